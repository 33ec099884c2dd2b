/*
 * Builds a table row for one relocation block with four equally weighted single-line cells:
 * material, a text computed by the caller, ini and end. The constructor only sets the row's
 * layout; setBlock fills the cells and keeps the block for getBlock.
 */
package belvedex.coop.movil.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TableRow;
import android.widget.TextView;

import belvedex.coop.common.dto.params.BlockRelocateParams;

import java.util.function.Function;

public class ForklifterExecuteTaskRow extends TableRow {
    BlockRelocateParams block;
    
    public ForklifterExecuteTaskRow(Context context) {
        super(context);
        
        // Zero width; the row's space is shared among the cells by the weights set in setBlock.
        setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT));
    }
    
    /**
     * Appends cells on every call, so calling it twice on one row adds four more cells instead of
     * replacing them.
     */
    public void setBlock(BlockRelocateParams block, Function<BlockRelocateParams, String> blockFunc) {
        this.block = block;
        // Width 0 with weight 1 gives each of the four cells an equal quarter of the row; only the
        // first cell gets a left margin of 10 pixels.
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
        // The second column's text comes from blockFunc, so each caller chooses what it shows for
        // the block.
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
        TextView end = new TextView(getContext());
        end.setLayoutParams(params);
        end.setText(block.getEnd());
        end.setEllipsize(TextUtils.TruncateAt.END);
        end.setLines(1);
        addView(end);
    }
    
    public BlockRelocateParams getBlock() {
        return block;
    }
}
