/*
 * Feeds the area list view from the session store and handles logout through the API client. On
 * subscribe it maps each stored AreaDto to an AreaItem and hands the list to the view. Logout runs
 * an asynchronous call whose callback clears the session only on success and reports errors to the
 * view.
 */
package belvedex.coop.movil.features.area_list;

import belvedex.coop.common.dto.AreaDto;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.util.Checker;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AreaListPresenter implements AreaListContract.Presenter {

    private final AreaListContract.View view;
    private final CoopAPIClient apiClient;
    private final SessionPrefs prefs;
    private final CompositeDisposable compositeDisposable;

    public AreaListPresenter(AreaListContract.View view, CoopAPIClient apiClient, SessionPrefs prefs) {
        this.view = Checker.checkNotNull(view, "view can not be null!");
        this.apiClient = Checker.checkNotNull(apiClient, "apiClient cannot be null");
        this.prefs = Checker.checkNotNull(prefs, "prefs cannot be null");
        compositeDisposable = new CompositeDisposable();

        // The presenter registers itself with the view, so constructing the presenter is what
        // gives the fragment its presenter.
        this.view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        if (!view.isActive()) return;

        List<AreaItem> areas = prefs.getAreas().stream()
                .map(AreaItem::new)
                .collect(Collectors.toList());

        view.showAreas(areas);
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
    }

    @Override
    public void saveCurrentArea(AreaDto area) {
        prefs.setArea(area);
    }

    @Override
    public void logout() {
        apiClient.logout().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if (response.isSuccessful()) {
                    prefs.logout();
                    // The callback may run after the screen is gone, so the view is touched only
                    // while it is still active. The session is cleared either way.
                    if (view.isActive()) view.finish();
                } else if (view.isActive()) {
                    // Uses the HTTP status message when it is present, and a generic fallback text
                    // otherwise.
                    view.showError(!response.message().isEmpty() ?
                            response.message() :
                            "Ocurrió un error inesperado");
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.e(t);
                if (view.isActive()) view.showError(t.getMessage());
            }
        });
    }
}
