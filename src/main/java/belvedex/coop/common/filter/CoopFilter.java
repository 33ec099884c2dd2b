/*
 * Holds one filter condition, which Jackson can fill from JSON or callers can build with chained
 * setters, and turns it into the querier's Filter. The operand travels in one of several typed
 * fields. toFilter picks the first non-null field in a fixed order. It converts nested
 * filterValues recursively, so a tree of CoopFilter becomes a tree of Filter.
 */
package belvedex.coop.common.filter;

import com.belnovio.common.querier.Filter;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

public class CoopFilter {
    @JsonInclude(JsonInclude.Include.NON_NULL)
    Boolean booleanValue;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    List<Boolean> booleanValues;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    LocalDate dateValue;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    List<LocalDate> dateValues;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    LocalDateTime datetimeValue;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    List<LocalDateTime> datetimeValues;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    BigDecimal decimalValue;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    List<BigDecimal> decimalValues;

    /**
     * Nested conditions; toFilter converts each entry by calling its own toFilter, to any depth.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    List<CoopFilter> filterValues;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    Integer integerValue;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    List<Integer> integerValues;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    String stringValue;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    List<String> stringValues;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    String property;

    /**
     * An int code passed unchanged to Filter; when absent from JSON it stays 0.
     */
    int operator;

    /**
     * Passed straight to Filter; as a primitive it is false unless set.
     */
    boolean inverted;

    /**
     * Delegates to the three-argument constructor with inverted set to false.
     */
    public CoopFilter(String property, int operator) {
        this(property, operator, false);
    }

    public CoopFilter(String property, int operator, boolean inverted) {
        this.property = property;
        this.operator = operator;
        this.inverted = inverted;
    }

    /**
     * Lets Jackson create an empty instance before it fills the fields.
     */
    public CoopFilter() {
    }

    /**
     * Only one operand is used. Single values are checked before lists, in the order string,
     * integer, boolean, decimal, date, datetime. Lists follow in the same order, then nested
     * filters, and any other non-null fields are ignored. For example, with stringValue "A" and
     * integerValues [1, 2] both set, the Filter carries "A".
     */
    public Filter toFilter() {
        if (stringValue != null) {
            return new Filter(property, operator, inverted, stringValue);
        }

        if (integerValue != null) {
            return new Filter(property, operator, inverted, integerValue);
        }

        if (booleanValue != null) {
            return new Filter(property, operator, inverted, booleanValue);
        }

        if (decimalValue != null) {
            return new Filter(property, operator, inverted, decimalValue);
        }

        if (dateValue != null) {
            return new Filter(property, operator, inverted, dateValue);
        }

        if (datetimeValue != null) {
            return new Filter(property, operator, inverted, datetimeValue);
        }

        if (stringValues != null) {
            return new Filter(property, operator, inverted, stringValues);
        }

        if (integerValues != null) {
            return new Filter(property, operator, inverted, integerValues);
        }

        if (booleanValues != null) {
            return new Filter(property, operator, inverted, booleanValues);
        }

        if (decimalValues != null) {
            return new Filter(property, operator, inverted, decimalValues);
        }

        if (dateValues != null) {
            return new Filter(property, operator, inverted, dateValues);
        }

        if (datetimeValues != null) {
            return new Filter(property, operator, inverted, datetimeValues);
        }

        // Each nested CoopFilter applies the same selection to its own fields. An empty list gives
        // an empty list of Filters.
        if (filterValues != null) {
            return new Filter(property, operator, inverted,
                filterValues.stream().map(filter -> filter.toFilter()).collect(Collectors.toList()));
        }

        // Reached when no operand field is set; the Filter is built with a null value.
        return new Filter(property, operator, inverted, null);
    }

    public String getProperty() {
        return property;
    }

    /**
     * Setters return this so calls can chain, as in new
     * CoopFilter().setProperty("code").setOperator(op).setStringValue("X"); setting a second
     * operand field does not clear the first.
     */
    public CoopFilter setProperty(String property) {
        this.property = property;
        return this;
    }

    public int getOperator() {
        return operator;
    }

    public CoopFilter setOperator(int operator) {
        this.operator = operator;
        return this;
    }

    public boolean isInverted() {
        return inverted;
    }

    public CoopFilter setInverted(boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    public String getStringValue() {
        return stringValue;
    }

    public CoopFilter setStringValue(String stringValue) {
        this.stringValue = stringValue;
        return this;
    }

    public Integer getIntegerValue() {
        return integerValue;
    }

    public CoopFilter setIntegerValue(Integer integerValue) {
        this.integerValue = integerValue;
        return this;
    }

    /**
     * Returns the Boolean wrapper, so the result may be null when no boolean operand was given.
     */
    public Boolean isBooleanValue() {
        return booleanValue;
    }

    public CoopFilter setBooleanValue(Boolean booleanValue) {
        this.booleanValue = booleanValue;
        return this;
    }

    public BigDecimal getDecimalValue() {
        return decimalValue;
    }

    public CoopFilter setDecimalValue(BigDecimal decimalValue) {
        this.decimalValue = decimalValue;
        return this;
    }

    public LocalDate getDateValue() {
        return dateValue;
    }

    public CoopFilter setDateValue(LocalDate dateValue) {
        this.dateValue = dateValue;
        return this;
    }

    public LocalDateTime getDatetimeValue() {
        return datetimeValue;
    }

    public CoopFilter setDatetimeValue(LocalDateTime datetimeValue) {
        this.datetimeValue = datetimeValue;
        return this;
    }

    public List<String> getStringValues() {
        return stringValues;
    }

    public CoopFilter setStringValues(List<String> stringValues) {
        this.stringValues = stringValues;
        return this;
    }

    public List<Integer> getIntegerValues() {
        return integerValues;
    }

    public CoopFilter setIntegerValues(List<Integer> integerValues) {
        this.integerValues = integerValues;
        return this;
    }

    public List<Boolean> getBooleanValues() {
        return booleanValues;
    }

    public CoopFilter setBooleanValues(List<Boolean> booleanValues) {
        this.booleanValues = booleanValues;
        return this;
    }

    public List<BigDecimal> getDecimalValues() {
        return decimalValues;
    }

    public CoopFilter setDecimalValues(List<BigDecimal> decimalValues) {
        this.decimalValues = decimalValues;
        return this;
    }

    public List<LocalDate> getDateValues() {
        return dateValues;
    }

    public CoopFilter setDateValues(List<LocalDate> dateValues) {
        this.dateValues = dateValues;
        return this;
    }

    public List<LocalDateTime> getDatetimeValues() {
        return datetimeValues;
    }

    public CoopFilter setDatetimeValues(List<LocalDateTime> datetimeValues) {
        this.datetimeValues = datetimeValues;
        return this;
    }

    public List<CoopFilter> getFilterValues() {
        return filterValues;
    }

    public CoopFilter setFilterValues(List<CoopFilter> filterValues) {
        this.filterValues = filterValues;
        return this;
    }
}
