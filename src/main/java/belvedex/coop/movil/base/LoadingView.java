package belvedex.coop.movil.base;

/**
 * A view that shows errors and a loading indicator while its presenter waits for the server.
 */
public interface LoadingView<T> extends BaseView<T> {

    void showError(String message);

    void setLoadingIndicator(boolean isActive);
}
