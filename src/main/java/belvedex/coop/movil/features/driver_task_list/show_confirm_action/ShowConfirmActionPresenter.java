/*
 * Turns one confirm click into the matching API call for the task's current status and type. The
 * call carries the task id and the driver's coordinates. The reply comes back on the UI scheduler,
 * and the view shows either success with the task id or the error text. Every request subscription
 * is kept in a CompositeDisposable, so unsubscribe can cancel pending replies when the view
 * pauses.
 */
package belvedex.coop.movil.features.driver_task_list.show_confirm_action;

import belvedex.coop.common.dto.params.transporter.TransporterParams;
import belvedex.coop.common.dto.support.CoordinatesDto;
import belvedex.coop.common.dto.transporter.DeliveryTimeSlotDto;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Response;

import timber.log.Timber;

public class ShowConfirmActionPresenter implements ShowConfirmActionContract.Presenter {

	private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault());

	@SuppressWarnings("FieldCanBeLocal")
	private final ShowConfirmActionContract.View view;
	private final CoopAPIClient apiClient;
	private final DeliveryTimeSlotDto taskDTO;

	private final SchedulerProvider schedulerProvider;
	private final CompositeDisposable compositeDisposable;

	public ShowConfirmActionPresenter(ShowConfirmActionContract.View view, CoopAPIClient apiClient,
									  DeliveryTimeSlotDto taskDTO,
									  SchedulerProvider schedulerProvider) {
		this.view = Checker.checkNotNull(view, "view can not be null!");
		this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
		this.taskDTO = Checker.checkNotNull(taskDTO, "containerDTO can not be null!");
		this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

		// clear rather than dispose is used in unsubscribe, so this container stays usable for
		// requests made after the view resumes.
		this.compositeDisposable = new CompositeDisposable();

		// This is how the fragment gets its presenter, since the activity does not keep one.
		this.view.setPresenter(this);
	}

	/**
	 * Nothing is loaded on subscribe because the task already arrives through the constructor.
	 */
	@Override
	public void subscribe() { }

	@Override
	public void unsubscribe() {
		compositeDisposable.clear();
	}

	@Override
	public void execute(CoordinatesDto coords) {
		// The indicator is turned off again in both the success and the error callback.
		view.setLoadingIndicator(true);

		TransporterParams params = new TransporterParams();
		// The same task id is sent as both the time slot id and the request id.
		params.setTimeSlotId(taskDTO.getId());
		params.setRequestId(taskDTO.getId());
		params.setCoords(coords);
		// For "Asignada" and "Enterado" the type only chooses between the internal-movement
		// endpoint and the regular one. "Reportado" with type "Entrega" goes to setDriverOnRamp,
		// and with type "Movimiento Interno" to setDriverFinishedInternal. Any other "Reportado",
		// and every "En Rampa", goes to setDriverOnTheMove.
		if ("Asignada".equals(taskDTO.getStatus())) {
			if ("Movimiento Interno".equals(taskDTO.getType()))
				doExecute(params, apiClient.setDriverInformedInternal(params));
			else
				doExecute(params, apiClient.setDriverInformed(params));
		}
		else if ("Enterado".equals(taskDTO.getStatus())) {
			if ("Movimiento Interno".equals(taskDTO.getType()))
				doExecute(params, apiClient.setDriverReportedInternal(params));
			else
				doExecute(params, apiClient.setDriverReported(params));
		}
		else if ("Entrega".equals(taskDTO.getType()) && "Reportado".equals(taskDTO.getStatus()))
			doExecute(params, apiClient.setDriverOnRamp(params));
		else if ("Movimiento Interno".equals(taskDTO.getType()) && "Reportado".equals(taskDTO.getStatus()))
			doExecute(params, apiClient.setDriverFinishedInternal(params));
		else if ("Reportado".equals(taskDTO.getStatus()) || "En Rampa".equals(taskDTO.getStatus()))
			doExecute(params, apiClient.setDriverOnTheMove(params));
		else if ("Carga Verificada".equals(taskDTO.getStatus()))
			doExecute(params, apiClient.setDriverOnDestinationRamp(params));
		else if ("Salida".equals(taskDTO.getStatus()))
			doExecute(params, apiClient.setDriverArrival(params));
	}

	/**
	 * Only observeOn is applied here, so the callbacks run on the UI thread. The thread the
	 * request itself runs on is whatever the Maybe from apiClient already uses.
	 */
	private void doExecute(TransporterParams params, Maybe<Response<Void>> action) {
		Disposable disposable = action
			.observeOn(schedulerProvider.ui())
			.subscribe(
				response -> {
					// if the view is not active anymore then just return and avoid interacting with it.
					if (!view.isActive())
						return;

					view.setLoadingIndicator(false);

					// Retrofit delivers an HTTP error status as a Response rather than an
					// exception, so a non-successful reply is turned into a message from its error
					// body here.
					if (response.isSuccessful()) {
						view.executeSuccess(taskDTO.getId());
					} else {
						view.showError(JsonUtils.readError(response));
					}

					view.setLoadingIndicator(false);
				},
				ex -> {
					// The failure is logged before the view check, so it is recorded even when the
					// screen has gone.
					Timber.e(ex);

					// if the view is not active anymore then just return and avoid interacting with it.
					if (!view.isActive())
						return;

					view.setLoadingIndicator(false);
					view.showError(ex.getMessage());
				}
			);

		// Tracking the subscription lets unsubscribe cancel it if the view pauses before the reply
		// arrives.
		compositeDisposable.add(disposable);
	}

}
