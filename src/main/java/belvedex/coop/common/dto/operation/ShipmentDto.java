/*
 * Holds one shipment as a mutable bean: numeric ids of the linked area, container, truck, trailer,
 * driver, client, warehouse, transport document and people sit beside text fields with their
 * labels, plus timestamps, status pairs, security validation data and three cache strings. Every
 * accessor only stores or returns its field, with no checks and no link between fields. Before any
 * setter runs, ints read 0, booleans false and the rest null, so 0 and null are the only built-in
 * markers for a value not yet set.
 */
package belvedex.coop.common.dto.operation;

import com.belnovio.common.dto.AbstractDto;

import java.time.LocalDateTime;

/**
 * Extends AbstractDto and overrides its getId and setId, so the id lives in this class's own
 * field.
 */
public class ShipmentDto extends AbstractDto {
    /**
     * Like every field here it has no access modifier, so code in the same package can change it
     * without going through the setters.
     */
    int id;
    String folio;
    /**
     * Kept as an int next to the String folio; the two are stored independently and nothing here
     * keeps them in agreement.
     */
    int folioi;
    int areaId;
    /**
     * Setting containerId leaves containerFolio, containerCompany and containerOrigin untouched,
     * so callers update the labels themselves when the id changes.
     */
    int containerId;
    String containerFolio;
    String containerCompany;
    String containerOrigin;
    /**
     * Each id and label pair (truck, trailer, driver and client alike) is two independent fields,
     * so an id of 0 with a filled label, or the reverse, is possible.
     */
    int truckId;
    String truck;
    int trailerId;
    String trailer;
    int driverId;
    String driver;
    int clientId;
    String client;
    /**
     * Stored apart from clientWarehouseId and clientWarehouse; setting it false does not clear
     * them, and they can be filled while it is false.
     */
    boolean enableClientWarehouse;
    /**
     * LocalDateTime has no zone or offset, so these times compare correctly only if every writer
     * uses the same zone; null means the moment was never set.
     */
    LocalDateTime creation;
    LocalDateTime departure;
    LocalDateTime arrival;
    String description;
    /**
     * Stored as given; this class checks no range or uniqueness.
     */
    int sequence;
    boolean directShipment;
    String seal;
    LocalDateTime clientDelivery;
    /**
     * Held as one String rather than a list; this class does no splitting into separate invoices.
     */
    String invoices;
    /**
     * Stored as given, so 0 means either no pallets or never set, and the two cannot be told apart
     * here.
     */
    int pallets;
    /**
     * Free text paired with transportDocumentId; nothing here limits it to a fixed set of types.
     */
    String transportDocumentType;
    int transportDocumentId;
    int clientWarehouseId;
    String clientWarehouse;
    /**
     * Open and finish each keep an id and a date as separate fields; setting an id does not stamp
     * its date, nor does setting the date require an id.
     */
    int openStatusId;
    LocalDateTime openStatusDate;
    int finishStatusId;
    LocalDateTime finishStatusDate;
    /**
     * The reporting person is kept as id plus name, with reportDate alongside; none of the three
     * is filled from the others.
     */
    int reportPersonId;
    String reportPerson;
    LocalDateTime reportDate;
    /**
     * The validation of the report has a date and a person id only, with no name field like
     * reportPerson has.
     */
    LocalDateTime validationReportDate;
    int validationReportPersonId;
    /**
     * Security validation spans an id, a name, a timestamp and three free-text fields; the result
     * is a String, so no fixed set of outcomes is enforced here.
     */
    int securityValidaterId;
    String securityValidater;
    LocalDateTime securityValidation;
    String securityValidationResult;
    String securityValidationResponsible;
    String securityValidationComments;
    /**
     * The three cache fields are plain Strings that this class neither builds nor parses, so their
     * format is set by whoever writes them.
     */
    String clientsCache;
    String operationsCache;
    String destinationsCache;
    /**
     * Free-text status held apart from openStatusId and finishStatusId; nothing here derives one
     * from the other.
     */
    String status;

    /**
     * Returns this class's own id field, 0 until setId runs.
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * Writes only the local field and does not call the AbstractDto setter.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public int getFolioi() {
        return folioi;
    }

    public void setFolioi(int folioi) {
        this.folioi = folioi;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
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

    public String getContainerCompany() {
        return containerCompany;
    }

    public void setContainerCompany(String containerCompany) {
        this.containerCompany = containerCompany;
    }

    public String getContainerOrigin() {
        return containerOrigin;
    }

    public void setContainerOrigin(String containerOrigin) {
        this.containerOrigin = containerOrigin;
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

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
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

    /**
     * Uses the JavaBeans is- prefix for a boolean, so the bean property is named
     * enableClientWarehouse.
     */
    public boolean isEnableClientWarehouse() {
        return enableClientWarehouse;
    }

    public void setEnableClientWarehouse(boolean enableClientWarehouse) {
        this.enableClientWarehouse = enableClientWarehouse;
    }

    /**
     * LocalDateTime is immutable, so a caller cannot alter the stored time through the returned
     * value; only setCreation replaces it.
     */
    public LocalDateTime getCreation() {
        return creation;
    }

    public void setCreation(LocalDateTime creation) {
        this.creation = creation;
    }

