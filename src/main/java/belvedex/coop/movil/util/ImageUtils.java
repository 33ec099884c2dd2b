package belvedex.coop.movil.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image and file helpers for the compressor and the thumbnails, ported from the Kotlin of
 * zetbaitsu/Compressor (Util.kt, MIT) and the Kotlin standard library.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * The part of text before the last delimiter, or the whole text when there is none; for
     * example "photo.x.jpg" and '.' give "photo.x".
     */
    public static String substringBeforeLast(String text, char delimiter) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    /**
     * Copies src into dst, making dst's folders. An existing dst is replaced only when overwrite is
     * true. Returns dst.
     */
    public static File copyTo(File src, File dst, boolean overwrite) throws IOException {
        if (!src.exists()) {
            throw new FileNotFoundException("The source file doesn't exist: " + src);
        }
        if (dst.exists()) {
            if (!overwrite) {
                throw new IOException("The destination file already exists: " + dst);
            }
            if (!dst.delete()) {
                throw new IOException("Tried to overwrite the destination, but failed to delete it: " + dst);
            }
        }

        File parent = dst.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }

        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return dst;
    }

    /**
     * Decodes the image scaled down by a power of two, the largest that still leaves both sides at
     * least reqWidth by reqHeight.
     */
    public static Bitmap decodeSampledBitmapFromFile(File imageFile, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Turns the bitmap upright as the file's EXIF orientation says (6, 3 and 8 are 90, 180 and 270
     * degrees).
     */
    public static Bitmap determineImageRotation(File imageFile, Bitmap bitmap) throws IOException {
        ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 6:
                matrix.postRotate(90f);
                break;
            case 3:
                matrix.postRotate(180f);
                break;
            case 8:
                matrix.postRotate(270f);
                break;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Replaces the image file with the bitmap in the given format. When the format does not match
     * the file's extension, the result gets the format's extension and the old file is deleted.
     */
    public static File overWrite(File imageFile, Bitmap bitmap, Bitmap.CompressFormat format, int quality) throws IOException {
        File result = format == compressFormat(imageFile)
                      ? imageFile
                      : new File(substringBeforeLast(imageFile.getAbsolutePath(), '.') + "." + extension(format));
        imageFile.delete();
        saveBitmap(bitmap, result, format, quality);
        return result;
    }

    /**
     * Writes the bitmap at quality 100, in the format the destination's extension names.
     */
    public static void saveBitmap(Bitmap bitmap, File destination) throws IOException {
        saveBitmap(bitmap, destination, compressFormat(destination), 100);
    }

    private static void saveBitmap(Bitmap bitmap, File destination, Bitmap.CompressFormat format, int quality) throws IOException {
        File parent = destination.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(destination.getAbsolutePath())) {
            bitmap.compress(format, quality, out);
            out.flush();
        }
    }

    private static Bitmap.CompressFormat compressFormat(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot == -1 ? "" : name.substring(dot + 1).toLowerCase();
        switch (extension) {
            case "png":
                return Bitmap.CompressFormat.PNG;
            case "webp":
                return Bitmap.CompressFormat.WEBP;
            default:
                return Bitmap.CompressFormat.JPEG;
        }
    }

    private static String extension(Bitmap.CompressFormat format) {
        switch (format) {
            case PNG:
                return "png";
            case WEBP:
                return "webp";
            default:
                return "jpg";
        }
    }
}
