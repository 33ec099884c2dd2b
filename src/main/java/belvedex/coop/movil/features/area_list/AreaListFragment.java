/*
 * Shows the areas stored for the session in a two-column grid, or a message instead when there are
 * none. The presenter is attached through setPresenter. It is subscribed on each resume, which
 * pushes the areas into showAreas, and it is unsubscribed on pause. Tapping an area saves it
 * through the presenter and opens the module list.
 */
package belvedex.coop.movil.features.area_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.movil.R;
import belvedex.coop.movil.features.module_list.ModuleListActivity;
import belvedex.coop.movil.util.Checker;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.List;

public class AreaListFragment extends Fragment implements AreaListContract.View {

    private final FastItemAdapter<AreaItem> adapter = new FastItemAdapter<>();
    private AreaListContract.Presenter presenter;
    private TextView noOpsTextView;
    private View noOpsView;
    private LinearLayout opsView;

    public static AreaListFragment newInstance() {

        Bundle arguments = new Bundle();

        AreaListFragment fragment = new AreaListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area_list, container, false);

        initializeViews(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter must already be set by this point, because it is used here without a null
        // check. Each resume reloads the list.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.unsubscribe();
    }

    /**
     * Inicializa la vista, el evento click del {@link #adapter} y asigna el {@link #adapter}
     * al reclyclerView
     *
     * @param rv La vista actual
     */
    private void initializeViews(final View rv) {

        this.opsView = rv.findViewById(R.id.contentLL);
        RecyclerView recyclerView = rv.findViewById(R.id.areas_recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);

        // The area is saved before the module list starts, so it is already stored by the time
        // that screen opens.
        adapter.withOnClickListener((v, adapter, item, position) -> {

            // Guardar el area actual
            presenter.saveCurrentArea(item.area);

            // Iniciar la siguiente actividad: Lista de modulos
            startActivity(ModuleListActivity.start(getActivity()));

            return false;
        });

        this.noOpsView = rv.findViewById(R.id.noContentLL);
        this.noOpsTextView = rv.findViewById(R.id.noContentText);
        // Both the list and the empty message stay hidden until showAreas picks one of them.
        this.noOpsView.setVisibility(View.GONE);
        this.opsView.setVisibility(View.GONE);
    }


    @Override
    public void showAreas(List<AreaItem> areas) {
        // An empty list shows the no-access message. Otherwise the message is hidden and the
        // adapter's items are replaced by the new list.
        if (areas.isEmpty()) {
            showEmptyView();
        } else {
            noOpsView.setVisibility(View.GONE);
            opsView.setVisibility(View.VISIBLE);
            adapter.set(areas);
        }
    }

    /**
     * Muestra una vista informativa de que la persona logeada no tiene areas
     */
    public void showEmptyView() {
        opsView.setVisibility(View.GONE);

        noOpsView.setVisibility(View.VISIBLE);
        noOpsTextView.setText(getResources().getString(R.string.person_has_no_access_to_areas));
    }

    @Override
    public void finish() {
        // finishAffinity closes this activity together with the activities below it in the same
        // task.
        getActivity().finishAffinity();
    }

    @Override
    public void showError(String message) {
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setPresenter(AreaListContract.Presenter presenter) {
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        // The view counts as active only while the fragment is added to its activity. The
        // presenter checks this before it touches the view.
        return isAdded();
    }

}
