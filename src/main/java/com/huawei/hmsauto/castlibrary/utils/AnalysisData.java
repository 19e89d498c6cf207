/*
 * Holds the event ids, parameter names and coded values used for analytics reporting, and decides
 * once whether HiEvent objects can be created. A static initializer calls BuildEx.getOsBrand by
 * reflection and sets isHarmonyOs when the brand equals "Harmony", ignoring case. Reflection
 * failures leave it false. getHiEvent then returns a new HiEvent for the given code only on that
 * platform and an empty Optional elsewhere, so callers must check presence before recording.
 */
package com.huawei.hmsauto.castlibrary.utils;

import com.huawei.android.app.HiEvent;
import com.huawei.system.BuildEx;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Optional;

public class AnalysisData {
    /**
     * Written only by the static initializer, which completes before any getHiEvent call can run.
     */
    private static boolean isHarmonyOs = false;
    private static final String TAG = "AnalystData";

    static {
        try {
            Method getOsBrand = BuildEx.class.getMethod("getOsBrand");
            // The brand comes back as an Object, so it is compared through toString; a null result
            // keeps the flag false.
            Object osBrand = getOsBrand.invoke(BuildEx.class);
            if (osBrand != null && "Harmony".equalsIgnoreCase(osBrand.toString())) {
                isHarmonyOs = true;
            }
        } catch (NoSuchMethodException | IllegalAccessException
                | InvocationTargetException e) {
            // Only these three reflection exceptions are caught; each leaves the flag false and
            // logs the message.
            isHarmonyOs = false;
            LogUtils.error(TAG, "getHiEvent error:{}", e.getMessage());
        }
    }

    /**
     * Builds a new HiEvent on every call; nothing is cached between calls with the same code.
     */
    public static Optional<HiEvent> getHiEvent(int eventCode) {
        if (isHarmonyOs) {
            return Optional.of(new HiEvent(eventCode));
        }
        return Optional.empty();
    }

    /**
     * String keys used as names for analytics fields and events; several share their wording with
     * the numeric ids below.
     */
    public static final String PARAM_SCENE_INFO = "SCENE_INFO";
    public static final String PARAM_SUB_ERROR_CODE = "SUB_ERROR_CODE";
    public static final String PARAM_PROJECTION_CONNECT = "PROJECTION_CONNECT";
    public static final String PARAM_PROJECTION_DISCONNECT = "PROJECTION_DISCONNECT";
    public static final String PARAM_PROJECTION_AV_EVENT = "PROJECTION_AV_EVENT";
    public static final String PARAM_PROJECTION_OTHERS = "PROJECTION_OTHERS";
    public static final String PROJECTION_CONNECT_RESULT = "PROJECTION_CONNECT_RESULT";
    public static final String REMOTE_SUPPORT_VTP_PROFILE = "REMOTE_SUPPORT_VTP_PROFILE";
    public static final String HEART_BEAT_TIMEOUT_REASON = "HEART_BEAT_TIMEOUT_REASON";
    public static final String RECEIVE_DATA_FAILED_REASON = "RECEIVE_DATA_FAILED_REASON";
    public static final String INIT_FAILED_REASON = "INIT_FAILED_REASON";

    // HiAnalyse EVENT ID
    public static final int PROJECTION_INIT_FAILED_ID = 953720000;
    /**
     * Event ids are grouped by range: 9537200xx and 9537201xx for init, connect and failure-reason
     * events, and 953720401 to 953720404 for the four projection event codes.
     */
    public static final int PROJECTION_CONNECT_RESULT_ID = 953720100;
    public static final int REMOTE_SUPPORT_VTP_PROFILE_ID = 953720102;
    public static final int HEART_BEAT_TIMEOUT_REASON_ID = 953720104;
    public static final int RECEIVE_DATA_FAILED_REASON_ID = 953720105;
    public static final int CODE_PROJECTION_CONNECT_EVENT = 953720401;
    public static final int CODE_PROJECTION_DISCONNECT_EVENT = 953720402;
    public static final int CODE_PROJECTION_AV_EVENT = 953720403;
    public static final int CODE_PROJECTION_OTHERS = 953720404;

    // Projection duration
    public static final int VALUE_PROJECTION_DURATION = 0;

