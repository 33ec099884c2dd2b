/*
 * Declares operation actions: relocating a block by line code and location, plus adding, listing,
 * counting and removing attachments and notes.
 */
package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.operation.AttachmentDto;
import belvedex.coop.common.dto.params.operation.OperationParams;

import java.util.List;

public interface OperationBsi {

	String relocateBlock(int blockId, String lineCode, String location);
	void deleteAttachment(int attachmentId);

	OperationParams getAttachmentsType(int id);

	List<AttachmentDto> getAttachments(int id);

	/**
	 * Attachment contents travel as a raw byte array, passed alongside a type and a code string.
	 */
	int createAttachment(int id, String type, String code, byte[] contents);

	int getAttachmentCount(int id);

	// for operationNote
	void deleteNote (int noteId);
	int addNote (int id, String note);
	
}
