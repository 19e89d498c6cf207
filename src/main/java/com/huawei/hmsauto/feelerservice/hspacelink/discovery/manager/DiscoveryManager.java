/*
 * Eagerly created singleton that sets up discovery for one device role, then routes publish, start
 * and stop requests to the objects set up for each discovery type. Scanners, publishers and user
 * callbacks are kept in concurrent maps and a concurrent set. Every scanner reports to one
 * internal callback, which drops reports lacking an id or name and filters repeats per type before
 * passing the rest to each registered callback. init must succeed before publishService,
 * startBleBalancedDiscovery, startDiscovery, stopDiscovery, stopPublish or release do anything.
 * release tears everything down so that init can run again.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.discovery.advinfo.IAdvInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.callback.DiscoveryCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.publisher.IPublisher;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.publisher.WifiP2pPublisher;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.scanner.IScanner;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.scanner.NsdScanner;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.scanner.SpaceLinkBleScanner;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.scanner.WifiP2pScanner;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 描述: SpaceLink公共能力提供统一的对外发现接口类
 */
public class DiscoveryManager {
    private static final String TAG = "dis_DiscoveryManager";

    /**
     * Built when the class loads; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static final DiscoveryManager INSTANCE = new DiscoveryManager();

    /**
     * A concurrent key set lets callbacks be added or removed while handleDeviceFound iterates it,
     * with no ConcurrentModificationException. Adding an equal callback again stores it once.
     */
    private final Set<DiscoveryCallback> mCallbackSet = ConcurrentHashMap.newKeySet();

    /**
     * 记录发现的设备 Map deviceId - deviceName
     */
    private final Map<DiscoveryType, Map<String, String>> mFoundDeviceMap = new ConcurrentHashMap<>();

    /**
     * Filled by the init helpers for SPACE_LINK_BLE on any role, and for NSD and P2P on
     * non-vehicle roles. startDiscovery, stopDiscovery and startBleBalancedDiscovery look scanners
     * up here by type.
     */
    private final Map<DiscoveryType, IScanner> mScannerMap = new ConcurrentHashMap<>();

    /**
     * Holds the SPACE_LINK_BLE scanner object, which also acts as a publisher, and a P2P publisher
     * only for the vehicle role.
     */
    private final Map<DiscoveryType, IPublisher> mPublisherMap = new ConcurrentHashMap<>();

    /**
     * 集成的扫描回调方法，处理多次发现的去重过滤后再回调给用户
     */
    private final DiscoveryCallback mDiscoveryCallback = new DiscoveryCallback() {
        @Override
        public void onDeviceFound(@NonNull DiscoveryType discoveryType, @NonNull SpaceLinkDevice spaceLinkDevice) {
            // Every scanner gets this one instance in init, so all reports pass through the same
            // filter before users see them.
            DiscoveryManager.this.handleDeviceFound(discoveryType, spaceLinkDevice);
        }
    };

    /**
     * Set by init and passed to each scanner or publisher as it is initialised.
     */
    private Context mContext;

    /**
     * Becomes true only after every requested type has initialised. It is checked first by every
     * public operation except callback registration.
     */
    private boolean mIsInitSuccess = false;

    /**
     * 私有访问权限的构造函数
     */
    private DiscoveryManager() {
    }

    /**
     * 获取该类的唯一实例
     *
     * @return DiscoveryManager 实例
     */
    public static DiscoveryManager getInstance() {
        return INSTANCE;
    }

