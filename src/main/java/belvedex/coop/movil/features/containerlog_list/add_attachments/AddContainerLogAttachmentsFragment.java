/*
 * Shows one container log's client, status and content summary above the shared photo-upload
 * controls, and closes with RESULT_OK so the list screen reloads. newInstance writes the log into
 * the fragment arguments as JSON, and initializeViews reads it back. The rest of the photo
 * handling is in AbstractUploadPhotoFragment, whose initializeViews runs after this header is
 * filled.
 */
package belvedex.coop.movil.features.containerlog_list.add_attachments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.db.entities.ContainerLogPhoto;
import belvedex.coop.movil.util.FuncUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.views.AbstractUploadPhotoFragment;

public class AddContainerLogAttachmentsFragment
        extends AbstractUploadPhotoFragment<ContainerLogPhoto, AddContainerLogAttachmentsContract.Presenter>
        implements AddContainerLogAttachmentsContract.View {

    private final static String ARGUMENT_LOG_DTO = "ARGUMENT_LOG_DTO";

    public static AddContainerLogAttachmentsFragment newInstance(ContainerLogDto logDTO) {
        Bundle bundle = new Bundle();
        // Stored as a JSON string in the arguments bundle, so the DTO is still available when the
        // system recreates the fragment from its arguments.
        bundle.putString(ARGUMENT_LOG_DTO, JsonUtils.write(logDTO));

        AddContainerLogAttachmentsFragment fragment = new AddContainerLogAttachmentsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_containerlog_add_attachments, container, false);
        initializeViews(view);
        return view;
    }

    @Override
    protected void initializeViews(View rv) {
        // Each call parses a fresh copy from the arguments; the DTO is not kept in a field.
        ContainerLogDto dto = JsonUtils.read(getArguments(), ARGUMENT_LOG_DTO, ContainerLogDto.class);

        ((TextView) rv.findViewById(R.id.container_client)).setText(dto.getClient());
        ((TextView) rv.findViewById(R.id.container_status)).setText(dto.getStatus());
        ((TextView) rv.findViewById(R.id.container_content)).setText(FuncUtils.containerLogToStringContent(dto));

        rv.findViewById(R.id.btn_cerrar).setOnClickListener(view -> cerrar());

        // Called last, after the header texts and the close button are set up.
        super.initializeViews(rv);
    }

    public void cerrar() {
        // The result is always RESULT_OK, so the list screen reloads even when no photo was added.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
