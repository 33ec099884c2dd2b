/*
 * Declares ReportDiscrepanciesDetails as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.reports.cyclic;

public class ReportDiscrepanciesDetails {}
