/*
 * Declares the view and presenter pair for the ramped screen that also needs a forklifter, a
 * location and comments. The presenter loads the forklifter list, and the view shows that list and
 * reports success with the container id.
 */
package belvedex.coop.movil.features.container_list.show_enrampar_container;

import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

import java.util.List;

public class ShowEnramparContainerUnloadContract {
    interface View extends LoadingView<Presenter> {
        void rampedSuccess(int containerId);

        void showForklifters(List<PersonDto> forklifters);
    }

    interface Presenter extends BasePresenter {
        void ramped(int forklifter, String location, String comments);

        void loadForklifters();
    }
}
