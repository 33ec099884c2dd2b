/*
 * Renders one operation as a row of the "Salida" list: the adapter inflates the layout named by
 * getLayoutRes and wraps it with getViewHolder. The holder writes six fields from the operation on
 * bind and blanks them on unbind. Promised delivery may be absent and then falls back to a fixed
 * label.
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

public class OperationOutputItem extends OperationItem<OperationOutputItem, OperationOutputItem.ViewHolder> {

    public OperationOutputItem(OpenOperationDto operation) {
        super(operation);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_output;
    }

    @Override
    public int getType() {
        // Own view-type id, so output rows never reuse holders built for the other layouts.
        return R.id.fastadapter_output_item_id;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<OperationOutputItem> {
        TextView clientTV, creationTV, folioTV, subtypeTV, promiseDeliveryTV, descriptionTV;

        public ViewHolder(View view) {
            super(view);
            clientTV = view.findViewById(R.id.clientTV);
            creationTV = view.findViewById(R.id.creationTV);
            folioTV = view.findViewById(R.id.folioTV);
            subtypeTV = view.findViewById(R.id.subtypeTV);
            promiseDeliveryTV = view.findViewById(R.id.promiseDeliveryTV);
            descriptionTV = view.findViewById(R.id.descriptionTV);
        }

        @Override
        public void bindView(OperationOutputItem item, List<Object> payloads) {
            OpenOperationDto o = item.operation;

            clientTV.setText(o.getClient());
            creationTV.setText(o.getCreation().format(Common.DayMonthStringHourFormat));
            // Same "folio /unit" form as the input row, for example "B7 /GDL".
            folioTV.setText(String.format("%s /%s", o.getFolio(), o.getBusinessUnit()));
            subtypeTV.setText(o.getSubtype());
            // Only the promised delivery is null-checked; creation above is formatted without a
            // check.
            if (o.getPromiseDelivery() != null) {
                promiseDeliveryTV.setText(o.getPromiseDelivery().format(Common.DayMonthStringHourFormat));
            } else {
                // Label shown when no promised delivery time is set.
                promiseDeliveryTV.setText("Por Porgramar");
            }
            descriptionTV.setText(StringUtils.trimToEmpty(o.getDescription()));
        }

        @Override
        public void unbindView(OperationOutputItem item) {
            // Every field is cleared, the delivery label included, so a recycled row shows nothing
            // stale.
            clientTV.setText(null);
            creationTV.setText(null);
            folioTV.setText(null);
            subtypeTV.setText(null);
            promiseDeliveryTV.setText(null);
            descriptionTV.setText(null);
        }
    }

}
