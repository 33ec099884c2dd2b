package belvedex.coop.movil.features.container_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.features.container_list.show_asignar_rampa_container.ShowAsignarRampaContainerActivity;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import standin.coopserver.ContainerRoutes;

public class ContainerListActivityTest extends ServerTestCase {
    private ContainerListActivity list;
    private ShadowActivity.IntentForResult step;

    /** Opens the list as the Vigilancia card does, and waits for its first answer. */
    private ContainerListActivity openList() {
        list = Robolectric.buildActivity(ContainerListActivity.class, ContainerListActivity.start(app)).setup().get();
        waitUntil(() -> adapter().getAdapterItemCount() > 0 || list.findViewById(R.id.noContainersLL).getVisibility() == View.VISIBLE);
        return list;
    }

    @SuppressWarnings("unchecked")
    private FastItemAdapter<ContainerItem> adapter() {
        return (FastItemAdapter<ContainerItem>) ((RecyclerView) list.findViewById(R.id.ops_recycler_view)).getAdapter();
    }

    /** The folios listed, top to bottom. */
    private List<String> folios() {
        List<String> folios = new ArrayList<>();
        for (ContainerItem item : adapter().getAdapterItems()) {
            folios.add(item.container.getFolio());
        }
        return folios;
    }

    /** The row of a listed container, scrolled into view. */
    private View row(String folio) {
        RecyclerView recycler = list.findViewById(R.id.ops_recycler_view);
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
        if (!folios().contains(folio)) {
            return null;
        }
        return ((TextView) row(folio).findViewById(R.id.container_status)).getText().toString();
    }

    /** Taps the container's row and opens the screen that the list started, with that intent. */
    private <A extends Activity> A tap(String folio, Class<A> screen) {
        row(folio).performClick();
        step = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(screen.getName(), step.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, step.intent).setup().get();
    }

    /** Waits for the step screen to finish, hands its result back to the list, and waits for the list's new answer. */
    private void backToList(Activity screen, String folio, String status) {
        waitUntil(screen::isFinishing);
        shadowOf(list).receiveResult(step.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitUntil(() -> java.util.Objects.equals(status, shownStatus(folio)));
    }

    private ContainerDto onServer(int id) {
        return server.part(ContainerRoutes.class).container(id);
    }

    private static List<String> options(Spinner spinner) {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            options.add(spinner.getItemAtPosition(i).toString());
        }
        return options;
    }

    /** Picks an option of a filter spinner and waits for the list's new answer. */
    private void pick(int spinnerId, String option, int rows) {
        Spinner spinner = list.findViewById(spinnerId);
        spinner.setSelection(options(spinner).indexOf(option));
        waitUntil(() -> adapter().getAdapterItemCount() == rows);
    }

    /**
     * Pulls the list down as a finger does. Robolectric doesn't draw, so the end of the spinner's
     * view animation, which a drawn frame delivers and which starts the refresh, is delivered here.
     */
    private void pullToRefresh() throws Exception {
        ViewGroup layout = list.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 800; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 800, 0));
        View spinner = layout.getChildAt(layout.getChildCount() - 1);
        assertEquals("CircleImageView", spinner.getClass().getSimpleName());
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(spinner);
    }

    @Test
    public void listsTheAreasContainersInProcessWithItsFilters() throws Exception {
        loginAs("vigilante", "vigila2026", 0);
        openList();
        assertEquals(List.of("LT26030101", "LT26030102", "LT26030103", "LT26030104", "LT26030105", "LT26030106",
                "LT26030107", "LT26030108", "LT26030109", "LT26030110", "LT26030111", "LT26030112"), folios());
        assertEquals("Por Llegar", shownStatus("LT26030101"));
        assertEquals(List.of("Todos los Clientes", "ACME", "TERMOPLAST"), options(list.findViewById(R.id.client)));

        list.findViewById(R.id.check_arrived).performClick();
        waitUntil(() -> adapter().getAdapterItemCount() == 11);
        pick(R.id.client, "ACME", 6);
        Spinner company = list.findViewById(R.id.company);
        assertEquals(List.of("Todas las Líneas", "LOGÍSTICA RÍO", "TRANSPORTES DEL NORTE"), options(company));
        pick(R.id.company, "TRANSPORTES DEL NORTE", 4);
        assertEquals(List.of("Todas las CCF", "CCF-101", "CCF-102", "CCF-103", "CCF-104"), options(list.findViewById(R.id.trailer)));
        pick(R.id.trailer, "CCF-103", 1);
        assertEquals(List.of("LT26030108"), folios());

        onServer(108).setStatus("Enrampado");
        pullToRefresh();
        waitUntil(() -> "Enrampado".equals(shownStatus("LT26030108")));
    }

    @Test
    public void assignRamp() {
        loginAs("coordinador", "coop2026", 0);
        openList();
        ShowAsignarRampaContainerActivity screen = tap("LT26030105", ShowAsignarRampaContainerActivity.class);
        EditText gate = screen.findViewById(R.id.gate);
        gate.setText("  ");
        screen.findViewById(R.id.btn_asignar_rampa).performClick();
        assertEquals("Requerido", gate.getError().toString());
        gate.setText("r7 ");
        screen.findViewById(R.id.btn_asignar_rampa).performClick();

        backToList(screen, "LT26030105", "Por Posicionar");
        assertEquals("R7", onServer(105).getGate());
        assertEquals("Laura Méndez", onServer(105).getGateAllocatorName());
        assertEquals(true, ((TextView) row("LT26030105").findViewById(R.id.container_content)).getText().toString().contains("Rampa: R7"));
    }
}
