/*
 * Pairs a login presenter, which takes a username, password and server URL, with a view that is
 * told when login succeeds.
 */
package belvedex.coop.movil.features.login;

import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

public interface LoginContract {
    interface Presenter extends BasePresenter {
        void login(String username, String password, String apiURL);
    }

    interface View extends LoadingView<Presenter> {

        void onLoginSuccess();
    }
}
