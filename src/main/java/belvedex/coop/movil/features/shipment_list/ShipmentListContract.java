/*
 * Pairs the shipment list screen's view, which shows rows or an empty state, with a presenter that
 * loads shipments on request.
 */
package belvedex.coop.movil.features.shipment_list;

import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

import java.util.List;

public class ShipmentListContract {

    interface View extends LoadingView<Presenter> {

        void setShipments(List<ShipmentItem> result);

        void showEmptyView();
    }

    interface Presenter extends BasePresenter {

        void loadShipments();
    }
}
