package belvedex.coop.common.dto;

// Referenced only in signatures or as a field type; no members are used.
public class LoginDto {}
