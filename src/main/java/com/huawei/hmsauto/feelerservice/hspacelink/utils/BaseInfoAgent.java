/*
 * Holds the local device's identity in one shared instance: its context, device id, display name,
 * phone-or-tablet type and a PeerDevice describing itself. initPhone fills these once, and each
 * getter returns null until then. The id is read from SpUtil storage or generated and saved there,
 * so it persists across runs. The name falls back to that id when no Bluetooth name is available.
 * getWifiChannelType switches on the stored device type, so it returns null when called before
 * initPhone.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;

import java.util.UUID;

public class BaseInfoAgent {
    public static final String REVERSE_CONTROL_THIRD_PARTY_ID = "10000002";
    public static final String HS_THIRD_PARTY_ID = "10000010";

    public static final int REVERSE_CONTROL_SDK_TYPE = 0;
    public static final int HS_SDK_TYPE = 11;

    private static final BaseInfoAgent INSTANCE = new BaseInfoAgent();
    private static final String TAG = "BaseInfoAgent";

    private static final int DEVICE_ID_LENGTH = 16;

    /**
     * Storage name and key under which SpUtil keeps the generated device id.
     */
    private static final String HSPACE_LINK_CACHE = "HSpaceLinkCache";
    private static final String KEY_DEVICE_ID = "deviceId";

    private Context mContext;
    private String mDeviceId; // 设备ID
    private String mDeviceName; // 设备名称
    private DeviceType mDeviceType; // 设备类型（手机，平板）
    private PeerDevice mSelfDevice; // 本机设备信息
    /**
     * Set only at the end of a successful initPhone and never cleared, so every later initPhone
     * call returns early.
     */
    private boolean mIsInitSuccess = false; // 标记是否初始化成功

    public static BaseInfoAgent getInstance() {
        return INSTANCE;
    }

    /**
     * Reuses a stored id when one exists; otherwise it keeps the first 16 characters of a random
     * UUID, e.g. "1b4e28ba-2fa1-11", and saves it. UUID strings are 36 characters long, so the
     * truncating branch is the one taken.
     */
    private void initPhoneDeviceId(@NonNull Context context) {
        mDeviceId = SpUtil.readString(context, HSPACE_LINK_CACHE, KEY_DEVICE_ID);
        if (!TextUtils.isEmpty(mDeviceId)) {
            return;
        }

        String tmpDeviceId = UUID.randomUUID().toString();
        if (tmpDeviceId.length() > DEVICE_ID_LENGTH) {
            mDeviceId = tmpDeviceId.substring(0, DEVICE_ID_LENGTH);
            SpUtil.saveString(context, HSPACE_LINK_CACHE, KEY_DEVICE_ID, mDeviceId);
        } else {
            HSLog.error(TAG, "initPhoneDeviceId failed");
        }
    }

    public Context getContext() {
        return mContext;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public DeviceType getDeviceType() {
        return mDeviceType;
    }

    public PeerDevice getSelfDevice() {
        return mSelfDevice;
    }

    /**
     * 获取通道类型
     *
     * @param discoveryType 请参考 {@link DiscoveryType}
     * @return 请参考 {@link ChannelType}
     */
    public ChannelType getWifiChannelType(DiscoveryType discoveryType) {
        if (discoveryType == null) {
            HSLog.error(TAG, "getWifiChannelType failed: discoveryType is null");
            return null;
        }

        if (mDeviceType == null) {
            HSLog.error(TAG, "getWifiChannelType failed: mDeviceType is null");
            return null;
        }

        ChannelType channelType = null;
        // NSD maps to WIFI_AP and OLD_NSD to WIFI_AP_COAP, P2P maps to WIFI_P2P_COAP, and the two
        // BLE variants depend on this device: a phone gets the P2P channel, a tablet gets the AP
        // channel. Any other value leaves channelType null, which is logged and returned.
        switch (discoveryType) {
            case NSD:
                channelType = ChannelType.WIFI_AP;
                break;
            case SPACE_LINK_BLE:
                channelType = mDeviceType == DeviceType.PHONE ? ChannelType.WIFI_P2P : ChannelType.WIFI_AP;
                break;
            case SPACE_LINK_OLD_BLE:
                channelType = mDeviceType == DeviceType.PHONE ? ChannelType.WIFI_P2P_COAP : ChannelType.WIFI_AP_COAP;
                break;
            case OLD_NSD:
                channelType = ChannelType.WIFI_AP_COAP;
                break;
            case P2P:
                channelType = ChannelType.WIFI_P2P_COAP;
                break;
            default:
                break;
        }
        HSLog.info(TAG, "getWifiChannelType, discoveryType: {}, channelType: {}",
            discoveryType.name(), channelType == null ? "null" : channelType.name());
        return channelType;
    }

    /**
     * 初始化手机环境
     *
     * @param context 应用上下文
     * @return 是否初始化成功。其中如果是初始化已经初始化成功，返回true
     */
    public boolean initPhone(Context context) {
        // A repeated call returns true without re-reading anything, so a changed context or
        // Bluetooth name is not picked up.
        if (mIsInitSuccess) {
            HSLog.warn(TAG, "already init");
            return true;
        }

        if (context == null) {
            HSLog.error(TAG, "initPhone failed: context is null");
            return false;
        }
        mContext = context;

        // context is non-null here, so isPhone's fallback argument does not apply.
        mDeviceType = CommonUtil.isPhone(context, true) ? DeviceType.PHONE : DeviceType.TABLET;
        initPhoneDeviceId(context);

        // An empty result, such as from a missing permission or no adapter, makes the device id
        // serve as the name.
        mDeviceName = CommonUtil.getBtDeviceName(context);
        if (TextUtils.isEmpty(mDeviceName)) {
            mDeviceName = mDeviceId;
        }

        // Built after the id and name are set; it is always tagged PeerDevice.DeviceType.PHONE,
        // even when mDeviceType is TABLET.
        mSelfDevice = new PeerDevice(mDeviceId, mDeviceName, PeerDevice.DeviceType.PHONE);
        mSelfDevice.setOsType("Android");
        mIsInitSuccess = true;
        return true;
    }

    /**
     * Only replaces the stored name; mSelfDevice is not rebuilt here.
     */
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }
}
