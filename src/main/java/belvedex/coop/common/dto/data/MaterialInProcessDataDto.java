/*
 * Holds a pair of output and input quantities for one material, identified by materialId and
 * material name. The constructor needs both identifiers and sets the two quantities to
 * NumericUtils.ZERO, so they start non-null. Equality, hashing and text output cover all four
 * fields.
 */
package belvedex.coop.common.dto.data;

import com.belnovio.common.util.NumericUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class MaterialInProcessDataDto implements Serializable {

  int materialId;
  String material;
  BigDecimal output;
  BigDecimal input;

  /**
   * There is no no-argument constructor, so every instance must be created with a materialId and a
   * material.
   */
  public MaterialInProcessDataDto(int materialId, String material) {
    this.materialId = materialId;
    this.material = material;
    this.output = NumericUtils.ZERO;
    this.input = NumericUtils.ZERO;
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

  public BigDecimal getOutput() {
    return output;
  }

  public void setOutput(BigDecimal output) {
    this.output = output;
  }

  public BigDecimal getInput() {
    return input;
  }

  public void setInput(BigDecimal input) {
    this.input = input;
  }

  @Override
  public boolean equals(Object o) {

    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MaterialInProcessDataDto that = (MaterialInProcessDataDto) o;
    // BigDecimal.equals compares scale as well as value, so output or input amounts that are equal
    // in number but have different scales make two instances unequal.
    return materialId == that.materialId &&
            Objects.equals(material, that.material) &&
            Objects.equals(output, that.output) &&
            Objects.equals(input, that.input);
  }

  @Override
  public int hashCode() {
    return Objects.hash(materialId, material, output, input);
  }

  @Override
  public String toString() {
    return "MaterialInProcessDataDto{" +
            "materialId=" + materialId +
            ", material='" + material + '\'' +
            ", output=" + output +
            ", input=" + input +
            '}';
  }
}
