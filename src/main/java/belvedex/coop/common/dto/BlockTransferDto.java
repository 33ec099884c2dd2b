/*
 * Carries one transfer record between two blocks: the source and target block ids, the operation
 * id, when and by whom it was created, and when and by whom it was rolled back. Each field is read
 * and written only through its plain getter and setter, with no checks. Int ids left unset read as
 * 0, and the two timestamps read as null.
 */
package belvedex.coop.common.dto;

import com.belnovio.common.dto.AbstractDto;

import java.time.LocalDateTime;

public class BlockTransferDto extends AbstractDto {
    LocalDateTime creation;

    int creatorId;

    int id;

    int operationId;

    int rollbackPersonId;

    /**
     * Null until set. The setter takes any value, including null, without checking it against
     * rollbackPersonId.
     */
    LocalDateTime rolledback;

    int sourceBlockId;

    int targetBlockId;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public LocalDateTime getCreation() {
        return creation;
    }

    public void setCreation(LocalDateTime creation) {
        this.creation = creation;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public int getOperationId() {
        return operationId;
    }

    public void setOperationId(int operationId) {
        this.operationId = operationId;
    }

    public int getSourceBlockId() {
        return sourceBlockId;
    }

    public void setSourceBlockId(int sourceBlockId) {
        this.sourceBlockId = sourceBlockId;
    }

    public int getTargetBlockId() {
        return targetBlockId;
    }

    public void setTargetBlockId(int targetBlockId) {
        this.targetBlockId = targetBlockId;
    }

    public LocalDateTime getRolledback() {
        return rolledback;
    }

    public void setRolledback(LocalDateTime rolledback) {
        this.rolledback = rolledback;
    }

    public int getRollbackPersonId() {
        return rollbackPersonId;
    }

    public void setRollbackPersonId(int rollbackPersonId) {
        this.rollbackPersonId = rollbackPersonId;
    }
}
