/*
 * Checks the photo tables in an in-memory Room database: an operation photo and a shipment photo
 * are inserted, then the state of one is changed through the shared photo DAO. Insert writes the
 * new id back into the entity, and the expected ids 1 and 2 show that both tables take ids from
 * one sequence.
 */
package belvedex.coop.movil.data.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import belvedex.coop.movil.data.db.entities.OperationPhoto;
import belvedex.coop.movil.data.db.entities.Photo;
import belvedex.coop.movil.data.db.entities.ShipmentPhoto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The photo rows: each belongs to its owner's table, under an id that is unique across the tables. */
@RunWith(RobolectricTestRunner.class)
public class PhotoDaoTest {
    /**
     * A fresh in-memory database for each test instance. Main-thread queries are allowed because
     * the test calls the DAOs and blockingGet on its own thread.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
            .allowMainThreadQueries().build();

    @After
    public void close() {
        // Closed after each test so no database outlives its test.
        db.close();
    }

    private OperationPhoto operationPhoto(int operationId, String name) {
        OperationPhoto photo = new OperationPhoto();
        photo.operationId = operationId;
        photo.name = name;
        photo.uploadState = "NOT_UPLOADED";
        // The assertion on a.id below depends on insert filling in the generated id.
        db.operationPhotoDao().insert(photo);
        return photo;
    }

    private static List<String> names(List<? extends Photo> photos) {
        // Reduces each photo to "name:state", so one list assertion checks both fields.
        return photos.stream().map(p -> p.name + ":" + p.uploadState).toList();
    }

    @Test
    public void photosOfEachTableGetIdsUniqueAcrossTheTablesThatNameOnePhotosState() {
        OperationPhoto a = operationPhoto(101, "a.jpg");
        ShipmentPhoto s = new ShipmentPhoto();
        s.shipmentId = 101;
        s.name = "s.jpg";
        s.uploadState = "NOT_UPLOADED";
        db.shipmentPhotoDao().insert(s);
        // Two tables, yet ids 1 and 2, not 1 and 1.
        assertEquals(List.of(1L, 2L), List.of(a.id, s.id));

        // The state changes for that photo only, whatever table it is in.
        assertEquals(1, (int) db.photoDao().updateUploadState(s.id, "UPLOADED").blockingGet());
        assertEquals(List.of("s.jpg:UPLOADED"), names(db.shipmentPhotoDao().find(101).blockingGet()));
        // Both owners have id 101, so this shows that the update went by photo id and not by owner
        // id.
        assertEquals(List.of("a.jpg:NOT_UPLOADED"), names(db.operationPhotoDao().find(101).blockingGet()));
    }
}
