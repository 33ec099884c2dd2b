package belvedex.coop.movil.features.forkliftertask_list.show_switch_task;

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
 * Lists the tasks the forklifter can switch to. The fragment sets the result (RESULT_OK with
 * "switchTaskId") and finishes; going back returns RESULT_CANCELED.
 */
public class ShowSwitchTaskActivity extends AppCompatActivity {

    private ShowSwitchTaskContract.Presenter presenter;

    /**
     * Builds the launch intent; the caller starts it for result. No extras.
     */
    public static Intent start(Context context) {
        return new Intent(context, ShowSwitchTaskActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Cambiar de Tarea");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Reuses the fragment restored after recreation instead of stacking a second one.
        ShowSwitchTaskFragment switchFragment = (ShowSwitchTaskFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        if (switchFragment == null) {
            switchFragment = ShowSwitchTaskFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), switchFragment, R.id.frame_container);
        }

        // Built in onCreate so the fragment has its presenter before onResume subscribes.
        presenter = new ShowSwitchTaskPresenter(
                switchFragment,
                Injection.provideApiClient(getApplicationContext()),
                Injection.provideSession(getApplicationContext()),
                SchedulerProvider.getInstance()
        );
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like back, so the caller gets RESULT_CANCELED.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
    }
}
