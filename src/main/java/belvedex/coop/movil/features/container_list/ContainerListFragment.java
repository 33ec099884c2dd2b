/*
 * Shows the open containers as a filterable list and sends a tap on a row to the screen for that
 * container's status, gated by role flags read from SessionPrefs. The filters are the arrived
 * checkbox and three cascading spinners (client, then company, then trailer). Any change re-reads
 * all four widgets in loadContainers and hands them to the presenter, which answers through
 * setLoadingIndicator, setContainers and showError. Each response fills the list and also rebuilds
 * every spinner still on its "all" entry, so the choices narrow as filters are applied.
 * setPresenter must run before onResume, and sub-screens that return an id trigger a reload.
 */
package belvedex.coop.movil.features.container_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.common.dto.params.vigilance.OpenContainersParams;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.base.ScrollChildSwipeRefreshLayout;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.features.container_list.show_asignar_rampa_container.ShowAsignarRampaContainerActivity;
import belvedex.coop.movil.features.container_list.show_authorize_checklist.ShowAuthorizeChecklistActivity;
import belvedex.coop.movil.features.container_list.show_capture_checklist.ShowCaptureChecklistActivity;
import belvedex.coop.movil.features.container_list.show_enrampar_container.ShowEnramparContainerLoadActivity;
import belvedex.coop.movil.features.container_list.show_enrampar_container.ShowEnramparContainerUnloadActivity;
import belvedex.coop.movil.features.container_list.show_liberar_container.ShowLiberarContainerActivity;
import belvedex.coop.movil.features.container_list.show_por_verificar_container.ShowPorVerificarContainerActivity;
import belvedex.coop.movil.features.container_list.show_posicionar_container.ShowPosicionarContainerActivity;
import belvedex.coop.movil.features.container_list.show_salida_container.ShowSalidaContainerActivity;
import belvedex.coop.movil.features.containerlog_list.ContainerLogListActivity;
import belvedex.coop.movil.util.Checker;

import com.belnovio.common.util.NamedObject;
import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import timber.log.Timber;

public class ContainerListFragment extends Fragment implements ContainerListContract.View {

    /**
     * Request codes for startActivityForResult; onActivityResult tells only RESULT_CODE_BITACORA
     * apart, and every other code leads to the same reload once an id comes back.
     */
    private static final int RESULT_CODE_BITACORA = 500;
    private static final int RESULT_CODE_EN_REPARTO = 300;
    private static final int RESULT_CODE_POR_PROGRAMAR = 200;
    private static final int RESULT_CODE_POR_LLEGAR = 1000;
    private static final int RESULT_CODE_CHECKLIST = 4000;
    private static final int RESULT_CODE_ASIGNAR_RAMPA = 5000;
    private static final int RESULT_CODE_VERIFICAR_CARGA = 6000;
    private static final int RESULT_CODE_POSICIONAR = 7000;
    private static final int RESULT_CODE_ENRAMPADO = 8000;
    private static final int RESULT_CODE_LIBERAR = 9000;
    private static final int RESULT_CODE_SALIDA = 10000;

    SessionPrefs prefs;
    CheckBox arrivedCheck;
    Spinner clientSpinner, companySpinner, trailerSpinner;
    AdapterView.OnItemSelectedListener clientListener, companyListener, trailerListener;
    /**
     * Last filter values acted on, where 0 and "" mean no filter; the change handlers compare
     * against them so a spinner reporting the same selection again does not start a second
     * request.
     */
    int lastClientId = 0;
    String lastCompany = "", lastTrailer = "";
    private ContainerListContract.Presenter presenter;
    private RecyclerView opsRecyclerView;
    private ScrollChildSwipeRefreshLayout swipeRefreshLayout;
    private View noOpsView;
    /**
     * Lives as long as the fragment rather than its view; its item count is what onResume and
     * showError use to tell whether rows are already on screen.
     */
    private final FastItemAdapter<ContainerItem> adapter = new FastItemAdapter<>();
    public ContainerListFragment() {}

