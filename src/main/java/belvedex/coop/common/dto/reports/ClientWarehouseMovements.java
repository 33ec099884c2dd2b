/*
 * Groups a client warehouse report into three lists: input blocks, shipment blocks and a
 * per-material summary. The constructor and setters store the given lists as they are, and the
 * getters return those same references.
 */
package belvedex.coop.common.dto.reports;

import java.util.List;

public class ClientWarehouseMovements {
    List<ClientWarehouseInputBlock> inputs;
    List<ClientWarehouseShipmentBlock> shipments;
    List<ClientWarehouseSummaryMaterial> summary;

    /**
     * The lists are stored without copying, so later changes by the caller show up in this object.
     */
    public ClientWarehouseMovements(
            List<ClientWarehouseInputBlock> inputs,
            List<ClientWarehouseShipmentBlock> shipments,
            List<ClientWarehouseSummaryMaterial> summary
    ) {
        this.inputs = inputs;
        this.shipments = shipments;
        this.summary = summary;
    }

    public List<ClientWarehouseInputBlock> getInputs() {
        return inputs;
    }

    public void setInputs(List<ClientWarehouseInputBlock> inputs) {
        this.inputs = inputs;
    }

    public List<ClientWarehouseShipmentBlock> getShipments() {
        return shipments;
    }

    public void setShipments(List<ClientWarehouseShipmentBlock> shipments) {
        this.shipments = shipments;
    }

    public List<ClientWarehouseSummaryMaterial> getSummary() {
        return summary;
    }

    public void setSummary(List<ClientWarehouseSummaryMaterial> summary) {
        this.summary = summary;
    }
}
