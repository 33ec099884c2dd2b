/*
 * Loads the non-disabled clients of the session's area for selection and submits a new container
 * log built from the form values. Both requests go through the API client, deliver their results
 * on the UI scheduler and are kept in one CompositeDisposable. unsubscribe clears that container,
 * so leaving the screen cancels pending work. The constructor registers itself with the view, so
 * building the presenter is what connects the pair.
 */
package belvedex.coop.movil.features.containerlog_list.add_client;

import belvedex.coop.common.dto.ClientDto;
import belvedex.coop.common.dto.params.vigilance.VigilanceParams;
import belvedex.coop.common.filter.CoopFetch;
import belvedex.coop.common.filter.CoopFilter;
import belvedex.coop.common.filter.CoopOrder;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class AddContainerLogClientPresenter implements AddContainerLogClientContract.Presenter {
    private final AddContainerLogClientContract.View view;
    private final CoopAPIClient apiClient;
    /**
     * Holds both kinds of request; clear disposes them and leaves the container usable for later
     * subscriptions.
     */
    private final CompositeDisposable compositeDisposable;
    private final SchedulerProvider schedulerProvider;
    private final SessionPrefs prefs;

    public AddContainerLogClientPresenter(AddContainerLogClientContract.View view, CoopAPIClient apiClient,
                                          SchedulerProvider schedulerProvider, SessionPrefs prefs) {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.schedulerProvider = schedulerProvider;
        this.prefs = prefs;
        compositeDisposable = new CompositeDisposable();
        // The view therefore holds its presenter as soon as this constructor returns.
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // Runs on every resume, so the client list is fetched again each time the screen returns.
        this.loadClients();
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
    }

    @Override
    public void loadClients() {
        CoopFetch fetch = new CoopFetch();
        fetch.setClazz(ClientDto.class);
        // Restricts the list to the area stored in the session prefs and to clients whose disabled
        // flag is false, ordered by alias ascending.
        fetch.setFilters(Arrays.asList(
                new CoopFilter("areaId", 0).setIntegerValue(prefs.getArea().getId()),
                new CoopFilter("disabled", 0).setBooleanValue(Boolean.FALSE)
        ));
        fetch.setOrders(Arrays.asList(
                new CoopOrder("alias", "asc")
        ));

        // An unsuccessful HTTP response or a thrown error leaves the spinner unchanged; errors are
        // only logged here, not shown to the user.
        Disposable disposable = apiClient.fetchList(fetch).observeOn(schedulerProvider.ui()).subscribe(response -> {
            if (response.isSuccessful()) {
                List<ClientDto> clients = JsonUtils.readList(response, ClientDto.class);
                view.showClients(clients);
            }
        }, err -> {
            Timber.e(err);
        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void createLog(int clientId, String type, String transportLine, String driver, String truckEconomicNumber,
                          String truckPlates, String trailerEconomicNumber, String trailerPlates, String comments) {
        view.setLoadingIndicator(true);
        VigilanceParams params = new VigilanceParams();
        params.setClientId(clientId);
        params.setFromBelvedex(false);
        params.setType(type);
        // The transport line entered in the form is stored as the company.
        params.setCompany(transportLine);
        params.setDriver(driver);
        params.setTruckEconomicNumber(truckEconomicNumber);
        params.setTruckPlates(truckPlates);
        params.setTrailerEconomicNumber(trailerEconomicNumber);
        params.setTrailerPlates(trailerPlates);
        params.setComments(comments);
        Disposable sus = apiClient.createContainerLog(params).observeOn(schedulerProvider.ui()).subscribe(resp -> {
            // Skips every view call once the fragment is no longer added, so nothing touches a
            // detached screen.
            if (!view.isActive()) {
                return;
            }
            view.setLoadingIndicator(false);
            if (resp.isSuccessful()) {
                view.createLogSuccess(resp.body());
            } else {
                // Shows the message JsonUtils extracts from the error response and keeps the form
                // open so it can be corrected.
                view.showError(JsonUtils.readError(resp));
            }
            view.setLoadingIndicator(false);
        }, err -> {
            Timber.e(err);
            if (!view.isActive()) {
                return;
            }
            view.setLoadingIndicator(false);
            // Transport failures show the throwable's own message.
            view.showError(err.getMessage());
        });
        compositeDisposable.add(sus);
    }
}
