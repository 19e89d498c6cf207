/*
 * Merges device discoveries from DiscoveryManager and passes each new one on to registered
 * DiscoveryCallback listeners. Found devices come in through mDiscoveryCallback, where they are
 * checked and P2P ids are cut to BLE length. They then take a phone path or a non-phone path
 * chosen from BaseInfoAgent's device type. On the phone, BLE and P2P sightings with the same id
 * are joined into one report; elsewhere, old BLE is reported at once and P2P only after a wait.
 * All paths end in reportDevice, whose mReportedDeviceMap drops repeats until startDiscovery or
 * release clears it.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.discovery.advinfo.IAdvInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.callback.DiscoveryCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.BaseInfoAgent;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class description: 设备发现适配层类
 */
public class DiscoveryAdapter {
    private static final String TAG = "dis_DiscoveryAdapter";

    /**
     * Passed to ThreadPoolUtil.waitForPrepare before a P2P device that is still unreported gets
     * reported on its own.
     */
    private static final int WIFIP2P_WAIT_TIME = 4000;

    /**
     * Built eagerly, so the constructor's registration with DiscoveryManager happens when this
     * class is first loaded.
     */
    private static final DiscoveryAdapter INSTANCE = new DiscoveryAdapter();

    /**
     * Ids shorter than this are rejected, and P2P ids are cut to this length so they key the same
     * map entries as BLE ids.
     */
    private static final int BLE_DEVICE_ID_LENGTH = 16;

    private static final int VERSION1 = 1;

    /**
     * 对外回调上报的设备列表(key:设备唯一标识; value: 设备名称)
     */
    private final ConcurrentHashMap<String, String> mReportedDeviceMap = new ConcurrentHashMap<>();

    /**
     * 中心手机上暂存的BLE与P2P设备，按设备ID关联
     */
    private final ConcurrentHashMap<String, SpaceLinkDevice> mBleDeviceMap = new ConcurrentHashMap<>();
    /**
     * Keyed by the cut P2P id, so a lookup with the same id in mBleDeviceMap finds the matching
     * BLE sighting.
     */
    private final ConcurrentHashMap<String, SpaceLinkDevice> mP2pDeviceMap = new ConcurrentHashMap<>();

    /**
     * Being a set, registering the same listener twice still gives one callback per report.
     */
    private final Set<DiscoveryCallback> mCallbackSet = ConcurrentHashMap.newKeySet();

    /**
     * 对下层发现回调类
     */
    private final DiscoveryCallback mDiscoveryCallback = new DiscoveryCallback() {
        @Override
        public void onDeviceFound(@NonNull DiscoveryType discoveryType, @NonNull SpaceLinkDevice spaceLinkDevice) {
            // The length check here is what makes the substring below safe from an out-of-range
            // exception.
            if (!isDeviceLegal(spaceLinkDevice)) {
                return;
            }

            // P2P设备ID截取为BLE设备ID的长度
            if (discoveryType == DiscoveryType.P2P) {
                // Changes the caller's device object in place, e.g. "0123456789abcdef99" becomes
                // "0123456789abcdef".
                spaceLinkDevice.setDeviceId(spaceLinkDevice.getDeviceId().substring(0, BLE_DEVICE_ID_LENGTH));
            }

            // Only a device whose own type is PHONE does BLE/P2P merging; every other type uses
            // compatibleProcess.
            if (BaseInfoAgent.getInstance().getDeviceType() == DeviceType.PHONE) {
                compatibleProcessInPhone(discoveryType, spaceLinkDevice);
                return;
            }
            compatibleProcess(discoveryType, spaceLinkDevice);
        }
    };

    /**
     * Every lower-layer discovery is routed through mDiscoveryCallback for as long as the
     * singleton exists.
     */
    private DiscoveryAdapter() {
        DiscoveryManager.getInstance().registerCallback(mDiscoveryCallback);
    }

    /**
     * 获取实例
     *
     * @return DiscoveryAdapter 实例
     */
    public static DiscoveryAdapter getInstance() {
        return INSTANCE;
    }

