package standin.coopserver;

/** An error answer of the stand-in server: its status and the message sent as {"message": …}. */
public class ApiError extends RuntimeException {
    final int status;

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
