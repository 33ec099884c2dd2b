package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.OperationDto;
import belvedex.coop.common.dto.operation.BlockItemDto;
import belvedex.coop.common.dto.operation.CreateOutputFromInputParamsDto;
import belvedex.coop.common.dto.operation.CreateOutputParamsDto;
import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.common.dto.params.output.CreateOutputMaterialParams;
import belvedex.coop.common.dto.params.output.OutputCreationInformationParams;
import belvedex.coop.common.dto.params.output.OutputScan;
import belvedex.coop.common.dto.params.output.OutputWorkScreen;
import belvedex.coop.common.dto.params.output.ReprogrammedBlockExport;
import belvedex.coop.common.dto.params.output.SupplyBlocksResultParams;

import java.io.InputStream;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Output operations: creation, blocks, supply, embark preparation and rescheduling.
 */
public interface OutputBsi {

	/**
	 * Se crea una operación de salida
	 * @param params
	 * @param blocks
	 * @return
	 */
	int create(CreateOutputParamsDto params, boolean blocks);
	
	/**
	 * Se obtienen los datos necesarios para la creación de operaciones de salida
	 * @param areaId
	 * @param materialCode
	 * @return
	 */
	CreateOutputMaterialParams fetchBlockItemsForCreation(int areaId, String materialCode);
	
	/**
	 * Se agregan bloques a la operación
	 * @param output
	 * @param blockItems
	 * @return
	 */
	List<BlockItemDto> addBlocks(int output, List<BlockItemDto> blockItems);
	
	/**
	 * Obtiene los bloques asociados a la operación
	 * @param output ID de la operación
	 * @return
	 */
	List<BlockItemDto> getBlockItems(int output);
	
	/**
	 * Cambia la promesa de despacho de un bloque
	 */
	public void reschedule(int output, int blockId, LocalDateTime promiseDate, String causante, String comment);
	
	/**
	 * Operaciones de salida abiertas
	 * @param clientIds Ids de los clientes
	 * @return
	 */
	List<OpenOperationDto> getOpenByClientsAndroid(List<Integer> clientIds);
	/**
	 * The Android lookups return plain lists. The overloads below return one OutputWorkScreen
	 * narrowed by materialName.
	 */
	List<OpenOperationDto> getOpenByAreaAndroid(int areaId);
	OutputWorkScreen getOpenByClients(List<Integer> clientIds, String materialName);
	OutputWorkScreen getOpenByArea(int areaId, String materialName);
	
	/**
	 * Prevalida los bloques en el archivo
	 * @param filename
	 * @param in
	 * @return
	 */
	OutputCreationInformationParams preCreateFromFile(String filename, InputStream in);
	
	/**
	 * Valida si es posible insertar los bloques con la sugerencia del archivo
	 * @param information
	 * @return
	 */
	OutputCreationInformationParams createFromFile(OutputCreationInformationParams information);
	
	/**
	 * Obtiene los escaneos realizados en la salida
	 * @param id ID de operación
	 * @return
	 */
	List<OutputScan> getOutputScans(int id);
	
	/**
	 * blocks is a list of ids and promise an int, so neither can be null element-free by type.
	 * supplyBlockLabelsExisting instead works from inputIds of an existing operation.
	 */
	SupplyBlocksResultParams supplyBlockLabels(String materialCode, List<Integer> blocks, int promise, boolean asc, String detail);
	SupplyBlocksResultParams supplyBlockLabelsExisting(int id, List<Integer> inputIds);
	String preEmbark(int id, String detail);
	
	void setAutomaticSupply(int id, boolean automaticSupply);

	void changeSubtype(int id, String subtype);

	/**
	 * Takes codes as Strings, not operation ids.
	 */
	void executeSemaphore(List<String> codeList);
	
	/**
	 * finish, close and cancel share one signature, so a mistaken call still compiles.
	 */
	void finish(int id);
	void close(int id);
	void cancel(int id);
	
	/**
	 * Needs both the output id and an inputId. reschedule likewise pairs an output with one block.
	 */
	LocalDateTime getPromiseDelivery(int id, int inputId);

	/**
	 * Elimina el bloque de la operación de salida
	 * @param id
	 * @param blockId
	 */
	void delBlock(int id, int blockId);

	/**
	 * use in output screen (park)
	 * only create output Operation from an input
	 */
	OperationDto createFromInput(CreateOutputFromInputParamsDto params);
	/**
	 * Counterpart of preEmbark.
	 */
	void removePreEmbark(int operationId);
	
	void setBusinessUnit(int operationId, String businessUnit);
	
	/* Reprogramación*/
	public void scheduleForClient(int id, int blockId, LocalDateTime newBlockPromiseDate, 
			LocalDateTime newClientPromiseDate, String causante, String comment, String clientChat, String area);
	/**
	 * Differs from scheduleForClient by the informe flag and clientInf instead of clientChat. Both
	 * take a block promise date and a client promise date.
	 */
	public void scheduleForBelvedex(int id, int blockId,  LocalDateTime newBlockPromiseDate, 
			LocalDateTime newClientPromiseDate, boolean informe, String causante, String comment, String clientInf);
	public void reNotifyOperation(int id);
	
	/**
	 * The bulk variants take a list of block ids instead of one operation and block.
	 */
	public void rescheduleToNewForBelvedex(List<Integer> idsBlocks, LocalDateTime newBlocksPromiseDate, LocalDateTime newClientPromiseDate, 
			String causante, String mracop, boolean informe, String clientInf, String area);
	/**
	 * Takes no new block promise date, only the client promise date with the target area and
	 * client.
	 */
	public void rescheduleToExistent(List<Integer> idsBlocks, String causante, String mracop, int areaId, int clientId, LocalDateTime newClientPromiseDate);
	public void rescheduleToNewForClient(List<Integer> idsBlocks, LocalDateTime newBlocksPromiseDate, LocalDateTime newClientPromiseDate, 
			String causante, String mracop, String clientChat, String area, String order);

	/*
	 * reporte bloques reprogramados
	 */
	List<ReprogrammedBlockExport> rescheduledBlocksReport(int areaId, int materialId, LocalDateTime blockPromiseDateFrom,
			LocalDateTime blockPromiseDateTo);

}
