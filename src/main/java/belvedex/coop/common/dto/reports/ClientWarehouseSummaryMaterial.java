/*
 * Describes one material in the warehouse summary, with per-warehouse detail lists for inputs and
 * for shipments. The short constructor starts both lists empty, and the long one stores the lists
 * it is given. Jackson writes every property, even when null.
 */
package belvedex.coop.common.dto.reports;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Collections;
import java.util.List;

@JsonInclude(JsonInclude.Include.ALWAYS)
public class ClientWarehouseSummaryMaterial {
    String material;
    String description;
    /**
     * Each detail pairs a client warehouse with its total for this material.
     */
    List<ClientWarehouseSummaryDetail> inputs;
    List<ClientWarehouseSummaryDetail> shipments;

    /**
     * Collections.emptyList is immutable, so adding to the list from getInputs or getShipments
     * throws UnsupportedOperationException; give a new list through the setter instead.
     */
    public ClientWarehouseSummaryMaterial(
            String material,
            String description
    ) {
        this.material = material;
        this.description = description;
        this.inputs = Collections.emptyList();
        this.shipments = Collections.emptyList();
    }

    /**
     * Stores the given lists as they are; a null argument leaves that list null.
     */
    public ClientWarehouseSummaryMaterial(
            String material,
            String description,
            List<ClientWarehouseSummaryDetail> inputs,
            List<ClientWarehouseSummaryDetail> shipments
    ) {
        this.material = material;
        this.description = description;
        this.inputs = inputs;
        this.shipments = shipments;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ClientWarehouseSummaryDetail> getInputs() {
        return inputs;
    }

    public void setInputs(List<ClientWarehouseSummaryDetail> inputs) {
        this.inputs = inputs;
    }

    public List<ClientWarehouseSummaryDetail> getShipments() {
        return shipments;
    }

    public void setShipments(List<ClientWarehouseSummaryDetail> shipments) {
        this.shipments = shipments;
    }
}
