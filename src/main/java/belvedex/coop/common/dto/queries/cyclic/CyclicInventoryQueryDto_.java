/*
 * Holds a string constant for each field of CyclicInventoryQueryDto, and each value equals the
 * field name. Callers can use these constants to refer to fields when building queries or reading
 * results, instead of repeating literal names. The constants are not checked against the fields,
 * so renaming a field without changing its constant leaves a name that no longer matches.
 */
package belvedex.coop.common.dto.queries.cyclic;

/**
 * Declared abstract so that it is never instantiated, since it only serves as a holder of static
 * constants.
 */
public abstract class CyclicInventoryQueryDto_ {
    /**
     * The "Final" constants follow the same naming pattern as their first-count counterparts
     * below, with the suffix kept in the value.
     */
    public static final String BAD_STOWAGE_FINAL = "badStowageFinal";
    public static final String ACCURACY_FINAL = "accuracyFinal";
    public static final String DAMAGE_FINAL = "damageFinal";
    public static final String FIVES_FINAL = "fivesFinal";
    public static final String LOCATED_FINAL = "locatedFinal";
    public static final String BASE_SCANNED = "baseScanned";
    public static final String BASE_PLANNED = "basePlanned";
    public static final String FIVES = "fives";
    public static final String LOCATED = "located";
    public static final String BAD_STOWAGE = "badStowage";
    public static final String DAMAGE = "damage";
    public static final String ACCURACY = "accuracy";
    public static final String DAMAGE_PERCENT = "damagePercent";
    public static final String BAD_STOWAGE_PERCENT = "badStowagePercent";
    public static final String ACCURACY_PERCENT = "accuracyPercent";
    public static final String LOCATION_PERCENT = "locationPercent";
    public static final String DAMAGE_PERCENT_FINAL = "damagePercentFinal";
    public static final String BAD_STOWAGE_PERCENT_FINAL = "badStowagePercentFinal";
    public static final String ACCURACY_PERCENT_FINAL = "accuracyPercentFinal";
    public static final String LOCATION_PERCENT_FINAL = "locationPercentFinal";
    public static final String ID = "id";
    public static final String AREA_ID = "areaId";
    public static final String OPERATION_ID = "operationId";
    public static final String AREA = "area";
    public static final String TYPE = "type";
    public static final String WAREHOUSE = "warehouse";
    public static final String OPERATION_SUBTYPE = "operationSubtype";
    public static final String OPERATION_STATUS = "operationStatus";
    public static final String OPERATION_FOLIO = "operationFolio";
    /**
     * Names the field that is filled from the status table's date, not from an operation column.
     */
    public static final String CREATION_DATE = "creationDate";
    public static final String CLIENT_ID = "clientId";
    public static final String CLIENT = "client";
}
