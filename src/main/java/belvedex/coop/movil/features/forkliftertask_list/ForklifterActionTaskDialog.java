/*
 * Shows a confirmation dialog for one of four task actions (start, resume, pause, finish) and
 * reports the user's choice back to the target fragment. onCreateDialog reads the "action" and
 * "pausedReasons" arguments, hides the inputs that action does not use, and wires both buttons to
 * finishDialog. When the positive button was pressed, finishDialog checks the pause reason or the
 * pallet count, then hands an Intent to the target fragment's onActivityResult and dismisses. The
 * target fragment must be set before the dialog is shown, because both the error Snackbar and the
 * result go through it.
 */
package belvedex.coop.movil.features.forkliftertask_list;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import belvedex.coop.movil.R;
import belvedex.coop.movil.features.forkliftertask_list.show_task.ShowTaskFragment;

import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ForklifterActionTaskDialog extends DialogFragment {
    /**
     * The four values the caller passes in the "action" argument; onCreateDialog, getIconRes,
     * getTitle and finishDialog each branch on them.
     */
    public static final String START_ACTION = "start";
    public static final String RESUME_ACTION = "resume";
    public static final String PAUSE_ACTION = "pause";
    public static final String FINISH_ACTION = "finish";

    /**
     * Held as fields so finishDialog can read the entered pallet count and the selected reason
     * after onCreateDialog has built the view.
     */
    EditText palletsEdit;
    Spinner pausedReasonSpinner;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String action = getArguments().getString("action");
        String pausedReasons = getArguments().getString("pausedReasons");

        View viewInflated = LayoutInflater.from(getContext())
                .inflate(R.layout.dialogfragment_forkliftertask_action, null);

        TextView pausedReasonsFixedTV = viewInflated.findViewById(R.id.pausedReasonsFixed);
        pausedReasonSpinner = viewInflated.findViewById(R.id.pausedReasons);
        TextView palletsFixedTV = viewInflated.findViewById(R.id.palletsFixed);
        palletsEdit = viewInflated.findViewById(R.id.pallets);

        // Start and resume only ask for confirmation, so both inputs and their labels are hidden;
        // pause keeps only the reason spinner and finish keeps only the pallet field. An action
        // matching none of them leaves all four views visible.
        if(START_ACTION.equals(action) || RESUME_ACTION.equals(action)) {
            pausedReasonsFixedTV.setVisibility(View.GONE);
            pausedReasonSpinner.setVisibility(View.GONE);
            palletsFixedTV.setVisibility(View.GONE);
            palletsEdit.setVisibility(View.GONE);
        } else if(PAUSE_ACTION.equals(action)) {
            // StringUtils.split treats "||" as a set of separator characters, so it splits on
            // every '|' and merges adjacent ones: "A||B" gives [A, B], and no empty entries reach
            // the spinner.
            List<String> pausedReasonValues = Arrays.asList(StringUtils.split(pausedReasons, "||"));
            pausedReasonSpinner.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, pausedReasonValues));
            palletsFixedTV.setVisibility(View.GONE);
            palletsEdit.setVisibility(View.GONE);
        } else if(FINISH_ACTION.equals(action)) {
            pausedReasonsFixedTV.setVisibility(View.GONE);
            pausedReasonSpinner.setVisibility(View.GONE);
        }

        // Both buttons go through finishDialog with the button code in which, so accept and cancel
        // share one result path.
        return new AlertDialog.Builder(getActivity())
                .setIcon(getIconRes(action))
                .setTitle(getTitle(action))
                .setView(viewInflated)
                .setPositiveButton("Aceptar", (dialog, which) -> finishDialog(action, which) )
                .setNegativeButton("Cancelar", (dialog, which) -> finishDialog(action, which) )
                .create();
    }

    /**
     * Any action other than start, pause or resume gets the stop icon, including finish and
     * unknown values.
     */
    private int getIconRes(String action) {
        if(START_ACTION.equals(action)) {
            return R.drawable.control_play;
        } else if(PAUSE_ACTION.equals(action)) {
            return R.drawable.control_pause;
        } else if(RESUME_ACTION.equals(action)) {
            return R.drawable.control_repeat;
        }
        return R.drawable.control_stop;
    }

    private String getTitle(String action) {
        if(START_ACTION.equals(action)) {
            return "\u00bfIniciar la Tarea?";
        } else if(PAUSE_ACTION.equals(action)) {
            return "\u00bfPausar la Tarea?";
        } else if(RESUME_ACTION.equals(action)) {
            return "\u00bfReiniciar la Tarea?";
        } else if(FINISH_ACTION.equals(action)) {
            return "\u00bfTerminar la Tarea?";
        }

        return "No valid action";
    }

    /**
     * Validates the input and then delivers the result. pausedReason stays null and pallets stays
     * 0 unless the positive button was pressed for the matching action, so a cancel sends only
     * result=false and the action.
     */
    private void finishDialog(String action, int which) {
        String pausedReason = null;
        int pallets = 0;
        if(which == DialogInterface.BUTTON_POSITIVE) {
            if(PAUSE_ACTION.equals(action)) {
                pausedReason = (String) pausedReasonSpinner.getSelectedItem();
                // A missing or blank reason shows a Snackbar on the target fragment's view and
                // returns early, so no result is sent for this click.
                if(pausedReason == null || pausedReason.trim().length() == 0) {
                    Snackbar.make(getTargetFragment().getView(), "El motivo de pausa es requerido", Snackbar.LENGTH_LONG).show();
                    return;
                }
            } else if(FINISH_ACTION.equals(action)) {
                // An empty field counts as 0, and any value of 0 or below is rejected: "" gives 0
                // and shows the error, while "3" gives 3 and goes on to send the result.
                pallets = palletsEdit.getText().length() == 0?0:Integer.parseInt(palletsEdit.getText().toString());
                if(pallets <= 0) {
                    Snackbar.make(getTargetFragment().getView(), "Los bultos/tarimas son requeridos", Snackbar.LENGTH_LONG).show();
                    return;
                }
            }
        }


        // RESULT_OK is sent for both buttons, so the "result" extra is what tells accept from
        // cancel. RESULT_CODE_SUCCESS is the request code the target fragment receives.
        Intent intent = new Intent();
        intent.putExtra("result", which == DialogInterface.BUTTON_POSITIVE);
        intent.putExtra("action", action);
        intent.putExtra("pausedReason", pausedReason);
        intent.putExtra("pallets", pallets);
        getTargetFragment()
                .onActivityResult(ShowTaskFragment.RESULT_CODE_SUCCESS, Activity.RESULT_OK, intent);

        // Dismissed only after the result has been handed to the target fragment.
        dismiss();
    }
}
