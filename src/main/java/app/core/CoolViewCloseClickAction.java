package app.core;


import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Close button of the cool/heat box page while it cools (mode 2) or heats (mode 3): switches the
 * box off, unless another vehicle command holds the exclusion.
 */
public final class CoolViewCloseClickAction extends Lambda implements Function1 {
    final CoolHeatBoxActivity activity;
    final int mode;

    public CoolViewCloseClickAction(CoolHeatBoxActivity activity, int mode) {
        super(1);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object view) {
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            this.activity.toast(R.string.vehicle_ctrl_exclusion, 0);
            return Unit.INSTANCE;
        }
        Logger2.INSTANCE.info(this.activity.logTag, "close box, mode: " + this.mode);
        CoolHeatBoxHelper.warmCoolingBox2(this.activity, null, Boolean.FALSE, this.mode, 16);
        return Unit.INSTANCE;
    }
}
