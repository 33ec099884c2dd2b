/*
 * Defines the presenter and view roles of the task list screen: the presenter loads tasks starting
 * from a task id, and the view either shows the loaded tasks or shows an empty state.
 */
package belvedex.coop.movil.features.forkliftertask_list;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

import java.util.List;

public interface ForklifterTaskListContract {
    interface Presenter extends BasePresenter {
        void loadTasks(int startTaskId);
    }

    interface View extends LoadingView<Presenter> {
        /**
         * The view gets startTaskId back together with the loaded tasks.
         */
        void setTasks(List<ForklifterTaskDto> tasks, int startTaskId);
        void showEmptyView();
    }
}
