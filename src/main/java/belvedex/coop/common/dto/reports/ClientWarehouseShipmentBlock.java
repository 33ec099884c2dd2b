/*
 * Declares ClientWarehouseShipmentBlock as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.reports;

public class ClientWarehouseShipmentBlock {}
