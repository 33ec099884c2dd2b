/*
 * Holds one client's record for transfer: fiscal identity, alias, address and contact ids, a
 * disabled flag, a config object, scan settings, a sequence number and a block template id. Area,
 * validator, monitor and shipments each come as a pair of an int id and a String, and each half
 * has its own setter, so nothing here keeps the two in step. Fields have no initializers, so unset
 * ints read 0, unset Strings and configs read null, and disabled reads false.
 */
package belvedex.coop.common.dto;

import belvedex.coop.common.dto.catalogs.ClientConfigsDto;

import com.belnovio.common.dto.AbstractDto;

public class ClientDto extends AbstractDto {

    int addressId;

    String alias;

    String area;

    int areaId;

    int blockTemplateId;

    /**
     * Stored and returned as the same reference, so changes made through the object from
     * getConfigs() show up in this client too.
     */
    ClientConfigsDto configs;

    int contactId;

    /**
     * Defaults to false, so isDisabled() returns false until setDisabled(true) is called.
     */
    boolean disabled;

    String fiscalId;

    String fiscalName;

    int id;

    int internalGiId;

    /**
     * Unlike validator, monitor and shipments, inventory has only a String field and no matching
     * int id.
     */
    String inventory;

    String monitor;

    int monitorId;

    /**
     * Held as a single String; no structure is parsed or checked here.
     */
    String notifications;

    String numberIdFiscal;

    String scanImpl;

    String scanType;

    int sequence;

    String shipments;

    int shipmentsId;

    String validator;

    int validatorId;

    /**
     * Overrides the id accessors declared on the base type, so code working through that type
     * reads and writes this class's own id field.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getFiscalName() {
        return fiscalName;
    }

    public void setFiscalName(String fiscalName) {
        this.fiscalName = fiscalName;
    }

    public String getFiscalId() {
        return fiscalId;
    }

    public void setFiscalId(String fiscalId) {
        this.fiscalId = fiscalId;
    }

    public String getNumberIdFiscal() {
        return numberIdFiscal;
    }

    public void setNumberIdFiscal(String numberIdFiscal) {
        this.numberIdFiscal = numberIdFiscal;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public int getValidatorId() {
        return validatorId;
    }

    public void setValidatorId(int validatorId) {
        this.validatorId = validatorId;
    }

    public String getValidator() {
        return validator;
    }

    public void setValidator(String validator) {
        this.validator = validator;
    }

    public int getMonitorId() {
        return monitorId;
    }

    public void setMonitorId(int monitorId) {
        this.monitorId = monitorId;
    }

    public String getMonitor() {
        return monitor;
    }

    public void setMonitor(String monitor) {
        this.monitor = monitor;
    }

    public int getShipmentsId() {
        return shipmentsId;
    }

    public void setShipmentsId(int shipmentsId) {
        this.shipmentsId = shipmentsId;
    }

    public String getShipments() {
        return shipments;
    }

    public void setShipments(String shipments) {
        this.shipments = shipments;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public ClientConfigsDto getConfigs() {
        return configs;
    }

    public void setConfigs(ClientConfigsDto configs) {
        this.configs = configs;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    public String getScanImpl() {
        return scanImpl;
    }

    public void setScanImpl(String scanImpl) {
        this.scanImpl = scanImpl;
    }

    public int getBlockTemplateId() {
        return blockTemplateId;
    }

    public void setBlockTemplateId(int blockTemplateId) {
        this.blockTemplateId = blockTemplateId;
    }

    public String getNotifications() {
        return notifications;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

  public int getInternalGiId() {
    return internalGiId;
  }

  public void setInternalGiId(int internalGiId) {
    this.internalGiId = internalGiId;
  }

  /**
   * Prints only id, alias, areaId and area and leaves the other fields out. Null Strings print as
   * the word null, so id 5 with nothing else set gives ClientDto [id=5, alias=null, areaId=0,
   * area=null].
   */
  @Override
  public String toString() {
    return "ClientDto [id=" + id + ", alias=" + alias + ", areaId=" + areaId + ", area=" + area + "]";
  }

}
