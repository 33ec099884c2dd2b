/*
 * Backs the authorize-checklist screen for one container: it stores, lists, deletes and uploads
 * photos tied to that container's id and status, and sends the checklist authorization request.
 * The overridden query and upload hooks give the inherited upload presenter its storage and
 * network steps. authorizeChecklist builds VigilanceParams from the container id and the given
 * JSON, observes the reply on the UI scheduler and reports success or an error to the view. Its
 * subscription is kept in the inherited compositeDisposable.
 */
package belvedex.coop.movil.features.container_list.show_authorize_checklist;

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

public class ShowAuthorizeChecklistPresenter
        extends AbstractUploadPresenter<ContainerPhoto, ShowAuthorizeChecklistContract.View>
        implements ShowAuthorizeChecklistContract.Presenter {

    private final ContainerDto containerDTO;

    private final CoopAPIClient apiClient;

    private final ContainerPhotoDao containerPhotoDao;

    public ShowAuthorizeChecklistPresenter(ShowAuthorizeChecklistContract.View view,
                                           CoopAPIClient apiClient,
                                           ContainerDto container,
                                           File appPicturesDir,
                                           SchedulerProvider schedulerProvider,
                                           Compressor compressor,
                                           ContainerPhotoDao containerPhotoDao,
                                           SessionPrefs sessionPrefs,
                                           ThumbnailCreator thumbnailCreator) {
        super(view, schedulerProvider, compressor, thumbnailCreator, appPicturesDir);

        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        containerDTO = Checker.checkNotNull(container, "containerDTO can not be null!");
        this.containerPhotoDao = Checker.checkNotNull(containerPhotoDao, "containerPhotoDao cannot be null");
        // Registered after the null checks, so the view only gets a presenter whose fields are
        // already assigned.
        view.setPresenter(this);
    }

    /**
     * Copies the base photo's name, paths and upload state into a row tagged with this container's
     * id and status. The id returned by the DAO insert is stored on the entity before it is
     * returned, so callers get the saved row's id.
     */
    @Override
    protected ContainerPhoto insertQuery(Photo basePhoto) {
        ContainerPhoto containerPhoto = new ContainerPhoto();
        containerPhoto.name = basePhoto.name;
        containerPhoto.path = basePhoto.path;
        containerPhoto.thumbnailPath = basePhoto.thumbnailPath;
        containerPhoto.uploadState = basePhoto.uploadState;
        containerPhoto.containerId = containerDTO.getId();
        containerPhoto.containerStatus = containerDTO.getStatus();
        containerPhoto.id = containerPhotoDao.insert(containerPhoto);
        return containerPhoto;
    }

    @Override
    protected Completable deleteQuery(ContainerPhoto entity) {
        return containerPhotoDao.delete(entity);
    }

    /**
     * Looks rows up by the same id and status pair that insertQuery writes, so photos saved while
     * the container had another status are not listed here.
     */
    @Override
    protected Single<List<ContainerPhoto>> getPhotosQuery() {
        return containerPhotoDao.find(containerDTO.getId(), containerDTO.getStatus());
    }

    /**
     * execute() runs the upload synchronously, blocking the calling thread and throwing
     * IOException on a transport failure. The third argument is always sent as an empty string.
     */
    @Override
    protected Response<ApiResponse.Primitive<Integer>> uploadApi(ContainerPhoto photo, MultipartBody.Part part) throws IOException {
        return apiClient.uploadContainerAuthorizeChecklistFile(photo.containerId, part, "").execute();
    }

    @Override
    public void authorizeChecklist(String checklistJson) {
        view.setLoadingIndicator(true);

        VigilanceParams params = new VigilanceParams();
        params.setId(containerDTO.getId());
        params.setChecklist(checklistJson);

        // The reply is observed on the UI scheduler because both callbacks touch the view.
        Disposable disposable = apiClient.authorizeChecklist(params)
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // Drops the result if the view is no longer active, so a closed screen is not
                    // updated.
                    if (!view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    // Non-success HTTP codes arrive here rather than in the error callback, and
                    // their message is read from the response by JsonUtils.
                    if (response.isSuccessful()) {
                        view.setChecklistSuccess(containerDTO.getId());
                    } else {
                        view.showError(JsonUtils.readError(response));
                    }
                    view.setLoadingIndicator(false);
                }, throwable -> {
                    // Exceptions, such as network failures, are logged even when the view is gone,
                    // and only shown if it is still active.
                    Timber.e(throwable);
                    if (!view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    view.showError(throwable.getMessage());
                });
        compositeDisposable.add(disposable);
    }

}
