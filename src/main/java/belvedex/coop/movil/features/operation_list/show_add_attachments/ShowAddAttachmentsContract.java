/*
 * Binds the operation-photo screen's presenter and view to the shared upload and photo-processing
 * contracts, typed to OperationPhoto records.
 */
package belvedex.coop.movil.features.operation_list.show_add_attachments;

import belvedex.coop.movil.base.ProcessPhotosView;
import belvedex.coop.movil.base.UploadPresenter;
import belvedex.coop.movil.data.db.entities.OperationPhoto;

public interface ShowAddAttachmentsContract {
    interface Presenter extends UploadPresenter<OperationPhoto> { }

    interface View extends ProcessPhotosView<OperationPhoto, Presenter> { }
}
