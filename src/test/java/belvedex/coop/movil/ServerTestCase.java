package belvedex.coop.movil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.dto.CoopUserDetails;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.coopserver.CoopServer;

/**
 * Runs the app under Robolectric against the stand-in server, started in-process on a free port.
 * The app's singletons (session, API client) are made anew for each test, as on a fresh start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    protected CoopServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        // -Dcoop.url=… runs against a stand-in server started apart (README) instead of one in-process
        server = System.getProperty("coop.url") == null ? new CoopServer(new File("stubs/coop-server/seed")).start(0) : null;
        clearStatic(Injection.class, "api");
        clearStatic(SessionPrefs.class, "INSTANCE");
        // FileProvider keeps the folders of the first app it served; each test's app has its own
        ((java.util.Map<?, ?>) field(androidx.core.content.FileProvider.class, "sCache").get(null)).clear();
        clearStatic(belvedex.coop.movil.data.db.AppDatabase.class, "INSTANCE");
        // a snackbar left showing by the last test would hold back the next one, as none times out here
        clearStatic(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
        app = RuntimeEnvironment.getApplication();
        setOnline(true);
    }

    /** The device's network: validated internet, or none. */
    protected void setOnline(boolean online) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** The URL of the stand-in server the app is pointed at. */
    protected String url() {
        return server == null ? System.getProperty("coop.url") : server.url();
    }

    /** The texts that the screen shows (visible text views, and the hints of empty fields). */
    protected static List<String> screenText(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView text) {
            texts.add(text.getText().length() > 0 || text.getHint() == null ? text.getText().toString() : text.getHint().toString());
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(screenText(group.getChildAt(i)));
            }
        }
        return texts;
    }

    protected SessionPrefs prefs() {
        return Injection.provideSession(app);
    }

    /** Logs in as the login screen does, and picks the area as the area list does. */
    protected CoopUserDetails loginAs(String username, String password, int areaIndex) {
        prefs().setUsername(username);
        prefs().setUrl(url());
        CoopUserDetails user = Injection.provideApiClient(app)
                .login(username, password, belvedex.coop.common.utils.Common.ANDROID_APP_CONTROL)
                .blockingGet().body();
        prefs().setUser(user);
        prefs().setArea(areaIndex < 0 ? null : user.getAreas().get(areaIndex));
        return user;
    }

    /** Ends the stored session on the server, as a logout from elsewhere or an expiry does. */
    protected void endSessionOnServer() throws Exception {
        var cookie = prefs().getCookies().get(0);
        var connection = (java.net.HttpURLConnection) new java.net.URL(url() + "/api/logout").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Cookie", cookie.name() + "=" + cookie.value());
        connection.getResponseCode();
    }

    /** Runs the main looper until the condition holds (answers of the server arrive meanwhile). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drags the list down from its top as a finger does. Robolectric runs the spinner's animation
     * but draws no frame, and a drawn frame is where the spinner's View.onAnimationEnd starts the
     * refresh: that end is delivered here.
     */
    protected static void pullToRefresh(Activity activity) throws Exception {
        SwipeRefreshLayout layout = activity.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 800; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x, 800, 0));
        if (!layout.isRefreshing()) {
            throw new AssertionError("The pull did not start the refresh");
        }
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                animationEnd.invoke(layout.getChildAt(i));
            }
        }
    }

    /** The Snackbar message the screen shows, once it is shown. */
    protected static String snackbar(Activity activity) {
        waitUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** The activity that the given one started last (its intent's component), or null. */
    protected static String startedActivity(Activity activity) {
        var intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        field(type, name).set(null, null);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
