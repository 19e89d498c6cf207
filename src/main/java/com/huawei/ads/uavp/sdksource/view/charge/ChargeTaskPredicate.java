/*
 * Adapts ChargeOrdersFragment$3.checkChargeStartTime to a raw Predicate by casting each tested
 * object to AvpChargeTaskInfoRes, so any other type throws ClassCastException.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;

import java.util.function.Predicate;

public final class ChargeTaskPredicate implements Predicate {
    @Override
    public final boolean test(Object target) {
        return ChargeOrdersFragment$3.checkChargeStartTime((AvpChargeTaskInfoRes) target);
    }
}
