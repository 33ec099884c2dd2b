package belvedex.coop.movil.data.db.entities;

import androidx.room.Entity;

/**
 * A photo of a container, taken in one of its statuses.
 */
@Entity(tableName = "container_photos")
public class ContainerPhoto extends Photo {

    public int containerId;

    /**
     * The container's status when the photo was taken.
     */
    public String containerStatus;
}
