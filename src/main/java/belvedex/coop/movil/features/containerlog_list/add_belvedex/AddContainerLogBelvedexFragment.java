/*
 * Shows a form with five spinners and a comments box for recording a container log. The presenter
 * pushes four lists into four of the spinners, and the form checks the selection before asking the
 * presenter to create the log. The presenter comes in through setPresenter. It is subscribed on
 * every resume and unsubscribed on pause and destroy, so the lists reload each time the screen
 * comes back. Each pushed list starts with a placeholder entry of id 0, which onAgregarLog reads
 * as nothing chosen. On success the host activity finishes with RESULT_OK.
 */
package belvedex.coop.movil.features.containerlog_list.add_belvedex;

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
import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.common.dto.TrailerDto;
import belvedex.coop.common.dto.TruckDto;
import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.common.utils.FuncUtils;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.Checker;

import com.belnovio.common.util.NamedObject;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class AddContainerLogBelvedexFragment extends Fragment implements AddContainerLogBelvedexContract.View {

    /**
     * Bound in initializeViews during onCreateView, which runs before onResume starts the loads
     * that fill them.
     */
    Spinner clientSpinner;
    Spinner typeSpinner;
    Spinner driverSpinner;
    Spinner truckSpinner;
    Spinner trailerSpinner;
    EditText commentsText;

    /**
     * Must be set before onResume, because onResume calls subscribe on it.
     */
    private AddContainerLogBelvedexContract.Presenter presenter;

    public static AddContainerLogBelvedexFragment newInstance() {
        return new AddContainerLogBelvedexFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_containerlog_add_belvedex, container, false);

        initializeViews(root);

        return root;
    }

    private void initializeViews(View root) {

        clientSpinner = root.findViewById(R.id.client);
        typeSpinner = root.findViewById(R.id.type);
        driverSpinner = root.findViewById(R.id.driver);
        truckSpinner = root.findViewById(R.id.truck);
        trailerSpinner = root.findViewById(R.id.trailer);
        commentsText = root.findViewById(R.id.comments);

        // Tapping add runs the checks in onAgregarLog, and nothing is sent unless every required
        // spinner holds a real entry.
        root.findViewById(R.id.btn_add_container).setOnClickListener(view -> onAgregarLog());

        // Fixed choices with no placeholder entry; the chosen text itself is what createLog sends
        // as the type.
        List<String> types = Arrays.asList("Descarga", "Carga", "Descarga y Carga");
        typeSpinner.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, types));

    }

    @Override
    public void showClients(List<ClientDto> results) {

        // Each client becomes a NamedObject of its id and alias, so the selected item carries the
        // id back to onAgregarLog.
        List<NamedObject> pairs = results.stream().map(client -> new NamedObject(client.getId(), client.getAlias())).collect(Collectors.toList());
        // Placeholder at index 0 with id 0. onAgregarLog rejects it, so a client whose id was 0
        // could never be chosen.
        pairs.add(0, new NamedObject(0, "Seleccione un Cliente"));

        ArrayAdapter dataAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, pairs);
        clientSpinner.setAdapter(dataAdapter);
    }

    @Override
    public void showDrivers(List<PersonDto> results) {

        // The driver label comes from FuncUtils.personToString, and the id is the person's id.
        List<NamedObject> pairs = results.stream().map(person -> new NamedObject(person.getId(), FuncUtils.personToString(person))).collect(Collectors.toList());
        pairs.add(0, new NamedObject(0, "Seleccione un Chofer"));

        ArrayAdapter dataAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, pairs);
        driverSpinner.setAdapter(dataAdapter);
    }

    @Override
    public void showTrucks(List<TruckDto> results) {
        // Label is name and description joined by " - ", e.g. name T1 and description Blue give
        // "T1 - Blue".
        List<NamedObject> pairs = results.stream().map(truck -> new NamedObject(truck.getId(), truck.getName() + " - " + truck.getDescription())).collect(Collectors.toList());
        pairs.add(0, new NamedObject(0, "Seleccione un Transporte"));

        ArrayAdapter dataAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, pairs);
        truckSpinner.setAdapter(dataAdapter);
    }

    @Override
    public void showTrailers(List<TrailerDto> trailers) {
        List<NamedObject> pairs = trailers.stream().map(trailer -> new NamedObject(trailer.getId(), trailer.getName())).collect(Collectors.toList());
        // Unlike the other placeholders, this one is accepted, and its id 0 is sent as "no
        // trailer".
        pairs.add(0, new NamedObject(0, "Seleccione una Caja (opcional)"));

        ArrayAdapter dataAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, pairs);
        trailerSpinner.setAdapter(dataAdapter);
    }

    @Override
    public void setLoadingIndicator(boolean active) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts all four list loads on each resume, replacing the adapters as the lists arrive.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels pending loads and any create still in flight, so their callbacks never reach a
        // paused fragment.
        presenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public void setPresenter(AddContainerLogBelvedexContract.Presenter presenter) {
        // Rejects a null presenter here rather than failing later in onResume.
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public void showError(String message) {
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void createLogSuccess(ContainerLogDto log) {
        // The result carries no data, so the caller learns only that a log was created, not which
        // one.
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before touching the view from the create callbacks.
        return isAdded();
    }


    private void onAgregarLog() {

        // getSelectedItem returns null while the spinner has no adapter, that is, before its list
        // has arrived, hence the null checks.
        NamedObject client = (NamedObject) clientSpinner.getSelectedItem();
        // Checks run in form order: client, type, driver, truck. The first failure shows its
        // message and stops.
        if (client == null || client.getId() == 0) {
            showError("El cliente es requerido");
            return;
        }
        String type = (String) typeSpinner.getSelectedItem();
        if (type == null) {
            showError("El tipo es requerido");
            return;
        }
        NamedObject driver = (NamedObject) driverSpinner.getSelectedItem();
        if (driver == null || driver.getId() == 0) {
            showError("El chofer es requerido");
            return;
        }
        NamedObject truck = (NamedObject) truckSpinner.getSelectedItem();
        if (truck == null || truck.getId() == 0) {
            showError("El transporte es requerido");
            return;
        }
        // The trailer is optional and its list may not be loaded yet
        NamedObject trailer = (NamedObject) trailerSpinner.getSelectedItem();
        int trailerId = trailer != null ? trailer.getId() : 0;

        // Trimmed and possibly empty; comments are never required.
        String comments = commentsText.getText().toString().trim();
        // E.g. client 5, type "Carga", driver 12, truck 3 and the trailer placeholder give
        // createLog(5, "Carga", 12, 3, 0, comments).
        presenter.createLog(client.getId(), type, driver.getId(), truck.getId(), trailerId, comments);
    }
}
