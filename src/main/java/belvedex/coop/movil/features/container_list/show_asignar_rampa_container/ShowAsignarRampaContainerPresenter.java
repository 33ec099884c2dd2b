/*
 * Sends a gate assignment for one fixed container to the API and reports the outcome to the view.
 * The constructor registers itself with the view. The view then calls setRamp with the typed gate,
 * and the response is observed on the UI scheduler and turned into either setRampSuccess or
 * showError. Each pending request is held in a CompositeDisposable, which unsubscribe clears when
 * the view pauses or is destroyed.
 */
package belvedex.coop.movil.features.container_list.show_asignar_rampa_container;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.common.dto.params.vigilance.VigilanceParams;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Locale;

import timber.log.Timber;

public class ShowAsignarRampaContainerPresenter implements ShowAsignarRampaContainerContract.Presenter {

    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault());

    private final ShowAsignarRampaContainerContract.View view;
    private final CoopAPIClient apiClient;
    private final ContainerDto containerDTO;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;

    public ShowAsignarRampaContainerPresenter(
            ShowAsignarRampaContainerContract.View view, CoopAPIClient apiClient,
            ContainerDto containerDTO, SchedulerProvider schedulerProvider
    ) {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.containerDTO = Checker.checkNotNull(containerDTO, "containerDTO can not be null!");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.compositeDisposable = new CompositeDisposable();

        // Registering here hands the view its presenter as soon as the presenter is built, before
        // any lifecycle callback needs it.
        this.view.setPresenter(this);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear() disposes pending requests but leaves the container usable. A setRamp after the
        // next resume can therefore still add requests, whereas dispose() would make every later
        // add dispose immediately.
        compositeDisposable.clear();
    }

    @Override
    public void setRamp(String gate) {
        view.setLoadingIndicator(true);

        // Prepare ramp request
        VigilanceParams params = new VigilanceParams();
        // The id comes from the DTO given at construction, so every request from this presenter
        // targets that one container.
        params.setId(containerDTO.getId());
        params.setGate(gate);

        // observeOn moves the callbacks onto the UI scheduler so they can touch views. The thread
        // the request itself runs on is not chosen here.
        Disposable uploadDisposable = apiClient.setRamp(params)
                .observeOn(schedulerProvider.ui())
                .subscribe(containerResponse -> {
                    // The fragment may have been detached while the request was pending. Returning
                    // early keeps view calls away from a fragment that is no longer added.
                    if (!view.isActive()) {
                        return;
                    }

                    view.setLoadingIndicator(false);

                    if (containerResponse.isSuccessful()) {
                        view.setRampSuccess(containerDTO.getId());
                    } else {
                        // A response that completed but was not successful carries its message in
                        // the error body, which readError turns into text for the snackbar.
                        String error = JsonUtils.readError(containerResponse);
                        view.showError(error);
                    }

                    view.setLoadingIndicator(false);
                }, e -> {
                    // The failure is logged before the active check, so it is recorded even when
                    // no view is left to show it.
                    Timber.e(e);
                    if (!view.isActive()) {
                        return;
                    }

                    view.setLoadingIndicator(false);
                    view.showError(e.getMessage());
                });

        compositeDisposable.add(uploadDisposable);
    }
}
