/*
 * Runs a TCP server that accepts one remote-control connection from a known peer and decodes the
 * input packets it sends. It also frames outgoing control events, encrypting them when that was
 * negotiated. startServer copies the negotiated settings from the media format, peer device and
 * param info, binds a ServerSocket on the local address, and posts a start message to a private
 * HandlerThread. That thread blocks in accept, checks the peer address and opens buffered streams.
 * It then loops by reposting a receive message to itself every few milliseconds. The handler
 * methods share one 256-byte buffer and the mReceiveBytes and mParseBytes counters, which must
 * only be changed on that thread. stopServer wipes the session key, posts a stop message and
 * closes the sockets so that a blocked accept or read returns.
 */
package com.huawei.hmsauto.castlibrary.remotecontrol.server;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.huawei.hmsauto.castlibrary.common.network.AesAlgorithm;
import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.media.MediaFormats;
import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteCtrlSwitchEvent;
import com.huawei.hmsauto.castlibrary.remotecontrol.convert.RcMessageConvert;
import com.huawei.hmsauto.castlibrary.remotecontrol.convert.RcMessageConvertV0;
import com.huawei.hmsauto.castlibrary.remotecontrol.convert.RcMessageConvertV1;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.ParamInfo;
import com.huawei.hmsauto.castlibrary.utils.CommonUtil;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;
import com.huawei.hmsauto.castlibrary.utils.ThreadPoolUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remote Control Server
 */
public class RemoteControlServer {
    private static final String TAG = "RemoteControlServer";

    /**
     * Returned by sendRemoteCtrlData and startServer on any failure; 0 or a port number means
     * success.
     */
    private static final int RESULT_ERROR = -1;

    /**
     * consumePacket needs at least this many bytes plus three unread before it decodes a header,
     * and decryptPacket rejects packet lengths that are not larger than this.
     */
    private static final int REMOTE_CTRL_PACKET_HEADER_LEN = 10;

    /**
     * the remote control packet  version valid
     */
    private static final int CURRENT_RC_VERSION = 1;

    /**
     * the remote control packet   encrypt valid
     */
    private static final boolean CURRENT_SUPPORT_RC_ENCRYPT = true;

    /**
     * Message codes handled by RemoteCtrllHandler; SUSPEND and RESUME are only logged there.
     */
    private static final int REMOTE_CTRL_START = 1;
    private static final int REMOTE_CTRL_RECEIVE = 2;
    private static final int REMOTE_CTRL_STOP = 3;
    private static final int REMOTE_CTRL_SUSPEND = 4;
    private static final int REMOTE_CTRL_RESUME = 5;

    private static final int EVENT_TYPE_INPUT = 2;

    /**
     * Input category that handlePacketByInputCategory treats as a command packet, whose first body
     * byte selects a JSON launch request or a plain command event.
     */
    private static final int REMOTE_CTRL_HW_MESSAGE_CATEGORY_ID = 4;
    private static final int EVENT_ROTATION = 1;

    /**
     * Delay in milliseconds between receive iterations, passed to sendEmptyMessageDelayed.
     */
    private static final int RECEIVER_DELAY = 3;

    /**
     * Size of the receive buffer, and also the upper limit for an outgoing frame in
     * sendRemoteCtrlData and for a packet length in isHeaderValidate and decryptPacket.
     */
    private static final int BUFFER_MAX = 256;

    private static final int PARAM_NOT_INIT = -1;
    private static final int BIT_FULL_BYTE = 0xFF;
    private static final int BIT_7F_BYTE = 0x7F;
    private static final int BIT_0E_BYTE = 0x0E;
    /**
     * A peer session key must hold at least this many bytes, because initRemoteCtrlGlobalVariables
     * copies exactly this many.
     */
    private static final int SESSION_KEY_LENGTH = 16;
    /**
     * A fresh random IV of this length is placed in clear text before each encrypted outgoing
     * frame.
     */
    private static final int AES_IV_LEN = 16;
    private static final int BIT_OFFSET_1 = 1;
    private static final int BIT_OFFSET_2 = 2;
    private static final int BIT_OFFSET_3 = 3;
    private static final int BIT_OFFSET_8 = 8;
    private static final int CAR_INJECT_DISPLAY_ID = -1431655681;

    private static final String MESSAGE_RESERVERD = "message_reserved";
    private static final String MESSAGE_EXTEND = "message_extend";
    private static final int PACKET_INDEX_0 = 0;
    private static final int PACKET_INDEX_1 = 1;
    private static final int PACKET_INDEX_2 = 2;

    /**
     * Defaults used until real display metrics or negotiated video sizes replace them.
     */
    private static final int CAR_SCREEN_WIDTH = 1920;
    private static final int CAR_SCREEN_HEIGHT = 720;
    /**
     * Leading packet bytes that decryptPacket and recoveryRemoteCtrllBuffer leave in place; the
     * 16-bit length field at offsets 2 and 3 lies inside this span and is rewritten separately.
     */
    private static final int ENCRYPT_IGNORE_LEN = 4;
    private static final int CAR_REMOTE_WIDTH = 1920;
    private static final int CAR_REMOTE_HEIGHT = 720;
    private static final int ROTATION_90 = 1;

    private HandlerThread mHandlerThread;

    private Handler mHandler = null;

    private BufferedInputStream mInput = null;

    private BufferedOutputStream mOutput = null;

    /**
     * Bytes [0, mReceiveBytes) hold received data; mParseBytes marks how far consumePacket has
     * parsed. checkReceiveState moves unparsed bytes to the front before each read.
     */
    private byte[] mRemoteCtrllBuffers = new byte[BUFFER_MAX];

    private int mReceiveBytes;

    private int mParseBytes;

    private ServerSocket mServer = null;

    private Socket mSocket = null;

    private IRemoteListener mRemoteListener;

    /**
     * Written by startServer, shutdownSocket and the handler; the receive loop keeps reposting
     * itself only while this is STATE_WORKING.
     */
    private ReceiverState mState = ReceiverState.STATE_NONE;

    /**
     * Reused for every packet; it holds only the header fields of the packet decoded most
     * recently.
     */
    private CurrentPacket mCurrentPacket = new CurrentPacket();

