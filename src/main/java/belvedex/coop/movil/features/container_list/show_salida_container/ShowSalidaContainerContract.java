/*
 * Declares the departure screen's roles: a photo-upload presenter for ContainerPhoto that can also
 * mark departure, and a photo-processing view told the container id on success.
 */
package belvedex.coop.movil.features.container_list.show_salida_container;

import belvedex.coop.movil.base.ProcessPhotosView;
import belvedex.coop.movil.base.UploadPresenter;
import belvedex.coop.movil.data.db.entities.ContainerPhoto;

public interface ShowSalidaContainerContract {
    interface Presenter extends UploadPresenter<ContainerPhoto> {
        void departure();
    }

    interface View extends ProcessPhotosView<ContainerPhoto, Presenter> {
        void departureSuccess(int containerId);
    }
}
