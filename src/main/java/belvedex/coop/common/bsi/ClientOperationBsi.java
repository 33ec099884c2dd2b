/*
 * Declares bulk edits on blocks: each setter takes the acting person id, a list of block ids and
 * one value (a reference string, selection string or quarantine flag). quarantineConciliation
 * turns rows of string arrays into comparative report entries.
 */
package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.params.reports.QuarantineComparativeReport;

import java.util.List;

public interface ClientOperationBsi {

    void setReferenceTwo(int personId, List<Integer> blockIds, String reference);

    void massiveChanges(int personId, int quantity, List<Integer> selection, String reference);

    void setReferenceThree(int personId, List<Integer> blockIds, String reference);
    
    void setReference(int personId, List<Integer> blockIds, String reference);

    void setQuarantine(int personId, List<Integer> blockIds, boolean quarantined);

    List<QuarantineComparativeReport> quarantineConciliation(int clientId, List<String[]> rows);

    void setSelection(int personId, List<Integer> blockIds, String selection);

    void setReferenceFour(int personId, List<Integer> blockIds, String reference);

}
