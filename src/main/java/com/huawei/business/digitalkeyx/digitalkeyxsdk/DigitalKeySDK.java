/*
 * Process-wide entry point of the digital key SDK. It lazily caches engines and managers in
 * two-level maps keyed first by vin and then by device type. It picks the implementation class
 * from IvcsConfig and EngineTypeUtils, and its teardown methods stop or destroy cached objects and
 * clear the maps. The remaining methods pass configuration (HTTP credentials, service id, logging,
 * event reporting, foreground-service use) to the matching utilities, and onBackground flushes
 * pending event reports. The first getInstance call must happen after the application object
 * exists, because the one-time constructor does its setup only then.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk;

import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.business.basedk.EventAggregator;
import com.huawei.business.basedk.DKeyEventReportManager;
import com.huawei.business.basedk.HiEventReportManager;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.DKUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.EngineTypeUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImpl;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImplIASV2;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImplMHero;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImplYF;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerImpl;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerImplIAS;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.report.BleJobAwakeBroadcastReceiver;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数字钥匙SDK
 */
public class DigitalKeySDK {
    private static final String TAG = "DigitalKeySDK";

    private static final Object instanceLock = new Object();

    /**
     * SDK实例
     */
    private static volatile DigitalKeySDK instance;

    /**
     * The outer key is vin and the inner key is deviceType. Both levels are ConcurrentHashMap, so
     * calls from different threads can read and write them.
     */
    private final Map<String, Map<String, IDigitalKeyEngine>> engineMap = new ConcurrentHashMap<>();
    /**
     * Same layout as engineMap, but for managers: vin, then deviceType, which here may be PHONE or
     * WATCH.
     */
    private final Map<String, Map<String, IDigitalKeyManager>> managerMap = new ConcurrentHashMap<>();

    private DigitalKeySDK() {
        // With no application, the singleton is still created but skips the event prefix, the
        // job-start receiver and the aggregator reset. Later getInstance calls return that same
        // instance, so this setup never runs.
        if (Utils.getApp() == null) {
            return;
        }
        //初始化app事件打点
        HiEventReportManager.getInstance().setAppPrefix("20260415.000");
        LiveDataBus.getInstance().observeReceiver(
                Utils.getApp(), new BleJobAwakeBroadcastReceiver(),
                new IntentFilter("com.huawei.business.digitalkeyx.digitalkeyx.ble.job.ACTION_JOB_START"));
        EventAggregator.getInstance().clear();
    }

