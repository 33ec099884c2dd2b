package belvedex.coop.movil.features.forkliftertask_list;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.features.forkliftertask_list.show_task.ShowTaskActivity;

import com.mikepenz.fastadapter.FastAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.coopserver.ForkliftRoutes;

/** Opens the forklift screens as a driver does: the list, a task's row, the screens they start. */
abstract class ForkliftTestCase extends ServerTestCase {
    /** The intent of the task screen that the list opened last. */
    Intent taskIntent;

    /** Logs in (seed users: montacargas, montacargas2, coordinador) and picks the area. */
    void login(String user, int areaIndex) {
        loginAs(user, user.startsWith("montacargas") ? "monta2026" : "coop2026", areaIndex);
    }

    /** The area's task list, as the Montacarguistas card opens it, once its rows are shown. */
    ForklifterTaskListActivity openList(String user, int areaIndex) {
        login(user, areaIndex);
        ForklifterTaskListActivity list = Robolectric.buildActivity(ForklifterTaskListActivity.class,
                ForklifterTaskListActivity.start(app)).setup().get();
        RecyclerView rows = list.findViewById(R.id.ops_recycler_view);
        waitUntil(() -> rows.getChildCount() > 0);
        return list;
    }

    /** Taps the row of the task and opens the task screen that the list started. */
    ShowTaskActivity openTask(Activity list, int taskId) {
        row(list, taskId).performClick();
        taskIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ShowTaskActivity.class, taskIntent).setup().get();
    }

    /** The row of a task in a task list, scrolled into view. */
    static View row(Activity list, int taskId) {
        RecyclerView rows = list.findViewById(R.id.ops_recycler_view);
        FastAdapter<?> adapter = (FastAdapter<?>) rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((ForklifterTaskItem) adapter.getItem(i)).task.getId() == taskId) {
                int position = i;
                rows.scrollToPosition(position);
                waitUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
                return rows.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("No row for task " + taskId);
    }

    /** The texts of a view's shown TextViews with an id, joined by " | ". */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return view.getId() == View.NO_ID ? "" : ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = texts(group.getChildAt(i));
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        return String.join(" | ", texts);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a button and waits for the dialog it opens. */
    static AlertDialog tapForDialog(Activity activity, int button) {
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** Types into a field and presses Enter, as the keyboard or a keyboard-wedge scanner does. */
    static void typeAndEnter(Activity activity, int field, String text) {
        type(activity, field, text);
        enter(activity, field);
    }

    static void enter(Activity activity, int field) {
        View edit = activity.findViewById(field);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Waits until a Snackbar with the message is shown (earlier ones may still be on screen). */
    static void shows(Activity activity, String message) {
        waitUntil(() -> snackbars(activity.getWindow().getDecorView()).contains(message));
    }

    private static List<String> snackbars(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(snackbars(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** All the texts of a table row's cells, joined by " | ". */
    static String cells(View row) {
        List<String> texts = new ArrayList<>();
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView cell && !(cell instanceof android.widget.CheckBox)) {
                texts.add(cell.getText().toString());
            }
        }
        return String.join(" | ", texts);
    }

    /** The title of a dialog. */
    static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /** Taps a barcode button; the scanner app answers with the code. */
    static void scan(Activity activity, int button, String code) {
        activity.findViewById(button).performClick();
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "CODE_128"));
    }

    /** The screen that an activity started for result last, built with the intent it started. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        return startedScreen(from, type).get();
    }

    /** As started, with the controller that pauses and resumes the screen as Android does. */
    static <T extends Activity> ActivityController<T> startedScreen(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        Intent intent = next[0].intent;
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("Started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    ForkliftRoutes.Task task(int id) {
        return server.part(ForkliftRoutes.class).task(id);
    }
}
