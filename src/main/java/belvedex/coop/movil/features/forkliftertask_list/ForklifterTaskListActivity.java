package belvedex.coop.movil.features.forkliftertask_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.SchedulerProvider;

/**
 * Hosts the forklifter task list fragment and builds its presenter. The fragment itself starts the
 * task screens and handles their results.
 */
public class ForklifterTaskListActivity extends AppCompatActivity {

    private ForklifterTaskListContract.Presenter presenter;

    /**
     * Only builds the intent; the caller starts it. No extras: the presenter reads the area from
     * the session.
     */
    public static Intent start(Context context) {
        return new Intent(context, ForklifterTaskListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Tareas de Montacarguista");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // After recreation the fragment manager has already restored the fragment, so a new one is
        // added only when none is found.
        ForklifterTaskListFragment listFragment = (ForklifterTaskListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        if (listFragment == null) {
            listFragment = ForklifterTaskListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), listFragment, R.id.frame_container);
        }

        // The presenter registers itself with the fragment through setPresenter; it must exist
        // before the fragment's onResume calls presenter.subscribe().
        presenter = new ForklifterTaskListPresenter(
                listFragment,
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
        presenter = null;
    }
}
