/*
 * Sends a positioning request for one container and reports the outcome to its view. position
 * builds VigilanceParams with the container id and calls the API client. Callbacks are moved to
 * the UI scheduler, and the subscription is kept in a CompositeDisposable that unsubscribe clears.
 * The constructor registers the presenter with the view, so a presenter can only be built once its
 * view exists.
 */
package belvedex.coop.movil.features.container_list.show_posicionar_container;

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

public class ShowPosicionarContainerPresenter implements ShowPosicionarContainerContract.Presenter {
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault());

    private final ShowPosicionarContainerContract.View view;
    private final CoopAPIClient apiClient;
    private final ContainerDto containerDTO;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;

    public ShowPosicionarContainerPresenter(
            ShowPosicionarContainerContract.View view,
            CoopAPIClient apiClient,
            ContainerDto containerDTO,
            SchedulerProvider schedulerProvider) {
        // Each dependency is checked up front, so a missing one fails at construction rather than
        // later inside an Rx callback.
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.containerDTO = Checker.checkNotNull(containerDTO, "containerDTO can not be null!");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        this.compositeDisposable = new CompositeDisposable();

        // Runs after every field is assigned, so the view never gets a half-built presenter.
        this.view.setPresenter(this);
    }

    @Override
    public void subscribe() { }

    @Override
    public void unsubscribe() {
        // clear() disposes pending requests but, unlike dispose(), leaves the composite usable, so
        // position still works after a pause and resume.
        compositeDisposable.clear();
    }

    @Override
    public void position() {
        this.view.setLoadingIndicator(true);

        VigilanceParams params = new VigilanceParams();
        params.setId(this.containerDTO.getId());

        // observeOn(ui) makes both callbacks run on the main thread, where the view can be
        // touched; the subscription is kept so unsubscribe can cancel it.
        Disposable d = apiClient.position(params)
            .observeOn(schedulerProvider.ui())
            .subscribe(
                response -> {
                    // If the fragment is no longer added, the result is dropped without touching
                    // the view.
                    if (!view.isActive()) return;

                    view.setLoadingIndicator(false);

                    if (response.isSuccessful()) {
                        this.view.positionSuccess(containerDTO.getId());
                    } else {
                        // On a failed response, the error text shown comes from
                        // JsonUtils.readError on that response.
                        view.showError(JsonUtils.readError(response));
                    }
                    view.setLoadingIndicator(false);
                },
                (e) -> {
                    // The error is logged before the isActive check, so it is recorded even when
                    // no view remains to show it.
                    Timber.e(e);
                    if (!view.isActive()) return;

                    view.setLoadingIndicator(false);
                    view.showError(e.getMessage());
                }
            );

        this.compositeDisposable.add(d);
    }
}
