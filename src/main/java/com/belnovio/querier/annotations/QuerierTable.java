/*
 * Runtime-retained type annotation giving a table's name and alias, plus any number of nested join
 * descriptions, with none by default.
 */
package com.belnovio.querier.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface QuerierTable {

    String name();

    String alias();

    QuerierJoin[] joins() default {};

}
