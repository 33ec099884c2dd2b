/*
 * Turns an image file into a size-bounded JPEG. satisfy decodes the file into a bitmap through
 * ImageUtils, sized by width and height, corrects its rotation, writes it back at the set quality
 * and returns the file that the write gives back. It then marks the constraint resolved, and
 * isSatisfied reports that flag.
 */
package belvedex.coop.movil.base.compressor.constraint;

import android.graphics.Bitmap;

import belvedex.coop.movil.util.ImageUtils;

import java.io.File;
import java.io.IOException;

/**
 * Implementa una {@link Constraint} en la que la imagen se resuelve por un ancho y alto
 * asignados.
 */
public class DefaultConstraint implements Constraint{

    private final int width;
    private final int height;
    private final int quality;
    /**
     * Set only after satisfy succeeds and never reset. isSatisfied ignores its argument, so after
     * one success this instance reports satisfied for every file.
     */
    private boolean isResolved = false;

    public DefaultConstraint(int width, int height, int quality) {
        this.width = width;
        this.height = height;
        this.quality = quality;
    }

    public DefaultConstraint() {
        this(612, 816, 80);
    }

    @Override
    public boolean isSatisfied(File imageFile) {
        return isResolved;
    }

    @Override
    public File satisfy(File imageFile) {
        try {
            Bitmap bitmap = ImageUtils.decodeSampledBitmapFromFile(imageFile, width, height);
            // The rotation is applied to the decoded bitmap, and that oriented bitmap, not the
            // first one, is the one written out.
            Bitmap orientedBitmap = ImageUtils.determineImageRotation(imageFile, bitmap);
            imageFile = ImageUtils.overWrite(imageFile, orientedBitmap, Bitmap.CompressFormat.JPEG, quality);
            // Reached only when all three steps succeed, so a failed step leaves isSatisfied
            // false.
            isResolved = true;
            return imageFile;
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown unchecked because the Constraint methods declare no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() {
        return "DefaultConstraint{" +
                "width=" + width +
                ", height=" + height +
                ", quality=" + quality +
                '}';
    }
}
