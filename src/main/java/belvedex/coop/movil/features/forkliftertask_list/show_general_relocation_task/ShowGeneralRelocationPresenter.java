package belvedex.coop.movil.features.forkliftertask_list.show_general_relocation_task;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.dto.forklifter.ForklifterTaskRelocateDto;
import belvedex.coop.common.dto.params.forklifter.ForklifterParams;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.ApiResponse;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

// Clase que actua como intermediario entre la vista (ShowGeneralRelocationFragment)
// y la capa de datos (en este caso son peticiones a la API)
public class ShowGeneralRelocationPresenter implements ShowGeneralRelocationContract.Presenter {

    private final CoopAPIClient apiClient;
    private final SessionPrefs prefs;
    private final ForklifterTaskDto dto;
    private final ShowGeneralRelocationContract.View view;
    private final CompositeDisposable compositeDisposable;
    private final SchedulerProvider schedulerProvider;

    public ShowGeneralRelocationPresenter(ForklifterTaskDto dto, ShowGeneralRelocationContract.View view, CoopAPIClient apiClient,
                                      SessionPrefs prefs, SchedulerProvider schedulerProvider) {
        // dto is not null-checked here, but loadParams reads its id.
        this.dto = dto;
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.prefs = Checker.checkNotNull(prefs, "prefs can not be null");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider,
                "schedulerProvider cannot be null");

        compositeDisposable = new CompositeDisposable();
        // Registers itself on the view; the fragment relies on this before its onCreate calls
        // subscribe.
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        loadParams();
    }

    @Override
    public void unsubscribe() {
        // clear disposes in-flight requests but keeps the container usable, so a later subscribe
        // can add new ones; responses for cleared requests never reach the view.
        compositeDisposable.clear();
    }

    @Override
    public void loadParams() {
        Disposable disposable = apiClient.executeForklifterTask(dto.getId())
                .subscribeOn(schedulerProvider.io())                                       // Thread en el que se ejecutará la consulta al servidor (proceso background)
                .observeOn(schedulerProvider.ui())                                         // Thread necesario para actualizar la interfaz de usuario
                .subscribe(
                        resp -> {
                            // Only a successful response fills the lists; a failed status or an
                            // error is shown to the user.
                            if (resp.isSuccessful()) {
                                view.setParams(resp.body());
                            } else {
                                view.showError(JsonUtils.readError(resp));
                            }
                        },
                        e -> {
                            Timber.e(e);
                            view.showError(e.getMessage());
                        }

                );

        compositeDisposable.add(disposable);
    }

    @Override
    public void relocate(int id, String scan, String location) {
        // Every path that reaches an active view turns the indicator off again.
        view.setLoadingIndicator(true);

        ForklifterParams parametro = new ForklifterParams();
        parametro.setId(id);
        parametro.setScan(scan);
        parametro.setLocation(location);

        Disposable disposable = apiClient.relocateForklifterTask(parametro)
                .subscribeOn(schedulerProvider.io())                                       // Thread en el que se ejecutará la consulta al servidor (proceso background)
                .observeOn(schedulerProvider.ui())                                         // Thread necesario para actualizar la interfaz de usuario
                .subscribe(
                        resp -> {                                                           // Se ejecuta al obtener respuesta de la consulta al servidor
                            // The view may be detached by the time the response arrives; then
                            // nothing is touched, including the loading indicator.
                            if (!view.isActive()) {                                             // Si el fragmento ha sido cerrado, no se ejecuta el resto
                                return;
                            }
                            view.setLoadingIndicator(false);                                        // El fragmento está activo, luego se actualiza la interfaz de usuario

                            /**
                             * Si la respuesta fue correcta (código: 1xx 2xx) entonces se agrega el bloque y su relacion
                             * En caso de error se muestra al usuario el problema en cuestion.
                             */
                            if (resp.isSuccessful()) {
                                ForklifterTaskRelocateDto execute = JsonUtils.read(resp, ForklifterTaskRelocateDto.class);
                                // A successful status can still carry a rejection: a block id of 0
                                // or less means the body is read again as ApiResponse.Primitive
                                // and its value is shown as the message.
                                if (execute.getBlockId() > 0) {
                                    view.addRelocate(execute);
                                } else {
                                    ApiResponse.Primitive apiResponse = JsonUtils.read(resp, ApiResponse.Primitive.class);
                                    view.showError((String) apiResponse.value);
                                }
                            } else {
                                view.showError(JsonUtils.readError(resp));
                            }
                        },
                        e -> {
                            Timber.e(e);
                            if (!view.isActive()) {
                                return;
                            }
                            view.setLoadingIndicator(false);
                            // Network or parsing failures show the exception message as is.
                            view.showError(e.getMessage());
                        }
                );

        compositeDisposable.add(disposable);
    }
}
