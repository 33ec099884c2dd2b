/*
 * Wraps one ForklifterTaskDto as a FastAdapter list item that uses the same item layout as the
 * RecyclerView adapter in this package. The item's identifier is the task id and its type is a
 * fixed resource id, which FastAdapter uses to track items and to pick this ViewHolder. bindView
 * fills the fields from the task, adds an urgent flag and a status color through FuncUtils, and
 * unbindView clears every text so a recycled view starts blank.
 */
package belvedex.coop.movil.features.forkliftertask_list;

import android.view.View;
import android.widget.TextView;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.FuncUtils;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ForklifterTaskItem extends AbstractItem<ForklifterTaskItem, ForklifterTaskItem.ViewHolder> {
    /**
     * Public and final so code holding the item can read the task it was built from.
     */
    public final ForklifterTaskDto task;

    public ForklifterTaskItem(ForklifterTaskDto task) {
        this.task = task;
        // Uses the task id as the item identifier, so two items for the same task share one
        // identifier.
        this.withIdentifier(task.getId());
    }

    @Override
    public ForklifterTaskItem.ViewHolder getViewHolder(View v) {
        return new ForklifterTaskItem.ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_forkliftertask;
    }

    @Override
    public int getType() {
        return R.id.fastadapter_forkliftertask_item_id;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<ForklifterTaskItem> {
        TextView clientTV;
        TextView creationTV;
        TextView typeTV;
        TextView statusTV;
        TextView damageTV;
        TextView urgentTV;
        TextView forklifterTV;
        TextView startTV;
        TextView containerTV;
        TextView operationTV;
        TextView shipmentTV;
        /**
         * Kept so bindView can get a Context for the status coloring.
         */
        View view;

        public ViewHolder(View view) {
            super(view);
            this.clientTV = view.findViewById(R.id.clientTV);
            creationTV = view.findViewById(R.id.creationTV);
            typeTV = view.findViewById(R.id.typeTV);
            statusTV = view.findViewById(R.id.statusTV);
            damageTV = view.findViewById(R.id.damageTV);
            urgentTV = view.findViewById(R.id.urgentTV);
            forklifterTV = view.findViewById(R.id.forklifterTV);
            startTV = view.findViewById(R.id.startTV);
            containerTV = view.findViewById(R.id.containerTV);
            operationTV = view.findViewById(R.id.operationTV);
            shipmentTV = view.findViewById(R.id.shipmentTV);
            this.view = view;
        }
        @Override
        public void bindView(ForklifterTaskItem item, List<Object> payloads) {
            ForklifterTaskDto task = item.task;
            clientTV.setText(task.getClient());
            creationTV.setText(task.getCreation().format(Common.DayMonthStringHourFormat));
            typeTV.setText(task.getType());
            statusTV.setText(task.getStatus());
            damageTV.setText(StringUtils.trimToEmpty(task.getDamage()));
            if(task.getStartDate() != null) {
                startTV.setText(task.getStartDate().format(Common.DayMonthStringHourFormat));
            } else {
                startTV.setText("");
            }
            // Urgent tasks show "SI" and all others show "NO".
            urgentTV.setText(task.isUrgent()? "SI" : "NO");
            forklifterTV.setText(task.getForklifter());
            containerTV.setText(StringUtils.trimToEmpty(task.getContainer()));

            operationTV.setText(StringUtils.trimToEmpty(task.getOperationFolio()));
            shipmentTV.setText(StringUtils.trimToEmpty(task.getShipmentFolio()));

            // Runs after the status text is set and colors statusTV according to the task.
            FuncUtils.colorizeForklifterTaskStatus(view.getContext(), statusTV, task);
        }

        @Override
        public void unbindView(ForklifterTaskItem item) {
            // Clears every text field that bindView sets, so a recycled view shows no stale values
            // from the previous task.
            clientTV.setText(null);
            creationTV.setText(null);
            typeTV.setText(null);
            statusTV.setText(null);
            damageTV.setText(null);
            startTV.setText(null);
            urgentTV.setText(null);
            forklifterTV.setText(null);
            containerTV.setText(null);
            operationTV.setText(null);
            shipmentTV.setText(null);
        }
    }
}
