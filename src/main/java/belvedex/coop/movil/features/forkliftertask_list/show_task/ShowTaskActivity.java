/*
 * Hosts the fragment that shows a single forklift task. The task arrives as a JSON string extra
 * built by start and is read back in onCreate together with an autoExec flag. The fragment is
 * created only if the container is empty, and a new presenter is wired to it on every onCreate.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

public class ShowTaskActivity extends AppCompatActivity {

    private static final String EXTRA_FORKLIFTER_DTO = "EXTRA_FORKLIFTER_DTO";

    private ShowTaskContract.Presenter presenter;

    /**
     * Serialising the DTO to JSON lets the whole task travel in a String extra; autoExec is passed
     * to the fragment unchanged.
     */
    public static Intent start(Context context, ForklifterTaskDto dto, boolean autoExec) {
        Intent intent = new Intent(context, ShowTaskActivity.class);
        intent.putExtra(EXTRA_FORKLIFTER_DTO, JsonUtils.write(dto));
        intent.putExtra("autoExec", autoExec);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ForklifterTaskDto dto = JsonUtils.read(getIntent().getStringExtra(EXTRA_FORKLIFTER_DTO), ForklifterTaskDto.class);
        // Defaults to false when the extra is absent, for example if the intent was not built by
        // start.
        boolean autoExec = getIntent().getBooleanExtra("autoExec", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Tarea de Montacarguista");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // After a configuration change the fragment manager restores the old fragment, so a new
        // one is added only when none exists, which avoids stacked duplicates.
        ShowTaskFragment showFragment = (ShowTaskFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (showFragment == null) {
            showFragment = ShowTaskFragment.newInstance(dto, autoExec);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), showFragment, R.id.frame_container);
        }

        // Create the presenter
        presenter = new ShowTaskPresenter(
                showFragment,
                Injection.provideApiClient(getApplicationContext()),
                Injection.provideSession(getApplicationContext()),
                SchedulerProvider.getInstance()
        );

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter reference when the activity is destroyed.
        presenter = null;
    }
}
