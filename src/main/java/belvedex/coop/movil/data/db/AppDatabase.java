/*
 * Room database with one table of shared photo ids ("photos") and six per-subject photo tables,
 * each reached through its own DAO. getInstance builds one process-wide instance lazily with
 * double-checked locking, so every caller shares it. The DAOs come from that instance and keep no
 * state of their own.
 */
package belvedex.coop.movil.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import belvedex.coop.movil.data.db.entities.ContainerLogPhoto;
import belvedex.coop.movil.data.db.entities.ContainerPhoto;
import belvedex.coop.movil.data.db.entities.DeliveryTimeSlotPhoto;
import belvedex.coop.movil.data.db.entities.ForklifterTaskPhoto;
import belvedex.coop.movil.data.db.entities.OperationPhoto;
import belvedex.coop.movil.data.db.entities.Photo;
import belvedex.coop.movil.data.db.entities.ShipmentPhoto;
import belvedex.coop.movil.data.db.model.ContainerLogPhotoDao;
import belvedex.coop.movil.data.db.model.ContainerPhotoDao;
import belvedex.coop.movil.data.db.model.DeliveryTimeSlotPhotoDao;
import belvedex.coop.movil.data.db.model.ForklifterTaskPhotoDao;
import belvedex.coop.movil.data.db.model.OperationPhotoDao;
import belvedex.coop.movil.data.db.model.PhotoDao;
import belvedex.coop.movil.data.db.model.ShipmentPhotoDao;

/**
 * The app's local database: the photos waiting to be uploaded, or already uploaded, per screen.
 * Queries run off the main thread.
 */
@Database(
    entities = {
        Photo.class,
        ContainerPhoto.class,
        ContainerLogPhoto.class,
        DeliveryTimeSlotPhoto.class,
        ForklifterTaskPhoto.class,
        OperationPhoto.class,
        ShipmentPhoto.class
    },
    version = 1,
    exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {

    // File name under the app's database directory; a different name would open a separate, empty
    // database and leave the existing photo rows in the old file.
    private static final String DATABASE_NAME = "coop.db";

    // volatile, so a thread that reads it outside the lock never sees a partly built database.
    private static volatile AppDatabase INSTANCE;

    // Changes uploadState by id in the shared table and in every per-subject table at once.
    public abstract PhotoDao photoDao();

    public abstract ContainerPhotoDao containerPhotoDao();

    public abstract ContainerLogPhotoDao containerLogPhotoDao();

    public abstract DeliveryTimeSlotPhotoDao deliveryTimeSlotPhotoDao();

    public abstract ForklifterTaskPhotoDao forklifterTaskPhotoDao();

    public abstract OperationPhotoDao operationPhotoDao();

    public abstract ShipmentPhotoDao shipmentPhotoDao();

    /**
     * Only the first call builds the database, with the application context of the one given.
     */
    public static AppDatabase getInstance(Context context) {
        // Unlocked first check, so calls after the first one never take the lock.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                // Checked again under the lock: two threads that both saw null still build only
                // one database.
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding on to a short-lived
                    // Activity or Service context.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                                   .build();
                }
            }
        }
        return INSTANCE;
    }
}
