/*
 * Pairs the departure screen's view and presenter: the presenter extends the generic photo upload
 * contract with trailer loading and the departure call, and the view adds showing the trailer list
 * and reacting to a recorded departure by slot id.
 */
package belvedex.coop.movil.features.driver_task_list.show_departure;

import belvedex.coop.common.dto.TrailerDto;
import belvedex.coop.common.dto.support.CoordinatesDto;
import belvedex.coop.movil.base.ProcessPhotosView;
import belvedex.coop.movil.base.UploadPresenter;
import belvedex.coop.movil.data.db.entities.DeliveryTimeSlotPhoto;

import java.util.List;

public interface ShowDepartureContract {

    interface Presenter extends UploadPresenter<DeliveryTimeSlotPhoto> {

        void loadTrailers();

        void execute(boolean withMaterials, int trailerId, CoordinatesDto coords);
    }

    interface View extends ProcessPhotosView<DeliveryTimeSlotPhoto, Presenter> {

        void showTrailers(List<TrailerDto> trailers);

        void executeSuccess(int id);
    }
}
