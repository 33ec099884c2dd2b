/*
 * Makes a 200 by 200 pixel thumbnail of an image file and saves it under a ".jpg" name in the
 * app's external "Thumbnails" directory, returning the saved file's path.
 */
package belvedex.coop.movil.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class ThumbnailCreator {

    private final Context context;

    public static ThumbnailCreator newInstance(Context context) {
        return new ThumbnailCreator(context);
    }

    private ThumbnailCreator(Context context) {
        this.context = context;
    }

    public String createFrom(File imageFile) {
        String src = imageFile.getAbsolutePath();
        Bitmap srcBmp = BitmapFactory.decodeFile(src);
        // extractThumbnail scales and center-crops the decoded bitmap to exactly 200 by 200, so
        // non-square images lose their edges.
        Bitmap dstBmp = ThumbnailUtils.extractThumbnail(srcBmp, 200, 200);
        File dstFile = context.getExternalFilesDir("Thumbnails");
        try {
            String prefix = ImageUtils.substringBeforeLast(imageFile.getName(), '.');
            // createTempFile inserts a generated unique part between the prefix and ".jpg", so
            // thumbnails of the same image do not overwrite each other.
            File tempFile = File.createTempFile(prefix, ".jpg", dstFile);
            ImageUtils.saveBitmap(dstBmp, tempFile);
            return tempFile.getAbsolutePath();
        } catch (IOException e) {
            Timber.e(e);
        }
        // An empty string signals that writing the thumbnail failed with an IOException.
        return "";
    }
}
