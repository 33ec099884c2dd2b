/*
 * Declares the calls between the checklist-authorization screen, which handles container photos
 * and reports success by container id, and its presenter, which receives the answered checklist as
 * JSON.
 */
package belvedex.coop.movil.features.container_list.show_authorize_checklist;

import belvedex.coop.movil.base.ProcessPhotosView;
import belvedex.coop.movil.base.UploadPresenter;
import belvedex.coop.movil.data.db.entities.ContainerPhoto;

public interface ShowAuthorizeChecklistContract {

    interface View extends ProcessPhotosView<ContainerPhoto, Presenter> {
        void setChecklistSuccess(int containerId);
    }

    interface Presenter extends UploadPresenter<ContainerPhoto> {
        void authorizeChecklist(String checklistJson);
    }
}
