/*
 * Runs material lookups by code against CoopAPIClient and reports the outcome to a
 * SearchMaterialView. Each request runs on the io scheduler and delivers on the UI scheduler. Its
 * subscription is kept in a CompositeDisposable, so unsubscribe can cancel whatever is still
 * pending.
 */
package belvedex.coop.movil.features.search_material;

import belvedex.coop.common.dto.MaterialDto;
import belvedex.coop.movil.base.BasePresenter;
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

class SearchMaterialPresenter implements BasePresenter {
    private final SearchMaterialView view;
    private final CoopAPIClient apiClient;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;

    public SearchMaterialPresenter(SearchMaterialView view, CoopAPIClient apiClient, SchedulerProvider schedulerProvider) {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        compositeDisposable = new CompositeDisposable();
    }

    @Override public void subscribe() { }

    /**
     * clear disposes pending requests but leaves the container usable, so searches after a restart
     * still work.
     */
    @Override public void unsubscribe() {
        compositeDisposable.clear();
    }

    public void onFindMaterialsByCode(String materialCode) {
        Maybe<Response<List<MaterialDto>>> call = apiClient.findMaterialsByCode(materialCode);

        // The spinner turns on before subscribing; each handler below turns it off again.
        view.setLoadingIndicator(true);
        // Only success and error handlers are given, so a Maybe that completes empty reaches
        // neither.
        Disposable subscription =
                call.subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                response -> {
                                    // A non-2xx response is not an error signal here. Its error
                                    // body is turned into a message by JsonUtils.readError and
                                    // shown, while exceptions go to the error handler.
                                    if (response.isSuccessful()) {
                                        List<MaterialDto> materials = response.body();

                                        view.showMaterials(materials);
                                    } else {
                                        view.showError(JsonUtils.readError(response));
                                    }

                                    view.setLoadingIndicator(false);
                                },
                                error -> {
                                    Timber.e(error);
                                    // Only the error path consults isActive; the error is logged
                                    // first either way.
                                    if (!view.isActive())
                                        return;

                                    view.setLoadingIndicator(false);
                                    view.showError("Ocurrió un error");
                                }
                        );

        compositeDisposable.add(subscription);
    }
}
