package belvedex.coop.movil.data.db.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import belvedex.coop.movil.data.db.entities.DeliveryTimeSlotPhoto;
import belvedex.coop.movil.data.db.entities.Photo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * DeliveryTimeSlotPhoto rows. Each one also has its row in "photos", under the same id. insert is
 * synchronous; delete and find run when subscribed, on the subscribing thread.
 */
@Dao
public abstract class DeliveryTimeSlotPhotoDao {

    @Insert
    abstract long insertPhoto(Photo photo);

    @Insert
    abstract void insertRow(DeliveryTimeSlotPhoto photo);

    @Delete
    abstract void deleteRow(DeliveryTimeSlotPhoto photo);

    @Query("DELETE FROM photos WHERE id = :id")
    abstract void deletePhoto(long id);

    @Query("SELECT * FROM delivery_time_slot_photos WHERE timeslotId = :timeslotId AND timeslotStatus = :status ORDER BY id")
    abstract List<DeliveryTimeSlotPhoto> findRows(int timeslotId, String status);

    /**
     * Stores the photo under a new id, taken from its "photos" row, and returns that id.
     */
    @Transaction
    public long insert(DeliveryTimeSlotPhoto photo) {
        photo.id = insertPhoto(photo);
        insertRow(photo);
        return photo.id;
    }

    @Transaction
    void deleteRows(DeliveryTimeSlotPhoto photo) {
        deleteRow(photo);
        deletePhoto(photo.id);
    }

    public Completable delete(DeliveryTimeSlotPhoto photo) {
        return Completable.fromAction(() -> deleteRows(photo));
    }

    /**
     * Photos of one time slot in one status.
     */
    public Single<List<DeliveryTimeSlotPhoto>> find(int timeslotId, String status) {
        return Single.fromCallable(() -> findRows(timeslotId, status));
    }
}
