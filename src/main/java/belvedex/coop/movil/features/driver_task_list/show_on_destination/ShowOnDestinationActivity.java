/*
 * Hosts the screen where a driver records arrival at a delivery destination. It decodes a
 * DeliveryTimeSlotDto that arrives as JSON in the launching intent, sets up the toolbar, and
 * attaches a ShowOnDestinationFragment to frame_container. It then builds a
 * ShowOnDestinationPresenter around that fragment with the API client, the local photo DAO, the
 * compressor, the thumbnailer and the external pictures folder. The presenter is created again on
 * every onCreate, including after the activity is recreated, and binds itself to whichever
 * fragment was found or added.
 */
package belvedex.coop.movil.features.driver_task_list.show_on_destination;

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

public class ShowOnDestinationActivity extends AppCompatActivity {

    private static final String ARGUMENT_DELIVERY_TIMESLOT_DTO = "ARGUMENT_DELIVERY_TIMESLOT_DTO";

    /**
     * Only builds the intent and does not launch it. The task is serialized with JsonUtils.write
     * under the same key that onCreate reads back, so the key must stay the same in both places.
     */
    public static Intent start(Context context, DeliveryTimeSlotDto taskDTO) {
        Intent intent = new Intent(context, ShowOnDestinationActivity.class);
        intent.putExtra(ARGUMENT_DELIVERY_TIMESLOT_DTO, JsonUtils.write(taskDTO));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DeliveryTimeSlotDto taskDTO = JsonUtils.read(getIntent().getStringExtra(ARGUMENT_DELIVERY_TIMESLOT_DTO), DeliveryTimeSlotDto.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Conductor - Viaje");
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran just above,
        // so these two calls must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // After recreation the fragment manager restores the earlier fragment into
        // frame_container. Reusing it when found keeps a second copy from being stacked on top.
        ShowOnDestinationFragment fragment = (ShowOnDestinationFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (fragment == null) {
            // Create the fragment
            fragment = ShowOnDestinationFragment.newInstance(taskDTO);
            // Whether the fragment was reused or newly added, the presenter built below is handed
            // this same instance as its view.
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frame_container);
        }

        // Create the presenter
        new ShowOnDestinationPresenter(
                //view
                fragment,
                //apiClient
                Injection.provideApiClient(getApplicationContext()),
                //taskDTO
                taskDTO,
                //storageDir
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                //schedulerProvider
                SchedulerProvider.getInstance(),
                //compressor
                Injection.provideCompressor(getApplicationContext()),
                //deliveryTimeSlotPhotoDao
                Injection.provideDatabase(getApplicationContext()).deliveryTimeSlotPhotoDao(),
                //thumbnailCreator
                Injection.provideThumbnailer(getApplicationContext())

        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Makes the toolbar's up arrow act like the back button. Returning true marks the navigation
     * as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
