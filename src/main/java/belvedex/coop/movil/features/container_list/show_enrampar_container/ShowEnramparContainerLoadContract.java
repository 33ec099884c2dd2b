/*
 * Declares the view and presenter pair for the screen that sends the ramped request for one
 * container; the view reports success with the container's id.
 */
package belvedex.coop.movil.features.container_list.show_enrampar_container;

import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

public class ShowEnramparContainerLoadContract {
    interface View extends LoadingView<Presenter> {
        void rampedSuccess(int containerId);
    }

    interface Presenter extends BasePresenter {
        void ramped();
    }
}
