/*
 * Displays the blocks already relocated for a task as a four-column table: material, an identifier
 * column, then the start and end values. The list arrives as JSON in the "executedList" argument
 * and JsonUtils parses it into BlockRelocateParams. The "sanType" argument decides which
 * identifier each row shows and what the identifier header reads. Rows are appended below the
 * header row in list order, and the title shows how many entries were parsed.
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
import androidx.fragment.app.DialogFragment;

import belvedex.coop.common.dto.params.BlockRelocateParams;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.JsonUtils;

import java.util.List;
import java.util.function.Function;

public class ForklifterShowExecutedBlocksDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String executedList = getArguments().getString("executedList");
        String sanType = getArguments().getString("sanType");


        List<BlockRelocateParams> executed = JsonUtils.readList(executedList, BlockRelocateParams.class);

        // Chosen once per dialog so every row shows the same identifier: the block id for
        // "Bloque", the lote for "Lote" or "QR Lote", and the serial for any other value,
        // including a missing sanType.
        Function<BlockRelocateParams, String> fieldFun;
        if("Bloque".equals(sanType)) {
            fieldFun = r -> Integer.toString(r.getBlockId());
        } else if("Lote".equals(sanType) || "QR Lote".equals(sanType)) {
            fieldFun = r -> r.getLote();
        } else {
            fieldFun = r -> r.getSerial();
        }

        // Builds one row of four cells. Width 0 with weight 1 makes TableRow share the width
        // evenly, and each cell is kept to one line with an end ellipsis so long values do not
        // make the row taller.
        Function<BlockRelocateParams, TableRow> rowFun = r -> {
            TableRow row = new TableRow(getContext());
            row.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT));

            TableRow.LayoutParams textViewParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
            textViewParams.weight = 1;
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(textViewParams);
            textView.setText(r.getMaterial());
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(1);
            row.addView(textView);

            textViewParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
            textViewParams.weight = 1;
            textView = new TextView(getContext());
            textView.setLayoutParams(textViewParams);
            textView.setText(fieldFun.apply(r));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(1);
            row.addView(textView);

            textViewParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
            textViewParams.weight = 1;
            textView = new TextView(getContext());
            textView.setLayoutParams(textViewParams);
            textView.setText(r.getIni());
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(1);
            row.addView(textView);

            textViewParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
            textViewParams.weight = 1;
            textView = new TextView(getContext());
            textView.setLayoutParams(textViewParams);
            textView.setText(r.getEnd());
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(1);
            row.addView(textView);

            return row;
        };

        View viewInflated = LayoutInflater.from(getContext())
                .inflate(R.layout.dialogfragment_forkliftertask_show_executed_blocks, null);

        TableLayout table = viewInflated.findViewById(R.id.executedTable);

        // The header row is taken as the table's first child. "Bloque" keeps the layout's own
        // header text, while the other branches rename it to match what fieldFun shows.
        if("Bloque".equals(sanType)) {
        } else if("Lote".equals(sanType) || "QR Lote".equals(sanType)) {
            View tr = table.getChildAt(0);
            ((TextView) tr.findViewById(R.id.blockHeaderTV)).setText("Lote");
        } else {
            View tr = table.getChildAt(0);
            ((TextView) tr.findViewById(R.id.blockHeaderTV)).setText("Serial");
        }

        // Each entry becomes one row added after the header, keeping the parsed list order.
        for(BlockRelocateParams r : executed) {
            table.addView(rowFun.apply(r));
        }

        // The count is the parsed list size, so three entries give the title "Bloques Reubicados:
        // 3".
        return new AlertDialog.Builder(getActivity())
                .setTitle("Bloques Reubicados: " + Integer.toString(executed.size()))
                .setView(viewInflated)
                .setPositiveButton("Cerrar", (dialog, which) -> { dismiss(); })
                .create();
    }
}
