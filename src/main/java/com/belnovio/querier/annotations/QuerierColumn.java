/*
 * Runtime-retained field annotation carrying a column name, an optional custom SQL expression and
 * a nullability flag.
 */
package com.belnovio.querier.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface QuerierColumn {

    String value() default "";

    // 自定义sql字段
    String sql() default "";

    /**
     * Defaults to false, so a field must opt in to being nullable.
     */
    boolean nullable() default false;

}
