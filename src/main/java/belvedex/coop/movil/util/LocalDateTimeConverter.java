/*
 * Converts LocalDateTime values to and from ISO-8601 local date-time strings, mapping null to null
 * in both directions.
 */
package belvedex.coop.movil.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class LocalDateTimeConverter {

    /**
     * ISO_LOCAL_DATE_TIME carries no zone or offset, so strings that include one fail to parse.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    public static LocalDateTime fromTimestamp(String value) {
        return value == null ? null : LocalDateTime.parse(value, FORMATTER);
    }

    public static String dateToTimestamp(LocalDateTime date) {
        return date == null ? null : FORMATTER.format(date);
    }
}
