/*
 * Opens the screen where a forklifter task is shown and a damage, pollution or client notification
 * is sent for it. The caller builds the launch Intent with start, which carries the task as JSON
 * and the notification type as a string. onCreate reads both back, sets up the toolbar, places the
 * fragment and builds the presenter that binds itself to that fragment. The screen closes once the
 * fragment reports success.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_notify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

public class ShowNotifyActivity extends AppCompatActivity {

    /**
     * Extra keys shared by start and onCreate; both must use the same constant or onCreate reads
     * null.
     */
    private static final String ARGUMENT_FORKLIFTER_TASK_DTO = "ARGUMENT_FORKLIFTER_TASK_DTO";
    private static final String ARGUMENT_NOTIFICATION_TYPE = "ARGUMENT_NOTIFICATION_TYPE";

    /**
     * Only builds the Intent; the caller still has to launch it, for example for a result, since
     * the fragment finishes with RESULT_OK on success.
     */
    public static Intent start(final Context context, ForklifterTaskDto taskDTO,
                               String notificationType) {
        final Intent intent = new Intent(context, ShowNotifyActivity.class);
        // The task travels as a JSON string, so the DTO needs no Parcelable support; onCreate
        // parses it back with JsonUtils.read.
        intent.putExtra(ARGUMENT_FORKLIFTER_TASK_DTO, JsonUtils.write(taskDTO));
        intent.putExtra(ARGUMENT_NOTIFICATION_TYPE, notificationType);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        final ForklifterTaskDto taskDTO =
            JsonUtils.read(getIntent().getStringExtra(ARGUMENT_FORKLIFTER_TASK_DTO), ForklifterTaskDto.class);

        final String notificationType = getIntent().getStringExtra(ARGUMENT_NOTIFICATION_TYPE);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitle("Tarea de Montacarguista");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // After a configuration change the fragment manager restores the earlier fragment into
        // frame_container, so a new one is added only on first creation, which keeps two fragments
        // from stacking.
        ShowNotifyFragment showNotifyFragment =
            (ShowNotifyFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container);

        if (showNotifyFragment == null) {
            showNotifyFragment = ShowNotifyFragment.newInstance(taskDTO, notificationType);

            ActivityUtils.addFragmentToActivity(
                getSupportFragmentManager(),
                showNotifyFragment, R.id.frame_container
            );
        }

        // A new presenter is built on every onCreate, even for a restored fragment, and its
        // constructor calls setPresenter on the fragment, so no field here holds it. Photos are
        // stored under the app's external pictures directory.
        new ShowNotifyPresenter(showNotifyFragment, Injection.provideApiClient(getApplicationContext()),
                                taskDTO, notificationType,
                                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                SchedulerProvider.getInstance(), Injection.provideCompressor(getApplicationContext()),
                                Injection.provideDatabase(getApplicationContext()).forklifterTaskPhotoDao(),
                                Injection.provideThumbnailer(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
