/*
 * Drives the verify step for one delivery time slot and supplies the storage and upload hooks the
 * inherited upload logic calls. Photos are saved, listed and deleted through the DAO and keyed by
 * both the time slot id and its status. Each upload posts a multipart part for the photo's time
 * slot. execute sends the coordinates and time slot id to the server, then reports success or an
 * error to the view on the UI scheduler. The time slot is fixed at construction and never
 * refreshed, so its id and status stay as they were when the screen opened.
 */
package belvedex.coop.movil.features.driver_task_list.show_on_verified;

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

public class ShowOnVerifiedPresenter extends AbstractUploadPresenter<DeliveryTimeSlotPhoto, ShowOnVerifiedContract.View> implements ShowOnVerifiedContract.Presenter  {

  private final CoopAPIClient apiClient;
  private final DeliveryTimeSlotDto taskDTO;
  private final DeliveryTimeSlotPhotoDao deliveryTimeSlotPhotoDao;

  public ShowOnVerifiedPresenter(ShowOnVerifiedContract.View view, CoopAPIClient apiClient,
                                 DeliveryTimeSlotDto timeslotDTO, File storageDir, SchedulerProvider schedulerProvider,
                                 Compressor compressor, DeliveryTimeSlotPhotoDao deliveryTimeSlotPhotoDao, ThumbnailCreator thumbnailer) {
    super(view, schedulerProvider, compressor, thumbnailer, storageDir);
    // Each dependency is checked up front, so a missing one fails at construction and not on the
    // first query.
    this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
    this.taskDTO = Checker.checkNotNull(timeslotDTO, "timeslotDTO can not be null!");
    this.deliveryTimeSlotPhotoDao = Checker.checkNotNull(deliveryTimeSlotPhotoDao, "containerPhotoDao cannot be null");
    // Registers with the view last, after every field is assigned, so the view is never given a
    // half-built presenter.
    view.setPresenter(this);
  }

  @Override
  protected DeliveryTimeSlotPhoto insertQuery(Photo photo) {
    // Copies the generic photo's file paths and upload state, then tags the entry with the time
    // slot id and status so getPhotosQuery finds it again. The id returned by insert is written
    // back so the returned object matches the stored row.
    DeliveryTimeSlotPhoto timeslotPhoto = new DeliveryTimeSlotPhoto();
    timeslotPhoto.name = photo.name;
    timeslotPhoto.path = photo.path;
    timeslotPhoto.thumbnailPath = photo.thumbnailPath;
    timeslotPhoto.uploadState = photo.uploadState;
    timeslotPhoto.timeslotId = taskDTO.getId();
    timeslotPhoto.timeslotStatus = taskDTO.getStatus();
    timeslotPhoto.id = deliveryTimeSlotPhotoDao.insert(timeslotPhoto);
    return timeslotPhoto;
  }

  @Override
  protected Completable deleteQuery(DeliveryTimeSlotPhoto photo) {
    return deliveryTimeSlotPhotoDao.delete(photo);
  }

  @Override
  protected Single<List<DeliveryTimeSlotPhoto>> getPhotosQuery() {
    // Filters on status as well as id, so photos taken while the time slot had another status are
    // not listed here.
    return deliveryTimeSlotPhotoDao.find(taskDTO.getId(), taskDTO.getStatus());
  }

  @Override
  protected Response<ApiResponse.Primitive<Integer>> uploadApi(DeliveryTimeSlotPhoto photo, MultipartBody.Part part) throws IOException {
    // Retrofit's execute runs the request synchronously on the calling thread and returns the raw
    // Response, leaving the status check to the caller.
    return apiClient.uploadDriverOnDestinationFile(photo.timeslotId, part, "").execute();
  }

  @Override
  public void execute(CoordinatesDto coords) {
    // The indicator is switched off again in both the result and the error callback below.
    view.setLoadingIndicator(true);
    TransporterParams params = new TransporterParams();
    params.setTimeSlotId(taskDTO.getId());
    params.setCoords(coords);
    // Results are moved to the UI scheduler because both callbacks touch the view.
    Disposable disposable = apiClient.setDriverOnVerified(params)
            .observeOn(schedulerProvider.ui())
            .subscribe(response -> {
              // The screen may be gone when the response arrives; returning early avoids updating
              // a view that is no longer active.
              if(!view.isActive()) return;
              view.setLoadingIndicator(false);
              if (response.isSuccessful()) {
                view.executeSuccess(taskDTO.getId());
              } else {
                // A non-2xx response is not an exception, so its error body is parsed and shown
                // here and not in the error callback.
                view.showError(JsonUtils.readError(response));
              }
              view.setLoadingIndicator(false);
            }, throwable -> {
              // Logged before the active check, so failures are recorded even when no screen is
              // left to show them.
              Timber.e(throwable);
              if(!view.isActive()) return;
              view.setLoadingIndicator(false);
              view.showError(throwable.getMessage());
            });
    // Held in the inherited composite so this request can be disposed together with the
    // presenter's other subscriptions.
    compositeDisposable.add(disposable);
  }
}
