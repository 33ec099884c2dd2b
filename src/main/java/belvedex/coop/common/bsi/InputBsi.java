/*
 * Declares inbound receiving operations keyed by an int input id, although the parameter is named
 * inputId, idInput, input or id_warehouse in different methods. create and a second create variant
 * return an int. Scans are added, updated and deleted, and per-block attributes are set on lists
 * of block ids: quarantine, damage, selection, references, dates, lote and serial. close, block,
 * unblock, finish and cancel act on the whole input, and the grouping calls pass int grouping
 * numbers.
 */
package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.Anexo24InvoiceDto;
import belvedex.coop.common.dto.ExpressInputMaterialDto;
import belvedex.coop.common.dto.operation.CreateInputParamsDto;
import belvedex.coop.common.dto.operation.InputDataDto;
import belvedex.coop.common.dto.operation.InputItemDto;
import belvedex.coop.common.dto.operation.InputScanDto;
import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.common.dto.params.PairIntegerResponse;
import belvedex.coop.common.dto.params.input.AddInputScanBySerialParams;
import belvedex.coop.common.dto.params.input.BalanceWithDiscrepancyParams;
import belvedex.coop.common.dto.params.input.CreateInputSlp3DaikinTailandiaRequest;
import belvedex.coop.common.dto.params.input.GroupingSummaryResponse;
import belvedex.coop.common.dto.params.input.InputScanByCategoryExpresRequest;
import belvedex.coop.common.dto.status.BlockNotLocatedStatusDto;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

public interface InputBsi {

    String daikinAppliedUpdateMaterial(int warehouseId, List<InputScanDto> daikinApplied);

    List<InputScanDto> addInputScansByCategoryExpress(int idInput, String materialCode, List<InputScanByCategoryExpresRequest.Item> items);

    void close(int idInput);

    /**
     * Returns a list of paired integer responses for one serial and control number.
     */
    List<PairIntegerResponse> confirmSlp3DaikinPallet(int inputId, String serial, int control);

    int create(CreateInputParamsDto params);

    void validateBlockBySerial(int warehouseId, int inventory, String serial);

    void confirmClientWarehouse(int idInput, int idClientWarehouse);

    /**
     * Takes no arguments and returns an int grouping number, which is the kind of value
     * setGrouping, closeGrouping and validateGrouping accept.
     */
    int nextGrouping();

    void closeGrouping(int inputId, int grouping);

    /**
     * Besides the ids, finish takes an applyClientRules flag and the caller's class name as a
     * string.
     */
    void finish(int inputId, int personId, boolean applyClientRules, String callerClass);


    void daikinAppliedAssignData(int inputId, List<InputScanDto> blocks);

    /**
     * Returns an int count-like value rather than void, unlike markScanAsInput.
     */
    int markMaterialsNoDiscrepanciesAsInput(int inputId);

    InputDataDto getInputData(int inputId);

    void updateInputScan(int input, InputScanDto scan);

    /**
     * setFifoDate takes a LocalDateTime while setProductionDate takes a LocalDate, both for one
     * block.
     */
    void setFifoDate(int input, int blockId, LocalDateTime date);

    void block(int inputId);

    void saveInputExpress(int input, String block, List<ExpressInputMaterialDto> materials);

    /**
     * Takes a forced flag and a reason string; block takes only the input id.
     */
    void unblock(int inputId, boolean forced, String unblockReason);

    List<Integer> getInputsForNonLocatedBlock();

    void updateInputScanFsc(int input, List<Integer> blocks);

    void setIdentifier(int input, List<Integer> blockIds, String identifier);

    List<GroupingSummaryResponse> groupingSummary(int inputId);

    List<BlockNotLocatedStatusDto> getBlocksForNonLocated(int clientId);

    /**
     * Takes the target location as a string and returns a String result.
     */
    String relocateBlock(int input, int blockId, String location);

    void setProductionDate(int input, int idBlockId, LocalDate productionDate);

    void setDamagePallet(int inputId, List<Integer> blockIds, boolean damagePallet);

    void validateGrouping(int inputId, int selectedGrouping, String comment);

    /**
     * Serials and quantities arrive as two separate lists, together with material code, pallet,
     * lote and location strings.
     */
    List<AddInputScanBySerialParams> addInputScansBySerials(int id_warehouse, String materialCode, String palletAipistore, String lote, String location, List<String> serials, List<BigDecimal> qtys);

    List<Anexo24InvoiceDto> getInvoices(int inputId);

    void changeSerialWithIdForBlocksIn(int inputId, List<Integer> blocks);

    void setPallets(int inputId, int pallets);

    void deleteInputScan(int inputId, List<Integer> scans);

    void cancel(int inputId);

    int createSlp3Daikin(CreateInputSlp3DaikinTailandiaRequest args);

    /**
     * Returns an int, whereas the related closeGrouping and validateGrouping return nothing.
     */
    int setGrouping(int inputId, List<Integer> blockIds, int grouping);

    List<InputItemDto> getInputItems(int id_warehouse);

    void markScanAsInput(int inputId, int scanId);

    void update(int id_warehouse, CreateInputParamsDto params);

    void dropBlocksAndAddToInputAnexo24(int id_warehouse, List<InputScanDto> scans);

    List<OpenOperationDto> getOpenByClients(List<Integer> clientsWarehouse);

    void changeSerialForBlocksIn(int inputId, List<Integer> blocks, String serial);

    void setSelection(int input, int blockId, String selection);

    void changeLoteWithIdForBlocksIn(int inputId, List<Integer> blocks);

    void setQuarantine(int inputId, List<Integer> blockIds, boolean quarantine);

    List<InputScanDto> getInputScans(int id_warehouse);

    List<OpenOperationDto> getOpenByArea(int areaId);

    ExpressInputMaterialDto checkFastInputMaterial(int clientId, String materialCode);

    String slp3DaikinUpdateMaterial(int warehouseId, List<InputScanDto> slp3Daikin);

    /**
     * Two-argument overload of addInputScan; the three-argument form adds an isScanParsed flag,
     * and both return the resulting list of scans.
     */
    List<InputScanDto> addInputScan(int idInput, InputScanDto scan);

    void setReferenceFour(int input, List<Integer> blockIds, String reference);

    List<BalanceWithDiscrepancyParams> getBalancesWithDiscrepancies(int clientId);

    void changeLoteForBlocksIn(int inputId, List<Integer> blocks, String lote);

    void setDamage(int idInput, List<Integer> blockIds, boolean damaged);

    /**
     * Same as the two-argument addInputScan, with isScanParsed as an extra flag.
     */
    List<InputScanDto> addInputScan(int idInput, InputScanDto scan, boolean isScanParsed);

}