    public LocalDateTime getDeparture() {
        return departure;
    }

    public void setDeparture(LocalDateTime departure) {
        this.departure = departure;
    }

    public LocalDateTime getArrival() {
        return arrival;
    }

    public void setArrival(LocalDateTime arrival) {
        this.arrival = arrival;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Same is- prefix convention; the bean property is named directShipment.
     */
    public boolean isDirectShipment() {
        return directShipment;
    }

    public void setDirectShipment(boolean directShipment) {
        this.directShipment = directShipment;
    }

    public String getSeal() {
        return seal;
    }

    public void setSeal(String seal) {
        this.seal = seal;
    }

    public LocalDateTime getClientDelivery() {
        return clientDelivery;
    }

    public void setClientDelivery(LocalDateTime clientDelivery) {
        this.clientDelivery = clientDelivery;
    }

    public String getInvoices() {
        return invoices;
    }

    public void setInvoices(String invoices) {
        this.invoices = invoices;
    }

    public int getPallets() {
        return pallets;
    }

    public void setPallets(int pallets) {
        this.pallets = pallets;
    }

    public String getTransportDocumentType() {
        return transportDocumentType;
    }

    public void setTransportDocumentType(String transportDocumentType) {
        this.transportDocumentType = transportDocumentType;
    }

    public int getTransportDocumentId() {
        return transportDocumentId;
    }

    public void setTransportDocumentId(int transportDocumentId) {
        this.transportDocumentId = transportDocumentId;
    }

    public int getClientWarehouseId() {
        return clientWarehouseId;
    }

    public void setClientWarehouseId(int clientWarehouseId) {
        this.clientWarehouseId = clientWarehouseId;
    }

    public String getClientWarehouse() {
        return clientWarehouse;
    }

    public void setClientWarehouse(String clientWarehouse) {
        this.clientWarehouse = clientWarehouse;
    }

    public int getOpenStatusId() {
        return openStatusId;
    }

    public void setOpenStatusId(int openStatusId) {
        this.openStatusId = openStatusId;
    }

    public LocalDateTime getOpenStatusDate() {
        return openStatusDate;
    }

    public void setOpenStatusDate(LocalDateTime openStatusDate) {
        this.openStatusDate = openStatusDate;
    }

    public int getFinishStatusId() {
        return finishStatusId;
    }

    public void setFinishStatusId(int finishStatusId) {
        this.finishStatusId = finishStatusId;
    }

    public LocalDateTime getFinishStatusDate() {
        return finishStatusDate;
    }

    public void setFinishStatusDate(LocalDateTime finishStatusDate) {
        this.finishStatusDate = finishStatusDate;
    }

    public int getReportPersonId() {
        return reportPersonId;
    }

    public void setReportPersonId(int reportPersonId) {
        this.reportPersonId = reportPersonId;
    }

    public String getReportPerson() {
        return reportPerson;
    }

    public void setReportPerson(String reportPerson) {
        this.reportPerson = reportPerson;
    }

    public LocalDateTime getReportDate() {
        return reportDate;
    }

    public void setReportDate(LocalDateTime reportDate) {
        this.reportDate = reportDate;
    }

    public LocalDateTime getValidationReportDate() {
        return validationReportDate;
    }

    public void setValidationReportDate(LocalDateTime validationReportDate) {
        this.validationReportDate = validationReportDate;
    }

    public int getValidationReportPersonId() {
        return validationReportPersonId;
    }

    public void setValidationReportPersonId(int validationReportPersonId) {
        this.validationReportPersonId = validationReportPersonId;
    }

    public int getSecurityValidaterId() {
        return securityValidaterId;
    }

    public void setSecurityValidaterId(int securityValidaterId) {
        this.securityValidaterId = securityValidaterId;
    }

    public String getSecurityValidater() {
        return securityValidater;
    }

    public void setSecurityValidater(String securityValidater) {
        this.securityValidater = securityValidater;
    }

    public LocalDateTime getSecurityValidation() {
        return securityValidation;
    }

    public void setSecurityValidation(LocalDateTime securityValidation) {
        this.securityValidation = securityValidation;
    }

    public String getSecurityValidationResult() {
        return securityValidationResult;
    }

    public void setSecurityValidationResult(String securityValidationResult) {
        this.securityValidationResult = securityValidationResult;
    }

    public String getSecurityValidationResponsible() {
        return securityValidationResponsible;
    }

    public void setSecurityValidationResponsible(String securityValidationResponsible) {
        this.securityValidationResponsible = securityValidationResponsible;
    }

    public String getSecurityValidationComments() {
        return securityValidationComments;
    }

    public void setSecurityValidationComments(String securityValidationComments) {
        this.securityValidationComments = securityValidationComments;
    }

    public String getClientsCache() {
        return clientsCache;
    }

    public void setClientsCache(String clientsCache) {
        this.clientsCache = clientsCache;
    }

    public String getOperationsCache() {
        return operationsCache;
    }

    public void setOperationsCache(String operationsCache) {
        this.operationsCache = operationsCache;
    }

    public String getDestinationsCache() {
        return destinationsCache;
    }

    public void setDestinationsCache(String destinationsCache) {
        this.destinationsCache = destinationsCache;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Accepts null as well, which puts the status back to its starting value.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
