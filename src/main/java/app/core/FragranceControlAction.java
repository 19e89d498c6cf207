/*
 * Zero-argument lambda that applies a chosen fragrance level to the current vehicle. It logs the
 * level, turns remote control off and puts the owning fragment into a refresh loading state. It
 * then sends the control request with a FragranceControlCallback built from the same holder and
 * level.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.Vehicle;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehiclectrl.aircondition.entity.FragranceLevel;

import java.util.List;
import kotlin.Unit;

public final class FragranceControlAction extends Lambda implements ValueSupplier3 {
    final FragranceHolder holder;

    final FragranceLevel level;

    public FragranceControlAction(FragranceHolder holder, FragranceLevel fragranceLevel) {
        super(0);
        this.holder = holder;
        this.level = fragranceLevel;
    }

    @Override // app.core.ValueSupplier3
    public Object invoke() {
        // The real work is in invoke_2. Returning Unit lets the class satisfy the value-supplier
        // contract.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        FragranceHolder owner = holder;
        String[] ss = new String[1];
        FragranceLevel level = this.level;
        List options = FragranceHolder.FRAGRANCE_LEVELS;
        Logger2 log = Logger2.INSTANCE;
        ss[0] = "doControl level: " + level;
        log.info("FragranceLevelVH", ss);
        // Remote control is disabled before the request is sent, not after it.
        PermissionChecker.setRemoteCtrlEnable(false);
        BaseView.State state = BaseView.State.REFRESH;
        owner.fragment.showLoading(state, "\u6b63\u5728\u52a0\u8f7d...", true, false, true);
        // With no current vehicle in the live data, vehicle id 0 is sent rather than the request
        // being skipped.
        Vehicle value = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        level.ctrl(value != null ? value.getVehicleId() : 0L, new FragranceControlCallback(holder, level));
    }
}
