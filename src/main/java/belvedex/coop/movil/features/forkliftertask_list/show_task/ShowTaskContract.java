/*
 * Defines the view/presenter pair for one forklift task: the presenter applies an action with an
 * optional pause reason and pallet count and loads pause reasons, and the view receives the task
 * and those reasons.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_task;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

import java.util.List;

public interface ShowTaskContract {

    interface Presenter extends BasePresenter {

        void applyAction(String action, int id, String pauseReason, int pallets);

        void loadPausedReasons();
    }

    interface View extends LoadingView<Presenter> {

        /**
         * autoExec is the flag carried in the activity's intent.
         */
        void setTask(ForklifterTaskDto task, boolean autoExec);

        void setPausedReasons(List<String> reasons);
    }

}
