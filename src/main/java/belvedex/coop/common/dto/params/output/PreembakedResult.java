/*
 * Pairs an origin block with a final block for a material, each with its lote and serial, plus the
 * final location, or else carries only a text message. The two filled constructors set disjoint
 * fields, so a result built one way reads null or 0 for the other's fields.
 */
package belvedex.coop.common.dto.params.output;

public class PreembakedResult {
	String material;
	String msg;
	
	/**
	 * Block ids are plain ints, so an unset id reads as 0, the same as a real id of 0.
	 */
	int originBlockId;
	String originLote;
	String originSerial;
	
	int finalBlockId;
	String finalLote;
	String finalSerial;
	String finalLocation;
	
	public PreembakedResult() {
		
	}

	/**
	 * Leaves msg null, so a reader can tell this form from the message-only one by checking msg.
	 */
	public PreembakedResult(
			String material, 
			int originBlockId, 
			String originLote, 
			String originSerial, 
			int finalBlockId,	
			String finalLote, 
			String finalSerial, 
			String finalLocation) {
		
		super();
		this.material = material;
		this.originBlockId = originBlockId;
		this.originLote = originLote;
		this.originSerial = originSerial;
		this.finalBlockId = finalBlockId;
		this.finalLote = finalLote;
		this.finalSerial = finalSerial;
		this.finalLocation = finalLocation;
	}

	/**
	 * Only msg is set; material and the lote, serial and location Strings stay null, and both
	 * block ids stay 0.
	 */
	public PreembakedResult(String msg) {
		super();
		this.msg = msg;
	}

	public String getMaterial() {
		return material;
	}

	public void setMaterial(String material) {
		this.material = material;
	}

	public int getOriginBlockId() {
		return originBlockId;
	}

	public void setOriginBlockId(int originBlockId) {
		this.originBlockId = originBlockId;
	}

	public String getOriginLote() {
		return originLote;
	}

	public void setOriginLote(String originLote) {
		this.originLote = originLote;
	}

	public String getOriginSerial() {
		return originSerial;
	}

	public void setOriginSerial(String originSerial) {
		this.originSerial = originSerial;
	}

	public int getFinalBlockId() {
		return finalBlockId;
	}

	public void setFinalBlockId(int finalBlockId) {
		this.finalBlockId = finalBlockId;
	}

	public String getFinalLote() {
		return finalLote;
	}

	public void setFinalLote(String finalLote) {
		this.finalLote = finalLote;
	}

	public String getFinalSerial() {
		return finalSerial;
	}

	public void setFinalSerial(String finalSerial) {
		this.finalSerial = finalSerial;
	}

	public String getFinalLocation() {
		return finalLocation;
	}

	public void setFinalLocation(String finalLocation) {
		this.finalLocation = finalLocation;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
