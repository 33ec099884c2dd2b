package belvedex.coop.common.dto.catalogs;

// Referenced only in signatures or as a field type; no members are used.
public class TemplateDto {}
