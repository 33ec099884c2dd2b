/*
 * Loads the shipments for the session's area from the API on the io scheduler and delivers them to
 * the list view on the UI scheduler. Each response becomes either a set of rows, the empty view or
 * an error message, and the spinner is switched off on every path that still has an attached view.
 * Each load is added to a composite disposable, so unsubscribe cancels every request in flight
 * while leaving the presenter usable for the next subscribe. The constructor registers itself with
 * the view, so creating the presenter is what wires the screen.
 */
package belvedex.coop.movil.features.shipment_list;

import belvedex.coop.common.dto.AreaDto;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.stream.Collectors;

import timber.log.Timber;

public class ShipmentListPresenter implements ShipmentListContract.Presenter {

    private final ShipmentListContract.View view;
    private final CoopAPIClient apiClient;
    private final SessionPrefs prefs;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;
    /**
     * Read once in the constructor; loadShipments does not use it and asks prefs for the area
     * again on every call.
     */
    private final AreaDto area;

    /**
     * Creates a ShipmentListPresenter to listen to server data.
     */
    public ShipmentListPresenter(ShipmentListContract.View view,
                                 CoopAPIClient apiClient,
                                 SessionPrefs prefs,
                                 SchedulerProvider schedulerProvider) {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.prefs = Checker.checkNotNull(prefs, "prefs can not be null");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        compositeDisposable = new CompositeDisposable();

        view.setPresenter(this);

        this.area = prefs.getArea();
    }

    @Override
    public void subscribe() {
        loadShipments();
    }

    @Override
    public void unsubscribe() {
        // clear cancels current subscriptions but, unlike dispose, lets later loads be added and
        // run, which onResume relies on when it subscribes again.
        compositeDisposable.clear();
    }

    @Override
    public void loadShipments() {
        view.setLoadingIndicator(true);

        Disposable disposable = apiClient.shipments(prefs.getArea().getId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // The response can arrive after the fragment was detached; then no view is
                    // touched and the result is dropped.
                    if (!view.isActive()) return;

                    view.setLoadingIndicator(false);
                    if (response.isSuccessful()) {
                        // Each DTO in the body is wrapped as a list row; a successful but empty
                        // body leads to the empty view rather than an empty list.
                        List<ShipmentItem> list = response.body().stream()
                                .map(ShipmentItem::new)
                                .collect(Collectors.toList());
                        if (list.isEmpty()) {
                            view.showEmptyView();
                        } else {
                            view.setShipments(list);
                        }
                    } else {
                        // For a non-2xx response the error body is turned into a message by
                        // JsonUtils.readError and shown in a snackbar.
                        view.showError(JsonUtils.readError(response));
                    }
                    view.setLoadingIndicator(false);
                }, t -> {
                    // Network failures and other exceptions are logged even when the view is gone,
                    // then shown using the throwable's message.
                    Timber.e(t);
                    if (!view.isActive()) return;

                    view.setLoadingIndicator(false);
                    view.showError(t.getMessage());
                });
        // Kept so that unsubscribe can cancel this request if the fragment pauses before it
        // finishes.
        compositeDisposable.add(disposable);
    }

}
