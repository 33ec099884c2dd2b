package belvedex.coop.movil.data.db.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import belvedex.coop.movil.data.db.entities.ContainerPhoto;
import belvedex.coop.movil.data.db.entities.Photo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * ContainerPhoto rows. Each one also has its row in "photos", under the same id. insert is
 * synchronous; delete and find run when subscribed, on the subscribing thread.
 */
@Dao
public abstract class ContainerPhotoDao {

    @Insert
    abstract long insertPhoto(Photo photo);

    @Insert
    abstract void insertRow(ContainerPhoto photo);

    @Delete
    abstract void deleteRow(ContainerPhoto photo);

    @Query("DELETE FROM photos WHERE id = :id")
    abstract void deletePhoto(long id);

    @Query("SELECT * FROM container_photos WHERE containerId = :containerId AND containerStatus = :status ORDER BY id")
    abstract List<ContainerPhoto> findRows(int containerId, String status);

    /**
     * Stores the photo under a new id, taken from its "photos" row, and returns that id.
     */
    @Transaction
    public long insert(ContainerPhoto photo) {
        photo.id = insertPhoto(photo);
        insertRow(photo);
        return photo.id;
    }

    @Transaction
    void deleteRows(ContainerPhoto photo) {
        deleteRow(photo);
        deletePhoto(photo.id);
    }

    public Completable delete(ContainerPhoto photo) {
        return Completable.fromAction(() -> deleteRows(photo));
    }

    /**
     * Photos of one container in one status.
     */
    public Single<List<ContainerPhoto>> find(int containerId, String status) {
        return Single.fromCallable(() -> findRows(containerId, status));
    }
}
