package belvedex.coop.movil.features.container_list.show_enrampar_container;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

/**
 * Hosts the ramp-in screen of a container of any type but "Carga" (a forklift driver is chosen)
 * and builds its presenter. The fragment ends the activity with RESULT_OK and the container id.
 */
public class ShowEnramparContainerUnloadActivity extends AppCompatActivity {

    private static final String ARGUMENT_CONTAINER_DTO = "ARGUMENT_CONTAINER_DTO";

    private ShowEnramparContainerUnloadContract.Presenter presenter;

    /**
     * Only builds the intent; the container list starts it for a result. The container travels
     * as JSON under ARGUMENT_CONTAINER_DTO and onCreate reads it back with the same key.
     */
    public static Intent start(Context context, ContainerDto containerDTO) {
        Intent intent = new Intent(context, ShowEnramparContainerUnloadActivity.class);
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
        toolbar.setTitle("Contenedor - Enrampar");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // After recreation the fragment manager restores the fragment itself. A new one is added
        // only when none is found, so no second copy is stacked in frame_container.
        ShowEnramparContainerUnloadFragment fragment = (ShowEnramparContainerUnloadFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        if (fragment == null) {
            fragment = ShowEnramparContainerUnloadFragment.newInstance(containerDTO);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frame_container);
        }

        // The presenter registers itself with the fragment through setPresenter, before the
        // fragment's onResume calls presenter.subscribe().
        presenter = new ShowEnramparContainerUnloadPresenter(
                fragment,
                Injection.provideApiClient(getApplicationContext()),
                containerDTO,
                SchedulerProvider.getInstance()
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
