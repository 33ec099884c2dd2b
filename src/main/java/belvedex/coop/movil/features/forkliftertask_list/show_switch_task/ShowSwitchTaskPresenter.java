/*
 * Drives the switch-task screen by calling the API client on the io scheduler and delivering
 * results to the view on the ui scheduler. loadTasks fetches tasks for the session's current area,
 * and executeSwitch posts the chosen task id and, on a successful response, tells the view to
 * apply the switch. Both requests are tracked in one CompositeDisposable that unsubscribe clears,
 * and every callback first checks that the view is still active. The constructor registers this
 * presenter on the view, so creating it is enough to wire the two together.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_switch_task;

import belvedex.coop.common.dto.params.forklifter.ForklifterParams;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

public class ShowSwitchTaskPresenter implements ShowSwitchTaskContract.Presenter {

    /**
     * Collects every request subscription; clear() keeps it usable, so loads started after a later
     * subscribe can still be added.
     */
    private final CompositeDisposable compositeDisposable;
    private final SchedulerProvider schedulerProvider;
    private final CoopAPIClient apiClient;
    private final ShowSwitchTaskContract.View view;
    private final SessionPrefs prefs;

    public ShowSwitchTaskPresenter(ShowSwitchTaskContract.View view,
                                   CoopAPIClient apiClient,
                                   SessionPrefs prefs,
                                   SchedulerProvider schedulerProvider) {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.prefs = Checker.checkNotNull(prefs, "prefs can not be null");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.compositeDisposable = new CompositeDisposable();

        // Hands this presenter to the view so the fragment can call back into it.
        this.view.setPresenter(this);
    }


    @Override
    public void subscribe() {
        loadTasks();
    }

    @Override
    public void unsubscribe() {
        // Disposes pending requests so their callbacks never reach a paused view.
        compositeDisposable.clear();
    }

    @Override
    public void loadTasks() {
        view.setLoadingIndicator(true);
        // The area id comes from the stored session; the boolean argument is passed as it stands.
        Disposable disposable = apiClient.forklifterTasks(prefs.getArea().getId(), true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                            // The view may have been detached while the request ran, so nothing is
                            // shown and the spinner is left untouched.
                            if (!view.isActive()) {
                                return;
                            }
                            view.setLoadingIndicator(false);
                            // A non-successful HTTP response only stops the spinner; no list and
                            // no error message are shown.
                            if (response.isSuccessful()) {
                                view.showTasks(response.body());
                            }

                        },
                        e -> {
                            // Network or parse failures arrive here; they are logged and the
                            // exception message is shown to the user.
                            Timber.e(e);
                            if (!view.isActive()) {
                                return;
                            }
                            view.setLoadingIndicator(false);
                            view.showError(e.getMessage());
                        });

        compositeDisposable.add(disposable);
    }

    @Override
    public void executeSwitch(int startTaskId) {
        view.setLoadingIndicator(true);
        ForklifterParams params = new ForklifterParams();
        // Only the id is set on the params; this single field identifies the task to switch to.
        params.setId(startTaskId);
        Disposable disposable = apiClient.switchForklifterTask(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                            if (!view.isActive()) {
                                return;
                            }
                            view.setLoadingIndicator(false);
                            // On a failed response the screen stays open with no message, so the
                            // user can pick again.
                            if (response.isSuccessful()) {
                                view.applySwitch(startTaskId);
                            }
                        },
                        e -> {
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
