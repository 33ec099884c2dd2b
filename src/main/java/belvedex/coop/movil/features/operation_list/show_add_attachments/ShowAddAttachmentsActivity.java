/*
 * Opens the photo attachment screen for one operation. The caller builds the intent with start,
 * which stores the operation as a JSON extra, and onCreate reads it back under the same key.
 * onCreate then sets up the toolbar, places the attachments fragment and wires a new presenter to
 * it. The presenter receives the network client, the app's pictures directory, a compressor, a
 * thumbnailer and the operation-photo DAO, so no storage or upload work happens in this activity.
 */
package belvedex.coop.movil.features.operation_list.show_add_attachments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

public class ShowAddAttachmentsActivity extends AppCompatActivity {
    private static final String ARGUMENT_OPERATION_DTO = "ARGUMENT_OPERATION_DTO";

    public static Intent start(Context context, OpenOperationDto operationDto) {
        Intent intent = new Intent(context, ShowAddAttachmentsActivity.class);

        intent.putExtra(ARGUMENT_OPERATION_DTO, JsonUtils.write(operationDto));

        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        OpenOperationDto task = JsonUtils.read(getIntent().getStringExtra(ARGUMENT_OPERATION_DTO), OpenOperationDto.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Operación - Fotos");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // After a configuration change the fragment manager restores the existing fragment, so it
        // is looked up first and only created and added when absent. The presenter below is still
        // built anew on every onCreate and attached to whichever fragment is present.
        ShowAddAttachmentsFragment fragment = (ShowAddAttachmentsFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if(fragment == null) {
            fragment = ShowAddAttachmentsFragment.newInstance(task);

            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frame_container);
        }

        // The instance is not kept in a field; its constructor registers it with the fragment
        // through setPresenter.
        new ShowAddAttachmentsPresenter(
                fragment,
                Injection.provideApiClient(getApplicationContext()),
                task,
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                SchedulerProvider.getInstance(),
                Injection.provideCompressor(getApplicationContext()),
                Injection.provideDatabase(getApplicationContext()).operationPhotoDao(),
                Injection.provideThumbnailer(getApplicationContext())
        );
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
