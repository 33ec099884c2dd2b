/*
 * Supplies the operation-specific storage and upload steps that AbstractUploadPresenter calls.
 * These save a photo row linked to this operation, delete one, load the operation's photos and
 * send one file to the server. The base class receives the compressor, thumbnailer and storage
 * directory; this class only maps its steps onto OperationPhotoDao and CoopAPIClient.
 */
package belvedex.coop.movil.features.operation_list.show_add_attachments;

import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.movil.base.AbstractUploadPresenter;
import belvedex.coop.movil.base.compressor.Compressor;
import belvedex.coop.movil.data.db.entities.OperationPhoto;
import belvedex.coop.movil.data.db.entities.Photo;
import belvedex.coop.movil.data.db.model.OperationPhotoDao;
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

public class ShowAddAttachmentsPresenter extends AbstractUploadPresenter<OperationPhoto, ShowAddAttachmentsContract.View> implements ShowAddAttachmentsContract.Presenter {
    private final CoopAPIClient apiClient;
    private final OpenOperationDto DTO;
    private final OperationPhotoDao operationPhotoDao;

    public ShowAddAttachmentsPresenter(ShowAddAttachmentsContract.View view, CoopAPIClient apiClient, OpenOperationDto DTO, File storageDir, SchedulerProvider schedulerProvider, Compressor compressor, OperationPhotoDao operationPhotoDao, ThumbnailCreator thumbnailer) {
        super(view, schedulerProvider, compressor, thumbnailer, storageDir);

        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.DTO = Checker.checkNotNull(DTO, "taskDTO can not be null!");
        this.operationPhotoDao = Checker.checkNotNull(operationPhotoDao, "containerPhotoDao cannot be null");

        // Registering with the view here is what links the fragment to this presenter; the
        // activity keeps no reference of its own.
        view.setPresenter(this);
    }

    /**
     * Copies the base Photo's name, file paths and upload state into a new row, tags it with the
     * current operation id and inserts it synchronously. The id returned by the DAO is written
     * back, so the returned object matches the stored row.
     */
    @Override protected OperationPhoto insertQuery(Photo photo) {
        OperationPhoto containerPhoto = new OperationPhoto();
        containerPhoto.name = photo.name;
        containerPhoto.path = photo.path;
        containerPhoto.thumbnailPath = photo.thumbnailPath;
        containerPhoto.uploadState = photo.uploadState;
        containerPhoto.operationId = DTO.getId();
        containerPhoto.id = operationPhotoDao.insert(containerPhoto);

        return containerPhoto;
    }

    @Override protected Completable deleteQuery(OperationPhoto containerPhoto) {
        return operationPhotoDao.delete(containerPhoto);
    }

    /**
     * Only photos whose operation id matches this screen's operation are loaded.
     */
    @Override protected Single<List<OperationPhoto>> getPhotosQuery() {
        return operationPhotoDao.find(DTO.getId());
    }

    /**
     * execute() runs the request synchronously on the calling thread, and a network failure
     * surfaces as the declared IOException. The operation id comes from the photo row, not from
     * DTO.
     */
    @Override protected Response<ApiResponse.Primitive<Integer>> uploadApi(OperationPhoto container, MultipartBody.Part fileBody) throws IOException {
        return apiClient.uploadOperationFile(container.operationId, fileBody, "").execute();
    }
}
