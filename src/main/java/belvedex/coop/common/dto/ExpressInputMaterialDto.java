/*
 * Holds one material line as a Serializable bean: an input flag, a material id, a name, a lot and
 * a quantity. Equality is based on values, and getStatus derives a status code from the fields.
 * equals, hashCode and toString all use the same five fields.
 */
package belvedex.coop.common.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class ExpressInputMaterialDto implements Serializable {

    boolean input;
    int materialId;
    String material;
    String lote;
    BigDecimal quantity;

    public boolean isInput() {
        return input;
    }

    public void setInput(boolean input) {
        this.input = input;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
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

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    /**
     * materialId is checked first, so materialId 0 gives 0 whatever input holds. Otherwise input
     * false gives 1 and true gives 2. For example, materialId 7 with input true returns 2.
     */
    public int getStatus() {
        if (materialId == 0) return 0;
        if (!input) return 1;
        return 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExpressInputMaterialDto dto = (ExpressInputMaterialDto) o;
        // BigDecimal.equals also compares scale, so quantities 1.0 and 1.00 are unequal.
        // Objects.hash over the same fields keeps hashCode consistent with this.
        return input == dto.input &&
                materialId == dto.materialId &&
                Objects.equals(material, dto.material) &&
                Objects.equals(lote, dto.lote) &&
                Objects.equals(quantity, dto.quantity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(input, materialId, material, lote, quantity);
    }

    @Override
    public String toString() {
        return "ExpressInputMaterialDto{" +
                "input=" + input +
                ", materialId=" + materialId +
                ", material='" + material + '\'' +
                ", lote='" + lote + '\'' +
                ", quantity=" + quantity +
                '}';
    }
}
