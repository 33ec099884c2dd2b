/*
 * Runs login for a view, registering itself with that view when it is constructed. login saves the
 * username and URL, calls the API, and on a successful response stores the returned user and tells
 * the view to move on. subscribe tries to resume an existing session by pinging the server when a
 * user is stored, and clears the session if the ping is rejected. Results are observed on the UI
 * scheduler, and both kinds of request are kept in one CompositeDisposable, which unsubscribe
 * clears.
 */
package belvedex.coop.movil.features.login;

import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

public class LoginPresenter implements LoginContract.Presenter {
    private final LoginContract.View loginView;
    private final CoopAPIClient apiClient;
    private final SessionPrefs prefs;
    private final SchedulerProvider schedulerProvider;
    /**
     * Holds in-flight requests from both login and subscribe so that unsubscribe can cancel them
     * together.
     */
    private final CompositeDisposable compositeDisposable;

    public LoginPresenter(LoginContract.View loginView, CoopAPIClient apiClient, SessionPrefs prefs, SchedulerProvider schedulerProvider) {
        this.loginView = Checker.checkNotNull(loginView, "loginView can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient can not be null!");
        this.prefs = Checker.checkNotNull(prefs, "prefs can not be null");
        this.schedulerProvider = Checker.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        compositeDisposable = new CompositeDisposable();

        // Registering here means that constructing the presenter is what wires the view to it.
        loginView.setPresenter(this);
    }

    @Override
    public void login(String username, String password, String apiURL) {
        loginView.setLoadingIndicator(true);

        // Saved before the request, so they persist even when login fails.
        prefs.setUsername(username);
        prefs.setUrl(apiURL);

        Disposable disposable = apiClient.login(username, password, "2026-01-30")
                .observeOn(schedulerProvider.ui())
                .subscribe((response) -> {
                    // Responses that arrive after the view has detached are dropped, including the
                    // reset of the loading indicator.
                    if (!loginView.isActive()) {
                        return;
                    }

                    if (response.isSuccessful()) {
                        prefs.setUser(response.body());
                        loginView.onLoginSuccess();
                    } else {
                        // A non-2xx response shows the error text that JsonUtils.readError
                        // extracts from it.
                        loginView.showError(JsonUtils.readError(response));
                    }
                    loginView.setLoadingIndicator(false);
                }, (e) -> {
                    Timber.e(e);
                    if (!loginView.isActive()) {
                        return;
                    }
                    loginView.setLoadingIndicator(false);
                    loginView.showError(e.getMessage());
                });

        compositeDisposable.add(disposable);
    }

    @Override
    public void subscribe() {
        // Only a stored user triggers a ping; with none, the form simply waits for a manual login.
        if (prefs.getUser() != null) {
            loginView.setLoadingIndicator(true);
            Disposable disposable = apiClient.ping("2026-01-30")
                    .observeOn(schedulerProvider.ui())
                    .subscribe(response -> {
                        if (response.isSuccessful()) {
                            Timber.d("login session recovered");
                            loginView.onLoginSuccess();
                        } else {
                            Timber.d("login session expired");
                            // A rejected ping clears the stored session and leaves the user on the
                            // form.
                            prefs.logout();
                        }
                        loginView.setLoadingIndicator(false);
                    }, e -> {
                        // Network errors only reset the indicator; the stored session is kept.
                        loginView.setLoadingIndicator(false);
                        Timber.e(e);
                    });

            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void unsubscribe() {
        // Unlike dispose(), clear() cancels the current requests but lets the composite accept new
        // ones on the next subscribe or login.
        compositeDisposable.clear();
    }

}