    // represent current screen size
    private volatile int screenWidth = CAR_SCREEN_WIDTH;

    private volatile int screenHeight = CAR_SCREEN_HEIGHT;

    /**
     * Starts at 1920 / 720 = 2.666…; setDisplayDimension recomputes it whenever both sizes are
     * positive.
     */
    private volatile float screenAspectRatio = (float) screenWidth / screenHeight;

    // represent phone parameters for negotiation
    private volatile int remoteWidth = CAR_REMOTE_WIDTH;

    private volatile int remoteHeight = CAR_REMOTE_HEIGHT;

    /**
     * Starts at 2.666…, like the screen ratio; setNegoRemoteDimension recomputes it from the
     * negotiated video size.
     */
    private volatile float remoteAspectRatio = (float) remoteWidth / remoteHeight;

    private volatile int displayId = CAR_INJECT_DISPLAY_ID;

    /**
     * When true, the next read result is thrown away and both buffer counters are reset. It is set
     * after a read IOException, after a packet whose body is zero bytes, and when moveBytesLeft
     * gets a position out of range.
     */
    private boolean isSkipOnce = false;

    /**
     * While false, decryptPacket and recoveryRemoteCtrllBuffer return immediately and packets are
     * parsed in place.
     */
    private boolean isEncrypt = false;

    private byte[] decryptBuffers;

    private byte[] encryptBuffers;

    /**
     * Filled from the peer device in initRemoteCtrlGlobalVariables, zero-filled by stopServer, and
     * used as the AES-GCM key in addHeadV1.
     */
    private byte[] mSessionKeys = new byte[SESSION_KEY_LENGTH];

    /**
     * Picked by setRcConvert from mRcVersion; while it is null, sendRemoteCtrlData fails with
     * RESULT_ERROR.
     */
    private RcMessageConvert rcMessageConvert;

    private boolean mIsSupportRcEncrypt;

    private int mRcVersion;

    /**
     * 设备类型
     */
    private int mDeviceType = 0;

    /**
     * 加密算法ID
     */
    private int mAlgorithmId = 0;

    /**
     * 显示的模式
     */
    private int mDisplayMode = 0;

    /**
     * 虚拟屏幕的名字;
     */
    private String mDisplayName;

    /**
     * 虚拟显示的旋转角度
     */
    private int mCurrRotation = 0;

    /**
     * Peer address taken from the CastDevice; judgeRemoteIp rejects an accepted socket whose
     * address string differs from it.
     */
    private String mRemoteIp;

    private Context mContext;

    /**
     * 构造函数
     *
     * @param context       上下文
     * @param remoteListener remoteListener
     */
    public RemoteControlServer(Context context, IRemoteListener remoteListener) {
        // Null arguments are only logged and are still stored, so every later use of the listener
        // depends on the caller passing a real one.
        if ((context == null) || (remoteListener == null)) {
            LogUtils.error(TAG, "RemoteControlServer bad parameters " );
        }
        mContext = context;
        mRemoteListener = remoteListener;
    }

    /**
     * Version 0 sends the converted body unchanged; version 1 and above get the length-prefixed
     * and possibly encrypted framing from addHeadV1.
     */
    private byte[] addHead(byte[] body) {
        if (mRcVersion >= CURRENT_RC_VERSION) {
            return addHeadV1(body);
        }

        return body;
    }

    /**
     * Builds a frame of the body's length prefix followed by the body. With encryption on, it
     * wraps that frame as IV plus AES-GCM ciphertext and adds a second length prefix covering IV
     * plus ciphertext. The receiver can then read the outer length, split off the 16-byte IV and
     * decrypt.
     */
    private byte[] addHeadV1(byte[] body) {
        int length = body.length;

        // 计算消息头部的长度（假设消息头部为一个四字节的整数）
        byte[] header = CommonUtil.intToByteArray(length);

        // 组装消息头部和消息报文
        byte[] sendData = new byte[header.length + length];
        System.arraycopy(header, 0, sendData, 0, header.length);
        System.arraycopy(body, 0, sendData, header.length, length);
        if (!mIsSupportRcEncrypt) {
            // 输出最终的消息报文信息
            return sendData;
        }

        if (mSessionKeys == null) {
            LogUtils.error(TAG, "the secretKey is null" );
            return null;
        }
        // A new IV for every message keeps the same key from being reused with the same IV in GCM.
        byte[] iv = AesAlgorithm.getRandomBytes(AES_IV_LEN);
        byte[] encryptData = AesAlgorithm.aesGcmEncrypt(sendData, mSessionKeys, iv);

        byte[] new_send = new byte[iv.length + encryptData.length];
        System.arraycopy(iv, 0, new_send, 0, iv.length);
        System.arraycopy(encryptData, 0, new_send, iv.length, encryptData.length);
        if (new_send.length == 0) {
            LogUtils.error(TAG, "encrypt sendData error" );
            return null;
        }
        // The outer length counts the IV as well as the ciphertext, for example 16 + ciphertext
        // length.
        byte[] header1 = CommonUtil.intToByteArray(new_send.length);
        byte[] middleVal = new byte[header1.length + new_send.length];
        System.arraycopy(header1, 0, middleVal, 0, header1.length);
        System.arraycopy(new_send, 0, middleVal, header1.length, new_send.length);
        return middleVal;
    }

    /**
     * All three apply methods forward the pixel size to setDisplayDimension. They differ only in
     * which caller passes them as a method reference.
     */
    public void applyDefaultDisplayMetrics(DisplayMetrics dm) {
        setDisplayDimension(dm.widthPixels, dm.heightPixels);
    }

    public void applyInitDisplayMetrics(DisplayMetrics dm) {
        setDisplayDimension(dm.widthPixels, dm.heightPixels);
    }

