/*
 * Carries one stock item of a block for a client: material and origin, placement, traceability
 * references, counts and dates, plus flags such as quarantine, damage, linked and selected. Most
 * members only store values. Three getters compute their result from other fields on every call:
 * deliverability from the quarantine flag and selection text, a quarantine label, and an expiry
 * policy from the item's age in days and the client's warning and expiry limits. Set quarantine,
 * selection, totalDays and both client limits before reading those derived values.
 */
package belvedex.coop.common.dto.operation;

import belvedex.coop.common.utils.Common;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class BlockItemDto extends AbstractDto {

    /**
     * Backs the getId and setId overrides of AbstractDto, so the identifier is kept in this
     * class's own field.
     */
    int id;
    int clientId;
    int materialId;
    String material;
    String description;
    String originCode;
    String location;
    String provider;
    String parcel;
    String lote;
    String serial;
    String identifier;
    int grouping;
    String reference;
    String category;
    BigDecimal unitsPerParcel;
    int currentCount;
    boolean quarantine;
    String selection;
    /**
     * The quantity picked from this item. The two-argument constructor fills it together with the
     * id.
     */
    int selectedCount;
    LocalDateTime date;
    LocalDateTime fifoDate;
    LocalDateTime productionDate;

    int totalCount;
    int subtotal;
    boolean linked;
    boolean damage;
    boolean damagePallet;
    /**
     * The item's age in days, compared against clientExpiryLimit and clientWarningLimit in
     * getExpiryPolicy.
     */
    int totalDays;
    /**
     * The number of days before the expiry limit at which the warning policy starts.
     */
    int clientWarningLimit;
    int clientExpiryLimit;
    boolean individualized;
    String referenceTwo;
    String referenceThree;
    String referenceFour;
    int printings;
    boolean selected;
    boolean deliverable;
    String quarantineString;
    int expiryPolicy;

    /**
     * True only when the item is not quarantined and the selection is exactly an empty string or
     * exactly "Ok". The match is case-sensitive, so "ok" or "OK" gives false. A null selection
     * also gives false, because "".equals(null) and "Ok".equals(null) are both false.
     */
    public boolean isDeliverable() {
        return !quarantine && ("".equals(selection) || "Ok".equals(selection));
    }

    /**
     * Computed from the quarantine flag on every call: "Si" when quarantined, and an empty string
     * otherwise, never null.
     */
    public String getQuarantineString() {
        if (quarantine == true) {
            return "Si";
        } else {
            return "";
        }
    }

    /**
     * Both comparisons are strict. With an expiry limit of 30 and a warning limit of 5: a
     * totalDays of 31 gives EXPIRED, 26 through 30 give WARNING (26 > 25), and 25 or less gives
     * NONE. When both limits are left at 0, any positive age gives EXPIRED and an age of 0 gives
     * NONE.
     */
    public int getExpiryPolicy() {
        if (getTotalDays() > getClientExpiryLimit()) {
            return Common.EXPIRY_POLICY_EXPIRED;
        } else if (getTotalDays() > getClientExpiryLimit() - getClientWarningLimit()) {
            return Common.EXPIRY_POLICY_WARNING;
        } else {
            return Common.EXPIRY_POLICY_NONE;
        }
    }

    /**
     * Leaves every field at its default: numbers 0, flags false, and strings, dates and amounts
     * null. Until a selection is set, isDeliverable therefore returns false.
     */
    public BlockItemDto() {

    }

    /**
     * Builds an item that carries only an id and a selected quantity, with every other field at
     * its default.
     */
    public BlockItemDto(int id, int selectedCount) {
        this.id = id;
        this.selectedCount = selectedCount;
    }

    @Override
    public int getId() {
        return id;
    }
    @Override
    public void setId(int id) {
        this.id = id;
    }
    public int getClientId() {
        return clientId;
    }
    public void setClientId(int clientId) {
        this.clientId = clientId;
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
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getOriginCode() {
        return originCode;
    }
    public void setOriginCode(String originCode) {
        this.originCode = originCode;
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
    public String getParcel() {
        return parcel;
    }
    public void setParcel(String parcel) {
        this.parcel = parcel;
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
    public String getCategory() {
        return category;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    public BigDecimal getUnitsPerParcel() {
        return unitsPerParcel;
    }
    public void setUnitsPerParcel(BigDecimal unitsPerParcel) {
        this.unitsPerParcel = unitsPerParcel;
    }
    public int getCurrentCount() {
        return currentCount;
    }
    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }
    public boolean isQuarantine() {
        return quarantine;
    }
    public void setQuarantine(boolean quarantine) {
        this.quarantine = quarantine;
    }
    public String getSelection() {
        return selection;
    }
    public void setSelection(String selection) {
        this.selection = selection;
    }
    public int getSelectedCount() {
        return selectedCount;
    }
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }
    public LocalDateTime getDate() {
        return date;
    }
    public void setDate(LocalDateTime date) {
        this.date = date;
    }
    public LocalDateTime getFifoDate() {
        return fifoDate;
    }
    public void setFifoDate(LocalDateTime fifoDate) {
        this.fifoDate = fifoDate;
    }
    public LocalDateTime getProductionDate() {
        return productionDate;
    }
    public void setProductionDate(LocalDateTime productionDate) {
        this.productionDate = productionDate;
    }
    public int getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    public int getSubtotal() {
        return subtotal;
    }
    public void setSubtotal(int subtotal) {
        this.subtotal = subtotal;
    }
    public boolean isLinked() {
        return linked;
    }
    public void setLinked(boolean linked) {
        this.linked = linked;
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
    public int getTotalDays() {
        return totalDays;
    }
    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }
    public int getClientWarningLimit() {
        return clientWarningLimit;
    }
    public void setClientWarningLimit(int clientWarningLimit) {
        this.clientWarningLimit = clientWarningLimit;
    }
    public int getClientExpiryLimit() {
        return clientExpiryLimit;
    }
    public void setClientExpiryLimit(int clientExpiryLimit) {
        this.clientExpiryLimit = clientExpiryLimit;
    }
    public boolean isIndividualized() {
        return individualized;
    }
    public void setIndividualized(boolean individualized) {
        this.individualized = individualized;
    }
    public int getPrintings() {
        return printings;
    }
    public void setPrintings(int printings) {
        this.printings = printings;
    }
    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    /**
     * Reads the stored fields directly, so the values computed by isDeliverable,
     * getQuarantineString and getExpiryPolicy do not appear in the output.
     */
    @Override
	public String toString() {
		return "BlockItemDto{" +
				"id=" + id +
				", clientId=" + clientId +
				", materialId=" + materialId +
				", material='" + material + '\'' +
				", description='" + description + '\'' +
				", originCode='" + originCode + '\'' +
				", location='" + location + '\'' +
				", provider='" + provider + '\'' +
				", parcel='" + parcel + '\'' +
				", lote='" + lote + '\'' +
				", serial='" + serial + '\'' +
				", identifier='" + identifier + '\'' +
				", grouping=" + grouping +
				", reference='" + reference + '\'' +
				", category='" + category + '\'' +
				", unitsPerParcel=" + unitsPerParcel +
				", currentCount=" + currentCount +
				", quarantine=" + quarantine +
				", selection='" + selection + '\'' +
				", selectedCount=" + selectedCount +
				", date=" + date +
				", fifoDate=" + fifoDate +
				", productionDate=" + productionDate +
				", totalCount=" + totalCount +
				", subtotal=" + subtotal +
				", linked=" + linked +
				", damage=" + damage +
				", damagePallet=" + damagePallet +
				", totalDays=" + totalDays +
				", clientWarningLimit=" + clientWarningLimit +
				", clientExpiryLimit=" + clientExpiryLimit +
				", individualized=" + individualized +
				", printings=" + printings +
				", selected=" + selected +
				'}';
	}
}
