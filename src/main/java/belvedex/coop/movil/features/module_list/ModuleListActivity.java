/*
 * Presents a menu of work modules for the selected area. Each card is shown only when the session
 * grants the matching permission, and tapping it opens that module's screen. The session comes
 * from Injection and must already hold an area, since the area's name becomes the toolbar
 * subtitle. The options menu offers logout, which asks the server to end the session. Local
 * session data is cleared and the task's activities are closed only when the server answers
 * successfully.
 */
package belvedex.coop.movil.features.module_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.features.container_list.ContainerListActivity;
import belvedex.coop.movil.features.driver_task_list.DriverTaskListActivity;
import belvedex.coop.movil.features.forkliftertask_list.ForklifterTaskListActivity;
import belvedex.coop.movil.features.operation_list.OperationListActivity;
import belvedex.coop.movil.features.shipment_list.ShipmentListActivity;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ModuleListActivity extends AppCompatActivity {

    /**
     * Intent factory with no extras; callers launch it with startActivity.
     */
    public static Intent start(Context context) {
        return new Intent(context, ModuleListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_module_list);

        SessionPrefs sessionPrefs = Injection.provideSession(getApplicationContext());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getArea() must not return null here, or onCreate throws before any card is set up.
        toolbar.setSubtitle(sessionPrefs.getArea().getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        MaterialCardView vigilanciaBtn = findViewById(R.id.btn_vigilancia);
        // Every card follows this pattern: GONE when the permission is missing, so a hidden card
        // takes no space and cannot be tapped.
        vigilanciaBtn.setVisibility(sessionPrefs.hasPermission("ACCESO_MODULO_VIGILANCIA") ? View.VISIBLE : View.GONE);
        vigilanciaBtn.setOnClickListener(v -> startActivity(ContainerListActivity.start(this)));

        MaterialCardView montacarguistasBtn = findViewById(R.id.btn_montacarguistas);
        montacarguistasBtn.setVisibility(sessionPrefs.hasPermission("ACCESO_MODULO_MONTACARGUISTA") ? View.VISIBLE : View.GONE);
        montacarguistasBtn.setOnClickListener(v -> startActivity(ForklifterTaskListActivity.start(this)));

        MaterialCardView reciboFisicoBtn = findViewById(R.id.btn_recibo_fisico);
        reciboFisicoBtn.setVisibility(sessionPrefs.hasPermission("ACCESO_MODULO_RECIBO_FISICO") ? View.VISIBLE : View.GONE);
        // Recibo físico, salidas, internas and inventario general all open OperationListActivity
        // and differ only in the type string passed to it.
        reciboFisicoBtn.setOnClickListener(v -> startActivity(OperationListActivity.start(this, "Entrada")));

        MaterialCardView salidasEmbarquesBtn = findViewById(R.id.btn_salidas_y_embarques);
        salidasEmbarquesBtn.setVisibility(sessionPrefs.hasPermission("ACCESO_MODULO_SALIDAS_EMBARQUES") ? View.VISIBLE : View.GONE);
        salidasEmbarquesBtn.setOnClickListener(v -> startActivity(OperationListActivity.start(this, "Salida")));

        MaterialCardView internasBtn = findViewById(R.id.btn_internas);
        internasBtn.setVisibility(sessionPrefs.hasPermission("ACCESO_MODULO_MOVIMIENTOS_INTERNOS") ? View.VISIBLE : View.GONE);
        internasBtn.setOnClickListener(v -> startActivity(OperationListActivity.start(this, "Interna")));

        MaterialCardView internasGeneralBtn = findViewById(R.id.btn_internas_general);
        internasGeneralBtn.setVisibility(sessionPrefs.hasPermission("ACCESO_MODULO_INVENTARIOS_GENERALES") ? View.VISIBLE : View.GONE);
        internasGeneralBtn.setOnClickListener(v -> startActivity(OperationListActivity.start(this, "Inventario General")));

        MaterialCardView embarquesBtn = findViewById(R.id.btn_embarques);
        // Uses the same ACCESO_MODULO_SALIDAS_EMBARQUES permission as the salidas card, so the two
        // cards appear or disappear together.
        embarquesBtn.setVisibility(sessionPrefs.hasPermission("ACCESO_MODULO_SALIDAS_EMBARQUES") ? View.VISIBLE : View.GONE);
        embarquesBtn.setOnClickListener(v -> startActivity(ShipmentListActivity.start(this)));

        MaterialCardView transportistasBtn = findViewById(R.id.btn_transportistas);
        // The transport card needs both the module permission and the drivers submodule
        // permission.
        boolean visible = sessionPrefs.hasPermission("ACCESO_MODULO_TRANSPORTISTA") && sessionPrefs.hasPermission("ACCESO_MODULO_TRANSPORTISTA_SUBMODULO_CHOFERES");
        transportistasBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        transportistasBtn.setOnClickListener(v -> startActivity(DriverTaskListActivity.start(this)));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the area list's menu resource; only its logout_item is handled below.
        getMenuInflater().inflate(R.menu.area_list_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.logout_item) {
            logout();
        }
        // Every item, including logout, still falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts as back, returning to whichever screen started this one.
        onBackPressed();
        return true;
    }

    /**
     * Gets fresh session and client instances from Injection; Retrofit delivers enqueue callbacks
     * on the Android main thread, so the UI calls below run there.
     */
    public void logout() {
        SessionPrefs sessionPrefs = Injection.provideSession(getApplicationContext());
        CoopAPIClient coopAPIClient = Injection.provideApiClient(getApplicationContext());

        coopAPIClient.logout().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    sessionPrefs.logout();
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity, so the user leaves the logged-in screens altogether.
                    finishAffinity();
                } else {
                    // Falls back to a generic message when the HTTP reason phrase is empty.
                    showError(!response.message().isEmpty() ? response.message() : "Ocurrió un error inesperado");
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.e(t);
                // On a failure such as no connectivity, the local session is left untouched.
                showError(t.getMessage());
            }
        });
    }

    public void showError(String message) {
        // Needs a view with id container in activity_module_list; Snackbar.make throws if it is
        // given no view to attach to.
        Snackbar.make(findViewById(R.id.container), message, Snackbar.LENGTH_LONG).show();
    }
}
