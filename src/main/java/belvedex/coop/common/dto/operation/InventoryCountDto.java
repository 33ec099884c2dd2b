/*
 * Holds one inventory count line as a plain mutable value: a block number, several text
 * identifiers, three unit and parcel-count pairs, and a grouped flag. Setters write fields
 * directly, with no checks and no derived values. equals, hashCode and toString each cover all
 * thirteen fields, so two instances are equal only when every field matches.
 */
package belvedex.coop.common.dto.operation;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class InventoryCountDto implements Serializable {
    /**
     * Fields have package-private access, so classes in the same package can read and write them
     * without the accessors.
     */
    int block;

    String material;

    String location;

    String lote;

    String serial;

    String selection;

    /**
     * Each units field is set independently of the parcelCount field with the same suffix. Nothing
     * here multiplies or cross-checks a pair, so keeping them consistent is up to the caller.
     */
    BigDecimal unitsPerParcel;

    /**
     * Primitive counts read as 0 when never set, while the BigDecimal fields stay null; equals and
     * hashCode treat null as a distinct value.
     */
    int parcelCount;

    BigDecimal unitsPerParcel1;

    int parcelCount1;

    BigDecimal unitsPerParcel2;

    int parcelCount2;

    boolean grouped;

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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public BigDecimal getUnitsPerParcel() {
        return unitsPerParcel;
    }

    public void setUnitsPerParcel(BigDecimal unitsPerParcel) {
        this.unitsPerParcel = unitsPerParcel;
    }

    public int getParcelCount() {
        return parcelCount;
    }

    public void setParcelCount(int parcelCount) {
        this.parcelCount = parcelCount;
    }

    public BigDecimal getUnitsPerParcel1() {
        return unitsPerParcel1;
    }

    public void setUnitsPerParcel1(BigDecimal unitsPerParcel1) {
        this.unitsPerParcel1 = unitsPerParcel1;
    }

    public int getParcelCount1() {
        return parcelCount1;
    }

    public void setParcelCount1(int parcelCount1) {
        this.parcelCount1 = parcelCount1;
    }

    public BigDecimal getUnitsPerParcel2() {
        return unitsPerParcel2;
    }

    public void setUnitsPerParcel2(BigDecimal unitsPerParcel2) {
        this.unitsPerParcel2 = unitsPerParcel2;
    }

    public int getParcelCount2() {
        return parcelCount2;
    }

    public void setParcelCount2(int parcelCount2) {
        this.parcelCount2 = parcelCount2;
    }

    public boolean isGrouped() {
        return grouped;
    }

    public void setGrouped(boolean grouped) {
        this.grouped = grouped;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InventoryCountDto that = (InventoryCountDto) o;
        // BigDecimal.equals also compares scale, so units of 5 and 5.00 make two otherwise
        // identical counts unequal. Callers that want those treated alike have to align the scale
        // first.
        return block == that.block && parcelCount == that.parcelCount && parcelCount1 == that.parcelCount1 && parcelCount2 == that.parcelCount2 && grouped == that.grouped && Objects.equals(material, that.material) && Objects.equals(location, that.location) && Objects.equals(lote, that.lote) && Objects.equals(serial, that.serial) && Objects.equals(selection, that.selection) && Objects.equals(unitsPerParcel, that.unitsPerParcel) && Objects.equals(unitsPerParcel1, that.unitsPerParcel1) && Objects.equals(unitsPerParcel2, that.unitsPerParcel2);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, which keeps the two consistent. A
        // field added to one has to be added to the other, or equal instances could hash
        // differently.
        return Objects.hash(block, material, location, lote, serial, selection, unitsPerParcel, parcelCount, unitsPerParcel1, parcelCount1, unitsPerParcel2, parcelCount2, grouped);
    }

    @Override
    public String toString() {
        // Lists all thirteen fields in declaration order; a null text field prints as null inside
        // the quotes.
        return "InventoryCountDto{" +
                "block=" + block +
                ", material='" + material + '\'' +
                ", location='" + location + '\'' +
                ", lote='" + lote + '\'' +
                ", serial='" + serial + '\'' +
                ", selection='" + selection + '\'' +
                ", unitsPerParcel=" + unitsPerParcel +
                ", parcelCount=" + parcelCount +
                ", unitsPerParcel1=" + unitsPerParcel1 +
                ", parcelCount1=" + parcelCount1 +
                ", unitsPerParcel2=" + unitsPerParcel2 +
                ", parcelCount2=" + parcelCount2 +
                ", grouped=" + grouped +
                '}';
    }
}
