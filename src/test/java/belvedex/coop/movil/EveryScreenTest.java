package belvedex.coop.movil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every screen is registered in the manifest, which a phone needs to open it; the screens'
 * own tests open each one.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenTest {

    @Test
    public void theManifestRegistersEveryActivity() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo("belvedex.coop.movil", PackageManager.GET_ACTIVITIES).activities;
        assertEquals(36, activities.length);
        for (ActivityInfo info : activities) {
            assertTrue(info.name, Activity.class.isAssignableFrom(Class.forName(info.name)));
        }
    }
}
