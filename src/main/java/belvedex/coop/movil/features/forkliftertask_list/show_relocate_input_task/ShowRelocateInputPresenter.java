/*
 * Connects the relocate view to the API. subscribe loads the task's block lists by task id, and
 * relocate sends a scan/location pair and hands a confirmed relocation back to the view. Requests
 * run on the io scheduler and their results are delivered on the ui scheduler. Each subscription
 * is kept in one CompositeDisposable, which unsubscribe clears. The constructor calls setPresenter
 * on the view, so building the presenter is enough to attach it.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_relocate_input_task;

import androidx.annotation.NonNull;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.dto.forklifter.ForklifterTaskRelocateDto;
import belvedex.coop.common.dto.params.forklifter.ForklifterParams;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.ApiResponse;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

public class ShowRelocateInputPresenter implements ShowRelocateInputContract.Presenter {

    private final CoopAPIClient apiClient;
    private final SessionPrefs prefs;
    private final ShowRelocateInputContract.View view;
    private final SchedulerProvider schedulerProvider;
    /**
     * clear() disposes current subscriptions but leaves the container usable, so subscribe can run
     * again after unsubscribe.
     */
    private final CompositeDisposable compositeDisposable;
    /**
     * loadParams uses this task's id; relocate takes its task id as an argument instead.
     */
    private final ForklifterTaskDto dto;

    public ShowRelocateInputPresenter(ForklifterTaskDto dto, @NonNull ShowRelocateInputContract.View view, @NonNull CoopAPIClient apiClient, @NonNull SessionPrefs prefs, @NonNull SchedulerProvider schedulerProvider) {
        this.dto = dto;
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.prefs = Checker.checkNotNull(prefs, "prefs can not be null");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.compositeDisposable = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        loadParams();
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
    }

    @Override
    public void loadParams() {
        // A successful response passes the body straight to setParams. Otherwise the error text
        // read from the response, or the exception message, is shown.
        Disposable disposable = apiClient.executeRelocateInputForklifterTask(dto.getId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // An unsuccessful response shows the error text extracted from the response.
                    // Failures are logged and shown to the view.
                    if (response.isSuccessful()) {
                        view.setParams(response.body());
                    } else {
                        view.showError(JsonUtils.readError(response));
                    }
                }, e -> {
                    Timber.e(e);
                    view.showError(e.getMessage());
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void relocate(int forkliftertaskId, String scan, String location) {
        // The indicator is turned off in both callbacks, but only while the view is still active.
        view.setLoadingIndicator(true);

        ForklifterParams params = new ForklifterParams();
        params.setId(forkliftertaskId);
        params.setScan(scan);
        params.setLocation(location);

        Disposable disposable = apiClient.relocateForklifterTask(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // If the fragment is no longer added, the result is dropped before any view
                    // call, including resetting the loading indicator.
                    if (!view.isActive()) return;
                    view.setLoadingIndicator(false);
                    if(response.isSuccessful()) {
                        // A successful response is read as a relocation. A block id above 0 means
                        // a block was relocated. Otherwise the same body is read again as a
                        // primitive whose value is shown as a message, so a zero or negative id
                        // takes the message path.
                        ForklifterTaskRelocateDto dto = JsonUtils.read(response, ForklifterTaskRelocateDto.class);
                        if(dto.getBlockId() > 0) {
                            view.addRelocate(dto);
                        } else {
                            ApiResponse.Primitive primitive = JsonUtils.read(response, ApiResponse.Primitive.class);
                            view.showError((String) primitive.value);
                        }
                    } else {
                        view.showError(JsonUtils.readError(response));
                    }
                }, e -> {
                    Timber.e(e);
                    // The same active check as the success path, so failures after detach are only
                    // logged.
                    if (!view.isActive()) return;
                    view.setLoadingIndicator(false);
                    view.showError(e.getMessage());
                });
        compositeDisposable.add(disposable);
    }
}
