/*
 * Shows the forklift operator's task list in a RecyclerView with pull-to-refresh, as the view half
 * of a presenter pairing. The presenter is handed in through setPresenter before the fragment
 * resumes. After that, onResume subscribes it and onPause unsubscribes it. Tapping a row opens
 * ShowTaskActivity for a result. An OK result reloads the list with an optional "switchTaskId"
 * extra, and setTasks then opens that task itself. The list, empty and error states switch
 * visibility between the recycler and the empty view.
 */
package belvedex.coop.movil.features.forkliftertask_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.base.ScrollChildSwipeRefreshLayout;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.features.forkliftertask_list.show_task.ShowTaskActivity;
import belvedex.coop.movil.util.Checker;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.List;
import java.util.stream.Collectors;

import timber.log.Timber;

public class ForklifterTaskListFragment extends Fragment implements ForklifterTaskListContract.View {

    /**
     * Request code for every task screen opened from here; onActivityResult checks only the result
     * code, not this value.
     */
    private static final int RESULT_CODE_OPENED = 1000;

    /**
     * Created once per fragment instance, so its rows outlive onPause and onResume; onResume reads
     * its count to decide whether to load.
     */
    private final FastItemAdapter<ForklifterTaskItem> adapter = new FastItemAdapter<>();
    private ForklifterTaskListContract.Presenter presenter;
    private ScrollChildSwipeRefreshLayout swipeRefreshLayout;
    private View noOpsView;
    private RecyclerView opsRecyclerView;

    SessionPrefs prefs;

    public static ForklifterTaskListFragment newInstance() {
        return new ForklifterTaskListFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        prefs = Injection.provideSession(getActivity().getApplicationContext());
        View v = inflater.inflate(R.layout.fragment_forkliftertasks, container, false);

        // Must run before onResume, which reads swipeRefreshLayout.
        initializeViews(v);

        return v;
    }

    @Override
    public void onResume () {
        super.onResume();

        // Loads only when the list is empty or a refresh was cut short by onPause. Resuming with
        // tasks already shown does not fetch again otherwise; pull to refresh and returning from a
        // task screen reload instead.
        if (adapter.getItemCount() == 0 || swipeRefreshLayout.isRefreshing()) {
            presenter.subscribe();
        }
    }

    @Override
    public void onPause () {
        super.onPause();
        presenter.unsubscribe();
    }

    private void initializeViews (View rv) {

        // Lista de tareas de montacarguista
        opsRecyclerView = rv.findViewById(R.id.ops_recycler_view);
        opsRecyclerView.setHasFixedSize(false);
        opsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        opsRecyclerView.setAdapter(adapter);

        // Escuchar clics en items
        adapter.withOnClickListener((v, adapter, item, position) -> {
            // The third argument is false for a tap; setTasks passes true when it opens a task on
            // its own.
            Intent i = ShowTaskActivity.start(getActivity(), item.task, false);
            startActivityForResult(i, RESULT_CODE_OPENED);
            return true;
        });

        noOpsView = rv.findViewById(R.id.noForklifterTasksLL);

        swipeRefreshLayout = rv.findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark)
        );
        swipeRefreshLayout.setScrollUpChild(opsRecyclerView);
        // A pull reloads with start id 0, so no task opens by itself afterwards.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.loadTasks(0));

        // Both stay hidden until the first result arrives, so only the refresh spinner shows at
        // first.
        noOpsView.setVisibility(View.GONE);
        opsRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setTasks (List<ForklifterTaskDto> tasks, int startTaskId) {
        adapter.clear();

        // tasks must not be null, since size() is called on it.
        if (tasks.size() > 0) {
            adapter.set(tasks.stream().map(t -> new ForklifterTaskItem(t)).collect(Collectors.toList()));
            noOpsView.setVisibility(View.GONE);
            opsRecyclerView.setVisibility(View.VISIBLE);

            // Example: with startTaskId 42 and tasks with ids 10 and 42, task 42 opens at once; if
            // no id matches, or the id is 0 or less, nothing opens.
            if (startTaskId > 0) {
                ForklifterTaskDto dto = tasks.stream().filter(t -> t.getId() == startTaskId).findAny().orElse(null);

                if (dto != null) {
                    startActivityForResult(ShowTaskActivity.start(getActivity(), dto, true), RESULT_CODE_OPENED);
                }
            }

        } else {
            showEmptyView();
        }
    }

    @Override
    public void showEmptyView() {
        opsRecyclerView.setVisibility(View.GONE);
        noOpsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoadingIndicator(final boolean isActive) {
        // Posted to the view's message queue instead of set at once, so it runs on the main thread
        // after work already queued there.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(isActive));
    }

    @Override
    public void showError(String message) {
        // Rows already shown stay; the empty view is hidden, so the snackbar tells of the error.
        opsRecyclerView.setVisibility(adapter.getAdapterItemCount() > 0 ? View.VISIBLE : View.GONE);
        noOpsView.setVisibility(View.GONE);
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setPresenter(ForklifterTaskListContract.Presenter presenter) {
        // Rejects a null presenter; every lifecycle and refresh callback above dereferences it.
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before touching views, so results that arrive after the
        // fragment is detached are dropped.
        return isAdded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or other non-OK result leaves the list as it is, with no reload.
        if (resultCode != Activity.RESULT_OK) {
            Timber.d("Error al retornar de subactividad " + resultCode);
            return;
        }

        // A missing extra yields 0, which reloads without opening a task; a nonzero id makes
        // setTasks open that task.
        presenter.loadTasks(data.getIntExtra("switchTaskId", 0));
    }
}
