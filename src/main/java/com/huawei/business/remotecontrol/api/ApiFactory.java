/*
 * Gives static access to one shared remote-control manager and one safe-code manager, and keeps a
 * per-vehicle registry of VehicleStatusHelper objects that drive status polling. pollVehicleStatus
 * creates a helper on demand through getVehicleStatusHelper, while the continue, pause and stop
 * calls act only when a helper for the vehicle already exists. stopPollVehicleStatus removes and
 * destroys a helper once it reports no trigger sources left, and destroyAllVehicleStatusHelpers
 * tears every helper down. The map is the shared state; creating, removing and clearing entries
 * all synchronize on it.
 */
package com.huawei.business.remotecontrol.api;

import com.huawei.business.remotecontrol.api.command.RemoteCtrlManagerImpl;
import com.huawei.business.remotecontrol.api.command.SafeCodeManagerImpl;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * API工厂类
 *
 */
public class ApiFactory {
    private static final String TAG = "ApiFactory";

    /**
     * Created once when the class loads and returned by every getRemoteCtrlMng call, so all
     * callers share this one instance.
     */
    private static final IRemoteCtrlManager REMOTE_CTRL_MANAGER = new RemoteCtrlManagerImpl();

    private static final ISafeCodeManager SAFE_CODE_MANAGER = new SafeCodeManagerImpl();

    /**
     * Plain HashMap keyed by vehicle ID; creation, removal and clearing lock it, the containsKey
     * checks read it without the lock.
     */
    private static final Map<Long, VehicleStatusHelper> vehicleStatusHelperMap = new HashMap<>();

    /**
     * 继续轮询车辆状态信息
     */
    public static void continuePollVehicleStatus(long vehicleId) {
        // Returns quietly when no helper exists, so continuing never creates one; only
        // pollVehicleStatus starts tracking a new vehicle.
        if (!vehicleStatusHelperMap.containsKey(vehicleId)) {
            Logger.w(TAG, "[continuePollVehicleStatus] don't have VehicleStatusHelper instance about vehicleId="
                    + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)) + ", quit");
            return;
        }
        Logger.i(TAG, "[continuePollVehicleStatus] vehicleId=" + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        getVehicleStatusHelper(vehicleId).continuePoll();
    }

    /**
     * 停止轮询车辆状态信息并销毁所有对象
     */
    public static void destroyAllVehicleStatusHelpers() {
        Logger.i(TAG, "destroyAllVehicleStatusHelpers");
        synchronized (vehicleStatusHelperMap) {
            // The local variable only aliases the same map, so clear empties the shared registry.
            // Destroy and clear run under one lock, so no helper can be added between them.
            final Map<Long, VehicleStatusHelper> vehicleStatusHelperMapCpy = vehicleStatusHelperMap;
            vehicleStatusHelperMapCpy.values().forEach(VehicleStatusHelper::destroy);
            vehicleStatusHelperMapCpy.clear();
        }
    }

    /**
     * 停止轮询车辆状态信息并销毁对象
     */
    public static void destroyVehicleStatusHelper(long vehicleId) {
        Logger.i(TAG, "destroyVehicleStatusHelper, vehicleId= " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        VehicleStatusHelper instance;
        // Only the removal is locked; destroy runs after the lock is released, on an instance the
        // map no longer holds.
        synchronized (vehicleStatusHelperMap) {
            instance = vehicleStatusHelperMap.remove(vehicleId);
        }
        // A missing entry, for example from a second destroy for the same vehicle, makes remove
        // return null, and the call is skipped.
        if (instance != null) {
            Logger.w(TAG, "destroyVehicleStatusHelper success");
            instance.destroy();
        }
    }

    /**
     * 获得远程控制管理api接口
     */
    public static IRemoteCtrlManager getRemoteCtrlMng() {
        return REMOTE_CTRL_MANAGER;
    }

    /**
     * 获得安全码管理api接口
     */
    public static ISafeCodeManager getSafeCodeMng() {
        return SAFE_CODE_MANAGER;
    }

    /**
     * 获取VehicleStatusHelper实例，不存在则创建
     */
    public static VehicleStatusHelper getVehicleStatusHelper(long vehicleId) {
        synchronized (vehicleStatusHelperMap) {
            // The check and the insert happen in one locked block, so two callers asking for the
            // same vehicle get the same helper instead of each creating one.
            if (!vehicleStatusHelperMap.containsKey(vehicleId)) {
                Logger.i(TAG, "getVehicleStatusHelper  new instance, vehicleId= " +
                        DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                vehicleStatusHelperMap.put(vehicleId, new VehicleStatusHelper(vehicleId));
            }

            // Read under the same lock, so a concurrent destroy cannot remove the entry between
            // insert and this get.
            return vehicleStatusHelperMap.get(vehicleId);
        }
    }

    /**
     * 暂停轮询车辆状态信息
     */
    public static void pausePollVehicleStatus(long vehicleId) {
        if (!vehicleStatusHelperMap.containsKey(vehicleId)) {
            Logger.w(TAG, "[pausePollVehicleStatus] don't have VehicleStatusHelper instance about vehicleId="
                    + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)) + ", quit");
            return;
        }
        Logger.i(TAG, "[pausePollVehicleStatus] vehicleId=" + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        getVehicleStatusHelper(vehicleId).pausePoll();
    }

    /**
     * 轮询车辆状态信息
     */
    public static void pollVehicleStatus(long vehicleId, String triggerSource) {
        Logger.i(TAG, "[pollVehicleStatus] vehicleId= " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))
                + ", triggerSource= " + triggerSource);
        // Creates the helper on first use, then passes the trigger source to it.
        getVehicleStatusHelper(vehicleId).poll(triggerSource);
    }

    /**
     * 停止轮询车辆状态信息
     */
    public static void stopPollVehicleStatus(long vehicleId, String triggerSource) {
        if (!vehicleStatusHelperMap.containsKey(vehicleId)) {
            Logger.w(TAG, "[stopPollVehicleStatus] don't have VehicleStatusHelper instance about vehicleId="
                    + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)) + ", quit");
            return;
        }
        Logger.i(TAG, "[stopPollVehicleStatus] vehicleId=" + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))
                + ", triggerSource= " + triggerSource);
        VehicleStatusHelper vehicleStatusHelper = getVehicleStatusHelper(vehicleId);
        // hasTriggerSource is checked only after stopPoll has run for this source, so a helper
        // left with no trigger sources is removed from the map and destroyed in the same call.
        vehicleStatusHelper.stopPoll(triggerSource);

        // 如果没有任何触发源，就彻底删除该对象
        if (!vehicleStatusHelper.hasTriggerSource()) {
            destroyVehicleStatusHelper(vehicleId);
        }
    }
}
