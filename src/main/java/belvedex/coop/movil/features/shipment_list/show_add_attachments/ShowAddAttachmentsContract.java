/*
 * Names the attachments screen's view and presenter as the shared photo view and upload presenter
 * for shipment photos; neither adds members.
 */
package belvedex.coop.movil.features.shipment_list.show_add_attachments;

import belvedex.coop.movil.base.ProcessPhotosView;
import belvedex.coop.movil.base.UploadPresenter;
import belvedex.coop.movil.data.db.entities.ShipmentPhoto;

public interface ShowAddAttachmentsContract {

    interface View extends ProcessPhotosView<ShipmentPhoto, Presenter> {
    }

    interface Presenter extends UploadPresenter<ShipmentPhoto> {
    }
}
