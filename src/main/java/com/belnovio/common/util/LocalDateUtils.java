package com.belnovio.common.util;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class LocalDateUtils {

	/**
	 * These fields are public and not final, so reassigning one changes the format for every
	 * caller of this class.
	 */
	public static DateTimeFormatter SimpleDateFormat;
	public static DateTimeFormatter SimpleDateFormatGuion;
	public static DateTimeFormatter MonthYearFormat;
	public static DateTimeFormatter FullDateTimeFormat;
	public static DateTimeFormatter FullDateTimeSecsFormat;
	public static DateTimeFormatter StringDateFormat;
	public static DateTimeFormatter StringDateFormatShort;
	public static DateTimeFormatter StringMonthYearFormat;
	public static DateTimeFormatter StringMonthYearFormatShort;
	public static DateTimeFormatter StringMonthFormat;
	public static DateTimeFormatter StringMonthFormatShort;
	public static DateTimeFormatter HourMinuteFormat;
	public static DateTimeFormatter HourMinuteSecondFormat;
	public static DateTimeFormatter TimestampSatFormat;
	public static DateTimeFormatter TimestampFormat;
	public static DateTimeFormatter TimestampInverseFormat;
	public static DateTimeFormatter FullQueryDateTimeFormat;
	public static DateTimeFormatter YearMonthFormat;
	public static DateTimeFormatter MonthStringFormat;
	public static DateTimeFormatter YearFormat;
	public static DateTimeFormatter YearMonthDayFormat;
	public static DateTimeFormatter YearShortMonthDayFormat;
	public static DateTimeFormatter DayMonthYearFormat;
	public static DateTimeFormatter DayMonthFullYearFormat;
	public static DateTimeFormatter DayMonthFormat;

	static {
		SimpleDateFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy");
		SimpleDateFormatGuion = DateTimeFormatter.ofPattern("yyyy-MM-dd");
		MonthYearFormat = DateTimeFormatter.ofPattern("MM/yyyy");
		FullDateTimeFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
		FullDateTimeSecsFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
		// LLLL is the stand-alone full month name, and ofPattern binds the JVM default locale. The
		// month text of these formats therefore follows that locale when formatting and parsing.
		StringDateFormat = DateTimeFormatter.ofPattern("dd 'de' LLLL 'del' yyyy");
		StringDateFormatShort = DateTimeFormatter.ofPattern("dd'-'LLLL'-'yyyy");
		StringMonthYearFormat = DateTimeFormatter.ofPattern("LLLL 'del' yyyy");
		StringMonthYearFormatShort = DateTimeFormatter.ofPattern("LLL 'del' yyyy");
		StringMonthFormat = DateTimeFormatter.ofPattern("LLLL");
		StringMonthFormatShort = DateTimeFormatter.ofPattern("LLL");
		HourMinuteFormat = DateTimeFormatter.ofPattern("HH:mm");
		HourMinuteSecondFormat = DateTimeFormatter.ofPattern("HH:mm:ss");
		TimestampSatFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
		TimestampFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
		TimestampInverseFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
		FullQueryDateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
		YearMonthFormat = DateTimeFormatter.ofPattern("yyyy-MM");
		MonthStringFormat = DateTimeFormatter.ofPattern("LLLL");
		YearFormat = DateTimeFormatter.ofPattern("yyyy");
		YearMonthDayFormat = DateTimeFormatter.ofPattern("yyyyMMdd");
		YearShortMonthDayFormat = DateTimeFormatter.ofPattern("yyMMdd");
		DayMonthYearFormat = DateTimeFormatter.ofPattern("ddMMyy");
		DayMonthFullYearFormat = DateTimeFormatter.ofPattern("ddMMyyyy");
		DayMonthFormat = DateTimeFormatter.ofPattern("dd/LLL");
	}

	public static LocalDate toLocalDate(Date date) {
		// The calendar date depends on the JVM default time zone, so one instant can give
		// different dates on machines set to different zones. A null date throws
		// NullPointerException; toLocalDateSafe returns null instead.
		return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	/**
	 * java.sql.Date throws UnsupportedOperationException from toInstant. A java.sql.Date held as a
	 * plain Date goes to the Date overload above and fails there. Cast it to java.sql.Date to
	 * reach this overload.
	 */
	public static LocalDate toLocalDate(java.sql.Date date) {
		return date.toLocalDate();
	}

	public static LocalDateTime toLocalDateTime(Date date) {
		return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
	}

	public static LocalDateTime toLocalDateTime(Timestamp timestamp) {
		return timestamp.toLocalDateTime();
	}

	public static Date fromLocalDate(LocalDate localDate) {
		// Start of day in the default zone. If a gap begins at midnight, atStartOfDay returns the
		// first valid time after it.
		return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	public static Date fromLocalDateTime(LocalDateTime localDateTime) {
		// Uses the default zone. A local time inside a daylight-saving gap is moved later by the
		// length of the gap, and one inside an overlap takes the earlier offset.
		return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
	}

	public static LocalDate toLocalDateSafe(Date d) {
		return d != null ? LocalDateUtils.toLocalDate(d) : null;
	}

	public static LocalDate toLocalDateSafe(java.sql.Date d) {
		return d != null ? LocalDateUtils.toLocalDate(d) : null;
	}

	public static LocalDateTime toLocalDateTimeSafe(Timestamp ts) {
		return ts != null ? LocalDateUtils.toLocalDateTime(ts) : null;
	}

	public static int anioMesComoInteger(LocalDate date) {
		return anioMesComoInteger(date.getYear(), date.getMonthValue());
	}

	public static int anioMesComoInteger(YearMonth yearMonth) {
		return anioMesComoInteger(yearMonth.getYear(), yearMonth.getMonthValue());
	}

	/**
	 * Packs year and month as yyyyMM, e.g. 2020 and 7 give 202007. The values sort in time order
	 * only while mes stays within 1 to 12.
	 */
	public static int anioMesComoInteger(final int anio, final int mes) {
		return (anio * 100) + mes;
	}

	/**
	 * Equals.
	 * 
	 * @param a LocalDate
	 * @param b LocalDate
	 * @return a == b
	 */
	public static boolean eq(LocalDate a, LocalDate b) {
		// Any null argument throws NullPointerException, here and in the comparisons below.
		return a.compareTo(b) == 0;
	}

	/**
	 * Equals.
	 * 
	 * @param a LocalDateTime
	 * @param b LocalDateTime
	 * @return a == b
	 */
	public static boolean eq(LocalDateTime a, LocalDateTime b) {
		return a.compareTo(b) == 0;
	}

	/**
	 * Greater than.
	 * 
	 * @param a LocalDate
	 * @param b LocalDate
	 * @return a > b
	 */
	public static boolean gt(LocalDate a, LocalDate b) {
		return a.compareTo(b) > 0;
	}

	/**
	 * Greater than.
	 * 
	 * @param a LocalDateTime
	 * @param b LocalDateTime
	 * @return a > b
	 */
	public static boolean gt(LocalDateTime a, LocalDateTime b) {
		return a.compareTo(b) > 0;
	}

	/**
	 * Greater than or equal.
	 * 
	 * @param a LocalDate
	 * @param b LocalDate
	 * @return a >= b
	 */
	public static boolean gte(LocalDate a, LocalDate b) {
		return a.compareTo(b) >= 0;
	}

	/**
	 * Greater than or equal.
	 * 
	 * @param a LocalDateTime
	 * @param b LocalDateTime
	 * @return a >= b
	 */
	public static boolean gte(LocalDateTime a, LocalDateTime b) {
		return a.compareTo(b) >= 0;
	}

	/**
	 * Less than.
	 * 
	 * @param a LocalDate
	 * @param b LocalDate
	 * @return a < b
	 */
	public static boolean lt(LocalDate a, LocalDate b) {
		return a.compareTo(b) < 0;
	}

	/**
	 * Less than.
	 * 
	 * @param a LocalDateTime
	 * @param b LocalDateTime
	 * @return a < b
	 */
	public static boolean lt(LocalDateTime a, LocalDateTime b) {
		return a.compareTo(b) < 0;
	}

	/**
	 * Less than or equal.
	 * 
	 * @param a LocalDate
	 * @param b LocalDate
	 * @return a <= b
	 */
	public static boolean lte(LocalDate a, LocalDate b) {
		return a.compareTo(b) <= 0;
	}

	/**
	 * Less than or equal.
	 * 
	 * @param a LocalDateTime
	 * @param b LocalDateTime
	 * @return a <= b
	 */
	public static boolean lte(LocalDateTime a, LocalDateTime b) {
		return a.compareTo(b) <= 0;
	}

	/**
	 * Between (including limits).
	 * 
	 * @param date  The date
	 * @param start The start time of between
	 * @param end   The end time of between
	 * @return date >= start && date <= end
	 */
	public static boolean bw(LocalDate date, LocalDate start, LocalDate end) {
		// Both limits are inclusive. When start is after end, no date matches.
		return gte(date, start) && lte(date, end);
	}

	/**
	 * Between (including limits).
	 * 
	 * @param date  The date
	 * @param start The start time of between
	 * @param end   The end time of between
	 * @return date >= start && date <= end
	 */
	public static boolean bw(LocalDateTime date, LocalDateTime start, LocalDateTime end) {
		return gte(date, start) && lte(date, end);
	}

	// ----------- TIME --------------

	/**
	 * Parse a {@link LocalTime} from a String given a format.
	 * <p>
	 * The string is not validated before trying to create the {@link LocalTime}
	 * <p>
	 *
	 * @param timeStr The string to convert
	 * @return The parsed {link LocalTime}. Null if the timeStr is null or could not
	 *         be parsed
	 */
	public static LocalTime parseTime(DateTimeFormatter formatter, String timeStr) {
		if (timeStr == null) {
			return null;
		}
		// Every RuntimeException gives null. The caller cannot tell a malformed string from a
		// formatter lacking the needed fields or a null formatter.
		try {
			return LocalTime.parse(timeStr, formatter);
		} catch (RuntimeException e) {
			// ignore
		}
		return null;
	}

	/**
	 * Parse a {@link LocalDate} from a String given a format.
	 * <p>
	 * The string is not validated before trying to create the local date.
	 * <p>
	 *
	 * @param dateStr The string to convert
	 * @return The parsed {link LocalDate}. Null if the dateStr is null or could not
	 *         be parsed.
	 */
	public static LocalDate parseDate(DateTimeFormatter formatter, String dateStr) {
		if (dateStr == null) {
			return null;
		}
		try {
			return LocalDate.parse(dateStr, formatter);
		} catch (RuntimeException e) {
			// ignore
		}
		return null;
	}

	/**
	 * Parse a {@link LocalDateTime} from a String given a format.
	 * <p>
	 * The string is not validated before trying to create the local date and time.
	 * <p>
	 *
	 * @param dateTimeStr The string to convert
	 * @return The parsed {link LocalDateTime}. Null if the dateTimeStr is null or
	 *         could not be parsed.
	 */
	public static LocalDateTime parseDateTime(DateTimeFormatter formatter, String dateTimeStr) {
		if (dateTimeStr == null) {
			return null;
		}
		try {
			return LocalDateTime.parse(dateTimeStr, formatter);
		} catch (RuntimeException e) {
			// ignore
		}
		return null;
	}

}