    /**
     * Returns false, with a log, for an empty id, an id under 16 chars or an empty name; such
     * devices are dropped silently.
     */
    private boolean isDeviceLegal(@NonNull SpaceLinkDevice spaceLinkDevice) {
        String deviceId = spaceLinkDevice.getDeviceId();
        String deviceName = spaceLinkDevice.getDeviceName();
        if (TextUtils.isEmpty(deviceId)) {
            HSLog.error(TAG, "isDeviceLegal: deviceId is null");
            return false;
        }
        if (deviceId.length() < BLE_DEVICE_ID_LENGTH) {
            HSLog.error(TAG, "isDeviceLegal: deviceId length is not enough");
            return false;
        }
        if (TextUtils.isEmpty(deviceName)) {
            HSLog.error(TAG, "isDeviceLegal: deviceName is null");
            return false;
        }
        return true;
    }

    /**
     * 非中心手机设备上的发现处理
     *
     * @param discoveryType 发现类型
     * @param spaceLinkDevice 发现的设备
     */
    private void compatibleProcess(@NonNull DiscoveryType discoveryType, @NonNull SpaceLinkDevice spaceLinkDevice) {
        String deviceId = spaceLinkDevice.getDeviceId();
        switch (discoveryType) {
            case SPACE_LINK_BLE:
                // New-style BLE results are ignored here; only the old BLE type is reported.
                break;
            case SPACE_LINK_OLD_BLE:
                reportDevice(discoveryType, spaceLinkDevice);
                break;
            case P2P:
                // 解决p2p多次发现问题
                if (mReportedDeviceMap.containsKey(deviceId)) {
                    break;
                }
                // 做一个容错，一定时间内等不到BLE的发现，就自己上报
                ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(
                        () -> waitAndReportCompatible(deviceId, discoveryType, spaceLinkDevice));
                break;
            case NSD:
            case OLD_NSD:
                reportDevice(discoveryType, spaceLinkDevice);
                break;
            default:
                HSLog.warn(TAG, "discoveryType is not legal");
        }
    }

    /**
     * 中心手机上的发现处理，BLE与P2P发现的同一设备合并后上报
     *
     * @param discoveryType 发现类型
     * @param spaceLinkDevice 发现的设备
     */
    private void compatibleProcessInPhone(@NonNull DiscoveryType discoveryType, @NonNull SpaceLinkDevice spaceLinkDevice) {
        String deviceId = spaceLinkDevice.getDeviceId();
        switch (discoveryType) {
            case SPACE_LINK_BLE:
                break;
            case SPACE_LINK_OLD_BLE:
                // Stores the latest BLE sighting so that a P2P sighting arriving later can still
                // be merged with it.
                mBleDeviceMap.put(deviceId, spaceLinkDevice);
                checkDeviceAndMerge(deviceId);
                break;
            case P2P:
                // 解决p2p多次发现问题
                if (mReportedDeviceMap.containsKey(deviceId)) {
                    break;
                }
                mP2pDeviceMap.put(deviceId, spaceLinkDevice);
                // If BLE already saw this id, the merged device is reported now and no timed
                // fallback is queued.
                if (checkDeviceAndMerge(deviceId)) {
                    break;
                }
                // Runs on the shared pool so that waiting does not block the discovery callback
                // thread.
                ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(
                        () -> waitAndReportInPhone(deviceId, discoveryType, spaceLinkDevice));
                break;
            case NSD:
            case OLD_NSD:
                reportDevice(discoveryType, spaceLinkDevice);
                break;
            default:
                HSLog.warn(TAG, "discoveryType is not legal");
        }
    }

    /**
     * Returns false unless both maps hold the id; on a merge, the stored BLE object gains the P2P
     * MAC and is reported as SPACE_LINK_OLD_BLE.
     */
    private boolean checkDeviceAndMerge(String deviceId) {
        if (!mBleDeviceMap.containsKey(deviceId) || !mP2pDeviceMap.containsKey(deviceId)) {
            return false;
        }

        HSLog.info(TAG, "Merge ble and p2p device");
        SpaceLinkDevice disSpaceLinkDevice = mBleDeviceMap.get(deviceId);
        // Changes the stored BLE object itself, so later merges for the same id reuse the already
        // updated instance.
        disSpaceLinkDevice.setP2pMac(mP2pDeviceMap.get(deviceId).getP2pMac());
        reportDevice(DiscoveryType.SPACE_LINK_OLD_BLE, disSpaceLinkDevice);
        return true;
    }

    // 等待一段时间后，若设备仍未上报则自行上报
    public void waitAndReportCompatible(String deviceId, DiscoveryType discoveryType, SpaceLinkDevice spaceLinkDevice) {
        // After the wait, reports only if neither BLE nor a merge reported this id during that
        // time.
        ThreadPoolUtil.waitForPrepare(WIFIP2P_WAIT_TIME);
        if (!mReportedDeviceMap.containsKey(deviceId)) {
            reportDevice(discoveryType, spaceLinkDevice);
        }
    }