    /**
     * 获取DigitalKeySDK实例
     *
     * @return DigitalKeySDK实例
     */
    public static DigitalKeySDK getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new DigitalKeySDK();
                }
            }
        }

        return instance;
    }

    /**
     * 获取数字钥匙引擎
     *
     * @param vin       车辆唯一标识
     * @param accountId 账号ID
     * @return 数字钥匙引擎实例
     */
    @Nullable
    public IDigitalKeyEngine getEngine(@NonNull String vin, long accountId) {
        // Defaults to the phone type, which is the only type the three-argument overload accepts.
        return getEngine(vin,accountId, DigitalKeyBean.DEVICE_TYPE_PHONE);
    }

    /**
     * 获取指定设备类型的数字钥匙引擎，仅支持手机
     *
     * @param vin        车辆唯一标识
     * @param accountId  账号ID
     * @param deviceType 设备类型
     * @return 数字钥匙引擎实例
     */
    @Nullable
    public IDigitalKeyEngine getEngine(@NonNull String vin, long accountId, @NonNull String deviceType) {
        // A null vin or deviceType throws NullPointerException before any lookup.
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        if (Utils.getApp() == null) {
            return null;
        }
        // This check runs before the cache is touched, so a rejected type such as WATCH creates no
        // vin entry.
        if (!DigitalKeyBean.DEVICE_TYPE_PHONE.equals(deviceType)) {
            DKLog.e(TAG, "不支持的设备类型");
            return null;
        }
        // computeIfAbsent creates the per-vin map on first use. For example, the first
        // getEngine("V1", id) adds an empty map under V1, then builds the PHONE engine and stores
        // it. A second call with V1 returns that stored engine, and its accountId is not consulted
        // again.
        Map<String, IDigitalKeyEngine> deviceEngineMap = engineMap.computeIfAbsent(vin,
                key -> new ConcurrentHashMap<>());
        IDigitalKeyEngine engine = deviceEngineMap.get(deviceType);
        if (engine == null) {
            // Branch order matters. An app flagged as IAS gets the IASV2 engine even if the MHero
            // or YF checks would also pass, and plain DigitalKeyEngineImpl is the fallback when
            // none apply.
            if (IvcsConfig.getInstance().isAppIAS()) {
                engine = DigitalKeyEngineImplIASV2.getInstance(vin, accountId, deviceType);
            } else if (IvcsConfig.getInstance().isAppMHero()) {
                engine = DigitalKeyEngineImplMHero.getInstance(vin, accountId, deviceType);
            } else if (EngineTypeUtils.isEngineYF()) {
                engine = DigitalKeyEngineImplYF.getInstance(vin, accountId, deviceType);
            } else {
                engine = DigitalKeyEngineImpl.getInstance(vin, accountId, deviceType);
            }
            deviceEngineMap.put(deviceType, engine);
        }
        return engine;
    }

    /**
     * 获取数字钥匙管理器
     *
     * @param vin 车辆唯一标识
     *
     * @return 数字钥匙管理器实例
     */
    @Nullable
    public IDigitalKeyManager getManager(@NonNull String vin) {
        return getManager(vin, DigitalKeyBean.DEVICE_TYPE_PHONE);
    }

    /**
     * 获取指定设备类型的数字钥匙管理器
     *
     * @param vin        车辆唯一标识
     * @param deviceType 设备类型：手机或手表
     * @return 数字钥匙管理器实例
     */
    @Nullable
    public IDigitalKeyManager getManager(@NonNull String vin, @NonNull String deviceType) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        // The version line is logged on every call, before the application check; IAS apps get an
        // extra suffix.
        String version = "20260415.000." + IvcsConfig.getInstance().getEnvType();
        DKLog.i(TAG, "version:" + (IvcsConfig.getInstance().isAppIAS() ? version + ".qiankun" : version));
        if (Utils.getApp() == null) {
            return null;
        }
        // Accepts exactly PHONE or WATCH. Anything else returns null without creating a vin entry.
        if (!DigitalKeyBean.DEVICE_TYPE_PHONE.equals(deviceType)
                && !DigitalKeyBean.DEVICE_TYPE_WATCH.equals(deviceType)) {
            DKLog.e(TAG, "deviceType非法，请使用DigitalKeyBean.DEVICE_TYPE_PHONE/DEVICE_TYPE_WATCH");
            return null;
        }
        Map<String, IDigitalKeyManager> deviceManagerMap = managerMap.computeIfAbsent(vin,
                key -> new ConcurrentHashMap<>());
        IDigitalKeyManager manager = deviceManagerMap.get(deviceType);
        if (manager == null) {
            // IAS apps get DigitalKeyManagerImplIAS and all others get DigitalKeyManagerImpl. As
            // with engines, the result is cached per vin and device type.
            manager = IvcsConfig.getInstance().isAppIAS() ? DigitalKeyManagerImplIAS.getInstance(vin, deviceType)
                    : DigitalKeyManagerImpl.getInstance(vin, deviceType);
            deviceManagerMap.put(deviceType, manager);
        }
        return manager;
    }

    /**
     * 销毁所有引擎
     * 清除所有的引擎实例，关闭所有蓝牙操作
     */
    public void destroyAllEngine() {
        DKLog.i(TAG, "destroyAllEngine");
        // Every cached engine is stopped before the BLE foreground service, wallet service and
        // Bluetooth state manager are torn down. After the clear, the next getEngine goes back to
        // the implementation's getInstance.
        for (Map<String, IDigitalKeyEngine> vinRawMap : engineMap.values()) {
            for (IDigitalKeyEngine engine : vinRawMap.values()) {
                if (engine != null) {
                    engine.stop();
                }
            }
        }
        engineMap.clear();
        BLEForegroundService.destroyService();
        HWWalletService.getInstance().destroy();
        BluetoothStateManager.getInstance().destroy();
    }

    /**
     * 销毁所有管理器
     */
    public void destroyAllManager() {
        DKLog.i(TAG, "destroyAllManager");
        // destroy() is called on every cached manager and then the whole cache is emptied, so the
        // next getManager goes back to the factory.
        for (Map<String, IDigitalKeyManager> vinRawMap : managerMap.values()) {
            for (IDigitalKeyManager manager : vinRawMap.values()) {
                if (manager != null) {
                    ((DigitalKeyManagerImpl) manager).destroy();
                }
            }
        }
        managerMap.clear();
    }

    /**
     * 销毁管理器
     *
     * @param vin 车辆唯一标识
     */
    public void destroyManager(@NonNull String vin) {
        Objects.requireNonNull(vin);
        DKLog.i(TAG, "destroyManager vin:" + DesensitizeUtil.desensitizeStr(vin));
        // The vin entry is removed first, so later getManager calls for that vin start from an
        // empty map. An unknown vin does nothing.
        Map<String, IDigitalKeyManager> remove = managerMap.remove(vin);
        if (remove != null) {
            for (IDigitalKeyManager manager : remove.values()) {
                if (manager != null) {
                    ((DigitalKeyManagerImpl) manager).destroy();
                }
            }
        }
    }

    /**
     * 销毁指定设备类型的管理器
     *
     * @param vin        车辆唯一标识
     * @param deviceType 设备类型
     */
    public void destroyManager(@NonNull String vin, @NonNull String deviceType) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        DKLog.i(TAG, "destroyManager vin:" + DesensitizeUtil.desensitizeStr(vin) + " deviceType:" + deviceType);
        // Only this one device type is removed. The vin's inner map stays in place even if it is
        // now empty, and an unknown vin or type does nothing.
        Map<String, IDigitalKeyManager> deviceManagerMap = managerMap.get(vin);
        if (deviceManagerMap != null) {
            IDigitalKeyManager manager = deviceManagerMap.remove(deviceType);
            if (manager != null) {
                ((DigitalKeyManagerImpl) manager).destroy();
            }
        }
    }

    /**
     * 获取所有引擎
     *
     * @return 按车辆唯一标识和设备类型存放的引擎
     */
    public Map<String, Map<String, IDigitalKeyEngine>> getEngineMap() {
        // Returns the live cache, not a copy, so changes made through it alter what getEngine and
        // destroyAllEngine see.
        return engineMap;
    }

    /**
     * app到后台状态
     */
    public void onBackground() {
        DKLog.i(TAG, "onBackground");
        // Moving to the background flushes the pending data of both event reporters.
        DKeyEventReportManager.getInstance().reportEvents();
        HiEventReportManager.getInstance().reportPending();
    }

    /**
     * app到前台状态
     */
    public void onForeground() {
        DKLog.i(TAG, "onForeground");
    }

    /**
     * 配置AGC的client id和client secret
     * @param clientId 如AGConnectServicesConfig.clientId
     * @param clientSecret 如AGConnectServicesConfig.clientSecret
     */
    public void configClientIdAndSecret(long clientId, @NonNull String clientSecret) {
        Objects.requireNonNull(clientSecret);
        HttpUtil.initDkEnv(clientId, clientSecret);
    }

    /**
     * 配置当前使用的服务ID
     * @param serviceId 服务ID
     */
    public void configHWAGCServiceId(@NonNull String serviceId) {
        Objects.requireNonNull(serviceId);
        DigitalKeyManagerImpl.setHWAGCServiceID(serviceId);
    }

    /**
     * 配置日志
     * @param showLog 是否打印日志
     * @param filePath   日志文件路径
     * @param fileMaxSize 单个日志文件上限
     */
    public void configDigitalKeyLog(boolean showLog, @Nullable String filePath, int fileMaxSize) {
        DKLog.init(showLog, filePath, fileMaxSize);
    }

    /**
     * 设置配置日志回调函数
     *
     * @param callback 日志获取回调函数
     */
    public void setDigitalKeyLogListener(@Nullable LogCallback callback) {
        // The wrapper means a null callback can be passed. Log lines then go to a lambda that
        // discards them, instead of null being handed to DKLog.
        DKLog.setDigitalKeyLogCallback(log -> {
            if (callback != null) {
                callback.log(log);
            }
        });
    }

    /**
     * 设置事件打点开关
     * @param isReportOpen 是否打开
     */
    public void setEventReportOpen(boolean isReportOpen) {
        // One flag switches both reporters together, so they stay in step.
        DKeyEventReportManager.getInstance().setReportEnabled(isReportOpen);
        HiEventReportManager.getInstance().setReportEnabled(isReportOpen);
    }

    public void setUseForegroundService(boolean useForegroundService) {
        DKLog.i(TAG, "useForegroundService:" + useForegroundService);
        // DigitalKeySystemBroadcastReceiver reads this flag and starts BLEForegroundService only
        // when it is true.
        DKUtils.getInstance().setUseForegroundService(useForegroundService);
    }

    /**
     * 数字钥匙日志回调
     */
    public interface LogCallback {
        /**
         * 数字钥匙日志回调
         *
         * @param log log
         */
        void log(String log);
    }
}
