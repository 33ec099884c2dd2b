/*
 * Pairs a list of ClientDto with a valeServicios flag. Both are set together through the
 * two-argument constructor or one by one through the setters.
 */
package belvedex.coop.common.dto.params.shipment;

import belvedex.coop.common.dto.ClientDto;

import java.util.List;

public class ClientsForEmbarkParams {
  List<ClientDto> clients;
  boolean valeServicios;

  public ClientsForEmbarkParams() {
  }

  /**
   * Keeps the caller's list reference itself, so later changes to that list are visible through
   * getClients.
   */
  public ClientsForEmbarkParams(List<ClientDto> clients, boolean valeServicios) {
    this.clients = clients;
    this.valeServicios = valeServicios;
  }

  public List<ClientDto> getClients() {
    return clients;
  }

  public void setClients(List<ClientDto> clients) {
    this.clients = clients;
  }

  public boolean isValeServicios() {
    return valeServicios;
  }

  public void setValeServicios(boolean valeServicios) {
    this.valeServicios = valeServicios;
  }
}
