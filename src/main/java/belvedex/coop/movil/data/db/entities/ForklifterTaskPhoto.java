package belvedex.coop.movil.data.db.entities;

import androidx.room.Entity;

/**
 * A photo of a forklift task notice.
 */
@Entity(tableName = "forklifter_task_photos")
public class ForklifterTaskPhoto extends Photo {

    public int forklifterTaskId;
}
