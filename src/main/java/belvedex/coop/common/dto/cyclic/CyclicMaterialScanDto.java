/*
 * Holds a single scan entry: int links to a cyclic material and a cyclic special location, the
 * scan date and person, and amount, damage and badStowage quantities. Only plain accessors are
 * present, with the id read and written through accessors overridden from AbstractDto.
 */
package belvedex.coop.common.dto.cyclic;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class CyclicMaterialScanDto extends AbstractDto {

	int id;
	/**
	 * Both links default to 0 when unset, so an entry filled with only one of them still reads 0
	 * for the other.
	 */
	int cyclicMaterialId;
	int cyclicSpecialLocationId;
	LocalDateTime scanDate;
	int scanPersonId;
	/**
	 * The three quantities start as null and are never summed, compared or checked against each
	 * other here.
	 */
	BigDecimal amount;
	BigDecimal damage;
	BigDecimal badStowage;
	
	@Override
	public int getId() {
		return id;
	}
	@Override
	public void setId(int id) {
		this.id = id;
	}
	public int getCyclicMaterialId() {
		return cyclicMaterialId;
	}
	public void setCyclicMaterialId(int cyclicMaterialId) {
		this.cyclicMaterialId = cyclicMaterialId;
	}
	public int getCyclicSpecialLocationId() {
		return cyclicSpecialLocationId;
	}
	public void setCyclicSpecialLocationId(int cyclicSpecialLocationId) {
		this.cyclicSpecialLocationId = cyclicSpecialLocationId;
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
	/**
	 * Prints every field in declaration order; unset amounts and scanDate appear as null.
	 */
	@Override
	public String toString() {
		return "CyclicMaterialScanDto{id=" + id + ", cyclicMaterialId=" + cyclicMaterialId + ", cyclicSpecialLocationId="
				+ cyclicSpecialLocationId + ", scanDate=" + scanDate + ", scanPersonId=" + scanPersonId + ", amount="
				+ amount + ", damage=" + damage + ", badStowage=" + badStowage + "}";
	}
	
}
