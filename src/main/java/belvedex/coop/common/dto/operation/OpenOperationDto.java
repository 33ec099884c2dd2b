/*
 * Carries the header data of one operation as a flat bean: its id, client, area, container,
 * warehouse and executive references, type and description text, several timestamps, int time
 * values and boolean flags. Each accessor reads or writes one field, with no checks and no derived
 * values. The id accessors override those of AbstractDto, so calls made through an AbstractDto
 * reference land on this class's id field. OpenOperationWorkDto's copy constructor reads the id,
 * client id and name, area id, creation, subtype, description and promiseDelivery from an
 * instance, so those getters feed that class's key and columns.
 */
package belvedex.coop.common.dto.operation;

import com.belnovio.common.dto.AbstractDto;

import java.time.LocalDateTime;

public class OpenOperationDto extends AbstractDto {
    /**
     * getId and setId below read and write this field, including when they are called through an
     * AbstractDto reference.
     */
    int id;

    /**
     * LocalDateTime fields carry no zone or offset and stay null until set.
     */
    LocalDateTime creation;

    /**
     * Several references are kept twice, as an int id and a String (clientId/client,
     * containerId/container, clientWarehouseId/clientWarehouse, executiveId/executive). The two
     * members of each pair are set separately, and nothing keeps them in step.
     */
    int clientId;

    String client;

    /**
     * Stored and read independently of automaticSupply below; neither flag affects the other.
     */
    boolean clientAutomaticSupply;

    int areaId;

    String folio;

    String type;

    String subtype;

    String description;

    String destination;

    LocalDateTime reentry;

    String origin;

    int containerId;

    String document;

    String containerFolio;

    String containerCompany;

    String container;

    String businessUnit;

    LocalDateTime estimatedArrival;

    int clientWarehouseId;

    String clientWarehouse;

    /**
     * Held as free text; no value is checked here.
     */
    String clientBlockValidation;

    int executiveId;

    String executive;

    /**
     * Primitive booleans default to false, so an instance on which no setter was called reports
     * every flag as off.
     */
    boolean generalInventory;

    boolean requireBlockSeparation;

    boolean request;

    /**
     * A timestamp, not a flag: it is null when no time has been set.
     */
    LocalDateTime balanced;

    boolean forceParcelLabel;

    /**
     * OpenOperationWorkDto passes this value, together with the id, straight to Common.outputKey
     * when it builds its key, so a null here reaches that call unchanged.
     */
    LocalDateTime promiseDelivery;

    /**
     * The time values are plain ints with no unit recorded. They read 0 when unset, which cannot
     * be told apart from an explicit zero.
     */
    int outputNormalTime;

    int outputWindowTime;

    int outputUrgentTime;

    int outputBalancedTime;

    int inputBalancedTime;

    int pallets;

    boolean blocked;

    boolean automaticSupply;

    boolean express;

    /**
     * The value returned here also becomes outputId in OpenOperationWorkDto and part of its key.
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * Changing the id after an OpenOperationWorkDto was built from this object does not change
     * that work row's key, because the value was copied at construction.
     */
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

    /**
     * Read together with getClient by OpenOperationWorkDto's copy constructor; both values are
     * copied as they are, with no lookup between them.
     */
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

    public boolean isClientAutomaticSupply() {
        return clientAutomaticSupply;
    }

    public void setClientAutomaticSupply(boolean clientAutomaticSupply) {
        this.clientAutomaticSupply = clientAutomaticSupply;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public LocalDateTime getReentry() {
        return reentry;
    }

    public void setReentry(LocalDateTime reentry) {
        this.reentry = reentry;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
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

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    public LocalDateTime getEstimatedArrival() {
        return estimatedArrival;
    }

    public void setEstimatedArrival(LocalDateTime estimatedArrival) {
        this.estimatedArrival = estimatedArrival;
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

    public String getClientBlockValidation() {
        return clientBlockValidation;
    }

    public void setClientBlockValidation(String clientBlockValidation) {
        this.clientBlockValidation = clientBlockValidation;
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

    public boolean isGeneralInventory() {
        return generalInventory;
    }

    public void setGeneralInventory(boolean generalInventory) {
        this.generalInventory = generalInventory;
    }

    public boolean isRequireBlockSeparation() {
        return requireBlockSeparation;
    }

    public void setRequireBlockSeparation(boolean requireBlockSeparation) {
        this.requireBlockSeparation = requireBlockSeparation;
    }

    public boolean isRequest() {
        return request;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }

    public LocalDateTime getBalanced() {
        return balanced;
    }

    public void setBalanced(LocalDateTime balanced) {
        this.balanced = balanced;
    }

    public boolean isForceParcelLabel() {
        return forceParcelLabel;
    }

    public void setForceParcelLabel(boolean forceParcelLabel) {
        this.forceParcelLabel = forceParcelLabel;
    }

    public LocalDateTime getPromiseDelivery() {
        return promiseDelivery;
    }

    public void setPromiseDelivery(LocalDateTime promiseDelivery) {
        this.promiseDelivery = promiseDelivery;
    }

    public int getOutputNormalTime() {
        return outputNormalTime;
    }

    public void setOutputNormalTime(int outputNormalTime) {
        this.outputNormalTime = outputNormalTime;
    }

    public int getOutputWindowTime() {
        return outputWindowTime;
    }

    public void setOutputWindowTime(int outputWindowTime) {
        this.outputWindowTime = outputWindowTime;
    }

    public int getOutputUrgentTime() {
        return outputUrgentTime;
    }

    public void setOutputUrgentTime(int outputUrgentTime) {
        this.outputUrgentTime = outputUrgentTime;
    }

    public int getOutputBalancedTime() {
        return outputBalancedTime;
    }

    public void setOutputBalancedTime(int outputBalancedTime) {
        this.outputBalancedTime = outputBalancedTime;
    }

    public int getInputBalancedTime() {
        return inputBalancedTime;
    }

    public void setInputBalancedTime(int inputBalancedTime) {
        this.inputBalancedTime = inputBalancedTime;
    }

    public int getPallets() {
        return pallets;
    }

    public void setPallets(int pallets) {
        this.pallets = pallets;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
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
}
