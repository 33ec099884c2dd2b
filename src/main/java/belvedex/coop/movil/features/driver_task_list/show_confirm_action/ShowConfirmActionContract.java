package belvedex.coop.movil.features.driver_task_list.show_confirm_action;

import belvedex.coop.common.dto.support.CoordinatesDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

public interface ShowConfirmActionContract {

	/**
	 * executeSuccess receives the task id, so the caller can tell which task changed state.
	 */
	interface View extends LoadingView<Presenter> {
		/**
		 * display a feedback on succesfully executed action.
		 */
		void executeSuccess(int taskId);

	}

	interface Presenter extends BasePresenter {
		/**
		 * Executes the action for the current task with the given coordinates.
		 * @param coords
		 */
		void execute(CoordinatesDto coords);
	}

}
