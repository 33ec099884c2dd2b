package belvedex.coop.movil.data.db.entities;

import androidx.room.Entity;

/**
 * A photo of a driver's delivery time slot, taken in one of its statuses.
 */
@Entity(tableName = "delivery_time_slot_photos")
public class DeliveryTimeSlotPhoto extends Photo {

    public int timeslotId;

    /**
     * The time slot's status when the photo was taken.
     */
    public String timeslotStatus;
}
