/*
 * Supplies the no-argument initializer that TopicApi's companion hands to a Kotlin lazy; each
 * invocation builds a new TopicImpl.
 */
package com.elvatra.qiankun.model.community.topic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiFactory extends Lambda implements Function0 {
    public static final ApiFactory INSTANCE = new ApiFactory();

    public ApiFactory() {
        super(0);
    }

    @Override
    public final TopicImpl invoke() {
        return new TopicImpl();
    }
}
