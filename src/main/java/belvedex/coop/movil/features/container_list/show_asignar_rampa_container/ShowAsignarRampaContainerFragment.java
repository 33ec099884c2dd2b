/*
 * Shows one container's client, status and content, plus a gate field. The assign button sends the
 * trimmed gate to the presenter, which runs the request and calls back setRampSuccess or
 * showError. On success the hosting activity finishes with the container id as its result. The
 * presenter arrives through setPresenter and must be set before onResume, because the lifecycle
 * callbacks use it without a null check.
 */
package belvedex.coop.movil.features.container_list.show_asignar_rampa_container;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.FuncUtils;
import belvedex.coop.movil.util.JsonUtils;

import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.stream.Stream;

public class ShowAsignarRampaContainerFragment extends Fragment implements ShowAsignarRampaContainerContract.View {

    EditText gateText;

    private static final String ARGUMENT_CONTAINER_DTO = "ARGUMENT_CONTAINER_DTO";

    private ShowAsignarRampaContainerContract.Presenter presenter;

    /**
     * The DTO is stored as JSON in the arguments bundle, so the framework keeps it when it
     * recreates the fragment. initializeViews reads it back under the same key.
     */
    public static ShowAsignarRampaContainerFragment newInstance(ContainerDto containerDTO) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_CONTAINER_DTO, JsonUtils.write(containerDTO));

        ShowAsignarRampaContainerFragment fragment = new ShowAsignarRampaContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_asignar_rampa_container, container, false);

        initializeViews(view);

        return view;
    }

    private void initializeViews(View view) {
        final ContainerDto containerDTO = JsonUtils.read(
                getArguments(), ARGUMENT_CONTAINER_DTO, ContainerDto.class
        );

        TextView clientTV = view.findViewById(R.id.container_client);
        clientTV.setText(containerDTO.getClientName());

        TextView statusTV = view.findViewById(R.id.container_status);
        statusTV.setText(containerDTO.getStatus());
        FuncUtils.colorizeContainerStatus(getContext(), statusTV, containerDTO);

        TextView contentTV = view.findViewById(R.id.container_content);
        contentTV.setText(FuncUtils.containerToStringContent(containerDTO));

        // Add all caps input filter to gate id
        gateText = view.findViewById(R.id.gate);
        // The AllCaps filter is appended to the filters already on the field rather than replacing
        // them, so those filters keep working. For example, typing "r12" shows "R12".
        InputFilter[] oldFilters = gateText.getFilters();
        InputFilter newFilter = new InputFilter.AllCaps();

        InputFilter[] newFilters = Stream.concat(Arrays.stream(oldFilters), Stream.of(newFilter))
                .toArray(InputFilter[]::new);
        gateText.setFilters(newFilters);

        Button asignarButton = view.findViewById(R.id.btn_asignar_rampa);
        asignarButton.setOnClickListener(v -> onAsignarRampa());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing on resume and clearing on pause ties pending requests to the visible screen.
        // A setRamp still in flight when the screen pauses is disposed and its result is dropped.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public void setPresenter(ShowAsignarRampaContainerContract.Presenter presenter) {
        // The stored presenter serves the lifecycle callbacks and the assign button.
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public void showError(String error) {
        // getView() is only usable while the fragment's view exists. The presenter checks isActive
        // before calling this.
        Snackbar.make(getView(), error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setLoadingIndicator(final boolean active) {

    }

    @Override
    public boolean isActive() {
        // isAdded turns false once the fragment leaves its activity. The presenter uses this to
        // ignore responses that arrive after that.
        return isAdded();
    }

    private void onAsignarRampa() {
        // Trimming makes a gate made only of spaces count as empty. An empty gate is marked on the
        // field and the presenter is never called.
        String gate = gateText.getText().toString().trim();

        if (gate.isEmpty()) {
            gateText.setError("Requerido");
            return;
        }

        presenter.setRamp(gate);
    }

    @Override
    public void setRampSuccess(int containerId) {
        // The activity closes with RESULT_OK and the container id under the "id" extra. Whatever
        // started it for a result can read which container changed.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("id", containerId);
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }
}
