/*
 * Drives a remote-drive control screen by turning LiveData updates into view changes. Page-state
 * changes become a widget type, and each widget type switches a prepare panel, Bluetooth exception
 * views, a control info panel and an unavailable panel on or off and fills in their texts. When
 * the widget type becomes WIDGET_TYPE_SYS_PREPARE, the class sends the drive start command and
 * shows an initial check. It then sends unlock and power-on commands and posts
 * unlockAndPowerOnRunnable 600 ms later. prepareCheckStart runs a 33 s timer that re-evaluates the
 * checks every 100 ms and triggers the page state machine on pass, warning or error. Subclasses
 * supply the concrete views, ids and countdown text handling.
 */
package com.huawei.ads.rpacommon.rda.ui.rdactrl;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.ani.DotAnimManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.RealTimeData;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.driveoperation.DriveCmd;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.command.pwr.PwrStatus;
import com.huawei.ads.rpacommon.prepare.PrepareCheckUtils;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.progress.ProgressPercent;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaInfo;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.CirclePgBar;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetText;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.rpa.ui.utils.ViewUtils;
import com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter;
import com.huawei.ads.rpacommon.ui.common.dialog.BluetoothConnectDialog;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import app.core.CommandUpdateTask;
import app.core.FragmentStateObserver;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for a control fragment: subclasses provide layout, views and ids through the
 * abstract getters, and T is the view model type that initView casts initMViewModel's result to.
 */
