/*
 * Backs the task screen by loading the configured pause reasons when subscribed, and by applying
 * start, pause, resume or finish to the server. After a successful action it fetches the task
 * again by id and pushes it into the view with autoExec true. Every request runs on the io
 * scheduler and delivers on the ui scheduler. Each subscription goes into one CompositeDisposable,
 * which unsubscribe clears. Action and reload callbacks check view.isActive before updating the
 * view.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_task;

import androidx.annotation.NonNull;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.dto.params.forklifter.ForklifterParams;
import belvedex.coop.common.filter.CoopFetch;
import belvedex.coop.common.filter.CoopFilter;
import belvedex.coop.common.utils.ConfUtils;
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

public class ShowTaskPresenter implements ShowTaskContract.Presenter {

    @NonNull
    private final ShowTaskContract.View view;

    @NonNull
    private final CoopAPIClient apiClient;

    @NonNull
    private final SessionPrefs prefs;
    
    @NonNull
    private final SchedulerProvider schedulerProvider;

    @NonNull
    private final CompositeDisposable compositeDisposable;

    public ShowTaskPresenter(@NonNull ShowTaskContract.View view,
                                @NonNull CoopAPIClient apiClient,
                                @NonNull SessionPrefs prefs,
                                @NonNull SchedulerProvider schedulerProvider) {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.prefs = Checker.checkNotNull(prefs, "prefs can not be null");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.compositeDisposable = new CompositeDisposable();
        // Registers itself last, after every field is set, so the view receives a fully built
        // presenter.
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        loadPausedReasons();
    }
    
    @Override
    public void unsubscribe() {
        // clear disposes the pending requests but keeps the container usable, so a later subscribe
        // can add new ones.
        compositeDisposable.clear();
    }

    @Override
    public void loadPausedReasons() {
        // The reasons are stored as a JSON array of strings in a configuration value. An
        // unsuccessful response is ignored and an error is only logged, so the view keeps its
        // previous list.
        Disposable disposable = apiClient.getConfArray(ConfUtils.MONTACARGUISTA_MOTIVOS_DE_PAUSA)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                response -> {
                    if(response.isSuccessful()) {
                        List<String> reasons = JsonUtils.readList(response.body().value, String.class);
                        view.setPausedReasons(reasons);
                    }
                },
                error -> {
                    Timber.e(error);
                }
            );
        compositeDisposable.add(disposable);
    }

    @Override
    public void applyAction(String action, int id, String pauseReason, int pallets) {
        view.setLoadingIndicator(true);

        ForklifterParams params = new ForklifterParams();
        params.setId(id);
        params.setComments(pauseReason);
        params.setPallets(pallets);

        Disposable disposable = ("start".equals(action) ? apiClient.startForklifterTask(params)
                : "pause".equals(action) ? apiClient.pauseForklifterTask(params)
                : "resume".equals(action) ? apiClient.resumeForklifterTask(params)
                : apiClient.endForklifterTask(params))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        response -> {
                            if (!view.isActive()) {
                                return;
                            }
                            if (response.isSuccessful()) {
                                // The loading indicator stays on here; refreshTask turns it off
                                // once the reloaded task arrives.
                                refreshTask(id);
                            } else {
                                view.setLoadingIndicator(false);
                                view.showError(JsonUtils.readError(response));
                            }
                        },
                        error -> {
                            Timber.e(error);
                            if (!view.isActive()) {
                                return;
                            }
                            view.setLoadingIndicator(false);
                            view.showError(error.getMessage());
                        }
                );
        compositeDisposable.add(disposable);
    }

    /**
     * Fetches the single task whose "id" filter matches and replaces the view's copy, which
     * updates the status display and button states.
     */
    private void refreshTask(int id) {
        CoopFetch fetch = new CoopFetch();
        fetch.setClazz(ForklifterTaskDto.class);
        fetch.setFilters(Arrays.asList(new CoopFilter("id", 0).setIntegerValue(id)));
        Disposable disposable = apiClient.fetchOne(fetch)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        response -> {
                            if (!view.isActive()) {
                                return;
                            }
                            view.setLoadingIndicator(false);
                            if (response.isSuccessful()) {
                                ForklifterTaskDto taskDto = JsonUtils.read(response, ForklifterTaskDto.class);
                                // autoExec is always true here, so a task that has just moved to
                                // "En Proceso" opens its execution screen without another tap.
                                view.setTask(taskDto, true);
                            } else {
                                view.showError(JsonUtils.readError(response));
                            }
                        },
                        error -> {
                            Timber.e(error);
                            if (!view.isActive()) {
                                return;
                            }
                            view.setLoadingIndicator(false);
                            view.showError(error.getMessage());
                        }
                );
        compositeDisposable.add(disposable);
    }
}
