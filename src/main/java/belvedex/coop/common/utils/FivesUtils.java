package belvedex.coop.common.utils;

import org.apache.commons.lang3.tuple.Pair;
import org.json.JSONObject;

/**
 * The JSON maps each status to client custom statuses. Each of those holds "q" (quantity), "f"
 * (final) and "c" (comments).
 */
public class FivesUtils {
    public static final String COMMENTS = "c";
    public static final String FINAL = "f";
    public static final String QUANTITY = "q";

    /**
     * Each nested object must have an integer "q", or getInt throws JSONException. An empty object
     * gives 0.
     */
    public static int getFives(JSONObject fives) {
        int sum = 0;
        for (String status : fives.keySet()) {
            JSONObject statusesObject = fives.getJSONObject(status);
            for (String clientCustomStatus : statusesObject.keySet()) {
                JSONObject clientCustomStatusObject = statusesObject.getJSONObject(clientCustomStatus);
                int quantity = clientCustomStatusObject.getInt(QUANTITY);
                sum += quantity;
            }
        }
        return sum;
    }

    /**
     * Elimina el valor final del estado de cliente indicado y suma los valores
     * finales restantes.
     *
     * @param clientCustomStatus
     *     estado de cliente cuyo valor final se elimina
     * @param fives
     *     JSON con los estados
     *
     * @return la suma de los valores finales restantes y el JSON modificado
     */
    public static Pair<Integer, JSONObject> removeFivesFinalAndGetIt(String clientCustomStatus, String fives) {
        // Works on a newly parsed copy; the caller gets the changed JSON in the Pair. A missing
        // "f" counts as 0. The matching status loses "f" under every status where it appears. For
        // example, removing "x" from {"A":{"x":{"f":2},"y":{"f":3}}} gives 3.
        JSONObject parsed = new JSONObject(fives);
        int sum = 0;
        for (String status : parsed.keySet()) {
            JSONObject statusesObject = parsed.getJSONObject(status);
            for (String clientCustomStatusRead : statusesObject.keySet()) {
                JSONObject clientCustomStatusObject = statusesObject.getJSONObject(clientCustomStatusRead);
                if (clientCustomStatusRead.equals(clientCustomStatus)) {
                    clientCustomStatusObject.remove(FINAL);
                }
                sum += clientCustomStatusObject.optInt(FINAL);
            }
        }
        return Pair.of(sum, parsed);
    }
}
