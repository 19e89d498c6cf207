/*
 * Runtime field annotation with two flags, input and output, both true by default, marking the
 * field as neglected on either side.
 */
package com.elvatra.ads.qiankun.userservice.common.dataconvert;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NeglectField {
    boolean input() default true;

    boolean output() default true;
}
