/*
 * Holds RTSP session parameters as a mutable bean: protocol and remote-control versions, sink
 * device and screen data, video encoding settings, remote-control (UIBC) capability flags with
 * their lists, a feature set, a VTP support flag and media-format maps. Getters and setters read
 * and write the fields without validation, and the getters for lists, set and maps hand out the
 * live objects, so callers change this instance's state through them. setMediaFormats copies the
 * configure flag and the four maps into a MediaFormats object, so those values should be set
 * first. clone is shallow, so a copy shares every collection and the MediaFormats with its source.
 */
package com.huawei.hmsauto.castlibrary.rtsp.rtspcommon;

import com.huawei.hmsauto.castlibrary.media.MediaFormats;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Implements Cloneable so that Object.clone, called in clone(), copies the fields instead of
 * throwing.
 */
public class ParamInfo implements Cloneable {
    public static final String MESSAGE_SUPPORT_VIDEO = "supported";
    public static final String MESSAGE_SUPPORT_VIDEO_AUDIO = "supportAV";
    /**
     * These values are stored in mSupportVtpFlag through setSupportVtpFlag, which does not check
     * that the value is one of these three.
     */
    public static final int VTP_NOT_SUPPORT = 0;
    public static final int VTP_SUPPORT_VIDEO = 1;
    public static final int VTP_SUPPORT_VIDEO_AUDIO = 2;
    private static final int INVALID_VALUE = -1;
    private static final String TAG = "RTSP-ParamInfo";
    // rtsp param info
    private double mVersion;
    private int rcVersion;
    private int mNegAlgId = 0;
    // peer Info
    private int mAudioCodecs;
    private int mSinkDeviceType;
    private int mSinkDeviceSubtype = 0;
    /**
     * These defaults hold until a setter overwrites them: video codecs 1, 30 fps and a GOP of 30,
     * while bitrates, dpi and screen size start at 0.
     */
    private int mVideoCodecs = 1;
    private int mVideoFps = 30;
    private int mVideoGop = 30;
    private int mVideoBitrate = 0;
    private int mMinVideoBitrate = 0;
    private int mMaxVideoBitrate = 0;
    private int mDisplayDpi = 0;
    private int mScreenHeight = 0;
    private int mScreenWidth = 0;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mWiFiFrequency = 0;
    private int mRtcpPort;
    /**
     * Starts as "server", and the setter accepts any string, including null.
     */
    private String captureSizeDecider = "server";
    // UIBC capability info
    private boolean isSupportUibc = false;
    private boolean isSupportGeneric = false;
    private boolean isSupportHidc = false;
    private boolean isSupportVendor = false;
    private boolean isSupportRcEncrypt = false;
    /**
     * The lists are created once and emptied in place by clearUibcCapability, so references
     * obtained from the getters stay attached to this object.
     */
    private LinkedList<String> mGenericList = new LinkedList<String>();
    private LinkedList<String> mHidcList = new LinkedList<String>();
    private LinkedList<String> mVendorList = new LinkedList<String>();
    private Set<Integer> mFeatureSet = new HashSet<>();
    private int mSupportVtpFlag = 0;
    /* vtp property */
    private MediaFormats mMediaFormats;
    private int mMediaCodecConfigureFlag = 0;
    /**
     * The maps start empty, and the map setters replace them with the caller's map instance rather
     * than a copy.
     */
    private HashMap<String, Integer> mMediaFormatIntegerMap = new HashMap<>();
    private HashMap<String, Long> mMediaFormatLongMap = new HashMap<>();
    private HashMap<String, Float> mMediaFormatFloatMap = new HashMap<>();
    private HashMap<String, String> mMediaFormatStringMap = new HashMap<>();

    /**
     * Only logs, so every field keeps its initializer default.
     */
    public ParamInfo() {
        LogUtils.info("ParamInfo", "construct");
    }

    /**
     * clear uibc capability
     */
    public void clearUibcCapability() {
        // Resets the three input kinds and clears their lists in place without replacing them;
        // isSupportRcEncrypt is left unchanged.
        setSupportUibc(false);
        setSupportGeneric(false);
        getGenericList().clear();
        setSupportHidc(false);
        getHidcList().clear();
        setSupportVendor(false);
        getVendorList().clear();
    }

