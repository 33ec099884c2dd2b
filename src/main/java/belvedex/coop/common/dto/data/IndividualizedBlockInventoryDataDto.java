/*
 * Carries one inventory line for a block: a client code, description, origin code, the low and
 * high block levels and the current quantity. Every field is an object reference with no default,
 * so any of them may be null until it is set. Equality, hashing and text output cover all six
 * fields.
 */
package belvedex.coop.common.dto.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class IndividualizedBlockInventoryDataDto implements Serializable {

  /**
   * The fields are package-private, so other classes in this package can reach them directly.
   */
  String clientCode;
  String description;
  String originCode;
  BigDecimal lowLevelBlock;
  BigDecimal highLevelBlock;
  BigDecimal current;

  public String getClientCode() {
    return clientCode;
  }

  public void setClientCode(String clientCode) {
    this.clientCode = clientCode;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getOriginCode() {
    return originCode;
  }

  public void setOriginCode(String originCode) {
    this.originCode = originCode;
  }

  public BigDecimal getLowLevelBlock() {
    return lowLevelBlock;
  }

  public void setLowLevelBlock(BigDecimal lowLevelBlock) {
    this.lowLevelBlock = lowLevelBlock;
  }

  public BigDecimal getHighLevelBlock() {
    return highLevelBlock;
  }

  public void setHighLevelBlock(BigDecimal highLevelBlock) {
    this.highLevelBlock = highLevelBlock;
  }

  public BigDecimal getCurrent() {
    return current;
  }

  public void setCurrent(BigDecimal current) {
    this.current = current;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IndividualizedBlockInventoryDataDto that = (IndividualizedBlockInventoryDataDto) o;
    // Objects.equals accepts nulls, so two instances that leave the same fields unset are equal.
    // The three BigDecimal comparisons are scale-sensitive, so a current value of 10 and one of
    // 10.0 differ.
    return Objects.equals(clientCode, that.clientCode) &&
            Objects.equals(description, that.description) &&
            Objects.equals(originCode, that.originCode) &&
            Objects.equals(lowLevelBlock, that.lowLevelBlock) &&
            Objects.equals(highLevelBlock, that.highLevelBlock) &&
            Objects.equals(current, that.current);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal instances hash alike.
    return Objects.hash(clientCode, description, originCode, lowLevelBlock, highLevelBlock, current);
  }

  @Override
  public String toString() {
    return "IndividualizedBlockInventoryDataDto{" +
            "clientCode='" + clientCode + '\'' +
            ", description='" + description + '\'' +
            ", originCode='" + originCode + '\'' +
            ", lowLevelBlock=" + lowLevelBlock +
            ", highLevelBlock=" + highLevelBlock +
            ", current=" + current +
            '}';
  }
}
