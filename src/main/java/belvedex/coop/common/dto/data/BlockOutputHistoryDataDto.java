/*
 * Carries one block output history row between layers: an operation and block id, the material and
 * operation subtype, units per parcel, the requested count, the requested and delivered timestamps
 * and an elapsed-day count. It only holds data: each field has a plain getter and setter, and no
 * method checks or derives a value. So daysElapsed is whatever a caller stores; nothing here
 * computes it from the two dates. Equality, hashing and text output all read the same nine fields.
 */
package belvedex.coop.common.dto.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Objects;

public class BlockOutputHistoryDataDto implements Serializable {

  /**
   * The fields have no access modifier, so other classes in this package can read and write them
   * directly without going through the setters.
   */
  int operationId;
  int blockId;
  String material;
  String operationSubtype;
  BigDecimal unitsPerParcel;
  int requestedCount;
  LocalDateTime requestedDate;
  LocalDateTime deliveredDate;
  int daysElapsed;

  public int getOperationId() {
    return operationId;
  }

  public void setOperationId(int operationId) {
    this.operationId = operationId;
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

  public String getOperationSubtype() {
    return operationSubtype;
  }

  public void setOperationSubtype(String operationSubtype) {
    this.operationSubtype = operationSubtype;
  }

  public BigDecimal getUnitsPerParcel() {
    return unitsPerParcel;
  }

  public void setUnitsPerParcel(BigDecimal unitsPerParcel) {
    this.unitsPerParcel = unitsPerParcel;
  }

  public int getRequestedCount() {
    return requestedCount;
  }

  public void setRequestedCount(int requestedCount) {
    this.requestedCount = requestedCount;
  }

  public LocalDateTime getRequestedDate() {
    return requestedDate;
  }

  public void setRequestedDate(LocalDateTime requestedDate) {
    this.requestedDate = requestedDate;
  }

  public LocalDateTime getDeliveredDate() {
    return deliveredDate;
  }

  public void setDeliveredDate(LocalDateTime deliveredDate) {
    this.deliveredDate = deliveredDate;
  }

  public int getDaysElapsed() {
    return daysElapsed;
  }

  public void setDaysElapsed(int daysElapsed) {
    this.daysElapsed = daysElapsed;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BlockOutputHistoryDataDto that = (BlockOutputHistoryDataDto) o;
    // All nine fields take part. BigDecimal.equals also compares scale, so unitsPerParcel values
    // of 2.5 and 2.50 make two otherwise identical rows unequal. A null string, decimal or date is
    // equal only to null.
    return operationId == that.operationId &&
            blockId == that.blockId &&
            requestedCount == that.requestedCount &&
            daysElapsed == that.daysElapsed &&
            Objects.equals(material, that.material) &&
            Objects.equals(operationSubtype, that.operationSubtype) &&
            Objects.equals(unitsPerParcel, that.unitsPerParcel) &&
            Objects.equals(requestedDate, that.requestedDate) &&
            Objects.equals(deliveredDate, that.deliveredDate);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always produce the same
    // hash.
    return Objects
            .hash(operationId, blockId, material, operationSubtype, unitsPerParcel, requestedCount,
                    requestedDate, deliveredDate, daysElapsed);
  }

  @Override
  public String toString() {
    return "BlockOutputHistoryDataDto{" +
            "operationId=" + operationId +
            ", blockId=" + blockId +
            ", material='" + material + '\'' +
            ", operationSubtype='" + operationSubtype + '\'' +
            ", unitsPerParcel=" + unitsPerParcel +
            ", requestedCount=" + requestedCount +
            ", requestedDate=" + requestedDate +
            ", deliveredDate=" + deliveredDate +
            ", daysElapsed=" + daysElapsed +
            '}';
  }
}
