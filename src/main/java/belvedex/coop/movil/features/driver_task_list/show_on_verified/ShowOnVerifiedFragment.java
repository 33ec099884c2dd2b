/*
 * Shows a read-only summary of one delivery time slot, read from JSON in its arguments, on top of
 * the photo handling of AbstractUploadPhotoFragment, with a button that starts the verify request.
 * Pressing the button gets coordinates through executeWithCoords and passes them to the presenter.
 * On success the presenter calls executeSuccess, which returns the time slot id to the launching
 * activity and closes it.
 */
package belvedex.coop.movil.features.driver_task_list.show_on_verified;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belvedex.coop.common.dto.transporter.DeliveryTimeSlotDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.db.entities.DeliveryTimeSlotPhoto;
import belvedex.coop.movil.util.FuncUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.views.AbstractUploadPhotoFragment;

import org.apache.commons.lang3.StringUtils;

public class ShowOnVerifiedFragment extends AbstractUploadPhotoFragment<DeliveryTimeSlotPhoto, ShowOnVerifiedContract.Presenter> implements ShowOnVerifiedContract.View {

    private static final String ARGUMENT_DELIVERY_TIMESLOT_DTO = "ARGUMENT_DELIVERY_TIMESLOT_DTO";

    /**
     * Arguments survive fragment recreation, so the DTO is stored there as JSON instead of in a
     * field.
     */
    public static ShowOnVerifiedFragment newInstance(DeliveryTimeSlotDto timeslotDTO) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_DELIVERY_TIMESLOT_DTO, JsonUtils.write(timeslotDTO));
        ShowOnVerifiedFragment fragment = new ShowOnVerifiedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public ShowOnVerifiedFragment() {
        super(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rv = inflater.inflate(R.layout.fragment_drivertask_show_on_verified, container, false);
        initializeViews(rv);
        return rv;
    }

    @Override
    public void initializeViews(View rv) {
        // The DTO is decoded again each time the view is built. Most values are shown as given,
        // but trimToEmpty turns a null shipment folio or trailer into empty text. The truck line
        // joins truck and type, so truck T12 with type Torton reads T12(Torton).
        DeliveryTimeSlotDto timeslotDTO = JsonUtils.read(getArguments(), ARGUMENT_DELIVERY_TIMESLOT_DTO, DeliveryTimeSlotDto.class);
        ((TextView) rv.findViewById(R.id.clientTV)).setText(timeslotDTO.getArea() + "-" + timeslotDTO.getClient());
        ((TextView) rv.findViewById(R.id.creationTV)).setText(timeslotDTO.getCreation().format(Common.DayMonthStringHourFormat));
        ((TextView) rv.findViewById(R.id.typeTV)).setText(timeslotDTO.getType());
        TextView statusTV = rv.findViewById(R.id.statusTV);
        statusTV.setText(timeslotDTO.getStatus());
        ((TextView) rv.findViewById(R.id.shipmentTV)).setText(StringUtils.trimToEmpty(timeslotDTO.getShipmentFolio()));
        ((TextView) rv.findViewById(R.id.truckTV)).setText(timeslotDTO.getTruck() + "(" + timeslotDTO.getTruckType() + ")");
        ((TextView) rv.findViewById(R.id.trailerTV)).setText(StringUtils.trimToEmpty(timeslotDTO.getTrailer()));
        ((TextView) rv.findViewById(R.id.scheduleTV)).setText(FuncUtils.formatStartDateDelivery(timeslotDTO));
        // Runs after the status text is set, so the colour is applied to the text already shown.
        FuncUtils.colorizeDeliveryTimeslotStatus(rv.getContext(), statusTV, timeslotDTO);
        rv.findViewById(R.id.btn_on_verified).setOnClickListener(v -> onExecute());
        super.initializeViews(rv);
    }

    @Override
    public void executeSuccess(int id) {
        // The caller receives the time slot id under the "id" extra with RESULT_OK; finish closes
        // the whole host activity, not just this fragment.
        Intent intent = new Intent();
        intent.putExtra("id", id);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void onExecute(){
        // The lambda receives the coordinates from executeWithCoords; the presenter field comes
        // from the superclass and is filled when the presenter registers itself.
        executeWithCoords(v-> presenter.execute(v));
    }
}
