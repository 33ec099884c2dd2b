/*
 * Pairs the presenter and view interfaces of the supply-order screen. The view renders the loaded
 * parameters and moves scanned items into the preembarked count, while the presenter loads data,
 * toggles a row's mark and relocates a scanned item to a chosen location.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_supply_order_task;

import belvedex.coop.common.dto.params.forklifter.ForklifterExecuteParams;
import belvedex.coop.common.dto.params.output.PreembakedResult;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;
import belvedex.coop.movil.views.ForklifterExecuteTaskSupplyOrderRow;

public class ShowSupplyOrderContract {
    interface Presenter extends BasePresenter {
        void loadParams();

        void setMark(ForklifterExecuteTaskSupplyOrderRow row);

        void relocate(int taskId, String scan, String location);
    }

    interface View extends LoadingView<Presenter> {
        void setParams(ForklifterExecuteParams params);

        void addPreembarked(PreembakedResult dto, String end);
    }
}
