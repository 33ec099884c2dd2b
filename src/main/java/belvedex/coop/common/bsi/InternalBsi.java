package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.BlockDto;
import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.common.dto.operation.BlockInfoDto;
import belvedex.coop.common.dto.operation.InputScanDto;
import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.common.dto.params.internal.GiBlocksSummaryResponse;
import belvedex.coop.common.dto.params.internal.GiSemaphoreResponse;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Block-level actions for the warehouse operator plus general-inventory operations. Methods that
 * edit one block take internalId and areaId; list actions further down take a userId and a list of
 * block ids.
 */
public interface InternalBsi {
	//Acciones del operario de Bodega sobre bloques Creados
	 BlockDto inventoryBlock(int internalId, int areaId, BigDecimal blockQuantity, String materialName,
			 String lotCode, String serialCode, String locationName, BigDecimal weight, int unitId, String comment,
			 boolean isDamaged, boolean isQuarantine, boolean isVisible);
	 // Verificar un bloque posterior a la colocación de tag.
	 BlockDto inventoryBlockBecauseTag (int internalId, int blockId);
	 
	 public void changeBlockProvider(int internalId, int areaId, String provider);

	 void changeBlockUnit(int internalId, int areaId, int unitId);
	 void changeBlockPMM(int internalId, int areaId, int quantity);
	 void changeBlockClientWarehouse(int internalId, int areaId, int clientWarehouseId);
	 /**
	  * unitsFixedInScan is a BigDecimal, so fractional units per parcel can be passed. Compare it
	  * with compareTo rather than equals, because 1.0 and 1.00 are not equal under equals.
	  */
	 void changeBlockUnitsPerParcel(int internalId, int areaId, BigDecimal unitsFixedInScan);
	 /**
	  * The quantity to split off is a BigDecimal, while the number of labels to print is a plain
	  * int count.
	  */
	 void separateBlock(int internalId, int areaId, BigDecimal blockQuantityToSeparate, int amountLabelsToPrint);
	
	 /**
	  * Unlike setProductionDate, the FIFO date carries a time of day.
	  */
	 void setFifoDate (int userId, List<Integer> blockIds, LocalDateTime fifoDate);
	 
	 
	 // Acciones de Interfaz
	 /**
	  * Especificar como cuarentena
	  */
	 void setQuarantine(int userId, List<Integer> blockIds, boolean isQuarantine);
	 
	 /**
	  * Same parameter shape as setDamagePallet, so swapping the two still compiles. Choose the
	  * method by its name.
	  */
	 void setDamage(int userId, List<Integer> blockIds, boolean isDamage);
	 
	 /**
	  * The selection is a free String, so the compiler cannot check its value.
	  */
	 void setSelection(int userId, List<Integer> blockIds, String selection);
	
	/**
	 * Exporta una cantidad del bloque hacia la bodega destino.
	 */
	public int exportBlock(int internalId, int areaId, BigDecimal quantity, int destWarehouseId);

	/**
	 * Sets lot and serial together. The Lote and Serial variants below each change only one of
	 * them.
	 */
	void relabelBlock(int userId, List<Integer> blockIds, String lotCode, String serialCode);
	void relabelBlocksLote(int userId, List<Integer> blockIds, String once);
	/**
	 * The WithId variants take no value, unlike their siblings that take a String named once.
	 */
	void relabelBlocksLoteWithId(int userId, List<Integer> blockIds);
	void relabelBlocksSerial(int userId, List<Integer> blockIds, String once);
	void relabelBlocksSerialWithId(int userId, List<Integer> blockIds);
	 
	 void cleanInventoryBlock(int internalId, int blockId);
	 
	 void changeMaterialLocations (int internalId, String materialCode, String locationName);
	 void changeMaterialClientCode(int blockId, String externalCode, String codeAppreviation);
	 
 /**
  * fildName is a String, so a misspelt field name is not caught at compile time.
  */
 void massiveChanges(int internalId, int areaId, List<Integer> blockIds, String fildName);
 void changeBlockClientCode(int internalId, List<Integer> blockIds, String externalCode);
 
