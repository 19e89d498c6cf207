/*
 * A Function1 callback given a VehicleInfo.Seat: it asks the fragment whether every seat is
 * closed, passes that answer to the fragment's close-all button update, and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;
import com.huawei.business.basebiz.bean.VehicleInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Keeps the seat fragment's close-all button in step with the reported seat data. */
public final class AllSeatCloseObserver extends Lambda implements Function1 {
    final SeatFragment fragment;

    public AllSeatCloseObserver(SeatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object seat) {
        // The cast throws ClassCastException if anything but a VehicleInfo.Seat is passed.
        this.fragment.updateAllCloseBtnView(this.fragment.isAllSeatClose((VehicleInfo.Seat) seat));
        return Unit.INSTANCE;
    }
}
