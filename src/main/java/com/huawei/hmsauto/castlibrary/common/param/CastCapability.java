/*
 * Holds the settings for a screen-cast session: screen and video size, encoder parameters, codec
 * role, audio channel, and extra MediaFormat keys grouped by value type. The constructor sets the
 * video size equal to the screen size, and the two can later diverge through their separate
 * setters. Until a setter runs, fps is 30, bitrate is 5 * 1024 * 1024 = 5,242,880, both the
 * minimum and maximum bitrate are 0, the video codec type is 1, the codec role is VIDEO_DECODER,
 * the audio channel is VTP_CHANNEL and the size decider is "server". No method synchronizes, and
 * the four maps are handed out live to callers.
 */
package com.huawei.hmsauto.castlibrary.common.param;

import android.media.projection.MediaProjection;

import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.util.HashMap;

/**
 * 投屏能力信息。
 *
 */
public class CastCapability {
    private static final String TAG = "CastCapability";

    // 默认屏幕帧率
    private static final int DEFAULT_VIDEO_FPS = 30;

    // 默认屏幕码率
    private static final int DEFAULT_VIDEO_BITRATE = 5 * 1024 * 1024;

    private static final int DEFAULT_LENGTH = 16;

    /**
     * Android screen-capture handle. It is null until setMediaProjection is called, and this class
     * only stores and returns it.
     */
    private MediaProjection mediaProjection;

    // 屏幕宽
    private int mScreenWidth;

    // 屏幕高
    private int mScreenHeight;

    // 视频宽
    private int mVideoWidth;

    // 视频高
    private int mVideoHeight;

    // 视频编解码类型
    private int mVideoCodecType = 1;

    // 视频帧率
    private int mVideoFps = DEFAULT_VIDEO_FPS;

    // 视频GOP
    private int mVideoGop;

    // 视频码率
    private int mVideoBitrate = DEFAULT_VIDEO_BITRATE;

    // 视频码率
    private int mMinVideoBitrate = 0;

    // 视频码率
    private int mMaxVideoBitrate = 0;

    // 虚拟屏dpi
    private int mDisplayDpi;

    // MediaCodec的configure标记
    private int mMediaCodecConfigureFlag = 0;

    // 投屏支持的编解码类型
    private CodecType codecType = CastCapability.CodecType.VIDEO_DECODER;

    // 音频通道类型
    private AudioChannelType audioChannelType = CastCapability.AudioChannelType.VTP_CHANNEL;

    // capture size决策
    private String captureSizeDecider = "server";

    // MediaFormat Integer类型
    private HashMap<String, Integer> mMediaFormatIntegerMap = new HashMap<>();

    // MediaFormat Long类型
    private HashMap<String, Long> mMediaFormatLongMap = new HashMap<>();

    // MediaFormat Float类型
    private HashMap<String, Float> mMediaFormatFloatMap = new HashMap<>();

    // MediaFormat String类型
    private HashMap<String, String> mMediaFormatStringMap = new HashMap<>();

    /**
     * 投屏capability定义.
     * @param width 屏幕宽
     * @param height 屏幕高
     */
    public CastCapability(int width, int height) {
        super();
        LogUtils.info(TAG, "CastCapability screeWidth:{}, screeHeight:{}", new Integer[]{width, height});
        // The video size starts equal to the screen size and stays that way until setVideoWidth or
        // setVideoHeight changes it.
        mScreenWidth = width;
        mScreenHeight = height;
        mVideoWidth = width;
        mVideoHeight = height;
    }

    public CastCapability.AudioChannelType getAudioChannelType() {
        return audioChannelType;
    }

    public String getCaptureSizeDecider() {
        return captureSizeDecider;
    }

    public CastCapability.CodecType getCodecType() {
        return codecType;
    }

    public int getDisplayDpi() {
        return mDisplayDpi;
    }

    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    /**
     * Both bitrate bounds start at 0, and no method here checks that the minimum is at most the
     * bitrate and the bitrate at most the maximum.
     */
    public int getMaxVideoBitrate() {
        return mMaxVideoBitrate;
    }

    public int getMinVideoBitrate() {
        return mMinVideoBitrate;
    }

    public int getMediaCodecConfigureFlag() {
        return mMediaCodecConfigureFlag;
    }

    /**
     * Returns the map itself, not a copy, so entries a caller adds or removes change this object;
     * the other three map getters work the same way.
     */
    public HashMap<String, Integer> getMediaFormatIntegerMap() {
        return mMediaFormatIntegerMap;
    }

