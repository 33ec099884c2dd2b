/*
 * Holds the stored data of one block: its material, its parcel, location and provider, lote,
 * serial and selection, a quarantine flag, units per parcel, an initial and a current count, and
 * an operation id. The getters and setters store and return values without any checks. Two
 * instances are equal only when all thirteen fields match, and hashCode is built from the same
 * thirteen fields.
 */
package belvedex.coop.common.dto.operation;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class BlockInfoDto implements Serializable {

    /**
     * The fields have package access, so other classes in this package can read or assign them
     * directly without going through the setters.
     */
    int block;
    String material;
    String parcel;
    String location;
    String provider;
    String lote;
    String serial;
    String selection;
    boolean quarantine;
    /**
     * This value takes part in equals through BigDecimal.equals, which also compares scale, so 1.0
     * and 1.00 make two otherwise identical blocks unequal.
     */
    BigDecimal unitsPerParcel;
    /**
     * The initial and current counts are set separately, and nothing here keeps them in any
     * relation to each other.
     */
    int initialCount;
    int currentCount;
    int operationId;

    public int getBlock() {
        return block;
    }
    public void setBlock(int block) {
        this.block = block;
    }
    public String getMaterial() {
        return material;
    }
    public void setMaterial(String material) {
        this.material = material;
    }
    public String getParcel() {
        return parcel;
    }
    public void setParcel(String parcel) {
        this.parcel = parcel;
    }
    public String getLocation() {
        return location;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public String getProvider() {
        return provider;
    }
    public void setProvider(String provider) {
        this.provider = provider;
    }
    /**
     * Prints every field. A null string shows as 'null' inside the quotes, so it cannot be told
     * apart from the literal text null.
     */
    @Override
    public String toString() {
        return "BlockInfoDto{" +
                "block=" + block +
                ", material='" + material + '\'' +
                ", parcel='" + parcel + '\'' +
                ", location='" + location + '\'' +
                ", provider='" + provider + '\'' +
                ", lote='" + lote + '\'' +
                ", serial='" + serial + '\'' +
                ", selection='" + selection + '\'' +
                ", quarantine=" + quarantine +
                ", unitsPerParcel=" + unitsPerParcel +
                ", initialCount=" + initialCount +
                ", currentCount=" + currentCount +
                ", operationId=" + operationId +
                '}';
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
    public String getSelection() {
        return selection;
    }
    public void setSelection(String selection) {
        this.selection = selection;
    }
    public boolean isQuarantine() {
        return quarantine;
    }
    public void setQuarantine(boolean quarantine) {
        this.quarantine = quarantine;
    }
    public BigDecimal getUnitsPerParcel() {
        return unitsPerParcel;
    }
    public void setUnitsPerParcel(BigDecimal unitsPerParcel) {
        this.unitsPerParcel = unitsPerParcel;
    }
    public int getInitialCount() {
        return initialCount;
    }
    /**
     * The parameter is named count, but it sets initialCount, not currentCount.
     */
    public void setInitialCount(int count) {
        this.initialCount = count;
    }
    public int getCurrentCount() {
        return currentCount;
    }
    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }
    public int getOperationId() {
        return operationId;
    }
    public void setOperationId(int operationId) {
        this.operationId = operationId;
    }
    /**
     * Because of the getClass comparison, an instance of a subclass is never equal to a
     * BlockInfoDto. Null string fields count as equal to each other through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BlockInfoDto that = (BlockInfoDto) o;
        return block == that.block && quarantine == that.quarantine && initialCount == that.initialCount && currentCount == that.currentCount && operationId == that.operationId && Objects.equals(material, that.material) && Objects.equals(parcel, that.parcel) && Objects.equals(location, that.location) && Objects.equals(provider, that.provider) && Objects.equals(lote, that.lote) && Objects.equals(serial, that.serial) && Objects.equals(selection, that.selection) && Objects.equals(unitsPerParcel, that.unitsPerParcel);
    }

    /**
     * Hashes the same thirteen fields that equals compares, so equal objects give equal hashes.
     * Changing any field after the object has been put into a hash set or used as a map key leaves
     * it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(block, material, parcel, location, provider, lote, serial, selection, quarantine, unitsPerParcel, initialCount, currentCount, operationId);
    }

}
