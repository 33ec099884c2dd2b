/*
 * Adapts a Photo entity to a swipeable FastAdapter row that also follows the photo's upload. The
 * item keeps the holder that is currently bound, set in bindView and cleared in unbindView. The
 * upload callbacks post their view changes to the main thread through a Handler created in
 * onStartedUpload and dropped in onFinishUpload. Swipe state set through setSwipedDirection and
 * setSwipedAction is turned by bindView into the result overlay and the holder's click runnable.
 */
package belvedex.coop.movil.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.movil.R;
import belvedex.coop.movil.data.db.entities.Photo;
import belvedex.coop.movil.upload.ProgressRequestBody;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter_extensions.swipe.ISwipeable;

import java.util.List;

/**
 * Row for one photo that can be swiped and also receives upload progress. The callbacks update the
 * row's views while one is bound to this photo; otherwise only photo.uploadState, which bindView draws.
 */
public class PhotoItem<P extends Photo> extends AbstractItem<PhotoItem, PhotoItem.ViewHolder>
                                        implements ISwipeable<PhotoItem, IItem>, ProgressRequestBody.UploadCallback {

    public final P photo;

    /**
     * Holder now showing this photo, or null. Every posted update checks it first, because the row
     * may be unbound or recycled before the post runs.
     */
    private ViewHolder holder;
    /**
     * Non-null only between onStartedUpload and onFinishUpload. While it is null, progress and
     * finish calls change no views.
     */
    private Handler mainHandler;
    /**
     * 0 means not swiped. ItemTouchHelper.RIGHT gives the red overlay with "Eliminado", and any
     * other non-zero value gives a blue overlay with no text.
     */
    public int swipedDirection;
    /**
     * Copied into the holder by bindView, where the undo text's click listener runs it.
     */
    private Runnable swipedAction;

    public PhotoItem(P photo) {
        this.photo = photo;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public boolean isSwipeable() {
        return true;
    }

    @Override
    public PhotoItem withIsSwipeable(boolean isSwipeable) {
        // Swiping is always on, so the flag is ignored and the same item is returned for chaining.
        return this;
    }

    public void setSwipedDirection(int direction) {
        this.swipedDirection = direction;
    }

    public void setSwipedAction(Runnable action) {
        this.swipedAction = action;
    }

    // Controla el proceso de subida de imágenes -------------------------------------------------//
    @Override
    public void onStartedUpload(int totalBytes) {
        photo.uploadState = UploadState.UPLOADING.getState();
        if (mainHandler != null) {
            mainHandler = null;
        }
        // A fresh main-looper Handler for each upload. The later callbacks test this field to know
        // whether an upload is in progress.
        mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            if (holder == null) return;
            // Turns from 360 down to 0 degrees around the icon's centre, one turn per 2000 ms,
            // repeating until clearAnimation.
            RotateAnimation rotate = new RotateAnimation(360, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF , 0.5f);
            rotate.setDuration(2000);
            rotate.setRepeatCount(RotateAnimation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            holder.uploadIconIV.setImageResource(R.drawable.sync);
            holder.uploadIconIV.startAnimation(rotate);
            holder.uploadingBar.setVisibility(View.VISIBLE);
            // The bar counts bytes: with totalBytes 5000, onProgressUpload(2500) fills half of it.
            holder.uploadingBar.setMax(totalBytes);
        });
    }

    @Override
    public void onProgressUpload(int uploaded) {
        // Read once into a local, so a concurrent onFinishUpload clearing the field cannot leave
        // post called on null.
        final var handler = this.mainHandler;
        if (handler == null) return;
        handler.post(() -> {
            if (holder != null) holder.uploadingBar.setProgress(uploaded);
        });
    }

    @Override
    public void onFinishUpload() {
        photo.uploadState = UploadState.UPLOADED.getState();
        final var handler = this.mainHandler;
        if (handler == null) return;
        handler.post(() -> {
            if (holder == null) return;
            holder.uploadIconIV.clearAnimation();
            holder.uploadIconIV.setImageResource(R.drawable.cloud_check);
        });
        // Cleared after posting, so later progress calls are dropped while the runnable already
        // posted still runs.
        this.mainHandler = null;
    }

    /**
     * Touches the views directly, so call it on the main thread.
     */
    public void setNotUploaded() {
        photo.uploadState = UploadState.NOT_UPLOADED.toString();
        // With no bound holder only the state changes. The next bindView shows the outline icon
        // for any state other than uploaded.
        if (holder == null) return;
        holder.uploadIconIV.clearAnimation();
        holder.uploadIconIV.setImageResource(R.drawable.cloud_upload_outline);
        holder.uploadingBar.setVisibility(View.GONE);
    }

    // ----------------------------------------------------------------------------------------- //

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Kept so that upload callbacks arriving while this row is on screen update it.
        this.holder = holder;
        // Decoded again on every bind. If the file can't be read, decodeFile returns null and the
        // image is cleared.
        Bitmap bitmap = BitmapFactory.decodeFile(this.photo.thumbnailPath);
        holder.photoIV.setImageBitmap(bitmap);
        holder.nameTV.setText(photo.name);
        holder.photoIdTV.setText("ID foto: " + photo.id);
        // An uploaded photo keeps its check when the list is shown again.
        holder.uploadIconIV.setImageResource(UploadState.UPLOADED.getState().equals(photo.uploadState) ? R.drawable.cloud_check : R.drawable.cloud_upload_outline);
        // INVISIBLE rather than GONE keeps the row's height when the overlay and the content swap.
        holder.swipeResultContent.setVisibility(swipedDirection != 0 ? View.VISIBLE : View.INVISIBLE);
        holder.itemContent.setVisibility(swipedDirection != 0 ? View.INVISIBLE : View.VISIBLE);

        String actionTxt = null;
        String txt = null;
        if (swipedDirection != 0) {
            actionTxt = holder.itemView.getContext().getString(R.string.action_undo);
            txt = swipedDirection == ItemTouchHelper.RIGHT ? "Eliminado" : "";
            holder.swipeResultContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), swipedDirection == ItemTouchHelper.RIGHT ? R.color.md_red_900 : R.color.md_blue_900));
        }
        // Empty strings when not swiped, so a recycled holder drops the text of its previous row.
        holder.swipedAction.setText(actionTxt != null ? actionTxt : "");
        holder.swipedText.setText(txt != null ? txt : "");
        // Set even when null, which makes the undo click do nothing.
        holder.swipedActionRunnable = this.swipedAction;
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // The recycled holder may go to another photo, so this one stops touching it.
        if (this.holder == holder) this.holder = null;
        // Every bound view is cleared so the next photo starts blank. The animation is cleared as
        // well because it repeats forever.
        holder.photoIV.setImageBitmap(null);
        holder.nameTV.setText(null);
        holder.uploadIconIV.setImageBitmap(null);
        holder.uploadIconIV.clearAnimation();
        holder.uploadingBar.setVisibility(View.GONE);
        holder.photoIdTV.setText(null);
        holder.swipedAction.setText(null);
        holder.swipedText.setText(null);
        holder.swipedActionRunnable = null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_photo;
    }

    @Override
    public int getType() {
        return R.id.fastadapter_photo_item_id;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Replaced on each bind. The click listener below reads it at click time instead of
         * keeping one action.
         */
        public Runnable swipedActionRunnable;
        View itemContent;
        ImageView photoIV;
        TextView nameTV;
        public ImageView uploadIconIV;
        TextView photoIdTV;
        ProgressBar uploadingBar;
        TextView operationIdTV;
        TextView operationDescriptionTV;
        View swipeResultContent;
        TextView swipedText;
        TextView swipedAction;

        public ViewHolder(View view) {
            super(view);
            itemContent = view.findViewById(R.id.item_content);
            photoIV = (ImageView) view.findViewById(R.id.photoIV);
            nameTV = (TextView) view.findViewById(R.id.nameTV);
            uploadIconIV = (ImageView) view.findViewById(R.id.upload_imageIV);
            photoIdTV = (TextView) view.findViewById(R.id.photoIdTV);
            uploadingBar = view.findViewById(R.id.uploading_bar);
            operationIdTV = view.findViewById(R.id.operationIdTV);
            operationDescriptionTV = view.findViewById(R.id.operationDescriptionTV);
            swipeResultContent = view.findViewById(R.id.swipe_result_content);
            swipedText = view.findViewById(R.id.swiped_text);
            swipedAction = view.findViewById(R.id.swiped_action);
            swipedAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (swipedActionRunnable != null) {
                        swipedActionRunnable.run();
                    }
                }
            });
        }
    }
}
