/*
 * Backslash-escapes markup characters in bot text and checks lower-case email syntax.
 */
package belvedex.coop.common.utils;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class RegexUtils
{
	private static final Pattern ESCAPE_BOT = Pattern.compile("[_|*|\\[|\\]|(|)|~|`|>|#|+|\\-|=|\\||{|}|\\.|!|\\\\]");
	private static final Pattern EMAIL_PATTERN = Pattern.compile("^[a-z0-9._%+-]+@[a-z0-9.-]+\\.[a-z]{2,6}$");

	public static String escapeBot(String value)
	{
		if (StringUtils.isBlank(value))
			return "";
		// $0 puts back the whole match after a literal backslash, so "a.b" becomes "a\.b".
		return ESCAPE_BOT.matcher(value).replaceAll("\\\\$0");
	}

	public static boolean email(String value)
	{
		// Only a-z is allowed, so upper-case addresses fail.
		return EMAIL_PATTERN.matcher(value).matches();
	}
}
