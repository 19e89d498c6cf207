package com.huawei.ivcs.cloudliving.utils;

import com.huawei.ivcs.cloudliving.callback.LogCallback;
import com.huawei.ivcs.cloudliving.data.bean.CreateParam;
import com.huawei.ivcs.cloudliving.data.bean.TranscodeConfig;
import com.huawei.ivcs.cloudliving.data.bean.VideoParam;
import com.huawei.ivcs.cloudliving.interfaces.IHRTSAEventHandler;

import java.util.List;

/**
 * The engine utils class.
 */
public class EngineUtils {
    static {
        // The library loads when the class is first touched. If loading fails, that first use
        // throws, and no native method below can be called.
        System.loadLibrary("dvr-cloudliving-lib");
    }

    /**
     * Create engine.
     *
     * @param createParam create parameters
     * @param callback    the callback for RTC events
     * @return the result code
     */
    public static native int createEngine(CreateParam createParam, IHRTSAEventHandler callback);

    /**
     * Destroy engine.
     */
    public static native void destroy();

    /**
     * Set access resource tag.
     *
     * @param resourceTag the resource tag
     * @param resourceType the resource type
     * @return the result code
     */
    public static native int setAccessResourceTag(String resourceTag, int resourceType);

    /**
     * Set event tracking tag.
     *
     * @param eventTrackingTagPtr the event tracking tag
     * @return the result code
     */
    public static native int setEventTrackingTag(String eventTrackingTagPtr);

    /**
     * Sets an init config value.
     *
     * @param resourceTag the config key
     * @param value the config value
     * @return the result code
     */
    public static native int setInitConfig(String resourceTag, String value);

    /**
     * The enableFrameForwarding is called to enable frame forwarding.
     *
     * @param enable true means enable, false means disable
     * @return the result code
     */
    public static native int enableFrameForwarding(boolean enable);

    /**
     * Join a room.
     * <li> the appId, The app id.</li>
     * <li> the roomId, The room ID to join.</li>
     * <li> the userId, The user ID who wants to join.</li>
     * <li> the token, the token for joining a room.</li>
     * <li> the expiredTime, the expired time for token</li>
     * <li> the role, the role of the user</li>
     *
     * @return the result code
     */
    public static native int joinRoom(String appId, String roomId, String userId, String token, long expiredTime,
            int role);

    /**
     * Leave room.
     *
     * @return the result code
     */
    public static native int leaveRoom();

    /**
     * The setLogCallback function should be called to set the log callback, so that we can
     * forward the SDK internal logs out.
     *
     * @param logCallback the log callback
     * @return the result code
     */
    public static native int setLogCallback(LogCallback logCallback);

    /**
     * Start local audio stream.
     *
     * @return the result code
     */
    public static native int startLocalAudioStream();

    /**
     * Start local video stream.
     *
     * @param type the stream type
     * @return the result code
     */
    public static native int startLocalVideoStream(int type);

    /**
     * Stop local video stream.
     *
     * @param option the stream option
     * @return the result code
     */
    public static native int stopLocalVideoStream(int option);

    /**
     * Stop local audio stream.
     *
     * @return the result code
     */
    public static native int stopLocalAudioStream();

    /**
     * Start the audio stream from the remote user.
     *
     * @param userId the user ID
     * @return the result code
     */
    public static native int startRemoteAudioStream(String userId);

    /**
     * Start the video stream from the remote user in the same room.
     *
     * @param userId the user ID
     * @param type   the stream type
     * @return the result code
     */
    public static native int startRemoteVideoStream(String userId, int type);

    /**
     * Stops the audio stream of the remote user.
     *
     * @param userId the user ID
     * @return the result code
     */
    public static native int stopRemoteAudioStream(String userId);

    /**
     * Stops the video stream of the remote user.
     *
     * @param userId the user ID
     * @param type   the stream type
     * @return the result code
     */
    public static native int stopRemoteVideoStream(String userId, int type);

    /**
     * Sets the audio policy.
     *
     * @param audioPolicy the audio policy
     * @return the result code
     */
    public static native int setAudioPolicy(int audioPolicy);

    /**
     * To send video frame data.
     *
     * @param frameType the frame type
     * @param yFrameBuffer the Y frame buffer
     * @param yLength the Y frame length
     * @param uvFrameBuffer the UV frame buffer
     * @param uvLength the UV frame length
     * @param videoFrame the video frame information
     * @return the result code
     */
    public static native int sendVideoFrameData(int frameType, byte[] yFrameBuffer, int yLength, byte[] uvFrameBuffer,
            int uvLength, VideoParam videoFrame);

    /**
     * Pre-analyses video frame data.
     *
     * @param frameType the frameType
     * @param yFrameBuffer the Y frame buffer
     * @param result the Y frame length
     * @param uvFrameBuffer the UV frame buffer
     * @param result2 the UV frame length
     * @param width the frame width
     * @param height the frame height
     * @param rotation the frame rotation
     * @param timestamp the frame timestamp
     * @return the result code
     */
    public static native int preAnalysisVideoFrameData(int frameType, byte[] yFrameBuffer, int result,
            byte[] uvFrameBuffer, int result2, int width, int height, int rotation, int timestamp);

    /**
     * To send audio frame data.
     *
     * @param buffer the audio frame byte array
     * @param length the audio frame length
     * @param time   the audio frame timestamp
     * @return the result code
     */
    public static native int sendAudioFrameData(byte[] buffer, int length, int time);

    /**
     * To send video packet data.
     *
     * @param keyOrInter the frame kind
     * @param array      the H265 data filled with byte array
     * @param size       the H265 data size
     * @param timestamp  the H265 timestamp
     * @return the result code
     */
    public static native int sendVideoPacketData(int keyOrInter, byte[] array, int size, int timestamp);

    /**
     * Starts publish stream.
     *
     * @param streamUrl publishing stream CDN url.
     * @param streamId  the stream id list
     * @param config    transcoding parameters
     * @return the result code
     */
    public static native int startPublishStream(String streamUrl, List<String> streamId, TranscodeConfig config);

    /**
     * Stops publish stream.
     *
     * @param streamUrl publishing stream CDN address
     * @return the result code
     */
    public static native int stopPublishStream(String streamUrl);

    /**
     * Updates the transcoding streaming configuration after streaming starts.
     *
     * @param streamUrl publishing stream CDN address
     * @param config    transcoding parameters
     * @return the result code
     */
    public static native int updateTransCoding(String streamUrl, TranscodeConfig config);

    /**
     * Enables encryption.
     *
     * @param mode       the encryption mode of the room.
     * @param key        the encryption password.
     * @param salt       the encryption vector
     * @param saltLength the encryption vector Length
     * @return the result code
     */
    public static native int setEncryption(int mode, String key, int salt, int saltLength);

    /**
     * Sets network information.
     *
     * @param ip   the bind local IP.
     * @param port the bind local port.
     * @return the result code
     */
    public static native int setNetworkInterface(String ip, int port);

    /**
     * Call this API to set whether to enable or disable command messages.
     *
     * @param enable whether to enable command messages.
     * @return the result code
     */
    public native static int enableCommandMsg(boolean enable);


    /**
     * To send control information.
     *
     * @param userId       the remote userId
     * @param buffer      the bytes want to send
     * @param length      the length want to send
     * @param pktType the packet type
     * @return the result code
     */
    public native static int sendCommandData(String userId, byte[] buffer, int length, int pktType);

    /**
     * Request key frame.
     *
     * @param userId the remote userId
     * @param streamType the stream type
     * @return the result code
     */
    public native static int requestKeyFrame(String userId, int streamType);
}
