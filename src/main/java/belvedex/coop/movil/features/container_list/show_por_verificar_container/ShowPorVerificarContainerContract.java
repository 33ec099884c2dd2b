/*
 * Pairs the cargo verification screen with its presenter, on top of the shared photo upload
 * contract for container photos: the view picks a cargo status and receives the container id on
 * success.
 */
package belvedex.coop.movil.features.container_list.show_por_verificar_container;

import belvedex.coop.movil.base.ProcessPhotosView;
import belvedex.coop.movil.base.UploadPresenter;
import belvedex.coop.movil.data.db.entities.ContainerPhoto;

public interface ShowPorVerificarContainerContract {

    interface Presenter extends UploadPresenter<ContainerPhoto> {
        void verifyCargo(String cargoStatus);
    }

    interface View extends ProcessPhotosView<ContainerPhoto, Presenter> {

        void checkCargoSuccess(int containerId);
    }
}
