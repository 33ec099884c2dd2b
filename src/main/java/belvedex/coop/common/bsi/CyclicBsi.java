/*
 * Declares operations on cyclic counts identified by an int cyclicId. createWith* methods build a
 * count from serials, lotes, locations or material ids and return an int. add*, remove* and load*
 * methods change the scanned content, and start, block, finish and cancel act on the whole count,
 * with start and block returning a LocalDateTime. addSerial and addLote each have a single-block
 * form returning one DTO and a description form returning a list.
 */
package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.BlockDto;
import belvedex.coop.common.dto.MaterialDto;
import belvedex.coop.common.dto.cyclic.CyclicBlockDto;
import belvedex.coop.common.dto.cyclic.CyclicBlockGeneralDto;
import belvedex.coop.common.dto.cyclic.CyclicIncidenceDto;
import belvedex.coop.common.dto.cyclic.CyclicLocationDto;
import belvedex.coop.common.dto.cyclic.CyclicLoteDto;
import belvedex.coop.common.dto.cyclic.CyclicMaterialDto;
import belvedex.coop.common.dto.cyclic.CyclicScanDto;
import belvedex.coop.common.dto.cyclic.CyclicSerialDto;
import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.common.dto.reports.cyclic.ReportDiscrepanciesDetails;
import belvedex.coop.common.filter.CoopPage;

import com.belnovio.common.querier.Filter;
import com.belnovio.common.querier.Order;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.json.JSONObject;

public interface CyclicBsi {

    CyclicLoteDto addLote(int cyclicId, String block, String lote);

    CyclicLocationDto addLocation(int cyclicId, String block);

    CyclicSerialDto addSerial(int cyclicId, String block, String serial);

    /**
     * loadMaterialsLineLocations, loadLotes and loadSerials share one shape, a JSONObject payload,
     * a division string and the previous scans, while loadMaterials takes a blocksAndMaterial
     * string in the division position.
     */
    void loadMaterialsLineLocations(int cyclicId, JSONObject data, String division, List<CyclicScanDto> old);

    List<MaterialDto> getMaterialsWithBlocks(int cyclicId);

    void removeMaterial(int blockId);

    /**
     * Besides the count id, finish takes a list of ids for quarantined items that were not found.
     */
    void finish(int cyclicId, List<Integer> notFoundQuarantined);

    List<String> getSerialsWithBlocks(int cyclicId);

    void loadLotes(int cyclicId, JSONObject data, String division, List<CyclicScanDto> old);

    void loadSerials(int cyclicId, JSONObject data, String division, List<CyclicScanDto> old);

    void cancelMaterialsGeneral(int cyclicId);

    List<String> getLotesWithBlocks(int cyclicId);

    void removeSerial(int blockId);


    List<String> getLocationsWithBlocks(int cyclicId);

    /**
     * Overload of the three-argument addSerial: takes only the serial, without a block, and
     * returns a list instead of one CyclicSerialDto.
     */
    List<CyclicSerialDto> addSerial(int cyclicId, String serial);

    void loadBlocks(int cyclicId, JSONObject data, List<CyclicBlockDto> blocks);

    List<CyclicBlockDto> preFinishLocations(int cyclicId);

    CyclicIncidenceDto answerIncidence(int personId, String respuesta);

    BlockDto checkBlock(int cyclicId, String block);

    void loadMaterials(int cyclicId, JSONObject data, String blocksAndMaterial, List<CyclicScanDto> old);

    int createWithSerials(int clientId, String name, List<String> serials);

    int createWithLotes(int clientId, String name, List<String> lotes);

    /**
     * Same pattern as addSerial: this form takes a description and returns a list, whereas the
     * block-and-lote form returns a single CyclicLoteDto.
     */
    List<CyclicLoteDto> addLote(int cyclicId, String description);

    CyclicMaterialDto addMaterial(int cyclicId, String block);

    void notifyExpiredIncidences(List<String> recipients);

    int createWithLocations(int clientId, String name, List<String> locations);

    void cancel(int cyclicId, String reason);

    /**
     * Paged report built from querier Filter and Order lists; page and pageSize are plain ints and
     * the result is wrapped in a CoopPage.
     */
    CoopPage getCyclicInventoryByLocationReport(List<Filter> filters, List<Order> orders, int page, int pageSize);

    //<editor-fold defaultstate="collapsed" desc="List Reports">
    List<ReportDiscrepanciesDetails> getDiscrepancyDetails(LocalDate ini, LocalDate end, int clientId, int area);
    //</editor-fold>

    CyclicBlockGeneralDto loadMaterialsGeneral(int personId, int cyclicId, boolean byArea, String scannedCode, String location, BigDecimal qty);

    LocalDateTime block(int idCyclic);

    int createWithMaterials(int clientId, String desc, String concept, List<Integer> materials, List<Integer> areas);

    LocalDateTime start(int idCyclic);

    /**
     * validateIncidence takes a status and comment and, like answerIncidence and both cancel
     * variants, returns the resulting CyclicIncidenceDto.
     */
    CyclicIncidenceDto validateIncidence(int incidenceId, String status, String comment);

    void removeLote(int blockId);

    CyclicIncidenceDto cancelValidatedIncidence(int incidenceId);

    CyclicIncidenceDto cancelAnswerIncidence(int incidenceId);

    /**
     * Takes a single int despite the plural parameter name.
     */
    void cancelBlock(int blockIds);

    void removeLocation(int blockId);

    /**
     * Open operations are listed either for a list of client ids here or for one area id in
     * getOpenByArea.
     */
    List<OpenOperationDto> getOpenByClients(List<Integer> areasClients);

    List<OpenOperationDto> getOpenByArea(int areaId);

}
