/*
 * Declares EmbarkResultParams as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.params.shipment;

public class EmbarkResultParams {}
