/*
 * Keeps one shared channel to a native RTSA engine: it fetches a token over HTTP, builds the
 * engine from it, joins a room, and then sends command bytes and starts or stops remote video for
 * the current remote user. The token request runs on the IO scheduler and is observed on the main
 * thread. applyRtsaToken stores the token and drives initEngine and then joinRtsaRoom. Outgoing
 * commands go through one single-thread executor, which initEngine creates and destroyEngine shuts
 * down. The flags, the token and the user records are instance state shared by these calls;
 * mCurrentRemoteUser is also read and cleared on the executor thread.
 */
package com.huawei.ads.uavp.video.rtsa;

import android.text.TextUtils;

import com.huawei.ads.embed.ApplicationException;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.PathUtil;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.CompressUtil;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.mobile.sdk.net.data.signal.MsgEpa;
import com.huawei.ads.uavp.servicecommon.core.net.RTSATokenResponse;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.enums.AppBuildEnvType;
import com.huawei.releaseadssdk.R;

import app.core.AndroidSchedulers;
import app.core.CallbackDispatcher;
import app.core.CallbackSingleObserver;
import app.core.CommandWrapper;
import app.core.DisposableGroup;
import app.core.DispatchCallbacks;
import app.core.IoScheduler;
import app.core.ItemSource;
import app.core.Observable;
import app.core.ViewMarker;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class RTSACommonChannel {
    private static final String TAG = "RTSACommonChannel";

    private static final Object OBJECT = new Object();

    private static final int SWITCH_CAMERA_COMMAND_LENGTH = 2;

    private static final int RTSA_TOKEN_RETRY_COUNT = 3;

    /**
     * Static, so the certificate archive is extracted at most once per process; it stays false
     * after a failed extraction, so the next certUnzip call tries again.
     */
    private static boolean isCertUnzip = false;

    private final RTSACommonHandler mRTSACommonHandler;

    private final DisposableGroup mCompositeDisposable;

    private final RTSAHttpService mService;

    private final Map<String, RTSAUser> mRemoteUsers;

    /**
     * Held in an AtomicReference because the send task on the executor thread reads it and may
     * clear it while other threads set or read it.
     */
    private final AtomicReference<RTSAUser> mCurrentRemoteUser;

    private boolean isStartRemoteVideo = false;

    private boolean isReadyStartRemoteVideo = false;

    private boolean isEngineInit = false;

    private boolean isJoinRoomSuccess = false;

    private RTSAUser mLocalUser;

    private RTSATokenResponse mRTSATokenResponse;

    private String mRtcUserId;

    /**
     * Set by the send task when it starts and reset to 0 when it ends, so a nonzero value means a
     * send is in progress; sendCommandData reads it on the calling thread to spot a stalled send.
     */
    private volatile long lastStartTimeStamp = 0;

    private volatile ThreadPoolExecutor mSendCommandExecutor;

    private static volatile RTSACommonChannel instance;

    // Pairs each failure with an attempt number, then either waits or gives up
    public static ViewMarker retryTokenRequest(ItemSource item) {
        return item.zipWith(ItemSource.range(4), new CommandWrapper(7)).flatMap(new CommandWrapper(8));
    }

    public static Integer logRetryCount(Throwable error, Integer retryCount) {
        LogUtil2.i(TAG, "getRtsaToken retryCount ", retryCount, " error = ", error.getMessage());
        return retryCount;
    }

    public static StandardResponse checkTokenResponse(StandardResponse response)
        throws Throwable {
        // Rejects a null response, a failed response, or a successful one with null data; the
        // exception replaces the response rather than letting a bad value flow on.
        if (response == null || (!response.isSuccess())
            || (response.isSuccess() && (response.getData() == null))) {
            LogUtil2.i(TAG, "getRtsaToken response error");
            throw new ApplicationException("getRtsaToken retry1");
        }
        if (TextUtils.isEmpty(((RTSATokenResponse) response.getData()).getAppId())) {
            throw new ApplicationException("getRtsaToken retry2");
        }
        String message = response.getMessage();
        // A response that passes the data checks is still rejected when its message equals one of
        // these three texts, which are treated like a failure.
        boolean flag = ("请求超时".equals(message))
            || ("网络异常".equals(message)) || ("接口请求异常".equals(message));
        LogUtil2.i(TAG, "getRtsaToken msg : ", message, " isAble: ", flag);
        if (flag) {
            throw new ApplicationException("getRtsaToken retry3");
        }
        return response;
    }

    public static ViewMarker retryDelay(Integer retryCount) {
        // A count of 1 or 2 yields a 3-second timer before the next attempt; a count of 3 or more
        // yields an error that ends the retries.
        if (retryCount >= RTSA_TOKEN_RETRY_COUNT) {
            return ItemSource.error(new RuntimeException("getRtsaToken retry limit reached!"));
        }
        return ItemSource.timer(3L, TimeUnit.SECONDS);
    }

    public static void logTokenError(Throwable throwable) throws Throwable {
        LogUtil2.i(TAG, "getRtsaToken throwable ", throwable.getMessage());
    }

    public static void notifyCarJoinRoomDone() {
    }

    /**
     * Static bridge that takes the channel as a parameter, so code holding only a reference can
     * reach the private method.
     */
    public static void applyRtsaToken(RTSACommonChannel channel, StandardResponse response) throws Throwable {
        channel.applyRtsaToken(response);
    }

    private void applyRtsaToken(StandardResponse response) throws Throwable {
        RTSATokenResponse rTSATokenResponse =
            (RTSATokenResponse) response.getData();
        mRTSATokenResponse = rTSATokenResponse;
        mRtcUserId = rTSATokenResponse.getUserId();
        initEngine(mRTSATokenResponse);
        joinRtsaRoom();
        // Set after joinRtsaRoom whatever the join result, so a failed join still leaves the
        // engine marked initialised, and a later initEngine call returns at once.
        isEngineInit = true;
    }

    private void initEngine(RTSATokenResponse cachedResponse) {
        // Guard against building the engine twice; destroyEngine resets the flag so the engine can
        // be built again.
        if (isEngineInit) {
            return;
        }
        // Recreates the command executor only when it is missing or shut down, so a live executor
        // and its queued sends survive; one thread and an unbounded queue keep commands in submit
        // order.
        if (mSendCommandExecutor == null || mSendCommandExecutor.isShutdown()) {
            lastStartTimeStamp = 0;
            mSendCommandExecutor = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }
        RTSACreateParam rTSACreateParam = new RTSACreateParam();
        rTSACreateParam.setEnableEventTracking(true);
        // The production environment gets log filter 5; every other environment gets 4.
        if (VpdUtils.getEnv()
            .equalsIgnoreCase(AppBuildEnvType.PRODUCT_ENV.getEnvType())) {
            LogUtil2.i(TAG, "initEngine() PRODUCT ENV");
            rTSACreateParam.setLogFilter(5);
        } else {
            LogUtil2.i(TAG, "initEngine() DEBUG ENV");
            rTSACreateParam.setLogFilter(4);
        }
        rTSACreateParam.setPath(PathUtil.getExternalFilesDir(""));
        rTSACreateParam.setLogSize(10);
        rTSACreateParam.setAppId(cachedResponse.getAppId());
        LogUtil2.i(TAG, "initEngine()_createRes: ",
            RTSAJni.createEngine(rTSACreateParam, mRTSACommonHandler));
        String str1 = RTSAConfig.GRS_PATH;
        String str2 = RTSAConfig.CA_PATH;
        String str3 = RTSAConfig.ROOT_PATH;
        Object[] arrayOfObject = new Object[] {
            "grsRootPath: ", str1, " caFilePath ", str2, " root_path: ", str3 };
        LogUtil2.i(TAG, arrayOfObject);
        // The return codes from createEngine, setInitConfig, setEncryption and enableCommandMsg
        // are only logged, never checked, so a failing step does not stop the later ones.
        int result = RTSAJni.setInitConfig(str1, str2);
        LogUtil2.i(TAG, "initEngine()_initRes: ", result);
        LogUtil2.i(TAG, "initEngine()_setEncryption_1:  ",
            RTSAConfig.DEFAULT_ENCRYPTION_CONFIG);
        int result2 = RTSAJni.setEncryption(
            RTSAConfig.DEFAULT_ENCRYPTION_CONFIG.getEncryptionMode(), "", 0, 0);
        LogUtil2.i(TAG, "initEngine()_setEncryption_2: ", result2);
        int result3 = RTSAJni.enableCommandMsg(true);
        LogUtil2.i(TAG, "initEngine()_enableCommandMsgRes ", result3);
    }

    public void addHandler(StreamPublishHandler handler) {
        mRTSACommonHandler.addRTSAEventHandler(handler);
    }

    public void destroyEngine() {
        // After shutdown, sendCommandData returns -1 until initEngine builds a new executor. Tasks
        // already queued still run, as ThreadPoolExecutor.shutdown allows.
        if (mSendCommandExecutor != null && (!mSendCommandExecutor.isShutdown())) {
            lastStartTimeStamp = 0;
            mSendCommandExecutor.shutdown();
        }
        LogUtil2.i(TAG, "destroyEngine() result: ",
            RTSAJni.destroy());
        isEngineInit = false;
        // Clears the token and user id but not the room state or user maps; leaveRoom does that.
        mRtcUserId = null;
        mRTSATokenResponse = null;
    }

    public AtomicReference<RTSAUser> getCurrentRemoteUser() {
        return mCurrentRemoteUser;
    }

    public RTSAUser getLocalUser() {
        return mLocalUser;
    }

    public RTSAUser getRemoteUserById(String userId) {
        // Returns null both for an empty map and for an id not found in it.
        if (!mRemoteUsers.isEmpty()) {
            return mRemoteUsers.get(userId);
        }
        return null;
    }

    public Map<String, RTSAUser> getRemoteUsers() {
        return mRemoteUsers;
    }

    public void getRtsaTokenAndInitEngine() {
        // The group holding the previous subscription is cleared first, so only the newest token
        // request stays tracked in it.
        mCompositeDisposable.clear();
        Observable observable = mService.getRtsaTokenV2()
            .map(new CommandWrapper(4))
            .retryWhen(new CommandWrapper(5))
            .subscribeOn(IoScheduler.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread());
        DispatchCallbacks onSuccess = new DispatchCallbacks(this, 27);
        CommandWrapper onError = new CommandWrapper(6);
        CallbackSingleObserver singleObserver = new CallbackSingleObserver(onSuccess, onError);
        observable.subscribe(singleObserver);
        mCompositeDisposable.add(singleObserver);
    }

    public boolean getStartRemoteVideo() {
        return isStartRemoteVideo;
    }

    public static RTSACommonChannel getInstance() {
        // Double-checked locking: the volatile field makes the unsynchronised first read see a
        // fully built instance, and the lock on OBJECT makes sure only one instance is created.
        if (instance == null) {
            synchronized (OBJECT) {
                if (instance == null) {
                    instance = new RTSACommonChannel();
                }
            }
        }
        return instance;
    }

    public boolean isEngineInit() {
        return isEngineInit;
    }

    public boolean isJoinRoomSuccess() {
        return isJoinRoomSuccess;
    }

    public boolean isReadyStartRemoteVideo() {
        return isReadyStartRemoteVideo;
    }

    public void joinRtsaRoom() {
        // Needs a token stored by applyRtsaToken; without one it returns and leaves
        // isJoinRoomSuccess unchanged.
        if (mRTSATokenResponse == null) {
            LogUtil2.i(TAG, "joinRtsaRoom() mRTSATokenResponse is null");
            return;
        }
        int result =
            RTSAJni.joinRoom(mRTSATokenResponse.getAppId(),
                mRTSATokenResponse.getSignature(), mRTSATokenResponse.getUserId(),
                mRTSATokenResponse.getRoomId(), mRTSATokenResponse.getExpireTime(), 0);
        // Only a native result of 0 counts as joined; the send helpers check this flag before they
        // send anything.
        isJoinRoomSuccess = result == 0;
        LogUtil2.i(TAG, "joinRtsaRoom() joinRoomResult = ", result, " userId is null = ",
            TextUtils.isEmpty(mRtcUserId));
    }

    public void leaveRoom() {
        LogUtil2.i(TAG, "leaveRoom() result: ",
            RTSAJni.leaveRoom());
        // getLocalUser returns null after this, although the constructor had created a "Local"
        // user.
        mLocalUser = null;
        mRemoteUsers.clear();
        mCurrentRemoteUser.set(null);
        isJoinRoomSuccess = false;
    }

    public void notifyCarJoinRoom() {
        LogUtil2.i(TAG, "notifyCarJoinRoom : ", 5);
        UAvpModule.serviceManagement().sendNotifyCarJoinRoomCommand(5,
            new CallbackDispatcher(6));
    }

    public void removeHandler(StreamPublishHandler handler) {
        mRTSACommonHandler.removeRTSAEventHandler(handler);
    }

    public int sendCommandData(byte[] cmd) {
        // Returns -1 only when no live executor exists; otherwise it returns 0 once the task is
        // queued, even if the native send later fails or is skipped.
        if (mSendCommandExecutor == null || mSendCommandExecutor.isShutdown()) {
            LogUtil2.e(TAG,
                "sendCommandData failed, mSendCommandExecutor=" + mSendCommandExecutor);
            return -1;
        }
        try {
            mSendCommandExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    LogUtil2.i(TAG, "start to sendCommandData");
                    lastStartTimeStamp = System.currentTimeMillis();
                    // A send is skipped when no remote user is set or its id is empty; the
                    // timestamp is reset so this early return is not mistaken for a stall.
                    if (mCurrentRemoteUser.get() == null || ValidationUtils.isEmpty(mCurrentRemoteUser.get().getUserId())) {
                        LogUtil2.e(TAG, "mCurrentRemoteUser is null ", (mCurrentRemoteUser.get() == null));
                        lastStartTimeStamp = 0;
                        return;
                    }
                    int cmdLen = cmd.length;
                    // The target user id passed is empty; the payload and its length come straight
                    // from cmd.
                    int result = RTSAJni.sendCommandData("", cmd, cmdLen, 0);
                    if (cmdLen == 2) {
                        LogUtil2.i(TAG, "sendCommandData cmd is: ", Arrays.toString(cmd));
                    }
                    LogUtil2.i(TAG, "sendCommandData result: ", result, " ", cmdLen);
                    // A result of 108 clears the current remote user, so later sends skip early
                    // until a remote user is set again.
                    if (result == 108) {
                        mCurrentRemoteUser.set(null);
                    }
                    lastStartTimeStamp = 0;
                }
            });
        } catch (Exception e) {
            LogUtil2.e(TAG, "mSendCommandExecutor submit exception ", e.getMessage());
        }
        // A send still running after 1500 ms is treated as stuck; the executor is replaced
        long startTimeStamp = lastStartTimeStamp;
        // The check runs on the caller right after submitting, so it usually sees an earlier task.
        // If that task started at t and now is t+1600, then 1600 > 1500, and the executor is shut
        // down and replaced. The stuck task is not interrupted, and sends queued behind it still
        // run on the old thread.
        if ((startTimeStamp != 0)
            && ((System.currentTimeMillis() - startTimeStamp) > 1500)) {
            LogUtil2.e(TAG, "mSendCommandExecutor timeout");
            lastStartTimeStamp = 0;
            mSendCommandExecutor.shutdown();
            mSendCommandExecutor = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }
        return 0;
    }

    public void sendCommandWithType(int type) {
        // The message is built with no payload and a length of 0. It is sent only once the room is
        // joined, and the result of sendCommandData is ignored.
        MsgEpa msgEpa = new MsgEpa();
        msgEpa.initSendCommand();
        msgEpa.setNullPayloadCommand(type);
        msgEpa.setMsgLen((short) 0);
        if (getInstance().isJoinRoomSuccess()) {
            LogUtil2.i(TAG, "sendCommand, type is ", type);
            getInstance().sendCommandData(msgEpa.toByteArray());
        }
    }

    public void sendStartVideo() {
        MsgEpa msgEpa = new MsgEpa();
        msgEpa.initSendCommand();
        msgEpa.setStartVideoCommand();
        msgEpa.setMsgLen((short) 0);
        if (getInstance().isJoinRoomSuccess()) {
            LogUtil2.i(TAG, "sendStartVideo start");
            getInstance().sendCommandData(msgEpa.toByteArray());
        }
    }

    public void sendStopVideo() {
        MsgEpa msgEpa = new MsgEpa();
        msgEpa.initSendCommand();
        msgEpa.setStopVideCommand();
        msgEpa.setMsgLen((short) 0);
        if (getInstance().isJoinRoomSuccess()) {
            LogUtil2.i(TAG, "sendStopVideo start");
            getInstance().sendCommandData(msgEpa.toByteArray());
        }
    }

    public int startRemoteVideoStream() {
        RTSAUser remoteUser = mCurrentRemoteUser.get();
        // The start-video command is queued before the remote user is checked, so it goes out even
        // when this method returns -1.
        getInstance().sendStartVideo();
        if (remoteUser == null) {
            return -1;
        }
        // Uses stream type 1 for the current remote user; stopRemoteVideoStream uses the same
        // type.
        return startRemoteVideoStream(remoteUser.getUserId(), 1);
    }

    public int startRemoteVideoStream(String userID, int streamType) {
        int result = RTSAJni.startRemoteVideoStream(userID,
            streamType);
        LogUtil2.i(TAG, "startRemoteVideoStream result: ", result);
        // isStartRemoteVideo changes only on a native result of 0, so a failed start leaves the
        // previous state.
        if (result == 0) {
            isStartRemoteVideo = true;
        }
        return result;
    }

    public int stopRemoteVideoStream() {
        RTSAUser remoteUser = mCurrentRemoteUser.get();
        if (remoteUser == null) {
            return -1;
        }
        // Unlike the start path, stopping sends no stop-video command; sendStopVideo has to be
        // called on its own.
        return stopRemoteVideoStream(remoteUser.getUserId(), 1);
    }

    public int stopRemoteVideoStream(String userID, int streamType) {
        String infoLogPrefix = "stopRemoteVideoStream result: ";
        int result = RTSAJni.stopRemoteVideoStream(userID, streamType);
        LogUtil2.i(TAG, infoLogPrefix, result);
        if (result == 0) {
            isStartRemoteVideo = false;
        }
        return result;
    }

    public void setJoinRoomSuccess(boolean flag) {
        isJoinRoomSuccess = flag;
    }

    public void setReadyStartRemoteVideo(boolean ready) {
        isReadyStartRemoteVideo = ready;
    }

    private RTSACommonChannel() {
        isStartRemoteVideo = false;
        isReadyStartRemoteVideo = false;
        isEngineInit = false;
        isJoinRoomSuccess = false;
        lastStartTimeStamp = 0;
        mService = new RTSAHttpService();
        mCompositeDisposable = new DisposableGroup();
        mRTSACommonHandler = new RTSACommonHandler();
        // Starts with a local user named "Local" and empty remote-user state; leaveRoom later
        // clears all of this.
        mLocalUser = new RTSAUser("Local");
        mRemoteUsers = new ConcurrentHashMap<>();
        mCurrentRemoteUser = new AtomicReference<>();
    }

    public void certUnzip() {
        if (!isCertUnzip) {
            LogUtil2.i(TAG, "certUnzip()");
            try {
                // Extracts the bundled raw resource into RTSAConfig.ROOT_PATH, the root directory
                // that initEngine logs next to the GRS and CA paths it passes to setInitConfig.
                CompressUtil.unzip(R.raw.ads, RTSAConfig.ROOT_PATH);
                isCertUnzip = true;
            } catch (Exception e) {
                LogUtil2.e(TAG, "certUnzip() failed");
            }
        }
    }
}
