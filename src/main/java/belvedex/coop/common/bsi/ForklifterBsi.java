/*
 * Declares forklift task operations. The create methods return an int, and many methods take a
 * trailing String from. Per-task actions take a forkliftId, while checkin and execute take an int
 * code, and checkout and pauseTask take no id at all. Attachments and gas tank changes have their
 * own calls.
 */
package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.forklifter.ForklifterTaskRelocateDto;
import belvedex.coop.common.dto.operation.AttachmentDto;
import belvedex.coop.common.dto.params.belnovio.CrearChecklistBelnovio;
import belvedex.coop.common.dto.params.belnovio.InfoParaCrearChecklist;
import belvedex.coop.common.dto.params.forklifter.ForklifterExecuteParams;
import belvedex.coop.common.dto.params.forklifter.ForklifterRelocateInputParams;
import belvedex.coop.common.dto.params.forklifter.ForklifterRelocateOutputParams;
import belvedex.coop.common.dto.params.forklifter.LastChangeMontacargasGasResponse;

import java.math.BigDecimal;
import java.util.List;

public interface ForklifterBsi {

    int createSupportTask(int personId, int toId, boolean externalClient, String reason);

    /**
     * createLoadMaterial, createRelocateInput, createMaterialRelocation and
     * createQuarantineRelocation all carry an authorized flag and a from string next to their
     * target ids.
     */
    int createLoadMaterial(int forkliftId, int materialId, boolean authorized, String from);

    void setUrgent(int forkliftId, boolean manager, String from);

    int createMaterialRelocation(int forklifterId, List<Integer> blockIds, int toId, boolean authorized, String from);

    void cancelTask(int forkliftId, String from);

    void notifyTaskSevereDamage(int forkliftId, boolean notifySevere);

    void notifyTaskClient(int forkliftId);

    void unblockTask(int forkliftId, String from);

    int createAttachment(int forkliftId, String description, String filename, byte[] content);

    /**
     * The forklift and tank are identified by strings and the amount by a BigDecimal in kilos;
     * getLastForkliftTankChange takes the same forklift string.
     */
    void createForklifterTankChange(String montacargas, String tanque, BigDecimal kilos);

    LastChangeMontacargasGasResponse getLastForkliftTankChange(String montacargas);

    void setRelocateMark(int toId, boolean forkliftRelocation);

    int createUnloadTransport(int forkliftId, int materialId, int to, int toId, String materialScan, boolean urgent, String from);

    int checkin(int code);

    void checkout();

    void pauseTask(String reason);

    ForklifterExecuteParams execute(int code);

    void resolveLock(int forkliftId, String from);

    int createRelocateInput(int forkliftId, int materialId, boolean authorized, String from);

    int reassignTask(int forkliftId, int toId, boolean externalClient, String reason);

    int getAttachmentsCount(int forkliftId);

    /**
     * endTask takes the person id, whereas finishTask takes a from string.
     */
    void endTask(int forkliftId, int personId);

    /**
     * Unlike the other creators, this takes the creating person first and selects blocks with a
     * filterExpression string instead of a list of block ids.
     */
    int createGeneralRelocation(int createdBy, int forkliftId, String from, boolean authorized, String filterExpression);

    List<AttachmentDto> getAttachments(int forkliftId);

    void notifyTaskSimpleDamage(int forkliftId);

    List<ForklifterTaskRelocateDto> undoRelocate(int forkliftId, int location);

    /**
     * separators and requires are passed as plain strings alongside the target id.
     */
    ForklifterRelocateOutputParams relocate(int forkliftId, int toId, String separators, String requires);

    /**
     * Takes both the attachment id and the task id.
     */
    void deleteAttachment(int attachmentId, int forkliftId);

    void finishTask(int forkliftId, String from);

    ForklifterRelocateInputParams executeRelocateInput(int forkliftId);

    int createComments(int forkliftId, String from);

    int createQuarantineRelocation(int forklifterId, List<Integer> blockIds, int locationId, boolean authorized, String from);

    InfoParaCrearChecklist getInfoParaChecklist();

    void createChecklist(CrearChecklistBelnovio crearChecklist);

    void startTask(int idTask);
}
