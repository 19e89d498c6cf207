/*
 * Handles the HTTP reply of a remote-control command. A successful body goes to
 * owner.relayPollInBackground together with the tag, listener, delay and timeout values. A failed
 * response is parsed into a BasicError, and the stored remote-control token is cleared when the
 * owner rates that error retryable. Error callbacks are posted to the calling thread's looper.
 * When applyDelay is set, they are held back so they fire no sooner than about 1.5 s after
 * startTime.
 */
package com.huawei.business.remotecontrol.api.command;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.NetworkStatusBroadcastUtil;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.api.ApiFactory;

import retrofit2.Response;
import retrofit2.Call;

class RemoteCtrlResponseCallback extends DefaultCallback<String> {

    final long startTime;

    final boolean applyDelay;

    final String tag;

    final ICallback<String> listener;

    final long delayMs;

    final long timeoutMs;

    final RemoteCtrlManagerImpl owner;

    public RemoteCtrlResponseCallback(
            final RemoteCtrlManagerImpl owner,
            final ICallback<String> callback,
            final long startTime,
            final boolean applyDelay,
            final String tag,
            final ICallback<String> listener,
            final long delayMs,
            final long timeoutMs) {
        super(callback);
        this.owner = owner;
        this.startTime = startTime;
        this.applyDelay = applyDelay;
        this.tag = tag;
        this.listener = listener;
        this.delayMs = delayMs;
        this.timeoutMs = timeoutMs;
    }

    private static void notifyNetworkError(
            final Throwable throwable, final ICallback<String> listener) {
        // The exception broadcast goes out before the listener is told; the listener must not be
        // null here.
        NetworkStatusBroadcastUtil.sendExceptionBroadcast(throwable);
        listener.onNetworkError(throwable);
    }

    private static void notifyBusinessError(
            final ICallback<String> listener, final BasicError basicError) {
        listener.onBusinessError(basicError);
    }

    @Override
    public void onFailure(final Call<String> call, final Throwable t) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Errors are reported no sooner than 1.5 s after the request started when delaying is requested
        long delayCost = 1500L - (elapsedRealtime - startTime);
        // Example: a failure 400 ms after startTime gives 1500 - 400 = 1100 ms; after 2000 ms the
        // value is -500, which postDelayed treats as no delay.
        long delayTime = applyDelay ? delayCost : 0;
        // Looper.myLooper() is the calling thread's looper, so this callback must run on a thread
        // that has one.
        new Handler(Looper.myLooper())
                .postDelayed(new ErrorCallbackRunnable(t, listener), delayTime);
    }

    @Override
    public void onResponse(final Call<String> call, final Response<String> response) {
        // Any HTTP response, even an error status, is broadcast as normal connectivity.
        NetworkStatusBroadcastUtil.sendNormalBroadcast();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long delayCost = 1500L - (elapsedRealtime - startTime);
        long delayTime = applyDelay ? delayCost : 0;
        if (response.isSuccessful()) {
            // The delay computed above is not used on success; the result is left to background
            // polling with this callback's delay and timeout.
            owner.relayPollInBackground(tag, response.body(), listener, this.delayMs, this.timeoutMs);
        } else {
            BasicError error = ErrorUtils.getError(response, BasicError.class);
            // A retryable error clears the stored remote-control token before the error is
            // reported.
            if (owner.relayIsRetryableError(error)) {
                ApiFactory.getSafeCodeMng().clearRemoteCtrlToken();
            }
            // Business errors are posted with code 1 and the parsed error, after the same delay as
            // failures.
            new Handler(Looper.myLooper()).postDelayed(new ErrorCallbackRunnable(1, listener, error), delayTime);
        }
    }

    /**
     * Public wrappers expose the private notify helpers unchanged.
     */
    public static void dispatchNetworkError(
            final Throwable throwable, final ICallback<String> listener) {
        notifyNetworkError(throwable, listener);
    }

    public static void dispatchBusinessError(
            final ICallback<String> listener, final BasicError basicError) {
        notifyBusinessError(listener, basicError);
    }
}