    // Projection ends source
    public static final int VALUE_SLIDE_TO_DISCONNECT = 1;
    /**
     * Values overlap within this group. VALUE_PROJECTION_SWITCH equals VALUE_SLIDE_TO_DISCONNECT
     * (1), three constants equal 2, and VALUE_ACTIVITY_BACKGROUND equals VALUE_BINDER_EXCEPTION
     * (6). A recorded number alone therefore does not show which constant was meant.
     */
    public static final int VALUE_PROJECTION_SWITCH = 1;
    public static final int VALUE_PROJECTION_SPLIT_SCREEN = 2;
    public static final int VALUE_WIFI_DISABLED = 2;
    public static final int VALUE_PROJECTION_SUCCESS = 2;
    public static final int VALUE_GET_SCREEN_SIZE_ERROR = 3;
    public static final int VALUE_RECEIVE_TEARDOWN = 4;
    public static final int VALUE_HEARTBEAT_TIMEOUT = 5;
    public static final int VALUE_BINDER_EXCEPTION = 6;
    public static final int VALUE_PROJECTION_INIT_FAILED = 7;
    public static final int VALUE_CONNECT_FAILED = 8;
    public static final int VALUE_ACTIVITY_BACKGROUND = 6;

    // Failed reason
    public static final int VALUE_VIDEO_CONFIGURE_EXP = 3;
    /**
     * Across this block and the next, video failures take 1 to 6 and audio failures take 100 to
     * 105, so the two ranges never collide.
     */
    public static final int VALUE_VIDEO_START_DECODE_EXP = 4;
    public static final int VALUE_VIDEO_DECODE_EXP = 5;
    public static final int VALUE_VIDEO_OUTPUT_EXP = 6;

    public static final int VALUE_AUDIO_CONFIGURE_EXP = 101;
    public static final int VALUE_AUDIO_TRACK_INIT_FAILED = 102;
    public static final int VALUE_AUDIO_START_DECODE_EXP = 103;
    public static final int VALUE_AUDIO_DECODE_EXP = 104;
    public static final int VALUE_AUDIO_HANDLE_OUTPUT_EXP = 105;
    public static final int VALUE_CREATE_AUDIO_DECODER_EXP = 100;
    public static final int VALUE_SURFACE_NULL = 1;
    public static final int VALUE_CREATE_VIDEO_DECODER_EXP = 2;

    // Debug
    public static final int REASON_PROJECTION_CALLBACK_NULL = 1;
    /**
     * Debug reasons repeat small numbers: 1, 2 and 3 each appear twice. The negative values stay
     * separate from the positive reason codes.
     */
    public static final int REASON_DEVICE_OCCUPATION = 1;
    public static final int REASON_CAST_CAP_NULL = 2;
    public static final int REASON_CAST_LIBRARY_INIT_FAILED = 2;
    public static final int REASON_CAST_DEVICE_ILLEGAL = 3;
    public static final int REASON_ON_INIT_SUCCESS_EXP = 3;
    public static final int REASON_ON_INIT_FAILED_EXP = 4;
    public static final int REASON_ON_CONNECTION_STATE_CHANGED_EXP = 5;
    public static final int REASON_RTSP_CONNECT_FAILED = 100;
    public static final int REASON_START_VIDEO_VTP_FAILED = 200;
    public static final int REASON_START_AUDIO_VTP_FAILED = 201;
    public static final int REASON_SETUP_FAILED = 202;
    public static final int SET_CAPABILITY_FAILED = -102;
    public static final int VTP_ACCEPT_FAILED = -101;
    public static final int MEDIA_CODEC_CREATE_FAILED = -104;
    public static final int REASON_HANDLE_RTSP_REQUEST_FAILED = 102;
    public static final int REASON_HANDLE_RTSP_RESPONSE_FAILED = 103;
    public static final int RTSP_CONNECT_FAILED = -103;
    public static final int RTSP_MEDIA_CONSULT_FAILED = -20;
    public static final int RTSP_RC_CONSULT_FAILED = -21;

    /**
     * The sign carries the connection state: 1 for connected and -1 for disconnected.
     */
    public static final int CONNECTED = 1;
    public static final int DISCONNECTED = -1;
    public static final int REASON_REMOTE_VIDEO_SIZE_ILLEGAL = 300;

}
