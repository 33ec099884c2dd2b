/*
 * Holds one record as a mutable bean with no validation, conversion or derived values. A
 * no-argument constructor creates it, setters fill it, and getters read it back. Most fields come
 * in groups of an int id, a String name and a LocalDateTime timestamp for one recorded step. The
 * three values of a group are set and read separately, and nothing keeps them consistent with each
 * other. The id accessors override those of AbstractDto, so code that works with an AbstractDto
 * reads and writes this class's id field.
 */
package belvedex.coop.common.dto;

import com.belnovio.common.dto.AbstractDto;

import java.time.LocalDateTime;

/**
 * The fields have no access modifier, so any class in belvedex.coop.common.dto can read and write
 * them directly and bypass the setters. Any check later added to a setter would not apply to that
 * direct access.
 */
public class ContainerDto extends AbstractDto {

    /**
     * Backs the overridden getId and setId. Like every int field here, it reads 0 until set, and
     * an explicit 0 looks the same as an unset value.
     */
    int id;
    /**
     * Like every LocalDateTime, String and Boolean field here, it is null until set. LocalDateTime
     * is immutable, so one instance passed to setters of several DTOs cannot be changed through
     * any of them.
     */
    LocalDateTime creation;

    /**
     * This is the first of three parallel client blocks, the others using the Second and Third
     * prefixes. Each block has an id, a name and two boolean flags. The blocks are independent:
     * filling the Second or Third block does not require the first one to be set.
     */
    int clientId;
    String clientName;
    boolean clientDirectShipment;
    boolean clientWarehouse;
    /**
     * areaId and clientAllowedStay exist only in the first client block; the Second and Third
     * blocks have no such fields.
     */
    int areaId;
    int clientSecondId;
    String clientSecondName;
    boolean clientSecondDirectShipment;
    boolean clientSecondWarehouse;
    int clientThirdId;
    String clientThirdName;
    boolean clientThirdDirectShipment;
    boolean clientThirdWarehouse;
    /**
     * Because this is a double, fractional values are kept, but decimal amounts such as 0.1 are
     * stored only approximately. It reads 0.0 when unset.
     */
    double clientAllowedStay;

    String folio;
    String description;
    String document;
    String pedimento;
    String cartaPorte;
    /**
     * setStatus stores any String as given, including null or an empty string, so no set of
     * allowed status values is enforced here.
     */
    String status;
    /**
     * programmed is stored on its own and is not derived from companyProgram, driverProgram or
     * trailerProgram. Setting those strings leaves this flag unchanged.
     */
    boolean programmed;
    String companyProgram;
    String driverProgram;
    String trailerProgram;
    String type;
    LocalDateTime estimatedArrival;
    /**
     * As a primitive boolean it reads false until set, so an explicit false cannot be told apart
     * from a value that was never assigned.
     */
    boolean fromBelvedex;

    /**
     * This begins the id, name and timestamp groups, here markArrivalId, markArrivalName and
     * arrival. The deliveryman, returner, authorizer, checklist, gate, positioner, verifier,
     * approval, ramper, liberator and departure fields repeat the same pattern.
     */
    int markArrivalId;
    String markArrivalName;
    LocalDateTime arrival;
    /**
     * Vehicle data appears twice: as free text (company, economic numbers, plates) and as ids with
     * labels (driverId/driver, truckId/truck, trailerId/trailer). The class keeps no link between
     * the two sets.
     */
    String company;
    String truckEconomicNumber;
    String truckPlates;
    String trailerEconomicNumber;
    String trailerPlates;
    int driverId;
    String driver;
    int truckId;
    String truck;
    String truckDescription;
    int trailerId;
    String trailer;
    String trailerType;
    int deliverymanId;
    String deliverymanName;
    LocalDateTime delivered;
    int returnerId;
    String returnerName;
    LocalDateTime returned;

