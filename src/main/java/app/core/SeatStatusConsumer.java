/*
 * Pushes seat status updates into the seat tab's four buttons: left front, right front, left rear
 * and right rear. Each seat is handled on its own, so a missing seat status or a missing view
 * binding skips only that button. The mode number from each status goes straight to the button's
 * setStatus.
 */
package app.core;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlTabSeatBinding;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;
import com.elvatra.qiankun.vehiclectrl.aircondition.widget.CustomButtonView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeatStatusConsumer extends Lambda implements Function1 {
    final SeatFragment $this_apply;

    public SeatStatusConsumer(SeatFragment seatFragment) {
        super(1);
        this.$this_apply = seatFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Casts the argument to VehicleInfo.Seat, so a non-null value of another type fails with
        // ClassCastException.
        invoke((VehicleInfo.Seat) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(VehicleInfo.Seat seat) {
        VehicleInfo.Seat.SeatStatus leftFront;
        VehicleInfo.Seat.SeatStatus rightFront;
        VehicleInfo.Seat.SeatStatus leftBack;
        VehicleInfo.Seat.SeatStatus rightBack;
        // A null update leaves all four buttons as they are.
        if (seat == null) {
            return;
        }
        leftFront = seat.getLeftFront();
        if (leftFront != null) {
            int mode = leftFront.getMode();
            // The binding is fetched again for each seat, and a null binding skips that seat's
            // update without failing.
            VehicleCtrlTabSeatBinding viewBinding = this.$this_apply.getViewBinding();
            CustomButtonView customButtonView = viewBinding == null ? null : viewBinding.btnLeftFront;
            if (customButtonView != null) {
                // Example: a left-front status with mode 2 calls btnLeftFront.setStatus(2), and
                // the other buttons change only if their statuses are present.
                customButtonView.setStatus(mode);
            }
        }
        rightFront = seat.getRightFront();
        if (rightFront != null) {
            int mode2 = rightFront.getMode();
            VehicleCtrlTabSeatBinding viewBinding2 = this.$this_apply.getViewBinding();
            CustomButtonView customButtonView2 = viewBinding2 == null ? null : viewBinding2.btnRightFront;
            if (customButtonView2 != null) {
                customButtonView2.setStatus(mode2);
            }
        }
        leftBack = seat.getLeftBack();
        if (leftBack != null) {
            int mode3 = leftBack.getMode();
            VehicleCtrlTabSeatBinding viewBinding3 = this.$this_apply.getViewBinding();
            // The back seats map to the rear buttons btnLeftRear and btnRightRear.
            CustomButtonView customButtonView3 = viewBinding3 == null ? null : viewBinding3.btnLeftRear;
            if (customButtonView3 != null) {
                customButtonView3.setStatus(mode3);
            }
        }
        rightBack = seat.getRightBack();
        if (rightBack != null) {
            int mode4 = rightBack.getMode();
            VehicleCtrlTabSeatBinding viewBinding4 = this.$this_apply.getViewBinding();
            CustomButtonView customButtonView4 = viewBinding4 != null ? viewBinding4.btnRightRear : null;
            if (customButtonView4 != null) {
                customButtonView4.setStatus(mode4);
            }
        }
    }
}
