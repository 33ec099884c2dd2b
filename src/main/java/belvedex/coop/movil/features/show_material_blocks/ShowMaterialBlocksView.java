/*
 * View contract for the material blocks screen, adding showBlocks to the inherited LoadingView
 * methods so the presenter can deliver the fetched list.
 */
package belvedex.coop.movil.features.show_material_blocks;

import belvedex.coop.common.dto.BlockDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

import java.util.List;

public interface ShowMaterialBlocksView extends LoadingView<BasePresenter> {

    void showBlocks(List<BlockDto> blockDtos);
}
