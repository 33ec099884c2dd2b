/*
 * Holds one row of cyclic-inventory data for a lote: int links to an inventory and an operation,
 * the lote and location text, a base amount, scanned, damage and badStowage quantities in two
 * parallel sets (plain and Final), a percentage for each of those six, and the scan date and
 * person. Every member is a plain getter or setter with no checks and no derived values, so
 * whoever fills the object supplies every number, percentages included. The fields carry no access
 * modifier, so classes in this same package can read or write them directly and skip the setters.
 */
package belvedex.coop.common.dto.cyclic;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class CyclicLoteDto extends AbstractDto {
	
	/**
	 * getId and setId below override accessors inherited through AbstractDto, so code that handles
	 * the object as an AbstractDto reads and writes this field.
	 */
	int id;
	/**
	 * Int links default to 0 when never set, so this class cannot tell an unset cyclicInventoryId
	 * or operationId from a real value of 0.
	 */
	int cyclicInventoryId;
	int operationId;
	String lote;
	String location;
	/**
	 * Every BigDecimal field starts as null, not zero; calling add or compareTo on a getter result
	 * without a null check throws NullPointerException.
	 */
	BigDecimal baseAmount;
	BigDecimal scanned;
	BigDecimal damage;
	BigDecimal badStowage;
	/**
	 * The Final fields are a second, independent set beside scanned, damage and badStowage; no
	 * method copies, compares or reconciles values between the two sets.
	 */
	BigDecimal scannedFinal;
	BigDecimal damageFinal;
	BigDecimal badStowageFinal;
	/**
	 * Percentages are stored exactly as given and never computed here: with baseAmount 10 and
	 * scanned 5, scannedPercent stays null until a caller sets it, for example to 50.
	 */
	BigDecimal scannedPercent;
	BigDecimal damagePercent;
	BigDecimal badStowagePercent;
	BigDecimal scannedPercentFinal;
	BigDecimal damagePercentFinal;
	BigDecimal badStowagePercentFinal;
	/**
	 * LocalDateTime holds no time zone or offset, so any conversion of scanDate happens outside
	 * this class.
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
	 * Prints every field in declaration order and wraps lote and location in single quotes; unset
	 * strings and amounts print as null instead of throwing, so the output suits logging at any
	 * stage of filling.
	 */
	@Override
	public String toString() {
		return "CyclicLoteDto{id=" + id + ", cyclicInventoryId=" + cyclicInventoryId + ", operationId=" + operationId
				+ ", lote='" + lote + "', location='" + location + "', baseAmount=" + baseAmount + ", scanned=" + scanned
				+ ", damage=" + damage + ", badStowage=" + badStowage + ", scannedFinal=" + scannedFinal
				+ ", damageFinal=" + damageFinal + ", badStowageFinal=" + badStowageFinal + ", scannedPercent="
				+ scannedPercent + ", damagePercent=" + damagePercent + ", badStowagePercent=" + badStowagePercent
				+ ", scannedPercentFinal=" + scannedPercentFinal + ", damagePercentFinal=" + damagePercentFinal
				+ ", badStowagePercentFinal=" + badStowagePercentFinal + ", scanDate=" + scanDate + ", scanPersonId="
				+ scanPersonId + "}";
	}

}
