package belvedex.coop.movil.features.forkliftertask_list.show_general_relocation_task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.dto.forklifter.ForklifterTaskRelocateDto;
import belvedex.coop.common.dto.params.BlockRelocateParams;
import belvedex.coop.common.dto.params.forklifter.ForklifterExecuteParams;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.features.forkliftertask_list.ForklifterShowPendingBlocksDialog;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.views.ForklifterExecuteTaskRow;
import belvedex.coop.movil.views.ScannerEditView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;

// Fragmento para mostrar y ejecutar tareas de reubicacion general.
public class ShowGeneralRelocationFragment extends Fragment implements ShowGeneralRelocationContract.View {
    
    private static final String EXTRA_FORKLIFTER_DTO = "EXTRA_FORKLIFTER_DTO";

    /**
     * Each request code names the field a scan result fills; the values must differ from each
     * other and from SHOW_PENDING_DIALOG_RESULT_CODE for onActivityResult to route them.
     */
    private static final int SCAN_LOCATION_REQUEST_CODE = 111;
    private static final int SCAN_BLOCK_REQUEST_CODE = 222;
    private static final int SCAN_LOCATION_TWO_REQUEST_CODE = 1112;
    private static final int SCAN_BLOCK_TWO_REQUEST_CODE = 2222;
    private static final int SHOW_PENDING_DIALOG_RESULT_CODE = 1000;

    private SessionPrefs prefs;

    private ShowGeneralRelocationContract.Presenter presenter;


    private ForklifterTaskDto task;
    List<BlockRelocateParams> executedList;
    List<BlockRelocateParams> pendingList;

    TextView pendingTV;
    TextView executedTV;
    TableLayout executedTable;
    SwitchMaterial scanSwitch;
    View blockLocationLayout;
    View locationBlockLayout;
    ScannerEditView locationET;
    ScannerEditView scanET;
    ScannerEditView locationTwoET;
    ScannerEditView scanTwoET;


    // Construye una nueva instancia del fragmento con el DTO de forklifter task
    public static ShowGeneralRelocationFragment newInstance(ForklifterTaskDto dto) {
        Bundle args = new Bundle();
        // The DTO travels as a JSON string under EXTRA_FORKLIFTER_DTO and is read back with the
        // same key in initializeViews.
        args.putString(EXTRA_FORKLIFTER_DTO, JsonUtils.write(dto));
        ShowGeneralRelocationFragment fragment = new ShowGeneralRelocationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    // Crea la vista del fragmento , carga las vistas en initializeViews
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        prefs = Injection.provideSession(getActivity().getApplicationContext());
        View root = inflater.inflate(R.layout.fragment_forkliftertask_execute_general_relocation, container, false);

        initializeViews(root);



        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter has to be set through setPresenter before this runs; the presenter's
        // constructor does that, otherwise this call throws NullPointerException.
        presenter.subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending calls are dropped only here, so a scan or a locked screen doesn't lose them.
        presenter.unsubscribe();
    }

