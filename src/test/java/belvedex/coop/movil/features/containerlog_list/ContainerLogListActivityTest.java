/*
 * Drives the container log screens end to end under Robolectric against the server set up by
 * ServerTestCase. openLogs logs in, opens the container list, taps its log button and builds the
 * log list from the intent that tap started. open and backToList pair each started screen with the
 * list: open keeps the started request and backToList replays the screen's result to the list, so
 * open must come first. Other helpers read rows, spinners, field errors and snackbars from the
 * view trees. The tests cover listing by area, adding entries for a client's or an own carrier,
 * storing and uploading photos, and form validation and role checks.
 */
package belvedex.coop.movil.features.containerlog_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.PhotoTestSupport;
import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.data.UploadState;
import belvedex.coop.movil.data.db.entities.ContainerLogPhoto;
import belvedex.coop.movil.features.container_list.ContainerListActivity;
import belvedex.coop.movil.features.containerlog_list.add_attachments.AddContainerLogAttachmentsActivity;
import belvedex.coop.movil.features.containerlog_list.add_belvedex.AddContainerLogBelvedexActivity;
import belvedex.coop.movil.features.containerlog_list.add_client.AddContainerLogClientActivity;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import standin.coopserver.Attachments;
import standin.coopserver.ContainerLogRoutes;

/**
 * Every test starts with openLogs, and a later openLogs call replaces list, so all helpers then
 * read the newer screen.
 */
public class ContainerLogListActivityTest extends ServerTestCase {
    /**
     * The log list built by the latest openLogs call; recycler, rows and open all read it.
     */
    private ContainerLogListActivity list;
    /** The request of the screen that the list opened last, to hand its result back. */
    private ShadowActivity.IntentForResult opened;

    /**
     * The server part that holds log entries; submitted forms append to its logs list, which
     * lastLog relies on.
     */
    private ContainerLogRoutes logs() {
        return server.part(ContainerLogRoutes.class);
    }

    /** Logs in, opens the container list as the Vigilancia card does, taps its log button and opens the log list it started. */
    private ContainerLogListActivity openLogs(String user, String password, int areaIndex) {
        loginAs(user, password, areaIndex);
        // Started through ContainerListActivity.start, so the log list is reached the same way the
        // app reaches it.
        ContainerListActivity containers = Robolectric.buildActivity(ContainerListActivity.class,
                ContainerListActivity.start(app)).setup().get();
        containers.findViewById(R.id.btn_containerlogs).performClick();
        // The log list is built from the exact intent the container list started for a result, so
        // every extra it set arrives unchanged.
        list = Robolectric.buildActivity(ContainerLogListActivity.class,
                shadowOf(containers).getNextStartedActivityForResult().intent).setup().get();
        // Loading is asynchronous, so wait until either the rows or the empty view is visible,
        // whichever the area's data leads to.
        waitUntil(() -> recycler().getVisibility() == View.VISIBLE
                || list.findViewById(R.id.noContainerLogsLL).getVisibility() == View.VISIBLE);
        return list;
    }

    private RecyclerView recycler() {
        return list.findViewById(R.id.ops_recycler_view);
    }

