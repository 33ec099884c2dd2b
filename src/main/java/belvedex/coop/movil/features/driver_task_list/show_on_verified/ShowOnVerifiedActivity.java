/*
 * Hosts the screen where a driver confirms a delivery time slot through the setDriverOnVerified
 * request. Callers build the launch Intent with start, and onCreate decodes the time slot from its
 * JSON extra. It then places or reuses the fragment in frame_container and builds a presenter
 * wired to the API client, picture storage directory, compressor, photo DAO and thumbnailer. The
 * presenter hands itself to the fragment, so the fragment must exist before the presenter is
 * built.
 */
package belvedex.coop.movil.features.driver_task_list.show_on_verified;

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

public class ShowOnVerifiedActivity extends AppCompatActivity {

  private static final String ARGUMENT_DELIVERY_TIMESLOT_DTO = "ARGUMENT_DELIVERY_TIMESLOT_DTO";

  /**
   * Builds the Intent but does not launch it. The DTO travels as a JSON string under the same key
   * that onCreate reads back.
   */
  public static Intent start(Context context, DeliveryTimeSlotDto timeslotDTO) {
    Intent intent = new Intent(context, ShowOnVerifiedActivity.class);
    intent.putExtra(ARGUMENT_DELIVERY_TIMESLOT_DTO, JsonUtils.write(timeslotDTO));
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    DeliveryTimeSlotDto deliveryTimeSlotDto = JsonUtils.read(getIntent().getStringExtra(ARGUMENT_DELIVERY_TIMESLOT_DTO), DeliveryTimeSlotDto.class);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    toolbar.setTitle("Conductor - Viaje");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    // After a configuration change the fragment manager restores the earlier fragment, so a new
    // one is only created and added on first launch; otherwise a second fragment would be stacked
    // in the container.
    ShowOnVerifiedFragment showSatOnVerifiedFragment = (ShowOnVerifiedFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container);
    if(showSatOnVerifiedFragment == null) {
      showSatOnVerifiedFragment = ShowOnVerifiedFragment.newInstance(deliveryTimeSlotDto);
      ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), showSatOnVerifiedFragment, R.id.frame_container);
    }
    // A new presenter is built on every onCreate, including after recreation, and its constructor
    // calls setPresenter on the fragment, so a restored fragment is bound to the current
    // presenter.
    new ShowOnVerifiedPresenter(showSatOnVerifiedFragment,
      Injection.provideApiClient(getApplicationContext()),
      deliveryTimeSlotDto,
        getExternalFilesDir(Environment.DIRECTORY_PICTURES),
      SchedulerProvider.getInstance(),
      Injection.provideCompressor(getApplicationContext()),
        Injection.provideDatabase(getApplicationContext()).deliveryTimeSlotPhotoDao(),
        Injection.provideThumbnailer(getApplicationContext())
    );
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Makes the toolbar's up arrow act like the back button; returning true tells the framework the
   * navigation was handled.
   */
  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }
}
