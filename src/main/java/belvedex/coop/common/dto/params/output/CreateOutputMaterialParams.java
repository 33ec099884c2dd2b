/*
 * Splits block items into two lists, available and unavailable, filled either by the two-argument
 * constructor or by setters after the empty one.
 */
package belvedex.coop.common.dto.params.output;

import belvedex.coop.common.dto.operation.BlockItemDto;

import java.util.List;

public class CreateOutputMaterialParams {
	List<BlockItemDto> blocksAvailable;
	List<BlockItemDto> blocksUnavailable;
	
	public CreateOutputMaterialParams() {
		
	}

	/**
	 * Keeps the given lists as they are; passing null leaves that side null rather than empty, so
	 * readers must check before iterating.
	 */
	public CreateOutputMaterialParams(List<BlockItemDto> blocksAvailable, List<BlockItemDto> blocksUnavailable) {
		super();
		this.blocksAvailable = blocksAvailable;
		this.blocksUnavailable = blocksUnavailable;
	}

	public List<BlockItemDto> getBlocksAvailable() {
		return blocksAvailable;
	}

	public void setBlocksAvailable(List<BlockItemDto> blocksAvailable) {
		this.blocksAvailable = blocksAvailable;
	}

	public List<BlockItemDto> getBlocksUnavailable() {
		return blocksUnavailable;
	}

	public void setBlocksUnavailable(List<BlockItemDto> blocksUnavailable) {
		this.blocksUnavailable = blocksUnavailable;
	}
}
