package belvedex.coop.movil.features.forkliftertask_list.show_supply_order_task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.dto.params.BlockRelocateParams;
import belvedex.coop.common.dto.params.forklifter.ForklifterExecuteParams;
import belvedex.coop.common.dto.params.output.PreembakedResult;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.features.forkliftertask_list.ForklifterShowExecutedBlocksDialog;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.views.ForklifterExecuteTaskSupplyOrderRow;
import belvedex.coop.movil.views.ScannerEditView;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

//-- La clase implementa la interface View, indica que este Fragment es una Vista
public class ShowSupplyOrderFragment
        extends Fragment
        implements ShowSupplyOrderContract.View {

    private static final int SHOW_EXECUTED_DIALOG_RESULT_CODE = 1000;
    private static final int SCAN_BLOCK_REQUEST_CODE = 222;
    private static final String EXTRA_FORKLIFTER_DTO = "EXTRA_FORKLIFTER_DTO";
    private ShowSupplyOrderContract.Presenter presenter;
    private SessionPrefs prefs;
    /**
     * Stays null until setParams runs. addPreembarked and onShowExecuted use it without a null
     * check.
     */
    List<BlockRelocateParams> executedList; //-- Objeto que permite el Almacenamiento de Datos del Proceso

    private ForklifterTaskDto task;

    //-- Elementos visuales que debe actualizar o manejar
    Spinner locationSpinner;
    ScannerEditView scanET;
    TextView pendingTV;
    TextView executedTV;
    TableLayout pendingTable;

    public static ShowSupplyOrderFragment newInstance(ForklifterTaskDto dto) {
        Bundle args = new Bundle();
        args.putString(EXTRA_FORKLIFTER_DTO, JsonUtils.write(dto));
        ShowSupplyOrderFragment fragment = new ShowSupplyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** Funcion Propia de Android que permite inicializar los componentes visuales de
     * tu activity o fragment, en este caso el Fragment o Vista.
     * Debido a que al estar dentro de un Fragment retorna el valor de la variable View
     * para ser dibujada por el Activity que lo contiene.
     * */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        prefs = Injection.provideSession(getActivity().getApplicationContext());
        View view = inflater.inflate(R.layout.fragment_forkliftertask_execute_supply_order,
                container, false);
        initializeViews(view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be set here through setPresenter, or this throws. subscribe() is
        // the only place loadParams is triggered.
        presenter.subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes in-flight calls, so their results never reach this view once it is
        // destroyed.
        presenter.unsubscribe();
    }

    /*-- Configura los Elementos en Pantalla, de acuerdo al DTO o Prametro recibido
    * Es Bueno Recordar que en los parámetros Bundle Solo podemos enviar datos básicos,
    * (Primitivos de Java String, int, float, boolean etc) por lo cual el mecanismo de envio
    * de Clases Serializables debe ser transformarlo a un String en formato Json para luego
    * ser deserializado nuevamente a una clase.*/
    private void initializeViews(View rv) {
        task = JsonUtils.read(getArguments(), EXTRA_FORKLIFTER_DTO, ForklifterTaskDto.class);

        ((TextView) rv.findViewById(R.id.typeTV)).setText(task.getType());
        ((TextView) rv.findViewById(R.id.clientTV)).setText(task.getClient());

        this.locationSpinner = rv.findViewById(R.id.location_input);
        this.scanET = rv.findViewById(R.id.scan_input);
        this.pendingTV = rv.findViewById(R.id.pendingBlocksTV);
        this.executedTV = rv.findViewById(R.id.executedBlocksTV);

        this.pendingTable = rv.findViewById(R.id.pendingTable);

        // Valida el Tipo de Escaneo, esto debido a que puede ser Bloque, Serial o Lote
        // Modifica el encabezado. -- Esto es propio de la Vista...
        if ("Lote".equals(task.getClientScanType()) || "QR Lote".equals(task.getClientScanType())) {
            ((TextView) pendingTable.getChildAt(0).findViewById(R.id.blockHeaderTV)).setText("Lote");
        }
        else if ("Serial".equals(task.getClientScanType()) || "QR Serial".equals(task.getClientScanType())) {
            ((TextView) pendingTable.getChildAt(0).findViewById(R.id.blockHeaderTV)).setText("Serial");
        }

        /**
         * SetOnClick Listener del elemento y se llama la funcion interna...
         * Esto genera el evento para que al hacer click se ejecute esta funcion.
         * -- Permite el evento para llamar a la captura por código de barras.
         * */
        rv.findViewById(R.id.scan_barcode_button).setOnClickListener((l) -> callBarcodeScreen(SCAN_BLOCK_REQUEST_CODE));

        rv.findViewById(R.id.executedButton).setOnClickListener((l) -> onShowExecuted());

        scanET.setEnterHit((scan) -> this.onScan(scan));

        scanET.disableCapturaManual(task.getClientId(), "Orden de Surtimiento");

        // The task location is a comma-separated list, e.g. "A1, B2" gives ["A1","B2"].
        // StringUtils.split drops empty tokens, so "A1,,B2" also gives two items. An empty string
        // gives an empty spinner, and onScan then reports that the location is required.
        List<String> locations = Arrays.asList(StringUtils.split(task.getLocation(), ','))
                .stream()
                .map(l -> l.trim())
                .collect(Collectors.toList());
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                locations);
        locationSpinner.setAdapter(spinnerAdapter);
    }

    /** -- La tabla de pendientes es un TableLayout, por lo que se llena por codigo:
     * cada fila se construye con new ForklifterExecuteTaskSupplyOrderRow(context)
     * y se agrega con el método addView... */
    @Override
    public void setParams(ForklifterExecuteParams params) {
        // Adopts the server's executed list; later successes are appended to it locally in
        // addPreembarked.
        executedList = params.getExecutedList();
        pendingTV.setText(String.format("Bloques Pendientes: %s", params.getPendingList().size()));
        executedTV.setText(String.format("Bloques Preembarcados: %s", executedList.size()));

        /** Selecciona la función que obtiene la clave del bloque de acuerdo al tipo de Escaneo
         * */
        Function<BlockRelocateParams, String> keyFunction = "Bloque".equals(task.getClientScanType())
                ? (b) -> Integer.toString(b.getBlockId())
                :  "Lote".equals(task.getClientScanType()) || "QR Lote".equals(task.getClientScanType())
                    ? (b) -> b.getLote() :
                    (b) -> b.getSerial();
        Context ctx = getContext();
        // Rows are appended after the header without clearing the table first.
        params.getPendingList().forEach(b -> {
            ForklifterExecuteTaskSupplyOrderRow row = new ForklifterExecuteTaskSupplyOrderRow(ctx);
            // Tapping a row asks the presenter to toggle that block's mark on the server.
            row.setBlock(b, keyFunction, (sr) -> presenter.setMark(sr));
            pendingTable.addView(row);
        });
    }

    @Override
    public void addPreembarked(PreembakedResult dto, String end) {
        // Built from the final values the server returned, not from the scanned text, with end set
        // to the chosen destination.
        BlockRelocateParams added = new BlockRelocateParams();
        added.setMaterial(dto.getMaterial());
        added.setBlockId(dto.getFinalBlockId());
        added.setLote(dto.getFinalLote());
        added.setSerial(dto.getFinalSerial());
        added.setIni(dto.getFinalLocation());
        added.setEnd(end);

        BiFunction<BlockRelocateParams, ForklifterExecuteTaskSupplyOrderRow, Boolean> rowPredicate;
        Function<BlockRelocateParams, String> keyFunction;
        if ("Bloque".equals(task.getClientScanType())) {
            // Block ids are compared as int values; lote and serial are compared with equals().
            rowPredicate = (abr, r) -> abr.getBlockId() == r.getBlock().getBlockId();
            keyFunction = (a) -> Integer.toString(a.getBlockId());
        }
        else if ("Lote".equals(task.getClientScanType()) || "QR Lote".equals(task.getClientScanType())) {
            rowPredicate = (abr, r) -> abr.getLote().equals(r.getBlock().getLote());
            keyFunction = (a) -> a.getLote();
        }
        else {
            rowPredicate = (abr, r) -> abr.getSerial().equals(r.getBlock().getSerial());
            keyFunction = (a) -> a.getSerial();
        }

        // La fila 0 es el encabezado de la tabla
        for (int i = 1; i < pendingTable.getChildCount(); i++) {
            ForklifterExecuteTaskSupplyOrderRow row =
                    (ForklifterExecuteTaskSupplyOrderRow) pendingTable.getChildAt(i);
            if (rowPredicate.apply(added, row)) {
                pendingTable.removeViewAt(i);
                break;
            }
        }
        // Pending count is children minus the header, e.g. 5 children give 4 pending.
        pendingTV.setText(String.format("Bloques Pendientes: %s", pendingTable.getChildCount() - 1));
        // The +1 accounts for the entry that is only added to executedList a few lines below.
        executedTV.setText(String.format("Bloques Preembarcados: %s", executedList.size() + 1));
        // The message always shows the block id, even for lote or serial scans.
        Snackbar.make(getView(), String.format("Bloque %s surtido exitosamente",
                added.getBlockId()), Snackbar.LENGTH_SHORT).show();
        executedList.add(added);

        // Clears and refocuses the field so the next scan can be entered right away.
        scanET.setText("");
        scanET.requestFocus();

    }

    /**
     * Abre el DialogFragment para ver la lista de movimientos ejecutados hasta el momento
     */
    private void onShowExecuted() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("ForklifterShowExecutedBlocksDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // Create and show the dialog.

        Bundle args = new Bundle();
        // The dialog receives the executed list as JSON text and the scan type under the key
        // "sanType", spelled as shown.
        args.putString("executedList", JsonUtils.write(executedList));
        args.putString("sanType", task.getClientScanType());

        ForklifterShowExecutedBlocksDialog newFragment = new ForklifterShowExecutedBlocksDialog();
        newFragment.setArguments(args);
        newFragment.setTargetFragment(this, SHOW_EXECUTED_DIALOG_RESULT_CODE);
        newFragment.show(ft,
                "ForklifterShowExecutedBlocksDialog");
    }

    @Override
    public void showError(String msg) {
        // Custom duration of 5000 ms, longer than the Snackbar constants.
        Snackbar.make(getView(), msg, 5000).show();
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before touching the view, so results that arrive after
        // detaching are dropped.
        return isAdded();
    }

    /**
     * Intentionally empty; the presenter's loading calls have no visible effect in this view.
     */
    @Override
    public void setLoadingIndicator(boolean active) {
    }

    /**
     * Asigna el presenter de esta vista
     * @param presenter presenter de la vista, no puede ser nulo
     */
    @Override
    public void setPresenter(ShowSupplyOrderContract.Presenter presenter) {
        this.presenter = Checker.checkNotNull(presenter);
    }

    /**
     * Esta función no es del fragment, usa la libreria de terceros
     * zxing para leer el código de barras y retornar al this, y que su respuesta
     * sea procesada por la función onActivityResult
     * @param requestCode codigo de la solicitud de escaneo
     */
    private void callBarcodeScreen(int requestCode) {
        // forSupportFragment routes the result to this fragment's onActivityResult with
        // SCAN_BLOCK_REQUEST_CODE. Only 1D barcode formats are requested.
        IntentIntegrator.forSupportFragment(this)
                .setRequestCode(requestCode)
                .setOrientationLocked(false)
                .setPrompt("Leer Código de Barras")
                .setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
                .initiateScan();
    }

    /**
     * Cuando se ejecuta el escaneo se valida que tengamos seleccionada una ubicación final
     * y que el escaneo no esté vacío.
     * @param scan texto escaneado
     */
    private void onScan(String scan) {
        // getSelectedItem() is null when the spinner has no locations.
        Object location = locationSpinner.getSelectedItem();
        if (location == null) {
            showError("La ubicación es requerida");
            return;
        }
        // Manual entries arrive here untrimmed; camera scans are trimmed before this call.
        if (scan.length() == 0) {
            showError("El bloque/scan es requerido");
            scanET.requestFocus();
            return;
        }
        presenter.relocate(this.task.getId(), scan, location.toString());

    }

    /**
     * Procesa la respuesta de la llamada a la libreria zxing para Leer el código de barras
     * El requestCode indica de que llamada devuelve la información.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SCAN_BLOCK_REQUEST_CODE:
                IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
                // Null contents means the scan was cancelled or read nothing.
                if (result.getContents() == null) {
                    showError("Cancelado");
                } else {
                    // Shows the value and submits it directly, so no Enter press is needed after a
                    // camera scan.
                    scanET.setText(StringUtils.trimToEmpty(result.getContents()));
                    this.onScan(StringUtils.trimToEmpty(result.getContents()));
                }
                break;
            default:
                // Other request codes, such as the executed dialog's, go to the default handling.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
