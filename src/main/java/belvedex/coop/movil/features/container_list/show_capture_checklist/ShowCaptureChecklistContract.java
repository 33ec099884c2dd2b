/*
 * Pairs the capture-checklist presenter and view: the presenter uploads container photos and
 * submits the captured checklist, and the view is told the container id on success.
 */
package belvedex.coop.movil.features.container_list.show_capture_checklist;

import belvedex.coop.movil.base.ProcessPhotosView;
import belvedex.coop.movil.base.UploadPresenter;
import belvedex.coop.movil.data.db.entities.ContainerPhoto;

import java.time.LocalDateTime;

public interface ShowCaptureChecklistContract {

    interface Presenter extends UploadPresenter<ContainerPhoto> {
        /**
         * The fragment passes null for checklist and startRevision when no checklist is required,
         * and null for reason when the field is blank.
         */
        void captureChecklist(String origin, String seal, LocalDateTime startRevision, String checklist, String reason);
    }

    interface View extends ProcessPhotosView<ContainerPhoto, Presenter> {
        void setChecklistSuccess(int containerId);
    }

}
