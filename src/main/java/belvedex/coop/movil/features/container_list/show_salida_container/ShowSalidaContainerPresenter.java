/*
 * Supplies the container-photo hooks of AbstractUploadPresenter, which are storing, listing and
 * deleting photos through ContainerPhotoDao, and uploading a photo as a release file, and adds the
 * departure request. Photos are stored under both the container id and the container status taken
 * from the DTO. departure follows the same flow as positioning: it builds VigilanceParams,
 * observes on the UI scheduler, drops results when the view is inactive, and tracks the
 * subscription in the inherited compositeDisposable.
 */
package belvedex.coop.movil.features.container_list.show_salida_container;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.common.dto.params.vigilance.VigilanceParams;
import belvedex.coop.movil.base.AbstractUploadPresenter;
import belvedex.coop.movil.base.compressor.Compressor;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.db.entities.ContainerPhoto;
import belvedex.coop.movil.data.db.entities.Photo;
import belvedex.coop.movil.data.db.model.ContainerPhotoDao;
import belvedex.coop.movil.data.network.ApiResponse;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;
import belvedex.coop.movil.util.ThumbnailCreator;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;

import timber.log.Timber;

public class ShowSalidaContainerPresenter
        extends AbstractUploadPresenter<ContainerPhoto, ShowSalidaContainerContract.View>
        implements ShowSalidaContainerContract.Presenter {

    private final CoopAPIClient apiClient;
    private final ContainerDto containerDTO;
    private final ContainerPhotoDao containerPhotoDao;

    public ShowSalidaContainerPresenter(
            ShowSalidaContainerContract.View view,
            CoopAPIClient apiClient,
            ContainerDto containerDTO,
            File storageDir,
            SchedulerProvider schedulerProvider,
            Compressor compressor,
            ContainerPhotoDao containerPhotoDao,
            SessionPrefs prefs,
            ThumbnailCreator thumbnailer
    ) {
        // The base class gets the view, scheduler, compressor, thumbnailer and storage directory;
        // view, schedulerProvider and compositeDisposable used below come from it.
        super(view, schedulerProvider, compressor, thumbnailer, storageDir);
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.containerDTO = Checker.checkNotNull(containerDTO, "containerDTO can not be null!");
        this.containerPhotoDao = Checker.checkNotNull(
                containerPhotoDao,
                "containerPhotoDao cannot be null"
        );
        // Done last, after this class's fields are set, so the view only sees a fully built
        // presenter.
        view.setPresenter(this);
    }

    @Override
    protected ContainerPhoto insertQuery(Photo basePhoto) {
        // Copies the generic photo's name, paths and upload state into a ContainerPhoto, then tags
        // it with this container's id and status.
        ContainerPhoto photo = new ContainerPhoto();
        photo.name = basePhoto.name;
        photo.path = basePhoto.path;
        photo.thumbnailPath = basePhoto.thumbnailPath;
        photo.uploadState = basePhoto.uploadState;

        photo.containerId = containerDTO.getId();
        // Together with getPhotosQuery, this scopes photos by status: a photo saved for container
        // 7 in status A is stored as (7, A), and is not returned by find(7, B) once the DTO shows
        // status B.
        photo.containerStatus = containerDTO.getStatus();

        // The insert runs on the calling thread, and the value it returns is stored as the photo's
        // id before the photo is returned.
        photo.id = containerPhotoDao.insert(photo);

        return photo;
    }

    @Override
    protected Completable deleteQuery(ContainerPhoto photo) {
        // The delete is returned as a Completable, so nothing runs until the caller subscribes.
        return containerPhotoDao.delete(photo);
    }

    @Override
    protected Single<List<ContainerPhoto>> getPhotosQuery() {
        // Must use the same id and status pair that insertQuery stores, or saved photos will not
        // be listed.
        return containerPhotoDao.find(containerDTO.getId(),
                containerDTO.getStatus());
    }

    @Override
    protected Response<ApiResponse.Primitive<Integer>> uploadApi(
            ContainerPhoto photo,
            MultipartBody.Part body
    ) throws IOException {
        // execute() runs the call synchronously and throws IOException on network failure, so it
        // must be called off the main thread; the container id comes from the photo itself, not
        // the DTO.
        return apiClient
                .uploadContainerReleaseFile(photo.containerId, body, "")
                .execute();
    }

    @Override
    public void departure() {
        this.view.setLoadingIndicator(true);

        VigilanceParams params = new VigilanceParams();
        params.setId(this.containerDTO.getId());

        // Callbacks are moved to the UI thread, and the subscription is added to
        // compositeDisposable so unsubscribe can cancel it.
        Disposable d = apiClient.departure(params)
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        response -> {
                            // A response that arrives after the fragment is detached is ignored.
                            if (!view.isActive()) return;

                            view.setLoadingIndicator(false);

                            if (response.isSuccessful()) {
                                // On success the view finishes the activity with the DTO's
                                // container id; otherwise the error text comes from
                                // JsonUtils.readError on that response.
                                view.departureSuccess(containerDTO.getId());
                            } else {
                                view.showError(JsonUtils.readError(response));
                            }
                            view.setLoadingIndicator(false);
                        },
                        (e) -> {
                            // Logged first, so a failure is recorded even when the view has
                            // already gone.
                            Timber.e(e);
                            if (!view.isActive()) return;

                            view.setLoadingIndicator(false);
                            view.showError(e.getMessage());
                        }
                );

        this.compositeDisposable.add(d);
    }
}
