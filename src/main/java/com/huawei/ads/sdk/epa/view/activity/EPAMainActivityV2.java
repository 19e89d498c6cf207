/*
 * Adapts the main EPA activity to the V2 screens by installing the V2 view model and the three V2
 * fragments. It ties lifecycle hooks to shared singletons: the command manager, the video
 * heartbeat, WebSocket detection and the media codec sender. On result it starts the command loop,
 * video heartbeat and detection, then asks the data interface to resume stream checks. On pause it
 * stops the stream check first, then the command loop, heartbeat and detection. Every hook reads
 * mViewModel, so each relies on initEpaViewModel having assigned the V2 view model beforehand.
 */
package com.huawei.ads.sdk.epa.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.embed.RtsaMessageSender;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.data.EpaMode;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.web.WssRequest;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.epa.view.fragment.v2.epa.EPARemoteVideoFragmentV2;
import com.huawei.ads.sdk.epa.view.fragment.v2.epa.EPATipFragmentV2;
import com.huawei.ads.sdk.epa.view.fragment.v2.epa.EpaCarFragmentV2;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRpaCtrlCmd;
import com.huawei.ads.uavp.sdksource.view.service.VideoHeartManager;
import com.huawei.releaseadssdk.R;

public class EPAMainActivityV2 extends EPAMainActivity {
    private static final String TAG = "EPAMainActivityV2";

    @Override
    public void sendCmdPauseCmd() {
        AdsLogUtil.i(TAG, "sendCmdPauseCmd");
        // The inner message carries only the pause operation code, and it has to be wrapped in the
        // remote-control envelope before the command manager will send it.
        RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder()
                .setCmdCode(RpaOperation.RPA_CMD_PAUSE.getValue())
                .build();
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd rtsaRmtCtrlCmd = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder()
                .setRpaCtrlCmd(rpaCtrlCmd).build();
        RtsaCommandManager.getInstance().sendCommand(false, rtsaRmtCtrlCmd, 1);
    }

    @Override
    public void finishEpaCommand() {
        // Clearing the callback stops the singleton command manager from calling back into this
        // activity once the EPA command flow ends.
        RtsaCommandManager.getInstance().setCallback(null);
    }

    @Override
    public void handleEpaCommandOnResult() {
        // Starts the command loop again before the heartbeat and detection, mirroring
        // handleEpaCommandOnPause, which stops all three.
        RtsaCommandManager.getInstance().startUpEpaCommand(100L, false);
        VideoHeartManager.getInstance().startUpVideoHeart();
        mViewModel.wssRequest.startUpWssDetect(true);
        AdsRpaCallback dataInterface = mViewModel.dataInterface;
        if (dataInterface != null) {
            // 判断是否在断流状态，如果已经断流就恢复视频流
            dataInterface.startOrStopRtsaCheck(true);
        }
        // Resets the shared video flag and forces the codec to be released, so the next stream
        // starts on a fresh decoder.
        VpdUtils.destroyVideo = false;
        RtsaMessageSender.getInstance().safeAndForceReleaseMediaCodec();
    }

    @Override
    public void handleEpaCommandOnPause() {
        AdsRpaCallback dataInterface = mViewModel.dataInterface;
        if (dataInterface != null) {
            // 暂停时停止伴生视频的状态检测
            dataInterface.startOrStopRtsaCheck(false);
        }
        RtsaCommandManager.getInstance().stopEpaCommand();
        VideoHeartManager.getInstance().stopVpdVideoHeart();
        mViewModel.wssRequest.stopWssDetect();
    }

    @Override
    public void initCommand() {
        AdsLogUtil.i(TAG, "initCommand");
        mViewModel.initEpaCommand();
        mViewModel.initRtsaCommand();
        // Both command sets are initialised first, then the command manager's own heartbeat is
        // switched off; in V2 the video heartbeat is started separately by VideoHeartManager in
        // handleEpaCommandOnResult.
        RtsaCommandManager.getInstance().setNeedHeart(false);
        mViewModel.handleVersion(null);
    }

    @Override
    public void handleRpaState(RpaPageState stateBean) {
        super.handleRpaState(stateBean);
        // Runs after the base class has handled the state, and end-to-end sync starts only for
        // ACTIVE or PAUSE; every other state leaves sync alone.
        if (RpaPageState.ACTIVE.equals(stateBean) || RpaPageState.PAUSE.equals(stateBean)) {
            mViewModel.startSyncE2e();
        }
    }

    @Override
    public void renderUI(Bundle savedInstanceState) {
        // The fragments are added only on first creation, because on recreation the fragment
        // manager restores them itself. commitNow applies each replace at once, so all three are
        // attached when renderUI returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.epa_state_tips_container, new EPATipFragmentV2())
                    .commitNow();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.epa_car_ani, new EpaCarFragmentV2())
                    .commitNow();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.epa_car_video, new EPARemoteVideoFragmentV2())
                    .commitNow();
        } else {
            // If the bundle holds no exitTimeMillis entry, getLong returns 0.
            exitTimeMillis = savedInstanceState.getLong("exitTimeMillis");
        }
    }

    @Override
    public void requestRoomInfo() {
    }

    @Override
    public void initEpaViewModel() {
        // The provider is scoped to this activity, so the same V2 view model instance survives
        // configuration changes.
        mViewModel = new ViewModelProvider(this).get(AppMainActivityViewModelV2.class);
    }

    @Override
    public void handleEpaMode(EpaMode epaMode) {
        // Only latches requestRoom to true when the mode value is 1; nothing here ever sets it
        // back to false.
        if (epaMode.getEpaMode() == 1 && !requestRoom) {
            requestRoom = true;
        }
    }

    @Override
    public void onDestroy() {
        // The WebSocket request is cancelled after the parent's teardown; the null check covers a
        // view model whose request was never created.
        super.onDestroy();
        WssRequest wssRequest = mViewModel.wssRequest;
        if (wssRequest != null) {
            wssRequest.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
