/*
 * Adds to the shared loading view the callback that delivers a finished search's material list.
 */
package belvedex.coop.movil.features.search_material;

import belvedex.coop.common.dto.MaterialDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

import java.util.List;

public interface SearchMaterialView extends LoadingView<BasePresenter> {
    void showMaterials(List<MaterialDto> materials);
}
