/*
 * Holds an attachment name, read through a single getter.
 */
package belvedex.coop.common.dto.operation;

public class AttachmentDto {

    private String name;

    public String getName() {
        return name;
    }

}
