package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlTabSeatBinding;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/**
 * The seat fragment's four seat buttons, of which only one may be switched at a time (entries are
 * null while the view is not bound).
 */
public final class ExclusiveButtonViewsProvider extends Lambda implements Function0 {
    final SeatFragment fragment;

    public ExclusiveButtonViewsProvider(SeatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        VehicleCtrlTabSeatBinding binding = this.fragment.getViewBinding();
        if (binding == null) {
            return Arrays.asList(null, null, null, null);
        }
        return Arrays.asList(binding.btnLeftFront, binding.btnRightFront, binding.btnLeftRear, binding.btnRightRear);
    }
}
