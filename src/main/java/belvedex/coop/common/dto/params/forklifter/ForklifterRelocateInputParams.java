/*
 * Carries block ids plus three lists of BlockRelocateParams, split into not available, available
 * and executed, filled by the four-argument constructor or by setters. Nothing here checks that a
 * block appears in only one list or that the lists match the id list; each list is stored and
 * returned as the same object.
 */
package belvedex.coop.common.dto.params.forklifter;

import belvedex.coop.common.dto.params.BlockRelocateParams;

import java.util.List;

public class ForklifterRelocateInputParams {

    List<Integer> blocks;

    List<BlockRelocateParams> notAvailableList;

    List<BlockRelocateParams> availableList;

    List<BlockRelocateParams> executedList;

    public ForklifterRelocateInputParams() {
    }

    /**
     * Argument order must match blocks, notAvailable, available, executed; the three lists share
     * one type, so swapping two still compiles without error.
     */
    public ForklifterRelocateInputParams(List<Integer> blocks, List<BlockRelocateParams> notAvailableList,
            List<BlockRelocateParams> availableList, List<BlockRelocateParams> executedList) {
        this.blocks = blocks;
        this.notAvailableList = notAvailableList;
        this.availableList = availableList;
        this.executedList = executedList;
    }

    public List<Integer> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<Integer> blocks) {
        this.blocks = blocks;
    }

    public List<BlockRelocateParams> getNotAvailableList() {
        return notAvailableList;
    }

    public void setNotAvailableList(List<BlockRelocateParams> notAvailableList) {
        this.notAvailableList = notAvailableList;
    }

    public List<BlockRelocateParams> getAvailableList() {
        return availableList;
    }

    public void setAvailableList(List<BlockRelocateParams> availableList) {
        this.availableList = availableList;
    }

    public List<BlockRelocateParams> getExecutedList() {
        return executedList;
    }

    public void setExecutedList(List<BlockRelocateParams> executedList) {
        this.executedList = executedList;
    }

}
