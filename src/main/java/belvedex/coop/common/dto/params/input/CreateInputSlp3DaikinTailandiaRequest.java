/*
 * Holds one request to create an input. It carries container, client and client warehouse ids as
 * ints, a reentry date and time, five text fields (description, document, cartaPorte, pedimento,
 * businessUnit) and a list of item DTOs. Values are only held and returned. With only the implicit
 * default constructor, every field must be set through its setter.
 */
package belvedex.coop.common.dto.params.input;

import belvedex.coop.common.dto.operation.Slp3DaikinTailandiaDto;

import java.time.LocalDateTime;
import java.util.List;

public class CreateInputSlp3DaikinTailandiaRequest {

    /**
     * The three ids are primitive ints, so an id that was never set reads as 0 rather than null,
     * and 0 cannot be told apart from a real id here.
     */
    int containerId;
    int clientId;
    /**
     * LocalDateTime carries no zone or offset, so the value stands in whatever local time the
     * sender used.
     */
    LocalDateTime reentry;
    String description;
    String document;
    String cartaPorte;
    String pedimento;
    String businessUnit;
    int clientWarehouseId;

    List<Slp3DaikinTailandiaDto> items;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public LocalDateTime getReentry() {
        return reentry;
    }

    public void setReentry(LocalDateTime reentry) {
        this.reentry = reentry;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getCartaPorte() {
        return cartaPorte;
    }

    public void setCartaPorte(String cartaPorte) {
        this.cartaPorte = cartaPorte;
    }

    public String getPedimento() {
        return pedimento;
    }

    public void setPedimento(String pedimento) {
        this.pedimento = pedimento;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    public int getClientWarehouseId() {
        return clientWarehouseId;
    }

    public void setClientWarehouseId(int clientWarehouseId) {
        this.clientWarehouseId = clientWarehouseId;
    }

    public List<Slp3DaikinTailandiaDto> getItems() {
        return items;
    }

    public void setItems(List<Slp3DaikinTailandiaDto> items) {
        this.items = items;
    }

}
