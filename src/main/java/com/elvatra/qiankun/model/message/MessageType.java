/*
 * Memberless source-only marker annotation for methods, parameters and locals; nothing of it
 * survives compilation.
 */
package com.elvatra.qiankun.model.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageType {
}
