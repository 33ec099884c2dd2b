/*
 * Carries one inventory block record and defines how records sort: its identifiers, stock
 * quantities, status flags, operation link, and two lists of outputs and destinations. The id
 * accessors override ones declared by AbstractDto, and this class keeps the id value in its own
 * field. Records sort by material, then by operationId, then by id. The two lists are created
 * empty with the object and are exposed only through getters, so callers fill them in place. No
 * equals or hashCode is declared here, so both are inherited.
 */
package belvedex.coop.common.dto.data;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class InventoryBlockDataDto extends AbstractDto implements Comparable<InventoryBlockDataDto> {

  /**
   * Backing field for the overridden getId and setId. Like every field here, it is
   * package-private.
   */
  int id;

  String invoiceFolio;

  String requestNumber;

  String location;

  String material;

  String originCode;

  String lote;

  String serial;

  String reference;

  String referenceTwo;

  String referenceThree;

  String referenceFour;

  String providerMaterial;

  /**
   * unitsPerParcel, subtotal, enProceso and total start as null, while the int count fields start
   * at 0. Code that reads the decimals must allow for null until they are set.
   */
  BigDecimal unitsPerParcel;

  int currentCount;

  BigDecimal subtotal;

  BigDecimal enProceso;

  BigDecimal total;

  String quantityBreakdown;

  String selection;

  int grouping;

  /**
   * The four boolean flags stay false until their setter is called.
   */
  boolean validated;

  boolean quarantine;

  boolean damage;

  boolean damagePallet;

  int operationId;

  String operationFolio;

  LocalDateTime date;

  String container;

  String document;

  String categories;

  String parcel;

  String unit;

  /**
   * Starts as an empty ArrayList and has no setter. getOutputs returns this same list, so anything
   * a caller adds shows up on this object and in toString.
   */
  List<Integer> outputs = new ArrayList<>();

  /**
   * Works the same way as outputs: it is created empty and changed through the list its getter
   * returns.
   */
  List<String> destinations = new ArrayList<>();

  /**
   * Returns this class's own id field in place of the superclass accessor.
   */
  @Override
  public int getId() {
    return id;
  }

  @Override
  public void setId(int id) {
    this.id = id;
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

  public String getOriginCode() {
    return originCode;
  }

  public void setOriginCode(String originCode) {
    this.originCode = originCode;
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

  public BigDecimal getSubtotal() {
    return subtotal;
  }

  public void setSubtotal(BigDecimal subtotal) {
    this.subtotal = subtotal;
  }

  public BigDecimal getEnProceso() {
    return enProceso;
  }

  public void setEnProceso(BigDecimal enProceso) {
    this.enProceso = enProceso;
  }

  public BigDecimal getTotal() {
    return total;
  }

  public void setTotal(BigDecimal total) {
    this.total = total;
  }

  public String getQuantityBreakdown() {
    return quantityBreakdown;
  }

  public void setQuantityBreakdown(String quantityBreakdown) {
    this.quantityBreakdown = quantityBreakdown;
  }

  public String getSelection() {
    return selection;
  }

  public void setSelection(String selection) {
    this.selection = selection;
  }

  public int getGrouping() {
    return grouping;
  }

  public void setGrouping(int grouping) {
    this.grouping = grouping;
  }

  public boolean isValidated() {
    return validated;
  }

  public void setValidated(boolean validated) {
    this.validated = validated;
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

  public LocalDateTime getDate() {
    return date;
  }

  public void setDate(LocalDateTime date) {
    this.date = date;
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

  public String getCategories() {
    return categories;
  }

  public void setCategories(String categories) {
    this.categories = categories;
  }

  public String getParcel() {
    return parcel;
  }

  public void setParcel(String parcel) {
    this.parcel = parcel;
  }

  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public List<Integer> getOutputs() {
    return outputs;
  }

  public List<String> getDestinations() {
    return destinations;
  }

  /**
   * Orders by material text first, then by operationId, then by id, and each later stage runs only
   * when the earlier one ties. A null material on either side makes this method throw a
   * NullPointerException.
   */
  @Override
  public int compareTo(InventoryBlockDataDto o) {

    // String.compareTo is case-sensitive and compares char values, so "Bolt" sorts before "bolt".
    int result = this.getMaterial().compareTo(o.getMaterial());

    if (result == 0) {
      // The sign of the difference sets the order. With the same material, operationIds 12 and 7
      // give 5, which places this record after the other.
      result = this.getOperationId() - o.getOperationId();

      if (result == 0) {
        // Last tie-breaker: two records with the same material, operationId and id compare as 0.
        result = this.getId() - o.getId();
      }
    }

    return result;
  }

  @Override
  public String toString() {
    // Prints most fields but leaves out referenceTwo through referenceFour, providerMaterial,
    // quantityBreakdown, grouping, validated and operationFolio. A new field appears in this text
    // only if it is added to this chain.
    return "InventoryBlockDataDto{" +
            "id=" + id +
            ", invoiceFolio='" + invoiceFolio + '\'' +
            ", requestNumber='" + requestNumber + '\'' +
            ", location='" + location + '\'' +
            ", material='" + material + '\'' +
            ", originCode='" + originCode + '\'' +
            ", lote='" + lote + '\'' +
            ", serial='" + serial + '\'' +
            ", reference='" + reference + '\'' +
            ", unitsPerParcel=" + unitsPerParcel +
            ", currentCount=" + currentCount +
            ", subtotal=" + subtotal +
            ", enProceso=" + enProceso +
            ", total=" + total +
            ", selection='" + selection + '\'' +
            ", quarantine=" + quarantine +
            ", damage=" + damage +
            ", damagePallet=" + damagePallet +
            ", operationId=" + operationId +
            ", date=" + date +
            ", container='" + container + '\'' +
            ", document='" + document + '\'' +
            ", categories='" + categories + '\'' +
            ", parcel='" + parcel + '\'' +
            ", unit='" + unit + '\'' +
            ", outputs=" + outputs +
            ", destinations=" + destinations +
            '}';
  }
}