    /**
     * clone function
     */
    @Override
    public Object clone() {
        //执行成员变量的简单复制
        Object obj = null;
        try {
            // Object.clone copies each field: primitives by value, while the lists, set, maps and
            // MediaFormats are shared references, so changing a collection through the clone also
            // changes the original.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable; if it were reached, obj stays null
            // and null is returned.
            LogUtils.error(TAG, "isCloneSupported CloneNotSupportedException");
        }

        return obj;
    }

    public int getAudioCodecs() {
        return mAudioCodecs;
    }

    public String getCaptureSizeDecider() {
        return captureSizeDecider;
    }

    public int getDisplayDpi() {
        return mDisplayDpi;
    }

    public Set<Integer> getFeatureSet() {
        return mFeatureSet;
    }

    public LinkedList<String> getGenericList() {
        return mGenericList;
    }

    public LinkedList<String> getHidcList() {
        return mHidcList;
    }

    public int getMaxVideoBitrate() {
        return mMaxVideoBitrate;
    }

    public int getMediaCodecConfigureFlag() {
        return mMediaCodecConfigureFlag;
    }

    public HashMap<String, Float> getMediaFormatFloatMap() {
        return mMediaFormatFloatMap;
    }

    public HashMap<String, Integer> getMediaFormatIntegerMap() {
        return mMediaFormatIntegerMap;
    }

    public HashMap<String, Long> getMediaFormatLongMap() {
        return mMediaFormatLongMap;
    }

    public HashMap<String, String> getMediaFormatStringMap() {
        return mMediaFormatStringMap;
    }

    public MediaFormats getMediaFormats() {
        return mMediaFormats;
    }

    public int getMinVideoBitrate() {
        return mMinVideoBitrate;
    }

    public int getNegAlgId() {
        return mNegAlgId;
    }

    public int getRcVersion() {
        return rcVersion;
    }

