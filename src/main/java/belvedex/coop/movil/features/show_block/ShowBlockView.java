/*
 * View contract for the block lookup screen, adding showBlock to the inherited LoadingView
 * methods.
 */
package belvedex.coop.movil.features.show_block;

import belvedex.coop.common.dto.BlockDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;

public interface ShowBlockView extends LoadingView<BasePresenter> {

    void showBlock(final BlockDto blockDto);
}
