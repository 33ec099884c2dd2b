/*
 * Gathers the values an input operation call may carry. These are ids for operation, block,
 * forklifter and client warehouse, and text fields such as location, material, serial and lote.
 * They also include a quantity, a pallet count and a grouping, several flags, two dates, and three
 * arrays of block ids, serials and quantities. The class holds no logic: each field has one getter
 * and one setter and stays 0, false or null until set.
 */
package belvedex.coop.common.dto.params.input;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

public class InputParams {
    int operationId;

    int blockId;

    String location;

    String material;

    String serial;

    String lote;

    String referenceFour;

    String identifier;

    String selection;

    /**
     * Quantity is a whole int, while quantities holds BigDecimal values, so a fractional amount
     * such as 2.5 fits only in the array.
     */
    int quantity;

    /**
     * The five flags (quarantine, damage, damagePallet, accepted and urgent) are primitive
     * booleans, so an unset flag reads as false and cannot be told apart from an explicit false.
     */
    boolean quarantine;

    boolean damage;

    boolean damagePallet;

    int grouping;

    /**
     * fifoDate keeps both date and time, while productionDate is a date alone; neither carries a
     * zone, and both stay null when not set.
     */
    LocalDateTime fifoDate;

    LocalDate productionDate;

    boolean accepted;

    String comments;

    /**
     * Pallets and quantity are separate counts; nothing here derives one from the other.
     */
    int pallets;

    int forklifterId;

    boolean urgent;

    int clientWarehouseId;

    /**
     * The three arrays are independent: nothing here makes their lengths equal or pairs index i of
     * one with index i of another. Each setter stores the caller's array without copying.
     */
    Integer[] blockIds;

    String[] serials;

    BigDecimal[] quantities;

    /**
     * The array accessors come before the scalar ones. They return the stored array itself, so
     * writing into it changes this object.
     */
    public Integer[] getBlockIds() {
        return blockIds;
    }

    public void setBlockIds(Integer[] blockIds) {
        this.blockIds = blockIds;
    }

    public String[] getSerials() {
        return serials;
    }

    public void setSerials(String[] serials) {
        this.serials = serials;
    }

    public BigDecimal[] getQuantities() {
        return quantities;
    }

    public void setQuantities(BigDecimal[] quantities) {
        this.quantities = quantities;
    }

    public int getOperationId() {
        return operationId;
    }

    public void setOperationId(int operationId) {
        this.operationId = operationId;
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

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getLote() {
        return lote;
    }

    public void setLote(String lote) {
        this.lote = lote;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getReferenceFour() {
        return referenceFour;
    }

    public void setReferenceFour(String referenceFour) {
        this.referenceFour = referenceFour;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isQuarantine() {
        return quarantine;
    }

    public void setQuarantine(boolean quarantine) {
        this.quarantine = quarantine;
    }

    public boolean isDamage() {
        return damage;
    }

    public void setDamage(boolean damage) {
        this.damage = damage;
    }

    public boolean isDamagePallet() {
        return damagePallet;
    }

    public void setDamagePallet(boolean damagePallet) {
        this.damagePallet = damagePallet;
    }

    public int getGrouping() {
        return grouping;
    }

    public void setGrouping(int grouping) {
        this.grouping = grouping;
    }

    public LocalDateTime getFifoDate() {
        return fifoDate;
    }

    public void setFifoDate(LocalDateTime fifoDate) {
        this.fifoDate = fifoDate;
    }

    public LocalDate getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(LocalDate productionDate) {
        this.productionDate = productionDate;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getPallets() {
        return pallets;
    }

    public void setPallets(int pallets) {
        this.pallets = pallets;
    }

    public int getForklifterId() {
        return forklifterId;
    }

    public void setForklifterId(int forklifterId) {
        this.forklifterId = forklifterId;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public int getClientWarehouseId() {
        return clientWarehouseId;
    }

    public void setClientWarehouseId(int clientWarehouseId) {
        this.clientWarehouseId = clientWarehouseId;
    }

}
