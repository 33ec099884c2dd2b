/*
 * Robolectric tests drive the three screens that execute a forklift task, against the test server.
 * Each test logs in as the driver and opens the execute screen, either from the task list and its
 * confirmation dialog or built straight from a task set to "En Proceso". Block codes and locations
 * go in by typing, Enter and fake scanner results. The tests then check the counters, Snackbar
 * messages and tables, and the block locations that the server's ForkliftRoutes part now holds.
 */
package belvedex.coop.movil.features.forkliftertask_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.appcompat.app.AlertDialog;

import belvedex.coop.movil.R;
import belvedex.coop.movil.features.forkliftertask_list.show_general_relocation_task.ShowGeneralRelocationActivity;
import belvedex.coop.movil.features.forkliftertask_list.show_relocate_input_task.ShowRelocateInputActivity;
import belvedex.coop.movil.features.forkliftertask_list.show_supply_order_task.ShowSupplyOrderActivity;
import belvedex.coop.movil.features.forkliftertask_list.show_task.ShowTaskActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Executing a task: "Reubicar Entrada", "Orden de Surtimiento" and the other (general relocation) types. */
public class ForklifterExecuteTaskTest extends ForkliftTestCase {

    /**
     * Reads the block's current location from the server; orElseThrow makes an unknown block id
     * fail the test instead of returning null.
     */
    private String location(int blockId) {
        return server.part(standin.coopserver.ForkliftRoutes.class).blocks.stream()
                .filter(b -> b.blockId == blockId).findFirst().orElseThrow().location;
    }

    @Test
    public void relocatingAnInputsBlocksTypedAndScannedInBothOrders() {
        // Task 12 in area 0 is a "Reubicar Entrada" task with three pending blocks and one
        // unavailable block.
        ShowTaskActivity screen = openTask(openList("montacargas", 0), 12);
        tapForDialog(screen, R.id.btn_exec).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // startedScreen rather than started, so the controller stays at hand to pause and resume
        // the screen.
        ActivityController<ShowRelocateInputActivity> inputScreen = startedScreen(screen, ShowRelocateInputActivity.class);
        ShowRelocateInputActivity input = inputScreen.get();
        // The counters fill in only after the server answers, so the test waits before reading
        // them.
        waitUntil(() -> text(input, R.id.pendingBlocksTV).equals("Bloques Pendientes: 3"));
        assertEquals("Bloques NO Disponibles: 1", text(input, R.id.unavailableBlocksTV));
        assertEquals("Bloques Ubicados: 0", text(input, R.id.executedBlocksTV));
        // This task type heads its block column "Serial"; the supply order below shows "Lote".
        assertEquals("Serial", text(input, R.id.blockHeaderTV));

        // In the default order the location is filled first; the Enter on the serial field sends
        // the pair.
        type(input, R.id.location_input, "R-10-1");
        typeAndEnter(input, R.id.scan_input, "SR-0001");
        // The screen is locked before the answer arrives: the block is placed all the same.
        inputScreen.pause().resume();
        waitUntil(() -> text(input, R.id.executedBlocksTV).equals("Bloques Ubicados: 1"));
        shows(input, "Bloque 5101 reubicado exitosamente");

        // Both codes arrive as scanner results, then the Enter on the serial field sends them as
        // in the first placement.
        scan(input, R.id.location_barcode_button, "R-10-2");
        scan(input, R.id.scan_barcode_button, "SR-0002");
        enter(input, R.id.scan_input);
        waitUntil(() -> text(input, R.id.executedBlocksTV).equals("Bloques Ubicados: 2"));

        // scanSwitch swaps the order: the serial goes in first, and the Enter goes on the second
        // location field.
        input.findViewById(R.id.scanSwitch).performClick();
        scan(input, R.id.scan_barcode_button_two, "SR-0003");
        typeAndEnter(input, R.id.location_input_two, "R-10-3");
        waitUntil(() -> text(input, R.id.executedBlocksTV).equals("Bloques Ubicados: 3"));
        assertEquals("Bloques Pendientes: 0", text(input, R.id.pendingBlocksTV));
        TableLayout executed = input.findViewById(R.id.executedTable);
        assertEquals("ACM-ROL-200 | SR-0003 | REC-02 | R-10-3", cells(executed.getChildAt(1)));
        // The server now holds the typed and scanned locations for blocks 5101 to 5103.
        assertEquals("R-10-1 R-10-2 R-10-3", location(5101) + " " + location(5102) + " " + location(5103));

        // The title counts 0 pending, yet the table still lists SR-0004, the unavailable block,
        // which the pending counter leaves out.
        AlertDialog pending = tapForDialog(input, R.id.pendingButton);
        assertEquals("Bloques Pendientes: 0", title(pending));
        TableLayout table = pending.findViewById(R.id.pendingTable);
        assertEquals("ACM-ROL-200 | SR-0004 | REC-02", cells(table.getChildAt(1)));
    }

