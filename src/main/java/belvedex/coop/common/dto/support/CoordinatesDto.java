/*
 * Holds a latitude and longitude pair as doubles. The no-arg constructor leaves both at 0.0, and
 * there are no setters, so the values only come from the second constructor.
 */
package belvedex.coop.common.dto.support;

public class CoordinatesDto {

    private double latitude;
    private double longitude;

    public CoordinatesDto() {
    }

    public CoordinatesDto(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
