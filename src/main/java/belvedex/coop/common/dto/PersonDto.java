/*
 * Holds a person's id, first and second names and role. Only the two names have setters, so Java
 * callers can read id and role but cannot change them.
 */
package belvedex.coop.common.dto;

public class PersonDto {

    private int id;
    private String firstName;
    private String secondName;
    private String role;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getRole() {
        return role;
    }

}
