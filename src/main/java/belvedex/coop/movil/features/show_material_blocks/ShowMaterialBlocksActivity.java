/*
 * Shows one material's summary and the list of its blocks. The caller passes the material as JSON
 * through start, and onCreate decodes it, fills the header and immediately asks
 * ShowMaterialBlocksPresenter for that material's blocks. The presenter answers on the UI thread
 * through showBlocks, showError and setLoadingIndicator. showBlocks turns each block into a
 * SimpleItem for the recycler view's adapter. The lookup runs once from onCreate; onStop cancels
 * it if it is still pending, and onStart does not repeat it.
 */
package belvedex.coop.movil.features.show_material_blocks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.common.dto.BlockDto;
import belvedex.coop.common.dto.MaterialDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.data.SimpleItem;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.stream.Collectors;

import timber.log.Timber;

public class ShowMaterialBlocksActivity extends AppCompatActivity implements ShowMaterialBlocksView {

    /**
     * Intent extra key under which start stores the JSON-encoded material and from which onCreate
     * reads it back.
     */
    private static final String EXTRA_MATERIAL_DTO = "EXTRA_MATERIAL_DTO";
    private ShowMaterialBlocksPresenter presenter;

    private TextView blocksTV;
    private ProgressBar loadingProgressBar;

    @NonNull
    private FastItemAdapter<SimpleItem> adapter;

    /**
     * Groups thousands, shows at most three decimal places and drops trailing zeros. For example,
     * 1234.5 prints "1,234.5", 1234.5678 rounds to "1,234.568" and 0 prints "0". Separators follow
     * the default locale.
     */
    private final DecimalFormat numberFormatter = new DecimalFormat("###,###,##0.###");

    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static Intent start(final Context context, MaterialDto materialDto) {
        final Intent intent = new Intent(context, ShowMaterialBlocksActivity.class);

        // The material travels as a JSON string, so JsonUtils.write here and JsonUtils.read in
        // onCreate must agree on the MaterialDto type.
        intent.putExtra(EXTRA_MATERIAL_DTO, JsonUtils.write(materialDto));

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_material_blocks);

        final String json = this.getIntent().getStringExtra(EXTRA_MATERIAL_DTO);
        MaterialDto material;

        // If decoding throws, the error is logged and rethrown, so the activity fails to start
        // instead of running without a material.
        try {
            material = JsonUtils.read(json, MaterialDto.class);
        } catch (Exception e) {
            Timber.e(e);
            throw new RuntimeException(e);
        }

        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        //Show back arrow in toolbar
        final ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // These views must be assigned before the presenter call below, because that call turns
        // the loading indicator on straight away.
        this.blocksTV = this.findViewById(R.id.blocksTV);
        this.loadingProgressBar = this.findViewById(R.id.loading);

        initViews(material);

        presenter = new ShowMaterialBlocksPresenter(
                this,
                Injection.provideApiClient(this.getApplicationContext()),
                SchedulerProvider.getInstance(),
                Injection.provideSession(this.getApplicationContext())
        );

        // Starts the request as soon as the screen is created, using the decoded material's ID.
        presenter.onFindMaterialBlocks(material.getId());
    }

    private void initViews(MaterialDto material) {

        final TextView nameTV = this.findViewById(R.id.nameTV);
        nameTV.setText(material.getClientCode());

        final TextView descriptionTV = this.findViewById(R.id.descriptionTV);

        // Both a null and an empty description show "---".
        descriptionTV.setText("Cliente: " + material.getClient() +
                "\nTotal en existencia: " + numberFormatter.format(material.getCurrentAmount()) +
                "\nDescripción: " +
                ((material.getDescription() != null && !material.getDescription().isEmpty()) ? material.getDescription() : "---")
        );

        // Created here and filled wholesale by showBlocks through set.
        this.adapter = new FastItemAdapter<>();

        final RecyclerView recyclerView = findViewById(R.id.blocks_recycler_view);
        recyclerView.setHasFixedSize(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);

        // Returning false leaves the click unconsumed, so tapping a block has no effect of its
        // own.
        adapter.withOnClickListener((v, a, item, p) -> {

            return false;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling the pending request means its callback will not hide the spinner, so it is
        // hidden here instead.
        presenter.unsubscribe();
        setLoadingIndicator(false);
        disposables.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.disposables.dispose();
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final @NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showBlocks(List<BlockDto> blockDtos) {
        // An empty list raises a toast and leaves blocksTV as the layout set it, while any
        // non-empty list makes that label visible. The adapter is reset either way, so an empty
        // result also clears old rows.
        if(blockDtos.isEmpty()){
            this.showError("No se encontraron bloques");
        } else {
            this.blocksTV.setVisibility(View.VISIBLE);
        }

        //Add results to recycler view
        final List<SimpleItem> simpleItems = blockDtos
                .stream()
                .map(b -> {
                    final StringBuilder builder = new StringBuilder();
                    // Total is units per parcel times current count. For example, 2.5 per parcel
                    // with a count of 4 gives 10 and prints "10", and 0.125 with a count of 3
                    // prints "0.375".
                    builder.append("Total: " + numberFormatter.format(b.getUnitsPerParcel().multiply(new BigDecimal(b.getCurrentCount()))));
                    builder.append("\nUbicación: " + b.getLocation());
                    builder.append("\nÚltima fecha de ubicación: " +
                            ((b.getLocationTime() != null) ? b.getLocationTime().format(Common.FullDateTimeFormat) : "---")
                    );
                    builder.append("\nFolio operación: " + b.getOperationFolio());

                    // The item's title carries the block ID and its body the multi-line details
                    // built above.
                    return new SimpleItem("ID: " + b.getId(), builder.toString());

                })
                .collect(Collectors.toList());

        this.adapter.set(simpleItems);
    }

    @Override
    public void setLoadingIndicator(final boolean isActive) {
        // Uses GONE so the hidden bar takes no layout space.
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
        // Always true, so the presenter's error path always updates this screen.
        return true;
    }

    @Override
    public void setPresenter(final BasePresenter presenter) {
        //Not used
    }
}
