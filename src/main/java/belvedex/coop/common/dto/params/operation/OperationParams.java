/*
 * Holds two lists of attachments, one for the forklifter and one for the supervisor, set only
 * through setters because only the implicit no-argument constructor exists; either list stays null
 * until it is set.
 */
package belvedex.coop.common.dto.params.operation;

import belvedex.coop.common.dto.operation.AttachmentDto;

import java.util.List;

public class OperationParams {
	List<AttachmentDto> forklifterAttachments;
	List<AttachmentDto> supervisorAttachments;
	public List<AttachmentDto> getSupervisorAttachments() {
		return supervisorAttachments;
	}
	public void setSupervisorAttachments(List<AttachmentDto> supervisorAttachments) {
		this.supervisorAttachments = supervisorAttachments;
	}
	public List<AttachmentDto> getForklifterAttachments() {
		return forklifterAttachments;
	}
	public void setForklifterAttachments(List<AttachmentDto> forklifterAttachments) {
		this.forklifterAttachments = forklifterAttachments;
	}
}
