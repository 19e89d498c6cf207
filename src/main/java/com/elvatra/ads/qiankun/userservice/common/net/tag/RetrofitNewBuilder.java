/*
 * Method annotation that names an IRetrofitNewBuilder class; runtime retention lets reflection
 * read the builder class from an annotated method.
 */
package com.elvatra.ads.qiankun.userservice.common.net.tag;

import com.elvatra.ads.qiankun.userservice.common.net.interfaces.IRetrofitNewBuilder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RetrofitNewBuilder {
    Class<? extends IRetrofitNewBuilder> builder();

}
