/*
 * Manages one WebSocket session for parking commands: incoming frames go through WsMessageListener
 * to the view model and AvpMsgDispatcher, and outgoing requests are serialized with Gson and
 * handed to the view model's sendUAvpMsg. The constructor registers the listener with
 * WebSocketHelper, creates the dispatcher, fetches the view model scoped to the owner and binds a
 * lifecycle observer on the main thread. That observer starts a check-message timer on resume and
 * stops it on pause. A periodic command path keeps one mutable NewAvpInstructionReq and a resend
 * timer that updateAckInfo stops once a matching vehicle ack arrives; onCleared stops that timer
 * and drops the shared references.
 */
package com.huawei.ads.uavp.servicecommon;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.huawei.ads.embed.Clearable2;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapWebSocketListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.TimedMessage;
import com.huawei.ads.embed.ViewModelExt;
import com.huawei.ads.embed.WebSocketHelper;
import com.huawei.ads.embed.AvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpInstructionCmd;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpInstructionReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.DciHeader;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.NewAvpInstructionReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpMsgRecordReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;

import app.core.LogUtils2;
import okhttp3.Response;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.UUID;

/**
 * webSocket管理类
 */
public class WebSocketManager implements Clearable2 {
    private static final String TAG = "WebSocketManager";

    /**
     * Period passed to the check-message timer; when it completes, mWsListener receives a
     * TimedMessage with null content unless a qualifying frame stopped the timer first.
     */
    private static final long COUNT_PERIOD = 8000;

    /**
     * Fixed event id and trigger cause placed in every UAvpMsgRecordReq that sendDdiRecord builds.
     */
    private static final long DDI_EVENT_ID = 10000L;

    private static final int DDI_TRIGGER_CAUSE = 0XFE;

    /**
     * Resend period of mPhoneCommandTimer, which repeats mNewAvpInstructionReq until an ack or a
     * new start stops it.
     */
    private static final long COMMAND_PERIOD = 500L;

    /**
     * Largest accepted age in milliseconds of a vehicle ack, measured as the current time minus
     * the ack header stamp.
     */
    private static final long MAX_ALLOW_TIME = 5000L;

    /**
     * Created on each resume and set to null once stopped, either on pause or when a frame outside
     * the filtered topics arrives.
     */
    private CountTimer mCheckMessageTimer;

    /**
     * At most one resend timer is held, because startPhoneCommandTimer stops the previous one
     * before building a new one.
     */
    private CountTimer mPhoneCommandTimer;

    private final Gson mGson;

    /**
     * Scoped to the lifecycle owner and possibly null after lookup or onCleared, so most methods
     * check it before sending.
     */
    private WebSocketViewModel mViewModel;

    /**
     * Caller's listener; it receives onOpen and the null-content timeout message from the
     * check-message timer.
     */
    private MapWebSocketListener mWsListener;

    private AvpMsgDispatcher mMsgDispatcher;

    /**
     * Selects the room-join topic in sendNotifyCarJoinRoom and is also passed to the view model.
     */
    private boolean useRtc;

    /**
     * Single request object reused across periodic commands: created on the first periodic send,
     * then overwritten by setOperation, and its header seq, stamp and uuid are changed in place by
     * the resend timer and updateAckInfo.
     */
    private NewAvpInstructionReq mNewAvpInstructionReq;

    /**
     * 构造函数
     *
     * @param owner 生命周期拥有者，如Activity
     */
    public WebSocketManager(@NonNull LifecycleOwner owner, AvpMsgDispatcher.MsgListener msgListener,
                            MapWebSocketListener wsListener, boolean useRtc) {
        this.useRtc = useRtc;
        mGson = new Gson();

        // 注册WebSocket消息监听
        WebSocketHelper.setWsMessageListener(new WsMessageListener());

        // 将回调业务侧的listener进行初始化
        mMsgDispatcher = new AvpMsgDispatcher(msgListener);
        // A null view model is only logged, and construction carries on; later calls then log and
        // return early.
        mViewModel = ViewModelExt.getViewModel(owner, WebSocketViewModel.class);
        if (mViewModel != null) {
            mViewModel.setMsgListener(msgListener);
            mViewModel.setUseRtc(useRtc);
        } else {
            LogUtil2.e(TAG, "mViewModel is null");
        }
        mWsListener = wsListener;

        // 绑定生命周期拥有者
        bindLifecycleOwner(owner);
    }

