package com.elvatra.qiankun.model.h5;

import com.elvatra.qiankun.model.base.BaseCallback;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.h5.service.H5Service;

import app.core.Checks;
import app.core.LazyFactory;
import kotlin.Lazy;

import java.util.Set;

public final class H5Impl implements H5Api {

    /**
     * The H5Service proxy is created on first use.
     */
    private final Lazy proxyDelegate = LazyFactory.lazy(H5Impl$proxy$2.INSTANCE);

    private final H5Service getProxy() {
        return (H5Service) proxyDelegate.getValue();
    }

    @Override
    public void imagePs(String base64, String type, Callback<String> callback) {
        Checks.throwOnNull(base64, "base64");
        Checks.throwOnNull(type, "type");
        Checks.throwOnNull(callback, "callback");
        // The raw response is wrapped twice. H5Impl$imagePs$1 turns it into a base64 string or a
        // failure, and BaseCallback sits around that.
        getProxy().imagePs(new ImagePsReq(base64, type)).enqueue(new BaseCallback(new H5Impl$imagePs$1(callback)));
    }

    @Override
    public void queryWhiteList(boolean onlyIfCached, Callback<Set<String>> callback) {
        Checks.throwOnNull(callback, "callback");
        // The boolean is sent as one of two string flags: "onlyIfCached" when true, "onlyWrite"
        // when false.
        getProxy().queryWhiteList(onlyIfCached ? "onlyIfCached" : "onlyWrite").enqueue(new BaseCallback(new H5Impl$queryWhiteList$1(callback)));
    }
}
