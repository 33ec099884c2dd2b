/*
 * Holds one operation record as mutable fields, each reached through a plain getter and setter
 * with no validation or side effects. It extends Versionable and overrides getId and setId, so
 * code working on Versionable values reads and writes this id field. Several fields come as an id
 * plus a text value, such as clientId with client, requesterId with requester and executiveId with
 * executive. The setters never link these pairs, so callers must fill both sides themselves.
 */
package belvedex.coop.common.dto;

import belvedex.coop.common.dto.optimistic.Versionable;

import java.time.LocalDateTime;

public class OperationDto extends Versionable {

	/**
	 * The fields have no access modifier, so classes in this package can assign them directly.
	 * Unset int fields read 0, booleans read false, and String and LocalDateTime fields read null.
	 */
	int id;
	int clientId;
	String client;
	int areaId;
	String type;
	String status;
	/**
	 * folio is a String and folioi an int, stored separately. Setting one leaves the other
	 * unchanged, so nothing here keeps them matching.
	 */
	String folio;
	int folioi;
	int openStatusId;
	/**
	 * creation and the other LocalDateTime fields stay null until a setter is called. Anything
	 * that formats or compares them has to allow for null.
	 */
	LocalDateTime creation;
	int requesterId;
	String requester;
	/**
	 * finishStatus holds a LocalDateTime rather than a status value, and it is set apart from
	 * finishStatusId. closeStatusId and closeStatus follow the same pattern.
	 */
	int finishStatusId;
	LocalDateTime finishStatus;
	String finishPerson;
	int closeStatusId;
	LocalDateTime closeStatus;
	int containerId;
	String containerFolio;
	String containerCompany;
	String container;
	String driver;
	String truck;
	String cartaPorte;
	String pedimento;
	String document;
	int clientWarehouseId;
	String clientWarehouse;
	int destinationId;
	String destination;
	boolean adjusted;
	String description;
	/**
	 * timeout is a bare int with no unit or range check, so zero or negative values are stored as
	 * given.
	 */
	int timeout;
	int executiveId;
	String executive;
	/**
	 * inventory is an int here, while generalInventory beside it is a boolean. MaterialDto's
	 * inventory field is also a boolean, so copying between the two classes cannot be a direct
	 * assignment.
	 */
	int inventory;
	boolean generalInventory;
	int anexo24Id;
	String subtype;
	boolean forceParcelLabel;
	String origin;
	LocalDateTime contractDate;
	/**
	 * promiseDelivery and promiseDeliveryOriginal are independent fields. Nothing in this class
	 * copies the first value into the original when it changes, so the caller decides what each
	 * holds.
	 */
	LocalDateTime promiseDelivery;
	String reason;
	/**
	 * pallets is stored without a range check, so negative counts are accepted as given.
	 */
	int pallets;
	LocalDateTime promiseDeliveryOriginal;
	/**
	 * semaphoreNotified and flags are single Strings that are never parsed or checked here.
	 */
	String semaphoreNotified;
	LocalDateTime reentry;
	boolean blocked;
	String businessUnit;
	boolean automaticSupply;
	boolean express;
	String flags;
	


	
	/**
	 * Overrides the id accessor from Versionable, so code holding this object as a Versionable
	 * sees this same id field.
	 */
	@Override
	public int getId() {
		return id;
	}
	@Override
	public void setId(int id) {
		this.id = id;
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
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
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
	public int getOpenStatusId() {
		return openStatusId;
	}
	public void setOpenStatusId(int openStatusId) {
		this.openStatusId = openStatusId;
	}
	public LocalDateTime getCreation() {
		return creation;
	}
	public void setCreation(LocalDateTime creation) {
		this.creation = creation;
	}
	public int getRequesterId() {
		return requesterId;
	}
	public void setRequesterId(int requesterId) {
		this.requesterId = requesterId;
	}
	public String getRequester() {
		return requester;
	}
	public void setRequester(String requester) {
		this.requester = requester;
	}
	public int getFinishStatusId() {
		return finishStatusId;
	}
	public void setFinishStatusId(int finishStatusId) {
		this.finishStatusId = finishStatusId;
	}
	public LocalDateTime getFinishStatus() {
		return finishStatus;
	}
	public void setFinishStatus(LocalDateTime finishStatus) {
		this.finishStatus = finishStatus;
	}
	public String getFinishPerson() {
		return finishPerson;
	}
	public void setFinishPerson(String finishPerson) {
		this.finishPerson = finishPerson;
	}
	public int getCloseStatusId() {
		return closeStatusId;
	}
	public void setCloseStatusId(int closeStatusId) {
		this.closeStatusId = closeStatusId;
	}
	public LocalDateTime getCloseStatus() {
		return closeStatus;
	}
	public void setCloseStatus(LocalDateTime closeStatus) {
		this.closeStatus = closeStatus;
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
	public String getContainer() {
		return container;
	}
	public void setContainer(String container) {
		this.container = container;
	}
	public String getDriver() {
		return driver;
	}
	public void setDriver(String driver) {
		this.driver = driver;
	}
	public String getTruck() {
		return truck;
	}
	public void setTruck(String truck) {
		this.truck = truck;
	}
	public String getCartaPorte() {
		return cartaPorte;
	}
	public void setCartaPorte(String cartaPorte) {
		this.cartaPorte = cartaPorte;
	}
	public String getPedimento() {
		return pedimento;
	}
	public void setPedimento(String pedimento) {
		this.pedimento = pedimento;
	}
	public String getDocument() {
		return document;
	}
	public void setDocument(String document) {
		this.document = document;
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
	public int getDestinationId() {
		return destinationId;
	}
	public void setDestinationId(int destinationId) {
		this.destinationId = destinationId;
	}
	public String getDestination() {
		return destination;
	}
	public void setDestination(String destination) {
		this.destination = destination;
	}
	public boolean isAdjusted() {
		return adjusted;
	}
	public void setAdjusted(boolean adjusted) {
		this.adjusted = adjusted;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getTimeout() {
		return timeout;
	}
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	public int getExecutiveId() {
		return executiveId;
	}
	public void setExecutiveId(int executiveId) {
		this.executiveId = executiveId;
	}
	public String getExecutive() {
		return executive;
	}
	public void setExecutive(String executive) {
		this.executive = executive;
	}
	public int getInventory() {
		return inventory;
	}
	public void setInventory(int inventory) {
		this.inventory = inventory;
	}
	public boolean isGeneralInventory() {
		return generalInventory;
	}
	public void setGeneralInventory(boolean generalInventory) {
		this.generalInventory = generalInventory;
	}
	public int getAnexo24Id() {
		return anexo24Id;
	}
	public void setAnexo24Id(int anexo24Id) {
		this.anexo24Id = anexo24Id;
	}
	public String getSubtype() {
		return subtype;
	}
	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}
	public boolean isForceParcelLabel() {
		return forceParcelLabel;
	}
	public void setForceParcelLabel(boolean forceParcelLabel) {
		this.forceParcelLabel = forceParcelLabel;
	}
	public String getOrigin() {
		return origin;
	}
	public void setOrigin(String origin) {
		this.origin = origin;
	}
	public LocalDateTime getContractDate() {
		return contractDate;
	}
	public void setContractDate(LocalDateTime contractDate) {
		this.contractDate = contractDate;
	}
	public LocalDateTime getPromiseDelivery() {
		return promiseDelivery;
	}
	/**
	 * Stores the given LocalDateTime as is, null included. LocalDateTime is immutable, so later
	 * changes by the caller cannot alter the stored value.
	 */
	public void setPromiseDelivery(LocalDateTime promiseDelivery) {
		this.promiseDelivery = promiseDelivery;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public int getPallets() {
		return pallets;
	}
	public void setPallets(int pallets) {
		this.pallets = pallets;
	}
	public LocalDateTime getPromiseDeliveryOriginal() {
		return promiseDeliveryOriginal;
	}
	public void setPromiseDeliveryOriginal(LocalDateTime promiseDeliveryOriginal) {
		this.promiseDeliveryOriginal = promiseDeliveryOriginal;
	}
	public String getSemaphoreNotified() {
		return semaphoreNotified;
	}
	public void setSemaphoreNotified(String semaphoreNotified) {
		this.semaphoreNotified = semaphoreNotified;
	}
	public LocalDateTime getReentry() {
		return reentry;
	}
	public void setReentry(LocalDateTime reentry) {
		this.reentry = reentry;
	}
	public boolean isBlocked() {
		return blocked;
	}
	public void setBlocked(boolean blocked) {
		this.blocked = blocked;
	}
	public String getBusinessUnit() {
		return businessUnit;
	}
	public void setBusinessUnit(String businessUnit) {
		this.businessUnit = businessUnit;
	}
	public boolean isAutomaticSupply() {
		return automaticSupply;
	}
	public void setAutomaticSupply(boolean automaticSupply) {
		this.automaticSupply = automaticSupply;
	}
	public boolean isExpress() {
		return express;
	}
	public void setExpress(boolean express) {
		this.express = express;
	}
	public String getFlags() {
		return flags;
	}
	public void setFlags(String flags) {
		this.flags = flags;
	}

	
	
	
}
