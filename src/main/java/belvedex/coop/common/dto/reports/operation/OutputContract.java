/*
 * Describes one outbound contract row: creation, contract, delivery and destination timestamps,
 * parties, shipment identity and free-text fields, all set and read through accessors with no
 * validation or ordering between them.
 */
package belvedex.coop.common.dto.reports.operation;

import java.time.LocalDateTime;

public class OutputContract {

	/**
	 * The four LocalDateTime fields carry no time zone and are independent, so nothing guarantees
	 * creation precedes contractDate or deliveryDate precedes destinationDate.
	 */
	LocalDateTime creation;
	String requester;
	String destination;
	String output;
	String subtype;
	LocalDateTime contractDate;
	/**
	 * Unlike the int block counts in other report rows, blocks is held as a String and never
	 * parsed, so any text is kept verbatim.
	 */
	String blocks;
	/**
	 * Integer rather than int, so this field and commentCount can be null, which is distinct from
	 * 0; unboxing a null getter result into an int throws NullPointerException.
	 */
	Integer preembarked;
	LocalDateTime deliveryDate;
	LocalDateTime destinationDate;
	String fullfilment;
	Integer commentCount;
	/**
	 * shipmentId is a primitive and reads 0 when unset, while its companion shipment text reads
	 * null.
	 */
	int shipmentId;
	String shipment;
	String truckType;
	String businessUnit;
	String description;

	public LocalDateTime getCreation() {
		return creation;
	}

	public void setCreation(LocalDateTime creation) {
		this.creation = creation;
	}

	public String getRequester() {
		return requester;
	}

	public void setRequester(String requester) {
		this.requester = requester;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getOutput() {
		return output;
	}

	public void setOutput(String output) {
		this.output = output;
	}

	public String getSubtype() {
		return subtype;
	}

	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}

	public LocalDateTime getContractDate() {
		return contractDate;
	}

	public void setContractDate(LocalDateTime contractDate) {
		this.contractDate = contractDate;
	}

	public String getBlocks() {
		return blocks;
	}

	public void setBlocks(String blocks) {
		this.blocks = blocks;
	}

	public Integer getPreembarked() {
		return preembarked;
	}

	public void setPreembarked(Integer preembarked) {
		this.preembarked = preembarked;
	}

	public LocalDateTime getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(LocalDateTime deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public LocalDateTime getDestinationDate() {
		return destinationDate;
	}

	public void setDestinationDate(LocalDateTime destinationDate) {
		this.destinationDate = destinationDate;
	}

	public String getFullfilment() {
		return fullfilment;
	}

	public void setFullfilment(String fullfilment) {
		this.fullfilment = fullfilment;
	}

	public Integer getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}

	public int getShipmentId() {
		return shipmentId;
	}

	public void setShipmentId(int shipmentId) {
		this.shipmentId = shipmentId;
	}

	public String getShipment() {
		return shipment;
	}

	public void setShipment(String shipment) {
		this.shipment = shipment;
	}

	public String getTruckType() {
		return truckType;
	}

	public void setTruckType(String truckType) {
		this.truckType = truckType;
	}

	public String getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(String businessUnit) {
		this.businessUnit = businessUnit;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
