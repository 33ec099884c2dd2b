/*
 * Shows a delivery time slot's details and collects two departure choices, whether the truck
 * leaves with materials and which trailer it takes, alongside the photo handling of the upload
 * base class. The slot is rebuilt from the JSON in the arguments. The slot type and truck type
 * decide the materials spinner's starting value and which spinners are enabled. The trailer list
 * arrives later from the presenter through showTrailers. The departure button validates the
 * choices and passes them with coordinates to the presenter, whose success callback returns the
 * slot id to the activity and finishes it.
 */
package belvedex.coop.movil.features.driver_task_list.show_departure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import belvedex.coop.common.dto.TrailerDto;
import belvedex.coop.common.dto.transporter.DeliveryTimeSlotDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.db.entities.DeliveryTimeSlotPhoto;
import belvedex.coop.movil.util.FuncUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.views.AbstractUploadPhotoFragment;

import com.belnovio.common.util.NamedObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ShowDepartureFragment extends AbstractUploadPhotoFragment<DeliveryTimeSlotPhoto, ShowDepartureContract.Presenter> implements ShowDepartureContract.View {

    private static final String ARGUMENT_DELIVERY_TIMESLOT_DTO = "ARGUMENT_DELIVERY_TIMESLOT_DTO";

    /**
     * Filled from the arguments in initializeViews and null before that.
     */
    DeliveryTimeSlotDto taskDTO;

    Spinner withMaterialsSpinner;
    Spinner trailerSpinner;

    public static ShowDepartureFragment newInstance(DeliveryTimeSlotDto taskDTO) {

        Bundle arguments = new Bundle();
        // Stored as JSON under the same key initializeViews reads it back from.
        arguments.putString(ARGUMENT_DELIVERY_TIMESLOT_DTO, JsonUtils.write(taskDTO));

        ShowDepartureFragment fragment = new ShowDepartureFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Outside code should create instances through newInstance, so the task JSON is in the
     * arguments; the framework restores it with the saved arguments.
     */
    public ShowDepartureFragment() {
        super(true);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        android.view.View view = inflater.inflate(R.layout.fragment_drivertask_show_departure, container, false);
        initializeViews(view);

        return view;
    }

    @Override
    protected void initializeViews(android.view.View rootView) {

        // The slot must be parsed first, because every label, spinner rule and the later execute
        // call read from taskDTO.
        taskDTO = JsonUtils.read(getArguments(), ARGUMENT_DELIVERY_TIMESLOT_DTO, DeliveryTimeSlotDto.class);

        ((TextView) rootView.findViewById(R.id.clientTV)).setText(taskDTO.getArea() + "-" + taskDTO.getClient());
        ((TextView) rootView.findViewById(R.id.creationTV)).setText(taskDTO.getCreation().format(Common.DayMonthStringHourFormat));
        ((TextView) rootView.findViewById(R.id.typeTV)).setText(taskDTO.getType());
        TextView statusTV = rootView.findViewById(R.id.statusTV);
        statusTV.setText(taskDTO.getStatus());
        ((TextView) rootView.findViewById(R.id.shipmentTV)).setText(StringUtils.trimToEmpty(taskDTO.getShipmentFolio()));
        ((TextView) rootView.findViewById(R.id.truckTV)).setText(taskDTO.getTruck() + "(" + taskDTO.getTruckType() + ")");
        ((TextView) rootView.findViewById(R.id.trailerTV)).setText(StringUtils.trimToEmpty(taskDTO.getTrailer()));
        ((TextView) rootView.findViewById(R.id.scheduleTV)).setText(FuncUtils.formatStartDateDelivery(taskDTO));
        FuncUtils.colorizeDeliveryTimeslotStatus(rootView.getContext(), statusTV, taskDTO);

        // With materials
        withMaterialsSpinner = rootView.findViewById(R.id.departureWithMaterials);
        // Position 0 is a prompt, not an answer: onExecute rejects any position below 1 and sends
        // true only for position 1, so reordering this list changes what is submitted.
        List<String> withMaterials = Arrays.asList("Indique si sale con Materiales", "Sí", "No");
        withMaterialsSpinner.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, withMaterials));

        // Pickup types preset the answer: "Recoger Material" selects "Sí" (1) and "Recoger Caja
        // Vacía" selects "No" (2); every other type starts on the prompt.
        if ("Recoger Material".equals(taskDTO.getType()))
            withMaterialsSpinner.setSelection(1);
        else if ("Recoger Caja Vacía".equals(taskDTO.getType()))
            withMaterialsSpinner.setSelection(2);
        else
            withMaterialsSpinner.setSelection(0);

        // Only "Entrega" and "Posicionar Caja Vacía" let the driver change the answer. For the two
        // pickup types the preset stays fixed. For any other type the spinner sits disabled on the
        // prompt, so onExecute always stops with the prompt message.
        withMaterialsSpinner.setEnabled(
            "Entrega".equals(taskDTO.getType()) || "Posicionar Caja Vacía".equals(taskDTO.getType())
        );

        // Only a tractor-trailer truck re-evaluates the trailer spinner when the materials answer
        // changes; for other trucks the trailer state depends on the task type alone and is set
        // once below.
        if ("Tractocamión".equals(taskDTO.getTruckType()))
            withMaterialsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                    updatedTrailerEnabled();
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    updatedTrailerEnabled();
                }
            });

        // trailer
        trailerSpinner = rootView.findViewById(R.id.trailer);

        // This must run after trailerSpinner is assigned, because updatedTrailerEnabled reads it.
        updatedTrailerEnabled();

        rootView.findViewById(R.id.btn_departure).setOnClickListener(v -> preExecute());

        super.initializeViews(rootView);
    }

    /**
     * The trailer is editable for a tractor-trailer leaving with materials (position 1) or for any
     * "Recoger Caja Vacía" task. Example: a tractor-trailer switched from "Sí" to "No" goes from
     * enabled to disabled, and the selection falls back to position 0, the placeholder with id 0.
     */
    private void updatedTrailerEnabled() {
        int wmPosition = withMaterialsSpinner.getSelectedItemPosition();
        boolean trailerEnabled = ("Tractocamión".equals(taskDTO.getTruckType()) && wmPosition == 1)
            || "Recoger Caja Vacía".equals(taskDTO.getType());
        boolean lastEnabled = trailerSpinner.isEnabled();
        trailerSpinner.setEnabled(trailerEnabled);
        if (lastEnabled && !trailerEnabled)
            trailerSpinner.setSelection(0);
    }

    @Override
    public void showTrailers(List<TrailerDto> trailers) {

        // Each trailer becomes an id/name pair; the placeholder with id 0 at index 0 is what
        // preExecute and onExecute treat as "no trailer chosen".
        List<NamedObject> objects = trailers.stream().map(
            t -> new NamedObject(t.getId(), t.getName())
        ).collect(Collectors.toList());
        objects.add(0, new NamedObject(0, "Seleccione una Caja"));

        ArrayAdapter<NamedObject> trailerAdapter = new ArrayAdapter<NamedObject>(getContext(), android.R.layout.simple_spinner_dropdown_item, objects);
        trailerSpinner.setAdapter(trailerAdapter);
    }

    @Override
    public void executeSuccess(int id) {

        // The slot id goes back under "id" to whatever started ShowDepartureActivity for a result.
        Intent intent = new Intent();
        intent.putExtra("id", id);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void preExecute() {

        // Tractor-trailer material pickups require a real trailer. The selected item is null when
        // the trailer list has not arrived yet, and id 0 means the placeholder.
        if ("Recoger Material".equals(taskDTO.getType()) && "Tractocamión".equals(taskDTO.getTruckType())) {

            NamedObject obj = (NamedObject) trailerSpinner.getSelectedItem();
            if (obj == null || obj.getId() == 0) {
                showError("La caja es requerida");
                return;
            }
        }

        onExecute();
    }

    private void onExecute() {

        try {

            int withMaterialsPosition = withMaterialsSpinner.getSelectedItemPosition();
            // Validation failures are thrown so that the catch below shows their message as the
            // error; position 0 is the prompt.
            if (withMaterialsPosition < 1)
                throw new RuntimeException("Indique si sale con Materiales");

            int trailerPosition = trailerSpinner.getSelectedItemPosition();
            // A disabled trailer spinner is not checked, so its current item, usually the
            // placeholder, is sent as is.
            if (trailerSpinner.isEnabled() && trailerPosition < 1)
                throw new RuntimeException("Seleccione una Caja");

            NamedObject obj = (NamedObject) trailerSpinner.getSelectedItem();
            // The presenter call runs inside executeWithCoords with the coordinates it supplies; a
            // null item, when trailers never loaded, is sent as trailer id 0.
            executeWithCoords(coords -> presenter.execute(withMaterialsPosition == 1, obj != null ? obj.getId() : 0, coords));
        }
        catch(Exception e) {
            // Any exception thrown in this block, including from executeWithCoords, ends up as an
            // error message on screen.
            e.printStackTrace();
            showError(e.getMessage());
        }
    }
}
