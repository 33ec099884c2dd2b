/*
 * Pairs the release screen with its presenter: the view collects a delivery seal and a documents
 * flag, and the presenter submits them and reports success with the container id.
 */
package belvedex.coop.movil.features.container_list.show_liberar_container;

import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

public interface ShowLiberarContainerContract {

    interface Presenter extends BasePresenter {
        void release(String deliverySeal, boolean completeDocs);
    }

    interface View extends LoadingView<Presenter> {

        void releaseSuccess(int containerId);
    }
}