public abstract class RdaCtrlCommonFragment<T extends RdaCtrlCommonViewModel>
        extends RdaCtrlFragmentBase
        implements View.OnClickListener {
    private static final String TAG = "RdaCtrlCommonFragment";
    /**
     * Selects which branch onTick of the Bluetooth countdown runs: left-button handler,
     * right-button handler, or text update with the remaining seconds.
     */
    private static final int COUNT_DOWN_TYPE_BT_LEFT = 0;
    private static final int COUNT_DOWN_TYPE_BT_RIGHT = 1;
    private static final int COUNT_DOWN_TYPE_BLU_TXT = 2;
    /**
     * Passed as the format argument of the reconnect description when Bluetooth is fully
     * disconnected.
     */
    private static final int BLUETOOTH_RECONNECT_DISTANCE = 10;
    /**
     * Bluetooth countdown length in seconds; multiplied by COUNT_DOWN_DURATION_1000 it gives 30000
     * ms.
     */
    private static final int COUNT_DOWN_DURATION_30 = 30;
    private static final int COUNT_DOWN_DURATION_1000 = 1000;
    /**
     * A passing tick must push generalPassTime above this value, so two consecutive passing ticks
     * are needed before the prepare check counts as successful.
     */
    public static final int GENERAL_CHECK_PASS_TIME = 1;
    /**
     * Delay in milliseconds between sending unlock/power commands and running
     * unlockAndPowerOnRunnable.
     */
    public static final int HANDLER_DELAY_TIME = 600;
    /**
     * Repeat count passed to each unlock and power command send.
     */
    public static final int SEND_COMMAND_TIMES = 3;

    public static final int NUMBER_FORMAT_HUNDRED = 100;

    /**
     * Widget types that show the unavailable panel; updateUnavailableWidget shows that panel only
     * for keys present here, with the mapped title and message.
     */
    public Map<WidgetType, WidgetText> unavailableWidgetMap = new HashMap<>();
    public PrepareStepAdapter mPrepareStepAdapter;
    public View prepareView;
    public View unavailableView;
    public View ctrlView;
    public View ctrlInfo;
    public ListView prepareListView;
    public CountDownTimer mPrepareCheckTimer;
    public CountDownTimer selectCountTimer;
    public List<ResultInfo> mPrepareList = new ArrayList<>();

    /**
     * Together with PREPARE_STATUS_CHECK_TIME this gives the prepare timer length, 33 * 1000 =
     * 33000 ms, with a tick every INTER_VAL = 100 ms, so roughly 330 checks.
     */
    public static final long MILLIS_IN_FUTURE = 1000L;
    public static final long INTER_VAL = 100L;
    public static final int PREPARE_STATUS_CHECK_TIME = 33;
    /**
     * Bluetooth countdown timer; startCountDownTimer cancels the previous one before replacing it,
     * so only one runs at a time.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Counts consecutive ticks in which no check needed to continue; reset to 0 when
     * prepareCheckStart begins and whenever a tick still needs checking.
     */
    public int generalPassTime = 0;

    /**
     * runnable, starts the prepare check after unlock and power on were sent
     */
    public Runnable unlockAndPowerOnRunnable = new CommandUpdateTask(this, 26);

    /**
     * Static forwarders give code outside this class a way to call the private gear,
     * prepare-check, widget and page-state handlers on a given instance.
     */
    public static void forwardUpdateGear(RdaCtrlCommonFragment obj, Gear gear) {
        obj.updateGear(gear);
    }

    public static void forwardPrepareCheckStart(RdaCtrlCommonFragment obj) {
        obj.startPrepareDriveCheck();
    }

    public static void forwardUpdateWidget(RdaCtrlCommonFragment obj, WidgetType widgetType) {
        obj.updateWidget(widgetType);
    }

    public static void forwardAddObserversState(RdaCtrlCommonFragment obj, RdaPageState pageState) {
        obj.updateWidgetTypeByPageState(pageState);
    }

    /**
     * ViewModel
     */
    public T mViewModel;

    /**
     * Subclasses return their own views and resource ids; the base class calls these getters each
     * time it updates, so they must be valid once the view exists.
     */
    public abstract int getWidgetExceptionLossBluetoothId();

    public abstract View getCtrlView();

    public abstract View getCtrlInfoView();

    public abstract View getPrepareView();

    public abstract View getUnavailableView();

    public abstract TextView getUnavailableWidgetMsg();

    public abstract TextView getUnavailableWidgetTitle();

    public abstract int getCtrlTitleId();

    public abstract int getCtrlDescId();

    public abstract Button getPrepareBtnRetry();

    public abstract int getBtnRetryId();

    public abstract int getGearStateId();

    public abstract CirclePgBar getGearCircleView();

    public abstract BluetoothConnectDialog getBluetoothDialog();

    public abstract View initRootView(LayoutInflater inflater, ViewGroup container);

    public abstract void additionalOperate();

    /**
     * Only the system-error widget type is registered here; subclasses can override to register
     * more unavailable types before updates arrive.
     */
    public void initUnavailableWidgetMap() {
        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_UNAVAILABLE_SYS_ERROR, new WidgetText(R.string.rda_unavailable_title,
                R.string.rda_unavailable_msg_v1));
    }

    public final Integer getGearCircleAni() {
        return R.anim.dynamic_gear_circle;
    }

    /**
     * init viewModel
     *
     * @return view model
     */
    public RdaCtrlCommonViewModel initMViewModel() {
        // Scoped to this fragment. A subclass that narrows T must override this so the unchecked
        // cast in initView yields a view model of that type.
        return new ViewModelProvider(this).get(RdaCtrlCommonViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AdsLogUtil.i(TAG, "onCreateView");
        // The root is kept in the base field; updateWidget checks it for null to ignore widget
        // updates that arrive before the view exists.
        root = initRootView(inflater, container);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdsLogUtil.i(TAG, "onViewCreated");

        initView();
    }

    private void initView() {
        ctrlView = getCtrlView();
        // The full-screen sizing runs in a global layout listener so the control view has been
        // measured first, and the listener removes itself so the sizing happens only once.
        ctrlView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewUtils.matchViewLayoutFullScreen(ctrlView, root, getActivity(), false,
                        2);
                ctrlView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        prepareView = getPrepareView();
        ctrlInfo = getCtrlInfoView();
        // The map is filled before any observer is registered, so the first widget update can
        // already find the system-error entry.
        initUnavailableWidgetMap();
        unavailableView = getUnavailableView();
        unavailableView.setVisibility(View.GONE);

        // Order matters: the view model must be set before removeObservers uses it, the texts must
        // exist before observers render them, and initLiveData runs last so its initial values
        // reach observers that are already attached.
        mViewModel = (T) initMViewModel();
        // init widget text map.
        mViewModel.initWidgetText();
        mViewModel.initWidgetTextByPauseReason();
        // observe the ViewModel
        removeObservers();
        mViewModel.addObservers(requireActivity());
        addObservers(requireActivity());
        // init the value of live data
        mViewModel.initLiveData();

        // Subclass hook runs after observers are wired; the gear circle then starts with progress
        // 0 and no animation.
        additionalOperate();
        stopCircleAni();
    }

    /**
     * Add the corresponding observer. The lifecycle of the observer should be Activity.
     *
     * @param owner LifecycleOwner
     */
    public void addObservers(LifecycleOwner owner) {
        RdaObserverManager.getInstance().getRdaPageState().observe(owner,
                new FragmentStateObserver(this, 0));
        mViewModel.getWidgetType().observe(owner, new FragmentStateObserver(this, 1));

        CoreObserverManager.getInstance().getGear().observe(owner,
                new FragmentStateObserver(this, 2));
        // Re-checks readiness whenever RPA info changes, but only while the page is STANDBY and
        // not driving. The first non-PASS result sends RE_CHECK_NO unless the RDA button is held
        // down, and the break keeps it to one state-machine action per change.
        CoreObserverManager.getInstance().getRpaInfo().observe(owner, new Observer<RpaInfo>() {
            @Override
            public void onChanged(@Nullable RpaInfo rpaInfo) {
                if (RdaPageState.STANDBY != RdaObserverManager.getInstance().getRdaPageState().getValue()
                        || RdaObserverManager.isRdaStateDrivingState()) {
                    return;
                }
                DataProcessor.getInstance().getBtRawData().getMsgData().getUnavlMsg();

                ResultInfo[] resultInfoArray = PrepareCheckUtils.getInstance().prepareDrive(
                        DataProcessor.getInstance().getBtRawData(), false);
                for (ResultInfo resultInfo : resultInfoArray) {
                    if (!resultInfo.getLevel().equals(ResultLevel.PASS) && !VariableUtil.isIsRdaButtonDown()) {
                        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RE_CHECK_NO);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Main and extra page-state handlers run in sequence, the extra one receiving the main result
     * as its default; a null state posts WIDGET_TYPE_NONE. postValue delivers the type to its
     * observers later on the main thread, while the animation is updated right away.
     */
    private void updateWidgetTypeByPageState(RdaPageState pageState) {
        WidgetType mainStateWidgetType = WidgetType.WIDGET_TYPE_NONE;
        WidgetType etcStateWidgetType;
        if (null != pageState) {
            mainStateWidgetType = mViewModel.actByRdaPageStateMain(pageState, mainStateWidgetType);
            etcStateWidgetType = mViewModel.actByRdaPageStateEtc(pageState, mainStateWidgetType);
        } else {
            etcStateWidgetType = mainStateWidgetType;
        }
        mViewModel.getWidgetType().postValue(etcStateWidgetType);

        updateAniByRdaPageSate(pageState);
    }

    private void startPrepareDriveCheck() {
        // prepare drive check
        prepareCheckStart();
        AdsLogUtil.i(TAG, "startPrepareDrive finish");
    }

    /**
     * Shows a 25-progress arc on the gear circle and spins it with the gear-circle animation using
     * a linear interpolator, so rotation speed stays constant.
     */
    private void startCircleAni() {
        CirclePgBar view = getGearCircleView();
        view.setProgress(25);
        Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), getGearCircleAni());
        loadAnimation.setInterpolator(getActivity(), android.R.anim.linear_interpolator);
        view.startAnimation(loadAnimation);
    }

    /**
     * Runs for second * 1000 ms with one tick per second. countDown is integer division, so 29998
     * ms remaining shows 29. retryId is used only by the left-button type, and onFinish does
     * nothing, so the last tick's display remains.
     */
    private void startCountDownTimer(int retryId, int second, int type) {
        clearCountDownTimer(mCountDownTimer);
        long second2 = second;
        mCountDownTimer = new CountDownTimer(second2 * COUNT_DOWN_DURATION_1000, 1000L) {
            //millisUntilFinished 还剩下的毫秒数
            @Override
            public void onTick(long millisUntilFinished) {
                long countDown = millisUntilFinished / 1000L;
                switch (type) {
                    case COUNT_DOWN_TYPE_BT_LEFT:
                        countdownLeftOperate(retryId);
                        break;
                    case COUNT_DOWN_TYPE_BT_RIGHT:
                        countdownRightOperate();
                        break;
                    case COUNT_DOWN_TYPE_BLU_TXT:
                        countdownTextOperate(getString(R.string.count_down_time, "", countDown));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFinish() {}
        };
        mCountDownTimer.start();
    }

    public abstract void countdownRightOperate();
    public abstract void countdownLeftOperate(int retryId);
    public abstract void countdownTextOperate(String info);

    /**
     * Resets progress to 0 and clears both the view animation and any property animation; failures
     * are logged and do not stop the caller.
     */
    private void stopCircleAni() {
        CirclePgBar view = getGearCircleView();
        view.setProgress(0);
        try {
            view.clearAnimation();
            view.animate().cancel();
        } catch (Exception e) {
            AdsLogUtil.e(TAG, "stopDotLoadingAnimError:" + e.getMessage());
        }
    }

    /**
     * The decision uses RdaObserverManager's driving-state check, not the passed page state.
     */
    private void updateAniByRdaPageSate(RdaPageState pageType) {
        if (RdaObserverManager.isRdaPageDrivingState()) {
            startCircleAni();
        } else {
            stopCircleAni();
        }
    }

    private void updateGear(Gear gear) {
        // A null gear only logs a warning and leaves the current gear text unchanged.
        if (gear == null) {
            AdsLogUtil.w(TAG, "rda update gear info value is null");
            return;
        }
        updateTextViewText(getGearStateId(), gear.getIcon());
    }

    /**
     * Applies one widget type to every panel. HOME returns early and leaves all panels as they
     * are; otherwise both timers are cancelled first, so a new CANNOT_CONNECT countdown starts
     * fresh and an old selection countdown stops.
     */
    private void updateWidget(WidgetType modelValue) {
        if (root == null) {
            return;
        }
        AdsLogUtil.i(TAG, "updateWidgetByData modelValue: " + modelValue.name());
        if (modelValue == WidgetType.WIDGET_TYPE_HOME) {
            return;
        }
        TimeUtil.cancelTimer(mCountDownTimer);

        TimeUtil.cancelTimer(selectCountTimer);

        sendDriveStartCommand(modelValue);
        // prepare state
        updatePrepareWidget(modelValue);
        // Bluetooth exception
        updateBlueToothException(modelValue);
        // control info
        updateCtrlInfo(modelValue);
        // unavailable
        updateUnavailableWidget(modelValue);
    }

    /**
     * SYS_PREPARE hides the retry button and starts the check, WARNED shows retry, FAILED shows
     * the panel without retry, and any other type hides the panel and the button.
     */
    private void updatePrepareWidget(WidgetType modelValue) {
        switch (modelValue) {
            case WIDGET_TYPE_SYS_PREPARE:
                prepareView.setVisibility(View.VISIBLE);
                View prepareBtnRetry = getPrepareBtnRetry();
                prepareBtnRetry.setVisibility(View.GONE);

                // go to prepare
                startSysPrepareCheck();
                break;
            case WIDGET_TYPE_SYS_PREPARE_WARNED:
                prepareView.setVisibility(View.VISIBLE);
                View prepareBtnRetryT = getPrepareBtnRetry();
                // exception
                if (prepareBtnRetryT != null) {
                    prepareBtnRetryT.setVisibility(View.VISIBLE);
                    // The listener is attached only once, so repeated WARNED updates do not
                    // replace an existing click listener.
                    if (!prepareBtnRetryT.hasOnClickListeners()) {
                        prepareBtnRetryT.setOnClickListener(this);
                    }
                }
                break;
            case WIDGET_TYPE_SYS_PREPARE_FAILED:
                prepareView.setVisibility(View.VISIBLE);
                View prepareBtnRetryK = getPrepareBtnRetry();
                prepareBtnRetryK.setVisibility(View.GONE);
                break;
            default:
                // exception
                prepareView.setVisibility(View.GONE);
                View prepareBtnRetryLast = getPrepareBtnRetry();
                prepareBtnRetryLast.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * CANNOT_CONNECT starts the 30 s text countdown and shows the dialog. Its text names the 10
     * unit distance only when Bluetooth reports DISCONNECT and a weak-signal text otherwise. Any
     * type other than BLUETOOTH_LOSS hides the loss view and dismisses the dialog.
     */
    private void updateBlueToothException(WidgetType modelValue) {
        int widgetExceptionLossBluetoothId = getWidgetExceptionLossBluetoothId();
        switch (modelValue) {
            case WIDGET_TYPE_CANNOT_CONNECT:
                // The timer starts before the dialog null check, so the countdown runs even when
                // no dialog is available.
                startCountDownTimer(R.string.title_retry_connect, COUNT_DOWN_DURATION_30, COUNT_DOWN_TYPE_BLU_TXT);
                if (getBluetoothDialog() == null) {
                    AdsLogUtil.w(TAG, "updateBlueToothException WIDGET_TYPE_CANNOT_CONNECT dialog is null.");
                    return;
                }
                if (BluetoothManager.getInstance().getBluetoothStatus() == BluetoothStatus.DISCONNECT) {
                    getBluetoothDialog().setDescTxt(getString(R.string.desc_retry_connect, BLUETOOTH_RECONNECT_DISTANCE));
                } else {
                    getBluetoothDialog().setDescTxt(getString(R.string.desc_retry_connect_weak));
                }
                getBluetoothDialog().show();
                break;
            case WIDGET_TYPE_BLUETOOTH_LOSS:
                setVisibilityVisible(widgetExceptionLossBluetoothId);
                break;
            default:
                setVisibilityGone(widgetExceptionLossBluetoothId);
                if (getBluetoothDialog() == null) {
                    AdsLogUtil.w(TAG, "updateBlueToothException default dialog is null.");
                    return;
                }
                getBluetoothDialog().dismiss();
                break;
        }
    }

    /**
     * Sends the drive start command when the system prepare widget is shown
     *
     * @param modelValue type
     */
    public void sendDriveStartCommand(WidgetType modelValue) {
        // Only SYS_PREPARE sends DRIVING_START; the command is looked up by name from CommandUtils
        // and cast to DriveCmd.
        if (WidgetType.WIDGET_TYPE_SYS_PREPARE.equals(modelValue)) {
            DriveCmd driveCmd = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
            driveCmd.startSend(DriveOperation.DRIVING_START);
        }
    }

    /**
     * The listed driving and interruption types take title and description from the view model's
     * widget text, the two FCT types use fixed stop texts, and every other type hides the panel.
     */
    private void updateCtrlInfo(WidgetType modelValue) {
        switch (modelValue) {
            case WIDGET_TYPE_CANNOT_CONNECT:
            case WIDGET_TYPE_DRIVE_VALID:
            case WIDGET_TYPE_DRIVING_FORWARD:
            case WIDGET_TYPE_DRIVING_BACK:
            case WIDGET_TYPE_INTERRUPT_BY_CAR:
            case WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED:
            case WIDGET_TYPE_INTERRUPT_BY_BARRIER:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_STEERING_WHEEL_OPEN:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS:
            case WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN:
            case WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN:
            case WIDGET_TYPE_INTERRUPT_BY_AEB_ACTIVATED:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_KEY_FARAWAY:
                ctrlInfo.setVisibility(View.VISIBLE);
                WidgetText widgetText = mViewModel.getWidgetTextOrDefault(modelValue);
                updateTextViewText(getCtrlTitleId(), widgetText.getTitleText());
                updateTextViewText(getCtrlDescId(), getText(modelValue, widgetText));
                break;
            case FCT_AEB_ACTIVATE:
                ctrlInfo.setVisibility(View.VISIBLE);
                updateTextViewText(getCtrlTitleId(), R.string.rda_stop_title);
                updateTextViewText(getCtrlDescId(), R.string.toast_aeb_activated);
                break;
            case FCT_CAR_KEY_FARAWAY:
                ctrlInfo.setVisibility(View.VISIBLE);
                updateTextViewText(getCtrlTitleId(), R.string.rda_stop_title);
                updateTextViewText(getCtrlDescId(), R.string.widget_info_car_key_faraway);
                break;
            default:
                ctrlInfo.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Starts from the widget's description. For the three driving types, a confirmed mechanical
     * parking state replaces it with the mixed slot-source message.
     */
    private String getText(WidgetType modelValue, WidgetText widgetText) {
        String detailTxtNew = getString(widgetText.getDescText());
        switch (modelValue) {
            case WIDGET_TYPE_DRIVE_VALID:
            case WIDGET_TYPE_DRIVING_FORWARD:
            case WIDGET_TYPE_DRIVING_BACK:
                if (RealTimeData.isMechanicalParkingConfirm()) {
                    detailTxtNew = getString(R.string.rda_slot_source_mixed_msg);
                }
                break;
            default:
                break;
        }
        return detailTxtNew;
    }

    /**
     * Show the specific reason for unavailability.
     *
     * @param modelValue unavailable widget
     */
    public void updateUnavailableWidget(WidgetType modelValue) {
        unavailableView.setVisibility(View.GONE);
        if (unavailableWidgetMap.containsKey(modelValue)) {
            TextView unavailableTitle = getUnavailableWidgetTitle();
            TextView unavailableMsg = getUnavailableWidgetMsg();
            unavailableTitle.setText(unavailableWidgetMap.get(modelValue).getTitleText());
            unavailableMsg.setText(unavailableWidgetMap.get(modelValue).getDescText());
            unavailableView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdsLogUtil.d("RdaCtrlFragment", "onDestroyView");
        // close the timer
        clearCountDownTimer(mPrepareCheckTimer);
        clearCountDownTimer(mCountDownTimer);
        clearCountDownTimer(selectCountTimer);
    }

    /**
     * Shows the widget for an AEB activation or a car key far away
     */
    public void setRdaFct(FctUnavl unavlList) {
        if (FctUnavl.FCT_AEB_ACTIVATE.equals(unavlList)) {
            mViewModel.getWidgetType().postValue(WidgetType.FCT_AEB_ACTIVATE);
            return;
        }
        if (FctUnavl.FCT_CAR_KEY_FARAWAY.equals(unavlList)) {
            mViewModel.getWidgetType().postValue(WidgetType.FCT_CAR_KEY_FARAWAY);
        }
    }

    public boolean isAudioSpecialFctual(FctUnavl rdaFctState) {
        return rdaFctState == FctUnavl.FCT_AEB_ACTIVATE || rdaFctState == FctUnavl.FCT_CAR_KEY_FARAWAY;
    }

    public boolean isDoorIssue(FctUnavl rdaFctState) {
        return rdaFctState == FctUnavl.FCT_DOOR_OPEN
                || rdaFctState == FctUnavl.FCT_FRONT_OPEN
                || rdaFctState == FctUnavl.FCT_REAR_OPEN;
    }

    /**
     * Removes observers registered with the view lifecycle owner from the view model and from the
     * shared gear, page-state and RPA-info LiveData.
     */
    public void removeObservers() {
        AdsLogUtil.i(TAG, "removeObservers");
        mViewModel.removeObservers(getViewLifecycleOwner());
        mViewModel.getWidgetType().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getGear().removeObservers(getViewLifecycleOwner());
        RdaObserverManager.getInstance().getRdaPageState().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getRpaInfo().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // -1 equals View.NO_ID, used by views without an id; only the subclass's retry button
        // sends BUTTON_YES.
        if (viewId == -1) {
            return;
        }
        if (viewId == getBtnRetryId()) {
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.BUTTON_YES);
        }
    }

    /**
     * Null or empty input does nothing. The progress text is added when the first result's value
     * is at least 9 or there are at least 4 results; for example, 4 results add it whatever their
     * values.
     */
    public void updateCheckViewByData(ResultInfo[] resultInfoArray, boolean isNeedToHome, int percentage,
                                      boolean isInterrupt) {
        if (null == resultInfoArray || 0 == resultInfoArray.length) {
            return;
        }
        updateCheckViewByData(resultInfoArray, isNeedToHome);
        if (resultInfoArray[0].getValue() >= 9 || resultInfoArray.length >= 4) {
            addPercentageToPrepare(percentage, isInterrupt);
        }
    }

    /**
     * Levels are checked in a fixed order. ERROR without SPECIAL shows the first ERROR and stops;
     * otherwise all items are listed. WARN or NONE then shows the first WARN and triggers the
     * warning action. SPECIAL shows the first SPECIAL as an error, CHECK shows progress, and
     * anything else counts as a pass.
     */
    public void updateCheckViewByData(ResultInfo[] resultInfoArray, boolean isNeedToHome) {
        List<ResultLevel> resultLevelArrayList = new ArrayList<>();
        if (resultInfoArray == null) {
            AdsLogUtil.d(TAG, "results is null");
            return;
        }
        for (ResultInfo resultInfo : resultInfoArray) {
            resultLevelArrayList.add(resultInfo.getLevel());
        }

        if (resultLevelArrayList.contains(ResultLevel.ERROR) && !resultLevelArrayList.contains(ResultLevel.SPECIAL)) {
            showErrorView(resultInfoArray[resultLevelArrayList.indexOf(ResultLevel.ERROR)]);
            return;
        }

        updateCheckItemsByData(resultInfoArray);

        // warn
        if (resultLevelArrayList.contains(ResultLevel.WARN) || resultLevelArrayList.contains(ResultLevel.NONE)) {
            updateTextViewText(R.id.check_step_title, R.string.title_sys_prepare_rda_warn);
            List<ResultInfo> warnList = new ArrayList<>();
            for (ResultInfo resultsIt : resultInfoArray) {
                if (resultsIt.getLevel() == ResultLevel.WARN) {
                    warnList.add(resultsIt);
                }
            }
            if (!warnList.isEmpty()) {
                mPrepareStepAdapter.updatePrepareList(0, warnList.get(0));
                updateTextViewText(R.id.check_error_txt, warnList.get(0).getDesc());
            }
            setVisibilityVisible(R.id.check_error_icon);
            setVisibilityGone(R.id.check_prepare_list_view);
            triggerFsmCheckWarn();
            return;
        }

        if (resultLevelArrayList.contains(ResultLevel.SPECIAL)) {
            showErrorView(resultInfoArray[resultLevelArrayList.indexOf(ResultLevel.SPECIAL)]);
            return;
        }

        // check
        if (resultLevelArrayList.contains(ResultLevel.CHECK)) {
            updateTextViewText(R.id.check_step_title, R.string.title_sys_prepare);
            showCheckView(ResultLevel.CHECK, resultInfoArray);
        } else {
            // pass
            updateTextViewText(R.id.check_step_title, R.string.title_sys_prepare_ok);
            showCheckView(ResultLevel.PASS, resultInfoArray);

            // Only callers that pass isNeedToHome as true, such as the timer's final checks,
            // advance the state machine on a pass.
            if (isNeedToHome) {
                triggerFsmCheckYes();
            }
        }
    }

    /**
     * show prepare success
     *
     * @param levelIn level to show
     * @param results results
     */
    public void showCheckView(ResultLevel levelIn, ResultInfo[] results) {
        setVisibilityVisible(R.id.check_prepare_list_view);
        setVisibilityGone(R.id.check_error_icon);
        ArrayList<ResultInfo> checkPrepareList = new ArrayList<>();
        ResultInfo prepareErrorItem;
        if (ResultLevel.CHECK.equals(levelIn)) {
            if (1 == results.length) {
                prepareErrorItem = results[0];
            } else {
                prepareErrorItem = new ResultInfo(ResultLevel.CHECK, R.string.connecting_to_vehicle);
            }
        } else {
            prepareErrorItem = new ResultInfo(ResultLevel.PASS, R.string.connecting_to_vehicle);
        }
        checkPrepareList.add(prepareErrorItem);
        mPrepareStepAdapter.addPrepareList(checkPrepareList);
        setVisibilityGone(R.id.check_error_txt);

        if (ResultLevel.PASS.equals(levelIn)) {
            String percentage = String.format(getResources()
                    .getString(R.string.prepare_general_rda_check_success_100), "100%");
            updateSecondValue(percentage);
        }
    }

    /**
     * show prepare error
     *
     * @param results result to show
     */
    public void showErrorView(ResultInfo results) {
        if (DotAnimManager.getInstance() != null) {
            DotAnimManager.getInstance().stopDotLoadingAnim();
        }
        updateTextViewText(R.id.check_step_title, R.string.title_sys_prepare_rda_error);

        mPrepareStepAdapter.updatePrepareList(0, results);
        if (results != null) {
            updateTextViewText(R.id.check_error_txt, results.getDesc());
        }
        setVisibilityVisible(R.id.check_error_icon);
        setVisibilityGone(R.id.check_prepare_list_view);
        triggerFsmCheckError();
    }

    /**
     * set check result to display
     *
     * @param resultInfos resultInfos
     */
    public void updateCheckItemsByData(ResultInfo[] resultInfos) {
        setVisibilityVisible(R.id.check_prepare_list_view);
        ArrayList<ResultInfo> checkPrepareList = new ArrayList<>();
        for (int idx = 0; idx < resultInfos.length; ++idx) {
            checkPrepareList.add(resultInfos[idx]);
            if (resultInfos[idx].getLevel() == ResultLevel.ERROR
                    || resultInfos[idx].getLevel() == ResultLevel.UNAVAILABLE) {
                setVisibilityGone(R.id.check_prepare_list_view);
            }
        }
        mPrepareStepAdapter.addPrepareList(checkPrepareList);
        setVisibilityGone(R.id.check_error_txt);
    }

    public ResultInfo[] prepareCheck(BtRawData rawData, boolean isPrepareCheck) {
        return PrepareCheckUtils.getInstance().prepareDrive(rawData, isPrepareCheck);
    }

    public ResultInfo[] prepareStartCheck() {
        return PrepareCheckUtils.getInstance().prepareDriveInit();
    }

    /**
     * Shows the initial check state without advancing the state machine, then sends the start
     * commands.
     */
    public void startSysPrepareCheck() {
        AdsLogUtil.i(TAG, "startSysPrepareCheck");
        updateCheckViewByData(prepareStartCheck(), false);
        // start rpa, send command
        startPrepareDrive();
    }

    public void startPrepareDrive() {
        sendUnlockAndPowerCommand();

        // Removing before posting keeps at most one pending runnable when prepare starts again
        // within 600 ms.
        mHandler.removeCallbacks(unlockAndPowerOnRunnable);
        mHandler.postDelayed(unlockAndPowerOnRunnable, HANDLER_DELAY_TIME);
    }

    /**
     * send command to unlock car and power on
     */
    public void sendUnlockAndPowerCommand() {
        // Both sends pair their command with DRIVING_START and repeat it SEND_COMMAND_TIMES (3)
        // times; unlock uses the stored unlock status.
        CommandUtils.getInstance().sendUnLockAndDriveCommand(VariableUtil.getUnLockStatus(),
                DriveOperation.DRIVING_START.getValue(), SEND_COMMAND_TIMES);
        CommandUtils.getInstance().sendPowerCommandAndDriveCommand(PwrStatus.POWER_ON.getValue(), DriveOperation.DRIVING_START.getValue(), SEND_COMMAND_TIMES);
    }

    public void stopDriveCommand() {
        DriveCmd driveCmd = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
        if (driveCmd != null) {
            driveCmd.stopSend();
        }
    }

    /**
     * Ticks every 100 ms for 33 s, with progress computed against 33000 ms. A tick that still
     * needs checking marks the first result CHECK, shows progress and may stop early on an
     * immediate interrupt. Two consecutive clear ticks (counter 1, then 2 > 1) stop the timer and
     * run a final check that may go home. If the timer runs out, onFinish does the same at 100%.
     */
    public void prepareCheckStart() {
        AdsLogUtil.i(TAG, "prepareCheckStart");
        generalPassTime = 0;
        ProgressPercent progressPercent = new ProgressPercent(33000L, 0);  // 刷新进度计算
        clearCountDownTimer(mPrepareCheckTimer);
        mPrepareCheckTimer = new CountDownTimer(PREPARE_STATUS_CHECK_TIME * MILLIS_IN_FUTURE, INTER_VAL) {
            @Override
            public void onFinish() {
                updateCheckViewByData(prepareCheck(DataProcessor.getInstance().getBtRawData(),
                        false), true, NUMBER_FORMAT_HUNDRED, false);
                AdsLogUtil.i(TAG, "prepareCheckStart finish");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                ResultInfo[] checkResults = prepareCheck(DataProcessor.getInstance().getBtRawData(),
                        true);
                // A tick with no results neither resets nor advances generalPassTime.
                if (checkResults == null || checkResults.length == 0) {
                    return;
                }

                boolean isNeedToContinue = ResultInfo.isNeedToContinueCondition(checkResults);
                int calculatePercentage = progressPercent.calculatePerCentImpl(millisUntilFinished);
                if (isNeedToContinue) {
                    generalPassTime = 0;
                    checkResults[0].setLevel(ResultLevel.CHECK);
                    updateCheckViewByData(checkResults, false, calculatePercentage, true);
                    if (ResultInfo.isInterruptImmediately(checkResults)) {
                        // Cancelling here also suppresses onFinish, so no final pass check follows
                        // an immediate interrupt.
                        TimeUtil.cancelTimer(mPrepareCheckTimer);
                    }
                    AdsLogUtil.i(TAG, "prepareCheckStart, isNeedToContinue: " + isNeedToContinue);
                } else if (++generalPassTime > GENERAL_CHECK_PASS_TIME) {
                    clearCountDownTimer(mPrepareCheckTimer);
                    // Marks that the drive came through this prepare check before the final check
                    // is shown.
                    RealTimeData.setFromPrepare(true);
                    updateWhenPrepareSuccess(prepareCheck(DataProcessor.getInstance().getBtRawData(),
                            false));
                }
            }
        };
        mPrepareCheckTimer.start();
    }

    public void updateWhenPrepareSuccess(ResultInfo[] checkResults) {
        if (null == checkResults || 0 == checkResults.length) {
            return;
        }
        updateCheckViewByData(checkResults, true, NUMBER_FORMAT_HUNDRED, false);
    }

    /**
     * Uses the general check's description. The checking and success strings get the percentage
     * formatted by the locale's percent format, e.g. 45 becomes 0.45 and is shown as 45%; other
     * descriptions appear as plain text.
     */
    public void addPercentageToPrepare(int percentage, boolean isPrepareCheck) {
        ResultInfo resultInfo = PrepareCheckUtils.getInstance().checkDriveGeneral(
                DataProcessor.getInstance().getBtRawData(), isPrepareCheck);
        if (resultInfo == null) {
            return;
        }
        String percentageString = getResources().getString(resultInfo.getDesc());
        if (resultInfo.getDesc() == R.string.prepare_general_rda_checking) {
            percentageString = getResources().getString(R.string.prepare_general_rda_checking_percent,
                    NumberFormat.getPercentInstance().format(percentage / 100f));
        } else if (resultInfo.getDesc() == R.string.prepare_general_rda_check_success_100) {
            percentageString = getResources().getString(R.string.prepare_general_rda_check_success_100,
                    NumberFormat.getPercentInstance().format(percentage / 100f));
        }
        updateSecondValue(percentageString);
    }

    /**
     * Writes into row 0 of the prepare list; ignored when the adapter has not been created yet.
     */
    public void updateSecondValue(String detailTxt) {
        if (mPrepareStepAdapter == null) {
            AdsLogUtil.i(TAG, "mPrepareStepAdapter is null");
            return;
        }
        mPrepareStepAdapter.updateTextByIndex(0, detailTxt);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleanup happens only when the activity is finishing: all handler callbacks, including a
        // pending unlockAndPowerOnRunnable, are dropped and the drive command stops sending.
        if (getActivity().isFinishing()) {
            AdsLogUtil.i(TAG, "onStop finishing");
            // remove all message on handler
            mHandler.removeCallbacksAndMessages(null);
            stopDriveCommand();
        }
    }

    @Override
    public void onPause() {
        // Only when the activity is finishing are the observers removed, both those tied to the
        // view lifecycle and the view model's observers owned by this fragment.
        if (getActivity().isFinishing()) {
            removeObservers();
            mViewModel.removeObservers(this);
        }
        super.onPause();
    }
}
