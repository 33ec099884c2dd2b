/*
 * Declares ReportForklifterTasks as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.reports.forklifter;

public class ReportForklifterTasks {}
