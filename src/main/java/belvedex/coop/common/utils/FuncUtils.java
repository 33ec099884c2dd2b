/*
 * Helpers shared by the coop code that turn DTOs and dates into display strings, build operation
 * folios, pick image attachments and read a client's comma-separated embark-scan business units.
 * Every method is static and stateless, so each call stands alone.
 */
package belvedex.coop.common.utils;

import belvedex.coop.common.dto.AreaDto;
import belvedex.coop.common.dto.ClientDto;
import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.common.dto.operation.AttachmentDto;

import com.belnovio.common.dto.AbstractDto;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class FuncUtils {
  public static String personToString(PersonDto person) {
    return person.getFirstName() + " " + person.getSecondName();
  }

  /**
   * The folio is the area name, then a type letter, then the year's last two digits, the two-digit
   * month and a four-digit counter. For area "A1", type "Salida", month 3 and register 7 it gives
   * "A1S" + yy + "03" + "0007". An unknown type throws before any digits are added.
   */
  public static String buildFolio(
      AreaDto areaDto, String type, LocalDateTime dateTime, int lastRegister) {
    StringBuilder folio = new StringBuilder(areaDto.getName());
    switch (type) {
      case "Container" -> folio.append("T");
      case "Ciclico" -> folio.append("C");
      case "RContainer" -> folio.append("TR");
      case "Entrada" -> folio.append("R");
      case "Salida" -> folio.append("S");
      case "Inventario" -> folio.append("F");
      case "Interna" -> folio.append("I");
      case "Shipment" -> folio.append("E");
      default -> throw new RuntimeException("El tipo de operación no es soportada para generar un folio");
    }

    // leftPad only pads and never cuts, so a register above 9999 makes the folio longer than
    // usual.
    folio.append(StringUtils.substring(Integer.toString(dateTime.getYear()), 2))
        .append(StringUtils.leftPad(Integer.toString(dateTime.getMonthValue()), 2, '0'))
        .append(StringUtils.leftPad(String.valueOf(lastRegister), 4, "0"));

    return folio.toString();
  }

  public static Integer safeId(AbstractDto dto) {
    // A null DTO gives null instead of throwing.
    return dto != null ? new Integer(dto.getId()) : null;
  }

  public static Integer safeId(int id) {
    // Zero and negative ids count as absent and give null.
    return id > 0 ? new Integer(id) : null;
  }

  public static String safeDateFormat(LocalDate date) {
    // Null gives an empty string, so callers can concatenate the result without checks.
    if (date == null) {
      return "";
    }

    return date.format(Common.DateTimeFormat);
  }

  public static String safeDateTimeFormat(LocalDateTime dt) {
    if (dt == null) {
      return "";
    }

    return dt.format(Common.FullDateTimeFormat);
  }

  public static String getAttachmentUrl(int attachmentId) {
    return "/res/attachment/" + attachmentId;
  }

  public static List<AttachmentDto> filterImages(List<AttachmentDto> allAttachments) {
    return allAttachments.stream()
        .filter(
            attachment -> {
              // Lower-casing makes the suffix test ignore case, so "PHOTO.JPG" is kept; input
              // order is preserved.
              String nameLowered = attachment.getName().toLowerCase();

              return (nameLowered.endsWith("jpg"))
                  || (nameLowered.endsWith("jpeg"))
                  || (nameLowered.endsWith("png"))
                  || (nameLowered.endsWith("bmp"))
                  || (nameLowered.endsWith("jfif"))
                  || (nameLowered.endsWith("gif"));
            })
        .collect(Collectors.toList());
  }

  public static boolean isClientRequireEmbarkScan(ClientDto client, String currentBU) {
    // A blank setting gives false. Otherwise the value is split on commas and each part is
    // trimmed, so " MX1, MX2 " with currentBU "MX2" gives true.
    return StringUtils.isNotBlank(client.getConfigs().getEmbarkScanBusinessUnit())
        && Arrays.asList(
                StringUtils.split(
                    StringUtils.trimToEmpty(client.getConfigs().getEmbarkScanBusinessUnit()), ','))
            .stream()
            .map(v -> StringUtils.trimToEmpty(v))
            .filter(v -> currentBU.equals(v))
            .count()
            > 0;
  }

}
