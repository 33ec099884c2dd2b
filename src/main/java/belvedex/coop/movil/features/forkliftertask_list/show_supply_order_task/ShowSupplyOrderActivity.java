/*
 * Hosts the supply-order screen for one forklifter task. The task arrives as a JSON string in the
 * launching Intent and is parsed once in onCreate. It is then handed both to the fragment, through
 * its arguments, and to the presenter. The presenter is built after the fragment exists, and its
 * constructor registers itself with that fragment.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_supply_order_task;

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

public class ShowSupplyOrderActivity extends AppCompatActivity {

    private static final String EXTRA_FORKLIFTER_DTO = "EXTRA_FORKLIFTER_DTO";

    private ShowSupplyOrderContract.Presenter presenter;


    /**
     * Serializes the DTO with JsonUtils so the Intent carries only a String; onCreate reads it
     * back with the same key and class.
     */
    public static Intent start(Context context, ForklifterTaskDto dto) {
        Intent intent = new Intent(context, ShowSupplyOrderActivity.class);
        intent.putExtra(EXTRA_FORKLIFTER_DTO, JsonUtils.write(dto));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(belvedex.coop.movil.R.layout.activity_main);
        ForklifterTaskDto dto = JsonUtils.read(getIntent().getStringExtra(EXTRA_FORKLIFTER_DTO),
                ForklifterTaskDto.class);

        Toolbar toolbar = findViewById(belvedex.coop.movil.R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Tarea de Montacarguista");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // After a configuration change the fragment manager restores the earlier fragment, so a
        // new one is added only when the container is empty; the presenter is still rebuilt on
        // every onCreate and attached to whichever fragment is found.
        ShowSupplyOrderFragment showFragment = (ShowSupplyOrderFragment) getSupportFragmentManager().findFragmentById(belvedex.coop.movil.R.id.frame_container);
        if (showFragment == null) {
            showFragment = ShowSupplyOrderFragment.newInstance(dto);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    showFragment, R.id.frame_container);
        }
        presenter = new ShowSupplyOrderPresenter(dto, showFragment,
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
        // Up navigation behaves exactly like Back; returning true marks the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity's reference to the presenter, and with it the view the presenter
        // holds.
        this.presenter = null;
    }
}
