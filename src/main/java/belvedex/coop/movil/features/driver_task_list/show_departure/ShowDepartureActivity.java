/*
 * Hosts the departure screen for one delivery time slot. The slot arrives as JSON in the launching
 * intent and is parsed once in onCreate. It is then handed both to the fragment and to a new
 * presenter that also receives the injected API client, compressor, photo DAO and thumbnailer. The
 * presenter's constructor links itself to the fragment, so nothing else here has to wire the two
 * together.
 */
package belvedex.coop.movil.features.driver_task_list.show_departure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.common.dto.transporter.DeliveryTimeSlotDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

public class ShowDepartureActivity extends AppCompatActivity {

    private static final String ARGUMENT_DELIVERY_TIMESLOT_DTO = "ARGUMENT_DELIVERY_TIMESLOT_DTO";

    /**
     * This returns the intent rather than starting it, so the caller decides how to launch it, for
     * example for a result, since the fragment sets RESULT_OK with the slot id on success.
     */
    public static Intent start(Context context, DeliveryTimeSlotDto taskDTO) {
        Intent intent = new Intent(context, ShowDepartureActivity.class);
        intent.putExtra(ARGUMENT_DELIVERY_TIMESLOT_DTO, JsonUtils.write(taskDTO));
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The extra holds the JSON written by start(), read back into the same DTO type.
        String strtask = getIntent().getStringExtra(ARGUMENT_DELIVERY_TIMESLOT_DTO);
        DeliveryTimeSlotDto task = JsonUtils.read(strtask, DeliveryTimeSlotDto.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Conductor - Viaje");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // After a configuration change the fragment manager restores the earlier fragment, so it
        // is looked up first and only added when the container is empty; a new presenter is still
        // built on every onCreate for whichever fragment is there.
        ShowDepartureFragment tasksFragment = (ShowDepartureFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container);

        if (tasksFragment == null) {

            tasksFragment = ShowDepartureFragment.newInstance(task);

            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                tasksFragment, R.id.frame_container);
        }

        // The app-specific external pictures directory is the storage directory for photos; the
        // presenter is not kept here, its constructor hands itself to the fragment through
        // setPresenter.
        new ShowDeparturePresenter(tasksFragment, Injection.provideApiClient(getApplicationContext()),
            task, getExternalFilesDir(Environment.DIRECTORY_PICTURES), SchedulerProvider.getInstance(),
            Injection.provideCompressor(getApplicationContext()),
            Injection.provideDatabase(getApplicationContext()).deliveryTimeSlotPhotoDao(),
            Injection.provideThumbnailer(getApplicationContext()));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow is treated as a back press rather than navigation to a parent
        // screen.
        onBackPressed();
        return true;
    }
}
