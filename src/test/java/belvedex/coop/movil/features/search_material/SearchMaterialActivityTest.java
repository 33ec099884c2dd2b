/*
 * Drives the material search screen through Robolectric against the server behind ServerTestCase,
 * after loginAs has signed a user in. Its public static helpers open a screen as a user reaches it
 * through the area list's menu, answer the barcode scanner's result and wait for a toast, and the
 * block screen test reuses them. Each test types or scans a code, presses search and reads the
 * result list. It then builds the blocks screen from the intent the search screen started, so each
 * check covers both screens.
 */
package belvedex.coop.movil.features.search_material;

import static belvedex.coop.movil.features.area_list.AreaListActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.features.area_list.AreaListActivity;
import belvedex.coop.movil.features.show_material_blocks.ShowMaterialBlocksActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchMaterialActivityTest extends ServerTestCase {

    /** The intent that the area list's menu item starts. */
    public static Intent fromAreaMenu(Application app, int item) {
        // The area list is set up first so that its menu exists and the intent under test comes
        // from the app's own menu handling.
        AreaListActivity areas = Robolectric.buildActivity(AreaListActivity.class, AreaListActivity.start(app)).setup().get();
        shadowOf(areas).clickMenuItem(item);
        return shadowOf(areas).getNextStartedActivity();
    }

    /** Taps the scan button and answers the scanner app with the code (null: the scan is cancelled). */
    public static void scan(Activity activity, int button, String code) {
        activity.findViewById(button).performClick();
        // The button must start its activity for result; otherwise getNextStartedActivityForResult
        // returns null and reading its intent throws.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Robolectric records a start for result in the plain started list as well; taking it off
        // here keeps later getNextStartedActivity calls from returning the scanner request instead
        // of the screen a test expects.
        assertEquals(request, shadowOf(activity).getNextStartedActivity()); // off the started list too
        // A null code answers RESULT_CANCELED with no data; any other code answers RESULT_OK with
        // the SCAN_RESULT and SCAN_RESULT_FORMAT extras.
        shadowOf(activity).receiveResult(request, code == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                code == null ? null : new Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "CODE_128"));
    }

    /** Waits until the screen shows the toast. */
    public static void toast(String text) {
        // Polls instead of reading once, for toasts that appear only after a search has had its
        // answer; toasts from checks made before any request are read directly in the tests.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * The code is set before the click so that the search reads it; the helper does not wait for
     * any result.
     */
    private static void search(SearchMaterialActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.material_input)).setText(code);
        activity.findViewById(R.id.search_button).performClick();
    }

    @Test
    public void aTypedCodeListsTheMatchesAndATapShowsTheBlocksWithTotalsAndLocations() {
        loginAs("coordinador", "coop2026", 0);
        SearchMaterialActivity activity = Robolectric.buildActivity(SearchMaterialActivity.class,
                fromAreaMenu(app, R.id.search_material_item)).setup().get();

        // The lowercase partial code gives two matches, TOR-100 at row 0 and TOR-200 at row 1,
        // which the asserts and the tap below rely on.
        search(activity, "tor");

        RecyclerView materials = activity.findViewById(R.id.materials_recycler_view);
        View second = row(materials, 1);
        assertEquals(2, materials.getAdapter().getItemCount());
        assertEquals("TOR-200", text(second.findViewById(R.id.nameTV)));
        // Totals come out with a grouping comma (1,150), keep a fraction only where there is one
        // (437.5 below), and show 0 when there is nothing in stock.
        assertEquals("Cliente: ACME\nTotal en existencia: 1,150\nDescripción: Tornillo hexagonal 3/8 pulgada",
                text(second.findViewById(R.id.descriptionTV)));
        // With two matches nothing opens on its own; only the tap on row 0 starts the blocks
        // screen.
        assertNull(startedActivity(activity));

        row(materials, 0).performClick();

        // The blocks screen is built from the intent the tap started, so it receives the material
        // exactly as the search screen passes it.
        ShowMaterialBlocksActivity blocks = Robolectric.buildActivity(ShowMaterialBlocksActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("TOR-100", text(blocks.findViewById(R.id.nameTV)));
        assertEquals("Cliente: ACME\nTotal en existencia: 437.5\nDescripción: Tornillo hexagonal 1/4 pulgada",
                text(blocks.findViewById(R.id.descriptionTV)));
        RecyclerView list = blocks.findViewById(R.id.blocks_recycler_view);
        View third = row(list, 2);
        assertEquals(3, list.getAdapter().getItemCount());
        // The blocks header is shown when there are blocks; the second test checks that it is GONE
        // when there are none.
        assertEquals(View.VISIBLE, blocks.findViewById(R.id.blocksTV).getVisibility());
        assertEquals("ID: 5001", text(row(list, 0).findViewById(R.id.nameTV)));
        assertEquals("Total: 250\nUbicación: A-01-01\nÚltima fecha de ubicación: 12/01/2026 09:30\nFolio operación: E-0107",
                text(row(list, 0).findViewById(R.id.descriptionTV)));
        assertEquals("ID: 5003", text(third.findViewById(R.id.nameTV)));
        // A block with no last location date shows "---" in its place.
        assertEquals("Total: 87.5\nUbicación: B-03-01\nÚltima fecha de ubicación: ---\nFolio operación: E-0112",
                text(third.findViewById(R.id.descriptionTV)));
    }

    @Test
    public void anEmptyCodeIsRefusedNoMatchIsToldAndAScannedSingleMatchOpensItsBlocks() {
        loginAs("coordinador", "coop2026", 0);
        SearchMaterialActivity activity = Robolectric.buildActivity(SearchMaterialActivity.class,
                SearchMaterialActivity.start(app)).setup().get();
        EditText input = activity.findViewById(R.id.material_input);

        // An empty code is refused before any request, so the toast can be read at once and the
        // loading view stays GONE.
        search(activity, "");
        assertEquals("El material está vacío", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());

        search(activity, "XYZ");
        // The no-match toast comes after the server's answer, so it is waited for, and the list is
        // left with no rows.
        toast("No se encontraron materiales");
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.materials_recycler_view)).getAdapter().getItemCount());

        scan(activity, R.id.material_barcode_imageIV, null);
        // A cancelled scan leaves the previously typed XYZ in the input.
        assertEquals("Escaneo cancelado", ShadowToast.getTextOfLatestToast());
        assertEquals("XYZ", input.getText().toString());

        scan(activity, R.id.material_barcode_imageIV, "EMP-001");
        assertEquals("EMP-001", input.getText().toString());
        // A scan only fills the field; the search still needs the button.
        activity.findViewById(R.id.search_button).performClick();

        // A one-element array lets the lambda keep the intent it takes, because
        // getNextStartedActivity removes each intent it returns.
        Intent[] started = new Intent[1];
        // With exactly one match the screen opens that material's blocks by itself, once the
        // search has its answer, so the test waits for the start.
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        ShowMaterialBlocksActivity blocks = Robolectric.buildActivity(ShowMaterialBlocksActivity.class, started[0]).setup().get();
        assertEquals("EMP-001", text(blocks.findViewById(R.id.nameTV)));
        // A material with no description shows "---", and its total is 0.
        assertEquals("Cliente: NORTEK\nTotal en existencia: 0\nDescripción: ---", text(blocks.findViewById(R.id.descriptionTV)));
        toast("No se encontraron bloques");
        // Without blocks the screen shows a toast and hides the blocks header.
        assertEquals(View.GONE, blocks.findViewById(R.id.blocksTV).getVisibility());
    }
}