    /** Each row's client, status and content, top to bottom, joined by " | " (each row scrolled into view). */
    private List<String> rows() {
        RecyclerView recycler = recycler();
        List<String> rows = new ArrayList<>();
        // Row views exist only for bound positions, so each position is scrolled to and the main
        // looper idled first; without that, findViewHolderForAdapterPosition returns null for rows
        // off screen.
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            recycler.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = recycler.findViewHolderForAdapterPosition(i).itemView;
            // Content lines are joined with " / " so a row compares as one string, e.g. a type
            // line "Descarga" followed by an arrival line becomes "Descarga / Hora de llegada:
            // ...".
            rows.add(text(row, R.id.container_client) + " | " + text(row, R.id.container_status) + " | "
                    + text(row, R.id.container_content).replace(System.lineSeparator(), " / "));
        }
        return rows;
    }

    private static String text(Activity activity, int id) {
        // Searches from the decor view, so views outside the content frame are found too.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps a button of the list (or a row) and opens the screen that it started, with that intent. */
    private <A extends Activity> A open(View tapped, Class<A> screen) {
        tapped.performClick();
        // Kept in opened because backToList needs this request's intent to deliver the result;
        // only the latest screen can be returned to.
        opened = shadowOf(list).getNextStartedActivityForResult();
        // Fails at once if the tap started a different screen than the one expected.
        assertEquals(screen.getName(), opened.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened.intent).setup().get();
    }

    /** Waits for the screen to finish and hands its result back to the list. */
    private void backToList(Activity screen) {
        // A screen's result code and data are read only after isFinishing turns true.
        waitUntil(screen::isFinishing);
        // Results are not delivered by themselves here; receiveResult hands the screen's code and
        // data to the list against the original request.
        shadowOf(list).receiveResult(opened.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static List<String> options(Spinner spinner) {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            options.add(spinner.getItemAtPosition(i).toString());
        }
        return options;
    }

    private static void choose(Activity screen, int spinnerId, String option) {
        Spinner spinner = screen.findViewById(spinnerId);
        // The failure message lists the actual options, so a missing one is easy to see.
        assertTrue(option + " in " + options(spinner), options(spinner).contains(option));
        spinner.setSelection(options(spinner).indexOf(option));
    }

    /** Waits for a spinner's options fetched from the server (more than its placeholder). */
    private static List<String> loaded(Activity screen, int spinnerId) {
        Spinner spinner = screen.findViewById(spinnerId);
        // Index 0 holds the prompt, e.g. "Seleccione un Cliente", so a count above 1 means the
        // fetched options have arrived; an empty fetched list keeps this waiting.
        waitUntil(() -> spinner.getCount() > 1);
        return options(spinner);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Null when no error is set, which tells the validation test which fields passed.
     */
    private static CharSequence error(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getError();
    }

    /** Waits until the screen shows a snackbar with the message. */
    private static void waitSnackbar(Activity screen, String message) {
        // Polls the whole window's view tree on each check, so a snackbar shown anywhere in it is
        // found.
        waitUntil(() -> snackbars(screen.getWindow().getDecorView()).contains(message));
    }

    private static List<String> snackbars(View view) {
        List<String> texts = new ArrayList<>();
        // Depth-first walk; several snackbars may be present at once, so all texts are gathered
        // and callers use contains.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(snackbars(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private ContainerLogDto lastLog() {
        // Entries are appended, so the last one is the entry just submitted; an empty list throws
        // here.
        return logs().logs.get(logs().logs.size() - 1);
    }

    @Test
    public void listsThePendingEntriesOfTheArea() {
        openLogs("vigilante", "vigila2026", 0);
        assertEquals(List.of(
                "ACME | Pendiente | Descarga / Hora de llegada: 05/02 07:40 / Linea: Transportes Castores / Chofer: Mario López"
                        + " / Transporte: TC-115 (Placas: 23-AB-9K) / CCF: CAJ-881 (Placas: 12-XY-3Z)",
                "TEXMEX | Pendiente | Carga / Hora de llegada: 05/02 09:10 / Linea: BELVEDEX / Chofer: Raúl Torres"
                        + " / Transporte: T-07 (Placas: 45-AK-7T) / CCF: "), rows());

        // Area M2 has no pending entry: the empty view.
        openLogs("coordinador", "coop2026", 2);
        // With no entries the recycler is gone and the empty text comes from the app's string
        // resource, not a literal.
        assertEquals(View.GONE, recycler().getVisibility());
        assertEquals(list.getString(R.string.no_containers_all), text(list, R.id.noOpsText));
    }

    @Test
    public void addsAnEntryForAClientsCarrier() {
        openLogs("vigilante", "vigila2026", 0);
        AddContainerLogClientActivity form = open(list.findViewById(R.id.btn_new_containerlog_client), AddContainerLogClientActivity.class);
        assertEquals(List.of("Seleccione un Cliente", "ACME", "BAJIO", "TEXMEX"), loaded(form, R.id.client));
        choose(form, R.id.client, "BAJIO");
        choose(form, R.id.type, "Descarga y Carga");
        // The trailing space is dropped before saving: the row ends "Linea: Transportes Castores /
        // Chofer", with a single space before the slash.
        type(form, R.id.transport_line, "Transportes Castores ");
        type(form, R.id.driver, "Mario López");
        type(form, R.id.truck_economic_number, "TC-120");
        type(form, R.id.truck_plate, "55-GH-2K");
        type(form, R.id.comments, "Sin sello");
        form.findViewById(R.id.btn_add_container).performClick();
        backToList(form);
        // Two listed entries plus the new one: the reload is done once the adapter holds 3.
        waitUntil(() -> recycler().getAdapter().getItemCount() == 3);

        ContainerLogDto log = lastLog();
        // Area index 0 is saved as area id 1, and the creator is the logged-in user's name.
        assertEquals(1, log.getAreaId());
        assertEquals("Jorge Ramírez", log.getCreator());
        assertEquals("Sin sello", log.getObservations());
        assertFalse(log.isFromBelvedex());
        // The arrival time depends on the clock, so only the row's start and end are compared.
        String row = rows().get(2);
        assertTrue(row.startsWith("BAJIO | Pendiente | Descarga y Carga / Hora de llegada: "));
        assertTrue(row, row.endsWith(" / Linea: Transportes Castores / Chofer: Mario López"
                + " / Transporte: TC-120 (Placas: 55-GH-2K) / CCF: "));
    }

    @Test
    public void addsAnEntryForAnOwnCarrierFromTheCatalogs() {
        openLogs("vigilante", "vigila2026", 0);
        AddContainerLogBelvedexActivity form = open(list.findViewById(R.id.btn_new_containerlog_belvedex), AddContainerLogBelvedexActivity.class);
        // Only the enabled ones, in the order asked (the disabled client, driver, truck and trailer are left out).
        assertEquals(List.of("Seleccione un Cliente", "ACME", "BAJIO", "TEXMEX"), loaded(form, R.id.client));
        assertEquals(List.of("Seleccione un Chofer", "Alberto Núñez", "Raúl Torres"), loaded(form, R.id.driver));
        assertEquals(List.of("Seleccione un Transporte", "T-03 - Tractocamión Freightliner", "T-07 - Tractocamión Kenworth"),
                loaded(form, R.id.truck));
        assertEquals(List.of("Seleccione una Caja (opcional)", "Caja 40 pies 11", "Caja 48 pies 07", "Caja 53 pies 02"),
                loaded(form, R.id.trailer));
        choose(form, R.id.client, "ACME");
        choose(form, R.id.type, "Carga");
        choose(form, R.id.driver, "Alberto Núñez");
        choose(form, R.id.truck, "T-03 - Tractocamión Freightliner");
        choose(form, R.id.trailer, "Caja 48 pies 07");
        form.findViewById(R.id.btn_add_container).performClick();
        backToList(form);
        waitUntil(() -> recycler().getAdapter().getItemCount() == 3);

        ContainerLogDto log = lastLog();
        // Ids come from the chosen catalog items: the driver is id 31, and the truck and trailer
        // are both id 2.
        assertTrue(log.isFromBelvedex());
        assertEquals(31, log.getDriverId());
        assertEquals(2, log.getTruckId());
        assertEquals(2, log.getTrailerId());
        String row = rows().get(2);
        assertTrue(row.startsWith("ACME | Pendiente | Carga / Hora de llegada: "));
        // The line is fixed for an own carrier, and the truck plate comes from the catalog instead
        // of being typed.
        assertTrue(row, row.endsWith(" / Linea: BELVEDEX / Chofer: Alberto Núñez"
                + " / Transporte: T-03 (Placas: 81-AL-2C) / CCF: Caja 48 pies 07"));
    }

    /** The upload states of the photos stored on the device for log entry 1. */
    private List<String> storedStates() {
        List<String> states = new ArrayList<>();
        for (ContainerLogPhoto photo : Injection.provideDatabase(app).containerLogPhotoDao().find(1)
                .subscribeOn(Schedulers.io()).blockingGet()) {
            states.add(photo.uploadState);
        }
        return states;
    }

    @Test
    public void takesStoresAndUploadsThePhotosOfAnEntry() throws Exception {
        openLogs("vigilante", "vigila2026", 0);
        RecyclerView recycler = recycler();
        // Row views appear only after layout, so wait before taking child 0.
        waitUntil(() -> recycler.getChildCount() > 0);
        // The first row is entry 1 (client ACME), and tapping it opens that entry's attachments
        // screen.
        AddContainerLogAttachmentsActivity screen = open(recycler.getChildAt(0), AddContainerLogAttachmentsActivity.class);
        assertEquals("ACME", text(screen, R.id.container_client));
        RecyclerView photos = screen.findViewById(R.id.photos_recycler_view);
        // One photo from the camera and one from the gallery, each stored on the device as not
        // uploaded before any upload.
        PhotoTestSupport.takePhoto(screen);
        waitUntil(() -> photos.getAdapter().getItemCount() == 1);
        PhotoTestSupport.pickPhoto(screen);
        waitUntil(() -> photos.getAdapter().getItemCount() == 2);
        assertEquals(List.of(UploadState.NOT_UPLOADED.getState(), UploadState.NOT_UPLOADED.getState()), storedStates());

        screen.findViewById(R.id.upload_all_photos_btn).performClick();
        // Waiting for both the two server attachments under ("log", 1) and the two notifications
        // avoids reading states mid-upload.
        waitUntil(() -> server.part(Attachments.class).of("log", 1).size() == 2 && PhotoTestSupport.notifications().size() == 2);
        assertTrue(server.part(Attachments.class).of("log", 1).get(0).bytes().length > 0);
        // After a successful upload the stored rows stay on the device and switch to uploaded.
        assertEquals(List.of(UploadState.UPLOADED.getState(), UploadState.UPLOADED.getState()), storedStates());

        screen.findViewById(R.id.btn_cerrar).performClick();
        backToList(screen);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The list reloads after the close; the count stays 2 because photos add no entries.
        waitUntil(() -> recycler().getAdapter().getItemCount() == 2);
    }

    @Test
    public void formsCheckTheirFieldsAndOnlyTheVigilanteOpensPhotos() {
        openLogs("vigilante", "vigila2026", 0);
        // Baseline count that shows no refused submission reaches the server.
        int before = logs().logs.size();

        // Client's carrier: the client first, then every empty required field is marked at once.
        AddContainerLogClientActivity client = open(list.findViewById(R.id.btn_new_containerlog_client), AddContainerLogClientActivity.class);
        loaded(client, R.id.client);
        client.findViewById(R.id.btn_add_container).performClick();
        waitSnackbar(client, "El cliente es requerido");
        choose(client, R.id.client, "ACME");
        type(client, R.id.driver, "Mario López");
        client.findViewById(R.id.btn_add_container).performClick();
        // Idling the main looper runs pending work before the errors are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Requerido", error(client, R.id.transport_line));
        assertNull(error(client, R.id.driver));
        assertEquals("Requerido", error(client, R.id.truck_economic_number));
        assertEquals("Requerido", error(client, R.id.truck_plate));
        // The trailer plate is optional, so it gets no error.
        assertNull(error(client, R.id.trailer_plate));
        // The form stays open while any required field is empty.
        assertFalse(client.isFinishing());

        // Own carrier: client, driver and truck required, one message at a time; the trailer is optional.
        AddContainerLogBelvedexActivity own = open(list.findViewById(R.id.btn_new_containerlog_belvedex), AddContainerLogBelvedexActivity.class);
        loaded(own, R.id.client);
        loaded(own, R.id.driver);
        loaded(own, R.id.truck);
        loaded(own, R.id.trailer);
        own.findViewById(R.id.btn_add_container).performClick();
        waitSnackbar(own, "El cliente es requerido");
        choose(own, R.id.client, "TEXMEX");
        own.findViewById(R.id.btn_add_container).performClick();
        waitSnackbar(own, "El chofer es requerido");
        choose(own, R.id.driver, "Raúl Torres");
        own.findViewById(R.id.btn_add_container).performClick();
        waitSnackbar(own, "El transporte es requerido");
        // Three refused taps have added nothing on the server.
        assertEquals(before, logs().logs.size());
        choose(own, R.id.truck, "T-07 - Tractocamión Kenworth");
        own.findViewById(R.id.btn_add_container).performClick();
        // Only finishing is awaited; the next openLogs builds a fresh list anyway.
        waitUntil(own::isFinishing);
        // With no trailer chosen, the saved id is 0 and the economic number is null.
        assertEquals(0, lastLog().getTrailerId());
        assertNull(lastLog().getTrailerEconomicNumber());

        // A coordinator sees the entries but doesn't open their photos.
        openLogs("coordinador", "coop2026", 0);
        // list now points at the coordinator's screen, so recycler() reads it.
        waitUntil(() -> recycler().getChildCount() > 0);
        recycler().getChildAt(0).performClick();
        waitSnackbar(list, "Usted no es Vigilante");
        // The role check stops the tap before any screen starts, so no request is queued.
        assertNull(shadowOf(list).getNextStartedActivityForResult());
    }
}
