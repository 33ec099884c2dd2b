package belvedex.coop.common.dto.transporter;

public class TruckProgrammedDto {

    private int id;
    private String truckName;
    private String truckDescription;
    private String truckType;
    private boolean truckClientTransport;
    private String truckAreasCache;

    public TruckProgrammedDto() {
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

}
