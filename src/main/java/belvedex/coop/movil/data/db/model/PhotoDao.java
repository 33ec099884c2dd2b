package belvedex.coop.movil.data.db.model;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Single;

/**
 * Work on any photo by its id, whatever it belongs to. Ids are unique across the photo tables,
 * because every photo takes its id from its "photos" row.
 */
@Dao
public abstract class PhotoDao {

    @Query("UPDATE photos SET uploadState = :state WHERE id = :id")
    abstract int updatePhoto(long id, String state);

    @Query("UPDATE container_photos SET uploadState = :state WHERE id = :id")
    abstract int updateContainerPhoto(long id, String state);

    @Query("UPDATE container_log_photos SET uploadState = :state WHERE id = :id")
    abstract int updateContainerLogPhoto(long id, String state);

    @Query("UPDATE delivery_time_slot_photos SET uploadState = :state WHERE id = :id")
    abstract int updateDeliveryTimeSlotPhoto(long id, String state);

    @Query("UPDATE forklifter_task_photos SET uploadState = :state WHERE id = :id")
    abstract int updateForklifterTaskPhoto(long id, String state);

    @Query("UPDATE operation_photos SET uploadState = :state WHERE id = :id")
    abstract int updateOperationPhoto(long id, String state);

    @Query("UPDATE shipment_photos SET uploadState = :state WHERE id = :id")
    abstract int updateShipmentPhoto(long id, String state);

    @Transaction
    int updateRows(long id, String state) {
        // Only the table the photo belongs to has a row with this id.
        updateContainerPhoto(id, state);
        updateContainerLogPhoto(id, state);
        updateDeliveryTimeSlotPhoto(id, state);
        updateForklifterTaskPhoto(id, state);
        updateOperationPhoto(id, state);
        updateShipmentPhoto(id, state);
        return updatePhoto(id, state);
    }

    /**
     * Sets the photo's uploadState to one of UploadState's getState() values. Emits the number of
     * photos changed, 0 or 1; runs on the subscribing thread.
     */
    public Single<Integer> updateUploadState(long id, String state) {
        return Single.fromCallable(() -> updateRows(id, state));
    }
}
