/*
 * Hosts the general relocation screen for a single forklift task. start puts the task into the
 * intent as a JSON string. onCreate reads it back, sets up the toolbar, reuses or adds the
 * fragment in frame_container, and then builds the presenter around the task and that fragment.
 * The activity keeps the presenter until it is destroyed.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_general_relocation_task;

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

public class ShowGeneralRelocationActivity extends AppCompatActivity {
        /**
         * Key for the task's JSON string: start writes it and onCreate reads it.
         */
        private static final String EXTRA_FORKLIFTER_DTO = "EXTRA_FORKLIFTER_DTO";

        private ShowGeneralRelocationContract.Presenter presenter;

        public static Intent start (Context context, ForklifterTaskDto dto) {
            Intent intent = new Intent(context, ShowGeneralRelocationActivity.class);
            // The task travels as JSON text, so ForklifterTaskDto must round-trip through
            // JsonUtils.write and read.
            intent.putExtra(EXTRA_FORKLIFTER_DTO, JsonUtils.write(dto));
            return intent;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);

            // Read again on each onCreate, including after recreation, since the intent extra is
            // kept.
            ForklifterTaskDto dto = JsonUtils.read(getIntent().getStringExtra(EXTRA_FORKLIFTER_DTO), ForklifterTaskDto.class);

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            toolbar.setTitle("Tarea de Montacarguista");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // After recreation the fragment manager restores the fragment, and this lookup stops a
            // second copy being added.
            ShowGeneralRelocationFragment fragment =
                    (ShowGeneralRelocationFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.frame_container);

            if (fragment == null) {
                fragment = ShowGeneralRelocationFragment.newInstance(dto);
                ActivityUtils.addFragmentToActivity(
                        getSupportFragmentManager(),
                        fragment,
                        R.id.frame_container);
            }

            // A new presenter is built on every onCreate and bound to the task and to whichever
            // fragment instance is in place.
            presenter = new ShowGeneralRelocationPresenter(
                    dto, fragment,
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
            // The up arrow acts like back instead of opening a parent activity.
            onBackPressed();
            return true;
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Drops the reference to the presenter when the activity is destroyed.
            presenter = null;
        }
}
