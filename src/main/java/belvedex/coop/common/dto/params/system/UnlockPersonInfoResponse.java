/*
 * Carries a list of person locks and a list of id/value responsibles in one response object,
 * filled either by the two-argument constructor or by the empty constructor plus setters.
 */
package belvedex.coop.common.dto.params.system;

import belvedex.coop.common.dto.params.IdValueParam;

import java.util.List;

public class UnlockPersonInfoResponse {
	List<PersonLockResponse> locks;
	List<IdValueParam> responsibles;
	
	public UnlockPersonInfoResponse() {
		
	}
	
	/**
	 * Stores both list references as given, with no copy and no null check, so later changes the
	 * caller makes to either list show through the getters.
	 */
	public UnlockPersonInfoResponse(List<PersonLockResponse> locks, List<IdValueParam> responsibles) {
		this.locks = locks;
		this.responsibles = responsibles;
	}

	public List<PersonLockResponse> getLocks() {
    	return locks;
	}

	public void setLocks(List<PersonLockResponse> locks) {
    	this.locks = locks;
	}

	public List<IdValueParam> getResponsibles() {
    	return responsibles;
	}

	public void setResponsibles(List<IdValueParam> responsibles) {
    	this.responsibles = responsibles;
	}
}
