/*
 * Flattens one ReprogrammedBlockDto into a single export row, copying its output, block, material
 * and load fields and deriving a few values in the constructor. The constructor computes the ISO
 * week of the open-status date. It starts the last reprogram date at the original promised
 * delivery and replaces it with the DTO's reprogram date only when the DTO carries a non-empty
 * cause. The second reprogram slot, the combined "All" text fields, fullfilment and attention are
 * never touched by the constructor, so they stay null or false until their setters are called.
 * Each field then has a plain getter and setter.
 */
package belvedex.coop.common.dto.params.output;

import belvedex.coop.common.dto.ReprogrammedBlockDto;

import java.time.LocalDateTime;
import java.time.temporal.IsoFields;

public class ReprogrammedBlockExport {
  //Output
  String area;
  int clientId;
  String client;
  int outputId;
  String outputFolio;
  LocalDateTime openStatusDate;
  LocalDateTime promiseDeliveryOriginal;
  /**
   * ISO week number of openStatusDate, in the range 1 to 53; it stays 0 when that date is null.
   */
  int week;

  //Block
  int blockOutputParcelLabelId;
  int blockId;
  String location;
  //Material
  int materialId;
  String material;
  String materialDescription;
  //Load
  int shipmentId;
  String containerCompany;
  LocalDateTime clientDelivery;

  //Export
  LocalDateTime reprogramDate1;
  String cause1;
  String comments1;
  LocalDateTime reprogramDate2;
  String cause2;
  String comments2;
  String reprogramDateAll;
  String causeAll;
  String commentsAll;
  /**
   * Either the DTO's reprogram date, when a cause is present, or the original promised delivery
   * otherwise, so it is null only if the chosen source is null.
   */
  LocalDateTime reprogramDateLast;
  /**
   * True only when the cause text contains the checked word; it is false for rows without a cause.
   */
  boolean belvedex;
  /**
   * Never set by the constructor, so it reads false unless setFullfilment is called.
   */
  boolean fullfilment;
  String attention;

  /**
   * The argument is dereferenced straight away, so a null DTO fails with a NullPointerException
   * before any field is set.
   */
  public ReprogrammedBlockExport(ReprogrammedBlockDto r) {
    this.area = r.getArea();
    this.clientId = r.getClientId();
    this.client = r.getClient();
    this.outputId = r.getOutputId();
    this.outputFolio = r.getOutputFolio();
    this.openStatusDate = r.getOpenStatusDate();
    this.promiseDeliveryOriginal = r.getPromiseDeliveryOriginal();
    // Without this guard, a null open-status date would throw on the get call; instead the week is
    // left at its default of 0.
    if (openStatusDate != null) {
      // The week-based year can differ from the calendar year, so days in early January may report
      // week 52 or 53, and late-December days may report week 1.
      this.week = openStatusDate.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    this.blockOutputParcelLabelId = r.getBlockOutputParcelLabelId();
    this.blockId = r.getBlockId();
    this.location = r.getLocation();
    this.materialId = r.getMaterialId();
    this.material = r.getMaterial();
    this.materialDescription = r.getMaterialDescription();
    this.shipmentId = r.getShipmentId();
    this.containerCompany = r.getContainerCompany();
    this.clientDelivery = r.getClientDelivery();
    // Default taken before the cause check, so rows that were never reprogrammed still show a last
    // date equal to the original promise.
    this.reprogramDateLast = this.promiseDeliveryOriginal;
    // Set explicitly so a row without a cause always ends with the flag false, whatever value was
    // set earlier.
    this.belvedex = false;

    // An empty cause counts the same as a null one: slot 1 stays null, and the last date keeps the
    // original promise.
    if (r.getCause() != null && r.getCause().length() > 0) {
      this.reprogramDate1 = r.getReprogramDate();
      this.cause1 = r.getCause();
      this.comments1 = r.getComments();
      // Overrides the default from above, so a row with a cause reports its reprogram date as the
      // last date, even when that date is null.
      this.reprogramDateLast = r.getReprogramDate();
      // Case-sensitive substring test, so "belvedex" in lower case does not set the flag.
      this.belvedex = r.getCause().contains("Belvedex");
    }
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

  public boolean isFullfilment() {
    return fullfilment;
  }

  public void setFullfilment(boolean fullfilment) {
    this.fullfilment = fullfilment;
  }

  public String getAttention() {
    return attention;
  }

  public void setAttention(String attention) {
    this.attention = attention;
  }

  /**
   * Returns 0 for rows built without an open-status date, unless setWeek was called afterwards.
   */
  public int getWeek() {
    return week;
  }

  public void setWeek(int week) {
    this.week = week;
  }
}
