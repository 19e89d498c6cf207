/*
 * Base activity for a remote-drive page. On creation it sets up the window, command utilities and
 * stop messages, then installs three fragments that subclasses supply and subscribes to live data
 * for page state, pause, cancel, unavailability and remaining distance. Pause, cancel and
 * remaining-distance events write pauseReason and then feed DRIVE_STOP_BY_CAR to the page state
 * machine. handleRdaPageState records each new page state and acts on it, choosing a stop dialog
 * from pauseReason or starting or stopping drive commands. Closing the page restores the UI scale
 * and sends an RPA stop.
 */
package com.huawei.ads.rpacommon.rda.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.RealTimeData;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.driveoperation.DriveCmd;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.StopPauseReason;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.ui.rdabase.RdaBaseCommonFragment;
import com.huawei.ads.rpacommon.rda.ui.rdacar.RdaCarCommonFragment;
import com.huawei.ads.rpacommon.rda.ui.rdactrl.RdaCtrlCommonFragment;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.rpacommon.version.MdcVersion;
import com.huawei.ads.rpacommon.version.VersionFeatureUtils;
import com.huawei.releaseadssdk.R;

import app.core.CommandUpdateTask;
import app.core.RdaStateObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses provide the dialogs, the command utility setup and the three fragments; this class
 * holds the shared stop-reason state and the reactions to vehicle events.
 */
public abstract class RdaActivityCommonBase extends RdaActivityCommon {
    private static final String TAG = "RdaActivityCommonBase";

    private static final long EXIT_CONFORM_TIME_MS = 2000;

    /**
     * Delay in milliseconds between sending the exit command in stopRdaCommand and posting the
     * follow-up CommandUpdateTask.
     */
    private static final long DELAY_TIME = 300;

    /**
     * When true, entering STANDBY may open confirmRdaDialog; standByHandler clears it on every
     * STANDBY, so it applies to one standby at most.
     */
    public boolean isNeedRpaConfirm = false;

    public RdaCtrlCommonFragment mRdaCtrlFragment;

    public RdaBaseCommonFragment mRdaBaseFragment;

    public RdaCarCommonFragment mRdaCarFragment;

    public RdaPageState currentPageState;

    /**
     * Shared between the event handlers, which write it before firing DRIVE_STOP_BY_CAR, and
     * showRdaStopDialog, which reads it to pick the message; standByHandler resets it to NORMAL.
     */
    public StopPauseReason pauseReason = StopPauseReason.NORMAL;

    /**
     * Last strictly positive remaining distance seen while driving, kept so that a later zero
     * reading can be judged as a real end or a sudden drop.
     */
    public float tempRemainDistance;

    /**
     * Stop message for each reason that uses the generic one-button dialog; filled once in
     * initData.
     */
    private final Map<StopPauseReason, String> stopDialogMap = new HashMap<>();

    /**
     * Bound to the main looper, so the delayed task in stopRdaCommand runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by handleRdaPageState when STOP_BY_CAR follows FORWARD; at most one of this flag and
     * isMayBackwardIgnore is true.
     */
    public boolean isMayForwardIgnore = false;

    public boolean isMayBackwardIgnore = false;

    /**
     * Forced to false in setShowRdaBarrierConfirm during onCreate unless a subclass overrides that
     * method; only stopByBarrierDialog reads it.
     */
    public boolean isShowRdaBarrierConfirm = false;

    /**
     * Outcome flags of handleRemainDistance, cleared at the start of each update received while
     * driving.
     */
    public boolean isReallyReachDistanceLimit = false;

    public boolean isRemainDistanceChangedUnnormal = false;

    /**
     * Displays the rda confirmation dialog box.
     */
    public abstract void confirmRdaDialog();

    /**
     * Displays the rda interruption dialog box.
     *
     * @param message message
     * @param rdaPageAction rdaPageAction
     */
    public abstract void stopDialogOneBtn(String message, RdaPageAction rdaPageAction);

    /**
     * Displays the exit confirmation dialog box.
     */
    public abstract void confirmExitDialog();

    /**
     * Initialize the data receiving and sending component.
     */

    public abstract void initCommandUtil();

