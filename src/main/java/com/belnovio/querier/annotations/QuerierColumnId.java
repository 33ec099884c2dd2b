/*
 * Runtime-retained field annotation marking an identifier column, with an optional name string.
 */
package com.belnovio.querier.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface QuerierColumnId {

    String value() default "";

}
