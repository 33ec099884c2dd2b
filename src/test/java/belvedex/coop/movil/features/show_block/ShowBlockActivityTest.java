/*
 * Tests the block lookup screen, opened from the area list's menu or started directly, with the
 * menu, scan and toast helpers of SearchMaterialActivityTest. An id is typed or scanned and the
 * search button pressed; the block's details come back as one multi-line text in materialHeaderTV,
 * filled once the server has answered. The second test first covers input checks that refuse ids
 * with no request. It then covers a block with missing fields and an unknown id.
 */
package belvedex.coop.movil.features.show_block;

import static belvedex.coop.movil.features.search_material.SearchMaterialActivityTest.fromAreaMenu;
import static belvedex.coop.movil.features.search_material.SearchMaterialActivityTest.scan;
import static belvedex.coop.movil.features.search_material.SearchMaterialActivityTest.toast;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShowBlockActivityTest extends ServerTestCase {

    private static void search(ShowBlockActivity activity, String id) {
        ((EditText) activity.findViewById(R.id.block_input)).setText(id);
        activity.findViewById(R.id.search_button).performClick();
    }

    @Test
    public void aScannedIdShowsTheBlocksDetails() {
        loginAs("coordinador", "coop2026", 0);
        ShowBlockActivity activity = Robolectric.buildActivity(ShowBlockActivity.class,
                fromAreaMenu(app, R.id.show_block_item)).setup().get();

        // The scanned 5006 only fills block_input; the search still needs the button.
        scan(activity, R.id.block_barcode_imageIV, "5006");
        assertEquals("5006", ((EditText) activity.findViewById(R.id.block_input)).getText().toString());
        activity.findViewById(R.id.search_button).performClick();

        TextView details = activity.findViewById(R.id.materialHeaderTV);
        // The details are filled after the server's answer, so the test waits for any text.
        waitUntil(() -> details.length() > 0);
        // Every line of the details ends with a line break, including the last one, Conteo
        // inicial.
        assertEquals("ID: 5006\nMaterial ID: 201\nMaterial: CAB-010\nCliente: NORTEK\nDescripción: Cable calibre 10"
                        + "\nFolio operación: E-0201\nContenedor: HLXU 120450-1\nUbicación: M1-R2-03\nLote: C10-88"
                        + "\nSerial: SN-44120\nFecha de reubicación: 18/01/2026 13:20\nCantidad: 4\nUBxPMM: 2.5"
                        + "\nConteo inicial: 6\n",
                details.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void theFormRefusesEmptyAndNonNumericIdsAndAnUnknownIdIsTold() {
        loginAs("coordinador", "coop2026", 0);
        ShowBlockActivity activity = Robolectric.buildActivity(ShowBlockActivity.class, ShowBlockActivity.start(app)).setup().get();
        TextView details = activity.findViewById(R.id.materialHeaderTV);

        search(activity, "");
        assertEquals("El bloque está vacío", ShadowToast.getTextOfLatestToast());
        // Anything other than digits is refused with its own message before any request.
        search(activity, "12a");
        assertEquals("ID del bloque es inválido. Debe contener sólo números.", ShadowToast.getTextOfLatestToast());
        // A twenty-digit id is refused as too large, separately from the non-digit case.
        search(activity, "12345678901234567890");
        assertEquals("ID del bloque es inválido. El número es demasiado grande.", ShadowToast.getTextOfLatestToast());
        // None of the refused ids reached the server, so the loading view is still GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        scan(activity, R.id.block_barcode_imageIV, null);
        // A cancelled scan here toasts "Cancelado", unlike the material screen's "Escaneo
        // cancelado".
        assertEquals("Cancelado", ShadowToast.getTextOfLatestToast());

        search(activity, "5003");
        waitUntil(() -> details.length() > 0);
        String shown = details.getText().toString();
        // The slice from "Lote:" up to "\nCantidad" isolates three lines; block 5003 lacks a lot,
        // serial and date, which each show "-----".
        assertEquals("Lote: -----\nSerial: -----\nFecha de reubicación: -----",
                shown.substring(shown.indexOf("Lote:"), shown.indexOf("\nCantidad")));

        search(activity, "999");
        toast("El bloque con ID: 999 no existe");
        // After the unknown id's toast, the details left over from 5003 are cleared to an empty
        // text.
        assertEquals("", details.getText().toString());
    }
}
