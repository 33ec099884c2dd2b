/*
 * Wraps one ContainerDto as a FastAdapter list item that uses the item_container layout. The
 * binding lives in the ViewHolder rather than in the item. bindView fills in the client name, the
 * status and a content summary built by FuncUtils, and unbindView clears those texts.
 */
package belvedex.coop.movil.features.container_list;

import android.view.View;
import android.widget.TextView;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.FuncUtils;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class ContainerItem extends AbstractItem<ContainerItem, ContainerItem.ViewHolder> {
    public final ContainerDto container;

    public ContainerItem(ContainerDto container) { this.container = container; }

    @Override
    public ContainerItem.ViewHolder getViewHolder(View v) { return new ViewHolder(v); }

    @Override
    public int getLayoutRes() { return R.layout.item_container; }

    @Override
    public int getType() { return R.id.fastadapter_container_item_id; }

    protected static class ViewHolder extends FastAdapter.ViewHolder<ContainerItem> {
        TextView clientTV, statusTV, contentTV;
        /**
         * The root view is kept so that binding can reach a Context for the status colouring.
         */
        View view;

        public ViewHolder(View view) {
            super(view);
            clientTV = view.findViewById(R.id.container_client);
            statusTV = view.findViewById(R.id.container_status);
            contentTV = view.findViewById(R.id.container_content);

            this.view = view;
        }

        @Override
        public void bindView(ContainerItem item, List<Object> payloads) {
            final ContainerDto container = item.container;

            clientTV.setText(container.getClientName());
            statusTV.setText(container.getStatus());
            contentTV.setText(FuncUtils.containerToStringContent(container));
            // Colouring runs after the status text is set. unbindView clears only the text, so any
            // colour set here stays on the recycled view until the next bind.
            FuncUtils.colorizeContainerStatus(view.getContext(), statusTV, container);
        }

        @Override
        public void unbindView(ContainerItem item) {
            clientTV.setText(null);
            statusTV.setText(null);
            contentTV.setText(null);
        }
    }
}
