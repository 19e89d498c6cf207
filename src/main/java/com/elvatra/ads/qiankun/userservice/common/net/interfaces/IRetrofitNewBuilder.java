package com.elvatra.ads.qiankun.userservice.common.net.interfaces;

import app.core.Sf0;

public interface IRetrofitNewBuilder {
    /**
     * Takes a builder and returns the builder to use, so callers may return the same instance or a
     * new one.
     */
    Sf0  newBuilder(Sf0 builder);
}
