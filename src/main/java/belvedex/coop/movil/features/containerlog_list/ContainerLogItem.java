/*
 * Wraps one ContainerLogDto as a FastAdapter list row that inflates item_container and shows the
 * log's client, its status and a content summary. FastAdapter builds the ViewHolder from the
 * inflated view. It then calls bindView to fill the three text views from the item's log, and
 * calls unbindView to blank them when the row is recycled.
 */
package belvedex.coop.movil.features.containerlog_list;

import android.view.View;
import android.widget.TextView;

import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.FuncUtils;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class ContainerLogItem extends AbstractItem<ContainerLogItem, ContainerLogItem.ViewHolder> {

    /**
     * Set once in the constructor; the list fragment reads it when a row is tapped to open the
     * attachments screen for that log.
     */
    public final ContainerLogDto log;

    public ContainerLogItem(ContainerLogDto log) {
        this.log = log;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_container;
    }

    @Override
    public int getType() {
        // FastAdapter uses this id to tell this row kind apart from other item types.
        return R.id.fastadapter_containerlog_item_id;
    }

    protected  static class ViewHolder extends FastAdapter.ViewHolder<ContainerLogItem> {
        TextView clientTV;
        TextView statusTV;
        TextView contentTV;
        View view;

        public ViewHolder(View view) {
            super(view);
            this.clientTV = view.findViewById(R.id.container_client);
            this.statusTV = view.findViewById(R.id.container_status);
            this.contentTV = view.findViewById(R.id.container_content);
            this.view = view;
        }

        @Override
        public void bindView(ContainerLogItem item, List<Object> payloads) {
            ContainerLogDto log = item.log;
            // The text comes straight from the DTO on every bind, so a recycled holder always
            // shows the current item's log.
            clientTV.setText(log.getClient());
            statusTV.setText(log.getStatus());
            contentTV.setText(FuncUtils.containerLogToStringContent(log));
        }

        @Override
        public void unbindView(ContainerLogItem item) {
            // Clearing the texts keeps a recycled row from showing the previous log's values until
            // the next bindView.
            clientTV.setText(null);
            statusTV.setText(null);
            contentTV.setText(null);
        }
    }
}
