/*
 * Describes a programmed truck by its id, name, description, type, a client-transport flag and a
 * truckAreasCache string. Every field has a getter and no setter.
 */
package belvedex.coop.common.dto.transporter;

public class TruckProgrammedDto {

    private int id;
    private String truckName;
    private String truckDescription;
    private String truckType;
    private boolean truckClientTransport;
    /**
     * truckAreasCache is held as a single String, and this class never parses or splits it.
     */
    private String truckAreasCache;

    public int getId() {
        return id;
    }

    public String getTruckName() {
        return truckName;
    }

    public String getTruckDescription() {
        return truckDescription;
    }

    public String getTruckType() {
        return truckType;
    }

    public boolean isTruckClientTransport() {
        return truckClientTransport;
    }

    public String getTruckAreasCache() {
        return truckAreasCache;
    }

}