    public static ContainerListFragment newInstance() {
        return new ContainerListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Holds the role flags that the row click handler checks before opening any container
        // screen.
        prefs = Injection.provideSession(getActivity().getApplicationContext());

        View root = inflater.inflate(R.layout.fragment_containers, container, false);

        initializeViews(root);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while the list is empty or a refresh was cut short by onPause. After a
        // sub-activity returns, onActivityResult decides whether to reload. A request cleared by
        // onPause before it delivered leaves the list empty, or the refresh showing, so it is
        // retried here.
        if (this.adapter.getAdapterItemCount() == 0 || swipeRefreshLayout.isRefreshing()) {
            this.presenter.subscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    private void initializeViews(View myView) {
        myView.findViewById(R.id.btn_containerlogs).setOnClickListener(view -> onBitacora());

        arrivedCheck = myView.findViewById(R.id.check_arrived);
        arrivedCheck.setOnClickListener(view -> onArrivedChanged());

        clientSpinner = myView.findViewById(R.id.client);
        companySpinner = myView.findViewById(R.id.company);
        trailerSpinner = myView.findViewById(R.id.trailer);
        // Company and trailer start disabled; onClientChanged and onCompanyChanged enable each one
        // only when the spinner before it has a non-zero position, which keeps the client,
        // company, trailer order.
        companySpinner.setEnabled(false);
        trailerSpinner.setEnabled(false);

        // The listeners are kept in fields instead of being attached here because setContainers
        // attaches them only after each spinner has its adapter and initial selection, so no
        // spinner reacts before the first response.
        clientListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onClientChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        };

        companyListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onCompanyChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        };

        trailerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onTrailerChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        };

        // Set up ops view
        opsRecyclerView = myView.findViewById(R.id.ops_recycler_view);
        opsRecyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        opsRecyclerView.setLayoutManager(layoutManager);
        opsRecyclerView.setAdapter(adapter);
        // Dispatch is on the exact status text sent by the server, and each case checks the role
        // flags before opening its screen. A status that matches no case falls to the default
        // toast. Returning false reports the click as not consumed.
        adapter.withOnClickListener((v, adapter, item, position) -> {
            switch (item.container.getStatus()) {
                case "Por Programar":
                case "Por Llegar":
                    Toast.makeText(getActivity(), "Opción obsoleta, utilice la bitácora", Toast.LENGTH_SHORT).show();
                    break;
                case "En Espera Rampa":
                    if (prefs.isCoordinador() || prefs.isSupervisor()) {
                        this.startActivityForResult(ShowAsignarRampaContainerActivity.start(getActivity(), item.container),
                                RESULT_CODE_ASIGNAR_RAMPA);
                    } else {
                        Snackbar.make(getView(), "Usted no es Coordinador o Supervisor", Snackbar.LENGTH_LONG).show();
                    }
                    break;
                case "Verificar Carga":
                    if (prefs.isCoordinador() || prefs.isSupervisor()) {
                        this.startActivityForResult(ShowPorVerificarContainerActivity.start(getActivity(), item.container),
                                RESULT_CODE_VERIFICAR_CARGA);
                    } else {
                        Snackbar.make(getView(), "Usted no es Coordinador o Supervisor", Snackbar.LENGTH_LONG).show();
                    }
                    break;
                case "Por Posicionar":
                    if (prefs.isCoordinador() || prefs.isSupervisor()) {
                        this.startActivityForResult(ShowPosicionarContainerActivity.start(getActivity(), item.container),
                                RESULT_CODE_LIBERAR);
                    } else {
                        Snackbar.make(getView(), "Usted no es Coordinador o Supervisor", Snackbar.LENGTH_LONG).show();
                    }
                    break;
                case "Por Enrampar":
                    if (prefs.isCoordinador() || prefs.isSupervisor()) {
                        // Any type other than exactly "Carga" opens the unload screen.
                        if (item.container.getType().equals("Carga")) {
                            this.startActivityForResult(
                                    ShowEnramparContainerLoadActivity.start(getActivity(), item.container),
                                    RESULT_CODE_POSICIONAR);
                        } else {
                            this.startActivityForResult(
                                    ShowEnramparContainerUnloadActivity.start(getActivity(), item.container),
                                    RESULT_CODE_POSICIONAR);
                        }

                    } else {
                        Snackbar.make(getView(), "Usted no es Coordinador o Supervisor", Snackbar.LENGTH_LONG).show();
                    }
                    break;
                case "Autorizar Check List":
                    if (prefs.isCoordinador() || prefs.isSupervisor() || prefs.isSupervisorSeguridad()) {
                        this.startActivityForResult(ShowAuthorizeChecklistActivity.start(getActivity(), item.container),
                                RESULT_CODE_CHECKLIST);
                    } else {
                        Snackbar.make(getView(), "Usted no es Coordinador o Supervisor o Supervisor de Seguridad", Snackbar.LENGTH_LONG).show();
                    }
                    break;
                case "Revisar Check List":
                    if (prefs.isCoordinador() || prefs.isSupervisor() || prefs.isSupervisorSeguridad()) {
                        this.startActivityForResult(ShowCaptureChecklistActivity.start(getActivity(), item.container),
                                RESULT_CODE_CHECKLIST);
                    } else {
                        Snackbar.make(getView(), "Usted no es Coordinador o Supervisor o Supervisor de Seguridad", Snackbar.LENGTH_LONG).show();
                    }
                    break;
                case "Enrampado":
                    if (prefs.isCoordinador() || prefs.isSupervisor()) {
                        this.startActivityForResult(ShowLiberarContainerActivity.start(getActivity(), item.container),
                                RESULT_CODE_SALIDA);
                    } else {
                        Snackbar.make(getView(), "Usted no es Coordinador o Supervisor", Snackbar.LENGTH_LONG).show();
                    }
                    break;
                case "Liberado":
                    if (prefs.isVigilante() || prefs.isSupervisorSeguridad()) {
                        this.startActivityForResult(ShowSalidaContainerActivity.start(getActivity(), item.container),
                                RESULT_CODE_SALIDA);
                    } else {
                        Snackbar.make(getView(), "Usted no es Vigilante o Supervisor de Seguridad", Snackbar.LENGTH_LONG).show();
                    }
                    break;
                default:
                    Toast.makeText(getActivity(), "Acción realizable desde la APP WEB", Toast.LENGTH_SHORT).show();
                    break;
            }
            return false;
        });

