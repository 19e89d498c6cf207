/*
 * Walks the user through what the space link needs: Bluetooth switched on, a bond on both sides
 * with the connected device, a screen capture grant turned into a MediaProjection, and the overlay
 * permission. checkAssistCondition tests these in that order and, at the first one missing, starts
 * a single request; each request's result callback calls checkAssistCondition again, so the checks
 * repeat until all pass or one request fails. setAssistResult reports the outcome to HSManager
 * (skipped when auto-launched) and finishes the activity. Screen capture takes two steps: the
 * granted result is kept, a keep-alive foreground service is started, and the projection is built
 * only when the FGS LiveData reports event 0. The activity also finishes on disconnect or, when
 * user-started, after a one-minute timeout, and onDestroy releases observers, callbacks, messages
 * and dialogs.
 */
package com.huawei.hmsauto.spacelink.kit.assistance.view;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.livedata.FGSObserverBody;
import com.huawei.hmsauto.feeler.utils.livedata.LiveDataUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.callback.HSCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.controller.HSController;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.event.HSEvent;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.hmsauto.spacelink.kit.assistance.AssistResult;
import com.huawei.hmsauto.spacelink.kit.manager.HSManager;
import com.huawei.hmsauto.spacelink.kit.utils.PermissionUtil;

/**
 * 应用辅助弹窗界面
 * <br>用于获取空间连接所需要的一系列权限：BR常开，录屏权限，悬浮窗权限
 *
 */
public class AssistDialogActivity extends AppCompatActivity {
    private static final String TAG = "AssistDialogActivity";

    // 消息msg，辅助功能处理超时
    private static final int MSG_ASSIST_PROCESSING_TIMEOUT = 1;

    // 辅助功能请求超时 1分钟
    private static final int ASSIST_REQUEST_TIMEOUT = 1 * 60 * 1000;

    // 是否自拉起
    private static volatile boolean mIsAutoLaunch = false;

    // 已连接的设备
    private SpaceLinkDevice mConnectedDevice;

    // 录屏请求结果
    private ActivityResult mMediaProjectionResult;

    /**
     * Bound to the main looper, so the timeout and posted runnables run on the UI thread whatever
     * thread posts them.
     */
    private final Handler mHandler = new HandlerImpl(Looper.getMainLooper());

    // FGS 通知栏变化监听器
    private final FGSObserver mFGSObserver = new FGSObserver();

    // HsCallback 实现类
    private final HSCallback mHSCallback = new HsCallbackImpl();

    // BR 弹窗启动器
    private ActivityResultLauncher<Intent> mAssistBrLauncher;

    // 录屏权限弹窗启动器
    private ActivityResultLauncher<Intent> mAssistScreenCaptureLauncher;

    // 悬浮窗权限弹窗启动器
    private ActivityResultLauncher<Intent> mAssistFloatingWindowLauncher;

    // 权限申请信息对话框
    private AssistDialog mAssistDialog = null;

    // 悬浮窗权限申请对话框
    private FloatingPermissionRequestDialog mFloatingPermissionRequestDialog = null;
    private BroadcastReceiver mBroadcastReceiver = null;
    private int mLastBondState = BluetoothDevice.BOND_NONE;

    // 辅助功能请求处理超时消息
    public class HandlerImpl extends Handler {
        public HandlerImpl(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LogUtil.info(TAG, "HandlerImpl handleMessage: {}", msg.what);
            switch (msg.what) {
                case MSG_ASSIST_PROCESSING_TIMEOUT:
                    handleAssistProcessingTimeout();
                    break;

                default:
                    break;
            }
        }
    }

    // 辅助功能请求超时
    private void handleAssistProcessingTimeout() {
        // 超时释放当前Activity
        LogUtil.error(TAG, "Assist request processing timeout");
        // Finishes without calling setAssistResult, so HSManager gets no result on timeout;
        // onDestroy then clears the dialogs and listeners.
        finish();
    }

    public void handleAssistDialogCancel() {
        LogUtil.info(TAG, "handleAssistDialogCancel");
        // setAssistResult reports the cancel (unless auto-launched) and finishes the activity.
        setAssistResult(AssistResult.USER_CANCEL_ASSIST);
    }

