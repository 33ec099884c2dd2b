/*
 * Defines the relocation screen's pairing: the presenter loads execution parameters and sends
 * relocations, and the view shows those parameters and each relocation returned.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_general_relocation_task;

import belvedex.coop.common.dto.forklifter.ForklifterTaskRelocateDto;
import belvedex.coop.common.dto.params.forklifter.ForklifterExecuteParams;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

public interface ShowGeneralRelocationContract {

    interface View extends LoadingView<Presenter> {
        /**
         * Receives the parameters the presenter loads in loadParams.
         */
        void setParams(ForklifterExecuteParams params);

        /**
         * Receives one relocation result; each relocate call can add an entry.
         */
        void addRelocate(ForklifterTaskRelocateDto task);
    }

    interface Presenter extends BasePresenter {
        void loadParams();

        /**
         * Takes a task id, the scanned block and the location to move it to.
         */
        void relocate(int id, String scan, String location);
    }
}
