package belvedex.coop.movil.data.db.entities;

import androidx.room.Entity;

/**
 * A photo of a shipment.
 */
@Entity(tableName = "shipment_photos")
public class ShipmentPhoto extends Photo {

    public int shipmentId;
}
