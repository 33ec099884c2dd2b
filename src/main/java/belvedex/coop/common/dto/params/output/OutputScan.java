/*
 * Records one scan against an output: the block, output, material, lote and serial read, the
 * location and destination, parcel and scan counts, and embarked and preembark flags. It is a
 * plain setter bean with only the implicit constructor.
 */
package belvedex.coop.common.dto.params.output;

import java.math.BigDecimal;

public class OutputScan {
	/**
	 * block and outputId are int ids that read 0 when unset, while the String fields read null.
	 */
	int block;
	String destination;
	boolean embarked;
	int grouping;
	String identifier;
	String location;
	String lote;
	String material;
	int outputId;
	int parcelCount;
	boolean preembark;
	/**
	 * scanCount and parcelCount are separate ints; nothing here compares them or bounds either
	 * one.
	 */
	int scanCount;
	String serial;
	/**
	 * BigDecimal lets unitsPerParcel hold a fractional amount; it stays null until set, so
	 * arithmetic on it must check for null first.
	 */
	BigDecimal unitsPerParcel;
	public int getBlock() {
		return block;
	}
	public void setBlock(int block) {
		this.block = block;
	}
	public int getOutputId() {
		return outputId;
	}
	public void setOutputId(int outputId) {
		this.outputId = outputId;
	}
	public String getDestination() {
		return destination;
	}
	public void setDestination(String destination) {
		this.destination = destination;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getMaterial() {
		return material;
	}
	public void setMaterial(String material) {
		this.material = material;
	}
	public String getLote() {
		return lote;
	}
	public void setLote(String lote) {
		this.lote = lote;
	}
	public String getSerial() {
		return serial;
	}
	public void setSerial(String serial) {
		this.serial = serial;
	}
	public String getIdentifier() {
		return identifier;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public int getGrouping() {
		return grouping;
	}
	public void setGrouping(int grouping) {
		this.grouping = grouping;
	}
	public BigDecimal getUnitsPerParcel() {
		return unitsPerParcel;
	}
	public void setUnitsPerParcel(BigDecimal unitsPerParcel) {
		this.unitsPerParcel = unitsPerParcel;
	}
	public int getParcelCount() {
		return parcelCount;
	}
	public void setParcelCount(int parcelCount) {
		this.parcelCount = parcelCount;
	}
	public int getScanCount() {
		return scanCount;
	}
	public void setScanCount(int scanCount) {
		this.scanCount = scanCount;
	}
	public boolean isEmbarked() {
		return embarked;
	}
	public void setEmbarked(boolean embarked) {
		this.embarked = embarked;
	}
	public boolean isPreembark() {
		return preembark;
	}
	public void setPreembark(boolean preembark) {
		this.preembark = preembark;
	}
}
