/*
 * Wraps a native streaming engine reached through RTSAJni as a lazily created singleton that joins
 * a room for one user and relays the engine's events. create unpacks a bundled resource once,
 * stores the user id and handler, and requests a token through an Rx chain with retry; a valid
 * token drives initEngine, which creates and configures the native engine, registers this object
 * for events and joins the room. Most event callbacks update local or remote user state, then
 * notify the strategy first and the engine handler second, skipping whichever is null. View, leave
 * and destroy work is posted to a private handler thread, and the flags mIsDestroy and
 * mIsInitEngineFinish decide whether a call reinitialises, rejoins or is ignored.
 */
package com.huawei.ads.uavp.video.rtsa;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.huawei.ads.embed.ApplicationException;
import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.CompressUtil;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.PathUtil;
import com.huawei.ads.embed.RtcConfig;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.uavp.servicecommon.core.net.RTSATokenResponse;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;
import com.huawei.ads.uavp.uavpbase.enums.AppBuildEnvType;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.video.rtsa.bean.bo.CommandOptionBo;
import com.huawei.ads.uavp.video.rtsa.interfaces.IAudioHandler;
import com.huawei.ads.uavp.video.rtsa.interfaces.ICommonHandler;
import com.huawei.ads.uavp.video.rtsa.interfaces.IVideoHandler;
import com.huawei.releaseadssdk.R;

import app.core.BusDispatchTask;
import app.core.CallbackEngineTask;
import app.core.CallbackObserver2;
import app.core.CallbackSingleObserver;
import app.core.CommandWrapper;
import app.core.DisposableGroup;
import app.core.IndexEngineTask;
import app.core.IoScheduler;
import app.core.ItemSource;
import app.core.AndroidSchedulers;
import app.core.StringEngineTask;
import app.core.ViewMarker;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Instances come only from getInstance, since the constructor is private.
 */
public class RTSAEngine implements StreamPublishHandler {

    private static final String TAG = "RTSAEngine";

    /**
     * Lock for the double-checked creation in getInstance; destroyInternal clears the instance
     * under the class lock instead.
     */
    private static final Object OBJECT = new Object();

    // 重刷 Rtsa token 的重试次数
    private static final int RTSA_TOKEN_RETRY_COUNT = 3;

    /**
     * sendCommandData logs the raw bytes only for arrays of exactly this length, for example a
     * 2-byte command; other lengths log only the result.
     */
    private static final int SWITCH_CAMERA_COMMAND_LENGTH = 2;

    /**
     * Volatile so the double-checked read in getInstance sees a fully built engine;
     * destroyInternal nulls it so the next getInstance builds a fresh engine with a new thread.
     */
    private static volatile RTSAEngine sRTSAEngine;

    // 是否初始化过base base内部使用
    private static volatile boolean sEngineInit;

    /**
     * Set by create and cleared after a successful native destroy; every use is null-checked.
     */
    private RTSAEngineHandler mEngineHandler;

    // 单独的处理消息的线程
    private final Handler mHandler;

    /**
     * Passed to RTSAJni.createEngine as the event sink; addHandlers registers this engine with it
     * and destroyHandler removes it.
     */
    private final RTSAEventHandler mRTSAEventHandler;

    /**
     * Its room and user id are set in onJoinRoomSuccess and its room cleared in onLeaveRoom;
     * asyncLeaveRoom checks isInRoom on it.
     */
    private final RTSAUser mLocalUser;

    /**
     * Keyed by remote user id, filled in onRemoteUserOnline and pruned in onRemoteUserOffline; as
     * a ConcurrentHashMap it rejects null keys and values.
     */
    private final Map<String, RTSAUser> mRemoteUsers;

    // 加入房间使用的userId
    private final AtomicReference<String> mUserId = new AtomicReference<>("");

    /**
     * Not final because destroyInternal sets it to null; only the constructor creates one, so
     * afterwards every strategy call is skipped by its null check.
     */
    private Strategy mStrategy;

    /**
     * Source of the token request in getRtsaToken; reJoinRoom uses WebApiClient instead.
     */
    private final RTSAHttpService mService;

    private final DisposableGroup mCompositeDisposable;

    // P帧类型
    private final int mPFrameType = 6;

    // 上一帧的时间戳
    private int mFrameTimeStamp = 0;


    // 引擎是否已销毁
    private boolean mIsDestroy = true;

    // 引擎创建的过程中，标识是否执行过了初始化方法
    private boolean mIsInitEngineFinish = false;

    /**
     * Set on a decoded frame while a handler is attached, reset by destroyInternal, and read
     * through getVideoIsReady.
     */
    private boolean isVideoReady = false;