    /**
     * 注册生命周期观察者
     *
     * @param owner 生命周期拥有者
     */
    private void bindLifecycleObserver(LifecycleOwner owner) {
        // The anonymous observer handles only pause, resume and destroy, and removes itself on
        // destroy so the owner no longer references it.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
                lifecycleOwner.getLifecycle().removeObserver(this);
                DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                LogUtil2.i(TAG, "DefaultLifecycleObserver onPause");
                // Pausing notifies the view model, clears its watchdog timer and stops the check
                // timer, so no timeout message is delivered while the owner is paused.
                if (mViewModel != null) {
                    mViewModel.onActivityPause();
                    mViewModel.clearWsDogTimer();
                }
                stopCheckMessageTimer();
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                LogUtil2.i(TAG, "DefaultLifecycleObserver onResume");
                if (mViewModel != null) {
                    mViewModel.onActivityResume();
                }
                // Each resume builds a new check timer, so the timeout window restarts from zero
                // after every return to the foreground.
                startCheckMessageTimer();
                DefaultLifecycleObserver.super.onResume(owner);
            }
        });
    }

    /**
     * Parses dataStr as a JSON object into a map and logs its index entry with the account id
     * anonymized; any parse error is caught and only logged, so sendNewPhoneCommand carries on
     * regardless.
     */
    private static void logProtectDataStrIndexValue(Object dataStr, String accountId) {
        try {
            Type type = new TypeToken<Map<String, Object>>() { }.getType();
            Gson gson = new Gson();
            Map<String, Object> map = gson.fromJson(dataStr.toString(), type);
            if (map != null && map.containsKey("index")) {
                LogUtil2.i(
                    TAG,
                    "sendNewPhoneCommand protectData accountId => ",
                    LogUtil2.anonymizeString(accountId),
                    " | index => ", map.get("index")
                );
            }
        } catch (Exception exception) {
            LogUtil2.e(TAG, LogUtils2.concatExceptionString("logProtectDataStrIndexValue json cast failed, ex=", exception));
        }
    }

    private void startCheckMessageTimer() {
        LogUtil2.i(TAG, "startCheckMessageTimer()");
        // Built with a count of 1, an 8000 period and auto start; the onDone callback is what
        // signals to mWsListener that no qualifying frame arrived in time.
        mCheckMessageTimer = CountTimer.builder()
            .setListener(
                new CountTimer.TimerListener() {
                    @Override
                    public void onDone(CountTimer timer) {
                        if (mWsListener != null) {
                            mWsListener.onMessage(new TimedMessage<>(null));
                        }
                    }
                }
            )
            .setCount(1)
            .setPeriod(COUNT_PERIOD)
            .setAuto(true)
            .build();
    }

    /**
     * Every close, closing and failure callback first checks getStopSendHeartBeat and returns when
     * it is set, so a deliberately stopped session does not reach onWsError.
     */
    public class WsMessageListener implements MapWebSocketListener {
        private WsMessageListener() {
        }

        /**
         * Both onClosed and onClosing call onWsError, so one shutdown may report the error twice.
         */
        @Override
        public void onClosed(int code, @NonNull String reason) {
            LogUtil2.i(TAG, "WS onClosed code = ", code, " reason = ", reason);
            if (mViewModel != null && mViewModel.getStopSendHeartBeat()) {
                return;
            }
            if (mViewModel != null) {
                mViewModel.onWsError();
            }
        }

        @Override
        public void onClosing(int code, @NonNull String reason) {
            LogUtil2.i(TAG, "WS onClosing code = ", code, " reason = ", reason);
            if (mViewModel != null && mViewModel.getStopSendHeartBeat()) {
                return;
            }
            if (mViewModel != null) {
                mViewModel.onWsError();
            }
        }

        /**
         * Returns before the KPI report when the view model is null or the heartbeat is stopped,
         * so connect failures are reported to the dispatcher only on an active session.
         */
        @Override
        public void onFailure(@NonNull Throwable t, @Nullable Response response) {
            LogUtil2.e(TAG, "WS connect onFailure = ", t.getMessage());
            if (mViewModel == null) {
                return;
            }

            if (mViewModel.getStopSendHeartBeat()) {
                return;
            }

            LogUtil2.e(TAG, "WS connect onFailure mViewModel.getSendHeartBeat() = ", mViewModel.getStopSendHeartBeat());
            if (mViewModel != null) {
                mViewModel.onWsError();
            }

            if (mMsgDispatcher != null) {
                mMsgDispatcher.kpiReportWsConnectErrorState(t, response);
            }
        }

        @Override
        public void onMessage(@NonNull TimedMessage<String> message) {
            // A stopped heartbeat also ends the check timer, so no timeout fires after the session
            // is intentionally stopped.
            if (mViewModel != null && mViewModel.getStopSendHeartBeat()) {
                stopCheckMessageTimer();
                return;
            }

            if (mViewModel != null) {
                mViewModel.onMessage();
            }

            String msgStr = message.getContent();
            // Frames containing "receive client" or "AVP.DRIVING.CACHE", and frames with null
            // content, leave the timer running; for example, if only cache frames arrive for 8000,
            // mWsListener still gets the timeout message.
            if (msgStr != null && !(msgStr.contains("receive client") || msgStr.contains("AVP.DRIVING.CACHE"))) {
                stopCheckMessageTimer();
            }

            if (mMsgDispatcher == null) {
                LogUtil2.e(TAG, "onMessage mMsgDispatcher is null");
                return;
            }
            // Every frame reaches the dispatcher, including the ones that did not stop the check
            // timer.
            mMsgDispatcher.parseAvpInstruction(message);
        }

        @Override
        public void onOpen(@NonNull Response response) {
            LogUtil2.i(TAG, "WS onOpen");
            // View model open state is reset before onWsOpen, then the caller is notified, and
            // only then is the connect success KPI reported.
            if (mViewModel != null) {
                mViewModel.initWsOpenState();
                mViewModel.onWsOpen();
            }

            if (mWsListener != null) {
                mWsListener.onOpen(response);
            } else {
                LogUtil2.e(TAG, "onOpen mWsListener is null");
            }

            if (mMsgDispatcher != null) {
                mMsgDispatcher.kpiReportWsConnectSuccessState();
            } else {
                LogUtil2.e(TAG, "onOpen mMsgDispatcher is null");
            }
        }
    }

    /**
     * 在主线程注册生命周期观察者
     *
     * @param owner 生命周期拥有者，如Activity
     */
    public final void bindLifecycleOwner(@NonNull LifecycleOwner owner) {
        // Lifecycle observers are added on the main thread, since AndroidX LifecycleRegistry
        // requires addObserver to run there.
        ThreadUtils.runOnMain(() -> bindLifecycleObserver(owner));
    }

    public void closeWebSocketWhenLeaveVPD() {
        if (mViewModel == null) {
            LogUtil2.e(TAG, "closeWebSocketWhenLeaveVPD mViewModel is null");
            return;
        }

        mViewModel.closeWss();
    }

    public void closeHeartBeat() {
        if (mViewModel == null) {
            LogUtil2.e(TAG, "closeHeartBeat mViewModel is null");
            return;
        }

        // The finish flag is set before the heartbeat shuts down; restartHeartBeat resets it to
        // false before restarting.
        mViewModel.setFinish(true);
        mViewModel.shutDownHeartBeat();
    }

    public void restartHeartBeat() {
        if (mViewModel == null) {
            LogUtil2.e(TAG, "restartHeartBeat mViewModel is null");
            return;
        }

        mViewModel.setFinish(false); // 先重置为false，再重启
        mViewModel.restartHeartBeat();
    }

    public void restartWebSocketWhenEnterVPD() {
        if (mViewModel == null) {
            LogUtil2.e(TAG, "restartWebSocketWhenEnterVPD mViewModel is null");
            return;
        }

        mViewModel.openWss();
    }

    /**
     * Wraps the record request in an AvpMsgDto with the DDI topic and the caller's timestamp; it
     * returns false when the view model is null, otherwise the result of sendUAvpMsg.
     */
    public boolean sendDdiRecord(long timeStamp, String ddiTriggerScene) {
        LogUtil2.i(TAG, "sendDdiRecord timeStamp:", timeStamp + " ddiTriggerScene=" + ddiTriggerScene);
        JsonElement sendDdiRecordReq = mGson.toJsonTree(new UAvpMsgRecordReq(
            DDI_EVENT_ID,
            DDI_TRIGGER_CAUSE,
            ddiTriggerScene
        ));
        AvpMsgDto unifyMsg = new AvpMsgDto("AVP.DDI.EVENT.TRIGGER", sendDdiRecordReq, timeStamp);
        return mViewModel != null && mViewModel.sendUAvpMsg(mGson.toJson(unifyMsg));
    }

    /**
     * 发送停车请求的信息
     *
     * @param reqNo 请求信息内容
     */
    public void sendParkRequestConfigCommand(String reqNo) {
        if (mViewModel == null) {
            LogUtil2.e(TAG, "sendParkRequestConfigCommand ParkingSlotV2 mViewModel is null");
            return;
        }
        // Sends once and ignores the send result, unlike sendDdiRecord.
        mViewModel.sendUAvpMsg(mGson.toJson(new AvpInstructionCmd(
            "AVP.PARK.REQUEST",
            reqNo
        )));
    }

    /**
     * 发送车辆加入房间的通知消息
     */
    public boolean sendNotifyCarJoinRoom() {
        // For example, with useRtc true the topic is AVP.RTC.OPEN, otherwise AVP.VIDEO.OPEN; both
        // send a request with no payload.
        if (useRtc) {
            return mViewModel != null
                && mViewModel.sendUAvpMsg(mGson.toJson(new AvpInstructionReq("AVP.RTC.OPEN", null)));
        }
        return mViewModel != null
            && mViewModel.sendUAvpMsg(mGson.toJson(new AvpInstructionReq("AVP.VIDEO.OPEN", null)));
    }

    /**
     * 发送指令
     *
     * @param command      指令
     * @param protectBean  保护数据与签名信息
     * @param isUpdateSend 是否以新指令格式周期发送
     */
    public void sendNewPhoneCommand(int command, Map<String, Object> protectBean, boolean isUpdateSend) {
        LogUtil2.i(TAG, "sendMsg sendNewPhoneCommand => command = ", command, ", isNewPhoneCommand = ", isUpdateSend);
        // A null map or a missing key falls back to an empty string, so the toString calls below
        // never run on null.
        Object protectDataStrObj = protectBean != null ? protectBean.get("protectDataStr") : null;
        Object protectDataStr = protectDataStrObj != null ? protectDataStrObj : "";

        Object signInfoObj = protectBean != null ? protectBean.get("signInfo") : null;
        Object signInfo = signInfoObj != null ? signInfoObj : "";

        // A new request id is generated on each call, including each replacement of the periodic
        // request.
        String requestId = UUID.randomUUID().toString();
        String accountId = UAvpConfig.getInstance().getAccountId();

        logProtectDataStrIndexValue(protectDataStr, accountId);

        // command为1或3时，isApp置0，否则置1
        int isApp;
        // For example, command 1 or 3 gives isApp 0, while command 2 gives isApp 1.
        if (command == 1 || command == 3) {
            isApp = 0;
        } else {
            isApp = 1;
        }
        // The periodic path only stores the request and starts the timer; the timer sends it, so a
        // null view model leaves it stored but unsent.
        if (isUpdateSend) {
            if (mNewAvpInstructionReq == null) {
                mNewAvpInstructionReq = new NewAvpInstructionReq(
                    command,
                    protectDataStr.toString(),
                    signInfo.toString(),
                    System.currentTimeMillis(),
                    requestId,
                    accountId,
                    isApp
                );
            } else {
                mNewAvpInstructionReq.setOperation(
                    command,
                    protectDataStr.toString(),
                    signInfo.toString(),
                    System.currentTimeMillis(),
                    requestId,
                    accountId,
                    isApp
                );
            }
            startPhoneCommandTimer();
        } else if (mViewModel != null) {
            mViewModel.sendUAvpMsg(mGson.toJson(new AvpInstructionReq(
                "AVP.PARKING.COMMAND.SING",
                command,
                protectDataStr.toString(),
                signInfo.toString(),
                System.currentTimeMillis(),
                requestId,
                accountId
            )));
        }
    }

    /**
     * Called both for new commands and by updateAckInfo; because the old timer is stopped first,
     * the newest state of mNewAvpInstructionReq is always the one repeated.
     */
    private void startPhoneCommandTimer() {
        stopPhoneCommandTimer();
        if (mViewModel == null) {
            LogUtil2.e(TAG, "startPhoneCommandTimer mViewModel is null");
            return;
        }

        mPhoneCommandTimer = CountTimer.builder()
            .setListener(
                new CountTimer.TimerListener() {
                    @Override
                    public void onInitialized(CountTimer timer) {
                        if (mViewModel == null) {
                            LogUtil2.e(TAG, "mPhoneCommandTimer onInitialized mViewModel is null");
                            return;
                        }
                        // Sends the request once with its current seq as soon as the timer is set
                        // up, before the first count.
                        LogUtil2.i(TAG, "onInitialized seq = ", mNewAvpInstructionReq.getPayload().getHeader().getSeq());
                        mViewModel.sendUAvpMsg(mGson.toJson(mNewAvpInstructionReq));
                    }

                    @Override
                    public void onCount(@NonNull CountTimer timer, int mills) {
                        if (mViewModel == null) {
                            LogUtil2.e(TAG, "mPhoneCommandTimer onCount mViewModel is null");
                            return;
                        }

                        // Each resend refreshes the stamp and increments seq in place, so a
                        // request first sent with seq n goes out next as n+1, then n+2.
                        mNewAvpInstructionReq.getPayload().getHeader().setStamp(System.currentTimeMillis());
                        mNewAvpInstructionReq.getPayload().getHeader().setSeq(mNewAvpInstructionReq.getPayload().getHeader().getSeq() + 1);
                        LogUtil2.i(TAG, "onCount seq = ", mNewAvpInstructionReq.getPayload().getHeader().getSeq());
                        mViewModel.sendUAvpMsg(mGson.toJson(mNewAvpInstructionReq));
                    }
                }
            )
            .setCount(-1)
            .setPeriod(COMMAND_PERIOD)
            .setAuto(true)
            .build();
    }

    /**
     * 发送确认指令
     *
     * @param confirmCommand 确认选车的指令
     */
    public void sendConfirmCommand(String confirmCommand) {
        LogUtil2.i(TAG, "sendConfirmCommand instruction = ", confirmCommand);
        if (mViewModel == null) {
            LogUtil2.e(TAG, "sendConfirmCommand mViewModel is null");
            return;
        }
        // The confirm string is used as the instruction topic itself, with no payload.
        mViewModel.sendUAvpMsg(mGson.toJson(new AvpInstructionReq(confirmCommand, null)));
    }

    public void updateAckInfo(VehicleAckDto vehicleAckDto) {
        if (vehicleAckDto == null || vehicleAckDto.getHeader() == null) {
            LogUtil2.i(TAG, "updateAckInfo vehicleAck invalid!");
            return;
        }
        // For example, an ack whose stamp is 6000 ms old is ignored, while one 4000 ms old goes on
        // to the uuid check.
        DciHeader vehicleAckHeader = vehicleAckDto.getHeader();
        // 超过5sack不更新
        if (System.currentTimeMillis() - vehicleAckHeader.getStamp() > MAX_ALLOW_TIME) {
            LogUtil2.i(TAG, "updateAckInfo time > 5s ");
            return;
        }
        if (mNewAvpInstructionReq == null
            || mNewAvpInstructionReq.getPayload() == null
            || mNewAvpInstructionReq.getPayload().getHeader() == null) {
            LogUtil2.i(TAG, "updateAckInfo mNewAvpInstructionReq invalid!");
            return;
        }
        // Only an ack carrying the uuid of the request currently being repeated is handled; acks
        // for replaced or earlier requests fall through.
        NewAvpInstructionReq.NewPayload payload = mNewAvpInstructionReq.getPayload();
        DciHeader payloadHeader = payload.getHeader();
        // ack 的uuid不等于上行的uuid，不做处理
        if (!TextUtils.equals(vehicleAckHeader.getUuid(), payloadHeader.getUuid())) {
            LogUtil2.i(TAG, "updateAckInfo dciHeader and payLoadHeader uuid are not equal");
            return;
        }
        // A matching ack ends resending whatever the cmdType; only cmdType 0 starts it again
        // below.
        stopPhoneCommandTimer();
        // cmdType为0时，seq置0，更新stamp和uuid，cmdType置3后重新周期发送
        if (payload.getCmdType() == 0) {
            // A fresh uuid is set, so acks for the cmdType 0 phase no longer match, and the
            // restarted timer sends the cmdType 3 request from seq 0.
            payloadHeader.setSeq(0);
            payloadHeader.setStamp(System.currentTimeMillis());
            payloadHeader.setUuid(UUID.randomUUID().toString());
            payload.setCmdType(3);
            startPhoneCommandTimer();
        }
    }

    /**
     * Safe to call repeatedly; the field is set to null after finish, so a second call does
     * nothing.
     */
    public void stopPhoneCommandTimer() {
        if (mPhoneCommandTimer != null) {
            mPhoneCommandTimer.finish();
            mPhoneCommandTimer = null;
        }
    }

    /**
     * Same idempotent pattern as stopPhoneCommandTimer, also called from onMessage and the pause
     * callback.
     */
    public void stopCheckMessageTimer() {
        if (mCheckMessageTimer != null) {
            LogUtil2.i(TAG, "stopCheckMessageTimer()");
            mCheckMessageTimer.finish();
            mCheckMessageTimer = null;
        }
    }

    /**
     * 开启或停止发送版本通知
     *
     * @param isStartSend 是否开启发送
     */
    public void startSendVersionNotify(Boolean isStartSend) {
        // Passes the flag straight to the view model, with no null check on mViewModel.
        mViewModel.startSendVersionNotify(isStartSend);
    }

    @Override
    public void onCleared() {
        // The resend timer is stopped and the references are dropped, so callbacks that still
        // arrive through the listener registered with WebSocketHelper find null fields and mostly
        // return early.
        Clearable2.super.onCleared();
        stopPhoneCommandTimer();
        mViewModel = null;
        mWsListener = null;
        mMsgDispatcher = null;
    }
}
