/*
 * Declares Deviation as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.reports.operation;

public class Deviation {}