        // Set up progress indicator
        noOpsView = myView.findViewById(R.id.noContainersLL);

        swipeRefreshLayout = myView.findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        swipeRefreshLayout.setScrollUpChild(opsRecyclerView);
        // A pull refresh keeps the current filters because loadContainers reads them from the
        // widgets, unlike presenter.subscribe, which asks with no filters.
        swipeRefreshLayout.setOnRefreshListener(this::loadContainers);

        // Hide all views
        noOpsView.setVisibility(View.GONE);
        // Both stay hidden until the first response, setContainers or showError, picks which one
        // to show.
        opsRecyclerView.setVisibility(View.GONE);
    }

    private void onArrivedChanged() {
        this.loadContainers();
    }

    private void onClientChanged() {
        int clientId = clientSpinner.getSelectedItemPosition() > 0
                ? ((NamedObject) clientSpinner.getSelectedItem()).getId() : 0;
        if (this.lastClientId == clientId) {
            return;
        }
        this.lastClientId = clientId;

        // Reset company and trailer, if nothing is selected
        if (clientSpinner.getSelectedItemPosition() == 0) {
            lastCompany = "";
            lastTrailer = "";
            this.companySpinner.setSelection(0, false);
            this.trailerSpinner.setSelection(0, false);
        }

        this.companySpinner.setEnabled(clientSpinner.getSelectedItemPosition() > 0);
        // This reads the company position after the possible reset, so clearing the client also
        // disables the trailer spinner.
        this.trailerSpinner.setEnabled(companySpinner.getSelectedItemPosition() > 0);
        loadContainers();
    }

    private void onCompanyChanged() {
        // Position 0 is the "Todas las Líneas" entry and maps to the empty string, the value
        // meaning no company filter.
        String company = companySpinner.getSelectedItemPosition() > 0
                ? (String) companySpinner.getSelectedItem() : "";
        if (lastCompany.equals(company)) {
            return;
        }
        lastCompany = company;

        // Reset trailer, if nothing is selected
        if (companySpinner.getSelectedItemPosition() == 0) {
            lastTrailer = "";
            this.trailerSpinner.setSelection(0, false);
        }

        this.trailerSpinner.setEnabled(companySpinner.getSelectedItemPosition() > 0);
        loadContainers();
    }

    private void onTrailerChanged() {
        // Position 0 is the "Todas las CCF" entry and maps to the empty string.
        String trailer = trailerSpinner.getSelectedItemPosition() > 0
                ? (String) trailerSpinner.getSelectedItem() : "";

        if (lastTrailer.equals(trailer)) {
            return;
        }
        lastTrailer = trailer;
        loadContainers();
    }

    /**
     * Reads all four filters fresh from the widgets instead of the last* fields, so the checkbox,
     * pull refresh and every spinner handler send the same full set; the business unit is always
     * sent empty.
     */
    private void loadContainers() {
        boolean arrived = arrivedCheck.isChecked();
        int clientId = clientSpinner.getSelectedItemPosition() > 0
                ? ((NamedObject) clientSpinner.getSelectedItem()).getId() : 0;
        String company = companySpinner.getSelectedItemPosition() > 0
                ? (String) companySpinner.getSelectedItem() : "";
        String trailer = trailerSpinner.getSelectedItemPosition() > 0
                ? (String) trailerSpinner.getSelectedItem() : "";
        this.presenter.loadContainers(arrived, clientId, "", company, trailer);
    }

    @Override
    public void setContainers(OpenContainersParams containers) {
        // Set the adapter's data
        adapter.clear();
        // An empty container list swaps to the empty view, but the spinners below are still
        // refreshed from the same response.
        if (containers.getContainers().size() > 0) {
            List<ContainerItem> items = containers.getContainers()
                    .stream()
                    .map(ContainerItem::new)
                    .collect(Collectors.toList());

            adapter.set(items);

            this.noOpsView.setVisibility(View.GONE);
            this.opsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            showEmptyView();
        }

        // Set the clients spinner data
        if (clientSpinner.getSelectedItemPosition() == 0
                || clientSpinner.getSelectedItemPosition() == -1) {
            List<NamedObject> objects = new ArrayList<>();
            objects.add(new NamedObject(0, "Todos los Clientes"));
            objects.addAll(containers.getClients().stream()
                    .map(item -> new NamedObject(item.getId(), item.getAlias()))
                    .collect(Collectors.toList()));
            // The listener is removed while the adapter is swapped and put back after
            // setSelection(0, false), so refilling the list is not taken for a user choice and
            // does not reload.
            clientSpinner.setOnItemSelectedListener(null);
            clientSpinner.setAdapter(new ArrayAdapter<>(
                    this.getContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    objects));
            clientSpinner.setSelection(0, false);
            clientSpinner.setOnItemSelectedListener(clientListener);
        }

        // Set the company spinner data
        if (companySpinner.getSelectedItemPosition() == 0
                || companySpinner.getSelectedItemPosition() == -1) {
            List<String> objects = new ArrayList<>();
            objects.add("Todas las Líneas");
            // The first entry is the "all" choice that onCompanyChanged and loadContainers map to
            // the empty string at position 0.
            objects.addAll(containers.getCompanies());
            companySpinner.setOnItemSelectedListener(null);
            companySpinner.setAdapter(new ArrayAdapter<>(
                    this.getContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    objects));
            companySpinner.setSelection(0, false);
            companySpinner.setOnItemSelectedListener(companyListener);
        }

        // Set the trailers spinner data
        if (trailerSpinner.getSelectedItemPosition() == 0
                || trailerSpinner.getSelectedItemPosition() == -1) {
            List<String> objects = new ArrayList<>();
            objects.add("Todas las CCF");
            // Same layout as the company list: position 0 means no trailer filter.
            objects.addAll(containers.getTrailers());
            trailerSpinner.setOnItemSelectedListener(null);
            trailerSpinner.setAdapter(new ArrayAdapter<>(
                    this.getContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    objects));
            trailerSpinner.setSelection(0, false);
            trailerSpinner.setOnItemSelectedListener(trailerListener);
        }
    }

    @Override
    public void showEmptyView() {
        opsRecyclerView.setVisibility(View.GONE);
        noOpsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoadingIndicator(final boolean active) {
        // Make sure setRefreshing() is called after the layout is done with everything else.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(active));
    }

    @Override
    public void showError(String message) {
        // Rows already shown stay; the empty view is hidden, so the Snackbar tells of the error.
        opsRecyclerView.setVisibility(adapter.getAdapterItemCount() > 0 ? View.VISIBLE : View.GONE);
        noOpsView.setVisibility(View.GONE);
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setPresenter(ContainerListContract.Presenter presenter) {
        // The presenter's constructor calls this, so the fragment has its presenter as soon as
        // that object is built.
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before touching any view, so a response that arrives after the
        // fragment is detached is dropped.
        return this.isAdded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A sub-screen that ends with anything but RESULT_OK leaves the list as it is.
        if (resultCode != Activity.RESULT_OK) {
            Timber.d("Error al retornar de subactividad " + resultCode);
            return;
        }

        // Returning from the log screen never reloads.
        if (requestCode == RESULT_CODE_BITACORA) {
            return;
        }

        // Try to get the container ID
        int id = data.getIntExtra("id", 0);
        if (id == 0) {
            Timber.d("Error al retornar id de contenedor");
            return;
        }

        loadContainers();
    }

    private void onBitacora() {
        this.startActivityForResult(
                ContainerLogListActivity.start(getActivity()),
                RESULT_CODE_BITACORA
        );
    }
}
