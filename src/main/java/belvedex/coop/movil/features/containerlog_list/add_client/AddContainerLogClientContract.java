/*
 * Pairs the container-log form with its presenter: the presenter fills the client list through
 * showClients and, after createLog, answers with createLogSuccess or the inherited error display.
 */
package belvedex.coop.movil.features.containerlog_list.add_client;

import belvedex.coop.common.dto.ClientDto;
import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

import java.util.List;

public interface AddContainerLogClientContract {
    interface View extends LoadingView<AddContainerLogClientContract.Presenter> {
        void showClients(List<ClientDto> clients);

        void createLogSuccess(ContainerLogDto log);
    }

    interface Presenter extends BasePresenter {
        void loadClients();

        /**
         * Receives the form values already trimmed; the trailer fields and comments can arrive as
         * empty strings.
         */
        void createLog(int clientId, String type, String transportLine, String driver,
                       String truckEconomicNumber, String truckPlates,
                       String trailerEconomicNumber, String trailerPlates,
                       String comments);

    }
}
