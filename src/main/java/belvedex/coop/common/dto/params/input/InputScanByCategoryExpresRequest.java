package belvedex.coop.common.dto.params.input;

public class InputScanByCategoryExpresRequest {

    // Element type of the list passed to InputBsi.addInputScansByCategoryExpress.
    public static class Item {
    }
}
