/*
 * Holds one serial row of a cyclic inventory: int links to an inventory and an operation, the
 * serial and location text, a base amount, scanned, damage and badStowage in a plain and a Final
 * set, a percentage for each of the six, and the scan date and person. It keeps values only,
 * through getters and setters that neither check nor compute anything, so every count and
 * percentage arrives from the caller. Its fields have no access modifier, which lets classes in
 * the same package read or write them without the setters.
 */
package belvedex.coop.common.dto.cyclic;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class CyclicSerialDto extends AbstractDto {
	
	/**
	 * Exposed through getId and setId, which override the accessors inherited through AbstractDto.
	 */
	int id;
	/**
	 * Unset int links read as 0, which this class does not tell apart from a stored 0.
	 */
	int cyclicInventoryId;
	int operationId;
	String serial;
	String location;
	/**
	 * All BigDecimal fields default to null, not zero, so arithmetic on their getters needs a null
	 * guard.
	 */
	BigDecimal baseAmount;
	BigDecimal scanned;
	BigDecimal damage;
	BigDecimal badStowage;
	/**
	 * The Final set stands apart from scanned, damage and badStowage; no method moves or compares
	 * values between them.
	 */
	BigDecimal scannedFinal;
	BigDecimal damageFinal;
	BigDecimal badStowageFinal;
	/**
	 * Percentages are never derived here: with baseAmount 4 and scanned 1, scannedPercent stays
	 * null until a caller sets it, for example to 25.
	 */
	BigDecimal scannedPercent;
	BigDecimal damagePercent;
	BigDecimal badStowagePercent;
	BigDecimal scannedPercentFinal;
	BigDecimal damagePercentFinal;
	BigDecimal badStowagePercentFinal;
	/**
	 * LocalDateTime carries no zone or offset, so scanDate means whatever local time the caller
	 * used when setting it.
	 */
	LocalDateTime scanDate;
	int scanPersonId;
	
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
	public String getSerial() {
		return serial;
	}
	public void setSerial(String serial) {
		this.serial = serial;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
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
	public LocalDateTime getScanDate() {
		return scanDate;
	}
	public void setScanDate(LocalDateTime scanDate) {
		this.scanDate = scanDate;
	}
	public int getScanPersonId() {
		return scanPersonId;
	}
	public void setScanPersonId(int scanPersonId) {
		this.scanPersonId = scanPersonId;
	}
	/**
	 * Prints every field in declaration order and quotes serial and location; null values print as
	 * null, so logging a partly filled object does not throw.
	 */
	@Override
	public String toString() {
		return "CyclicSerialDto{id=" + id + ", cyclicInventoryId=" + cyclicInventoryId + ", operationId="
				+ operationId + ", serial='" + serial + "', location='" + location + "', baseAmount=" + baseAmount
				+ ", scanned=" + scanned + ", damage=" + damage + ", badStowage=" + badStowage + ", scannedFinal="
				+ scannedFinal + ", damageFinal=" + damageFinal + ", badStowageFinal=" + badStowageFinal
				+ ", scannedPercent=" + scannedPercent + ", damagePercent=" + damagePercent + ", badStowagePercent="
				+ badStowagePercent + ", scannedPercentFinal=" + scannedPercentFinal + ", damagePercentFinal="
				+ damagePercentFinal + ", badStowagePercentFinal=" + badStowagePercentFinal + ", scanDate=" + scanDate
				+ ", scanPersonId=" + scanPersonId + "}";
	}

}
