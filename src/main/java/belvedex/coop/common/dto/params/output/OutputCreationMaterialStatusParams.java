/*
 * Reports, per material, how much was requested against what was delivered, with a reason; the
 * two-argument constructor starts the record and setData fills in the outcome.
 */
package belvedex.coop.common.dto.params.output;

public class OutputCreationMaterialStatusParams {
	String material;
	int available;
	int requested;
	int delivered;
	String reason;
	
	public OutputCreationMaterialStatusParams() {
		
	}

	public OutputCreationMaterialStatusParams(String material, int requested) {
		super();
		this.material = material;
		this.available = 0;
		this.requested = requested;
		this.delivered = 0;
		this.reason = "";
	}
	
	/**
	 * Returns this so creation and outcome can be chained, e.g. new
	 * OutputCreationMaterialStatusParams("M", 5).setData(3, r) yields requested 5 and delivered 3,
	 * with available left at 0.
	 */
	public OutputCreationMaterialStatusParams setData(int delivered, String reason) {
		this.delivered = delivered;
		this.reason = reason;
		
		return this;
	}

	public String getMaterial() {
		return material;
	}

	public void setMaterial(String material) {
		this.material = material;
	}

	public int getAvailable() {
		return available;
	}

	public void setAvailable(int available) {
		this.available = available;
	}

	public int getRequested() {
		return requested;
	}

	public void setRequested(int requested) {
		this.requested = requested;
	}

	public int getDelivered() {
		return delivered;
	}

	public void setDelivered(int delivered) {
		this.delivered = delivered;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * available is left out of this text.
	 */
	@Override
	public String toString() {
		return "OutputCreationMaterialStatusParams [material=" + material + ", requested=" + requested + ", delivered="
				+ delivered + ", reason=" + reason + "]";
	}
}
