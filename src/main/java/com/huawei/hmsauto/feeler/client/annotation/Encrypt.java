/*
 * Runtime-visible marker for fields, with an int type() that defaults to 0, the same value as
 * EncryptType.STRING.
 */
package com.huawei.hmsauto.feeler.client.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Encrypt {
    int type() default 0;
}
