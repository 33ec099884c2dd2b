/*
 * Fragment for the ramped screen that also collects a forklifter, a location and comments. It
 * shows the container passed as JSON in its arguments and fills the forklifter spinner when the
 * presenter delivers the list. It checks the inputs before handing them to the presenter. On
 * success the hosting activity is finished with RESULT_OK and the container id under "id". The
 * presenter is set through setPresenter and subscribed on each onResume, which reloads the list.
 */
package belvedex.coop.movil.features.container_list.show_enrampar_container;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.FuncUtils;
import belvedex.coop.movil.util.JsonUtils;

import com.belnovio.common.util.NamedObject;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.stream.Collectors;

public class ShowEnramparContainerUnloadFragment extends Fragment
        implements ShowEnramparContainerUnloadContract.View {

    private static final String ARGUMENT_CONTAINER_DTO = "ARGUMENT_CONTAINER_DTO";

    private ShowEnramparContainerUnloadContract.Presenter presenter;

    /**
     * These input fields are looked up in initializeViews and read in onEnrampar; they are null
     * before onCreateView has run.
     */
    Spinner forklifterSpinner;
    EditText locationText;
    EditText commentsText;

    public static ShowEnramparContainerUnloadFragment newInstance(ContainerDto containerDTO) {
        var arguments = new Bundle();
        arguments.putString(ARGUMENT_CONTAINER_DTO, JsonUtils.write(containerDTO));
        var fragment = new ShowEnramparContainerUnloadFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        var rv = inflater
                .inflate(R.layout.fragment_show_enrampar_container_unload, container, false);
        initializeViews(rv);
        return rv;
    }

    private void initializeViews(View rv) {
        final var containerDTO = JsonUtils
                .read(getArguments(), ARGUMENT_CONTAINER_DTO,
                        ContainerDto.class);

        this.forklifterSpinner = rv.findViewById(R.id.forklifter);
        this.locationText = rv.findViewById(R.id.location);
        this.commentsText = rv.findViewById(R.id.comments);

        ((TextView) rv.findViewById(R.id.container_client)).setText(containerDTO.getClientName());
        TextView tvContainerStatus = rv.findViewById(R.id.container_status);
        tvContainerStatus.setText(containerDTO.getStatus());
        FuncUtils.colorizeContainerStatus(getContext(), tvContainerStatus, containerDTO);

        ((TextView) rv.findViewById(R.id.container_content))
                .setText(FuncUtils.containerToStringContent(containerDTO));

        rv.findViewById(R.id.btn_enrampar).setOnClickListener(view -> onEnrampar());
    }

    @Override
    public void showForklifters(List<PersonDto> forklifters) {
        // Maps each person to a NamedObject keyed by the person's id, keeping the order the
        // presenter received, which the request sorts by first name.
        var spinnerItems = forklifters.stream()
                .map(
                        dto -> new NamedObject(
                                dto.getId(),
                                belvedex.coop.common.utils.FuncUtils.personToString(dto)
                        )
                ).collect(Collectors.toList());
        // A placeholder with id 0 goes first and is selected by default, and onEnrampar treats id
        // 0 as no choice. For two people the spinner holds three items, and only positions 1 and 2
        // can be submitted.
        spinnerItems.add(0, new NamedObject(0, "Seleccione un Montacarguista"));
        var adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, spinnerItems);
        // Each call replaces the adapter, so a reload after onResume puts the selection back on
        // the placeholder.
        this.forklifterSpinner.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void setPresenter(ShowEnramparContainerUnloadContract.Presenter presenter) {
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public void setLoadingIndicator(boolean isActive) {

    }

    @Override
    public void showError(String error) {
        Snackbar.make(getView(), error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void rampedSuccess(int containerId) {
        var intent = new Intent();
        intent.putExtra("id", containerId);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    private void onEnrampar() {
        // getSelectedItem is null while no adapter is set, that is, before the list has arrived;
        // that case is rejected the same way as the placeholder.
        var selectedForklifter = (NamedObject) forklifterSpinner.getSelectedItem();

        if (selectedForklifter == null || selectedForklifter.getId() == 0) {
            showError("El montacarguista es requerido");
            return;
        }

        var location = locationText.getText().toString().trim();
        // The location is trimmed first, so whitespace alone counts as empty. The error is shown
        // on the field itself rather than in a snackbar.
        if (location.isEmpty()) {
            locationText.setError("Requerido");
            return;
        }
        // Comments are optional and may be sent as an empty string after trimming.
        presenter.ramped(selectedForklifter.getId(), location,
                commentsText.getText().toString().trim());
    }
}
