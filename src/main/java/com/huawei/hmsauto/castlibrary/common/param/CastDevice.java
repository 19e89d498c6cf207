package com.huawei.hmsauto.castlibrary.common.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hmsauto.castlibrary.common.ServiceType;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class for device information.
 */
public class CastDevice implements Parcelable {
    /**
     * Invalid port number for device.
     */
    public static final int INVALID_PORT = -1;

    private static final String IP_REG =
            "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
                    + "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";

    /**
     * Minimum key length in bytes that setSessionKey accepts.
     */
    private static final int SESSION_KEY_MIN_LEN = 16;

    private static final int MIN_PORT = 0;

    private static final int MAX_PORT = 65535;

    /**
     * A Parcelable.Creator that instantiates CastDevice objects.
     */
    public static final Parcelable.Creator<CastDevice> CREATOR = new Parcelable.Creator<CastDevice>() {
        @Override
        public CastDevice createFromParcel(Parcel p) {
            return new CastDevice(p);
        }

        @Override
        public CastDevice[] newArray(int size) {
            return new CastDevice[size];
        }
    };

    private static final String TAG = "CastLibrary_Device";

    private static final Pattern PATTERN = Pattern.compile(IP_REG);

    private String mDeviceName;

    private String mIndication;

    private String mOsType;

    private int mEventType;

    private int mDeviceType;

    private int mDeviceSubtype;

    private int mAuthMode;

    private long mAuthTime;

    private String mLocalIpAddress = null;

    private String mRemoteIpAddress = null;

    /**
     * Stays INVALID_PORT until a legal port is set, so a newly created device fails isValidDevice.
     */
    private int mRemotePort = INVALID_PORT;

    private int vtpDestPort;

    private int vtpSourcePort;

    private byte[] mSessionKeys;

    private String sessionKeyStr;

    private int sessionId = -1;

    private int displayId;

    private int playDelayTimes = 0;

    private boolean isDisconnNormally = false;

    private int remoteVideoWidth;

    private int remoteVideoHeight;

    private int remoteScreenWidth;

    private int remoteScreenHeight;

    private ServiceType serviceType;

    /**
     * CastDevice constructor
     */
    public CastDevice() {
    }

    /**
     * CastDevice constructor
     *
     * @param deviceName 设备名称
     * @param indication 设备标识
     * @param deviceType 设备类型
     */
    public CastDevice(String deviceName, String indication, int deviceType) {
        // Other fields keep their defaults, so the remote port stays INVALID_PORT until set.
        mDeviceName = deviceName;
        mIndication = indication;
        mDeviceType = deviceType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so the two methods must change
     * together or every later field is read from the wrong offset. Fields missing from the parcel
     * keep their defaults here: sessionId comes back as -1, playDelayTimes as 0, serviceType as
     * null, and the auth, subtype, VTP port and size fields as zero.
     */
    public CastDevice(Parcel p) {
        mDeviceName = p.readString();
        mIndication = p.readString();
        mEventType = p.readInt();
        mOsType = p.readString();
        mDeviceType = p.readInt();
        mLocalIpAddress = p.readString();
        mRemoteIpAddress = p.readString();
        mRemotePort = p.readInt();
        mSessionKeys = p.createByteArray();
        displayId = p.readInt();
    }

    /**
     * The static setters below write fields directly with no validation. The Builder relies on
     * them, so build() copies values exactly as given, even an illegal IP or port.
     */
    public static void setDisplayId2(CastDevice castDevice, int displayId2) {
        castDevice.displayId = displayId2;
    }

    public static void setDeviceName2(CastDevice castDevice, String deviceName) {
        castDevice.mDeviceName = deviceName;
    }

    public static void setDeviceSubtype2(CastDevice castDevice, int deviceSubtype) {
        castDevice.mDeviceSubtype = deviceSubtype;
    }

    public static void setDeviceType2(CastDevice castDevice, int deviceType) {
        castDevice.mDeviceType = deviceType;
    }

    public static void setEventType2(CastDevice castDevice, int eventType) {
        castDevice.mEventType = eventType;
    }

    public static void setIndication2(CastDevice castDevice, String indication) {
        castDevice.mIndication = indication;
    }

    public static void setLocalIpAddress2(CastDevice castDevice, String localIpAddress) {
        castDevice.mLocalIpAddress = localIpAddress;
    }

    /**
     * Check IP validity
     *
     * @param ip Target device IP
     * @return Target device is meeting the condition of IP
     */
    public static boolean isIpLegal(String ip) {
        // Null or empty input is rejected before the pattern is tried.
        if (ip == null || ip.length() == 0) {
            return false;
        }

        Matcher matcher = PATTERN.matcher(ip);
        return matcher.matches();
    }

    public static void setOsType2(CastDevice castDevice, String osType) {
        castDevice.mOsType = osType;
    }

    public static void setRemoteIpAddress2(CastDevice castDevice, String remoteIpAddress) {
        castDevice.mRemoteIpAddress = remoteIpAddress;
    }

    public static void setRemotePort(CastDevice castDevice, int remotePort) {
        castDevice.mRemotePort = remotePort;
    }

    public static void setSessionKeys2(CastDevice castDevice, byte[] sessionKeys) {
        castDevice.mSessionKeys = sessionKeys;
    }

    public static void setPlayDelayTimes2(CastDevice castDevice, int playDelayTimes) {
        castDevice.playDelayTimes = playDelayTimes;
    }

    public static void setServiceType2(CastDevice castDevice, ServiceType serviceType2) {
        castDevice.serviceType = serviceType2;
    }

    public static void setSessionId2(CastDevice castDevice, int sessionId) {
        castDevice.sessionId = sessionId;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * The other device must have a non-null name and indication that both match this one's. A
     * device whose name or indication is null is equal to nothing, not even itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CastDevice) {
            CastDevice otherDevice = (CastDevice) obj;
            String otherDeviceName = otherDevice.mDeviceName;
            if (otherDeviceName != null && otherDeviceName.equals(this.mDeviceName)) {
                String otherIndication = otherDevice.mIndication;
                return otherIndication != null && otherIndication.equals(this.mIndication);
            }
        }
        return false;
    }

