/*
 * Wraps the native RTSA library behind a process-wide singleton. The static create must run first:
 * on its first call in a process it unpacks the bundled certificate archive into the cache
 * directory. It then builds the native engine with the app id, a log directory and the callback,
 * and finally points the engine at files inside the unpacked tree. joinRoom, sendCommandData,
 * leaveRoom and destroy then forward to RTSAJni; when isLocalDebug is true they skip the native
 * layer and return 0 or do nothing.
 */
package com.huawei.ads.rtsa;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rtsa.data.RTSACreateParam;
import com.huawei.ads.rtsa.data.RtcRoomInfo;
import com.huawei.ads.rtsa.utils.ZipUtils;
import com.huawei.releaseadssdk.R;

import java.io.File;
import java.util.Arrays;

/**
 * RTSAEngine
 */
public class RTSAEngine {
    private static final String TAG = "RTSAEngine";
    /**
     * Commands of exactly this byte length are logged in full by sendCommandData.
     */
    private static final int SWITCH_CAMERA_COMMAND_LENGTH = 2;
    /**
     * Process-wide flag that ensures the certificate archive is unpacked at most once; it is
     * checked and set inside the synchronized create.
     */
    private static volatile boolean sEngineInit = false;

    private static boolean isLocalDebug = false;

    /**
     * The holder class is initialized only when getInstance first touches it, so class-loading
     * rules create the instance lazily and only once.
     */
    public static class SingletonInnerHolder {
        public static RTSAEngine mInstance = new RTSAEngine();
    }

    /**
     * Getter method
     *
     * @return RTSAEngine
     */
    public static RTSAEngine getInstance() {
        return SingletonInnerHolder.mInstance;
    }

    /**
     * create
     *
     * @param context     context
     * @param callback    callback
     * @param rtcRoomInfo rtcRoomInfo
     */
    public static synchronized void create(Context context, RTSAEngineCallback callback, RtcRoomInfo rtcRoomInfo) {
        AdsLogUtil.i(TAG, "create() start:");
        String path = context.getCacheDir().getPath() + "/epa/rtsa/cert";
        AdsLogUtil.d(TAG, path);
        // The flag is set before unzipping, so later calls in the same process reuse the files
        // already extracted.
        if (!sEngineInit) {
            sEngineInit = true;
            ZipUtils.unzipRes(context, R.raw.rtc, path);
        }
        RTSACreateParam rtsaCreateParam = new RTSACreateParam();
        rtsaCreateParam.setAppId(rtcRoomInfo.getAppId());
        // getExternalFilesDir can return null when shared storage is unavailable, so the log path
        // then falls back to the internal files directory.
        File logDir = context.getExternalFilesDir("/log/rtc");
        if (logDir == null) {
            logDir = new File(context.getFilesDir(), "log/rtc");
            logDir.mkdirs();
        }
        rtsaCreateParam.setLogPath(logDir.getPath());
        // The native engine is created before setInitConfig, which passes paths inside the tree
        // unpacked at path.
        RTSAJni.create(rtsaCreateParam, callback);
        //配置加密相关信息
        AdsLogUtil.i(TAG, "create() setEncryption:");
        final String alias = path + "/grs/main/assets/nk-grs";
        final String certPath = path + "/websocket/012-DigiCert-Global-Root-CA.cer";
        RTSAJni.setInitConfig(alias, certPath);
    }

    /**
     * destroy
     */
    public void destroy() {
        if (isLocalDebug) {
            return;
        }
        RTSAJni.destroy();
    }

    /**
     * joinRoom
     *
     * @param rtcRoomInfo rtcRoomInfo
     * @return int
     */
    public int joinRoom(RtcRoomInfo rtcRoomInfo) {
        AdsLogUtil.i(TAG, "joinRoom start");
        if (isLocalDebug) {
            return 0;
        }

        // Any exception thrown across the native call becomes -1, so callers see failures only
        // through the return value.
        try {
            int ret = RTSAJni.joinRoom(rtcRoomInfo);
            AdsLogUtil.d(TAG, "joinRoom Result: " + ret);
            return ret;
        } catch (Exception exception) {
            return -1;
        }
    }

    /**
     * leaveRoom
     */
    public void leaveRoom() {
        if (isLocalDebug) {
            return;
        }
        int ret = RTSAJni.leaveRoom();
        AdsLogUtil.d(TAG, "leaveRoom Result: " + ret);
    }

    /**
     * sendCommandData
     *
     * @param userId  userId
     * @param content content
     * @return int
     */
    public int sendCommandData(@NonNull String userId, @NonNull byte[] content) {
        if (isLocalDebug) {
            return 0;
        }
        // The native side receives the length separately from the array; passing content.length
        // sends the whole buffer.
        int length = content.length;
        int result = RTSAJni.sendCommandData(userId, content, length);

        // 只打印换镜头命令
        if (length == SWITCH_CAMERA_COMMAND_LENGTH) {
            // For example, content {1, 0} is logged as "[1, 0]".
            AdsLogUtil.i(TAG, "sendCommandData cmd is: " + Arrays.toString(content));
        }
        AdsLogUtil.d(TAG, "sendCommandData result:" + result);
        return result;
    }
}
