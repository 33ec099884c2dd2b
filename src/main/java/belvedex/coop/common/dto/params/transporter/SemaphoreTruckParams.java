/*
 * Holds one truck's descriptive fields together with a timeline of SemaphoreSlotParams and a
 * timelines count. The two filling constructors set disjoint parts. The DTO constructor copies the
 * truck fields and leaves timeline null and timelines at 0. The list constructor sets the timeline
 * and a count of 1, and leaves the truck fields at their defaults. A caller that needs both parts
 * must pick one constructor and supply the rest through setters.
 */
package belvedex.coop.common.dto.params.transporter;

import belvedex.coop.common.dto.transporter.TruckProgrammedDto;

import java.util.List;

public class SemaphoreTruckParams {
	int id;
	String truckName;
	String truckDescription;
	String truckType;
	boolean truckClientTransport;
	String truckAreasCache;	
	List<SemaphoreSlotParams> timeline;
	/**
	 * Plain counter separate from the list, so setTimeline does not update it and it can disagree
	 * with the timeline's size.
	 */
	int timelines;
	
	public SemaphoreTruckParams() {
		
	}
	
	/**
	 * Copies six truck fields one by one, so dto must be non-null or the first getter call throws
	 * NullPointerException; timeline and timelines are left untouched.
	 */
	public SemaphoreTruckParams(TruckProgrammedDto dto) {
		this.id = dto.getId();
		this.truckName = dto.getTruckName();
		this.truckDescription = dto.getTruckDescription();
		this.truckType = dto.getTruckType();
		this.truckClientTransport = dto.isTruckClientTransport();
		this.truckAreasCache = dto.getTruckAreasCache();
	}
	
	/**
	 * Keeps the list reference as given and records a single timeline, while id stays 0 and every
	 * truck string stays null.
	 */
	public SemaphoreTruckParams(List<SemaphoreSlotParams> timeline) {
		this.timeline = timeline;
		this.timelines = 1;
	}

	public int getId() {
    	return id;
	}

	public void setId(int id) {
    	this.id = id;
	}

	public String getTruckName() {
    	return truckName;
	}

	public void setTruckName(String truckName) {
    	this.truckName = truckName;
	}

	public String getTruckDescription() {
    	return truckDescription;
	}

	public void setTruckDescription(String truckDescription) {
    	this.truckDescription = truckDescription;
	}

	public String getTruckType() {
    	return truckType;
	}

	public void setTruckType(String truckType) {
    	this.truckType = truckType;
	}

	public boolean isTruckClientTransport() {
    	return truckClientTransport;
	}

	public void setTruckClientTransport(boolean truckClientTransport) {
    	this.truckClientTransport = truckClientTransport;
	}

	public String getTruckAreasCache() {
    	return truckAreasCache;
	}

	public void setTruckAreasCache(String truckAreasCache) {
    	this.truckAreasCache = truckAreasCache;
	}

	public List<SemaphoreSlotParams> getTimeline() {
    	return timeline;
	}

	public void setTimeline(List<SemaphoreSlotParams> timeline) {
    	this.timeline = timeline;
	}

	public int getTimelines() {
    	return timelines;
	}

	public void setTimelines(int timelines) {
    	this.timelines = timelines;
	}	
}