    /**
     * Get the authorization mode used by the current device
     *
     * @return Authorization mode
     */
    public int getAuthMode() {
        return mAuthMode;
    }

    /**
     * Get the authentication time.
     *
     * @return Authentication time
     */
    public long getAuthTime() {
        return mAuthTime;
    }

    /**
     * Get device id
     *
     * @return Equipment identity
     */
    public String getDeviceId() {
        // The indication doubles as the device id, and setRemoteDeviceId writes the same field.
        return mIndication;
    }

    /**
     * Get the current device name.
     *
     * @return Device name
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * Obtain the subtype of the current device.
     *
     * @return Device sub type
     */
    public int getDeviceSubtype() {
        return mDeviceSubtype;
    }

    /**
     * Obtain the type of the current device.
     *
     * @return Device type
     */
    public int getDeviceType() {
        return mDeviceType;
    }

    /**
     * Get display id.
     *
     * @return Display id
     */
    public int getDisplayId() {
        return displayId;
    }

    /**
     * Get the event type.
     *
     * @return Int type
     */
    public int getEventType() {
        return mEventType;
    }

    /**
     * Get local IP address.
     *
     * @return Local IP address
     */
    public String getLocalIpAddress() {
        return mLocalIpAddress;
    }

    /**
     * Get the operating system type
     *
     * @return Operating system type
     */
    public String getOsType() {
        return mOsType;
    }

    /**
     * Obtain the playback latency of the current device.
     *
     * @return int
     */
    public int getPlayDelayTimes() {
        return playDelayTimes;
    }

    /**
     * Get remote IP address.
     *
     * @return Remote IP address
     */
    public String getRemoteIpAddress() {
        return mRemoteIpAddress;
    }

    /**
     * getRemoteScreenHeight
     *
     * @return int
     */
    public int getRemoteScreenHeight() {
        return remoteScreenHeight;
    }

    /**
     * getRemoteScreenWidth
     *
     * @return int
     */
    public int getRemoteScreenWidth() {
        return remoteScreenWidth;
    }

    /**
     * getRemoteVideoHeight
     *
     * @return int
     */
    public int getRemoteVideoHeight() {
        return remoteVideoHeight;
    }

    /**
     * getRemoteVideoWidth
     *
     * @return int
     */
    public int getRemoteVideoWidth() {
        return remoteVideoWidth;
    }

    /**
     * Get ServiceType
     *
     * @return ServiceType
     */
    public ServiceType getServiceType() {
        return serviceType;
    }

    /**
     * getSessionId
     *
     * @return int
     */
    public int getSessionId() {
        return sessionId;
    }

