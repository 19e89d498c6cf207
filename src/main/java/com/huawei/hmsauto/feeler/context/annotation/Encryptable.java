package com.huawei.hmsauto.feeler.context.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as encryptable
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Encryptable {

    /**
     * encryption type
     *
     * @return encryption type
     */
    int type() default 0;
}
