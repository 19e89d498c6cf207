/*
 * Drives the EPA tip screen through its prepare, prepare-failed, exit and finish pages, using
 * handler-posted runnables and countdown timers that poll shared vehicle data. The prepare
 * runnables re-post themselves every PREPARE_DELTA_TIME ms only while the page-state LiveData
 * still matches their own state, so a state change stops each loop on its next run. updateWidget
 * clears every queued runnable before the base class switches widgets, then re-arms only the loop
 * the new widget needs. Exit and finish pages share one view, parkFinishPage, which waits for a
 * captured image whose path arrives in EpaUtil.epaEndOrErrorImageName. Channel selection writes
 * the chosen transport into the static VariableUtil.selectedChannel.
 */
package com.huawei.ads.sdk.epa.view.fragment.epa;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.ExceptionEnum;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.prepare.PrepareCheckUtils;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.ui.common.OnNoDoubleClickListener;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rpacommon.utils.LanguageManager;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.epa.service.EpaObserveService;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.epa.view.fragment.EPABaseTipFragment;
import com.huawei.ads.sdk.rpa.rpa.view.OneButtonWidget;
import com.huawei.ads.sdk.rpa.rpa.view.TwoButtonWidget;
import com.huawei.ads.sdk.services.AdsService;
import com.huawei.ads.sdk.utils.AdsUtil;
import com.huawei.ads.uavp.sdksource.view.Skin;
import com.huawei.releaseadssdk.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * EPA variant of the base tip fragment; all handler work goes through the inherited mHandler, so
 * removeCallbacks in updateWidget and startSysPrepareCheck is what keeps only one copy of each
 * loop queued.
 */
public class EPATipFragment extends EPABaseTipFragment {
    private static final String TAG = "EPATipFragment";

    /**
     * Image wait window in milliseconds; with the 100 ms tick in initImageCountDown this gives up
     * to about 50 polls of the image path.
     */
    public static final int PERIOD_GET_IMAGE = 5 * 1000;

    /**
     * Poll interval, in ms, for prepareRunnable and prepareFailRunnable.
     */
    public static final long PREPARE_DELTA_TIME = 1000L;

    /**
     * Bound and hidden in initUnavailableWidgetMap; updateErrorExit, updateParkFinishPage and the
     * image helpers dereference it, so that method must run first.
     */
    public View parkFinishPage;

    /**
     * Only one image countdown exists at a time: initImageCountDown cancels the previous instance
     * before replacing it.
     */
    public CountDownTimer imageCountDown;

    public EpaObserveService epaObserveService = new EpaObserveService();

