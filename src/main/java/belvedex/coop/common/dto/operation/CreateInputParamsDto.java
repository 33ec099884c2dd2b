/*
 * Collects everything a caller supplies to create an input operation: the container, client and
 * client warehouse ids, a reentry date, description and document references, a business unit, the
 * items being entered, a request flag, and Anexo 24 operation data with its invoices and invoice
 * items. The class only stores and returns these values. It does not validate them and does not
 * check that the lists agree with each other.
 */
package belvedex.coop.common.dto.operation;

import belvedex.coop.common.dto.Anexo24InvoiceDto;
import belvedex.coop.common.dto.Anexo24InvoiceItemDto;
import belvedex.coop.common.dto.Anexo24OperationDto;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

public class CreateInputParamsDto implements Serializable {

    /**
     * Integer ids default to 0 when never set, so an unset id cannot be told apart from an
     * explicit 0.
     */
    int containerId;
    int clientId;
    /**
     * Stays null unless the caller sets a reentry date.
     */
    LocalDateTime reentry;
    String description;
    String document;
    String cartaPorte;
    String pedimento;
    String businessUnit;
    /**
     * Null until setItems is called. Callers that iterate over it must handle that case.
     */
    List<InputItemDto> items;
    int clientWarehouseId;
    boolean request;
    /**
     * Operation-level Anexo 24 data, carried alongside the invoice lists below.
     */
    Anexo24OperationDto anexo24;
    List<Anexo24InvoiceDto> invoices;
    List<Anexo24InvoiceItemDto> invoiceItems;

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

    public List<InputItemDto> getItems() {
        return items;
    }

    /**
     * Stores the given list reference as it is, so later changes the caller makes to that list
     * show up through getItems.
     */
    public void setItems(List<InputItemDto> items) {
        this.items = items;
    }

    public int getClientWarehouseId() {
        return clientWarehouseId;
    }

    public void setClientWarehouseId(int clientWarehouseId) {
        this.clientWarehouseId = clientWarehouseId;
    }

    public boolean isRequest() {
        return request;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }

    public Anexo24OperationDto getAnexo24() {
        return anexo24;
    }

    public void setAnexo24(Anexo24OperationDto anexo24) {
        this.anexo24 = anexo24;
    }

    public List<Anexo24InvoiceDto> getInvoices() {
        return invoices;
    }

    /**
     * Stores the given invoice list reference unchanged, the same way setItems does.
     */
    public void setInvoices(List<Anexo24InvoiceDto> invoices) {
        this.invoices = invoices;
    }

    public List<Anexo24InvoiceItemDto> getInvoiceItems() {
        return invoiceItems;
    }

    public void setInvoiceItems(List<Anexo24InvoiceItemDto> invoiceItems) {
        this.invoiceItems = invoiceItems;
    }

    /**
     * Prints the items through each InputItemDto's own toString. It leaves out clientWarehouseId
     * and the three Anexo 24 fields.
     */
    @Override
    public String toString() {
        return "CreateInputParamsDto [containerId=" + containerId + ", clientId=" + clientId + ", reentry=" + reentry
                + ", description=" + description + ", document=" + document + ", cartaPorte=" + cartaPorte
                + ", pedimento=" + pedimento + ", businessUnit=" + businessUnit + ", items=" + items + ", request="
                + request + "]";
    }

}
