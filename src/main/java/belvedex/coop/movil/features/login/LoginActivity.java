package belvedex.coop.movil.features.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.util.ActivityUtils;
import belvedex.coop.movil.util.SchedulerProvider;

/**
 * Launcher. Hosts the login fragment, filled with the stored server URL and username, and builds
 * its presenter. The layout also holds the progress bar that the fragment looks up in this
 * activity.
 */
public class LoginActivity extends AppCompatActivity {

    private LoginContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        SessionPrefs prefs = Injection.provideSession(getApplicationContext());

        // After recreation the fragment manager restores the fragment itself. Reusing it avoids
        // stacking a second one in frame_container.
        LoginFragment loginFragment = (LoginFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);

        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance(prefs.getUrl(), prefs.getUsername());
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), loginFragment, R.id.frame_container);
        }

        // The presenter registers itself with the fragment through setPresenter. It must exist
        // before the fragment's onResume calls presenter.subscribe(), which is why it is built
        // here in onCreate.
        presenter = new LoginPresenter(
                loginFragment,
                Injection.provideApiClient(getApplicationContext()),
                prefs,
                SchedulerProvider.getInstance()
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter = null;
    }
}
