/*
 * Carries one record of an arrival: client, carrier company, driver, truck and trailer
 * identification, arrival and revision times, seals, checklist and cargo results, gate and
 * location, as a flat bean of separate fields. Nothing is derived or validated, since each setter
 * stores its argument unchanged and no method reads another field. Under Jackson, the class-level
 * NON_NULL rule drops null strings and times but always writes the ints and booleans.
 */
package belvedex.coop.common.dto.params.vigilance;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.time.LocalDateTime;

/**
 * NON_NULL only affects reference-typed fields. A null gate or arrival is left out of the JSON,
 * while an unset int is written as 0 and an unset boolean as false, so a reader cannot tell an
 * unset number or flag from a real 0 or false.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VigilanceParams {
	/**
	 * Every numeric id here is a primitive int, so 0 is the only value that can stand for none.
	 */
	int id;
	int clientId;
	/**
	 * type and the three program strings are free text, and no fixed set of values is checked
	 * here.
	 */
	String type;
	String comments;
	String companyProgram;
	String driverProgram;
	String trailerProgram;
	/**
	 * estimatedArrival, arrival, estimatedInput, startRevision and endRevision carry no zone or
	 * offset, and nothing orders them, so endRevision can be stored earlier than startRevision.
	 */
	LocalDateTime estimatedArrival;
	boolean fromBelvedex;
	/**
	 * These six flags split mark-arrival from authorize, three cases each. They are independent
	 * booleans, so any combination, including all true, can be stored.
	 */
	boolean markArrivalPromammedClient;
	boolean markArrivalPromammedBelvedex;
	boolean markArrivalNotPromammed;
	boolean authorizePromammedClient;
	boolean authorizePromammedBelvedex;
	boolean authorizeNotPromammed;
	/**
	 * Kept separate from estimatedArrival, and setting one never changes the other.
	 */
	LocalDateTime arrival;
	/**
	 * company, driver and the truck and trailer number and plate strings are text, while driverId,
	 * truckId and trailerId below hold numeric ids; the class never checks that the two agree.
	 */
	String company;
	String driver;
	String truckEconomicNumber;
	String truckPlates;
	String trailerEconomicNumber;
	String trailerPlates;
	LocalDateTime estimatedInput;
	String origin;
	/**
	 * securitySeal and deliverySeal are separate strings, and no comparison between them happens
	 * here.
	 */
	String securitySeal;
	LocalDateTime startRevision;
	LocalDateTime endRevision;
	/**
	 * Stored apart from checklistOk, so a non-null checklist with checklistOk false can be
	 * represented.
	 */
	String checklist;
	boolean checklistOk;
	String gate;
	/**
	 * cargoOk and cargoStatus are independent too, so a false flag with a null status puts cargoOk
	 * false in the JSON and omits cargoStatus.
	 */
	boolean cargoOk;
	String cargoStatus;
	String deliverySeal;
	boolean completeDocs;
	boolean clientAttention;
	/**
	 * attachmentId, timeslotTargetId, logId and containerId are plain ints with no link to any
	 * loaded object.
	 */
	int attachmentId;
	boolean urgent;
	String location;
	String businessUnit;
	int timeslotTargetId;
	int logId;
	int containerId;
	
	/**
	 * Grouped apart from the other fields but behaving the same way: primitive, defaulting to 0,
	 * and set only through their setters.
	 */
	int driverId;
	int truckId;
	int trailerId;
	int checklistSupervisorId;
	int forklifterId;
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public int getClientId() {
    	return clientId;
	}
	
	public void setClientId(int clientId) {
    	this.clientId = clientId;
	}
	
	public String getComments() {
    	return comments;
	}
	
	public void setComments(String comments) {
    	this.comments = comments;
	}

	public String getCompanyProgram() {
    	return companyProgram;
	}

	public void setCompanyProgram(String companyProgram) {
    	this.companyProgram = companyProgram;
	}

	public String getDriverProgram() {
    	return driverProgram;
	}

	public void setDriverProgram(String driverProgram) {
    	this.driverProgram = driverProgram;
	}

	public String getTrailerProgram() {
    	return trailerProgram;
	}

	public void setTrailerProgram(String trailerProgram) {
    	this.trailerProgram = trailerProgram;
	}

	public String getType() {
    	return type;
	}

	public void setType(String type) {
    	this.type = type;
	}

	public LocalDateTime getEstimatedArrival() {
    	return estimatedArrival;
	}

	public void setEstimatedArrival(LocalDateTime estimatedArrival) {
    	this.estimatedArrival = estimatedArrival;
	}

	/**
	 * Boolean getters use the is prefix, so each bean property drops it, for example isUrgent maps
	 * to urgent.
	 */
	public boolean isFromBelvedex() {
    	return fromBelvedex;
	}

	public void setFromBelvedex(boolean fromBelvedex) {
    	this.fromBelvedex = fromBelvedex;
	}

	public boolean isMarkArrivalPromammedClient() {
    	return markArrivalPromammedClient;
	}

	public void setMarkArrivalPromammedClient(boolean markArrivalPromammedClient) {
    	this.markArrivalPromammedClient = markArrivalPromammedClient;
	}

	public boolean isMarkArrivalPromammedBelvedex() {
    	return markArrivalPromammedBelvedex;
	}

	public void setMarkArrivalPromammedBelvedex(boolean markArrivalPromammedBelvedex) {
    	this.markArrivalPromammedBelvedex = markArrivalPromammedBelvedex;
	}

	public boolean isMarkArrivalNotPromammed() {
    	return markArrivalNotPromammed;
	}

	public void setMarkArrivalNotPromammed(boolean markArrivalNotPromammed) {
    	this.markArrivalNotPromammed = markArrivalNotPromammed;
	}

	public boolean isAuthorizePromammedClient() {
    	return authorizePromammedClient;
	}

	public void setAuthorizePromammedClient(boolean authorizePromammedClient) {
    	this.authorizePromammedClient = authorizePromammedClient;
	}

	public boolean isAuthorizePromammedBelvedex() {
    	return authorizePromammedBelvedex;
	}

	public void setAuthorizePromammedBelvedex(boolean authorizePromammedBelvedex) {
    	this.authorizePromammedBelvedex = authorizePromammedBelvedex;
	}

	public boolean isAuthorizeNotPromammed() {
    	return authorizeNotPromammed;
	}

	public void setAuthorizeNotPromammed(boolean authorizeNotPromammed) {
    	this.authorizeNotPromammed = authorizeNotPromammed;
	}

	public LocalDateTime getArrival() {
    	return arrival;
	}

	public void setArrival(LocalDateTime arrival) {
    	this.arrival = arrival;
	}

	public String getCompany() {
    	return company;
	}

	public void setCompany(String company) {
    	this.company = company;
	}

	public String getDriver() {
    	return driver;
	}

	public void setDriver(String driver) {
    	this.driver = driver;
	}

	public String getTruckEconomicNumber() {
    	return truckEconomicNumber;
	}

	public void setTruckEconomicNumber(String truckEconomicNumber) {
    	this.truckEconomicNumber = truckEconomicNumber;
	}

	public String getTruckPlates() {
    	return truckPlates;
	}

	public void setTruckPlates(String truckPlates) {
    	this.truckPlates = truckPlates;
	}

	public String getTrailerEconomicNumber() {
    	return trailerEconomicNumber;
	}

	public void setTrailerEconomicNumber(String trailerEconomicNumber) {
    	this.trailerEconomicNumber = trailerEconomicNumber;
	}

	public String getTrailerPlates() {
    	return trailerPlates;
	}

	public void setTrailerPlates(String trailerPlates) {
    	this.trailerPlates = trailerPlates;
	}

	public int getDriverId() {
    	return driverId;
	}

	public void setDriverId(int driverId) {
    	this.driverId = driverId;
	}

	public int getTruckId() {
    	return truckId;
	}

	public void setTruckId(int truckId) {
    	this.truckId = truckId;
	}

	public int getTrailerId() {
    	return trailerId;
	}

	public void setTrailerId(int trailerId) {
    	this.trailerId = trailerId;
	}

	public LocalDateTime getEstimatedInput() {
    	return estimatedInput;
	}

	public void setEstimatedInput(LocalDateTime estimatedInput) {
    	this.estimatedInput = estimatedInput;
	}

	public String getOrigin() {
    	return origin;
	}

	public void setOrigin(String origin) {
    	this.origin = origin;
	}

	public String getSecuritySeal() {
    	return securitySeal;
	}

	public void setSecuritySeal(String securitySeal) {
    	this.securitySeal = securitySeal;
	}

	public LocalDateTime getStartRevision() {
    	return startRevision;
	}

	public void setStartRevision(LocalDateTime startRevision) {
    	this.startRevision = startRevision;
	}

	public LocalDateTime getEndRevision() {
    	return endRevision;
	}

	public void setEndRevision(LocalDateTime endRevision) {
    	this.endRevision = endRevision;
	}

	public int getChecklistSupervisorId() {
    	return checklistSupervisorId;
	}

	public void setChecklistSupervisorId(int checklistSupervisorId) {
    	this.checklistSupervisorId = checklistSupervisorId;
	}

	public String getChecklist() {
    	return checklist;
	}

	public void setChecklist(String checklist) {
    	this.checklist = checklist;
	}

	public boolean isChecklistOk() {
    	return checklistOk;
	}

	public void setChecklistOk(boolean checklistOk) {
    	this.checklistOk = checklistOk;
	}

	public String getGate() {
    	return gate;
	}

	public void setGate(String gate) {
    	this.gate = gate;
	}

	public String getCargoStatus() {
    	return cargoStatus;
	}

	public void setCargoStatus(String cargoStatus) {
    	this.cargoStatus = cargoStatus;
	}

	public boolean isCargoOk() {
    	return cargoOk;
	}

	public void setCargoOk(boolean cargoOk) {
    	this.cargoOk = cargoOk;
	}

	public String getDeliverySeal() {
    	return deliverySeal;
	}

	public void setDeliverySeal(String deliverySeal) {
    	this.deliverySeal = deliverySeal;
	}

	public boolean isCompleteDocs() {
    	return completeDocs;
	}

	public void setCompleteDocs(boolean completeDocs) {
    	this.completeDocs = completeDocs;
	}

	public boolean isClientAttention() {
    	return clientAttention;
	}

	public void setClientAttention(boolean clientAttention) {
    	this.clientAttention = clientAttention;
	} 	
	
	public int getAttachmentId() {
    	return attachmentId;
	}

	public void setAttachmentId(int attachmentId) {
    	this.attachmentId = attachmentId;
	}

	/**
	 * Nothing else in the class writes this id, so it stays 0 unless a caller or deserializer
	 * supplies it.
	 */
	public int getForklifterId() {
    	return forklifterId;
	}

	public void setForklifterId(int forklifterId) {
    	this.forklifterId = forklifterId;
	}

	public boolean isUrgent() {
    	return urgent;
	}

	public void setUrgent(boolean urgent) {
    	this.urgent = urgent;
	}

	public String getLocation() {
    	return location;
	}

	public void setLocation(String location) {
    	this.location = location;
	}

	public String getBusinessUnit() {
    	return businessUnit;
	}

	public void setBusinessUnit(String businessUnit) {
    	this.businessUnit = businessUnit;
	}

	public int getTimeslotTargetId() {
    	return timeslotTargetId;
	}

	public void setTimeslotTargetId(int timeslotTargetId) {
    	this.timeslotTargetId = timeslotTargetId;
	}

	public int getLogId() {
    	return logId;
	}

	public void setLogId(int logId) {
    	this.logId = logId;
	}

	public int getContainerId() {
    	return containerId;
	}

	/**
	 * Last setter; like every setter here it stores the value without a check, so a negative id is
	 * kept as given.
	 */
	public void setContainerId(int containerId) {
    	this.containerId = containerId;
	}	
}
