/*
 * Carries the totals of a cyclic inventory for one operation. These are the planned and scanned
 * base counts, counts for accuracy, damage, bad stowage and location, their percentages, and the
 * start and block timestamps with the person ids behind them. Each count and percentage exists
 * twice, a plain one and a Final one, held in separate fields that no code here links or
 * recomputes. All values arrive through setters and are stored as given, so any relation between
 * counts and percentages, or between the plain and Final sets, is up to whoever fills the bean.
 */
package belvedex.coop.common.dto.cyclic;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class CyclicInventoryDto extends AbstractDto {
	int id;
	int operationId;

	/**
	 * Counts default to 0, and nothing checks that baseScanned stays within basePlanned or that
	 * any count is non-negative.
	 */
	int basePlanned;
	int baseScanned;

	int accuracy;
	int damage;
	int badStowage;
	int located;

	int accuracyFinal;
	int damageFinal;
	int badStowageFinal;
	int locatedFinal;

	/**
	 * Percentages stay null until set, so a reader that gets to them before they are filled sees
	 * null rather than zero.
	 */
	BigDecimal accuracyPercent;
	BigDecimal damagePercent;
	BigDecimal badStowagePercent;
	BigDecimal locationPercent;

	BigDecimal accuracyPercentFinal;
	BigDecimal damagePercentFinal;
	BigDecimal badStowagePercentFinal;
	BigDecimal locationPercentFinal;

	/**
	 * fives and fivesFinal have accessors but are left out of toString.
	 */
	int fives;
	int fivesFinal;

	/**
	 * startedDate and blockedDate are null until set and their person ids stay 0 until set. Each
	 * setter changes only its own field, so a date and its person id can disagree.
	 */
	LocalDateTime startedDate;
	int startedPersonId;
	LocalDateTime blockedDate;
	int blockedPersonId;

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
	 * The argument named accuracyDiff is stored unchanged into accuracyFinal, with no difference
	 * computed. The damage, bad stowage and located Final setters behave the same way.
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

	public LocalDateTime getStartedDate() {
		return startedDate;
	}

	public void setStartedDate(LocalDateTime startedDate) {
		this.startedDate = startedDate;
	}

	public int getStartedPersonId() {
		return startedPersonId;
	}

	public void setStartedPersonId(int startedPersonId) {
		this.startedPersonId = startedPersonId;
	}

	public LocalDateTime getBlockedDate() {
		return blockedDate;
	}

	public void setBlockedDate(LocalDateTime blockedDate) {
		this.blockedDate = blockedDate;
	}

	public int getBlockedPersonId() {
		return blockedPersonId;
	}

	public void setBlockedPersonId(int blockedPersonId) {
		this.blockedPersonId = blockedPersonId;
	}

	/**
	 * Prints every field except fives and fivesFinal, with no quoting since this class has no
	 * String fields, and unset percentages print as null. For example, a fresh instance with id 4
	 * starts CyclicInventoryDto{id=4, operationId=0, basePlanned=0.
	 */
	@Override
	public String toString() {
		return "CyclicInventoryDto{" +
			   "id=" + id +
			   ", operationId=" + operationId +
			   ", basePlanned=" + basePlanned +
			   ", baseScanned=" + baseScanned +
			   ", accuracy=" + accuracy +
			   ", damage=" + damage +
			   ", badStowage=" + badStowage +
			   ", located=" + located +
			   ", accuracyFinal=" + accuracyFinal +
			   ", damageFinal=" + damageFinal +
			   ", badStowageFinal=" + badStowageFinal +
			   ", locatedFinal=" + locatedFinal +
			   ", accuracyPercent=" + accuracyPercent +
			   ", damagePercent=" + damagePercent +
			   ", badStowagePercent=" + badStowagePercent +
			   ", locationPercent=" + locationPercent +
			   ", accuracyPercentFinal=" + accuracyPercentFinal +
			   ", damagePercentFinal=" + damagePercentFinal +
			   ", badStowagePercentFinal=" + badStowagePercentFinal +
			   ", locationPercentFinal=" + locationPercentFinal +
			   ", startedDate=" + startedDate +
			   ", startedPersonId=" + startedPersonId +
			   ", blockedDate=" + blockedDate +
			   ", blockedPersonId=" + blockedPersonId +
			   "}";
	}
}
