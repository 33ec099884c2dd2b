/*
 * Drives the supply-order screen against the API. Each call builds a request, runs it on the io
 * scheduler and delivers the result on the ui scheduler. Every subscription goes into one
 * CompositeDisposable, which unsubscribe clears. subscribe triggers the initial loadParams, which
 * fills the view, while setMark and relocate answer user actions coming from the view's rows and
 * scan field. Results reach the view only through its contract interface, and the setMark and
 * relocate callbacks return early when the view is no longer active.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_supply_order_task;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.dto.params.forklifter.ForklifterParams;
import belvedex.coop.common.dto.params.output.PreembakedResult;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.ApiResponse;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;
import belvedex.coop.movil.views.ForklifterExecuteTaskSupplyOrderRow;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

/**
 *  Implementa la interface del Contrato, indicando que es el Presentador de las Vistas del caso:
 *    ShowSupplyOrderContract.View view.
 *   Es decir que la variable presenter del Fragment es un presenter de esta vista.
 */
public class ShowSupplyOrderPresenter implements ShowSupplyOrderContract.Presenter {

    private final CoopAPIClient apiClient;
    private final ShowSupplyOrderContract.View view;
    private final CompositeDisposable compositeDisposable;
    private final SchedulerProvider schedulerProvider;
    private final SessionPrefs prefs;
    /**
     * Task shown on screen; only its id is read here, to request the parameters.
     */
    private final ForklifterTaskDto dto;

    public ShowSupplyOrderPresenter(ForklifterTaskDto dto,
                                    ShowSupplyOrderContract.View view,
                                    CoopAPIClient apiClient,
                                    SessionPrefs prefs,
                                    SchedulerProvider schedulerProvider ) {
        this.dto = dto;
        // The view, client, prefs and scheduler provider are null-checked, so a missing dependency
        // fails at construction rather than inside a callback.
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.prefs = Checker.checkNotNull(prefs, "prefs can not be null");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        compositeDisposable = new CompositeDisposable();
        // Registers this presenter with the view; the fragment calls subscribe from its onCreate,
        // so this must already have run by then.
        this.view.setPresenter(this);
    }

    /**
     * Se cargan parametros o se subscribe las llamadas
     */
    @Override
    public void subscribe() {
        loadParams();
    }

    @Override
    public void unsubscribe() {
        // clear disposes every pending call but leaves the container usable, so a later subscribe
        // can add new calls to it.
        compositeDisposable.clear();
    }

    /**
     * Consume el servicio para la obtención de los datos.
     */
    @Override
    public void loadParams() {

        // The response body is the ForklifterExecuteParams the view renders as pending rows and
        // counters.
        Disposable disposable = apiClient.executeForklifterTask(dto.getId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe((result) -> {
                    // Unsuccessful responses and errors are shown to the user as an error message.
                    if(result.isSuccessful())
                        view.setParams(result.body());
                    else if (view.isActive())
                        view.showError(JsonUtils.readError(result));
                }, (err) -> {
                    // Failures are logged first, and their message is shown only while the view is
                    // still attached.
                    Timber.e(err);
                    if (view.isActive())
                        view.showError(err.getMessage());
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Cambia la marca de verificación, la marca es alterna
     * cambia de 0 a 1 y de 1 a 0
     * @param row ForklifterExecuteTaskSupplyOrderRow
     */
    @Override
    public void setMark(final ForklifterExecuteTaskSupplyOrderRow row) {
        view.setLoadingIndicator(true);
        ForklifterParams params = new ForklifterParams();
        params.setId(row.getBlock().getId());
        // Sends the negation of the current mark, e.g. a row marked false requests true; the row
        // itself flips only after the server accepts, through updateMark.
        params.setMark(! row.getBlock().isMark());
        Disposable disposable = apiClient.relocateMarkForklifterTask(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // The loading indicator was switched on before the call; an inactive view
                    // returns here, so a detached fragment is never touched.
                    if (! view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    if (response.isSuccessful()) {
                        row.updateMark();
                    } else {
                        view.showError(JsonUtils.readError(response));
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    if (! view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    view.showError(throwable.getMessage());
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Sube al servicio la información para hacer el movimiento de traslado
     * @param taskId int
     * @param scan String
     * @param location String
     */
    @Override
    public void relocate(int taskId, String scan, final String location) {
        view.setLoadingIndicator(true);
        ForklifterParams params = new ForklifterParams();
        params.setId(taskId);
        params.setScan(scan);
        params.setLocation(location);
        Disposable disposable = apiClient.relocateForklifterTask(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    if (! view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    if (response.isSuccessful()) {
                        // A successful response is parsed as a PreembakedResult; a finalBlockId
                        // above zero means an item was moved, and the view removes it from pending
                        // with the chosen location as its end.
                        PreembakedResult result = JsonUtils.read(response, PreembakedResult.class);
                        if (result.getFinalBlockId() > 0)
                            view.addPreembarked(result, location);
                        else {
                            // Otherwise the same body is read again as a Primitive whose value is
                            // cast to String and shown; e.g. a finalBlockId of 0 leads here
                            // instead of to addPreembarked.
                            ApiResponse.Primitive p = JsonUtils.read(response, ApiResponse.Primitive.class);
                            view.showError((String) p.value);
                        }
                    } else {
                        view.showError(JsonUtils.readError(response));
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    if (! view.isActive()) {
                        return;
                    }
                    view.setLoadingIndicator(false);
                    view.showError(throwable.getMessage());
                });
        compositeDisposable.add(disposable);
    }
}
