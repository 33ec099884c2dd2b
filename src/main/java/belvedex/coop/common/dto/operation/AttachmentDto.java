package belvedex.coop.common.dto.operation;

public class AttachmentDto {

    private String name;

    public AttachmentDto() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
