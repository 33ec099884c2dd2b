/*
 * Backs the notification screen by storing and uploading photos for one forklifter task and
 * sending the chosen notification to the server. The four overridden hooks supply the database and
 * upload steps that the AbstractUploadPresenter base uses, and each ties a photo row or upload to
 * the task id from the DTO. notification picks one of three API calls from the type string, shows
 * a loading indicator while it runs and reports the outcome to the view on the UI scheduler. Its
 * subscription goes into the base's compositeDisposable.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_notify;

import androidx.annotation.NonNull;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.dto.params.forklifter.ForklifterParams;
import belvedex.coop.movil.base.AbstractUploadPresenter;
import belvedex.coop.movil.base.compressor.Compressor;
import belvedex.coop.movil.data.db.entities.ForklifterTaskPhoto;
import belvedex.coop.movil.data.db.entities.Photo;
import belvedex.coop.movil.data.db.model.ForklifterTaskPhotoDao;
import belvedex.coop.movil.data.network.ApiResponse;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;
import belvedex.coop.movil.util.ThumbnailCreator;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;

import timber.log.Timber;

public class ShowNotifyPresenter extends AbstractUploadPresenter<ForklifterTaskPhoto, ShowNotifyContract.View>
    implements ShowNotifyContract.Presenter {

    private final CoopAPIClient apiClient;
    /**
     * The task whose id keys every photo row, photo query, upload and notification here.
     */
    private final ForklifterTaskDto DTO;
    private final ForklifterTaskPhotoDao forklifterTaskPhotoDao;

    public ShowNotifyPresenter(final ShowNotifyContract.View view, CoopAPIClient apiClient,
                                  final ForklifterTaskDto taskDTO, final String notificationType,
                                  final File photosStorageDir, @NonNull SchedulerProvider schedulerProvider,
                                  @NonNull final Compressor compressor,
                                  @NonNull ForklifterTaskPhotoDao forklifterTaskPhotoDao,
                                  @NonNull final ThumbnailCreator thumbnailCreator) {
        super(view, schedulerProvider, compressor, thumbnailCreator, photosStorageDir);
        // Required collaborators are checked at construction, so a missing one fails here instead
        // of at the first photo or network call.
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.DTO = Checker.checkNotNull(taskDTO, "taskDTO can not be null!");
        this.forklifterTaskPhotoDao =
            Checker.checkNotNull(forklifterTaskPhotoDao, "containerPhotoDao cannot be null");
        // Registers with the view so its button clicks reach this presenter; the activity keeps no
        // reference of its own.
        view.setPresenter(this);
    }

    @Override
    protected ForklifterTaskPhoto insertQuery(final Photo basePhoto) {
        // Copies the generic photo fields into a row bound to this task, then writes back the id
        // returned by insert so the returned object carries the stored row's id.
        final ForklifterTaskPhoto photo = new ForklifterTaskPhoto();
        photo.name = basePhoto.name;
        photo.path = basePhoto.path;
        photo.thumbnailPath = basePhoto.thumbnailPath;
        photo.uploadState = basePhoto.uploadState;
        photo.forklifterTaskId = DTO.getId();
        photo.id = forklifterTaskPhotoDao.insert(photo);

        return photo;
    }

    @Override
    protected Completable deleteQuery(final ForklifterTaskPhoto photo) {
        return forklifterTaskPhotoDao.delete(photo);
    }

    @Override
    protected Single<List<ForklifterTaskPhoto>> getPhotosQuery() {
        // Lists only the photos whose forklifterTaskId matches this task.
        return forklifterTaskPhotoDao.find(DTO.getId());
    }

    @Override
    protected Response<ApiResponse.Primitive<Integer>> uploadApi(final ForklifterTaskPhoto photo, final MultipartBody.Part body)
        throws IOException {
        // Runs the Retrofit call synchronously with execute, so it has to be invoked off the
        // Android main thread; a network IOException goes to the caller.
        return apiClient.uploadForklifterTaskFile(photo.forklifterTaskId, body, "").execute();
    }

    @Override
    public void notification(final String notificationType) {
        final ForklifterParams params = new ForklifterParams();
        params.setId(DTO.getId());
        // The flag is true only for Contaminación Agrícola, and it is the only thing in the
        // request that separates that type from Grave, since both go to the severe-damage
        // endpoint.
        params.setAgriculturalPollution("Contaminación Agrícola".equals(notificationType));

        Maybe<Response<ApiResponse.Primitive<Boolean>>> notifyTask;

        // For example, Sencillo goes to the simple-damage call, Grave to the severe call with the
        // flag false, Contaminación Agrícola to the severe call with the flag true, and any other
        // type, null included, to the client notification call.
        if ("Sencillo".equals(notificationType)) {
            notifyTask = apiClient.notifySimpleDamageForklifterTask(params);

        } else if ("Grave".equals(notificationType) || "Contaminación Agrícola".equals(notificationType)) {
            notifyTask = apiClient.notifySevereDamageForklifterTask(params);

        } else {
            notifyTask = apiClient.notifyClientForklifterTask(params);
        }

        // The indicator is turned on before subscribing and turned off in both the success path
        // and the error path.
        view.setLoadingIndicator(true);

        Disposable disposable = notifyTask
            .observeOn(schedulerProvider.ui())
            .subscribe(response -> {
                // The view may have gone away while the request ran; returning early keeps the
                // callback from touching a detached fragment.
                if (!view.isActive()) {
                    return;
                }

                view.setLoadingIndicator(false);

                // A response that is not successful does not count as an Rx error, so its error
                // body is turned into a message with JsonUtils.readError.
                if (response.isSuccessful()) {
                    view.notificationSuccess();
                } else {
                    view.showError(JsonUtils.readError(response));
                }

                view.setLoadingIndicator(false);
            }, e -> {
                // Transport failures, such as a lost connection, arrive here; they are logged and
                // their message is shown.
                Timber.e(e);
                if (!view.isActive()) {
                    return;
                }

                view.setLoadingIndicator(false);
                view.showError(e.getMessage());
            });

        // Kept in the base's compositeDisposable so the request can be cancelled along with the
        // presenter's other subscriptions.
        compositeDisposable.add(disposable);
    }
}
