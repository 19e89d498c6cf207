/*
 * Decides, for each error coming from an observed source, whether to retry after a delay or to
 * pass the error on. An error is retried when its class equals mClass exactly or its message
 * equals mRetryErrorMsg, and only while the attempt count stays within the limit. The counter
 * belongs to the instance and is never reset in this class, so every error seen by one instance
 * adds to the same count. The one-argument constructor matches by message only, allows 3 retries
 * and waits 1 second.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.DispatchCallbacks;
import app.core.ViewMarker;
import app.core.Callback2;
import app.core.ItemSource;

import java.util.concurrent.TimeUnit;

public class CreateRetryWithDelay implements Callback2 {
    public static final String TAG = "CreateRetryWithDelay";
    private static final int DEFAULT_RETRY_DELAY_TIME = 1;
    public static final int DEFAULT_MAX_RETRY_TIMES = 3;
    private final int mRetryLimitTimes;
    private final Class<?> mClass;
    private final String mRetryErrorMsg;
    private final long mRetryDelayTime;
    private int mRetryCount;

    public CreateRetryWithDelay(@NonNull String errorMsg) {
        this(null, errorMsg, DEFAULT_MAX_RETRY_TIMES, DEFAULT_RETRY_DELAY_TIME);
    }

    public CreateRetryWithDelay(@Nullable Class<?> mClass, @Nullable String errorMsg, int retryLimitTimes, long retryDelayTime) {
        this.mClass = mClass;
        this.mRetryErrorMsg = errorMsg;
        this.mRetryLimitTimes = retryLimitTimes;
        this.mRetryDelayTime = retryDelayTime;
        this.mRetryCount = 0;
    }

    @Override
    public Object apply(Object observer) throws Throwable {
        // Any argument that is not an ItemSource throws ClassCastException here.
        return apply((ItemSource) observer);
    }

    public ViewMarker apply(ItemSource observer) {
        return observer.flatMap(new DispatchCallbacks(this, 17));
    }

    // Entry point used by the retry callback to reach handleError
    public static ViewMarker handleRetry(CreateRetryWithDelay retry, Throwable throwable) {
        return retry.handleError(throwable);
    }

    private ViewMarker handleError(Throwable throwable) {
        // The count rises before the limit check. With a limit of 3, the fourth error has a count
        // of 4 and is passed on even if it matches.
        mRetryCount++;
        if (mRetryCount > mRetryLimitTimes) {
            return ItemSource.error(throwable);
        }
        Class<?> clazz = throwable.getClass();
        // The class match is exact, so a subclass of mClass does not count; the class test is
        // tried before the message test.
        if (mClass != null && clazz == mClass) {
            LogUtil2.info(TAG, "retryCount: ", mRetryCount, " mClass: ", mClass, " ", this);
            doBeforeRetry();
            // mRetryDelayTime is read as seconds.
            return ItemSource.timer(mRetryDelayTime, TimeUnit.SECONDS);
        } else if (mRetryErrorMsg != null && mRetryErrorMsg.equals(throwable.getMessage())) {
            LogUtil2.info(TAG, "retryCount: ", mRetryCount, " mRetryErrorMsg: ", mRetryErrorMsg, " ", this);
            doBeforeRetry();
            return ItemSource.timer(mRetryDelayTime, TimeUnit.SECONDS);
        } else {
            return ItemSource.error(throwable);
        }
    }

    /**
     * Hook run just before each scheduled retry; it is empty here and can be overridden by a
     * subclass.
     */
    public void doBeforeRetry() {
    }
}
