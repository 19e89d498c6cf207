/*
 * Collects the codec settings for one cast video stream: frame size, codec MIME type, frame rate,
 * I-frame interval, bitrate range, virtual screen size and DPI, and remote Wi-Fi band. It also
 * holds four key/value maps and a configure flag that callers fill in. One constructor takes four
 * explicit values; the other reads a sink parameter object and replaces missing or non-positive
 * values with fixed defaults. Both start from zeroed fields and empty maps. Unless the parameter
 * object is null, both end by calling convert(), which derives the MIME string and the fallback
 * DPI that the getters return.
 */
package com.huawei.hmsauto.castlibrary.media;

import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.ParamInfo;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.util.HashMap;

/**
 * 音视频编码参数
 * 
 */
public class MediaFormats
{
    public static final int VIDEO_FPS_30 = 30;
    public static final int VIDEO_FPS_60 = 60;

    public static final int VIDEO_GOP_MIN = 30;
    public static final int VIDEO_GOP_MAX = 600;

    public static final int VIDEO_GOP_DEFAULT_PC = 60;
    public static final int VIDEO_GOP_DEFAULT_CAR = 30;
    /**
     * Sentinel GOP value: when the sink reports it, the I-frame interval is stored as -1 instead
     * of being divided by the frame rate.
     */
    public static final int VIDEO_GOP_IPPP = -1;

    /**
     * 15 * 1000000 = 15,000,000 bps. The sink-parameter constructor uses this as the default
     * bitrate when the sink reports no positive bitrate.
     */
    public static final int FPS_30_VIDEO_BITRATE_DEFAULT = 15 * 1000000;
    public static final int FPS_30_VIDEO_BITRATE_MAX = 15 * 1000000;
    public static final int FPS_30_VIDEO_BITRATE_MIN = 1 * 1000000;
    /**
     * VIDEO_BITRATE_MIN 500kb VIDEO_BITRATE_MAX 400MB
     * 
     */
    public static final int VIDEO_BITRATE_MAX = 400 * 1024 * 1024;
    public static final int VIDEO_BITRATE_MIN = 500 * 1000;

    /**
     * 需Codec进行适配，NDK无此定义 VIDEO_TYPE_AVC MediaFormat.MIMETYPE_VIDEO_AVC VIDEO_TYPE_HEVC
     * MediaFormat.MIMETYPE_VIDEO_HEVC VIDEO_TYPE_UNKNOWN
     */
    public static final int VIDEO_TYPE_UNKNOWN = 0;
    public static final int VIDEO_TYPE_AVC = 1; // AVC_DEFAULT
    public static final int VIDEO_TYPE_HEVC = 2; // HEVC

    /**
     * convert() picks one of these MIME strings from mVideoCodecType, and getVideoCodecType()
     * returns it.
     */
    private static final String VIDEO_TYPE_AVC_STR = "video/avc";

    private static final String VIDEO_TYPE_HEVC_STR = "video/hevc";

    public static final int AUDIO_TYPE_UNKNOWN = 0;

    public static final int AUDIO_TYPE_AAC = 1;

    public static final int AUDIO_TYPE_PCM = 2;

    public static final int AUDIO_SAMPLING_RATE_UNKNOWN = 0;

    private static final String TAG = "MediaFormats";
    // 手机场景支持的dpi
    public static final int MIN_RECOMMEND_DPI = 120;
    public static final int MAX_RECOMMEND_DPI = 640;

    /**
     * convert() copies this into mDpi when no positive display DPI was given, so
     * getVirtualDisplayDpi() then returns 320.
     */
    public static final int VIRTUALDISPLAY_DPI_DEFAULT = 320;
    public static final int VIRTUALDISPLAY_DPI_HICAR_DEFAULT = 240;

    // 存放设备相关参数：设备类型，子类型，分辨率，gop，最小码流以及最大码流，无此项该项为0。
    private int mDeviceType = 0;
    private int mDeviceSubtype = 0;
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;

    // 最大码流
    private int mMaxVideoBitrate = 0;
    // 默认码流
    private int mDefaultVideoBitrate = 0;
    // 最小码流
    private int mMinVideoBitrate = 0;
    // 视频编码方式 UNKNOWN 0，AVC 1，HEVC 2

