/*
 * Field annotation, kept at runtime so reflection can read it, that carries a separate input name
 * and output name for the annotated field.
 */
package com.elvatra.ads.qiankun.userservice.common.dataconvert;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is what lets reflection see this annotation; with the default class retention
 * it would be absent at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConvertName {
    /**
     *
     * @return input name
     */
    @NonNull String input() default "";

    /**
     *
     * @return output name
     */
    @NonNull String output() default "";
}
