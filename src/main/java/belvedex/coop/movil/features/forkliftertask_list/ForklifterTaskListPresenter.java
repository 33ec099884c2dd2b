/*
 * Fetches the forklift task list for the session's area from the API and pushes the outcome to the
 * view. Requests run on the io scheduler and deliver on the ui scheduler. Each subscription joins
 * one composite, so unsubscribe cancels pending requests. The constructor registers itself with
 * the view, and subscribe is a load with no task to open.
 */
package belvedex.coop.movil.features.forkliftertask_list;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import timber.log.Timber;

public class ForklifterTaskListPresenter implements ForklifterTaskListContract.Presenter {

    private final ForklifterTaskListContract.View view;
    private final CoopAPIClient apiClient;
    private final SessionPrefs prefs;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;

    public ForklifterTaskListPresenter (
            ForklifterTaskListContract.View view,
            CoopAPIClient apiClient,
            SessionPrefs prefs, SchedulerProvider schedulerProvider) {

        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.prefs = Checker.checkNotNull(prefs, "prefs can not be null");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        // Reused for the whole presenter life; clear, unlike dispose, leaves it able to take new
        // subscriptions.
        this.compositeDisposable = new CompositeDisposable();

        // The view must be fully constructed here, since it receives this presenter before the
        // constructor returns.
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        loadTasks(0);
    }

    @Override
    public void unsubscribe(){
        // Cancels in-flight requests so no callback reaches a paused view; later loads can still
        // be added.
        compositeDisposable.clear();
    }

    @Override
    public void loadTasks(int startTaskId) {
        // Each outcome below turns this off again, except when the view is no longer active.
        view.setLoadingIndicator(true);

        // The session must hold an area, since its id is read for every request.
        Disposable subscription = apiClient.forklifterTasks(prefs.getArea().getId(), false)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {

                    if (!view.isActive()) {
                        return;
                    }

                    view.setLoadingIndicator(false);

                    if (response.isSuccessful()) {
                        List<ForklifterTaskDto> tasks = response.body();

                        // Empty lists go to showEmptyView, so setTasks gets only non-empty lists
                        // from here, and startTaskId is ignored for them.
                        if (tasks.isEmpty()) {
                            view.showEmptyView();
                        } else {
                            view.setTasks(tasks, startTaskId);
                        }

                    } else {
                        // Non-2xx replies turn their error body into the message shown.
                        view.showError(JsonUtils.readError(response));
                    }

                    view.setLoadingIndicator(false);

                }, error -> {
                    Timber.e(error);

                    if (!view.isActive()) {
                        return;
                    }

                    view.setLoadingIndicator(false);
                    view.showError(error.getMessage());
                });

        compositeDisposable.add(subscription);
    }
}
