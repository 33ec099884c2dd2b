/*
 * Shows the blocks of a task that still need relocating, in a three-column table of material, an
 * identifier and the start value. Two optional JSON arguments, "notAvailableList" and
 * "pendingList", are parsed into BlockRelocateParams lists, and a list whose argument is absent
 * stays empty. Not-available rows are added first with a red background, then pending rows with a
 * yellow one, all under the header row. As in the executed-blocks dialog, "sanType" picks the
 * identifier column and its header.
 */
package belvedex.coop.movil.features.forkliftertask_list;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import belvedex.coop.common.dto.params.BlockRelocateParams;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.JsonUtils;

import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public class ForklifterShowPendingBlocksDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Empty defaults let the loops below run zero times when a key is absent, with no null
        // checks needed.
        List<BlockRelocateParams> notAvailable = Collections.emptyList();
        List<BlockRelocateParams> pending = Collections.emptyList();
        if(getArguments().containsKey("notAvailableList")) {
            String notAvailableString = getArguments().getString("notAvailableList");
            notAvailable = JsonUtils.readList(notAvailableString, BlockRelocateParams.class);
        }

        if(getArguments().containsKey("pendingList")) {
            String pendingString = getArguments().getString("pendingList");
            pending = JsonUtils.readList(pendingString, BlockRelocateParams.class);
        }

        String sanType = getArguments().getString("sanType");

        // Block id for "Bloque", lote for "Lote" or "QR Lote", and serial for anything else,
        // including a missing sanType.
        Function<BlockRelocateParams, String> fieldFun;
        if("Bloque".equals(sanType)) {
            fieldFun = r -> Integer.toString(r.getBlockId());
        } else if("Lote".equals(sanType) || "QR Lote".equals(sanType)) {
            fieldFun = r -> r.getLote();
        } else {
            fieldFun = r -> r.getSerial();
        }

        // The second argument is the background color for every cell of the row, and null keeps
        // the default background. Cells use width 0 with weight 1 so the three columns share the
        // row evenly, and each is held to one ellipsized line.
        BiFunction<BlockRelocateParams, Integer, TableRow> rowFun = (r, color) -> {
            TableRow row = new TableRow(getContext());
            row.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT));

            TableRow.LayoutParams textViewParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
            textViewParams.weight = 1;
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(textViewParams);
            textView.setText(r.getMaterial());
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(1);
            if(color != null)
                textView.setBackgroundColor(color);
            row.addView(textView);

            textViewParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
            textViewParams.weight = 1;
            textView = new TextView(getContext());
            textView.setLayoutParams(textViewParams);
            textView.setText(fieldFun.apply(r));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(1);
            if(color != null)
                textView.setBackgroundColor(color);
            row.addView(textView);

            textViewParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
            textViewParams.weight = 1;
            textView = new TextView(getContext());
            textView.setLayoutParams(textViewParams);
            textView.setText(r.getIni());
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(1);
            if(color != null)
                textView.setBackgroundColor(color);
            row.addView(textView);

            return row;
        };

        View viewInflated = LayoutInflater.from(getContext())
                .inflate(R.layout.dialogfragment_forkliftertask_show_pending_blocks, null);

        TableLayout table = viewInflated.findViewById(R.id.pendingTable);

        // The first child of the table is taken as the header row; only the non-"Bloque" cases
        // rename its identifier header.
        if("Bloque".equals(sanType)) {
        } else if("Lote".equals(sanType) || "QR Lote".equals(sanType)) {
            View tr = table.getChildAt(0);
            ((TextView) tr.findViewById(R.id.blockHeaderTV)).setText("Lote");
        } else {
            View tr = table.getChildAt(0);
            ((TextView) tr.findViewById(R.id.blockHeaderTV)).setText("Serial");
        }

        // Resolved once from resources and shared by all rows: red marks not-available blocks and
        // yellow marks pending ones.
        Integer notAvailableColor = ContextCompat.getColor(getContext(), R.color.md_red_300);
        Integer pendingColor = ContextCompat.getColor(getContext(), R.color.md_yellow_300);
        // Not-available rows always come before pending rows, whatever order the two lists arrived
        // in.
        for(BlockRelocateParams r : notAvailable) {
            table.addView(rowFun.apply(r, notAvailableColor));
        }
        for(BlockRelocateParams r : pending) {
            table.addView(rowFun.apply(r, pendingColor));
        }
        // Only the pending list is counted, so with 2 not-available and 5 pending entries the
        // title reads "Bloques Pendientes: 5" while seven rows are shown.
        return new AlertDialog.Builder(getActivity())
                .setTitle("Bloques Pendientes: " + Integer.toString(pending.size()))
                .setView(viewInflated)
                .setPositiveButton("Cerrar", (dialog, which) -> { dismiss(); })
                .create();
    }
}