    int authorizerId;
    String authorizerName;
    LocalDateTime authorized;
    LocalDateTime estimatedInput;
    int captureChecklistId;
    String captureChecklistName;
    LocalDateTime capturedChecklist;
    String origin;
    String securitySeal;
    LocalDateTime startRevision;
    LocalDateTime endRevision;
    int checklistSupervisorId;
    String checklistSupervisorName;
    /**
     * checklist and checklistReason are plain Strings stored unchanged, with no parsing or length
     * limit applied here.
     */
    String checklist;
    String checklistReason;
    int authorizeChecklistId;
    String authorizeChecklistName;
    LocalDateTime authorizedChecklist;
    /**
     * This is the Boolean wrapper rather than a primitive, so it has three states: null, true and
     * false. Unboxing it to a boolean while it is null throws a NullPointerException.
     */
    Boolean checklistOk;
    int validateChecklistId;
    String validateChecklistName;
    LocalDateTime validatedChecklist;

    int gateAllocatorId;
    String gateAllocatorName;
    LocalDateTime gateAllocation;
    String gate;
    int positionerId;
    String positionerName;
    LocalDateTime positioned;
    int verifierId;
    String verifierName;
    LocalDateTime verified;

    String cargoStatus;
    int approvedId;
    String approvedName;
    LocalDateTime approval;
    int ramperId;
    String ramperName;
    LocalDateTime ramped;
    int liberatorId;
    String liberatorName;
    LocalDateTime liberated;

    String deliverySeal;
    /**
     * Like checklistOk, this is a nullable Boolean, so null is kept apart from false. Code that
     * unboxes it must first handle null.
     */
    Boolean completeDocs;
    int departureId;
    String departureName;
    LocalDateTime departure;

    /**
     * This String is set and read only through its accessors; the class applies no format or value
     * check.
     */
    String businessUnit;

