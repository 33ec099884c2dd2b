package belvedex.coop.movil.data.db.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import belvedex.coop.movil.data.db.entities.ShipmentPhoto;
import belvedex.coop.movil.data.db.entities.Photo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * ShipmentPhoto rows. Each one also has its row in "photos", under the same id. insert is
 * synchronous; delete and find run when subscribed, on the subscribing thread.
 */
@Dao
public abstract class ShipmentPhotoDao {

    @Insert
    abstract long insertPhoto(Photo photo);

    @Insert
    abstract void insertRow(ShipmentPhoto photo);

    @Delete
    abstract void deleteRow(ShipmentPhoto photo);

    @Query("DELETE FROM photos WHERE id = :id")
    abstract void deletePhoto(long id);

    @Query("SELECT * FROM shipment_photos WHERE shipmentId = :shipmentId ORDER BY id")
    abstract List<ShipmentPhoto> findRows(int shipmentId);

    /**
     * Stores the photo under a new id, taken from its "photos" row, and returns that id.
     */
    @Transaction
    public long insert(ShipmentPhoto photo) {
        photo.id = insertPhoto(photo);
        insertRow(photo);
        return photo.id;
    }

    @Transaction
    void deleteRows(ShipmentPhoto photo) {
        deleteRow(photo);
        deletePhoto(photo.id);
    }

    public Completable delete(ShipmentPhoto photo) {
        return Completable.fromAction(() -> deleteRows(photo));
    }

    /**
     * Photos of one shipment.
     */
    public Single<List<ShipmentPhoto>> find(int shipmentId) {
        return Single.fromCallable(() -> findRows(shipmentId));
    }
}
