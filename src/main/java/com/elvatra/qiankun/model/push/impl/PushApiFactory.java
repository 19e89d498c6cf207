/*
 * Singleton entry point for the push API. getApi returns the PushImpl made by the lazily evaluated
 * supplier, cast to IPushApi.
 */
package com.elvatra.qiankun.model.push.impl;

import com.elvatra.qiankun.model.push.api.IPushApi;

import app.core.LazyFactory;
import kotlin.Lazy;

public final class PushApiFactory {

    public static final PushApiFactory INSTANCE = new PushApiFactory();

    private static final Lazy api$delegate = LazyFactory.lazy(PushApiFactory$api$2.INSTANCE);


    private PushApiFactory() {
    }


    public final IPushApi getApi() {
        return (IPushApi) (api$delegate).getValue();
    }

}
