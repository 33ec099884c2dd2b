/*
 * Lets the user look up materials by code, typed or scanned as a one-dimensional barcode, and
 * opens the stock blocks screen for a chosen material. The search button sends a non-empty code to
 * SearchMaterialPresenter. The presenter calls back into this activity through the
 * SearchMaterialView methods to toggle the spinner, report errors or deliver results. Pending
 * requests are cancelled in onStop through the presenter. A scan only fills the text field; the
 * user still has to press search.
 */
package belvedex.coop.movil.features.search_material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.common.dto.MaterialDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.features.show_material_blocks.ShowMaterialBlocksActivity;
import belvedex.coop.movil.util.SchedulerProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;
import java.util.stream.Collectors;

public class SearchMaterialActivity extends AppCompatActivity implements SearchMaterialView {
    private static final int SCAN_MATERIAL_REQUEST_CODE = 111;

    /**
     * Cleared in onStop and disposed in onDestroy; after dispose, anything added to it is disposed
     * at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressBar loading;
    private TextInputEditText material;
    private FastItemAdapter<MaterialItem> adapter;
    private SearchMaterialPresenter presenter;

    public static Intent start(Context context) {
        return new Intent(context, SearchMaterialActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_material);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        loading = findViewById(R.id.loading);

        initViews();

        // Created after initViews, which works because the click handlers read this field only
        // when pressed, and by then onCreate has finished.
        presenter = new SearchMaterialPresenter(
                this,
                Injection.provideApiClient(getApplicationContext()),
                SchedulerProvider.getInstance()
        );
    }

    private void initViews() {
        // The scan uses its own request code, which onActivityResult checks alongside the library
        // default.
        findViewById(R.id.material_barcode_imageIV).setOnClickListener(v ->
                new IntentIntegrator(this).setRequestCode(SCAN_MATERIAL_REQUEST_CODE)
                        .setPrompt("Escanear código de barras")
                        .setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
                        .initiateScan()
        );

        material = findViewById(R.id.material_input);
        findViewById(R.id.search_button).setOnClickListener(v -> {
            // getText can be null, so a null value is treated as an empty code. Whitespace is not
            // trimmed, so a code of only spaces is still sent.
            String code = material.getText() != null ? material.getText().toString() : "";
            if (code.isEmpty()) {
                showError("El material está vacío");
                return;
            }

            presenter.onFindMaterialsByCode(code);
        });

        adapter = new FastItemAdapter<>();

        RecyclerView recyclerView = findViewById(R.id.materials_recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Tapping any row opens the blocks screen for that row's material.
        adapter.withOnClickListener((v, adapter, item, position) -> {
            startActivity(ShowMaterialBlocksActivity.start(this, item.material));
            return true;
        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult does not check the request code itself, so this check keeps other
        // results away from the scanner parsing. A cancelled scan comes back with null contents.
        if (requestCode == SCAN_MATERIAL_REQUEST_CODE || requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
            if (result.getContents() == null) {
                Toast.makeText(this, "Escaneo cancelado", Toast.LENGTH_LONG).show();
            }
            else {
                material.setText(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    /**
     * Stopping cancels any in-flight search through the presenter, so its callbacks never run to
     * hide the spinner; it is hidden here instead.
     */
    @Override public void onStop() {
        super.onStop();
        presenter.unsubscribe();
        setLoadingIndicator(false);
        disposables.clear();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // region SearchMaterialView
    @Override public void setPresenter(BasePresenter presenter) { }

    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override public void showMaterials(List<MaterialDto> materials) {
        // Zero results show an error and exactly one result opens its blocks screen at once. In
        // every case the list is then replaced with the results, so an empty result also clears
        // the previous list.
        switch (materials.size()) {
            case 0:
                showError("No se encontraron materiales");
                break;
            case 1:
                startActivity(ShowMaterialBlocksActivity.start(this, materials.get(0)));
                break;
        }

        List<MaterialItem> result = materials.stream().map(MaterialItem::new).collect(Collectors.toList());
        adapter.set(result);
    }

    @Override public void setLoadingIndicator(boolean active) {
        if (active)
           loading.setVisibility(View.VISIBLE);
        else
           loading.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();

    }

    @Override
    public boolean isActive() {
        // Always reports active, so the presenter's error handler never skips its UI updates.
        return true;
    }

    /**
     * Returning true without inflating anything shows an empty options menu.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    // endregion
}
