/*
 * Drives the container list and each step screen against the in-process server. A test logs in,
 * opens the list, taps a row, checks which screen the list started, fills and submits that screen,
 * hands its result back, then checks the refreshed row and what the server stored. The fields
 * carry state between helpers: openList sets list, and tap sets step, which backToList needs, so
 * tap must come before backToList. Tests also change containers directly on the server and pull to
 * refresh, so the list picks up a status it did not set.
 */
package belvedex.coop.movil.features.container_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.common.dto.json.Checklist;
import belvedex.coop.common.dto.json.ChecklistItem;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.PhotoTestSupport;
import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.features.container_list.show_asignar_rampa_container.ShowAsignarRampaContainerActivity;
import belvedex.coop.movil.features.container_list.show_authorize_checklist.ShowAuthorizeChecklistActivity;
import belvedex.coop.movil.features.container_list.show_capture_checklist.ShowCaptureChecklistActivity;
import belvedex.coop.movil.features.container_list.show_enrampar_container.ShowEnramparContainerLoadActivity;
import belvedex.coop.movil.features.container_list.show_enrampar_container.ShowEnramparContainerUnloadActivity;
import belvedex.coop.movil.features.container_list.show_liberar_container.ShowLiberarContainerActivity;
import belvedex.coop.movil.features.container_list.show_por_verificar_container.ShowPorVerificarContainerActivity;
import belvedex.coop.movil.features.container_list.show_posicionar_container.ShowPosicionarContainerActivity;
import belvedex.coop.movil.features.container_list.show_salida_container.ShowSalidaContainerActivity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import standin.coopserver.Attachments;
import standin.coopserver.ContainerRoutes;

public class ContainerListActivityTest extends ServerTestCase {
    /**
     * The open list. Each openList call replaces it.
     */
    private ContainerListActivity list;
    /**
     * The last step started by tap, kept so its intent can be given back with the screen's result.
     */
    private ShadowActivity.IntentForResult step;

    /** Opens the list as the Vigilancia card does, and waits for its first answer. */
    private ContainerListActivity openList() {
        // setup runs the list up to resume, which sends its first request.
        list = Robolectric.buildActivity(ContainerListActivity.class, ContainerListActivity.start(app)).setup().get();
        // Either rows or the empty view ends the wait, so an empty answer doesn't time out.
        waitUntil(() -> adapter().getAdapterItemCount() > 0 || list.findViewById(R.id.noContainersLL).getVisibility() == View.VISIBLE);
        return list;
    }

    @SuppressWarnings("unchecked")
    private FastItemAdapter<ContainerItem> adapter() {
        // The cast is unchecked; the list's adapter is a FastItemAdapter of container items.
        return (FastItemAdapter<ContainerItem>) ((RecyclerView) list.findViewById(R.id.ops_recycler_view)).getAdapter();
    }

    /** The folios listed, top to bottom. */
    private List<String> folios() {
        List<String> folios = new ArrayList<>();
        for (ContainerItem item : adapter().getAdapterItems()) {
            // Adapter order, so index lookups here match adapter positions.
            folios.add(item.container.getFolio());
        }
        return folios;
    }

    /** The row of a listed container, scrolled into view. */
    private View row(String folio) {
        RecyclerView recycler = list.findViewById(R.id.ops_recycler_view);
        // A row off screen has no view holder. Each try scrolls to the row and lets the main
        // looper lay it out, and it gives up after 100 tries.
        for (int i = 0; i < 100; i++) {
            int position = folios().indexOf(folio);
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                return holder.itemView;
            }
            recycler.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("No row for " + folio);
    }

    /** The status that the container's row shows, or null while it isn't listed. */
    private String shownStatus(String folio) {
        // Checked first, so an unlisted folio gives null rather than the "No row" error.
        // backToList relies on this when it waits for a row to disappear.
        if (!folios().contains(folio)) {
            return null;
        }
        return ((TextView) row(folio).findViewById(R.id.container_status)).getText().toString();
    }

    /** Taps the container's row and opens the screen that the list started, with that intent. */
    private <A extends Activity> A tap(String folio, Class<A> screen) {
        row(folio).performClick();
        // Takes and consumes the last started-for-result intent, so the next tap's check sees only
        // its own.
        step = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(screen.getName(), step.intent.getComponent().getClassName());
        // The step screen is built from the exact intent the list sent, so it gets the container
        // the list passed.
        return Robolectric.buildActivity(screen, step.intent).setup().get();
    }

