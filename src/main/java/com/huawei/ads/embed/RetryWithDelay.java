/*
 * Decides, for each error that apply passes through, whether to schedule another attempt after a
 * delay or to pass the error on. The attempt count lives in the instance, so all errors handled by
 * one RetryWithDelay share it. Only errors whose message equals the CERT_ERROR name are retried.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;

import app.core.Callback2;
import app.core.ItemSource;
import app.core.ViewMarker;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Callback2<ItemSource, ViewMarker> {
    public static final String TAG = "RetryWithDelayAndTime";
    private int mCurrRetryTime = 0;
    private int mTotalRetryNum;
    private int mRetryDelayMillis;

    public RetryWithDelay(int totalRetryNum, int retryDelayMillis) {
        this.mTotalRetryNum = totalRetryNum;
        this.mRetryDelayMillis = retryDelayMillis;
    }

    @Override
    public ViewMarker apply(ItemSource flowableject) {
        return flowableject.flatMap(throwable -> retryOnError(this, (Throwable) throwable));
    }

    public static ViewMarker retryOnError(RetryWithDelay retry, Throwable throwable) {
        // The counter is incremented before the check. With mTotalRetryNum 3, the first three
        // matching errors each get a timer, and the fourth returns the error and resets the count
        // to 0. Any non-matching error also resets it.
        if ((++retry.mCurrRetryTime) <= retry.mTotalRetryNum && ErrorMsg.CERT_ERROR.name().equals(throwable.getMessage())) {
            LogUtil2.info(TAG, "create_retryCount: ", retry.mCurrRetryTime, "_throwableMessage: ", throwable.getMessage());
            return ItemSource.timer(retry.mRetryDelayMillis, TimeUnit.SECONDS);
        }
        LogUtil2.info(TAG, "---apply end---");
        retry.mCurrRetryTime = 0;
        return ItemSource.error(throwable);
    }
}
