/*
 * Shows one forklifter task's details, the photo area inherited from AbstractUploadPhotoFragment
 * and a button that sends the notification. newInstance stores the task as JSON and the
 * notification type in the arguments. initializeViews reads them back to fill the labels and to
 * style the button, whose click is passed to the presenter. When the presenter reports success,
 * the fragment closes its activity with RESULT_OK.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.db.entities.ForklifterTaskPhoto;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.views.AbstractUploadPhotoFragment;

import org.apache.commons.lang3.StringUtils;

public class ShowNotifyFragment extends AbstractUploadPhotoFragment<ForklifterTaskPhoto, ShowNotifyContract.Presenter>
    implements ShowNotifyContract.View {

    /**
     * Keys for this fragment's own arguments Bundle, kept apart from the activity's Intent extras.
     */
    private static final String ARGUMENT_FORKLIFTER_TASK_DTO = "ARGUMENT_FORKLIFTER_DTO";
    private static final String ARGUMENT_NOTIFICATION_TYPE = "ARGUMENT_NOTIFICATION_TYPE";

    /**
     * Data goes into arguments rather than constructor parameters so a fragment recreated by the
     * system still finds the task and the type.
     */
    public static ShowNotifyFragment newInstance(final ForklifterTaskDto taskDTO,
                                                    final String notificationType) {
        final Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_FORKLIFTER_TASK_DTO, JsonUtils.write(taskDTO));
        bundle.putString(ARGUMENT_NOTIFICATION_TYPE, notificationType);

        final ShowNotifyFragment fragment = new ShowNotifyFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forkliftertask_show_notify, container, false);
        initializeViews(view);

        return view;
    }

    @Override
    protected void initializeViews(final View rv) {
        // The task is parsed again from the arguments instead of shared with the activity, so
        // after recreation the labels come from the saved Bundle.
        final ForklifterTaskDto TASK_DTO =
            JsonUtils.read(getArguments(), ARGUMENT_FORKLIFTER_TASK_DTO, ForklifterTaskDto.class);

        final String notificationType = getArguments().getString(ARGUMENT_NOTIFICATION_TYPE);

        ((TextView) rv.findViewById(R.id.clientTV)).setText(TASK_DTO.getClient());
        ((TextView) rv.findViewById(R.id.creationTV)).setText(TASK_DTO.getCreation().format(Common.DayMonthStringHourFormat));
        ((TextView) rv.findViewById(R.id.typeTV)).setText(TASK_DTO.getType());
        ((TextView) rv.findViewById(R.id.statusTV)).setText(TASK_DTO.getStatus());
        ((TextView) rv.findViewById(R.id.damageTV)).setText(StringUtils.trimToEmpty(TASK_DTO.getDamage()));

        // A null start date clears the label; the optional text fields above use trimToEmpty, so a
        // null there also shows as an empty string.
        if (TASK_DTO.getStartDate() != null) {
            ((TextView) rv.findViewById(R.id.startTV)).setText(TASK_DTO.getStartDate().format(Common.DayMonthStringHourFormat));
        } else {
            ((TextView) rv.findViewById(R.id.startTV)).setText("");
        }

        ((TextView) rv.findViewById(R.id.urgentTV)).setText(TASK_DTO.isUrgent() ? "SI" : "NO");
        ((TextView) rv.findViewById(R.id.forklifterTV)).setText(TASK_DTO.getForklifter());
        ((TextView) rv.findViewById(R.id.containerTV)).setText(StringUtils.trimToEmpty(TASK_DTO.getContainer()));
        ((TextView) rv.findViewById(R.id.operationTV)).setText(StringUtils.trimToEmpty(TASK_DTO.getOperationFolio()));
        ((TextView) rv.findViewById(R.id.shipmentTV)).setText(StringUtils.trimToEmpty(TASK_DTO.getShipmentFolio()));

        final Button notifyButton = rv.findViewById(R.id.btn_notify);

        // The three known types choose the label and color: Sencillo gets yellow, Grave and
        // Contaminación Agrícola red. Any other value, null included, keeps the layout's default
        // text and color, and the presenter then sends a client notification.
        if ("Sencillo".equals(notificationType)) {
            notifyButton.setText("Notificar Daño Sencillo");
            notifyButton.setBackgroundColor(getActivity().getColor(R.color.md_yellow_600));

        } else if ("Grave".equals(notificationType)) {
            notifyButton.setText("Notificar Daño Grave");
            notifyButton.setBackgroundColor(getActivity().getColor(R.color.md_red_600));

        } else if ("Contaminación Agrícola".equals(notificationType)) {
            notifyButton.setText("Notificar Contaminación Agrícola");
            notifyButton.setBackgroundColor(getActivity().getColor(R.color.md_red_600));
        }

        // The click passes the same type string the label was chosen from, and the presenter picks
        // the endpoint from it, so the label and the request stay matched.
        notifyButton.setOnClickListener(view -> presenter.notification(notificationType));

        // Base class set-up runs last, once the task labels and the button are in place.
        super.initializeViews(rv);
    }

    @Override
    public void notificationSuccess() {
        // The result Intent carries no data; RESULT_OK alone tells the caller the notification was
        // sent, and finish closes the screen.
        final Intent result = new Intent();
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }
}
