/*
 * Turns the callback-based account-info query into a suspending call. Each variant wraps the
 * caller's continuation in a cancellable continuation, starts the query with an anonymous callback
 * that resumes it with a BaseResp, registers the empty hook from QueryAccountInfoCancelHandler,
 * and returns getResult. Success yields code "0" with the account info as data. A business error
 * copies the error's code and message. A network error yields "-1" and a fixed message.
 */
package com.elvatra.qiankun.model.account.tsp;

import com.huawei.business.account.api.interfaze.IBaseInfoApi;
import com.huawei.business.basebiz.bean.SimpleAccountInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.elvatra.qiankun.model.base.BaseResp;

import kotlinx.coroutines.CancellableContinuation;
import app.core.CancellableContinuation2;
import kotlin.coroutines.Continuation;
import app.core.CoroutineIntrinsics;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TspAccountManagerKt {
    // Suspends until the callback-based account query delivers a result.
    public static final java.lang.Object executeQueryAccountInfo(final IBaseInfoApi api, EnvConfig config, String mode, Continuation<? super BaseResp<SimpleAccountInfo>> completion) {
        CancellableContinuation2 continuation = new CancellableContinuation2(1, CoroutineIntrinsics.intercepted(completion));
        continuation.initCancellability();
        final CancellableContinuation cont = continuation;
        api.queryAccountInfo(config, mode, new ICallback<SimpleAccountInfo, BasicError>() {
            public void onSuccess(SimpleAccountInfo info) {
                // isActive turns false once the continuation is resumed or cancelled, so a late or
                // repeated callback is dropped instead of resuming twice.
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("0", null, info, null, 10, null), null);
                }

            }

            public void onBusinessError(BasicError error) {
                if (cont.isActive()) {
                    // A null error still resumes: String.valueOf gets a null Integer, so the code
                    // is the text "null" and the message is null. An error with code 401 gives
                    // "401" and its own message.
                    cont.resume(new BaseResp<>(String.valueOf(error != null ? Integer.valueOf(error.getCode()) : null), error != null ? error.getMsg() : null, null, null, 12, null), null);
                }

            }

            @Override
            public void onNetworkError(Throwable error) {
                if (cont.isActive()) {
                    // The Throwable is ignored, so every network failure looks the same to
                    // callers.
                    cont.resume(new BaseResp<>("-1", "网络异常", null, null, 12, null), null);
                }
            }
        });
        // The hook does nothing, so nothing stops the query on cancellation; its eventual callback
        // is just dropped by the isActive checks.
        continuation.invokeOnCancellation(QueryAccountInfoCancelHandler.INSTANCE);
        // Yields either the BaseResp, if a callback already resumed, or COROUTINE_SUSPENDED, which
        // the caller must pass up unchanged.
        Object result = continuation.getResult();
        return result;
    }

    // Inline copy that also reports a suspension to the debug probes.
    private static final Object executeQueryAccountInfo$$forInline(final IBaseInfoApi api, EnvConfig config, String mode, Continuation<? super BaseResp<SimpleAccountInfo>> completion) {
        // Same steps as executeQueryAccountInfo; change both together or the two paths will map
        // results differently.
        CancellableContinuation2 continuation = new CancellableContinuation2(1, CoroutineIntrinsics.intercepted(completion));
        continuation.initCancellability();
        final CancellableContinuation cont = continuation;
        api.queryAccountInfo(config, mode, new ICallback<SimpleAccountInfo, BasicError>() {
            public void onSuccess(SimpleAccountInfo info) {
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("0", null, info, null, 10, null), null);
                }

            }

            public void onBusinessError(BasicError error) {
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>(String.valueOf(error != null ? Integer.valueOf(error.getCode()) : null), error != null ? error.getMsg() : null, null, null, 12, null), null);
                }

            }

            @Override
            public void onNetworkError(Throwable error) {
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("-1", "网络异常", null, null, 12, null), null);
                }
            }
        });
        continuation.invokeOnCancellation(QueryAccountInfoCancelHandler.INSTANCE);
        Object result = continuation.getResult();
        // A callback that resumed synchronously returns a value here, so only a real suspension is
        // reported.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }

        return result;
    }
}