    public HashMap<String, Long> getMediaFormatLongMap() {
        return mMediaFormatLongMap;
    }

    public HashMap<String, Float> getMediaFormatFloatMap() {
        return mMediaFormatFloatMap;
    }

    public HashMap<String, String> getMediaFormatStringMap() {
        return mMediaFormatStringMap;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getVideoBitrate() {
        return mVideoBitrate;
    }

    public int getVideoCodecType() {
        return mVideoCodecType;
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

    public void setAudioChannelType(CastCapability.AudioChannelType type) {
        audioChannelType = type;
    }

    public void setCaptureSizeDecider(String decider) {
        captureSizeDecider = decider;
    }

    public void setCodecType(CastCapability.CodecType type) {
        codecType = type;
    }

    public void setDisplayDpi(int dpi) {
        mDisplayDpi = dpi;
    }

    public void setMaxVideoBitrate(int bitrate) {
        mMaxVideoBitrate = bitrate;
    }

    public void setMediaCodecConfigureFlag(int flag) {
        mMediaCodecConfigureFlag = flag;
    }

    /**
     * A null key is ignored. A repeated key replaces the earlier value, as HashMap.put does, and
     * the float is boxed into the Float map.
     */
    public void setMediaFormatFloat(String key, float value) {
        if (key == null) {
            return;
        }
        mMediaFormatFloatMap.put(key, value);
    }

    public void setMediaFormatInteger(String key, int value) {
        if (key == null) {
            return;
        }
        mMediaFormatIntegerMap.put(key, value);
    }

    public void setMediaFormatLong(String key, long value) {
        if (key == null) {
            return;
        }
        mMediaFormatLongMap.put(key, value);
    }

    /**
     * Unlike the numeric setters, this one also ignores a null value, so it never stores null in
     * the String map.
     */
    public void setMediaFormatString(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        mMediaFormatStringMap.put(key, value);
    }

    public void setMediaProjection(MediaProjection projection) {
        mediaProjection = projection;
    }

    public void setMinVideoBitrate(int bitrate) {
        mMinVideoBitrate = bitrate;
    }

    /**
     * Changes only the screen height; the video height copied in the constructor is not updated.
     */
    public void setScreenHeight(int screenHeight) {
        mScreenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        mScreenWidth = screenWidth;
    }

    public void setVideoBitrate(int videoBitrate) {
        mVideoBitrate = videoBitrate;
    }

    public void setVideoCodecType(int videoCodecType) {
        mVideoCodecType = videoCodecType;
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

    @Override
    public String toString() {
        // Builds three lines joined by the platform line separator. It leaves out the maps, the
        // projection, the codec role, the audio channel and the size decider.
        return "CastCapability: screenWidth = " + mScreenWidth + ",screenHeight = " + mScreenHeight + System.lineSeparator()
            + "videoWidth = " + mVideoWidth + ",videoHeight = " + mVideoHeight + System.lineSeparator()
            + "videoCodecType = " + mVideoCodecType + ",fps = " + mVideoFps + ",gop = " + mVideoGop + ",dpi = "
            + mDisplayDpi + ",bitrate = " + mVideoBitrate + ",minBitrate = " + mMinVideoBitrate + ",maxBitrate = "
            + mMaxVideoBitrate;
    }

    /**
     * Each constant's action string equals its own name, so getAction returns the same text as
     * name().
     */
    public enum AudioChannelType {
        VTP_CHANNEL("VTP_CHANNEL"),
        UDP_CHANNEL("UDP_CHANNEL");
        private String action;

        AudioChannelType(String action) {
            this.action = action;
        }

        public String getAction() {
            return this.action;
        }
    }

    /**
     * Says whether the cast side decodes or encodes, and for video, audio or both; as with
     * AudioChannelType, each action string repeats the constant's name.
     */
    public enum CodecType {
        VIDEO_DECODER("VIDEO_DECODER"),
        AUDIO_DECODER("AUDIO_DECODER"),
        VIDEO_AUDIO_DECODER("VIDEO_AUDIO_DECODER"),
        VIDEO_ENCODER("VIDEO_ENCODER"),
        AUDIO_ENCODER("AUDIO_ENCODER"),
        VIDEO_AUDIO_ENCODER("VIDEO_AUDIO_ENCODER");
        private String action;

        CodecType(String action) {
            this.action = action;
        }

        public String getAction() {
            return this.action;
        }
    }
}
