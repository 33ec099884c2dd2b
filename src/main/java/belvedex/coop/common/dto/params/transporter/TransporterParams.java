/*
 * Holds mutable parameters for a transporter action: a time slot id, a request id, a flag for
 * whether materials are included, a trailer id and a CoordinatesDto. Each field has a getter and a
 * setter.
 */
package belvedex.coop.common.dto.params.transporter;

import belvedex.coop.common.dto.support.CoordinatesDto;

public class TransporterParams {

    private int timeSlotId;
    private int requestId;
    private boolean withMaterials;
    private int trailerId;
    /**
     * setCoords stores the CoordinatesDto reference it is given, so coords is null until that
     * call. The int ids read 0 until they are set.
     */
    private CoordinatesDto coords;

    public int getTimeSlotId() {
        return timeSlotId;
    }

    public void setTimeSlotId(int timeSlotId) {
        this.timeSlotId = timeSlotId;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public boolean isWithMaterials() {
        return withMaterials;
    }

    public void setWithMaterials(boolean withMaterials) {
        this.withMaterials = withMaterials;
    }

    public int getTrailerId() {
        return trailerId;
    }

    public void setTrailerId(int trailerId) {
        this.trailerId = trailerId;
    }

    public CoordinatesDto getCoords() {
        return coords;
    }

    public void setCoords(CoordinatesDto coords) {
        this.coords = coords;
    }

}
