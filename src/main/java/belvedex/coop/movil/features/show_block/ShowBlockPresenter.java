/*
 * Fetches one block by ID through the API client and routes the outcome to a ShowBlockView.
 * onFindBlockById turns the spinner on, runs the request on the io scheduler and handles the
 * response on the ui scheduler. A found block goes to showBlock. A successful but empty body shows
 * a not-found message and then calls showBlock(null). A failed response shows the error text read
 * from it. Every request is tracked in one CompositeDisposable, which unsubscribe clears.
 */
package belvedex.coop.movil.features.show_block;

import androidx.annotation.NonNull;

import belvedex.coop.common.dto.BlockDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

import timber.log.Timber;

@SuppressWarnings({"unused", "WeakerAccess"})
class ShowBlockPresenter implements BasePresenter {
    @NonNull
    private final ShowBlockView view;
    @NonNull
    private final CoopAPIClient apiClient;
    @NonNull
    private final SchedulerProvider schedulerProvider;
    @NonNull
    private final SessionPrefs prefs;

    // Holds in-flight request subscriptions. The clear call in unsubscribe cancels them but leaves
    // the container usable for the next search.
    @NonNull
    private final CompositeDisposable compositeDisposable;

    public ShowBlockPresenter(@NonNull final ShowBlockView view, @NonNull final CoopAPIClient apiClient,
                              @NonNull final SchedulerProvider schedulerProvider, @NonNull final SessionPrefs prefs) {
        // Each dependency is checked here, so a missing one fails at construction rather than at
        // the first search.
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.prefs = Checker.checkNotNull(prefs, "prefs cannot be null");

        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void subscribe() { /*Nothing here*/ }

    @Override
    public void unsubscribe() {
        this.compositeDisposable.clear();
    }

    public void onFindBlockById(final long blockId) {
        Maybe<Response<BlockDto>> call = this.apiClient.findBlockById(blockId);

        view.setLoadingIndicator(true);
        Disposable disposable = call
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe((response) ->
                {
                    if (response.isSuccessful()) {
                        final BlockDto result = response.body();
                        // A successful response with no body is treated as a missing block.
                        // showBlock(null) still runs afterwards so the previous header is blanked.
                        if (result == null) {
                            view.showError("El bloque con ID: " + blockId + " no existe");
                        }
                        view.showBlock(result);
                    } else {
                        final String error = JsonUtils.readError(response);
                        view.showError(error);
                    }

                    // The spinner is hidden after both the success and the error-body outcomes.
                    view.setLoadingIndicator(false);
                }, (e) -> {
                    Timber.e(e);

                    // Network or parsing failures land here, and the view is asked whether it is
                    // still active before being updated.
                    if (!view.isActive()) return;
                    view.setLoadingIndicator(false);
                    view.showError("Ocurrió un error");
                });

        compositeDisposable.add(disposable);
    }
}
