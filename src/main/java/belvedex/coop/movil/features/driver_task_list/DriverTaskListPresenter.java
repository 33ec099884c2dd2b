/*
 * Fetches the driver's tasks for the session's area, wraps each one in a list item and tells the
 * view to show the list, the empty state or an error. subscribe and pull-to-refresh both go
 * through loadTasks. Every request is held in a CompositeDisposable that unsubscribe clears, so
 * pausing the screen drops pending responses.
 */
package belvedex.coop.movil.features.driver_task_list;

import belvedex.coop.common.dto.AreaDto;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.stream.Collectors;

import timber.log.Timber;

public class DriverTaskListPresenter implements DriverTaskListContract.Presenter {
    private final DriverTaskListContract.View view;
    private final CoopAPIClient apiClient;
    private final CompositeDisposable compositeDisposable;
    private final SchedulerProvider schedulerProvider;
    private final SessionPrefs prefs;
    private final AreaDto area;

    public DriverTaskListPresenter(DriverTaskListContract.View view, CoopAPIClient apiClient,
                                   SessionPrefs prefs, SchedulerProvider schedulerProvider) {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.prefs = Checker.checkNotNull(prefs, "prefs can not be null");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
        this.area = prefs.getArea();
    }

    @Override
    public void subscribe() {
        loadTasks();
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
    }

    @Override
    public void loadTasks() {
        view.setLoadingIndicator(true);
        // Results are delivered on the UI scheduler, so the view calls below run on the main
        // thread.
        Disposable disposable = apiClient.driverTasks(prefs.getArea().getId(), true).observeOn(schedulerProvider.ui()).subscribe(resp -> {
            // A response that reaches a detached fragment is ignored entirely.
            if (!view.isActive()) {
                return;
            }
            view.setLoadingIndicator(false);
            if (resp.isSuccessful()) {
                // Each DTO becomes one DriverTaskItem in the server's order; an empty body shows
                // the empty view instead of an empty list.
                List<DriverTaskItem> tasks = resp.body().stream().map(DriverTaskItem::new).collect(Collectors.toList());
                if (tasks.isEmpty()) {
                    view.showEmptyView();
                } else {
                    view.setTasks(tasks);
                }
            } else {
                // A non-successful status shows the server's error message, and any rows already
                // displayed stay visible.
                view.showError(JsonUtils.readError(resp));
            }
            view.setLoadingIndicator(false);
        }, err -> {
            Timber.e(err);
            if (!view.isActive()) {
                return;
            }
            view.setLoadingIndicator(false);
            // Transport failures show the throwable's message.
            view.showError(err.getMessage());
        });
        compositeDisposable.add(disposable);
    }
}
