/*
 * Carries a tally of blocks by count state together with the block list itself, set either through
 * the eight-argument constructor or through setters after the empty one.
 */
package belvedex.coop.common.dto.params.internal;

import belvedex.coop.common.dto.BlockGeneralInventoryDto;

import java.util.List;

public class GiSemaphoreResponse {
	int pending;
	int uncountable;
	int countedOk;
	int countedCorrected;
	int countedNew;
	int countedError;
	/**
	 * Each counter is a plain int set on its own; nothing in this class makes the six state counts
	 * add up to total, so whoever builds the response must keep them consistent.
	 */
	int total;
	
	/**
	 * Stored by reference from the constructor or setter, so later changes to the caller's list
	 * show up here; it stays null when the object is built empty.
	 */
	List<BlockGeneralInventoryDto> blocks;
	
	public GiSemaphoreResponse() {
		
	}

	/**
	 * The arguments are positional and most share the int type, so swapping two counts still
	 * compiles; the order is pending, uncountable, ok, corrected, new, error, then total.
	 */
	public GiSemaphoreResponse(
			int pending, 
			int uncountable, 
			int countedOk, 
			int countedCorrected,
			int countedNew,
			int countedError, 
			int total,
			List<BlockGeneralInventoryDto> blocks) {
		
		this.pending = pending;
		this.uncountable = uncountable;
		this.countedOk = countedOk;
		this.countedCorrected = countedCorrected;
		this.countedNew = countedNew;
		this.countedError = countedError;
		this.total = total;
		this.blocks = blocks;
	}

	public int getPending() {
		return pending;
	}

	public void setPending(int pending) {
		this.pending = pending;
	}

	public int getUncountable() {
		return uncountable;
	}

	public void setUncountable(int uncountable) {
		this.uncountable = uncountable;
	}

	public int getCountedOk() {
		return countedOk;
	}

	public void setCountedOk(int countedOk) {
		this.countedOk = countedOk;
	}

	public int getCountedCorrected() {
		return countedCorrected;
	}

	public void setCountedCorrected(int countedCorrected) {
		this.countedCorrected = countedCorrected;
	}

	public int getCountedNew() {
		return countedNew;
	}

	public void setCountedNew(int countedNew) {
		this.countedNew = countedNew;
	}

	public int getCountedError() {
		return countedError;
	}

	public void setCountedError(int countedError) {
		this.countedError = countedError;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<BlockGeneralInventoryDto> getBlocks() {
		return blocks;
	}

	public void setBlocks(List<BlockGeneralInventoryDto> blocks) {
		this.blocks = blocks;
	}
}
