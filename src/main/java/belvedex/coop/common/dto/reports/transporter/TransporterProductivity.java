/*
 * Declares TransporterProductivity as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.reports.transporter;

public class TransporterProductivity {}
