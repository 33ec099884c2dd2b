/*
 * Pairs the area list view, which shows area items or errors and can finish, with a presenter that
 * stores the chosen area and logs out.
 */
package belvedex.coop.movil.features.area_list;

import belvedex.coop.common.dto.AreaDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.BaseView;

import java.util.List;

public interface AreaListContract {
    interface View extends BaseView<Presenter> {
        void showAreas(List<AreaItem> areas);
        void showError(String message);
        void finish();
    }

    interface Presenter extends BasePresenter {
        void saveCurrentArea(AreaDto area);
        void logout();
    }
}
