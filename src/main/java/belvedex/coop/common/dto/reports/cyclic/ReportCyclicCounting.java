/*
 * Holds one row of cyclic-count report data as plain mutable state. A caller creates it with the
 * implicit no-argument constructor, fills it through the setters in any order, and reads it back
 * through the getters. No method computes or checks anything, so each value, including every
 * percentage, is exactly what was last set. Fields are package-private, so code in this package
 * can also read or write them directly without going through the accessors.
 */
package belvedex.coop.common.dto.reports.cyclic;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Has no equals or hashCode override, so two instances holding identical values still compare
 * unequal under equals and count as distinct keys in hash-based collections.
 */
public class ReportCyclicCounting {

	String plan;
	/**
	 * The int counters start at 0 when never set, so a row whose caller skipped a setter reads the
	 * same as one with a real count of zero.
	 */
	int day;
	/**
	 * Null until set; LocalDate is immutable, so sharing the reference through the getter and
	 * setter cannot let one holder change another's date.
	 */
	LocalDate countingDate;
	String area;
	String client;
	String warehouses;
	String operationFolio;
	/**
	 * Nothing requires scannedBlocks to stay at or below plannedBlocks, and negative values are
	 * stored as given.
	 */
	int plannedBlocks;
	int scannedBlocks;
	/**
	 * Each metric comes as an initial and a final field that the class never relates to each
	 * other, so for example initialAccuracy 40 with finalAccuracy 35 is stored unchanged.
	 */
	int initialFives;
	int finalFives;
	int initialAccuracy;
	int finalAccuracy;
	int initialLocated;
	int finalLocated;
	int initialDamage;
	int finalDamage;
	int initialBadStowage;
	int finalBadStowage;
	/**
	 * The percentage fields are null until set and are not derived from the matching counts, so
	 * setting finalAccuracy alone leaves finalAccuracyPercent null and callers must fill both.
	 */
	BigDecimal initialAccuracyPercent;
	BigDecimal finalAccuracyPercent;
	BigDecimal initialLocatedPercent;
	BigDecimal finalLocatedPercent;
	BigDecimal initialDamagePercent;
	BigDecimal finalDamagePercent;
	BigDecimal initialBadStowagePercent;
	BigDecimal finalBadStowagePercent;

	public String getPlan() {
		return plan;
	}

	public void setPlan(String plan) {
		this.plan = plan;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public LocalDate getCountingDate() {
		return countingDate;
	}

	public void setCountingDate(LocalDate countingDate) {
		this.countingDate = countingDate;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public String getWarehouses() {
		return warehouses;
	}

	public void setWarehouses(String warehouses) {
		this.warehouses = warehouses;
	}

	public String getOperationFolio() {
		return operationFolio;
	}

	public void setOperationFolio(String operationFolio) {
		this.operationFolio = operationFolio;
	}

	public int getPlannedBlocks() {
		return plannedBlocks;
	}

	public void setPlannedBlocks(int plannedBlocks) {
		this.plannedBlocks = plannedBlocks;
	}

	public int getScannedBlocks() {
		return scannedBlocks;
	}

	public void setScannedBlocks(int scannedBlocks) {
		this.scannedBlocks = scannedBlocks;
	}

	public int getInitialFives() {
		return initialFives;
	}

	public void setInitialFives(int initialFives) {
		this.initialFives = initialFives;
	}

	public int getFinalFives() {
		return finalFives;
	}

	public void setFinalFives(int finalFives) {
		this.finalFives = finalFives;
	}

	public int getInitialAccuracy() {
		return initialAccuracy;
	}

	public void setInitialAccuracy(int initialAccuracy) {
		this.initialAccuracy = initialAccuracy;
	}

	public int getFinalAccuracy() {
		return finalAccuracy;
	}

	public void setFinalAccuracy(int finalAccuracy) {
		this.finalAccuracy = finalAccuracy;
	}

	public int getInitialLocated() {
		return initialLocated;
	}

	public void setInitialLocated(int initialLocated) {
		this.initialLocated = initialLocated;
	}

	public int getFinalLocated() {
		return finalLocated;
	}

	public void setFinalLocated(int finalLocated) {
		this.finalLocated = finalLocated;
	}

	public int getInitialDamage() {
		return initialDamage;
	}

	public void setInitialDamage(int initialDamage) {
		this.initialDamage = initialDamage;
	}

	public int getFinalDamage() {
		return finalDamage;
	}

	public void setFinalDamage(int finalDamage) {
		this.finalDamage = finalDamage;
	}

	public int getInitialBadStowage() {
		return initialBadStowage;
	}

	public void setInitialBadStowage(int initialBadStowage) {
		this.initialBadStowage = initialBadStowage;
	}

	public int getFinalBadStowage() {
		return finalBadStowage;
	}

	public void setFinalBadStowage(int finalBadStowage) {
		this.finalBadStowage = finalBadStowage;
	}

	/**
	 * BigDecimal equality depends on scale, so a stored 95.0 is not equals to 95.00; use compareTo
	 * when checking whether two percentages are the same value.
	 */
	public BigDecimal getInitialAccuracyPercent() {
		return initialAccuracyPercent;
	}

	public void setInitialAccuracyPercent(BigDecimal initialAccuracyPercent) {
		this.initialAccuracyPercent = initialAccuracyPercent;
	}

	public BigDecimal getFinalAccuracyPercent() {
		return finalAccuracyPercent;
	}

	public void setFinalAccuracyPercent(BigDecimal finalAccuracyPercent) {
		this.finalAccuracyPercent = finalAccuracyPercent;
	}

	public BigDecimal getInitialLocatedPercent() {
		return initialLocatedPercent;
	}

	public void setInitialLocatedPercent(BigDecimal initialLocatedPercent) {
		this.initialLocatedPercent = initialLocatedPercent;
	}

	public BigDecimal getFinalLocatedPercent() {
		return finalLocatedPercent;
	}

	public void setFinalLocatedPercent(BigDecimal finalLocatedPercent) {
		this.finalLocatedPercent = finalLocatedPercent;
	}

	public BigDecimal getInitialDamagePercent() {
		return initialDamagePercent;
	}

	public void setInitialDamagePercent(BigDecimal initialDamagePercent) {
		this.initialDamagePercent = initialDamagePercent;
	}

	public BigDecimal getFinalDamagePercent() {
		return finalDamagePercent;
	}

	public void setFinalDamagePercent(BigDecimal finalDamagePercent) {
		this.finalDamagePercent = finalDamagePercent;
	}

	public BigDecimal getInitialBadStowagePercent() {
		return initialBadStowagePercent;
	}

	public void setInitialBadStowagePercent(BigDecimal initialBadStowagePercent) {
		this.initialBadStowagePercent = initialBadStowagePercent;
	}

	public BigDecimal getFinalBadStowagePercent() {
		return finalBadStowagePercent;
	}

	public void setFinalBadStowagePercent(BigDecimal finalBadStowagePercent) {
		this.finalBadStowagePercent = finalBadStowagePercent;
	}

}
