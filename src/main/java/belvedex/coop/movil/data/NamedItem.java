/*
 * Shows a name and a description as a FastAdapter list row. getViewHolder wraps the inflated
 * item_named layout. bindView fills the two text views, and unbindView blanks them so a recycled
 * view shows no stale text. getType returns a fixed id so the adapter keeps these rows apart from
 * other item types.
 */
package belvedex.coop.movil.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.movil.R;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class NamedItem extends AbstractItem<NamedItem, NamedItem.ViewHolder> {

    public final String name;

    /**
     * Unlike name it is not final, so it can be changed, but the change appears only on the next
     * bindView.
     */
    public String description;

    public NamedItem(String name, String description) {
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
        return R.layout.item_named;
    }

    @Override
    public int getType() {
        return R.id.fastadapter_named_item_id;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTV;
        TextView descriptionTV;
        /**
         * Public so code holding the holder can reach it. bindView and unbindView never touch it.
         */
        public ImageView deleteIconIV;

        public ViewHolder(View view) {
            super(view);
            nameTV = (TextView) view.findViewById(R.id.nameTV);
            descriptionTV = (TextView) view.findViewById(R.id.descriptionTV);
            deleteIconIV = (ImageView) view.findViewById(R.id.delete_imageIV);
        }

    }

}
