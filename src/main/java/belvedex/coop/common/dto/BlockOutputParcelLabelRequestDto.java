/*
 * Holds a flat set of request values as a mutable bean: every field has one getter and one setter
 * that return or store it unchanged. getId and setId override AbstractDto's accessors. toString
 * prints the fields as a bracketed list. No setter validates or derives a value. Fields have
 * package access, so classes in the same package can write them directly, and unset fields keep 0,
 * false or null.
 */
package belvedex.coop.common.dto;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class BlockOutputParcelLabelRequestDto extends AbstractDto {
	int id;
	/**
	 * date and outputCreation carry no zone or offset. They are stored exactly as given, and
	 * nothing orders one relative to the other.
	 */
	LocalDateTime date;
	int outputId;
	String outputFolio;
	LocalDateTime outputCreation;
	String executive;
	int blockId;
	int shipmentId;
	String shipmentFolio;
	int clientId;
	int materialId;
	String material;
	String description;
	int initialCount;
	/**
	 * unitsPerParcel and quantity are separate BigDecimals. No method derives one from the other
	 * or from initialCount, so a caller that sets only quantity still gets null from
	 * getUnitsPerParcel().
	 */
	BigDecimal unitsPerParcel;
	BigDecimal quantity;
	String serial;
	String lote;
	String location;
	String destination;
	/**
	 * containerId and the other int ids read as 0 when unset, so 0 is the only absent marker this
	 * bean offers for them.
	 */
	int containerId;
	String truck;
	/**
	 * Defaults to false and becomes true only when setInvalidated(true) is called.
	 */
	boolean invalidated;
	int clientWarehouseId;
	String clientWarehouse;
	String categories;
	/**
	 * Overrides AbstractDto's accessor so generic code reading an AbstractDto gets this class's id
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
	public LocalDateTime getDate() {
		return date;
	}
	public void setDate(LocalDateTime date) {
		this.date = date;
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
	public LocalDateTime getOutputCreation() {
		return outputCreation;
	}
	public void setOutputCreation(LocalDateTime outputCreation) {
		this.outputCreation = outputCreation;
	}
	public String getExecutive() {
		return executive;
	}
	public void setExecutive(String executive) {
		this.executive = executive;
	}
	public int getBlockId() {
		return blockId;
	}
	public void setBlockId(int blockId) {
		this.blockId = blockId;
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
	public String getCategories() {
		return categories;
	}
	public void setCategories(String categories) {
		this.categories = categories;
	}
	public int getInitialCount() {
		return initialCount;
	}
	public void setInitialCount(int initialCount) {
		this.initialCount = initialCount;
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
	public String getSerial() {
		return serial;
	}
	public void setSerial(String serial) {
		this.serial = serial;
	}
	public String getLote() {
		return lote;
	}
	public void setLote(String lote) {
		this.lote = lote;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}	
	public String getDestination() {
		return destination;
	}
	public void setDestination(String destination) {
		this.destination = destination;
	}
	public int getContainerId() {
		return containerId;
	}
	public void setContainerId(int containerId) {
		this.containerId = containerId;
	}
	public String getTruck() {
		return truck;
	}
	public void setTruck(String truck) {
		this.truck = truck;
	}
	public boolean isInvalidated() {
		return invalidated;
	}
	public void setInvalidated(boolean invalidated) {
		this.invalidated = invalidated;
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
	/**
	 * Lists fields in declaration order from id through invalidated inside square brackets, with
	 * no quotes around Strings. A null String and the text "null" therefore print alike. With only
	 * id 7 set, the output starts BlockOutputParcelLabelRequestDto [id=7, date=null, outputId=0.
	 * clientWarehouseId, clientWarehouse and categories are not printed. The layout differs from
	 * BlockOutputParcelLabelDto, which uses braces and quoted Strings, so any log parsing must
	 * handle both.
	 */
	@Override
	public String toString() {
		return "BlockOutputParcelLabelRequestDto ["
			+ "id="
			+ id
			+ ", date="
			+ date
			+ ", outputId="
			+ outputId
			+ ", outputFolio="
			+ outputFolio
			+ ", outputCreation="
			+ outputCreation
			+ ", executive="
			+ executive
			+ ", blockId="
			+ blockId
			+ ", shipmentId="
			+ shipmentId
			+ ", shipmentFolio="
			+ shipmentFolio
			+ ", clientId="
			+ clientId
			+ ", materialId="
			+ materialId
			+ ", material="
			+ material
			+ ", description="
			+ description
			+ ", initialCount="
			+ initialCount
			+ ", unitsPerParcel="
			+ unitsPerParcel
			+ ", quantity="
			+ quantity
			+ ", serial="
			+ serial
			+ ", lote="
			+ lote
			+ ", location="
			+ location
			+ ", destination="
			+ destination
			+ ", containerId="
			+ containerId
			+ ", truck="
			+ truck
			+ ", invalidated="
			+ invalidated
			+ "]";
	}	
}
