package belvedex.coop.common.dto.reports.forklifter;

// Referenced only in signatures or as a field type; no members are used.
public class ReportForklifterTasks {}
