package belvedex.coop.movil.data.db.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import belvedex.coop.movil.data.db.entities.OperationPhoto;
import belvedex.coop.movil.data.db.entities.Photo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * OperationPhoto rows. Each one also has its row in "photos", under the same id. insert is
 * synchronous; delete and find run when subscribed, on the subscribing thread.
 */
@Dao
public abstract class OperationPhotoDao {

    @Insert
    abstract long insertPhoto(Photo photo);

    @Insert
    abstract void insertRow(OperationPhoto photo);

    @Delete
    abstract void deleteRow(OperationPhoto photo);

    @Query("DELETE FROM photos WHERE id = :id")
    abstract void deletePhoto(long id);

    @Query("SELECT * FROM operation_photos WHERE operationId = :operationId ORDER BY id")
    abstract List<OperationPhoto> findRows(int operationId);

    /**
     * Stores the photo under a new id, taken from its "photos" row, and returns that id.
     */
    @Transaction
    public long insert(OperationPhoto photo) {
        photo.id = insertPhoto(photo);
        insertRow(photo);
        return photo.id;
    }

    @Transaction
    void deleteRows(OperationPhoto photo) {
        deleteRow(photo);
        deletePhoto(photo.id);
    }

    public Completable delete(OperationPhoto photo) {
        return Completable.fromAction(() -> deleteRows(photo));
    }

    /**
     * Photos of one operation.
     */
    public Single<List<OperationPhoto>> find(int operationId) {
        return Single.fromCallable(() -> findRows(operationId));
    }
}
