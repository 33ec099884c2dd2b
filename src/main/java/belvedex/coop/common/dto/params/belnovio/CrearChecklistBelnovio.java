/*
 * Payload for creating a checklist: an activoFijo given by both id and folio, plus the list of
 * answers in respuestasConNo.
 */
package belvedex.coop.common.dto.params.belnovio;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * With NON_DEFAULT, an activoFijoId of 0 or a null folio or list is omitted, so the receiver sees
 * no key rather than a zero.
 */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CrearChecklistBelnovio {
    int activoFijoId;
    String activoFijoFolio;
    /**
     * Each element follows ChecklistRespuestaBelnovio's own NON_DEFAULT rule, so zero ids inside
     * the answers are dropped too.
     */
    List<ChecklistRespuestaBelnovio> respuestasConNo;

    public int getActivoFijoId() {
        return activoFijoId;
    }

    public void setActivoFijoId(int activoFijoId) {
        this.activoFijoId = activoFijoId;
    }

    public String getActivoFijoFolio() {
        return activoFijoFolio;
    }

    public void setActivoFijoFolio(String activoFijoFolio) {
        this.activoFijoFolio = activoFijoFolio;
    }

    public List<ChecklistRespuestaBelnovio> getRespuestasConNo() {
        return respuestasConNo;
    }

    public void setRespuestasConNo(List<ChecklistRespuestaBelnovio> respuestasConNo) {
        this.respuestasConNo = respuestasConNo;
    }
}
