package belvedex.coop.movil.features.containerlog_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.SchedulerProvider;

/**
 * Hosts the gate log (bitácora) with the pending entries of the session's area and builds its
 * presenter.
 */
public class ContainerLogListActivity extends AppCompatActivity {

    private ContainerLogListContract.Presenter presenter;

    /**
     * Only builds the intent; the container list starts it for a result that it then ignores.
     */
    public static Intent start(Context context) {
        return new Intent(context, ContainerLogListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitle("Bitácora");
        toolbar.setSubtitle("Registros Pendientes");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // After recreation the fragment manager restores the fragment itself. Reusing it avoids
        // stacking a second one in frame_container.
        ContainerLogListFragment containerLogListFragment = (ContainerLogListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);

        if (containerLogListFragment == null) {
            containerLogListFragment = ContainerLogListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), containerLogListFragment, R.id.frame_container);
        }

        // Built here in onCreate so that the fragment has its presenter (through setPresenter)
        // before its onResume calls presenter.subscribe().
        presenter = new ContainerLogListPresenter(
                containerLogListFragment,
                Injection.provideApiClient(getApplicationContext()),
                Injection.provideSession(getApplicationContext()),
                SchedulerProvider.getInstance()
        );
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
