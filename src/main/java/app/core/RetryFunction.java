/*
 * Adapts a RetryManagement instance with a fixed retry limit and flag to two callback shapes. The
 * two-argument apply checks an error and attempt count; the one-argument apply checks an
 * ItemSource.
 */
package app.core;

import com.huawei.ads.uavp.controlcommon.RetryManagement;

public final class RetryFunction implements BinaryFunction, Callback2 {
    public final RetryManagement manager;
    public final int maxRetries;
    public final boolean retryFlag;

    @Override
    public final Object apply(Object throwable, Object count) {
        Throwable error = (Throwable) throwable;
        Integer attempt = (Integer) count;
        int maxRetries = this.maxRetries;
        boolean retryFlag = this.retryFlag;
        // A wrong type for either argument throws ClassCastException before the manager is called.
        return this.manager.countConditionRetry(maxRetries, retryFlag, error, attempt);
    }

    public RetryFunction(RetryManagement manager, int value, boolean flag) {
        this.manager = manager;
        this.maxRetries = value;
        this.retryFlag = flag;
    }

    @Override
    public final Object apply(Object notification) {
        boolean retryFlag = this.retryFlag;
        ItemSource source = (ItemSource) notification;
        return this.manager.retryCondition(this.maxRetries, retryFlag, source);
    }
}
