/*
 * Shows one driver task (a delivery time slot) and lets the driver confirm its next step. The task
 * travels as a JSON string in the launching Intent, built by start(), and onCreate decodes it back
 * into the DTO. onCreate then places the fragment in the frame container and builds a presenter
 * around that fragment, the API client, the DTO and the scheduler provider.
 */
package belvedex.coop.movil.features.driver_task_list.show_confirm_action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.common.dto.transporter.DeliveryTimeSlotDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

public class ShowConfirmActionActivity extends AppCompatActivity {
	/**
	 * reference intent extras keys.
	 */
	private static final String ARGUMENT_DELIVERY_TIMESLOT_DTO = "ARGUMENT_DELIVERY_TIMESLOT_DTO";

	/**
	 * static constructor.
	 * @param context
	 * @param taskDTO
	 * @return the intent to start the activity with the proper arguments.
	 */
	public static Intent start(Context context, DeliveryTimeSlotDto taskDTO) {
		// The DTO is serialized to JSON so it can ride in a String extra; onCreate reads it back
		// under the same key.
		Intent intent = new Intent(context, ShowConfirmActionActivity.class);
		intent.putExtra(ARGUMENT_DELIVERY_TIMESLOT_DTO, JsonUtils.write(taskDTO));
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		String json = getIntent().getStringExtra(ARGUMENT_DELIVERY_TIMESLOT_DTO);
		DeliveryTimeSlotDto taskDTO = JsonUtils.read(json, DeliveryTimeSlotDto.class);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setTitle("Conductor - Viaje");

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		// After a configuration change the fragment manager restores the fragment, so a lookup
		// comes first to avoid adding a second copy on top of it.
		ShowConfirmActionFragment fragment = (ShowConfirmActionFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container);
		if (fragment == null) {
			fragment = ShowConfirmActionFragment.newInstance(taskDTO);
			ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frame_container);
		}

		// A fresh presenter is built on every onCreate, including when the fragment was restored.
		// The activity keeps no reference to it because the constructor hands itself to the
		// fragment through setPresenter.
		new ShowConfirmActionPresenter(
				fragment,
				Injection.provideApiClient(getApplicationContext()),
				taskDTO,
				SchedulerProvider.getInstance());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like back; returning true reports the navigation as handled.
        onBackPressed();
        return true;
    }

}
