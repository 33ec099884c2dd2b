package belvedex.coop.movil.features.shipment_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.SchedulerProvider;

/**
 * Hosts the shipment list fragment and builds its presenter. The area comes from the session, so
 * the intent carries no extras.
 */
public class ShipmentListActivity extends AppCompatActivity {

    private ShipmentListContract.Presenter presenter;

    /**
     * Only builds the intent; the caller starts it.
     */
    public static Intent start(Context context) {
        return new Intent(context, ShipmentListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Embarques");
        toolbar.setSubtitle("Embarques en Proceso");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // After recreation the fragment manager restores the fragment itself. Reusing it avoids
        // stacking a second one in frame_container.
        ShipmentListFragment shipmentListFragment = (ShipmentListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);

        if (shipmentListFragment == null) {
            shipmentListFragment = ShipmentListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), shipmentListFragment, R.id.frame_container);
        }

        // The presenter registers itself with the fragment through setPresenter. It must exist
        // before the fragment's onResume calls presenter.subscribe(), which is why it is built
        // here in onCreate.
        presenter = new ShipmentListPresenter(
                shipmentListFragment,
                Injection.provideApiClient(getApplicationContext()),
                Injection.provideSession(getApplicationContext()),
                SchedulerProvider.getInstance()
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the menu is empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like back.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter = null;
    }
}
