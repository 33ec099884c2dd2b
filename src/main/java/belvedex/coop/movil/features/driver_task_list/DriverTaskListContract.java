/*
 * Pairs the driver task list with its presenter, which loads tasks and answers with either a
 * non-empty item list or an empty-state signal.
 */
package belvedex.coop.movil.features.driver_task_list;

import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

import java.util.List;

public interface DriverTaskListContract {
    interface View extends LoadingView<DriverTaskListContract.Presenter> {
        void setTasks(List<DriverTaskItem> tasks);
        void showEmptyView();
    }

    interface Presenter extends BasePresenter {
        void loadTasks();
    }
}
