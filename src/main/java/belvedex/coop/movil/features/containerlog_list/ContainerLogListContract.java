/*
 * Pairs the container-log list screen with its presenter: the presenter loads logs and hands them
 * to the view, which shows either the list or an empty state.
 */
package belvedex.coop.movil.features.containerlog_list;

import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

import java.util.List;

public class ContainerLogListContract {
    interface View extends LoadingView<Presenter> {
        void setLogs(List<ContainerLogDto> dtos);
        void showEmptyView();
    }

    interface Presenter extends BasePresenter {
        void loadLogs();
    }
}
