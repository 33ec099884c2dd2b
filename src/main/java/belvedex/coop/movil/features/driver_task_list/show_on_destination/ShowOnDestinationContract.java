/*
 * Defines the two roles for the destination screen. The view adds executeSuccess, which receives a
 * timeslot id. The presenter adds execute, which receives the driver's coordinates, on top of the
 * shared photo upload contract.
 */
package belvedex.coop.movil.features.driver_task_list.show_on_destination;

import belvedex.coop.common.dto.support.CoordinatesDto;
import belvedex.coop.movil.base.ProcessPhotosView;
import belvedex.coop.movil.base.UploadPresenter;
import belvedex.coop.movil.data.db.entities.DeliveryTimeSlotPhoto;

public interface ShowOnDestinationContract {
    interface View extends ProcessPhotosView<DeliveryTimeSlotPhoto, Presenter> {
        void executeSuccess(int id);
    }

    interface Presenter extends UploadPresenter<DeliveryTimeSlotPhoto> {
        void execute(CoordinatesDto coords);
    }
}
