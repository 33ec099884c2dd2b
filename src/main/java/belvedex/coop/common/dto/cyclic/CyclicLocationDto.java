/*
 * Holds the same counts, Final counts and percentage pairs as CyclicInventoryDto, but for a single
 * location of an operation, with the location text and its date and without the start and block
 * fields. It adds fivesJson, a String kept alongside the fives counts, which nothing here parses
 * or checks against fives. Every field is package-private with plain accessors that store values
 * as given, and toString reports all of them.
 */
package belvedex.coop.common.dto.cyclic;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class CyclicLocationDto extends AbstractDto {

	int id;
	int operationId;

	String location;
	/**
	 * Null until set, as are all the BigDecimal percentages, while the int counts default to 0.
	 */
	LocalDateTime locationDate;

	int basePlanned;
	int baseScanned;

	int accuracy;
	int damage;
	int badStowage;
	int located;

	/**
	 * The Final counts are separate fields from the plain ones, and setting one leaves the other
	 * untouched, so nothing here keeps them in step.
	 */
	int accuracyFinal;
	int damageFinal;
	int badStowageFinal;
	int locatedFinal;

	BigDecimal accuracyPercent;
	BigDecimal damagePercent;
	BigDecimal badStowagePercent;
	BigDecimal locationPercent;

	BigDecimal accuracyPercentFinal;
	BigDecimal damagePercentFinal;
	BigDecimal badStowagePercentFinal;
	BigDecimal locationPercentFinal;

	int fives;
	int fivesFinal;

	/**
	 * Kept as raw text with no JSON parsing or validation in this class, so malformed content is
	 * only noticed by whatever code reads it.
	 */
	String fivesJson;

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	public int getOperationId() {
		return operationId;
	}

	public void setOperationId(int operationId) {
		this.operationId = operationId;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public LocalDateTime getLocationDate() {
		return locationDate;
	}

	public void setLocationDate(LocalDateTime locationDate) {
		this.locationDate = locationDate;
	}

	public int getBasePlanned() {
		return basePlanned;
	}

	public void setBasePlanned(int basePlanned) {
		this.basePlanned = basePlanned;
	}

	public int getBaseScanned() {
		return baseScanned;
	}

	public void setBaseScanned(int baseScanned) {
		this.baseScanned = baseScanned;
	}

	public int getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(int accuracy) {
		this.accuracy = accuracy;
	}

	public int getDamage() {
		return damage;
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}

	public int getBadStowage() {
		return badStowage;
	}

	public void setBadStowage(int badStowage) {
		this.badStowage = badStowage;
	}

	public int getLocated() {
		return located;
	}

	public void setLocated(int located) {
		this.located = located;
	}

	public int getFives() {
		return fives;
	}

	public void setFives(int fives) {
		this.fives = fives;
	}

	public int getAccuracyFinal() {
		return accuracyFinal;
	}

	/**
	 * Stores its accuracyDiff argument unchanged into accuracyFinal with no subtraction. The
	 * damage, bad stowage and located Final setters do the same.
	 */
	public void setAccuracyFinal(int accuracyDiff) {
		this.accuracyFinal = accuracyDiff;
	}

	public int getDamageFinal() {
		return damageFinal;
	}

	public void setDamageFinal(int damageDiff) {
		this.damageFinal = damageDiff;
	}

	public int getBadStowageFinal() {
		return badStowageFinal;
	}

	public void setBadStowageFinal(int badStowageDiff) {
		this.badStowageFinal = badStowageDiff;
	}

	public int getLocatedFinal() {
		return locatedFinal;
	}

	public void setLocatedFinal(int locatedDiff) {
		this.locatedFinal = locatedDiff;
	}

	public int getFivesFinal() {
		return fivesFinal;
	}

	public void setFivesFinal(int fivesFinal) {
		this.fivesFinal = fivesFinal;
	}

	public BigDecimal getAccuracyPercent() {
		return accuracyPercent;
	}

	public void setAccuracyPercent(BigDecimal accuracyPercent) {
		this.accuracyPercent = accuracyPercent;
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

	public BigDecimal getLocationPercent() {
		return locationPercent;
	}

	public void setLocationPercent(BigDecimal locationPercent) {
		this.locationPercent = locationPercent;
	}

	public BigDecimal getAccuracyPercentFinal() {
		return accuracyPercentFinal;
	}

	public void setAccuracyPercentFinal(BigDecimal accuracyPercentFinal) {
		this.accuracyPercentFinal = accuracyPercentFinal;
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

	public BigDecimal getLocationPercentFinal() {
		return locationPercentFinal;
	}

	public void setLocationPercentFinal(BigDecimal locationPercentFinal) {
		this.locationPercentFinal = locationPercentFinal;
	}

	public String getFivesJson() {
		return fivesJson;
	}

	public void setFivesJson(String fivesJson) {
		this.fivesJson = fivesJson;
	}

	/**
	 * Includes every field, fives and fivesFinal among them, and quotes the two String fields. For
	 * example, a fresh instance with id 9 prints location='null' and ends with fivesJson='null'}.
	 */
	@Override
	public String toString() {
		return "CyclicLocationDto{" +
			   "id=" + id +
			   ", operationId=" + operationId +
			   ", location='" + location + '\'' +
			   ", locationDate=" + locationDate +
			   ", basePlanned=" + basePlanned +
			   ", baseScanned=" + baseScanned +
			   ", accuracy=" + accuracy +
			   ", damage=" + damage +
			   ", badStowage=" + badStowage +
			   ", located=" + located +
			   ", fives=" + fives +
			   ", accuracyFinal=" + accuracyFinal +
			   ", damageFinal=" + damageFinal +
			   ", badStowageFinal=" + badStowageFinal +
			   ", locatedFinal=" + locatedFinal +
			   ", fivesFinal=" + fivesFinal +
			   ", accuracyPercent=" + accuracyPercent +
			   ", damagePercent=" + damagePercent +
			   ", badStowagePercent=" + badStowagePercent +
			   ", locationPercent=" + locationPercent +
			   ", accuracyPercentFinal=" + accuracyPercentFinal +
			   ", damagePercentFinal=" + damagePercentFinal +
			   ", badStowagePercentFinal=" + badStowagePercentFinal +
			   ", locationPercentFinal=" + locationPercentFinal +
			   ", fivesJson='" + fivesJson + '\'' +
			   '}';
	}
}
