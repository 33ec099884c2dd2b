/*
 * Fetches container logs for the session's area from the API and reports loading, results or
 * errors to the list view. The constructor registers the presenter with its view through
 * setPresenter. subscribe starts a load, and unsubscribe disposes the requests still running, so a
 * response that arrives after onPause is not delivered. Answers are observed on the UI scheduler
 * and are skipped when the view is no longer active.
 */
package belvedex.coop.movil.features.containerlog_list;

import belvedex.coop.common.dto.AreaDto;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

public class ContainerLogListPresenter implements ContainerLogListContract.Presenter {

    private final ContainerLogListContract.View view;
    private final CoopAPIClient apiClient;
    private final SessionPrefs prefs;
    private final AreaDto area;
    private final SchedulerProvider schedulerProvider;
    /**
     * Holds each load's subscription. clear disposes them but keeps the container usable, so a
     * later subscribe can add new loads.
     */
    private final CompositeDisposable compositeDisposable;

    public ContainerLogListPresenter(ContainerLogListContract.View view, CoopAPIClient apiClient, SessionPrefs prefs, SchedulerProvider schedulerProvider) {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.prefs = Checker.checkNotNull(prefs, "prefs can not be null");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.compositeDisposable = new CompositeDisposable();
        this.view.setPresenter(this);
        this.area = prefs.getArea();
    }

    @Override
    public void subscribe() {
        loadLogs();
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
    }

    @Override
    public void loadLogs() {
        view.setLoadingIndicator(true);
        // The area id is taken from prefs at the moment of each load.
        Disposable disposable = apiClient.pendingContainterLogs(prefs.getArea().getId())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // When the fragment is detached the answer is dropped, including the spinner
                    // reset.
                    if (!view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    // A non-2xx status does not arrive as an RxJava error. Its error body is
                    // turned into a message by JsonUtils.readError and shown, and the current rows
                    // are kept.
                    if (response.isSuccessful()) {
                        view.setLogs(response.body());
                    } else {
                        view.showError(JsonUtils.readError(response));
                    }
                    view.setLoadingIndicator(false);
                }, e -> {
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