    /**
     * Each instance starts its own handler thread for view and room tasks; destroyInternal
     * quits that thread once native destroy succeeds.
     */
    private RTSAEngine() {
        LogUtil2.i(TAG, "RTSAEngine create");
        // The thread must be started before getLooper is called, since getLooper returns null for
        // a thread that is not alive.
        HandlerThread handlerThread = new HandlerThread("EngineThread");
        handlerThread.start();

        mRTSAEventHandler = new RTSAEventHandler();
        mHandler = new Handler(handlerThread.getLooper());
        mLocalUser = new RTSAUser("Local");
        mRemoteUsers = new ConcurrentHashMap<>();
        // The only place a strategy is created; it is handed this engine.
        mStrategy = new PhoneStrategy(this);

        mService = new RTSAHttpService();
        mCompositeDisposable = new DisposableGroup();
    }

    private void addHandlers() {
        // Called from initEngine on every path past the 10002 check, including a failed create.
        mRTSAEventHandler.addRTSAEventHandler(this);
    }

    private void deleteAllRemoteView() {
        LogUtil2.i(TAG, "deleteAllRemoteView start");
        // Closes each known user's view through the strategy but leaves the map intact; entries
        // leave only through onRemoteUserOffline.
        if (!mRemoteUsers.isEmpty()) {
            for (RTSAUser user : mRemoteUsers.values()) {
                if (user != null && mStrategy != null) {
                    mStrategy.close(user);
                }
            }
        }
    }

    private void destroyHandler() {
        mRTSAEventHandler.removeRTSAEventHandler(this);
    }

    /**
     * Zips the incoming stream with a range sized RTSA_TOKEN_RETRY_COUNT + 1, which is 4; zip
     * stops when either side ends, and each pair is then flat-mapped by the second CommandWrapper.
     */
    public static ViewMarker retryWithDelay(ItemSource itemSource) {
        return itemSource.zipWith(ItemSource.range(RTSA_TOKEN_RETRY_COUNT + 1), new CommandWrapper(11))
            .flatMap(new CommandWrapper(12));
    }

    /**
     * For a count of 0, 1 or 2 it returns a 3-second timer; at 3 or more it returns an error
     * source instead. A null count throws on unboxing.
     */
    public static ViewMarker retryLimitDelay(Integer retryCount) {
        if (retryCount >= RTSA_TOKEN_RETRY_COUNT) {
            return ItemSource.error(new RuntimeException("getRtsaToken retry limit reached!"));
        }
        return ItemSource.timer(3L, TimeUnit.SECONDS);
    }

    /**
     * These public static entry points forward to the private internal methods, so code outside
     * the class can run them with a given engine.
     */
    public static void runAsyncDeleteAllRemoteView(RTSAEngine engine, SimpleCallback2 simpleCallback2) {
        engine.deleteAllRemoteViewInternal(simpleCallback2);
    }

    public static void runAsyncCreateRemoteView(RTSAEngine engine, String s) {
        engine.createRemoteViewInternal(s);
    }

    public static void runAsyncDeleteRemoteView(RTSAEngine engine, String s) {
        engine.deleteRemoteViewInternal(s);
    }

    public static void runAsyncDestroy(RTSAEngine engine, SimpleCallback2 simpleCallback2) {
        engine.destroyInternal(simpleCallback2);
    }

    public static void runAsyncLeaveRoom(RTSAEngine engine, Callback3 callback3) {
        engine.leaveRoomInternal(callback3);
    }

    public static void runReJoinRoom(RTSAEngine engine, RTSATokenResponse rTSATokenResponse) {
        engine.reJoinRoomWith(rTSATokenResponse);
    }

    /**
     * Throws ApplicationException in three cases, each with its own message: a null or failed
     * response, or a successful one without data; data with an empty app id; or a message equal to
     * one of three fixed strings even though the earlier checks passed. Otherwise it returns the
     * response unchanged.
     */
    private static StandardResponse checkRtsaTokenResponse(StandardResponse standardResponse) throws Throwable {
        if (standardResponse == null || !standardResponse.isSuccess() || safeTest(standardResponse)) {
            LogUtil2.i(TAG, "getRtsaToken response error");
            throw new ApplicationException("getRtsaToken retry1");
        } else if (TextUtils.isEmpty(((RTSATokenResponse) standardResponse.getData()).getAppId())) {
            throw new ApplicationException("getRtsaToken retry2");
        } else {
            String message = standardResponse.getMessage();
            // Exact string matches, so any other message text, including null, passes.
            boolean isAble = "请求超时".equals(message) || "网络异常".equals(message) || "接口请求异常".equals(message);
            LogUtil2.i(TAG, "getRtsaToken msg : ", message, " isAble: ", isAble);
            if (isAble) {
                throw new ApplicationException("getRtsaToken retry3");
            }
            return standardResponse;
        }
    }

