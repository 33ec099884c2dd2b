/*
 * Holds one container log entry. It records who created the entry and for which client and area,
 * the carrier's company, driver, truck and trailer, and a yard-checklist check on a container.
 * Eleven stage groups follow, covering gate authorization; checklist capture, authorization and
 * validation; gate allocation, positioning, verification, approval, ramping and liberation; and
 * departure. Each of these groups holds a person's name, a LocalDateTime and a separate String
 * time, and no code here derives one from another, so callers set each value themselves. Unset
 * ints read 0, and unset strings and dates read null.
 */
package belvedex.coop.common.dto.vigilance;

import com.belnovio.common.dto.AbstractDto;

import java.time.LocalDateTime;

public class ContainerLogDto extends AbstractDto {
	/**
	 * Backs the overridden getId/setId, so the id exposed through AbstractDto is this field.
	 */
	int id;
	LocalDateTime creation;
	/**
	 * The creator is held twice, as creatorId and as the creator text; setting one does not change
	 * the other.
	 */
	int creatorId;
	String creator;
	int clientId;
	String client;
	/**
	 * An int with no range check, so 0 cannot be told apart from an area that was never set.
	 */
	int areaId;
	/**
	 * Defaults to false, so an entry whose source never sets it reads false.
	 */
	boolean fromBelvedex;
	String company;
	String driver;
	/**
	 * The truck and trailer are described here as text (economic number and plates) and again by
	 * the truckId and trailerId ints below; the two sides are set independently.
	 */
	String truckEconomicNumber;
	String truckPlates;
	String trailerEconomicNumber;
	String trailerPlates;
	/**
	 * Ids that pair with the driver, truck and trailer text above; they read 0 when unset, and
	 * nothing links them to that text.
	 */
	int driverId;
	int truckId;
	int trailerId;
	/**
	 * Free text with no allowed values checked here; status below works the same way.
	 */
	String type;
	String observations;
	String status;
	/**
	 * A preformatted String, not a Duration, so nothing in this class computes it from the stage
	 * dates.
	 */
	String elapsedTime;
	/**
	 * Supplied by the caller; nothing here keeps it in step with any list of comments.
	 */
	int commentCount;
	// Yard checklist info
	LocalDateTime verified;
	/**
	 * Pairs with verified above and verifier below; this yard-checklist verification is separate
	 * from the verifiedDate group further down.
	 */
	int verifierId;
	String verifier;
	/**
	 * Identifies the checked container by number, with containerFolio as its text form; like the
	 * other id/text pairs, the two are set separately.
	 */
	int containerId;
	String containerFolio;
	String containerStatus;
	/**
	 * Free text with no tie to containerStatus in this class.
	 */
	String reason;

	// Gate info
	String authorizerName;
	/**
	 * Each stage stores its moment twice, as this LocalDateTime and as the authorizedTime String;
	 * they are independent fields, so a change to one does not reach the other.
	 */
	LocalDateTime authorized;
	String authorizedTime;
	// Captured checklist
	String captureChecklistName;
	/**
	 * The name, moment and time fields of this group use different stems (captureChecklistName
	 * against capturedChecklist), so a rename has to search for both.
	 */
	LocalDateTime capturedChecklist;
	String capturedChecklistTime;
	// Authorized CHECKLIST INFO
	String authorizeChecklistName;
	/**
	 * Same split as the captured group: authorizeChecklistName sits beside authorizedChecklist and
	 * authorizedChecklistTime.
	 */
	LocalDateTime authorizedChecklist;
	String authorizedChecklistTime;
	// Validated CHECKLIST INFO
	String validateChecklistName;
	/**
	 * Pairs with validateChecklistName above and validatedChecklistTime below.
	 */
	LocalDateTime validatedChecklist;
	String validatedChecklistTime;
	// Gate allocation
	String gateAllocatorName;
	/**
	 * Pairs with gateAllocatorName above and gateAllocationTime below.
	 */
	LocalDateTime gateAllocation;
	String gateAllocationTime;
	// Positioner info
	String positionerName;
	LocalDateTime positioned;
	String positionedTime;
	// Verifier info
	String verifierDateName;
	/**
	 * Separate from verified and verifier in the yard-checklist block; in this group the name is
	 * held in verifierDateName.
	 */
	LocalDateTime verifiedDate;
	/**
	 * Despite the name, this is the String companion of verifiedDate, not a LocalDateTime.
	 */
	String verifiedDateTime;
	// Approver info
	String approvedName;
	/**
	 * The person for this stage is held in approvedName, not in an approver field.
	 */
	LocalDateTime approval;
	String approvalTime;
	// Ramper info
	String ramperName;
	LocalDateTime ramped;
	String rampedTime;
	// Liberator info
	String liberatorName;
	LocalDateTime liberated;
	String liberatedTime;
	// Departure info
	String departureName;
	LocalDateTime departure;
	/**
	 * Closes the stage groups; its person is held in departureName.
	 */
	String departureTime;