    private int mVideoCodecType = VIDEO_TYPE_AVC;
    // 视频帧率参数
    private int mVideoFps = 0;
    // 视频IFrame插帧周期，单位为s，值-1代表IPPPPPP不插IFrame
    private float mIframeInterval = -1;

    // 视频虚拟屏宽
    private int mScreenWidth = 0;

    // 视频虚拟屏高
    private int mScreenHeight = 0;

    // 视频虚拟屏DPI
    private int mVirtualDisplayDpi = 0;
    private int mDpi = 0;

    // 远端设备支持的wifi频段
    private int mRemoteDeviceWiFiFrequency = 0;

    // 抽取组装MediaFormat内容追加
    private HashMap<String, Integer> mMediaFormatIntegerMap = null;
    private HashMap<String, Long> mMediaFormatLongMap = null;
    private HashMap<String, Float> mMediaFormatFloatMap = null;
    private HashMap<String, String> mMediaFormatStringMap = null;

    /**
     * Written only in convert(), so it stays null if the ParamInfo constructor returned early on a
     * null argument.
     */
    private String mVideoCodecTypeStr;

    /**
     * MediaCodec configure 时使用的flag
     */
    private int mMediaCodecConfigureFlag = 0;

    // 用于创建解码
    public MediaFormats(int videoWidth, int videoHeight, int videoCodecType, int videoFps)
    {
        // Only width, height, codec type and frame rate come from the arguments, so this instance
        // reports 0 for every bitrate and the screen size, -1 for the I-frame interval and 320 for
        // the display DPI.
        mVideoWidth = 0;
        mVideoHeight = 0;
        mVideoCodecType = VIDEO_TYPE_AVC;
        mMaxVideoBitrate = 0;
        mDefaultVideoBitrate = 0;
        mMinVideoBitrate = 0;
        mVideoFps = 0;
        mIframeInterval = -1;

        mScreenWidth = 0;
        mScreenHeight = 0;
        mVirtualDisplayDpi = 0;
        mDpi = 0;

        mRemoteDeviceWiFiFrequency = 0;
        mMediaCodecConfigureFlag = 0;

        mMediaFormatIntegerMap = new HashMap<String, Integer>();
        mMediaFormatLongMap = new HashMap<String, Long>();
        mMediaFormatFloatMap = new HashMap<String, Float>();
        mMediaFormatStringMap = new HashMap<String, String>();

        LogUtils.info(TAG, "MediaFormats in, videoWidth is :{}, videoHeight is :{} , videoCodecType is : {}, videoFps is :{}",
            videoWidth, videoHeight, videoCodecType, videoFps);

        // The four values are stored without range checks; only the codec type is checked later,
        // in convert(), which falls back to AVC.
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
        mVideoCodecType = videoCodecType;
        mVideoFps = videoFps;

        // 对数据进行转换
        convert();
    }

