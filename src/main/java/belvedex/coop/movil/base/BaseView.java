package belvedex.coop.movil.base;

/**
 * View side of a screen, bound to its presenter through setPresenter.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

    /**
     * Presenters check this before touching the view with a late result.
     */
    boolean isActive();
}