    // 等待一段时间后，若设备仍未上报则自行上报
    public void waitAndReportInPhone(String deviceId, DiscoveryType discoveryType, SpaceLinkDevice spaceLinkDevice) {
        // Same fallback as on non-phone devices, but here a merge from a late BLE sighting also
        // counts as a report.
        ThreadPoolUtil.waitForPrepare(WIFIP2P_WAIT_TIME);
        if (!mReportedDeviceMap.containsKey(deviceId)) {
            reportDevice(discoveryType, spaceLinkDevice);
        }
    }

    private void reportDevice(@NonNull DiscoveryType discoveryType, @NonNull SpaceLinkDevice spaceLinkDevice) {
        String deviceId = spaceLinkDevice.getDeviceId();
        String deviceName = spaceLinkDevice.getDeviceName();

        HSLog.info(TAG, "reportDevice: discoveryType: {}, device: {}", discoveryType, spaceLinkDevice.toString());
        // 去重
        String reportedName = mReportedDeviceMap.put(deviceId, deviceName);
        if (!deviceName.equals(reportedName)) {
            HSLog.info(TAG, "put new device");
            mCallbackSet.forEach(callback -> callback.onDeviceFound(discoveryType, spaceLinkDevice));
        }
    }

    /**
     * 设备发现模块初始化接口
     *
     * @param context context
     * @param deviceType 本端设备类型
     * @param discoveryTypeList 发现类型列表
     * @return 初始化结果
     */
    public boolean init(Context context, DeviceType deviceType, List<DiscoveryType> discoveryTypeList) {
        return DiscoveryManager.getInstance().init(context, deviceType, discoveryTypeList);
    }

    /**
     * 发布服务
     *
     * @param discoveryTypeList 发现类型列表
     * @param advInfo 发布的广播信息
     */
    public void publishService(List<DiscoveryType> discoveryTypeList, IAdvInfo advInfo) {
        DiscoveryManager.getInstance().publishService(discoveryTypeList, advInfo);
    }

    /**
     * 注册发现结果回调函数
     *
     * @param discoveryCallback 发现结果回调函数
     */
    public void registerCallback(DiscoveryCallback discoveryCallback) {
        if (discoveryCallback == null) {
            HSLog.error(TAG, "registerCallback failed: discoveryCallback is null");
            return;
        }
        // Listeners only receive devices reported after they register; earlier reports are not
        // replayed.
        mCallbackSet.add(discoveryCallback);
    }

    /**
     * 释放接口
     */
    public void release() {
        DiscoveryManager.getInstance().release();
        // Listeners are dropped too, so callers must register again after release.
        mCallbackSet.clear();
        mBleDeviceMap.clear();
        mP2pDeviceMap.clear();
        mReportedDeviceMap.clear();
    }

    /**
     * 启动均衡模式的BLE发现
     *
     * @param discoveryType 发现类型
     */
    public void startBleBalancedDiscovery(DiscoveryType discoveryType) {
        DiscoveryManager.getInstance().startBleBalancedDiscovery(discoveryType);
    }

    public void startDiscovery(List<DiscoveryType> discoveryTypeList) {
        // Clearing the dedupe and merge state lets devices found in an earlier round be reported
        // again.
        mBleDeviceMap.clear();
        mP2pDeviceMap.clear();
        mReportedDeviceMap.clear();
        DiscoveryManager.getInstance().startDiscovery(discoveryTypeList);
    }

    public void stopDiscovery(List<DiscoveryType> discoveryTypeList) {
        DiscoveryManager.getInstance().stopDiscovery(discoveryTypeList);
    }

    /**
     * 停止指定类型的服务发布
     *
     * @param discoveryTypeList 发现类型列表
     */
    public void stopPublish(List<DiscoveryType> discoveryTypeList) {
        DiscoveryManager.getInstance().stopPublish(discoveryTypeList);
    }

    /**
     * Removing a listener that was never registered does nothing.
     */
    public void unregisterCallback(DiscoveryCallback discoveryCallback) {
        if (discoveryCallback == null) {
            HSLog.error(TAG, "unregisterCallback failed: discoveryCallback is null");
            return;
        }
        mCallbackSet.remove(discoveryCallback);
    }
}
