package belvedex.coop.common.dto.status;

// Referenced only in signatures or as a field type; no members are used.
public class BlockNotLocatedStatusDto {}
