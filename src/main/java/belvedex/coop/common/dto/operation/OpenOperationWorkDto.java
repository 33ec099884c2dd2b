/*
 * Represents one open operation as a work row keyed by a string that Common.outputKey builds from
 * the operation id and promised delivery time. A row can be built from just those two values or
 * copied from an OpenOperationDto, which also brings in client, area, creation, subtype and
 * description. Six int counters, a total and six BigDecimal percent fields are filled later
 * through setters; nothing in the class derives totals or percentages from the counts. Equality
 * and hashing rest only on the key string, so counters can change while a row sits in a set or
 * map.
 */
package belvedex.coop.common.dto.operation;

import belvedex.coop.common.utils.Common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

public class OpenOperationWorkDto implements Serializable {
    /**
     * Computed once in each constructor. setOutputId and setPromiseDelivery do not recompute it,
     * so after either call the key can disagree with those fields.
     */
    String id;

    int outputId;

    int clientId;

    String client;

    int areaId;

    LocalDateTime creation;

    String subtype;

    String description;

    LocalDateTime promiseDelivery;

    /**
     * Counters start at 0, and total is stored independently, so it equals their sum only if the
     * caller sets it that way.
     */
    int porProgramar;

    int porSurtir;

    int porPreembarcar;

    int porEmbarcar;

    int enTransito;

    int esperaDoctos;

    int total;

    /**
     * Percent fields stay null until set; no scale or base is imposed here.
     */
    BigDecimal porProgramarPercent;

    BigDecimal porSurtirPercent;

    BigDecimal porPreembarcarPercent;

    BigDecimal porEmbarcarPercent;

    BigDecimal enTransitoPercent;

    BigDecimal esperaDoctosPercent;

    String shipments;

    /**
     * Starts as an empty string rather than null, so getBgColor returns non-null unless null is
     * set explicitly.
     */
    String bgColor = "";

    /**
     * Sets only id, outputId and promiseDelivery; client and the other text fields stay null, and
     * the ids stay 0.
     */
    public OpenOperationWorkDto(int outputId, LocalDateTime promiseDelivery) {
        this.id = Common.outputKey(outputId, promiseDelivery);
        this.outputId = outputId;
        this.promiseDelivery = promiseDelivery;
    }
    /**
     * Copies only the fields assigned below; the flags, container and timing data of
     * OpenOperationDto are not carried over. A null argument throws at the first getter call.
     */
    public OpenOperationWorkDto(OpenOperationDto o) {
        this.id = Common.outputKey(o.getId(), o.getPromiseDelivery());
        this.outputId = o.getId();
        this.clientId = o.getClientId();
        this.client = o.getClient();
        this.areaId = o.getAreaId();
        this.creation = o.getCreation();
        this.subtype = o.getSubtype();
        this.description = o.getDescription();
        this.promiseDelivery = o.getPromiseDelivery();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOutputId() {
        return outputId;
    }

    public void setOutputId(int outputId) {
        this.outputId = outputId;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public LocalDateTime getCreation() {
        return creation;
    }

    public void setCreation(LocalDateTime creation) {
        this.creation = creation;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public LocalDateTime getPromiseDelivery() {
        return promiseDelivery;
    }

    public void setPromiseDelivery(LocalDateTime promiseDelivery) {
        this.promiseDelivery = promiseDelivery;
    }

    public int getPorProgramar() {
        return porProgramar;
    }

    public void setPorProgramar(int porProgramar) {
        this.porProgramar = porProgramar;
    }

    public int getPorSurtir() {
        return porSurtir;
    }

    public void setPorSurtir(int porSurtir) {
        this.porSurtir = porSurtir;
    }

    public int getPorPreembarcar() {
        return porPreembarcar;
    }

    public void setPorPreembarcar(int porPreembarcar) {
        this.porPreembarcar = porPreembarcar;
    }

    public int getPorEmbarcar() {
        return porEmbarcar;
    }

    public void setPorEmbarcar(int porEmbarcar) {
        this.porEmbarcar = porEmbarcar;
    }

    public int getEnTransito() {
        return enTransito;
    }

    public void setEnTransito(int enTransito) {
        this.enTransito = enTransito;
    }

    public int getEsperaDoctos() {
        return esperaDoctos;
    }

    public void setEsperaDoctos(int esperaDoctos) {
        this.esperaDoctos = esperaDoctos;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public BigDecimal getPorProgramarPercent() {
        return porProgramarPercent;
    }

    public void setPorProgramarPercent(BigDecimal porProgramarPercent) {
        this.porProgramarPercent = porProgramarPercent;
    }

    public BigDecimal getPorSurtirPercent() {
        return porSurtirPercent;
    }

    public void setPorSurtirPercent(BigDecimal porSurtirPercent) {
        this.porSurtirPercent = porSurtirPercent;
    }

    public BigDecimal getPorPreembarcarPercent() {
        return porPreembarcarPercent;
    }

    public void setPorPreembarcarPercent(BigDecimal porPreembarcarPercent) {
        this.porPreembarcarPercent = porPreembarcarPercent;
    }

    public BigDecimal getPorEmbarcarPercent() {
        return porEmbarcarPercent;
    }

    public void setPorEmbarcarPercent(BigDecimal porEmbarcarPercent) {
        this.porEmbarcarPercent = porEmbarcarPercent;
    }

    public BigDecimal getEnTransitoPercent() {
        return enTransitoPercent;
    }

    public void setEnTransitoPercent(BigDecimal enTransitoPercent) {
        this.enTransitoPercent = enTransitoPercent;
    }

    public BigDecimal getEsperaDoctosPercent() {
        return esperaDoctosPercent;
    }

    public void setEsperaDoctosPercent(BigDecimal esperaDoctosPercent) {
        this.esperaDoctosPercent = esperaDoctosPercent;
    }

    public String getShipments() {
        return shipments;
    }

    public void setShipments(String shipments) {
        this.shipments = shipments;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    @Override
    public int hashCode() {
        // Uses only id, so a null id set through setId throws here. Changing id while the object
        // is in a HashSet or HashMap leaves it under its old hash, and lookups then miss it.
        return this.id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Pattern-matching instanceof returns false for null. Rows whose id strings match are
        // equal even when their counters, client or colour differ; for example, after setId("A")
        // on two rows, one with porSurtir 3 and one with porSurtir 9 compare equal.
        if (obj instanceof OpenOperationWorkDto other)
            return this.getId().equals(other.getId());
        return false;
    }
}
