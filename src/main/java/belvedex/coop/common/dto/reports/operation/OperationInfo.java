/*
 * Holds per-client operation totals for one area, pairing each int count with a BigDecimal
 * percentage field. The class only stores values through setters and returns them through getters.
 * It performs no arithmetic, so the percentages carry whatever share the caller computed and are
 * not checked against the counts or against each other.
 */
package belvedex.coop.common.dto.reports.operation;

import java.math.BigDecimal;

public class OperationInfo {

	String area;
	/**
	 * clientId is an int and defaults to 0 when never set, while client is null in that case, so
	 * an unfilled instance has a zero id and no name.
	 */
	int clientId;
	String client;
	int inputs;
	/**
	 * Null until set, unlike the int count above it which starts at 0, so code that formats or
	 * sums these percentages must handle null separately from zero.
	 */
	BigDecimal inputsPercent;
	int outputs;
	BigDecimal outputsPercent;
	int travels;
	BigDecimal travelsPercent;
	int receives;
	BigDecimal receivesPercent;
	int shipments;
	BigDecimal shipmentsPercent;
	int inventory;
	BigDecimal inventoryPercent;
	/**
	 * Nothing ties palletsTotal to palletsReceived plus palletsShipped: with 10 received and 4
	 * shipped, palletsTotal still reads 0 until its own setter is called.
	 */
	int palletsReceived;
	BigDecimal palletsReceivedPercent;
	int palletsShipped;
	BigDecimal palletsShippedPercent;
	int palletsTotal;
	BigDecimal palletsTotalPercent;

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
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

	public int getInputs() {
		return inputs;
	}

	public void setInputs(int inputs) {
		this.inputs = inputs;
	}

	public BigDecimal getInputsPercent() {
		return inputsPercent;
	}

	public void setInputsPercent(BigDecimal inputsPercent) {
		this.inputsPercent = inputsPercent;
	}

	public int getOutputs() {
		return outputs;
	}

	public void setOutputs(int outputs) {
		this.outputs = outputs;
	}

	public BigDecimal getOutputsPercent() {
		return outputsPercent;
	}

	public void setOutputsPercent(BigDecimal outputsPercent) {
		this.outputsPercent = outputsPercent;
	}

	public int getTravels() {
		return travels;
	}

	public void setTravels(int travels) {
		this.travels = travels;
	}

	public BigDecimal getTravelsPercent() {
		return travelsPercent;
	}

	public void setTravelsPercent(BigDecimal travelsPercent) {
		this.travelsPercent = travelsPercent;
	}

	public int getReceives() {
		return receives;
	}

	public void setReceives(int receives) {
		this.receives = receives;
	}

	public BigDecimal getReceivesPercent() {
		return receivesPercent;
	}

	public void setReceivesPercent(BigDecimal receivesPercent) {
		this.receivesPercent = receivesPercent;
	}

	public int getShipments() {
		return shipments;
	}

	public void setShipments(int shipments) {
		this.shipments = shipments;
	}

	public BigDecimal getShipmentsPercent() {
		return shipmentsPercent;
	}

	public void setShipmentsPercent(BigDecimal shipmentsPercent) {
		this.shipmentsPercent = shipmentsPercent;
	}

	public int getInventory() {
		return inventory;
	}

	public void setInventory(int inventory) {
		this.inventory = inventory;
	}

	public BigDecimal getInventoryPercent() {
		return inventoryPercent;
	}

	public void setInventoryPercent(BigDecimal inventoryPercent) {
		this.inventoryPercent = inventoryPercent;
	}

	public int getPalletsReceived() {
		return palletsReceived;
	}

	public void setPalletsReceived(int palletsReceived) {
		this.palletsReceived = palletsReceived;
	}

	public BigDecimal getPalletsReceivedPercent() {
		return palletsReceivedPercent;
	}

	public void setPalletsReceivedPercent(BigDecimal palletsReceivedPercent) {
		this.palletsReceivedPercent = palletsReceivedPercent;
	}

	public int getPalletsShipped() {
		return palletsShipped;
	}

	public void setPalletsShipped(int palletsShipped) {
		this.palletsShipped = palletsShipped;
	}

	public BigDecimal getPalletsShippedPercent() {
		return palletsShippedPercent;
	}

	public void setPalletsShippedPercent(BigDecimal palletsShippedPercent) {
		this.palletsShippedPercent = palletsShippedPercent;
	}

	public int getPalletsTotal() {
		return palletsTotal;
	}

	public void setPalletsTotal(int palletsTotal) {
		this.palletsTotal = palletsTotal;
	}

	/**
	 * Percent values are stored without bounds, so 120 or -5 is kept as given, and nothing here
	 * makes the percentages of many instances add up to 100.
	 */
	public BigDecimal getPalletsTotalPercent() {
		return palletsTotalPercent;
	}

	public void setPalletsTotalPercent(BigDecimal palletsTotalPercent) {
		this.palletsTotalPercent = palletsTotalPercent;
	}

}
