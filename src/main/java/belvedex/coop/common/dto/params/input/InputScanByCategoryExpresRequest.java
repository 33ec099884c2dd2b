package belvedex.coop.common.dto.params.input;

// Referenced only in signatures or as a field type; no members are used.
public class InputScanByCategoryExpresRequest {

    // Element type of the list passed to InputBsi.addInputScansByCategoryExpress.
    public static class Item {
    }
}
