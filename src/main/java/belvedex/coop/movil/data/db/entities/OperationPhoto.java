package belvedex.coop.movil.data.db.entities;

import androidx.room.Entity;

/**
 * A photo of an operation (input, output or internal).
 */
@Entity(tableName = "operation_photos")
public class OperationPhoto extends Photo {

    public int operationId;
}
