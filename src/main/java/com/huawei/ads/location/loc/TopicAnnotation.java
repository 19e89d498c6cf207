/*
 * Source-only annotation for topic classes recording their key, subscriber, publisher, owner and
 * description; it does not survive compilation.
 */
package com.huawei.ads.location.loc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface TopicAnnotation {
    Class<?> topicKey();

    String subscribe();

    String publish();

    Class<?> belongTo();

    String description();
}