    /**
     * Prepare-check loop: it shows at most one check item at a time and re-queues itself each
     * second while the page state is PREPARE.
     */
    public Runnable prepareRunnable = new Runnable() {
        @Override
        public void run() {
            // Self-termination: once the page state leaves PREPARE, the runnable returns without
            // re-posting, ending the loop.
            if (!RpaPageState.PREPARE.equals(CoreObserverManager.getInstance().getRpaPageState().getValue())) {
                return;
            }
            BtRawData data = DataProcessor.getInstance().getBtRawData();
            // Age of the last vehicle signal; a signal stamped 2500 ms ago gives dealTime 2500,
            // which counts as fresh against the 3000 ms limits below.
            long dealTime = System.currentTimeMillis() - data.getRpaData().getSignalTime;
            // 执行前置检测
            ResultInfo[] results = PrepareCheckUtils.getInstance().prepareCheckEPA(data, true);
            if (data.getRpaData().isEpa != 1) { // 泊车未启动，校验失败
                // EPA inactive with a fresh signal is treated as a real failure: the single item
                // becomes an error and the step title switches to the failure title.
                if (dealTime <= 3000L) {
                    ResultInfo[] results2 = {new ResultInfo(ResultLevel.ERROR, R.string.epa_prepare_failed_msg)};
                    updateCheckViewByData(results2);
                    updateTextViewText(R.id.check_step_title, R.string.epa_prepare_failed_title);
                } else { // 泊车未激活，正在执行前置检测
                    // EPA inactive but the signal is older than 3000 ms, so the screen stays on
                    // the neutral "activating" item.
                    ResultInfo[] results2 = {new ResultInfo(ResultLevel.CHECK, R.string.epa_prepare_active)};
                    updateCheckViewByData(results2);
                }
            } else {
                // signal data is stale, check again later
                if (dealTime > 3000L) {
                    // A stale signal is not evaluated; the loop retries in 1000 ms and skips the
                    // checks and the trailing re-post.
                    mHandler.postDelayed(prepareRunnable, 1000L);
                    return;
                }

                ResultInfo carPlate = results[2];
                ResultInfo keepDistance = results[4];
                ResultInfo doorState = results[3];
                // Shown only when every check below passes, telling the user activation is still
                // pending.
                ResultInfo needToActive = new ResultInfo(ResultLevel.CHECK, R.string.epa_prepare_active);

                // 依次判断通过项，当只有一个check时，需要展示check
                if (!ResultLevel.PASS.equals(carPlate.getLevel())) {
                    ResultInfo[] results2 = {carPlate};
                    updateCheckViewByData(results2);
                    updateFirstValue(getString(R.string.epa_waiting_leave));
                } else if (!ResultLevel.PASS.equals(doorState.getLevel())) {
                    ResultInfo[] results2 = {doorState};
                    updateCheckViewByData(results2);
                    updateFirstValue(getString(R.string.epa_door_open));
                } else if (!ResultLevel.PASS.equals(keepDistance.getLevel())) {
                    ResultInfo[] results2 = {keepDistance};
                    updateCheckViewByData(results2);
                    String lang = LanguageManager.getInstance().getCurrentLanguage();
                    if (TextUtils.isEmpty(lang)) {
                        return;
                    }
                    // Every language except "ar" passes 1 as the format argument; for "ar" the
                    // string is fetched with no arguments.
                    if (!TextUtils.equals(lang, "ar")) {
                        updateFirstValue(getString(R.string.epa_keep_distance, 1));
                    } else {
                        updateFirstValue(getString(R.string.epa_keep_distance));
                    }
                } else {
                    ResultInfo[] results2 = {needToActive};
                    updateCheckViewByData(results2);
                    updateFirstValue(getString(R.string.epa_prepare_active));
                }
            }
            // Common re-post for every branch that did not return early.
            mHandler.postDelayed(prepareRunnable, PREPARE_DELTA_TIME);
        }
    };

    /**
     * Recovery loop for the failed page: while the state is PREPARE_FAILED it watches for EPA
     * turning active and then moves the FSM and the LiveData back to PREPARE.
     */
    public Runnable prepareFailRunnable = new Runnable() {
        @Override
        public void run() {
            if (!RpaPageState.PREPARE_FAILED.equals(CoreObserverManager.getInstance().getRpaPageState().getValue())) {
                return;
            }
            BtRawData data = DataProcessor.getInstance().getBtRawData();
            if (data.getRpaData().isEpa == 1) {
                RpaPageFsm.getInstance().setState(RpaPageState.PREPARE);
                // postValue is asynchronous, so the next run may still read PREPARE_FAILED and set
                // PREPARE again; it stops once the posted value has landed.
                CoreObserverManager.getInstance().getRpaPageState().postValue(RpaPageState.PREPARE);
            }
            mHandler.postDelayed(prepareFailRunnable, PREPARE_DELTA_TIME);
        }
    };

    /**
     * Undoes the three AdsObserver subscriptions made in addObservers, after the base class
     * removes its own.
     */
    @Override
    public void removeObservers() {
        super.removeObservers();
        AdsObserver.getInstance().getTipMsg().removeObservers(this);
        AdsObserver.getInstance().getBarrierResultInfo().removeObservers(this);
        AdsObserver.getInstance().getSyncCertSuccess().removeObservers(this);
    }

    /**
     * Exit widgets without a specific reason; updateErrorExit gives them the generic error title
     * and message.
     */
    private final List<WidgetType> unexpectedExit = Arrays
            .asList(WidgetType.WIDGET_TYPE_PARK_EXIT, WidgetType.WIDGET_TYPE_INTERVENE_IN_SYS_ERROR);

