/*
 * Shows a container and lets the user record the cargo's condition with one of four buttons while
 * attaching photos through the shared upload fragment. The container arrives as JSON in the
 * arguments, written by newInstance and read in initializeViews. Each button sends a fixed status
 * text to the presenter's verifyCargo. On success, checkCargoSuccess returns the container id to
 * the calling activity and closes it.
 */
package belvedex.coop.movil.features.container_list.show_por_verificar_container;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.db.entities.ContainerPhoto;
import belvedex.coop.movil.util.FuncUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.views.AbstractUploadPhotoFragment;

public class ShowPorVerificarContainerFragment extends AbstractUploadPhotoFragment<ContainerPhoto, ShowPorVerificarContainerContract.Presenter>
        implements ShowPorVerificarContainerContract.View {

    /**
     * Same key scheme as the release screen; newInstance and initializeViews must agree on it.
     */
    private static final String ARGUMENT_CONTAINER_DTO = "ARGUMENT_CONTAINER_DTO";

    public static ShowPorVerificarContainerFragment newInstance(@NonNull ContainerDto containerDTO) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_CONTAINER_DTO, JsonUtils.write(containerDTO));
        ShowPorVerificarContainerFragment fragment = new ShowPorVerificarContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_por_verificar_container, container,
                false);
        initializeViews(view);
        return view;
    }

    @Override
    protected void initializeViews(View rv) {
        // Depends on the fragment having been built through newInstance, since the container comes
        // only from its arguments.
        final ContainerDto containerDTO = JsonUtils.read(getArguments(), ARGUMENT_CONTAINER_DTO, ContainerDto.class);

        ((TextView) rv.findViewById(R.id.container_client)).setText(containerDTO.getClientName());
        TextView statusTextView = rv.findViewById(R.id.container_status);
        statusTextView.setText(containerDTO.getStatus());
        FuncUtils.colorizeContainerStatus(getContext(), statusTextView, containerDTO);
        ((TextView) rv.findViewById(R.id.container_content)).setText(
                FuncUtils.containerToStringContent(containerDTO));

        // The label text is sent to the server as the cargo status as written, so changing a
        // string changes the value that is stored remotely.
        rv.findViewById(R.id.btn_verify_ok)
                .setOnClickListener(view -> presenter.verifyCargo("Todo OK"));
        rv.findViewById(R.id.btn_minor_problem)
                .setOnClickListener(view -> presenter.verifyCargo("Problema Menor"));
        rv.findViewById(R.id.btn_major_problem)
                .setOnClickListener(view -> presenter.verifyCargo("Problema Mayor"));
        rv.findViewById(R.id.btn_agricultural_pollution)
                .setOnClickListener(view -> presenter.verifyCargo("Contaminaci\u00f3n Agr\u00edcola"));

        // Hands the same root view to the base class after this screen's own bindings are in
        // place.
        super.initializeViews(rv);
    }

    @Override
    public void checkCargoSuccess(int containerId) {
        Intent intent = new Intent();
        // Returns the verified container's id under the "id" extra with RESULT_OK, then closes the
        // host activity.
        intent.putExtra("id", containerId);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
