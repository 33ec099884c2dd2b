/*
 * Bundles the open outputs and their parcel-label blocks into one response, built only through its
 * two-argument constructor because no no-argument constructor exists.
 */
package belvedex.coop.common.dto.params.output;

import belvedex.coop.common.dto.BlockOutputParcelLabelWorkDto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * With NON_NULL, a null outputs or blocks list is left out of the JSON instead of being written as
 * null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OutputWorkScreen {
	List<OpenOutputWork> outputs;
	List<BlockOutputParcelLabelWorkDto> blocks;
	
	public OutputWorkScreen(List<OpenOutputWork> outputs, List<BlockOutputParcelLabelWorkDto> blocks) {
		super();
		this.outputs = outputs;
		this.blocks = blocks;
	}
	
	public List<OpenOutputWork> getOutputs() {
		return outputs;
	}
	public void setOutputs(List<OpenOutputWork> outputs) {
		this.outputs = outputs;
	}
	public List<BlockOutputParcelLabelWorkDto> getBlocks() {
		return blocks;
	}
	public void setBlocks(List<BlockOutputParcelLabelWorkDto> blocks) {
		this.blocks = blocks;
	}
}
