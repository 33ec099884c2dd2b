package com.belnovio.common.querier;

// One query condition: property, operator code, inversion flag and value (a single value, a list or nested filters).
public class Filter {

    private final String property;
    private final int operator;
    private final boolean inverted;
    private final Object value;

    public Filter(String property, int operator, boolean inverted, Object value) {
        this.property = property;
        this.operator = operator;
        this.inverted = inverted;
        this.value = value;
    }
}
