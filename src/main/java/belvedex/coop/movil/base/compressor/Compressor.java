package belvedex.coop.movil.base.compressor;

import android.content.Context;

import belvedex.coop.movil.base.compressor.constraint.Constraint;
import belvedex.coop.movil.base.compressor.constraint.DefaultConstraint;
import belvedex.coop.movil.util.ImageUtils;

import java.io.File;
import java.io.IOException;

/**
 * Compresses a photo into a copy, which the DefaultConstraint rewrites until it is satisfied; the
 * photo itself stays as it was. Blocking, so call it off the main thread.
 */
public class Compressor {

    /**
     * The context is not needed: the destination folder is given on each call.
     */
    public static Compressor newInstance(Context context) {
        return new Compressor();
    }

    private Compressor() {
    }

    /**
     * Copies imageFile into destinationDir under its own name and compresses the copy to the
     * default bounds and quality. Returns the compressed file.
     */
    public File compress(File imageFile, File destinationDir) throws IOException {
        File result = ImageUtils.copyTo(imageFile, new File(destinationDir, imageFile.getName()), true);
        // A new constraint each time, because a DefaultConstraint stays satisfied once it has run.
        Constraint constraint = new DefaultConstraint();
        while (!constraint.isSatisfied(result)) {
            result = constraint.satisfy(result);
        }
        return result;
    }
}
