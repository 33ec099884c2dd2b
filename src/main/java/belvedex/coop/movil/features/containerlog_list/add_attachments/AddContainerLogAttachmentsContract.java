/*
 * Binds the attachment screen to a presenter that stores, lists and uploads ContainerLogPhoto
 * records, through the shared photo-processing view and upload presenter contracts.
 */
package belvedex.coop.movil.features.containerlog_list.add_attachments;

import belvedex.coop.movil.base.ProcessPhotosView;
import belvedex.coop.movil.base.UploadPresenter;
import belvedex.coop.movil.data.db.entities.ContainerLogPhoto;

public interface AddContainerLogAttachmentsContract {
    interface View extends ProcessPhotosView<ContainerLogPhoto, Presenter> {
    }

    interface Presenter extends UploadPresenter<ContainerLogPhoto> {
    }
}