    /**
     * The constructor leaves every field at its Java default. Frameworks that create beans by
     * reflection need a no-argument constructor, and declaring it explicitly keeps it in place if
     * other constructors are added.
     */
    public ContainerDto() {
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored reference directly, or null if setCreation was never called.
     */
    public LocalDateTime getCreation() {
        return creation;
    }

    public void setCreation(LocalDateTime creation) {
        this.creation = creation;
    }

    public int getClientId() {
        return clientId;
    }

    /**
     * Accepts any int, including 0 and negative values, without checking it.
     */
    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * The is prefix on a primitive boolean follows the JavaBeans rule, so bean tools expose this
     * as the property clientDirectShipment.
     */
    public boolean isClientDirectShipment() {
        return clientDirectShipment;
    }

    public void setClientDirectShipment(boolean clientDirectShipment) {
        this.clientDirectShipment = clientDirectShipment;
    }

    public boolean isClientWarehouse() {
        return clientWarehouse;
    }

    public void setClientWarehouse(boolean clientWarehouse) {
        this.clientWarehouse = clientWarehouse;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getClientSecondId() {
        return clientSecondId;
    }

    public void setClientSecondId(int clientSecondId) {
        this.clientSecondId = clientSecondId;
    }

    public String getClientSecondName() {
        return clientSecondName;
    }

    public void setClientSecondName(String clientSecondName) {
        this.clientSecondName = clientSecondName;
    }

    public boolean isClientSecondDirectShipment() {
        return clientSecondDirectShipment;
    }

    public void setClientSecondDirectShipment(boolean clientSecondDirectShipment) {
        this.clientSecondDirectShipment = clientSecondDirectShipment;
    }

    public boolean isClientSecondWarehouse() {
        return clientSecondWarehouse;
    }

    public void setClientSecondWarehouse(boolean clientSecondWarehouse) {
        this.clientSecondWarehouse = clientSecondWarehouse;
    }

    public int getClientThirdId() {
        return clientThirdId;
    }

    public void setClientThirdId(int clientThirdId) {
        this.clientThirdId = clientThirdId;
    }

    public String getClientThirdName() {
        return clientThirdName;
    }

    public void setClientThirdName(String clientThirdName) {
        this.clientThirdName = clientThirdName;
    }

    public boolean isClientThirdDirectShipment() {
        return clientThirdDirectShipment;
    }

    public void setClientThirdDirectShipment(boolean clientThirdDirectShipment) {
        this.clientThirdDirectShipment = clientThirdDirectShipment;
    }

    public boolean isClientThirdWarehouse() {
        return clientThirdWarehouse;
    }

    public void setClientThirdWarehouse(boolean clientThirdWarehouse) {
        this.clientThirdWarehouse = clientThirdWarehouse;
    }

    /**
     * Returns the raw double; no rounding or unit conversion is applied.
     */
    public double getClientAllowedStay() {
        return clientAllowedStay;
    }

    public void setClientAllowedStay(double clientAllowedStay) {
        this.clientAllowedStay = clientAllowedStay;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getPedimento() {
        return pedimento;
    }

    public void setPedimento(String pedimento) {
        this.pedimento = pedimento;
    }

    public String getCartaPorte() {
        return cartaPorte;
    }

    public void setCartaPorte(String cartaPorte) {
        this.cartaPorte = cartaPorte;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns false both when the flag was set to false and when it was never set.
     */
    public boolean isProgrammed() {
        return programmed;
    }

    public void setProgrammed(boolean programmed) {
        this.programmed = programmed;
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
     * The is prefix gives the bean property name fromBelvedex.
     */
    public boolean isFromBelvedex() {
        return fromBelvedex;
    }

    public void setFromBelvedex(boolean fromBelvedex) {
        this.fromBelvedex = fromBelvedex;
    }

    public int getMarkArrivalId() {
        return markArrivalId;
    }

    public void setMarkArrivalId(int markArrivalId) {
        this.markArrivalId = markArrivalId;
    }

    public String getMarkArrivalName() {
        return markArrivalName;
    }

    public void setMarkArrivalName(String markArrivalName) {
        this.markArrivalName = markArrivalName;
    }

    /**
     * Reads null until setArrival is called; no value is filled in from creation or
     * estimatedArrival.
     */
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

    /**
     * driver holds a name label, while driverId holds the separate numeric id, and the two are set
     * independently.
     */
    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public int getTruckId() {
        return truckId;
    }

    public void setTruckId(int truckId) {
        this.truckId = truckId;
    }

    public String getTruck() {
        return truck;
    }

    public void setTruck(String truck) {
        this.truck = truck;
    }

    public String getTruckDescription() {
        return truckDescription;
    }

    public void setTruckDescription(String truckDescription) {
        this.truckDescription = truckDescription;
    }

    public int getTrailerId() {
        return trailerId;
    }

    public void setTrailerId(int trailerId) {
        this.trailerId = trailerId;
    }

    public String getTrailer() {
        return trailer;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public String getTrailerType() {
        return trailerType;
    }

    public void setTrailerType(String trailerType) {
        this.trailerType = trailerType;
    }

    public int getDeliverymanId() {
        return deliverymanId;
    }

    public void setDeliverymanId(int deliverymanId) {
        this.deliverymanId = deliverymanId;
    }

    public String getDeliverymanName() {
        return deliverymanName;
    }

    public void setDeliverymanName(String deliverymanName) {
        this.deliverymanName = deliverymanName;
    }

    public LocalDateTime getDelivered() {
        return delivered;
    }

    public void setDelivered(LocalDateTime delivered) {
        this.delivered = delivered;
    }

    public int getReturnerId() {
        return returnerId;
    }

    public void setReturnerId(int returnerId) {
        this.returnerId = returnerId;
    }

    public String getReturnerName() {
        return returnerName;
    }

    public void setReturnerName(String returnerName) {
        this.returnerName = returnerName;
    }

    public LocalDateTime getReturned() {
        return returned;
    }

    public void setReturned(LocalDateTime returned) {
        this.returned = returned;
    }

    public int getAuthorizerId() {
        return authorizerId;
    }

    public void setAuthorizerId(int authorizerId) {
        this.authorizerId = authorizerId;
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

    public LocalDateTime getEstimatedInput() {
        return estimatedInput;
    }

    public void setEstimatedInput(LocalDateTime estimatedInput) {
        this.estimatedInput = estimatedInput;
    }

    public int getCaptureChecklistId() {
        return captureChecklistId;
    }

    public void setCaptureChecklistId(int captureChecklistId) {
        this.captureChecklistId = captureChecklistId;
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

    /**
     * endRevision is not compared with startRevision, so an end earlier than the start is stored
     * as given.
     */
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

    public String getChecklistSupervisorName() {
        return checklistSupervisorName;
    }

    public void setChecklistSupervisorName(String checklistSupervisorName) {
        this.checklistSupervisorName = checklistSupervisorName;
    }

    public String getChecklist() {
        return checklist;
    }

    public void setChecklist(String checklist) {
        this.checklist = checklist;
    }

    public String getChecklistReason() {
        return checklistReason;
    }

    public void setChecklistReason(String checklistReason) {
        this.checklistReason = checklistReason;
    }

    public int getAuthorizeChecklistId() {
        return authorizeChecklistId;
    }

    public void setAuthorizeChecklistId(int authorizeChecklistId) {
        this.authorizeChecklistId = authorizeChecklistId;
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

    /**
     * The method is named get rather than is because the type is the Boolean wrapper; JavaBeans
     * accepts the is prefix only for primitive boolean.
     */
    public Boolean getChecklistOk() {
        return checklistOk;
    }

    /**
     * Accepts null, which clears the value back to the unset state.
     */
    public void setChecklistOk(Boolean checklistOk) {
        this.checklistOk = checklistOk;
    }

    public int getValidateChecklistId() {
        return validateChecklistId;
    }

    public void setValidateChecklistId(int validateChecklistId) {
        this.validateChecklistId = validateChecklistId;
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

    public int getGateAllocatorId() {
        return gateAllocatorId;
    }

    public void setGateAllocatorId(int gateAllocatorId) {
        this.gateAllocatorId = gateAllocatorId;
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

    /**
     * gate is a String label stored separately from gateAllocatorId and gateAllocation; setting it
     * does not record who allocated it or when.
     */
    public String getGate() {
        return gate;
    }

    public void setGate(String gate) {
        this.gate = gate;
    }

    public int getPositionerId() {
        return positionerId;
    }

    public void setPositionerId(int positionerId) {
        this.positionerId = positionerId;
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

    public int getVerifierId() {
        return verifierId;
    }

    public void setVerifierId(int verifierId) {
        this.verifierId = verifierId;
    }

    public String getVerifierName() {
        return verifierName;
    }

    public void setVerifierName(String verifierName) {
        this.verifierName = verifierName;
    }

    public LocalDateTime getVerified() {
        return verified;
    }

    public void setVerified(LocalDateTime verified) {
        this.verified = verified;
    }

    /**
     * Like status, cargoStatus accepts any String unchecked, and the two fields are unrelated in
     * this class.
     */
    public String getCargoStatus() {
        return cargoStatus;
    }

    public void setCargoStatus(String cargoStatus) {
        this.cargoStatus = cargoStatus;
    }

    public int getApprovedId() {
        return approvedId;
    }

    public void setApprovedId(int approvedId) {
        this.approvedId = approvedId;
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

    public int getRamperId() {
        return ramperId;
    }

    public void setRamperId(int ramperId) {
        this.ramperId = ramperId;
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

    public int getLiberatorId() {
        return liberatorId;
    }

    public void setLiberatorId(int liberatorId) {
        this.liberatorId = liberatorId;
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

    public String getDeliverySeal() {
        return deliverySeal;
    }

    public void setDeliverySeal(String deliverySeal) {
        this.deliverySeal = deliverySeal;
    }

    /**
     * Named get rather than is for the same reason as getChecklistOk, and it can return null.
     */
    public Boolean getCompleteDocs() {
        return completeDocs;
    }

    public void setCompleteDocs(Boolean completeDocs) {
        this.completeDocs = completeDocs;
    }

    public int getDepartureId() {
        return departureId;
    }

    public void setDepartureId(int departureId) {
        this.departureId = departureId;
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

    /**
     * Overwrites any earlier value. No ordering is checked against the other step timestamps, so a
     * departure earlier than arrival is accepted.
     */
    public void setDeparture(LocalDateTime departure) {
        this.departure = departure;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    /**
     * Like the other setters, this stores the reference without trimming or copying it.
     */
    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }
}
