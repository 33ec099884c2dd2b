package belvedex.coop.movil.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File and bitmap helpers for the photo screens, the compressor and the thumbnails.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * The text up to its last delimiter, or all of it when the delimiter is missing:
     * "photo.x.jpg" and '.' give "photo.x".
     */
    public static String substringBeforeLast(String text, char delimiter) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    /**
     * Copies src to dst and returns dst. With overwrite, a dst that exists is replaced; without it,
     * the copy fails.
     */
    public static File copyTo(File src, File dst, boolean overwrite) throws IOException {
        if (overwrite) {
            Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            Files.copy(src.toPath(), dst.toPath());
        }
        return dst;
    }

    /**
     * Decodes the image at 1/2, 1/4, … of its size: the smallest of those whose sides are still at
     * least reqWidth and reqHeight, or its full size when it is no larger than that.
     */
    public static Bitmap decodeSampledBitmapFromFile(File imageFile, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
    }

    /**
     * The bitmap turned upright, as the EXIF orientation of the file it was read from says.
     */
    public static Bitmap determineImageRotation(File imageFile, Bitmap bitmap) throws IOException {
        int orientation = new ExifInterface(imageFile.getAbsolutePath())
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap over the image file, in the format and quality given, and returns the file.
     */
    public static File overWrite(File imageFile, Bitmap bitmap, Bitmap.CompressFormat format, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(imageFile)) {
            bitmap.compress(format, quality, out);
        }
        return imageFile;
    }

    /**
     * Writes the bitmap into the destination as a JPEG of full quality.
     */
    public static void saveBitmap(Bitmap bitmap, File destination) throws IOException {
        overWrite(destination, bitmap, Bitmap.CompressFormat.JPEG, 100);
    }
}
