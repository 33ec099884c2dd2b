/*
 * Submits a container release to the server and routes the outcome back to the view. It keeps the
 * container given at construction and uses its id both in the request and in the success callback.
 * Each release call builds a parameter object, subscribes to the API call with results observed on
 * the UI scheduler, and adds the subscription to a composite. unsubscribe clears that composite,
 * so responses that are still in flight never reach the view.
 */
package belvedex.coop.movil.features.container_list.show_liberar_container;

import androidx.annotation.NonNull;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.common.dto.params.vigilance.VigilanceParams;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

public class ShowLiberarContainerPresenter implements ShowLiberarContainerContract.Presenter {

    private final ShowLiberarContainerContract.View view;
    private final CoopAPIClient apiClient;
    private final ContainerDto containerDTO;
    private final SchedulerProvider schedulerProvider;
    /**
     * Holds every in-flight release subscription so that unsubscribe can cancel all of them at
     * once.
     */
    private final CompositeDisposable compositeDisposable;

    public ShowLiberarContainerPresenter(
            @NonNull ShowLiberarContainerContract.View view,
            @NonNull CoopAPIClient apiClient,
            @NonNull ContainerDto containerDTO,
            @NonNull SchedulerProvider schedulerProvider) {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.containerDTO = Checker.checkNotNull(containerDTO, "containerDTO can not be null!");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        compositeDisposable = new CompositeDisposable();

        // Building the presenter is what gives the fragment its presenter, so this must run before
        // the fragment resumes.
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // clear cancels pending requests but leaves the composite usable, so later release calls
        // can still add to it.
        compositeDisposable.clear();
    }

    @Override
    public void release(String deliverySeal, boolean completeDocs) {
        view.setLoadingIndicator(true);
        // The id comes from the container given at construction; only the seal and the documents
        // flag come from the user.
        VigilanceParams params = new VigilanceParams();
        params.setId(containerDTO.getId());
        params.setDeliverySeal(deliverySeal);
        params.setCompleteDocs(completeDocs);

        Disposable disposable = apiClient.release(params)
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        response -> {
                            // Skips all UI work when the fragment is no longer attached, so the
                            // view is never touched after it leaves.
                            if (view.isActive()) {
                                view.setLoadingIndicator(false);
                                if (response.isSuccessful()) {
                                    view.releaseSuccess(containerDTO.getId());
                                } else {
                                    // A response that is not successful is turned into an error
                                    // message by JsonUtils.readError and shown; the screen stays
                                    // open.
                                    view.showError(JsonUtils.readError(response));
                                }
                                view.setLoadingIndicator(false);
                            }
                        },
                        e -> {
                            // Failures are always logged, but they are shown to the user only
                            // while the view is still attached.
                            Timber.e(e);
                            if (view.isActive()) {
                                view.setLoadingIndicator(false);
                                view.showError(e.getMessage());
                            }
                        });

        compositeDisposable.add(disposable);
    }
}
