package belvedex.coop.movil.data.network.dto;

import belvedex.coop.common.dto.AreaDto;
import belvedex.coop.common.dto.ClientDto;
import belvedex.coop.common.dto.PersonDto;

import java.util.List;

/**
 * The logged-in user as the login answer sends it, and as SessionPrefs stores it in JSON: the
 * person, the areas and clients it may work with, and its permissions as authorities.
 */
public class CoopUserDetails {

    PersonDto person;

    List<AreaDto> areas;

    List<ClientDto> clients;

    /**
     * When true the user passes every permission and role check, whatever its authorities.
     */
    boolean todopoderoso;

    List<GrantedAuthority> authorities;

    public PersonDto getPerson() {
        return person;
    }

    public List<AreaDto> getAreas() {
        return areas;
    }

    public List<ClientDto> getClients() {
        return clients;
    }

    public boolean isTodopoderoso() {
        return todopoderoso;
    }

    public List<GrantedAuthority> getAuthorities() {
        return authorities;
    }
}