    // Busca y carga las diferentes vistas del fragmento (executedTable es la tabla de las ubicaciones ya realizadas)
    // configura los botones y switches correspondientes, asi como los campos para leer las reubicaciones.
    private void initializeViews(View root) {
        // task must be read here, before setParams or addRelocate run, since both pick their key
        // function from its client scan type.
        task = JsonUtils.read(getArguments(), EXTRA_FORKLIFTER_DTO, ForklifterTaskDto.class);

        ((TextView) root.findViewById(R.id.typeTV)).setText(task.getType());
        ((TextView) root.findViewById(R.id.clientTV)).setText(task.getClient());

        scanSwitch = root.findViewById(R.id.scanSwitch);
        locationBlockLayout = root.findViewById(R.id.locationBlockLayout);
        blockLocationLayout = root.findViewById(R.id.blockLocationLayout);

        locationET = root.findViewById(R.id.location_input);
        scanET = root.findViewById(R.id.scan_input);
        locationTwoET = root.findViewById(R.id.location_input_two);
        scanTwoET = root.findViewById(R.id.scan_input_two);

        pendingTV = root.findViewById(R.id.pendingBlocksTV);
        executedTV = root.findViewById(R.id.executedBlocksTV);
        executedTable = root.findViewById(R.id.executedTable);

        TextView blockLoteTextView;
        // Dependiendo el tipo de cliente (Bloque/Lote/Serial) se visualizan los headers correspondientes.
        if ("Lote".equals(task.getClientScanType()) || "QR Lote".equals(task.getClientScanType())) {
            // Row 0 of executedTable is the header row. For "Bloque" or any other type the header
            // keeps the layout's text.
            blockLoteTextView = executedTable.getChildAt(0).findViewById(R.id.blockHeaderTV);
            blockLoteTextView.setText("Lote");
        } else if ("Serial".equals(task.getClientScanType()) || "QR Serial".equals(task.getClientScanType())) {
            blockLoteTextView = executedTable.getChildAt(0).findViewById(R.id.blockHeaderTV);
            blockLoteTextView.setText("Serial");
        }

        // Configurar los botones de lectura con sus requestCodes correspondientes
        root.findViewById(R.id.location_barcode_button).setOnClickListener(v -> callBarcodeScreen(SCAN_LOCATION_REQUEST_CODE));
        root.findViewById(R.id.scan_barcode_button).setOnClickListener(v -> callBarcodeScreen(SCAN_BLOCK_REQUEST_CODE));
        root.findViewById(R.id.location_barcode_button_two).setOnClickListener(v -> callBarcodeScreen(SCAN_LOCATION_TWO_REQUEST_CODE));
        root.findViewById(R.id.scan_barcode_button_two).setOnClickListener(v -> callBarcodeScreen(SCAN_BLOCK_TWO_REQUEST_CODE));

        // Configurar el evento del switch que cambia el orden de captura
        // (loc-block o block-loc, loc = ubicacion, block = escaneo del material)
        scanSwitch.setOnClickListener(v -> onScanSwitchClicked());

        root.findViewById(R.id.pendingButton).setOnClickListener(v -> onShowPending());

        // Configurar los escuchas para escuchar cuando
        // ha sido presionado la opcion de escribir o leer la info
        scanET.setEnterHit(this::onScan);
        // Only the second field of each order reacts to Enter and submits; locationET and
        // scanTwoET just hold their value until then.
        locationTwoET.setEnterHit(this::onLocationTwo);
    }

    // Llenar las listas segun los parametros obtenidos, usando la funcion que obtiene
    // la llave unica de cada bloque segun el tipo de escaneo del cliente
    @Override
    public void setParams(ForklifterExecuteParams data) {
        // The lists are kept by reference and changed by addRelocate, so the counters are
        // recomputed from them after each relocation.
        pendingList = data.getPendingList();
        executedList = data.getExecutedList();

        pendingTV.setText(String.format("Bloques Pendientes: %s", pendingList.size()));
        executedTV.setText(String.format("Bloques Ubicados: %s", executedList.size()));

        Function<BlockRelocateParams, String> getUniqueKeyFunc;
        // "Bloque" keys by block id, "Lote" and "QR Lote" by lote; every other scan type,
        // including "Serial", "QR Serial" and unknown values, falls to serial.
        if ("Bloque".equals(task.getClientScanType())) {
            getUniqueKeyFunc = desired -> Integer.toString(desired.getBlockId());
        } else if ("Lote".equals(task.getClientScanType()) || "QR Lote".equals(task.getClientScanType())) {
            getUniqueKeyFunc = BlockRelocateParams::getLote;
        } else {
            getUniqueKeyFunc = BlockRelocateParams::getSerial;
        }

        Context context = getContext();
        // Agregar una fila a la tabla por cada bloque ya ubicado
        data.getExecutedList().forEach(executed -> {
            ForklifterExecuteTaskRow view = new ForklifterExecuteTaskRow(context);
            view.setBlock(executed, getUniqueKeyFunc);
            executedTable.addView(view);
        });
    }

