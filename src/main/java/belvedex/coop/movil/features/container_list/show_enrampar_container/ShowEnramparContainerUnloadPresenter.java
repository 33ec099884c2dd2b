/*
 * Drives the ramped screen that needs a forklifter. On subscribe it fetches the list of people to
 * choose from, and ramped sends the container id together with the chosen person's id, the
 * location and the comments. Both requests are observed on the UI scheduler and held in one
 * composite that unsubscribe clears, so leaving the screen drops pending results. The constructor
 * registers the presenter on the view.
 */
package belvedex.coop.movil.features.container_list.show_enrampar_container;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.common.dto.params.vigilance.VigilanceParams;
import belvedex.coop.common.filter.CoopFetch;
import belvedex.coop.common.filter.CoopFilter;
import belvedex.coop.common.filter.CoopOrder;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import timber.log.Timber;

public class ShowEnramparContainerUnloadPresenter
        implements ShowEnramparContainerUnloadContract.Presenter {
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss",
            Locale.getDefault());

    private final ShowEnramparContainerUnloadContract.View view;
    private final CoopAPIClient apiClient;
    private final ContainerDto containerDTO;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;

    public ShowEnramparContainerUnloadPresenter(
            ShowEnramparContainerUnloadContract.View view,
            CoopAPIClient apiClient,
            ContainerDto containerDTO,
            SchedulerProvider schedulerProvider) {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.containerDTO = Checker.checkNotNull(containerDTO, "containerDTO can not be null!");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider,
                "schedulerProvider cannot be null");
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // This runs on every resume, so the list is fetched again each time the fragment comes
        // back.
        loadForklifters();
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
    }

    @Override
    public void loadForklifters() {
        // A generic list query asks for PersonDto rows whose role equals "MONTACARGUISTA" and that
        // are not disabled, sorted ascending by first name.
        var fetch = new CoopFetch();
        fetch.setClazz(PersonDto.class);
        fetch.setFilters(Arrays.asList(
                new CoopFilter("role", 0).setStringValue("MONTACARGUISTA"),
                new CoopFilter("disabled", 0).setBooleanValue(Boolean.FALSE)
        ));
        fetch.setOrders(Arrays.asList(
                new CoopOrder("firstName", "asc")
        ));
        var disposable = apiClient.fetchList(fetch)
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // An unsuccessful response is ignored and an error is only logged. The spinner
                    // then keeps whatever adapter it had; if it has none, the fragment rejects
                    // submission.
                    if (response.isSuccessful()) {
                        var forklifters = JsonUtils.readList(response, PersonDto.class);
                        view.showForklifters(forklifters);
                    }
                }, e -> Timber.e(e));
        compositeDisposable.add(disposable);
    }

    @Override
    public void ramped(int forklifter, String location, String comments) {
        // The indicator is switched on before sending, and each result branch switches it off
        // unless the view is detached.
        view.setLoadingIndicator(true);

        // forklifter is the id of the NamedObject chosen in the spinner; when the fragment makes
        // this call, it is never 0.
        var params = new VigilanceParams();
        params.setId(containerDTO.getId());
        params.setForklifterId(forklifter);
        params.setLocation(location);
        params.setComments(comments);

        var disposable = apiClient.ramped(params).observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // A detached fragment gets no callbacks.
                    if (!view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    if (response.isSuccessful()) {
                        view.rampedSuccess(containerDTO.getId());
                    } else {
                        // A non-successful HTTP response shows the message read from its error
                        // body and leaves the screen open for another try.
                        view.showError(JsonUtils.readError(response));
                    }
                    view.setLoadingIndicator(false);
                }, e -> {
                    // The error is logged before the activity check, so the failure is recorded
                    // even when the view is gone.
                    Timber.e(e);
                    if (!view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    view.showError(e.getMessage());
                });
        compositeDisposable.add(disposable);
    }
}
