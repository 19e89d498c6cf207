/*
 * Adapts RetryManagement's condition checks to one- and two-argument function interfaces. Inputs
 * are cast to StandardResponse and passed along with the flag from construction. The one-argument
 * apply checks a single response, and the two-argument apply checks a fused pair.
 */
package app.core;

import com.huawei.ads.uavp.controlcommon.RetryManagement;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

public final class RetryResponseMapper implements Callback2, BinaryFunction {
    public final RetryManagement retryManagement;
    public final boolean flag;

    public RetryResponseMapper(RetryManagement retryManagement, boolean flag) {
        this.retryManagement = retryManagement;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        // The flag fixed at construction goes with every call; an input that is not a
        // StandardResponse throws ClassCastException.
        return this.retryManagement.checkConditionResponse(this.flag, (StandardResponse) obj);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return this.retryManagement.checkFusionConditionResponse(this.flag, (StandardResponse) obj, (StandardResponse) obj2);
    }
}
