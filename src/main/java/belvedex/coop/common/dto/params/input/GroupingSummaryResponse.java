/*
 * Reports one grouping as three ints: the grouping number, a block count and a validated count.
 * They are set together by the constructor or one at a time by setters.
 */
package belvedex.coop.common.dto.params.input;

public class GroupingSummaryResponse {

    int grouping;

    int blocks;

    /**
     * Nothing ties validated to blocks, so a validated count greater than the block count is not
     * rejected here.
     */
    int validated;

    public GroupingSummaryResponse() {
    }

    public GroupingSummaryResponse(int grouping, int blocks, int validated) {
        this.grouping = grouping;
        this.blocks = blocks;
        this.validated = validated;
    }

    public int getGrouping() {
        return grouping;
    }

    public void setGrouping(int grouping) {
        this.grouping = grouping;
    }

    public int getBlocks() {
        return blocks;
    }

    public void setBlocks(int blocks) {
        this.blocks = blocks;
    }

    public int getValidated() {
        return validated;
    }

    public void setValidated(int validated) {
        this.validated = validated;
    }

}
