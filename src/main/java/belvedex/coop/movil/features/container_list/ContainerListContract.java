package belvedex.coop.movil.features.container_list;

import belvedex.coop.common.dto.params.vigilance.OpenContainersParams;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

public interface ContainerListContract {

    /**
     * Views here also get the loading methods of LoadingView, bound to this contract's Presenter.
     */
    interface View extends LoadingView<ContainerListContract.Presenter> {

        /**
         * Establece la lista de contenedores
         */
        void setContainers(OpenContainersParams containers);

        /**
         * Muestra una vista indicando que no hay elementos
         */
        void showEmptyView();
    }

    interface Presenter extends BasePresenter {

        /**
         * Carga los contenedores
         *
         * @param clientId cliente por el que se filtra; 0 para todos
         */
        void loadContainers(boolean arrived, int clientId, String businessUnit, String company, String trailer);
    }
}
