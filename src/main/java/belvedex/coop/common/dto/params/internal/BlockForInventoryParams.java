/*
 * Pairs one block with a flag named hasMedida, built either empty for setter use or in one step
 * through the two-argument constructor; the fields are package-private, so classes in this package
 * can read them directly.
 */
package belvedex.coop.common.dto.params.internal;

import belvedex.coop.common.dto.BlockDto;

public class BlockForInventoryParams {
	BlockDto block;
	boolean hasMedida;
	
	public BlockForInventoryParams() {
		
	}

	public BlockForInventoryParams(BlockDto block, boolean hasMedida) {
		super();
		this.block = block;
		this.hasMedida = hasMedida;
	}

	public BlockDto getBlock() {
		return block;
	}

	public void setBlock(BlockDto block) {
		this.block = block;
	}

	public boolean isHasMedida() {
		return hasMedida;
	}

	public void setHasMedida(boolean hasMedida) {
		this.hasMedida = hasMedida;
	}
}
