/*
 * Wraps one AreaDto as a FastAdapter grid item that inflates the item_area layout and shows the
 * area's name plus an icon chosen from that name. The adapter creates a ViewHolder for each
 * inflated view. It then calls bindView to fill the holder and unbindView to clear it before the
 * view is reused for another item.
 */
package belvedex.coop.movil.features.area_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.common.dto.AreaDto;
import belvedex.coop.movil.R;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class AreaItem extends AbstractItem<AreaItem, AreaItem.ViewHolder> {
        public final AreaDto area;

        public AreaItem(final AreaDto area) {
            this.area = area;
        }

        @Override
        public ViewHolder getViewHolder(View v) {
            return new ViewHolder(v);
        }

        @Override
        public int getType() {
            return R.id.fastadapter_area_item_id;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_area;
        }

        @Override
        public void bindView(ViewHolder holder, List<Object> payloads) {
            super.bindView(holder, payloads);

            // Only the names L, M1, M2 and M3 pick an icon. Any other name leaves the image
            // untouched, so it stays blank after unbindView has cleared it.
            switch (area.getName()) {
                case "L":
                    holder.iconIV.setImageResource(R.drawable.lavado);
                    break;
                case "M1":
                    holder.iconIV.setImageResource(R.drawable.materiales_1);
                    break;
                case "M2":
                    holder.iconIV.setImageResource(R.drawable.materiales_2);
                    break;
                case "M3":
                    holder.iconIV.setImageResource(R.drawable.materiales_3);
                    break;
            }

            holder.nameTV.setText(area.getName());
        }

        @Override
        public void unbindView(ViewHolder holder) {
            super.unbindView(holder);

            // Clearing the image here keeps a recycled holder from showing the previous area's
            // icon when the next name matches no case.
            holder.iconIV.setImageBitmap(null);
            holder.nameTV.setText(null);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iconIV;
            TextView nameTV;

            public ViewHolder(View view) {
                super(view);

                iconIV = view.findViewById(R.id.iconIV);
                nameTV = view.findViewById(R.id.nameTV);
            }
        }
}
