/*
 * Activity that hosts the remote parking screen. onCreate creates the view model and initializes
 * it before the base onCreate, closes itself if setup failed, and otherwise sets up commands,
 * requests room info, registers for EventBus events and resets the shared raw data. Resume and
 * pause hooks start and stop the command loop and websocket detection, and an EpaMode event starts
 * the certificate sync once per activity. Page-state changes switch views and send KPI reports. A
 * finishing pause resets shared static state and removes observers.
 */
package com.huawei.ads.sdk.epa.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.glrender.GLRenderLib;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.data.EpaMode;
import com.huawei.ads.rpa.net.service.command.EPACommandManager;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.epa.service.RtsaCallBack;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.epa.view.EpaBaseMainActivity;
import com.huawei.ads.sdk.epa.view.fragment.EpaCarFragment;
import com.huawei.ads.sdk.epa.view.fragment.epa.EPARemoteVideoFragment;
import com.huawei.ads.sdk.epa.view.fragment.epa.EPATipFragment;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRpaCtrlCmd;
import com.huawei.ads.sdk.services.AdsService;
import com.huawei.ads.sdk.utils.AdsDisplayUtil;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.adshmi.NativeInfraWrapper;
import com.huawei.releaseadssdk.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class EPAMainActivity extends EpaBaseMainActivity implements RtsaCallBack {

    private static final String TAG = "EPAMainActivity";

    /**
     * Set by initEpaViewModel at the start of onCreate; every other method assumes it is non-null.
     */
    public AppMainActivityViewModel mViewModel;

    /**
     * Makes handleEpaMode start the sync at most once; nothing shown resets it to false.
     */
    public boolean requestRoom = false;

    private DdiButton ddiButton;
    /**
     * Uses findViewById, so it runs at the end of onCreate, after the base onCreate.
     */
    private void initDdi() {
        ddiButton = findViewById(R.id.epa_ddi_button);
        ddiButton.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(), this);
    }


    @Override
    public void parkPause() {
        super.parkPause();
        handleEpaCommandOnPause();
    }

    public void handleEpaCommandOnPause() {
        // Counterpart of handleEpaCommandOnResult: stops websocket detection and the command loop.
        mViewModel.wssRequest.stopWssDetect();
        EPACommandManager.getInstance().stopEpaCommand();
    }

    /**
     * Delivered on the main thread, only while this activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEpaMode(EpaMode epaMode) {
        handleEpaMode(epaMode);
    }

    public void handleEpaMode(EpaMode epaMode) {
        // Needs mode 1, a joined room and no earlier request; a mode 1 event before
        // joinRoomSuccess is true is dropped, and a later one after joining does the work.
        if (epaMode.getEpaMode() == 1 && !requestRoom && AdsParamUtil.joinRoomSuccess) {
            mViewModel.handleVersion(null);
            requestRoom = true;
        }
    }

    @Override
    public void startOnResume() {
        super.startOnResume();
        // These background flags are set back to true only in a finishing onPause.
        NativeInfraWrapper.setBackground(false);
        GLRenderLib.setBackground(false);
        AdsDisplayUtil.transparencyBar(this, R.color.ads_background);
        handleEpaCommandOnResult();
    }

    public void handleEpaCommandOnResult() {
        EPACommandManager.getInstance().startUpEpaCommand(100L, false);
        mViewModel.wssRequest.startUpWssDetect(true);
    }

    @Override
    public Integer getRpaLayout() {
        return R.layout.activity_epa_main;
    }

    @Override
    public void renderUI(Bundle savedInstanceState) {
        // On a fresh start three fragments are added, each committed at once; on recreation the
        // fragment manager restores them and only exitTimeMillis is read back.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.epa_state_tips_container, new EPATipFragment())
                    .commitNow();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.epa_car_ani, new EpaCarFragment())
                    .commitNow();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.epa_car_video, new EPARemoteVideoFragment())
                    .commitNow();
        } else {
            exitTimeMillis = savedInstanceState.getLong("exitTimeMillis");
        }
    }

    @Override
    public void requestRoomInfo() {
        if (mViewModel != null) {
            mViewModel.requestRoomInfo();
        }
    }

    @Override
    public void sendCmdPauseCmd() {
       // The pause code is wrapped in a remote-control command and sent through EPACommandManager.
       RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder()
                .setCmdCode(RpaOperation.RPA_CMD_PAUSE.getValue()).build();
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd rtsaRpaCtrlCmd = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder().setRpaCtrlCmd(
                rpaCtrlCmd
        ).build();
        EPACommandManager.getInstance().sendCommand(false, rtsaRpaCtrlCmd, 3);
    }

    @Override
    public void sendContinuous(byte[] data) {

    }

    @Override
    public void handleRpaState(RpaPageState rpaPageState) {
        // HOME closes the activity with no view changes or KPI report.
        if (rpaPageState == RpaPageState.HOME) {
            finish();
            return;
        }
        // Records the time of each non-HOME state change.
        KpiReporter.kpiReportNumber("30702", "statusChangeSendTime", System.currentTimeMillis());
        if (!EpaUtil.isShowVideoEpa(rpaPageState)) {
            findViewById(R.id.epa_car_ani).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.epa_car_ani).setVisibility(View.GONE);
        }

        if (EpaUtil.notShowEpaTitle.contains(rpaPageState)) {
            findViewById(R.id.epa_title_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.epa_title_layout).setVisibility(View.VISIBLE);
        }
        // Finish pages hide the animation whatever was chosen above, report success and flag image
        // saving, which initSaveImageStatus clears.
        if (EpaUtil.epaFinishPageVisible.contains(rpaPageState)) {
            KpiReporter.kpiReportText("30703", "result", "success");
            findViewById(R.id.epa_car_ani).setVisibility(View.GONE);
            EpaUtil.isNeedSaveImage = true;
        }
    }

    /**
     * Needs initMainActivity first: initEpaCommand uses wssRequest and requestRoomInfo uses
     * epaHttpRequest and requestInfo.
     */
    public void initCommand() {
        AdsLogUtil.i(TAG, "initCommand");
        mViewModel.initEpaCommand();
        mViewModel.requestRoomInfo();
    }

    public void initData() {
        DataProcessor.getInstance().updateBtRawData(new BtRawData());
        DataProcessor.getInstance().notifyRpaFrame();
    }

    public void initEpaViewModel() {
        // ViewModelProvider returns the instance kept for this activity, so a recreated activity
        // gets the same view model.
        mViewModel = new ViewModelProvider(this).get(AppMainActivityViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        VariableUtil.setAdsRpaInterface(null);
        initEpaViewModel();
        // The view model is set up before the base onCreate runs, so its state already exists
        // then.
        mViewModel.initMainActivity(this);
        AdsParamUtil.featureType = FeatureType.RPA;
        super.onCreate(savedInstanceState);
        AdsLogUtil.i(TAG,"onCreate in");
        // Without init or a listener the activity finishes before any command setup or EventBus
        // registration.
        if (!mViewModel.isInit || mViewModel.dataInterface == null) {
            finish();
            AdsLogUtil.e(TAG, "onCreate error." + mViewModel.isInit);
            return;
        }

        EpaUtil.initAdsLogPath(this);
        initCommand();
        // Unregistering first avoids the exception EventBus throws when the same subscriber
        // registers twice.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        initData();
        initDdi();
    }

    @Override
    public void onBackPressed() {
        // The no-jump flag is set only for states that show the title.
        if (!EpaUtil.notShowEpaTitle.contains(CoreObserverManager.getInstance().getRpaPageState().getValue())) {
            AdsService.getInstance().setNoNeedJumpEpaOnBackOperation();
        }
        super.onBackPressed();
    }

    public void finishEpaCommand() {
        EPACommandManager.getInstance().setCallback(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A plain pause keeps all state; teardown happens only when the activity is finishing.
        if (!isFinishing()) {
            return;
        }
        NativeInfraWrapper.setBackground(true);
        GLRenderLib.setBackground(true);
        // Resets the shared state so the next launch starts clean: callback and listener cleared,
        // channel unknown, room not joined, observers removed, the EPA flag off.
        finishEpaCommand();
        AdsParamUtil.setAdsRpaListener(null);
        VariableUtil.selectedChannel = ChannelEnum.UNKNOWN;
        AdsParamUtil.joinRoomSuccess = false;
        mViewModel.removeEpaObserver(this);
        RpaState.setEpa(false);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // Also unregisters here for the case where onPause did not run its finishing branch.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void bindListener() {
        // The back icon is optional; with none, no listener is set.
        final View backIcon = findViewById(getBackId());
        if (backIcon != null) {
            backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdsLogUtil.i(TAG, "back click");
                    AdsService.getInstance().setNoNeedJumpEpaOnBackOperation();
                    // A back click sends an interrupt action to the page state machine instead of
                    // finishing directly.
                    RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
                }
            });
        }
    }
}
