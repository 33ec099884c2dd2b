/*
 * Carries a serial, a message and a list of input scan DTOs. The two-argument constructor leaves
 * scans null, so code reading a result built that way gets null from getScans rather than an empty
 * list. The three-argument constructor stores the caller's list itself, not a copy, so later
 * changes to that list show through here.
 */
package belvedex.coop.common.dto.params.input;

import belvedex.coop.common.dto.operation.InputScanDto;

import java.util.List;

public class AddInputScanBySerialParams {

    String serial;

    String message;

    List<InputScanDto> scans;

    public AddInputScanBySerialParams() {
    }

    public AddInputScanBySerialParams(String serial, String message) {
        this.serial = serial;
        this.message = message;
    }

    public AddInputScanBySerialParams(String serial, String message, List<InputScanDto> scans) {
        this.serial = serial;
        this.message = message;
        this.scans = scans;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<InputScanDto> getScans() {
        return scans;
    }

    public void setScans(List<InputScanDto> scans) {
        this.scans = scans;
    }

}
