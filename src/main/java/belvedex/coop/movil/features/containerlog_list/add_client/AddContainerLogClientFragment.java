/*
 * Collects a client, a movement type and truck details for a new container log, checks the
 * required fields on the device and hands them to the presenter. The presenter is assigned through
 * setPresenter and must be in place before onResume, which subscribes it and so starts the client
 * load that fills the client spinner via showClients; onPause unsubscribes it. The add button runs
 * onAgregarLog, and a successful creation closes the hosting activity with RESULT_OK.
 */
package belvedex.coop.movil.features.containerlog_list.add_client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import belvedex.coop.common.dto.ClientDto;
import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.Checker;

import com.belnovio.common.util.NamedObject;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class AddContainerLogClientFragment extends Fragment implements AddContainerLogClientContract.View {
    /**
     * Bound in initializeViews during onCreateView and unset before that.
     */
    Spinner clientSpinner, typeSpinner;
    EditText transportLineText, driverText, truckEconomicNumberText, truckPlateText,
            trailerEconomicNumberText, trailerPlateText, commentsText;

    /**
     * Must be assigned before onResume, because onResume calls subscribe on it.
     */
    private AddContainerLogClientContract.Presenter presenter;

    public static AddContainerLogClientFragment newInstance() {
        return new AddContainerLogClientFragment();
    }

    @Override
    public void setLoadingIndicator(boolean isActive) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_containerlog_add_client, container, false);
        this.initializeViews(v);
        return v;
    }

    private void initializeViews(View root) {
        clientSpinner = root.findViewById(R.id.client);
        typeSpinner = root.findViewById(R.id.type);
        transportLineText = root.findViewById(R.id.transport_line);
        driverText = root.findViewById(R.id.driver);
        truckEconomicNumberText = root.findViewById(R.id.truck_economic_number);
        truckPlateText = root.findViewById(R.id.truck_plate);
        trailerEconomicNumberText = root.findViewById(R.id.trailer_economic_number);
        trailerPlateText = root.findViewById(R.id.trailer_plate);
        commentsText = root.findViewById(R.id.comments);

        // The button only starts validation; the presenter is called only when every required
        // check in onAgregarLog passes.
        root.findViewById(R.id.btn_add_container).setOnClickListener(v -> {
            onAgregarLog();
        });

        // The selected label string itself is passed to createLog and set as the log type, so
        // these exact texts are what gets submitted.
        List<String> types = Arrays.asList("Descarga", "Carga", "Descarga y Carga");
        typeSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, types));
    }

    @Override
    public void showClients(List<ClientDto> clients) {
        // Each client becomes an id and alias pair, so the selected spinner item later yields the
        // id sent to createLog.
        List<NamedObject> cs = clients.stream().map(c -> new NamedObject(c.getId(), c.getAlias())).collect(Collectors.toList());
        // The placeholder with id 0 sits first, so the spinner starts on it and onAgregarLog reads
        // id 0 as no client chosen.
        cs.add(0, new NamedObject(0, "Seleccione un Cliente"));
        ArrayAdapter<NamedObject> clientsAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, cs);
        clientSpinner.setAdapter(clientsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the clients and installs a new spinner adapter.
        this.presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.unsubscribe();
    }

    @Override
    public void setPresenter(AddContainerLogClientContract.Presenter presenter) {
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public void showError(String error) {
        Snackbar.make(getView(), error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void createLogSuccess(ContainerLogDto created) {
        Intent returnIntent = new Intent();
        // The intent carries no data; only the RESULT_OK code reports that the log was created.
        getActivity().setResult(Activity.RESULT_OK,returnIntent);
        getActivity().finish();
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before updating the screen, so responses that arrive after the
        // fragment is detached are ignored.
        return this.isAdded();
    }


    /**
     * A missing client or type stops at once with a snackbar. The four required text fields are
     * all checked, and each empty one gets its own inline error. For example, if the driver and
     * truck plates are blank, both show "Requerido" and createLog is not called.
     */
    private void onAgregarLog() {
        NamedObject client = (NamedObject) clientSpinner.getSelectedItem();
        // Null covers a spinner with no items before clients have loaded; id 0 is the placeholder.
        if (client == null || client.getId() == 0) {
            showError("El cliente es requerido");
            return;
        }
        String type = (String) typeSpinner.getSelectedItem();
        if (type == null) {
            showError("El tipo es requerido");
            return;
        }
        String transportLine = transportLineText.getText().toString().trim();
        boolean anyInvalid = false;

        if (transportLine.isEmpty()) {
            anyInvalid = true;
            transportLineText.setError("Requerido");
        }

        String driver = driverText.getText().toString().trim();
        if (driver.isEmpty()) {
            anyInvalid = true;
            driverText.setError("Requerido");
        }

        String truckEconomicNumber = truckEconomicNumberText.getText().toString().trim();
        if (truckEconomicNumber.isEmpty()) {
            anyInvalid = true;
            truckEconomicNumberText.setError("Requerido");
        }

        String truckPlates = truckPlateText.getText().toString().trim();
        if (truckPlates.isEmpty()) {
            anyInvalid = true;
            truckPlateText.setError("Requerido");
        }

        // Trailer number, trailer plates and comments are optional and are sent even when empty.
        String trailerEconomicNumber = trailerEconomicNumberText.getText().toString().trim();
        String trailerPlates = trailerPlateText.getText().toString().trim();
        String comments = commentsText.getText().toString().trim();

        if (!anyInvalid) {
            presenter.createLog(client.getId(), type, transportLine, driver, truckEconomicNumber, truckPlates,
                    trailerEconomicNumber, trailerPlates, comments);
        }
    }
}