    public MediaFormats(ParamInfo nativeParam)
    {
        mVideoWidth = 0;
        mVideoHeight = 0;
        mVideoCodecType = VIDEO_TYPE_AVC;
        mMaxVideoBitrate = 0;
        mDefaultVideoBitrate = 0;
        mMinVideoBitrate = 0;
        mVideoFps = 0;
        mIframeInterval = -1;

        mScreenWidth = 0;
        mScreenHeight = 0;
        mVirtualDisplayDpi = 0;
        mDpi = 0;

        mRemoteDeviceWiFiFrequency = 0;
        mMediaCodecConfigureFlag = 0;

        mMediaFormatIntegerMap = new HashMap<String, Integer>();
        mMediaFormatLongMap = new HashMap<String, Long>();
        mMediaFormatFloatMap = new HashMap<String, Float>();
        mMediaFormatStringMap = new HashMap<String, String>();

        // 获取音视频参数
        if (null == nativeParam)
        {
            // With a null argument, convert() is skipped and the fields stay zeroed, so
            // getVideoCodecType() returns null and getVirtualDisplayDpi() returns 0.
            LogUtils.error(TAG, "param is null when create MediaFormats");
            return;
        }
        LogUtils.debug(TAG, "MediaFormats in, {}", nativeParam.toString());

        mDeviceType = nativeParam.getSinkDeviceType();

        mDeviceSubtype = nativeParam.getSinkDeviceSubtype();

        LogUtils.debug(TAG, "MediaFormats in, device: {},subtype {}", mDeviceType, mDeviceSubtype);

        // 宽高均大于0时才使用
        if ((nativeParam.getVideoWidth() > 0) && (nativeParam.getVideoHeight() > 0))
        {
            mVideoWidth = nativeParam.getVideoWidth();

            mVideoHeight = nativeParam.getVideoHeight();
        }
        if ((nativeParam.getScreenWidth() > 0) && (nativeParam.getScreenHeight() > 0))
        {
            // Screen size follows the same both-positive rule as the video size; if either side is
            // 0 or negative, both stay 0.
            mScreenWidth = nativeParam.getScreenWidth();
            mScreenHeight = nativeParam.getScreenHeight();
        }

        // 编解码类型
        mVideoCodecType = nativeParam.getVideoCodecs();

        // 视频帧率参数
        mVideoFps = nativeParam.getVideoFps();

        // 视频IFrame插帧周期，值-1代表IPPP，其他，参数值 / 帧率参数 = IFrame插帧周期
        if (nativeParam.getVideoGop() == VIDEO_GOP_IPPP)
        {
            mIframeInterval = -1;
        }
        else if (nativeParam.getVideoFps() > 0)
        {
            // The interval in seconds is GOP frames divided by frames per second: GOP 60 at 30 fps
            // gives 2.0, and GOP 30 at 60 fps gives 0.5. The float casts keep the fraction that
            // integer division would drop.
            mIframeInterval = (float)nativeParam.getVideoGop() / (float)nativeParam.getVideoFps();
        }
        else
        {
            // Reached when the GOP is not -1 but the frame rate is 0 or negative; the interval
            // then keeps its initial -1.
            LogUtils.error(TAG, "unknow error");
        }

        // The default bitrate falls back to a fixed value when the sink reports no positive bitrate.
        mDefaultVideoBitrate = FPS_30_VIDEO_BITRATE_DEFAULT;
        if (nativeParam.getVideoBitrate() > 0)
        {
            mDefaultVideoBitrate = nativeParam.getVideoBitrate();
        }

        // 最大码流和最小码流参数同时存在
        if ((nativeParam.getMinVideoBitrate() > 0) && (nativeParam.getMaxVideoBitrate() > 0))
        {
            // The limits are taken only as a pair. In any other mix, such as min 5,000,000 with
            // max 0, neither this branch nor the next applies, and both stay 0.
            mMinVideoBitrate = nativeParam.getMinVideoBitrate();
            mMaxVideoBitrate = nativeParam.getMaxVideoBitrate();
        }
        if ((0 == nativeParam.getMinVideoBitrate()) && (0 == nativeParam.getMaxVideoBitrate()))
        {
            // Only when the sink sends 0 for both limits does the range default to 1,000,000 to
            // 15,000,000 bps.
            mMinVideoBitrate = FPS_30_VIDEO_BITRATE_MIN;
            mMaxVideoBitrate = FPS_30_VIDEO_BITRATE_MAX;
        }

        // 远端设备wifi频段
        if (nativeParam.getWifiFrequency() > 0)
        {
            mRemoteDeviceWiFiFrequency = nativeParam.getWifiFrequency();
        }
        else
        {
            mRemoteDeviceWiFiFrequency = 0;
        }

        // 虚拟屏幕DPI
        if (nativeParam.getDisplayDpi() > 0)
        {
            // A non-positive DPI is stored as 0, which makes convert() fill mDpi and
            // getVirtualDisplayDpi() return that value instead.
            mVirtualDisplayDpi = nativeParam.getDisplayDpi();
        }
        else
        {
            mVirtualDisplayDpi = 0;
        }

        convert();
    }

