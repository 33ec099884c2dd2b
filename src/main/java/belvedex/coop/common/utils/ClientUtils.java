/*
 * Static helpers keyed on client names. The is* methods compare a name case-insensitively with
 * fixed names, and a null name matches none. The other methods reshape material or reference codes
 * for particular clients.
 */
package belvedex.coop.common.utils;

import org.apache.commons.lang3.StringUtils;

/**
 * Implementa un conjunto de filtros de información útil que es necesario aplicar cada vez de
 * que se desee crear, leer o modificar registros de ciertos clientes específicos.
 */
public class ClientUtils {
    /**
     * "PRUEBAS" also satisfies isSlp3Daikin, so one name can pass both checks.
     */
    public static boolean isDaikinApplied(String client) {
        return StringUtils.equalsIgnoreCase("DAIKIN APPLIED", client) || StringUtils.equalsIgnoreCase("PRUEBAS", client);
    }

    public static boolean isSchulman(String client) {
        return StringUtils.equalsIgnoreCase("SCHULMAN", client);
    }

    public static boolean isCumminsFiltracion(String client) {
        return StringUtils.equalsIgnoreCase("CUMMINS FILTRATION", client);
    }

    public static boolean isSlp3Daikin(String client) {
        return StringUtils.equalsIgnoreCase("SLP3 DAIKIN", client) || StringUtils.equalsIgnoreCase("PRUEBAS", client);
    }

    public static String checkDaikinAppliedMaterial(String material) {
        // Only codes shorter than 9 characters are considered: "12345" becomes "000012345", while
        // "12A" and longer codes are unchanged and null is returned as is.
        if (material != null && material.length() < 9) {
            char[] chars = material.toCharArray();
            boolean noLetters = true;
            for (char c : chars) {
                if (Character.isLetter(c)) {
                    noLetters = false;
                    break;
                }
            }
            // Sin letras: se completa con ceros a la izquierda hasta 9 caracteres
            if (noLetters) {
                material = StringUtils.leftPad(material, 9, '0');
            }
        }
        return material;
    }

    public static String checkDaikinAppliedReference(String reference) {
        // For a reference that starts with a letter and contains an apostrophe, the first
        // character and everything from the apostrophe on are dropped, e.g. "X123'45" gives "123".
        if (reference != null && reference.length() > 0 && Character.isLetter(reference.charAt(0))) {
            int apostropheIndex = reference.indexOf('\'');
            if (apostropheIndex > 0) {
                reference = reference.substring(1, apostropheIndex);
            }
        }
        return reference;
    }

    public static String validateDaikinAppliedMaterial(String client, String material) {
        // Trimming comes first and turns null into "", so callers never get null back.
        return isDaikinApplied(client) ? checkDaikinAppliedMaterial(StringUtils.trimToEmpty(material)) : StringUtils.trimToEmpty(material);
    }

    public static String checkSlp3DaikinMaterial(String material) {
        // Cuts at the first space, as "ABC 12" gives "ABC". A leading space (position 0) or no
        // space leaves the value unchanged, and null is returned as null.
        int pos = StringUtils.indexOf(material, ' ');
        if (pos > 0) {
            return StringUtils.substring(material, 0, pos);
        }
        return material;
    }
}
