/*
 * Base activity for the parking screens that ties the page to the shared parking state, the
 * Bluetooth link and the heartbeat. onCreate resets shared flags in VariableUtil, subscribes to
 * page-state changes, feeds INTERRUPT_ON_RESUME to the page state machine, lays out the screen and
 * reads the one-key park-out type and direction from the launching Intent. Each onResume restarts
 * the heartbeat and Bluetooth detection and may send the summon-direction command. Each onPause
 * stops them again, and a finishing page asks the service to stop parking unless it is handing
 * over to RDA. A HOME page state finishes the activity, optionally after a jump to RDA.
 */
package com.huawei.ads.rpacommon.rpa.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.command.Command;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.command.operation.RpaOperationCmd;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.command.summondir.SummonDirCmd;
import com.huawei.ads.rpacommon.heartbeat.BaseCounterPattern;
import com.huawei.ads.rpacommon.heartbeat.HeartbeatManager;
import com.huawei.ads.rpacommon.heartbeat.HeartbeatPattern;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;
import com.huawei.ads.rpacommon.utils.BackTickUtil;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;

/**
 * 泊车 Activity 父类
 *

 *
 */
public abstract class RpaActivityCommon extends FragmentActivity {

    /**
     * 退出时间 key
     */
    public static final String EXIT_TIME_MILLIS = "exitTimeMillis";

    private static final String TAG = "RpaActivityCommon";

    /**
     * 泊出（一键泊出）方向
     */
    public int oneKeyParkOutDirAction;

    /**
     * 泊出（一键泊出）类型
     */
    public String oneKeyParkOutType;

    /**
     * 是否第一次发送召车命令
     */
    public boolean isSendOneKeyCmdFirstTime = true;

    /**
     * Delay in milliseconds before finishing on HOME when the relay finished with the lock;
     * otherwise the finish is posted with no delay.
     */
    private static final long DELAY_TIME = 500L;

    /**
     * Exit time millis.
     */
    public long exitTimeMillis = 0L;

    /**
     * Bound to the main looper, so the delayed finish in handleRpaState runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * True unless a back press has just happened. onBackPressed clears it and every
     * onWindowFocusChanged sets it back, so focus lost because of the back press is not taken for
     * a pulled-down notification bar.
     */
    private boolean isNotificationBarPullDown = true;

    /**
     * 注册状态改变事件
     */
    public void addObserver() {
        // The observer is bound to this activity as its lifecycle owner, so page-state changes
        // reach handleRpaState only as the activity's lifecycle allows.
        CoreObserverManager.getInstance().getRpaPageState().observe(this, new Observer<RpaPageState>() {
            @Override
            public void onChanged(RpaPageState rpaPageState) {
                handleRpaState(rpaPageState);
            }
        });
    }