    private void handleDeviceFound(@NonNull DiscoveryType discoveryType, @NonNull SpaceLinkDevice spaceLinkDevice) {
        String deviceId = spaceLinkDevice.getDeviceId();
        String deviceName = spaceLinkDevice.getDeviceName();
        // TextUtils.isEmpty treats null and "" the same, so either one drops the report without
        // touching the dedup map.
        if (TextUtils.isEmpty(deviceId)) {
            HSLog.error(TAG, "handleDeviceFound failed: deviceId is null");
            return;
        }
        if (TextUtils.isEmpty(deviceName)) {
            HSLog.error(TAG, "handleDeviceFound failed: deviceName is null");
            return;
        }
        HSLog.info(TAG, "handleDeviceFound: discoveryType: {}, device: {}", discoveryType.name(),
            spaceLinkDevice.toString());

        // Deduplication is per discovery type: the same deviceId reported by two types reaches the
        // callbacks once per type. The inner map is concurrent, so scanner threads writing the
        // same type can share it safely.
        Map<String, String> deviceMap
            = mFoundDeviceMap.computeIfAbsent(discoveryType, key -> new ConcurrentHashMap<>());
        // put returns the previous name for this id, so a repeat is skipped only when both id and
        // name match. Example: id "A" name "Car" is first seen, put returns null and it is
        // dispatched. The same pair again returns "Car" and is skipped. Name "Car2" returns "Car",
        // so it is dispatched and stored.
        if (deviceName.equals(deviceMap.put(deviceId, deviceName))) {
            return;
        }
        HSLog.info(TAG, "put new device");

        // Callbacks run on whichever thread the scanner reported from.
        mCallbackSet.forEach(callback -> callback.onDeviceFound(discoveryType, spaceLinkDevice));
    }

    private boolean initNsd(DeviceType deviceType) {
        // A vehicle gets no NSD scanner; returning true lets init go on to the remaining types.
        if (deviceType != DeviceType.VEHICLE) {
            // An existing entry is reused, which happens when NSD is listed twice or when an
            // earlier init failed part way and left its scanners in place.
            if (mScannerMap.get(DiscoveryType.NSD) != null) {
                HSLog.warn(TAG, "initNsd: NsdScanner already init");
                return true;
            }
            NsdScanner nsdScanner = new NsdScanner();
            // On failure nothing is stored, so a later init attempt builds a fresh scanner.
            if (!nsdScanner.init(mContext, deviceType, mDiscoveryCallback)) {
                HSLog.error(TAG, "initNsd failed: NsdScanner init failed");
                return false;
            }
            mScannerMap.put(DiscoveryType.NSD, nsdScanner);
        }
        return true;
    }

    private boolean initSpaceLinkBle(DeviceType deviceType) {
        if (mScannerMap.get(DiscoveryType.SPACE_LINK_BLE) != null) {
            HSLog.warn(TAG, "initSpaceLinkBle: speacelinkble already init");
            return true;
        }
        SpaceLinkBleScanner spaceLinkBleScanner = new SpaceLinkBleScanner();
        if (!spaceLinkBleScanner.init(mContext, deviceType, mDiscoveryCallback)) {
            HSLog.error(TAG, "initSpaceLinkBle failed: speacelinkble init failed");
            return false;
        }
        mScannerMap.put(DiscoveryType.SPACE_LINK_BLE, spaceLinkBleScanner);
        // The same object is stored as a publisher, so publishService and stopPublish for
        // SPACE_LINK_BLE reach it as well.
        mPublisherMap.put(DiscoveryType.SPACE_LINK_BLE, spaceLinkBleScanner);
        return true;
    }

    private boolean initWifiP2p(DeviceType deviceType) {
        // A vehicle advertises over P2P through a publisher; any other role scans for P2P peers
        // instead.
        if (deviceType == DeviceType.VEHICLE) {
            if (mPublisherMap.get(DiscoveryType.P2P) != null) {
                HSLog.warn(TAG, "initWifiP2p: WifiP2pPublisher already init");
                return true;
            }
            WifiP2pPublisher wifiP2pPublisher = new WifiP2pPublisher();
            if (!wifiP2pPublisher.init(mContext)) {
                HSLog.error(TAG, "initWifiP2p failed: WifiP2pPublisher init failed");
                return false;
            }
            mPublisherMap.put(DiscoveryType.P2P, wifiP2pPublisher);
        } else {
            if (mScannerMap.get(DiscoveryType.P2P) != null) {
                HSLog.warn(TAG, "initWifiP2p: WifiP2pScanner already init");
                return true;
            }
            WifiP2pScanner wifiP2pScanner = new WifiP2pScanner();
            if (!wifiP2pScanner.init(mContext, deviceType, mDiscoveryCallback)) {
                HSLog.error(TAG, "initWifiP2p failed: WifiP2pScanner init failed");
                return false;
            }
            mScannerMap.put(DiscoveryType.P2P, wifiP2pScanner);
        }
        return true;
    }

