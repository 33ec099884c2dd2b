/*
 * Shows the operation rows in a swipe-to-refresh list and hands a tapped row's operation to the
 * attachments screen. The presenter arrives through setPresenter and must be in place before
 * onResume, which starts a load only when nothing is shown or a refresh was interrupted; onPause
 * cancels pending work. Results come back through setOperations, showEmptyView and showError,
 * which switch between the list and the empty view, and setLoadingIndicator drives the refresh
 * spinner.
 */
package belvedex.coop.movil.features.operation_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.movil.R;
import belvedex.coop.movil.base.ScrollChildSwipeRefreshLayout;
import belvedex.coop.movil.features.operation_list.show_add_attachments.ShowAddAttachmentsActivity;
import belvedex.coop.movil.util.Checker;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.List;

import timber.log.Timber;

public class OperationListFragment extends Fragment implements OperationListContract.View {

    private static final int RESULT_CODE_SUCCESS = 1000;

    private View noOpsView;
    private ImageView noOpsIcon;
    private TextView noOpsTextView;
    private RecyclerView opsRecyclerView;
    /**
     * Created in the constructor rather than in onCreateView, so its rows outlive a rebuilt view
     * and the onResume check still sees them.
     */
    private final FastItemAdapter<OperationItem> adapter;
    private ScrollChildSwipeRefreshLayout swipeRefreshLayout;

    private OperationListContract.Presenter presenter;

    public static OperationListFragment newInstance() {
        return new OperationListFragment();
    }

    public OperationListFragment() {
        // Requires empty public constructor
        adapter = new FastItemAdapter<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_operations, container, false);
        initializeViews(root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the attachments screen keeps the current list instead of reloading it.
        // Only an empty adapter, or a refresh cut short by onPause, triggers a load.
        if (adapter.getAdapterItemCount() == 0 || swipeRefreshLayout.isRefreshing()) {
            presenter.subscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the presenter's pending request, so no response is delivered while the screen is
        // paused.
        presenter.unsubscribe();
    }

    private void initializeViews(View rv) {
        opsRecyclerView = rv.findViewById(R.id.ops_recycler_view);
        opsRecyclerView.setHasFixedSize(false);
        opsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        opsRecyclerView.setAdapter(adapter);

        // Returning false reports the click as not consumed. The request code is never checked in
        // onActivityResult.
        adapter.withOnClickListener((view, adapter1, item, position) -> {
            Intent i = ShowAddAttachmentsActivity.start(getActivity(), item.operation);
            startActivityForResult(i, RESULT_CODE_SUCCESS);
            return false;
        });

        noOpsView = rv.findViewById(R.id.noOperationsLL);
        noOpsIcon = rv.findViewById(R.id.noOpsIcon);
        noOpsTextView = rv.findViewById(R.id.noOpsText);

        swipeRefreshLayout = rv.findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        swipeRefreshLayout.setScrollUpChild(opsRecyclerView);
        // A pull reloads directly through loadOperations, bypassing the onResume check.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.loadOperations());

        // Both areas start hidden until the first result decides which one to show.
        noOpsView.setVisibility(View.GONE);
        opsRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setOperations(List<OperationItem> operations) {
        // The new list replaces the old one entirely.
        this.adapter.clear();
        this.adapter.set(operations);
        noOpsView.setVisibility(View.GONE);
        opsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        opsRecyclerView.setVisibility(View.GONE);
        noOpsView.setVisibility(View.VISIBLE);
        noOpsTextView.setText("Sin Operaciones en Proceso");
        noOpsIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_assignment_turned_in_24dp));
    }

    @Override
    public void setLoadingIndicator(boolean isActive) {
        // Posted to the view's queue instead of applied at once, so a call made during onResume,
        // before the layout is measured, still takes effect.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(isActive));
    }

    @Override
    public void showError(String error) {
        // On error rows already shown stay and the empty view is hidden; the Snackbar tells why.
        opsRecyclerView.setVisibility(adapter.getAdapterItemCount() > 0 ? View.VISIBLE : View.GONE);
        noOpsView.setVisibility(View.GONE);

        Snackbar.make(getView(), error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setPresenter(OperationListContract.Presenter presenter) {
        // The presenter's constructor calls this, so the fragment never builds its own presenter.
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        // The presenter drops results when this returns false, which happens once the fragment is
        // detached from its activity.
        return isAdded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, including a plain back press, is only logged.
        if (resultCode != Activity.RESULT_OK) {
            Timber.d("Error al retornar de subactividad " + resultCode);
            return;
        }

        // An id of 0 is treated as missing. Neither case changes the list, which onResume keeps as
        // it is unless it is empty.
        int taskId = data.getIntExtra("id", 0);
        if (taskId == 0) {
            Timber.d("Error al retornar id de driver task");
        }
    }
}
