/*
 * Presenter for the checklist capture screen of one container. It stores photos in the local
 * database keyed by the container's id and status, uploads each photo with a synchronous API call,
 * and separately submits the checklist answers. The database and upload methods are overrides that
 * the upload base class drives. The constructor registers the presenter on the view, so it must
 * run before the view uses its presenter. captureChecklist is the only method here that talks to
 * the view directly, and its subscription joins the shared composite so it is disposed with the
 * others.
 */
package belvedex.coop.movil.features.container_list.show_capture_checklist;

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

import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;

import timber.log.Timber;

public class ShowCaptureChecklistPresenter
        extends AbstractUploadPresenter<ContainerPhoto, ShowCaptureChecklistContract.View>
        implements ShowCaptureChecklistContract.Presenter {

    private final CoopAPIClient apiClient;
    private final ContainerDto containerDTO;
    private final ContainerPhotoDao containerPhotoDao;

    public ShowCaptureChecklistPresenter(
            ShowCaptureChecklistContract.View view,
            CoopAPIClient apiClient,
            ContainerDto containerDTO,
            File storageDir,
            SchedulerProvider schedulerProvider,
            Compressor compressor,
            ContainerPhotoDao containerPhotoDao,
            SessionPrefs prefs,
            ThumbnailCreator thumbnailer) {
        super(view, schedulerProvider, compressor, thumbnailer, storageDir);
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.containerDTO = Checker.checkNotNull(containerDTO, "containerDTO can not be null!");
        this.containerPhotoDao = Checker.checkNotNull(containerPhotoDao,
                "containerPhotoDao cannot be null");
        view.setPresenter(this);
    }

    @Override
    protected ContainerPhoto insertQuery(Photo basePhoto) {
        // Copies the base photo's fields and stamps the container id and status, the same pair
        // getPhotosQuery filters by. A photo saved here is therefore listed by that query only
        // while the container keeps this status.
        var photo = new ContainerPhoto();
        photo.name = basePhoto.name;
        photo.path = basePhoto.path;
        photo.thumbnailPath = basePhoto.thumbnailPath;
        photo.uploadState = basePhoto.uploadState;
        photo.containerId = containerDTO.getId();
        photo.containerStatus = containerDTO.getStatus();
        // The DAO insert runs synchronously on the calling thread, and its return value is stored
        // as the entity id before the entity is handed back.
        photo.id = containerPhotoDao.insert(photo);
        return photo;
    }

    @Override
    protected Completable deleteQuery(ContainerPhoto photo) {
        return containerPhotoDao.delete(photo);
    }

    @Override
    protected Single<List<ContainerPhoto>> getPhotosQuery() {
        // Lists only photos that match both the container id and the status, so photos of this
        // container saved under an earlier status are not returned.
        return containerPhotoDao.find(containerDTO.getId(), containerDTO.getStatus());
    }

    @Override
    protected Response<ApiResponse.Primitive<Integer>> uploadApi(ContainerPhoto photo,
            MultipartBody.Part body) throws IOException {
        // execute() runs the Retrofit call synchronously and declares IOException for network
        // failure, so this must not be invoked on the main thread. The photo's own containerId is
        // used, which insertQuery set from this presenter's container.
        return apiClient.uploadContainerAnswerChecklistFile(
                        photo.containerId,
                        body,
                        "")
                .execute();
    }

    @Override
    public void captureChecklist(String origin,
            String seal, LocalDateTime start, String checklist, String reason) {
        // The indicator is switched on before the request, and each result branch switches it off
        // again unless the view is no longer active.
        view.setLoadingIndicator(true);

        var params = new VigilanceParams();
        params.setId(containerDTO.getId());
        params.setOrigin(origin);
        params.setSecuritySeal(seal);
        params.setStartRevision(start);
        params.setChecklist(checklist);
        params.setComments(reason);
        // The result is observed on the UI scheduler so that every view call below runs on the
        // main thread.
        var disposable = apiClient.answerChecklist(params)
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // If the fragment was detached while the request was in flight, the result is
                    // dropped and no view method is called.
                    if (!view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    if (response.isSuccessful()) {
                        view.setChecklistSuccess(containerDTO.getId());
                    } else {
                        // A non-successful HTTP response shows the message read from its error
                        // body, and the screen stays open for another try.
                        view.showError(JsonUtils.readError(response));
                    }
                    view.setLoadingIndicator(false);
                }, e -> {
                    // The error is logged before the activity check, so a failure is recorded even
                    // when the view is gone.
                    Timber.e(e);
                    if (!view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    view.showError(e.getMessage());
                });
        compositeDisposable.add(disposable);
    }
}
