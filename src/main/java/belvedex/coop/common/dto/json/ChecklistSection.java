/*
 * Groups checklist items under a section name and a description. All three are set once through
 * the varargs constructor and read through getters.
 */
package belvedex.coop.common.dto.json;

import java.util.Arrays;
import java.util.List;

public class ChecklistSection {

    private String name;
    private String description;
    private List<ChecklistItem> items;

    public ChecklistSection() {
    }

    public ChecklistSection(String name, String description, ChecklistItem... items) {
        this.name = name;
        this.description = description;
        // Arrays.asList wraps the varargs array in a fixed-size list, so set works but add or
        // remove throws UnsupportedOperationException. Passing no items gives an empty list, while
        // the no-arg constructor leaves items null.
        this.items = Arrays.asList(items);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<ChecklistItem> getItems() {
        return items;
    }
}
