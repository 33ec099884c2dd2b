/*
 * Describes one delivery time slot: area, client, creation time, type, status, shipment folio,
 * truck, truck type, trailer, business unit, start and end dates and an urgency flag. Only status
 * and trailer have setters, so every other field can only be read through its getter.
 */
package belvedex.coop.common.dto.transporter;

import java.time.LocalDateTime;

public class DeliveryTimeSlotDto {

    private int id;
    private String area;
    private String client;
    private LocalDateTime creation;
    private String type;
    private String status;
    private String shipmentFolio;
    private String truck;
    private String truckType;
    private String trailer;
    private String businessUnit;
    /**
     * startDate and endDate are LocalDateTime values with no zone, and this class does not check
     * that the start comes before the end.
     */
    private LocalDateTime startDate;
    private LocalDateTime endDate;
    /**
     * urgent is a primitive boolean, so a value that was never set reads false.
     */
    private boolean urgent;

    public int getId() {
        return id;
    }

    public String getArea() {
        return area;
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

    public String getShipmentFolio() {
        return shipmentFolio;
    }

    public String getTruck() {
        return truck;
    }

    public String getTruckType() {
        return truckType;
    }

    public String getTrailer() {
        return trailer;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public LocalDateTime getStartDate() {
        return startDate;
    }

    public LocalDateTime getEndDate() {
        return endDate;
    }

    public boolean isUrgent() {
        return urgent;
    }

}
