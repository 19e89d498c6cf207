/*
 * Both outcomes re-enable remote control and hide the loading. A failure also shows a toast with
 * the server message, or a fixed text when that is empty, and redraws the holder from the
 * vehicle's last reported HVAC state.
 */
package app.core;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehiclectrl.aircondition.entity.FragranceLevel;

/**
 * Result of a fragrance level control (FragranceControlAction): other controls are allowed again
 * and the loading ends; on failure the picker goes back to the level the vehicle last reported.
 */
public final class FragranceControlCallback implements Callback {
    public final FragranceHolder holder;
    public final FragranceLevel level;

    public FragranceControlCallback(FragranceHolder holder, FragranceLevel level) {
        this.holder = holder;
        this.level = level;
    }

    public void onSuccess(Object t, boolean z) {
        // The other callback methods fall back to the interface's default implementations.
        Callback.DefaultImpls.onSuccess(this, t, z);
    }

    public void onSuccess(Object t) {
        PermissionChecker.setRemoteCtrlEnable(true);
        this.holder.fragment.hideLoading();
        Logger2.INSTANCE.info("FragranceLevelVH", "doControl success level: " + this.level);
    }

    public void onFailure(String resultCode, String msg) {
        PermissionChecker.setRemoteCtrlEnable(true);
        this.holder.fragment.hideLoading();
        Logger2.INSTANCE.info("FragranceLevelVH", "doControl failed level: " + this.level + ", code: " + resultCode);
        this.holder.fragment.toast(msg != null && msg.length() > 0 ? msg : "操作失败", 0);
        // Redrawing from getHvacLiveData undoes the level the user picked.
        this.holder.updateUi(VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacLiveData().getValue());
    }

    public void onSuccessWithHashCode(Object t, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, t, hashCode);
    }
}
