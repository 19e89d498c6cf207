/*
 * Key selector for ordering or grouping departure plans. A single stateless Function1 instance
 * returns each plan's plan type as a Comparable.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import kotlin.jvm.functions.Function1;

public final class DeparturePlanTypeSelector extends Lambda implements Function1 {
    public static final DeparturePlanTypeSelector INSTANCE = new DeparturePlanTypeSelector();

    public DeparturePlanTypeSelector() {
        super(1);
    }

    public final Comparable<?> invoke(DeparturePlanDetail departurePlanDetail) {
        DeparturePlanDetail it = departurePlanDetail;
        return it.getPlanType();
    }

    @Override
    public Object invoke(Object obj) {
        // The erased entry point casts its argument, so anything other than a DeparturePlanDetail
        // throws ClassCastException.
        return invoke((DeparturePlanDetail) obj);
    }
}
