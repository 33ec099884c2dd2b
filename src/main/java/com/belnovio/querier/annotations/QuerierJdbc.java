/*
 * Runtime-retained type annotation holding a persistence switch, which is on by default, and an
 * optional schema function name.
 */
package com.belnovio.querier.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface QuerierJdbc {

    boolean withPersist() default true;

    String schemaFunc() default "";

}
