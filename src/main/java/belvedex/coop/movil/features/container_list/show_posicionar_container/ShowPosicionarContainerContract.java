/*
 * Declares the two roles of the container-positioning screen: a presenter that triggers
 * positioning, and a view that gets the container id on success.
 */
package belvedex.coop.movil.features.container_list.show_posicionar_container;

import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

public class ShowPosicionarContainerContract {
    interface Presenter extends BasePresenter {
        void position();
    }

    interface View extends LoadingView<ShowPosicionarContainerContract.Presenter> {
        void positionSuccess(int carVigilanceId);
    }
}