    /**
     * Initialize the fragments on the page.
     */
    public abstract void initFragment();

    /**
     * Get rdaLayout.
     *
     * @return int Layout Id
     */
    public Integer getRdaLayout() {
        // Subclasses may override this to use another layout, but renderUI still expects the three
        // fragment container ids.
        return R.layout.rda_activity_common;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsLogUtil.i(TAG, "onCreate releaseTime: ");
        // Set layout
        setContentView(getRdaLayout());
        // Set status bar style
        setStatusBar();
        // Set the status of devices and views.
        initView();
        // Adjust the system zoom scale.
        DisplayUtil.adjustUiSize(new WeakReference<>(this));
        // Load and render the fragments.
        renderUI(savedInstanceState);
        // Init observer
        observeLiveData();
        // Set whether to display the rda parking confirmation dialog box.
        setShowRdaBarrierConfirm();
        // Set isRpaPage to true
        VariableUtil.setIsRpaPage(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dispatch Rpa Pause Message.
     *
     * @param rdaActivity rdaActivity
     * @param rpaPauseMessage rpaPauseMessage
     */
    public static void dispatchRpaPauseMsg(RdaActivityCommonBase rdaActivity, RpaPause rpaPauseMessage) {
        // These static entry points let code that only holds an activity reference reach the
        // private handlers below.
        rdaActivity.handleRpaPause(rpaPauseMessage);
    }

    /**
     * Dispatch Rpa Cncl Message.
     *
     * @param rdaActivity rdaActivity
     * @param rpaCnclMessage rpaCnclMessage
     */
    public static void dispatchRpaCnclMsg(RdaActivityCommonBase rdaActivity, RpaCncl rpaCnclMessage) {
        rdaActivity.handleRpaCncl(rpaCnclMessage);
    }

    /**
     * Dispatch Rpa FctUnavl Message.
     *
     * @param rdaActivity rdaActivity
     * @param fctUnavlMessage fctUnavlMessage
     */
    public static void dispatchRpaFctUnavlMsg(RdaActivityCommonBase rdaActivity, FctUnavl fctUnavlMessage) {
        rdaActivity.handleRpaFctUnavl(fctUnavlMessage);
    }

    /**
     * Dispatch Remain Distance.
     *
     * @param rdaActivity rdaActivity
     * @param remainDistance remainDistance
     */
    public static void dispatchRemainDistance(RdaActivityCommonBase rdaActivity, Float remainDistance) {
        rdaActivity.handleRemainDistance(remainDistance);
    }

    /**
     * Finish rda.
     *
     * @param rdaActivity rdaActivity
     */
    public static void finishRda(RdaActivityCommonBase rdaActivity) {
        rdaActivity.finishActivity();
    }

    /**
     * Runs only in the real driving state. A zero reading is judged against the last positive one:
     * 0.8 then 0 counts as reaching the limit, 3.5 then 0 counts as an abnormal drop, and a zero
     * with no earlier positive value sets neither flag.
     */
    private void handleRemainDistance(Float remainDistance) {
        if (RdaObserverManager.isRealRdaDrivingState()) {
            isReallyReachDistanceLimit = false;
            isRemainDistanceChangedUnnormal = false;
            // Zero and negative readings never replace the stored value, so the reading before the
            // drop to zero stays available for the check below.
            if (remainDistance > 0) {
                tempRemainDistance = remainDistance;
            }
            if (remainDistance.floatValue() == 0) {
                if (1 >= tempRemainDistance && tempRemainDistance > 0) {
                    isReallyReachDistanceLimit = true;
                    AdsLogUtil.i("DEBUG", "rda reach remain distance limit.");
                } else if (tempRemainDistance > 1) {
                    isRemainDistanceChangedUnnormal = true;
                    AdsLogUtil.i("DEBUG", "rda remain distance anomaly becomes zero.");
                }
            }

            // The instanceof test leaves drivecmd null when the command is missing or of another
            // type.
            DriveCmd drivecmd = null;
            if (CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq") instanceof DriveCmd) {
                drivecmd = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
            }

            // When the drive command ignores the limit, the flags are still set but no stop is
            // triggered.
            if (drivecmd != null && !drivecmd.isIgnoreLimit()) {
                if (isReallyReachDistanceLimit) {
                    pauseReason = StopPauseReason.STOP_BY_LIMIT;
                    RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_STOP_BY_CAR);
                } else if (isRemainDistanceChangedUnnormal) {
                    pauseReason = StopPauseReason.STOP_BY_WRONG_REMAIN_DISTANCE_LIMIT;
                    RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_STOP_BY_CAR);
                }
            }
        }
    }

