/*
 * Groups three separately set lists into one holder: drivers, trailers, and trucks with their
 * availability. Only the implicit no-argument constructor exists, so each list stays null until
 * its setter is called.
 */
package belvedex.coop.common.dto.params.transporter;

import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.common.dto.TrailerDto;
import belvedex.coop.common.dto.transporter.TruckAvailabilityDto;

import java.util.List;

public class AvailableParams {
	List<PersonDto> drivers;
	List<TrailerDto> trailers;
	/**
	 * Trucks are held as TruckAvailabilityDto, which carries availability, while drivers and
	 * trailers use the plain person and trailer DTOs.
	 */
	List<TruckAvailabilityDto> trucks;
	
	public List<PersonDto> getDrivers() {
    	return drivers;
	}
	
	public void setDrivers(List<PersonDto> drivers) {
    	this.drivers = drivers;
	}
	
	public List<TruckAvailabilityDto> getTrucks() {
    	return trucks;
	}
	
	public void setTrucks(List<TruckAvailabilityDto> trucks) {
    	this.trucks = trucks;
	}
	
	public List<TrailerDto> getTrailers() {
    	return trailers;
	}
	
	public void setTrailers(List<TrailerDto> trailers) {
    	this.trailers = trailers;
	}
}
