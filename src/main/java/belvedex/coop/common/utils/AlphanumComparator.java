package belvedex.coop.common.utils;

import java.util.Comparator;

/**
 * Compara dos objetos genéricos a partir de su representación String,
 * tratando los segmentos de dígitos como números y el resto como caracteres
 * tradicionales.
 *
 * La representación String se obtiene con asString(T), que por defecto usa
 * toString() y puede redefinirse en una subclase.
 *
 * @param <T>
 *     Tipo genérico del objeto que va a ordenarse.
 */
public class AlphanumComparator<T> implements Comparator<T> {
    /**
     * Obtiene sucesivos segmentos del String mientras estos puedan
     * catalogarse como numéricos o como caracteres tradicionales
     *
     * @param s
     *     String completo representado por el objeto
     * @param slength
     *     Cantidad de caracteres del String s
     * @param marker
     *     Posición relativa del String desde donde se desea empezar a cortar
     *
     * @return el segmento numérico o abecedario encontrado
     */
    private final String getChunk(String s, int slength, int marker) {
        // Requires marker < slength. The chunk always has at least one character, so the loop in
        // doCompare always moves forward.
        StringBuilder chunk = new StringBuilder();
        char c = s.charAt(marker);
        chunk.append(c);
        marker++;

        if (isDigit(c)) {
            while (marker < slength) {
                c = s.charAt(marker);

                if (!isDigit(c)) {
                    break;
                }

                chunk.append(c);
                marker++;
            }
        } else {
            while (marker < slength) {
                c = s.charAt(marker);

                if (isDigit(c)) {
                    break;
                }

                chunk.append(c);
                marker++;
            }
        }

        return chunk.toString();
    }

    /**
     * The objects must not be null, because asString calls toString on them.
     */
    @Override
    public int compare(T o1, T o2) {
        return doCompare(asString(o1), asString(o2));
    }

    protected final int doCompare(String s1, String s2) {
        int thisMarker = 0;
        int thatMarker = 0;
        int s1Length = s1.length();
        int s2Length = s2.length();

        while (thisMarker < s1Length && thatMarker < s2Length) {
            String thisChunk = getChunk(s1, s1Length, thisMarker);
            thisMarker += thisChunk.length();

            String thatChunk = getChunk(s2, s2Length, thatMarker);
            thatMarker += thatChunk.length();
            int result = 0;

            // Si ambos chunks contienen la representación numérica
            if (isDigit(thisChunk.charAt(0)) && isDigit(thatChunk.charAt(0))) {
                // Compara lo dos números
                result = thisChunk.length() - thatChunk.length();

                // A longer run of digits is the larger number, so "a9" sorts before "a10" (lengths
                // 1 and 2). Leading zeros count toward the length, so "007" sorts after "7". Runs
                // of equal length are decided by their first differing digit.
                if (result == 0) {
                    for (int i = 0; i < thisChunk.length(); i++) {
                        result = thisChunk.charAt(i) - thatChunk.charAt(i);

                        if (result != 0) {
                            return result;
                        }
                    }
                }
            } else {
                // Text chunks, and a digit chunk against a text chunk, are compared by char code,
                // so the order is case-sensitive.
                result = thisChunk.compareTo(thatChunk);
            }

            if (result != 0) {
                return result;
            }
        }

        // Every chunk compared so far is equal, so the shorter string sorts first. Identical
        // strings give 0.
        return s1Length - s2Length;
    }

    /**
     * Devuelve directamente el valor String del objeto tradicional, si es que
     * se desea tener otra lógica diferente entonces debe sobrescribirse este
     * método para redefinirla.
     *
     * @param object
     *     Objeto a convertir a String
     *
     * @return el string generado en base al objeto
     */
    public String asString(T object) {
        return object.toString();
    }

    /**
     * Only ASCII 0-9 count as digits; other Unicode digits are treated as text.
     */
    private final boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
