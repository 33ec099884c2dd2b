/*
 * Holds a truck id, name and description, each read through a getter only.
 */
package belvedex.coop.common.dto;

public class TruckDto {

    private int id;
    private String name;
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

}