    // Cuando sucede una relocalizacion o reubicacion agrega la fila a la tabla de executed, mueve la fila de la pendingList a la executedList
    // avisa con un snackbar que la reubicacion fue realizada
    @Override
    public void addRelocate(ForklifterTaskRelocateDto value) {
        BlockRelocateParams executed = new BlockRelocateParams();
        executed.setId(value.getId());
        executed.setMaterial(value.getMaterial());
        executed.setBlockId(value.getBlockId());
        executed.setLote(value.getLote());
        executed.setSerial(value.getSerial());
        executed.setMark(value.isMark());
        executed.setIni(value.getInitialLocation());
        executed.setEnd(value.getFinalLocation());
        executed.setDate(value.getCreation());

        // Comparison and key must use the same field for a scan type, so the pending entry removed
        // is the same block the new row shows.
        BiFunction<BlockRelocateParams, BlockRelocateParams, Boolean> comparisonFunc;
        Function<BlockRelocateParams, String> getUniqueKeyFunc;
        if ("Bloque".equals(task.getClientScanType())) {
            comparisonFunc = (a, b) -> a.getBlockId() == b.getBlockId();
            getUniqueKeyFunc = desired -> Integer.toString(desired.getBlockId());
        } else if ("Lote".equals(task.getClientScanType()) || "QR Lote".equals(task.getClientScanType())) {
            comparisonFunc = (a, b) -> a.getLote().equals(b.getLote());
            getUniqueKeyFunc = BlockRelocateParams::getLote;
        } else {
            comparisonFunc = (a, b) -> a.getSerial().equals(b.getSerial());
            getUniqueKeyFunc = BlockRelocateParams::getSerial;
        }

        // Mover el block de pending list a executed list
        int position = 0;
        // Only the first matching pending entry is removed. If none matches, pendingList stays as
        // is but the block is still added as executed; e.g. 5 pending and 3 placed become 4 and 4
        // on a match, or 5 and 4 without one.
        for (; position < pendingList.size(); position++) {
            if (comparisonFunc.apply(executed, pendingList.get(position))) {
                pendingList.remove(position);
                break;
            }
        }

        ForklifterExecuteTaskRow view = new ForklifterExecuteTaskRow(getContext());
        view.setBlock(executed, getUniqueKeyFunc);
        // Index 1 puts the new row right under the header row at index 0, so the table shows the
        // newest relocation first, matching executedList.add(0, ...) below.
        executedTable.addView(view,1);
        executedList.add(0, executed);

        pendingTV.setText(String.format("Bloques Pendientes: %s", pendingList.size()));
        executedTV.setText(String.format("Bloques Ubicados: %s", executedList.size()));

        Snackbar.make(getView(), String.format("Bloque %s reubicado exitosamente", executed.getBlockId()), Snackbar.LENGTH_SHORT).show();


        // Limpiar la info ingresada, (para permitir poner mas).
        if (!scanSwitch.isChecked()) {
            scanET.setText("");
            scanET.requestFocus();
        } else {
            scanTwoET.setText("");
            locationTwoET.setText("");
            scanTwoET.requestFocus();
        }
    }

    // Segun el switch se captura primero la ubicacion y luego el bloque, o primero el bloque y luego la ubicacion; se realiza el cambio apropiado a la vista.
    private void onScanSwitchClicked() {
        // Each mode clears the fields of the layout it hides, so a value left there can't be sent
        // after switching back.
        if (scanSwitch.isChecked()) {
            // Usar bloque/ubicación
            // Ocultar y mostrar los layouts correctos.
            locationBlockLayout.setVisibility(View.GONE);
            // Limpiar el location y scan input para asegurarnos que no tenga el valor anterior
            locationET.setText("");
            scanET.setText("");
            blockLocationLayout.setVisibility(View.VISIBLE);
        } else {
            // Usar ubicación/bloque
            // Mostrar y ocultar los layouts correctos.
            locationBlockLayout.setVisibility(View.VISIBLE);
            blockLocationLayout.setVisibility(View.GONE);
            // pequeña limpieza para no dejar layouts sucios y evitar conflictos al momento de realizar un cambio de vista de ubicaciones
            locationTwoET.setText("");
            scanTwoET.setText("");
        }
    }

