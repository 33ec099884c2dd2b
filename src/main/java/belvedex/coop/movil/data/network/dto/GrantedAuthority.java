/*
 * Holds a single authority string, read and written only through its getter and setter.
 */
package belvedex.coop.movil.data.network.dto;

public class GrantedAuthority {

    String authority;

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }
}
