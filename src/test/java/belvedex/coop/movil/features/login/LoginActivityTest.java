/*
 * Tests the login screen against the test server. The cases are the form's own field checks, the
 * URL and connectivity checks on tapping login, a right and a wrong password, and a stored session
 * that either skips the form or is cleared when the server no longer knows it. A successful login
 * is checked through the stored preferences and through the area list being the started activity.
 */
package belvedex.coop.movil.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.features.area_list.AreaListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LoginActivityTest extends ServerTestCase {

    /**
     * Each call builds a fresh, fully set-up login screen.
     */
    private ActivityController<LoginActivity> launch() {
        return Robolectric.buildActivity(LoginActivity.class).setup();
    }

    private static void type(LoginActivity activity, String url, String user, String password) {
        // The URL is typed only after tapping its edit control, as a user does.
        activity.findViewById(R.id.edit_api_url_TV).performClick();
        ((EditText) activity.findViewById(R.id.api_url_ET)).setText(url);
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
    }

    @Test
    public void launcherShowsTheLoginForm() {
        // A URL stored in the preferences appears in the URL field.
        prefs().setUrl(url());
        LoginActivity activity = launch().get();
        System.out.println("LoginActivity shows: " + screenText(activity.getWindow().getDecorView()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.username).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.password).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());
        assertEquals(url(), ((EditText) activity.findViewById(R.id.api_url_ET)).getText().toString());
    }

    @Test
    public void logInWithTheRightPasswordOpensTheAreaList() {
        LoginActivity activity = launch().get();
        type(activity, url(), "coordinador", "coop2026");
        activity.findViewById(R.id.login).performClick();

        // The login answer arrives asynchronously, so the test waits until a user is stored. Then
        // the area list must be started and the person, URL and username saved.
        waitUntil(() -> prefs().getUser() != null);
        assertEquals(AreaListActivity.class.getName(), startedActivity(activity));
        assertEquals("Laura Méndez", prefs().getPerson());
        assertEquals(url(), prefs().getUrl());
        assertEquals("coordinador", prefs().getUsername());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity activity = launch().get();
        type(activity, url(), "coordinador", "otra");
        activity.findViewById(R.id.login).performClick();

        // The server's message is shown in a snackbar, no user is stored and no screen is started.
        assertEquals("Usuario o contraseña incorrectos", snackbar(activity));
        assertNull(prefs().getUser());
        assertNull(startedActivity(activity));
    }

    @Test
    public void theFormChecksItsOwnFields() {
        LoginActivity activity = launch().get();
        Button login = activity.findViewById(R.id.login);
        EditText user = activity.findViewById(R.id.username);
        EditText password = activity.findViewById(R.id.password);

        // A username of only spaces counts as empty: login is disabled and the field shows an
        // error.
        user.setText("   ");
        assertFalse(login.isEnabled());
        assertNotNull(user.getError());
        user.setText("coordinador");
        password.setText("");
        assertFalse(login.isEnabled());
        assertEquals("Contraseña vacía", password.getError().toString());
        password.setText("coop2026");
        assertTrue(login.isEnabled());

        // A malformed URL is refused on tap with its own message.
        type(activity, "no es url", "coordinador", "coop2026");
        login.performClick();
        assertEquals("Ingrese una URL válida", snackbar(activity));

        // With the device offline the tap ends in the connection message, and no user is stored.
        setOnline(false);
        type(activity, url(), "coordinador", "coop2026");
        login.performClick();
        waitUntil(() -> snackbar(activity).equals("No hay conexión a Internet"));
        assertNull(prefs().getUser());
    }

    @Test
    public void aStoredSessionSkipsTheForm() {
        loginAs("vigilante", "vigila2026", 0);
        LoginActivity activity = launch().get();
        String[] started = new String[1];
        // The one-element array lets the lambda record the started activity while it waits for the
        // stored session to open the area list on its own.
        waitUntil(() -> (started[0] = startedActivity(activity)) != null);
        assertEquals(AreaListActivity.class.getName(), started[0]);
    }

    @Test
    public void aSessionTheServerNoLongerKnowsIsCleared() throws Exception {
        loginAs("vigilante", "vigila2026", 0);
        // The session is stored on the device but dropped on the server. Launching clears it,
        // keeps the form visible and keeps the username typed in.
        endSessionOnServer();
        LoginActivity activity = launch().get();
        waitUntil(() -> prefs().getUser() == null);
        assertNull(startedActivity(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());
        assertEquals("vigilante", ((EditText) activity.findViewById(R.id.username)).getText().toString());
    }
}
