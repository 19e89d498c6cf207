package app.core;

import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import kotlin.jvm.functions.Function1;

/**
 * Tie-break sort key of the reserve plan list: the plan id; a null plan gives null.
 */
public final class ReserveSecondarySortKey implements Function1<DeparturePlanDetail, Comparable<?>> {
    public static final ReserveSecondarySortKey INSTANCE = new ReserveSecondarySortKey();

    @Override
    public Comparable<?> invoke(DeparturePlanDetail plan) {
        return plan != null ? plan.getPlanId() : null;
    }
}
