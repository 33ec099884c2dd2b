/*
 * Pairs two scan records of one block, first and second, each with date, location, person id and
 * person name. It also records the area, client and operation (id and folio) the block belongs to.
 * Fields are package-private with plain accessors and no validation, so nothing here relates the
 * two scans to each other.
 */
package belvedex.coop.common.dto.cyclic;

import com.belnovio.common.dto.AbstractDto;

import java.time.LocalDateTime;

public class CyclicBlockDuplicatedDto extends AbstractDto {
	int id;

	int areaId;
	int clientId;
	String client;

	int operationId;
	String operationFolio;
	int blockId;

	/**
	 * Each scan keeps both a person id and a display name; the setters update them separately, so
	 * the two stay consistent only if callers set both.
	 */
	LocalDateTime firstScanDate;
	String firstScanLocation;
	int firstScanPersonId;
	String firstScanPerson;

	/**
	 * Null until set; no ordering against firstScanDate is checked.
	 */
	LocalDateTime secondScanDate;
	String secondScanLocation;
	int secondScanPersonId;
	String secondScanPerson;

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

	public int getOperationId() {
		return operationId;
	}

	public void setOperationId(int operationId) {
		this.operationId = operationId;
	}

	public String getOperationFolio() {
		return operationFolio;
	}

	public void setOperationFolio(String operationFolio) {
		this.operationFolio = operationFolio;
	}

	public int getBlockId() {
		return blockId;
	}

	public void setBlockId(int blockId) {
		this.blockId = blockId;
	}

	public LocalDateTime getFirstScanDate() {
		return firstScanDate;
	}

	public void setFirstScanDate(LocalDateTime firstScanDate) {
		this.firstScanDate = firstScanDate;
	}

	public String getFirstScanLocation() {
		return firstScanLocation;
	}

	public void setFirstScanLocation(String firstScanLocation) {
		this.firstScanLocation = firstScanLocation;
	}

	public int getFirstScanPersonId() {
		return firstScanPersonId;
	}

	public void setFirstScanPersonId(int firstScanPersonId) {
		this.firstScanPersonId = firstScanPersonId;
	}

	public String getFirstScanPerson() {
		return firstScanPerson;
	}

	public void setFirstScanPerson(String firstScanPerson) {
		this.firstScanPerson = firstScanPerson;
	}

	public LocalDateTime getSecondScanDate() {
		return secondScanDate;
	}

	public void setSecondScanDate(LocalDateTime secondScanDate) {
		this.secondScanDate = secondScanDate;
	}

	public String getSecondScanLocation() {
		return secondScanLocation;
	}

	public void setSecondScanLocation(String secondScanLocation) {
		this.secondScanLocation = secondScanLocation;
	}

	public int getSecondScanPersonId() {
		return secondScanPersonId;
	}

	public void setSecondScanPersonId(int secondScanPersonId) {
		this.secondScanPersonId = secondScanPersonId;
	}

	public String getSecondScanPerson() {
		return secondScanPerson;
	}

	public void setSecondScanPerson(String secondScanPerson) {
		this.secondScanPerson = secondScanPerson;
	}

	/**
	 * Uses a bracket style with unquoted strings and includes every field, so a null client prints
	 * as client=null. For example, id 3 with nothing else set starts CyclicBlockDuplicatedDto
	 * [id=3, areaId=0, clientId=0, client=null.
	 */
	@Override
	public String toString() {
		return "CyclicBlockDuplicatedDto [id=" + id + ", areaId=" + areaId + ", clientId=" + clientId + ", client=" + client + ", operationId=" + operationId + ", operationFolio=" + operationFolio + ", blockId=" + blockId + ", firstScanDate=" + firstScanDate
				+ ", firstScanLocation=" + firstScanLocation + ", firstScanPersonId=" + firstScanPersonId + ", firstScanPerson=" + firstScanPerson + ", secondScanDate=" + secondScanDate + ", secondScanLocation=" + secondScanLocation + ", secondScanPersonId="
				+ secondScanPersonId + ", secondScanPerson=" + secondScanPerson + "]";
	}

}
