package belvedex.coop.movil.util;

/**
 * Argument checks. Each returns its argument, so a check and an assignment fit in one line.
 */
public final class Checker {

    private Checker() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
