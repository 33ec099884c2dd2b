/*
 * Gathers the inputs an output operation may carry, from block and label selections to scheduling,
 * transport and rescheduling details, in one mutable bean filled through setters. Only the
 * implicit no-argument constructor exists. The fields are listed alphabetically and are
 * package-private.
 */
package belvedex.coop.common.dto.params.output;

import belvedex.coop.common.dto.operation.BlockItemDto;

import java.time.LocalDateTime;

public class OutputParams {
	/**
	 * Primitive ids and counts default to 0 when not supplied, so a 0 cannot be told apart from an
	 * absent value; reference fields such as the arrays, Strings and dates default to null
	 * instead.
	 */
	int blockId;
	/**
	 * Integer elements, unlike int, may themselves be null, so iterating code must handle null
	 * entries as well as a null array.
	 */
	Integer[] blocks;
	String comments;
	String company;
	boolean consolidated;
	int containerId;
	String driver;
	/**
	 * emails is stored as given; an empty array and null are distinct states here.
	 */
	String[] emails;
	/**
	 * estimatedArrival and promiseDelivery are LocalDateTime values with no zone or offset
	 * attached.
	 */
	LocalDateTime estimatedArrival;
	boolean forceParcelLabel;
	int forklifterId;
	/**
	 * items holds full BlockItemDto objects, while blocks and labels hold only Integer ids.
	 */
	BlockItemDto[] items;
	int labelId;
	Integer[] labels;
	String location;
	int operationId;
	LocalDateTime promiseDelivery;
	String rescheduleComments;
	String rescheduleReason;
	/**
	 * selectedCount is a plain int with no link here to the length of blocks, labels or items;
	 * nothing in this class compares them.
	 */
	int selectedCount;
	String subtype;
	int taskId;
	int timeslotId;
	String trailer;
	String truckType;
	boolean urgent;
	/**
	 * Returns the stored array itself, not a copy, so changes made through it alter this object's
	 * state; the matching setter likewise keeps the caller's array.
	 */
	public Integer[] getBlocks() {
		return blocks;
	}
	public void setBlocks(Integer[] blocks) {
		this.blocks = blocks;
	}
	public Integer[] getLabels() {
		return labels;
	}
	public void setLabels(Integer[] labels) {
		this.labels = labels;
	}
	public BlockItemDto[] getItems() {
		return items;
	}
	public void setItems(BlockItemDto[] items) {
		this.items = items;
	}
	public int getOperationId() {
		return operationId;
	}
	public void setOperationId(int operationId) {
		this.operationId = operationId;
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
	public int getLabelId() {
		return labelId;
	}
	public void setLabelId(int labelId) {
		this.labelId = labelId;
	}
	public int getSelectedCount() {
		return selectedCount;
	}
	public void setSelectedCount(int selectedCount) {
		this.selectedCount = selectedCount;
	}
	public LocalDateTime getEstimatedArrival() {
		return estimatedArrival;
	}
	public void setEstimatedArrival(LocalDateTime estimatedArrival) {
		this.estimatedArrival = estimatedArrival;
	}
	public LocalDateTime getPromiseDelivery() {
		return promiseDelivery;
	}
	public void setPromiseDelivery(LocalDateTime promiseDelivery) {
		this.promiseDelivery = promiseDelivery;
	}
	public boolean isUrgent() {
		return urgent;
	}
	public void setUrgent(boolean urgent) {
		this.urgent = urgent;
	}
	public String getTruckType() {
		return truckType;
	}
	public void setTruckType(String truckType) {
		this.truckType = truckType;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public String getRescheduleReason() {
		return rescheduleReason;
	}
	public void setRescheduleReason(String rescheduleReason) {
		this.rescheduleReason = rescheduleReason;
	}
	public String getRescheduleComments() {
		return rescheduleComments;
	}
	public void setRescheduleComments(String rescheduleComments) {
		this.rescheduleComments = rescheduleComments;
	}
	public String[] getEmails() {
		return emails;
	}
	public void setEmails(String[] emails) {
		this.emails = emails;
	}
	public int getContainerId() {
		return containerId;
	}
	public void setContainerId(int containerId) {
		this.containerId = containerId;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getDriver() {
		return driver;
	}
	public void setDriver(String driver) {
		this.driver = driver;
	}
	public String getTrailer() {
		return trailer;
	}
	public void setTrailer(String trailer) {
		this.trailer = trailer;
	}
	public int getForklifterId() {
		return forklifterId;
	}
	public void setForklifterId(int forklifterId) {
		this.forklifterId = forklifterId;
	}
	public int getTaskId() {
		return taskId;
	}
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
	public int getTimeslotId() {
		return timeslotId;
	}
	public void setTimeslotId(int timeslotId) {
		this.timeslotId = timeslotId;
	}
	public boolean isConsolidated() {
		return consolidated;
	}
	public void setConsolidated(boolean consolidated) {
		this.consolidated = consolidated;
	}
	public boolean isForceParcelLabel() {
		return forceParcelLabel;
	}
	public void setForceParcelLabel(boolean forceParcelLabel) {
		this.forceParcelLabel = forceParcelLabel;
	}
	public String getSubtype() {
		return subtype;
	}
	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}
}
