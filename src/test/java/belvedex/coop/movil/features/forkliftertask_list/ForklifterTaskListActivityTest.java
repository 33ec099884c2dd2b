/*
 * Drives the forklift task screens in Robolectric against the test server, whose task records the
 * tests read and change through task(id). The tests cover an area's open-task list, a task's
 * start, pause, resume and finish, switching to another task, damage and client notices with
 * photos, which buttons are enabled by status and role, and the server's refusals. Each screen is
 * built from the intent the previous screen started, or from the one ShowTaskActivity.start
 * builds. Results are handed back by hand with receiveResult, since Robolectric does not pass them
 * between built activities. Status checks go through waitUntil because the screens update only
 * after the server answers.
 */
package belvedex.coop.movil.features.forkliftertask_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.movil.PhotoTestSupport;
import belvedex.coop.movil.R;
import belvedex.coop.movil.features.forkliftertask_list.show_general_relocation_task.ShowGeneralRelocationActivity;
import belvedex.coop.movil.features.forkliftertask_list.show_notify.ShowNotifyActivity;
import belvedex.coop.movil.features.forkliftertask_list.show_switch_task.ShowSwitchTaskActivity;
import belvedex.coop.movil.views.AbstractUploadPhotoFragment;
import belvedex.coop.movil.features.forkliftertask_list.show_task.ShowTaskActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import standin.coopserver.Attachments;

public class ForklifterTaskListActivityTest extends ForkliftTestCase {

    /** The area's open tasks; a pull on the list drops one finished from another device. */
    @Test
    public void theListShowsTheAreasOpenTasksAndRefreshes() throws Exception {
        // The five rows and the expected row text come from the test server's data for this user
        // and area index 0.
        ForklifterTaskListActivity list = openList("montacargas", 0);
        RecyclerView rows = list.findViewById(R.id.ops_recycler_view);
        assertEquals(5, rows.getAdapter().getItemCount());
        // Row 11's field texts are joined in layout order with " | ".
        assertEquals("ACME | 02/Feb 08:40 | Descargar Transporte | Nueva | SI | MSKU 482113-7 | E-1042",
                texts(row(list, 11)));

        // Changing the server's record and pulling the list refreshes it from the server; the
        // count drops from 5 to 4, so a finished task is no longer listed.
        task(12).dto.setStatus("Terminada"); // finished from another device
        pullToRefresh(list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aDriverStartsPausesResumesAndFinishesATask() {
        ShowTaskActivity screen = openTask(openList("montacargas", 0), 11);
        assertEquals("Nueva", text(screen, R.id.statusTV));

        // Confirming the start dialog sends the start; the status label changes only when the
        // server answers, and the server then records the driver's name as the forklifter.
        tapForDialog(screen, R.id.btn_start).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(screen, R.id.statusTV).equals("En Proceso"));
        assertEquals("Pedro Salas", task(11).dto.getForklifter());

        AlertDialog pause = tapForDialog(screen, R.id.btn_pause);
        Spinner reasons = pause.findViewById(R.id.pausedReasons);
        // The spinner holds 4 pause reasons; choosing index 1 stores "Baño" as the comment of the
        // task's first pause.
        assertEquals(4, reasons.getCount());
        reasons.setSelection(1);
        pause.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(screen, R.id.statusTV).equals("En Pausa"));
        assertEquals("Baño", task(11).pauses.get(0).comments());

        tapForDialog(screen, R.id.btn_resume).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(screen, R.id.statusTV).equals("En Proceso"));

