/*
 * Carries one result row of a block supply, holding a forklifter id and name, a folio, a timestamp
 * and a status text. It can be filled field by field through the no-argument constructor and
 * setters, or all at once through the full constructor.
 */
package belvedex.coop.common.dto.params.output;

import java.time.LocalDateTime;

public class SupplyBlocksResultParams {
  int forklifterId;
  String forklifter;
  String folio;
  LocalDateTime date;
  String status;

  /**
   * Leaves forklifterId at 0 and every reference field null until the setters are called.
   */
  public SupplyBlocksResultParams() {
  }

  /**
   * Stores each argument as given, with no checks, so null strings or a null date pass through
   * unchanged.
   */
  public SupplyBlocksResultParams(int forklifterId, String forklifter, String folio, LocalDateTime date, String status) {
    this.forklifterId = forklifterId;
    this.forklifter = forklifter;
    this.folio = folio;
    this.date = date;
    this.status = status;
  }

  public int getForklifterId() {
    return forklifterId;
  }

  public void setForklifterId(int forklifterId) {
    this.forklifterId = forklifterId;
  }

  public String getForklifter() {
    return forklifter;
  }

  public void setForklifter(String forklifter) {
    this.forklifter = forklifter;
  }

  public String getFolio() {
    return folio;
  }

  public void setFolio(String folio) {
    this.folio = folio;
  }

  public LocalDateTime getDate() {
    return date;
  }

  public void setDate(LocalDateTime date) {
    this.date = date;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
