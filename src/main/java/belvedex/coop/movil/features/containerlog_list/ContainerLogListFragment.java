/*
 * Shows the container logs loaded by the presenter in a pull-to-refresh list, and opens screens
 * that add a log for a client, a log for Belvedex, or attachments to a tapped log. setPresenter
 * must run before the fragment resumes, because onResume subscribes the presenter and onPause
 * unsubscribes it. The presenter answers through setLogs, showEmptyView, showError and
 * setLoadingIndicator. The list and the empty view both start hidden, and a load's answer decides
 * which one appears. A RESULT_OK from any of the sub-activities starts a fresh load, so a new log
 * or attachment shows up.
 */
package belvedex.coop.movil.features.containerlog_list;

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

import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.base.ScrollChildSwipeRefreshLayout;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.features.containerlog_list.add_attachments.AddContainerLogAttachmentsActivity;
import belvedex.coop.movil.features.containerlog_list.add_belvedex.AddContainerLogBelvedexActivity;
import belvedex.coop.movil.features.containerlog_list.add_client.AddContainerLogClientActivity;
import belvedex.coop.movil.util.Checker;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.List;
import java.util.stream.Collectors;

import timber.log.Timber;

public class ContainerLogListFragment extends Fragment implements ContainerLogListContract.View {

    /**
     * Request codes for the three sub-activities; onActivityResult does not check which one
     * returned.
     */
    private static final int RESULT_CODE_ADD_CLIENTE = 500;
    private static final int RESULT_CODE_ADD_BELVEDEX = 1000;
    private static final int RESULT_CODE_ADD_ATTACHMENTS = 2000;

    /**
     * Lives as long as the fragment instance, so its item count still tells onResume whether a
     * list was already loaded after the view is recreated.
     */
    private final FastItemAdapter<ContainerLogItem> adapter = new FastItemAdapter<>();

    private ContainerLogListContract.Presenter presenter;
    private ScrollChildSwipeRefreshLayout swipeRefreshLayout;
    private View noOpsView;
    private RecyclerView opsRecyclerView;
    private ImageView noOpsIcon;
    private TextView noOpsTextView;

    /**
     * Set in onCreateView and read on every row tap to decide whether the user may add
     * attachments.
     */
    SessionPrefs prefs;

    public static ContainerLogListFragment newInstance() {
        return new ContainerLogListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prefs = Injection.provideSession(getActivity().getApplicationContext());

        View view = inflater.inflate(R.layout.fragment_containerlogs, container, false);
        initializeViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the adapter is empty or a refresh was cut short by onPause, so returning
        // to a filled list does not otherwise refetch.
        // Pull-to-refresh and a RESULT_OK from a sub-activity reload instead.
        if (adapter.getAdapterItemCount() == 0 || swipeRefreshLayout.isRefreshing()) {
            // subscribe makes the presenter start a load and turn the spinner on.
            presenter.subscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    private void initializeViews(View rv) {
        rv.findViewById(R.id.btn_new_containerlog_client).setOnClickListener(view -> onAgregarParaCliente());
        rv.findViewById(R.id.btn_new_containerlog_belvedex).setOnClickListener(view -> onAgregarParaBelvedex());

        opsRecyclerView = rv.findViewById(R.id.ops_recycler_view);
        opsRecyclerView.setHasFixedSize(false);
        opsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        opsRecyclerView.setAdapter(adapter);

        // A user who is not a vigilante only sees a snackbar; otherwise the tap opens the
        // attachments screen for that row's log. Returning false leaves the click unconsumed, so
        // FastAdapter continues its own handling.
        adapter.withOnClickListener((view, adapter, item, i) -> {
            if (!prefs.isVigilante()) {
                Snackbar.make(getView(), "Usted no es Vigilante", Snackbar.LENGTH_SHORT).show();
            }
            else {
                ContainerLogDto logDto = item.log;
                startActivityForResult(AddContainerLogAttachmentsActivity.start(getActivity(), logDto), RESULT_CODE_ADD_ATTACHMENTS);
            }
            return false;
        });


        noOpsView = rv.findViewById(R.id.noContainerLogsLL);
        noOpsIcon = rv.findViewById(R.id.noOpsIcon);
        noOpsTextView = rv.findViewById(R.id.noOpsText);


        swipeRefreshLayout = rv.findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark)
        );
        swipeRefreshLayout.setScrollUpChild(opsRecyclerView);
        // Pull-to-refresh calls presenter.loadLogs directly, not subscribe.
        swipeRefreshLayout.setOnRefreshListener(() -> loadLogs());

        // Both stay hidden until the first answer arrives, so neither an empty list nor the
        // empty-state text shows during the first load.
        noOpsView.setVisibility(View.GONE);
        opsRecyclerView.setVisibility(View.GONE);
    }

    private void loadLogs() {
        presenter.loadLogs();
    }

    @Override
    public void setLogs(List<ContainerLogDto> dtos) {
        // Clearing first makes a reload replace the rows instead of appending. If the new list is
        // empty, the adapter stays empty, so the next onResume loads again.
        adapter.clear();
        if (dtos.size() > 0) {
            // Each DTO becomes one row, in the order the presenter passed them.
            List<ContainerLogItem> results = dtos.stream().map(dto -> new ContainerLogItem(dto)).collect(Collectors.toList());
            adapter.set(results);
            noOpsView.setVisibility(View.GONE);
            opsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            showEmptyView();
        }
    }

    @Override
    public void showEmptyView() {
        opsRecyclerView.setVisibility(View.GONE);
        noOpsView.setVisibility(View.VISIBLE);

        // The empty-state text and icon are set on every call, not once in initializeViews.
        noOpsTextView.setText(getResources().getString(R.string.no_containers_all));
        noOpsIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_assignment_turned_in_24dp));
    }

    @Override
    public void setLoadingIndicator(boolean isActive) {
        // Posted to the layout's message queue so the spinner change runs on the main thread after
        // any pending work there, including a call made right after the view is created.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(isActive);
        });
    }

    @Override
    public void showError(String message) {
        // The adapter keeps its items here, and they stay shown. A later onResume therefore does
        // not resubscribe.
        opsRecyclerView.setVisibility(adapter.getAdapterItemCount() > 0 ? View.VISIBLE : View.GONE);
        noOpsView.setVisibility(View.GONE);
        Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(ContainerLogListContract.Presenter presenter) {
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before touching views, so an answer that arrives after the
        // fragment is detached is dropped.
        return isAdded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed sub-activity leaves the list untouched; only RESULT_OK reloads.
        if (resultCode != Activity.RESULT_OK) {
            Timber.d("Error al retornar de subactividad " + resultCode);
            return;
        }
        loadLogs();
    }

    private void onAgregarParaCliente() {
        startActivityForResult(AddContainerLogClientActivity.start(getActivity()), RESULT_CODE_ADD_CLIENTE);
    }

    private void onAgregarParaBelvedex() {
        startActivityForResult(AddContainerLogBelvedexActivity.start(getActivity()), RESULT_CODE_ADD_BELVEDEX);
    }

}
