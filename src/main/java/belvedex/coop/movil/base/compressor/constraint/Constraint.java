package belvedex.coop.movil.base.compressor.constraint;

import java.io.File;

/**
 * Define una restricción al comprimir la imagen en tipo {@link File}.
 */
public interface Constraint {
    /**
     * satisfy returns the file to use afterwards, which may be the same file rewritten in place.
     */
    boolean isSatisfied(File imageFile);

    File satisfy(File imageFile);
}
