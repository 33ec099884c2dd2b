/*
 * Loads the client, driver, truck and trailer lists for the add-log form and sends the filled form
 * to the server as a new container log. Each load builds a CoopFetch with filters and an ascending
 * order and runs it through the API client. It then switches to the UI scheduler and hands the
 * decoded list to the view. Every subscription goes into one CompositeDisposable, which
 * unsubscribe clears, so the container stays usable for the next subscribe. Building the presenter
 * also registers it with its view.
 */
package belvedex.coop.movil.features.containerlog_list.add_belvedex;

import belvedex.coop.common.dto.ClientDto;
import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.common.dto.TrailerDto;
import belvedex.coop.common.dto.TruckDto;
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

public class AddContainerLogBelvedexPresenter implements AddContainerLogBelvedexContract.Presenter {

    private final AddContainerLogBelvedexContract.View view;
    private final CoopAPIClient apiClient;
    private final SchedulerProvider schedulerProvider;
    private final SessionPrefs prefs;
    /**
     * Holds every pending request, so unsubscribe can cancel them all at once.
     */
    private final CompositeDisposable compositeDisposable;

    public AddContainerLogBelvedexPresenter(AddContainerLogBelvedexContract.View view,
                                         CoopAPIClient apiClient,
                                         SchedulerProvider schedulerProvider,
                                         SessionPrefs prefs) {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.schedulerProvider = schedulerProvider;
        this.prefs = prefs;
        this.compositeDisposable = new CompositeDisposable();
        // Registers itself with the view, so building the presenter is all it takes to wire the
        // pair together.
        this.view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // The four loads run independently and may finish in any order, and each fills only its
        // own spinner.
        loadClients();
        loadDrivers();
        loadTrucks();
        loadTrailers();
    }

    @Override
    public void unsubscribe() {
        // clear rather than dispose: it cancels the current requests but leaves the container open
        // for the subscribe that follows a resume.
        compositeDisposable.clear();
    }

    @Override
    public void loadClients() {
        CoopFetch fetch = new CoopFetch();
        fetch.setClazz(ClientDto.class);
        // Only enabled clients of the session's area. prefs.getArea() has to return an area here,
        // or building the filter throws before any request is made.
        fetch.setFilters(Arrays.asList(
                new CoopFilter("areaId", 0).setIntegerValue(prefs.getArea().getId()),
                new CoopFilter("disabled", 0).setBooleanValue(Boolean.FALSE)));
        fetch.setOrders(Arrays.asList(new CoopOrder("alias", "asc")));

        Disposable disposable = apiClient.fetchList(fetch)
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // An unsuccessful response leaves its spinner without a list and shows
                    // nothing. Only errors reaching the error callback are logged.
                    if (response.isSuccessful()) {
                        // Decodes the response body into DTOs of the requested class.
                        List<ClientDto> results = JsonUtils.readList(response, ClientDto.class);
                        view.showClients(results);
                    }
                }, throwable -> Timber.e(throwable));

        compositeDisposable.add(disposable);
    }

    @Override
    public void loadDrivers() {
        CoopFetch fetch = new CoopFetch();
        fetch.setClazz(PersonDto.class);
        // Only enabled persons whose role is CHOFER, ordered by first name.
        fetch.setFilters(Arrays.asList(
                new CoopFilter("role", 0).setStringValue("CHOFER"),
                new CoopFilter("disabled", 0).setBooleanValue(Boolean.FALSE)));
        fetch.setOrders(Arrays.asList(new CoopOrder("firstName", "asc")));

        Disposable disposable = apiClient.fetchList(fetch)
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        List<PersonDto> results = JsonUtils.readList(response, PersonDto.class);
                        view.showDrivers(results);
                    }
                }, throwable -> Timber.e(throwable));

        compositeDisposable.add(disposable);
    }

    @Override
    public void loadTrucks() {
        CoopFetch fetch = new CoopFetch();
        fetch.setClazz(TruckDto.class);
        // Trucks, like trailers, are filtered only on being enabled.
        fetch.setFilters(Arrays.asList(
                new CoopFilter("disabled", 0).setBooleanValue(Boolean.FALSE)));
        fetch.setOrders(Arrays.asList(new CoopOrder("name", "asc")));

        Disposable disposable = apiClient.fetchList(fetch)
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        List<TruckDto> results = JsonUtils.readList(response, TruckDto.class);
                        view.showTrucks(results);
                    }
                }, throwable -> Timber.e(throwable));

        compositeDisposable.add(disposable);
    }

    @Override
    public void loadTrailers() {
        CoopFetch fetch = new CoopFetch();
        fetch.setClazz(TrailerDto.class);
        fetch.setFilters(Arrays.asList(
                new CoopFilter("disabled", 0).setBooleanValue(Boolean.FALSE)));
        fetch.setOrders(Arrays.asList(new CoopOrder("name", "asc")));

        Disposable disposable = apiClient.fetchList(fetch)
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        List<TrailerDto> results = JsonUtils.readList(response, TrailerDto.class);
                        view.showTrailers(results);
                    }
                }, throwable -> Timber.e(throwable));

        compositeDisposable.add(disposable);
    }

    @Override
    public void createLog(int clientId, String type, int driverId, int truckId, int trailerId, String comments) {
        view.setLoadingIndicator(true);

        VigilanceParams params = new VigilanceParams();
        params.setClientId(clientId);
        // Marks the log as coming from this form. The other fields are passed exactly as the view
        // gave them, including trailerId 0 for no trailer.
        params.setFromBelvedex(true);
        params.setType(type);
        params.setDriverId(driverId);
        params.setTruckId(truckId);
        params.setTrailerId(trailerId);
        params.setComments(comments);

        Disposable disposable = apiClient.createContainerLog(params)
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        response -> {
                            // Skips every view call once the fragment is no longer added, since
                            // the reply can arrive after the user has left.
                            if (view.isActive()) {
                                view.setLoadingIndicator(false);
                                if (response.isSuccessful()) {
                                    view.createLogSuccess(response.body());
                                } else {
                                    // Shows the server's error text as decoded by
                                    // JsonUtils.readError, and the form stays open for another
                                    // try.
                                    view.showError(JsonUtils.readError(response));
                                }
                                view.setLoadingIndicator(false);
                            }
                        },
                        throwable -> {
                            Timber.e(throwable);
                            if (view.isActive()) {
                                view.setLoadingIndicator(false);
                                // Shows the failure's own message, and the error is logged first
                                // whether or not the view is still active.
                                view.showError(throwable.getMessage());
                            }
                        }
                );
        // Added here so that pausing the screen cancels a create that has not answered yet; then
        // neither callback runs.
        compositeDisposable.add(disposable);
    }
}
