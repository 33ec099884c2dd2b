package belvedex.coop.movil.data.db.entities;

import androidx.room.Entity;

/**
 * A photo of a gate log entry.
 */
@Entity(tableName = "container_log_photos")
public class ContainerLogPhoto extends Photo {

    public int logId;
}
