/*
 * Shows a refreshable list of forklift tasks and lets the user pick one to switch to. On resume it
 * asks the presenter to load tasks if the list is empty, and pull-to-refresh reloads them. Tapping
 * a row sends that task's id to the presenter. When the presenter reports a successful switch, the
 * fragment returns the id to the hosting activity as an OK result and finishes it. The presenter
 * must be injected through setPresenter before the fragment resumes.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_switch_task;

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
import belvedex.coop.movil.features.forkliftertask_list.ForklifterTaskItem;
import belvedex.coop.movil.util.Checker;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.List;
import java.util.stream.Collectors;

public class ShowSwitchTaskFragment extends Fragment implements ShowSwitchTaskContract.View {

    /**
     * Holds the task rows; its item count also tells onResume whether a load is still needed.
     */
    private final FastItemAdapter<ForklifterTaskItem> adapter = new FastItemAdapter<>();
    SessionPrefs prefs;
    private ShowSwitchTaskContract.Presenter presenter;
    private ScrollChildSwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView opsRecyclerView;
    private View noOpsView;

    public static ShowSwitchTaskFragment newInstance() {
        return new ShowSwitchTaskFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The session is fetched here but no method in this class reads it.
        prefs = Injection.provideSession(getActivity().getApplicationContext());

        View view = inflater.inflate(R.layout.fragment_forkliftertasks, container, false);

        initializeViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when nothing is shown yet, so coming back from pause keeps the existing list
        // instead of refetching; onPause still clears any request that was in flight.
        if (adapter.getItemCount() == 0)
            presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    private void initializeViews(View rv) {

        opsRecyclerView = rv.findViewById(R.id.ops_recycler_view);
        opsRecyclerView.setHasFixedSize(false);
        opsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        opsRecyclerView.setAdapter(adapter);

        // Returning true marks the click as consumed; each tap starts a switch request for that
        // row's task.
        adapter.withOnClickListener((v, adapter, item, position) -> {
            onSwitchTask(item.task);
            return true;
        });
        noOpsView = rv.findViewById(R.id.noForklifterTasksLL);

        // swipeRefreshLayout
        swipeRefreshLayout = rv.findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark)
        );
        // Lets the refresh gesture start only when the list is scrolled to the top.
        swipeRefreshLayout.setScrollUpChild(opsRecyclerView);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.loadTasks());

        // Both the list and the empty message start hidden, so neither is visible until the first
        // result or error arrives.
        noOpsView.setVisibility(View.GONE);
        opsRecyclerView.setVisibility(View.GONE);

    }

    @Override
    public void showTasks(List<ForklifterTaskDto> tasks) {
        // Clears first so a refresh fully replaces old rows; an empty result leaves the adapter
        // empty, so the next onResume loads again.
        adapter.clear();
        if (tasks.size() > 0) {
            adapter.set(tasks.stream().map(dto -> new ForklifterTaskItem(dto)).collect(Collectors.toList()));
            noOpsView.setVisibility(View.GONE);
            opsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            showEmptyView();
        }

    }

    public void showEmptyView() {
        opsRecyclerView.setVisibility(View.GONE);
        noOpsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoadingIndicator(final boolean isActive) {
        // Posted to the layout's message queue so the spinner change is applied even if it is
        // requested before the layout is ready.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(isActive));
    }

    @Override
    public void showError(String message) {
        // On error both the list and the empty message are hidden, leaving only the snackbar text.
        opsRecyclerView.setVisibility(View.GONE);
        noOpsView.setVisibility(View.GONE);

        // The duration is in milliseconds, so the message stays for 5 seconds.
        Snackbar.make(getView(), message, 5000).show();
    }

    @Override
    public void setPresenter(ShowSwitchTaskContract.Presenter presenter) {
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before touching views, so results arriving after the fragment
        // is detached are dropped.
        return isAdded();
    }

    private void onSwitchTask(ForklifterTaskDto task) {
        presenter.executeSwitch(task.getId());
    }

    @Override
    public void applySwitch(int startTaskId) {
        Intent intent = new Intent();
        // The chosen id travels back under the "switchTaskId" key with RESULT_OK, and finishing
        // closes this screen.
        intent.putExtra("switchTaskId", startTaskId);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
