/*
 * Adds three values to DeliveryTimeSlotDto: a comment count, a container log id and a destination
 * text, all plain fields that read 0 or null until their setters run.
 */
package belvedex.coop.common.dto.transporter;

public class DeliveryTimeSlotConsultationDto extends DeliveryTimeSlotDto {

	int commentCount;
	int containerLogId;

	String destination;

	public DeliveryTimeSlotConsultationDto() {
		super();
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public int getContainerLogId() {
		return containerLogId;
	}

	public void setContainerLogId(int containerLogId) {
		this.containerLogId = containerLogId;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}
}
