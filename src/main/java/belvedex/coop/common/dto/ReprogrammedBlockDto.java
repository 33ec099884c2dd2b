/*
 * Carries one reprogrammed block row: the area and client, the output and its folio, the block
 * with its label id, location and material, the shipment and container company, and the open
 * status, original promise, client delivery and reprogram dates with a cause and comments. Every
 * field has a getter and no setter, so Java callers can read the values but not change them.
 */
package belvedex.coop.common.dto;

import java.time.LocalDateTime;

public class ReprogrammedBlockDto {

    private String area;
    /**
     * The ids are primitive ints, so an id that was never set reads 0, not null.
     */
    private int clientId;
    private String client;
    private int outputId;
    private String outputFolio;
    /**
     * The date fields are LocalDateTime values with no zone or offset, and each one is null until
     * it is set.
     */
    private LocalDateTime openStatusDate;
    private LocalDateTime promiseDeliveryOriginal;
    /**
     * blockOutputParcelLabelId and blockId are separate fields, and each defaults to 0.
     */
    private int blockOutputParcelLabelId;
    private int blockId;
    private String location;
    private int materialId;
    private String material;
    private String materialDescription;
    private int shipmentId;
    private String containerCompany;
    private LocalDateTime clientDelivery;
    private LocalDateTime reprogramDate;
    private String cause;
    private String comments;

    public String getArea() {
        return area;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClient() {
        return client;
    }

    public int getOutputId() {
        return outputId;
    }

    public String getOutputFolio() {
        return outputFolio;
    }

    public LocalDateTime getOpenStatusDate() {
        return openStatusDate;
    }

    public LocalDateTime getPromiseDeliveryOriginal() {
        return promiseDeliveryOriginal;
    }

    public int getBlockOutputParcelLabelId() {
        return blockOutputParcelLabelId;
    }

    public int getBlockId() {
        return blockId;
    }

    public String getLocation() {
        return location;
    }

    public int getMaterialId() {
        return materialId;
    }

    public String getMaterial() {
        return material;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public int getShipmentId() {
        return shipmentId;
    }

    public String getContainerCompany() {
        return containerCompany;
    }

    public LocalDateTime getClientDelivery() {
        return clientDelivery;
    }

    public LocalDateTime getReprogramDate() {
        return reprogramDate;
    }

    public String getCause() {
        return cause;
    }

    public String getComments() {
        return comments;
    }

}
