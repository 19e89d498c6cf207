/*
 * Predicate holding one int value and a selector that picks which check to run against the tested
 * object. The tested object is cast to the type that check expects, so a mismatched object fails
 * with ClassCastException.
 */
package app.core;

import com.huawei.business.cloudlight.work.model.State;
import com.huawei.business.cloudlive.bean.CloudLiveReadyStateRsp;
import com.huawei.it.wmpackage.utils.WmPackageUtil;

import java.io.File;
import java.util.function.Predicate;

public final class IntArgPredicate implements Predicate {
    public final int selector;
    public final int value;

    /**
     * The arguments come in value, selector order, the reverse of the field order.
     */
    public IntArgPredicate(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        int selector = this.selector;
        int value = this.value;
        switch (selector) {
            case 0:
                return State.matchesOrdinal(value, (State) obj);
            case 1:
                return CloudLiveReadyStateRsp.VehicleFaultCode.matchesFaultCode(value, (CloudLiveReadyStateRsp.VehicleFaultCode) obj);
            case 2:
                return WmPackageUtil.isOtherVersion(value, (File) obj);
            case 3:
                return io.opentelemetry.sdk.internal.a.b(value, obj);
            // Selector 3 and every larger or negative selector run the same check.
            default:
                return io.opentelemetry.sdk.internal.a.b(value, obj);
        }
    }
}
