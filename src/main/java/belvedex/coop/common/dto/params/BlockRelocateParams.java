/*
 * Holds the mutable request parameters for relocating a block: a record id, a block id, material,
 * lot, serial, the ini and end locations, a mark flag and a date. Each field has a getter and a
 * setter.
 */
package belvedex.coop.common.dto.params;

import java.time.LocalDateTime;

public class BlockRelocateParams {

    /**
     * id and blockId are primitive ints and read 0 until set, and mark reads false until set.
     */
    private int id;
    private int blockId;
    private String material;
    private String lote;
    private String serial;
    /**
     * ini and end are plain strings, and this class does not check their content.
     */
    private String ini;
    private String end;
    private boolean mark;
    /**
     * date is a LocalDateTime with no zone, and it is null until it is set.
     */
    private LocalDateTime date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBlockId() {
        return blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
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

    public String getIni() {
        return ini;
    }

    public void setIni(String ini) {
        this.ini = ini;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }

}
