/*
 * Groups six separate lists of attachment DTOs, two each for vigilance, supervisor and forklifter,
 * so one object can carry all of them at once. No list is created here: each field is null until
 * its setter stores a caller's list, and the getter returns that same list object, so edits
 * through either reference are shared.
 */
package belvedex.coop.common.dto.params.container;

import belvedex.coop.common.dto.operation.AttachmentDto;

import java.util.List;

public class ContainerParams {
    /**
     * The field name keeps its spelling as it stands; renaming it changes the accessor names and
     * any property name derived from them.
     */
    List<AttachmentDto> vigilanceAttachmentsCommingSoon;

    List<AttachmentDto> vigilanceAttachmentsReleased;

    List<AttachmentDto> supervisorAttachmentsCheckList;

    List<AttachmentDto> supervisorAttachmentsCheckLoad;

    /**
     * The forklifter pair splits attachments between load and unload, just as the supervisor pair
     * splits check list from check load.
     */
    List<AttachmentDto> forklifterAttachmentsLoad;

    List<AttachmentDto> forklifterAttachmentsUnload;

    public List<AttachmentDto> getVigilanceAttachmentsCommingSoon() {
        return vigilanceAttachmentsCommingSoon;
    }

    public void setVigilanceAttachmentsCommingSoon(List<AttachmentDto> vigilanceAttachmentsCommingSoon) {
        this.vigilanceAttachmentsCommingSoon = vigilanceAttachmentsCommingSoon;
    }

    public List<AttachmentDto> getVigilanceAttachmentsReleased() {
        return vigilanceAttachmentsReleased;
    }

    public void setVigilanceAttachmentsReleased(List<AttachmentDto> vigilanceAttachmentsReleased) {
        this.vigilanceAttachmentsReleased = vigilanceAttachmentsReleased;
    }

    public List<AttachmentDto> getSupervisorAttachmentsCheckList() {
        return supervisorAttachmentsCheckList;
    }

    public void setSupervisorAttachmentsCheckList(List<AttachmentDto> supervisorAttachmentsCheckList) {
        this.supervisorAttachmentsCheckList = supervisorAttachmentsCheckList;
    }

    public List<AttachmentDto> getSupervisorAttachmentsCheckLoad() {
        return supervisorAttachmentsCheckLoad;
    }

    public void setSupervisorAttachmentsCheckLoad(List<AttachmentDto> supervisorAttachmentsCheckLoad) {
        this.supervisorAttachmentsCheckLoad = supervisorAttachmentsCheckLoad;
    }

    public List<AttachmentDto> getForklifterAttachmentsLoad() {
        return forklifterAttachmentsLoad;
    }

    public void setForklifterAttachmentsLoad(List<AttachmentDto> forklifterAttachmentsLoad) {
        this.forklifterAttachmentsLoad = forklifterAttachmentsLoad;
    }

    public List<AttachmentDto> getForklifterAttachmentsUnload() {
        return forklifterAttachmentsUnload;
    }

    public void setForklifterAttachmentsUnload(List<AttachmentDto> forklifterAttachmentsUnload) {
        this.forklifterAttachmentsUnload = forklifterAttachmentsUnload;
    }

}
