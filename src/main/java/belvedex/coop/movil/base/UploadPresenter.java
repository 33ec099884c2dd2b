package belvedex.coop.movil.base;

import belvedex.coop.movil.data.PhotoItem;
import belvedex.coop.movil.data.db.entities.Photo;

import java.io.File;

/**
 * Presenter of a photo list: adds, lists, removes and uploads photos of type P.
 */
public interface UploadPresenter<P extends Photo> extends BasePresenter {

    void uploadAllPhotos();

    void uploadPhoto(PhotoItem<P> item);

    void loadPhotos();

    /**
     * The file is the raw camera or gallery image; it is compressed into the presenter's storage
     * folder before it is stored.
     */
    void addPhoto(File file);

    void removePhoto(PhotoItem<P> item);
}
