/*
 * Sends the ramped request for one container and reports the outcome to its view. Only the
 * container id is sent, and subscribe loads nothing. unsubscribe clears the composite, disposing
 * any pending request so that its result never reaches the view. The constructor registers the
 * presenter on the view.
 */
package belvedex.coop.movil.features.container_list.show_enrampar_container;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.common.dto.params.vigilance.VigilanceParams;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Locale;

import timber.log.Timber;

public class ShowEnramparContainerLoadPresenter
        implements ShowEnramparContainerLoadContract.Presenter {
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss",
            Locale.getDefault());

    private final ShowEnramparContainerLoadContract.View view;
    private final CoopAPIClient apiClient;
    private final ContainerDto containerDTO;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;

    public ShowEnramparContainerLoadPresenter(
            ShowEnramparContainerLoadContract.View view,
            CoopAPIClient apiClient,
            ContainerDto containerDTO,
            SchedulerProvider schedulerProvider) {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.containerDTO = Checker.checkNotNull(containerDTO, "containerDTO can not be null!");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider,
                "schedulerProvider cannot be null");
        // Each presenter has one composite. clear() disposes its members but leaves the composite
        // usable for later requests, which dispose() would not.
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
    }

    @Override
    public void ramped() {
        // The indicator is switched on before the request, and each result path switches it off
        // unless the view has been detached.
        view.setLoadingIndicator(true);

        var params = new VigilanceParams();
        params.setId(containerDTO.getId());

        // The result is observed on the UI scheduler so that the view callbacks below run on the
        // main thread.
        var disposable = apiClient.ramped(params).observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    if (!view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    if (response.isSuccessful()) {
                        view.rampedSuccess(containerDTO.getId());
                    } else {
                        // A non-successful HTTP response shows the message read from its error
                        // body, and the screen stays open for another try.
                        view.showError(JsonUtils.readError(response));
                    }
                    view.setLoadingIndicator(false);
                }, e -> {
                    // The error is logged before the activity check, so failures are recorded even
                    // after the fragment is gone.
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