        AlertDialog finish = tapForDialog(screen, R.id.btn_finish);
        ((EditText) finish.findViewById(R.id.pallets)).setText("12");
        finish.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(screen, R.id.statusTV).equals("Terminada"));
        assertEquals(12, task(11).pallets);
        assertFalse(screen.findViewById(R.id.btn_finish).isEnabled());
    }

    @Test
    public void theDialogsAskForAReasonAndForPallets() throws Exception {
        login("montacargas2", 0);
        endSessionOnServer(); // the pause reasons can't load
        ShowTaskActivity screen = openTaskScreen(15);

        // With the session ended no reason can be chosen, so confirming the pause only shows the
        // required-reason message and no pause is stored.
        tapForDialog(screen, R.id.btn_pause).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shows(screen, "El motivo de pausa es requerido");

        AlertDialog finish = tapForDialog(screen, R.id.btn_finish);
        // An empty pallets field is refused on the screen, so task 15 keeps "En Proceso".
        finish.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shows(screen, "Los bultos/tarimas son requeridos");
        assertEquals("En Proceso", task(15).dto.getStatus());
        assertTrue(task(15).pauses.isEmpty());
    }

    @Test
    public void switchingPausesTheRunningTaskAndOpensTheChosenOneRunning() {
        ForklifterTaskListActivity list = openList("montacargas2", 0);
        ShowTaskActivity running = openTask(list, 15);
        // This is the intent the list opened the running screen with; it is kept so the running
        // screen's result can be passed back to the list.
        Intent toList = taskIntent;
        running.findViewById(R.id.btn_switch).performClick();
        Intent toSwitch = shadowOf(running).getNextStartedActivityForResult().intent;
        ShowSwitchTaskActivity choose = Robolectric.buildActivity(ShowSwitchTaskActivity.class, toSwitch).setup().get();
        RecyclerView rows = choose.findViewById(R.id.ops_recycler_view);
        waitUntil(() -> rows.getChildCount() > 0);
        // Only new and paused tasks can be chosen, which makes 4 rows here.
        assertEquals(4, rows.getAdapter().getItemCount()); // the new and paused ones

        // Choosing task 14 finishes the chooser. Its result finishes the running screen, and that
        // screen's result makes the list open the chosen task.
        row(choose, 14).performClick();
        waitUntil(choose::isFinishing);
        shadowOf(running).receiveResult(toSwitch, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertTrue(running.isFinishing());
        shadowOf(list).receiveResult(toList, shadowOf(running).getResultCode(), shadowOf(running).getResultIntent());
        ShowTaskActivity chosen = started(list, ShowTaskActivity.class);
        assertEquals("En Proceso", text(chosen, R.id.statusTV));
        // Opening the chosen running task also starts its relocation screen. The old task is
        // paused with a pause that points at task 14, and task 14 gets this driver.
        started(chosen, ShowGeneralRelocationActivity.class);
        assertEquals("En Pausa", task(15).dto.getStatus());
        assertEquals(14, task(15).pauses.get(0).newTaskId());
        assertEquals("Luis Vega", task(14).dto.getForklifter());
    }

    @Test
    @Config(qualifiers = PhotoTestSupport.PHONE)
    public void damageAndClientNoticesGoWithTheirPhotos() throws Exception {
        ShowTaskActivity screen = openTask(openList("montacargas2", 0), 15);
        screen.findViewById(R.id.btn_severe_damage).performClick();
        ShowNotifyActivity damage = started(screen, ShowNotifyActivity.class);
        assertEquals("Notificar Daño Grave", text(damage, R.id.btn_notify));
        upload(damage, false);
        damage.findViewById(R.id.btn_notify).performClick();
        waitUntil(damage::isFinishing);
        // A severe-damage notice freezes the task: the status becomes "Congelada" and the damage
        // "Grave".
        assertEquals("Congelada Grave", task(15).dto.getStatus() + " " + task(15).dto.getDamage());

        // Only a coordinator may notify the client, so the test logs in again as one, on area
        // index 1, to notify frozen task 22.
        login("coordinador", 1);
        ShowTaskActivity frozen = openTaskScreen(22);
        frozen.findViewById(R.id.btn_notify_client).performClick();
        ShowNotifyActivity client = started(frozen, ShowNotifyActivity.class);
        upload(client, true);
        client.findViewById(R.id.btn_notify).performClick();
        waitUntil(client::isFinishing);
        assertEquals("Notificacion Cliente coordinador", task(22).notices.get(0).type() + " " + task(22).notices.get(0).user());
        // Each notice sent its photo, and the attachments are owned by the tasks in upload order:
        // the owner string plus the id, "task15" then "task22".
        assertEquals("task15 task22", server.part(Attachments.class).all.stream()
                .map(a -> a.owner() + a.ownerId()).collect(Collectors.joining(" ")));
    }

    /** Takes (or picks) a photo on a notice screen and uploads it, till the notification tells so. */
    private static void upload(ShowNotifyActivity screen, boolean pick) throws Exception {
        // The photo comes either from the gallery or from the camera.
        if (pick) {
            PhotoTestSupport.pickPhoto(screen);
        } else {
            PhotoTestSupport.takePhoto(screen);
        }
        RecyclerView photos = screen.findViewById(R.id.photos_recycler_view);
        waitUntil(() -> photos.getAdapter().getItemCount() == 1);
        // The photo's file name is read from the fragment, because the success notification ends
        // with it.
        String name = ((AbstractUploadPhotoFragment<?, ?>) screen.getSupportFragmentManager()
                .findFragmentById(R.id.frame_container)).getPhotos().get(0).photo.name;
        screen.findViewById(R.id.upload_all_photos_btn).performClick();
        // This waits for that notification, so the caller taps notify only after the upload has
        // finished.
        waitUntil(() -> PhotoTestSupport.notifications().stream().map(PhotoTestSupport::describe)
                .anyMatch(text -> text.startsWith("Foto subida exitosamente") && text.endsWith(name)));
    }

    @Test
    public void theButtonsFollowTheStatusAndTheRole() {
        login("montacargas", 0);
        // Task 11 is new, task 14 is paused and task 15 is in process. Each status enables a
        // different set of buttons for a forklift driver.
        assertEquals("start exec", enabled(openTaskScreen(11)));
        assertEquals("exec resume", enabled(openTaskScreen(14)));
        ShowTaskActivity loading = openTaskScreen(15);
        assertEquals("exec pause switch finish simple severe agricultural", enabled(loading));
        // Exec on a "Cargar Material" task and the client notice as a driver each show a refusal.
        // Agricultural pollution opens the notice screen.
        loading.findViewById(R.id.btn_exec).performClick();
        shows(loading, "El tipo de tarea Cargar Material no se ejecuta");
        loading.findViewById(R.id.btn_notify_client).performClick();
        shows(loading, "Usted no es Coordinador o Supervisor");
        loading.findViewById(R.id.btn_agricultural_pollution).performClick();
        assertEquals(ShowNotifyActivity.class.getName(), startedActivity(loading));
        // Frozen task 22 leaves nothing enabled for a driver, while a coordinator gets finish on
        // task 15 and notify on task 22.
        assertEquals("", enabled(openTaskScreen(22)));

        login("coordinador", 0);
        ShowTaskActivity coordinating = openTaskScreen(15);
        assertEquals("finish", enabled(coordinating));
        assertEquals("notify", enabled(openTaskScreen(22)));
    }

    /**
     * Returns the names of the enabled buttons, joined by spaces in the fixed order of the two
     * parallel arrays, or "" when none is enabled; a new task gives "start exec".
     */
    private static String enabled(ShowTaskActivity screen) {
        int[] buttons = {R.id.btn_start, R.id.btn_exec, R.id.btn_pause, R.id.btn_resume, R.id.btn_switch,
                R.id.btn_finish, R.id.btn_simple_damage, R.id.btn_severe_damage, R.id.btn_agricultural_pollution,
                R.id.btn_notify_client};
        String[] names = {"start", "exec", "pause", "resume", "switch", "finish", "simple", "severe",
                "agricultural", "notify"};
        List<String> on = new ArrayList<>();
        for (int i = 0; i < buttons.length; i++) {
            if (screen.findViewById(buttons[i]).isEnabled()) {
                on.add(names[i]);
            }
        }
        return String.join(" ", on);
    }

    @Test
    public void theServersRefusalsAreShown() {
        login("montacargas2", 0);
        ShowTaskActivity other = openTaskScreen(11);
        // This driver already has task 15 in process. The server refuses to start task 11 and the
        // status stays "Nueva".
        tapForDialog(other, R.id.btn_start).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shows(other, "Ya tiene en proceso la tarea 15; cámbiela desde ella");
        assertEquals("Nueva", text(other, R.id.statusTV));

        login("montacargas", 0);
        // The server record is set to in process so finish is offered. The server then refuses the
        // finish because blocks still wait for relocation, and the status is unchanged.
        task(14).dto.setStatus("En Proceso");
        ShowTaskActivity unfinished = openTaskScreen(14);
        AlertDialog finish = tapForDialog(unfinished, R.id.btn_finish);
        ((EditText) finish.findViewById(R.id.pallets)).setText("6");
        finish.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shows(unfinished, "Faltan 2 bloques por reubicar");
        assertEquals("En Proceso", task(14).dto.getStatus());
    }

    /** The task screen as the list opens a tapped row, with the task as the server has it. */
    private ShowTaskActivity openTaskScreen(int taskId) {
        // The intent is built from the server's own record for the task.
        return Robolectric.buildActivity(ShowTaskActivity.class,
                ShowTaskActivity.start(app, task(taskId).dto, false)).setup().get();
    }
}
