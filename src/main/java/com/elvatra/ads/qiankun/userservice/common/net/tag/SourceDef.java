/*
 * Marker annotation with no members, placed on methods and kept at runtime so reflection can
 * detect it.
 */
package com.elvatra.ads.qiankun.userservice.common.net.tag;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SourceDef {
}
