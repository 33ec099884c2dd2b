package belvedex.coop.common.dto.params.summary;

// Referenced only in signatures or as a field type; no members are used.
public class ReplacePeriodResponse {}
