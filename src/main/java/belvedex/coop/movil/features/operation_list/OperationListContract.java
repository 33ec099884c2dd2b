/*
 * Pairs the list view, which shows rows, the empty state, loading and errors, with a presenter
 * that fetches the operations.
 */
package belvedex.coop.movil.features.operation_list;

import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

import java.util.List;

public interface OperationListContract {

    interface View extends LoadingView<Presenter> {

        void setOperations(List<OperationItem> operationItems);

        void showEmptyView();

    }

    interface Presenter extends BasePresenter {
        void loadOperations();
    }

}
