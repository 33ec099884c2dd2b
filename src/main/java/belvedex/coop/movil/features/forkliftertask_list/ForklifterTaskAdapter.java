/*
 * Feeds task rows to a RecyclerView through ListAdapter, which diffs each submitted list with
 * DIFF_CALLBACK and rebinds only the rows that changed. Each ViewHolder fills the item layout from
 * one ForklifterTaskDto and keeps that task so its three buttons can report it. Button clicks go
 * to the notifyCall given to the adapter constructor, with a damage label ("Sencillo" or "Grave")
 * or null for the notify-client button.
 */
package belvedex.coop.movil.features.forkliftertask_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.R;

import java.util.function.BiConsumer;

import org.apache.commons.lang3.StringUtils;

public class ForklifterTaskAdapter extends ListAdapter<ForklifterTaskDto, ForklifterTaskAdapter.ForklifterTaskViewHolder> {
    /**
     * Rows are matched by task id. A matched row counts as unchanged when its status string is
     * equal, so a change to any other field without a status change does not trigger a rebind.
     */
    static final DiffUtil.ItemCallback<ForklifterTaskDto> DIFF_CALLBACK = new DiffUtil.ItemCallback<ForklifterTaskDto>() {
        @Override
        public boolean areItemsTheSame(@NonNull ForklifterTaskDto oldItem, @NonNull ForklifterTaskDto newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull ForklifterTaskDto oldItem, @NonNull ForklifterTaskDto newItem) {
            return oldItem.getStatus().equals(newItem.getStatus());
        }
    };

    /**
     * Passed on to every ViewHolder so that all rows report to the same callback.
     */
    BiConsumer<String, ForklifterTaskDto> notifyCall;

    public ForklifterTaskAdapter(BiConsumer<String, ForklifterTaskDto> notifyCall) {
        super(DIFF_CALLBACK);
        this.notifyCall = notifyCall;
    }

    @NonNull
    @Override
    public ForklifterTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false because RecyclerView attaches the view to
        // its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forkliftertask, parent, false);
        return new ForklifterTaskViewHolder(view, notifyCall);
    }

    @Override
    public void onBindViewHolder(@NonNull ForklifterTaskViewHolder holder, int position) {
        holder.bindTo(getItem(position));
    }

    static final class ForklifterTaskViewHolder extends RecyclerView.ViewHolder {
        final BiConsumer<String, ForklifterTaskDto> notifyCall;
        TextView clientTV;
        TextView creationTV;
        TextView typeTV;
        TextView statusTV;
        TextView damageTV;
        TextView forklifterTV;
        TextView startTV;
        TextView containerTV;
        TextView operationTV;
        TextView shipmentTV;
        Button simpleDamageBtn;
        Button severeDamageBtn;
        Button notifyClientBtn;
        ForklifterTaskDto task;

        public ForklifterTaskViewHolder(@NonNull View view, BiConsumer<String, ForklifterTaskDto> notifyCall) {
            super(view);
            this.notifyCall = notifyCall;
            clientTV = view.findViewById(R.id.clientTV);
            creationTV = view.findViewById(R.id.creationTV);
            typeTV = view.findViewById(R.id.typeTV);
            statusTV = view.findViewById(R.id.statusTV);
            damageTV = view.findViewById(R.id.damageTV);
            forklifterTV = view.findViewById(R.id.forklifterTV);
            startTV = view.findViewById(R.id.startTV);
            containerTV = view.findViewById(R.id.containerTV);
            operationTV = view.findViewById(R.id.operationTV);
            shipmentTV = view.findViewById(R.id.shipmentTV);
            simpleDamageBtn = view.findViewById(R.id.btn_simple_damage);
            severeDamageBtn = view.findViewById(R.id.btn_severe_damage);
            notifyClientBtn = view.findViewById(R.id.btn_notify_client);
            // The lambdas read the task field at click time instead of capturing a value here, so
            // a recycled holder reports the task it was last bound to.
            simpleDamageBtn.setOnClickListener(v -> notifyCall.accept("Sencillo", task));
            severeDamageBtn.setOnClickListener(v -> notifyCall.accept("Grave", task));
            notifyClientBtn.setOnClickListener(v -> notifyCall.accept(null, task));
        }

        /**
         * The item is stored before any text is set, so the button listeners see it. Optional text
         * fields go through trimToEmpty so null shows as blank. A null start date also shows as an
         * empty string, while the creation date is always formatted with the day-month-hour
         * pattern.
         */
        public void bindTo(ForklifterTaskDto item) {
            this.task = item;
            clientTV.setText(task.getClient());
            creationTV.setText(task.getCreation().format(Common.DayMonthStringHourFormat));
            typeTV.setText(task.getType());
            statusTV.setText(task.getStatus());
            damageTV.setText(StringUtils.trimToEmpty(task.getDamage()));
            forklifterTV.setText(task.getForklifter());
            if(task.getStartDate() != null) {
                startTV.setText(task.getStartDate().format(Common.DayMonthStringHourFormat));
            } else {
                startTV.setText("");
            }
            containerTV.setText(StringUtils.trimToEmpty(task.getContainer()));
            operationTV.setText(StringUtils.trimToEmpty(task.getOperationFolio()));
            shipmentTV.setText(StringUtils.trimToEmpty(task.getShipmentFolio()));
        }
    }
}
