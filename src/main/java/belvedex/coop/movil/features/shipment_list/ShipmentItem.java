/*
 * Wraps one shipment DTO as a row of the shipment list for FastAdapter, giving it the row layout,
 * a view type id and a view holder. The holder looks up its six text views once per inflated row.
 * bindView then fills them from the wrapped shipment, and unbindView clears them so a recycled row
 * never shows text from the shipment it held before.
 */
package belvedex.coop.movil.features.shipment_list;

import android.view.View;
import android.widget.TextView;

import belvedex.coop.common.dto.operation.ShipmentDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.R;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ShipmentItem extends AbstractItem<ShipmentItem, ShipmentItem.ViewHolder> {

    /**
     * Read by the view holder when binding, and by the list fragment's click listener, which
     * passes it to the attachments screen.
     */
    public final ShipmentDto shipment;

    public ShipmentItem(ShipmentDto value) {
        this.shipment = value;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_shipment;
    }

    @Override
    public int getType() {
        // Identifies this kind of item to the adapter, so it must differ from the type id of any
        // other item kind placed in the same adapter.
        return R.id.fastadapter_shipment_item_id;
    }

    //The viewHolder used for this item, reused by the RecyclerView
    protected static class ViewHolder extends FastAdapter.ViewHolder<ShipmentItem> {
        View view;
        TextView clientTV, creationTV, folioTV, containerTV, directShipmentTV, descriptionTV;

        public ViewHolder(View view) {
            super(view);
            this.clientTV = view.findViewById(R.id.clientTV);
            this.creationTV = view.findViewById(R.id.creationTV);
            this.folioTV = view.findViewById(R.id.folioTV);
            this.containerTV = view.findViewById(R.id.containerTV);
            this.directShipmentTV = view.findViewById(R.id.directShipmentTV);
            this.descriptionTV = view.findViewById(R.id.descriptionTV);
            this.view = view;
        }

        @Override
        public void bindView(ShipmentItem item, List<Object> payloads) {
            ShipmentDto ops = item.shipment;

            clientTV.setText(ops.getClientsCache());
            // The creation date is formatted with the shared day-month-hour pattern; a shipment
            // with no creation date would throw here, because format is called on it directly.
            creationTV.setText(ops.getCreation().format(Common.DayMonthStringHourFormat));
            folioTV.setText(ops.getFolio());
            containerTV.setText(ops.getContainerFolio());
            // The boolean is shown as the text "SI" or "NO", never left blank.
            directShipmentTV.setText(ops.isDirectShipment() ? "SI" : "NO");
            // trimToEmpty turns a null description into an empty string and strips surrounding
            // whitespace, while the other fields are set exactly as the DTO returns them.
            descriptionTV.setText(StringUtils.trimToEmpty(ops.getDescription()));
        }

        @Override
        public void unbindView(ShipmentItem item) {
            clientTV.setText(null);
            creationTV.setText(null);
            folioTV.setText(null);
            containerTV.setText(null);
            directShipmentTV.setText(null);
            descriptionTV.setText(null);
        }
    }

}
