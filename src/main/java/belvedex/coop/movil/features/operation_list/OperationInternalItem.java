/*
 * Builds the row used for the "Interna" list and for the fallback type: getLayoutRes names the
 * layout and getViewHolder wraps it. The holder writes four operation fields into text views on
 * bind and clears them on unbind.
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

public class OperationInternalItem extends OperationItem<OperationInternalItem, OperationInternalItem.ViewHolder> {

    public OperationInternalItem(OpenOperationDto operation) {
        super(operation);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_internal;
    }

    @Override
    public int getType() {
        // Distinct view-type id, kept apart from the input and output rows so recycled holders
        // only receive this layout.
        return R.id.fastadapter_internal_item_id;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<OperationInternalItem> {
        TextView clientTV, creationTV, folioTV, descriptionTV;

        public ViewHolder(View view) {
            super(view);
            clientTV = view.findViewById(R.id.clientTV);
            creationTV = view.findViewById(R.id.creationTV);
            folioTV = view.findViewById(R.id.folioTV);
            descriptionTV = view.findViewById(R.id.descriptionTV);
        }

        @Override
        public void bindView(OperationInternalItem item, List<Object> payloads) {
            OpenOperationDto o = item.operation;

            clientTV.setText(o.getClient());
            creationTV.setText(o.getCreation().format(Common.DayMonthStringHourFormat));
            // Unlike the input and output rows, the folio is shown alone, without the business
            // unit.
            folioTV.setText(o.getFolio());
            descriptionTV.setText(StringUtils.trimToEmpty(o.getDescription()));
        }

        @Override
        public void unbindView(OperationInternalItem item) {
            // Clearing every field keeps stale text off a row while it waits to be rebound.
            clientTV.setText(null);
            creationTV.setText(null);
            folioTV.setText(null);
            descriptionTV.setText(null);
        }
    }

}
