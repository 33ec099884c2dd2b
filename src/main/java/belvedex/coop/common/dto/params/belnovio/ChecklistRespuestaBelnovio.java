/*
 * One checklist answer carrying a preguntaId, free-text comments and an incidenciaId, written to
 * JSON by Jackson.
 */
package belvedex.coop.common.dto.params.belnovio;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * NON_DEFAULT drops any field holding its type's default, so an id of 0 or null comments leave no
 * key at all in the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ChecklistRespuestaBelnovio {
    int preguntaId;
    String comentarios;
    int incidenciaId;

    public int getPreguntaId() {
        return preguntaId;
    }

    public void setPreguntaId(int preguntaId) {
        this.preguntaId = preguntaId;
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
    }

    public int getIncidenciaId() {
        return incidenciaId;
    }

    public void setIncidenciaId(int incidenciaId) {
        this.incidenciaId = incidenciaId;
    }
}
