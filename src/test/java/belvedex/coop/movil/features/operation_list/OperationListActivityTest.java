/*
 * Tests the operation list for each operation card: inputs, outputs, internal operations and
 * general inventory. It also covers pull-to-refresh and the empty view. Lists are opened by
 * tapping the card on a real menu, so they get the intent the menu builds. The static helpers
 * title, rows and emptyView read the toolbar, the row texts and the empty view, and are public.
 */
package belvedex.coop.movil.features.operation_list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.features.module_list.ModuleListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import standin.coopserver.OperationRoutes;

public class OperationListActivityTest extends ServerTestCase {

    /** Taps the module card as a user does and opens the list with the intent the menu built. */
    private static OperationListActivity openFromMenu(int card) {
        // The menu is built without an intent and uses the session stored by loginAs.
        ModuleListActivity menu = Robolectric.buildActivity(ModuleListActivity.class).setup().get();
        menu.findViewById(card).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(OperationListActivity.class, intent).setup().get();
    }

    /** The toolbar's "title - subtitle". */
    public static String title(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // A null subtitle would show as the text "null".
        return toolbar.getTitle() + " - " + toolbar.getSubtitle();
    }

    /** Waits for the list, then gives each row's field texts (views with an id), joined by " | ". */
    public static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.ops_recycler_view);
        // Waits until the list is shown and has at least one laid-out row.
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        // The loop runs over the adapter's count, not the laid-out children. Each position is
        // scrolled to and the main looper idled so its view holder is bound before it is read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            rows.add(String.join(" | ", fields(list.findViewHolderForAdapterPosition(i).itemView, new ArrayList<>())));
        }
        return rows;
    }

    private static List<String> fields(View view, List<String> texts) {
        // The walk is depth first and keeps only TextViews with an id, in child order. An empty
        // field still adds "", so a row whose last field is empty ends in "| ".
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /** Waits for the empty view and gives its text. */
    public static String emptyView(Activity activity, int emptyViewId) {
        View empty = activity.findViewById(emptyViewId);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // The text is always read from noOpsText, whichever container id is waited on.
        return ((TextView) activity.findViewById(R.id.noOpsText)).getText().toString();
    }

    @Test
    public void inputsShowTheAreasOpenInputsAndPullReloads() throws Exception {
        loginAs("vigilante", "vigila2026", 0);
        OperationListActivity activity = openFromMenu(R.id.btn_recibo_fisico);

        assertEquals(List.of(
                "ACME | 02/Feb 08:30 | E-1042 /MX | MSKU 482113-7 | PED 26 1234 6001234 | Rollos de acero",
                "ACME | 03/Feb 14:05 | E-1043 /MX | TGHU 771920-3 | PED 26 1234 6001240 | "), rows(activity));
        assertEquals("Entradas - Operaciones en Proceso", title(activity));

        // This adds a new input for area 1 straight to the server's operations.
        OpenOperationDto arrived = new OpenOperationDto();
        arrived.setId(104);
        arrived.setAreaId(1);
        arrived.setType("Entrada");
        arrived.setCreation(LocalDateTime.of(2026, 2, 5, 7, 0));
        arrived.setClient("ACME");
        arrived.setFolio("E-1044");
        arrived.setBusinessUnit("MX");
        arrived.setContainerFolio("MSKU 100200-3");
        arrived.setDocument("PED 26 1234 6001250");
        server.part(OperationRoutes.class).operations.add(arrived);
        pullToRefresh(activity);
        // After the pull the new input is the third row, with its creation time in the list's
        // day/month hour:minute form.
        waitUntil(() -> rows(activity).size() == 3);
        assertEquals("ACME | 05/Feb 07:00 | E-1044 /MX | MSKU 100200-3 | PED 26 1234 6001250 | ", rows(activity).get(2));
    }

    @Test
    public void outputsShowTheAreasOpenOutputs() {
        loginAs("coordinador", "coop2026", 0);
        OperationListActivity activity = openFromMenu(R.id.btn_salidas_y_embarques);

        // Output rows show the subtype and the promised delivery instead of the container and
        // document.
        assertEquals(List.of("ACME | 03/Feb 10:00 | S-0877 /MX | Normal | 06/Feb 16:00 | Embarque a Monterrey"), rows(activity));
        assertEquals("Salidas - Operaciones en Proceso", title(activity));
    }

    @Test
    public void internalsShowTheAreasOpenInternalOperations() {
        loginAs("coordinador", "coop2026", 0);
        OperationListActivity activity = openFromMenu(R.id.btn_internas);

        assertEquals(List.of("ACME | 01/Feb 07:45 | I-0310 | Reacomodo pasillo 4"), rows(activity));
        assertEquals("Internas - Operaciones en Proceso", title(activity));
    }

    @Test
    public void generalInventoryShowsTheAreasOpenInventories() {
        loginAs("coordinador", "coop2026", 0);
        OperationListActivity activity = openFromMenu(R.id.btn_internas_general);

        assertEquals(List.of("ACME | 31/Jan 18:00 | IG-0012 | Inventario general enero"), rows(activity));
        assertEquals("Inventario General - Operaciones en Proceso", title(activity));
    }

    @Test
    public void anAreaWithNoneShowsTheEmptyView() {
        loginAs("coordinador", "coop2026", 1);
        OperationListActivity activity = openFromMenu(R.id.btn_internas);

        assertEquals("Sin Operaciones en Proceso", emptyView(activity, R.id.noOperationsLL));
        // With no operations the empty view is shown and the list is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ops_recycler_view).getVisibility());
    }
}
