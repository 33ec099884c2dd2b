/*
 * Drives the departure screen. When subscribed it loads the enabled trailers for the picker, and
 * it sends the driver's departure to the server. It also gives the base upload presenter photo
 * storage and upload hooks tied to this one time slot. Photo rows are stored locally keyed by slot
 * id and slot status, so each status of the slot has its own photo set. Network results are
 * observed on the UI scheduler, and each subscription is added to the inherited
 * compositeDisposable.
 */
package belvedex.coop.movil.features.driver_task_list.show_departure;

import belvedex.coop.common.dto.TrailerDto;
import belvedex.coop.common.dto.params.transporter.TransporterParams;
import belvedex.coop.common.dto.support.CoordinatesDto;
import belvedex.coop.common.dto.transporter.DeliveryTimeSlotDto;
import belvedex.coop.common.filter.CoopFetch;
import belvedex.coop.common.filter.CoopFilter;
import belvedex.coop.common.filter.CoopOrder;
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
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;

import timber.log.Timber;

public class ShowDeparturePresenter extends AbstractUploadPresenter<DeliveryTimeSlotPhoto, ShowDepartureContract.View> implements ShowDepartureContract.Presenter {

    private final CoopAPIClient apiClient;
    private final DeliveryTimeSlotDto taskDTO;

    private final DeliveryTimeSlotPhotoDao deliveryTimeSlotPhotoDao;

    public ShowDeparturePresenter(ShowDepartureContract.View view, CoopAPIClient apiClient,
                                  DeliveryTimeSlotDto taskDTO,
                                  File storageDir,
                                  SchedulerProvider schedulerProvider, Compressor compressor,
                                  DeliveryTimeSlotPhotoDao deliveryTimeSlotPhotoDao,
                                  ThumbnailCreator thumbnailer) {

        // The view, scheduler, compressor, thumbnailer and storage directory go to the base class
        // unchecked here; only the three fields below are null-checked.
        super(view, schedulerProvider, compressor, thumbnailer, storageDir);

        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.taskDTO = Checker.checkNotNull(taskDTO, "taskDTO can not be null!");

        this.deliveryTimeSlotPhotoDao = Checker.checkNotNull(deliveryTimeSlotPhotoDao, "containerPhotoDao cannot be null");

        // This runs last, so the view gets a presenter whose fields are all set.
        view.setPresenter(this);
    }

    @Override
    protected DeliveryTimeSlotPhoto insertQuery(Photo basePhoto) {

        // The base photo's fields are copied and the row is tagged with this slot's id and current
        // status, which getPhotosQuery later matches on.
        DeliveryTimeSlotPhoto containerPhoto = new DeliveryTimeSlotPhoto();
        containerPhoto.name = basePhoto.name;
        containerPhoto.path = basePhoto.path;
        containerPhoto.thumbnailPath = basePhoto.thumbnailPath;
        containerPhoto.uploadState = basePhoto.uploadState;
        containerPhoto.timeslotId = taskDTO.getId();
        containerPhoto.timeslotStatus = taskDTO.getStatus();
        // The id the DAO insert returns is stored on the returned object.
        containerPhoto.id = deliveryTimeSlotPhotoDao.insert(containerPhoto);

        return containerPhoto;
    }

    @Override
    protected Completable deleteQuery(DeliveryTimeSlotPhoto photo) {
        return deliveryTimeSlotPhotoDao.delete(photo);
    }

    @Override
    protected Single<List<DeliveryTimeSlotPhoto>> getPhotosQuery() {
        // Uses the same id and status pair that insertQuery writes, so photos taken while the slot
        // had another status are not listed.
        return deliveryTimeSlotPhotoDao.find(taskDTO.getId(), taskDTO.getStatus());
    }

    @Override
    protected Response<ApiResponse.Primitive<Integer>> uploadApi(DeliveryTimeSlotPhoto photo, MultipartBody.Part body) throws IOException {

        // A blocking Retrofit call using the slot id stored on the photo row; an IOException
        // propagates to the base class caller.
        return apiClient.uploadDriverOnDestinationRampFile(photo.timeslotId, body, "").execute();
    }

    @Override
    public void subscribe() {
        // Trailers are requested before the base subscribe runs.
        loadTrailers();
        super.subscribe();
    }

    @Override
    public void loadTrailers() {

        CoopFetch fetch = new CoopFetch();
        fetch.setClazz(TrailerDto.class);
        // Only trailers whose disabled flag is false, sorted by name ascending.
        fetch.setFilters(Arrays.asList(
            new CoopFilter("disabled", 0).setBooleanValue(Boolean.FALSE)
        ));
        fetch.setOrders(Arrays.asList(
            new CoopOrder("name", "asc")
        ));

        Disposable disposable = apiClient.fetchList(fetch)
            .observeOn(this.schedulerProvider.ui())
            .subscribe(response -> {

                // An unsuccessful response or an error sets no adapter, so the spinner stays empty
                // and the fragment reads its selected item as null.
                if (response.isSuccessful()) {

                    view.showTrailers(JsonUtils.readList(response, TrailerDto.class));
                }

            }, throwable -> Timber.e(throwable));

        compositeDisposable.add(disposable);
    }

    @Override
    public void execute(boolean withMaterials, int trailerId, CoordinatesDto coords) {

        // The indicator turns on before the request, and each outcome that reaches an active view
        // turns it off.
        view.setLoadingIndicator(true);

        TransporterParams params = new TransporterParams();
        params.setTimeSlotId(taskDTO.getId());
        params.setWithMaterials(withMaterials);
        params.setTrailerId(trailerId);
        params.setCoords(coords);
        Disposable disposable = apiClient.setDriverDeparture(params)
            .observeOn(this.schedulerProvider.ui())
            .subscribe(response -> {

                // If the fragment is no longer active when the reply arrives, the view is left
                // untouched.
                if (!view.isActive()) return;
                view.setLoadingIndicator(false);

                if (response.isSuccessful()) {
                    // On success the view returns the slot id and finishes the activity.
                    view.executeSuccess(taskDTO.getId());
                } else {
                    view.showError(JsonUtils.readError(response));
                }

                view.setLoadingIndicator(false);
            }, throwable -> {

                // Transport failures are logged, and if the view is still active their message is
                // shown.
                Timber.e(throwable);

                if (!view.isActive()) return;
                view.setLoadingIndicator(false);
                view.showError(throwable.getMessage());
            });

        compositeDisposable.add(disposable);
    }
}
