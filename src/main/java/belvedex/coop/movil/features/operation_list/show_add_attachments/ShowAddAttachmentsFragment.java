/*
 * Shows an operation's header details above the photo attachment controls inherited from
 * AbstractUploadPhotoFragment. newInstance stores the operation as JSON in the arguments, and both
 * onCreateView and initializeViews parse it again. onCreateView uses it to choose a layout by
 * operation type. initializeViews fills the text fields and then hands the root view to the base
 * class setup. Closing reports RESULT_OK to the hosting activity and finishes it.
 */
package belvedex.coop.movil.features.operation_list.show_add_attachments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.db.entities.OperationPhoto;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.views.AbstractUploadPhotoFragment;

import org.apache.commons.lang3.StringUtils;

public class ShowAddAttachmentsFragment extends AbstractUploadPhotoFragment<OperationPhoto, ShowAddAttachmentsContract.Presenter> implements ShowAddAttachmentsContract.View {
    private static final String ARGUMENT_OPERATION_DTO = "ARGUMENT_OPERATION_DTO";

    public static ShowAddAttachmentsFragment newInstance(OpenOperationDto taskDTO) {
        Bundle args = new Bundle();

        args.putString(ARGUMENT_OPERATION_DTO, JsonUtils.write(taskDTO));
        ShowAddAttachmentsFragment fragment = new ShowAddAttachmentsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OpenOperationDto dto = JsonUtils.read(getArguments(), ARGUMENT_OPERATION_DTO, OpenOperationDto.class);
        View rootView;
        // The type picks the layout: "Entrada" uses the input layout, "Salida" the output layout,
        // and any other value, null included, falls back to the internal layout. initializeViews
        // branches on the same values, so a new type needs matching changes in both methods.
        if ("Entrada".equals(dto.getType())) {
            rootView = inflater.inflate(R.layout.fragment_operation_input_show_add_attachments, container, false);
        }  else if ("Salida".equals(dto.getType())) {
            rootView = inflater.inflate(R.layout.fragment_operation_output_show_add_attachments, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_operation_internal_show_add_attachments, container, false);
        }

        initializeViews(rootView);

        return rootView;
    }

    @Override protected void initializeViews(View rootView) {
        OpenOperationDto dto = JsonUtils.read(getArguments(), ARGUMENT_OPERATION_DTO, OpenOperationDto.class);

        ((TextView) rootView.findViewById(R.id.clientTV)).setText(dto.getClient());
        ((TextView) rootView.findViewById(R.id.creationTV)).setText(dto.getCreation().format(Common.DayMonthStringHourFormat));
        ((TextView) rootView.findViewById(R.id.folioTV)).setText(dto.getFolio());
        ((TextView) rootView.findViewById(R.id.descriptionTV)).setText(StringUtils.trimToEmpty(dto.getDescription()));

        if ("Entrada".equals(dto.getType())) {
            ((TextView) rootView.findViewById(R.id.containerTV)).setText(dto.getContainerFolio());
            ((TextView) rootView.findViewById(R.id.documentTV)).setText(dto.getDocument());
        } else if ("Salida".equals(dto.getType())) {
            ((TextView) rootView.findViewById(R.id.subtypeTV)).setText(dto.getSubtype());
            // A missing promised delivery date shows as empty text instead of being formatted.
            if (dto.getPromiseDelivery() != null) {
                ((TextView) rootView.findViewById(R.id.promiseDeliveryTV)).setText(dto.getPromiseDelivery().format(Common.DayMonthStringHourFormat));
            } else {
                ((TextView) rootView.findViewById(R.id.promiseDeliveryTV)).setText("");
            }
        }

        // Closing
        rootView.findViewById(R.id.btn_close).setOnClickListener(v -> close());

        // Called after the operation fields are set and the close button is wired, so the base
        // class setup runs on the fully populated root view.
        super.initializeViews(rootView);
    }

    /**
     * Sets an OK result with an empty intent before finish, so the caller's onActivityResult sees
     * RESULT_OK; the fragment must still be attached for getActivity() to be non-null.
     */
    public void close() {
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }
}
