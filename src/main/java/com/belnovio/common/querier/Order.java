/*
 * Sort key built only through asc or desc over a private constructor, so type is always 1 or 2.
 * getType hands out that raw code, not a name.
 */
package com.belnovio.common.querier;

// Sort order on one property; type 1 is ascending, 2 descending.
public class Order {

    private static final int ASC = 1;
    private static final int DESC = 2;

    private final String property;
    private final int type;

    private Order(String property, int type) {
        this.property = property;
        this.type = type;
    }

    public static Order asc(String property) {
        return new Order(property, ASC);
    }

    public static Order desc(String property) {
        return new Order(property, DESC);
    }

    public String getProperty() {
        return property;
    }

    public int getType() {
        return type;
    }
}
