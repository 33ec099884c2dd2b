/*
 * Holds one point of an operation trend series: a date label plus eight int counts, written
 * through setters and read through getters with no computation.
 */
package belvedex.coop.common.dto.reports.operation;

public class Tendency {

	/**
	 * The date is kept as a String and never parsed, so any format the caller chooses is stored as
	 * given, and sorting points by it is textual, not chronological.
	 */
	String date;
	/**
	 * Each count starts at 0 when unset, so a point never filled for a metric plots as zero.
	 */
	int inputs;
	int outputs;
	int travels;
	int receives;
	int shipments;
	int inventory;
	int palletsReceived;
	int palletsShipped;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getInputs() {
		return inputs;
	}

	public void setInputs(int inputs) {
		this.inputs = inputs;
	}

	public int getOutputs() {
		return outputs;
	}

	public void setOutputs(int outputs) {
		this.outputs = outputs;
	}

	public int getTravels() {
		return travels;
	}

	public void setTravels(int travels) {
		this.travels = travels;
	}

	public int getReceives() {
		return receives;
	}

	public void setReceives(int receives) {
		this.receives = receives;
	}

	public int getShipments() {
		return shipments;
	}

	public void setShipments(int shipments) {
		this.shipments = shipments;
	}

	public int getInventory() {
		return inventory;
	}

	public void setInventory(int inventory) {
		this.inventory = inventory;
	}

	public int getPalletsReceived() {
		return palletsReceived;
	}

	public void setPalletsReceived(int palletsReceived) {
		this.palletsReceived = palletsReceived;
	}

	public int getPalletsShipped() {
		return palletsShipped;
	}

	public void setPalletsShipped(int palletsShipped) {
		this.palletsShipped = palletsShipped;
	}

}