    @Test
    public void aSupplyOrderMarksRowsAndSendsBlocksToTheChosenLocation() {
        // Task 13 is opened with btn_start, not btn_exec.
        ShowTaskActivity screen = openTask(openList("montacargas", 0), 13);
        tapForDialog(screen, R.id.btn_start).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ActivityController<ShowSupplyOrderActivity> orderScreen = startedScreen(screen, ShowSupplyOrderActivity.class);
        ShowSupplyOrderActivity order = orderScreen.get();
        waitUntil(() -> text(order, R.id.pendingBlocksTV).equals("Bloques Pendientes: 2"));
        assertEquals("Bloques Preembarcados: 1", text(order, R.id.executedBlocksTV));
        assertEquals("Lote", text(order, R.id.blockHeaderTV));
        TableLayout pending = order.findViewById(R.id.pendingTable);
        assertEquals("ACM-LAM-010 | L2501 | A-03-1", cells(pending.getChildAt(1)));

        // Tapping a pending row ticks the CheckBox at child 3 of that row and sets the mark on the
        // server's first entry.
        pending.getChildAt(1).performClick();
        CheckBox mark = (CheckBox) ((android.view.ViewGroup) pending.getChildAt(1)).getChildAt(3);
        waitUntil(mark::isChecked);
        assertTrue(task(13).entries.get(0).isMark());

        ((Spinner) order.findViewById(R.id.location_input)).setSelection(1);
        // Spinner index 1 was chosen just above, and the result below shows it sends lot L2501 to
        // ANDEN-2.
        scan(order, R.id.scan_barcode_button, "L2501");
        // The screen is paused and resumed while the request runs, as in the first test.
        orderScreen.pause().resume();
        waitUntil(() -> text(order, R.id.pendingBlocksTV).equals("Bloques Pendientes: 1"));
        shows(order, "Bloque 5201 surtido exitosamente");
        assertEquals("Bloques Preembarcados: 2", text(order, R.id.executedBlocksTV));
        assertEquals("ANDEN-2", location(5201));

        AlertDialog executed = tapForDialog(order, R.id.executedButton);
        // The dialog's title says "Reubicados" while the screen's counter says "Preembarcados";
        // both count 2.
        assertEquals("Bloques Reubicados: 2", title(executed));
        TableLayout table = executed.findViewById(R.id.executedTable);
        // Child 2 holds L2501, placed after the block that was already preembarcado.
        assertEquals("ACM-LAM-010 | L2501 | A-03-1 | ANDEN-2", cells(table.getChildAt(2)));
    }

    @Test
    public void aGeneralRelocationScannedAndTypedInBothOrders() {
        ShowTaskActivity screen = openTask(openList("montacargas", 0), 14);
        tapForDialog(screen, R.id.btn_exec).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // started is enough here, because this screen is never paused.
        ShowGeneralRelocationActivity general = started(screen, ShowGeneralRelocationActivity.class);
        waitUntil(() -> text(general, R.id.pendingBlocksTV).equals("Bloques Pendientes: 2"));
        assertEquals("Reubicación General", text(general, R.id.typeTV));
        assertEquals("Bloques Ubicados: 1", text(general, R.id.executedBlocksTV));

        scan(general, R.id.location_barcode_button, "D-05-1");
        // For this task type the scanned code is the block id itself.
        scan(general, R.id.scan_barcode_button, "5301");
        waitUntil(() -> text(general, R.id.executedBlocksTV).equals("Bloques Ubicados: 2"));
        shows(general, "Bloque 5301 reubicado exitosamente");

        general.findViewById(R.id.scanSwitch).performClick();
        type(general, R.id.scan_input_two, "5302");
        typeAndEnter(general, R.id.location_input_two, "D-05-2");
        // The switched order works here too: the block is typed, and the Enter on the location
        // field sends it.
        waitUntil(() -> text(general, R.id.executedBlocksTV).equals("Bloques Ubicados: 3"));
        assertEquals("Bloques Pendientes: 0", text(general, R.id.pendingBlocksTV));
        assertEquals("D-05-1 D-05-2", location(5301) + " " + location(5302));
        assertEquals("Bloques Pendientes: 0", title(tapForDialog(general, R.id.pendingButton)));
    }

    @Test
    public void scansThatMoveNothingShowWhy() {
        login("montacargas", 0);
        // The status is set to "En Proceso" so the screen can be built straight from the task's
        // dto, skipping the list and its dialog.
        task(14).dto.setStatus("En Proceso");
        ShowGeneralRelocationActivity general = Robolectric.buildActivity(ShowGeneralRelocationActivity.class,
                ShowGeneralRelocationActivity.start(app, task(14).dto)).setup().get();
        waitUntil(() -> text(general, R.id.pendingBlocksTV).equals("Bloques Pendientes: 2"));

        // Enter with an empty location moves nothing.
        typeAndEnter(general, R.id.scan_input, "5301");
        shows(general, "La ubicación es requerida");
        type(general, R.id.location_input, "D-05-1");
        typeAndEnter(general, R.id.scan_input, "9999");
        shows(general, "9999 no corresponde a ningún bloque pendiente de la tarea");
        // Block 5303 is the block that the screen already counted as placed when it opened.
        typeAndEnter(general, R.id.scan_input, "5303");
        shows(general, "El bloque 5303 ya fue reubicado en C-02-1");
        general.findViewById(R.id.location_barcode_button).performClick();
        Intent scanner = shadowOf(general).getNextStartedActivityForResult().intent;
        // A cancelled scan with no data shows "Cancelado" and leaves the fields unchanged.
        shadowOf(general).receiveResult(scanner, Activity.RESULT_CANCELED, null);
        shows(general, "Cancelado");
        general.findViewById(R.id.scanSwitch).performClick();
        typeAndEnter(general, R.id.location_input_two, "D-05-2");
        shows(general, "El bloque/scan es requerido");
        // None of the inputs above moved a block, so 2 blocks are still pending.
        assertEquals("Bloques Pendientes: 2", text(general, R.id.pendingBlocksTV));

        task(12).dto.setStatus("En Proceso");
        ShowRelocateInputActivity input = Robolectric.buildActivity(ShowRelocateInputActivity.class,
                ShowRelocateInputActivity.start(app, task(12).dto)).setup().get();
        type(input, R.id.location_input, "R-10-1");
        typeAndEnter(input, R.id.scan_input, "SR-0004");
        shows(input, "El bloque 5104 no está disponible");
        // The unavailable block stays at its origin REC-02.
        assertEquals("REC-02", location(5104));
    }
}
