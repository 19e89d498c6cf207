/*
 * Holds a mode, a response, a callback and a StartCountdownProcessor$2 instance, all set once, and
 * when run passes the last three to one static method of StartCountdownProcessor$2 picked by mode.
 * Mode 0 calls retryAfterBusinessError, 1 calls retryAfterSuccess, and any other value calls
 * retryAfterNetworkError.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * 倒计时回调
 */
public final class CountdownCallbackRunnable implements Runnable {
    public final int mode;

    public final QueryUpgradeStatusResp response;

    public final ICallback callback;

    public final StartCountdownProcessor$2 processor;

    public CountdownCallbackRunnable(StartCountdownProcessor$2 processor, QueryUpgradeStatusResp response,
            ICallback callback, int mode) {
        this.mode = mode;
        this.processor = processor;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                StartCountdownProcessor$2.retryAfterBusinessError(this.processor, this.response, this.callback);
                break;
            case 1:
                StartCountdownProcessor$2.retryAfterSuccess(this.processor, this.response, this.callback);
                break;
            // Every mode other than 0 and 1, negatives included, takes this branch.
            default:
                StartCountdownProcessor$2.retryAfterNetworkError(this.processor, this.response, this.callback);
                break;
        }
    }
}
