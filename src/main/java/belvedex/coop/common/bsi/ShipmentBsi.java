package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.BlockOutputParcelLabelDto;
import belvedex.coop.common.dto.BlockOutputParcelLabelRequestDto;
import belvedex.coop.common.dto.ClientDto;
import belvedex.coop.common.dto.operation.AttachmentDto;
import belvedex.coop.common.dto.operation.ShipmentBalanceDto;
import belvedex.coop.common.dto.operation.ShipmentDto;
import belvedex.coop.common.dto.params.shipment.BlockInProcessParams;
import belvedex.coop.common.dto.params.shipment.EmbarkResultParams;
import belvedex.coop.common.dto.params.shipment.ShipmentSecurityValidationParams;

import java.time.LocalDateTime;
import java.util.List;

/**
 * Shipments: blocks, embark scans, balance, security validation and attachments.
 */
public interface ShipmentBsi {

	/**
	 * Crea un despacho
	 * @param areaId
	 * @param guideCode
	 * @param goodForOtherMaterial
	 * @param materialCode
	 * @return ID del despacho creado
	 */
	int create(int areaId, String guideCode, boolean goodForOtherMaterial, String materialCode);
	
	/**
	 * Obtiene los bloques agregados en el despacho
	 * @param id ID del despacho
	 * @return
	 */
	List<BlockOutputParcelLabelDto> getBlocks(int id);
	
	/**
	 * Obtiene el resumen de los bloques junto con información de embarque
	 * @param id ID del despacho
	 * @return
	 */
	List<BlockInProcessParams> getBlocksInProcess(int id, boolean goodForOtherMaterial);
	
	/**
	 * Obtiene los clientes del embarque
	 * @param id ID del embarque
	 * @return
	 */
	List<ClientDto> getClientsByShipmentId(int id);
	
	/**
	 * Indica las etiquetas en proceso de un despacho 
	 * @param id ID del despacho
	 * @param aggregateOperationId
	 * @return
	 */
	List<BlockOutputParcelLabelDto> getClientInprocessOutputScans(int id, int aggregateOperationId);

	
	/**
	 * Obtiene los despachos abiertos del area
	 * @param areaId
	 * @return
	 */
	List<ShipmentDto> getOpenByArea(int areaId);
	/**
	 * Takes client ids where getOpenByArea takes one area id.
	 */
	List<ShipmentDto> getOpenByClients(List<Integer> clientIds);

	/**
	 * until is a LocalDateTime with no zone, so it is read in whatever zone the implementation
	 * uses. Paired with unblock.
	 */
	void block(int id, LocalDateTime until, int userId);
	void unblock(int id);

	/**
	 * A single cancel serves two cases, chosen by isShipment.
	 */
	void cancel(int id, boolean isShipment);

	List<BlockOutputParcelLabelRequestDto> getEmbarkedBlocks(int id, LocalDateTime since, LocalDateTime to);
	/**
	 * embarkScan works from scanned codes and a reader number, while embarkLabel works from a
	 * label id.
	 */
	EmbarkResultParams embarkScan(int id, String isbn, String subCode, int readerNumber);
	List<BlockOutputParcelLabelDto> embarkLabel(int id, int labelId);
	List<BlockOutputParcelLabelDto> unembark(int id, int labelId);
	/**
	 * The scan form identifies the label by sequence and subCode; unembark uses labelId.
	 */
	List<BlockOutputParcelLabelDto> unembarkScan(int id, int sequence, String subCode);
	
	/**
	 * Paired with unfinish.
	 */
	void finish(int id, boolean pickingCount);
	void unfinish(int id);

	void updateBalance(int id, String labelCode, List<ShipmentBalanceDto> items);
	void updateSeal(int id, String seal);
	void updateDescription(int id, String description);
	void updatePallets(int id, int pallets);
	
	void securityValidation(int id, String driver, String license, String trailer);
	ShipmentSecurityValidationParams getSecurityValidation(int id);

	List<BlockOutputParcelLabelDto> getEmbarkedBlocksInOutput(int id);
	void createComments(int id, String comments);
	
	void changeDirectShipment(int areaId);
	
	/**
	 * Takes a show flag and returns an int.
	 */
	int changeRequestedBlockQuantity(int id, int blockId, boolean show);
	
	int createAttachment(int id, String type, String code, byte[] contents);
	int getAttachmentCount(int id);
	List<AttachmentDto> getAttachments(int id);
	/**
	 * Also takes the shipment id, unlike OperationBsi.deleteAttachment, which takes only the
	 * attachment id.
	 */
	void deleteAttachment(int id, int attachmentId);
}
