/*
 * Holds a block relocation task as a mutable bean: id, material, block id, lot, serial, a mark
 * flag, the initial and final locations and a creation time. Every field has a getter and a
 * setter, so the object can be filled field by field. It has the same fields as
 * BlockRelocateParams, except that the locations are called initialLocation and finalLocation
 * instead of ini and end, and the time is creation instead of date.
 */
package belvedex.coop.common.dto.forklifter;

import java.time.LocalDateTime;

public class ForklifterTaskRelocateDto {

    private int id;
    private String material;
    private int blockId;
    private String lote;
    private String serial;
    /**
     * mark reads false and the int ids read 0 until they are set.
     */
    private boolean mark;
    private String initialLocation;
    private String finalLocation;
    private LocalDateTime creation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public int getBlockId() {
        return blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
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

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public String getInitialLocation() {
        return initialLocation;
    }

    public void setInitialLocation(String initialLocation) {
        this.initialLocation = initialLocation;
    }

    public String getFinalLocation() {
        return finalLocation;
    }

    public void setFinalLocation(String finalLocation) {
        this.finalLocation = finalLocation;
    }

    public LocalDateTime getCreation() {
        return creation;
    }

    public void setCreation(LocalDateTime creation) {
        this.creation = creation;
    }

}
