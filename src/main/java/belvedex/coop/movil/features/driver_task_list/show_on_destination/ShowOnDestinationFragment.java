/*
 * Displays a delivery timeslot's details and lets the driver register arrival at the destination.
 * The task is passed as JSON in the fragment arguments, and the header text views are filled from
 * it. The "on destination" button collects coordinates through the base class and forwards them to
 * the presenter. When the presenter reports success, the fragment returns the timeslot id to the
 * caller and closes the activity.
 */
package belvedex.coop.movil.features.driver_task_list.show_on_destination;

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

/**
 * Vista para registrar el arribo a destino del conductor y fotos de la entrega
 */
public class ShowOnDestinationFragment extends AbstractUploadPhotoFragment<DeliveryTimeSlotPhoto, ShowOnDestinationContract.Presenter> implements ShowOnDestinationContract.View {

    private static final String ARGUMENT_DELIVERY_TIMESLOT_DTO = "ARGUMENT_DELIVERY_TIMESLOT_DTO";

    /**
     * Passing the task through the arguments bundle lets it survive fragment recreation, which
     * constructor parameters would not. The key must match the one read in initializeViews.
     */
    public static ShowOnDestinationFragment newInstance(DeliveryTimeSlotDto taskDTO) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_DELIVERY_TIMESLOT_DTO, JsonUtils.write(taskDTO));
        ShowOnDestinationFragment fragment = new ShowOnDestinationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //Constructor
    public ShowOnDestinationFragment() {
        super(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View rv = inflater.inflate(R.layout.fragment_drivertask_show_on_destination, container, false);
        initializeViews(rv);
        return rv;
    }

    @Override
    protected void initializeViews(android.view.View rv) {
        //Get arguments
        DeliveryTimeSlotDto taskDTO = JsonUtils.read(getArguments(), ARGUMENT_DELIVERY_TIMESLOT_DTO, DeliveryTimeSlotDto.class);

        TextView clientTV = rv.findViewById(R.id.clientTV);
        // Joins area and client with a dash; for example, area "N2" and client "Acme" show as
        // "N2-Acme".
        clientTV.setText(taskDTO.getArea() + "-" + taskDTO.getClient());
        TextView creationTV = rv.findViewById(R.id.creationTV);
        creationTV.setText(taskDTO.getCreation().format(Common.DayMonthStringHourFormat));
        TextView typeTV = rv.findViewById(R.id.typeTV);
        typeTV.setText(taskDTO.getType());
        TextView statusTV = rv.findViewById(R.id.statusTV);
        statusTV.setText(taskDTO.getStatus());
        TextView shipmentTV = rv.findViewById(R.id.shipmentTV);
        // trimToEmpty shows an empty label for a null folio instead of the word "null".
        shipmentTV.setText(StringUtils.trimToEmpty(taskDTO.getShipmentFolio()));
        TextView truckTV = rv.findViewById(R.id.truckTV);
        // Shows the truck followed by its type in parentheses; for example, "T14" and "Torton"
        // become "T14(Torton)".
        truckTV.setText(taskDTO.getTruck() + "(" + taskDTO.getTruckType() + ")");
        TextView trailerTV = rv.findViewById(R.id.trailerTV);
        trailerTV.setText(StringUtils.trimToEmpty(taskDTO.getTrailer()));
        TextView scheduleTV = rv.findViewById(R.id.scheduleTV);
        scheduleTV.setText(FuncUtils.formatStartDateDelivery(taskDTO));
        // Runs after statusTV already holds the status text, and colors that same view according
        // to the task.
        FuncUtils.colorizeDeliveryTimeslotStatus(rv.getContext(), statusTV, taskDTO);

        //Button listeners
        rv.findViewById(R.id.btn_on_destination).setOnClickListener(x -> {onExecute();});

        // Called last, after the task header is filled, so the base class sets up its own part of
        // the same root view.
        super.initializeViews(rv);
    }

    @Override
    public void executeSuccess(int taskId) {
        // The caller receives the timeslot id under the "id" extra together with RESULT_OK.
        Intent data = new Intent();
        data.putExtra("id", taskId);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    private void onExecute() {
        // executeWithCoords from the base class supplies the coordinates, which are handed to
        // presenter.execute. The presenter field is set when the presenter's constructor calls
        // setPresenter.
        executeWithCoords(coords -> presenter.execute(coords));
    }
}
