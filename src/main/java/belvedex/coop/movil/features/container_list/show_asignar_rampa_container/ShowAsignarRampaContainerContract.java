/*
 * Declares the calls between the ramp-assignment screen and its presenter: assign a gate, then
 * report which container succeeded.
 */
package belvedex.coop.movil.features.container_list.show_asignar_rampa_container;

import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

public interface ShowAsignarRampaContainerContract {

    interface View extends LoadingView<Presenter> {
        void setRampSuccess(int containerId);
    }

    interface Presenter extends BasePresenter {
        void setRamp(String gate);
    }
}
