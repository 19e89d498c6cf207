package com.huawei.hmsauto.castlibrary.rtsp;

import com.huawei.hmsauto.castlibrary.common.event.ReportEvent;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.ParamInfo;

/**
 * Callbacks from the RTSP session to the media side; the STATUS constants number ready, playing
 * and pause as 1, 2 and 3.
 */
public interface RtspListener {

    /**
     * network ready status
     */
    int STATUS_READY = 1;

    /**
     * network play status
     */
    int STATUS_PLAYING = 2;

    /**
     * network pause status
     */
    int STATUS_PAUSE = 3;

    /**
     * notify setup MediaStream
     */
    boolean setup(ParamInfo paramInfo, int rtcpVideoPort, int rtcpVoicePort);

    /**
     * notify play MediaStream
     */
    boolean play(ParamInfo paramInfo,int triggerType);

    /**
     * notify MediaStream pause
     */
    boolean pause();

    /**
     * notify MediaStream teardown
     */
    void tearDown();

    /**
     * notify error
     */
    void notifyError();

    /**
     * generate media tcp port
     */
    int generateMediaTcpPort();

    /**
     * notify start audio
     */
    int startAudioVtp(final ParamInfo rtpParamInfo);

    /**
     * notify start video
     */
    int startVideoVtp(final ParamInfo rtpParamInfo, final int channelID);

    /**
     * notify Trigger
     */
    void notifyTrigger(int action);

    /**
     * notify event change
     */
    void notifyEventChange(int taskType, int task, String data);

    /**
     * notify detection
     */
    void notifyDetection(long delay);

    /**
     * report event
     */
    void reportEvent(ReportEvent reportEvent);
}
