package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.json.Checklist;
import belvedex.coop.common.dto.operation.AttachmentDto;
import belvedex.coop.common.dto.params.container.ContainerInfoParams;
import belvedex.coop.common.dto.params.container.ContainerParams;
import belvedex.coop.common.dto.vigilance.ContainerLogDto;

import java.time.LocalDateTime;
import java.util.List;

/**
 * Vigilance: arrivals, checklists, ramp, release and container attachments.
 */
public interface VigilanceBsi {

	void rejectLog(int id, String reason);
	/**
	 * Programa el arribo
	 * @param id
	 * @param emittedAt
	 * @param driver
	 * @param license
	 * @param company
	 * @param operation
	 * @param isInputOperation
	 * @param mracop
	 */
	public int  programArrival(int id, LocalDateTime emittedAt, String driver, String license, final String company, String operation, boolean isInputOperation, String mracop);
	/**
	 * The scheduled and not-scheduled authorisations both take a date and a noticed flag.
	 */
	void authorizedScheduled(int id, String driver, String truck, String trailer, String company, String operation, String mrscop, LocalDateTime date, boolean noticed);
	/**
	 * Arribo no programado
	 * @param id
	 * @param driver
	 * @param license
	 * @param trailer
	 * @param company
	 * @param operation
	 * @param type
	 * @param materialId
	 * @param info
	 * @return
	 */
	int noProgramArrival(int id, String driver, String license, String trailer, String company, String operation, String type, String materialId, String info);
	/**
	 * 
	 * @param id
	 * @param areaId
	 * @param driver
	 * @param trucks
	 * @param trailer
	 * @param company
	 * @param operation
	 * @param type
	 * @param mrscop
	 * @param time
	 * @param noticed
	 */
	void authorizedNotScheduled(int id, int areaId, String driver, String trucks, String trailer, String company, String operation, String type, String mrscop, LocalDateTime time, boolean noticed);
	void update(int id, String drive, String license);
	void acceptNewLog(int id, String name, LocalDateTime emittedAt, boolean isInput);
	void acceptProgrammedLog(int id, int operationId, LocalDateTime emittedAt, boolean isInput);
	/**
	 * isInput is an int here, while acceptNewLog and acceptProgrammedLog take a boolean.
	 */
	void acceptInsideLog(int id, int isInput, int operationsType, LocalDateTime date, String name);
	
	/**
	 * Método para rechazar una OP
	 * @param id
	 * @param reason
	 */
	void cancel(int id, String reason);
	/**
	 * Inicio - validación de los documentos de autorización
	 * de ingreso a planta de una OP.
	 * @param id
	 */
	void verifyCargo(int id, String erpScriptId);
	/**
	 * witness is a free String.
	 */
	void approveCargo(int id, boolean loadFile, String witness);
	
	void setRamp(int id, String ramp);
	void validateChecklist(int id, boolean result, String mreop);
	void ramped(int id, int areaId, String name, boolean isInput, String deviation);
	void answerChecklist(int id, String deviationName, String deviationData, LocalDateTime timestamp, Checklist originChecklist, String attachment);
	/**
	 * markArrival has three overloads. The one chosen depends on the argument list: ids only, the
	 * id alone, or String details.
	 */
	void markArrival(int id, int areaId, int clientId, int materialId);
	void markArrival(int id);
	/**
	 * 
	 * @param id
	 * @param driver
	 * @param truck
	 * @param trailer
	 * @param company
	 * @param operation
	 * @param type
	 */
	void markArrival(int id, String driver, String truck, String trailer, String company, String operation, String type);
	/**
	 * Takes the origin checklist, as answerChecklist does.
	 */
	public void authorizeChecklist(int id, Checklist originChecklist);
	void departure(int id);
	void position(int id);
	public void deliver(int id);
	/**
	 * Takes the id under its own spelling, cretateClientOperationId.
	 */
	void authorizedBelvedex(int id, int areaId, int cretateClientOperationId, int clientId, LocalDateTime deliverydate);
	void release(int id, String name, boolean isInput, int safetyDocId , String deviation);
	/**
	 * aggregateOperationsIds is a single int despite its plural name.
	 */
	void addClient(int id, int aggregateOperationsIds);
	void returned(int id);
	void unauthorized(int id, String deviation);
	/* Adjuntos*/
	int getAttachmentCount(int id, String type);
	/**
	 * The trailing types are varargs, so an empty call passes an empty array.
	 */
	List<AttachmentDto> getAttachments(int id, String... type);
	ContainerParams getAttachmentsType(int id, String...type);
	List<ContainerInfoParams> getContainerAttachments(int id, String type, String...types);
	/**
	 * date and code2 are Strings, and contents holds the whole file in memory.
	 */
	int createAttachment(int id, String code, String date, String code2, byte[] contents);
	void deleteAttachment(int id, int attachmentId);
	
	/**
	 * Adjuntos: Logs
	 */
	int getLogAttachmentCount(int id);
	/**
	 * Log attachments are counted and listed by log id alone, without a type filter.
	 */
	List<AttachmentDto> getLogAttachments(int id);
	
	int createLogAttachment(int id, String code, String date, byte[] contents);
	void deleteLogAttachment(int id, int attachmentId);
	/**
	 * Returns an int for the log built from the dto.
	 */
	int createLog(ContainerLogDto dto);
	
	/* Comentarios*/
	int createComments(int id, String comment);
}
