package belvedex.coop.common.dto.params.system;

// Referenced only in signatures or as a field type; no members are used.
public class PersonLockResponse {}
