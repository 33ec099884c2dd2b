/*
 * Checks the module menu: which module cards a user's permissions make visible, which list screen
 * each card opens along with its operation type, and that logging out clears the stored session.
 * Each test logs in first and builds the menu from ModuleListActivity.start.
 */
package belvedex.coop.movil.features.module_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.features.container_list.ContainerListActivity;
import belvedex.coop.movil.features.driver_task_list.DriverTaskListActivity;
import belvedex.coop.movil.features.forkliftertask_list.ForklifterTaskListActivity;
import belvedex.coop.movil.features.operation_list.OperationListActivity;
import belvedex.coop.movil.features.shipment_list.ShipmentListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class ModuleListActivityTest extends ServerTestCase {
    /**
     * This card order is matched one to one by the screens and types arrays in
     * eachCardOpensItsListScreen.
     */
    private static final int[] CARDS = {R.id.btn_vigilancia, R.id.btn_montacarguistas, R.id.btn_recibo_fisico,
            R.id.btn_salidas_y_embarques, R.id.btn_internas, R.id.btn_internas_general, R.id.btn_embarques,
            R.id.btn_transportistas};

    private ModuleListActivity launch() {
        return Robolectric.buildActivity(ModuleListActivity.class, ModuleListActivity.start(app)).setup().get();
    }

    /**
     * The visible cards keep the order of CARDS, so comparing them with List.of depends on order.
     */
    private static List<Integer> visibleCards(ModuleListActivity activity) {
        List<Integer> visible = new ArrayList<>();
        for (int card : CARDS) {
            if (activity.findViewById(card).getVisibility() == View.VISIBLE) {
                visible.add(card);
            }
        }
        return visible;
    }

    @Test
    public void showsOnlyTheCardsThePermissionsAllow() {
        loginAs("vigilante", "vigila2026", 0);
        // The guard user sees only the guard card and the physical receipt card.
        assertEquals(List.of(R.id.btn_vigilancia, R.id.btn_recibo_fisico), visibleCards(launch()));
    }

    @Test
    public void eachCardOpensItsListScreen() {
        loginAs("coordinador", "coop2026", 0);
        ModuleListActivity activity = launch();
        // A coordinator sees all 8 cards.
        assertEquals(CARDS.length, visibleCards(activity).size());
        String[] screens = {ContainerListActivity.class.getName(), ForklifterTaskListActivity.class.getName(),
                OperationListActivity.class.getName(), OperationListActivity.class.getName(),
                OperationListActivity.class.getName(), OperationListActivity.class.getName(),
                ShipmentListActivity.class.getName(), DriverTaskListActivity.class.getName()};
        // Non-operation screens get no type extra, so getStringExtra returns null for them.
        String[] types = {null, null, "Entrada", "Salida", "Interna", "Inventario General", null, null};
        for (int i = 0; i < CARDS.length; i++) {
            activity.findViewById(CARDS[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass reads only the
            // intent of its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i], started.getComponent().getClassName());
            assertEquals(types[i], started.getStringExtra("EXTRA_OPERATION_TYPE"));
        }
    }

    @Test
    public void logOutClosesTheScreens() {
        loginAs("montacargas", "monta2026", 1);
        ModuleListActivity activity = launch();
        // the look-up items of the shared menu belong to the area list
        assertFalse(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search_material_item).isVisible());

        // Logging out finishes the menu and clears the stored user and area. It also ends every
        // server session of that user.
        shadowOf(activity).clickMenuItem(R.id.logout_item);

        waitUntil(activity::isFinishing);
        assertNull(prefs().getUser());
        assertNull(prefs().getArea());
        assertTrue(server.sessionsOf("montacargas").isEmpty());
    }
}
