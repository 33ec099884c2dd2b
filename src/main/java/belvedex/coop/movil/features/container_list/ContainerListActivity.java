/*
 * Shows the in-process container list screen. onCreate sets up a titled toolbar with an up arrow,
 * puts the list fragment into frame_container, and builds a presenter for that fragment from the
 * API client, session and scheduler.
 */
package belvedex.coop.movil.features.container_list;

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
 * Hosts the list of containers in process (the Vigilancia module) and builds its presenter.
 */
public class ContainerListActivity extends AppCompatActivity {

    private ContainerListContract.Presenter presenter;

    /**
     * Only builds the intent; the caller starts it.
     */
    public static Intent start(Context context) {
        return new Intent(context, ContainerListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitle("Vigilancia");
        toolbar.setSubtitle("Contenedores en Proceso");

        // The toolbar was set as the action bar just above, so this call returns that bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        ContainerListFragment containerListFragment = (ContainerListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);

        // On recreation the fragment manager brings the fragment back, so a new one is added only
        // when none is found.
        if (containerListFragment == null) {
            containerListFragment = ContainerListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), containerListFragment, R.id.frame_container);
        }

        // A fresh presenter is built on every onCreate, recreation included, and is paired with
        // the fragment that was found or added.
        presenter = new ContainerListPresenter(
                containerListFragment,
                Injection.provideApiClient(getApplicationContext()),
                Injection.provideSession(getApplicationContext()),
                SchedulerProvider.getInstance()
        );
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts the same as back.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity's only presenter reference.
        this.presenter = null;
    }
}
