/*
 * Holds mutable parameters for a forklifter action: an id, comments, a pallet count, a scan value,
 * a location and two flags. Every field has a getter and a setter, and the setters store each
 * value exactly as given.
 */
package belvedex.coop.common.dto.params.forklifter;

public class ForklifterParams {

    private int id;
    private String comments;
    /**
     * pallets is an int that reads 0 until it is set, and this class applies no range check to it.
     */
    private int pallets;
    private String scan;
    private String location;
    /**
     * mark and agriculturalPollution are primitive booleans, so each reads false until it is set.
     */
    private boolean mark;
    private boolean agriculturalPollution;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getPallets() {
        return pallets;
    }

    public void setPallets(int pallets) {
        this.pallets = pallets;
    }

    public String getScan() {
        return scan;
    }

    public void setScan(String scan) {
        this.scan = scan;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public boolean isAgriculturalPollution() {
        return agriculturalPollution;
    }

    public void setAgriculturalPollution(boolean agriculturalPollution) {
        this.agriculturalPollution = agriculturalPollution;
    }

}
