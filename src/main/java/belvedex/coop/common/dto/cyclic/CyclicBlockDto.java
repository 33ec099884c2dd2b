/*
 * Holds one scanned block of a cyclic count as a mutable bean. It carries identifiers for area,
 * client, location and operation, the block's initial and final location, three condition flags
 * with their comments, the material data, and one id per kind of incidence. Every field is
 * package-private with a plain getter and setter, so code in the same package can also read or
 * write the fields directly. Nothing is checked or derived: each setter stores its argument as
 * given, and toString only reports the values.
 */
package belvedex.coop.common.dto.cyclic;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class CyclicBlockDto extends AbstractDto {

	/**
	 * Unset int fields stay 0 and unset object fields stay null, so an id of 0 cannot be told
	 * apart from an id that was never assigned.
	 */
	int id;
	int areaId;
	int clientId;
	String client;
	int cyclicLocationId;
	String location;
	int operationId;
	int blockId;
	String initialLocation;
	String finalLocation;
	LocalDateTime locationDate;
	/**
	 * The three condition flags are independent booleans, so missing, damaged and badStowage can
	 * all be true at once. The comment fields keep their text whether or not the matching flag is
	 * set.
	 */
	boolean missing;
	boolean damaged;
	boolean badStowage;
	String damagedComments;
	String badStowageComments;
	boolean newOne;

	int materialId;
	String material;
	String materialDescription;
	String lote;
	String serial;
	/**
	 * Null until setQuantity is called, with no zero default like the int fields, so callers doing
	 * arithmetic on it must handle null.
	 */
	BigDecimal quantity;

	/**
	 * Five separate incidence ids, each 0 until set; setting one has no effect on the matching
	 * boolean flag above.
	 */
	int missingIncidenceId;
	int damageIncidenceId;
	int badStowageIncidenceId;
	int newIncidenceId;
	int reenterIncidenceId;

	int locationPersonId;

	/**
	 * Overrides the id accessors inherited from the AbstractDto hierarchy, so code working through
	 * the base type reads and writes this class's own id field.
	 */
	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	public int getAreaId() {
		return areaId;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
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

	public int getCyclicLocationId() {
		return cyclicLocationId;
	}

	public void setCyclicLocationId(int cyclicLocationId) {
		this.cyclicLocationId = cyclicLocationId;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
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

	public String getInitialLocation() {
		return initialLocation;
	}

	public void setInitialLocation(String initialLocation) {
		this.initialLocation = initialLocation;
	}

	public String getFinalLocation() {
		return finalLocation;
	}

	public void setFinalLocation(String finalLocation) {
		this.finalLocation = finalLocation;
	}

	public LocalDateTime getLocationDate() {
		return locationDate;
	}

	public void setLocationDate(LocalDateTime locationDate) {
		this.locationDate = locationDate;
	}

	public boolean isMissing() {
		return missing;
	}

	public void setMissing(boolean missing) {
		this.missing = missing;
	}

	public boolean isDamaged() {
		return damaged;
	}

	public void setDamaged(boolean damaged) {
		this.damaged = damaged;
	}

	public boolean isBadStowage() {
		return badStowage;
	}

	public void setBadStowage(boolean badStowage) {
		this.badStowage = badStowage;
	}

	public String getDamagedComments() {
		return damagedComments;
	}

	public void setDamagedComments(String damagedComments) {
		this.damagedComments = damagedComments;
	}

	public String getBadStowageComments() {
		return badStowageComments;
	}

	public void setBadStowageComments(String badStowageComments) {
		this.badStowageComments = badStowageComments;
	}

	public boolean isNewOne() {
		return newOne;
	}

	public void setNewOne(boolean newOne) {
		this.newOne = newOne;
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

	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Stores the reference as given; BigDecimal is immutable, so sharing it with the caller cannot
	 * let later changes leak in.
	 */
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public int getMissingIncidenceId() {
		return missingIncidenceId;
	}

	public void setMissingIncidenceId(int missingIncidenceId) {
		this.missingIncidenceId = missingIncidenceId;
	}

	public int getDamageIncidenceId() {
		return damageIncidenceId;
	}

	public void setDamageIncidenceId(int damageIncidenceId) {
		this.damageIncidenceId = damageIncidenceId;
	}

	public int getBadStowageIncidenceId() {
		return badStowageIncidenceId;
	}

	public void setBadStowageIncidenceId(int badStowageIncidenceId) {
		this.badStowageIncidenceId = badStowageIncidenceId;
	}

	public int getNewIncidenceId() {
		return newIncidenceId;
	}

	public void setNewIncidenceId(int newIncidenceId) {
		this.newIncidenceId = newIncidenceId;
	}

	public int getReenterIncidenceId() {
		return reenterIncidenceId;
	}

	public void setReenterIncidenceId(int reenterIncidenceId) {
		this.reenterIncidenceId = reenterIncidenceId;
	}

	public int getLocationPersonId() {
		return locationPersonId;
	}

	public void setLocationPersonId(int locationPersonId) {
		this.locationPersonId = locationPersonId;
	}

	/**
	 * Lists every field except areaId, clientId and client. String values are wrapped in single
	 * quotes, so a null location prints as location='null', the same text a location holding the
	 * word null would give. For example, id 7 with nothing else set starts CyclicBlockDto{id=7,
	 * cyclicLocationId=0, location='null'.
	 */
	@Override
	public String toString() {
		return "CyclicBlockDto{" +
			   "id=" + id +
			   ", cyclicLocationId=" + cyclicLocationId +
			   ", location='" + location + '\'' +
			   ", operationId=" + operationId +
			   ", blockId=" + blockId +
			   ", initialLocation='" + initialLocation + '\'' +
			   ", finalLocation='" + finalLocation + '\'' +
			   ", locationDate=" + locationDate +
			   ", missing=" + missing +
			   ", damaged=" + damaged +
			   ", badStowage=" + badStowage +
			   ", damagedComments='" + damagedComments + '\'' +
			   ", badStowageComments='" + badStowageComments + '\'' +
			   ", newOne=" + newOne +
			   ", materialId=" + materialId +
			   ", material='" + material + '\'' +
			   ", materialDescription='" + materialDescription + '\'' +
			   ", lote='" + lote + '\'' +
			   ", serial='" + serial + '\'' +
			   ", quantity=" + quantity +
			   ", missingIncidenceId=" + missingIncidenceId +
			   ", damageIncidenceId=" + damageIncidenceId +
			   ", badStowageIncidenceId=" + badStowageIncidenceId +
			   ", newIncidenceId=" + newIncidenceId +
			   ", reenterIncidenceId=" + reenterIncidenceId +
			   ", locationPersonId=" + locationPersonId +
			   '}';
	}
}
