/*
 * Holds one special location of a cyclic inventory: int links to the inventory and an operation,
 * the location text, scan date and person, the int counts fives and fivesFinal, and a fivesJson
 * string. Plain accessors only, with the id going through accessors overridden from AbstractDto.
 */
package belvedex.coop.common.dto.cyclic;

import com.belnovio.common.dto.AbstractDto;

import java.time.LocalDateTime;

public class CyclicSpecialLocationDto extends AbstractDto{
	
	int id;
	int cyclicInventoryId;
	int operationId;
	String location;
	LocalDateTime scanDate;
	int scanPersonId;
	/**
	 * fives and fivesFinal are primitive ints, so unlike the BigDecimal amounts in this package
	 * they default to 0, not null.
	 */
	int fives;
	int fivesFinal;
	/**
	 * Kept as raw text; nothing here parses it or keeps it in step with fives or fivesFinal.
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
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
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
	public int getFives() {
		return fives;
	}
	public void setFives(int fives) {
		this.fives = fives;
	}
	public int getFivesFinal() {
		return fivesFinal;
	}
	public void setFivesFinal(int fivesFinal) {
		this.fivesFinal = fivesFinal;
	}
	public String getFivesJson() {
		return fivesJson;
	}
	public void setFivesJson(String fivesJson) {
		this.fivesJson = fivesJson;
	}
	/**
	 * Quotes location and fivesJson; an unset scanDate prints as null.
	 */
	@Override
	public String toString() {
		return "CyclicSpecialLocationDto{id=" + id + ", cyclicInventoryId=" + cyclicInventoryId + ", operationId="
				+ operationId + ", location='" + location + "', scanDate=" + scanDate + ", scanPersonId=" + scanPersonId
				+ ", fives=" + fives + ", fivesFinal=" + fivesFinal + ", fivesJson='" + fivesJson + "'}";
	}

}