 /**
  * The four reference setters share one signature, so a call to the wrong one still compiles.
  */
 void setReference (int userId, List<Integer> blockIds, String reference);
 void setReferenceTwo (int userId, List<Integer> blockIds, String reference);
 void setReferenceThree (int userId, List<Integer> blockIds, String reference);
 void setReferenceFour (int userId, List<Integer> blockIds, String reference);
 
	void markCorrectedBlocks(int userId, List<Integer> blockIds);

	void updateBlockTag (int userId, int blockId, BigDecimal newQuantity);

	void reselectionBlock(int userId, List<Integer> blockIds, String comment);

	int createBlock(int areaId, InputScanDto blockData);
	void delCreatedBlock(int userId, int areaId);
	void validateBlockBySerial(int userId, int blockId, String oldSerial);
	/**
	 * Takes one quantity and a list of new serials and returns a list of ids, so callers must not
	 * assume a single new block.
	 */
	List<Integer> divideBlock(int userId, int areaId, BigDecimal quantity, List<String> newSerials);
	void linkBlockToScrapBlock(int userId, int parkBlockId, int inspectionBlockIdToLink);
	void setIdentifier(int userId, List<Integer> blockIds, String identifier);
	/**
	 * Unlike the other list setters, this one returns an int.
	 */
	int setGrouping(int userId, List<Integer> blockIds, int grouping);
	void markBlocksAsUncountable(int userId, List<Integer> blockIds);
	void rollbackTransferBlocks(int userId, List<Integer> blockIds);
	

		 int groupBlocks(int userId, List<Integer> blockIds, String scannedLocation);
		 
		 List<Integer> groupSelectionBlocks(int userId, List<Integer> blockIds, int parentList, String scannedLocation);

			List<Integer> transferBlocks(int userId, List<Integer> blockIds, int parentList);

			/**
			 * Takes a single blockId but returns a list of ids.
			 */
			List<Integer> individualizeBlock(int userId, int blockId);
			
			List<Integer> switchBlockAmounts(int userId, List<Integer> blockIds);


			void regenerarBlocks(int userId, int areaId);


			void setDamagePallet(int userId, List<Integer> blockIds, boolean isDamage);


			/**
			 * Takes a LocalDate, so no time of day is stored through this call.
			 */
			void setProductionDate(int userId, List<Integer> blockIds, LocalDate date);

			/*
 * 		This method check for serialCoodes, and return a list of fail
		serial codes. If the list is empty, there no one error. The list could
		be displayed to the operator
		*/
	List<String> validateQuarantine(int userId, List<String> serialCodes);
	
	
	/**
	 * This method retrieve a block by location and area
	 * 
	 * @param location
	 * @param area
	 * @return List<BlockInfoDto>
	 */
	List<BlockInfoDto> fetchBlocksByLocation(String location, String area);

	/* This method retrieve all operations linked with area of warehouse (like a inventory).
	*/
	List<OpenOperationDto> getOpenByArea (int userId,  boolean open);
	List<BlockDto> getScrapBlocks (int areaId);
	List<OpenOperationDto> getOpenByClients(List<Integer> clientIds, boolean open);

	List<PersonDto> getExecutives ();
	List<PersonDto> getAutorizers ();

	/**
	 * This method create a operation of General Inventory.
	 * 
	 * areaId : Area
	 * typeId: Type
	 * observation: String Only
	 * userId: Person who execute the operation
	 * noBlocks: Not block
	 */
	int create(int areaId, int typeId, String observation, int userId, boolean noBlocks);
	
	/**
	 * clientId is an int, so it cannot be null. Only the String and BigDecimal filters can be
	 * passed as null.
	 */
	GiBlocksSummaryResponse getGiBlocksSummary(int operationId, int areaId, String alternativeCode,
			int clientId, BigDecimal blockQuantity, String warehouseCode, String providerCode);
	
	GiSemaphoreResponse getGiGlobalSummary(int operationId);
	
	void close(int operationId);
	void finish(int operationId);
	
	/**
	 * Unlike finish, this reports its outcome as a boolean that callers can check.
	 */
	boolean finishIfTimeout(int operationId);
}