    /**
     * 绑定事件
     */
    public void bindListener() {
        // getBackId comes from the subclass; a layout without that view leaves the back button
        // unbound, which is logged as an error.
        View backView = findViewById(getBackId());
        if (backView == null) {
            AdsLogUtil.e(TAG, "bindListener backView is null");
            return;
        }
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the on-screen back button through the same logic as the hardware back
                // key.
                onBackPressed();
            }
        });
    }

    /**
     * confirm exit dialog.
     */
    public void confirmExitDialog() {

    }

    /**
     * 获取返回按钮 ID
     *
     * @return id
     */
    public abstract int getBackId();

    /**
     * 获取心跳策略，默认为{@link BaseCounterPattern}
     *
     * @return HeartbeatPattern
     */
    public HeartbeatPattern getHeartbeatPattern() {
        // Called from startOnResume, so a new pattern object is created on every resume;
        // subclasses override it to change the heartbeat.
        return new BaseCounterPattern();
    }

    /**
     * 获得配置标准的Resources对象，用于系统字体大小更改时获取大小不变的dp转px值
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any non-default font scale, for example 1.15 from the system settings, is replaced by
        // resources from a context built on a default Configuration, whose font scale is 1, so
        // scaled sizes do not grow.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources = createConfigurationContext(configuration).getResources();
        }
        return resources;
    }

    /**
     * 获取布局 ID
     *
     * @return int
     */
    public Integer getRpaLayout() {
        return R.layout.rpa_activity_common;
    }

    /**
     * 处理泊车状态改变
     *
     * @param rpaPageState 泊车页面通用状态
     */
    public void handleRpaState(RpaPageState rpaPageState) {
        // Only HOME is handled here; subclasses that override this method can handle other states.
        if (rpaPageState == RpaPageState.HOME) {
            long flag = 0L;
            // Example: when the relay finished with the lock, flag becomes 500 and the finish runs
            // half a second later; otherwise flag stays 0 and it runs on the next main-loop turn.
            if (VariableUtil.isIsRelayFinishWithLock()) {
                flag = DELAY_TIME;
            }
            // 回到主页后退出页面，需要时先跳转 RDA
            mHandler.postDelayed(() -> {
                if (VariableUtil.isIsJumpRda()) {
                    jumpToRda();
                }
                // Because the RDA flag is still set when this finish leads to onPause, the page
                // then skips sendRpaStop and keeps the RPA-page flag.
                finish();
            }, flag);
        }
    }

    /**
     * 初始化命令工具
     */
    public void initCommandUtil() {

    }

    /**
     * 召车（一键泊出），初始化召车类型，方向
     */
    public void initOneKeyParkOut() {
        Intent intent = getIntent();
        oneKeyParkOutType = intent.getStringExtra("type");
        // Missing extras give a null type and SummonDir.UNKNOWN's value for the direction. Both
        // are also stored in VariableUtil for other classes.
        oneKeyParkOutDirAction = intent.getIntExtra("action",
                SummonDir.UNKNOWN.getValue());
        VariableUtil.setOneKeyParkOutType(oneKeyParkOutType);
        VariableUtil.setOneKeyParkOutDirAction(oneKeyParkOutDirAction);
    }

    /**
     * 初始化界面
     *
     * @param savedInstanceState 界面状态数据
     */
    public void initView(Bundle savedInstanceState) {
        setContentView(getRpaLayout());

        // The UI size adjustment made here is undone in onPause once the activity is finishing.
        DisplayUtil.adjustUiSize(new WeakReference<>(this));
        setStatusBar();

        // Rendering needs either a known car type or a non-empty project code. With neither, the
        // activity finishes without calling initCommandUtil or renderUI.
        if (VariableUtil.getCarType() != null
                || !TextUtils.isEmpty(VariableUtil.projectCode)) {
            initCommandUtil();
            renderUI(savedInstanceState);
        } else {
            AdsLogUtil.e(RpaActivityCommon.TAG, "cannot get carType");
            finish();
        }
    }

    /**
     * 跳转到 RDA
     */
    public void jumpToRda() {

    }

    /**
     * 返回键默认监听器
     */
    @Override
    public void onBackPressed() {
        AdsLogUtil.d(TAG, "onBackPressed");
        isNotificationBarPullDown = false;
        // An EPA session and an inactive session both go to the state machine as
        // INTERRUPT_BTN_BACK. A non-EPA session that is active instead pauses parking and leaves
        // the exit question to the subclass's dialog.
        if (CoreObserverManager.getInstance().isApaActive()) {
            if (RpaState.isEpa()) {
                RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
            } else {
                sendCmdPauseCmd();
                confirmExitDialog();
            }
        } else {
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsLogUtil.i(TAG, "onCreate");
        // Registers the application and this activity with ContextUtil before the steps below run.
        ContextUtil.setApplication(getApplication());
        ContextUtil.setActivity(this);
        // Clears flags left by an earlier page, so an old RDA jump or lock-relay finish does not
        // change this page's pause or HOME handling.
        VariableUtil.setIsJumpRda(false);
        VariableUtil.setIsRelayFinishWithLock(false);
        // Starts the page with an empty command queue.
        CommandUtils.getInstance().clearCommandQueue();
        // 防止锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        addObserver();

        final RpaPageFsm rpaPageFsm = RpaPageFsm.getInstance();
        rpaPageFsm.exeRpaPageFsm(RpaPageAction.INTERRUPT_ON_RESUME);

        BluetoothManager.getInstance().setBluetoothStatus(BluetoothStatus.CONNECTED);

        initView(savedInstanceState);

        VariableUtil.setIsRpaPage(true);

        // The type and direction are read after initView but before onResume, where
        // sendSelectedSummonDirCmd uses them.
        initOneKeyParkOut();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Re-arms the one-time summon-direction send.
        isSendOneKeyCmdFirstTime = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        AdsLogUtil.i(TAG, "DEBUG_onPause");
        // Runs on every pause, not only when finishing, so the heartbeat and detection stop
        // whenever the page leaves the foreground.
        parkPause();

        if (isFinishing()) {
            DisplayUtil.restoreUiSize(new WeakReference<>(this));
        }

        // Jumping to RDA keeps the parking session running. Only a finish without that jump clears
        // the RPA-page flag and tells the service to stop.
        if (isFinishing() && !VariableUtil.isIsJumpRda()) {
            VariableUtil.setIsRpaPage(false);
            sendRpaStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsLogUtil.i(TAG, "onResume");
        startOnResume();
        bindListener();
        sendSelectedSummonDirCmd();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Subclasses can read this value back from the saved Bundle under EXIT_TIME_MILLIS after
        // recreation.
        outState.putLong(EXIT_TIME_MILLIS, exitTimeMillis);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only logs, and only when focus is lost while parking runs and no back press came just
        // before. The flag is set back to true after every focus change.
        if (isNotificationBarPullDown && CoreObserverManager.getInstance().isApaRunning()
                && !hasFocus) {
            AdsLogUtil.d(TAG, "DEBUG_current window lose focus send RPA_CMD_PAUSE");
        }
        isNotificationBarPullDown = true;
    }

    /**
     * 泊车页面失去焦点
     */
    public void parkPause() {
        // The back tick is started only for a running non-EPA park. Bluetooth detection and the
        // heartbeat are stopped in every case, which startOnResume reverses.
        if (CoreObserverManager.getInstance().isApaRunning()) {
            if (!RpaState.isEpa()) {
                BackTickUtil.getInstance().start(this);
            }
        }
        BluetoothManager.getInstance().setNeedDetect(false);
        BluetoothManager.getInstance().removeDetect();
        AdsLogUtil.d(TAG, "DEBUG_stop Heartbeat");
        HeartbeatManager.getInstance().stopHeartbeat();
    }

    /**
     * 初始化界面，加载页面
     *
     * @param savedInstanceState 界面状态数据
     */
    public void renderUI(Bundle savedInstanceState) {

    }

    /**
     * 发送暂停泊车命令
     */
    public void sendCmdPauseCmd() {
        // Looks up the command registered under this key and casts it to RpaOperationCmd, then
        // sends the pause operation code.
        RpaOperationCmd rpaOperateCmd = (RpaOperationCmd) CommandUtils.getInstance()
                .getCommand("bleReqtPolicyInfo");
        rpaOperateCmd.sendCommand(RpaOperation.RPA_CMD_PAUSE.getValue(), 3);
    }

    /**
     * 发送持续性命令
     *
     * @param data 数据
     */
    public void sendContinuous(byte[] data) {

    }

    /**
     * 通知服务停止泊车
     */
    public void sendRpaStop() {
        final AdsRpaInterface adsRpaInterface = VariableUtil.getAdsRpaInterface();
        if (adsRpaInterface != null) {
            // Nothing is sent when no service interface has been set.
            adsRpaInterface.sendRpaStop(null);
        }
    }

    /**
     * 发送召车（一键泊出）方向命令
     */
    public void sendSelectedSummonDirCmd() {
        if (!isSendOneKeyCmdFirstTime) {
            AdsLogUtil.i(TAG, "not send one key cmd because its not first time");
            return;
        }
        // Both a null lookup result and UNKNOWN fall back to PERPENDICULAR_STRAIGHT, as for an
        // Intent without the action extra.
        SummonDir summonDir = SummonDir.getEnum(oneKeyParkOutDirAction);
        if (summonDir == null || SummonDir.UNKNOWN.equals(summonDir)) {
            summonDir = SummonDir.PERPENDICULAR_STRAIGHT;
        }
        // Only the RPA_READY type sends. For any other type the flag stays set and each later
        // resume checks again. The flag is cleared even when the registered command is not a
        // SummonDirCmd and nothing was sent.
        if ("RPA_READY".equals(oneKeyParkOutType)) {
            Command command = CommandUtils.getInstance().getCommand("bleParkDirSel");
            if (command instanceof SummonDirCmd) {
                ((SummonDirCmd) command).sendCommand(summonDir);
            }
            isSendOneKeyCmdFirstTime = false;
            AdsLogUtil.i(TAG, "send one key summon dir command success");
        }
    }

    /**
     * 变更蓝牙状态
     *
     * @param bluetoothStatus 蓝牙连接状态
     */
    public final void setBluetoothStatus(BluetoothStatus bluetoothStatus) {
        AdsLogUtil.d(TAG, "parseBlueStatus " + bluetoothStatus);
        BluetoothManager.getInstance().setBluetoothStatus(bluetoothStatus);
    }

    /**
     * 设置顶部状态栏是否可下拉
     *
     * @param notificationBarPullDown 顶部状态栏是否可下拉
     */
    public void setIsNotificationBarPullDown(boolean notificationBarPullDown) {
        isNotificationBarPullDown = notificationBarPullDown;
    }

    /**
     * 设置状态栏
     */
    public void setStatusBar() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // 两个flag组合为8194，表示浅色状态栏，且隐藏导航栏
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // 需要设置这个flag才能调用setStatusBarColor来设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * onResume 启动操作
     */
    public void startOnResume() {
        // Stops the back tick that parkPause may have started, and stops any running heartbeat
        // before starting a new one with the current pattern. Bluetooth detection is enabled last.
        BackTickUtil.getInstance().stop();
        BluetoothManager.getInstance().removeDetect();
        HeartbeatManager.getInstance().stopHeartbeat();
        HeartbeatManager.getInstance().startUpHeartbeat(getHeartbeatPattern());
        BluetoothManager.getInstance().setNeedDetect(true);
    }
}
