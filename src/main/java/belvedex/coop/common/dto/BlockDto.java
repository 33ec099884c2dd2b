/*
 * Holds one block's record as plain fields with a getter and setter for each, plus the version
 * data it inherits from Versionable. The setters store values exactly as given, with no checks or
 * conversions. Two methods derive answers from the stored fields: isDeliverable reads quarantine
 * and selection, and getExpiryPolicy compares totalDays against the client warning and expiry
 * limits and returns one of three Common constants. toString builds a one-line text of most
 * fields, ending with the inherited version. Because nothing is computed on set, any caller must
 * fill the fields those two methods read before calling them.
 */
package belvedex.coop.common.dto;

import belvedex.coop.common.dto.optimistic.Versionable;
import belvedex.coop.common.utils.Common;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * The version printed by toString comes from Versionable through getVersion. This class keeps only
 * its own fields, so any version handling happens in the superclass.
 */
public class BlockDto extends Versionable {

    /**
     * The fields have no access modifier, so any class in the same package can read or write them
     * directly and skip the setters. Code that relies on a setter running must not assume it did.
     */
    int id;
    /**
     * Each id field stands beside a text field, such as clientId beside client or materialId
     * beside material. The code never keeps a pair in step, so setting clientId leaves client as
     * it was, and the caller must set both.
     */
    int clientId;
    String client;
    int materialId;
    String material;
    String originCode;
    String description;
    int parcelId;
    String parcel;
    int unitId;
    String unit;
    String location;
    LocalDateTime locationTime;
    String provider;
    String lote;
    String serial;
    BigDecimal unitsPerParcel;
    /**
     * initialCount and currentCount are separate ints. Nothing here updates one from the other or
     * checks that currentCount stays at or below initialCount.
     */
    int initialCount;
    int currentCount;
    BigDecimal subtotal;
    BigDecimal cost;
    String quantityBreakdown;
    /**
     * Read by isDeliverable; while true, the block is never deliverable, whatever selection holds.
     */
    boolean quarantine;
    /**
     * Read by isDeliverable, which compares it by exact, case-sensitive text, so "ok" or "Ok "
     * with a trailing space do not count as "Ok". A null value also makes the block not
     * deliverable.
     */
    String selection;
    int operationId;
    String operationFolio;
    String operationType;
    int finishStatusId;
    LocalDateTime date;
    LocalDateTime fifoDate;
    LocalDate productionDate;
    LocalDateTime inventoryDate;
    int containerId;
    String containerFolio;
    String containerCompany;
    String container;
    String document;
    LocalDateTime containerDate;
    String origin;
    int logId;
    int scrapBlock;
    BigDecimal lowLevel;
    BigDecimal highLevel;
    String planner;
    String buyer;
    int reworkStandar;
    int clientStandar;
    String categories;
    int invoiceItemId;
    int invoiceId;
    String invoiceFolio;
    String requestNumber;
    boolean damage;
    boolean damagePallet;
    /**
     * These three ints feed getExpiryPolicy. As primitives they default to 0, so a block whose
     * limits were never set and whose totalDays is above 0 is reported as expired.
     */
    int totalDays;
    int clientWarningLimit;
    int clientExpiryLimit;
    String reference;
    String referenceTwo;
    String referenceThree;
    String referenceFour;
    String providerMaterial;
    String identifier;
    int grouping;
    LocalDateTime groupingValidated;
    boolean individualized;
    int printings;
    int locationPersonId;
    BigDecimal tag;
    /**
     * Unlike the int fields, this is an Integer and can be null, which tells apart a value never
     * set from a stored 0.
     */
    Integer uncountable;
    int clientWarehouseId;
    String clientWarehouse;
    boolean validated;
    boolean activated;

    /**
     * Leaves every int at 0, every boolean false and every object field null, so both derived
     * methods then answer from those defaults.
     */
    public BlockDto() {
    }

    /**
     * Sets only id; every other field keeps its default until a setter fills it.
     */
    public BlockDto(int id) {
        this.id = id;
    }

    /**
     * Overrides the id accessors declared by Versionable. The value is kept in this class's own id
     * field.
     */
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

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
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