    /**
     * Get the current session key.
     *
     * @return byte[]
     */
    public byte[] getSessionKey() {
        return mSessionKeys;
    }

    /**
     * Get the current port.
     *
     * @return int
     */
    public int getSocketPort() {
        return mRemotePort;
    }

    public int getVtpDestPort() {
        return vtpDestPort;
    }

    public int getVtpSourcePort() {
        return vtpSourcePort;
    }

    @Override
    public int hashCode() {
        // Hashes the indication only. Devices that are equal always share it, so this stays
        // consistent with equals.
        return mIndication == null ? 0 : mIndication.hashCode();
    }

    /**
     * Detect whether the connected device is valid.
     *
     * @return Device is valid or not
     */
    public boolean isValidDevice() {
        // The port check only excludes INVALID_PORT. Ports stored through the static setRemotePort
        // or the Builder skip the 1 to 65535 range check, so such a port still counts as valid
        // here.
        return isIpLegal(mLocalIpAddress) && isIpLegal(mRemoteIpAddress) && mRemotePort != INVALID_PORT;
    }

    /**
     * 将会话密钥清零
     */
    public void resetSessionKey() {
        // Zeroes the existing array in place instead of replacing it, so every holder of the same
        // reference, including callers of getSessionKey, sees zeros afterwards. setSessionKey
        // stores a copy, but setSessionKeys2 and the Builder store the caller's array itself, so
        // resetting also clears that caller's array.
        if (mSessionKeys != null && mSessionKeys.length > 0) {
            byte[] temp = new byte[mSessionKeys.length];
            System.arraycopy(temp, 0, mSessionKeys, 0, temp.length);
        }
    }

    /**
     * Set authentication mode.
     *
     * @param authMode Auth mode
     */
    public void setAuthMode(int authMode) {
        mAuthMode = authMode;
    }

    /**
     * Set authentication time.
     *
     * @param authTime authTime
     */
    public void setAuthTime(long authTime) {
        mAuthTime = authTime;
    }

    /**
     * Set device sub type
     *
     * @param deviceSubtype Device sub type
     */
    public void setDeviceSubtype(int deviceSubtype) {
        mDeviceSubtype = deviceSubtype;
    }

    /**
     * Set device type
     *
     * @param deviceType Device type
     */
    public void setDeviceType(int deviceType) {
        mDeviceType = deviceType;
    }

    /**
     * Set display id.
     *
     * @param displayId Display id
     */
    public void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    /**
     * 设置是否正常断开连接。
     *
     * @param isDisconnNormally 是否正常断开
     */
    public void setIsDisconnNormally(boolean isDisconnNormally) {
        this.isDisconnNormally = isDisconnNormally;
    }

    /**
     * Set local IP address.
     *
     * @param localIpAddress Target device IP address
     * @return Result flag
     */
    public boolean setLocalIpAddress(String localIpAddress) {
        // An illegal address returns false and leaves the previous value, which may still be null.
        boolean isLegal = isIpLegal(localIpAddress);
        if (isLegal) {
            mLocalIpAddress = localIpAddress;
        }
        return isLegal;
    }

    /**
     * Set operating system type
     *
     * @param osType Operating system type
     */
    public void setOsType(String osType) {
        mOsType = osType;
    }

    /**
     * Set the playback latency of the current device.
     *
     * @param playDelayTimes int
     */
    public void setPlayDelayTimes(int playDelayTimes) {
        this.playDelayTimes = playDelayTimes;
    }

