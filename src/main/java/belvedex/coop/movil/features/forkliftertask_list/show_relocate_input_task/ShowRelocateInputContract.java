/*
 * Defines the two sides of the relocate-input screen: the presenter loads a task's block lists and
 * sends relocations, and the view shows the lists and records each confirmed relocation.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_relocate_input_task;

import belvedex.coop.common.dto.forklifter.ForklifterTaskRelocateDto;
import belvedex.coop.common.dto.params.forklifter.ForklifterRelocateInputParams;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

public interface ShowRelocateInputContract {

    interface View extends LoadingView<Presenter> {

        void setParams(ForklifterRelocateInputParams params);

        void addRelocate(ForklifterTaskRelocateDto dto);
    }

    interface Presenter extends BasePresenter {

        void loadParams();

        /**
         * The fragment calls this only after checking that both scan and location are non-empty.
         */
        void relocate(int forkliftertaskId, String scan, String location);
    }
}
