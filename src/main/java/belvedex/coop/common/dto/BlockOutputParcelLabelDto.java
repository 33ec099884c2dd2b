/*
 * Holds one row of label values: each getter returns its field unchanged and each setter stores
 * its argument unchanged. getId and setId satisfy the AbstractDto contract, so generic code typed
 * against AbstractDto can read and write this row's id. toString renders the state as a single
 * line for logs. No setter touches any other field, so callers may fill the bean in any order. Any
 * field never set keeps its Java default of 0, false or null.
 */
package belvedex.coop.common.dto;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Plain mutable bean with one getter and setter per field. No method checks, converts or derives
 * anything, so each rule below holds only as far as the code that fills the bean keeps it. Fields
 * have package access, so any class in belvedex.coop.common.dto can write them without going through
 * the setters.
 */
public class BlockOutputParcelLabelDto extends AbstractDto {
	/**
	 * getId and setId below override AbstractDto's accessors, so code that only knows AbstractDto
	 * reads and writes this field. An unset id reads as 0, which looks the same as a real id of 0.
	 */
	int id;
	/**
	 * Like every int id in this class, outputId has no null state: an unset value reads as 0, so 0
	 * is the only way this bean can show an id as absent.
	 */
	int outputId;
	String outputFolio;
	LocalDateTime outputCreation;
	String outputSubtype;
	int outputFinishStatusId;
	int blockId;
	String destination;
	String location;
	String material;
	String categories;
	String lote;
	String serial;
	/**
	 * BigDecimal keeps fractional units exact, so 2.5 stays 2.5 rather than becoming a binary
	 * approximation. Unlike the int fields it is null until set, so arithmetic on
	 * getUnitsPerParcel() needs a null check first.
	 */
	BigDecimal unitsPerParcel;
	String type;
	/**
	 * initialParcel and finalParcel are stored independently; nothing here checks that the first
	 * is not above the second, or that either is positive.
	 */
	int initialParcel;
	int finalParcel;
	int containerId;
	int deliveryTimeslotId;
	/**
	 * preembark and invalidated default to false, so a bean built without calling their setters
	 * reads as not preembarked and not invalidated.
	 */
	boolean preembark;
	/**
	 * Like every LocalDateTime field here, date carries no zone or offset. The zone the filling
	 * code used is not recorded, so comparing two of these values assumes they were filled in the
	 * same zone.
	 */
	LocalDateTime date;
	String action;
	boolean invalidated;
	int clientId;
	int personId;
	int shipmentId;
	String person;
	LocalDateTime locationTime;
	String provider;
	int materialId;
	String description;
	String identifier;
	int grouping;
	String status;
	int forkliftOperatorId;
	String supplyFolio;
	LocalDateTime supplyDate;
	LocalDateTime preembarkDate;
	LocalDateTime embarkDate;
	/**
	 * initialCount and subtotal are separate ints; no method computes subtotal from initialCount,
	 * unitsPerParcel or the parcel range, so each must be set on its own.
	 */
	int initialCount;
	int subtotal;
	LocalDateTime promiseDelivery;
	int clientWarehouseId;
	String clientWarehouse;
	int blockBalanceId;
	
