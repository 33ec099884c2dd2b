package belvedex.coop.common.dto.reports.operation;

// Referenced only in signatures or as a field type; no members are used.
public class Deviation {}
