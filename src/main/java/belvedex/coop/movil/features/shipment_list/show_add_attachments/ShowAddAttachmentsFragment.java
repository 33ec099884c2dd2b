/*
 * Shows one shipment's header fields above the shared photo upload UI. newInstance stores the
 * shipment as JSON in the fragment arguments. initializeViews reads it back, fills the same fields
 * the list row shows, wires the close button and then hands the root view to the base class. close
 * reports success to the hosting activity and finishes it.
 */
package belvedex.coop.movil.features.shipment_list.show_add_attachments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belvedex.coop.common.dto.operation.ShipmentDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.db.entities.ShipmentPhoto;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.views.AbstractUploadPhotoFragment;

import org.apache.commons.lang3.StringUtils;

public class ShowAddAttachmentsFragment
        extends AbstractUploadPhotoFragment<ShipmentPhoto, ShowAddAttachmentsContract.Presenter>
        implements ShowAddAttachmentsContract.View {

    /**
     * Same key text as the activity's intent extra, but used for the fragment's own argument
     * bundle.
     */
    private final static String ARGUMENT_SHIPMENT_DTO = "ARGUMENT_SHIPMENT_DTO";

    public static ShowAddAttachmentsFragment newInstance(ShipmentDto dto) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_SHIPMENT_DTO, JsonUtils.write(dto));

        ShowAddAttachmentsFragment fragment = new ShowAddAttachmentsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_shipment_show_add_attachments, container, false);
        initializeViews(view);
        return view;
    }

    @Override
    protected void initializeViews(View rootView) {
        // Read from the arguments rather than the activity intent; fragment arguments are restored
        // with the fragment, so this works after recreation too.
        ShipmentDto dto = JsonUtils.read(getArguments(), ARGUMENT_SHIPMENT_DTO, ShipmentDto.class);

        ((TextView) rootView.findViewById(R.id.clientTV)).setText(dto.getClientsCache());
        ((TextView) rootView.findViewById(R.id.creationTV)).setText(dto.getCreation().format(Common.DayMonthStringHourFormat));
        ((TextView) rootView.findViewById(R.id.folioTV)).setText(dto.getFolio());
        ((TextView) rootView.findViewById(R.id.containerTV)).setText(dto.getContainerFolio());
        ((TextView) rootView.findViewById(R.id.directShipmentTV)).setText(dto.isDirectShipment() ? "SI" : "NO");
        ((TextView) rootView.findViewById(R.id.descriptionTV)).setText(StringUtils.trimToEmpty(dto.getDescription()));

        rootView.findViewById(R.id.btn_close).setOnClickListener(view -> close());

        // The base class's initialization runs last, on the same root view, after the header
        // fields and close button are set.
        super.initializeViews(rootView);
    }

    public void close() {
        // Prepare data intent
        Intent data = new Intent();

        // Activity finished ok, return the data
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

}
