/*
 * Shows an immutable name and description as a FastAdapter list row. getViewHolder wraps the
 * item_simple layout. bindView writes both strings into their text views, and unbindView sets them
 * back to null so a recycled row keeps no old text. getType returns its own id, which the adapter
 * uses to keep these rows and their holders apart from other item types.
 */
package belvedex.coop.movil.data;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.movil.R;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class SimpleItem extends AbstractItem<SimpleItem, SimpleItem.ViewHolder> {

    public final String name;

    /**
     * Final, so a shown row's text changes only by replacing the item.
     */
    public final String description;

    public SimpleItem(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.nameTV.setText(name);
        holder.descriptionTV.setText(description);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.nameTV.setText(null);
        holder.descriptionTV.setText(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_simple;
    }

    @Override
    public int getType() {
        return R.id.fastadapter_simple_item_id;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTV;
        TextView descriptionTV;

        public ViewHolder(View view) {
            super(view);
            nameTV = (TextView) view.findViewById(R.id.nameTV);
            descriptionTV = (TextView) view.findViewById(R.id.descriptionTV);
        }

    }

}
