/*
 * Wraps one delivery time slot as a FastAdapter list row and binds its fields into the driver task
 * layout. The adapter inflates getLayoutRes and creates a ViewHolder that looks up the text views
 * once. It then calls bindView to fill a row and unbindView when the row is recycled. getType
 * supplies the id the adapter uses to recognise this kind of row.
 */
package belvedex.coop.movil.features.driver_task_list;

import android.view.View;
import android.widget.TextView;

import belvedex.coop.common.dto.transporter.DeliveryTimeSlotDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.FuncUtils;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DriverTaskItem extends AbstractItem<DriverTaskItem, DriverTaskItem.ViewHolder>{
    /**
     * Public so the list fragment can read the status and pass the slot to the detail screens.
     */
    public final DeliveryTimeSlotDto task;

    public DriverTaskItem(DeliveryTimeSlotDto task) {
        this.task = task;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_driver_task;
    }

    public int getType() {
        return R.id.fastadapter_driver_task_item_id;
    }

    /**
     * Caches the row's text views so binding does not search the layout each time; the root view
     * is kept for the context used in status colouring.
     */
    @SuppressWarnings("WeakerAccess") static protected class ViewHolder extends FastAdapter.ViewHolder<DriverTaskItem> {
        TextView clientTV, creationTV, typeTV, statusTV, shipmentTV, truckTV, trailerTV, scheduleTV;
        View view;


        public ViewHolder(View view) {
            super(view);
            clientTV = view.findViewById(R.id.clientTV);
            creationTV = view.findViewById(R.id.creationTV);
            typeTV = view.findViewById(R.id.typeTV);
            statusTV = view.findViewById(R.id.statusTV);
            shipmentTV = view.findViewById(R.id.shipmentTV);
            truckTV = view.findViewById(R.id.truckTV);
            trailerTV = view.findViewById(R.id.trailerTV);
            scheduleTV = view.findViewById(R.id.scheduleTV);
            this.view = view;
        }

        @Override
        public void bindView(DriverTaskItem item, List<Object> payloads) {
            DeliveryTimeSlotDto task = item.task;
            // Joins area and client with a dash; for example, area "N1" and client "C7" show as
            // "N1-C7".
            clientTV.setText(task.getArea() + "-" + task.getClient());
            creationTV.setText(task.getCreation().format(Common.DayMonthStringHourFormat));
            typeTV.setText(task.getType() + " /" + task.getBusinessUnit());
            statusTV.setText(task.getStatus());
            // trimToEmpty shows a null folio or trailer as empty text and removes surrounding
            // spaces.
            shipmentTV.setText(StringUtils.trimToEmpty(task.getShipmentFolio()));
            // For example, truck "T12" with type "B" shows as "T12(B)".
            truckTV.setText(task.getTruck() + "(" + task.getTruckType() + ")");
            trailerTV.setText(StringUtils.trimToEmpty(task.getTrailer()));
            scheduleTV.setText(FuncUtils.formatStartDateDelivery(task));
            // Applies colouring that depends on the task through the shared helper, using the
            // row's own context.
            FuncUtils.colorizeDeliveryTimeslotStatus(view.getContext(), statusTV, task);
        }

        @Override
        public void unbindView(DriverTaskItem item) {
            // Clearing every text on unbind stops a recycled row from briefly showing the previous
            // task's values.
            clientTV.setText(null);
            creationTV.setText(null);
            typeTV.setText(null);
            statusTV.setText(null);
            shipmentTV.setText(null);
            truckTV.setText(null);
            trailerTV.setText(null);
            scheduleTV.setText(null);
        }
    }
}
