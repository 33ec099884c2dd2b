package belvedex.coop.movil.features.container_list.show_salida_container;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

/**
 * Hosts the departure screen for one container ("Liberado"), with its photos, and builds its
 * presenter. The fragment ends the activity with RESULT_OK and the container id.
 */
public class ShowSalidaContainerActivity extends AppCompatActivity {

    private static final String ARGUMENT_CONTAINER_DTO = "ARGUMENT_CONTAINER_DTO";

    /**
     * Only builds the intent; the container list starts it for a result. The container travels
     * as JSON under ARGUMENT_CONTAINER_DTO and onCreate reads it back with the same key.
     */
    public static Intent start(Context context, ContainerDto containerDTO) {
        Intent intent = new Intent(context, ShowSalidaContainerActivity.class);
        intent.putExtra(ARGUMENT_CONTAINER_DTO, JsonUtils.write(containerDTO));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ContainerDto containerDTO = JsonUtils.read(getIntent(), ARGUMENT_CONTAINER_DTO, ContainerDto.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Contenedor - Salida");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // On recreation the fragment manager restores the existing fragment, so one is created and
        // added only on a fresh start. This avoids stacking a duplicate in frame_container.
        ShowSalidaContainerFragment fragment = (ShowSalidaContainerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        if (fragment == null) {
            fragment = ShowSalidaContainerFragment.newInstance(containerDTO);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frame_container);
        }

        // A new presenter is built on every onCreate, recreation included. It attaches itself
        // through the view's setPresenter, so no reference is kept here. Its photos are stored
        // under (container id, container status).
        new ShowSalidaContainerPresenter(
                fragment,
                Injection.provideApiClient(getApplicationContext()),
                containerDTO,
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                SchedulerProvider.getInstance(),
                Injection.provideCompressor(getApplicationContext()),
                Injection.provideDatabase(getApplicationContext()).containerPhotoDao(),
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
