/*
 * Holds a wide set of values as a mutable bean with one getter and one setter per field, each
 * passing its value through unchanged. Several int ids sit next to String fields with matching
 * names, such as clientId and client, or forkliftOperatorId and forkliftOperator. Nothing keeps
 * such a pair consistent. The class implements Serializable directly and does not extend
 * AbstractDto, so getId and setId here are ordinary methods, not overrides. It has no toString of
 * its own, so printing it yields Object's class-name-and-hash form.
 */
package belvedex.coop.common.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's structure.
 * Adding, removing or retyping a field makes earlier serialized instances fail to deserialize with
 * InvalidClassException. Every field type here is serializable and none is transient, so default
 * serialization writes all of them.
 */
public class BlockOutputParcelLabelWorkDto implements Serializable {
	
	/**
	 * A plain field with no tie to AbstractDto; unset it reads as 0, like the other int ids.
	 */
	int id;
	LocalDateTime date;
	String type;
	/**
	 * initialParcel and finalParcel are set independently; nothing here checks their order or
	 * sign.
	 */
	int initialParcel;
	int finalParcel;
	int outputId;
	String outputFolio;
	String outputDestination;
	int clientId;
	/**
	 * client, containerFolio, container, deliveryTimeslotTruck and forkliftOperator are filled
	 * separately from their ids. Setting clientId alone, for example, leaves client null.
	 */
	String client;
	int areaId;
	int blockId;
	BigDecimal unitsPerParcel;
	/**
	 * quantity and unitsPerParcel are independent BigDecimals, both null until set. Nothing here
	 * multiplies or divides one by the other.
	 */
	BigDecimal quantity;
	String location;
	String lote;
	String serial;
	String provider;
	String identifier;
	int grouping;
	/**
	 * The only id held as Integer, so it can be null. Unboxing it, as in int m =
	 * dto.getMaterialId(), throws NullPointerException when it was never set.
	 */
	Integer materialId;
	String material;
	String description;
	String categories;
	int containerId;
	String containerFolio;
	String container;
	String document;
	/**
	 * Like every LocalDateTime here, estimatedArrival has no zone or offset, so comparing it with
	 * promiseDelivery or embarkDate assumes all were filled in the same zone.
	 */
	LocalDateTime estimatedArrival;
	int deliveryTimeslotId;
	String deliveryTimeslotTruck;
	LocalDateTime promiseDelivery;
	int forkliftOperatorId;
	String forkliftOperator;
	String supplyFolio;
	LocalDateTime supplyDate;
	LocalDateTime preembarkDate;
	LocalDateTime embarkDate;
	String status;
	/**
	 * invalidated and preembark default to false when their setters are never called.
	 */
	boolean invalidated;
	boolean preembark;
	int clientWarehouseId;
	String clientWarehouse;
	int shipmentId;
	String shipmentFolio;
	LocalDateTime reportDate;
	LocalDateTime clientDelivery;
	/**
	 * timeForExpire, timeForOperation and timeForAttention are Strings, so no duration arithmetic
	 * or ordering happens here; whatever text the filler supplies is returned as is.
	 */
	String timeForExpire;
	String timeForOperation;
	String timeForAttention;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public LocalDateTime getDate() {
		return date;
	}
	public void setDate(LocalDateTime date) {
		this.date = date;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public int getInitialParcel() {
		return initialParcel;
	}
	public void setInitialParcel(int initialParcel) {
		this.initialParcel = initialParcel;
	}
	public int getFinalParcel() {
		return finalParcel;
	}
	public void setFinalParcel(int finalParcel) {
		this.finalParcel = finalParcel;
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
	public String getOutputDestination() {
		return outputDestination;
	}
	public void setOutputDestination(String outputDestination) {
		this.outputDestination = outputDestination;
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
	public int getAreaId() {
		return areaId;
	}
	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}
	public int getBlockId() {
		return blockId;
	}
	public void setBlockId(int blockId) {
		this.blockId = blockId;
	}
	public BigDecimal getUnitsPerParcel() {
		return unitsPerParcel;
	}
	public void setUnitsPerParcel(BigDecimal unitsPerParcel) {
		this.unitsPerParcel = unitsPerParcel;
	}
	public BigDecimal getQuantity() {
		return quantity;
	}
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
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
	public String getProvider() {
		return provider;
	}
	public void setProvider(String provider) {
		this.provider = provider;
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
	/**
	 * Returns the boxed value, possibly null; callers comparing ids should use equals or check for
	 * null before unboxing.
	 */
	public Integer getMaterialId() {
		return materialId;
	}
	public void setMaterialId(Integer materialId) {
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
	public String getCategories() {
		return categories;
	}
	public void setCategories(String categories) {
		this.categories = categories;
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
	public LocalDateTime getEstimatedArrival() {
		return estimatedArrival;
	}
	public void setEstimatedArrival(LocalDateTime estimatedArrival) {
		this.estimatedArrival = estimatedArrival;
	}
	public int getDeliveryTimeslotId() {
		return deliveryTimeslotId;
	}
	public void setDeliveryTimeslotId(int deliveryTimeslotId) {
		this.deliveryTimeslotId = deliveryTimeslotId;
	}
	public String getDeliveryTimeslotTruck() {
		return deliveryTimeslotTruck;
	}
	public void setDeliveryTimeslotTruck(String deliveryTimeslotTruck) {
		this.deliveryTimeslotTruck = deliveryTimeslotTruck;
	}
	public LocalDateTime getPromiseDelivery() {
		return promiseDelivery;
	}
	public void setPromiseDelivery(LocalDateTime promiseDelivery) {
		this.promiseDelivery = promiseDelivery;
	}
	public int getForkliftOperatorId() {
		return forkliftOperatorId;
	}
	public void setForkliftOperatorId(int forkliftOperatorId) {
		this.forkliftOperatorId = forkliftOperatorId;
	}
	public String getForkliftOperator() {
		return forkliftOperator;
	}
	public void setForkliftOperator(String forkliftOperator) {
		this.forkliftOperator = forkliftOperator;
	}
	public String getSupplyFolio() {
		return supplyFolio;
	}
	public void setSupplyFolio(String supplyFolio) {
		this.supplyFolio = supplyFolio;
	}
	public LocalDateTime getSupplyDate() {
		return supplyDate;
	}
	public void setSupplyDate(LocalDateTime supplyDate) {
		this.supplyDate = supplyDate;
	}
	public LocalDateTime getPreembarkDate() {
		return preembarkDate;
	}
	public void setPreembarkDate(LocalDateTime preembarkDate) {
		this.preembarkDate = preembarkDate;
	}
	public LocalDateTime getEmbarkDate() {
		return embarkDate;
	}
	public void setEmbarkDate(LocalDateTime embarkDate) {
		this.embarkDate = embarkDate;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public boolean isInvalidated() {
		return invalidated;
	}
	public void setInvalidated(boolean invalidated) {
		this.invalidated = invalidated;
	}
	public boolean isPreembark() {
		return preembark;
	}
	public void setPreembark(boolean preembark) {
		this.preembark = preembark;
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
	public int getShipmentId() {
		return shipmentId;
	}
	public void setShipmentId(int shipmentId) {
		this.shipmentId = shipmentId;
	}
	public String getShipmentFolio() {
		return shipmentFolio;
	}
	public void setShipmentFolio(String shipmentFolio) {
		this.shipmentFolio = shipmentFolio;
	}
	/**
	 * reportDate and clientDelivery are stored as given; no method here compares them with
	 * promiseDelivery or fills the timeFor strings from them.
	 */
	public LocalDateTime getReportDate() {
		return reportDate;
	}
	public void setReportDate(LocalDateTime reportDate) {
		this.reportDate = reportDate;
	}
	public LocalDateTime getClientDelivery() {
		return clientDelivery;
	}
	public void setClientDelivery(LocalDateTime clientDelivery) {
		this.clientDelivery = clientDelivery;
	}
	public String getTimeForExpire() {
		return timeForExpire;
	}
	public void setTimeForExpire(String timeForExpire) {
		this.timeForExpire = timeForExpire;
	}
	public String getTimeForOperation() {
		return timeForOperation;
	}
	public void setTimeForOperation(String timeForOperation) {
		this.timeForOperation = timeForOperation;
	}
	public String getTimeForAttention() {
		return timeForAttention;
	}
	public void setTimeForAttention(String timeForAttention) {
		this.timeForAttention = timeForAttention;
	}
}