    // Cuando se presiona el boton mostrar pendientes en la vista del fragmento, se crea el dialog que contendrá las tareas pendientes por realizar.
    private void onShowPending() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("ForklifterShowPendingBlocksDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        Bundle bundle = new Bundle();
        // The dialog gets a JSON snapshot of pendingList taken now, plus the scan type under the
        // key "sanType"; later changes to the list don't reach it.
        bundle.putString("pendingList", JsonUtils.write(pendingList));
        bundle.putString("sanType", task.getClientScanType());
        ForklifterShowPendingBlocksDialog forkliftShowPendingBlocks = new ForklifterShowPendingBlocksDialog();
        forkliftShowPendingBlocks.setArguments(bundle);
        // Results from the dialog come back with SHOW_PENDING_DIALOG_RESULT_CODE, which
        // onActivityResult passes on through its default branch.
        forkliftShowPendingBlocks.setTargetFragment(this, SHOW_PENDING_DIALOG_RESULT_CODE);
        forkliftShowPendingBlocks.show(ft, "ForklifterShowPendingBlocksDialog");
    }

    @Override
    public void showError(String mensaje) {
        Snackbar.make(getView(), mensaje, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setLoadingIndicator(boolean active) {

    }

    @Override
    public void setPresenter(ShowGeneralRelocationContract.Presenter presenter) {
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    private void callBarcodeScreen(int requestCode) {
        IntentIntegrator intentIntegrator = IntentIntegrator.forSupportFragment(this).setRequestCode(requestCode);                  //Inicializar el modulo para scanear los codigos de barra
        intentIntegrator.setOrientationLocked(false);                                               //Configurar arranque del modulo de lectura de codigos de barra
        intentIntegrator.setPrompt("Leer Código de Barras");
        // Only 1D barcode formats are accepted; forSupportFragment routes the result to this
        // fragment's onActivityResult with the given request code.
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
        intentIntegrator.initiateScan();

    }

    // Valida que la ubicacion y el escaneo no esten vacios y envia la reubicacion
    private void onScan(String scan) {
        // Verificar que la ubicacion fue ingresada
        String location = locationET.getText().toString().trim();

        // Location is checked before the scan, so an empty location is reported first even when
        // the scan is also empty. onLocationTwo checks in the opposite order to match its field
        // order.
        if (location.length() == 0) {
            showError("La ubicación es requerida");
            locationET.requestFocus();
            return;
        } else if (scan.length() == 0) {
            showError("El bloque/scan es requerido");
            scanET.requestFocus();
            return;
        }

        presenter.relocate(task.getId(), scan, location);
    }

    private void onLocationTwo(String location) {
        String scan = scanTwoET.getText().toString().trim();

        if (scan.length() == 0) {
            showError("El bloque/scan es requerido");
            scanTwoET.requestFocus();
            return;
        } else if (location.length() == 0) {
            showError("La ubicación es requerida");
            locationTwoET.requestFocus();
            return;
        }

        presenter.relocate(task.getId(), scan, location);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SCAN_LOCATION_REQUEST_CODE:
            case SCAN_BLOCK_REQUEST_CODE:
            case SCAN_LOCATION_TWO_REQUEST_CODE:
            case SCAN_BLOCK_TWO_REQUEST_CODE:
            // Results with the library's default request code are parsed too, but they match none
            // of the field branches below, so only a cancel shows anything.
            case IntentIntegrator.REQUEST_CODE:
                IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);

                // Null contents means the scanner closed without reading a code.
                if (result.getContents() == null) {
                    showError("Cancelado");
                } else if (requestCode == SCAN_LOCATION_REQUEST_CODE) {
                    locationET.setText(StringUtils.trimToEmpty(result.getContents()));
                    // In each capture order the first scan fills its field and moves focus to the
                    // second; the second scan submits right away through onScan or onLocationTwo.
                    scanET.requestFocus();
                } else if (requestCode == SCAN_BLOCK_REQUEST_CODE) {
                    scanET.setText(StringUtils.trimToEmpty(result.getContents()));
                    onScan(StringUtils.trimToEmpty(result.getContents()));
                } else if (requestCode == SCAN_LOCATION_TWO_REQUEST_CODE) {
                    locationTwoET.setText(StringUtils.trimToEmpty(result.getContents()));
                    onLocationTwo(StringUtils.trimToEmpty(result.getContents()));
                } else if (requestCode == SCAN_BLOCK_TWO_REQUEST_CODE) {
                    scanTwoET.setText(StringUtils.trimToEmpty(result.getContents()));
                    locationTwoET.requestFocus();
                }

                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
