/*
 * Sends H5Service requests asynchronously. Each method builds the request, enqueues the Call, and
 * wraps an adapter callback in BaseCallback. The adapter reshapes the reply before the caller's
 * callback sees it, and the service proxy comes from the lazy delegate.
 */
package com.elvatra.qiankun.model.h5;

import com.elvatra.qiankun.model.base.BaseCallback;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.h5.service.H5Service;

import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import kotlin.Lazy;

import java.util.Set;

public final class H5Impl implements H5Api {

    /**
     * Created through H5Impl$proxy$2, so RetrofitUtils builds no proxy when this object is
     * constructed.
     */
    private final Lazy proxyDelegate = LazyFactory.lazy(H5Impl$proxy$2.INSTANCE);

    private final H5Service getProxy() {
        return (H5Service) proxyDelegate.getValue();
    }

    @Override
    public void imagePs(String base64, String type, Callback<String> callback) {
        Intrinsics.checkNotNullParameter(base64, "base64");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The caller gets a base64 string only through H5Impl$imagePs$1, which turns an empty
        // result into a failure.
        getProxy().imagePs(new ImagePsReq(base64, type)).enqueue(new BaseCallback(new H5Impl$imagePs$1(callback)));
    }

    @Override
    public void queryWhiteList(boolean onlyIfCached, Callback<Set<String>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The boolean becomes one of two literal strings passed to the service, "onlyIfCached" for
        // true and "onlyWrite" for false.
        getProxy().queryWhiteList(onlyIfCached ? "onlyIfCached" : "onlyWrite").enqueue(new BaseCallback(new H5Impl$queryWhiteList$1(callback)));
    }
}
