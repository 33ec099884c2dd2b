/*
 * Extends the truck DTO with two Integer id arrays, one for areas and one for clients. Each array
 * is stored and returned as given, and both stay null until their setters run.
 */
package belvedex.coop.common.dto.params.catalogs;

import belvedex.coop.common.dto.TruckDto;

public class TruckParams extends TruckDto {
    Integer[] areasId;

    Integer[] clientsId;

    public TruckParams() {
        super();
    }

    public Integer[] getAreasId() {
        return areasId;
    }

    public void setAreasId(Integer[] areasId) {
        this.areasId = areasId;
    }

    public Integer[] getClientsId() {
        return clientsId;
    }

    public void setClientsId(Integer[] clientsId) {
        this.clientsId = clientsId;
    }

}
