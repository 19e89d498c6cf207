/*
 * Gates remote air-conditioner actions behind the safe-code checks of SafeCodeHelper and sends
 * quick-adjust requests. Both check methods walk the same ladder: with no safe code set they open
 * the set-code dialog. With an unusable remote-control token and 1 to 5 retries left they open the
 * security-code dialog, and with any other retry count the retry-used-up dialog. With a usable
 * token they run the caller's action at once. startQuickAdjust reads the static hvacInfo snapshot,
 * the current vehicle and the configured temperature range, then calls the remote-control API.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;

public final class AcRemoteCtrlHelper {
    /**
     * Last known HVAC state, shared by all callers; startQuickAdjust treats a null snapshot, or
     * null switch values, as switches that are off.
     */
    public static VehicleInfo.Hvac hvacInfo;

    /**
     * The token counts as usable when getRemoteCtrlToken(true) is not empty; only then does
     * valueSupplier3 run right away, otherwise it is wrapped in an ItemClickHandler handed to the
     * security-code dialog.
     */
    public static void checkRemoteControl(Context context, ValueSupplier3 valueSupplier3) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!SafeCodeHelper.hasSafeCodeSet()) {
            SafeCodeHelper.showSetCodeDialog(context, true, null);
            Logger2.instance.info("ACRemoterCtrlHelper", ListUtils.concat("hasSetSafeCode : ", SafeCodeHelper.hasSafeCodeSet()));
        } else if (TextUtils.isEmpty(SafeCodeHelper.getRemoteCtrlToken(true))) {
            int retryQuantity = SafeCodeHelper.getRetryQuantity();
            // Only counts 1 to 5 allow another code entry; 0, or 6 and above, for example, show
            // the used-up dialog.
            if (1 > retryQuantity || retryQuantity >= 6) {
                SafeCodeHelper.showRetryUsedUpDialog(context, true, null);
            } else {
                Logger2.instance.info("ACRemoterCtrlHelper", StringFormatter.concat("retryQuantity : ", SafeCodeHelper.getRetryQuantity()));
                SafeCodeHelper.showSecurityCodeDialog(context, null, new ItemClickHandler(valueSupplier3, 0), true);
            }
        } else {
            valueSupplier3.invoke();
        }
    }

    public static void checkConditionThenRun(Context context, LifecycleCallbacks lifecycleCallbacks, TempHolder tempHolder, int mask) {
        // Bit 8 of mask drops the given tempHolder, so the dismiss callbacks below receive null
        // instead.
        if ((mask & 8) != 0) {
            tempHolder = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleCallbacks, "onCheckConditionCallback");
        // One flag object is shared by the confirm task and the dismiss listener built below.
        SerializableBoolean serializableBoolean = new SerializableBoolean();
        if (!SafeCodeHelper.hasSafeCodeSet()) {
            SafeCodeHelper.showSetCodeDialog(context, true, new DismissCallback(tempHolder, 0));
        } else if (!SafeCodeHelper.isRemoteCtrlTokenValid(true)) {
            int retryQuantity = SafeCodeHelper.getRetryQuantity();
            if (1 <= retryQuantity && retryQuantity < 6) {
                PlanCallbackTask planCallbackTask = new PlanCallbackTask(0, lifecycleCallbacks, serializableBoolean);
                SafeCodeHelper.showSecurityCodeDialog(context, new DismissListener(1, serializableBoolean, tempHolder), planCallbackTask, true);
                // Returning here means the used-up dialog below is reached only for counts outside
                // 1 to 5.
                return;
            }
            SafeCodeHelper.showRetryUsedUpDialog(context, true, new DismissCallback(tempHolder, 1));
        } else {
            // A valid token skips every dialog and reports straight to the callback.
            lifecycleCallbacks.onShow();
        }
    }

    // Quick adjust is enabled unless the matching max switch (mode 1: cold, else heat) is already on.
    public static void startQuickAdjust(int mode, BooleanCallback2 booleanCallback2) {
        Intrinsics.checkNotNullParameter(booleanCallback2, "onActionCallback");
        VehicleInfo.Hvac hvac = hvacInfo;
        Integer maxColdSwitch;
        boolean maxColdOn = hvac != null && (maxColdSwitch = hvac.getMaxColdSwitch()) != null && maxColdSwitch.intValue() == 1;
        VehicleInfo.Hvac hvac2 = hvacInfo;
        Integer maxHeatSwitch;
        boolean maxHeatOn = hvac2 != null && (maxHeatSwitch = hvac2.getMaxHeatSwitch()) != null && maxHeatSwitch.intValue() == 1;
        // Example: mode 1 with maxColdSwitch 1 gives false; mode 2 with maxHeatSwitch null gives
        // true.
        boolean enabled = mode == 1 ? !maxColdOn : !maxHeatOn;
        Logger2.instance.info("ACRemoterCtrlHelper", "startCtrlACQuickAdjust: mode=" + mode + " enabled=" + enabled);
        Triple hvacTempRange = VehicleConfigManager.INSTANCE.vehicleConfig().hvacTempRange();
        // A null range from the vehicle config falls back to the default list.
        if (hvacTempRange == null) {
            hvacTempRange = DefaultConfigList.INSTANCE.getHvacTempRange();
        }
        Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        // With no current vehicle, id 0 is sent.
        long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
        // ResultCallback3 is given the caller's callback together with the mode, enabled flag and
        // range used for this request.
        ApiFactory.getRemoteCtrlMng().updateAirConditionerRapid(vehicleId, enabled, mode, new ResultCallback3(booleanCallback2, mode, enabled, hvacTempRange));
    }
}
