/*
 * Maps one checklist incident record to and from JSON with Jackson: an id, a creation time, a
 * creator, report text and an incidencias count.
 */
package belvedex.coop.common.dto.params.belnovio;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.LocalDateTime;

/**
 * ignoreUnknown lets a payload carry extra properties without failing the read; properties it
 * lacks keep their defaults, 0 or null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChecklistIncidenciaBelnovio {
    int id;
    LocalDateTime creacion;
    String creador;
    String reporte;
    /**
     * A plain count, not a list of incidents; nothing here ties it to any other field.
     */
    int incidencias;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public LocalDateTime getCreacion() {
        return creacion;
    }

    public void setCreacion(LocalDateTime creacion) {
        this.creacion = creacion;
    }

    public String getCreador() {
        return creador;
    }

    public void setCreador(String creador) {
        this.creador = creador;
    }

    public String getReporte() {
        return reporte;
    }

    public void setReporte(String reporte) {
        this.reporte = reporte;
    }

    public int getIncidencias() {
        return incidencias;
    }

    public void setIncidencias(int incidencias) {
        this.incidencias = incidencias;
    }
}
