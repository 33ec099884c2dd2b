package belvedex.coop.common.dto.json;

import java.util.LinkedHashMap;
import java.util.Map;

// A numbered 5S audit section; items are kept as code -> text in insertion order.
public class FivesSection {

    private final String code;
    private final String title;
    private final Map<String, String> items = new LinkedHashMap<>();

    public FivesSection(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public FivesSection addItem(String code, String text) {
        items.put(code, text);
        return this;
    }
}
