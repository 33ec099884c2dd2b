/*
 * Hosts the operation list screen: it reads the operation type from its launch intent, titles the
 * toolbar to match, attaches or reuses the list fragment, and builds the presenter that binds
 * itself to that fragment. The same type string goes on to the presenter, which picks the server
 * call and the row kind from it.
 */
package belvedex.coop.movil.features.operation_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.SchedulerProvider;

public class OperationListActivity extends AppCompatActivity {

    private static final String EXTRA_OPERATION_TYPE = "EXTRA_OPERATION_TYPE";
    private OperationListContract.Presenter presenter;

    /**
     * Returns the intent without starting it. The type should be "Entrada", "Salida" or "Interna";
     * any other value shows the general inventory title.
     */
    public static Intent start(Context context, String operationType) {
        Intent intent = new Intent(context, OperationListActivity.class);
        intent.putExtra(EXTRA_OPERATION_TYPE, operationType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String operationType = this.getIntent().getStringExtra(EXTRA_OPERATION_TYPE);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // These branches mirror the presenter's: any type other than the three named ones gets the
        // general inventory title.
        if ("Entrada".equals(operationType)) {
            toolbar.setTitle("Entradas");
            toolbar.setSubtitle("Operaciones en Proceso");
        } else if ("Salida".equals(operationType)) {
            toolbar.setTitle("Salidas");
            toolbar.setSubtitle("Operaciones en Proceso");
        } else if ("Interna".equals(operationType)) {
            toolbar.setTitle("Internas");
            toolbar.setSubtitle("Operaciones en Proceso");
        } else {
            toolbar.setTitle("Inventario General");
            toolbar.setSubtitle("Operaciones en Proceso");
        }

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar ran just above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        OperationListFragment operationListFragment = (OperationListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);

        // After a recreation the fragment manager already holds the fragment, so a new one is only
        // added when none is found.
        if (operationListFragment == null) {
            operationListFragment = OperationListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), operationListFragment, R.id.frame_container);
        }

        // A new presenter is built on every onCreate. Its constructor calls setPresenter on the
        // fragment, which must happen before the fragment's onResume calls subscribe.
        presenter = new OperationListPresenter(
                operationType,
                operationListFragment,
                Injection.provideApiClient(getApplicationContext()),
                Injection.provideSession(getApplicationContext()),
                SchedulerProvider.getInstance()
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the screen has no menu items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts as back.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter = null;
    }
}
