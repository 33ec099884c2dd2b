/*
 * Describes one scanned block during an input: its material and categories, FIFO and production
 * dates, traceability references, location and the time it was placed there, provider, units per
 * parcel and parcel count, the invoice it belongs to, and damage, quarantine, grouping and
 * validation flags. Identity rests on the block number alone: equals and hashCode ignore every
 * other field. getColor sorts the scan into a display class from its operation text first and its
 * location second.
 */
package belvedex.coop.common.dto.operation;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

public class InputScanDto implements Serializable {

    /**
     * The only field used by equals and hashCode. Two scans with the same block count as the same
     * entry whatever their other fields hold.
     */
    int block;
    String material;
    /**
     * A single string, not a collection.
     */
    String categories;
    /**
     * Includes a time of day, while productionDate below holds only a calendar date.
     */
    LocalDateTime fifoDate;
    String lote;
    String serial;
    String selection;
    String identifier;
    int grouping;
    String location;
    String provider;
    BigDecimal unitsPerParcel;
    int parcelCount;
    /**
     * getColor compares this with the exact texts "Entrada" and "Salida".
     */
    String operation;
    int invoiceId;
    String invoiceFolio;
    boolean damage;
    boolean damagePallet;
    boolean quarantine;
    String reference;
    String referenceTwo;
    String referenceThree;
    String referenceFour;
    String providerMaterial;
    LocalDate productionDate;
    /**
     * The time this block was assigned to its location.
     */
    LocalDateTime locationTime;
    /**
     * Kept as free text. The class does not parse it or check it against parcelCount or
     * unitsPerParcel.
     */
    String quantityBreakdown;
    String container;
    boolean grouped;
    boolean validated;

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
    public String getCategories() {
        return categories;
    }
    public void setCategories(String categories) {
        this.categories = categories;
    }
    public LocalDateTime getFifoDate() {
        return fifoDate;
    }
    public void setFifoDate(LocalDateTime fifoDate) {
        this.fifoDate = fifoDate;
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
    public String getIdentifier() {
        return identifier;
    }
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
    public int getGrouping() {
        return grouping;
    }
    public void setGrouping(int grouping) {
        this.grouping = grouping;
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
    public String getQuantityBreakdown() {
        return quantityBreakdown;
    }
    public void setQuantityBreakdown(String quantityBreakdown) {
        this.quantityBreakdown = quantityBreakdown;
    }
    public String getContainer() {
        return container;
    }
    public void setContainer(String container) {
        this.container = container;
    }
    public boolean isGrouped() {
        return grouped;
    }
    public void setGrouped(boolean grouped) {
        this.grouped = grouped;
    }
    public String getOperation() {
        return operation;
    }
    public void setOperation(String operation) {
        this.operation = operation;
    }
    public int getInvoiceId() {
        return invoiceId;
    }
    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }
    public String getInvoiceFolio() {
        return invoiceFolio;
    }
    public void setInvoiceFolio(String invoiceFolio) {
        this.invoiceFolio = invoiceFolio;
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
    public boolean isQuarantine() {
        return quarantine;
    }
    public void setQuarantine(boolean quarantine) {
        this.quarantine = quarantine;
    }
    public String getReference() {
        return reference;
    }
    public void setReference(String reference) {
        this.reference = reference;
    }
    public String getReferenceTwo() {
        return referenceTwo;
    }
    public void setReferenceTwo(String referenceTwo) {
        this.referenceTwo = referenceTwo;
    }
    public String getReferenceThree() {
        return referenceThree;
    }
    public void setReferenceThree(String referenceThree) {
        this.referenceThree = referenceThree;
    }
    public String getReferenceFour() {
        return referenceFour;
    }
    public void setReferenceFour(String referenceFour) {
        this.referenceFour = referenceFour;
    }
    public String getProviderMaterial() {
        return providerMaterial;
    }
    public void setProviderMaterial(String providerMaterial) {
        this.providerMaterial = providerMaterial;
    }
    public LocalDate getProductionDate() {
        return productionDate;
    }
    public void setProductionDate(LocalDate productionDate) {
        this.productionDate = productionDate;
    }
    public LocalDateTime getLocationTime() {
        return locationTime;
    }
    public void setLocationTime(LocalDateTime locationTime) {
        this.locationTime = locationTime;
    }
    public boolean isValidated() {
        return validated;
    }
    public void setValidated(boolean validated) {
        this.validated = validated;
    }
    /**
     * The operation is checked before the location, so a block with a location and operation
     * "Entrada" returns "input", not "located". The comparison is case-sensitive: "entrada" falls
     * through to the location checks. With no matching operation, a null or empty location gives
     * "unlocated" and any non-empty one gives "located".
     */
    public String getColor() {
        if (operation != null && "Entrada".equals(operation)) {
            return "input";
        } else if (operation != null && "Salida".equals(operation)) {
            return "output";
        } else if (location != null && location.length() > 0) {
            return "located";
        } else if (location == null || location.length() == 0) {
            return "unlocated";
        } else {
            return null;
        }
    }

    /**
     * Returns the block number itself. This agrees with equals, which also compares only the
     * block.
     */
    @Override
    public int hashCode() {
        return block;
    }

    /**
     * Uses instanceof, so an instance of a subclass with the same block is also equal. Adding two
     * scans of block 42 with different locations to a HashSet keeps only the first one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof InputScanDto) {
            return ((InputScanDto)obj).getBlock() == block;
        } else {
            return false;
        }
    }

    /**
     * Reads the fields directly, so the result of getColor is not included. It prints only up to
     * referenceTwo and productionDate, leaving out the remaining references, the location time,
     * the breakdown, the container and the grouped and validated flags.
     */
    @Override
    public String toString() {
        return "InputScanDto{" +
                "block=" + block +
                ", material='" + material + '\'' +
                ", categories='" + categories + '\'' +
                ", fifoDate=" + fifoDate +
                ", lote='" + lote + '\'' +
                ", serial='" + serial + '\'' +
                ", selection='" + selection + '\'' +
                ", identifier='" + identifier + '\'' +
                ", grouping=" + grouping +
                ", location='" + location + '\'' +
                ", provider='" + provider + '\'' +
                ", unitsPerParcel=" + unitsPerParcel +
                ", parcelCount=" + parcelCount +
                ", operation='" + operation + '\'' +
                ", invoiceId=" + invoiceId +
                ", invoiceFolio='" + invoiceFolio + '\'' +
                ", damage=" + damage +
                ", damagePallet=" + damagePallet +
                ", quarantine=" + quarantine +
                ", reference='" + reference + '\'' +
                ", referenceTwo='" + referenceTwo + '\'' +
                ", productionDate=" + productionDate +
                '}';
    }
}
