/*
 * Holds one point of a delivery trend: a String date label and four int counts that default to 0
 * and are stored without checks or computation.
 */
package belvedex.coop.common.dto.reports.operation;

public class TendencyDelivery {

	String date;
	int outputs;
	int shipments;
	int blocks;
	/**
	 * Pallets is independent of blocks; nothing here derives one from the other.
	 */
	int pallets;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getOutputs() {
		return outputs;
	}

	public void setOutputs(int outputs) {
		this.outputs = outputs;
	}

	public int getShipments() {
		return shipments;
	}

	public void setShipments(int shipments) {
		this.shipments = shipments;
	}

	public int getBlocks() {
		return blocks;
	}

	public void setBlocks(int blocks) {
		this.blocks = blocks;
	}

	public int getPallets() {
		return pallets;
	}

	public void setPallets(int pallets) {
		this.pallets = pallets;
	}

}
