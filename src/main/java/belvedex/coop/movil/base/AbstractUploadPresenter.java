package belvedex.coop.movil.base;

import belvedex.coop.movil.base.compressor.Compressor;
import belvedex.coop.movil.data.PhotoItem;
import belvedex.coop.movil.data.UploadState;
import belvedex.coop.movil.data.db.entities.Photo;
import belvedex.coop.movil.data.network.ApiResponse;
import belvedex.coop.movil.upload.ProgressRequestBody;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;
import belvedex.coop.movil.util.ThumbnailCreator;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import okhttp3.MultipartBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The photo flow shared by every screen with photos: a new photo is compressed into storageDir,
 * given a thumbnail and stored; the list comes from the database; a photo is deleted after the
 * swipe; photos upload one by one with their row's progress. Subclasses give the four hooks that
 * know their table and their upload endpoint.
 */
public abstract class AbstractUploadPresenter<P extends Photo, V extends ProcessPhotosView<P, ?>>
    implements UploadPresenter<P> {

    /**
     * Multipart field name of the uploaded file.
     */
    private static final String FILE_PART_NAME = "file";

    protected final V view;
    protected final SchedulerProvider schedulerProvider;
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final Compressor compressor;
    private final ThumbnailCreator thumbnailer;
    private final File storageDir;

    /**
     * Paths of the photos with an upload in flight; touched on the ui thread only.
     */
    private final Set<String> uploadingPaths = new HashSet<>();

    protected AbstractUploadPresenter(V view,
                                      SchedulerProvider schedulerProvider,
                                      Compressor compressor,
                                      ThumbnailCreator thumbnailer,
                                      File storageDir) {
        this.view = Checker.checkNotNull(view, "view cannot be null!");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.compressor = Checker.checkNotNull(compressor, "compressor cannot be null");
        this.thumbnailer = Checker.checkNotNull(thumbnailer, "thumbnailer cannot be null");
        this.storageDir = Checker.checkNotNull(storageDir, "storageDir cannot be null");
    }

    /**
     * Stores a copy of the base photo tied to this screen's record and returns it with its id.
     * Synchronous; it is called on the io scheduler.
     */
    protected abstract P insertQuery(Photo base);

    protected abstract Completable deleteQuery(P photo);

    /**
     * This screen's photos.
     */
    protected abstract Single<List<P>> getPhotosQuery();

    /**
     * Sends the file part to this screen's endpoint. Blocking; it is called on the io scheduler.
     */
    protected abstract Response<ApiResponse.Primitive<Integer>> uploadApi(P photo, MultipartBody.Part part) throws IOException;

    @Override
    public void subscribe() {
        loadPhotos();
    }

    /**
     * Drops pending work, an upload in flight included; its photo stays NOT_UPLOADED in the
     * database.
     */
    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        uploadingPaths.clear();
    }

    @Override
    public void loadPhotos() {
        view.setLoadingIndicator(true);

        compositeDisposable.add(getPhotosQuery()
            .map(photos -> photos.stream().map(PhotoItem::new).collect(Collectors.toList()))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(items -> {
                view.setLoadingIndicator(false);
                view.showPhotos(items);
            }, e -> {
                Timber.e(e);
                view.setLoadingIndicator(false);
                view.showError(e.getMessage());
            }));
    }

    @Override
    public void addPhoto(File file) {
        view.setProcessImageIndicator(true);

        compositeDisposable.add(Single.fromCallable(() -> {
                File compressed = compressor.compress(file, storageDir);

                Photo base = new Photo();
                base.name = compressed.getName();
                base.path = compressed.getAbsolutePath();
                base.thumbnailPath = thumbnailer.createFrom(compressed);
                base.uploadState = UploadState.NOT_UPLOADED.getState();
                return insertQuery(base);
            })
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(photo -> {
                view.setProcessImageIndicator(false);
                // Appended to the rows shown, so rows with an upload in flight keep their state.
                List<PhotoItem<P>> items = new ArrayList<>(view.getPhotos());
                items.add(new PhotoItem<>(photo));
                view.showPhotos(items);
            }, e -> {
                Timber.e(e);
                view.setProcessImageIndicator(false);
                view.showError("Ocurrió un error procesando la foto");
            }));
    }

    @Override
    public void removePhoto(PhotoItem<P> item) {
        compositeDisposable.add(deleteQuery(item.photo)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(() -> view.removePhoto(item), e -> {
                Timber.e(e);
                view.showError(e.getMessage());
            }));
    }

    /**
     * Uploads every listed photo that is not uploaded nor uploading.
     */
    @Override
    public void uploadAllPhotos() {
        for (PhotoItem<P> item : view.getPhotos()) {
            if (UploadState.NOT_UPLOADED.getState().equals(item.photo.uploadState)) {
                uploadPhoto(item);
            }
        }
    }

    /**
     * The item follows the bytes sent as the body's UploadCallback. A 2xx answer is reported with
     * view.photoUploaded; a failure or any other answer sets the row back to NOT_UPLOADED and is
     * reported with view.photoFailed. ProgressUploadReceiver stores the resulting state.
     */
    @Override
    public void uploadPhoto(PhotoItem<P> item) {
        final P photo = item.photo;
        if (!uploadingPaths.add(photo.path)) {
            return;
        }
        ProgressRequestBody body = new ProgressRequestBody(new File(photo.path), "image/jpeg", item);
        MultipartBody.Part part = MultipartBody.Part.createFormData(FILE_PART_NAME, photo.name, body);

        compositeDisposable.add(Single.fromCallable(() -> {
                Response<ApiResponse.Primitive<Integer>> response = uploadApi(photo, part);
                if (!response.isSuccessful()) {
                    throw new IOException(JsonUtils.readError(response));
                }
                return response;
            })
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(response -> {
                uploadingPaths.remove(photo.path);
                photo.uploadState = UploadState.UPLOADED.getState();
                view.photoUploaded(item);
            }, e -> {
                Timber.e(e);
                uploadingPaths.remove(photo.path);
                item.setNotUploaded();
                view.photoFailed(item, e);
            }));
    }
}
