/*
 * Wraps four callback-based account requests as suspending functions returning BaseResp: login by
 * user name, login with a third-party auth code, token refresh, and auth-code lookup by client id.
 * Each builds a cancellable continuation around the caller's continuation, starts the request with
 * an anonymous ICallback, registers its own empty cancel handler and returns getResult. The
 * callbacks share one mapping. Success gives "0" with the payload as data, a business error copies
 * the error's code and message, and a network error gives "-1" with a fixed message. Only
 * execLogin departs from this, logging business errors and taking a password error's operation
 * code as the message.
 */
package com.elvatra.qiankun.model.account.tsp.coroutine;

import com.huawei.business.account.api.interfaze.IAccountApi;
import com.huawei.business.account.api.interfaze.ILoginApi;
import com.huawei.business.account.api.interfaze.IThirdPartyApi;
import com.huawei.business.account.entity.PasswordError;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.qiankun.bean.Oauth2Resp;
import com.huawei.qiankun.interfaze.UnifiedAccountApi;
import com.elvatra.qiankun.model.base.BaseResp;

import kotlinx.coroutines.CancellableContinuation;
import app.core.CancellableContinuation2;
import kotlin.coroutines.Continuation;
import app.core.CoroutineIntrinsics;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import app.core.Logger2;
import app.core.StringFormatter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TspCoroutineKt {
    // Suspends until the callback-based login delivers a result.
    public static final java.lang.Object execLogin(final IThirdPartyApi api, EnvConfig config, int siteCode, String userName, Continuation<? super BaseResp<LoginResp>> completion) {
        CancellableContinuation2 continuation = new CancellableContinuation2(1, CoroutineIntrinsics.intercepted(completion));
        continuation.initCancellability();
        final CancellableContinuation cont = continuation;
        // siteCode travels as its decimal text, so 86 becomes "86"; userName is forwarded
        // unchanged.
        api.login(config, String.valueOf(siteCode), userName, new ICallback<LoginResp, BasicError>() {
            public void onSuccess(LoginResp resp) {
                // isActive turns false once the continuation is resumed or cancelled, so a late or
                // duplicate callback is ignored rather than resuming twice.
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("0", null, resp, null, 10, null), null);
                }

            }

            public void onBusinessError(BasicError basicError) {
                if (cont.isActive()) {
                    // Logging sits inside the isActive guard, so a business error arriving after
                    // cancellation leaves no log entry.
                    Logger2.INSTANCE.log("Login", StringFormatter.concat("【execLogin】 ", basicError != null ? basicError.getMsg() : null));
                    // A null error gives the text "null", since String.valueOf receives a null
                    // Integer; an error with code 1001 gives "1001".
                    String code = String.valueOf(basicError != null ? Integer.valueOf(basicError.getCode()) : null);
                    String message;
                    // A password error reports its operation code instead of the message.
                    if (basicError instanceof PasswordError) {
                        // A PasswordError without data yields a null message; its getMsg text is
                        // not consulted on this branch.
                        PasswordError.DataBean data = ((PasswordError) basicError).getData();
                        if (data != null) {
                            message = data.getOperCode();
                        } else {
                            message = null;
                        }
                    } else if (basicError != null) {
                        message = basicError.getMsg();
                    } else {
                        message = null;
                    }

                    // Data stays null on every error, so callers read the outcome from code and
                    // message alone.
                    cont.resume(new BaseResp<>(code, message, null, null, 12, null), null);
                }
            }

            @Override
            public void onNetworkError(Throwable error) {
                if (cont.isActive()) {
                    // The Throwable is discarded: every network failure reaches callers as "-1"
                    // with one fixed message.
                    cont.resume(new BaseResp<>("-1", "网络异常", null, null, 12, null), null);
                }
            }
        });
        // The handler is empty, so cancellation does not stop the request; its later callback is
        // simply dropped by the isActive checks.
        continuation.invokeOnCancellation(LoginCancelHandler.INSTANCE);
        // Returns the resumed BaseResp if a callback already completed it, otherwise
        // COROUTINE_SUSPENDED, which the calling coroutine must pass up unchanged.
        Object result = continuation.getResult();
        return result;
    }

    // Inline copy that also reports a suspension to the debug probes.
    private static final Object execLogin$$forInline(final IThirdPartyApi api, EnvConfig config, int siteCode, String userName, Continuation<? super BaseResp<LoginResp>> completion) {
        // Same steps as execLogin, including the password-error mapping and the log line; change
        // both together or the two paths will report errors differently.
        CancellableContinuation2 continuation = new CancellableContinuation2(1, CoroutineIntrinsics.intercepted(completion));
        continuation.initCancellability();
        final CancellableContinuation cont = continuation;
        api.login(config, String.valueOf(siteCode), userName, new ICallback<LoginResp, BasicError>() {
            public void onSuccess(LoginResp resp) {
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("0", null, resp, null, 10, null), null);
                }

            }

            public void onBusinessError(BasicError basicError) {
                if (cont.isActive()) {
                    Logger2.INSTANCE.log("Login", StringFormatter.concat("【execLogin】 ", basicError != null ? basicError.getMsg() : null));
                    String code = String.valueOf(basicError != null ? Integer.valueOf(basicError.getCode()) : null);
                    String message;
                    // A password error reports its operation code instead of the message.
                    if (basicError instanceof PasswordError) {
                        PasswordError.DataBean data = ((PasswordError) basicError).getData();
                        if (data != null) {
                            message = data.getOperCode();
                        } else {
                            message = null;
                        }
                    } else if (basicError != null) {
                        message = basicError.getMsg();
                    } else {
                        message = null;
                    }

                    cont.resume(new BaseResp<>(code, message, null, null, 12, null), null);
                }
            }

            @Override
            public void onNetworkError(Throwable error) {
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("-1", "网络异常", null, null, 12, null), null);
                }
            }
        });
        continuation.invokeOnCancellation(LoginCancelHandler.INSTANCE);
        Object result = continuation.getResult();
        // A callback that resumed synchronously returns a value here, so only a real suspension is
        // reported.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }

        return result;
    }

    /**
     * Suspends until the auth-code login answers. The site code goes as decimal text, and
     * thirdpartyType, authCode and challenge are forwarded unchanged. Unlike execLogin, business
     * errors are not logged, and a PasswordError reports its plain getMsg text.
     */
    public static final java.lang.Object execLoginWithThirdPartyAuthCode(final ILoginApi api, EnvConfig config, int siteCode, String thirdpartyType, String authCode, String challenge, Continuation<? super BaseResp<LoginResp>> completion) {
        CancellableContinuation2 continuation = new CancellableContinuation2(1, CoroutineIntrinsics.intercepted(completion));
        continuation.initCancellability();
        final CancellableContinuation cont = continuation;
        api.loginWithThirdPartyAuthCode(config, String.valueOf(siteCode), thirdpartyType, authCode, challenge, new ICallback<LoginResp, BasicError>() {
            public void onSuccess(LoginResp resp) {
                // The isActive guard keeps a callback after cancellation or a repeated callback
                // from resuming a finished continuation.
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("0", null, resp, null, 10, null), null);
                }

            }

            public void onBusinessError(BasicError basicError) {
                if (cont.isActive()) {
                    // A null error gives code "null" and a null message; otherwise the numeric
                    // code becomes text, so 2002 gives "2002".
                    cont.resume(new BaseResp<>(String.valueOf(basicError != null ? Integer.valueOf(basicError.getCode()) : null), basicError != null ? basicError.getMsg() : null, null, null, 12, null), null);
                }

            }

            @Override
            public void onNetworkError(Throwable error) {
                if (cont.isActive()) {
                    // The cause is dropped; each network failure becomes "-1" with the same fixed
                    // message.
                    cont.resume(new BaseResp<>("-1", "网络异常", null, null, 12, null), null);
                }
            }
        });
        // The registered handler is empty, so a cancelled request still runs and its answer is
        // ignored.
        continuation.invokeOnCancellation(LoginWithThirdPartyAuthCodeCancelHandler.INSTANCE);
        // Either the already-resumed BaseResp or COROUTINE_SUSPENDED, depending on whether the
        // callback fired before this point.
        Object result = continuation.getResult();
        return result;
    }

    /**
     * Mirrors execLoginWithThirdPartyAuthCode step for step; keep the callback mappings identical
     * when editing either one.
     */
    private static final Object execLoginWithThirdPartyAuthCode$$forInline(final ILoginApi api, EnvConfig config, int siteCode, String thirdpartyType, String authCode, String challenge, Continuation<? super BaseResp<LoginResp>> completion) {
        CancellableContinuation2 continuation = new CancellableContinuation2(1, CoroutineIntrinsics.intercepted(completion));
        continuation.initCancellability();
        final CancellableContinuation cont = continuation;
        api.loginWithThirdPartyAuthCode(config, String.valueOf(siteCode), thirdpartyType, authCode, challenge, new ICallback<LoginResp, BasicError>() {
            public void onSuccess(LoginResp resp) {
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("0", null, resp, null, 10, null), null);
                }

            }

            public void onBusinessError(BasicError basicError) {
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>(String.valueOf(basicError != null ? Integer.valueOf(basicError.getCode()) : null), basicError != null ? basicError.getMsg() : null, null, null, 12, null), null);
                }

            }

            @Override
            public void onNetworkError(Throwable error) {
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("-1", "网络异常", null, null, 12, null), null);
                }
            }
        });
        continuation.invokeOnCancellation(LoginWithThirdPartyAuthCodeCancelHandler.INSTANCE);
        Object result = continuation.getResult();
        // Only the suspension marker is reported; a synchronous result passes straight through.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }

        return result;
    }

    /**
     * Suspends until the token refresh answers. The request takes only the environment config, and
     * the mapping is the plain one: "0" with the RefreshTokenResponse, the error's own code and
     * message, or "-1" on network failure.
     */
    public static final java.lang.Object execRefreshToken(final IAccountApi api, EnvConfig config, Continuation<? super BaseResp<RefreshTokenResponse>> completion) {
        CancellableContinuation2 continuation = new CancellableContinuation2(1, CoroutineIntrinsics.intercepted(completion));
        continuation.initCancellability();
        final CancellableContinuation cont = continuation;
        api.refreshToken(config, new ICallback<RefreshTokenResponse, BasicError>() {
            public void onSuccess(RefreshTokenResponse response) {
                // Resuming at most once depends on this guard, because a callback after
                // cancellation finds the continuation inactive.
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("0", null, response, null, 10, null), null);
                }

            }

            public void onBusinessError(BasicError basicError) {
                if (cont.isActive()) {
                    // For a null error the code is the text "null" and the message null, so
                    // callers cannot rely on a numeric code here.
                    cont.resume(new BaseResp<>(String.valueOf(basicError != null ? Integer.valueOf(basicError.getCode()) : null), basicError != null ? basicError.getMsg() : null, null, null, 12, null), null);
                }

            }

            @Override
            public void onNetworkError(Throwable error) {
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("-1", "网络异常", null, null, 12, null), null);
                }
            }
        });
        // The empty handler means cancellation only abandons the wait; the refresh itself is not
        // withdrawn.
        continuation.invokeOnCancellation(RefreshTokenCancelHandler.INSTANCE);
        // The caller gets the resumed value or COROUTINE_SUSPENDED and must return the marker
        // unchanged.
        Object result = continuation.getResult();
        return result;
    }

    /**
     * Mirrors execRefreshToken with the probe report added; both must change together to stay
     * consistent.
     */
    private static final Object execRefreshToken$$forInline(final IAccountApi api, EnvConfig config, Continuation<? super BaseResp<RefreshTokenResponse>> completion) {
        CancellableContinuation2 continuation = new CancellableContinuation2(1, CoroutineIntrinsics.intercepted(completion));
        continuation.initCancellability();
        final CancellableContinuation cont = continuation;
        api.refreshToken(config, new ICallback<RefreshTokenResponse, BasicError>() {
            public void onSuccess(RefreshTokenResponse response) {
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("0", null, response, null, 10, null), null);
                }

            }

            public void onBusinessError(BasicError basicError) {
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>(String.valueOf(basicError != null ? Integer.valueOf(basicError.getCode()) : null), basicError != null ? basicError.getMsg() : null, null, null, 12, null), null);
                }

            }

            @Override
            public void onNetworkError(Throwable error) {
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("-1", "网络异常", null, null, 12, null), null);
                }
            }
        });
        continuation.invokeOnCancellation(RefreshTokenCancelHandler.INSTANCE);
        Object result = continuation.getResult();
        // A result already set by a synchronous callback skips the probe report.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }

        return result;
    }

    /**
     * Suspends until the auth code for clientID arrives. cont is only an alias of the same
     * continuation, so taking it before initCancellability changes nothing.
     */
    public static final java.lang.Object executeQueryOAuth2CodeWithClientId(final UnifiedAccountApi api, int clientID, Continuation<? super BaseResp<Oauth2Resp>> completion) {
        CancellableContinuation2 continuation = new CancellableContinuation2(1, CoroutineIntrinsics.intercepted(completion));
        final CancellableContinuation cont = continuation;
        continuation.initCancellability();
        // clientID goes as an int, unlike siteCode elsewhere, which is sent as text.
        api.getAuthCodeWithClientId(clientID, new ICallback<Oauth2Resp, BasicError>() {
            public void onSuccess(Oauth2Resp resp) {
                // The same isActive guard as the other wrappers drops any callback that comes
                // after cancellation or after a first resume.
                if (cont.isActive()) {
                    cont.resume(new BaseResp<>("0", null, resp, null, 10, null), null);
                }

            }

            public void onBusinessError(BasicError basicError) {
                if (cont.isActive()) {
                    // A null error maps to code "null" with a null message; otherwise an error
                    // with code 3001 gives "3001" and its message.
                    cont.resume(new BaseResp<>(String.valueOf(basicError != null ? Integer.valueOf(basicError.getCode()) : null), basicError != null ? basicError.getMsg() : null, null, null, 12, null), null);
                }

            }

            @Override
            public void onNetworkError(Throwable error) {
                if (cont.isActive()) {
                    // Any network Throwable collapses to "-1" and the fixed message.
                    cont.resume(new BaseResp<>("-1", "网络异常", null, null, 12, null), null);
                }
            }
        });
        // This package-private empty handler does nothing on cancellation, so the pending callback
        // is just ignored.
        continuation.invokeOnCancellation(QueryOAuth2CancelHandler.INSTANCE);
        // Either the resumed BaseResp or the suspension marker, which the calling coroutine must
        // propagate.
        Object result = continuation.getResult();
        return result;
    }
}
