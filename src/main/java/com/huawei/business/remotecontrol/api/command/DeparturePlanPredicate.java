/*
 * Raw-typed predicate that casts each element to DeparturePlanDetail and asks
 * NowDeparturePlanCommand.isImmediateDeparture; other element types throw ClassCastException.
 */
package com.huawei.business.remotecontrol.api.command;

import com.huawei.business.basebiz.bean.DeparturePlanDetail;

import java.util.function.Predicate;

public final class DeparturePlanPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return NowDeparturePlanCommand.isImmediateDeparture((DeparturePlanDetail) obj);
    }
}
