package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.common.dto.OperationDto;
import belvedex.coop.common.dto.operation.ShipmentDto;
import belvedex.coop.common.dto.reports.forklifter.ReportForklifterProductivity;
import belvedex.coop.common.dto.reports.forklifter.ReportForklifterTasks;
import belvedex.coop.common.dto.reports.operation.Deviation;
import belvedex.coop.common.dto.reports.operation.OperationInfo;
import belvedex.coop.common.dto.reports.operation.OutputContract;
import belvedex.coop.common.dto.reports.operation.Tendency;
import belvedex.coop.common.dto.reports.operation.TendencyDelivery;
import belvedex.coop.common.dto.reports.transporter.TransporterProductivity;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

/**
 * Every report method returns a String rather than a document object.
 */
public interface ReportBsi {
	String getInputReport(OperationDto input, boolean listblocks);

	String getInternalReport(OperationDto internal);

	String getOutputReport(OperationDto output, boolean generatePacking);

	String getShipmentReport(ShipmentDto shipment, boolean listblocks, 
			boolean isDetailed, boolean isFinished, boolean isPrepare);

	/**
	 * labelQuantity is an int count, while addQuantityInLabel is passed as a String.
	 */
	String getBlockBarcodeReport(int blockId, int labelQuantity, String addQuantityInLabel, boolean isOnPile);
	String getIndividualBlockBarcodeReport(int blockId);
	String getCyclicInventoryReport(OperationDto cyclic, boolean generatePacking);
	
	public String getCyclicInventoryPreviewReport(OperationDto cyclic);
	
	/**
	 * Uses java.util.Date while the other date-range reports take java.time.LocalDate. Convert at
	 * the call site.
	 */
	String getCyclicInventoryReportBetweenDates(int areaId, Date from, Date to, boolean isCyclicSchedule);

	
	String getContainerReport(ContainerDto container, boolean isReentry);
	
	/**
	 * Obtiene la tendencia de despacho
	 * @param areaId area
	 * @param materialId material
	 * @param from fecha inicio de la tendencia de despacho
	 * @param to fecha termino de la tendencia
	 * @param groupBy tipo de agrupacion
	 * @param units unidad usada en la suma entre las fechas definidas
	 * @return lista con tendencia del despacho, según agrupador
	 */
	List<Tendency> getTendency(int areaId, int materialId, LocalDate from, LocalDate to, int groupBy, String units);
	/**
	 * Takes exactly the same parameters as getTendency, so the two can be driven from one filter
	 * set.
	 */
	List<TendencyDelivery> tendencyDeliveries(int areaId, int materialId, LocalDate from, LocalDate to, int groupBy, String units);
	List<OperationInfo> getOperationInfo (int areaId, LocalDate from, LocalDate to);

	List<OutputContract> getOutputsWithContract(int areaId, LocalDate from, LocalDate to, String type);

	List<Deviation> getDeviations(int areaId);

	/**
	 * Genera un QR con la ubicación
	 * @param locationName
	 * @param areaCode
	 * @return
	 */
	String getLocationBarcodeReport(String locationName, String areaCode);

	
	/**
	 * providers is an Integer[], so elements may be null, unlike int ids elsewhere. volStd is a
	 * double and carries binary floating-point rounding.
	 */
	List<TransporterProductivity> getTransports(int areaId, Integer[] providers, LocalDate from, LocalDate to, 
			boolean pesoOrVol, double volStd, String unit, boolean byCarrier, String sector);
	/**
	 * stage is an int while stage2Code is a String.
	 */
	List<ReportForklifterTasks> getForklifterTasks(int areaId, int forklifter, int foreman, int stage, LocalDate from, LocalDate to, String sectorCode, String stage2Code);
	List<ReportForklifterProductivity> getForklifterProductivity(int areaId, int forklifter, int foreman, int shiftId,
			LocalDate from, LocalDate to);

	/**
	 * Takes several location ids as Strings, while getLocationForLineBarcodeReport takes one id
	 * plus a destination.
	 */
	String getLocationForLineForLetterSizeBarcodeReport(List<String> locationIds);
	String getLocationForLineBarcodeReport(String locationId, String destination);
	/**
	 * Genero report con ubicaciones genéricas y por líneas de producción
	 * @param lineIds
	 * @return
	 */
	String getLinesLocationReport(List<Integer> lineIds);
	
	

	/**
	 * Same single blockId input as getIndividualBlockBarcodeReport.
	 */
	String getBlockBarcodeReportTesting(int blockId);





	
}
