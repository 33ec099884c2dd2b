package belvedex.coop.common.dto.params.shipment;

// Referenced only in signatures or as a field type; no members are used.
public class EmbarkResultParams {}
