package belvedex.coop.movil.base;

/**
 * Presenter side of a screen. The view calls subscribe when it starts showing and unsubscribe when
 * it stops, so pending work can be dropped.
 */
public interface BasePresenter {

    void subscribe();

    void unsubscribe();
}
