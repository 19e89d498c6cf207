package app.core;

import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import kotlin.jvm.functions.Function1;

/**
 * First sort key of the reserve plan list: the plan's start time (HHmm text, so text order is
 * time order); a null plan gives null, which sorts first.
 */
public final class ReservePrimarySortKey implements Function1<DeparturePlanDetail, Comparable<?>> {
    public static final ReservePrimarySortKey INSTANCE = new ReservePrimarySortKey();

    @Override
    public Comparable<?> invoke(DeparturePlanDetail plan) {
        return plan != null ? plan.getStartTime() : null;
    }
}
