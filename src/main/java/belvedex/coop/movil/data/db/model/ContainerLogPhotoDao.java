package belvedex.coop.movil.data.db.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import belvedex.coop.movil.data.db.entities.ContainerLogPhoto;
import belvedex.coop.movil.data.db.entities.Photo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * ContainerLogPhoto rows. Each one also has its row in "photos", under the same id. insert is
 * synchronous; delete and find run when subscribed, on the subscribing thread.
 */
@Dao
public abstract class ContainerLogPhotoDao {

    @Insert
    abstract long insertPhoto(Photo photo);

    @Insert
    abstract void insertRow(ContainerLogPhoto photo);

    @Delete
    abstract void deleteRow(ContainerLogPhoto photo);

    @Query("DELETE FROM photos WHERE id = :id")
    abstract void deletePhoto(long id);

    @Query("SELECT * FROM container_log_photos WHERE logId = :logId ORDER BY id")
    abstract List<ContainerLogPhoto> findRows(int logId);

    /**
     * Stores the photo under a new id, taken from its "photos" row, and returns that id.
     */
    @Transaction
    public long insert(ContainerLogPhoto photo) {
        photo.id = insertPhoto(photo);
        insertRow(photo);
        return photo.id;
    }

    @Transaction
    void deleteRows(ContainerLogPhoto photo) {
        deleteRow(photo);
        deletePhoto(photo.id);
    }

    public Completable delete(ContainerLogPhoto photo) {
        return Completable.fromAction(() -> deleteRows(photo));
    }

    /**
     * Photos of one gate log entry.
     */
    public Single<List<ContainerLogPhoto>> find(int logId) {
        return Single.fromCallable(() -> findRows(logId));
    }
}
