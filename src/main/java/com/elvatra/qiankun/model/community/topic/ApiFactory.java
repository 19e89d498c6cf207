package com.elvatra.qiankun.model.community.topic;

import app.core.SC;
import app.core.kQ;

/**
 * Builds the single TopicImpl behind TopicApi's lazy delegate.
 */
final class ApiFactory extends kQ implements SC {
    public static final ApiFactory INSTANCE = new ApiFactory();

    public ApiFactory() {
        super(0);
    }

    @Override
    public final TopicImpl invoke() {
        return new TopicImpl();
    }
}
