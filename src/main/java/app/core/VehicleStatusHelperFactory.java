/*
 * Keeps one AttributeStatusTracker per vehicle id in a shared map. The lookup runs under the map's
 * lock, so concurrent calls for one id share one tracker.
 */
package app.core;

import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.HashMap;

//车辆状态
public abstract class VehicleStatusHelperFactory {
    public static final ApiHolder defaultHelper = new ApiHolder();

    static {
        // 触发 ProtectType 的类初始化
        IRemoteCtrlManager.ProtectType protectType = IRemoteCtrlManager.ProtectType.PROTECT_TYPE_V1;
    }

    /**
     * The map only grows: trackers are added and never removed.
     */
    public static final HashMap instances = new HashMap();

    public static AttributeStatusTracker getVehicleStatusHelper(long vehicleId) {
        AttributeStatusTracker multiVehicleStatusHelper;
        HashMap hashMap = instances;
        // Locking around the check and the put stops two threads from each creating a tracker for
        // the same id.
        synchronized (hashMap) {
            // The first call for an id, for example 42, creates and logs a tracker; later calls
            // for 42 return that one.
            if (!hashMap.containsKey(Long.valueOf(vehicleId))) {
                Logger.i(
                        "ApiFactory",
                        "getVehicleStatusHelper  new instance, vehicleId= " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                hashMap.put(vehicleId, new AttributeStatusTracker(vehicleId));
            }
            multiVehicleStatusHelper = (AttributeStatusTracker) hashMap.get(vehicleId);
        }
        return multiVehicleStatusHelper;
    }
}
