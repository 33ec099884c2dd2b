package belvedex.coop.movil.base;

import belvedex.coop.movil.data.PhotoItem;
import belvedex.coop.movil.data.db.entities.Photo;

import java.util.List;

/**
 * A view that lists photos of type P, shows while a new photo is processed, and reports the result
 * of each upload.
 */
public interface ProcessPhotosView<P extends Photo, T extends UploadPresenter> extends LoadingView<T> {

    void setProcessImageIndicator(boolean isActive);

    void showPhotos(List<PhotoItem<P>> photos);

    List<PhotoItem<P>> getPhotos();

    void removePhoto(PhotoItem item);

    void photoUploaded(PhotoItem<P> item);

    void photoFailed(PhotoItem<P> item, Throwable throwable);
}
