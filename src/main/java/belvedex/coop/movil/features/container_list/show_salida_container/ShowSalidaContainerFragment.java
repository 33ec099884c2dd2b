/*
 * Shows one container's details from a JSON copy of its DTO and adds a departure button, leaving
 * photo capture and upload to AbstractUploadPhotoFragment. The presenter field comes from the base
 * class. When departure succeeds, the activity is finished with RESULT_OK and the container id.
 */
package belvedex.coop.movil.features.container_list.show_salida_container;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.db.entities.ContainerPhoto;
import belvedex.coop.movil.util.FuncUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.views.AbstractUploadPhotoFragment;

public class ShowSalidaContainerFragment
        extends AbstractUploadPhotoFragment<ContainerPhoto, ShowSalidaContainerContract.Presenter>
        implements ShowSalidaContainerContract.View {

    private static final String ARGUMENT_CONTAINER_DTO = "ARGUMENT_CONTAINER_DTO";

    /**
     * The DTO goes into the arguments as JSON under ARGUMENT_CONTAINER_DTO, where initializeViews
     * reads it back.
     */
    public static ShowSalidaContainerFragment newInstance(ContainerDto containerDTO) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_CONTAINER_DTO, JsonUtils.write(containerDTO));
        ShowSalidaContainerFragment fragment = new ShowSalidaContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View rv = inflater.inflate(
                R.layout.fragment_show_salida_container,
                container,
                false
        );
        initializeViews(rv);
        return rv;
    }

    @Override
    protected void initializeViews(View rv) {
        ContainerDto dto = JsonUtils.read(
                getArguments(),
                ARGUMENT_CONTAINER_DTO,
                ContainerDto.class
        );

        TextView view = rv.findViewById(R.id.container_client);
        view.setText(dto.getClientName());

        view = rv.findViewById(R.id.container_status);
        view.setText(dto.getStatus());
        FuncUtils.colorizeContainerStatus(getContext(), view, dto);

        view = rv.findViewById(R.id.container_content);
        view.setText(FuncUtils.containerToStringContent(dto));

        Button button = rv.findViewById(R.id.btn_salida);
        // presenter is the inherited field, so it must be set before the user can tap the button.
        button.setOnClickListener((v) -> presenter.departure());

        // Called after this screen's own views are bound, so the base class can set up its part of
        // the same root view.
        super.initializeViews(rv);
    }

    @Override
    public void departureSuccess(int containerId) {
        Intent intent = new Intent();
        // The id comes from the presenter's DTO, so the caller can tell which container left.
        intent.putExtra("id", containerId);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
