/*
 * Checks under Robolectric that the manifest makes MyApp the application and that its start
 * registers the channel named by notificationChannelID with high importance.
 */
package belvedex.coop.movil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void startsFromTheManifestAndCreatesTheUploadChannel() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // An unregistered id gives null here, so assertNotNull fails when the channel was never
        // created.
        NotificationChannel channel = manager.getNotificationChannel(MyApp.notificationChannelID);
        assertNotNull(channel);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }
}
