/*
 * Shows the login form, prefilled from its arguments with a server URL and username, and hands a
 * checked request to the presenter. Typing in either credential field reruns form validation,
 * which enables or disables the login button. Pressing the button or the keyboard's done action
 * starts login, which first checks connectivity and URL syntax. The presenter arrives through
 * setPresenter and must be set before onResume, because onResume and onPause subscribe and
 * unsubscribe it. While a request runs, setLoadingIndicator shows a progress bar that belongs to
 * the host activity and disables the inputs.
 */
package belvedex.coop.movil.features.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import belvedex.coop.movil.R;
import belvedex.coop.movil.features.area_list.AreaListActivity;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.NetworkUtils;

import com.google.android.material.snackbar.Snackbar;

public class LoginFragment extends Fragment implements LoginContract.View {

    /**
     * Bundle keys for the prefilled values; initializeViews reads them back with an empty-string
     * default.
     */
    private static final String ARGUMENT_API_URL = "ARGUMENT_API_URL";
    private static final String ARGUMENT_USERNAME = "ARGUMENT_USERNAME";

    private LoginContract.Presenter presenter;
    private TextWatcher afterTextChangedListener;

    private EditText usernameEditText;
    private EditText passwordEditText;
    private EditText apiUrlET;
    private Button loginButton;
    private ProgressBar loadingProgressBar;

    /**
     * Stores both values as fragment arguments so they survive fragment recreation; a null value
     * is read back as empty text, since getString with a default returns the default for null.
     */
    public static LoginFragment newInstance(String apiURL, String username) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_API_URL, apiURL);
        arguments.putString(ARGUMENT_USERNAME, username);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_login, container, false);

        initializeViews(root);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing on resume lets the presenter try to restore a stored session each time the
        // screen becomes visible.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();

        afterTextChangedListener = null;
    }

    private void initializeViews(View root) {
        apiUrlET = root.findViewById(R.id.api_url_ET);
        TextView editApiUrlTV = root.findViewById(R.id.edit_api_url_TV);
        // Tapping the label reveals the URL field and hides the label; INVISIBLE keeps the label's
        // space in the layout.
        editApiUrlTV.setOnClickListener(v -> {
            apiUrlET.setVisibility(View.VISIBLE);
            editApiUrlTV.setVisibility(View.INVISIBLE);
        });
        String apiURL = getArguments().getString(ARGUMENT_API_URL, "");
        apiUrlET.setText(apiURL);
        // With no URL to prefill, the field is shown at once so the user can type one.
        if (apiURL.isEmpty()) {
            apiUrlET.setVisibility(View.VISIBLE);
            editApiUrlTV.setVisibility(View.INVISIBLE);
        }

        afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // ignore
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke in either credential field, so the button follows the
                // current text; isValidForm also sets field errors as a side effect.
                loginButton.setEnabled(isValidForm());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // ignore
            }
        };

        String username = getArguments().getString(ARGUMENT_USERNAME, "");

        usernameEditText = root.findViewById(R.id.username);
        usernameEditText.setText(username);
        passwordEditText = root.findViewById(R.id.password);
        usernameEditText.addTextChangedListener(afterTextChangedListener);
        passwordEditText.addTextChangedListener(afterTextChangedListener);
        // The done action submits only a valid form; returning false leaves the event unconsumed,
        // so the default done handling still runs.
        passwordEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && isValidForm()) {
                login();
            }
            return false;
        });

        loginButton = root.findViewById(R.id.login);
        loginButton.setOnClickListener(v -> login());

        // Looked up in the activity's view hierarchy, not in the inflated root, so the host layout
        // must contain R.id.loading or setLoadingIndicator will fail with a null reference.
        loadingProgressBar = getActivity().findViewById(R.id.loading);

    }

    /**
     * Checks run in order: connectivity first, then the URL; credentials are not checked here,
     * because the done action checks them itself and the button relies on its enabled state.
     */
    private void login() {
        if (!NetworkUtils.isInternetAvailable(getActivity())) {
            showError("No hay conexión a Internet");
            return;
        }

        String username = usernameEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        String apiURL = apiUrlET.getText().toString();


        if (!URLUtil.isValidUrl(apiURL) || !Patterns.WEB_URL.matcher(apiURL).matches()) {
            showError("Ingrese una URL válida");
            return;
        }

        presenter.login(username, password, apiURL);
    }

    /**
     * Returns true only when the trimmed username is non-empty and the password is non-empty. The
     * password is not trimmed, so "   " counts as valid. Each failing field gets its own error
     * message.
     */
    public boolean isValidForm() {
        String username = usernameEditText.getText().toString();
        String password = passwordEditText.getText().toString();


        boolean validUsername = !username.trim().isEmpty();
        if (!validUsername) {
            usernameEditText.setError("Introduce un nombre de usuario correcto");
        }

        boolean validPassword = !password.isEmpty();
        if (!validPassword) {
            passwordEditText.setError("Contraseña vacía");
        }

        return validUsername && validPassword;
    }

    @Override
    public void onLoginSuccess() {
        // Moves on to the area list; this fragment and its activity are not finished here.
        startActivity(AreaListActivity.start(getActivity()));
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Disables the credential fields and the button during a request so the same login cannot
        // be sent twice; the URL field stays editable.
        if (active) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            usernameEditText.setEnabled(false);
            passwordEditText.setEnabled(false);
            loginButton.setEnabled(false);
        } else {
            loadingProgressBar.setVisibility(View.INVISIBLE);
            usernameEditText.setEnabled(true);
            passwordEditText.setEnabled(true);
            loginButton.setEnabled(true);
        }
    }

    @Override
    public void showError(String message) {
        // getView() must be non-null for Snackbar to find a parent, so errors can only be shown
        // between onCreateView and view destruction.
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public boolean isActive() {
        // The presenter uses this to ignore results that arrive after the fragment is detached.
        return isAdded();
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        // Rejects null; the presenter's constructor calls this to register itself.
        this.presenter = Checker.checkNotNull(presenter);
    }
}
