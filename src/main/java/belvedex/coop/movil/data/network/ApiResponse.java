package belvedex.coop.movil.data.network;

/**
 * Shapes of the small JSON bodies the server answers with: a single value wrapped as
 * {"value": …} and an error as {"message": …}.
 */
public class ApiResponse {

    /**
     * A single value, read from {"value": …}. Read as a raw type, value holds whatever Jackson
     * makes of the JSON (a String for a text value).
     */
    public static class Primitive<T> {

        public T value;
    }

    /**
     * The body of a non-2xx answer whose Content-Type is application/json.
     */
    public static class Error {

        public String message;
    }
}
