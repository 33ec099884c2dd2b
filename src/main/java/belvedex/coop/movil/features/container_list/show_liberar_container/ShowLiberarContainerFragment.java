/*
 * Shows one container's client, status and content, and lets the user release it by entering a
 * delivery seal and confirming that the documents are complete. The container arrives as JSON in
 * the fragment arguments: newInstance writes it and initializeViews reads it back. The presenter
 * is not created here but handed in through setPresenter, and the fragment's lifecycle drives its
 * subscribe and unsubscribe calls. Pressing the button checks the seal and calls release. The
 * presenter then answers through showError or releaseSuccess, which returns the id to the calling
 * activity and closes it.
 */
package belvedex.coop.movil.features.container_list.show_liberar_container;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

public class ShowLiberarContainerFragment extends Fragment implements ShowLiberarContainerContract.View {

    /**
     * Key shared by newInstance and initializeViews; both must use the same key or the container
     * cannot be read back.
     */
    private static final String ARGUMENT_CONTAINER_DTO = "ARGUMENT_CONTAINER_DTO";

    CheckBox sealNotRequiredCheck;
    EditText deliverySealText;
    CheckBox completeCheck;
    Button liberarButton;

    private ShowLiberarContainerContract.Presenter presenter;

    /**
     * Stores the container as JSON text in the arguments so it is still there when the framework
     * re-creates the fragment.
     */
    public static ShowLiberarContainerFragment newInstance(@NonNull ContainerDto containerDTO) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_CONTAINER_DTO, JsonUtils.write(containerDTO));

        ShowLiberarContainerFragment fragment = new ShowLiberarContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_liberar_container, container, false);
        initializeViews(view);
        return view;
    }

    private void initializeViews(View rv) {
        // Depends on the fragment having been built through newInstance, since the container comes
        // only from its arguments.
        final ContainerDto containerDTO = JsonUtils.read(getArguments(), ARGUMENT_CONTAINER_DTO, ContainerDto.class);

        ((TextView) rv.findViewById(R.id.container_client)).setText(containerDTO.getClientName());
        TextView statusTextView = rv.findViewById(R.id.container_status);
        statusTextView.setText(containerDTO.getStatus());
        FuncUtils.colorizeContainerStatus(getContext(), statusTextView, containerDTO);
        ((TextView) rv.findViewById(R.id.container_content)).setText(
                FuncUtils.containerToStringContent(containerDTO));
        sealNotRequiredCheck = rv.findViewById(R.id.seal_not_required);
        deliverySealText = rv.findViewById(R.id.delivery_seal);

        completeCheck = rv.findViewById(R.id.complete_docs);
        liberarButton = rv.findViewById(R.id.btn_liberar);
        // Starts disabled, and only the completeCheck listener below turns it on, so a release
        // needs the documents box ticked.
        liberarButton.setEnabled(false);
        liberarButton.setOnClickListener(view -> onLiberar());

        // For types starting with "Descarga" the user decides whether a seal applies. Ticking
        // fills in "NA" and locks the field; unticking empties it and unlocks it, so a real seal
        // must then be typed.
        if (containerDTO.getType().startsWith("Descarga")) {
            sealNotRequiredCheck.setOnClickListener(view -> {
                CheckBox cbox = (CheckBox) view;
                if (cbox.isChecked()) {
                    deliverySealText.setText("NA");
                    deliverySealText.setEnabled(false);
                } else {
                    deliverySealText.setText("");
                    deliverySealText.setEnabled(true);
                }
            });
        } else {
            // For every other type the seal is fixed as not required and cannot be changed.
            sealNotRequiredCheck.setChecked(true);
            sealNotRequiredCheck.setEnabled(false);

            // "NA" is not empty, so onLiberar's empty check passes without any typing.
            deliverySealText.setText("NA");
            deliverySealText.setEnabled(false);
        }

        // The button mirrors the box on each click: ticked enables it, unticked disables it again.
        completeCheck.setOnClickListener(view -> {
            CheckBox cbox = (CheckBox) view;
            liberarButton.setEnabled(cbox.isChecked());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is assigned when the presenter's constructor calls setPresenter, which has to
        // happen before the fragment first resumes.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing pending work on pause means a release response that arrives after the screen
        // leaves the foreground is dropped.
        presenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public void setPresenter(ShowLiberarContainerContract.Presenter presenter) {
        this.presenter = Checker.checkNotNull(presenter);
    }

    @Override
    public void showError(String message) {
        // The snackbar is anchored to the fragment's root view, so it needs onCreateView to have
        // run; the presenter calls this only while isActive is true.
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setLoadingIndicator(boolean isActive) {
        // This screen shows no loading indicator
    }

    @Override
    public void releaseSuccess(int containerId) {
        Intent intent = new Intent();
        // Returns the released container's id under the "id" extra with RESULT_OK, then closes the
        // host activity.
        intent.putExtra("id", containerId);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before every UI update, so callbacks that arrive after the
        // fragment is detached change nothing.
        return isAdded();
    }

    private void onLiberar() {
        // Trimming makes whitespace-only input count as empty: for example "  " becomes "", which
        // shows "Requerido" on the field and sends no request.
        String deliverySeal = deliverySealText.getText().toString().trim();
        if (deliverySeal.isEmpty()) {
            deliverySealText.setError("Requerido");
            return;
        }

        presenter.release(deliverySeal, completeCheck.isChecked());
    }
}
