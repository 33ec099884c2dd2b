/*
 * Screen for looking up one block by numeric ID, either typed in or filled from a one-dimensional
 * barcode scan. The search button checks the text and hands the parsed ID to ShowBlockPresenter.
 * The presenter fetches the block off the main thread and calls showBlock, showError and
 * setLoadingIndicator back on the UI thread. A scan only fills the input field, so the user still
 * presses search to run the lookup. onStart and onStop bracket the presenter's subscriptions, so a
 * request still pending when the screen stops is dropped and its result never shown.
 */
package belvedex.coop.movil.features.show_block;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.common.dto.BlockDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.util.SchedulerProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShowBlockActivity extends AppCompatActivity implements ShowBlockView {

    private ShowBlockPresenter presenter;

    private ProgressBar loadingProgressBar;

    private TextInputEditText blockInput;

    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Request code given to the scanner and matched again in onActivityResult to recognise the
     * scanner's reply.
     */
    private static final int SCAN_BLOCK_REQUEST_CODE = 111;
    /**
     * Matches the whole string only if it is one or more digits, so "00123" passes and later
     * parses to 123, while "12a", "-5" and " 12" are rejected.
     */
    private static final Pattern numberPattern = Pattern.compile("^\\d+$");

    /**
     * Builds the intent that opens this screen; it carries no extras.
     */
    public static Intent start(final Context context) {
        return new Intent(context, ShowBlockActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_block);

        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        //Show back arrow in toolbar
        final ActionBar actionBar = this.getSupportActionBar();
        // The action bar here comes from the toolbar installed just above, so setSupportActionBar
        // has to run first.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        loadingProgressBar = this.findViewById(R.id.loading);

        initViews();

        // The presenter is built after the views exist, because its callbacks write to
        // loadingProgressBar and the header text view.
        presenter = new ShowBlockPresenter(
                this,
                Injection.provideApiClient(this.getApplicationContext()),
                SchedulerProvider.getInstance(),
                Injection.provideSession(this.getApplicationContext())
        );
    }

    private void initViews(){
        final ImageButton cameraButton = this.findViewById(R.id.block_barcode_imageIV);
        // Opens the scanner limited to one-dimensional barcode formats and tags it with
        // SCAN_BLOCK_REQUEST_CODE, so the reply arrives in onActivityResult.
        cameraButton.setOnClickListener(view -> new IntentIntegrator(this)
                .setRequestCode(SCAN_BLOCK_REQUEST_CODE)
                .setPrompt("Escanear código de barras")
                .setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
                .initiateScan()
        );

        this.blockInput = this.findViewById(R.id.block_input);

        final View searchButton = this.findViewById(R.id.search_button);
        searchButton.setOnClickListener(view -> {
            // A null Editable is treated as empty text, so the empty-block toast covers both
            // cases.
            final String blockId = this.blockInput.getText() != null ? this.blockInput.getText().toString() : "";
            if(blockId.isEmpty()){
                this.showError("El bloque está vacío");
            } else {
                final Matcher matcher = numberPattern.matcher(blockId);
                if(matcher.matches()){
                    blockInput.setText(blockId);
                    final long id;
                    try {
                        // Digits alone can still overflow a long. For example,
                        // "9223372036854775808" matches the pattern, but Long.parseLong throws,
                        // and the code reports a too-large ID instead of crashing.
                        id = Long.parseLong(blockId);
                    } catch (final NumberFormatException e) {
                        this.showError("ID del bloque es inválido. El número es demasiado grande.");
                        return;
                    }
                    // Only reached with a non-negative value that fits in a long.
                    presenter.onFindBlockById(id);
                } else {
                    this.showError("ID del bloque es inválido. Debe contener sólo números.");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Handles both the custom code and the scanner library's default request code; any other
        // code goes to the superclass.
        if (requestCode == SCAN_BLOCK_REQUEST_CODE || requestCode == IntentIntegrator.REQUEST_CODE) {
            //Obtener contenidos del código escaneado
            final IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
            // A null content means the scan was backed out of or read nothing, and a cancelled
            // toast is shown. Otherwise the text goes into the input without being checked or
            // searched.
            if (result.getContents() == null) {
                Toast.makeText(this, "Cancelado", Toast.LENGTH_LONG).show();
            } else {
                blockInput.setText(result.getContents());
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the presenter's subscriptions cancels any pending lookup, so that lookup's
        // callback will never hide the spinner. Hiding it here keeps the indicator from still
        // showing when the screen comes back.
        presenter.unsubscribe();
        setLoadingIndicator(false);
        // Cleared on each stop and disposed for good in onDestroy.
        disposables.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.disposables.dispose();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        this.onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returns true without adding any items, so no extra menu entries appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final @NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showBlock(final BlockDto blockDto) {
        final TextView materialHeaderTV = this.findViewById(R.id.materialHeaderTV);

        // A null block blanks the header. This is how the presenter's not-found path removes the
        // result of an earlier search.
        if(blockDto == null){
            materialHeaderTV.setText("");
        } else {
            // Description, lote, serial and relocation time print "-----" when null, and the
            // relocation time is formatted with Common.FullDateTimeFormat.
            materialHeaderTV.setText("ID: " + blockDto.getId() +
                    "\nMaterial ID: " + blockDto.getMaterialId() +
                    "\nMaterial: " + blockDto.getMaterial() +
                    "\nCliente: " + blockDto.getClient() +
                    "\nDescripción: " + (blockDto.getDescription() != null ? blockDto.getDescription() : "-----") +
                    "\nFolio operación: " + blockDto.getOperationFolio() +
                    "\nContenedor: " + blockDto.getContainer() +
                    "\nUbicación: " + blockDto.getLocation() +
                    "\nLote: " + (blockDto.getLote() != null ? blockDto.getLote() : "-----") +
                    "\nSerial: " + (blockDto.getSerial() != null ? blockDto.getSerial() : "-----") +
                    "\nFecha de reubicación: " + (blockDto.getLocationTime() != null ?
                    blockDto.getLocationTime().format(Common.FullDateTimeFormat) : "-----") +
                    "\nCantidad: " + blockDto.getCurrentCount() +
                    "\nUBxPMM: " + blockDto.getUnitsPerParcel() +
                    "\nConteo inicial: " + blockDto.getInitialCount() +
                    "\n"
            );
        }
    }

    @Override
    public void setLoadingIndicator(final boolean isActive) {
        // Uses GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
        if(isActive){
            loadingProgressBar.setVisibility(View.VISIBLE);
        } else {
            loadingProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(final String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean isActive() {
        // Always reports active, so the presenter's error callback never skips updating this
        // screen.
        return true;
    }

    @Override
    public void setPresenter(final BasePresenter presenter) {
        //Not used
    }
}
