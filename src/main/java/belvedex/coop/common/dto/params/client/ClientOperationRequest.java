/*
 * Carries one request about a client: a client id, an array of block ids, a selection string, a
 * quarantine flag, a reference and an int action code, all read and written through plain
 * accessors.
 */
package belvedex.coop.common.dto.params.client;

public class ClientOperationRequest {

    int clientId;
    /**
     * Block ids are boxed, so entries may be null; the setter stores the caller's array itself,
     * not a copy.
     */
    Integer[] blockIds;
    String selection;
    boolean quarantine;
    String reference;

    /**
     * Action is a bare int, so an unset request reads as 0, and nothing here checks its value.
     */
    int action;

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public Integer[] getBlockIds() {
        return blockIds;
    }

    public void setBlockIds(Integer[] blockIds) {
        this.blockIds = blockIds;
    }

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public boolean isQuarantine() {
        return quarantine;
    }

    public void setQuarantine(boolean quarantine) {
        this.quarantine = quarantine;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

}
