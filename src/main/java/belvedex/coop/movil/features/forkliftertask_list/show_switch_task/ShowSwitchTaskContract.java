/*
 * Defines the view/presenter pair for picking a forklift task to switch to: the presenter loads
 * tasks and performs the switch, and the view lists them and applies the chosen task id.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_switch_task;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

import java.util.List;

public class ShowSwitchTaskContract {

    interface Presenter extends BasePresenter {
        void loadTasks();

        void executeSwitch(int startTaskId);
    }

    interface View extends LoadingView<Presenter> {

        void showTasks(List<ForklifterTaskDto> tasks);

        /**
         * Called only after the server accepts the switch, with the id that was requested.
         */
        void applySwitch(int startTaskId);
    }

}
