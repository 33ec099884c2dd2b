/*
 * Turns one open operation into a row of the "Entrada" list: the adapter takes the layout from
 * getLayoutRes and wraps the inflated view with getViewHolder. The holder then fills six text
 * views from the operation in bindView and blanks them in unbindView when the row is recycled.
 */
package belvedex.coop.movil.features.operation_list;

import android.view.View;
import android.widget.TextView;

import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.R;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OperationInputItem extends OperationItem<OperationInputItem, OperationInputItem.ViewHolder> {

    public OperationInputItem(OpenOperationDto operation) {
        super(operation);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_input;
    }

    @Override
    public int getType() {
        // The adapter uses this id as the view type, so it must differ from the other row kinds'
        // ids, or their holders could be reused for this layout.
        return R.id.fastadapter_input_item_id;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<OperationInputItem> {
        TextView clientTV, creationTV, folioTV, containerTV, documentTV, descriptionTV;

        public ViewHolder(View view) {
            super(view);
            clientTV = view.findViewById(R.id.clientTV);
            creationTV = view.findViewById(R.id.creationTV);
            folioTV = view.findViewById(R.id.folioTV);
            containerTV = view.findViewById(R.id.containerTV);
            documentTV = view.findViewById(R.id.documentTV);
            descriptionTV = view.findViewById(R.id.descriptionTV);
        }

        @Override
        public void bindView(OperationInputItem item, List<Object> payloads) {
            OpenOperationDto o = item.operation;

            clientTV.setText(o.getClient());
            // Creation must be set, because a null value would throw here. The description, by
            // contrast, becomes an empty string through trimToEmpty.
            creationTV.setText(o.getCreation().format(Common.DayMonthStringHourFormat));
            // Folio "A12" with business unit "MTY" shows as "A12 /MTY".
            folioTV.setText(String.format("%s /%s", o.getFolio(), o.getBusinessUnit()));
            containerTV.setText(o.getContainerFolio());
            documentTV.setText(o.getDocument());
            descriptionTV.setText(StringUtils.trimToEmpty(o.getDescription()));
        }

        @Override
        public void unbindView(OperationInputItem item) {
            // Blanking each field stops a recycled row from showing the previous operation's
            // values.
            clientTV.setText(null);
            creationTV.setText(null);
            folioTV.setText(null);
            containerTV.setText(null);
            documentTV.setText(null);
            descriptionTV.setText(null);
        }
    }
}