    public void applyVirtualDisplayMetrics(DisplayMetrics dm) {
        setDisplayDimension(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Clearing mServer makes sendRemoteCtrlData report the link as down and makes
     * handleStartMessage stop instead of accepting again.
     */
    private void closeServer() {
        if (mServer != null) {
            try {
                mServer.close();
            } catch (IOException e) {
                LogUtils.error(TAG, "Socket Close Fail");
            }
            mServer = null;
        }
        LogUtils.debug(TAG, "Thread Exit.");
    }

    /**
     * mHandlerThread must already be started; getLooper on a started HandlerThread waits until its
     * looper exists.
     */
    private void createHandler() {
        Looper looper = mHandlerThread.getLooper();
        mHandler = new RemoteCtrllHandler(looper);
    }

    /**
     * Called first by startServer. It sets the screen size from the physical display and the
     * remote size from the negotiated video size, and copies the session key. It then stores the
     * version and encryption flag that addHead and setRcConvert depend on.
     */
    private void initRemoteCtrlGlobalVariables(MediaFormats mediaFormat, CastDevice peerDevice, ParamInfo paramInfo) {
        int remoteWidth = mediaFormat.getVideoWidth();
        int remoteHeight = mediaFormat.getVideoHeight();

        if (mContext != null) {
            // 这里传入的是物理屏幕的大小，而不是虚拟屏的大小
            CommonUtil.getRealDisplayMetrics(mContext).ifPresent(this::applyInitDisplayMetrics);
        }

        setNegoRemoteDimension(remoteWidth, remoteHeight);
        mAlgorithmId = paramInfo.getNegAlgId();
        mRemoteIp = peerDevice.getRemoteIpAddress();

        // Copies exactly 16 bytes into the existing array; a shorter peer key makes arraycopy
        // throw IndexOutOfBoundsException.
        System.arraycopy(peerDevice.getSessionKey(), 0, mSessionKeys, 0, SESSION_KEY_LENGTH);

        // Default name, replaced only when onVirtualDisplayCreated receives a valid format.
        mDisplayName = "CarLinkDisplay";
        mRcVersion = paramInfo.getRcVersion();
        mIsSupportRcEncrypt = paramInfo.isSupportRcEncrypt();

        // Must come after mRcVersion is assigned, because the converter is chosen from it.
        setRcConvert();
        LogUtils.debug(TAG, "initRemoteCtrlGlobalVariables mediaFormat {} deviceType {}", mediaFormat, mDeviceType);
    }

    /**
     * Each REMOTE_CTRL_RECEIVE handled with state still WORKING calls this again, which forms the
     * read loop. Once release has cleared mHandler, the loop stops here.
     */
    private void receiveEvent() {
        if (mHandler == null) {
            LogUtils.error(TAG, "receiveEvent mHandler is null");
            return;
        }
        mHandler.sendEmptyMessageDelayed(REMOTE_CTRL_RECEIVE, RECEIVER_DELAY);
    }

    /**
     * Zero-fills in place, so every holder of the same array sees the wiped contents; a null array
     * is ignored.
     */
    private void resetArray(byte[] data) {
        if (data == null) {
            return;
        }
        int length = data.length;
        for (int i = 0; i < length; i++) {
            data[i] = 0x00;
        }
    }

    /**
     * Writes and flushes on a pool thread so callers never block on the socket. An IOException is
     * only logged, so sendRemoteCtrlData has already returned 0 by then.
     */
    private void sendPacket(byte[] data, BufferedOutputStream ostream) {
        ThreadPoolUtils.getInstance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ThreadPoolUtils.setThreadName("sendPacket");
                LogUtils.debug(TAG, "sendPacket send msg in.");
                try {
                    ostream.write(data, 0, data.length);
                    ostream.flush();
                } catch (IOException e) {
                    LogUtils.error(TAG, "sendPacket has IOException");
                }
            }
        });
    }


    /**
     * Non-positive sizes are ignored, so the previous values stay in effect. For example, 1280 x
     * 720 gives remoteAspectRatio 1.777….
     */
    private void setNegoRemoteDimension(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }

        LogUtils.info(TAG, "remoteHeight : {} remoteWidth : {}", height, width);

        remoteHeight = height;
        remoteWidth = width;
        if (remoteHeight != 0) {
            remoteAspectRatio = (float) remoteWidth / (float) remoteHeight;
        }
    }

    /**
     * Version 0 and version 1 get their own converter; any other version leaves rcMessageConvert
     * as it was, which is null on a first start.
     */
    private void setRcConvert() {
        switch (mRcVersion) {
            case 0:
                rcMessageConvert = new RcMessageConvertV0();
                break;
            case 1:
                rcMessageConvert = new RcMessageConvertV1();
                break;
            default:
                LogUtils.error(TAG, "not support the version= {}", mRcVersion);
                break;
        }
    }

    /**
     * The listener hears onServerDisconnected only when close succeeds. The finally block clears
     * the socket and streams in every case, and the server socket is then closed and the state
     * returned to STATE_INITIAL.
     */
    private void shutdownSocket() {
        if (mSocket != null) {
            try {
                mSocket.close();
                if (mRemoteListener != null) {
                    mRemoteListener.onServerDisconnected();
                }
            } catch (IOException e) {
                LogUtils.error(TAG, "Socket Shutdown Fail");
            } finally {
                mSocket = null;
                mInput = null;
                mOutput = null;
            }
        }
        closeServer();
        mState = ReceiverState.STATE_INITIAL;
    }

    /**
     * getRcVersion
     *
     * @return int
     */
    public int getRcVersion() {
        return mRcVersion;
    }

    /**
     * getRemoteControllerCapability
     *
     * @param paraminfo paraminfo
     */
    public void getRemoteControllerCapability(ParamInfo paraminfo) {
        LogUtils.debug(TAG, "getRemoteControllerCapability, device type:{}", paraminfo.getSinkDeviceType());

        // 协商能力
        paraminfo.setSupportHidc(false);
        paraminfo.setSupportVendor(true);
        paraminfo.setSupportUibc(true);
        paraminfo.setSupportGeneric(true);
    }

    /**
     *  getRemoteControllerEncryptAndVersion
     *
     * @param param param
     */
    public void getRemoteControllerEncryptAndVersion(ParamInfo param) {
        param.setRcVersion(CURRENT_RC_VERSION);
        param.setSupportRcEncrypt(CURRENT_SUPPORT_RC_ENCRYPT);
    }

    /**
     *  isRemoteCtlFormatValid
     *
     * @param remoteCtlFormat remoteCtlFormat
     * @return boolean
     */
    public boolean isRemoteCtlFormatValid(RemoteControlFormat remoteCtlFormat) {
        if (remoteCtlFormat == null) {
            LogUtils.error(TAG, "remoteCtlFormat is null");
            return false;
        }
        LogUtils.debug(TAG, "remoteCtlFormat parameters, mVirtualDisplayName: {}, mRotation: {}, mDpi: {}, "
                        + "mScreenWidth: {}, mScreenHeight: {}, mVideoWidth: {}, mVideoHeight: {}, mDisplayMode: {}",
                remoteCtlFormat.getVirtualDisplayName(), remoteCtlFormat.getRotation(), remoteCtlFormat.getDpi(),
                remoteCtlFormat.getScreenWidth(), remoteCtlFormat.getScreenHeight(), remoteCtlFormat.getVideoWidth(),
                remoteCtlFormat.getVideoHeight(), remoteCtlFormat.getDisplayMode());
        return !(TextUtils.isEmpty(remoteCtlFormat.getVirtualDisplayName())
                || remoteCtlFormat.getDisplayMode() < 0
                || remoteCtlFormat.getRotation() < 0
                || remoteCtlFormat.getRotation() > 360
                || remoteCtlFormat.getScreenWidth() <= 0
                || remoteCtlFormat.getScreenHeight() <= 0
                || remoteCtlFormat.getVideoWidth() <= 0
                || remoteCtlFormat.getVideoHeight() <= 0);
    }

    /**
     *  isSupportRcEncrypt
     *
     * @return boolean
     */
    public boolean isSupportRcEncrypt() {
        return mIsSupportRcEncrypt;
    }

    /**
     *  onDefaultDisplayRotated
     *
     * @param remoteCtlFormat remoteCtlFormat
     */
    public void onDefaultDisplayRotated(RemoteControlFormat remoteCtlFormat) {
        LogUtils.debug(TAG, "onDefaultDisplayRotated in");
        if (!isRemoteCtlFormatValid(remoteCtlFormat)) {
            LogUtils.error(TAG, "onDefaultDisplayRotated bad parameters");
            return;
        }

        mCurrRotation = remoteCtlFormat.getRotation();
        mDisplayMode = remoteCtlFormat.getDisplayMode();

        if (mContext != null) {
            // 这里传入的是物理屏幕的大小，而不是虚拟屏的大小
            CommonUtil.getRealDisplayMetrics(mContext).ifPresent(this::applyDefaultDisplayMetrics);
        }
        int remoteWidth = remoteCtlFormat.getVideoWidth();
        int remoteHeight = remoteCtlFormat.getVideoHeight();
        setNegoRemoteDimension(remoteWidth, remoteHeight);
        LogUtils.debug(TAG, "onDefaultDisplayRotated out");
    }

    /**
     *  onDisplayResolutionChanged
     *
     * @param remoteWidth remoteWidth
     * @param remoteHeight remoteHeight
     */
    public void onDisplayResolutionChanged(int remoteWidth, int remoteHeight) {
        LogUtils.info(TAG, "onDisplayResolutionChanged");
    }

    /**
     *  onVirtualDisplayCreated
     *
     * @param remoteCtlFormat remoteCtlFormat
     */
    public void onVirtualDisplayCreated(RemoteControlFormat remoteCtlFormat) {
        LogUtils.debug(TAG, "onVirtualDisplayCreated in");
        if (!isRemoteCtlFormatValid(remoteCtlFormat)) {
            LogUtils.error(TAG, "onVirtualDisplayCreated bad parameters");
            return;
        }

        mDisplayName = remoteCtlFormat.getVirtualDisplayName();
        mCurrRotation = remoteCtlFormat.getRotation();
        mDisplayMode = remoteCtlFormat.getDisplayMode();

        if (mContext != null) {
            // 这里传入的是物理屏幕的大小，而不是虚拟屏的大小
            CommonUtil.getRealDisplayMetrics(mContext).ifPresent(this::applyVirtualDisplayMetrics);
        }
        int remoteWidth = remoteCtlFormat.getVideoWidth();
        int remoteHeight = remoteCtlFormat.getVideoHeight();
        setNegoRemoteDimension(remoteWidth, remoteHeight);
        LogUtils.debug(TAG, "onVirtualDisplayCreated out");
    }

    /**
     *  release
     */
    public void release() {
        LogUtils.info(TAG, "release");

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }
    }

    /**
     *  sendMessage
     *
     * @param message message
     */
    public void sendMessage(int message) {
        if (mHandler == null) {
            LogUtils.error(TAG, "sendMessage mHandler is null");
            return;
        }
        mHandler.sendEmptyMessage(message);
    }

    /**
     * send remote control data to the peer
     *
     * @param inputArgs inputArgs
     * @param event event
     * @return int
     */
    public int sendRemoteCtrlData(int inputArgs, RemoteCtrlSwitchEvent event) {
        LogUtils.info(TAG, "sendRemoteCtrlData event type: {}, rcVersion: {}, isSupportRcEncrypt: {}",
                inputArgs, mRcVersion, mIsSupportRcEncrypt);

        if (event == null) {
            LogUtils.error(TAG, "sendRemoteCtrlData, unknown event data is null.");
            return RESULT_ERROR;
        }

        // mOutput is set only after handleStartMessage accepted a peer from the expected address,
        // so this also means "no peer connected yet".
        if ((mServer == null) || (mOutput == null)) {
            LogUtils.error(TAG, "sendRemoteCtrlData, link not connect.");
            return RESULT_ERROR;
        }
        if (rcMessageConvert == null) {
            LogUtils.error(TAG, "convert is null not support the rc version: {}", mRcVersion);
            return RESULT_ERROR;
        }

        byte[] body = rcMessageConvert.convertToBytes(event);
        if (body == null) {
            LogUtils.error(TAG, "the body buff is null" );
            return RESULT_ERROR;
        }

        byte[] sendData = addHead(body);
        if (sendData == null) {
            LogUtils.error(TAG, "the sendData is null" );
            return RESULT_ERROR;
        }

        int maxLength = BUFFER_MAX;
        if (sendData.length > maxLength) {
            LogUtils.error(TAG, "sendRemoteCtrlData, msg len not valid.");
            return RESULT_ERROR;
        }
        sendPacket(sendData, mOutput);
        return 0;
    }

    /**
     * set the current screen dimension
     */
    public void setDisplayDimension(int width, int height) {
        if ((width <= 0) || (height <= 0)) {
            return;
        }

        LogUtils.debug(TAG, "screenHeight : {} screenWidth : {}", height, width);

        screenHeight = height;
        screenWidth = width;
        if (screenHeight != 0) {
            screenAspectRatio = (float) screenWidth / (float) screenHeight;
        }
    }

    /**
     * remote control server start
     *
     * @param mediaFormat mediaFormat
     * @param peerDevice peerDevice
     * @param paramInfo paramInfo
     * @return remote control server  port
     */
    public int startServer(MediaFormats mediaFormat, CastDevice peerDevice, ParamInfo paramInfo) {
        isSkipOnce = false;
        initRemoteCtrlGlobalVariables(mediaFormat, peerDevice, paramInfo);

        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        createHandler();
        int localPort = 0;
        try {
            mServer = new ServerSocket();
            InetSocketAddress endpointSocketAddress = new InetSocketAddress(peerDevice.getLocalIpAddress(), 0);
            mServer.bind(endpointSocketAddress);
            localPort = mServer.getLocalPort();
            LogUtils.debug(TAG, "startSenderServer, ServerSocket start bind port");
            mState = ReceiverState.STATE_INITIAL;
        } catch (IOException e) {
            mState = ReceiverState.STATE_NONE;
            if (mRemoteListener != null) {
                mRemoteListener.onServerError();
            }
            return RESULT_ERROR;
        }
        if (mRemoteListener != null) {
            mRemoteListener.onServerStarted(localPort);
        }
        // Posted last, so accept runs on the handler thread only after the listener has heard the
        // port.
        sendMessage(REMOTE_CTRL_START);
        return localPort;
    }

    /**
     * stopServer
     */
    public void stopServer() {
        LogUtils.info(TAG, "Stop Receiver");
        // The key is wiped on the caller thread at once, before the handler processes STOP.
        resetArray(mSessionKeys);
        sendMessage(REMOTE_CTRL_STOP);
        // unblock a pending accept or read so the stop message can run
        closeQuietly(mSocket);
        closeQuietly(mServer);
    }

    /**
     * A null closeable is ignored, and an IOException from close is only logged.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LogUtils.error(TAG, "Socket Close Fail");
        }
    }

    /**
     * ReceiverState
     */
    public enum ReceiverState {
        STATE_NONE,
        STATE_INITIAL,
        STATE_WAITING,
        STATE_WORKING,
        STATE_SUSPENDING
    }

    public class CurGenericEvent {
        private static final int GENERIC_DESCRIBE_INDEX = BIT_OFFSET_3;
    }

    /**
     * header of the remote control packet being parsed
     */
    public static class CurrentPacket {
        private static final int VERSION_INDEX = 0;

        private static final int INPUT_CATEGORY_INDEX = 1;

        private static final int LENGTH_INDEX = 2;

        private static final byte VERSION_MASK = 0x07;

        private static final byte INPUT_MASK = 0x7F;

        private static final int VERSION_VALID = 0;

        private static final int VERSION_OFFSET = 5;

        /**
         * resolveNaked always returns this as the header length, so the body starts ten bytes
         * after the packet start.
         */
        private static final int BODY_INDEX_WITHOUT_TIME = 10;

        private int curVer;

        private boolean isHasTime;

        private int inputCategories;

        /**
         * Length of the whole packet including its header, because handlePacketByInputCategory
         * subtracts the header length to get the body size.
         */
        private int payloadLength;

        private int bodyIndex;

        /**
         * getInputCategories
         *
         * @return int
         */
        public int getInputCategories() {
            return inputCategories;
        }

        /**
         * getPayloadLength
         *
         * @return payloadLength
         */
        public int getPayloadLength() {
            return payloadLength;
        }

        /**
         * VerValid
         *
         * @return true or false
         */
        public boolean isVerValid() {
            return curVer == VERSION_VALID;
        }

        /**
         * resolve Naked
         *
         * @param buffer remote control buffer
         * @param bufPos remote control buffer beginning
         * @return int
         */
        public int resolveNaked(byte[] buffer, int bufPos) {
            if ((bufPos < 0) || (bufPos + LENGTH_INDEX + 1 >= buffer.length)) {
                LogUtils.warn(TAG, "resolveNaked overflow, not expect go in");
                return 0;
            }
            // The shift sign-extends a negative byte, but the mask keeps only three bits: 0xE0 is
            // -32, -32 >> 5 is -1, and -1 & 7 is 7.
            curVer = (buffer[bufPos + VERSION_INDEX] >> VERSION_OFFSET) & VERSION_MASK;
            isHasTime = false;
            inputCategories = buffer[bufPos + INPUT_CATEGORY_INDEX] & INPUT_MASK;
            // Joins two unsigned bytes big-endian: 0x01 then 0x02 gives 258.
            payloadLength = ((buffer[bufPos + LENGTH_INDEX] & BIT_FULL_BYTE) << BIT_OFFSET_8)
                    | (buffer[bufPos + LENGTH_INDEX + 1] & BIT_FULL_BYTE);
            return BODY_INDEX_WITHOUT_TIME;
        }
    }

    /**
     * handler of the remote control message loop
     */
    public class RemoteCtrllHandler extends Handler {
        public RemoteCtrllHandler(Looper looper) {
            super(looper);
        }

        /**
         * Compacts the buffer before each read. If all of it was parsed, both counters go to 0.
         * Otherwise the unparsed tail moves to the front: 30 received and 20 parsed leaves 10
         * bytes at index 0 with mParseBytes 0. It returns false with no input stream, which ends
         * the loop.
         */
        private boolean checkReceiveState() {
            LogUtils.debug(TAG, "checkReceiveState   mParseBytes= {}", mParseBytes);
            if (mReceiveBytes == mParseBytes) {
                mReceiveBytes = 0;
                mParseBytes = 0;
            } else if (mReceiveBytes > mParseBytes) {
                LogUtils.debug(TAG, "move last read to Top RecevierBytes :  ParseBytes : {}", mReceiveBytes,
                    mParseBytes);
                LogUtils.debug(TAG, "move last read to Top RecevierBytes : {} ParseBytes : {}", mReceiveBytes,
                    mParseBytes);
                moveBytesLeft(mParseBytes);
                mReceiveBytes = mReceiveBytes - mParseBytes;
                LogUtils.debug(TAG, "mReceiveBytes={}", mReceiveBytes);
                mParseBytes = 0;
            } else if (mReceiveBytes < mParseBytes) {
                mReceiveBytes = 0;
                mParseBytes = 0;
                LogUtils.warn(TAG, "bad length RecevierBytes : {} ParseBytes : {}", mReceiveBytes, mParseBytes);
            } else {
                LogUtils.debug(TAG, "error mReceiveBytes");
            }
            if (mInput == null) {
                LogUtils.error(TAG, "bad mInput");
                mReceiveBytes = 0;
                mParseBytes = 0;
                mState = ReceiverState.STATE_INITIAL;
                return false;
            }
            return true;
        }

        /**
         * Decodes complete packets from mParseBytes onward. A partial packet stops the loop with
         * mParseBytes at its start, so checkReceiveState keeps it for the next read. An unknown
         * version or failed decrypt marks everything received as parsed, which drops it.
         */
        private void consumePacket() {
            int length;
            while (mReceiveBytes > mParseBytes) {
                // Fewer than 13 unread bytes cannot hold a ten-byte header plus data, so it waits
                // for more input.
                if (mReceiveBytes - mParseBytes < REMOTE_CTRL_PACKET_HEADER_LEN + 3) {
                    break;
                }

                if (mParseBytes + REMOTE_CTRL_PACKET_HEADER_LEN <= BUFFER_MAX) {
                    length = mCurrentPacket.resolveNaked(mRemoteCtrllBuffers, mParseBytes);
                } else {
                    break;
                }
                if (!mCurrentPacket.isVerValid() || length == 0) {
                    LogUtils.warn(TAG, "Unkonwn Version");
                    mParseBytes = mReceiveBytes;
                    break;
                }
                if (!isHeaderValidate()) {
                    break;
                }
                // After this step mParseBytes points just past the header, where
                // handlePacketByInputCategory reads the command byte.
                mParseBytes += length;
                LogUtils.debug(TAG, "consumePacket  headerLen={};   mParseByte= {}", length, mParseBytes);
                int bodyLen = mCurrentPacket.getPayloadLength();
                // Recovers the packet start: a packet at 40 with header 10 gives mParseBytes 50
                // here and bodyByte 40.
                int bodyByte = Math.subtractExact(mParseBytes, length);

                if (!decryptPacket(bodyByte, bodyLen)) {
                    LogUtils.error(TAG, "consumePacket, decrypt fail.");
                    mParseBytes = mReceiveBytes;
                    return;
                }

                // A return of -1 means the length field is shorter than the header; parsing stops
                // with mParseBytes just past that header. A return of 0 marks a header-only packet
                // and makes the next read be discarded.
                int proLen = handlePacketByInputCategory(length);
                if (proLen == -1) {
                    break;
                }
                if (proLen == 0) {
                    isSkipOnce = true;
                }
                // A packet at 0 with length 26 moves mParseBytes to 10 + 16 = 26, the start of the
                // next packet.
                mParseBytes += proLen;
                LogUtils.debug(TAG, "mParseBytes 111 = {}", mParseBytes);
                // Restores the bytes and length that decryptPacket rewrote; in the unencrypted
                // case this returns at once.
                recoveryRemoteCtrllBuffer(Math.addExact(bodyByte, bodyLen), bodyLen);
            }
        }

        /**
         * With isEncrypt set, copies the packet bytes after the first four into encryptBuffers and
         * writes decryptBuffers back over them. It then rewrites the length field to the packet
         * length minus the 16-byte IV, so a 50-byte packet reads as 34. recoveryRemoteCtrllBuffer
         * undoes the change after dispatch.
         */
        private boolean decryptPacket(int bodyByte, int bodyLen) {
            if (!isEncrypt) {
                LogUtils.error(TAG, "decryptPacket, device no need decrypt, type is {}", mDeviceType);
                return true;
            }

            // Length must exceed the ten-byte header and fit the 256-byte buffer; otherwise all
            // received bytes are marked parsed and dropped.
            if (bodyLen <= REMOTE_CTRL_PACKET_HEADER_LEN || bodyLen > BUFFER_MAX) {
                LogUtils.error(TAG, "decryptPacket, bodyLen invalid, len: {}", bodyLen);
                mParseBytes = mReceiveBytes;
                return false;
            }

            encryptBuffers = new byte[bodyLen - ENCRYPT_IGNORE_LEN];
            System.arraycopy(mRemoteCtrllBuffers, bodyByte + ENCRYPT_IGNORE_LEN, encryptBuffers, 0, bodyLen - ENCRYPT_IGNORE_LEN);
            decryptBuffers = encryptBuffers;
            if (decryptBuffers == null) {
                LogUtils.error(TAG, "decryptPacket, decrypt fail");
                mParseBytes = mReceiveBytes;
                return false;
            }
            System.arraycopy(decryptBuffers, 0, mRemoteCtrllBuffers, bodyByte + ENCRYPT_IGNORE_LEN, bodyLen - ENCRYPT_IGNORE_LEN - AES_IV_LEN);
            mRemoteCtrllBuffers[bodyByte + CurrentPacket.LENGTH_INDEX] = (byte) ((bodyLen - AES_IV_LEN) >> BIT_OFFSET_8);
            mRemoteCtrllBuffers[bodyByte + CurrentPacket.LENGTH_INDEX + 1] = (byte) ((bodyLen - AES_IV_LEN) & BIT_FULL_BYTE);
            return true;
        }

        /**
         * Only category 4 is dispatched; other categories are skipped by length alone. The command
         * byte sits right after the header. Command 0 means UTF-8 JSON fills the rest of the
         * packet, so a 40-byte packet carries 40 - 10 - 1 = 29 JSON bytes. Any other command
         * becomes an event with that byte.
         */
        private int handlePacketByInputCategory(int length) {
            if (mCurrentPacket.getInputCategories() == REMOTE_CTRL_HW_MESSAGE_CATEGORY_ID) {
                LogUtils.debug(TAG, "REMOTE_CTRL_HW_MESSAGE_CATEGORY_ID");

                int length1 = mCurrentPacket.getPayloadLength();
                int length2 = mRemoteCtrllBuffers.length;
                LogUtils.debug(TAG, "REMOTE_CTRL_HW_MESSAGE_CATEGORY_ID    length1={};  length2={}", length1, length2);

                int generalLen = length1 - length - 1;
                byte data = mRemoteCtrllBuffers[mParseBytes];
                LogUtils.info(TAG, "receive command:{}", data);
                if (data == 0) {
                    byte[] generalInfo = new byte[generalLen];
                    System.arraycopy(mRemoteCtrllBuffers, mParseBytes + 1, generalInfo,
                            0, generalLen);
                    String jsonStr = new String(generalInfo, StandardCharsets.UTF_8);
                    parsePlayEvent(jsonStr);
                } else {
                    mRemoteListener.onEvent(new RemoteControlServerEvent(data));
                }
            }
            int bodyLength = mCurrentPacket.getPayloadLength() - length;
            // The body length is header-relative: a length of 26 with header 10 returns 16, and a
            // length below 10 returns -1.
            return bodyLength < 0 ? -1 : bodyLength;
        }

        /**
         * Blocks in read on the handler thread until data, end of stream or a socket close by
         * stopServer. New bytes go after the ones already held, and consumePacket runs when
         * something arrived or the buffer is full. It returns false to end the loop on a skip, a
         * suspend or end of stream.
         */
        private boolean handleReceiveMessage() {
            try {
                int readCount = mInput.read(mRemoteCtrllBuffers, mReceiveBytes, BUFFER_MAX - mReceiveBytes);
                LogUtils.data(TAG, "Cast plus DFX inputEvent:receive:" + System.currentTimeMillis() + "readCount = " + readCount);
                if (isSkipOnce) {
                    mReceiveBytes = 0;
                    mParseBytes = 0;
                    isSkipOnce = false;
                    receiveEvent();
                    return false;
                }
                if (mState == ReceiverState.STATE_SUSPENDING) {
                    // Resets the received count to the parsed count, so the bytes just read are
                    // never parsed.
                    mReceiveBytes = mParseBytes;
                    receiveEvent();
                    return false;
                }
                if (readCount > 0) {
                    mReceiveBytes += readCount;
                    // checkReceiveState has already moved unparsed data to index 0, so parsing
                    // restarts there.
                    mParseBytes = 0;
                }
                // The && binds tighter: parse when bytes arrived, or when nothing arrived but the
                // buffer is full.
                if (readCount > 0 || readCount == 0 && mReceiveBytes == BUFFER_MAX) {
                    consumePacket();
                }
                // End of stream moves to STATE_INITIAL; the socket stays open until STOP runs
                // shutdownSocket.
                if (readCount == -1) {
                    LogUtils.error(TAG, " mSocket readCount = -1");
                    mState = ReceiverState.STATE_INITIAL;
                    return false;
                }
            } catch (IOException e) {
                LogUtils.error(TAG, "Read data error");
                if (mRemoteListener != null) {
                    mRemoteListener.onServerError();
                }
                // Drops the buffered bytes and sets isSkipOnce so the next read result is
                // discarded as well. It still returns true, so the loop continues while the state
                // is WORKING.
                mReceiveBytes = 0;
                mParseBytes = 0;
                isSkipOnce = true;
            }
            return true;
        }

        /**
         * Blocks in accept; closing mServer from stopServer makes it throw and fall to the
         * IOException path. A peer from an unexpected address is closed and START is posted again
         * to wait for the next connection.
         */
        private void handleStartMessage() {
            if (mState != ReceiverState.STATE_INITIAL) {
                LogUtils.warn(TAG, "Wrong state start! state : {}", mState);
            }
            try {
                mState = ReceiverState.STATE_WAITING;
                if (mServer == null) {
                    LogUtils.error(TAG, "REMOTE_CTRL_START -- bad mServer");
                    mState = ReceiverState.STATE_INITIAL;
                    return;
                }

                mSocket = mServer.accept();
                LogUtils.debug(TAG, "accept SeverSocket");
                if (!judgeRemoteIp(mRemoteIp)) {
                    rejectSocket();
                    mState = ReceiverState.STATE_INITIAL;
                    sendEmptyMessage(REMOTE_CTRL_START);
                    return;
                }
                if (mRemoteListener != null) {
                    mRemoteListener.onServerConnected();
                }

                // Disables Nagle batching so small control packets go out at once.
                mSocket.setTcpNoDelay(true);
                mInput = new BufferedInputStream(mSocket.getInputStream());
                mOutput = new BufferedOutputStream(mSocket.getOutputStream());
                // The receive message cannot run until this method returns on the same thread, so
                // the state is already WORKING when the loop first checks it.
                receiveEvent();
                mState = ReceiverState.STATE_WORKING;
            } catch (SocketTimeoutException e) {
                // socket timeout, make mState be STATE_INITIAL
                LogUtils.info(TAG, "Nobody come in");
                mState = ReceiverState.STATE_INITIAL;
            } catch (IOException e) {
                LogUtils.error(TAG, "buffer error occur");
                mState = ReceiverState.STATE_INITIAL;
                if (mRemoteListener != null) {
                    mRemoteListener.onServerError();
                }
            }
        }

        /**
         * Returns false to wait for more data, or drops all data when the length exceeds the
         * buffer. With mParseBytes 200 and length 80, 280 > 256 fails here; after compaction the
         * packet starts at 0 and fits.
         */
        private boolean isHeaderValidate() {
            if (mCurrentPacket.getPayloadLength() > BUFFER_MAX) {
                LogUtils.warn(TAG, "REMOTE_CTRLReceiver length exceed MAX payloadLength: {} " + "ReceivedNum: {}",
                        mCurrentPacket.getPayloadLength(), mReceiveBytes);
                mParseBytes = mReceiveBytes;
                return false;
            }

            if (mCurrentPacket.getPayloadLength() > mReceiveBytes) {
                LogUtils.warn(TAG, "REMOTE_CTRLReceiver need read more payloadlengh: {} " + "Received: {}",
                        mCurrentPacket.getPayloadLength(), mReceiveBytes);
                return false;
            }

            if (mParseBytes + mCurrentPacket.getPayloadLength() > mReceiveBytes) {
                LogUtils.debug(TAG, "REMOTE_CTRLReceiver not enough one pack: {} " + "Receive: {} "
                                + "parsed:{}",
                        mCurrentPacket.getPayloadLength(), mReceiveBytes, mParseBytes);
                return false;
            }

            if (mParseBytes + mCurrentPacket.getPayloadLength() > BUFFER_MAX) {
                LogUtils.debug(TAG, "REMOTE_CTRLReceiver total exceed payloadlengh: {} " + "Receive: {}",
                        mCurrentPacket.getPayloadLength(), mReceiveBytes);
                return false;
            }
            return true;
        }

        /**
         * Closes the rejected peer and clears mSocket even when close throws.
         */
        private void rejectSocket() {
            try {
                mSocket.close();
            } catch (IOException e) {
                LogUtils.error(TAG, "Socket Close Fail");
            } finally {
                mSocket = null;
            }
        }

        /**
         * Compares the connected peer's address string with the expected one exactly; a null
         * address is rejected.
         */
        private boolean judgeRemoteIp(String remoteIpAddress) {
            LogUtils.info(TAG, "judgeRemoteIp in");
            String remoteIp = CommonUtil.getRemoteIp(mSocket);
            if (remoteIp == null || !remoteIp.equals(remoteIpAddress)) {
                LogUtils.error(TAG, "ERROR : judgeRemoteIp out, return false");
                return false;
            }
            LogUtils.info(TAG, "judgeRemoteIp out, return true");
            return true;
        }

        /**
         * Copies through a temporary array because source and target ranges overlap. Bytes left
         * past the shifted data stay stale but lie beyond mReceiveBytes. A position outside 0 to
         * 255 sets isSkipOnce.
         */
        private void moveBytesLeft(int beginPos) {
            byte[] tempBuffers = new byte[BUFFER_MAX];
            if (beginPos >= 0 && beginPos < BUFFER_MAX) {
                System.arraycopy(mRemoteCtrllBuffers, 0, tempBuffers, 0, BUFFER_MAX);
                System.arraycopy(tempBuffers, beginPos, mRemoteCtrllBuffers, 0, BUFFER_MAX - beginPos);
            } else {
                isSkipOnce = true;
            }
        }

        /**
         * Needs appActivity, appPackageName and isRotate. Malformed JSON or a missing key still
         * sends a command-0 event, only without the app details.
         */
        private void parsePlayEvent(String jsonStr) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                String appActivity = jsonObject.getString("appActivity");
                String appPackageName = jsonObject.getString("appPackageName");
                boolean isRotate = jsonObject.getBoolean("isRotate");
                mRemoteListener.onEvent(new RemoteControlServerEvent(0, appActivity, appPackageName, isRotate));
            } catch (JSONException e) {
                LogUtils.error(TAG, "startApp() app json parse error.");
                mRemoteListener.onEvent(new RemoteControlServerEvent(0));
            }
        }

        /**
         * oldParseBytes is the end of the packet. The packet start is oldParseBytes -
         * payloadLength, where the saved bytes and the original length field are written back
         * before mParseBytes moves to the packet end.
         */
        private void recoveryRemoteCtrllBuffer(int oldParseBytes, int payloadLength) {
            LogUtils.debug(TAG, "recoveryRemoteCtrllBuffer");
            if (!isEncrypt) {
                LogUtils.error(TAG, "recoveryRemoteCtrllBuffer, device no need decrypt, " + "buffer no need recovery.");
                return;
            }

            mParseBytes = oldParseBytes;
            System.arraycopy(encryptBuffers, 0, mRemoteCtrllBuffers, oldParseBytes - payloadLength + ENCRYPT_IGNORE_LEN, payloadLength - ENCRYPT_IGNORE_LEN);
            mRemoteCtrllBuffers[oldParseBytes - payloadLength + CurrentPacket.LENGTH_INDEX] = (byte) (payloadLength >> BIT_OFFSET_8);
            mRemoteCtrllBuffers[oldParseBytes - payloadLength + CurrentPacket.LENGTH_INDEX + 1] = (byte) (payloadLength & BIT_FULL_BYTE);
        }

        /**
         * RECEIVE compacts, reads and parses, then reposts itself only while it should continue
         * and the state is WORKING. STOP closes the sockets and then quits this thread's looper
         * through release.
         */
        @Override
        public void handleMessage(Message msg) {
            boolean isContinue = true;
            switch (msg.what) {
                case REMOTE_CTRL_START:
                    LogUtils.debug(TAG, "REMOTE_CTRL_START -- Start Recevier Message Loop");
                    handleStartMessage();
                    break;

                case REMOTE_CTRL_RECEIVE:
                    LogUtils.data(TAG, "receive remote control");
                    isContinue = checkReceiveState();
                    if (!isContinue) {
                        break;
                    }

                    isContinue = handleReceiveMessage();
                    if ((!isContinue) || (mState != ReceiverState.STATE_WORKING)) {
                        break;
                    }
                    receiveEvent();
                    break;
                case REMOTE_CTRL_STOP:
                    LogUtils.info(TAG, "REMOTE_CTRL_STOP -- Stop Recevier Message Loop");
                    shutdownSocket();
                    release();
                    break;
                case REMOTE_CTRL_SUSPEND:
                    LogUtils.info(TAG, "REMOTE_CTRL_SUSPEND");
                    break;
                case REMOTE_CTRL_RESUME:
                    LogUtils.info(TAG, "REMOTE_CTRL_RESUME");
                    break;
                default:
                    LogUtils.info(TAG, "do not support the message");
                    break;
            }
        }
    }
}
