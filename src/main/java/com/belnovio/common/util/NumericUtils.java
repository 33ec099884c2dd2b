/*
 * Provides BigDecimal comparison and arithmetic helpers and converts an amount into Spanish words.
 * Comparisons go through compareTo, so scale is ignored. Arithmetic rounds after each step to
 * DEFAULT_SCALE (9) with DEFAULT_ROUND_MODE (half up) unless a scale is passed.
 * convertirNumeroALetra pads the value into four three-digit groups with a shared DecimalFormat,
 * has convertirTrio spell each group from the UNIDADES, DECENAS and CENTENAS tables, and appends
 * the group's scale word, returning the words and the cents as "NN/100".
 */
package com.belnovio.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumericUtils {

	public static int DEFAULT_ROUND_MODE = BigDecimal.ROUND_HALF_UP;
	public static int DEFAULT_SCALE = 9;
	/**
	 * These constants are built through newBg, which reads DEFAULT_SCALE and DEFAULT_ROUND_MODE,
	 * so they must stay declared after those two fields; static initializers run in textual order,
	 * and moving them up would build them with scale 0.
	 */
	public static BigDecimal ZERO = NumericUtils.newBg(0);
	public static BigDecimal ONE = NumericUtils.newBg(1);
	public static BigDecimal ONE_HUNDRED = NumericUtils.newBg(100);
	
	//si probamos con numeros mayor a 1.000.000.000.000 (un billón) se cae 
	private static DecimalFormat milMillonesFormat = new DecimalFormat("000,000,000,000.00", new DecimalFormatSymbols(Locale.US));

	/**
	 * Indexed directly by a value from 0 to 20, so index 0 adds nothing and every word ends with a
	 * space so words can be concatenated.
	 */
	private static final String[] UNIDADES = {"", "UN ", "DOS ", "TRES ", "CUATRO ", "CINCO ", "SEIS ", "SIETE ", "OCHO ", "NUEVE ", "DIEZ ", "ONCE ", "DOCE ", "TRECE ", 
		"CATORCE ", "QUINCE ", "DIECISEIS ", "DIECISIETE ", "DIECIOCHO ", "DIECINUEVE ", "VEINTE "};

	/**
	 * Indexed by tens digit minus 2; "VEINTI" has no trailing space so it fuses with the unit, and
	 * index 8 is used only for exactly 100.
	 */
	private static final String[] DECENAS = {"VEINTI", "TREINTA ", "CUARENTA ", "CINCUENTA ", "SESENTA ", "SETENTA ", "OCHENTA ", "NOVENTA ", "CIEN "};

	/**
	 * Indexed by hundreds digit minus 1.
	 */
	private static final String[] CENTENAS = {"CIENTO ", "DOSCIENTOS ", "TRESCIENTOS ", "CUATROCIENTOS ", "QUINIENTOS ", "SEISCIENTOS ", "SETECIENTOS ", "OCHOCIENTOS ", "NOVECIENTOS "};
	
	/**
	 * Equals ZERO (0).
	 * 
	 * @param  a BigDecimal
	 * @return a == ZERO
	 */
	public static boolean eqZero(BigDecimal a) {
		return NumericUtils.eq(a, ZERO);
	}	

	/**
	 * Greater than 0.
	 * 
	 * @param  a BigDecimal
	 * @return a > ZERO
	 */
	public static boolean gtZero(BigDecimal a) {
		return NumericUtils.gt(a, ZERO);
	}	

	/**
	 * Greater than or equal 0.
	 * 
	 * @param  a BigDecimal
	 * @return a >= ZERO
	 */
	public static boolean gteZero(BigDecimal a) {
		return NumericUtils.gte(a, ZERO);
	}	

	/**
	 * Less than 0.
	 * 
	 * @param  a BigDecimal
	 * @return a < ZERO
	 */
	public static boolean ltZero(BigDecimal a) {
		return NumericUtils.lt(a, ZERO);
	}	

	/**
	 * Less than or equal 0.
	 * 
	 * @param  a BigDecimal
	 * @return a <= ZERO
	 */
	public static boolean lteZero(BigDecimal a) {
		return NumericUtils.lte(a, ZERO);
	}	

	/**
	 * Equals.
	 * 
	 * @param  a BigDecimal
	 * @return a == b
	 */
	public static boolean eq(BigDecimal a, BigDecimal b) {
		// compareTo ignores scale, so 2.50 and 2.5 are equal here, whereas BigDecimal.equals would
		// report them different.
		return a.compareTo(b) == 0;
	}

	/**
	 * Not equals.
	 * 
	 * @param  a BigDecimal
	 * @return a != b
	 */
	public static boolean ne(BigDecimal a, BigDecimal b) {
		return a.compareTo(b) != 0;
	}

	/**
	 * Greater than.
	 * 
	 * @param  a BigDecimal
	 * @return a > b
	 */
	public static boolean gt(BigDecimal a, BigDecimal b) {
		return a.compareTo(b) > 0;
	}

	/**
	 * Greater than or equal.
	 * 
	 * @param  a BigDecimal
	 * @return a >= b
	 */
	public static boolean gte(BigDecimal a, BigDecimal b) {
		return a.compareTo(b) >= 0;
	}

	/**
	 * Less than.
	 * 
	 * @param  a BigDecimal
	 * @return a < b
	 */
	public static boolean lt(BigDecimal a, BigDecimal b) {
		return a.compareTo(b) < 0;
	}

	/**
	 * Less than or equal.
	 * 
	 * @param  a BigDecimal
	 * @return a <= b
	 */
	public static boolean lte(BigDecimal a, BigDecimal b) {
		return a.compareTo(b) <= 0;
	}

	public static BigDecimal newBg(String in) {
		return newBg(in, DEFAULT_SCALE);
	}

	public static BigDecimal newBg(String in, int scale) {
		return new BigDecimal(in).setScale(scale, DEFAULT_ROUND_MODE);
	}

	public static BigDecimal newBg(int in) {
		return newBg(in, DEFAULT_SCALE);
	}

	public static BigDecimal newBg(int in, int scale) {
		return new BigDecimal(in).setScale(scale, DEFAULT_ROUND_MODE);
	}

	public static BigDecimal newBg(float in) {
		return newBg(in, DEFAULT_SCALE);
	}

	public static BigDecimal newBg(float in, int scale) {
		// new BigDecimal(float) takes the exact binary value, so 0.1f becomes
		// 0.100000001490116119384765625 and then 0.100000001 at scale 9.
		return new BigDecimal(in).setScale(scale, DEFAULT_ROUND_MODE);
	}

	public static BigDecimal newBg(double in) {
		return newBg(in, DEFAULT_SCALE);
	}

	public static BigDecimal newBg(double in, int scale) {
		return new BigDecimal(in).setScale(scale, DEFAULT_ROUND_MODE);
	}

	/**
	 * Returns the same value but, if it is null, assign a ZERO value.
	 * 
	 * @param  in The value
	 * @return in or ZERO (if in is null)
	 */
	public static BigDecimal safeBg(BigDecimal in) {
		return in == null ? ZERO : in;
	}

	public static BigDecimal bgRound(BigDecimal a, int scale) {
		return bgRound(a, scale, DEFAULT_ROUND_MODE);
	}

	public static BigDecimal bgRound(BigDecimal as, int scale, int round) {
		return as.setScale(scale, round);
	}

	public static BigDecimal bgAdd(BigDecimal a, BigDecimal b, BigDecimal... c) {
		return bgAdd(a, b, DEFAULT_SCALE, c);
	}

	public static BigDecimal bgAdd(BigDecimal a, BigDecimal b, int scale, BigDecimal... c) {
		// Each partial sum is rounded before the next addend, so with scale 0, 0.5 + 0 + 0.5 gives
		// 0.5→1, then 1.5→2, while the exact sum 1.0 would give 1.
		BigDecimal result = a.add(b).setScale(scale, DEFAULT_ROUND_MODE);
		if (c == null || c.length == 0) {
			return result;
		}
		for (BigDecimal add : c) {
			result = result.add(add).setScale(scale, DEFAULT_ROUND_MODE);
		}
		return result;
	}

	public static BigDecimal bgDel(BigDecimal a, BigDecimal b, BigDecimal... c) {
		return bgDel(a, b, DEFAULT_SCALE, c);
	}

	public static BigDecimal bgDel(BigDecimal a, BigDecimal b, int scale, BigDecimal... c) {
		BigDecimal result = a.subtract(b).setScale(scale, DEFAULT_ROUND_MODE);
		if (c == null || c.length == 0) {
			return result;
		}
		for (BigDecimal del : c) {
			result = result.subtract(del).setScale(scale, DEFAULT_ROUND_MODE);
		}
		return result;
	}

	public static BigDecimal bgMuliply(BigDecimal a, BigDecimal b) {
		return bgMuliply(a, b, DEFAULT_SCALE);
	}

	public static BigDecimal bgMuliply(BigDecimal a, BigDecimal b, int scale) {
		return a.multiply(b).setScale(scale, DEFAULT_ROUND_MODE);
	}

	public static BigDecimal bgMuliply(BigDecimal a, int b) {
		return bgMuliply(a, b, DEFAULT_SCALE);
	}

	public static BigDecimal bgMuliply(BigDecimal a, int b, int scale) {
		// The int is first turned into a scale-9 BigDecimal, and the product is then reset to the
		// requested scale.
		return a.multiply(NumericUtils.newBg(b)).setScale(scale, DEFAULT_ROUND_MODE);
	}

	public static BigDecimal bgDivide(BigDecimal a, BigDecimal b) {
		// Passing a scale keeps non-terminating quotients from throwing, e.g. 1/3 gives
		// 0.333333333; a zero divisor still throws ArithmeticException.
		return a.divide(b, DEFAULT_SCALE, DEFAULT_ROUND_MODE);
	}

	public static BigDecimal bgDivide(BigDecimal a, int b) {
		return a.divide(NumericUtils.newBg(b), DEFAULT_SCALE, DEFAULT_ROUND_MODE);
	}

	public static BigDecimal bgPow(BigDecimal a, int exponent) {
		return a.pow(exponent).setScale(DEFAULT_SCALE, DEFAULT_ROUND_MODE);
	}

	public static BigDecimal bgMod(BigDecimal a, BigDecimal b) {
		// remainder keeps BigDecimal's own result scale with no rounding, unlike the other
		// helpers.
		return a.remainder(b);
	}

	public static BigDecimal bgPercentOf(BigDecimal amount, BigDecimal amountBase) {
		// A null or zero base yields ZERO instead of dividing; otherwise amount 25 and base 200
		// give 2500 / 200 = 12.5 at scale 9.
		if (amountBase == null || eqZero(amountBase)) {
			return ZERO;
		}
		return bgDivide(bgMuliply(amount, ONE_HUNDRED), amountBase);
	}

	public static BigDecimal bgAmountOfPercent(BigDecimal amount, BigDecimal percent) {
		// Example: amount 200 and percent 15 give 15 / 100 = 0.15, then 0.15 × 200 = 30.
		return bgMuliply(amount, bgDivide(percent, ONE_HUNDRED));
	}

	public static String[] convertirNumeroALetra(BigDecimal valor) throws NumberFormatException {
		return convertirNumeroALetra(valor.doubleValue());
	}

	public static String[] convertirNumeroALetra(double valor) throws NumberFormatException {
		StringBuilder cadena = new StringBuilder();
		if (valor > 999999999999d) {
			throw new NumberFormatException("El numero es mayor de 999,999,999,999.00, no es posible convertirlo");
		}
		String[] str;
		// DecimalFormat is not thread-safe and this instance is shared by all callers, so
		// formatting runs under its lock.
		synchronized (milMillonesFormat) {
			// The pattern pads to twelve integer digits with grouping, so 1234567.891 formats as
			// "000,001,234,567.89" and splits into "000,001,234,567" and "89".
			str = milMillonesFormat.format(valor).split("\\.");
		}
		// The padded pattern always yields four groups: thousand-millions, millions, thousands and
		// units.
		String[] entera = str[0].split(",");
		int nIntero = Integer.parseInt(entera[0]);
		// A group equal to 1 gets its singular wording directly instead of going through
		// convertirTrio.
		if (nIntero == 1) {
			cadena.append("MIL MILLONES ");
		}
		if (nIntero > 1) {
			convertirTrio(cadena, entera[0]);
			cadena.append("MIL MILLONES ");
		}
		nIntero = Integer.parseInt(entera[1]);
		if (nIntero == 1) {
			cadena.append("UN MILLON ");
		}
		if (nIntero > 1) {
			convertirTrio(cadena, entera[1]);
			cadena.append("MILLONES ");
		}
		nIntero = Integer.parseInt(entera[2]);
		if (nIntero == 1) {
			cadena.append("MIL ");
		}
		if (nIntero > 1) {
			convertirTrio(cadena, entera[2]);
			cadena.append("MIL ");
		}
		nIntero = Integer.parseInt(entera[3]);
		// "CERO" is added only when every group is zero.
		if (nIntero == 0 && cadena.length() == 0) {
			cadena.append("CERO");
		}
		if (nIntero == 1) {
			// A units group of 1 reads "UNO" after higher groups, as in 1001 → "MIL UNO", but "UN"
			// on its own.
			cadena.append(cadena.length() > 0 ? "UNO" : "UN");
		}
		if (nIntero > 1) {
			convertirTrio(cadena, entera[3]);
		}
		// Example: 1234567.89 gives "UN MILLON DOSCIENTOS TREINTA Y CUATRO MIL QUINIENTOS SESENTA
		// Y SIETE" and "89/100"; trim drops the trailing space the table words leave.
		return new String[] {cadena.toString().trim(), str[1] + "/100"};
	}

	private static void convertirTrio(StringBuilder cadena, String digito) {
		// Exactly 100 reads "CIEN"; 101 to 199 use "CIENTO" from CENTENAS.
		if ("100".equals(digito)) {
			cadena.append(DECENAS[8]);
			return;
		}
		if (digito.length() > 3) {
			throw new NumberFormatException("La longitud maxima debe ser 3 digitos");
		}
		int centena = Integer.parseInt(digito.substring(0, 1));
		if (centena != 0) {
			cadena.append(CENTENAS[centena - 1]);
		}
		int decenaEUnidad = Integer.parseInt(digito.substring(1, 3));
		// Values 0 to 20 are read whole from UNIDADES, and 0 adds nothing, so 200 yields only
		// "DOSCIENTOS ".
		if (decenaEUnidad <= 20) {
			cadena.append(UNIDADES[decenaEUnidad]);
		} else {
			int unidad = Integer.parseInt(digito.substring(2, 3));
			// Above 30 with a non-zero unit, the tens and unit are joined by "Y ", as in 45 →
			// "CUARENTA Y CINCO "; 21 to 29 fuse, as in 23 → "VEINTITRES ", and round tens such as
			// 40 add the empty unit.
			if (decenaEUnidad > 30 && unidad != 0) {
				cadena.append(DECENAS[Integer.parseInt(digito.substring(1, 2)) - 2] + "Y " + UNIDADES[unidad]);
			} else {
				cadena.append(DECENAS[Integer.parseInt(digito.substring(1, 2)) - 2] + UNIDADES[unidad]);
			}
		}
	}
	
}