    /**
     * 转换参数
     */
    private void convert()
    {
        // 编解码类型转换为MIME类型
        switch (mVideoCodecType)
        {
            case VIDEO_TYPE_AVC:
                mVideoCodecTypeStr = VIDEO_TYPE_AVC_STR;
                break;
            case VIDEO_TYPE_HEVC:
                mVideoCodecTypeStr = VIDEO_TYPE_HEVC_STR;
                break;
            default:
                // Any codec value other than 1 or 2, including VIDEO_TYPE_UNKNOWN (0), is logged
                // and treated as AVC, while mVideoCodecType keeps the original number.
                mVideoCodecTypeStr = VIDEO_TYPE_AVC_STR;
                LogUtils.error(TAG, "ERROR : VideoCodecType is {} illegal, use default VideoCodecType", mVideoCodecType);
                break;
        }

        // mDpi is written only here, so it is either still 0 or 320; getVirtualDisplayDpi() reads
        // it only when mVirtualDisplayDpi is 0.
        if (mVirtualDisplayDpi <= 0)
        {
            mDpi = VIRTUALDISPLAY_DPI_DEFAULT;
        }
    }

    public int getDefaultVideoBitrate()
    {
        return mDefaultVideoBitrate;
    }

    public float getIframeInterval()
    {
        return mIframeInterval;
    }

    public int getMaxVideoBitrate()
    {
        return mMaxVideoBitrate;
    }

    public int getMediaCodecConfigureFlag()
    {
        return mMediaCodecConfigureFlag;
    }

    /**
     * Each map getter returns the stored map itself, so entries a caller adds become part of this
     * object's state.
     */
    public HashMap<String, Float> getMediaFormatFloatMap()
    {
        return mMediaFormatFloatMap;
    }

    public HashMap<String, Integer> getMediaFormatIntegerMap()
    {
        return mMediaFormatIntegerMap;
    }

    public HashMap<String, Long> getMediaFormatLongMap()
    {
        return mMediaFormatLongMap;
    }

    public HashMap<String, String> getMediaFormatStringMap()
    {
        return mMediaFormatStringMap;
    }

    public int getMinVideoBitrate()
    {
        return mMinVideoBitrate;
    }

    public int getScreenHeight()
    {
        return mScreenHeight;
    }

    public int getScreenWidth()
    {
        return mScreenWidth;
    }

    /**
     * Returns the MIME string set by convert(), not the integer codec type given to the
     * constructor.
     */
    public String getVideoCodecType()
    {
        LogUtils.info(TAG, "getVideoCodecType, VideoCodecType is {}", mVideoCodecTypeStr);
        return mVideoCodecTypeStr;
    }

    public int getVideoFps()
    {
        LogUtils.info(TAG, "getVideoFps, VideoFps is {}", mVideoFps);
        return mVideoFps;
    }

    public int getVideoHeight()
    {
        LogUtils.info(TAG, "getVideoHeight, VideoHeight is {}", mVideoHeight);
        return mVideoHeight;
    }

    public int getVideoWidth()
    {
        LogUtils.info(TAG, "getVideoWidth, VideoWidth is {}", mVideoWidth);
        return mVideoWidth;
    }

    public int getVirtualDisplayDpi()
    {
        // A nonzero DPI from the sink takes precedence over the fallback that convert() set.
        if (mVirtualDisplayDpi != 0)
        {
            LogUtils.debug(TAG, "getVirtualDisplayDpi, mVirtualDisplayDpi is {}", mVirtualDisplayDpi);
            return mVirtualDisplayDpi;
        }
        else
        {
            LogUtils.debug(TAG, "updateDpi, virtualdisplay dpi is {}", mDpi);
            return mDpi;
        }
    }

    public void setMediaCodecConfigureFlag(int mediaCodecConfigureFlag)
    {
        mMediaCodecConfigureFlag = mediaCodecConfigureFlag;
    }

    /**
     * Stores the caller's map reference unchanged. With the raw HashMap parameter, entry types are
     * not checked here, and passing null makes the matching getter return null.
     */
    public void setMediaFormatFloatMap(HashMap floatMap)
    {
        mMediaFormatFloatMap = floatMap;
    }

    public void setMediaFormatIntegerMap(HashMap integerMap)
    {
        mMediaFormatIntegerMap = integerMap;
    }

    public void setMediaFormatLongMap(HashMap longMap)
    {
        mMediaFormatLongMap = longMap;
    }

    public void setMediaFormatStringMap(HashMap stringMap)
    {
        mMediaFormatStringMap = stringMap;
    }
}