	@Override
	public int getId() {
		return id;
	}
	@Override
	public void setId(int id) {
		this.id = id;
	}
	public int getOutputId() {
		return outputId;
	}
	public void setOutputId(int outputId) {
		this.outputId = outputId;
	}
	/**
	 * Getters hand back the stored reference. String, BigDecimal and LocalDateTime are immutable,
	 * so a caller cannot change the bean through a returned value, only through a setter or the
	 * package-access field.
	 */
	public String getOutputFolio() {
		return outputFolio;
	}
	public void setOutputFolio(String outputFolio) {
		this.outputFolio = outputFolio;
	}
	public LocalDateTime getOutputCreation() {
		return outputCreation;
	}
	public void setOutputCreation(LocalDateTime outputCreation) {
		this.outputCreation = outputCreation;
	}
	public String getOutputSubtype() {
		return outputSubtype;
	}
	public void setOutputSubtype(String outputSubtype) {
		this.outputSubtype = outputSubtype;
	}
	public int getOutputFinishStatusId() {
		return outputFinishStatusId;
	}
	public void setOutputFinishStatusId(int outputFinishStatusId) {
		this.outputFinishStatusId = outputFinishStatusId;
	}
	public int getBlockId() {
		return blockId;
	}
	public void setBlockId(int blockId) {
		this.blockId = blockId;
	}
	public String getDestination() {
		return destination;
	}
	public void setDestination(String destination) {
		this.destination = destination;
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
	public String getCategories() {
		return categories;
	}
	public void setCategories(String categories) {
		this.categories = categories;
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
	public int getContainerId() {
		return containerId;
	}
	public void setContainerId(int containerId) {
		this.containerId = containerId;
	}
	public int getDeliveryTimeslotId() {
		return deliveryTimeslotId;
	}
	public void setDeliveryTimeslotId(int deliveryTimeslotId) {
		this.deliveryTimeslotId = deliveryTimeslotId;
	}
	public boolean isPreembark() {
		return preembark;
	}
	public void setPreembark(boolean preembark) {
		this.preembark = preembark;
	}
	public LocalDateTime getDate() {
		return date;
	}
	public void setDate(LocalDateTime date) {
		this.date = date;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public boolean isInvalidated() {
		return invalidated;
	}
	public void setInvalidated(boolean invalidated) {
		this.invalidated = invalidated;
	}
	public int getClientId() {
		return clientId;
	}
	public void setClientId(int clientId) {
		this.clientId = clientId;
	}
	public int getPersonId() {
		return personId;
	}
	public void setPersonId(int personId) {
		this.personId = personId;
	}
	public int getShipmentId() {
		return shipmentId;
	}
	public void setShipmentId(int shipmentId) {
		this.shipmentId = shipmentId;
	}
	public String getPerson() {
		return person;
	}
	public void setPerson(String person) {
		this.person = person;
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
	public int getMaterialId() {
		return materialId;
	}
	public void setMaterialId(int materialId) {
		this.materialId = materialId;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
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
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public int getForkliftOperatorId() {
		return forkliftOperatorId;
	}
	public void setForkliftOperatorId(int forkliftOperatorId) {
		this.forkliftOperatorId = forkliftOperatorId;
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
	public int getInitialCount() {
		return initialCount;
	}
	public void setInitialCount(int initialCount) {
		this.initialCount = initialCount;
	}
	public int getSubtotal() {
		return subtotal;
	}
	public void setSubtotal(int subtotal) {
		this.subtotal = subtotal;
	}
	public LocalDateTime getPromiseDelivery() {
		return promiseDelivery;
	}
	public void setPromiseDelivery(LocalDateTime promiseDelivery) {
		this.promiseDelivery = promiseDelivery;
	}
	public int getBlockBalanceId() {
		return blockBalanceId;
	}
	public void setBlockBalanceId(int blockBalanceId) {
		this.blockBalanceId = blockBalanceId;
	}
	/**
	 * Concatenates fields in declaration order, wrapping every String field in single quotes and
	 * leaving numbers, booleans and dates bare. A null String prints as location='null', which
	 * looks the same as the text "null". Dates use LocalDateTime.toString in ISO-8601 form.
	 * unitsPerParcel uses BigDecimal.toString, which can print scientific form such as 1E+3.
	 */
	@Override
	public String toString() {
		// With only id 5 and location "A1" set, the output begins BlockOutputParcelLabelDto{id=5,
		// outputId=0, outputCreation=null, and later shows location='A1'. outputFolio,
		// outputFinishStatusId, categories, containerId, deliveryTimeslotId, clientWarehouseId and
		// clientWarehouse are not printed, so log lines built from this never show them.
		return "BlockOutputParcelLabelDto{"
				+ "id="
				+ id
				+ ", outputId="
				+ outputId
				+ ", outputCreation="
				+ outputCreation
				+ ", outputSubtype='"
				+ outputSubtype
				+ "', blockId="
				+ blockId
				+ ", destination='"
				+ destination
				+ "', location='"
				+ location
				+ "', material='"
				+ material
				+ "', lote='"
				+ lote
				+ "', serial='"
				+ serial
				+ "', unitsPerParcel="
				+ unitsPerParcel
				+ ", type='"
				+ type
				+ "', initialParcel="
				+ initialParcel
				+ ", finalParcel="
				+ finalParcel
				+ ", preembark="
				+ preembark
				+ ", date="
				+ date
				+ ", action='"
				+ action
				+ "', invalidated="
				+ invalidated
				+ ", clientId="
				+ clientId
				+ ", personId="
				+ personId
				+ ", shipmentId="
				+ shipmentId
				+ ", person='"
				+ person
				+ "', locationTime="
				+ locationTime
				+ ", provider='"
				+ provider
				+ "', materialId="
				+ materialId
				+ ", description='"
				+ description
				+ "', identifier='"
				+ identifier
				+ "', grouping="
				+ grouping
				+ ", status='"
				+ status
				+ "', forkliftOperatorId="
				+ forkliftOperatorId
				+ ", supplyFolio='"
				+ supplyFolio
				+ "', supplyDate="
				+ supplyDate
				+ ", preembarkDate="
				+ preembarkDate
				+ ", embarkDate="
				+ embarkDate
				+ ", initialCount="
				+ initialCount
				+ ", subtotal="
				+ subtotal
				+ ", promiseDelivery="
				+ promiseDelivery
				+ ", blockBalanceId="
				+ blockBalanceId
				+ "}";
	}	
}
