/*
 * Pairs a container DTO with a ContainerParams that holds its attachment lists. The two-argument
 * constructor sets both at once, while the empty one leaves both null to be filled by setters.
 */
package belvedex.coop.common.dto.params.container;

import belvedex.coop.common.dto.ContainerDto;

public class ContainerInfoParams {

    ContainerDto container;
    /**
     * Despite its name, this field holds a whole ContainerParams with all its lists, not a type
     * code.
     */
    ContainerParams attachmentsType;

    public ContainerInfoParams() {
    }

    public ContainerInfoParams(ContainerDto container, ContainerParams attachmentsType) {
        this.container = container;
        this.attachmentsType = attachmentsType;
    }

    public ContainerDto getContainer() {
        return container;
    }

    public void setContainer(ContainerDto container) {
        this.container = container;
    }

    public ContainerParams getAttachmentsType() {
        return attachmentsType;
    }

    public void setAttachmentsType(ContainerParams attachmentsType) {
        this.attachmentsType = attachmentsType;
    }

}
