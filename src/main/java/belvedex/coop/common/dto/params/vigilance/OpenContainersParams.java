/*
 * Bundles four lists: ContainerDto containers, ClientDto clients, and company and trailer names
 * held as plain strings. Each list has a getter and a setter.
 */
package belvedex.coop.common.dto.params.vigilance;

import belvedex.coop.common.dto.ClientDto;
import belvedex.coop.common.dto.ContainerDto;
import java.util.List;

public class OpenContainersParams {

    /**
     * Each setter stores the list reference it receives without copying it, so later changes made
     * by the caller show through the getter. Each list is null until it is set.
     */
    private List<ContainerDto> containers;
    private List<ClientDto> clients;
    private List<String> companies;
    private List<String> trailers;

    public List<ContainerDto> getContainers() {
        return containers;
    }

    public void setContainers(List<ContainerDto> containers) {
        this.containers = containers;
    }

    public List<ClientDto> getClients() {
        return clients;
    }

    public void setClients(List<ClientDto> clients) {
        this.clients = clients;
    }

    public List<String> getCompanies() {
        return companies;
    }

    public void setCompanies(List<String> companies) {
        this.companies = companies;
    }

    public List<String> getTrailers() {
        return trailers;
    }

    public void setTrailers(List<String> trailers) {
        this.trailers = trailers;
    }

}
