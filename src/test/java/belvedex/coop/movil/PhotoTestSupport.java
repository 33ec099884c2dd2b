package belvedex.coop.movil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter_extensions.swipe.SimpleSwipeCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * The camera and the gallery are other apps: this answers their intents for a photo screen
 * (AbstractUploadPhotoFragment) under Robolectric, and reads the notifications the app posts.
 * takePhoto and pickPhoto tap the screen's own buttons, so they need the permissions that Dexter
 * asks for, which they grant first.
 */
public final class PhotoTestSupport {
    /**
     * A phone's screen, for @Config(qualifiers = PHONE): on Robolectric's default 320x470 the photo
     * screens' header leaves the photo list no height, so it shows no rows.
     */
    public static final String PHONE = "w411dp-h891dp";
    /** The size of the photos the camera and the gallery give: bigger than the compressor's bounds. */
    public static final int WIDTH = 1224;
    public static final int HEIGHT = 1632;

    private PhotoTestSupport() {
    }

    /** Taps take_photo_frame; the camera app writes a JPEG into the EXTRA_OUTPUT the screen passed and answers OK. */
    public static void takePhoto(Activity activity) throws IOException {
        grantAndInstall(activity);
        activity.findViewById(R.id.take_photo_frame).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // The file behind the FileProvider URI (its root "raw_pictures" is RAW_PICTURES, res/xml/file_paths.xml).
        // Robolectric cannot open the URI for writing without --add-opens java.base/java.io.
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("raw_pictures", output.getPathSegments().get(0));
        writeJpeg(new File(activity.getExternalFilesDir("RAW_PICTURES"), output.getLastPathSegment()), WIDTH, HEIGHT);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    /** Taps select_photo_frame; the gallery answers with the content URI of a JPEG of its own. */
    public static void pickPhoto(Activity activity) throws IOException {
        grantAndInstall(activity);
        activity.findViewById(R.id.select_photo_frame).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Intent pick = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = new File(Gallery.folder(), "IMG_" + System.nanoTime() + ".jpg");
        writeJpeg(image, WIDTH, HEIGHT);
        Intent result = new Intent().setData(Uri.parse("content://" + MediaStore.AUTHORITY
                + "/external/images/media/" + image.getName()));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    /** The row of the photo list at the position, scrolled into view. */
    public static View photoRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.photos_recycler_view);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no photo row " + position, holder);
        return holder.itemView;
    }

    /** The number of photos the screen lists. */
    public static int photoCount(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.photos_recycler_view);
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : 0;
    }

    /** Swipes the photo at the position to the right, as ItemTouchHelper reports it to the screen. */
    public static void swipe(FragmentActivity activity, int position) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SimpleSwipeCallback.ItemSwipeCallback) {
                ((SimpleSwipeCallback.ItemSwipeCallback) fragment).itemSwiped(position, ItemTouchHelper.RIGHT);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawable resource a row's upload icon shows (R.drawable.cloud_upload_outline, sync or cloud_check). */
    public static int uploadIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.upload_imageIV)).getDrawable()).getCreatedFromResId();
    }

    /** A real JPEG file of the given size (quality 95). */
    public static File writeJpeg(File file, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            jpeg(width, height).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** The notifications the app has posted, oldest first. */
    public static List<Notification> notifications() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** "title: text" of a notification. */
    public static String describe(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    private static Bitmap jpeg(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        return bitmap;
    }

    /** Grants what Dexter asks for, and installs a camera app and the gallery's media provider. */
    private static void grantAndInstall(Activity activity) {
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** The gallery's media provider: a row's DATA column is the path of the image named by the URI's last segment. */
    public static class Gallery extends ContentProvider {
        static File folder() {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
            cursor.addRow(new Object[]{new File(folder(), uri.getLastPathSegment()).getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }
    }
}
