/*
 * Groups three lists of AttachmentDto for one shipment, covering the shipment itself, its
 * departure and its arrival. Each list starts null, as no constructor is declared, and is read and
 * replaced on its own through its getter and setter.
 */
package belvedex.coop.common.dto.params.shipment;

import belvedex.coop.common.dto.operation.AttachmentDto;

import java.util.List;

public class ShipmentSecurityValidationParams {
  List<AttachmentDto> shipmentAttachments;
  List<AttachmentDto> departureAttachments;
  List<AttachmentDto> arrivalAttachments;

  public List<AttachmentDto> getShipmentAttachments() {
    return shipmentAttachments;
  }

  /**
   * Replaces only the shipment list; the departure and arrival lists are not affected.
   */
  public void setShipmentAttachments(List<AttachmentDto> shipmentAttachments) {
    this.shipmentAttachments = shipmentAttachments;
  }

  public List<AttachmentDto> getDepartureAttachments() {
    return departureAttachments;
  }

  public void setDepartureAttachments(List<AttachmentDto> departureAttachments) {
    this.departureAttachments = departureAttachments;
  }

  public List<AttachmentDto> getArrivalAttachments() {
    return arrivalAttachments;
  }

  public void setArrivalAttachments(List<AttachmentDto> arrivalAttachments) {
    this.arrivalAttachments = arrivalAttachments;
  }
}
