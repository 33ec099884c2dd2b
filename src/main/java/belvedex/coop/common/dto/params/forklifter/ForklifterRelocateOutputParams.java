/*
 * Returns the result of a relocation step in one of two shapes: a list of relocate task DTOs with
 * messages, or a PreembakedResult in interchange. Each constructor fills only its own shape and
 * leaves the other fields null, while systemBlocked starts false and is set only through its
 * setter.
 */
package belvedex.coop.common.dto.params.forklifter;

import belvedex.coop.common.dto.forklifter.ForklifterTaskRelocateDto;
import belvedex.coop.common.dto.params.output.PreembakedResult;

import java.util.List;

public class ForklifterRelocateOutputParams {

    /**
     * A primitive boolean, so a freshly built result always reads as not blocked until
     * setSystemBlocked(true) is called.
     */
    boolean systemBlocked;

    PreembakedResult interchange;

    List<ForklifterTaskRelocateDto> blocks;

    List<String> messages;

    public ForklifterRelocateOutputParams(List<ForklifterTaskRelocateDto> blocks, List<String> messages) {
        this.blocks = blocks;
        this.messages = messages;
    }

    public ForklifterRelocateOutputParams(PreembakedResult interchange) {
        this.interchange = interchange;
    }

    public ForklifterRelocateOutputParams() {
    }

    public List<ForklifterTaskRelocateDto> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<ForklifterTaskRelocateDto> blocks) {
        this.blocks = blocks;
    }

    public PreembakedResult getInterchange() {
        return interchange;
    }

    public void setInterchange(PreembakedResult interchange) {
        this.interchange = interchange;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public boolean isSystemBlocked() {
        return systemBlocked;
    }

    public void setSystemBlocked(boolean systemBlocked) {
        this.systemBlocked = systemBlocked;
    }

}
