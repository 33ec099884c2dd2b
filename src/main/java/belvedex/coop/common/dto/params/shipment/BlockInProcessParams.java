/*
 * Holds a material line that is in process, with its description, requested amount, operations and
 * responsibles as text. It may nest further entries of the same type through its blocks list. No
 * constructor is declared, so every field starts null.
 */
package belvedex.coop.common.dto.params.shipment;

import java.math.BigDecimal;
import java.util.List;

public class BlockInProcessParams {

  String material;
  String description;
  /**
   * BigDecimal keeps fractional requested amounts exact and is null until set.
   */
  BigDecimal requested;
  String operations;
  String responsibles;
  /**
   * Self-typed list, so an entry can carry child entries built from the same fields; code that
   * walks it must handle a null list at any level.
   */
  List<BlockInProcessParams> blocks;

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

  public BigDecimal getRequested() {
    return requested;
  }

  public void setRequested(BigDecimal requested) {
    this.requested = requested;
  }

  public String getOperations() {
    return operations;
  }

  public void setOperations(String operations) {
    this.operations = operations;
  }

  public String getResponsibles() {
    return responsibles;
  }

  public void setResponsibles(String responsibles) {
    this.responsibles = responsibles;
  }

  public List<BlockInProcessParams> getBlocks() {
    return blocks;
  }

  public void setBlocks(List<BlockInProcessParams> blocks) {
    this.blocks = blocks;
  }
}
