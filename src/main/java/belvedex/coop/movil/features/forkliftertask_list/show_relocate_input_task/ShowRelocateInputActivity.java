/*
 * Hosts the relocate-input screen for one forklifter task. The task arrives as JSON in the
 * launching intent and is parsed in onCreate. It is then handed both to the fragment in
 * frame_container and to a presenter wired with the API client, session and scheduler provider.
 * The presenter's constructor calls setPresenter on the fragment, and the fragment's onCreate
 * calls subscribe on it. So the presenter has to be attached before the fragment is created.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_relocate_input_task;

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

public class ShowRelocateInputActivity extends AppCompatActivity {

    private static final String EXTRA_FORKLIFTER_DTO = "EXTRA_FORKLIFTER_DTO";
    private ShowRelocateInputContract.Presenter presenter;

    /**
     * Only builds the intent; the caller must launch it. The DTO is stored as a JSON string under
     * EXTRA_FORKLIFTER_DTO so onCreate can rebuild it with JsonUtils.read.
     */
    public static Intent start(Context context, ForklifterTaskDto dto) {
        Intent intent = new Intent(context, ShowRelocateInputActivity.class);
        intent.putExtra(EXTRA_FORKLIFTER_DTO, JsonUtils.write(dto));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String json = getIntent().getStringExtra(EXTRA_FORKLIFTER_DTO);
        ForklifterTaskDto dto = JsonUtils.read(json, ForklifterTaskDto.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Tarea de Montacarguista");
        // getSupportActionBar returns the toolbar just set by setSupportActionBar, which enables
        // the up arrow that onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // a new one is added only when the container is empty. A fresh presenter is built on every
        // onCreate and attached to whichever fragment instance is present.
        ShowRelocateInputFragment showRelocateFragment = (ShowRelocateInputFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if(showRelocateFragment == null) {
            showRelocateFragment = ShowRelocateInputFragment.newInstance(dto);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), showRelocateFragment, R.id.frame_container);
        }
        presenter = new ShowRelocateInputPresenter(dto,
                showRelocateFragment,
                Injection.provideApiClient(getApplicationContext()),
                Injection.provideSession(getApplicationContext()),
                SchedulerProvider.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only drops the reference; pending requests are disposed by the fragment's onDestroy
        // through unsubscribe.
        presenter = null;
    }
}
