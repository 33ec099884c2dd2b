/*
 * Fetches the open-container list for the session's area from the API client and delivers it to
 * the view on the UI scheduler, toggling the view's loading indicator around the request. Every
 * request's Disposable goes into one CompositeDisposable, which unsubscribe clears to drop pending
 * responses; clear leaves the container usable, so later loads still work. The constructor
 * registers this presenter with its view.
 */
package belvedex.coop.movil.features.container_list;

import belvedex.coop.common.dto.AreaDto;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

public class ContainerListPresenter implements ContainerListContract.Presenter {

    private final ContainerListContract.View view;
    private final CoopAPIClient apiClient;
    private final SessionPrefs prefs;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;
    private final AreaDto area;

    public ContainerListPresenter(
            final ContainerListContract.View view,
            final CoopAPIClient apiClient,
            final SessionPrefs prefs,
            final SchedulerProvider schedulerProvider)
    {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.prefs = Checker.checkNotNull(prefs, "prefs can not be null");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        compositeDisposable = new CompositeDisposable();
        // The view gets its presenter here, before any lifecycle call can reach subscribe.
        this.view.setPresenter(this);
        this.area = prefs.getArea();
    }

    @Override
    public void subscribe() {
        // Asks with every filter at its none value: not arrived, client 0 and empty strings.
        loadContainers(false, 0, "", "", "");
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
    }

    @Override
    public void loadContainers(
            boolean arrived,
            int clientId,
            String businessUnit,
            String company,
            String trailer)
    {
        // The indicator goes on before the request; both the success and the error callbacks turn
        // it off.
        view.setLoadingIndicator(true);
        Disposable disposable = apiClient.inProcessContainters(
                prefs.getArea().getId(),
                arrived,
                clientId,
                businessUnit,
                company,
                trailer)
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // A response that arrives after the view is gone is ignored entirely,
                    // including the indicator.
                    if (!view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    if (response.isSuccessful()) {
                        view.setContainers(response.body());
                    } else {
                        // For a non-success HTTP status, the message shown is whatever
                        // JsonUtils.readError extracts from the response.
                        view.showError(JsonUtils.readError(response));
                    }
                    view.setLoadingIndicator(false);
                }, e -> {
                    Timber.e(e);
                    if (!view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    // For a network or parsing failure, the message shown is the throwable's own
                    // message.
                    view.showError(e.getMessage());
                });
        // Tracked so that unsubscribe, which the fragment calls in onPause, can cancel it.
        compositeDisposable.add(disposable);
    }
}
