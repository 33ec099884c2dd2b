/*
 * Fragment that shows a container's client, status and content, and on a button press asks its
 * presenter for the ramped request. The container arrives as JSON in the fragment arguments. The
 * presenter is injected through setPresenter and subscribed between onResume and onPause. On
 * success the hosting activity is finished with RESULT_OK and the container id.
 */
package belvedex.coop.movil.features.container_list.show_enrampar_container;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.movil.R;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.FuncUtils;
import belvedex.coop.movil.util.JsonUtils;

import com.google.android.material.snackbar.Snackbar;

public class ShowEnramparContainerLoadFragment extends Fragment
        implements ShowEnramparContainerLoadContract.View {
    private static final String ARGUMENT_CONTAINER_DTO = "ARGUMENT_CONTAINER_DTO";

    private ShowEnramparContainerLoadContract.Presenter presenter;

    /**
     * Serializes the DTO to a JSON string in the arguments bundle, which Android keeps across
     * fragment recreation; initializeViews reads it back with the same key.
     */
    public static ShowEnramparContainerLoadFragment newInstance(ContainerDto containerDTO) {
        var arguments = new Bundle();
        arguments.putString(ARGUMENT_CONTAINER_DTO, JsonUtils.write(containerDTO));
        var fragment = new ShowEnramparContainerLoadFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        var rv = inflater.inflate(R.layout.fragment_show_enrampar_container_load, container, false);
        initializeViews(rv);
        return rv;
    }

    private void initializeViews(View rv) {
        // Parses the container back from the arguments written by newInstance; a fragment created
        // without newInstance has no such entry.
        final var containerDTO = JsonUtils
                .read(getArguments(), ARGUMENT_CONTAINER_DTO,
                        ContainerDto.class);
        ((TextView) rv.findViewById(R.id.container_client)).setText(containerDTO.getClientName());
        TextView tvContainerStatus = rv.findViewById(R.id.container_status);
        tvContainerStatus.setText(containerDTO.getStatus());
        FuncUtils.colorizeContainerStatus(getContext(), tvContainerStatus, containerDTO);

        ((TextView) rv.findViewById(R.id.container_content))
                .setText(FuncUtils.containerToStringContent(containerDTO));

        rv.findViewById(R.id.btn_enrampar).setOnClickListener(view -> onEnrampar());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's constructor sets the presenter on this fragment, so the presenter must
        // exist before the first onResume.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public void setPresenter(ShowEnramparContainerLoadContract.Presenter presenter) {
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public void setLoadingIndicator(boolean isActive) {

    }

    @Override
    public void showError(String error) {
        Snackbar.make(getView(), error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void rampedSuccess(int containerId) {
        var intent = new Intent();
        intent.putExtra("id", containerId);
        // Returns the id under the extra key "id" so the caller can tell which container changed.
        // The presenter calls this only while isActive is true, when the fragment is attached to
        // its activity.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public boolean isActive() {
        // Presenters check this before touching views; isAdded is false once the fragment is
        // detached.
        return isAdded();
    }

    private void onEnrampar() {
        presenter.ramped();
    }
}