    /**
     * True only for a successful response without data; thanks to short-circuiting it is reached
     * only after isSuccess already returned true.
     */
    private static boolean safeTest(StandardResponse standardResponse) {
        return (standardResponse.isSuccess() && standardResponse.getData() == null);
    }

    /**
     * Logs the retry index and error message and returns the count unchanged.
     */
    private static Integer logRetryCount(Throwable throwable, Integer num) throws Throwable {
        LogUtil2.i(TAG, "getRtsaToken retryCount ", num, " error = ", throwable.getMessage());
        return num;
    }

    /**
     * Unchecked wrapper around logRetryCount for callers that cannot declare Throwable.
     */
    public static Integer logRetry(Throwable throwable, Integer num) {
        try {
            return logRetryCount(throwable, num);
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only satisfies the compiler's need for
            // a return or throw here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns early on an empty or null user id, so create must store mUserId first. Otherwise it
     * runs the request on the IO scheduler with map and retry steps and delivers the outcome on
     * the main thread to the observer built from two IndexEngineTask callbacks.
     */
    private void getRtsaToken() {
        String userId = mUserId.get();
        boolean userIdEmpty = TextUtils.isEmpty(userId);
        LogUtil2.i(TAG, "getRtsaToken userIdEmpty = ", userIdEmpty);
        if (userIdEmpty) {
            return;
        }

        CallbackSingleObserver observer = new CallbackSingleObserver(
            new IndexEngineTask(this, 1),
            new IndexEngineTask(this, 2)
        );
        mService.getRtsaToken(userId, "", 300L)
            .map(new CommandWrapper(9))
            .retryWhen(new CommandWrapper(10))
            .subscribeOn(IoScheduler.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
        // The observer is kept in the group so this subscription can be disposed together with
        // others.
        mCompositeDisposable.add(observer);
    }

    /**
     * Unchecked wrapper around checkRtsaTokenResponse; its exceptions propagate as they are, not
     * wrapped.
     */
    public static StandardResponse validateRtsaToken(StandardResponse standardResponse) {
        try {
            StandardResponse result = checkRtsaTokenResponse(standardResponse);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Initialises the native engine only while mIsDestroy is true; a token that arrives after
     * initEngine has cleared the flag is ignored.
     */
    private void handleTokenResponse(StandardResponse response) throws Throwable {
        RTSATokenResponse rspData = (RTSATokenResponse) response.getData();
        LogUtil2.i(TAG, "getRtsaToken_rspData is null ", rspData == null, " mIsDestroy : ", mIsDestroy);
        if (rspData != null) {
            if (mIsDestroy) {
                initEngine(rspData);
            }
        }
    }

    /**
     * Only notifies the handler through rtsaTokenErrorRelease; mIsInitEngineFinish stays false, so
     * asyncDestroy keeps returning early until a later init finishes.
     */
    private void handleTokenError(Throwable throwable) throws Throwable {
        LogUtil2.i(TAG, "getRtsaToken throwable ", throwable.getMessage());
        if (mEngineHandler != null) {
            mEngineHandler.rtsaTokenErrorRelease();
        }
    }

    /**
     * Joins with a token response that processReJoinResponse has already checked for app id, room
     * id and signature.
     */
    private void reJoinRoomWith(RTSATokenResponse rsp) {
        joinRtsaRoom(rsp);
    }

    /**
     * The throwable is not read. A null response or null data does nothing; a token missing app
     * id, room id or signature is logged and dropped.
     */
    private void processReJoinResponse(StandardResponse response, Throwable throwable) throws Throwable {
        RTSATokenResponse rsp = response == null ? null : (RTSATokenResponse) response.getData();
        if (rsp != null) {
            String appIdReJoin = rsp.getAppId();
            String roomIdReJoin = rsp.getRoomId();
            String signature = rsp.getSignature();
            if (TextUtils.isEmpty(appIdReJoin) || TextUtils.isEmpty(roomIdReJoin) || TextUtils.isEmpty(signature)) {
                LogUtil2.i(TAG, "reJoinRoom() params is null , please reInit.");
                return;
            }

            // The join is posted to the main thread rather than run on the thread that delivered
            // the response.
            ThreadUtils.runOnMain(new BusDispatchTask(14, this, rsp));
        }
    }

    /**
     * Unchecked wrapper so processReJoinResponse can be called where checked exceptions cannot be
     * declared.
     */
    public static void handleReJoinRoomResponse(RTSAEngine engine, StandardResponse response, Throwable throwable) {
        try {
            engine.processReJoinResponse(response, throwable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unchecked wrapper around handleTokenResponse.
     */
    public static void handleRtsaTokenResponse(RTSAEngine engine, StandardResponse response) {
        try {
            engine.handleTokenResponse(response);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unchecked wrapper around handleTokenError.
     */
    public static void handleRtsaTokenError(RTSAEngine engine, Throwable throwable) {
        try {
            engine.handleTokenError(throwable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike getRtsaToken, this path requests through WebApiClient, applies no map, retry or
     * scheduler steps, and does not add its subscription to mCompositeDisposable.
     */
    private void reJoinRoom() {
        LogUtil2.i(TAG, "reJoinRoom() in");
        String userId = mUserId.get();

        if (TextUtils.isEmpty(userId)) {
            LogUtil2.i(TAG, "reJoinRoom() userId is empty");
            return;
        }

        WebApiClient.getInstance().postRTSAToken(userId, "", 300L)
            .subscribe(new CallbackObserver2(new IndexEngineTask(this, 0)));
    }

    /**
     * Clearing the flag first makes asyncDestroy a no-op and makes reJoin restart full init until
     * initEngine sets the flag again.
     */
    private void getRtsaTokenAndInitEngine() {
        mIsInitEngineFinish = false;
        getRtsaToken();
    }

    /**
     * Steps run in order: create the native engine with log settings and app id, set the config
     * paths, encryption and command messages, register for events, then join. A create result of
     * 10002 marks init finished without configuring or joining; any other nonzero result
     * configures and registers but stops before the join, leaving mIsDestroy true.
     */
    private void initEngine(RTSATokenResponse rtsaTokenResponse) {
        // The early return needs a handler reporting isEngineNull; with no handler the check is
        // skipped.
        if (mEngineHandler != null && mEngineHandler.isEngineNull()) {
            LogUtil2.i(TAG, "initEngine() >>> ");
            return;
        }
        RTSACreateParam param = new RTSACreateParam();
        param.setEnableEventTracking(true);

        // Compared case-insensitively: any environment other than the product one selects log
        // filter 4, and the product environment selects 5.
        if (!RtcConfig.getEnv().equalsIgnoreCase(AppBuildEnvType.PRODUCT_ENV.getEnvType())) {
            LogUtil2.i(TAG, "initEngine() DEBUG ENV");
            param.setLogFilter(4);
        } else {
            LogUtil2.i(TAG, "initEngine() PRODUCT ENV");
            param.setLogFilter(5);
        }

        param.setPath(PathUtil.getExternalFilesDir(""));
        param.setLogSize(10);
        param.setAppId(rtsaTokenResponse.getAppId());

        // 创建Engine，并执行init，用于设置SDK参数。
        int createRes = RTSAJni.createEngine(param, mRTSAEventHandler);

        LogUtil2.i(TAG, "initEngine()_createRes: ", createRes);

        String grsRootPath = RTSAConfig.GRS_PATH;
        String caFilePath = RTSAConfig.CA_PATH;
        String rootPath = RTSAConfig.ROOT_PATH;

        // 该engine已经被创建过, 不再重复初始化
        if (createRes == 10002) {
            mIsInitEngineFinish = true;
            mIsDestroy = false;
            return;
        }

        LogUtil2.i(TAG, "grsRootPath: ", grsRootPath
            , " caFilePath ", caFilePath, " root_path: ", rootPath);
        // The results of these setup calls are only logged; a nonzero result does not stop init.
        int initRes = RTSAJni.setInitConfig(grsRootPath, caFilePath);
        LogUtil2.i(TAG, "initEngine()_initRes: ", initRes);

        LogUtil2.i(TAG, "initEngine()_setEncryption_1:  ", RTSAConfig.DEFAULT_ENCRYPTION_CONFIG);

        int setEncryptionRes = RTSAJni.setEncryption(RTSAConfig.DEFAULT_ENCRYPTION_CONFIG.getEncryptionMode(), "", 0, 0);

        LogUtil2.i(TAG, "initEngine()_setEncryption_2: ", setEncryptionRes);

        // enable command
        int enableCommandMsgRes = RTSAJni.enableCommandMsg(true);

        LogUtil2.i(TAG, "initEngine()_enableCommandMsgRes ", enableCommandMsgRes);

        addHandlers();
        mIsInitEngineFinish = true;
        // With a nonzero create result, init counts as finished for asyncDestroy and reJoin, yet
        // mIsDestroy stays true, so a later token response can run initEngine again.
        if (createRes != 0) {
            return;
        }

        mIsDestroy = false;
        joinRtsaRoom(rtsaTokenResponse);
        if (mEngineHandler != null) {
            mEngineHandler.engineInitFinish();
        }
    }

    /**
     * Uses the current mUserId, which may differ from the id the token was requested with. Result
     * 103 starts reJoinRoom to fetch a new token; other results are only logged.
     */
    private void joinRtsaRoom(RTSATokenResponse rtsaTokenResponse) {
        String userId = mUserId.get();
        int joinRoomResult = RTSAJni.joinRoom(rtsaTokenResponse.getAppId(), rtsaTokenResponse.getSignature(),
            userId, rtsaTokenResponse.getRoomId(), rtsaTokenResponse.getExpireTime(), 0);
        LogUtil2.i(TAG, "joinRtsaRoom() joinRoomResult = ", joinRoomResult, " userId is null = ", TextUtils.isEmpty(userId));
        LogUtil2.i(TAG, "VIDEO_STATE roomId=" + rtsaTokenResponse.getRoomId());
        if (joinRoomResult == 103) {
            reJoinRoom();
        }
    }

    /**
     * An id missing from mRemoteUsers passes null to the strategy; the handler hears of the
     * texture update even when there is no strategy.
     */
    private void createRemoteViewInternal(String remoteUser) {
        if (mStrategy != null) {
            mStrategy.open(getRemoteUser(remoteUser));
        }
        if (mEngineHandler != null) {
            mEngineHandler.onTextureViewUpdate();
        }
    }

    /**
     * The callback runs on the same thread after every view is closed.
     */
    private void deleteAllRemoteViewInternal(SimpleCallback2 simpleCallback2) {
        deleteAllRemoteView();
        if (simpleCallback2 != null) {
            simpleCallback2.callback();
        }
    }

    /**
     * As in createRemoteViewInternal, an unknown id passes null to the strategy.
     */
    private void deleteRemoteViewInternal(String remoteUser) {
        if (mStrategy != null) {
            mStrategy.close(getRemoteUser(remoteUser));
        }
    }

    /**
     * Pending engine-thread tasks are dropped before the native destroy. Only a zero result tears
     * down the strategy, detaches the handler, clears the singleton, unregisters events, runs the
     * callback and quits the thread; on any result the destroy flag is set, the strategy dropped
     * and video readiness reset.
     */
    private void destroyInternal(SimpleCallback2 simpleCallback2) {
        LogUtil2.i(TAG, "asyncDestroy start - 2 - ", mIsInitEngineFinish);
        mHandler.removeCallbacksAndMessages(null);
        int remoteExitRoomRes = RTSAJni.destroy();
        LogUtil2.i(TAG, "销毁引擎：destroy()_remoteExitRoomRes: ", remoteExitRoomRes);
        if (remoteExitRoomRes == 0) {
            if (mStrategy != null) {
                mStrategy.destroy();
            }

            mEngineHandler = null;
            synchronized (RTSAEngine.class) {
                LogUtil2.i(TAG, "sRTSAEngine is set null ", sRTSAEngine == this);
                // The identity check keeps an engine created after this one from being cleared.
                if (this == sRTSAEngine) {
                    sRTSAEngine = null;
                }
            }

            destroyHandler();
            if (simpleCallback2 != null) {
                simpleCallback2.callback();
            }
            // quitSafely lets messages already due run before the looper stops; later posts to
            // mHandler are not run.
            mHandler.getLooper().quitSafely();
        }
        mIsDestroy = true;
        mStrategy = null;
        isVideoReady = false;
    }

    /**
     * Views are closed whatever the leave result, and the raw native result goes to the callback;
     * mLocalUser's room is cleared only later by onLeaveRoom.
     */
    private void leaveRoomInternal(Callback3 callback3) {
        int leaveRoomRes = RTSAJni.leaveRoom();
        deleteAllRemoteView();
        if (callback3 != null) {
            callback3.callback(leaveRoomRes);
        }
        LogUtil2.e(TAG, "asyncLeaveRoom() " + "result: ", leaveRoomRes);
    }

    /**
     * Posts to the engine thread and returns at once; tasks run in the order they were posted.
     */
    public void asyncCreateRemoteView(String remoteUser) {
        LogUtil2.i(TAG, "asyncCreateRemoteView start");
        mHandler.post(new StringEngineTask(this, remoteUser, 0));
    }

    public void asyncDeleteRemoteView(String remoteUser) {
        LogUtil2.i(TAG, "asyncDeleteRemoteView start");
        mHandler.post(new StringEngineTask(this, remoteUser, 1));
    }

    public void asyncDeleteAllRemoteView(SimpleCallback2 simpleCallback2) {
        LogUtil2.i(TAG, "asyncDeleteAllRemoteView start");
        mHandler.post(new CallbackEngineTask(this, simpleCallback2, 1));
    }

    /**
     * Ignored until init has finished, so a destroy requested during token retrieval is dropped,
     * not queued.
     */
    public void asyncDestroy(SimpleCallback2 simpleCallback2) {
        LogUtil2.i(TAG, "asyncDestroy start - 1 - ", mIsInitEngineFinish);
        if (!mIsInitEngineFinish) {
            return;
        }

        mHandler.post(new CallbackEngineTask(this, simpleCallback2, 0));
    }

    /**
     * Posts only when the local user reports being in a room or z forces it.
     */
    public void asyncLeaveRoom(Callback3<Integer> callback3, boolean z) {
        LogUtil2.i(TAG, "asyncLeaveRoom start_mLocalUser.isInRoom()_", mLocalUser.isInRoom(), " isForce : ", z);
        if (mLocalUser.isInRoom() || z) {
            mHandler.post(new BusDispatchTask(15, this, callback3));
        }
    }

    /**
     * Unzips the bundled raw resource into RTSAConfig.ROOT_PATH at most once per class load; a
     * failed unzip is logged, retried on the next create, and does not stop init.
     */
    public void create(RTSAEngineHandler rTSAEngineHandler, String userId) {
        LogUtil2.i(TAG, "create() start userId is null = ", userId == null, ", sEngineInit = ", sEngineInit);
        if (!sEngineInit) {
            LogUtil2.i(TAG, "create() unzip");
            try {
                CompressUtil.unzip(R.raw.ads, RTSAConfig.ROOT_PATH);
                sEngineInit = true;
            } catch (Exception e) {
                LogUtil2.i(TAG, "create() unzip failed");
            }
        }
        // Must be stored before the token request because getRtsaToken returns early on an empty
        // id; a null id stops it too.
        mUserId.set(userId);

        mEngineHandler = rTSAEngineHandler;
        getRtsaTokenAndInitEngine();
    }

    /**
     * Sends to an empty target id with the whole array as payload and returns the native result as
     * it is; a null array throws on length.
     */
    public int sendCommandData(byte[] bArr) {
        int commandLength = bArr.length;
        int sendCommandDataRes = RTSAJni.sendCommandData("", bArr, commandLength, 0);
        if (commandLength == SWITCH_CAMERA_COMMAND_LENGTH) {
            LogUtil2.i(TAG, "sendCommandData cmd is: ", Arrays.toString(bArr));
        }
        LogUtil2.i(TAG, "sendCommandData result: ", sendCommandDataRes);
        return sendCommandDataRes;
    }

    /**
     * After a finished init only a new room join is attempted; otherwise the whole token and init
     * sequence starts again.
     */
    public void reJoin() {
        LogUtil2.i(TAG, "reJoin() mIsInitEngineFinish = ", mIsInitEngineFinish);
        if (mIsInitEngineFinish) {
            reJoinRoom();
        } else {
            getRtsaTokenAndInitEngine();
        }
    }

    public void setVideoCommandCallBack(VideoCommandCallBack videoCommandCallBack) {
        if (mStrategy != null) {
            mStrategy.setVideoCommandCallBack(videoCommandCallBack);
        }
    }

    /**
     * Setting true lets the next token response in handleTokenResponse run initEngine again.
     */
    public void setEngineDestroyTag(boolean z) {
        mIsDestroy = z;
    }

    public void switchCamera(Camera camera) {
        // camera.mId is read before the strategy check, so a null camera throws even without a
        // strategy.
        LogUtil2.i(TAG, "RTSAEngine_switchCamera(Camera target)_cameraId: ", camera.mId);
        if (mStrategy != null) {
            mStrategy.switchCamera(camera);
        }
    }

    /**
     * Double-checked creation; after destroyInternal clears the field, the next call makes a new
     * engine with its own thread.
     */
    public static RTSAEngine getInstance() {
        if (sRTSAEngine == null) {
            synchronized (OBJECT) {
                if (sRTSAEngine == null) {
                    sRTSAEngine = new RTSAEngine();
                }
            }
        }
        return sRTSAEngine;
    }

    /**
     * Like most callbacks below, the strategy is told before the engine handler, and each is
     * skipped when null.
     */
    @Override
    public void onApiCalled(int i, String str, String str2) {
        LogUtil2.i(TAG, "onApiCalled() :", " error:", i, " api:", str, " msg:", str2);
        if (mStrategy != null) {
            mStrategy.onApiCalled(i, str, str2);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onApiCalled(i, str, str2);
        }
    }

    @Override
    public void onConnectionChangedNotify(int i, int i2) {
        LogUtil2.i(TAG, "车端网络连接状态改变：onConnectionChanged() " + "state: ", i, " reason:", i2);
        if (mStrategy != null) {
            mStrategy.onConnectionChangedNotify(i, i2);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onConnectionChangedNotify(i, i2);
        }
    }

    /**
     * isVideoReady becomes true only when a handler is attached; the log goes through filterRandom
     * with the value 30.
     */
    public void onDecodeFrameSuccess(Camera camera) {
        if (mEngineHandler != null) {
            LogUtil2.filterRandom("i", 30, TAG, " onDecodeFrameSuccess === ", camera);
            mEngineHandler.onDecodeFrameSuccess(camera);
            isVideoReady = true;
        }
    }

    @Override
    public void onError(int code, String msg) {
        LogUtil2.i(TAG, "onError() :", " code:", code, " msg:", msg);
        if (mStrategy != null) {
            mStrategy.onError(code, msg);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onError(code, msg);
        }
    }

    public void onFrameVideoChange(Camera camera) {
        if (mEngineHandler != null) {
            mEngineHandler.onFrameVideoChange(camera);
        }
    }

    /**
     * The local user is updated before the listeners run, so they can read the new room and id
     * from getLocalUser.
     */
    @Override
    public void onJoinRoomSuccess(String from, String channel, int elapsed) {
        LogUtil2.i(TAG, "手机端加入房间成功回调：onJoinRoomSuccess() ", " elapsed:", elapsed);
        mLocalUser.setRoomId(channel);
        mLocalUser.setUserId(from);
        if (mStrategy != null) {
            mStrategy.onJoinRoomSuccess(from, channel, elapsed);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onJoinRoomSuccess(from, channel, elapsed);
        }
    }

    @Override
    public void onLeaveRoom(int errid, int subErr) {
        LogUtil2.i(TAG, "APP端退出房间成功：" + "onLeaveRoom() ");
        mLocalUser.setRoomId(null);
        if (mStrategy != null) {
            mStrategy.onLeaveRoom(errid, subErr);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onLeaveRoom(errid, subErr);
        }
    }

    @Override
    public void onLocalVideoBitrateUpdate(int streamType, int targetEncBitrate) {
        LogUtil2.i(TAG, " onLocalVideoBitrateUpdate_streamType: ", streamType, " targetEncBitrate ", targetEncBitrate);
    }

    @Override
    public void onRemoteAudioStateChangedNotify(String userId, int state, int reason) {
        LogUtil2.i(TAG, "onRemoteAudioStateChangedNotify() ", " userId: ", userId, " state: ", state, " reason ", reason);
        if (mStrategy != null) {
            mStrategy.onRemoteAudioStateChangedNotify(userId, state, reason);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onRemoteAudioStateChangedNotify(userId, state, reason);
        }
    }

    @Override
    public void onRemoteCommandPacket(String userId, byte[] data, int length, int streamType) {
        LogUtil2.i(TAG, "车端成功接收到控制指令回调(如切换摄像头指令)：onRemoteCommandPacket() :", " packet:",
            Arrays.toString(data), " length:", length, "message ",
            data == null ? "null" : new String(data, StandardCharsets.UTF_8));
        // Null or empty packets are dropped before decoding.
        if (data != null && data.length > 0) {
            // Decoding uses the whole array; the length argument is only logged.
            CommandOptionBo commandOptionBo = CommandOptionBo.decode(data);

            if (mStrategy != null) {
                mStrategy.onRemoteCommandPacket(userId, commandOptionBo);
            }
            if (mEngineHandler != null) {
                mEngineHandler.onRemoteCommandPacket(userId, commandOptionBo);
            }
        }
    }

    @Override
    public void onRemoteUserOffline(String userId, int reason) {
        LogUtil2.i(TAG, "车端离开房间成功回调：onRemoteUserOffline() reason:", reason, " reason:", reason);
        // Empty ids and ids starting with ADSPhone or 1_ are ignored entirely: no listener is told
        // and any map entry stays.
        if (!TextUtils.isEmpty(userId) && !userId.startsWith("ADSPhone") && !userId.startsWith("1_")) {
            if (mStrategy != null) {
                mStrategy.onRemoteUserOffline(userId, reason);
            }
            if (mEngineHandler != null) {
                mEngineHandler.onRemoteUserOffline(userId, reason);
            }
            // Removed after the listeners run, so they can still look the user up through
            // getRemoteUser.
            mRemoteUsers.remove(userId);
        }
    }

    @Override
    public void onRemoteUserOnline(String userId) {
        LogUtil2.i(TAG, "车端加入房间成功回调：onRemoteUserOnline()");
        // A repeat online event keeps the existing RTSAUser but still notifies listeners; a null
        // id throws in put.
        if (getRemoteUser(userId) != null) {
            LogUtil2.i(TAG, "onRemoteUserOnline() already in the room");
        } else {
            LogUtil2.i(TAG, "onRemoteUserOnline() join the room");
            mRemoteUsers.put(userId, new RTSAUser(userId));
        }

        if (mStrategy != null) {
            mStrategy.onRemoteUserOnline(userId);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onRemoteUserOnline(userId);
        }
    }

    @Override
    public void onRemoteVideoFrameData(String sourceId, int streamType, byte[] yBuffer, int yBufferSize,
        byte[] uvBuffer, int width, int height, int stride, int seq, int timeStamp, char frameType,
        int refTimeStamp) {
        // Order per frame: strategy, then the timestamp check, then the handler; frameType is a
        // char, compared by its numeric value.
        if (mStrategy != null) {
            mStrategy.onRemoteVideoFrameData(sourceId, streamType, yBuffer, yBufferSize, uvBuffer,
                width, height, stride, seq, timeStamp, frameType, refTimeStamp);
        }
        // Logs when a P frame, detected by frameType equal to 6, refers to a timestamp other than that
        // of the previous frame; for example refTimeStamp 500 after a frame stamped 480 is logged.
        if (refTimeStamp > 0 && refTimeStamp != mFrameTimeStamp &&
            frameType == mPFrameType) {
            LogUtil2.i(TAG, " onRemoteVideoFrameData refFrameTs: ",
                refTimeStamp, " timeStramp: ", timeStamp, " mFrameTimeStamp: ", mFrameTimeStamp);
        }
        // Updated on every frame, so the check always compares against the frame just before.
        mFrameTimeStamp = timeStamp;
        if (mEngineHandler != null) {
            mEngineHandler.onRemoteVideoFrameData(sourceId, streamType, yBuffer, yBufferSize, uvBuffer,
                width, height, stride, seq, timeStamp, frameType, refTimeStamp);
        } else {
            LogUtil2.i(TAG, " mEngineHandler IS NULL ");
        }
    }

    @Override
    public void onRemoteVideoPacketData(String userId, int streamType, byte[] data, int length) {
        LogUtil2.i(TAG, "接收到视频包数据回调：onRemoteVideoPacketData() ", " packet:",
            Arrays.toString(data), " streamType:", streamType, " length:", length);
        if (mStrategy != null) {
            mStrategy.onRemoteVideoPacketData(userId, streamType, data, length);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onRemoteVideoPacketData(userId, streamType, data, length);
        }
    }

    @Override
    public void onRemoteVideoStateChangedNotify(String userId, int streamType, int state, int reason) {
        LogUtil2.i(TAG, "远端视频流状态改变回调：onRemoteVideoStateChangedNotify() ", "  ", " streamType: ", streamType,
            " state: ", state, " reason: ", reason);
        if (mStrategy != null) {
            mStrategy.onRemoteVideoStateChangedNotify(userId, streamType, state, reason);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onRemoteVideoStateChangedNotify(userId, streamType, state, reason);
        }
    }

    @Override
    public void onTransportNetworkStatUpdate(String str) {
        // Only logged through filterRandom; not forwarded.
        LogUtil2.filterRandom("i", 30, TAG, " onTransportNetworkStatUpdate_quality: ", str);
    }

    @Override
    public void onWarning(int i, String str) {
        LogUtil2.i(TAG, "onWarning() :", " code:", i, " msg:", str);
        if (mStrategy != null) {
            mStrategy.onWarning(i, str);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onWarning(i, str);
        }
    }

    /**
     * Returns the native result directly, with no check of engine state.
     */
    public int startRemoteVideoStream(String remoteUserId, int streamType) {
        LogUtil2.i(TAG, "startRemoteVideoStream()：");
        return RTSAJni.startRemoteVideoStream(remoteUserId, streamType);
    }

    public int stopRemoteVideoStream(String remoteUserId, int streamType) {
        return RTSAJni.stopRemoteVideoStream(remoteUserId, streamType);
    }

    public RTSAUser getLocalUser() {
        return mLocalUser;
    }

    /**
     * Returns the live map itself, so a caller's changes affect this engine.
     */
    public Map<String, RTSAUser> getRemoteUsers() {
        return mRemoteUsers;
    }

    /**
     * With entries present, a null id throws from ConcurrentHashMap.get; an empty map returns null
     * for any id.
     */
    public RTSAUser getRemoteUser(String remoteUser) {
        if (!mRemoteUsers.isEmpty()) {
            return mRemoteUsers.get(remoteUser);
        } else {
            return null;
        }

    }

    public boolean getVideoIsReady() {
        return isVideoReady;
    }

    // 将受检异常原样抛出，供不声明异常的回调入口使用
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the original throwable, checked or not, propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