    public void handleAssistDialogConfirm() {
        LogUtil.info(TAG, "handleAssistDialogConfirm");
        // mAssistDialog is assigned in dispatchShowAssistDialog before show, which is the only
        // place this confirm action is created, so it is set here.
        mAssistDialog.setIsPermissionStarting(true);
        checkAssistCondition();
    }

    public void handleFloatingDialogCancel() {
        LogUtil.info(TAG, "handleFloatingDialogCancel");
        setAssistResult(AssistResult.NO_FLOATING_PERMISSION);
    }

    public void handleFloatingDialogConfirm() {
        LogUtil.info(TAG, "handleFloatingDialogConfirm");
        // Opens the system overlay settings screen for this package; dispatchFloatingWindowResult
        // then reads the real permission state instead of the result code.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this.getPackageName()));
        mAssistFloatingWindowLauncher.launch(intent);
    }

    // FGS 通知栏变化监听器
    public class FGSObserver implements Observer<FGSObserverBody> {
        @Override
        public void onChanged(FGSObserverBody fgsObserverBody) {
            if (fgsObserverBody == null) {
                LogUtil.error(TAG, "FGSObserver onChanged error: body is null");
                return;
            }
            LogUtil.info(TAG, "FGSObserver onChanged: eventId: {}", fgsObserverBody.getEventId());
            // MEDIA_PROJECTION
            if (fgsObserverBody.getEventId() == 0) {
                getMediaProjection();
            }
        }
    }

    /**
     * HsCallback 回调实现类
     *
     */
    public class HsCallbackImpl implements HSCallback {
        @Override
        public void onFound(SpaceLinkDevice device) {
        }

        @Override
        public void onConnectionStateChanged(int state, SpaceLinkDevice device, int extra) {
            // 连接断开，本Activity不再继续处理
            if (state == 0) {
                LogUtil.info(TAG, "DISCONNECTED, finish activity");
                // Ends the flow without reporting a result.
                finish();
            }
        }

        @Override
        public void onEvent(HSEvent event) {
        }
    }

    // 初始化 ActivityResultLauncher
    private void initActivityResultLauncher() {
        initBrLauncher();
        initScreenCaptureLauncher();
        initFloatingWindowLauncher();
    }

