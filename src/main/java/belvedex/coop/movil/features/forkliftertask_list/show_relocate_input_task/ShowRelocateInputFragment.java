/*
 * Shows one forklifter task's relocate screen: counts and tables of unavailable, pending and
 * executed blocks loaded through the presenter. It offers two input modes toggled by scanSwitch:
 * location first then block, submitted by enter on the block field, or block first then location,
 * submitted by enter on the location field. Each confirmed relocation moves the matching block
 * from the pending list to the top of the executed table and resets the active inputs. Barcode
 * buttons start a ZXing scan with a distinct request code, and onActivityResult routes the scanned
 * text into the matching field.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_relocate_input_task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.dto.forklifter.ForklifterTaskRelocateDto;
import belvedex.coop.common.dto.params.BlockRelocateParams;
import belvedex.coop.common.dto.params.forklifter.ForklifterRelocateInputParams;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.features.forkliftertask_list.ForklifterShowPendingBlocksDialog;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.views.ForklifterExecuteTaskRow;
import belvedex.coop.movil.views.ScannerEditView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;

public class ShowRelocateInputFragment extends Fragment implements ShowRelocateInputContract.View {

    private static final int SHOW_PENDING_DIALOG_RESULT_CODE = 1000;
    /**
     * Each scan button has its own request code so onActivityResult can tell which of the four
     * fields the scanned text belongs to.
     */
    private static final int SCAN_LOCATION_REQUEST_CODE = 111;
    private static final int SCAN_BLOCK_REQUEST_CODE = 222;
    private static final int SCAN_LOCATION_TWO_REQUEST_CODE = 1112;
    private static final int SCAN_BLOCK_TWO_REQUEST_CODE = 2222;
    private static final String EXTRA_FORKLIFTER_DTO = "EXTRA_FORKLIFTER_DTO";
    /**
     * locationBlockLayout holds the location-first fields (locationET, scanET) and
     * blockLocationLayout the block-first fields (scanTwoET, locationTwoET); onScanSwitchClicked
     * shows one and hides the other.
     */
    View locationBlockLayout;
    View blockLocationLayout;
    ScannerEditView locationET;
    ScannerEditView scanET;
    ScannerEditView locationTwoET;
    ScannerEditView scanTwoET;

    TextView unavailableTV;
    TextView pendingTV;
    TextView executedTV;
    TableLayout executedTable;
    SwitchMaterial scanSwitch;

    /**
     * Filled by setParams. After that, addRelocate shrinks pendingList and prepends to
     * executedList, so the counts shown always come from these lists.
     */
    List<BlockRelocateParams> unavailableList;
    List<BlockRelocateParams> pendingList;
    List<BlockRelocateParams> executedList;
    private SessionPrefs prefs;
    private ShowRelocateInputContract.Presenter presenter;
    private ForklifterTaskDto task;

    /**
     * The task is passed as a JSON string in the arguments, so it survives fragment recreation;
     * initializeViews reads it back.
     */
    public static ShowRelocateInputFragment newInstance(ForklifterTaskDto dto) {
        Bundle args = new Bundle();
        args.putString(EXTRA_FORKLIFTER_DTO, JsonUtils.write(dto));
        ShowRelocateInputFragment fragment = new ShowRelocateInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        prefs = Injection.provideSession(getActivity().getApplicationContext());
        android.view.View view = inflater.inflate(R.layout.fragment_forkliftertask_execute_relocate_input, container, false);
        initializeViews(view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.subscribe();
    }

    @Override
    public void onDestroy() {
        // Clearing disposes in-flight calls, so a relocate still pending when the fragment is
        // destroyed delivers no result.
        presenter.unsubscribe();
        super.onDestroy();
    }

    private void initializeViews(android.view.View rv) {
        // Every later branch on getClientScanType, and the task id sent to relocate, come from
        // this parsed task.
        task = JsonUtils.read(getArguments(), EXTRA_FORKLIFTER_DTO, ForklifterTaskDto.class);
        ((TextView) rv.findViewById(R.id.clientTV)).setText(task.getClient());

        scanSwitch = rv.findViewById(R.id.scanSwitch);
        locationBlockLayout = rv.findViewById(R.id.locationBlockLayout);
        blockLocationLayout = rv.findViewById(R.id.blockLocationLayout);
        locationET = rv.findViewById(R.id.location_input);
        scanET = rv.findViewById(R.id.scan_input);
        locationTwoET = rv.findViewById(R.id.location_input_two);
        scanTwoET = rv.findViewById(R.id.scan_input_two);

        unavailableTV = rv.findViewById(R.id.unavailableBlocksTV);
        pendingTV = rv.findViewById(R.id.pendingBlocksTV);
        executedTV = rv.findViewById(R.id.executedBlocksTV);
        executedTable = rv.findViewById(R.id.executedTable);

        // The header row is child 0 of executedTable. "Lote"/"QR Lote" relabel its block column
        // "Lote", "Serial"/"QR Serial" relabel it "Serial", and any other scan type keeps the
        // layout's text.
        if("Lote".equals(task.getClientScanType()) || "QR Lote".equals(task.getClientScanType())) {
            TextView blockTV = executedTable.getChildAt(0).findViewById(R.id.blockHeaderTV);
            blockTV.setText("Lote");
        } else if("Serial".equals(task.getClientScanType()) || "QR Serial".equals(task.getClientScanType())) {
            TextView blockTV = executedTable.getChildAt(0).findViewById(R.id.blockHeaderTV);
            blockTV.setText("Serial");
        }

        rv.findViewById(R.id.location_barcode_button).setOnClickListener(v -> {
            callBarcodeScreen(SCAN_LOCATION_REQUEST_CODE);
        });
        rv.findViewById(R.id.scan_barcode_button).setOnClickListener(v -> {
            callBarcodeScreen(SCAN_BLOCK_REQUEST_CODE);
        });
        rv.findViewById(R.id.location_barcode_button_two).setOnClickListener(v -> {
            callBarcodeScreen(SCAN_LOCATION_TWO_REQUEST_CODE);
        });
        rv.findViewById(R.id.scan_barcode_button_two).setOnClickListener(v -> {
            callBarcodeScreen(SCAN_BLOCK_TWO_REQUEST_CODE);
        });

        scanSwitch.setOnClickListener( v -> {
            onScanSwitchClicked();
        });

        rv.findViewById(R.id.pendingButton).setOnClickListener( v -> {
            onShowPending();
        });

        // In each mode only the second field's enter key submits; the first field is expected to
        // be filled beforehand by typing or by its scan button.
        scanET.setEnterHit( s -> {
            onScan(s);
        });

        locationTwoET.setEnterHit( s-> {
            onLocationTwo(s);
        });
    }

    @Override
    public void setParams(ForklifterRelocateInputParams params) {
        unavailableList = params.getNotAvailableList();
        pendingList = params.getAvailableList();
        executedList = params.getExecutedList();

        unavailableTV.setText(String.format("Bloques NO Disponibles: %s", unavailableList.size()));
        pendingTV.setText(String.format("Bloques Pendientes: %s", pendingList.size()));
        executedTV.setText(String.format("Bloques Ubicados: %s", executedList.size()));

        // Picks the text shown in each row's block column. It defaults to the serial; "Bloque"
        // shows the block id, so id 42 shows "42"; "Lote" and "QR Lote" show the lot. Any other
        // scan type falls back to the serial.
        Function<BlockRelocateParams, String> blockFunction = b -> b.getSerial();
        if("Bloque".equals(task.getClientScanType())) {
            blockFunction = b -> Integer.toString(b.getBlockId());
        } else if("Lote".equals(task.getClientScanType()) || "QR Lote".equals(task.getClientScanType())) {
            blockFunction = b -> b.getLote();
        }

        Function<BlockRelocateParams, String> finalBlockFunction = blockFunction;
        Context context = getContext();
        // Rows are appended after the header in list order. Calling setParams again would add the
        // executed rows a second time.
        executedList.forEach( d -> {
            ForklifterExecuteTaskRow row = new ForklifterExecuteTaskRow(context);
            row.setBlock(d, finalBlockFunction);
            executedTable.addView(row);
        });
    }

    @Override
    public void addRelocate(ForklifterTaskRelocateDto dto) {
        // Converts the server DTO into the same type as the list entries so it can be compared
        // with pendingList and stored in executedList.
        BlockRelocateParams p = new BlockRelocateParams();
        p.setId(dto.getId());
        p.setMaterial(dto.getMaterial());
        p.setBlockId(dto.getBlockId());
        p.setLote(dto.getLote());
        p.setSerial(dto.getSerial());
        p.setMark(dto.isMark());
        p.setIni(dto.getInitialLocation());
        p.setEnd(dto.getFinalLocation());
        p.setDate(dto.getCreation());

        // Matching uses the same key as the displayed text: serial by default, block id for
        // "Bloque", and lot for "Lote"/"QR Lote".
        BiFunction<BlockRelocateParams, BlockRelocateParams, Boolean> equalsFunction = (BlockRelocateParams b1, BlockRelocateParams b2) -> {
            return b1.getSerial().equals(b2.getSerial());
        };
        Function<BlockRelocateParams, String> blockFunction = b -> b.getSerial();
        if("Bloque".equals(task.getClientScanType())) {
            equalsFunction = (BlockRelocateParams b1, BlockRelocateParams b2) -> {
                return b1.getBlockId() == b2.getBlockId();
            };
            blockFunction = b -> Integer.toString(b.getBlockId());
        } else if("Lote".equals(task.getClientScanType()) || "QR Lote".equals(task.getClientScanType())) {
            equalsFunction = (BlockRelocateParams b1, BlockRelocateParams b2) -> {
                return b1.getLote().equals(b2.getLote());
            };
            blockFunction = b -> b.getLote();
        }

        // Removes only the first matching pending entry. For example, pending [A, B, C] and a
        // relocated B leave [A, C], and the count goes from 3 to 2. If nothing matches, pending is
        // unchanged but the executed row is still added.
        for(int i = 0; i < pendingList.size(); i++) {
            if(equalsFunction.apply(p, pendingList.get(i))) {
                pendingList.remove(i);
                break;
            }
        }

        ForklifterExecuteTaskRow row = new ForklifterExecuteTaskRow(getContext());
        row.setBlock(p, blockFunction);
        // Index 1 places the new row directly under the header, so the table shows the newest
        // first, matching executedList.add(0, p).
        executedTable.addView(row,1);
        executedList.add(0,p);
        pendingTV.setText(String.format("Bloques Pendientes: %s", pendingList.size()));
        executedTV.setText(String.format("Bloques Ubicados: %s", executedList.size()));
        // The message always shows the numeric block id, whatever the task's scan type.
        Snackbar.make(getView(), String.format("Bloque %s reubicado exitosamente", p.getBlockId()), BaseTransientBottomBar.LENGTH_SHORT).show();
        // Location-first mode keeps the location and clears only the block, so several blocks can
        // go to the same location in a row. Block-first mode clears both fields and refocuses the
        // block field.
        if(!scanSwitch.isChecked()) {
            scanET.setText("");
            scanET.requestFocus();
        } else {
            scanTwoET.setText("");
            locationTwoET.setText("");
            scanTwoET.requestFocus();
        }
    }

    /**
     * Clears the fields of the mode being hidden, so returning to that mode starts empty.
     */
    private void onScanSwitchClicked() {
        if(scanSwitch.isChecked()) {
            locationBlockLayout.setVisibility(android.view.View.GONE);
            locationET.setText("");
            scanET.setText("");
            blockLocationLayout.setVisibility(android.view.View.VISIBLE);
        } else {
            locationBlockLayout.setVisibility(android.view.View.VISIBLE);
            blockLocationLayout.setVisibility(android.view.View.GONE);
            locationTwoET.setText("");
            scanTwoET.setText("");
        }
    }

    private void onShowPending() {
        // Any dialog already shown under the same tag is removed first, so repeated taps do not
        // stack copies. addToBackStack lets back dismiss the dialog.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("ForklifterShowPendingBlocksDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        Bundle bundle = new Bundle();
        // The lists go to the dialog as JSON snapshots, so later changes to pendingList are not
        // reflected in an open dialog.
        bundle.putString("notAvailableList", JsonUtils.write(unavailableList));
        bundle.putString("pendingList", JsonUtils.write(pendingList));
        bundle.putString("sanType", task.getClientScanType());
        ForklifterShowPendingBlocksDialog dialog = new ForklifterShowPendingBlocksDialog();
        dialog.setArguments(bundle);
        dialog.setTargetFragment(this, SHOW_PENDING_DIALOG_RESULT_CODE);
        dialog.show(ft, "ForklifterShowPendingBlocksDialog");
    }

    /**
     * Shows no progress, so the presenter's calls around relocate have no visible effect.
     */
    @Override
    public void setLoadingIndicator(boolean isActive) {

    }

    @Override
    public void showError(String errorMessage) {
        // Errors stay for 5000 ms, longer than the short success message.
        Snackbar.make(getView(), errorMessage, 5000).show();
    }

    @Override
    public void setPresenter(ShowRelocateInputContract.Presenter presenter) {
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before touching the view with relocate results, so results
        // arriving after the fragment is detached are dropped.
        return isAdded();
    }

    private void callBarcodeScreen(int requestCode) {
        // ONE_D_CODE_TYPES limits the scanner to one-dimensional barcodes, so QR codes are not
        // decoded by these buttons.
        IntentIntegrator.forSupportFragment(this)
                .setRequestCode(requestCode)
                .setOrientationLocked(false)
                .setPrompt("Leer Código de Barras")
                .setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
                .initiateScan();
    }

    private void onScan(String scan) {
        // Location is checked before the block, matching the field order of the location-first
        // mode, so focus lands on the first empty field.
        String location = locationET.getText().toString().trim();
        if(location.length() == 0) {
            showError("La ubicación es requerida");
            locationET.requestFocus();
            return;
        }
        if(scan.length() == 0) {
            showError("El bloque/scan es requerido");
            scanET.requestFocus();
            return;
        }
        presenter.relocate(task.getId(), scan, location);
    }

    /**
     * In block-first mode the block is checked first, mirroring onScan's order for this layout.
     */
    private void onLocationTwo(String location) {
        String scan = scanTwoET.getText().toString().trim();
        if(scan.length() == 0) {
            showError("El bloque/scan es requerido");
            scanTwoET.requestFocus();
            return;
        }
        if(location.length() == 0) {
            showError("La ubicación es requerida");
            locationTwoET.requestFocus();
            return;
        }
        presenter.relocate(task.getId(), scan, location);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // IntentIntegrator.REQUEST_CODE is also accepted. A result under that code matches none of
        // the branches below, so it fills no field, though a cancel still shows "Cancelado".
        if (requestCode == SCAN_LOCATION_REQUEST_CODE
                || requestCode == SCAN_BLOCK_REQUEST_CODE
                || requestCode == SCAN_LOCATION_TWO_REQUEST_CODE
                || requestCode == SCAN_BLOCK_TWO_REQUEST_CODE
                || requestCode == IntentIntegrator.REQUEST_CODE) {
            // A null content means the scan was cancelled; any other content is trimmed with
            // trimToEmpty before it fills the field.
            IntentResult result = IntentIntegrator.parseActivityResult(resultCode, intent);
            if (result.getContents() == null) {
                showError("Cancelado");
            } else {
                if (requestCode == SCAN_LOCATION_REQUEST_CODE) {
                    locationET.setText(StringUtils.trimToEmpty(result.getContents()));
                } else if (requestCode == SCAN_BLOCK_REQUEST_CODE) {
                    scanET.setText(StringUtils.trimToEmpty(result.getContents()));
                } else if (requestCode == SCAN_LOCATION_TWO_REQUEST_CODE) {
                    locationTwoET.setText(StringUtils.trimToEmpty(result.getContents()));
                } else if (requestCode == SCAN_BLOCK_TWO_REQUEST_CODE) {
                    scanTwoET.setText(StringUtils.trimToEmpty(result.getContents()));
                }
            }
        } else {
            // Other request codes, including SHOW_PENDING_DIALOG_RESULT_CODE, go to the default
            // handling.
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

}
