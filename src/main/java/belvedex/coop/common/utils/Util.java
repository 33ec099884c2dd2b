package belvedex.coop.common.utils;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class Util
{
	/**
	 * Location must be non-blank, start with 'B', contain no comma and at least one dot. The
	 * upper-cased value is returned untrimmed, so " B.1" fails because its first character is a
	 * space.
	 */
	public static String validateLocation(String location)
	{
		if (location == null  || location.trim().length() == 0)
			throw new InvalidParameterException("La ubicación está vacía");

		location = location.toUpperCase();

		if (location.charAt(0) != 'B')
			throw new InvalidParameterException(
					"La ubicación debe comenzar con 'B' de Bodega");

		if (location.indexOf(',') >= 0)
			throw new InvalidParameterException(
					"La ubicación no debe llevar comas");

		if (location.indexOf('.') < 0)
			throw new InvalidParameterException(
					"La ubicación debe tener al menos una separación con punto");

		return location;
	}

	/**
	 * A blank list accepts every location. Entries are trimmed, but location is compared exactly.
	 */
	public static boolean checkIfCommaSeparatedLocationsContainsLocation(String commaSeparatedLocations, String location)
	{
		return StringUtils.isBlank(commaSeparatedLocations) || Arrays.asList(StringUtils.split(commaSeparatedLocations, ',')).stream().map(v -> StringUtils.trimToEmpty(v)).filter(v -> v.equals(location)).count() > 0;
	}

	/**
	 * Appends <element>value</element> and a newline. '&' is escaped before '<' so the '&'
	 * produced for "&#60;" is not escaped again; "a<b" becomes "&#60;" in place of '<'. A null
	 * value gives an empty element.
	 */
	public static void println(StringBuilder sb, String element, Object value)
	{
		sb.append("<");
		sb.append(element);
		sb.append(">");
		sb.append(StringUtils.replace(
				StringUtils.replace(
						value != null ? value.toString() : "", "&", "&#38;"),
				"<", "&#60;"));
		sb.append("</");
		sb.append(element);
		sb.append(">\n");
	}

	/**
	 * Un deserializer de integers
	 *
	 * @param serial
	 * @return lista de enteros
	 */
	public static List<Integer> unserializeIntegers(String serial)
	{
		// Integers default to comma separators, strings to pipe.
		return unserializeIntegers(serial, ",");
	}

	/**
	 * Un deserializer de Strings
	 *
	 * @param serial
	 * @return lista de Strings
	 */
	public static List<String> unserializeStrings(String serial)
	{
		return unserializeStrings(serial, "|");
	}

	/**
	 * Un deserializer de integers
	 *
	 * @param serial
	 * @return lista de enteros
	 */
	public static List<Integer> unserializeIntegers(String serial,
			String delimiters)
	{
		List<Integer> integers = new Vector<Integer>();
		// Each character of delimiters is its own separator and empty tokens are skipped, so
		// "1,,2" gives [1, 2]. A token with spaces or non-digits, such as " 2", throws
		// NumberFormatException.
		StringTokenizer stringTokenizer = new StringTokenizer(serial, delimiters);
		while (stringTokenizer.hasMoreTokens())
		{
			integers.add(new Integer(stringTokenizer.nextToken()));
		}
		return integers;
	}

	/**
	 * Un deserializer de Strings
	 *
	 * @param serial
	 * @return lista de Strings
	 */
	public static List<String> unserializeStrings(String serial,
			String delimiters)
	{
		List<String> strings = new Vector<String>();
		StringTokenizer stringTokenizer = new StringTokenizer(serial, delimiters);
		while (stringTokenizer.hasMoreTokens())
		{
			strings.add(stringTokenizer.nextToken());
		}
		return strings;
	}

	public static String serializeList(List<? extends Object> list, String token)
	{
		return list.stream().map(e -> e.toString()).collect(Collectors.joining(token));
	}

	public static String listToCommaSeparatedString(List<? extends Object> list)
	{
		return serializeList(list, ", ");
	}
}
