/*
 * Shows one forklift task passed in as JSON and enables each action button from the session's
 * roles and the task's status text. Start, pause, resume and finish open an action dialog, while
 * execute, switch, damage and client-notice open sub-activities, all under the request code
 * RESULT_CODE_SUCCESS. onActivityResult hands a confirmed action to the presenter, whose reload
 * comes back through setTask with autoExec true and may open the execution screen at once. The
 * presenter must be attached through setPresenter before onCreate, because onCreate subscribes it.
 * Pause reasons loaded by the presenter are kept in pausedReasons for the dialog.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.features.forkliftertask_list.ForklifterActionTaskDialog;
import belvedex.coop.movil.features.forkliftertask_list.show_general_relocation_task.ShowGeneralRelocationActivity;
import belvedex.coop.movil.features.forkliftertask_list.show_notify.ShowNotifyActivity;
import belvedex.coop.movil.features.forkliftertask_list.show_relocate_input_task.ShowRelocateInputActivity;
import belvedex.coop.movil.features.forkliftertask_list.show_supply_order_task.ShowSupplyOrderActivity;
import belvedex.coop.movil.features.forkliftertask_list.show_switch_task.ShowSwitchTaskActivity;
import belvedex.coop.movil.util.Checker;
import belvedex.coop.movil.util.FuncUtils;
import belvedex.coop.movil.util.JsonUtils;

import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class ShowTaskFragment extends Fragment implements ShowTaskContract.View {

	/**
	 * Arguments key for the task JSON written by newInstance and read back in initializeViews.
	 */
	private static final String EXTRA_FORKLIFTER_DTO = "EXTRA_FORKLIFTER_DTO";

	/**
	 * Used as the request code for every dialog and sub-activity, and checked first in
	 * onActivityResult.
	 */
	public static final int RESULT_CODE_SUCCESS = 1500;

	Button execButton;
	Button startButton;
	Button pauseButton;
	Button resumeButton;
	Button switchButton;
	Button finishButton;
	Button simpleButton;
	Button severeButton;
	Button agriculturalButton;
	Button clientButton;

	TextView statusTV;
	TextView startTV;
	TextView damageTV;

	private ForklifterTaskDto task;
	/**
	 * Starts as an empty list, so a dialog opened before the reasons load (or after a failed load)
	 * gets no reasons.
	 */
	private List<String> pausedReasons = Collections.emptyList();

	private ShowTaskContract.Presenter presenter;
	private SessionPrefs prefs;

	/**
	 * The task travels as JSON text in the arguments; autoExec asks setTask to open the execution
	 * screen right away when the task is already in progress.
	 */
	public static ShowTaskFragment newInstance(ForklifterTaskDto forklifterTask, boolean autoExec) {
		Bundle arguments = new Bundle();
		arguments.putString(EXTRA_FORKLIFTER_DTO, JsonUtils.write(forklifterTask));
		arguments.putBoolean("autoExec", autoExec);
		ShowTaskFragment fragment = new ShowTaskFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Read before initializeViews, because setTask reads prefs to enable the buttons.
		prefs = Injection.provideSession(getActivity().getApplicationContext());
		View root = inflater.inflate(R.layout.fragment_forkliftertask, container, false);
		initializeViews(root);
		return root;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Throws if no presenter has been set yet; constructing ShowTaskPresenter with this view
		// is what sets it.
		presenter.subscribe();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pending calls are dropped only here, so a locked screen doesn't lose them.
		presenter.unsubscribe();
	}

	private void initializeViews(View root) {
		// Fixed fields are filled once here; the status, damage and start fields are kept so
		// setTask can refresh them after each action.
		ForklifterTaskDto taskDto = JsonUtils.read(getArguments(), EXTRA_FORKLIFTER_DTO, ForklifterTaskDto.class);
		boolean autoExec = getArguments().getBoolean("autoExec", false);
		((TextView) root.findViewById(R.id.clientTV)).setText(taskDto.getClient());
		((TextView) root.findViewById(R.id.creationTV)).setText(taskDto.getCreation().format(Common.DayMonthStringHourFormat));
		((TextView) root.findViewById(R.id.typeTV)).setText(taskDto.getType());
		statusTV = root.findViewById(R.id.statusTV);
		damageTV = root.findViewById(R.id.damageTV);
		((TextView) root.findViewById(R.id.urgentTV)).setText(taskDto.isUrgent() ? "SI" : "NO");
		((TextView) root.findViewById(R.id.forklifterTV)).setText(taskDto.getForklifter());
		startTV = root.findViewById(R.id.startTV);
		((TextView) root.findViewById(R.id.containerTV)).setText(StringUtils.trimToEmpty(taskDto.getContainer()));
		((TextView) root.findViewById(R.id.operationTV)).setText(StringUtils.trimToEmpty(taskDto.getOperationFolio()));
		((TextView) root.findViewById(R.id.shipmentTV)).setText(StringUtils.trimToEmpty(taskDto.getShipmentFolio()));
		startButton = root.findViewById(R.id.btn_start);
		execButton = root.findViewById(R.id.btn_exec);
		pauseButton = root.findViewById(R.id.btn_pause);
		resumeButton = root.findViewById(R.id.btn_resume);
		switchButton = root.findViewById(R.id.btn_switch);
		finishButton = root.findViewById(R.id.btn_finish);
		simpleButton = root.findViewById(R.id.btn_simple_damage);
		severeButton = root.findViewById(R.id.btn_severe_damage);
		agriculturalButton = root.findViewById(R.id.btn_agricultural_pollution);
		clientButton = root.findViewById(R.id.btn_notify_client);
		startButton.setOnClickListener(view -> taskStart());
		execButton.setOnClickListener(view -> taskExec());
		pauseButton.setOnClickListener(view -> taskPause());
		resumeButton.setOnClickListener(view -> taskResume());
		switchButton.setOnClickListener(view -> taskSwitch());
		finishButton.setOnClickListener(view -> taskFinish());
		simpleButton.setOnClickListener(view -> taskSimpleDamage());
		severeButton.setOnClickListener(view -> taskSevereDamage());
		agriculturalButton.setOnClickListener(view -> taskAgriculturalPollution());
		clientButton.setOnClickListener(view -> taskNotifyClient());
		// Runs the same enabling and auto-execute logic that the presenter uses after a reload.
		setTask(taskDto, autoExec);
	}

	@Override
	public void setLoadingIndicator(boolean active) {
	}

	/**
	 * Called by the presenter once the configured pause reasons arrive; later dialogs receive the
	 * new list.
	 */
	@Override
	public void setPausedReasons(List<String> pausedReasons) {
		this.pausedReasons = pausedReasons;
	}

	@Override
	public void setTask(ForklifterTaskDto taskDto, boolean autoExec) {
		this.task = taskDto;
		statusTV.setText(taskDto.getStatus());
		FuncUtils.colorizeForklifterTaskStatus(getContext(), statusTV, task);
		damageTV.setText(StringUtils.trimToEmpty(task.getDamage()));
		// A task that has not started has no start date, so the field is cleared instead of
		// keeping an older value.
		if (task.getStartDate() != null) {
			startTV.setText(task.getStartDate().format(Common.DayMonthStringHourFormat));
		} else {
			startTV.setText("");
		}
		startButton.setEnabled(
				prefs.isMontacarguista() && "Nueva".equals(task.getStatus()));
		execButton.setEnabled(
				prefs.isMontacarguista() && ("Nueva".equals(task.getStatus())
						|| "En Proceso".equals(task.getStatus()) || "En Pausa".equals(task.getStatus())));
		pauseButton.setEnabled(
				prefs.isMontacarguista() && "En Proceso".equals(task.getStatus()));
		resumeButton.setEnabled(
				prefs.isMontacarguista() && "En Pausa".equals(task.getStatus()));
		switchButton.setEnabled(
				prefs.isMontacarguista() && "En Proceso".equals(task.getStatus()));
		finishButton.setEnabled(
				( prefs.isMontacarguista() || prefs.hasPermission("TERMINAR_TAREA_MONTACARGUISTA")) &&
						"En Proceso".equals(task.getStatus()));
		simpleButton.setEnabled(
				prefs.isMontacarguista() && "En Proceso".equals(task.getStatus()));
		severeButton.setEnabled(
				prefs.isMontacarguista() && "En Proceso".equals(task.getStatus()));
		agriculturalButton.setEnabled(
				prefs.isMontacarguista() && "En Proceso".equals(task.getStatus()));
		clientButton.setEnabled((
				prefs.isSupervisor() || prefs.isCoordinador()) &&
				"Congelada".equals(task.getStatus()));

		// After a successful "start" the reload comes back with status "En Proceso" and autoExec
		// true, so the operator goes straight to the execution screen. "Descargar Transporte" and
		// "Cargar Material" are never executed here.
		if (autoExec && "En Proceso".equals(task.getStatus())) {
			if(!"Descargar Transporte".equals(task.getType()) && !"Cargar Material".equals(task.getType())) {
				doTaskExec();
			}
		}
	}

	/**
	 * Any dialog still shown under the same tag is removed in the same transaction, so only one
	 * dialog is shown at a time.
	 */
	private void showTaskDialog(String action) {
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		Fragment prev = getFragmentManager().findFragmentByTag("ForklifterActionTaskDialog");
		if (prev != null) {
			ft.remove(prev);
		}
		ft.addToBackStack(null);

		Bundle bundle = new Bundle();
		bundle.putString("action", action);
		// The list is flattened into one string joined with "||" because only a string is put in
		// the bundle.
		bundle.putString("pausedReasons",
				pausedReasons.stream().collect(Collectors.joining("||")));
		ForklifterActionTaskDialog fragment = new ForklifterActionTaskDialog();
		fragment.setArguments(bundle);
		// The request code lets a result that the dialog sends back to this fragment pass the
		// request-code check in onActivityResult.
		fragment.setTargetFragment(this, RESULT_CODE_SUCCESS);
		fragment.show(ft, "ForklifterActionTaskDialog");
	}

	private void taskStart() {
		showTaskDialog("start");
	}

	/**
	 * Execute is a shortcut through the task's lifecycle: a new task goes to the start dialog, a
	 * paused one to the resume dialog, and anything else opens the execution screen directly.
	 */
	private void taskExec() {
		if(!"Descargar Transporte".equals(task.getType()) && !"Cargar Material".equals(task.getType())) {
			if("Nueva".equals(task.getStatus())) {
				taskStart();
			} else if ("En Pausa".equals(task.getStatus())) {
				taskResume();
			} else {
				doTaskExec();
			}
		} else {
			// The same two types are excluded from auto-execution in setTask.
			showError(String.format("El tipo de tarea %s no se ejecuta", task.getType()));
		}
	}

	/**
	 * The screen is picked by task type, and any type not listed falls through to the general
	 * relocation screen.
	 */
	private void doTaskExec() {
		if ("Reubicar Entrada".equals(task.getType())) {
			startActivityForResult(ShowRelocateInputActivity.start(getActivity(), task), RESULT_CODE_SUCCESS);
		} else if("Orden de Surtimiento".equals(task.getType())) {
			startActivityForResult(ShowSupplyOrderActivity.start(getActivity(), task), RESULT_CODE_SUCCESS);
		} else {
			startActivityForResult(ShowGeneralRelocationActivity.start(getActivity(), task), RESULT_CODE_SUCCESS);
		}
	}

	private void taskPause() {
		showTaskDialog("pause");
	}

	private void taskResume() {
		showTaskDialog("resume");
	}

	private void taskSwitch() {
		// This screen does not receive the task. Its result is handled by the switchTaskId branch
		// of onActivityResult.
		startActivityForResult(ShowSwitchTaskActivity.start(getActivity()), RESULT_CODE_SUCCESS);
	}

	private void taskFinish() {
		showTaskDialog("finish");
	}

	/**
	 * The label passed to ShowNotifyActivity is the damage kind that gets reported; the check
	 * below repeats the button's status rule and shows a message when it fails.
	 */
	private void taskSimpleDamage() {
		if (!validateIsRunning()) return;
		startActivityForResult(ShowNotifyActivity.start(getActivity(), task, "Sencillo"), RESULT_CODE_SUCCESS);
	}

	private void taskSevereDamage() {
		if (!validateIsRunning()) return;
		startActivityForResult(ShowNotifyActivity.start(getActivity(), task, "Grave"), RESULT_CODE_SUCCESS);
	}

	private void taskAgriculturalPollution() {
		if (!validateIsRunning()) return;
		startActivityForResult(ShowNotifyActivity.start(getActivity(), task, "Contaminación Agrícola"), RESULT_CODE_SUCCESS);
	}

	/**
	 * Repeats the button's enabling rule, but shows a separate message for the role check and for
	 * the status check.
	 */
	private void taskNotifyClient() {
		if (!prefs.isSupervisor() && !prefs.isCoordinador()) {
			Snackbar.make(getView(), "Usted no es Coordinador o Supervisor", Snackbar.LENGTH_LONG).show();
			return;
		}
		if (!"Congelada".equals(task.getStatus())) {
			Snackbar.make(getView(), "La tarea no tiene reporte de daño grave", Snackbar.LENGTH_LONG).show();
			return;
		}
		startActivityForResult(
				ShowNotifyActivity.start(getActivity(), task, "Notificacion Cliente"), RESULT_CODE_SUCCESS);
	}

	private boolean validateIsMontacarguista() {
		if (!prefs.isMontacarguista()) {
			Snackbar.make(getView(), "Usted no es Montacarguista", Snackbar.LENGTH_LONG).show();
			return false;
		}
		return true;
	}

	private boolean validateIsRunning() {
		if (!"En Proceso".equals(task.getStatus())) {
			Snackbar.make(getView(), "La tarea no está en proceso", Snackbar.LENGTH_LONG).show();
			return false;
		}
		return true;
	}

	@Override
	public void showError(String message) {
		Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
	}

	@Override
	public void setPresenter(ShowTaskContract.Presenter presenter) {
		this.presenter = Checker.checkNotNull(presenter);
	}

	/**
	 * The presenter checks this before touching the view in network callbacks, so replies that
	 * arrive after the fragment is detached are ignored.
	 */
	@Override
	public boolean isActive() {
		return isAdded();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode != RESULT_CODE_SUCCESS) {
			return;
		}
		// An OK result must carry an intent, because the extras are read from data without a null
		// check.
		if(resultCode != Activity.RESULT_OK) {
			Timber.d("Error al retornar de subactividad " + resultCode);
			return;
		}
		// A confirmed action sends its name, the task id, the optional pause reason and the pallet
		// count (0 when absent) to the presenter, which applies it and then reloads the task.
		if(data.getBooleanExtra("result", false)) {
			String action = data.getStringExtra("action");
			String pauseReason = data.getStringExtra("pausedReason");
			int pallets = data.getIntExtra("pallets", 0);
			presenter.applyAction(action, task.getId(), pauseReason, pallets);
		} else if(data.hasExtra("switchTaskId")) {
			getActivity().setResult(Activity.RESULT_OK, data);
			getActivity().finish();
		}
	}
}