    public String getOriginCode() {
        return originCode;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getParcelId() {
        return parcelId;
    }

    public void setParcelId(int parcelId) {
        this.parcelId = parcelId;
    }

    public String getParcel() {
        return parcel;
    }

    public void setParcel(String parcel) {
        this.parcel = parcel;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public LocalDateTime getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(LocalDateTime locationTime) {
        this.locationTime = locationTime;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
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

    public BigDecimal getUnitsPerParcel() {
        return unitsPerParcel;
    }

    public void setUnitsPerParcel(BigDecimal unitsPerParcel) {
        this.unitsPerParcel = unitsPerParcel;
    }

    public int getInitialCount() {
        return initialCount;
    }

    public void setInitialCount(int initialCount) {
        this.initialCount = initialCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public BigDecimal getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(BigDecimal subtotal) {
        this.subtotal = subtotal;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public String getQuantityBreakdown() {
        return quantityBreakdown;
    }

    public void setQuantityBreakdown(String quantityBreakdown) {
        this.quantityBreakdown = quantityBreakdown;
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

    public int getOperationId() {
        return operationId;
    }

    public void setOperationId(int operationId) {
        this.operationId = operationId;
    }

    public String getOperationFolio() {
        return operationFolio;
    }

    public void setOperationFolio(String operationFolio) {
        this.operationFolio = operationFolio;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public int getFinishStatusId() {
        return finishStatusId;
    }

    public void setFinishStatusId(int finishStatusId) {
        this.finishStatusId = finishStatusId;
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

    public LocalDate getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(LocalDate productionDate) {
        this.productionDate = productionDate;
    }

    public LocalDateTime getInventoryDate() {
        return inventoryDate;
    }

    public void setInventoryDate(LocalDateTime inventoryDate) {
        this.inventoryDate = inventoryDate;
    }

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public String getContainerFolio() {
        return containerFolio;
    }

    public void setContainerFolio(String containerFolio) {
        this.containerFolio = containerFolio;
    }

    public String getContainerCompany() {
        return containerCompany;
    }

    public void setContainerCompany(String containerCompany) {
        this.containerCompany = containerCompany;
    }

    public String getContainer() {
        return container;
    }

    public void setContainer(String container) {
        this.container = container;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public LocalDateTime getContainerDate() {
        return containerDate;
    }

    public void setContainerDate(LocalDateTime containerDate) {
        this.containerDate = containerDate;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getLogId() {
        return logId;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public int getScrapBlock() {
        return scrapBlock;
    }

    public void setScrapBlock(int scrapBlock) {
        this.scrapBlock = scrapBlock;
    }

    public BigDecimal getLowLevel() {
        return lowLevel;
    }

    public void setLowLevel(BigDecimal lowLevel) {
        this.lowLevel = lowLevel;
    }

    public BigDecimal getHighLevel() {
        return highLevel;
    }

    public void setHighLevel(BigDecimal highLevel) {
        this.highLevel = highLevel;
    }

    public String getPlanner() {
        return planner;
    }

    public void setPlanner(String planner) {
        this.planner = planner;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public int getReworkStandar() {
        return reworkStandar;
    }

    public void setReworkStandar(int reworkStandar) {
        this.reworkStandar = reworkStandar;
    }

    public int getClientStandar() {
        return clientStandar;
    }

    public void setClientStandar(int clientStandar) {
        this.clientStandar = clientStandar;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public int getInvoiceItemId() {
        return invoiceItemId;
    }

    public void setInvoiceItemId(int invoiceItemId) {
        this.invoiceItemId = invoiceItemId;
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

    public String getRequestNumber() {
        return requestNumber;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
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

    public LocalDateTime getGroupingValidated() {
        return groupingValidated;
    }

    public void setGroupingValidated(LocalDateTime groupingValidated) {
        this.groupingValidated = groupingValidated;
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

    public int getLocationPersonId() {
        return locationPersonId;
    }

    public void setLocationPersonId(int locationPersonId) {
        this.locationPersonId = locationPersonId;
    }

    public BigDecimal getTag() {
        return tag;
    }

    public void setTag(BigDecimal tag) {
        this.tag = tag;
    }

    /**
     * May return null. Assigning the result to an int unboxes it and throws NullPointerException
     * when nothing was set.
     */
    public Integer getUncountable() {
        return uncountable;
    }

    public void setUncountable(Integer uncountable) {
        this.uncountable = uncountable;
    }

    public int getClientWarehouseId() {
        return clientWarehouseId;
    }

    public void setClientWarehouseId(int clientWarehouseId) {
        this.clientWarehouseId = clientWarehouseId;
    }

    public String getClientWarehouse() {
        return clientWarehouse;
    }

    public void setClientWarehouse(String clientWarehouse) {
        this.clientWarehouse = clientWarehouse;
    }

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    /**
     * A block is deliverable only if it is not in quarantine and its selection is empty or exactly
     * "Ok". For example, quarantine false with selection "Ok" gives true; quarantine false with
     * selection null gives false; quarantine true gives false even when selection is "Ok".
     */
    public boolean isDeliverable() {
        // The constants sit on the left of equals so that a null selection yields false instead of
        // throwing NullPointerException. The && stops at a quarantined block, so the selection is
        // not checked then.
        return !quarantine && ("".equals(selection) || "Ok".equals(selection));
    }

    /**
     * Picks one of three Common constants from totalDays and the two client limits, using strict
     * greater-than. With a warning limit of 30 and an expiry limit of 60: totalDays 20 gives
     * EXPIRY_POLICY_NONE, 60 gives EXPIRY_POLICY_WARNING because 60 is not above 60, and 61 gives
     * EXPIRY_POLICY_EXPIRED.
     */
    public int getExpiryPolicy() {
        // The expiry check runs first, so a block above both limits gets the expired result. If
        // the warning limit is set higher than the expiry limit, say 90 against 60, a totalDays of
        // 70 still returns expired, and the warning result is reached only for values above 90
        // that are also at or below 60, which never happens.
        return getTotalDays() > getClientExpiryLimit() ? Common.EXPIRY_POLICY_EXPIRED
                : (getTotalDays() > getClientWarningLimit() ? Common.EXPIRY_POLICY_WARNING : Common.EXPIRY_POLICY_NONE);
    }

    /**
     * Lists most fields in declaration order, then version. quantityBreakdown, finishStatusId,
     * containerFolio, referenceFour, providerMaterial, groupingValidated, tag, uncountable,
     * clientWarehouseId, clientWarehouse and validated are not included, so changes to them do not
     * show in the text.
     */
    @Override
    public String toString() {
        // Most text fields are wrapped in single quotes, but containerCompany and origin are not.
        // String concatenation prints a null field as the word null, so a quoted null field
        // appears as 'null'.
        return "BlockDto{" +
                "id=" + id +
                ", clientId=" + clientId +
                ", client='" + client + '\'' +
                ", materialId=" + materialId +
                ", material='" + material + '\'' +
                ", originCode='" + originCode + '\'' +
                ", description='" + description + '\'' +
                ", parcelId=" + parcelId +
                ", parcel='" + parcel + '\'' +
                ", unitId=" + unitId +
                ", unit='" + unit + '\'' +
                ", location='" + location + '\'' +
                ", locationTime=" + locationTime +
                ", provider='" + provider + '\'' +
                ", lote='" + lote + '\'' +
                ", serial='" + serial + '\'' +
                ", unitsPerParcel=" + unitsPerParcel +
                ", initialCount=" + initialCount +
                ", currentCount=" + currentCount +
                ", subtotal=" + subtotal +
                ", cost=" + cost +
                ", quarantine=" + quarantine +
                ", selection='" + selection + '\'' +
                ", operationId=" + operationId +
                ", operationFolio='" + operationFolio + '\'' +
                ", operationType='" + operationType + '\'' +
                ", date=" + date +
                ", fifoDate=" + fifoDate +
                ", productionDate=" + productionDate +
                ", inventoryDate=" + inventoryDate +
                ", containerId=" + containerId +
                ", containerCompany=" + containerCompany +
                ", container='" + container + '\'' +
                ", document='" + document + '\'' +
                ", containerDate=" + containerDate +
                ", origin=" + origin +
                ", logId=" + logId +
                ", scrapBlock=" + scrapBlock +
                ", lowLevel=" + lowLevel +
                ", highLevel=" + highLevel +
                ", planner='" + planner + '\'' +
                ", buyer='" + buyer + '\'' +
                ", reworkStandar=" + reworkStandar +
                ", clientStandar=" + clientStandar +
                ", categories='" + categories + '\'' +
                ", invoiceItemId=" + invoiceItemId +
                ", invoiceId=" + invoiceId +
                ", invoiceFolio='" + invoiceFolio + '\'' +
                ", requestNumber='" + requestNumber + '\'' +
                ", damage=" + damage +
                ", damagePallet=" + damagePallet +
                ", totalDays=" + totalDays +
                ", clientWarningLimit=" + clientWarningLimit +
                ", clientExpiryLimit=" + clientExpiryLimit +
                ", reference='" + reference + '\'' +
                ", referenceTwo='" + referenceTwo + '\'' +
                ", referenceThree='" + referenceThree + '\'' +
                ", identifier='" + identifier + '\'' +
                ", grouping=" + grouping +
                ", individualized=" + individualized +
                ", printings=" + printings +
                ", locationPersonId=" + locationPersonId +
                ", activated=" + activated +
                ", version=" + getVersion() +
                '}';
    }
}