    /**
     * Set remote device ID
     *
     * @param deviceId Device id
     * @return boolean
     */
    public boolean setRemoteDeviceId(String deviceId) {
        boolean valid = true;
        // deviceId must not be null. An empty id is refused and the current indication is kept.
        if (!deviceId.isEmpty()) {
            mIndication = deviceId;
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * Set remote IP address.
     *
     * @param remoteIpAddress Remote IP address
     * @return Correct is true else false
     */
    public boolean setRemoteIpAddress(String remoteIpAddress) {
        // An illegal address returns false and leaves the previous value, which may still be null.
        boolean isLegal = isIpLegal(remoteIpAddress);
        if (isLegal) {
            mRemoteIpAddress = remoteIpAddress;
        }

        return isLegal;
    }

    /**
     * Set the name of the device that needs to be connected
     *
     * @param name The name of the device
     * @return boolean
     */
    public boolean setRemoteName(String name) {
        boolean valid = true;
        // name must not be null. An empty name is refused and the current name is kept.
        if (!name.isEmpty()) {
            mDeviceName = name;
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * Set the remote screen height.
     *
     * @param remoteScreenHeight Remote screen height
     */
    public void setRemoteScreenHeight(int remoteScreenHeight) {
        this.remoteScreenHeight = remoteScreenHeight;
    }

    /**
     * Set the remote screen width
     *
     * @param remoteScreenWidth Remote screen width
     */
    public void setRemoteScreenWidth(int remoteScreenWidth) {
        this.remoteScreenWidth = remoteScreenWidth;
    }

    /**
     * Set the remote video height.
     *
     * @param remoteVideoHeight Remote video height
     */
    public void setRemoteVideoHeight(int remoteVideoHeight) {
        this.remoteVideoHeight = remoteVideoHeight;
    }

    /**
     * Set the remote video width.
     *
     * @param remoteVideoWidth Remote video width
     */
    public void setRemoteVideoWidth(int remoteVideoWidth) {
        this.remoteVideoWidth = remoteVideoWidth;
    }

    /**
     * Set session id.
     *
     * @param sessionId Session id
     */
    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Set session key.
     *
     * @param sessionKey Session key
     * @return Correct is true else false
     */
    public boolean setSessionKey(byte[] sessionKey) {
        // Only the length is logged, never the key bytes. A null key throws here before any check
        // runs.
        LogUtils.error(TAG, "setSessionKey:{}", sessionKey.length);
        // Keys shorter than 16 bytes are refused and the previous key stays in place.
        if (sessionKey.length < SESSION_KEY_MIN_LEN) {
            return false;
        }

        // Keeps a copy rather than the caller's array, so later changes to the argument do not
        // alter the stored key.
        mSessionKeys = new byte[sessionKey.length];
        System.arraycopy(sessionKey, 0, mSessionKeys, 0, mSessionKeys.length);
        LogUtils.error(TAG, "setSessionKey finish:{}", mSessionKeys.length);
        return true;
    }

    /**
     * Set the port of the remote device.
     *
     * @param remotePort Remote port
     * @return Correct is true else false
     */
    public boolean setSocketPort(int remotePort) {
        // Accepts 1 to 65535. Zero and negative values, including INVALID_PORT, are refused and
        // the previous port is kept.
        boolean isLegal = remotePort > MIN_PORT && remotePort <= MAX_PORT;

        if (isLegal) {
            mRemotePort = remotePort;
        }
        return isLegal;
    }

    /**
     * setVtpDestPort
     *
     * @param vtpDestPort int
     */
    public void setVtpDestPort(int vtpDestPort) {
        this.vtpDestPort = vtpDestPort;
    }

    /**
     * setVtpSourcePort
     *
     * @param vtpSourcePort int
     */
    public void setVtpSourcePort(int vtpSourcePort) {
        this.vtpSourcePort = vtpSourcePort;
    }

    @Override
    public String toString() {
        // Only name and type are printed, so addresses and the session key stay out of logs.
        return "CastDevice[ name: " + this.mDeviceName + ", deviceType:" + mDeviceType + "]";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This field order is the wire format the Parcel constructor reads. Subtype, auth data,
        // service type, session id, play delay, VTP ports, sizes and the disconnect flag are not
        // written, so they are lost when the device passes through a Parcel.
        out.writeString(mDeviceName);
        out.writeString(mIndication);
        out.writeInt(mEventType);
        out.writeString(mOsType);
        out.writeInt(mDeviceType);
        out.writeString(mLocalIpAddress);
        out.writeString(mRemoteIpAddress);
        out.writeInt(mRemotePort);
        out.writeByteArray(mSessionKeys);
        out.writeInt(displayId);
    }

    /**
     * The builder of CastDevice.
     */
    public static class Builder {
        private String mDeviceName;

        private String mIndication;

        private int mEventType;

        private String mOsType;

        private int mDeviceType;

        private int mDeviceSubtype;

        private String mLocalIpAddress = null;

        private String mRemoteIpAddress = null;

        /**
         * Becomes the device's remote port in build(). If left unset, the built device keeps
         * INVALID_PORT and fails isValidDevice.
         */
        private int mRtspServerPort = INVALID_PORT;

        private byte[] mSessionKeys;

        private ServiceType serviceType;

        private int displayId;

        private int playDelayTimes;

        /**
         * Defaults to 0, so a built device reports session id 0 rather than the -1 a CastDevice
         * starts with.
         */
        private int sessionId;

        private Builder setServiceType(ServiceType serviceType) {
            this.serviceType = serviceType;
            return this;
        }

        /**
         * build
         *
         * @return CastDevice
         */
        public CastDevice build() {
            // Starts from the no-arg constructor, so fields the Builder does not carry (auth mode
            // and time, VTP ports, sizes, disconnect flag) stay at their defaults.
            CastDevice castDevice = new CastDevice();
            CastDevice.setServiceType2(castDevice, this.serviceType);
            CastDevice.setDeviceName2(castDevice, this.mDeviceName);
            CastDevice.setIndication2(castDevice, this.mIndication);
            CastDevice.setEventType2(castDevice, this.mEventType);
            CastDevice.setOsType2(castDevice, this.mOsType);
            CastDevice.setDeviceType2(castDevice, this.mDeviceType);
            CastDevice.setDeviceSubtype2(castDevice, this.mDeviceSubtype);
            CastDevice.setLocalIpAddress2(castDevice, this.mLocalIpAddress);
            CastDevice.setRemoteIpAddress2(castDevice, this.mRemoteIpAddress);
            CastDevice.setRemotePort(castDevice, this.mRtspServerPort);
            CastDevice.setSessionKeys2(castDevice, this.mSessionKeys);
            CastDevice.setDisplayId2(castDevice, this.displayId);
            CastDevice.setPlayDelayTimes2(castDevice, this.playDelayTimes);
            CastDevice.setSessionId2(castDevice, this.sessionId);

            return castDevice;
        }

        /**
         * setDeviceName
         *
         * @param deviceName String
         * @return Builder
         */
        public Builder setDeviceName(String deviceName) {
            this.mDeviceName = deviceName;
            return this;
        }

        /**
         * setDeviceSubtype
         *
         * @param deviceSubtype int
         * @return Builder
         */
        public Builder setDeviceSubtype(int deviceSubtype) {
            this.mDeviceSubtype = deviceSubtype;
            return this;
        }

        /**
         * setDeviceType
         *
         * @param deviceType int
         * @return Builder
         */
        public Builder setDeviceType(int deviceType) {
            this.mDeviceType = deviceType;
            return this;
        }

        /**
         * setDisplayId
         *
         * @param displayId int
         * @return Builder
         */
        public Builder setDisplayId(int displayId) {
            this.displayId = displayId;
            return this;
        }

        /**
         * setEventType
         *
         * @param eventType int
         * @return Builder
         */
        public Builder setEventType(int eventType) {
            this.mEventType = eventType;
            return this;
        }

        /**
         * setIndication
         *
         * @param indication String
         * @return Builder
         */
        public Builder setIndication(String indication) {
            this.mIndication = indication;
            return this;
        }

        /**
         * setLocalIpAddress
         *
         * @param localIpAddress String
         * @return Builder
         */
        public Builder setLocalIpAddress(String localIpAddress) {
            this.mLocalIpAddress = localIpAddress;
            return this;
        }

        /**
         * setOsType
         *
         * @param osType String
         * @return Builder
         */
        public Builder setOsType(String osType) {
            this.mOsType = osType;
            return this;
        }

        /**
         * setPlayDelayTimes
         *
         * @param times int
         * @return Builder
         */
        public Builder setPlayDelayTimes(int times) {
            this.playDelayTimes = times;
            return this;
        }

        /**
         * setRemoteIpAddress
         *
         * @param remoteIpAddress String
         * @return Builder
         */
        public Builder setRemoteIpAddress(String remoteIpAddress) {
            this.mRemoteIpAddress = remoteIpAddress;
            return this;
        }

        /**
         * setRtspServerPort
         *
         * @param rtspServerPort int
         * @return Builder
         */
        public Builder setRtspServerPort(int rtspServerPort) {
            this.mRtspServerPort = rtspServerPort;
            return this;
        }

        /**
         * setSessionId
         *
         * @param sessionId int
         * @return Builder
         */
        public Builder setSessionId(int sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        /**
         * setSessionKeys
         *
         * @param sessionKeys byte[]
         * @return Builder
         */
        public Builder setSessionKeys(byte[] sessionKeys) {
            this.mSessionKeys = sessionKeys;
            return this;
        }
    }
}
