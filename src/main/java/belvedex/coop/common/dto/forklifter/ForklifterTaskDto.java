/*
 * Describes one forklifter task: the client, creation time, type, status, damage, start date,
 * urgency, assigned forklifter, container, operation and shipment folios, client scan type and
 * location. Status, damage, start date and forklifter have setters, so only those four can be
 * changed after the object exists. Every other field can only be read through its getter.
 */
package belvedex.coop.common.dto.forklifter;

import java.time.LocalDateTime;

public class ForklifterTaskDto {

    private int id;
    private int clientId;
    private String client;
    /**
     * creation and startDate are LocalDateTime values with no zone, and each is null until it is
     * set.
     */
    private LocalDateTime creation;
    private String type;
    private String status;
    private String damage;
    private LocalDateTime startDate;
    /**
     * urgent is a primitive boolean, so a value that was never set reads false.
     */
    private boolean urgent;
    private String forklifter;
    private String container;
    private String operationFolio;
    private String shipmentFolio;
    private String clientScanType;
    private String location;

    public int getId() {
        return id;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClient() {
        return client;
    }

    public LocalDateTime getCreation() {
        return creation;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDamage() {
        return damage;
    }

    public void setDamage(String damage) {
        this.damage = damage;
    }

    public LocalDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(LocalDateTime startDate) {
        this.startDate = startDate;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public String getForklifter() {
        return forklifter;
    }

    public void setForklifter(String forklifter) {
        this.forklifter = forklifter;
    }

    public String getContainer() {
        return container;
    }

    public String getOperationFolio() {
        return operationFolio;
    }

    public String getShipmentFolio() {
        return shipmentFolio;
    }

    public String getClientScanType() {
        return clientScanType;
    }

    public String getLocation() {
        return location;
    }

}
