/*
 * Hosts the photo attachments screen for one shipment. start serializes the shipment to JSON in
 * the intent, and onCreate reads it back and sets up the toolbar with up navigation. It then adds
 * the attachments fragment to the frame container only if one is not already there. It always
 * builds a new presenter, which binds itself to that fragment. Up navigation is routed to back
 * press.
 */
package belvedex.coop.movil.features.shipment_list.show_add_attachments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.common.dto.operation.ShipmentDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

public class ShowAddAttachmentsActivity extends AppCompatActivity {

    private final static String ARGUMENT_SHIPMENT_DTO = "ARGUMENT_SHIPMENT_DTO";

    public static Intent start(Context context, ShipmentDto shipmentDto) {
        Intent intent = new Intent(context, ShowAddAttachmentsActivity.class);
        // The shipment travels as a JSON string; onCreate reads it back under the same key.
        intent.putExtra(ARGUMENT_SHIPMENT_DTO, JsonUtils.write(shipmentDto));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String json = getIntent().getStringExtra(ARGUMENT_SHIPMENT_DTO);
        ShipmentDto dto = JsonUtils.read(json, ShipmentDto.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Embarque - Fotos");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        ShowAddAttachmentsFragment fragment = (ShowAddAttachmentsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);

        // After the activity is recreated the fragment manager restores the existing fragment, so
        // a new one is only created and added on the first launch.
        if (fragment == null) {
            fragment = ShowAddAttachmentsFragment.newInstance(dto);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frame_container);
        }

        // Built only for its side effect: the presenter's constructor calls fragment.setPresenter,
        // so a restored fragment also gets a fresh presenter, and no reference is kept here.
        new ShowAddAttachmentsPresenter(fragment,
                Injection.provideApiClient(getApplicationContext()),
                dto,
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                SchedulerProvider.getInstance(),
                Injection.provideCompressor(getApplicationContext()),
                Injection.provideDatabase(getApplicationContext()).shipmentPhotoDao(),
                Injection.provideThumbnailer(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back and finishes without setting a result, so the list screen
        // receives the default canceled result.
        onBackPressed();
        return true;
    }

}
