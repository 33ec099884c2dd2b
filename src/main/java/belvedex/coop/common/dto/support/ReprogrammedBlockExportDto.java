/*
 * Turns one ReprogrammedBlockDto into a flat export row. The constructor copies the block,
 * material, client and shipment values straight across, then decides the reprogramming columns.
 * reprogramDateLast starts as the original promised delivery. Only when the source carries a
 * non-empty cause does the constructor fill the first reprogramming slot, replace
 * reprogramDateLast with the reprogram date and set the belvedex flag from the cause text. The
 * second slot and the three "All" text fields stay null after construction and are filled only
 * through their setters; every other member is a plain getter or setter.
 */
package belvedex.coop.common.dto.support;

import belvedex.coop.common.dto.ReprogrammedBlockDto;

import java.time.LocalDateTime;

public class ReprogrammedBlockExportDto {

    int clientId;
    String client;
    int outputId;
    LocalDateTime openStatusDate;
    LocalDateTime promiseDeliveryOriginal;
    int blockOutputParcelLabelId;
    int blockId;
    String location;
    int materialId;
    String material;
    String materialDescription;
    int shipmentId;
    LocalDateTime clientDelivery;
    LocalDateTime reprogramDateLast;
    /**
     * Stays false unless the constructor finds a non-empty cause containing the text it checks
     * for; setBelvedex can overwrite it afterwards.
     */
    boolean belvedex;
    LocalDateTime reprogramDate1;
    String cause1;
    String comments1;
    /**
     * Stays null after construction, because the constructor only fills slot 1, so slot 2 values
     * come solely from setReprogramDate2, setCause2 and setComments2.
     */
    LocalDateTime reprogramDate2;
    String cause2;
    String comments2;
    /**
     * Held as text rather than LocalDateTime, so it carries whatever string the caller passes to
     * setReprogramDateAll, with no date parsing here.
     */
    String reprogramDateAll;
    String causeAll;
    String commentsAll;

    /**
     * Reads every value through the source's getters, so a null argument fails with a
     * NullPointerException on the first call; the source object itself is not kept.
     */
    public ReprogrammedBlockExportDto (ReprogrammedBlockDto reprogrammedBlockDto) {
        this.clientId = reprogrammedBlockDto.getClientId();
        this.client = reprogrammedBlockDto.getClient();
        this.outputId = reprogrammedBlockDto.getOutputId();
        this.openStatusDate = reprogrammedBlockDto.getOpenStatusDate();
        this.promiseDeliveryOriginal = reprogrammedBlockDto.getPromiseDeliveryOriginal();
        this.blockOutputParcelLabelId = reprogrammedBlockDto.getBlockOutputParcelLabelId();
        this.blockId = reprogrammedBlockDto.getBlockId();
        this.location = reprogrammedBlockDto.getLocation();
        this.materialId = reprogrammedBlockDto.getMaterialId();
        this.material = reprogrammedBlockDto.getMaterial();
        this.materialDescription = reprogrammedBlockDto.getMaterialDescription();
        this.shipmentId = reprogrammedBlockDto.getShipmentId();
        this.clientDelivery = reprogrammedBlockDto.getClientDelivery();
        // Must run after promiseDeliveryOriginal is assigned above, because it reads the field and
        // not the getter; moved earlier, it would copy null. This value is the fallback kept when
        // the source has no cause.
        this.reprogramDateLast = promiseDeliveryOriginal;
        this.belvedex = false;
        // A null or zero-length cause skips the whole slot-1 block, leaving reprogramDate1, cause1
        // and comments1 null; a cause of one space has length 1 and counts as present.
        if (reprogrammedBlockDto.getCause() != null && reprogrammedBlockDto.getCause().length() > 0) {
            this.reprogramDate1 = reprogrammedBlockDto.getReprogramDate();
            this.cause1 = reprogrammedBlockDto.getCause();
            this.comments1 = reprogrammedBlockDto.getComments();
            // Replaces the fallback: with a cause present, reprogramDateLast becomes the reprogram
            // date even when the source's date is null, and then the row has no last date at all.
            this.reprogramDateLast = reprogrammedBlockDto.getReprogramDate();
            // Case-sensitive substring match; a cause written "belvedex" or "BELVEDEX" leaves the flag
            // false.
            this.belvedex = reprogrammedBlockDto.getCause().contains("Belvedex");
        }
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

    public LocalDateTime getClientDelivery() {
        return clientDelivery;
    }

    public void setClientDelivery(LocalDateTime clientDelivery) {
        this.clientDelivery = clientDelivery;
    }

    public LocalDateTime getReprogramDate1() {
        return reprogramDate1;
    }

    public void setReprogramDate1(LocalDateTime reprogramDate1) {
        this.reprogramDate1 = reprogramDate1;
    }

    public String getCause1() {
        return cause1;
    }

    public void setCause1(String cause1) {
        this.cause1 = cause1;
    }

    public String getComments1() {
        return comments1;
    }

    public void setComments1(String comments1) {
        this.comments1 = comments1;
    }

    public LocalDateTime getReprogramDate2() {
        return reprogramDate2;
    }

    public void setReprogramDate2(LocalDateTime reprogramDate2) {
        this.reprogramDate2 = reprogramDate2;
    }

    public String getCause2() {
        return cause2;
    }

    public void setCause2(String cause2) {
        this.cause2 = cause2;
    }

    public String getComments2() {
        return comments2;
    }

    public void setComments2(String comments2) {
        this.comments2 = comments2;
    }

    public String getReprogramDateAll() {
        return reprogramDateAll;
    }

    public void setReprogramDateAll(String reprogramDateAll) {
        this.reprogramDateAll = reprogramDateAll;
    }

    public String getCauseAll() {
        return causeAll;
    }

    public void setCauseAll(String causeAll) {
        this.causeAll = causeAll;
    }

    public String getCommentsAll() {
        return commentsAll;
    }

    public void setCommentsAll(String commentsAll) {
        this.commentsAll = commentsAll;
    }

    /**
     * Returns the reprogram date when the source had a cause; otherwise it returns the original
     * promised delivery, following the constructor's fallback.
     */
    public LocalDateTime getReprogramDateLast() {
        return reprogramDateLast;
    }

    public void setReprogramDateLast(LocalDateTime reprogramDateLast) {
        this.reprogramDateLast = reprogramDateLast;
    }

    public boolean isBelvedex() {
        return belvedex;
    }

    public void setBelvedex(boolean belvedex) {
        this.belvedex = belvedex;
    }
}
