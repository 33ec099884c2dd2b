/*
 * Shows the shipment list: the fragment inflates a recycler view inside a pull-to-refresh layout,
 * and the presenter given through setPresenter pushes rows, the empty state, errors and the
 * loading spinner back into it. onResume starts a load through presenter.subscribe when the list
 * is empty or a refresh is still showing, and onPause cancels pending work through unsubscribe.
 * Tapping a row opens the attachments screen for that shipment and waits for its result.
 * setPresenter must be called before the fragment resumes, because onResume and the refresh
 * listener call the presenter directly.
 */
package belvedex.coop.movil.features.shipment_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.movil.R;
import belvedex.coop.movil.base.ScrollChildSwipeRefreshLayout;
import belvedex.coop.movil.features.shipment_list.show_add_attachments.ShowAddAttachmentsActivity;
import belvedex.coop.movil.util.Checker;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.List;

import timber.log.Timber;

public class ShipmentListFragment extends Fragment implements ShipmentListContract.View {
    /**
     * Despite its name this is the request code given to startActivityForResult; onActivityResult
     * receives it as requestCode and does not check it.
     */
    private static final int RESULT_CODE_SUCCESS = 1000;

    private ShipmentListContract.Presenter presenter;
    private boolean onlyArrived;

    /**
     * Created once per fragment instance, so the item count that onResume checks counts the rows
     * set since this fragment was built.
     */
    private final FastItemAdapter<ShipmentItem> adapter = new FastItemAdapter<>();

    private android.view.View noOpsView;
    private TextView noOpsTextView;
    private ImageView noOpsIcon;

    private ScrollChildSwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView opsRecyclerView;

    public ShipmentListFragment() {
    }

    public static ShipmentListFragment newInstance() {
        return new ShipmentListFragment();
    }

    //region Android Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_shipments, container, false);
        initializeViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the list is empty, so coming back from the attachments screen keeps the
        // current rows. Pull-to-refresh reloads on demand, and again here if onPause cut it short.
        if (adapter.getAdapterItemCount() == 0 || swipeRefreshLayout.isRefreshing()) {
            presenter.subscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any request still in flight. onResume reloads if nothing was shown yet or a
        // refresh was still showing.
        presenter.unsubscribe();
    }

    //endregion

    private void initializeViews(android.view.View rv) {
        //Shipments list
        opsRecyclerView = rv.findViewById(R.id.ops_recycler_view);
        // Not fixed size, since each load replaces the whole set of rows and the count changes.
        opsRecyclerView.setHasFixedSize(false);
        opsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        opsRecyclerView.setAdapter(adapter);

        //Click listener
        adapter.withOnClickListener((v, adapter, item, position) -> {
            // Returns false so the click is not reported as consumed to the adapter.
            startActivityForResult(ShowAddAttachmentsActivity.start(getActivity(), item.shipment), RESULT_CODE_SUCCESS);
            return false;
        });

        noOpsView = rv.findViewById(R.id.noShipmentsLL);
        noOpsIcon = rv.findViewById(R.id.noOpsIcon);
        noOpsTextView = rv.findViewById(R.id.noOpsText);

        // Pull-to-refresh
        swipeRefreshLayout = rv.findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        swipeRefreshLayout.setScrollUpChild(opsRecyclerView);
        // A pull calls loadShipments directly instead of subscribe; the layout already shows its
        // spinner, and the presenter turns it off when the result arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.loadShipments());

        // Both the empty state and the list start hidden, so nothing but the spinner shows until
        // the presenter reports rows, an empty result or an error.
        noOpsView.setVisibility(android.view.View.GONE);
        opsRecyclerView.setVisibility(android.view.View.GONE);
    }

    @Override
    public void setShipments(List<ShipmentItem> result) {
        // Clearing first and then setting replaces every row, so a reload never appends to the
        // rows from a previous load.
        adapter.clear();
        adapter.set(result);
        noOpsView.setVisibility(android.view.View.GONE);
        opsRecyclerView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        opsRecyclerView.setVisibility(android.view.View.GONE);
        noOpsView.setVisibility(android.view.View.VISIBLE);
        // Only reached when a successful load returned zero shipments, so this text and icon
        // always describe an empty result, never an error.
        noOpsTextView.setText("Sin Operaciones en Proceso");
        noOpsIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_assignment_turned_in_24dp));
    }

    @Override
    public void setLoadingIndicator(final boolean isActive) {
        // Make sure setRefreshing() is called after the layout is done with everything else.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(isActive));
    }

    @Override
    public void showError(String message) {
        // On error rows already shown stay and the empty view is hidden, so the snackbar tells the
        // user what happened. getView() must still be attached here.
        opsRecyclerView.setVisibility(adapter.getAdapterItemCount() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        noOpsView.setVisibility(android.view.View.GONE);
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setPresenter(ShipmentListContract.Presenter presenter) {
        // Stores the presenter after a null check; every later presenter call in this fragment
        // depends on this having run.
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        // Attached to an activity; the presenter checks this before touching views in its
        // asynchronous callbacks.
        return isAdded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pressing back or up finishes the attachments screen with the default canceled result,
        // which is logged and ignored here.
        if (resultCode != Activity.RESULT_OK) {
            Timber.d("Error al retornar de subactividad " + resultCode);
            return;
        }

        // The close button returns RESULT_OK with an intent that has no "id" extra, so getIntExtra
        // yields the default 0 and the second branch logs and returns.
        int id = data.getIntExtra("id", 0);
        if (id == 0) {
            Timber.d("Error al retornar id de driver task");
            return;
        }
    }

}
