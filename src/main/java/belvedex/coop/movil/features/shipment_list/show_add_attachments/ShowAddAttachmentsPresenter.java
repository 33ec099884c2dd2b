/*
 * Adapts the shared upload presenter to shipment photos by overriding its storage and upload
 * hooks. insertQuery stores a new photo row linked to this shipment, and deleteQuery and
 * getPhotosQuery go to the shipment photo DAO. uploadApi sends one multipart part to the shipment
 * upload endpoint synchronously. The shipment id from the DTO given at construction scopes every
 * stored and listed photo.
 */
package belvedex.coop.movil.features.shipment_list.show_add_attachments;

import belvedex.coop.common.dto.operation.ShipmentDto;
import belvedex.coop.movil.base.AbstractUploadPresenter;
import belvedex.coop.movil.base.compressor.Compressor;
import belvedex.coop.movil.data.db.entities.Photo;
import belvedex.coop.movil.data.db.entities.ShipmentPhoto;
import belvedex.coop.movil.data.db.model.ShipmentPhotoDao;
import belvedex.coop.movil.data.network.ApiResponse;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.SchedulerProvider;
import belvedex.coop.movil.util.ThumbnailCreator;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;

public class ShowAddAttachmentsPresenter
        extends AbstractUploadPresenter<ShipmentPhoto, ShowAddAttachmentsContract.View>
        implements ShowAddAttachmentsContract.Presenter {

    private final CoopAPIClient apiClient;
    /**
     * The shipment this screen works on; its id links each inserted photo and filters the photo
     * query.
     */
    private final ShipmentDto DTO;
    private final ShipmentPhotoDao shipmentPhotoDao;

    public ShowAddAttachmentsPresenter(final ShowAddAttachmentsContract.View view,
                                       final CoopAPIClient apiClient,
                                       final ShipmentDto DTO,
                                       final File photosDir,
                                       final SchedulerProvider schedulerProvider,
                                       final Compressor compressor,
                                       final ShipmentPhotoDao shipmentPhotoDao,
                                       final ThumbnailCreator thumbnailer) {
        super(view,
                schedulerProvider,
                compressor,
                thumbnailer,
                photosDir);

        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.DTO = Checker.checkNotNull(DTO, "taskDTO can not be null!");
        this.shipmentPhotoDao = Checker.checkNotNull(shipmentPhotoDao, "shipmentPhotoDao cannot be null");

        // Registers with the view after the base constructor, which also received the view.
        view.setPresenter(this);
    }

    @Override
    protected ShipmentPhoto insertQuery(Photo photo) {
        ShipmentPhoto shipmentPhoto = new ShipmentPhoto();
        shipmentPhoto.name = photo.name;
        shipmentPhoto.path = photo.path;
        shipmentPhoto.thumbnailPath = photo.thumbnailPath;
        shipmentPhoto.uploadState = photo.uploadState;
        // Links the photo to the shipment; uploadApi later reads this field, not the DTO, to
        // choose the target shipment.
        shipmentPhoto.shipmentId = DTO.getId();
        // The id returned by insert is written back so the returned object carries its stored row
        // id.
        shipmentPhoto.id = shipmentPhotoDao.insert(shipmentPhoto);
        return shipmentPhoto;
    }

    @Override
    protected Completable deleteQuery(ShipmentPhoto photo) {
        return shipmentPhotoDao.delete(photo);
    }

    @Override
    protected Single<List<ShipmentPhoto>> getPhotosQuery() {
        // Only photos stored for this shipment's id are listed.
        return shipmentPhotoDao.find(DTO.getId());
    }

    @Override
    protected Response<ApiResponse.Primitive<Integer>> uploadApi(ShipmentPhoto photo, MultipartBody.Part part) throws IOException {
        // execute runs the Retrofit call synchronously on the calling thread and throws
        // IOException when the request cannot be completed.
        return apiClient.uploadShipmentFile(photo.shipmentId, part, "").execute();
    }

}