    public int getRtcpPort() {
        return mRtcpPort;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getSinkDeviceSubtype() {
        return mSinkDeviceSubtype;
    }

    public int getSinkDeviceType() {
        return mSinkDeviceType;
    }

    public int getSupportVtpFlag() {
        return mSupportVtpFlag;
    }

    public LinkedList<String> getVendorList() {
        return mVendorList;
    }

    public double getVersion() {
        return mVersion;
    }

    public int getVideoBitrate() {
        return mVideoBitrate;
    }

    public int getVideoCodecs() {
        return mVideoCodecs;
    }

    public int getVideoFps() {
        return mVideoFps;
    }

    public int getVideoGop() {
        return mVideoGop;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getWifiFrequency() {
        return mWiFiFrequency;
    }

    public boolean isSupportGeneric() {
        return isSupportGeneric;
    }

    public boolean isSupportHidc() {
        return isSupportHidc;
    }

    public boolean isSupportRcEncrypt() {
        return isSupportRcEncrypt;
    }

    public boolean isSupportUibc() {
        return isSupportUibc;
    }

    public boolean isSupportVendor() {
        return isSupportVendor;
    }

    public boolean isSupportVtp() {
        // Any nonzero flag counts as support, e.g. VTP_SUPPORT_VIDEO_AUDIO (2) returns true, and
        // only 0 returns false.
        return mSupportVtpFlag != VTP_NOT_SUPPORT;
    }

    public void setAudioCodecs(int audioCodecs) {
        mAudioCodecs = audioCodecs;
    }

    public void setCaptureSizeDecider(String captureSizeDecider) {
        this.captureSizeDecider = captureSizeDecider;
    }

    public void setDisplayDpi(int displayDpi) {
        mDisplayDpi = displayDpi;
    }

    public void setMaxVideoBitrate(int maxVideoBitrate) {
        mMaxVideoBitrate = maxVideoBitrate;
    }

    public void setMediaCodecConfigureFlag(int mediaCodecConfigureFlag) {
        mMediaCodecConfigureFlag = mediaCodecConfigureFlag;
    }

    /**
     * Stores the given map instance itself; a MediaFormats that is already set does not receive it
     * until setMediaFormats runs again.
     */
    public void setMediaFormatFloatMap(HashMap mediaFormatFloatMap) {
        mMediaFormatFloatMap = mediaFormatFloatMap;
    }

    public void setMediaFormatIntegerMap(HashMap mediaFormatIntegerMap) {
        mMediaFormatIntegerMap = mediaFormatIntegerMap;
    }

    public void setMediaFormatLongMap(HashMap mediaFormatLongMap) {
        mMediaFormatLongMap = mediaFormatLongMap;
    }

    public void setMediaFormatStringMap(HashMap mediaFormatStringMap) {
        mMediaFormatStringMap = mediaFormatStringMap;
    }

    public void setMediaFormats(MediaFormats mediaFormats) {
        mMediaFormats = mediaFormats;
        // A null argument only clears the field, and nothing is forwarded.
        if (null != mediaFormats) {
            // Forwards the configure flag and the four current map references; later calls to the
            // flag or map setters on this object are not passed on, so set them before this call
            // or call it again afterwards.
            mMediaFormats.setMediaCodecConfigureFlag(getMediaCodecConfigureFlag());
            mMediaFormats.setMediaFormatIntegerMap(getMediaFormatIntegerMap());
            mMediaFormats.setMediaFormatFloatMap(getMediaFormatFloatMap());
            mMediaFormats.setMediaFormatLongMap(getMediaFormatLongMap());
            mMediaFormats.setMediaFormatStringMap(getMediaFormatStringMap());
        }
    }

    public void setMinVideoBitrate(int minVideoBitrate) {
        mMinVideoBitrate = minVideoBitrate;
    }

    public void setNegAlgId(int negAlgId) {
        mNegAlgId = negAlgId;
    }

    public void setRcVersion(int rcVersion) {
        this.rcVersion = rcVersion;
    }

    public void setRtcpPort(int rtcpPort) {
        mRtcpPort = rtcpPort;
    }

    public void setScreenHeight(int screenHeight) {
        mScreenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        mScreenWidth = screenWidth;
    }

    // device info
    public void setSinkDeviceSubtype(int sinkDeviceSubtype) {
        mSinkDeviceSubtype = sinkDeviceSubtype;
    }

    public void setSinkDeviceType(int sinkDeviceType) {
        mSinkDeviceType = sinkDeviceType;
    }

    public void setSupportGeneric(boolean supportGeneric) {
        isSupportGeneric = supportGeneric;
    }

    public void setSupportHidc(boolean supportHidc) {
        isSupportHidc = supportHidc;
    }

    public void setSupportRcEncrypt(boolean supportRcEncrypt) {
        isSupportRcEncrypt = supportRcEncrypt;
    }

    public void setSupportUibc(boolean supportUibc) {
        isSupportUibc = supportUibc;
    }

    public void setSupportVendor(boolean supportVendor) {
        isSupportVendor = supportVendor;
    }

    public void setSupportVtpFlag(int supportVtpFlag) {
        mSupportVtpFlag = supportVtpFlag;
    }

    public void setVersion(double version) {
        mVersion = version;
    }

    public void setVideoBitrate(int videoBitrate) {
        mVideoBitrate = videoBitrate;
    }

    public void setVideoCodecs(int videoCodecs) {
        mVideoCodecs = videoCodecs;
    }

    public void setVideoFps(int videoFps) {
        mVideoFps = videoFps;
    }

    public void setVideoGop(int videoGop) {
        mVideoGop = videoGop;
    }

    public void setVideoHeight(int videoHeight) {
        mVideoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        mVideoWidth = videoWidth;
    }

    public void setWifiFrequency(int frequency) {
        mWiFiFrequency = frequency;
    }

    public String uibcCapabilityToString() {
        StringBuffer buffer = new StringBuffer();

        // Reports only flags and list sizes, e.g. "RemoteControl true,generic=true, size=2,...",
        // and not the list contents.
        buffer.append("RemoteControl " + isSupportUibc() +
                ",generic=" + isSupportGeneric() + ", size=" + getGenericList().size() +
                ",hidc=" + isSupportHidc() + ",size=" + getHidcList().size() +
                ",vendor=" + isSupportVendor() + ",size=" + getVendorList().size());

        return buffer.toString();
    }

    public String videoInfoToString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("codecs ").append(mVideoCodecs).append(",fps ").append(mVideoFps);
        buffer.append(",gop ").append(mVideoGop).append(",bitrate ").append(mVideoBitrate);
        buffer.append(",min-bitrate ").append(mMinVideoBitrate).append(",max-bitrate ").append(mMaxVideoBitrate);
        buffer.append(",dpi ").append(mDisplayDpi);
        // The screen dimensions and video width are appended without a space, so width 1280 and
        // height 720 print ",width1280,height 720".
        buffer.append(",scr-width").append(mScreenWidth).append(",scr-height").append(mScreenHeight);
        buffer.append(",width").append(mVideoWidth).append(",height ").append(mVideoHeight);
        return buffer.toString();
    }
}
