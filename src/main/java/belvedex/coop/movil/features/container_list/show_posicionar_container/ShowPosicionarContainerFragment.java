/*
 * Shows one container's client, status and contents, taken from a JSON copy of its DTO in the
 * fragment arguments, with a button that asks the presenter to position it. The presenter is
 * handed in through setPresenter and must be set before onResume, since onResume subscribes it and
 * onPause and onDestroy unsubscribe it. When positioning succeeds, the hosting activity is
 * finished with RESULT_OK and the id under the "id" extra.
 */
package belvedex.coop.movil.features.container_list.show_posicionar_container;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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

public class ShowPosicionarContainerFragment extends Fragment
        implements ShowPosicionarContainerContract.View {

    private static final String ARGUMENT_CONTAINER_DTO = "ARGUMENT_CONTAINER_DTO";

    private ShowPosicionarContainerContract.Presenter presenter;

    /**
     * The DTO is stored as a JSON string under ARGUMENT_CONTAINER_DTO, and initializeViews reads
     * it back with the same key and class, so both sides must stay in step.
     */
    public static ShowPosicionarContainerFragment newInstance(ContainerDto containerDTO) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_CONTAINER_DTO, JsonUtils.write(containerDTO));
        ShowPosicionarContainerFragment fragment = new ShowPosicionarContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        android.view.View rv = inflater.inflate(
                R.layout.fragment_show_posicionar_container,
                container,
                false
        );
        initializeViews(rv);
        return rv;
    }

    private void initializeViews(android.view.View rv) {
        ContainerDto dto = JsonUtils.read(
                getArguments(),
                ARGUMENT_CONTAINER_DTO,
                ContainerDto.class
        );

        TextView view = rv.findViewById(R.id.container_client);
        view.setText(dto.getClientName());

        view = rv.findViewById(R.id.container_status);
        view.setText(dto.getStatus());
        // Runs after setText, so the status text is already in place when it is coloured from the
        // DTO.
        FuncUtils.colorizeContainerStatus(getContext(), view, dto);

        view = rv.findViewById(R.id.container_content);
        view.setText(FuncUtils.containerToStringContent(dto));

        // The click only forwards to the presenter, which does the request and calls back
        // positionSuccess or showError.
        rv.findViewById(R.id.btn_posicionar).setOnClickListener((v) -> onPosicionar());
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.unsubscribe();
    }

    @Override
    public void setPresenter(ShowPosicionarContainerContract.Presenter presenter) {
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public void showError(String text) {
        // getView() is the root inflated in onCreateView; the presenter checks isActive before
        // calling this.
        Snackbar.make(getView(), text, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Nothing is shown while loading, so the presenter's calls with true and false have no visible
     * effect here.
     */
    @Override
    public void setLoadingIndicator(boolean active) {
    }

    @Override
    public void positionSuccess(int carVigilanceId) {
        Intent intent = new Intent();
        // The presenter passes the container id from its DTO, so the caller reads that id from the
        // "id" extra of the result.
        intent.putExtra("id", carVigilanceId);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before touching the view from an async callback, so a response
        // that arrives after the fragment is detached is dropped.
        return this.isAdded();
    }

    private void onPosicionar() {
        presenter.position();
    }
}
