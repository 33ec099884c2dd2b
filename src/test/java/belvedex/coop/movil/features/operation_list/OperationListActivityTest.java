package belvedex.coop.movil.features.operation_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.features.module_list.ModuleListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class OperationListActivityTest extends ServerTestCase {

    /** Taps the module card as a user does and opens the list with the intent the menu built. */
    private OperationListActivity openFromMenu(int card) {
        ModuleListActivity menu = Robolectric.buildActivity(ModuleListActivity.class).setup().get();
        menu.findViewById(card).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(OperationListActivity.class, intent).setup().get();
    }

    /** Waits for the list and gives each row's texts, top to bottom, joined by " | ". */
    static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.ops_recycler_view);
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return view.getId() == View.NO_ID ? "" : ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = texts(group.getChildAt(i));
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        return String.join(" | ", texts);
    }

    private static String title(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return toolbar.getTitle() + " - " + toolbar.getSubtitle();
    }

    @Test
    public void inputsListTheAreasOpenInputs() {
        loginAs("vigilante", "vigila2026", 0);
        OperationListActivity activity = openFromMenu(R.id.btn_recibo_fisico);
        List<String> rows = rows(activity);
        assertEquals("Entradas - Operaciones en Proceso", title(activity));
        assertEquals(2, rows.size());
        System.out.println(rows);
    }
}
