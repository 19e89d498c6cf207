/*
 * Holds app and device identity for the whole process in one lazily created singleton. init keeps
 * a weak reference to the context and fills every field once, from the arguments, from manifest
 * meta-data read through BaseInfoUtil, and from a device id kept in the "SeamlessTransferCache"
 * preferences. The getters return these cached values, which stay null or at their defaults until
 * init has run. destroy drops the singleton, so the next getInstance builds a new, uninitialised
 * agent.
 */
package com.huawei.hmsauto.feeler.context;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.utils.BaseInfoUtil;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.regex.Pattern;

public class ContextAgent {
    private static final String PARAM_DEVICE_ID = "deviceId";

    private static final String APPID_REG = "^appid=[0-9]+$";

    private static final String TAG = "ContextAgent";

    /**
     * volatile is needed for double-checked locking, so that other threads never see a partly
     * constructed agent.
     */
    private static volatile ContextAgent instance;

    /**
     * Holding the context weakly means the agent does not keep it alive, so getContext can return
     * null once the context has been collected.
     */
    private WeakReference<Context> context;

    private String appIdStore;

    private String thirdPartyIdStore;

    private String appNameStore;

    private String pkgNameStore;

    private String mPinType = "";

    private int mSdkType = 0;

    /**
     * This becomes true only after initInformation has finished, and it blocks any later init.
     */
    private volatile boolean isInitial = false;


    private PeerDevice selfDeviceStore;

    private String deviceIdStore;

    private String deviceNameStore;

    /**
     * Stays "DEFAULT" unless the authenticationType meta-data is exactly "PIN".
     */
    private volatile String authenticationType = "DEFAULT";

    private String certFingerPrint;

    private ContextAgent() {
    }

    /**
     * Obtain ContextAgent instance with double check thread-safe singleton
     *
     * @return ContextAgent
     */
    public static ContextAgent getInstance() {
        if (instance == null) {
            synchronized (ContextAgent.class) {
                if (instance == null) {
                    instance = new ContextAgent();
                }
            }
        }
        return instance;
    }

    /**
     * Runs only from init, after the context reference has been set; the preferences lookup below
     * needs getContext() to return a live context.
     */
    private void initInformation(int sdkType, String thirdPartyId) {
        LogUtil.info(TAG, "start init information: sdkType = {}, thirdPartyId = {}", sdkType,
            thirdPartyId);
        mSdkType = sdkType;
        // init thirdPartyId
        if (!TextUtils.isEmpty(thirdPartyId)) {
            thirdPartyIdStore = thirdPartyId;
        } else {
            thirdPartyIdStore = BaseInfoUtil.getMetaData(getContext(), "com.huawei.hms.client.thirdpartyappid");
            if (TextUtils.isEmpty(thirdPartyIdStore)) {
                thirdPartyIdStore = BaseInfoUtil.getMetaData(getContext(),
                    "thirdPartyId");
            }
        }

        // init appName
        appNameStore = BaseInfoUtil.getAppName(getContext());

        // init pkgName
        pkgNameStore = BaseInfoUtil.getPackageName(getContext());

        // init authentication type
        String authType = BaseInfoUtil.getMetaData(getContext(), "com.huawei.hms.client.authenticationType");
        if (!TextUtils.isEmpty(authType) && authType.equals("PIN")) {
            authenticationType = "PIN";
        }
        mPinType = BaseInfoUtil.getMetaData(getContext(), "com.huawei.hmsauto.xlinksdk.pinType");
        LogUtil.info(TAG, "mPinType: {}", mPinType);
        String appIdMetaData = BaseInfoUtil.getMetaData(getContext(), "com.huawei.hms.client.appid");
        // The "appid=" prefix is stripped only when digits follow it. For example, "appid=12345"
        // becomes "12345", while "12345" or "appid=abc" is kept as is.
        if (Pattern.matches(APPID_REG, appIdMetaData)) {
            appIdStore = appIdMetaData.substring(appIdMetaData.indexOf("=") + 1);
        } else {
            appIdStore = appIdMetaData;
        }
        // init cert finger print
        certFingerPrint = BaseInfoUtil.getCert(getContext());

        // init devInfo
        SharedPreferences preferences =
            getInstance().getContext().getSharedPreferences("SeamlessTransferCache", Context.MODE_PRIVATE);
        // A stored id is reused, so the device id stays the same across launches. Otherwise a
        // random UUID is generated and written with apply, which saves it asynchronously.
        if (preferences.contains(PARAM_DEVICE_ID)) {
            deviceIdStore = preferences.getString(PARAM_DEVICE_ID, UUID.randomUUID().toString());
        } else {
            deviceIdStore = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(PARAM_DEVICE_ID, deviceIdStore);
            editor.apply();
        }
        // If the system reports no device name, the device id is used as the name.
        if (TextUtils.isEmpty(BaseInfoUtil.getDeviceName())) {
            deviceNameStore = deviceIdStore;
        } else {
            deviceNameStore = BaseInfoUtil.getDeviceName();
        }
        // The local device is always described as a PHONE.
        selfDeviceStore = new PeerDevice(deviceIdStore, deviceNameStore, PeerDevice.DeviceType.PHONE);
    }

    /**
     * Clean context information
     */
    public void destroy() {
        // Only the static reference is cleared; callers that still hold the old instance keep its
        // fields.
        instance = null;
    }

    public String getAppId() {
        return appIdStore;
    }

    /**
     * Obtain app name
     *
     * @return String app name
     */
    public String getAppName() {
        return appNameStore;
    }

    /**
     * getAuthenticationType
     *
     * @return String authenticationType
     */
    public String getAuthenticationType() {
        return authenticationType;
    }

    /**
     * getCertFingerPrint
     *
     * @return String getCertFingerPrint
     */
    public String getCertFingerPrint() {
        return certFingerPrint;
    }

    /**
     * Obtain application context
     *
     * @return Context
     */
    public Context getContext() {
        // Returns null before init, or after the weakly held context has been collected.
        if (context == null) {
            return null;
        }
        return context.get();
    }

    /**
     * Obtain local deviceID
     *
     * @return String local deviceId
     */
    public String getDeviceIdStore() {
        return deviceIdStore;
    }

    /**
     * Obtain device name, use deviceIdStore if can't get deviceName
     *
     * @return device name
     */
    public String getDeviceName() {
        return deviceNameStore;
    }

    public String getPinType() {
        return mPinType;
    }

    /**
     * Obtain package name
     *
     * @return package name
     */
    public String getPkgName() {
        return pkgNameStore;
    }

    public int getSdkType() {
        return mSdkType;
    }

    /**
     * Obtain self device information
     *
     * @return device information
     */
    public PeerDevice getSelfDeviceStore() {
        return selfDeviceStore;
    }

    public String getThirdPartyIdStore() {
        return thirdPartyIdStore;
    }

    /**
     * init ContextAgent
     *
     * @param appContext   application context
     * @param sdkType      sdk type
     * @param thirdPartyId third party id
     */
    public synchronized void init(Context appContext, int sdkType, String thirdPartyId) {
        // init is synchronized, so concurrent calls run it once. Any later call is ignored, even
        // if it passes different arguments.
        if (isInitial) {
            LogUtil.error(TAG, "ContextAgent already initial");
            return;
        }

        LogUtil.debug(TAG, "ContextAgent init");
        // The context must be stored before initInformation, because every lookup there goes
        // through getContext().
        context = new WeakReference<>(appContext);
        initInformation(sdkType, thirdPartyId);
        isInitial = true;
    }
}