    // 初始化 BR 弹窗启动器
    private void initBrLauncher() {
        // BR 弹窗启动器
        mAssistBrLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> dispatchBrResult(result));
    }

    // 初始化悬浮窗权限弹窗启动器
    private void initFloatingWindowLauncher() {
        // 悬浮窗权限弹窗启动器
        mAssistFloatingWindowLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> dispatchFloatingWindowResult(result));
    }

    // 初始化录屏权限弹窗启动器
    private void initScreenCaptureLauncher() {
        // 录屏权限弹窗启动器
        mAssistScreenCaptureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> dispatchScreenCaptureResult(result));
    }

    public void dispatchBrResult(ActivityResult result) {
        LogUtil.info(TAG, "BrLauncher ActivityResultCallback, resultCode: {}", result.getResultCode());
        // Both a RESULT_OK and an adapter that is really on are needed; if the user accepts but
        // Bluetooth stays off, the outcome is BT_OPEN_FAILED.
        if ((result.getResultCode() == RESULT_OK) && (PermissionUtil.isBrEnable())) {
            checkAssistCondition();
        } else {
            setAssistResult(AssistResult.BT_OPEN_FAILED);
        }
    }

    public void dispatchFloatingWindowResult(ActivityResult result) {
        LogUtil.info(TAG, "FloatingWindowLauncher ActivityResultCallback, resultCode: {}", result.getResultCode());
        // The result code is ignored; only the permission as the system reports it after returning
        // decides the outcome.
        if (PermissionUtil.isFloatingWindowGranted(this)) {
            checkAssistCondition();
        } else {
            setAssistResult(AssistResult.NO_FLOATING_PERMISSION);
        }
    }

    public void dispatchScreenCaptureResult(ActivityResult result) {
        LogUtil.info(TAG, "ScreenCaptureLauncher ActivityResultCallback, resultCode: {}", result.getResultCode());
        // getMediaProjection later passes both the code and the data to MediaProjectionManager, so
        // a missing Intent counts as a refusal.
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            setAssistResult(AssistResult.NO_SCREEN_CAPTURE_PERMISSION);
        } else {
            mMediaProjectionResult = result;
            // 前台服务开启后回调 FGSObserver onChanged
            HSManager.getInstance().startKeepAliveService("media_projection");
        }
    }

    public void dispatchFloatingPermissionRequest() {
        LogUtil.info(TAG, "requestFloatingWindowPermission");
        // 弹窗
        if (mFloatingPermissionRequestDialog == null) {
            mFloatingPermissionRequestDialog = new FloatingPermissionRequestDialog(this, R.style.floatingDialog, () -> handleFloatingDialogCancel(), () -> handleFloatingDialogConfirm());
        }
        mFloatingPermissionRequestDialog.show();
    }

    public void dispatchShowAssistDialog() {
        LogUtil.info(TAG, "showAssistDialog");
        // A new dialog is built on each call, and the current auto-launch value decides whether
        // its checkbox shows.
        mAssistDialog = new AssistDialog(this, R.style.assistDialog, () -> handleAssistDialogCancel(), () -> handleAssistDialogConfirm(), mIsAutoLaunch);
        mAssistDialog.show();
    }

    public static void setIsAutoLaunch(boolean isAutoLaunch) {
        LogUtil.info(TAG, "setIsAutoLaunch: {}", isAutoLaunch);
        mIsAutoLaunch = isAutoLaunch;
    }

    // 循环检查辅助功能条件 BR常开，录屏权限，悬浮窗权限
    private void checkAssistCondition() {
        if (!PermissionUtil.isBrEnable()) {
            openBtSwitchInAssist();
            return;
        }
        if (!PermissionUtil.isBothSidesBtBonded(mConnectedDevice)) {
            waitingPeerToStartBtPairing();
            return;
        }
        if (!PermissionUtil.isScreenCapturePermissionGranted()) {
            requestScreenCaptureInAssist();
            return;
        }
        if (!PermissionUtil.isFloatingWindowGranted(this)) {
            requestFloatingWindowPermission();
            return;
        }
        LogUtil.info(TAG, "checkAssistCondition success");
        AssistResult result = AssistResult.READY;
        result.setMediaProjection(PermissionUtil.getMediaProjection());
        setAssistResult(result);
    }

    // 创建 MediaProjection
    private void getMediaProjection() {
        // Without a stored grant there is nothing to build a projection from; the checks are not
        // re-run in that case.
        if (mMediaProjectionResult == null) {
            LogUtil.error(TAG, "getMediaProjection error: mMediaProjectionResult is null");
            return;
        }
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        MediaProjection mediaProjection = mediaProjectionManager.getMediaProjection(mMediaProjectionResult.getResultCode(), mMediaProjectionResult.getData());
        if (mediaProjection != null) {
            // When the system stops the projection, it is cleared from PermissionUtil so a later
            // check no longer finds it.
            mediaProjection.registerCallback(new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    super.onStop();
                    LogUtil.error(TAG, "MediaProjection onStop");
                    PermissionUtil.setMediaProjection(null);
                }
            }, null);
        }
        // Stored even when null, then the checks run again with the new state.
        PermissionUtil.setMediaProjection(mediaProjection);
        checkAssistCondition();
    }

    // 通过辅助功能打开BR
    private void openBtSwitchInAssist() {
        LogUtil.info(TAG, "openBtSwitchInAssist");
        // The system asks the user to turn Bluetooth on; the answer arrives in dispatchBrResult.
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        mAssistBrLauncher.launch(intent);
    }

    // 通过辅助功能申请悬浮窗权限
    private void requestFloatingWindowPermission() {
        // 需要在UI线程中运行
        this.runOnUiThread(() -> dispatchFloatingPermissionRequest());
    }

    // 通过辅助功能弹出录屏授权窗口
    private void requestScreenCaptureInAssist() {
        LogUtil.info(TAG, "requestScreenCaptureInAssist");
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // 功能适配，获取录屏权限适配逻辑
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            mAssistScreenCaptureLauncher.launch(mediaProjectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay()));
        } else {
            mAssistScreenCaptureLauncher.launch(mediaProjectionManager.createScreenCaptureIntent());
        }
    }

    /**
     * A null result is ignored. WAIT_PEER_START_BT_PAIRING is reported even when auto-launched and
     * does not finish here, since its caller finishes; any other result is reported only when not
     * auto-launched and then the activity finishes.
     */
    private void setAssistResult(AssistResult result) {
        if (result == null) {
            LogUtil.error(TAG, "setAssistResult failed: assistResult is null");
            return;
        }

        // 等待对端开启配对
        if (result == AssistResult.WAIT_PEER_START_BT_PAIRING) {
            HSManager.getInstance().setAssistResult(result);
            return;
        }
        // 自拉起不需要发送结果，只需要关闭弹窗
        if (mIsAutoLaunch) {
            LogUtil.warn(TAG, "Response is not needed when dialog is auto launched");
        } else {
            HSManager.getInstance().setAssistResult(result);
        }
        finish();
    }

    // 等待对端开启BR配对
    private void waitingPeerToStartBtPairing() {
        LogUtil.info(TAG, "waitingPeerToStartBtPairing");
        setAssistResult(AssistResult.WAIT_PEER_START_BT_PAIRING);

        // 线程切换执行一个小消息
        mHandler.post(() -> postBluetoothBondValue());

        // 完成当前任务，退出自身等待对端拉起配对
        finish();
    }

    private static void postBluetoothBondValue() {
        // postValue hands the value to the LiveData's main-thread observers.
        LiveDataUtil.getInstance().getBluetoothBondLiveData().postValue(true);
    }

    private void showAssistDialog() {
        this.runOnUiThread(() -> dispatchShowAssistDialog());
    }

    /*******************************************************************************
     * Activity 生命周期
     ******************************************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.info(TAG, "onCreate");
        // Order matters: the device is read and the launchers registered before any check can
        // launch a request.
        setContentView(R.layout.activity_assist_dialog);
        mConnectedDevice = HSManager.getInstance().getConnectDevice();
        // 通知栏监听
        LiveDataUtil.getInstance().getFgsLiveData().observeForeverNoStick(mFGSObserver);
        // 注册 ActivityResultLauncher
        initActivityResultLauncher();
        // 自拉起和用户主动点击
        Intent intent = getIntent();
        // With no intent both flags are false, so the checks start directly; with an intent
        // lacking "isLaunchAssiStDialog", the default true shows the dialog first.
        mIsAutoLaunch = (intent != null) && (intent.getBooleanExtra("isAutoLaunch", false));
        // 主动点击弹窗显示
        boolean isShowAssistDialog = (intent != null) && (intent.getBooleanExtra("isLaunchAssiStDialog", true));

        // Only a user-started flow gets the one-minute limit; an auto-launched one waits with no
        // timeout.
        if (!mIsAutoLaunch) {
            // 设置辅助功能页面显示超时
            mHandler.sendEmptyMessageDelayed(MSG_ASSIST_PROCESSING_TIMEOUT, ASSIST_REQUEST_TIMEOUT);
        }

        // 注册监听
        HSController.getInstance().registerHSCallback(mHSCallback);

        if (isShowAssistDialog) {
            showAssistDialog();
        } else {
            checkAssistCondition();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.info(TAG, "onDestroy");
        // Tells HSManager the dialog is gone whatever way the flow ended.
        HSManager.getInstance().setIsAssistDialogShowing(false);
        // 移除监听
        LiveDataUtil.getInstance().getFgsLiveData().removeObserver(mFGSObserver);
        HSController.getInstance().unregisterHSCallback(mHSCallback);
        // 移除所有消息
        mHandler.removeCallbacksAndMessages(null);
        // 关闭弹窗
        if (mAssistDialog != null) {
            // A dialog still showing when its activity is destroyed leaks its window, so both
            // dialogs are closed here.
            mAssistDialog.cancel();
            mAssistDialog = null;
        }
        if (mFloatingPermissionRequestDialog != null) {
            mFloatingPermissionRequestDialog.dismiss();
            mFloatingPermissionRequestDialog = null;
        }

        // 关闭广播
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.info(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.info(TAG, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.info(TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.info(TAG, "onStop");
    }
}
