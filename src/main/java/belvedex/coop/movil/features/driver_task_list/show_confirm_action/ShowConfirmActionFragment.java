/*
 * Displays the task's fields and one confirm button whose label depends on the task's status and
 * type. A click asks the base class for coordinates through executeWithCoords and passes them to
 * the presenter's execute. On success the fragment returns RESULT_OK with the task id to the
 * caller and finishes the activity. The presenter is assigned from outside and is subscribed in
 * onResume and unsubscribed in onPause and onDestroy.
 */
package belvedex.coop.movil.features.driver_task_list.show_confirm_action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import belvedex.coop.common.dto.transporter.DeliveryTimeSlotDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.FuncUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.views.AbstractAccessLocationFragment;

import org.apache.commons.lang3.StringUtils;

public class ShowConfirmActionFragment extends AbstractAccessLocationFragment<ShowConfirmActionContract.Presenter> implements ShowConfirmActionContract.View {
	/**
	 * reference intent extras keys.
	 */
	private static final String ARGUMENT_DELIVERY_TIMESLOT_DTO = "ARGUMENT_DELIVERY_TIMESLOT_DTO";

	/**
	 * The task is stored in the arguments as JSON, so it is still there when the system recreates
	 * the fragment; initializeViews reads it back under the same key.
	 */
	public static ShowConfirmActionFragment newInstance(DeliveryTimeSlotDto taskDTO) {
		Bundle args = new Bundle();
		args.putString(ARGUMENT_DELIVERY_TIMESLOT_DTO, JsonUtils.write(taskDTO));
		ShowConfirmActionFragment fragment = new ShowConfirmActionFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public ShowConfirmActionFragment() {
		super(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_drivertask_show_confirm_action, container, false);
		initializeViews(view);
		return view;
	}

	private void initializeViews(View rootview) {
		DeliveryTimeSlotDto item = JsonUtils.read(getArguments(), ARGUMENT_DELIVERY_TIMESLOT_DTO, DeliveryTimeSlotDto.class);

		((TextView) rootview.findViewById(R.id.clientTV)).setText(item.getArea() + "-" + item.getClient());
		((TextView) rootview.findViewById(R.id.creationTV)).setText(item.getCreation().format(Common.DayMonthStringHourFormat));
		((TextView) rootview.findViewById(R.id.typeTV)).setText(item.getType());
		// Kept in a variable because the status colour is applied to this same view further down.
		TextView statusField = ((TextView) rootview.findViewById(R.id.statusTV));
		statusField.setText(item.getStatus());
		((TextView) rootview.findViewById(R.id.shipmentTV)).setText(StringUtils.trimToEmpty(item.getShipmentFolio()));
		((TextView) rootview.findViewById(R.id.truckTV)).setText(item.getTruck() + "(" + item.getTruckType() + ")");
		((TextView) rootview.findViewById(R.id.trailerTV)).setText(StringUtils.trimToEmpty(item.getTrailer()));
		((TextView) rootview.findViewById(R.id.scheduleTV)).setText(FuncUtils.formatStartDateDelivery(item));

		FuncUtils.colorizeDeliveryTimeslotStatus(rootview.getContext(), statusField, item);

		Button confirmButton = (Button) rootview.findViewById(R.id.btn_confirm_action);
		// This chain follows the same conditions in the same order as the presenter's execute, so
		// the label names the call the click will make. The type-specific "Reportado" cases must
		// come before the generic "Reportado"/"En Rampa" case. For example, type "Entrega" with
		// status "Reportado" shows "En Rampa de BELVEDEX", while any other type with "Reportado"
		// shows "En Camino al Destino". With an unmatched status the button keeps the layout's
		// text.
		if ("Asignada".equals(item.getStatus()))
			confirmButton.setText("Estoy Informado");
		else if ("Enterado".equals(item.getStatus()))
			confirmButton.setText("Estoy Reportado");
		else if ("Entrega".equals(item.getType()) && "Reportado".equals(item.getStatus()))
			confirmButton.setText("En Rampa de BELVEDEX");
		else if ("Movimiento Interno".equals(item.getType()) && "Reportado".equals(item.getStatus()))
			confirmButton.setText("Movimiento Terminado");
		else if ("Reportado".equals(item.getStatus()) || "En Rampa".equals(item.getStatus()))
			confirmButton.setText("En Camino al Destino");
		else if ("Carga Verificada".equals(item.getStatus()))
			confirmButton.setText("En Rampa Destino");
		else if ("Salida".equals(item.getStatus()))
			confirmButton.setText("Llegada a BELVEDEX");

		confirmButton.setOnClickListener(v -> onExecute());
	}

	@Override
	public void onResume() {
		super.onResume();
		// The presenter is subscribed every time the fragment becomes visible again.
		presenter.subscribe();
	}

	@Override
	public void onPause() {
		super.onPause();
		// unsubscribe clears the presenter's pending requests, so a call still running when the
		// screen pauses never delivers its result to the view.
		presenter.unsubscribe();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs a second time after onPause; clearing an already empty CompositeDisposable has no
		// effect.
		presenter.unsubscribe();
	}

	@Override
	public void executeSuccess(int id) {
		// The caller receives the confirmed task id under the "id" extra along with RESULT_OK.
		Intent intent = new Intent();
		intent.putExtra("id", id);
		getActivity().setResult(Activity.RESULT_OK, intent);
		getActivity().finish();
	}

	private void onExecute() {
		// Coordinates are supplied by the base class, and the presenter picks the API call from
		// the task's status and type.
		executeWithCoords(coords -> presenter.execute(coords));
	}
}