    /** Waits for the step screen to finish, hands its result back to the list, and waits for the list's new answer. */
    private void backToList(Activity screen, String folio, String status) {
        waitUntil(screen::isFinishing);
        // The list gets its own request intent back with the screen's result code and data, as the
        // framework would deliver it.
        shadowOf(list).receiveResult(step.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Objects.equals lets a null status mean that the row has left the list.
        waitUntil(() -> Objects.equals(status, shownStatus(folio)));
    }

    private ContainerDto onServer(int id) {
        // The server's own object. The tests change it with setters, and the next fetch answers
        // with the change.
        return server.part(ContainerRoutes.class).container(id);
    }

    private static List<String> options(Spinner spinner) {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            // Spinner entries as text, in order, including any leading "all" entry.
            options.add(spinner.getItemAtPosition(i).toString());
        }
        return options;
    }

    /** Picks an option of a filter spinner and waits for the list's new answer. */
    private void pick(int spinnerId, String option, int rows) {
        Spinner spinner = list.findViewById(spinnerId);
        // An option not in the spinner gives index -1.
        spinner.setSelection(options(spinner).indexOf(option));
        // Waits for the exact row count the filtered answer should have.
        waitUntil(() -> adapter().getAdapterItemCount() == rows);
    }

    /** The pull starts only with the list at its top. */
    private void scrollToTopAndPull() throws Exception {
        ((RecyclerView) list.findViewById(R.id.ops_recycler_view)).scrollToPosition(0);
        // The scroll is applied on the next looper pass, so the list is at its top before the
        // drag.
        shadowOf(Looper.getMainLooper()).idle();
        pullToRefresh(list);
    }

    /** Ticks the checklist's answers: each tag is "section.item|answer" as the screen tags its buttons. */
    private static void answer(Activity screen, String... tags) {
        for (String tag : tags) {
            // The layout tags each answer button "section.item|answer", for example "2.3|true".
            screen.findViewById(R.id.checklist_layout).findViewWithTag(tag).performClick();
        }
    }

    /** The answers of a checklist with no irregularity: the seal items "SI", the parts "NO". */
    private static String[] allGood() {
        // Gives 22 tags: items 1.1 and 1.2 answered true, then ten items each in sections 2 and 3
        // answered false.
        List<String> tags = new ArrayList<>(List.of("1.1|true", "1.2|true"));
        for (int section = 2; section <= 3; section++) {
            for (int item = 1; item <= 10; item++) {
                tags.add(section + "." + item + "|false");
            }
        }
        return tags.toArray(new String[0]);
    }