    /**
     * 初始化方法
     *
     * @param context 上下文
     * @param deviceType 设备类型
     * @param discoveryTypeList 应用需要支持的发现类型
     * @return true-初始化成功, false-初始化失败
     */
    public boolean init(Context context, DeviceType deviceType, List<DiscoveryType> discoveryTypeList) {
        // Once init has succeeded, later calls return true without applying the new arguments;
        // call release first to change the role or types.
        if (mIsInitSuccess) {
            HSLog.warn(TAG, "already init");
            return true;
        }
        if (context == null) {
            HSLog.error(TAG, "init failed: input parameter context is null");
            return false;
        }
        if (discoveryTypeList == null || discoveryTypeList.isEmpty()) {
            HSLog.error(TAG, "init failed: input parameter discoveryTypeList is null");
            return false;
        }
        if (deviceType == null) {
            HSLog.error(TAG, "init failed: input parameter deviceType is null");
            return false;
        }
        // Stored before the loop because each init helper passes mContext to the object it
        // creates.
        mContext = context;
        HSLog.info(TAG, "init : devicetype: {} discoveryTypeList: {}", deviceType, discoveryTypeList);
        // Types are set up in list order. The first failure returns false and leaves
        // mIsInitSuccess false. Objects already built stay in the maps and are reused when init is
        // retried.
        for (DiscoveryType discoveryType : discoveryTypeList) {
            switch (discoveryType) {
                case SPACE_LINK_BLE:
                    if (!initSpaceLinkBle(deviceType)) {
                        return false;
                    }
                    break;
                case P2P:
                    if (!initWifiP2p(deviceType)) {
                        return false;
                    }
                    break;
                case NSD:
                    if (!initNsd(deviceType)) {
                        return false;
                    }
                    break;
                // Any other enum value is logged and skipped; it does not make init fail.
                default:
                    HSLog.warn(TAG, "init failed: scannerType is not legal");
                    break;
            }
        }
        mIsInitSuccess = true;
        return true;
    }

