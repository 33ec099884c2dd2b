/*
 * Builds a selectable table row for one relocation block: three single-line text cells (material,
 * a caller-computed text, ini) and a checkbox that mirrors the block's mark flag. The checkbox
 * cannot be clicked on its own. A tap anywhere on the row passes the row to markFunc, which can
 * call updateMark to flip the flag on the block and refresh the checkbox.
 */
package belvedex.coop.movil.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TableRow;
import android.widget.TextView;

import belvedex.coop.common.dto.params.BlockRelocateParams;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.function.Consumer;
import java.util.function.Function;

public class ForklifterExecuteTaskSupplyOrderRow extends TableRow {
    BlockRelocateParams block;
    MaterialCheckBox check;
    
    public ForklifterExecuteTaskSupplyOrderRow(Context context) {
        super(context);
        
        // Requests zero width and a fixed height of 18 pixels.
        setLayoutParams(new LayoutParams(0, 18));
    }
    
    public void setBlock(BlockRelocateParams block, Function<BlockRelocateParams, String> blockFunc, Consumer<ForklifterExecuteTaskSupplyOrderRow> markFunc) {
        this.block = block;
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        params.leftMargin = 10;
        TextView material = new TextView(getContext());
        material.setLayoutParams(params);
        material.setText(block.getMaterial());
        material.setEllipsize(TextUtils.TruncateAt.END);
        material.setLines(1);
        addView(material);
    
        params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        TextView rowCId = new TextView(getContext());
        rowCId.setLayoutParams(params);
        rowCId.setText(blockFunc.apply(block));
        rowCId.setEllipsize(TextUtils.TruncateAt.END);
        rowCId.setLines(1);
        addView(rowCId);
    
        params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        TextView ini = new TextView(getContext());
        ini.setLayoutParams(params);
        ini.setText(block.getIni());
        ini.setEllipsize(TextUtils.TruncateAt.END);
        ini.setLines(1);
        addView(ini);
    
    
        params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        this.check = new MaterialCheckBox(getContext());
        check.setLayoutParams(params);
        check.setChecked(block.isMark());
        // Not clickable, so taps reach the row's listener; setMinWidth(0) lets the weighted cell
        // shrink to an equal share of the row.
        check.setClickable(false);
        check.setMinWidth(0);
        addView(check);
        // Passes the row rather than the block, so the handler can call updateMark or getBlock on
        // it.
        setOnClickListener(v -> {
            markFunc.accept(this);
        });
    }
    
    public BlockRelocateParams getBlock() {
        return block;
    }
    
    /**
     * Toggles the flag on the block object and then reads it back into the checkbox so the two
     * agree; calling it twice restores the original state.
     */
    public void updateMark() {
        block.setMark(!block.isMark());
        check.setChecked(block.isMark());
    }
}
