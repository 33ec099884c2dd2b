/*
 * Holds one checklist question with its positive flag, its answer and its support text. The
 * two-argument constructor fixes name and positive, and only answer and support have setters.
 */
package belvedex.coop.common.dto.json;

// One checklist question. answer is "true", "false", "na" or null (unanswered).
public class ChecklistItem {

    private String name;
    private boolean positive;
    /**
     * includeNa starts true and has no setter, so no method in this class ever makes it false.
     */
    private boolean includeNa = true;
    private String answer;
    private String support;

    public ChecklistItem() {
    }

    public ChecklistItem(String name, boolean positive) {
        this.name = name;
        this.positive = positive;
    }

    public String getName() {
        return name;
    }

    public boolean isPositive() {
        return positive;
    }

    public boolean isIncludeNa() {
        return includeNa;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }
}
