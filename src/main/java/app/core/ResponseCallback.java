/*
 * One object that serves as a function, a predicate and a consumer over a shared AtomicInteger
 * counter. operation decides which static helper in KpiSdkHelper or UAvpManagement each call goes
 * to. Only certain pairings of interface method and operation value reach an explicit case.
 */
package app.core;

import com.huawei.ads.embed.KpiSdkHelper;
import com.huawei.ads.uavp.controlcommon.UAvpManagement;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 封装可复用的回调实现。
 * 用于实现各种函数式接口。
 */
public final class ResponseCallback implements Callback2, Predicate3, Consumer2 {

    public final AtomicInteger counter;
    public final int operation;

    public ResponseCallback(AtomicInteger counter, int operation) {
        this.operation = operation;
        this.counter = counter;
    }

    @Override
    public final Object apply(Object param) {
        // apply handles 0, 3 and 5 explicitly. Every other operation, including 1, 2 and 4, falls
        // to the UAvpManagement default, which needs an ItemSource parameter.
        switch (operation) {
            case 0:
                return KpiSdkHelper.mapErrorToRetry(counter, (Throwable) param);
            case 3:
                return KpiSdkHelper.mapItemSourceFirst(counter, (ItemSource) param);
            case 5:
                return KpiSdkHelper.mapItemSourceSecond(counter, (ItemSource) param);
            default:
                return UAvpManagement.applyCalcTimeoutRetry(counter, (ItemSource) param);
        }
    }

    @Override
    public final void accept(Object param) throws Throwable {
        // 2 and 4 go to KpiSdkHelper. Any other value reaches checkCalcTimeout, and the parameter
        // must then be a StandardResponse.
        switch (operation) {
            case 2:
                KpiSdkHelper.recordResponse(counter, (StandardResponse) param);
                break;
            case 4:
                KpiSdkHelper.recordResult(counter, (StandardResponse) param);
                break;
            default:
                UAvpManagement.checkCalcTimeout(counter, (StandardResponse) param);
                break;
        }
    }

    @Override
    public final boolean test(Object param) {
        // Only operation 1 uses KpiSdkHelper. Every other value is tested with
        // isCalcTimeoutRetryable, with the parameter cast to Throwable.
        switch (operation) {
            case 1:
                return KpiSdkHelper.shouldRetryStage(counter, (Throwable) param);
            default:
                return UAvpManagement.isCalcTimeoutRetryable(counter, (Throwable) param);
        }
    }
}
