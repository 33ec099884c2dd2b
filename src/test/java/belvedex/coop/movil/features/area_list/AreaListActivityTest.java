/*
 * Drives the area list against the in-process server after loginAs has stored a session. It checks
 * that picking a row stores that area and starts the module list, which shows the area's name. It
 * also checks the empty view for a user with no areas, and logout both when the server still holds
 * the session and after the server has ended it.
 */
package belvedex.coop.movil.features.area_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.features.module_list.ModuleListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AreaListActivityTest extends ServerTestCase {

    private AreaListActivity launch() {
        // setup runs the activity through create, start and resume, so the first request is
        // already sent.
        return Robolectric.buildActivity(AreaListActivity.class, AreaListActivity.start(app)).setup().get();
    }

    /** The row at the position, once the list has laid it out. */
    public static View row(RecyclerView list, int position) {
        // Waits until the adapter has the row, which may arrive after the server answers.
        waitUntil(() -> list.getAdapter().getItemCount() > position);
        // Robolectric does not lay views out on its own. A fixed 1080x1920 measure and layout
        // makes the list create view holders for the rows on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickingAnAreaOpensTheModuleMenuWithItsName() {
        loginAs("coordinador", "coop2026", 0);
        AreaListActivity activity = launch();
        RecyclerView areas = activity.findViewById(R.id.areas_recycler_view);
        assertEquals(3, areas.getAdapter().getItemCount());
        View m1 = row(areas, 1);
        assertEquals("M1", ((TextView) m1.findViewById(R.id.nameTV)).getText().toString());

        m1.performClick();

        assertEquals(ModuleListActivity.class.getName(), startedActivity(activity));
        // The click stores the picked area in the session before it starts the next screen.
        assertEquals("M1", prefs().getArea().getName());
        // The module list reads its subtitle from the stored area, not from the intent.
        ModuleListActivity modules = Robolectric.buildActivity(ModuleListActivity.class, ModuleListActivity.start(app)).setup().get();
        assertEquals("M1", ((androidx.appcompat.widget.Toolbar) modules.findViewById(R.id.toolbar)).getSubtitle());
    }

    @Test
    public void aUserWithoutAreasSeesWhy() {
        // An index of -1 stores no area, since this user has none.
        loginAs("sinareas", "nada2026", -1);
        AreaListActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noContentLL).getVisibility());
        assertEquals(app.getString(R.string.person_has_no_access_to_areas),
                ((TextView) activity.findViewById(R.id.noContentText)).getText().toString());
    }

    @Test
    public void logOutEndsTheSessionOnBothSides() {
        loginAs("coordinador", "coop2026", 0);
        AreaListActivity activity = launch();
        assertTrue(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.show_block_item).isVisible());

        shadowOf(activity).clickMenuItem(R.id.logout_item);

        // Finishing comes only after the server has answered the logout, so the session is cleared
        // on both sides once it holds.
        waitUntil(activity::isFinishing);
        assertNull(prefs().getUser());
        assertTrue(server.sessionsOf("coordinador").isEmpty());
    }

    @Test
    public void logOutOfASessionTheServerEndedShowsItsMessage() throws Exception {
        loginAs("coordinador", "coop2026", 0);
        // The server drops the session before the screen opens, so the logout below sends a cookie
        // the server no longer knows.
        endSessionOnServer();
        AreaListActivity activity = launch();

        shadowOf(activity).clickMenuItem(R.id.logout_item);

        assertEquals("La sesión ha caducado, cierre y vuelva a ingresar", snackbar(activity));
        // The failed logout keeps the local user stored.
        assertNotNull(prefs().getUser());
    }
}
