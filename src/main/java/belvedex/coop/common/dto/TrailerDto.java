/*
 * Holds a trailer id and name, read through getters only.
 */
package belvedex.coop.common.dto;

public class TrailerDto {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
