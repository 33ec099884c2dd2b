package belvedex.coop.common.dto;

import java.time.LocalDateTime;

public class ReprogrammedBlockDto {

    private String area;
    private int clientId;
    private String client;
    private int outputId;
    private String outputFolio;
    private LocalDateTime openStatusDate;
    private LocalDateTime promiseDeliveryOriginal;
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

    public ReprogrammedBlockDto() {
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public int getOutputId() {
        return outputId;
    }

    public void setOutputId(int outputId) {
        this.outputId = outputId;
    }

    public String getOutputFolio() {
        return outputFolio;
    }

    public void setOutputFolio(String outputFolio) {
        this.outputFolio = outputFolio;
    }

    public LocalDateTime getOpenStatusDate() {
        return openStatusDate;
    }

    public void setOpenStatusDate(LocalDateTime openStatusDate) {
        this.openStatusDate = openStatusDate;
    }

    public LocalDateTime getPromiseDeliveryOriginal() {
        return promiseDeliveryOriginal;
    }

    public void setPromiseDeliveryOriginal(LocalDateTime promiseDeliveryOriginal) {
        this.promiseDeliveryOriginal = promiseDeliveryOriginal;
    }

    public int getBlockOutputParcelLabelId() {
        return blockOutputParcelLabelId;
    }

    public void setBlockOutputParcelLabelId(int blockOutputParcelLabelId) {
        this.blockOutputParcelLabelId = blockOutputParcelLabelId;
    }

    public int getBlockId() {
        return blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public void setMaterialDescription(String materialDescription) {
        this.materialDescription = materialDescription;
    }

    public int getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(int shipmentId) {
        this.shipmentId = shipmentId;
    }

    public String getContainerCompany() {
        return containerCompany;
    }

    public void setContainerCompany(String containerCompany) {
        this.containerCompany = containerCompany;
    }

    public LocalDateTime getClientDelivery() {
        return clientDelivery;
    }

    public void setClientDelivery(LocalDateTime clientDelivery) {
        this.clientDelivery = clientDelivery;
    }

    public LocalDateTime getReprogramDate() {
        return reprogramDate;
    }

    public void setReprogramDate(LocalDateTime reprogramDate) {
        this.reprogramDate = reprogramDate;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

}
