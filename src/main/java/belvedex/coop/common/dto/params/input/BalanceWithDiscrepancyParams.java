/*
 * Describes one material's balance line: its code, a description, a BigDecimal discrepancy and two
 * int counts, damages and notLocated. The five-argument constructor fills them in that order,
 * while the no-argument one leaves the strings and discrepancy null and both counts at 0.
 */
package belvedex.coop.common.dto.params.input;

import java.math.BigDecimal;

public class BalanceWithDiscrepancyParams {

    String material;

    String description;

    /**
     * BigDecimal holds fractional amounts exactly, while the two counts are whole ints. Compare
     * discrepancies with compareTo, because equals also compares scale, so 1.0 and 1.00 are not
     * equal.
     */
    BigDecimal discrepancy;

    int damages;

    int notLocated;

    public BalanceWithDiscrepancyParams() {
    }

    public BalanceWithDiscrepancyParams(String material, String description, BigDecimal discrepancy, int damages,
            int notLocated) {
        this.material = material;
        this.description = description;
        this.discrepancy = discrepancy;
        this.damages = damages;
        this.notLocated = notLocated;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getDiscrepancy() {
        return discrepancy;
    }

    public void setDiscrepancy(BigDecimal discrepancy) {
        this.discrepancy = discrepancy;
    }

    public int getDamages() {
        return damages;
    }

    public void setDamages(int damages) {
        this.damages = damages;
    }

    public int getNotLocated() {
        return notLocated;
    }

    public void setNotLocated(int notLocated) {
        this.notLocated = notLocated;
    }

}
