/*
 * Value object for one scan: a reference id, object text and description, scan date, amount,
 * damage and badStowage, and lineLocationFolio. Unlike the other classes in this package it does
 * not extend AbstractDto and has no id; it implements Serializable directly. Equality and hashing
 * cover all eight fields, so two instances with identical values count as the same entry in sets
 * and map keys.
 */
package belvedex.coop.common.dto.cyclic;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Objects;

public class CyclicScanDto implements Serializable{
	
	/**
	 * Primitive ints here and in lineLocationFolio are compared with == in equals and default to 0
	 * when never set.
	 */
	int cyclicReferenceId;
	String object;
	String objectDescription;
	LocalDateTime scanDate;
	BigDecimal amount;
	BigDecimal damage;
	BigDecimal badStowage;
	int lineLocationFolio;
	
	public int getCyclicReferenceId() {
		return cyclicReferenceId;
	}
	public void setCyclicReferenceId(int cyclicReferenceId) {
		this.cyclicReferenceId = cyclicReferenceId;
	}
	public String getObject() {
		return object;
	}
	public void setObject(String object) {
		this.object = object;
	}
	public String getObjectDescription() {
		return objectDescription;
	}
	public void setObjectDescription(String objectDescription) {
		this.objectDescription = objectDescription;
	}
	public LocalDateTime getScanDate() {
		return scanDate;
	}
	public void setScanDate(LocalDateTime scanDate) {
		this.scanDate = scanDate;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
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
	
	public int getLineLocationFolio() {
		return lineLocationFolio;
	}
	public void setLineLocationFolio(int lineLocationFolio) {
		this.lineLocationFolio = lineLocationFolio;
	}
	/**
	 * getClass is compared, so an instance of a subclass is never equal to a plain CyclicScanDto;
	 * Objects.equals makes two null fields match; BigDecimal.equals also compares scale, so
	 * amounts 1.0 and 1.00 make two objects unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		CyclicScanDto that = (CyclicScanDto) o;
		return cyclicReferenceId == that.cyclicReferenceId &&
				lineLocationFolio == that.lineLocationFolio &&
				Objects.equals(object, that.object) &&
				Objects.equals(objectDescription, that.objectDescription) &&
				Objects.equals(scanDate, that.scanDate) &&
				Objects.equals(amount, that.amount) &&
				Objects.equals(damage, that.damage) &&
				Objects.equals(badStowage, that.badStowage);
	}
	
	/**
	 * Built from the same eight fields as equals, as hash-based collections require. Changing a
	 * field of an object already stored in a HashSet or used as a HashMap key changes its hash,
	 * and lookups then miss it.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(cyclicReferenceId, object, objectDescription, scanDate, amount, damage, badStowage, lineLocationFolio);
	}
	/**
	 * Quotes object and objectDescription; null fields print as null.
	 */
	@Override
	public String toString() {
		return "CyclicScanDto{" +
				"cyclicReferenceId=" + cyclicReferenceId +
				", object='" + object + '\'' +
				", objectDescription='" + objectDescription + '\'' +
				", scanDate=" + scanDate +
				", amount=" + amount +
				", damage=" + damage +
				", badStowage=" + badStowage +
				", lineLocationFolio=" + lineLocationFolio +
				'}';
	}
}
