/*
 * Turns the callback-style topic list query into a result for a suspended coroutine by wrapping
 * each outcome in a BaseResp and resuming the waiting continuation. Success carries result code
 * "0" and the list. Failure carries the given code and message with no data. The Object-typed
 * overrides only cast their argument and forward it to the typed methods.
 */
package com.elvatra.qiankun.model.community.topic;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Callback;

import app.core.Logger2;
import app.core.StringFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import java.util.List;

public final class QueryListCallback implements Callback {
    final CancellableContinuation continuation;

    @Override
    public void onSuccess(Object result) {
        // The cast expects the query to deliver a List of TopicInfo; any other type throws
        // ClassCastException here.
        onSuccess((List) result);
    }

    @Override
    public void onSuccessWithHashCode(Object result, String hashCode) {
        onSuccessWithHashCode((List) result, hashCode);
    }

    @Override
    public void onSuccess(Object result, boolean isUpdate) {
        onSuccess((List) result, isUpdate);
    }

    public void onSuccessWithHashCode(List<TopicInfo> result, String hashCode) {
        // Left to the interface's default handling; this path does not touch the continuation.
        Callback.DefaultImpls.onSuccessWithHashCode(this, result, hashCode);
    }

    public void onSuccess(List<TopicInfo> result, boolean isUpdate) {
        Callback.DefaultImpls.onSuccess(this, result, isUpdate);
    }

    public void onSuccess(List<TopicInfo> result) {
        // Resumes only while the coroutine is active, so a reply that arrives after cancellation
        // or after an earlier resume is dropped.
        if (continuation.isActive()) {
            Logger2.instance.info("TopicService", "query topic list success, result size is "
                    + (result != null ? Integer.valueOf(result.size()) : null));
            continuation.resume(new BaseResp<>("0", null, result, null, 10, null), null);
        }
    }

    @Override
    public void onFailure(String resultCode, String errorMessage) {
        // A null resultCode throws here, before the continuation is checked.
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        // The same activity check as on success keeps a late failure from resuming a finished
        // coroutine.
        if (continuation.isActive()) {
            Logger2.instance.warn("TopicService", "query topic list failed, return null");
            continuation.resume(new BaseResp<>(resultCode, errorMessage, null, null, 12, null), null);
        }
    }

    public QueryListCallback(CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }
}
