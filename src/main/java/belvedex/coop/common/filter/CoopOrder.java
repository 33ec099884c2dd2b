/*
 * Pairs a property name with a direction string and converts them to the querier's Order.
 */
package belvedex.coop.common.filter;

import com.belnovio.common.querier.Order;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Orden de consulta por propiedad, ascendente o descendente.
 */
public class CoopOrder {
    public static final String TYPE_ASC = "asc";
    public static final String TYPE_DESC = "desc";

    @JsonInclude(JsonInclude.Include.NON_NULL)
    String property;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    String type;

    public CoopOrder() {
    }

    public CoopOrder(String property, String type) {
        this.property = property;
        this.type = type;
    }

    /**
     * Only the exact, case-sensitive string "asc" gives ascending. Any other value, such as "ASC"
     * or "desc", gives descending, and a null type throws NullPointerException.
     */
    public Order toOrder() {
        return type.equals(TYPE_ASC) ? Order.asc(property) : Order.desc(property);
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
