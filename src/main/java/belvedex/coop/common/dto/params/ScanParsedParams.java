/*
 * Holds the parts of one parsed scan (material, lote, serial, quantity and reference) as Strings,
 * plus a useSerial flag and a blockId. The index constants give each part's position in the array
 * the array constructor reads, and the two static factories build partial instances holding only
 * the lote or the serial.
 */
package belvedex.coop.common.dto.params;

public class ScanParsedParams {
    /**
     * Positions in scanParams: for {"M1", "L7", "S3", "5", "R2"} material gets M1, lote L7 and
     * reference R2.
     */
    public static final int MATERIAL = 0;
    public static final int LOTE = 1;
    public static final int SERIAL = 2;
    public static final int QUANTITY = 3;
    public static final int REFERENCE = 4;
    int blockId;
    boolean useSerial;
    String material;
    String lote;
    String serial;
    /**
     * Quantity stays scanned text; this class never parses it into a number.
     */
    String quantity;
    String reference;

    /**
     * Used only by the two factories, which start from all fields at their defaults.
     */
    private ScanParsedParams() {
    }

    /**
     * Sets only blockId; the scan parts stay null and useSerial false.
     */
    public ScanParsedParams(int blockId) {
        this.blockId = blockId;
    }

    /**
     * Needs at least five elements: a shorter array throws ArrayIndexOutOfBoundsException and a
     * null one a NullPointerException; extra elements are ignored and blockId stays 0.
     */
    public ScanParsedParams(final String[] scanParams, final boolean useSerial) {
        this.useSerial = useSerial;
        material = scanParams[MATERIAL];
        lote = scanParams[LOTE];
        serial = scanParams[SERIAL];
        quantity = scanParams[QUANTITY];
        reference = scanParams[REFERENCE];
    }

    public ScanParsedParams(final String material, final String lote, final String serial, final String quantity,
            final String reference, final boolean useSerial) {
        this.useSerial = useSerial;
        this.material = material;
        this.lote = lote;
        this.serial = serial;
        this.quantity = quantity;
        this.reference = reference;
    }

    /**
     * Leaves useSerial false; every part but lote stays null.
     */
    public static ScanParsedParams fromLote(final String lote) {
        ScanParsedParams scanParsedParams = new ScanParsedParams();
        scanParsedParams.setLote(lote);
        return scanParsedParams;
    }

    /**
     * Sets useSerial true along with the serial; every other part stays null.
     */
    public static ScanParsedParams fromSerial(final String serial) {
        ScanParsedParams scanParsedParams = new ScanParsedParams();
        scanParsedParams.setUseSerial(true);
        scanParsedParams.setSerial(serial);
        return scanParsedParams;
    }

    public int getBlockId() {
        return blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public boolean isUseSerial() {
        return useSerial;
    }

    public void setUseSerial(boolean useSerial) {
        this.useSerial = useSerial;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getLote() {
        return lote;
    }

    public void setLote(String lote) {
        this.lote = lote;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
