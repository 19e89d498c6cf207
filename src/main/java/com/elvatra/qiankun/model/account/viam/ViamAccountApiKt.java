/*
 * Turns the callback-style UnifiedAccountApi calls queryOAuth2Code and refreshTokenV2 into
 * suspending calls that return a BaseResp. Each method wraps the caller's continuation in a
 * CancellableContinuation2, starts the request with an ICallback, and returns getResult(). Every
 * outcome becomes a BaseResp rather than an exception: success carries the payload under code "0",
 * a business error carries the server's code and message, and a network error carries "-1". The
 * private $$forInline copies follow the same flow and also report a suspension to DebugProbesKt.
 */
package com.elvatra.qiankun.model.account.viam;

import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.qiankun.bean.Oauth2Resp;
import com.huawei.qiankun.interfaze.UnifiedAccountApi;
import com.elvatra.qiankun.model.base.BaseResp;

import app.core.CancellableContinuation2;
import app.core.ResumableContinuation;
import app.core.ContinuationUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ViamAccountApiKt {

    /**
     * Callers get a BaseResp for each of the three callback outcomes, so they check isSuccess() or
     * getCode() instead of catching errors from the request.
     */
    public static final Object executeQueryOAuth2Code(final UnifiedAccountApi unifiedAccountApi,
            Continuation<? super BaseResp<Oauth2Resp>> continuation) {
        final CancellableContinuation2 cancellable = new CancellableContinuation2(1,
                ContinuationUtils.intercepted(continuation));
        cancellable.initCancellability();
        unifiedAccountApi.queryOAuth2Code(new ICallback<Oauth2Resp, BasicError>() {
            @Override
            public void onSuccess(Oauth2Resp oauth2Resp) {
                // The isActive check drops a callback that arrives after the coroutine was
                // cancelled or already resumed, so a late or second callback does not resume it
                // again.
                if (cancellable.isActive()) {
                    ResumableContinuation target = cancellable;
                    // Mask 10 (binary 1010) sets msg and hashCode to null and keeps code "0" with
                    // the Oauth2Resp as data.
                    target.resumeWithHandler(new BaseResp("0", null, oauth2Resp, null, 10, null), null);
                }
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                if (cancellable.isActive()) {
                    ResumableContinuation target = cancellable;
                    // A null basicError still yields a response: String.valueOf on the null
                    // Integer gives the text "null" as code, and msg is null. An error with code
                    // 401 and message m gives code "401" and msg m. Mask 12 (binary 1100) leaves
                    // data and hashCode null.
                    BaseResp baseResp = new BaseResp(String.valueOf(basicError != null ? Integer.valueOf(basicError.getCode()) : null), basicError != null ? basicError.getMsg() : null, null, null, 12, null);
                    target.resumeWithHandler(baseResp, null);
                }
            }

            @Override
            public void onNetworkError(Throwable e) {
                if (cancellable.isActive()) {
                    ResumableContinuation target = cancellable;
                    // The Throwable is discarded, and each network failure maps to code "-1" with
                    // a fixed message, so the caller does not see the cause.
                    target.resumeWithHandler(new BaseResp("-1", "网络异常", null, null, 12, null), null);
                }
            }
        });
        // The cancellation handler does no work. The underlying request keeps running, and the
        // isActive checks ignore its later callback.
        cancellable.invokeOnCancellation(new Function1() {
            @Override
            public Object invoke(Object throwable) {
                return Unit.INSTANCE;
            }
        });
        // The value is either a finished BaseResp or CoroutineSingletons.COROUTINE_SUSPENDED, as
        // the check in the $$forInline copy shows; either one goes straight back to the caller.
        Object result = cancellable.getResult();
        return result;
    }

    /**
     * Same request flow and the same mapping of outcomes to BaseResp codes as
     * executeQueryOAuth2Code; the only addition is the debug-probe call after getResult.
     */
    private static final Object executeQueryOAuth2Code$$forInline(UnifiedAccountApi unifiedAccountApi, Continuation<? super BaseResp<Oauth2Resp>> continuation) {
        final CancellableContinuation2 cancellable = new CancellableContinuation2(1, ContinuationUtils.intercepted(continuation));
        cancellable.initCancellability();
        unifiedAccountApi.queryOAuth2Code(new ICallback<Oauth2Resp, BasicError>() {
            @Override
            public void onSuccess(Oauth2Resp oauth2Resp) {
                if (cancellable.isActive()) {
                    ResumableContinuation target = cancellable;
                    target.resumeWithHandler(new BaseResp("0", null, oauth2Resp, null, 10, null), null);
                }
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                if (cancellable.isActive()) {
                    ResumableContinuation target = cancellable;
                    BaseResp baseResp = new BaseResp(String.valueOf(basicError != null ? Integer.valueOf(basicError.getCode()) : null), basicError != null ? basicError.getMsg() : null, null, null, 12, null);
                    target.resumeWithHandler(baseResp, null);
                }
            }

            @Override
            public void onNetworkError(Throwable e) {
                if (cancellable.isActive()) {
                    ResumableContinuation target = cancellable;
                    target.resumeWithHandler(new BaseResp("-1", "网络异常", null, null, 12, null), null);
                }
            }
        });
        cancellable.invokeOnCancellation(new Function1() {
            @Override
            public Object invoke(Object throwable) {
                return Unit.INSTANCE;
            }
        });
        Object result = cancellable.getResult();
        // Only a real suspension is reported to DebugProbesKt, and it passes the caller's own
        // continuation rather than the wrapper.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Suspends until refreshTokenV2 reports back, then yields a BaseResp that holds a
     * RefreshTokenResponse on success; its error mapping matches executeQueryOAuth2Code.
     */
    public static final Object executeRefreshToken(final UnifiedAccountApi unifiedAccountApi,
            Continuation<? super BaseResp<RefreshTokenResponse>> continuation) {
        final CancellableContinuation2 cancellable = new CancellableContinuation2(1,
                ContinuationUtils.intercepted(continuation));
        cancellable.initCancellability();
        unifiedAccountApi.refreshTokenV2(new ICallback<RefreshTokenResponse, BasicError>() {
            @Override
            public void onSuccess(RefreshTokenResponse refreshTokenResponse) {
                if (cancellable.isActive()) {
                    ResumableContinuation target = cancellable;
                    // BaseResp.isSuccess() checks for code "0", so callers can test for success
                    // without inspecting the payload.
                    target.resumeWithHandler(new BaseResp("0", null, refreshTokenResponse, null, 10, null), null);
                }
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                if (cancellable.isActive()) {
                    ResumableContinuation target = cancellable;
                    // The server's numeric code becomes a string, so callers compare it against
                    // "0" and "-1" the same way they compare the local codes.
                    BaseResp baseResp = new BaseResp(String.valueOf(basicError != null ? Integer.valueOf(basicError.getCode()) : null), basicError != null ? basicError.getMsg() : null, null, null, 12, null);
                    target.resumeWithHandler(baseResp, null);
                }
            }

            @Override
            public void onNetworkError(Throwable e) {
                if (cancellable.isActive()) {
                    ResumableContinuation target = cancellable;
                    // Code "-1" is also BaseResp's default code, so a network failure and an empty
                    // BaseResp look alike to callers that only read getCode().
                    target.resumeWithHandler(new BaseResp("-1", "网络异常", null, null, 12, null), null);
                }
            }
        });
        // As in the OAuth2 call, cancelling the coroutine does not stop refreshTokenV2.
        cancellable.invokeOnCancellation(new Function1() {
            @Override
            public Object invoke(Object throwable) {
                return Unit.INSTANCE;
            }
        });
        Object result = cancellable.getResult();
        return result;
    }

    /**
     * Mirror of executeRefreshToken that also reports a suspension to DebugProbesKt; a change to
     * one should be made to the other.
     */
    private static final Object executeRefreshToken$$forInline(UnifiedAccountApi unifiedAccountApi, Continuation<? super BaseResp<RefreshTokenResponse>> continuation) {
        final CancellableContinuation2 cancellable = new CancellableContinuation2(1, ContinuationUtils.intercepted(continuation));
        cancellable.initCancellability();
        unifiedAccountApi.refreshTokenV2(new ICallback<RefreshTokenResponse, BasicError>() {
            @Override
            public void onSuccess(RefreshTokenResponse refreshTokenResponse) {
                if (cancellable.isActive()) {
                    ResumableContinuation target = cancellable;
                    target.resumeWithHandler(new BaseResp("0", null, refreshTokenResponse, null, 10, null), null);
                }
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                if (cancellable.isActive()) {
                    ResumableContinuation target = cancellable;
                    BaseResp baseResp = new BaseResp(String.valueOf(basicError != null ? Integer.valueOf(basicError.getCode()) : null), basicError != null ? basicError.getMsg() : null, null, null, 12, null);
                    target.resumeWithHandler(baseResp, null);
                }
            }

            @Override
            public void onNetworkError(Throwable e) {
                if (cancellable.isActive()) {
                    ResumableContinuation target = cancellable;
                    target.resumeWithHandler(new BaseResp("-1", "网络异常", null, null, 12, null), null);
                }
            }
        });
        cancellable.invokeOnCancellation(new Function1() {
            @Override
            public Object invoke(Object throwable) {
                return Unit.INSTANCE;
            }
        });
        Object result = cancellable.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
