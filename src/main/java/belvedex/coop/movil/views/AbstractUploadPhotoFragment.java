/*
 * Base screen for capturing, listing, uploading and deleting photos, built on the location
 * fragment. Two buttons each create an empty temporary JPEG in the app's RAW_PICTURES external
 * files directory. The camera writes into that file through a FileProvider URI, and a gallery pick
 * is copied into it in onActivityResult; either way the file then goes to presenter.addPhoto. The
 * presenter is subscribed in onStart and unsubscribed in onStop, and its view callbacks update the
 * list, the indicators and the upload broadcasts to ProgressUploadReceiver. A right swipe
 * schedules deletion after three seconds, and the row's swiped action can cancel it within that
 * window.
 */
package belvedex.coop.movil.views;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import belvedex.coop.movil.R;
import belvedex.coop.movil.base.ProcessPhotosView;
import belvedex.coop.movil.base.ScrollChildSwipeRefreshLayout;
import belvedex.coop.movil.base.UploadPresenter;
import belvedex.coop.movil.data.PhotoItem;
import belvedex.coop.movil.data.UploadState;
import belvedex.coop.movil.data.db.entities.Photo;
import belvedex.coop.movil.upload.ProgressUploadReceiver;
import belvedex.coop.movil.util.ImageUtils;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.DialogOnAnyDeniedMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter_extensions.swipe.SimpleSwipeCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public abstract class AbstractUploadPhotoFragment<P extends Photo, T extends UploadPresenter>
    extends AbstractAccessLocationFragment<T>
    implements ProcessPhotosView<P, T>, SimpleSwipeCallback.ItemSwipeCallback {
    
    /**
     * Request codes checked in onActivityResult. A pick result goes through the copy step first;
     * any other OK result is checked directly as a camera capture.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 44444;
    private static final int REQUEST_PICK_IMAGE = 44455;
    
    private FastItemAdapter<PhotoItem<P>> adapter = new FastItemAdapter<>();
    private LinearLayout loadingLayout;
    private RecyclerView recyclerView;
    private ProgressDialog dialog;
    /**
     * Destination for the current capture or pick. It is set before either intent is launched and
     * read back in onActivityResult, so a second button press before the result replaces it.
     */
    private File currentPhotoFile= null;
    /**
     * Stays null when the layout's refresh_layout view is not a SwipeRefreshLayout;
     * setLoadingIndicator checks for that.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    
    protected AbstractUploadPhotoFragment() {
        this(false);
    }
    
    protected AbstractUploadPhotoFragment(boolean initializeLocation) {
        super(initializeLocation);
    }
    
    
    
    @Override
    public void onStart() {
        super.onStart();
        // Paired with unsubscribe in onStop, which ties the presenter's subscription to the
        // fragment's started state.
        presenter.subscribe();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        presenter.unsubscribe();
        // The photo being processed was dropped with the pending work, so its dialog goes too.
        setProcessImageIndicator(false);
    }
    
    /**
     * Subclasses call this with their inflated root view. The take, select, upload and recycler
     * ids must be present, and the presenter must already be set because the listeners call it.
     */
    protected void initializeViews(View rv) {
        rv.findViewById(R.id.take_photo_frame).setOnClickListener(_v ->
        {
            // If permissions are not yet held, this tap only starts the request and returns; a
            // later tap proceeds once they are granted.
            requestPermissions();
            if (!permissionsGranted()) {
                return;
            }
            
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            
            // When no app can handle the capture intent, the tap does nothing.
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                try {
                    // The timestamp plus '_' is only a prefix. createTempFile appends a unique
                    // part and creates the empty file that the camera later fills.
                    currentPhotoFile = File.createTempFile(System.currentTimeMillis() + "_", ".jpg", getActivity().getExternalFilesDir("RAW_PICTURES"));
                    Timber.d("Archivo creado: %s", currentPhotoFile.getAbsolutePath());
                } catch (IOException ex) {
                    Timber.e(ex);
                    currentPhotoFile = null;
                }
                
                if (currentPhotoFile == null) {
                    showError("Ocurrió un error en el almacenamiento externo");
                    return;
                }
                
                // The camera app receives a content URI for the file, and the authority string has
                // to match the app's declared FileProvider.
                Uri photoURI = FileProvider.getUriForFile(getActivity(), "belvedex.coop.movil.fileprovider", currentPhotoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        });
    
        rv.findViewById(R.id.select_photo_frame).setOnClickListener(_v ->
        {
            requestPermissions();
            if (!permissionsGranted()) {
                return;
            }
            
            try {
                // The empty file is created before the picker opens so that onActivityResult has a
                // destination to copy the chosen image into.
                currentPhotoFile = File.createTempFile(System.currentTimeMillis() + "_", ".jpg", getActivity().getExternalFilesDir("RAW_PICTURES"));
                Timber.d("Archivo creado: %s", currentPhotoFile.getAbsolutePath());
            } catch (IOException ex) {
                Timber.e(ex);
                currentPhotoFile = null;
            }
            
            if (currentPhotoFile == null) {
                showError("Ocurrió un error en el almacenamiento externo");
                return;
            }
            
            try {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/jpg");
                startActivityForResult(Intent.createChooser(intent, "Seleccionar Foto"), REQUEST_PICK_IMAGE);
            } catch (ActivityNotFoundException e) {
                showError("El dispositivo no soporta seleccionar archivos");
            }
            
        });
        
        Button uploadAllPhotosBtn = rv.findViewById(R.id.upload_all_photos_btn);
        uploadAllPhotosBtn.setOnClickListener(v -> presenter.uploadAllPhotos());
        
        recyclerView = rv.findViewById(R.id.photos_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        
        // Returning false leaves row taps unhandled; uploads start only from the icon hook below.
        adapter.withOnClickListener((view, fastAdapter, item, i) -> false);
        
        Drawable deleteDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.delete, null);
        // Only right swipes are enabled, and the same delete drawable is used for the swipe icon
        // and the leave-behind.
        SimpleSwipeCallback callback = new SimpleSwipeCallback(
            this,
            deleteDrawable,
            ItemTouchHelper.RIGHT
        ).withBackgroundSwipeRight(ContextCompat.getColor(getActivity(), R.color.md_red_600))
         .withLeaveBehindSwipeRight(deleteDrawable);
        
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
        
        adapter.withEventHook(new ClickEventHook<PhotoItem<P>>() {
            @Override
            public View onBind(RecyclerView.ViewHolder viewHolder) {
                // Attaches the click hook to the upload icon only; other view holders get no hook.
                return viewHolder instanceof PhotoItem.ViewHolder ? ((PhotoItem.ViewHolder) viewHolder).uploadIconIV : null;
            }
            
            @Override
            public void onClick(View v, int position, FastAdapter<PhotoItem<P>> fastAdapter, PhotoItem<P> item) {
                // Only photos still in the not-uploaded state start an upload, so tapping the icon
                // of a photo in any other state does nothing.
                if (item.photo.uploadState.equals(UploadState.NOT_UPLOADED.getState())) {
                    presenter.uploadPhoto(item);
                }
            }
        });
        
        
        View view = rv.findViewById(R.id.refresh_layout);
    
        if (view instanceof SwipeRefreshLayout) {
            swipeRefreshLayout = (SwipeRefreshLayout) view;
            swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark)
            );
            
            // Pull-to-refresh asks the presenter to reload, and setScrollUpChild ties the refresh
            // gesture to the recycler's scroll position.
            swipeRefreshLayout.setOnRefreshListener(() -> presenter.loadPhotos());
            
            if (swipeRefreshLayout instanceof ScrollChildSwipeRefreshLayout) {
                ((ScrollChildSwipeRefreshLayout) swipeRefreshLayout).setScrollUpChild(recyclerView);
            }
        }
        
        loadingLayout = (LinearLayout) rv.findViewById(R.id.loading_layout);
    }
    
    /**
     * Returns at once when both permissions are held. Otherwise Dexter asks for storage and camera
     * together and shows an explanatory dialog if any is denied.
     */
    private void requestPermissions() {
        if (permissionsGranted()) {
            return;
        }
        
        MultiplePermissionsListener dialogMultiplePermissionsListener = DialogOnAnyDeniedMultiplePermissionsListener.Builder
            .withContext(getActivity())
            .withTitle("Permiso de cámara y almacenamiento")
            .withMessage("Necesito los permisos para tomar y guardar las fotos")
            .withButtonText(android.R.string.ok)
            .withIcon(R.mipmap.ic_launcher_round)
            .build();
        
        Dexter.withContext(getActivity())
              .withPermissions(
                  Manifest.permission.WRITE_EXTERNAL_STORAGE,
                  Manifest.permission.CAMERA
              ).withListener(dialogMultiplePermissionsListener)
              .onSameThread()
              .check();
    }
    
    private boolean permissionsGranted() {
        // Runtime permissions only exist from API 23, so older devices count as already granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
               (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("onActivityResult(%s, %s, %s)", requestCode, resultCode, data);
    
        // result was not okay
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
    
        // Reads the picked image's filesystem path from the DATA column of the returned URI and
        // copies it into currentPhotoFile. A null cursor, no row, a missing column or a failed
        // copy all leave currentPhotoFile null.
        if (requestCode == REQUEST_PICK_IMAGE) {
            final String[] selectionArgs = {MediaStore.Images.ImageColumns.DATA};
            Cursor cursor = getActivity().getContentResolver().query(data.getData(), selectionArgs, null, null, null);
            String imagePath = null;
            if (cursor != null) {
                try {
                    int columnIndex = cursor.getColumnIndex(selectionArgs[0]);
                    if (cursor.moveToFirst() && columnIndex >= 0) {
                        imagePath = cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
            }
            
            Timber.d("Image path: %s", imagePath);
    
            if (imagePath == null) {
                currentPhotoFile = null;
            } else {
                File originalFile = new File(imagePath);
                Timber.d("Original file: %s", originalFile);
                
                try {
                    // The file returned by copyTo becomes the new currentPhotoFile.
                    currentPhotoFile = ImageUtils.copyTo(originalFile, currentPhotoFile, true);
                    Timber.d("Image to process: %s", currentPhotoFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    currentPhotoFile = null;
                }
            }
        }
        
        // Shared by both request codes: a null or absent file shows an error, and otherwise the
        // file goes to the presenter.
        if (currentPhotoFile == null || !currentPhotoFile.exists()) {
            showError("Ocurrió un error procesando la foto");
        } else {
            presenter.addPhoto(currentPhotoFile);
        }
    }
    
    @Override
    public void itemSwiped(final int position, int direction) {
        PhotoItem item = adapter.getItem(position);
        item.setSwipedDirection(direction);
        
        Runnable mDeleteSwipedItemRunnable = () -> {
            item.setSwipedAction(null);
            presenter.removePhoto(item);
        };
    
        recyclerView.postDelayed(mDeleteSwipedItemRunnable, 3000);
        
        item.setSwipedAction(() -> {
            recyclerView.removeCallbacks(mDeleteSwipedItemRunnable);
            item.setSwipedDirection(ItemTouchHelper.ACTION_STATE_IDLE);
            // The position is looked up again because the row may have moved during the delay; a
            // row no longer in the adapter is not redrawn.
            int pos = adapter.getAdapterPosition(item);
            if (pos != RecyclerView.NO_POSITION) {
                adapter.notifyItemChanged(pos);
            }
        });
        
        adapter.notifyItemChanged(position);
    }
    
    @Override
    public void setProcessImageIndicator(boolean isActive) {
        if (isActive) {
            // Shows an indeterminate dialog with an empty title and keeps the reference so a later
            // false call can dismiss it.
            dialog = ProgressDialog.show(getActivity(), "", "Procesando foto...", true);
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
    
    @Override
    public void showPhotos(List<PhotoItem<P>> photos) {
        // An empty list hides the header and the recycler but leaves the adapter's old items in
        // place; getPhotos then returns nothing because the recycler is hidden.
        if (photos.isEmpty()) {
            getActivity().findViewById(R.id.photos_header).setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            getActivity().findViewById(R.id.photos_header).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.set(photos);
        }
    }
    
    @Override
    public List<PhotoItem<P>> getPhotos() {
        // Uses recycler visibility as the emptiness test, since showPhotos hides the recycler for
        // an empty list. The ArrayList copy keeps callers from changing the adapter's own list.
        if (recyclerView.getVisibility() != View.VISIBLE) {
            return Collections.emptyList();
        }
    
        return new ArrayList<>(adapter.getAdapterItems());
    }
    
    @Override
    public void removePhoto(PhotoItem item) {
        // Matches on photo id rather than on the item object, so a different PhotoItem for the
        // same photo still removes the row.
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            if (adapter.getAdapterItem(i).photo.id == item.photo.id) {
                adapter.remove(i);
            }
        }
    }
    
    @Override
    public void photoUploaded(PhotoItem<P> item) {
        Timber.e("photoUploaded(%s)", item.photo);
        
        // Reports completion as an ACTION_UPLOADED broadcast with progress 100, carrying the photo
        // id and name.
        Intent progressIntent = new Intent(getContext(), ProgressUploadReceiver.class);
        progressIntent.setAction("belvedex.coop.movil.ACTION_UPLOADED");
        progressIntent.putExtra("photo_id", item.photo.id);
        progressIntent.putExtra("photo_name", item.photo.name);
        progressIntent.putExtra("progress", 100);
        
        getContext().sendBroadcast(progressIntent);
    }
    
    @Override
    public void photoFailed(PhotoItem<P> item, Throwable throwable) {
        Timber.e("photoFailed(%s, %s)", item.photo, throwable.getMessage());
        
        Intent progressIntent = new Intent(getContext(), ProgressUploadReceiver.class);
        progressIntent.setAction("belvedex.coop.movil.ACTION_ERROR_UPLOAD");
        progressIntent.putExtra("photo_id", item.photo.id);
        progressIntent.putExtra("photo_name", item.photo.name);
        
        // A blank message falls back to the simple class name: for java.io.IOException, the text
        // after the last dot, 'IOException', is sent. The lastIndexOf > 0 test leaves a name
        // without a dot unchanged.
        if (StringUtils.isNotBlank(throwable.getMessage())) {
            progressIntent.putExtra("message", throwable.getMessage());
        } else {
            String msg = throwable.getClass().getName();
            int lastIndexOf = StringUtils.lastIndexOf(msg, '.');
            if (lastIndexOf > 0) {
                msg = StringUtils.substring(msg, lastIndexOf + 1);
            }
            progressIntent.putExtra("message", msg);
        }
        
        getContext().sendBroadcast(progressIntent);
    }
    
    @Override
    public void setLoadingIndicator(boolean isActive) {
        if (swipeRefreshLayout != null) {
            // The refreshing flag is posted to the view's message queue rather than set directly.
            // loadingLayout, when present, is shown or hidden immediately.
            swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(isActive));
        }
        
        if (loadingLayout != null) {
            loadingLayout.setVisibility(isActive ? View.VISIBLE : View.GONE);
        }
    }
}
