/*
 * Shows the driver's pending trips in a pull-to-refresh list and opens a screen chosen by status
 * when one is tapped. The presenter, assigned through setPresenter, loads tasks on resume only
 * when the list is empty or a refresh was showing. It also loads on each pull-to-refresh and after
 * each successful return from a detail screen. It answers through setTasks, showEmptyView,
 * showError and setLoadingIndicator. The list and the empty panel both start hidden, and the first
 * result decides which one appears.
 */
package belvedex.coop.movil.features.driver_task_list;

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
import belvedex.coop.movil.features.driver_task_list.show_confirm_action.ShowConfirmActionActivity;
import belvedex.coop.movil.features.driver_task_list.show_departure.ShowDepartureActivity;
import belvedex.coop.movil.features.driver_task_list.show_on_destination.ShowOnDestinationActivity;
import belvedex.coop.movil.features.driver_task_list.show_on_verified.ShowOnVerifiedActivity;
import belvedex.coop.movil.util.Checker;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.List;

import timber.log.Timber;

public class DriverTaskListFragment extends Fragment implements DriverTaskListContract.View {
    private DriverTaskListContract.Presenter presenter;

    private RecyclerView opsRecyclerView;
    /**
     * Belongs to the fragment rather than to the inflated view, so onResume can tell whether rows
     * were already loaded.
     */
    private final FastItemAdapter<DriverTaskItem> adapter = new FastItemAdapter<>();
    private ScrollChildSwipeRefreshLayout swipeRefreshLayout;
    private View noOpsView;
    private ImageView noOpsIcon;
    private TextView noOpsTextView;
    private boolean onlyArrived;
    /**
     * Sent as the request code for every detail screen; onActivityResult acts only on the result
     * code and the returned id.
     */
    private static final int RESULT_CODE_SUCCESS = 1000;

    public static DriverTaskListFragment newInstance() {
        return new DriverTaskListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_drivertasks, container, false);
        this.initializeViews(v);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, returning with ten rows and no refresh running skips the reload. With zero
        // rows, or with a refresh that onPause interrupted, the tasks load again.
        if (this.adapter.getAdapterItemCount() == 0 || this.swipeRefreshLayout.isRefreshing()) {
            // Cargar OPs si no hay OPs
            this.presenter.subscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing cancels an in-flight load. If rows already exist, resume loads again only when a
        // refresh was still showing.
        this.presenter.unsubscribe();
    }

    private void initializeViews(View rv) {
        opsRecyclerView = (RecyclerView) rv.findViewById(R.id.ops_recycler_view);
        opsRecyclerView.setHasFixedSize(false);
        opsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        opsRecyclerView.setAdapter(adapter);

        adapter.withOnClickListener((v, adpt, item, position) -> {
            Intent intent;
            // The status picks the next screen: "En Camino" opens the destination screen, "En
            // Rampa Destino" the departure screen, "En Destino" the verification screen, and any
            // other status the confirmation screen.
            switch (item.task.getStatus()) {
                case "En Camino":
                    intent = ShowOnDestinationActivity.start(getActivity(), item.task);
                    break;
                case "En Rampa Destino":
                    intent = ShowDepartureActivity.start(getActivity(), item.task);
                    break;
                case "En Destino":
                    intent = ShowOnVerifiedActivity.start(getActivity(), item.task);
                    break;
                default:
                    intent = ShowConfirmActionActivity.start(getActivity(), item.task);
                    break;
            }
            startActivityForResult(intent, RESULT_CODE_SUCCESS);
            // Returning false reports the click as not consumed.
            return false;
        });

        noOpsView = rv.findViewById(R.id.noDriverTasksLL);
        noOpsIcon = (ImageView) rv.findViewById(R.id.noOpsIcon);
        noOpsTextView = (TextView) rv.findViewById(R.id.noOpsText);

        swipeRefreshLayout = (ScrollChildSwipeRefreshLayout) rv.findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark)
        );

        swipeRefreshLayout.setScrollUpChild(opsRecyclerView);
        // Pull-to-refresh calls loadTasks directly, and loadTasks turns the spinner on itself.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.loadTasks());

        noOpsView.setVisibility(View.GONE);
        opsRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setTasks(List<DriverTaskItem> tasks) {
        // Each result replaces the rows completely; the list becomes visible and the empty panel
        // is hidden.
        adapter.clear();
        adapter.set(tasks);
        noOpsView.setVisibility(View.GONE);
        opsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        opsRecyclerView.setVisibility(View.GONE);
        noOpsView.setVisibility(View.VISIBLE);
        noOpsTextView.setText("No tiene viajes pendientes");
        noOpsIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_assignment_turned_in_24dp));
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Posted through the layout's message queue, so the change runs after any layout work
        // already pending.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(active));
    }

    @Override
    public void showError(String errorMessage) {
        // Rows from an earlier load stay visible when present, so a failed refresh does not blank
        // existing data; with no rows, the list and the empty panel both stay hidden.
        opsRecyclerView.setVisibility(adapter.getAdapterItemCount() > 0 ? View.VISIBLE : View.GONE);
        noOpsView.setVisibility(View.GONE);
        Snackbar.make(getView(), errorMessage, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setPresenter(DriverTaskListContract.Presenter presenter) {
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        return this.isAdded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed return from a detail screen is only logged and leaves the list as
        // it is.
        if (resultCode != Activity.RESULT_OK){
            Timber.d("Error al retornar de subactividad " + resultCode);
            return;
        }
        // The detail screen must return a non-zero int "id" extra; 0 counts as missing.
        int id = data.getIntExtra("id", 0);
        if (id == 0) {
            Timber.d("Error al retornar id de driver task");
            return;
        }

        // Reloads the whole list instead of updating one row, then confirms the update with a
        // snackbar.
        presenter.loadTasks();
        Snackbar.make(getView(), "Viaje actualizado", Snackbar.LENGTH_LONG).show();

    }
}