	public ContainerLogDto() {
		super();
	}

	/**
	 * Overrides the AbstractDto accessor, so callers holding the base type read this class's id.
	 */
	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	public LocalDateTime getCreation() {
		return creation;
	}

	public void setCreation(LocalDateTime creation) {
		this.creation = creation;
	}

	public int getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(int creatorId) {
		this.creatorId = creatorId;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public int getClientId() {
		return clientId;
	}

	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public int getAreaId() {
		return areaId;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	public boolean isFromBelvedex() {
		return fromBelvedex;
	}

	public void setFromBelvedex(boolean fromBelvedex) {
		this.fromBelvedex = fromBelvedex;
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getObservations() {
		return observations;
	}

	public void setObservations(String observations) {
		this.observations = observations;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	/**
	 * Returns the yard-checklist verification moment, not the verifiedDate stage.
	 */
	public LocalDateTime getVerified() {
		return verified;
	}

	public void setVerified(LocalDateTime verified) {
		this.verified = verified;
	}

	public int getVerifierId() {
		return verifierId;
	}

	public void setVerifierId(int verifierId) {
		this.verifierId = verifierId;
	}

	public String getVerifier() {
		return verifier;
	}

	public void setVerifier(String verifier) {
		this.verifier = verifier;
	}

	public int getContainerId() {
		return containerId;
	}

	public void setContainerId(int containerId) {
		this.containerId = containerId;
	}

	public String getContainerFolio() {
		return containerFolio;
	}

	public void setContainerFolio(String containerFolio) {
		this.containerFolio = containerFolio;
	}

	public String getContainerStatus() {
		return containerStatus;
	}

	public void setContainerStatus(String containerStatus) {
		this.containerStatus = containerStatus;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getAuthorizerName() {
		return authorizerName;
	}

	public void setAuthorizerName(String authorizerName) {
		this.authorizerName = authorizerName;
	}

	public LocalDateTime getAuthorized() {
		return authorized;
	}

	public void setAuthorized(LocalDateTime authorized) {
		this.authorized = authorized;
	}

	public String getAuthorizedTime() {
		return authorizedTime;
	}

	public void setAuthorizedTime(String authorizedTime) {
		this.authorizedTime = authorizedTime;
	}

	public String getCaptureChecklistName() {
		return captureChecklistName;
	}

	public void setCaptureChecklistName(String captureChecklistName) {
		this.captureChecklistName = captureChecklistName;
	}

	public LocalDateTime getCapturedChecklist() {
		return capturedChecklist;
	}

	public void setCapturedChecklist(LocalDateTime capturedChecklist) {
		this.capturedChecklist = capturedChecklist;
	}

	public String getCapturedChecklistTime() {
		return capturedChecklistTime;
	}

	public void setCapturedChecklistTime(String capturedChecklistTime) {
		this.capturedChecklistTime = capturedChecklistTime;
	}

	public String getAuthorizeChecklistName() {
		return authorizeChecklistName;
	}

	public void setAuthorizeChecklistName(String authorizeChecklistName) {
		this.authorizeChecklistName = authorizeChecklistName;
	}

	public LocalDateTime getAuthorizedChecklist() {
		return authorizedChecklist;
	}

	public void setAuthorizedChecklist(LocalDateTime authorizedChecklist) {
		this.authorizedChecklist = authorizedChecklist;
	}

	public String getAuthorizedChecklistTime() {
		return authorizedChecklistTime;
	}

	public void setAuthorizedChecklistTime(String authorizedChecklistTime) {
		this.authorizedChecklistTime = authorizedChecklistTime;
	}

	public String getValidateChecklistName() {
		return validateChecklistName;
	}

	public void setValidateChecklistName(String validateChecklistName) {
		this.validateChecklistName = validateChecklistName;
	}

	public LocalDateTime getValidatedChecklist() {
		return validatedChecklist;
	}

	public void setValidatedChecklist(LocalDateTime validatedChecklist) {
		this.validatedChecklist = validatedChecklist;
	}

	public String getValidatedChecklistTime() {
		return validatedChecklistTime;
	}

	public void setValidatedChecklistTime(String validatedChecklistTime) {
		this.validatedChecklistTime = validatedChecklistTime;
	}

	public String getGateAllocatorName() {
		return gateAllocatorName;
	}

	public void setGateAllocatorName(String gateAllocatorName) {
		this.gateAllocatorName = gateAllocatorName;
	}

	public LocalDateTime getGateAllocation() {
		return gateAllocation;
	}

	public void setGateAllocation(LocalDateTime gateAllocation) {
		this.gateAllocation = gateAllocation;
	}

	public String getGateAllocationTime() {
		return gateAllocationTime;
	}

	public void setGateAllocationTime(String gateAllocationTime) {
		this.gateAllocationTime = gateAllocationTime;
	}

	public String getPositionerName() {
		return positionerName;
	}

	public void setPositionerName(String positionerName) {
		this.positionerName = positionerName;
	}

	public LocalDateTime getPositioned() {
		return positioned;
	}

	public void setPositioned(LocalDateTime positioned) {
		this.positioned = positioned;
	}

	public String getPositionedTime() {
		return positionedTime;
	}

	public void setPositionedTime(String positionedTime) {
		this.positionedTime = positionedTime;
	}

	public String getVerifierDateName() {
		return verifierDateName;
	}

	public void setVerifierDateName(String verifierDateName) {
		this.verifierDateName = verifierDateName;
	}

	/**
	 * Returns the moment from the verifier stage group, which is separate from getVerified.
	 */
	public LocalDateTime getVerifiedDate() {
		return verifiedDate;
	}

	public void setVerifiedDate(LocalDateTime verifiedDate) {
		this.verifiedDate = verifiedDate;
	}

	public String getVerifiedDateTime() {
		return verifiedDateTime;
	}

	public void setVerifiedDateTime(String verifiedDateTime) {
		this.verifiedDateTime = verifiedDateTime;
	}

	public String getApprovedName() {
		return approvedName;
	}

	public void setApprovedName(String approvedName) {
		this.approvedName = approvedName;
	}

	public LocalDateTime getApproval() {
		return approval;
	}

	public void setApproval(LocalDateTime approval) {
		this.approval = approval;
	}

	public String getApprovalTime() {
		return approvalTime;
	}

	public void setApprovalTime(String approvalTime) {
		this.approvalTime = approvalTime;
	}

	public String getRamperName() {
		return ramperName;
	}

	public void setRamperName(String ramperName) {
		this.ramperName = ramperName;
	}

	public LocalDateTime getRamped() {
		return ramped;
	}

	public void setRamped(LocalDateTime ramped) {
		this.ramped = ramped;
	}

	public String getRampedTime() {
		return rampedTime;
	}

	public void setRampedTime(String rampedTime) {
		this.rampedTime = rampedTime;
	}

	public String getLiberatorName() {
		return liberatorName;
	}

	public void setLiberatorName(String liberatorName) {
		this.liberatorName = liberatorName;
	}

	public LocalDateTime getLiberated() {
		return liberated;
	}

	public void setLiberated(LocalDateTime liberated) {
		this.liberated = liberated;
	}

	public String getLiberatedTime() {
		return liberatedTime;
	}

	public void setLiberatedTime(String liberatedTime) {
		this.liberatedTime = liberatedTime;
	}

	public String getDepartureName() {
		return departureName;
	}

	public void setDepartureName(String departureName) {
		this.departureName = departureName;
	}

	public LocalDateTime getDeparture() {
		return departure;
	}

	public void setDeparture(LocalDateTime departure) {
		this.departure = departure;
	}

	public String getDepartureTime() {
		return departureTime;
	}

	public void setDepartureTime(String departureTime) {
		this.departureTime = departureTime;
	}

	/**
	 * These accessors sit at the end of the class, although the field is declared beside status
	 * and commentCount; the getter returns the stored text unchanged.
	 */
	public String getElapsedTime() {
		return elapsedTime;
	}

	public void setElapsedTime(String elapsedTime) {
		this.elapsedTime = elapsedTime;
	}
}
