package belvedex.coop.movil.features.containerlog_list.add_attachments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

/**
 * Hosts the photo screen of one gate log entry and builds its presenter. The fragment's close
 * button ends the activity with RESULT_OK, so the log list reloads.
 */
public class AddContainerLogAttachmentsActivity extends AppCompatActivity {

    private static final String ARGUMENT_LOG_DTO = "ARGUMENT_LOG_DTO";

    /**
     * The log entry travels as a JSON string under ARGUMENT_LOG_DTO, and onCreate reads it back
     * with the same key.
     */
    public static Intent start(Context context, ContainerLogDto logDTO) {
        Intent intent = new Intent(context, AddContainerLogAttachmentsActivity.class);
        intent.putExtra(ARGUMENT_LOG_DTO, JsonUtils.write(logDTO));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ContainerLogDto logDTO = JsonUtils.read(getIntent(), ARGUMENT_LOG_DTO, ContainerLogDto.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Bitácora - Fotos");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // On recreation the fragment manager restores the existing fragment, so one is created and
        // added only on a fresh start. This avoids stacking a duplicate in frame_container.
        AddContainerLogAttachmentsFragment fragment = (AddContainerLogAttachmentsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        if (fragment == null) {
            fragment = AddContainerLogAttachmentsFragment.newInstance(logDTO);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frame_container);
        }

        // A new presenter is built on every onCreate, recreation included. It attaches itself
        // through the view's setPresenter, so no reference is kept here. Its photos are stored
        // under the log id.
        new AddContainerLogAttachmentsPresenter(
                fragment,
                Injection.provideApiClient(getApplicationContext()),
                logDTO,
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                SchedulerProvider.getInstance(),
                Injection.provideCompressor(getApplicationContext()),
                Injection.provideDatabase(getApplicationContext()).containerLogPhotoDao(),
                Injection.provideSession(getApplicationContext()),
                Injection.provideThumbnailer(getApplicationContext())
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results reach the fragment through this call.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like back, which returns no result.
        onBackPressed();
        return true;
    }
}
