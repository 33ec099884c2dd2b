/*
 * Holds one material row of a cyclic inventory: int links to the inventory, an operation and the
 * material, the material text and description, a base amount, scanned, damage and badStowage in a
 * plain and a Final set, a percentage for each, and a details string. Values pass through plain
 * getters and setters with nothing computed or validated, so the caller is responsible for keeping
 * counts and percentages consistent. Fields have no access modifier and are reachable directly
 * from classes in the same package.
 */
package belvedex.coop.common.dto.cyclic;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;

public class CyclicMaterialDto extends AbstractDto {
	
	/**
	 * Read and written through getId and setId, which override the accessors inherited through
	 * AbstractDto.
	 */
	int id;
	int cyclicInventoryId;
	int operationId;
	/**
	 * materialId is an int link while material and description are free text; nothing here checks
	 * that the text belongs to that id, and an unset materialId reads as 0.
	 */
	int materialId;
	String material;
	String description;
	/**
	 * BigDecimal fields start as null rather than zero, so sums or comparisons over getter results
	 * need a null check first.
	 */
	BigDecimal baseAmount;
	BigDecimal scanned;
	BigDecimal damage;
	BigDecimal badStowage;
	/**
	 * The Final set is kept apart from scanned, damage and badStowage; no method fills one from
	 * the other.
	 */
	BigDecimal scannedFinal;
	BigDecimal damageFinal;
	BigDecimal badStowageFinal;
	/**
	 * No percentage is derived from the amounts: baseAmount 20 with scanned 5 leaves
	 * scannedPercent null until a caller stores a value such as 25.
	 */
	BigDecimal scannedPercent;
	BigDecimal damagePercent;
	BigDecimal badStowagePercent;
	BigDecimal scannedPercentFinal;
	BigDecimal damagePercentFinal;
	BigDecimal badStowagePercentFinal;
	/**
	 * details is kept as given, with no parsing or length limit applied in this class.
	 */
	String details;
	
	@Override
	public int getId() {
		return id;
	}
	@Override
	public void setId(int id) {
		this.id = id;
	}
	public int getCyclicInventoryId() {
		return cyclicInventoryId;
	}
	public void setCyclicInventoryId(int cyclicInventoryId) {
		this.cyclicInventoryId = cyclicInventoryId;
	}
	public int getOperationId() {
		return operationId;
	}
	public void setOperationId(int operationId) {
		this.operationId = operationId;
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
	public BigDecimal getBaseAmount() {
		return baseAmount;
	}
	public void setBaseAmount(BigDecimal baseAmount) {
		this.baseAmount = baseAmount;
	}
	public BigDecimal getScanned() {
		return scanned;
	}
	public void setScanned(BigDecimal scanned) {
		this.scanned = scanned;
	}
	public BigDecimal getDamage() {
		return damage;
	}
	public void setDamage(BigDecimal damage) {
		this.damage = damage;
	}
	public BigDecimal getBadStowage() {
		return badStowage;
	}
	public void setBadStowage(BigDecimal badStowage) {
		this.badStowage = badStowage;
	}
	public BigDecimal getScannedFinal() {
		return scannedFinal;
	}
	public void setScannedFinal(BigDecimal scannedFinal) {
		this.scannedFinal = scannedFinal;
	}
	public BigDecimal getDamageFinal() {
		return damageFinal;
	}
	public void setDamageFinal(BigDecimal damageFinal) {
		this.damageFinal = damageFinal;
	}
	public BigDecimal getBadStowageFinal() {
		return badStowageFinal;
	}
	public void setBadStowageFinal(BigDecimal badStowageFinal) {
		this.badStowageFinal = badStowageFinal;
	}
	public BigDecimal getScannedPercent() {
		return scannedPercent;
	}
	public void setScannedPercent(BigDecimal scannedPercent) {
		this.scannedPercent = scannedPercent;
	}
	public BigDecimal getDamagePercent() {
		return damagePercent;
	}
	public void setDamagePercent(BigDecimal damagePercent) {
		this.damagePercent = damagePercent;
	}
	public BigDecimal getBadStowagePercent() {
		return badStowagePercent;
	}
	public void setBadStowagePercent(BigDecimal badStowagePercent) {
		this.badStowagePercent = badStowagePercent;
	}
	public BigDecimal getScannedPercentFinal() {
		return scannedPercentFinal;
	}
	public void setScannedPercentFinal(BigDecimal scannedPercentFinal) {
		this.scannedPercentFinal = scannedPercentFinal;
	}
	public BigDecimal getDamagePercentFinal() {
		return damagePercentFinal;
	}
	public void setDamagePercentFinal(BigDecimal damagePercentFinal) {
		this.damagePercentFinal = damagePercentFinal;
	}
	public BigDecimal getBadStowagePercentFinal() {
		return badStowagePercentFinal;
	}
	public void setBadStowagePercentFinal(BigDecimal badStowagePercentFinal) {
		this.badStowagePercentFinal = badStowagePercentFinal;
	}
	public String getDetails() {
		return details;
	}
	public void setDetails(String details) {
		this.details = details;
	}
	/**
	 * Lists every field in declaration order and quotes material, description and details; null
	 * values print as null, so the method never fails on a partly filled object.
	 */
	@Override
	public String toString() {
		return "CyclicMaterialDto{id=" + id + ", cyclicInventoryId=" + cyclicInventoryId + ", operationId="
				+ operationId + ", materialId=" + materialId + ", material='" + material + "', description='"
				+ description + "', baseAmount=" + baseAmount + ", scanned=" + scanned + ", damage=" + damage
				+ ", badStowage=" + badStowage + ", scannedFinal=" + scannedFinal + ", damageFinal=" + damageFinal
				+ ", badStowageFinal=" + badStowageFinal + ", scannedPercent=" + scannedPercent + ", damagePercent="
				+ damagePercent + ", badStowagePercent=" + badStowagePercent + ", scannedPercentFinal="
				+ scannedPercentFinal + ", damagePercentFinal=" + damagePercentFinal + ", badStowagePercentFinal="
				+ badStowagePercentFinal + ", details='" + details + "'}";
	}

}
