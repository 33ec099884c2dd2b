/*
 * Pairs the view and presenter for the verify step: execute sends the driver's coordinates, and
 * executeSuccess receives the time slot id once the server accepts them.
 */
package belvedex.coop.movil.features.driver_task_list.show_on_verified;

import belvedex.coop.common.dto.support.CoordinatesDto;
import belvedex.coop.movil.base.ProcessPhotosView;
import belvedex.coop.movil.base.UploadPresenter;
import belvedex.coop.movil.data.db.entities.DeliveryTimeSlotPhoto;

public interface ShowOnVerifiedContract {
    interface Presenter extends UploadPresenter<DeliveryTimeSlotPhoto> {
        void execute(CoordinatesDto coords);
    }

    interface View extends ProcessPhotosView<DeliveryTimeSlotPhoto, Presenter> {
        void executeSuccess(int id);
    }
}
