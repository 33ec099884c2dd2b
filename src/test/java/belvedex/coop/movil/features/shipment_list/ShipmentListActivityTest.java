/*
 * Opens the shipment list as a user does, from the Embarques card of the module menu. It checks
 * the row text and title for the logged-in area, the empty view for an area without shipments, and
 * a photo's path from a shipment row to the attachments screen, the local database and the server.
 * Each test runs under PhotoTestSupport's phone qualifiers. The photo test shows that a shipment's
 * photo is kept under the shipment's id and reaches the server under the owner "shipment", not
 * "operation".
 */
package belvedex.coop.movil.features.shipment_list;

import static belvedex.coop.movil.PhotoTestSupport.describe;
import static belvedex.coop.movil.PhotoTestSupport.notifications;
import static belvedex.coop.movil.PhotoTestSupport.photoCount;
import static belvedex.coop.movil.features.operation_list.OperationListActivityTest.emptyView;
import static belvedex.coop.movil.features.operation_list.OperationListActivityTest.rows;
import static belvedex.coop.movil.features.operation_list.OperationListActivityTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.movil.Injection;
import belvedex.coop.movil.PhotoTestSupport;
import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.data.db.entities.ShipmentPhoto;
import belvedex.coop.movil.features.module_list.ModuleListActivity;
import belvedex.coop.movil.features.shipment_list.show_add_attachments.ShowAddAttachmentsActivity;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.coopserver.Attachments;

@Config(qualifiers = PhotoTestSupport.PHONE)
public class ShipmentListActivityTest extends ServerTestCase {

    /** Taps the Embarques card as a user does and opens the list with the intent the menu built. */
    private static ShipmentListActivity openFromMenu() {
        // The menu is built with no intent of its own; only the card click produces the intent
        // used next.
        ModuleListActivity menu = Robolectric.buildActivity(ModuleListActivity.class).setup().get();
        menu.findViewById(R.id.btn_embarques).performClick();
        // Passing on the intent the menu started means the list receives whatever extras the menu
        // sets.
        return Robolectric.buildActivity(ShipmentListActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    @Test
    public void shipmentsShowTheAreasOpenShipments() {
        loginAs("coordinador", "coop2026", 0);
        ShipmentListActivity activity = openFromMenu();

        // A row joins clients, date, folio, container, a SI/NO field and a last field with " | ";
        // several clients are joined by commas, and an empty last field leaves a trailing "| ".
        assertEquals(List.of(
                "ACME | 03/Feb 12:20 | EMB-0450 | MSKU 482113-7 | SI | Directo a cliente",
                "ACME, NORTEK | 04/Feb 08:10 | EMB-0451 | TGHU 771920-3 | NO | "), rows(activity));
        assertEquals("Embarques - Embarques en Proceso", title(activity));
    }

    @Test
    public void anAreaWithNoShipmentsShowsTheEmptyView() {
        loginAs("coordinador", "coop2026", 2);
        assertEquals("Sin Operaciones en Proceso", emptyView(openFromMenu(), R.id.noShipmentsLL));
    }

    @Test
    public void aShipmentsPhotoIsStoredForItAndUploadedToIt() throws Exception {
        loginAs("coordinador", "coop2026", 0);
        ShipmentListActivity list = openFromMenu();
        rows(list);
        RecyclerView rows = list.findViewById(R.id.ops_recycler_view);
        // The second row is tapped; the photo checks below look it up under id 502.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The attachments screen is started for result, so its intent is taken from the for-result
        // list.
        ShowAddAttachmentsActivity activity = Robolectric.buildActivity(ShowAddAttachmentsActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("Embarque - Fotos", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());

        PhotoTestSupport.pickPhoto(activity);
        // The picked photo appears asynchronously, so the test waits until the screen counts one.
        waitUntil(() -> photoCount(activity) == 1);
        activity.findViewById(R.id.upload_all_photos_btn).performClick();
        // The upload is taken as finished once its single notification has been posted.
        waitUntil(() -> notifications().size() == 1);

        // Runs the DAO query on the io scheduler and blocks for the photos stored under shipment
        // 502.
        List<ShipmentPhoto> stored = Injection.provideDatabase(app).shipmentPhotoDao().find(502)
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, stored.size());
        assertEquals("UPLOADED", stored.get(0).uploadState);
        // The success notification joins the stored photo's id and file name.
        assertEquals("Foto subida exitosamente: " + stored.get(0).id + ": " + stored.get(0).name, describe(notifications().get(0)));
        List<Attachments.Attachment> received = server.part(Attachments.class).of("shipment", 502);
        assertEquals(stored.get(0).name, received.get(0).fileName());
        // Nothing arrived under the operation owner with the same id, so the upload went only to
        // the shipment.
        assertTrue(server.part(Attachments.class).of("operation", 502).isEmpty());
    }
}
