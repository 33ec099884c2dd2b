/*
 * Verifies a container's cargo and manages the photos attached to it. The generic upload base
 * class runs the photo workflow, and this class supplies its storage and network hooks for
 * ContainerPhoto. The insert, find and delete hooks work through the DAO, and the upload hook
 * calls the API. Photos are tagged with both the container id and its current status, and they are
 * looked up by the same pair, so each status keeps its own set of photos. verifyCargo follows the
 * same request pattern as the release screen, using the view, scheduler provider and composite
 * inherited from the base class.
 */
package belvedex.coop.movil.features.container_list.show_por_verificar_container;

import androidx.annotation.NonNull;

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

public class ShowPorVerificarContainerPresenter extends AbstractUploadPresenter<ContainerPhoto, ShowPorVerificarContainerContract.View> implements
        ShowPorVerificarContainerContract.Presenter {

    private final CoopAPIClient apiClient;
    private final ContainerDto containerDTO;
    private final ContainerPhotoDao containerPhotoDao;

    public ShowPorVerificarContainerPresenter(
            @NonNull ShowPorVerificarContainerContract.View view,
            @NonNull CoopAPIClient apiClient,
            @NonNull ContainerDto containerDTO,
            @NonNull File storageDir,
            SchedulerProvider schedulerProvider,
            Compressor compressor,
            ContainerPhotoDao containerPhotoDao,
            SessionPrefs prefs,
            ThumbnailCreator thumbnailer) {
        // The base class keeps the view, scheduler provider and composite that verifyCargo uses
        // below.
        super(view, schedulerProvider, compressor, thumbnailer, storageDir);
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.containerDTO = Checker.checkNotNull(containerDTO, "containerDTO can not be null!");
        this.containerPhotoDao = Checker
                .checkNotNull(containerPhotoDao, "containerPhotoDao cannot be null");

        // Building the presenter is what hands it to the fragment, so this must run before the
        // fragment uses presenter.
        view.setPresenter(this);
    }

    @Override
    protected ContainerPhoto insertQuery(@NonNull Photo basePhoto) {
        // Copies the base photo's file fields, then tags the copy with the container's id and
        // status so that getPhotosQuery can find it again.
        ContainerPhoto photo = new ContainerPhoto();
        photo.name = basePhoto.name;
        photo.path = basePhoto.path;
        photo.thumbnailPath = basePhoto.thumbnailPath;
        photo.uploadState = basePhoto.uploadState;
        photo.containerId = containerDTO.getId();
        photo.containerStatus = containerDTO.getStatus();
        // The insert runs synchronously on the calling thread, and its returned id is stored on
        // the entity so a later delete can target this row.
        photo.id = containerPhotoDao.insert(photo);
        return photo;
    }

    @Override
    protected Completable deleteQuery(@NonNull ContainerPhoto photo) {
        return containerPhotoDao.delete(photo);
    }

    @Override
    protected Single<List<ContainerPhoto>> getPhotosQuery() {
        // Lookup uses the same id and status pair that insertQuery writes: for example, photos
        // saved while container 42 had one status are not listed after its status changes.
        return containerPhotoDao.find(containerDTO.getId(), containerDTO.getStatus());
    }

    @Override
    protected Response<ApiResponse.Primitive<Integer>> uploadApi(@NonNull ContainerPhoto photo,
            @NonNull MultipartBody.Part part) throws IOException {
        // execute() performs the upload synchronously and blocks until the server replies, so the
        // calling thread must not be the UI thread.
        return apiClient.uploadContainerVerifyCargoFile(photo.containerId, part, "").execute();
    }

    @Override
    public void verifyCargo(String cargoStatus) {
        // Same pattern as release: build the parameters from the stored container id, observe on
        // the UI scheduler, and guard each UI update with isActive.
        view.setLoadingIndicator(true);
        VigilanceParams params = new VigilanceParams();
        params.setId(containerDTO.getId());
        params.setCargoStatus(cargoStatus);

        Disposable disposable = apiClient.verifyCargo(params)
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        response -> {
                            if (view.isActive()) {
                                view.setLoadingIndicator(false);
                                if (response.isSuccessful()) {
                                    // Passes the stored container's id, not a value from the
                                    // response, back to the view.
                                    view.checkCargoSuccess(containerDTO.getId());
                                } else {
                                    view.showError(JsonUtils.readError(response));
                                }
                                view.setLoadingIndicator(false);
                            }
                        },
                        e -> {
                            // Failures are always logged, but they are shown to the user only
                            // while the view is still attached.
                            Timber.e(e);
                            if (view.isActive()) {
                                view.setLoadingIndicator(false);
                                view.showError(e.getMessage());
                            }
                        });

        // Registers the request with the inherited composite so that unsubscribe can cancel it.
        compositeDisposable.add(disposable);
    }

}
