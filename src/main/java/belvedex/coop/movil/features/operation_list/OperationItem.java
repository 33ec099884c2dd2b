/*
 * Shared base of the row kinds: each subclass supplies its layout, view type and holder, and all
 * of them reach the displayed operation through one field.
 */
package belvedex.coop.movil.features.operation_list;

import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.common.dto.operation.OpenOperationDto;

import com.mikepenz.fastadapter.IClickable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.items.AbstractItem;

/**
 * Parent of the operation list items; holds the operation each item shows.
 */
public abstract class OperationItem<Item extends IItem & IClickable, VH extends RecyclerView.ViewHolder> extends AbstractItem<Item, VH> {

    /**
     * Read directly by each holder's bindView and by the fragment's click handler.
     */
    public final OpenOperationDto operation;

    public OperationItem(OpenOperationDto operation) {
        this.operation = operation;
    }

}
