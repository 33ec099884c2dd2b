/*
 * Runtime-retained type annotation describing one join: name, alias and source are required, while
 * target and join type are optional.
 */
package com.belnovio.querier.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface QuerierJoin {

    String name();

    String alias();

    String source();

    String target() default "";

    /**
     * The join type defaults to the string "left".
     */
    String type() default "left";

}