    private static void select(Spinner spinner, String option) {
        spinner.setSelection(options(spinner).indexOf(option));
        // Idling runs the selection listener, which may enable or disable other fields.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Takes a photo on the step screen and uploads it; the server keeps it with its container. */
    private void takeAndUploadPhoto(Activity screen, int containerId, String step) throws Exception {
        PhotoTestSupport.takePhoto(screen);
        // The photo list becomes visible once the taken photo has been added.
        waitUntil(() -> screen.findViewById(R.id.photos_recycler_view).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.upload_all_photos_btn).performClick();
        // The upload's outcome shows as a notification, and the first one must report success.
        waitUntil(() -> !PhotoTestSupport.notifications().isEmpty());
        assertTrue(PhotoTestSupport.describe(PhotoTestSupport.notifications().get(0)).startsWith("Foto subida exitosamente"));
        // The server keeps attachments by owner type and id, and the step tells which screen sent
        // the photo.
        List<Attachments.Attachment> stored = server.part(Attachments.class).of("container", containerId);
        // Exactly one, so a test may upload through this helper only once per container.
        assertEquals(1, stored.size());
        assertEquals(step, stored.get(0).step());
    }

    /** Taps the row: the screen the list opens for it, or null when it opens none. */
    private String tapRow(String folio) {
        row(folio).performClick();
        // Null when the tap started no screen, as with a toast or a snackbar.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        return started == null ? null : started.intent.getComponent().getClassName();
    }

    /** The support field shown under a checklist item ("section.item"). */
    private static EditText support(Activity screen, String item) {
        TableLayout table = screen.findViewById(R.id.checklist_layout);
        // The "true" button's parent's parent is the item's table row. For "2.3" that row is
        // found, and the support field is the first cell of the row after it.
        View itemRow = (View) table.findViewWithTag(item + "|true").getParent().getParent();
        return (EditText) ((TableRow) table.getChildAt(table.indexOfChild(itemRow) + 1)).getChildAt(0);
    }

    @Test
    public void listsTheAreasContainersInProcessWithItsFilters() throws Exception {
        loginAs("vigilante", "vigila2026", 0);
        openList();
        // The vigilant user's first area lists twelve containers in process.
        assertEquals(List.of("LT26030101", "LT26030102", "LT26030103", "LT26030104", "LT26030105", "LT26030106",
                "LT26030107", "LT26030108", "LT26030109", "LT26030110", "LT26030111", "LT26030112"), folios());
        assertEquals("Por Llegar", shownStatus("LT26030101"));
        assertEquals(List.of("Todos los Clientes", "ACME", "TERMOPLAST"), options(list.findViewById(R.id.client)));

        list.findViewById(R.id.check_arrived).performClick();
        // Ticking check_arrived narrows the twelve to eleven.
        waitUntil(() -> adapter().getAdapterItemCount() == 11);
        pick(R.id.client, "ACME", 6);
        Spinner company = list.findViewById(R.id.company);
        // The carrier options appear only after a client has been picked.
        assertEquals(List.of("Todas las Líneas", "LOGÍSTICA RÍO", "TRANSPORTES DEL NORTE"), options(company));
        pick(R.id.company, "TRANSPORTES DEL NORTE", 4);
        assertEquals(List.of("Todas las CCF", "CCF-101", "CCF-102", "CCF-103", "CCF-104"), options(list.findViewById(R.id.trailer)));
        // The three filters combine: 11 rows, then 6 for the client, 4 for the carrier and 1 for
        // the trailer.
        pick(R.id.trailer, "CCF-103", 1);
        assertEquals(List.of("LT26030108"), folios());
        assertEquals("Carga - LT26030108 / Automotriz\nHora de llegada: 02/03 08:45\nLinea: TRANSPORTES DEL NORTE\n"
                + "Chofer: Noé Lara\nTransporte: TN-15 (Placas: XA-2290-B)\nCCF: CCF-103\nRampa: R4 (02/03 09:10)",
                text(list, R.id.container_content));

        // Changed on the server only; the list shows it after the pull.
        onServer(108).setStatus("Enrampado");
        scrollToTopAndPull();
        waitUntil(() -> "Enrampado".equals(shownStatus("LT26030108")));
    }

    @Test
    public void aCapturedChecklistGoesToItsAuthorisation() throws Exception {
        loginAs("coordinador", "coop2026", 0);
        openList();
        ShowCaptureChecklistActivity screen = tap("LT26030102", ShowCaptureChecklistActivity.class);
        select(screen.findViewById(R.id.origin), "Importación");
        ((EditText) screen.findViewById(R.id.seal)).setText("SL-1001");
        answer(screen, allGood());
        // The photo goes up before the capture, under the "answer-checklist" step.
        takeAndUploadPhoto(screen, 102, "answer-checklist");
        screen.findViewById(R.id.btn_capture_checklist).performClick();

        backToList(screen, "LT26030102", "Autorizar Check List");
        ContainerDto stored = onServer(102);
        assertEquals("SL-1001", stored.getSecuritySeal());
        assertEquals("Laura Méndez", stored.getCaptureChecklistName());
        // The capture stores both revision times, and the end is never before the start.
        assertFalse(stored.getEndRevision().isBefore(stored.getStartRevision()));

        // The authorisation shows what the capture stored.
        ShowAuthorizeChecklistActivity authorize = tap("LT26030102", ShowAuthorizeChecklistActivity.class);
        assertEquals("Importación", text(authorize, R.id.origin));
        assertEquals("SL-1001", text(authorize, R.id.seal));
        assertEquals(Common.DateTimeFormat.format(stored.getStartRevision()), text(authorize, R.id.startRevision));
        assertEquals("Laura Méndez", text(authorize, R.id.checklistSupervisor));
        // Section 2 item 3 was answered false by allGood, and the authorisation screen shows that
        // stored answer.
        assertTrue(((RadioButton) authorize.findViewById(R.id.checklist_layout).findViewWithTag("2.3|false")).isChecked());
    }

    @Test
    public void aContainerWithoutAChecklistWaitsForItsRamp() {
        loginAs("seguridad", "segura2026", 0);
        openList();
        ShowCaptureChecklistActivity screen = tap("LT26030103", ShowCaptureChecklistActivity.class);
        // Switching the checklist off makes a reason required, and the capture then sends only
        // origin, seal and reason.
        screen.findViewById(R.id.requireChecklist).performClick();
        select(screen.findViewById(R.id.origin), "Exportación");
        ((EditText) screen.findViewById(R.id.reason)).setText("El cliente trae su propia inspección");
        ((EditText) screen.findViewById(R.id.seal)).setText("SL-1002");
        screen.findViewById(R.id.btn_capture_checklist).performClick();

        // Without a checklist there is nothing to authorise: the container waits for its ramp.
        backToList(screen, "LT26030103", "En Espera Rampa");
        // Without a checklist, the server stores no checklist and no start of revision.
        assertNull(onServer(103).getChecklist());
        assertNull(onServer(103).getStartRevision());
        assertEquals("El cliente trae su propia inspección", onServer(103).getChecklistReason());
    }

    @Test
    public void anAuthorisedChecklistLeavesTheContainerWaitingForItsRamp() throws Exception {
        loginAs("coordinador", "coop2026", 0);
        openList();
        ShowAuthorizeChecklistActivity screen = tap("LT26030104", ShowAuthorizeChecklistActivity.class);
        // This screen shows the seeded start of revision as a date only.
        assertEquals("02/03/2026", text(screen, R.id.startRevision));
        takeAndUploadPhoto(screen, 104, "authorize-checklist");
        screen.findViewById(R.id.btn_authorize_checklist).performClick();

        backToList(screen, "LT26030104", "En Espera Rampa");
        assertEquals(Boolean.TRUE, onServer(104).getChecklistOk());
        assertEquals("Laura Méndez", onServer(104).getAuthorizeChecklistName());
    }

    @Test
    public void anAssignedRampLeavesTheContainerToBePositioned() {
        loginAs("coordinador", "coop2026", 0);
        openList();
        ShowAsignarRampaContainerActivity screen = tap("LT26030105", ShowAsignarRampaContainerActivity.class);
        EditText gate = screen.findViewById(R.id.gate);
        // Blanks count as empty and give the required error without sending.
        gate.setText("  ");
        screen.findViewById(R.id.btn_asignar_rampa).performClick();
        assertEquals("Requerido", gate.getError().toString());
        gate.setText("r7 ");
        screen.findViewById(R.id.btn_asignar_rampa).performClick();

        backToList(screen, "LT26030105", "Por Posicionar");
        // "r7 " is stored as "R7", trimmed and in capitals.
        assertEquals("R7", onServer(105).getGate());
        assertTrue(((TextView) row("LT26030105").findViewById(R.id.container_content)).getText().toString().contains("Rampa: R7"));
    }

    @Test
    public void aPositionedContainerWaitsForItsCargoCheck() {
        loginAs("coordinador", "coop2026", 0);
        openList();
        ShowPosicionarContainerActivity screen = tap("LT26030106", ShowPosicionarContainerActivity.class);
        screen.findViewById(R.id.btn_posicionar).performClick();

        backToList(screen, "LT26030106", "Verificar Carga");
        assertEquals("Laura Méndez", onServer(106).getPositionerName());
    }

    @Test
    public void aVerifiedCargoGoesOnByItsAnswer() throws Exception {
        loginAs("coordinador", "coop2026", 0);
        openList();
        // The arrays run in parallel: each button gives its answer on the server and its next
        // status.
        int[] buttons = {R.id.btn_verify_ok, R.id.btn_minor_problem};
        String[] answers = {"Todo OK", "Problema Menor"};
        String[] next = {"Por Enrampar", "Aprobar Carga"};
        for (int i = 0; i < buttons.length; i++) {
            ShowPorVerificarContainerActivity screen = tap("LT26030107", ShowPorVerificarContainerActivity.class);
            // Only on the first pass, because takeAndUploadPhoto expects exactly one attachment
            // for the container.
            if (i == 0) {
                takeAndUploadPhoto(screen, 107, "verify-cargo");
            }
            screen.findViewById(buttons[i]).performClick();
            backToList(screen, "LT26030107", next[i]);
            assertEquals(answers[i], onServer(107).getCargoStatus());

            // Back to the step, as if its approval were undone on the web, for the next answer.
            onServer(107).setStatus("Verificar Carga");
            scrollToTopAndPull();
            waitUntil(() -> "Verificar Carga".equals(shownStatus("LT26030107")));
        }
    }

    @Test
    public void aLoadIsRampedIn() {
        loginAs("coordinador", "coop2026", 0);
        openList();
        ShowEnramparContainerLoadActivity screen = tap("LT26030108", ShowEnramparContainerLoadActivity.class);
        screen.findViewById(R.id.btn_enrampar).performClick();

        backToList(screen, "LT26030108", "Enrampado");
        assertEquals("Laura Méndez", onServer(108).getRamperName());
    }

    @Test
    public void anUnloadIsRampedInWithAForkliftDriver() {
        loginAs("coordinador", "coop2026", 0);
        openList();
        ShowEnramparContainerUnloadActivity screen = tap("LT26030109", ShowEnramparContainerUnloadActivity.class);
        Spinner forklifter = screen.findViewById(R.id.forklifter);
        // The driver options load from the server, so this waits until the spinner holds more than
        // one entry.
        waitUntil(() -> forklifter.getCount() > 1);
        assertTrue(options(forklifter).contains("Pedro Salas"));
        // The logged-in coordinator is not offered as a driver.
        assertFalse(options(forklifter).contains("Laura Méndez"));
        select(forklifter, "Pedro Salas");
        ((EditText) screen.findViewById(R.id.location)).setText(" Andén 5 ");
        ((EditText) screen.findViewById(R.id.comments)).setText("Tarimas mixtas");
        screen.findViewById(R.id.btn_enrampar).performClick();

        backToList(screen, "LT26030109", "Enrampado");
        // The server records one ramp-in for container 109, with the location trimmed and the
        // comments as typed.
        assertEquals(List.of(new ContainerRoutes.RampIn(109, 3, "Andén 5", "Tarimas mixtas")),
                server.part(ContainerRoutes.class).rampIns);
    }

    @Test
    public void aReleaseNeedsTheCompleteDocuments() {
        loginAs("coordinador", "coop2026", 0);
        openList();
        ShowLiberarContainerActivity screen = tap("LT26030110", ShowLiberarContainerActivity.class);
        View release = screen.findViewById(R.id.btn_liberar);
        // Release stays disabled until the complete documents box is ticked.
        assertFalse(release.isEnabled());
        screen.findViewById(R.id.complete_docs).performClick();
        assertTrue(release.isEnabled());
        ((EditText) screen.findViewById(R.id.delivery_seal)).setText("SL-2002");
        release.performClick();

        backToList(screen, "LT26030110", "Liberado");
        assertEquals("SL-2002", onServer(110).getDeliverySeal());
        assertEquals(Boolean.TRUE, onServer(110).getCompleteDocs());
    }

    @Test
    public void aDepartedContainerLeavesTheList() throws Exception {
        loginAs("vigilante", "vigila2026", 0);
        openList();
        ShowSalidaContainerActivity screen = tap("LT26030111", ShowSalidaContainerActivity.class);
        takeAndUploadPhoto(screen, 111, "release");
        screen.findViewById(R.id.btn_salida).performClick();

        // Gone from the containers in process.
        backToList(screen, "LT26030111", null);
        assertEquals("Salida", onServer(111).getStatus());
        assertEquals("Jorge Ramírez", onServer(111).getDepartureName());
    }

    @Test
    public void statusesLeftToTheWebShowTheirMessage() {
        loginAs("coordinador", "coop2026", 0);
        openList();
        assertNull(tapRow("LT26030112"));
        assertEquals("Acción realizable desde la APP WEB", ShadowToast.getTextOfLatestToast());
        assertNull(tapRow("LT26030101"));
        assertEquals("Opción obsoleta, utilice la bitácora", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theListOpensAStepOnlyForTheRolesOfItsStatus() {
        loginAs("vigilante", "vigila2026", 0);
        openList();
        assertNull(tapRow("LT26030105"));
        // A role check shows its message in a snackbar and starts no screen.
        assertEquals("Usted no es Coordinador o Supervisor", snackbar(list));
        // A new list activity, so snackbar reads the next message from it and not the one still
        // shown on the old list.
        openList();
        assertNull(tapRow("LT26030104"));
        assertEquals("Usted no es Coordinador o Supervisor o Supervisor de Seguridad", snackbar(list));

        loginAs("seguridad", "segura2026", 0);
        openList();
        // The security user may authorise a checklist and register a departure, but not position a
        // container.
        assertEquals(ShowAuthorizeChecklistActivity.class.getName(), tapRow("LT26030104"));
        assertEquals(ShowSalidaContainerActivity.class.getName(), tapRow("LT26030111"));
        assertNull(tapRow("LT26030106"));
        assertEquals("Usted no es Coordinador o Supervisor", snackbar(list));

        // A container to ramp in that is both unloaded and loaded opens the unload screen.
        onServer(201).setStatus("Por Enrampar");
        onServer(201).setType("Descarga y Carga");
        // Index 1 picks the user's second area, whose containers are 201 and 202.
        loginAs("coordinador", "coop2026", 1);
        openList();
        assertEquals(List.of("M1T26030201", "M1T26030202"), folios());
        // A container of both types is sent to the unload screen when it is ramped in.
        assertEquals(ShowEnramparContainerUnloadActivity.class.getName(), tapRow("M1T26030201"));
        assertNull(tapRow("M1T26030202"));
        assertEquals("Usted no es Vigilante o Supervisor de Seguridad", snackbar(list));
    }

    @Test
    public void aStepOnAContainerThatMovedOnIsRefusedWithTheServersMessage() {
        loginAs("coordinador", "coop2026", 0);
        openList();
        ShowAsignarRampaContainerActivity screen = tap("LT26030105", ShowAsignarRampaContainerActivity.class);
        // The status moves on the server while the screen is open, so the server refuses the ramp.
        onServer(105).setStatus("Por Posicionar");
        ((EditText) screen.findViewById(R.id.gate)).setText("R2");
        screen.findViewById(R.id.btn_asignar_rampa).performClick();

        assertEquals("El contenedor LT26030105 está en «Por Posicionar», no en «En Espera Rampa»", snackbar(screen));
        // The refusal keeps the screen open, and the server stores no ramp.
        assertFalse(screen.isFinishing());
        assertNull(onServer(105).getGate());
    }

    @Test
    public void captureChecklistFormChecksItsFields() {
        loginAs("coordinador", "coop2026", 0);
        openList();
        ShowCaptureChecklistActivity screen = tap("LT26030102", ShowCaptureChecklistActivity.class);
        View capture = screen.findViewById(R.id.btn_capture_checklist);
        capture.performClick();
        // The origin is checked first; with none picked the form shows a snackbar and sends
        // nothing.
        assertEquals("El origen es requerido", snackbar(screen));

        // An import's seal items can't be answered "NA".
        select(screen.findViewById(R.id.origin), "Importación");
        // Picking an import disables the "NA" answer of the seal items.
        assertFalse(screen.findViewById(R.id.checklist_layout).findViewWithTag("1.1|na").isEnabled());
        EditText seal = screen.findViewById(R.id.seal);
        capture.performClick();
        assertEquals("Requerido", seal.getError().toString());

        // An irregularity needs its description.
        seal.setText("SL-1003");
        answer(screen, "2.3|true");
        // Answering an irregularity true reveals its support field, which then becomes required.
        EditText tyres = support(screen, "2.3");
        assertEquals(View.VISIBLE, tyres.getVisibility());
        capture.performClick();
        assertEquals("Requerido", tyres.getError().toString());

        // Without the checklist, an import needs the reason.
        screen.findViewById(R.id.requireChecklist).performClick();
        EditText reason = screen.findViewById(R.id.reason);
        assertTrue(reason.isEnabled());
        capture.performClick();
        assertEquals("Requerido", reason.getError().toString());

        // Lets any pending work run before the check that the server's status did not change.
        shadowOf(Looper.getMainLooper()).idle();
        // Every failed check stopped the capture before a request went out.
        assertEquals("Revisar Check List", onServer(102).getStatus());
    }

    @Test
    public void anAuthorisedChecklistWithAnIrregularityGoesToTheWebValidation() throws Exception {
        loginAs("coordinador", "coop2026", 0);
        openList();
        ShowAuthorizeChecklistActivity screen = tap("LT26030104", ShowAuthorizeChecklistActivity.class);
        answer(screen, "3.4|true");
        EditText doors = support(screen, "3.4");
        screen.findViewById(R.id.btn_authorize_checklist).performClick();
        assertEquals("Requerido", doors.getError().toString());
        // The missing description kept the request from going out.
        assertEquals("Autorizar Check List", onServer(104).getStatus());

        doors.setText("Bisagra izquierda rota");
        screen.findViewById(R.id.btn_authorize_checklist).performClick();
        // An irregularity authorised by the app sends the container to validation on the web.
        backToList(screen, "LT26030104", "Validar Check List");
        assertEquals(Boolean.FALSE, onServer(104).getChecklistOk());
        ChecklistItem item = new ObjectMapper().readValue(onServer(104).getChecklist(), Checklist.class)
                .getSections().get(2).getItems().get(3);
        assertEquals("true", item.getAnswer());
        assertEquals("Bisagra izquierda rota", item.getSupport());
        // From this status the list opens no screen and points to the web.
        assertNull(tapRow("LT26030104"));
        assertEquals("Acción realizable desde la APP WEB", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rampInAndReleaseFormsCheckTheirFields() {
        // Container 108 is moved on the server first, so it can be released in this test.
        onServer(108).setStatus("Enrampado");
        loginAs("coordinador", "coop2026", 0);
        openList();
        ShowEnramparContainerUnloadActivity unload = tap("LT26030109", ShowEnramparContainerUnloadActivity.class);
        Spinner forklifter = unload.findViewById(R.id.forklifter);
        waitUntil(() -> forklifter.getCount() > 1);
        unload.findViewById(R.id.btn_enrampar).performClick();
        // The driver is checked first and reported in a snackbar.
        assertEquals("El montacarguista es requerido", snackbar(unload));
        select(forklifter, "Pedro Salas");
        ((EditText) unload.findViewById(R.id.location)).setText("  ");
        unload.findViewById(R.id.btn_enrampar).performClick();
        assertEquals("Requerido", ((EditText) unload.findViewById(R.id.location)).getError().toString());

        // An unload may go without a delivery seal only when told so.
        ShowLiberarContainerActivity unloaded = tap("LT26030110", ShowLiberarContainerActivity.class);
        EditText seal = unloaded.findViewById(R.id.delivery_seal);
        unloaded.findViewById(R.id.seal_not_required).performClick();
        // Ticking "seal not required" fills the field with "NA". Unticking clears it, and the
        // required error returns.
        assertEquals("NA", seal.getText().toString());
        unloaded.findViewById(R.id.seal_not_required).performClick();
        unloaded.findViewById(R.id.complete_docs).performClick();
        unloaded.findViewById(R.id.btn_liberar).performClick();
        assertEquals("Requerido", seal.getError().toString());

        // A load has none.
        ShowLiberarContainerActivity loaded = tap("LT26030108", ShowLiberarContainerActivity.class);
        // A load can't use the option, and its release stores "NA" for the seal on its own.
        assertFalse(loaded.findViewById(R.id.seal_not_required).isEnabled());
        loaded.findViewById(R.id.complete_docs).performClick();
        loaded.findViewById(R.id.btn_liberar).performClick();
        backToList(loaded, "LT26030108", "Liberado");
        assertEquals("NA", onServer(108).getDeliverySeal());

        // The unload never passed its checks, so no ramp-in was recorded and container 110 kept
        // its status.
        assertTrue(server.part(ContainerRoutes.class).rampIns.isEmpty());
        assertEquals("Enrampado", onServer(110).getStatus());
    }
}
