/*
 * Maps each departure plan detail to its plan id. Any other input type fails the cast.
 */
package app.core;

import com.huawei.business.basebiz.bean.DeparturePlanDetail;

import java.util.function.Function;

public final class PlanIdFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((DeparturePlanDetail) obj).getPlanId();
    }
}