    private void handleRpaPause(RpaPause pause) {
        // The ternaries run in order and a later match wins. Any non-NONE value starts as
        // STOP_BY_CAR_OPERATION unless it is PARK_BARRIER; for example, PARK_BRAKE is first
        // CAR_OPERATION and then becomes STOP_BY_BRAKE.
        if (RdaObserverManager.isRdaStateDrivingState() && pause != RpaPause.NONE) {
            StopPauseReason reason = RpaPause.PARK_BARRIER == pause ? StopPauseReason.STOP_BY_BARRIER
                : StopPauseReason.STOP_BY_CAR_OPERATION;
            reason = RpaPause.PARK_ACCELERATOR == pause ? StopPauseReason.STOP_BY_ACCELERATOR : reason;
            reason = RpaPause.PARK_BRAKE == pause ? StopPauseReason.STOP_BY_BRAKE : reason;
            reason = RpaPause.PARK_GEAR == pause ? StopPauseReason.STOP_BY_GEAR : reason;
            reason = RpaPause.PARK_P_EPB == pause ? StopPauseReason.STOP_BY_P_EPB : reason;
            pauseReason = RpaPause.PARK_PAUSE_DOOR_COVERS == pause ? StopPauseReason.STOP_BY_DOOR_OPEN : reason;

            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_STOP_BY_CAR);
        }
    }

    private void handleRpaCncl(RpaCncl cnclMessage) {
        if (RdaObserverManager.isRdaStateDrivingState() && cnclMessage != RpaCncl.NONE) {
            // Unlike pauses, a cancel that is neither an error nor in the list below keeps the
            // current pauseReason. For example, after PARK_GEAR set STOP_BY_GEAR, such a cancel
            // still shows the gear message.
            StopPauseReason reason = RpaCncl.isErrorCncl(cnclMessage) ? StopPauseReason.STOP_BY_SYS_ERROR
                : pauseReason;
            reason =  RpaCncl.WARN_DOOR_OPEN == cnclMessage ? StopPauseReason.STOP_BY_DOOR_OPEN : reason;
            reason = RpaCncl.WARN_FRONT_OPEN == cnclMessage ? StopPauseReason.STOP_BY_DOOR_OPEN : reason;
            reason = RpaCncl.WARN_REAR_OPEN == cnclMessage ? StopPauseReason.STOP_BY_DOOR_OPEN : reason;
            reason = RpaCncl.WARN_STEERING_WHEEL_OPEN == cnclMessage ? StopPauseReason.STOP_BY_WHEEL : reason;
            reason = RpaCncl.CNCL_CHARGING_COVER_OPEN == cnclMessage
                    ? StopPauseReason.STOP_BY_CHARGING_COVER_OPEN : reason;
            reason = RpaCncl.WARN_RAMP_OVERRUN == cnclMessage
                    ? StopPauseReason.STOP_BY_WARN_RAMP_OVERRUN : reason;
            // This last ternary wins over all earlier ones and is the only place the result is
            // written back to pauseReason.
            pauseReason = RpaCncl.WARN_COMBINATION_INTERVENTION == cnclMessage
                    ? StopPauseReason.STOP_BY_CAR_OPERATION : reason;

            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_STOP_BY_CAR);
        }
    }

    private void handleRpaFctUnavl(FctUnavl fctUnablMessage) {

    }

    private void finishActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key does not close the page directly:
        // while driving it asks for confirmation, otherwise the state machine handles
        // INTERRUPT_BTN_BACK.
        AdsLogUtil.i(TAG, "send RDA DRIVING_EXIT Command");
        if (RdaObserverManager.isRdaPageDrivingState()) {
            confirmExitDialog();
        } else {
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.INTERRUPT_BTN_BACK);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleanup runs only when the activity is really closing, not when it just goes to the
        // background, so a temporary pause does not send an RPA stop.
        if (isFinishing()) {
            DisplayUtil.restoreUiSize(new WeakReference<>(this));
            VariableUtil.setIsRpaPage(false);
            sendRpaStop();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The car fragment gets focus changes only after renderUI has created it.
        if (mRdaCarFragment != null) {
            mRdaCarFragment.onWindowFocusChanged(hasFocus);
        }
    }

    public boolean isFtcKeyAerErr(FctUnavl fctUnavlMessage) {
        // Uses equals on the constants, so a null message gives false.
        return FctUnavl.FCT_CAR_KEY_FARAWAY.equals(fctUnavlMessage) || FctUnavl.FCT_AEB_ACTIVATE.equals(fctUnavlMessage);
    }

    /**
     * The previous state must be compared before it is overwritten: FORWARD then STOP_BY_CAR sets
     * only isMayForwardIgnore, BACKWARD then STOP_BY_CAR sets only isMayBackwardIgnore, and any
     * other change clears both.
     */
    public void handleRdaPageState(RdaPageState rdaPage) {
        if (RdaPageState.FORWARD.equals(this.currentPageState) && RdaPageState.STOP_BY_CAR.equals(rdaPage)) {
            isMayForwardIgnore = true;
            isMayBackwardIgnore = false;
        } else if (RdaPageState.BACKWARD.equals(this.currentPageState) && RdaPageState.STOP_BY_CAR.equals(rdaPage)) {
            isMayBackwardIgnore = true;
            isMayForwardIgnore = false;
        } else {
            isMayBackwardIgnore = false;
            isMayForwardIgnore = false;
        }
        this.currentPageState = rdaPage;
        mainActionByRdaPageState(rdaPage);
    }

    private void initView() {
        // Gives up only when both the car type and the project code are missing; the early return
        // skips command setup and message loading.
        if (VariableUtil.getCarType() == null && TextUtils.isEmpty(VariableUtil.projectCode)) {
            AdsLogUtil.e(TAG, "cannot get carType");
            finish();
            return;
        }
        initCommandUtil();

        initData();

        // Clears any queued commands left from before, so this page starts with an empty queue.
        sendExitRpaCommand();
    }

    private void initData() {
        // The limit message is formatted with the integer 10. STOP_BY_DOOR_OPEN and
        // STOP_BY_SYS_ERROR have no entry, because showRdaStopDialog uses fixed strings for them.
        stopDialogMap.put(StopPauseReason.STOP_BY_LIMIT,
                getString(R.string.rda_stop_msg_v1, Integer.valueOf(10)));

        stopDialogMap.put(StopPauseReason.STOP_BY_WRONG_REMAIN_DISTANCE_LIMIT,
                getString(R.string.rda_stop_msg_v5));

        stopDialogMap.put(StopPauseReason.STOP_BY_CAR_OPERATION, getString(R.string.rda_stop_msg_v2));

        stopDialogMap.put(StopPauseReason.STOP_BY_BARRIER, getString(R.string.rda_barrier_msg));

        stopDialogMap.put(StopPauseReason.STOP_BY_P_EPB,
            getString(R.string.widget_info_interrupt_by_car_p_epb));

        stopDialogMap.put(StopPauseReason.STOP_BY_ACCELERATOR,
            getString(R.string.widget_info_interrupt_by_car_accelerator));

        stopDialogMap.put(StopPauseReason.STOP_BY_WHEEL,
            getString(R.string.widget_info_interrupt_by_car_wheel));

        stopDialogMap.put(StopPauseReason.STOP_BY_CHARGING_COVER_OPEN,
            getString(R.string.widget_info_interrupt_by_cncl_charging_cover_open));

        stopDialogMap.put(StopPauseReason.STOP_BY_WARN_RAMP_OVERRUN,
                getString(R.string.widget_info_interrupt_by_warn_ramp_overrun));

        stopDialogMap.put(StopPauseReason.STOP_BY_GEAR,
                getString(R.string.widget_info_interrupt_by_car_gear));

        stopDialogMap.put(StopPauseReason.STOP_BY_BRAKE,
                getString(R.string.widget_info_interrupt_by_car_brake_pedal));

        stopDialogMap.put(StopPauseReason.STOP_BY_REARVIEW_MIRROR,
                getString(R.string.widget_title_park_close_rearview_mirror_failed));

        stopDialogMap.put(StopPauseReason.STOP_BY_AEB_ACTIVATED,
                getString(R.string.toast_aeb_activated));

        stopDialogMap.put(StopPauseReason.STOP_BY_CAR_KEY_FARAWAY,
                getString(R.string.widget_info_car_key_faraway));
    }

    public void renderUI(Bundle savedInstanceState) {
        // On recreation only exitTimeMillis is read back, and no new fragments are created here.
        if (savedInstanceState != null) {
            exitTimeMillis = savedInstanceState.getLong("exitTimeMillis");
        } else {
            initFragment();

            if (mRdaBaseFragment == null || mRdaCtrlFragment == null || mRdaCarFragment == null) {
                AdsLogUtil.e(TAG, "please init fragment.");
                finish();
            }

            // commitNow applies each replace right away, in the order base, ctrl, car.
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.rda_base_container, mRdaBaseFragment)
                .commitNow();
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.rda_ctrl_container, mRdaCtrlFragment)
                .commitNow();
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.rda_car_container, mRdaCarFragment)
                .commitNow();
        }
    }

    private void mainActionByRdaPageState(RdaPageState currentRdaPageState) {
        AdsLogUtil.i("DEBUG", "currentRdaPageState: " + currentRdaPageState.name());
        // HOME stops driving commands, STOP_BY_CAR and RDA_ABORT show a one-button dialog, STANDBY
        // resets the stop state, and other states do nothing here.
        switch (currentRdaPageState) {
            case HOME:
                stopRdaCommand();
                break;
            case STOP_BY_CAR:
                showRdaStopDialog();
                break;
            case RDA_ABORT:
                stopDialogOneBtn(getString(R.string.rda_stop_msg_v5), RdaPageAction.INTERRUPT_BY_SYS);
                break;
            case STANDBY:
                standByHandler();
                break;
            default:
                break;
        }
        // INIT is checked after the switch, and it starts sending DRIVING_START through the same
        // drive command that handleRemainDistance checks.
        if (RdaPageState.INIT.equals(currentRdaPageState)) {
            DriveCmd drivecmd = null;
            if (CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq") instanceof DriveCmd) {
                drivecmd = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
            }
            if (drivecmd != null) {
                drivecmd.startSend(DriveOperation.DRIVING_START);
            }
        }
    }

    private void observeLiveData() {
        // Every subscription is tied to this activity's lifecycle and gets its own integer code,
        // so the single observer type can tell the streams apart.
        RdaObserverManager.getInstance().getRdaPageState().observe(this,
            new RdaStateObserver(this, 3));
        observeRpaFctUnavlMsg();
        observeRpaPauseMsg();
        observeRpaCnclMsg();
        RdaObserverManager.getInstance().getRemainDistance().observe(this,
            new RdaStateObserver(this, 4));
    }

    private void observeRpaCnclMsg() {
        CoreObserverManager.getInstance().getRpaCnclMsg().observe(this,
            new RdaStateObserver(this, 2));
    }

    private void observeRpaFctUnavlMsg() {
        CoreObserverManager.getInstance().getRpaFctUnavlMsg().observe(this,
            new RdaStateObserver(this, 1));
    }

    private void observeRpaPauseMsg() {
        CoreObserverManager.getInstance().getRpaPauseMsg().observe(this,
            new RdaStateObserver(this, 0));
    }

    private void showRdaStopDialog() {
        // Reads the pauseReason the handlers stored before DRIVE_STOP_BY_CAR. NORMAL and any
        // reason not listed send RESTANDBYP instead of showing a dialog.
        switch (pauseReason) {
            case STOP_BY_BARRIER:
                stopByBarrierDialog();
                break;
            case STOP_BY_DOOR_OPEN:
                stopDialogOneBtn(getString(R.string.rda_stop_msg_v4), RdaPageAction.RE_CHECK_NO);
                break;
            case STOP_BY_CAR_OPERATION:
            case STOP_BY_LIMIT:
            case STOP_BY_WRONG_REMAIN_DISTANCE_LIMIT:
            case STOP_BY_REARVIEW_MIRROR:
            case STOP_BY_P_EPB:
            case STOP_BY_GEAR:
            case STOP_BY_ACCELERATOR:
            case STOP_BY_BRAKE:
            case STOP_BY_WHEEL:
            case STOP_BY_WARN_RAMP_OVERRUN:
            case STOP_BY_CHARGING_COVER_OPEN:
            case STOP_BY_AEB_ACTIVATED:
            case STOP_BY_CAR_KEY_FARAWAY:
                // Each reason listed here has an entry in stopDialogMap, so the message passed on
                // is never null.
                stopDialogOneBtn(stopDialogMap.get(pauseReason), RdaPageAction.BUTTON_YES);
                break;
            case STOP_BY_SYS_ERROR:
                stopDialogOneBtn(getString(R.string.rda_stop_msg_v5), RdaPageAction.INTERRUPT_BY_SYS);
                break;
            default:
                RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RESTANDBYP);
                break;
        }
    }

    private void standByHandler() {
        // The confirmation shows only when the flag is set and parkPatternSelect is 1. Resetting
        // pauseReason keeps an old reason from being reused at the next stop.
        if (isNeedRpaConfirm
            && 1 == DataProcessor.getInstance().getBtRawData().getRpaData().parkPatternSelect) {
            confirmRdaDialog();
        }
        isNeedRpaConfirm = false;
        pauseReason = StopPauseReason.NORMAL;
    }

    private void stopByBarrierDialog() {
        // The barrier hook runs only when the flag is on and the reported MDC interface version
        // meets VERSION_2_0; otherwise the barrier message from the map is shown.
        if (isShowRdaBarrierConfirm && VersionFeatureUtils.isVersionSatisfy(RealTimeData.getMdcInterfaceVersionM(),
            RealTimeData.getMdcInterfaceVersionS(), MdcVersion.VERSION_2_0)) {
            stopBarrierDialog();
        } else {
            stopDialogOneBtn(stopDialogMap.get(pauseReason), RdaPageAction.BUTTON_YES);
        }
    }

    public void sendExitRpaCommand() {
        // Only clears the queue here; subclasses may override it to send more.
        CommandUtils.getInstance().clearCommandQueue();
    }

    public void setStatusBar() {
        Window window = getWindow();
        // Dark status bar icons on a light background, with the navigation bar hidden.
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // window paint the status bar itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public void stopRdaCommand() {
        // The repeated send is stopped and the queue cleared before the exit value is sent once.
        // The follow-up task is posted 300 ms later on the main thread.
        DriveCmd driveCmd = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
        if (driveCmd != null) {
            driveCmd.stopSend();
        }

        CommandUtils.getInstance().clearCommandQueue();
        CommandUtils.getInstance()
            .getCommand("bleRpaRemDrvgReq")
            .sendCommand(DriveOperation.DRIVING_EXIT.getValue());
        mHandler.postDelayed(new CommandUpdateTask(this, 25),
            DELAY_TIME);
    }

    public void sendRpaStop() {
        // Does nothing when no RPA interface is registered.
        AdsRpaInterface adsRpaInterface = VariableUtil.getAdsRpaInterface();
        if (adsRpaInterface != null) {
            adsRpaInterface.sendRpaStop(null);
        }
    }

    public void setShowRdaBarrierConfirm() {
        // Hook for subclasses; the default turns off the barrier confirmation path in
        // stopByBarrierDialog.
        isShowRdaBarrierConfirm = false;
    }

    public void stopBarrierDialog() {
        // Default barrier handling goes back to standby without a dialog; subclasses may override
        // it.
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RESTANDBYP);
    }

    private StopPauseReason getStopPauseReasonByFct(FctUnavl rpaFctInfo) {
        switch (rpaFctInfo) {
            case FCT_CAR_KEY_FARAWAY:
                return StopPauseReason.STOP_BY_AEB_ACTIVATED;
            case FCT_AEB_ACTIVATE:
                return StopPauseReason.STOP_BY_CAR_KEY_FARAWAY;
            default:
                return StopPauseReason.NORMAL;
        }
    }
}
