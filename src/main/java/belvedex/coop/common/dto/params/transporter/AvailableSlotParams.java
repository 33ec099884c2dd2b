/*
 * Describes one time slot by its scheduled count, transport count, remaining availability and a
 * clients string, where availability is derived only in the four-argument constructor.
 */
package belvedex.coop.common.dto.params.transporter;

import java.time.LocalDateTime;

public class AvailableSlotParams {
	LocalDateTime time;
	int scheduled;
	int transports;
	int available;
	String clients;
	
	public AvailableSlotParams() {
		
	}
	
	public AvailableSlotParams(LocalDateTime time, int scheduled, int transports, String clients) {
		this.time = time;
		this.scheduled = scheduled;
		this.transports = transports;
		// Availability is scheduled minus transports: 5 scheduled and 3 transports give 2, and 2
		// and 4 give -2 because nothing clamps the result. setScheduled and setTransports do not
		// recompute it later.
		this.available = scheduled - transports;
		this.clients = clients;
	}
	
	public LocalDateTime getTime() {
		return time;
	}
	
	public void setTime(LocalDateTime time) {
		this.time = time;
	}
	
	public int getScheduled() {
		return scheduled;
	}
	
	public void setScheduled(int scheduled) {
		this.scheduled = scheduled;
	}
	
	public int getTransports() {
		return transports;
	}
	
	public void setTransports(int transports) {
		this.transports = transports;
	}
	
	public int getAvailable() {
		return available;
	}
	
	/**
	 * Writes the value directly, so after this call it can differ from scheduled minus transports.
	 */
	public void setAvailable(int available) {
		this.available = available;
	}
	
	public String getClients() {
    	return clients;
	}
	
	public void setClients(String clients) {
    	this.clients = clients;
	}	
}
