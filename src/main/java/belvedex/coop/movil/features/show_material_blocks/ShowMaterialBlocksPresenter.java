/*
 * Loads all blocks of one material through the API client for a ShowMaterialBlocksView.
 * onFindMaterialBlocks shows the spinner, subscribes on the io scheduler and observes on the ui
 * scheduler. It passes a successful body straight to showBlocks and otherwise shows the error text
 * read from the response. Subscriptions collect in one CompositeDisposable, which unsubscribe
 * clears to cancel a pending request.
 */
package belvedex.coop.movil.features.show_material_blocks;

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

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

@SuppressWarnings({"unused", "WeakerAccess"})
class ShowMaterialBlocksPresenter implements BasePresenter {
    @NonNull
    private final ShowMaterialBlocksView view;
    @NonNull
    private final CoopAPIClient apiClient;
    @NonNull
    private final SchedulerProvider schedulerProvider;
    @NonNull
    private final SessionPrefs prefs;

    // Holds in-flight subscriptions; clearing it cancels them while keeping it reusable.
    @NonNull
    private final CompositeDisposable compositeDisposable;

    public ShowMaterialBlocksPresenter(@NonNull final ShowMaterialBlocksView view, @NonNull final CoopAPIClient apiClient,
                                       @NonNull final SchedulerProvider schedulerProvider, @NonNull final SessionPrefs prefs) {
        // Each dependency is checked at construction, so a missing one fails here rather than at
        // the first request.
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

    public void onFindMaterialBlocks(long materialId) {
        Maybe<Response<List<BlockDto>>> call = this.apiClient.findMaterialBlocks(materialId);

        view.setLoadingIndicator(true);
        Disposable disposable = call
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe((response) ->
                {
                    if (response.isSuccessful()) {
                        final List<BlockDto> result = response.body();
                        // The body is handed over unchanged, and the view decides how to treat an
                        // empty list.
                        view.showBlocks(result);
                    } else {
                        final String error = JsonUtils.readError(response);
                        view.showError(error);
                    }

                    // The spinner is hidden after both the success and the error-body outcomes.
                    view.setLoadingIndicator(false);
                }, (e) -> {
                    Timber.e(e);

                    // Network or parsing failures land here, and the view is checked for activity
                    // before being updated.
                    if (!view.isActive()) return;
                    view.setLoadingIndicator(false);
                    view.showError("Ocurrió un error");
                });

        compositeDisposable.add(disposable);
    }
}
