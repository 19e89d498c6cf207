/*
 * Retries an HTTP call once, after a short randomized delay, when the attempt fails with a
 * retryable IOException or returns a status of 600 or more. Each pass proceeds with the same
 * Request, so headers added by earlier interceptors are resent unchanged.
 */
package com.huawei.business.basebiz.retrofit;

import androidx.annotation.NonNull;

import com.huawei.core.base.utils.Logger;

import okhttp3.Request;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Response;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;

/**
 * 超时重新的拦截器
 */
public class RetryInterceptor implements Interceptor {
    private static final String TAG = "RetryInterceptor";
    /**
     * With one retry, a call makes at most two attempts.
     */
    private static final int MAX_RETRIES = 1;
    private static final long BACK_OFF_FACTOR = 1000;

    private boolean shouldRetry(IOException exception) {
        // CustomHttpException is retried only when its message is non-null and does not mention
        // UnknownHostException; any other IOException is rethrown at once.
        return (exception instanceof SocketTimeoutException)
            || (exception instanceof SocketException)
            || ((exception instanceof HttpLoggingInterceptor.CustomHttpException) && (exception.getMessage() != null) && (!exception.getMessage().contains("UnknownHostException")));
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = ((RealInterceptorChain) chain).request();
        int currentRetry = 0;
        while (true) {
            try {
                Response originalResponse = ((RealInterceptorChain) chain).proceed(request);
                if ((originalResponse.code() >= 600) && (currentRetry < MAX_RETRIES)) {
                    // The discarded response is closed before retrying so its connection is
                    // released.
                    originalResponse.close();
                } else {
                    return originalResponse;
                }
            } catch (IOException e) {
                if ((currentRetry >= MAX_RETRIES) || (!shouldRetry(e))) {
                    throw e;
                }
                Logger.w(TAG, "[retry] connect exception, retry..");
            }

            // 使用指数退避算法计算重试间隔时间
            long backOffTime = (long) (BACK_OFF_FACTOR * Math.pow(2, currentRetry)) + new SecureRandom().nextInt(1000);
            // For currentRetry 0 the delay is 1000 ms plus 0 to 999 ms of jitter, the only sleep
            // that happens with one retry.
            try {
                Thread.sleep(backOffTime);
            } catch (InterruptedException e) {
                // Interruption restores the flag and ends the wait early, and the retry still goes
                // ahead.
                Thread.currentThread().interrupt();
            }
            currentRetry++;
        }
    }
}
