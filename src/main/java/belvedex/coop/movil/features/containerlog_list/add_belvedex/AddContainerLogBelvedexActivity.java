package belvedex.coop.movil.features.containerlog_list.add_belvedex;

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
 * Hosts the form that adds a gate log entry for a Belvedex carrier: driver, truck and trailer
 * are picked from the catalogs. The fragment ends the activity with RESULT_OK once the entry is
 * created, so the log list reloads.
 */
public class AddContainerLogBelvedexActivity extends AppCompatActivity {

    private AddContainerLogBelvedexContract.Presenter presenter;

    /**
     * Only builds the intent; the log list starts it for a result.
     */
    public static Intent start(Context context) {
        return new Intent(context, AddContainerLogBelvedexActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Bitácora - Transporte BELVEDEX");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // After recreation the fragment manager restores the fragment itself. A new one is added
        // only when none is found, so no second copy is stacked in frame_container.
        AddContainerLogBelvedexFragment fragment = (AddContainerLogBelvedexFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        if (fragment == null) {
            fragment = AddContainerLogBelvedexFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frame_container);
        }

        // The presenter registers itself with the fragment through setPresenter, before the
        // fragment's onResume calls presenter.subscribe(). It takes the scheduler before the
        // session.
        presenter = new AddContainerLogBelvedexPresenter(
                fragment,
                Injection.provideApiClient(getApplicationContext()),
                SchedulerProvider.getInstance(),
                Injection.provideSession(getApplicationContext())
        );
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like back, which returns no result.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
    }
}
