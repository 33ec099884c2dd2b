package com.belnovio.common.util;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Utilidad para comparar dos objetos e identificar sus diferencias.
 *
 */

public class ObjectUtils {

	/**
	 * Evalua si un objeto a es diferente a un objeto b
	 *
	 * @param a argumento 1
	 * @param b argumento 2
	 *
	 * @return ( true: son diferentes , false: son iguales )
	 */
	public static boolean isDiff(Object a, Object b) {

		if (a == null && b == null) {
			return false;  // son iguales y objetos solos
		} else if (a == null && b != null) {
			return true;
		} else if (a != null && b == null) {
			return true;
		}

		if (a == b) {
			return false;
		}

		// Comparable values of related classes go through compareTo, so BigDecimal 1.0 and 1.00
		// count as equal even though equals would say otherwise.
		if (a instanceof Comparable && b instanceof Comparable
				&& (a.getClass().isInstance(b) || b.getClass().isInstance(a))) {
			return ((Comparable) a).compareTo((Comparable) b) == 0 ? false : true;
		}

		return !a.equals(b);
	}
	
	/**
	 * Es una especialización de {@link ObjectUtils#isDiff(Object, Object)} para objetos de tipo {@link BigDecimal}
	 * @param a numero1
	 * @param b numero2
	 * @return ( true: son diferentes , false: son iguales )
	 */
	public static boolean isDiff(BigDecimal a, BigDecimal b) {

		if (a == null && b == null) {
			return false;  // son iguales y objetos solos
		} else if (a == null && b != null) {
			return true;
		} else if (a != null && b == null) {
			return true;
		}

		if (a == b) {
			return false;
		}

		return a.compareTo(b) == 0 ? false : true;
	}	
	
	public static boolean isDiff(List a, List b) {

		if (a == null && b == null) {
			return false;  // son iguales y objetos solos
		} else if (a == null && b != null) {
			return true;
		} else if (a != null && b == null) {
			return true;
		}

		if (a == b) {
			return false;
		}

		if(a.size()!=b.size()) {
			return true;
		}
		
		// Elements are compared pairwise in list order, so the same elements in another order
		// count as different.
		for(int i=0; i<a.size(); i++) {
			if(isDiff(a.get(i), b.get(i))) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Evalua si un Json a es diferente a un Json b
	 *
	 * @param aJsonStr string Json argumento 1. null se compara como objeto nulo
	 * @param bJsonStr string Json argumento 2. null se compara como objeto nulo
	 *
	 * @return ( true: son diferentes , false: son iguales )
	 */
	public static boolean isDiffJson(String aJsonStr, String bJsonStr) {
		// A non-null string that is not a JSON object makes the JSONObject constructor throw
		// JSONException.
		JSONObject a = aJsonStr != null ? new JSONObject(aJsonStr) : null;
		JSONObject b = bJsonStr != null ? new JSONObject(bJsonStr) : null;
		return isDiff(a, b);
	}

	/**
	 * Evalua si un JSONObject a es diferente a un JSONObject b
	 *
	 * @param a JSONObject argumento 1
	 * @param b JSONObject argumento 2
	 *
	 * @return ( true: son diferentes , false: son iguales )
	 */
	public static boolean isDiff(JSONObject a, JSONObject b) {

		if (a == null && b == null) {
			return false;  // son iguales y objetos solos
		} else if (a == null && b != null) {
			return true;
		} else if (a != null && b == null) {
			return true;
		}

		if (a.length() != b.length()) {
			return true;
		}

		return isDiffRecursive(a, b);

	}

	/**
	 * Evalua si un JSONObject a es diferente a un JSONObject b
	 *
	 * @param a JSONObject argumento 1. Comparativo: {objA='a',{objB='a2',{objC='a3'},objD='a4'}}
	 * @param b JSONObject argumento 2. Contraste: {objA='x',{objB='x2',{objZ='z3'}>objD='x4'}}
	 *
	 * @return ( true, hay diferencia. false, sin diferencias )
	 */
	public static boolean isDiffRecursive(JSONObject a, JSONObject b) {
		for (String keyA : a.keySet()) {
			if (!b.has(keyA)) {  // si b no contiene la clave de a
				return true;
			}
			Object keyAValue = a.get(keyA);
			Object keyBValue = b.get(keyA);
			if (keyAValue instanceof JSONObject) { // si es un objeto, hacer recursivo
				if (keyBValue instanceof JSONObject) {  // si son del mismo tipo
					if (isDiffRecursive((JSONObject) keyAValue, (JSONObject) keyBValue)) {
						return true;
					}
				} else { // no son el mismo tipo
					return true;
				}
			} else if (keyAValue instanceof JSONArray) { // si es un arreglo, comparar con similar
				// Arrays must match through JSONArray.similar, which compares elements position by
				// position.
				if (!(keyBValue instanceof JSONArray) || !((JSONArray) keyAValue).similar((JSONArray) keyBValue)) { // no son el mismo tipo u objetos
					return true;
				}
			} else { // valores simples
				// Numbers are compared through their double value as BigDecimal, so 1 and 1.0
				// count as equal and precision beyond a double is not compared.
				if (keyAValue instanceof Number) {
					keyAValue = new BigDecimal(((Number) keyAValue).doubleValue());
				}
				if (keyBValue instanceof Number) {
					keyBValue = new BigDecimal(((Number) keyBValue).doubleValue());
				}
				if (isDiff(keyAValue, keyBValue)) {
					return true;
				}
			}
		}
		// Needed for nested objects: only the top-level isDiff compares key counts, so an extra
		// key in b at a deeper level is found only by this pass.
		for (String keyB : b.keySet()) {
			if (!a.has(keyB)) {   // si a no contiene la clave de b
				return true;  // o b posee campos anteriormente no existentes en a
			}
		}
		return false;
	}
}
