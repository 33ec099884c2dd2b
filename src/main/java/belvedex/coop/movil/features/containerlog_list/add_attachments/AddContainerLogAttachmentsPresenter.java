/*
 * Supplies the storage and upload steps for photos attached to one container log, while
 * AbstractUploadPresenter runs the shared flow and receives the compressor, thumbnailer and
 * storage directory. Each photo becomes a ContainerLogPhoto row tagged with the log's id.
 * ContainerLogPhotoDao lists and deletes those rows, and the API receives each one through a
 * synchronous Retrofit call. The constructor registers the presenter with the view after its
 * fields are set.
 */
package belvedex.coop.movil.features.containerlog_list.add_attachments;

import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.movil.base.AbstractUploadPresenter;
import belvedex.coop.movil.base.compressor.Compressor;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.db.entities.ContainerLogPhoto;
import belvedex.coop.movil.data.db.entities.Photo;
import belvedex.coop.movil.data.db.model.ContainerLogPhotoDao;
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

public class AddContainerLogAttachmentsPresenter
        extends AbstractUploadPresenter<ContainerLogPhoto, AddContainerLogAttachmentsContract.View>
        implements AddContainerLogAttachmentsContract.Presenter {

    private final CoopAPIClient apiClient;
    /**
     * Only the log's id is used here: insertQuery stores it on each new photo, and getPhotosQuery
     * searches by it.
     */
    private final ContainerLogDto logDTO;
    private final ContainerLogPhotoDao logPhotoDao;

    public AddContainerLogAttachmentsPresenter(AddContainerLogAttachmentsContract.View view,
                                               CoopAPIClient apiClient, ContainerLogDto logDTO,
                                               File storageDir, SchedulerProvider schedulerProvider,
                                               Compressor compressor, ContainerLogPhotoDao logPhotoDao,
                                               SessionPrefs prefs, ThumbnailCreator thumbnailer) {
        super(view, schedulerProvider, compressor, thumbnailer, storageDir);
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.logDTO = Checker.checkNotNull(logDTO, "logDTO can not be null!");
        this.logPhotoDao = Checker.checkNotNull(logPhotoDao, "containerPhotoDao cannot be null");
        view.setPresenter(this);
    }

    @Override
    protected ContainerLogPhoto insertQuery(Photo basePhoto) {
        // Copies the common Photo fields into a log-specific row. The value returned by insert
        // becomes the row's id, so later deletes and uploads refer to the saved record.
        ContainerLogPhoto photo = new ContainerLogPhoto();
        photo.name = basePhoto.name;
        photo.path = basePhoto.path;
        photo.thumbnailPath = basePhoto.thumbnailPath;
        photo.uploadState = basePhoto.uploadState;
        photo.logId = logDTO.getId();
        photo.id = logPhotoDao.insert(photo);
        return photo;
    }

    @Override
    protected Completable deleteQuery(ContainerLogPhoto photo) {
        return logPhotoDao.delete(photo);
    }

    @Override
    protected Single<List<ContainerLogPhoto>> getPhotosQuery() {
        // Looks photos up by this log's id, the same id that insertQuery stores.
        return logPhotoDao.find(logDTO.getId());
    }

    @Override
    protected Response<ApiResponse.Primitive<Integer>> uploadApi(ContainerLogPhoto photo, MultipartBody.Part body) throws IOException {
        // execute runs the request on the calling thread and returns the Response, including
        // non-2xx ones; an IOException goes up to the caller. The log id comes from the photo row,
        // not from logDTO.
        return apiClient.uploadContainerLogFile(photo.logId, body, "").execute();
    }
}
