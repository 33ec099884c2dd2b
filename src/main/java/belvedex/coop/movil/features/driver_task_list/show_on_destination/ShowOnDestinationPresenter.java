/*
 * Manages the photos and the arrival call for one delivery timeslot. It supplies the storage and
 * upload hooks that AbstractUploadPresenter declares. Photos are stored through
 * DeliveryTimeSlotPhotoDao, tagged with the task's id and current status, and uploaded with a
 * synchronous Retrofit call against the timeslot id. execute posts the driver's coordinates,
 * observes the result on the UI scheduler, and reports success or an error message back to the
 * view. Each subscription is kept in compositeDisposable.
 */
package belvedex.coop.movil.features.driver_task_list.show_on_destination;

import belvedex.coop.common.dto.params.transporter.TransporterParams;
import belvedex.coop.common.dto.support.CoordinatesDto;
import belvedex.coop.common.dto.transporter.DeliveryTimeSlotDto;
import belvedex.coop.movil.base.AbstractUploadPresenter;
import belvedex.coop.movil.base.compressor.Compressor;
import belvedex.coop.movil.data.db.entities.DeliveryTimeSlotPhoto;
import belvedex.coop.movil.data.db.entities.Photo;
import belvedex.coop.movil.data.db.model.DeliveryTimeSlotPhotoDao;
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

public class ShowOnDestinationPresenter extends AbstractUploadPresenter<DeliveryTimeSlotPhoto, ShowOnDestinationContract.View> implements ShowOnDestinationContract.Presenter {
    private final CoopAPIClient apiClient;
    private final DeliveryTimeSlotDto taskDTO;
    private final DeliveryTimeSlotPhotoDao deliveryTimeSlotPhotoDao;

    //Constructor
    public ShowOnDestinationPresenter(ShowOnDestinationContract.View view,
                                      CoopAPIClient apiClient,
                                      DeliveryTimeSlotDto taskDTO,
                                      File storageDir,
                                      SchedulerProvider schedulerProvider,
                                      Compressor compressor,
                                      DeliveryTimeSlotPhotoDao deliveryTimeSlotPhotoDao,
                                      ThumbnailCreator thumbnailer) {
        //super
        super(view, schedulerProvider, compressor, thumbnailer, storageDir);

        //Parameters validation
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        // The task's id and status decide which photo rows this presenter writes and reads.
        this.taskDTO = Checker.checkNotNull(taskDTO, "taskDTO can not be null!");
        this.deliveryTimeSlotPhotoDao = Checker.checkNotNull(deliveryTimeSlotPhotoDao, "containerPhotoDao cannot be null");
        // The presenter registers itself with the view here, which is why the activity can create
        // it without keeping a reference.
        view.setPresenter(this);
    }

    @Override
    protected DeliveryTimeSlotPhoto insertQuery(Photo basePhoto) {
        // Copies the generic photo fields into the timeslot entity. It also tags the entity with
        // the timeslot id and the task's current status, so getPhotosQuery finds only the photos
        // taken under that status.
        DeliveryTimeSlotPhoto photo = new DeliveryTimeSlotPhoto();
        photo.name = basePhoto.name;
        photo.path = basePhoto.path;
        photo.thumbnailPath = basePhoto.thumbnailPath;
        photo.uploadState = basePhoto.uploadState;
        photo.timeslotId = taskDTO.getId();
        photo.timeslotStatus = taskDTO.getStatus();

        // The DAO returns the new row id, which is stored on the entity before it is returned to
        // the caller.
        photo.id = deliveryTimeSlotPhotoDao.insert(photo);

        return photo;
    }

    @Override
    protected Completable deleteQuery(DeliveryTimeSlotPhoto photo) {
        return deliveryTimeSlotPhotoDao.delete(photo);
    }

    @Override
    protected Single<List<DeliveryTimeSlotPhoto>> getPhotosQuery() {
        // Filters on the same id and status pair that insertQuery writes. Photos saved while the
        // task had a different status are not listed here.
        return deliveryTimeSlotPhotoDao.find(taskDTO.getId(), taskDTO.getStatus());
    }

    @Override
    protected Response<ApiResponse.Primitive<Integer>> uploadApi(DeliveryTimeSlotPhoto photo, MultipartBody.Part body) throws IOException {
        // The execute() call on Retrofit blocks the calling thread and throws IOException on
        // network failure, so this hook must not run on the main thread.
        return apiClient.uploadDriverOnTheMoveFile(photo.timeslotId, body, "").execute();
    }

    @Override
    public void execute(CoordinatesDto coords) {
        view.setLoadingIndicator(true);

        TransporterParams params = new TransporterParams();
        params.setTimeSlotId(taskDTO.getId());
        params.setCoords(coords);

        Disposable disposable = apiClient.setDriverOnDestination(params)
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // Skips the UI update when the view is no longer active, such as after the
                    // driver has left the screen.
                    if (!view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);

                    // isSuccessful holds for HTTP 2xx responses. Any other response has its error
                    // body parsed by JsonUtils.readError into the message shown to the driver.
                    if (response.isSuccessful()) {
                        view.executeSuccess(taskDTO.getId());
                    } else {
                        view.showError(JsonUtils.readError(response));
                    }

                    view.setLoadingIndicator(false);

                }, error -> {
                    // Logs the error before the active check, so failures are recorded even when
                    // the view is gone.
                    Timber.e(error);

                    if (!view.isActive()) {
                        return;
                    }

                    view.setLoadingIndicator(false);
                    view.showError(error.getMessage());
                });

        // Adds the subscription to the shared compositeDisposable, so it can be disposed together
        // with the presenter's other subscriptions.
        compositeDisposable.add(disposable);
    }
}
