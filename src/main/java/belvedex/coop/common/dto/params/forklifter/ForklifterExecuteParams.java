/*
 * Holds a list of block ids together with two lists of BlockRelocateParams, one pending and one
 * executed. They are filled at once by the three-argument constructor or one by one through
 * setters. Lists are kept by reference, and all three start null with the empty constructor.
 */
package belvedex.coop.common.dto.params.forklifter;

import belvedex.coop.common.dto.params.BlockRelocateParams;

import java.util.List;

public class ForklifterExecuteParams {

    /**
     * Ids are boxed Integers, so the list may hold null entries.
     */
    List<Integer> blocks;

    List<BlockRelocateParams> pendingList;

    List<BlockRelocateParams> executedList;

    public ForklifterExecuteParams() {
    }

    public ForklifterExecuteParams(List<Integer> blocks, List<BlockRelocateParams> pendingList,
            List<BlockRelocateParams> executedList) {
        this.blocks = blocks;
        this.pendingList = pendingList;
        this.executedList = executedList;
    }

    public List<Integer> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<Integer> blocks) {
        this.blocks = blocks;
    }

    public List<BlockRelocateParams> getPendingList() {
        return pendingList;
    }

    public void setPendingList(List<BlockRelocateParams> pendingList) {
        this.pendingList = pendingList;
    }

    public List<BlockRelocateParams> getExecutedList() {
        return executedList;
    }

    public void setExecutedList(List<BlockRelocateParams> executedList) {
        this.executedList = executedList;
    }

}