    /**
     * Exit widgets mapped to their message string; several park-in and park-out keys share one
     * message, and types absent from both collections are ignored by updateErrorExit.
     */
    private final Map<WidgetType, Integer> expectedExit = new HashMap<WidgetType, Integer>() {
        {
            put(WidgetType.WIDGET_TYPE_OPERATION_TIMEOUT, R.string.epa_park_timeout);
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_DOOR_OPEN, R.string.epa_intervene_door_open);
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_FRONT_OPEN, R.string.epa_intervene_front_open);
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_REAR_OPEN, R.string.epa_intervene_rear_open);
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_STEERING_WHEEL_OPEN,
                    R.string.widget_info_interrupt_by_car_wheel);
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_COMBINATION_INTERVENTION, R.string.epa_intervene_car);
            put(WidgetType.WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN, R.string.widget_info_interrupt_by_warn_ramp_overrun);
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_DOOR_OPEN, R.string.epa_intervene_door_open);
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_FRONT_OPEN, R.string.epa_intervene_front_open);
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_REAR_OPEN, R.string.epa_intervene_rear_open);
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_STEERING_WHEEL_OPEN,
                    R.string.widget_info_interrupt_by_car_wheel);
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_COMBINATION_INTERVENTION, R.string.epa_intervene_car);
            put(WidgetType.WIDGET_TYPE_UNKNOWN_REASON_IN_ERROR, R.string.epa_exit_error_msg);
            put(WidgetType.WIDGET_TYPE_UNKNOWN_REASON_OUT_ERROR, R.string.epa_exit_error_msg);
            put(WidgetType.WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN, R.string.epa_fct_charging_cover_open);
        }
    };

    /**
     * Exit-page watcher: while on either exit state, it checks each second whether EPA has been
     * re-engaged and, if so, leaves the page through INTERRUPT_BTN_BACK.
     */
    public Runnable errorRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isUnExpectedExit =
                    RpaPageState.UNEXPECTED_EXIT.equals(CoreObserverManager.getInstance().getRpaPageState().getValue());
            boolean isExpectedExit =
                    RpaPageState.EXPECTED_EXIT.equals(CoreObserverManager.getInstance().getRpaPageState().getValue());
            // Any other page state ends the loop without re-posting.
            if (!isUnExpectedExit && !isExpectedExit) {
                return;
            }
            AdsLogUtil.w(TAG, "errorRunnable");
            if ((DataProcessor.getInstance().getBtRawData()) != null) {
                BtRawData data = DataProcessor.getInstance().getBtRawData();
                // Needs EPA active and a non-zero park state; the signal must also be under 2000
                // ms old, so 1500 ms triggers the jump while exactly 2000 ms waits another second.
                if (data.getRpaData().isEpa == 1 && data.getRpaData().parkStateMac != 0) {
                    long dealTime = System.currentTimeMillis() - data.getRpaData().getSignalTime;
                    if (dealTime < 2000L) {
                        // Flag is set before the FSM action so whatever handles INTERRUPT_BTN_BACK
                        // can already read it; the early return stops the loop.
                        AdsUtil.isJumpEpa = true;
                        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
                        AdsLogUtil.w(TAG, "errorRunnable INTERRUPT_BTN_BACK");
                        return;
                    }
                }
            }
            // Also reached when no raw data exists yet, so a missing snapshot just retries later.
            mHandler.postDelayed(errorRunnable, 1000L);
        }
    };

    /**
     * Scoped to this fragment, so each fragment instance gets its own EpaCtrlExtendViewModel.
     */
    @Override
    public void initViewModel() {
        ViewModelProvider provider = new ViewModelProvider(this);
        mViewModel = provider.get(EpaCtrlExtendViewModel.class);
    }

    /**
     * Three separate views hold a warning_tips_layout, and the tip and barrier observers are given
     * all three so each can update whichever is showing.
     */
    @Override
    public void addObservers() {
        super.addObservers();
        View epaTip = prepareView.findViewById(R.id.warning_tips_layout);
        View rpaTip = oneButtonWidget.findViewById(R.id.warning_tips_layout);
        View cancelTip = twoButtonWidget.findViewById(R.id.warning_tips_layout);
        epaObserveService.addTipObserver(this, epaTip, rpaTip, cancelTip);
        epaObserveService.addBarrierResultObserver(this, epaTip, rpaTip, cancelTip);
        // Current value is read synchronously so the flag is set right away, with null mapped to
        // false; the observer below then follows later changes.
        boolean isSuccess = Boolean.TRUE.equals(AdsObserver.getInstance().getSyncCertSuccess().getValue());
        AdsLogUtil.i(TAG, "syncCertSuccess in:" + isSuccess);
        setSyncCertSuccess(isSuccess);
        AdsObserver
                .getInstance()
                .getSyncCertSuccess()
                .observe(this, this::logSyncCertSuccess);
    }

    /**
     * Observer body; the value is passed on as received, including null.
     */
    private void logSyncCertSuccess(Boolean isSuccess) {
        AdsLogUtil.i(TAG, "getSyncCertSuccess :" + isSuccess);
        setSyncCertSuccess(isSuccess);
    }

    @Override
    public String getWarnPrepareTitleTxt() {
        return getString(R.string.epa_title_sys_prepare_warn);
    }

    @Override
    public String getPrepareTitleTxt() {
        return getString(R.string.epa_title_sys_prepare);
    }

    /**
     * Central widget switch; it returns early if the layout is not inflated, because later steps
     * look up views from it.
     */
    @Override
    public void updateWidget(WidgetType widget) {
        if (root == null) {
            AdsLogUtil.e(TAG, "updateWidget root is null.");
            return;
        }
        // Clears every queued loop before the new widget is applied; updateErrorExit and the
        // prepare-failed branch re-arm only the loop the new widget needs.
        mHandler.removeCallbacks(prepareRunnable);
        mHandler.removeCallbacks(prepareFailRunnable);
        mHandler.removeCallbacks(errorRunnable);
        super.updateWidget(widget);
        // Runs after super so the exit page is layered over whatever the base class just
        // displayed.
        updateErrorExit(widget);
        oneButtonWidget.setBackgroundResource(R.drawable.ads_background_white_radius_16);
        twoButtonWidget.setBackgroundResource(R.drawable.ads_background_white_radius_16);
        if (WidgetType.WIDGET_TYPE_SYS_PREPARE_FAILED.equals(widget)) {
            mHandler.post(prepareFailRunnable);
        }
        // Gear may still be null before the first vehicle signal; the status icons are then left
        // unchanged.
        Gear gear = CoreObserverManager.getInstance().getGear().getValue();
        if (gear != null) {
            oneButtonWidget.setStatusText(gear.getIcon());
            twoButtonWidget.setStatusText(gear.getIcon());
        }
    }

    /**
     * Replaces the base unavailable texts with the current exception's title and message when an
     * exception is held.
     */
    @Override
    public void updateUnavailableWidget(WidgetType rpaWidget) {
        super.updateUnavailableWidget(rpaWidget);
        ExceptionEnum rpaException = AdsObserver.getInstance().getException().getValue();
        if (rpaException != null) {
            // Looked up on each call because the unavailable widget may not be present in every
            // layout.
            View view = root.findViewById(R.id.widget_rda_unavailable);
            if (view != null) {
                ((TextView) (view.findViewById(R.id.rda_unavailable_title))).setText(rpaException.getRpaTitle());
                ((TextView) (view.findViewById(R.id.rda_unavailable_msg))).setText(rpaException.getRdaMsg());
            }
        }
    }

    /**
     * Binds parkFinishPage here and starts it hidden, so exit and finish pages appear only when
     * explicitly shown.
     */
    @Override
    public void initUnavailableWidgetMap() {
        super.initUnavailableWidgetMap();
        parkFinishPage = root.findViewById(R.id.epa_error_finish_page);
        parkFinishPage.setVisibility(View.GONE);
    }

    /**
     * While paused, the driving states count as "keep waiting"; see selectChannelByRpaState.
     */
    @Override
    public void selectChannelByPause() {
        selectChannelByRpaState(state ->
                RpaState.DRIVE_READY.equals(state) || RpaState.WAITING.equals(state));
    }

    /**
     * While active, the moving states count as "keep waiting".
     */
    @Override
    public void selectChannelByActive() {
        selectChannelByRpaState(state ->
                RpaState.MOVING.equals(state) || RpaState.ASSISTING.equals(state));
    }

    /**
     * Chooses the transport within a 3000 ms window polled every 100 ms, so about 30 ticks.
     */
    private void selectChannelByRpaState(Function<RpaState, Boolean> check) {
        TimeUtil.cancelTimer(selectCountTimer);
        selectCountTimer = new CountDownTimer(3000L, 100L) {
            @SuppressLint("NewApi")
            @Override
            public void onTick(long timeCount) {
                if (ChannelSelectUtil.isNeedSelected()) {
                    BtRawData baseRawData = DataProcessor.getInstance().getBtRawData();
                    if (baseRawData == null) {
                        return;
                    }
                    // State is rebuilt from the raw signal fields; for example, in active mode a
                    // state that goes from MOVING to WAITING fails the predicate on the next tick
                    // and picks WIFI.
                    RpaState curState = RpaState.getEnum(baseRawData.getRpaData().parkStateMac,
                            baseRawData.getRpaData().parkPatternSelect,
                            baseRawData.getRpaData().isEpa,
                            baseRawData.getRpaData().parkingResult);
                    if (!check.apply(curState)) {
                        TimeUtil.cancelTimer(selectCountTimer);
                        VariableUtil.selectedChannel = ChannelEnum.WIFI;
                        AdsLogUtil.d(TAG, "channel selected, selected Channel: " + VariableUtil.selectedChannel);
                    }
                } else {
                    // With only one usable channel, no waiting is needed; the available one is
                    // taken at once.
                    TimeUtil.cancelTimer(selectCountTimer);
                    // 只有一种可用通道时，直接选择该通道
                    VariableUtil.selectedChannel = ChannelSelectUtil.isWifiAvailable ? ChannelEnum.WIFI :
                                                   ChannelEnum.BLE;
                    AdsLogUtil.d(TAG, "only one channel, selected Channel: " + VariableUtil.selectedChannel);
                }
            }

            @Override
            public void onFinish() {
                VariableUtil.selectedChannel = ChannelEnum.BLE;
                AdsLogUtil.d(TAG, "finish selected Channel: " + VariableUtil.selectedChannel);
            }
        };
        selectCountTimer.start();
    }

    @Override
    public void startChannelSelected(final ResultInfo[] results, final boolean isParkIn) {
        TimeUtil.cancelTimer(selectCountTimer);
        selectCountTimer = new CountDownTimer(3000L, 100L) {
            @Override
            public void onTick(long timeCount) {
                if (ChannelSelectUtil.isNeedSelected()) {
                    BtRawData baseRawData = DataProcessor.getInstance().getBtRawData();
                    ResultInfo[] prepareResult = isParkIn ?
                            PrepareCheckUtils.getInstance().prepareParkIn(baseRawData, false) :
                            PrepareCheckUtils.getInstance().prepareParkOut(baseRawData, false);
                    // WIFI is chosen as soon as the prepare checks no longer report a continuing
                    // condition.
                    if (!ResultInfo.isNeedToContinueCondition(prepareResult)) {
                        TimeUtil.cancelTimer(selectCountTimer);
                        VariableUtil.selectedChannel = ChannelEnum.WIFI;
                        // Qualified super call is needed because this line runs inside the
                        // anonymous timer, where plain super would refer to CountDownTimer.
                        EPATipFragment.super.startChannelSelected(results, isParkIn);
                        AdsLogUtil.d(TAG, "channel selected, selected Channel: " + VariableUtil.selectedChannel);
                    }
                } else {
                    TimeUtil.cancelTimer(selectCountTimer);
                    // 只有一种可用通道时，直接选择该通道
                    VariableUtil.selectedChannel = ChannelSelectUtil.isWifiAvailable ? ChannelEnum.WIFI :
                                                   ChannelEnum.BLE;
                    EPATipFragment.super.startChannelSelected(results, isParkIn);
                    AdsLogUtil.d(TAG, "only one channel, selected Channel: " + VariableUtil.selectedChannel);
                }
            }

            @Override
            public void onFinish() {
                VariableUtil.selectedChannel = ChannelEnum.BLE;
                EPATipFragment.super.startChannelSelected(results, isParkIn);
                AdsLogUtil.d(TAG, "finish selected Channel: " + VariableUtil.selectedChannel);
            }
        };
        selectCountTimer.start();
    }

    /**
     * Reports the loading outcome to KPI event 30702 before the base class hides the bar.
     */
    @Override
    public void hideLoadingBar(boolean isTimeout) {
        if (isTimeout) {
            // A timeout is reported as a failure unless the unavailable message is the AEB
            // activation one; that case sends no KPI here.
            if (!FctUnavl.FCT_AEB_ACTIVATE.equals(DataProcessor.getInstance()
                                                          .getBtRawData()
                                                          .getMsgData()
                                                          .getUnavlMsg())) {
                KpiReporter.kpiReportText("30702", "result", "failed");
                KpiReporter.kpiReportNumber("30702", "failureReason", 1);
            }
        }
        // Visibility is read before super.hideLoadingBar runs, so a success is reported only when
        // the bar was actually showing.
        if (!isTimeout && isLoadingBarVisible()) {
            KpiReporter.kpiReportText("30702", "result", "success");
        }
        super.hideLoadingBar(isTimeout);
    }

    /**
     * Entry point of the prepare loop: it resets the warning area and the first item, then starts
     * prepareRunnable at once.
     */
    @Override
    public void startSysPrepareCheck() {
        View result = prepareView.findViewById(R.id.warning_tips_layout);
        if (result != null) {
            result.setVisibility(View.GONE);
        }
        ResultInfo[] results = {new ResultInfo(ResultLevel.CHECK, R.string.epa_prepare_active)};
        updateCheckViewByData(results);
        updateFirstValue(getString(R.string.epa_prepare_active));
        // Removing first keeps exactly one prepareRunnable queued if this is called while a loop
        // is already running.
        mHandler.removeCallbacks(prepareRunnable);
        mHandler.post(prepareRunnable);
    }

    /**
     * Overwrites the text of adapter row 0, the row that every single-item check in
     * prepareRunnable occupies.
     */
    public void updateFirstValue(String msg) {
        mPrepareStepAdapter.updateTextByIndex(0, msg);
    }

    /**
     * Sizes the car overlay from the wider of the finish-image height and the screen width minus
     * 40 dp.
     */
    private void initCarLayoutParams() {
        ImageView carImg = root.findViewById(R.id.epa_car_image);
        FrameLayout.LayoutParams carLayoutParams = (FrameLayout.LayoutParams) carImg.getLayoutParams();
        ViewGroup.LayoutParams parkFinishPageParams = root
                .findViewById(R.id.epa_image_error_finish)
                .getLayoutParams();
        WindowManager windowManager = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int pageWidth = dm.widthPixels;
        int pageHeight = parkFinishPageParams.height;
        // Example: width 1080 px at density 3 (40 dp = 120 px) and layout height 800 give
        // pageHeight 960.
        if ((pageWidth - DisplayUtil.dp2px(getContext(), 40)) > parkFinishPageParams.height) {
            pageHeight = pageWidth - DisplayUtil.dp2px(getContext(), 40);
        }
        Bitmap bitmap = Skin.get().getCarSurroundRes(getContext(),
                AdsService.getInstance().info.getVehicleType());
        if (bitmap != null) {
            // Continuing the example, the width is 960 * 0.184 = 176.64, stored as 176; a 200x400
            // bitmap gives a height of 353; the top margin is (800 - 353) / 2 = 223, centred in
            // the layout height, not in pageHeight.
            float carWidth = pageHeight * 0.184f;
            carLayoutParams.width = (int) carWidth;
            carLayoutParams.height = (int) (carWidth * bitmap.getHeight() / bitmap.getWidth());
            carLayoutParams.topMargin = (parkFinishPageParams.height - carLayoutParams.height) / 2;
            carImg.setLayoutParams(carLayoutParams);
            carImg.setImageBitmap(bitmap);
        }
    }

    /**
     * Turns parkFinishPage into the error-exit page for types in either exit collection; all other
     * types return with no change.
     */
    public void updateErrorExit(WidgetType widgetType) {
        if (!unexpectedExit.contains(widgetType) && !expectedExit.containsKey(widgetType)) {
            return;
        }
        ctrlView.setVisibility(View.GONE);
        // Shared timestamp, also written by updateParkFinishPage, printed as month-day and 24-hour
        // time under Locale.ROOT so digits do not depend on the device language.
        EpaUtil.epaEndOrErrorTime = System.currentTimeMillis();
        initEpaBackListener();
        TextView time = parkFinishPage.findViewById(R.id.epa_finish_time_txt);
        time.setText(getString(R.string.epa_finish_time, new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT)
                .format(new Date(EpaUtil.epaEndOrErrorTime))));
        time.setVisibility(View.VISIBLE);
        TextView errTitle = parkFinishPage.findViewById(R.id.epa_park_finish_title);
        TextView errMsg = parkFinishPage.findViewById(R.id.epa_park_finish_msg);
        // The charging-cover case gets its own title; other mapped types use the generic title
        // with their mapped message, and unexpected exits use the generic title and message.
        if (expectedExit.containsKey(widgetType)) {
            errTitle.setText(WidgetType.WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN.equals(widgetType)
                    ? R.string.widget_title_charging_cover_open : R.string.epa_exit_error_title);
            errMsg.setText(expectedExit.get(widgetType));
        } else {
            errTitle.setText(R.string.epa_exit_error_title);
            errMsg.setText(R.string.epa_exit_error_msg);
        }
        // Swaps in the abnormal-finish image; updateParkFinishPage sets the opposite pair.
        root.findViewById(R.id.epa_park_error_normal_finish_img).setVisibility(View.GONE);
        root.findViewById(R.id.epa_park_error_unnormal_finish_img).setVisibility(View.VISIBLE);
        View loadingBar = parkFinishPage.findViewById(R.id.epa_image_loading);
        initErrorImgRetryClickListener(loadingBar);
        initImageCountDown(loadingBar, PERIOD_GET_IMAGE);
        parkFinishPage.setVisibility(View.VISIBLE);
        // errorRunnable starts watching for EPA re-engagement 3000 ms after the page appears, and
        // any earlier copy is dropped first.
        mHandler.removeCallbacks(errorRunnable);
        mHandler.postDelayed(errorRunnable, 3000L);
    }

    /**
     * Normal-finish counterpart of updateErrorExit on the same page; the same 10 goes into the
     * finish message and into startCountDownTimer.
     */
    public void updateParkFinishPage() {
        ctrlView.setVisibility(View.GONE);
        EpaUtil.epaEndOrErrorTime = System.currentTimeMillis();
        initEpaBackListener();
        TextView time = parkFinishPage.findViewById(R.id.epa_finish_time_txt);
        time.setText(getString(R.string.epa_finish_time, new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT)
                .format(new Date(EpaUtil.epaEndOrErrorTime))));
        time.setVisibility(View.VISIBLE);
        ((TextView) parkFinishPage.findViewById(R.id.epa_park_finish_title)).setText(R.string.epa_finish_title);
        ((TextView) parkFinishPage.findViewById(R.id.epa_park_finish_msg)).setText(
                getString(R.string.epa_finish_park_msg, 10));
        root.findViewById(R.id.epa_park_error_normal_finish_img).setVisibility(View.VISIBLE);
        root.findViewById(R.id.epa_park_error_unnormal_finish_img).setVisibility(View.GONE);
        View loadingBar = parkFinishPage.findViewById(R.id.epa_image_loading);
        initErrorImgRetryClickListener(loadingBar);
        // Loading bar is shown here before the image wait starts; handleImageValid and
        // handleImageInvalid hide it again.
        loadingBar.setVisibility(View.VISIBLE);
        parkFinishPage.setVisibility(View.VISIBLE);
        initImageCountDown(loadingBar, PERIOD_GET_IMAGE);
        startCountDownTimer(R.string.widget_btn_back, 10, 1);
    }

    @Override
    public void updateTwoBtnWidgetWithParkFinish() {
        // The two-button finish state is shown through the EPA finish page.
        updateParkFinishPage();
    }

    /**
     * Each call installs a new listener on the back button, replacing any earlier one.
     */
    public void initEpaBackListener() {
        Button backBtn = parkFinishPage.findViewById(R.id.epa_back_btn);
        backBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void filterRepeatClick(View view) {
                epaBack();
            }
        });
    }

    /**
     * Leaving is delegated to the page FSM instead of closing the fragment directly.
     */
    public void epaBack() {
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
    }

    /**
     * The "not found" text doubles as a retry button: it flags EpaUtil.isNeedSaveImage, brings
     * back the loading bar and restarts the 5000 ms wait.
     */
    public void initErrorImgRetryClickListener(View loadingBar) {
        TextView epaImgRetryBtn = parkFinishPage.findViewById(R.id.epa_image_not_found_txt);
        epaImgRetryBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void filterRepeatClick(View v) {
                View imgNotFound = parkFinishPage.findViewById(R.id.epa_image_not_found);
                EpaUtil.isNeedSaveImage = true;
                loadingBar.setVisibility(View.VISIBLE);
                imgNotFound.setVisibility(View.GONE);
                initImageCountDown(loadingBar, PERIOD_GET_IMAGE);
            }
        });
    }

    /**
     * Polls the static image path every 100 ms; the first non-empty value cancels the timer and
     * shows the image, otherwise onFinish makes one last check.
     */
    private void initImageCountDown(final View loadingBar, int timeLong) {
        TimeUtil.cancelTimer(imageCountDown);
        imageCountDown = new CountDownTimer(timeLong, 100L) {
            @Override
            public void onTick(long v) {
                if (!TextUtils.isEmpty(EpaUtil.epaEndOrErrorImageName)) {
                    TimeUtil.cancelTimer(imageCountDown);
                    handleImageValid(loadingBar);
                }
            }

            @Override
            public void onFinish() {
                if (!TextUtils.isEmpty(EpaUtil.epaEndOrErrorImageName)) {
                    handleImageValid(loadingBar);
                } else {
                    handleImageInvalid(loadingBar);
                    // KPI 30703 is reported as failed only when the full window ends with no path;
                    // success is reported in handleImageValid.
                    KpiReporter.kpiReportText("30703", "failureReason", "failed");
                }
            }
        };
        imageCountDown.start();
    }

    /**
     * Decodes the image from the stored path and clips it to a rounded rectangle of radius 16 dp.
     */
    private void handleImageValid(View loadingBar) {
        KpiReporter.kpiReportText("30703", "failureReason", "success");
        loadingBar.setVisibility(View.GONE);
        View imgFound = parkFinishPage.findViewById(R.id.epa_image_found);
        View imgNotFound = parkFinishPage.findViewById(R.id.epa_image_not_found);
        // Car overlay is sized on this path and in handleImageInvalid, so it is laid out whether
        // or not an image arrived.
        initCarLayoutParams();
        ImageView epaImg = parkFinishPage.findViewById(R.id.epa_image);
        Bitmap imgBitmap = BitmapFactory.decodeFile(EpaUtil.epaEndOrErrorImageName);
        epaImg.setImageBitmap(imgBitmap);
        epaImg.setImageBitmap(imgBitmap);
        epaImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        epaImg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Outline is recomputed from the view's own size, so the rounded clip follows
                // layout changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtils.dp2px(16.0F));
            }
        });
        epaImg.setClipToOutline(true);
        imgFound.setVisibility(View.VISIBLE);
        imgNotFound.setVisibility(View.GONE);
    }

    /**
     * Hides the spinner and shows the "not found" block, which holds the retry control bound in
     * initErrorImgRetryClickListener.
     */
    private void handleImageInvalid(View loadingBar) {
        loadingBar.setVisibility(View.GONE);
        View imgFound = parkFinishPage.findViewById(R.id.epa_image_found);
        View imgNotFound = parkFinishPage.findViewById(R.id.epa_image_not_found);
        initCarLayoutParams();
        imgFound.setVisibility(View.GONE);
        imgNotFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen width can change with configuration, so the car overlay size is recomputed.
        initCarLayoutParams();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Image timer is cancelled only when the activity is finishing; a plain stop, such as
        // going to the background, keeps it polling.
        if (getActivity().isFinishing()) {
            AdsLogUtil.d(TAG, "onStop finishing");
            TimeUtil.cancelTimer(imageCountDown);
        }
    }

    /** The logSyncCertSuccess observer body for app.core.ObserverAdapter. */
    public static void forwardSyncCertSuccess(EPATipFragment target, Boolean value) {
        // Static path into the private observer body, with the same effect as a LiveData delivery,
        // including null values.
        target.logSyncCertSuccess(value);
    }
}
