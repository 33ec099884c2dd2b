/*
 * Pairs a list of IdNameDescriptionBelnovio entries with one ChecklistBelnovio; both start null
 * and are stored as given.
 */
package belvedex.coop.common.dto.params.belnovio;

import java.util.List;

public class InfoParaCrearChecklist {
    List<IdNameDescriptionBelnovio> activosFijos;
    ChecklistBelnovio checklist;

    /**
     * Returns the stored list itself, so a caller's changes to it show up here.
     */
    public List<IdNameDescriptionBelnovio> getActivosFijos() {
        return activosFijos;
    }

    public void setActivosFijos(List<IdNameDescriptionBelnovio> activosFijos) {
        this.activosFijos = activosFijos;
    }

    public ChecklistBelnovio getChecklist() {
        return checklist;
    }

    public void setChecklist(ChecklistBelnovio checklist) {
        this.checklist = checklist;
    }
}
