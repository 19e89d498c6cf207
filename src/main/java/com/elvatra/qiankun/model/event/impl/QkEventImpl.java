/*
 * Implements QkEventApi over a QkEventService proxy that is created lazily on first use and reused
 * for both calls. The configuration query is enqueued with a callback, while the upload runs
 * synchronously on the caller's thread.
 */
package com.elvatra.qiankun.model.event.impl;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.event.api.QkEventApi;
import com.elvatra.qiankun.model.event.req.QkEventConfigReq;
import com.elvatra.qiankun.model.event.req.QkEventConfigResp;
import com.elvatra.qiankun.model.event.req.QkEventReq;
import com.elvatra.qiankun.model.event.service.QkEventService;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ListUtils;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class QkEventImpl implements QkEventApi {

    @NotNull
    private final Lazy proxyDelegate = LazyFactory.lazy(QkEventProxySupplier.INSTANCE);

    private final QkEventService getProxy() {
        return (QkEventService) proxyDelegate.getValue();
    }

    @Override
    public void queryEventConfig(@NotNull Callback<QkEventConfigResp> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Builds a fresh QkEventConfigReq with no fields set and passes the call and callback to
        // ListUtils.enqueue.
        ListUtils.enqueue(callback, getProxy().qkBlackListQuery(new QkEventConfigReq()));
    }

    @Override
    public Response<Unit> uploadEvent(@NotNull QkEventReq qkEventReq) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(qkEventReq, "qkEventReq");
        // execute() blocks until the server replies, so this must run off the Android main thread.
        // HTTP error statuses come back inside the Response rather than as exceptions.
        Response<Unit> httpResponseExecute = getProxy().qkEventsUpload(qkEventReq).execute();
        Intrinsics.checkNotNullExpressionValue(httpResponseExecute, "proxy.qkEventsUpload(qkEventReq).execute()");
        return httpResponseExecute;
    }
}
