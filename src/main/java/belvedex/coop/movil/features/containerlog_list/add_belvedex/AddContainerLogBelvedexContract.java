/*
 * Defines the add-container-log screen's two sides: the presenter loads four pick lists and
 * creates the log, and the view receives each list and the created log. Both sides also take
 * lifecycle, loading, error and activity calls from their base interfaces.
 */
package belvedex.coop.movil.features.containerlog_list.add_belvedex;

import belvedex.coop.common.dto.ClientDto;
import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.common.dto.TrailerDto;
import belvedex.coop.common.dto.TruckDto;
import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

import java.util.List;

public interface AddContainerLogBelvedexContract {

    interface Presenter extends BasePresenter {

        void loadClients();

        void loadDrivers();

        void loadTrucks();

        void loadTrailers();

        /**
         * The ids are those of the chosen list entries, and trailerId is 0 when no trailer is
         * picked. The type is the chosen type text as shown.
         */
        void createLog(int clientId, String type, int driverId, int truckId, int trailerId, String comments);
    }

    interface View extends LoadingView<Presenter> {

        void showClients(List<ClientDto> results);

        void showDrivers(List<PersonDto> results);

        void showTrucks(List<TruckDto> results);

        void showTrailers(List<TrailerDto> trailers);

        void createLogSuccess(ContainerLogDto log);
    }
}
