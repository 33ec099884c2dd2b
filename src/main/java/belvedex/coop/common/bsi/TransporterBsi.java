package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.TrailerDto;
import belvedex.coop.common.dto.operation.AttachmentDto;
import belvedex.coop.common.dto.params.belnovio.CrearChecklistBelnovio;
import belvedex.coop.common.dto.params.belnovio.InfoParaCrearChecklist;
import belvedex.coop.common.dto.params.transporter.AvailableParams;
import belvedex.coop.common.dto.params.transporter.AvailableSlotParams;
import belvedex.coop.common.dto.params.transporter.TruckProgrammedParams;
import belvedex.coop.common.dto.support.CoordinatesDto;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Transports and transport requests, their status steps, truck programming, checklists and
 * attachments.
 */
public interface TransporterBsi {

	/**
	 * Se crea el transporte
	 * @param exit Fecha de salida
	 * @param areaId ID del area
	 * @param contractNumber Número de contrato
	 * @param withContract Indica si tiene contrato
	 * @param driver chofer
	 * @param truck camion
	 * @param trailer remolque
	 * @return ID de la operación
	 */
	int create(LocalDateTime exit, int areaId, String contractNumber, boolean withContract, String driver, String truck, String trailer);
	
	/**
	 * Se le asigna un chofer, camión y remolque al transporte
	 * @param id ID del transporte
	 * @param driver ID del chofer
	 * @param truck ID del camion
	 * @param trailer ID del remolque
	 */
	void setDriverTruckTrailer(int id, int driver, int truck, int trailer);
	/**
	 * Takes an int trailer id, as setDriverTruckTrailer does, not the String trailer used by
	 * create.
	 */
	void setTrailer(int id, int trailer);
	
	/**
	 * Se acepta la programación del transporte
	 * @param id ID del transporte
	 */
	void accepted(int id, Duration estimated);
	
	/**
	 * Se define la duración de embarque
	 * @param id Id del transporte
	 * @param duration Duration estimada que usará en embarcar
	 */
	void setDuration(int id, Duration duration);
	
	/**
	 * Se cancela el transporte
	 * @param id ID del transporte
	 * @param mrscop Motivo de rechazo
	 */
	void cancel(int id, String mrscop);

	/**
	 * Request counterpart of setDriverTruckTrailer. It takes only a driver and a truck.
	 */
	void setDriverRequest(int transportId, int driverId, int truckId);
	
	void setOnDestinationRamp(int id, CoordinatesDto coordinates);	
	void setOnRamp(int id, CoordinatesDto coordinates);	
	void setOnDestination(int id, CoordinatesDto coordinates);
	/**
	 * Besides coordinates, departure takes an onDestination flag and a roadless int.
	 */
	void setDeparture(int id, boolean onDestination, int roadless, CoordinatesDto coordinates);
	
	/**
	 * Reagenda el transporte con tiempo de embarque
	 * @param id
	 * @param n_initialTime_ programación nueva
	 * @param n_leaveTime_
	 * @param remark
	 * @param causing
	 */
	public void reschedule(int id, LocalDateTime n_initialTime_, LocalDateTime n_leaveTime_, String remark, String causing);
	
	/**
	 * The only method here taking a whole checklist object.
	 */
	public void addChecklist(CrearChecklistBelnovio checklist);
	
	
	/**
	 * LoadUnloadId is an int id even though it is capitalised like a type.
	 */
	List<AvailableSlotParams> getSchedulableSlots(int areaId, int LoadUnloadId, boolean loaded, String requestDescription);
	
	
	List<TruckProgrammedParams> getProgrammedTrucks(LocalDate day);

	/**
	 * hours is passed as a boolean array for the given day.
	 */
	int programTruck(LocalDate day, int truckId, boolean[] hours);
	
	AvailableParams getAvailable(int areaId, int LoadUnloadId, LocalDateTime estimatedPickup, String requestDescription);

	int createRequest(int areaId, boolean loaded, LocalDateTime date, String requestDescription);

	/**
	 * The reason parameter is named mracop here, while cancel names it mrscop.
	 */
	void cancelRequest(int requestId, String mracop);

	void setDurationRequest(int requestId, Duration duration);
	
	/**
	 * The request status setters mirror the transport ones below, each taking coordinates.
	 */
	public void setFinishedRequest(int requestId, CoordinatesDto coordinate);
	
	void setInformedRequest(int requestId, CoordinatesDto coordinates);
	void setReportedRequest(int requestId, CoordinatesDto coordinates);
	
	List<TrailerDto> getAvailableTrailers();

	void setTruckHourEnabled(int truckHourId, int code, boolean enable);
	
	/**
	 * rescheduleRequest takes one new date, while reschedule takes an initial time and a leave
	 * time.
	 */
	public void rescheduleRequest(int requestId, LocalDateTime newDate, String causing, String mracop);
	
	/**
	 * Request counterpart of accepted; both take an estimated Duration.
	 */
	void acceptRequest(int requestId, Duration estimated);
	void deleteTruck(int truckSchedulableId);
	
	/**
	 * Recupera informacion para crear un checklist
	 * 
	 * @return InfoParaCrearChecklist
	 */
	InfoParaCrearChecklist getInfoForChecklistTrucksPlataformas ();
	
	InfoParaCrearChecklist getInfoForChecklistTrucksTractos ();
	
	/**
	 * Recupera información de los remolques para armar un checklist.
	 * 
	 * @return InfoParaCrearChecklist
	 */
	InfoParaCrearChecklist getInfoForChecklistTrailers ();

	void setInformed(int transportId, CoordinatesDto coordinates);

	void setReported(int transportId, CoordinatesDto coordinates);

	void setOnTheMove(int transportId, CoordinatesDto coordinates);
	
	void setArrival(int transportId, CoordinatesDto coordinates);
	
	void setOnVerified(int transportId, CoordinatesDto coordinates);

	/* Adjuntos*/
	int getAttachmentCount(int id, String type);
	/**
	 * type is varargs, so a call with no type passes an empty array, not null.
	 */
	List<AttachmentDto> getAttachments(int id, String... type);
	/**
	 * date is passed as a String, not a LocalDateTime.
	 */
	int createAttachment(int id, String code, String date, String description, byte[] contents);
	void deleteAttachment(int id, int attachmentId);

	
	void updateDriverRequest(int requestId, int driverId);
}