    /**
     * Sends advInfo to each listed publisher in turn. A type with no publisher is logged and
     * skipped, and the other types are still published.
     */
    public void publishService(List<DiscoveryType> discoveryTypeList, IAdvInfo advInfo) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "publishService failed : not init");
            return;
        }
        if (discoveryTypeList == null || discoveryTypeList.isEmpty()) {
            HSLog.error(TAG, "publishService failed discoveryTypeList is null");
            return;
        }
        if (advInfo == null) {
            HSLog.error(TAG, "publishService failed spaceLinkAdvInfo is null");
            return;
        }
        for (DiscoveryType discoveryType : discoveryTypeList) {
            IPublisher publisher = mPublisherMap.get(discoveryType);
            if (publisher == null) {
                HSLog.error(TAG, "publishService failed: {} publisher is null", discoveryType.name());
            } else {
                publisher.publishService(advInfo);
            }
        }
    }

    /**
     * 注册发现结果回调
     *
     * @param discoveryCallback 回调方法
     */
    public void registerCallback(DiscoveryCallback discoveryCallback) {
        // Registration works before init, but release clears every callback, so callbacks must be
        // registered again after a release.
        if (discoveryCallback == null) {
            HSLog.error(TAG, "registerCallBack failed: discoveryCallback is null");
            return;
        }
        mCallbackSet.add(discoveryCallback);
    }

    /**
     * 销毁接口 清空所有资源
     */
    public void release() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "release failed : not init");
            return;
        }
        HSLog.info(TAG, "release");
        // Callbacks and found records are cleared before the scanners are released.
        mCallbackSet.clear();
        mFoundDeviceMap.clear();
        mPublisherMap.forEach((discoveryType, publisher) -> publisher.release());
        mScannerMap.forEach((discoveryType, iScanner) -> iScanner.release());
        mPublisherMap.clear();
        mScannerMap.clear();
        // Resetting the flag lets a later init build new scanners and publishers.
        mIsInitSuccess = false;
    }

    // 以平衡模式启动指定类型的扫描
    public void startBleBalancedDiscovery(DiscoveryType discoveryType) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "startBleBalancedDiscovery failed: not init");
            return;
        }
        if (discoveryType == null) {
            HSLog.error(TAG, "startBleBalancedDiscovery failed: discoveryType == null");
            return;
        }
        // Only types that have a scanner take effect, so P2P on a vehicle and NSD on a vehicle are
        // logged as missing.
        IScanner scanner = mScannerMap.get(discoveryType);
        if (scanner == null) {
            HSLog.error(TAG, "startBleBalancedDiscovery failed: scanner is null");
        } else {
            scanner.startBleBalancedDiscovery();
        }
    }

    /**
     * 开始设备搜索，支持设置多种发现类型
     *
     * @param discoveryTypeList 需要支持的发现类型
     */
    public void startDiscovery(List<DiscoveryType> discoveryTypeList) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "startDiscovery failed : not init");
            return;
        }
        if (discoveryTypeList == null || discoveryTypeList.isEmpty()) {
            HSLog.error(TAG, "startDiscovery failed discoveryTypeList == null");
            return;
        }
        for (DiscoveryType type : discoveryTypeList) {
            // Clearing the type's found records before starting lets devices seen in an earlier
            // session be reported again. computeIfAbsent creates the empty map when the type has
            // none yet.
            mFoundDeviceMap.computeIfAbsent(type, key -> new ConcurrentHashMap<>()).clear();
            // SPACE_LINK_BLE 同时清空 SPACE_LINK_OLD_BLE 的发现记录
            if (type == DiscoveryType.SPACE_LINK_BLE) {
                mFoundDeviceMap.computeIfAbsent(DiscoveryType.SPACE_LINK_OLD_BLE, key -> new ConcurrentHashMap<>()).clear();

            }
            // Records are cleared even when no scanner exists for the type, because the clearing
            // happens before this lookup.
            IScanner scanner = mScannerMap.get(type);
            if (scanner == null) {
                HSLog.error(TAG, "startDiscovery failed: {} scanner is null", type.name());
            } else {
                scanner.startDiscovery();
            }
        }
    }

    /**
     * 停止设备搜索
     *
     * @param discoveryTypeList 需要停止发现的类型
     */
    public void stopDiscovery(List<DiscoveryType> discoveryTypeList) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "stopDiscovery failed : not init");
            return;
        }
        if (discoveryTypeList == null || discoveryTypeList.isEmpty()) {
            HSLog.error(TAG, "stopDiscovery failed discoveryTypeList == null");
            return;
        }
        // Found records are kept here and only cleared by the next startDiscovery for that type.
        for (DiscoveryType discoveryType : discoveryTypeList) {
            IScanner scanner = mScannerMap.get(discoveryType);
            if (scanner == null) {
                HSLog.error(TAG, "stopDiscovery failed: {} scanner is null", discoveryType.name());
            } else {
                scanner.stopDiscovery();
            }
        }
    }

    /**
     * Mirrors publishService: stops each listed publisher, and only logs types that have none.
     */
    public void stopPublish(List<DiscoveryType> discoveryTypeList) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "stopPublish failed : not init");
            return;
        }
        if (discoveryTypeList == null || discoveryTypeList.isEmpty()) {
            HSLog.error(TAG, "stopPublish failed discoveryTypeList is null");
            return;
        }
        for (DiscoveryType discoveryType : discoveryTypeList) {
            IPublisher publisher = mPublisherMap.get(discoveryType);
            if (publisher == null) {
                HSLog.error(TAG, "stopPublish failed: {} publisher is null", discoveryType.name());
            } else {
                publisher.stopPublish();
            }
        }
    }

    /**
     * 解注册发现结果回调
     *
     * @param discoveryCallback 回调方法
     */
    public void unregisterCallBack(DiscoveryCallback discoveryCallback) {
        if (discoveryCallback == null) {
            HSLog.error(TAG, "unregisterCallBack failed: discoveryCallback is null");
            return;
        }
        // Removing a callback that was never registered changes nothing.
        mCallbackSet.remove(discoveryCallback);
    }
}
