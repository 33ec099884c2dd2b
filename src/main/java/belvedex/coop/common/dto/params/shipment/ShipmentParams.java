/*
 * Bundles the request values for a shipment operation in one mutable object, including
 * identifiers, text fields, option flags, a departure time, scan and result text and a list of
 * balances. No constructor is declared, so the int ids start at 0, the flags at false, and every
 * reference field at null until its setter runs. Nothing links the fields to one another; each one
 * is read and written on its own through its getter and setter.
 */
package belvedex.coop.common.dto.params.shipment;

import belvedex.coop.common.dto.operation.ShipmentBalanceDto;

import java.time.LocalDateTime;
import java.util.List;

public class ShipmentParams {

  String reference;
  String description;
  String invoices;
  String seal;
  /**
   * Plain int pallet count with no range check, so a negative or zero value is stored as given.
   */
  int pallets;
  int clientId;
  int outputId;
  int blockId;
  int labelId;
  /**
   * Defaults to 0 when never set, which reads the same as an explicit zero.
   */
  int newRequested;
  int shipmentId;
  /**
   * These three options all default to false, so a request that omits them gets the off behaviour.
   */
  boolean finishOutputs;
  boolean forceUnembark;
  boolean allAvailable;
  /**
   * Null when no departure time was supplied.
   */
  LocalDateTime departure;
  String scan;
  String result;
  String responsible;

  String comments;

  /**
   * Null until setBalances is called, so readers must tell an absent list apart from an empty one.
   */
  List<ShipmentBalanceDto> balances;

  /**
   * Left at 0 unless set, like the other int ids above.
   */
  int clientWarehouseId;

  public int getShipmentId() {
    return shipmentId;
  }

  public void setShipmentId(int shipmentId) {
    this.shipmentId = shipmentId;
  }

  public LocalDateTime getDeparture() {
    return departure;
  }

  public void setDeparture(LocalDateTime departure) {
    this.departure = departure;
  }

  public boolean isFinishOutputs() {
    return finishOutputs;
  }

  public void setFinishOutputs(boolean finishOutputs) {
    this.finishOutputs = finishOutputs;
  }

  public boolean isForceUnembark() {
    return forceUnembark;
  }

  public void setForceUnembark(boolean forceUnembark) {
    this.forceUnembark = forceUnembark;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getInvoices() {
    return invoices;
  }

  public void setInvoices(String invoices) {
    this.invoices = invoices;
  }

  public List<ShipmentBalanceDto> getBalances() {
    return balances;
  }

  /**
   * Stores the given list reference itself, with no copy.
   */
  public void setBalances(List<ShipmentBalanceDto> balances) {
    this.balances = balances;
  }

  public String getSeal() {
    return seal;
  }

  public void setSeal(String seal) {
    this.seal = seal;
  }

  public int getPallets() {
    return pallets;
  }

  public void setPallets(int pallets) {
    this.pallets = pallets;
  }

  public int getOutputId() {
    return outputId;
  }

  public void setOutputId(int outputId) {
    this.outputId = outputId;
  }

  public int getBlockId() {
    return blockId;
  }

  public void setBlockId(int blockId) {
    this.blockId = blockId;
  }

  public int getLabelId() {
    return labelId;
  }

  public void setLabelId(int labelId) {
    this.labelId = labelId;
  }

  public int getClientId() {
    return clientId;
  }

  public void setClientId(int clientId) {
    this.clientId = clientId;
  }

  public String getReference() {
    return reference;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  public int getNewRequested() {
    return newRequested;
  }

  public void setNewRequested(int newRequested) {
    this.newRequested = newRequested;
  }

  public boolean isAllAvailable() {
    return allAvailable;
  }

  public void setAllAvailable(boolean allAvailable) {
    this.allAvailable = allAvailable;
  }

  public String getScan() {
    return scan;
  }

  public void setScan(String scan) {
    this.scan = scan;
  }

  public int getClientWarehouseId() {
    return clientWarehouseId;
  }

  public void setClientWarehouseId(int clientWarehouseId) {
    this.clientWarehouseId = clientWarehouseId;
  }

  public String getResult() {
    return result;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public String getResponsible() {
    return responsible;
  }

  public void setResponsible(String responsible) {
    this.responsible = responsible;
  }

  public String getComments() {
    return comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }
}
