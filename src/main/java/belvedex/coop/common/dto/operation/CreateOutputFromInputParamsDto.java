package belvedex.coop.common.dto.operation;

// Referenced only in signatures or as a field type; no members are used.
public class CreateOutputFromInputParamsDto {}
