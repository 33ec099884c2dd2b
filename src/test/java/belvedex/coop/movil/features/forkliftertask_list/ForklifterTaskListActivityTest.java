package belvedex.coop.movil.features.forkliftertask_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import belvedex.coop.movil.R;
import belvedex.coop.movil.features.forkliftertask_list.show_task.ShowTaskActivity;

import org.junit.Test;

import java.lang.reflect.Field;

public class ForklifterTaskListActivityTest extends ForkliftTestCase {

    /**
     * Pulls the list down from its top, as a finger does. The layout calls its listener when the
     * spinner's animation ends, which runs only as the screen draws (never here): then its
     * listener is called as the layout does.
     */
    private static void pullToRefresh(ForklifterTaskListActivity list) throws Exception {
        SwipeRefreshLayout layout = list.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 1200; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        assertTrue(layout.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void theListShowsTheAreasOpenTasksAndRefreshes() throws Exception {
        ForklifterTaskListActivity list = openList("montacargas", 0);
        RecyclerView rows = list.findViewById(R.id.ops_recycler_view);
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("ACME | 02/Feb 08:40 | Descargar Transporte | Nueva | SI | MSKU 482113-7 | E-1042",
                texts(row(list, 11)));

        task(12).dto.setStatus("Terminada");
        pullToRefresh(list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aDriverStartsPausesResumesAndFinishesATask() {
        ShowTaskActivity screen = openTask(openList("montacargas", 0), 11);
        assertEquals("Nueva", text(screen, R.id.statusTV));

        tapForDialog(screen, R.id.btn_start).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(screen, R.id.statusTV).equals("En Proceso"));
        assertEquals("Pedro Salas", task(11).dto.getForklifter());

        AlertDialog pause = tapForDialog(screen, R.id.btn_pause);
        Spinner reasons = pause.findViewById(R.id.pausedReasons);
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

        tapForDialog(screen, R.id.btn_pause).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("El motivo de pausa es requerido", snackbar(screen));

        AlertDialog finish = tapForDialog(screen, R.id.btn_finish);
        finish.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> snackbar(screen).equals("Los bultos/tarimas son requeridos"));
        assertEquals("En Proceso", task(15).dto.getStatus());
        assertTrue(task(15).pauses.isEmpty());
    }

    /** The task screen as the list opens a tapped row, with the task as the server has it. */
    private ShowTaskActivity openTaskScreen(int taskId) {
        return org.robolectric.Robolectric.buildActivity(ShowTaskActivity.class,
                ShowTaskActivity.start(app, task(taskId).dto, false)).setup().get();
    }
}
