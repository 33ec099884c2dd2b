/*
 * Loads the open operations for the session's area and hands them to the view as rows. The
 * operation type given at construction picks both the server call and the row class. The request
 * runs on the io scheduler and reports on the ui scheduler, and every subscription goes into one
 * CompositeDisposable so that unsubscribe can cancel it.
 */
package belvedex.coop.movil.features.operation_list;

import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import retrofit2.Response;

import timber.log.Timber;

public class OperationListPresenter implements OperationListContract.Presenter {

    private final String operationType;
    private final OperationListContract.View view;
    private final CoopAPIClient apiClient;
    private final SessionPrefs prefs;
    private final SchedulerProvider schedulerProvider;
    /**
     * Holds every pending load. clear disposes them but keeps the container usable, so later loads
     * can still be added.
     */
    private final CompositeDisposable compositeDisposable;


    public OperationListPresenter(String operationType, OperationListContract.View view, CoopAPIClient apiClient,
                                  SessionPrefs prefs, SchedulerProvider schedulerProvider) {
        this.operationType = Checker.checkNotNull(operationType, "operationType can not be null!");
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.prefs = Checker.checkNotNull(prefs, "prefs can not be null");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        this.compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }


    @Override
    public void subscribe() {
        loadOperations();
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
    }

    @Override
    public void loadOperations() {
        // Turned on before the request and off again on success, server error and failure alike.
        view.setLoadingIndicator(true);

        Disposable disposable;

        Maybe<Response<List<OpenOperationDto>>> apiCall;
        Function<OpenOperationDto, OperationItem> function;

        // Each branch sets the request and the factory that wraps each returned operation in its
        // row class.
        if ("Entrada".equals(operationType)) {

            apiCall = apiClient.inputs(prefs.getArea().getId());
            function = OperationInputItem::new;

        } else if ("Salida".equals(operationType)) {

            apiCall = apiClient.outputs(prefs.getArea().getId());
            function = OperationOutputItem::new;

        } else if ("Interna".equals(operationType)) {

            apiCall = apiClient.internals(prefs.getArea().getId(), false);
            function = OperationInternalItem::new;

        } else {

            // Any other type asks the internals endpoint with the flag set to true instead of
            // false, and shows the same internal rows.
            apiCall = apiClient.internals(prefs.getArea().getId(), true);
            function = OperationInternalItem::new;

        }

        disposable = apiCall
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // Skipping when inactive avoids touching a fragment that has left its
                    // activity; the spinner is then left as it is.
                    if (!view.isActive()) return;
                    view.setLoadingIndicator(false);

                    if (response.isSuccessful()) {
                        // A successful response must carry a body here, as a null body would
                        // throw. Rows keep the server's order.
                        List<OperationItem> items = response.body().stream().map(function).collect(Collectors.toList());

                        if (items.isEmpty()) {
                            view.showEmptyView();
                        } else {
                            view.setOperations(items);
                        }
                    } else {
                        view.showError(JsonUtils.readError(response));
                    }

                    view.setLoadingIndicator(false);
                }, th -> {
                    Timber.e(th);

                    // Errors are logged even when the view is gone, but only shown while it is
                    // attached.
                    if (!view.isActive()) {
                        return;
                    }

                    view.setLoadingIndicator(false);
                    view.showError(th.getMessage());
                });

        // Each call adds a new subscription. A pull-to-refresh during a running load leaves both
        // loads running until they finish or unsubscribe clears them.
        compositeDisposable.add(disposable);
    }
}
