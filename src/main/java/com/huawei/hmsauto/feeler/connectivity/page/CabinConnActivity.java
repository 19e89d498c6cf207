/*
 * Runs the screen that connects this device to a peer. After checking the GPS provider and
 * permissions, it either connects straight to a MAC address from the launching intent or opens a
 * bottom sheet that lists discovered devices and offers QR scanning. A MessageHandler on a private
 * HandlerThread owns the connect, authentication, PIN-entry and discovery timeouts. Connection
 * events reported through connectCallback arm, swap or cancel these timeouts, and each expiry
 * reports an error on screen. TransferCallback feeds found devices to the list and opens
 * InterconnectionActivity once a device is online. closeActivity tears down discovery, the
 * connection, the device lists and the managers.
 */
package com.huawei.hmsauto.feeler.connectivity.page;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.Layout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hmsauto.feeler.client.SeamlessTransferManager;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.connectivity.R;
import com.huawei.hmsauto.feeler.connectivity.open.CabinConnManager;
import com.huawei.hmsauto.feeler.entity.message.attribute.LogInfo;
import com.huawei.hmsauto.feeler.page.PinActivity;
import com.huawei.uikit.animations.drawable.HwGravitationalLoadingDrawable;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import com.huawei.hmsauto.feeler.channel.ChannelManager;
import com.huawei.hmsauto.feeler.channel.ControlP2pChannel;
import com.huawei.hmsauto.feeler.connectivity.cast.util.CommonUtil;
import com.huawei.hmsauto.feeler.connectivity.util.ViewUtil;
import com.huawei.hmsauto.feeler.utils.DensityUtil;
import com.huawei.hmsauto.feeler.utils.FinishActivityManager;
import com.huawei.hmsauto.feeler.utils.JsonUtil;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogService;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.WifiP2pTools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Pattern;

/**
 * Receives row taps from DeviceAdapter through OnItemClickListener. The Observer update method is
 * empty, so observable notifications have no effect here.
 */
public class CabinConnActivity extends AppCompatActivity implements DeviceAdapter.OnItemClickListener, Observer {
    /**
     * Accepts exactly six two-digit hex groups joined by colons, in either case. Because of the ^
     * and $ anchors, find() acts as a whole-string match: "00:1a:2B:3c:4D:5e" passes, while a
     * trailing space or hyphen separators fail.
     */
    private static final Pattern MAC_PATTERN = Pattern.compile("^[a-fA-F0-9]{2}(:[a-fA-F0-9]{2}){5}$");
    private static final String TAG = "CabinConnActivity";
    /**
     * The MSG_ constants are Message.what values understood only by MessageHandler. They are a
     * separate number space from the connection event codes below.
     */
    private static final int MSG_CONNECT_TIMEOUT = 14;
    private static final int MSG_AUTHENTICATION_CONNECT_TIMEOUT = 15;
    private static final int MSG_DISCOVERY_DEVICE = 16;
    private static final int MSG_QR_SCAN_ERROR = 18;
    private static final int MSG_INPUT_ERROR = 19;
    private static final int MSG_PIN_INPUT_TIMEOUT = 20;
    /**
     * These group codes are compared with the first four decimal digits of a code passed to
     * connectCallback.onFailure; see handleConnectingEvent.
     */
    private static final int PIN_VERIFY_TIMEOUT = 3009;
    private static final int NEED_PIN = 4001;
    private static final int CANCEL_PIN_AUTHENTICATION = 4007;
    private static final int WIFI_P2P_CONNECTED = 4008;
    private static final int WIFI_P2P_CONNECTING = 4009;
    private static final int PIN_REQUEST_AGAIN = 4010;
    private static final int AUTHENTICATION_SUCESS = 4011;
    /**
     * A code in this group carries a count in its last decimal digit, for example 40123 gives 3.
     */
    private static final int PIN_SHOW_COUNT = 4012;
    /**
     * The scan screen must return this result code for its data to be read. Any other code,
     * including RESULT_OK, is ignored by scanResultCallback.
     */
    private static final int ACTIVITY_RESULT_SUCCESS = 130;
    /**
     * Delays in milliseconds: 30 s for PIN entry and 10 s for authentication after the Wi-Fi P2P
     * link comes up.
     */
    private static final long PIN_INPUT_TIMEOUT = 30000L;
    private static final long AUTHENTICATION_CONNECT_TIMEOUT = 10000L;
    /**
     * Connect timeout of 20 s in milliseconds, used by every startLoading call in this class.
     */
    private static final int scanConnectTime = 20000;
    /**
     * showPinCountToast shows counts from 0 to 4 and stays silent from 5 upward.
     */
    private static final int PIN_INPUT_MAX_COUNT = 5;
    private static final int LOG_EVENT_ID = 991230057;
    /**
     * State value that onConnectionStateChanged treats as online; every other state is ignored.
     */
    private static final int DEVICE_STATE_ONLINE = 2;
    /**
     * Rationale dialog shown next to the system permission prompt. It is dismissed when the
     * results arrive and released in onDestroy.
     */
    private AlertDialog permissionDialog;
    // 底部弹框
    private Dialog bottomDialog;
    // 布局视图
    private View bottomDialogView;
    // 底部弹框recycleView视图
    private RecyclerView recyclerView;
    // 底部滚动加载框布局
    private LinearLayout loadingLayout;
    // 滚动加载框连接文字
    private TextView loadingTip;
    // 主页面
    private View mainView;
    // 滚动加载框进度条
    private HwProgressBar progressBar;
    // 主要业务handler
    private volatile Handler mHandler;
    // 子线程对象
    private HandlerThread handlerThread;
    // 弹框加载显示
    private TextView dialogTipView;
    // 主页面父级视图
    private FrameLayout mainParent;
    /**
     * Created in onCreate and handed to every connect call. Its onFailure routes each code into
     * handleConnectingEvent.
     */
    private volatile IActionCallback connectCallback;
    // 底部弹框列表适配器
    private DeviceAdapter deviceAdapter;
    /**
     * Registered in onCreate. onClick uses it to open ScanActivity, and the result arrives in
     * scanResultCallback.
     */
    private ActivityResultLauncher scanLauncher;
    /**
     * Registered with SeamlessTransferManager in onCreate and unregistered in both closeActivity
     * and onDestroy.
     */
    protected TransferCallback transferCallback = new TransferCallback();
    /**
     * Backing list handed to DeviceAdapter in initDeviceList. onItemClick reads the tapped
     * PeerDevice from here by position, and closeActivity clears it.
     */
    private final ArrayList devices = new ArrayList();
    /**
     * Device id set handed to DeviceAdapter together with devices; closeActivity clears it along
     * with them.
     */
    private final HashSet deviceIds = new HashSet();
    /**
     * Set by onDiscoverFail when the 30 s discovery timer fires with no device found. While true,
     * onFound drops new devices. Reset in onDestroy.
     */
    private volatile boolean discoverFailed = false;
    // 处理scan扫码的返回值
    private ActivityResultCallback scanResultCallback = new ActivityResultCallback<ActivityResult>() {
        // A link accepted by CabinConnManager.isJump that carries a mac parameter starts a
        // connect. Every other result with the success code shows the scan-error dialog.
        @Override
        public void onActivityResult(ActivityResult result) {
            LogUtil.info(TAG, "lifecycle:onActivityResult ,resultCode{}", result.getResultCode());
            Intent data = result.getData();
            // A cancelled scan, a result with any code other than 130, or missing data ends here
            // silently, without the error dialog.
            if (result.getResultCode() == ACTIVITY_RESULT_SUCCESS && data != null) {
                String scanData = data.getStringExtra("SCAN_RESULT");
                // Parameters are read only from links that isJump accepts; a rejected link falls
                // through to MSG_QR_SCAN_ERROR.
                if (CabinConnManager.getInstance().isJump(scanData)) {
                    Map<String, String> uriParams = CabinConnManager.getInstance().getUrlParams(scanData);
                    LogUtil.info(TAG, "uriParams:{}", uriParams.toString());
                    if (uriParams.containsKey("capability")) {
                        String scene = uriParams.get("capability");
                    }
                    if (uriParams.containsKey("mac")) {
                        String mac = uriParams.get("mac");
                        // The loading overlay and the 20 s timeout are armed before connect, so a
                        // connect that never reports back still ends in the connect-fail dialog.
                        startLoading(MSG_CONNECT_TIMEOUT, scanConnectTime);
                        // 扫码结果直接进行connect
                        SeamlessTransferManager.getInstance().connect(mac, connectCallback);
                        // Returning here keeps the scan-error message from being sent after a
                        // valid scan.
                        return;
                    } else {
                        LogUtil.warn(TAG, "Scan result has not mac");
                    }
                }
                // Reached when isJump rejects the data or the mac parameter is missing. The
                // handler thread then shows the scan-error dialog on the UI thread.
                mHandler.sendEmptyMessage(MSG_QR_SCAN_ERROR);
            }
        }
    };

    /**
     * Checks each result in order and stops at the first denial. For example, {GRANTED, GRANTED}
     * gives true, and {GRANTED, DENIED} returns false at index 1.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        // An empty result array counts as not granted. The system can deliver an empty array when
        // the request is interrupted.
        for (int i=0; i<grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return grantResults.length > 0;
    }



    /**
     * releaseDialogs
     */
    private void releaseDialogs() {
        // Called from onDestroy. Each field is nulled after dismissal, so a second call does
        // nothing.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        if (bottomDialog != null) {
            bottomDialog.dismiss();
            bottomDialog = null;
        }
    }

    /**
     * closeActivity
     */
    private void closeActivity() {
        // Teardown runs in a fixed order: stop discovery, disconnect, clear the device lists,
        // unregister transferCallback, finish the tracked activities, then destroy the transfer
        // manager and the activity manager.
        LogUtil.info(TAG, "closeActivity");
        SeamlessTransferManager.getInstance().stopDiscovery();
        // The disconnect outcome is ignored; teardown continues without waiting for either
        // callback.
        SeamlessTransferManager.getInstance().disconnect(new IActionCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int i) {
            }
        });
        LogUtil.info(TAG, "SeamlessTransfer isconnected:{}", SeamlessTransferManager.getInstance().isConnected());
        devices.clear();
        deviceIds.clear();
        SeamlessTransferManager.getInstance().unregisterTransferCallback(transferCallback);
        // This activity added itself to FinishActivityManager in onCreate, so it is among the
        // activities finished here.
        FinishActivityManager.getManager().finishAllActivity();
        SeamlessTransferManager.getInstance().destroy();
        // The FinishActivityManager singleton is dropped after finishAllActivity, so the next getManager call
        // starts with an empty stack.
        FinishActivityManager.getManager().destory();
    }

    /**
     * 清空消息
     */
    private synchronized void clearPendingMessages() {
        // The overlay is removed on the UI thread whichever thread calls this. runOnUiThread runs
        // the removal at once when the caller is already on the UI thread.
        runOnUiThread(() -> {
            removeLoadingView();
        });
        if (mHandler != null) {
            // Passing null removes every pending message and callback, so all armed timeouts,
            // including the discovery and PIN timers, are cancelled together.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void handleCancelPin() {
        // A cancelled PIN authentication ends the whole flow rather than returning to the device
        // list.
        LogUtil.info(TAG, "handleCancelPin");
        closeActivity();
    }

    /**
     * showPinRemainCount
     *
     * @param pinErrorCount pinErrorCount
     */
    private void showPinRemainCount(int pinErrorCount) {
        // getQuantityString picks the plural form for pinErrorCount and also substitutes the
        // number into the text.
        ViewUtil.showToast(getApplicationContext(), getResources().getQuantityString(R.plurals.pin_input_remain_count,
            pinErrorCount, pinErrorCount));
    }

    /**
     * checkPermission
     */
    private void checkPermission() {
        // If any required permission is missing, this may show a rationale and then requests all
        // of them with code 100; onRequestPermissionsResult continues from there. Otherwise
        // initFeeler runs at once.
        LogUtil.info(TAG, "checkPermission");
        String[] permission = requiredPermissions();
        if (hasDeniedPermission(permission)) {
            // An absent extra counts as true, so the rationale is shown unless the caller passes
            // false.
            boolean showReason = getIntent().getBooleanExtra("isShowPermissionReason", true);
            if (showReason) {
                String reason = "";
                try {
                    ApplicationInfo applicationInfo =
                        getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    String reasonText;
                    try {
                        // The manifest metadata entry is expected to hold a string resource id,
                        // which is then resolved to text.
                        int reasonId =
                            applicationInfo.metaData.getInt("permission.reason.android.permission-group.LOCATION");
                        reasonText = getResources().getString(reasonId);
                    } catch (ClassCastException exception) {
                        LogUtil.error("BaseInfoUtil", "ClassCastException String {}",
                            "permission.reason.android.permission-group.LOCATION");
                        reasonText = "";
                    }
                    if (reasonText != null) {
                        reason = reasonText;
                    }
                } catch (PackageManager.NameNotFoundException exception) {
                    // If the package lookup fails, the rationale is still shown, with an empty
                    // reason.
                    LogUtil.error("BaseInfoUtil", exception);
                }
                // The rationale stays up while the system prompt is shown and is dismissed in
                // onRequestPermissionsResult.
                showPermissionReason(reason);
            }
            // Requests the whole array, not only the denied entries. The code 100 must match the
            // one checked in onRequestPermissionsResult.
            requestPermissions(permission, 100);
        } else {
            initFeeler();
        }
    }

    /**
     * 组网扫描失败提示用户
     *
     * @param error error 组网扫描错误码
     */
    private void onDiscoverFail(int error) {
        // Runs on the UI thread when MSG_DISCOVERY_DEVICE fires. The bottom sheet stays open with
        // an unavailable-devices tip, discovery stops, and the flag makes onFound ignore late
        // devices.
        LogUtil.info(TAG, "discoverFail");
        discoverFailed = true;
        if (dialogTipView != null) {
            dialogTipView.setText(R.string.cabin_conn_unavailable_devices);
        }
        SeamlessTransferManager.getInstance().stopDiscovery();
        if (mHandler != null) {
            // Drops every pending timeout, including a connect timeout armed by an earlier tap.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 扫一扫组网未开启wifi时，轻提示
     */
    private void showOpenWifiToast() {
        // Shown when the QR scan button is tapped with Wi-Fi off.
        ViewUtil.showToast(getApplicationContext(), getResources().getString(R.string.openWifi));
    }

    /**
     * showCloseWifiApToast
     */
    private void showCloseWifiApToast() {
        // Shown when the QR scan button is tapped while the Wi-Fi hotspot is on.
        ViewUtil.showToast(getApplicationContext(), getResources().getString(R.string.closeWifiAp));
    }

    private String[] requiredPermissions() {
        // On API 33 (TIRAMISU) and later, NEARBY_WIFI_DEVICES is also required; older releases
        // need only fine location.
        int sdk = Build.VERSION.SDK_INT;
        LogUtil.info(TAG, "needPermission, sdk:{}", sdk);
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            return new String[] {Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            return new String[] {Manifest.permission.ACCESS_FINE_LOCATION};
        }
    }

    /**
     * adjustDialogLayout
     */
    private void adjustDialogLayout() {
        // Runs when the bottom sheet is created and on every configuration change. It does nothing
        // while bottomDialog is null.
        if (bottomDialog != null) {
            LogUtil.info(TAG, "bottomDialog is not null");
            // The content is inflated only once and then reused, so a configuration change keeps
            // the same list views and adapter.
            if (bottomDialogView == null) {
                bottomDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle, null);
                bottomDialog.setContentView(bottomDialogView);
            }
            // Looked up on every call, so onDiscoverFail writes its tip into the view currently
            // set as content.
            dialogTipView = bottomDialogView.findViewById(R.id.textView2);
            Window dialogWindow = bottomDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The sheet spans the screen width less DensityUtil.dp2px(this, 16) and sits
                // DensityUtil.dp2px(this, 8) away from the bottom edge set by its gravity.
                lp.width = metrics.widthPixels - DensityUtil.dp2px(this, 16);
                lp.y = DensityUtil.dp2px(this, 8);
                dialogWindow.setAttributes(lp);
            }
        }
    }

    /**
     * 初始化组件和扫描
     */
    private void showScanResultPrompt() {
        // Used when the intent carries no usable MAC.
        LogUtil.info(TAG, "showScanResult");
        // 未携带有效mac时，直接唤起底部弹框进行搜索
        showBottomDialog();
    }
    private void showBottomDialog() {
        // Arms the 30 s no-device timer before discovery starts. TransferCallback.onFound cancels
        // it on the first device; otherwise MSG_DISCOVERY_DEVICE leads to onDiscoverFail.
        if (mHandler != null) {
            LogUtil.info(TAG, "showScanResult MSG_DISCOVERY_DEVICE");
            Message msg = mHandler.obtainMessage(MSG_DISCOVERY_DEVICE);
            mHandler.sendMessageDelayed(msg, 30000);
        }
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        // bottomDialog must be assigned first. adjustDialogLayout returns early when it is null,
        // and otherwise sets the content that initDeviceList searches.
        adjustDialogLayout();
        // 设置dialog外可以取消
        bottomDialog.setCanceledOnTouchOutside(true);
        // 获取window对象
        Window window = bottomDialog.getWindow();
        // 设置window对象的显示位置
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // This later call overrides the earlier true, so taps outside the sheet do not cancel it.
        // The back key still can, through the cancel listener set below.
        bottomDialog.setCanceledOnTouchOutside(false);

        // 初始化列表项
        initDeviceList();
        // 开始组网
        SeamlessTransferManager.getInstance().startDiscovery();

        // 只有在取消时才执行
        bottomDialog.setOnCancelListener(this::onBottomDialogCanceled);
        // When the activity is already finishing, the sheet is built and discovery started, but
        // the sheet is not shown.
        if (!isFinishing()) {
            bottomDialog.show();
        }
    }

    /**
     * 关闭组网页面
     *
     * @param dialog dialog
     */
    private void onDialogDismissed(DialogInterface dialog) {
        // Any dismissal of an attention dialog, by its button or by cancelling, ends the flow
        // through closeActivity.
        closeActivity();
    }

    private void handleConnectingEvent(int event) {
        // Groups a code by its first four decimal digits. For example, 40123 maps to
        // PIN_SHOW_COUNT, 4011 to AUTHENTICATION_SUCESS and 3009 to PIN_VERIFY_TIMEOUT.
        Integer groupInfo = Integer.valueOf(String.valueOf(event).substring(0, 4));
        switch (groupInfo) {
            case PIN_REQUEST_AGAIN:
                LogUtil.info(TAG, "pin input error");
                handlePinInputError();
                break;
            case PIN_SHOW_COUNT:
                // The last digit is passed as the count: 40123 shows 3, while 40125 shows nothing
                // because showPinCountToast stops at 5.
                showPinCountToast(event % 10);
                break;
            // Connecting progress needs no action; the connect timeout already armed keeps
            // running.
            case WIFI_P2P_CONNECTING:
                LogUtil.info(TAG, "wifiP2pConnecting");
                break;
            case NEED_PIN:
                LogUtil.info(TAG, "need pin");
                handleNeedPin();
                break;
            case AUTHENTICATION_SUCESS:
                LogUtil.info(TAG, "authentication success");
                handleAuthenticationSuccess();
                break;
            case CANCEL_PIN_AUTHENTICATION:
                LogUtil.info(TAG, "cancel pin");
                handleCancelPin();
                break;
            // Swaps the 20 s connect timeout for the 10 s authentication timeout.
            case WIFI_P2P_CONNECTED:
                LogUtil.info(TAG, "wifiP2pconnected");
                handleWifiP2pConnected();
                break;
            case PIN_VERIFY_TIMEOUT:
                LogUtil.info(TAG, "pinVerifyTimeout");
                handlePinTimeoutError();
                break;
            // Codes outside these groups are only logged, and any armed timeout then decides the
            // outcome.
            default:
                LogUtil.info(TAG, "handleConnectingEvent:{}", event);
        }
    }

    /**
     * 提示框显示
     *
     * @param tip 提示内容
     */
    private void showAttentionDialog(String tip) {
        // Builds a one-off bottom dialog with the tip text. Its only button dismisses it, and the
        // dismiss listener then closes the whole activity.
        Dialog dialog = new Dialog(this, R.style.commonDialog);
        dialog.setContentView(R.layout.dialog_content_attention);
        View userGuideButton = (HwTextView) dialog.findViewById(R.id.user_guide_button);
        HwTextView userGuideContent = dialog.findViewById(R.id.user_guide_content);
        // Posted so the check runs after the view has been laid out with the text set on the next
        // line, when getLayout can report a line count.
        userGuideContent.post(() -> onUserGuideLaidOut(userGuideContent));
        userGuideContent.setText(tip);
        userGuideButton.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.setOnDismissListener(this::onDialogDismissed);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Same sizing as the bottom sheet: screen width less 16 dp via DensityUtil, offset 8 dp
        // from the bottom.
        attributes.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(this, 16);
        attributes.y = DensityUtil.dp2px(this, 8);
        dialog.getWindow().setAttributes(attributes);
        dialog.setCanceledOnTouchOutside(false);
        dialog.create();
        if (!isFinishing()) {
            dialog.show();
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * 判断是否有未授予的权限
     *
     * @param permissions 权限数组
     * @return true or false
     */
    private boolean hasDeniedPermission(String[] permissions) {
        // Checks each permission for this process's pid and uid and stops at the first one not
        // granted. An empty array returns false.
        for (String permission : permissions) {
            if (checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    // 当bottomDialog被取消时调用
    private void onBottomDialogCanceled(DialogInterface dialog) {
        // Only cancel() reaches here, from the back key or the cancel button in onClick. Plain
        // dismiss() calls elsewhere do not close the activity this way.
        LogUtil.info(TAG, "bottomDialog Canceled");
        closeActivity();
    }

    /**
     * onUserGuideLaidOut
     *
     * @param userGuideContent userGuideContent
     */
    private static void onUserGuideLaidOut(HwTextView userGuideContent) {
        LogUtil.info(TAG, "userGuideContent post");
        // Runs from a post after layout. One-line text is centred horizontally; longer text keeps
        // its existing gravity.
        Layout layout = userGuideContent.getLayout();
        if (layout.getLineCount() <= 1) {
            LogUtil.info(TAG, "the lineCount <= 1, set content center");
            userGuideContent.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * dimissDialog
     *
     * @param dialog dialog
     * @param view view
     */
    private static void dismissDialog(Dialog dialog, View view) {
        // Dismissing fires the dialog's dismiss listener, which closes the activity.
        dialog.dismiss();
    }
    private void startLoading(final int msg, final int timeout) {
        // Returns before arming any timeout when there is no main view. This happens when onCreate
        // took the GPS-disabled branch.
        if (mainView == null) {
            LogUtil.warn(TAG, "interconnection is null");
            return;
        }
        // The main view is hidden with alpha 0 and disabled while the overlay takes its place.
        // removeLoadingView restores alpha 1 and enables it again.
        setViewEnabledAndAlpha(mainView, false, 0.0f);
        LogUtil.info(TAG, "loading animation");
        ViewParent parent = mainView.getParent();
        // The overlay is added only when the main view's parent is a FrameLayout, so it stacks
        // over the hidden view.
        if (parent instanceof FrameLayout) {
            mainParent = (FrameLayout) parent;
            loadingLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.progress_loading, null);
            progressBar = loadingLayout.findViewById(R.id.projection_progress_bar);
            loadingTip = loadingLayout.findViewById(R.id.projection_loading_tip);
            loadingTip.setTextColor(getColor(R.color.black));
            setProgressBarColor(progressBar, getColor(R.color.black));
            // disable layout ui
            loadingLayout.setEnabled(false);
            // Tapping the overlay cancels every pending timeout and removes the overlay, returning
            // to the main view. A connect already started is not touched here.
            loadingLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearPendingMessages();
                }
            });
            mainParent.addView(loadingLayout);
        }
        // Armed whether or not an overlay was added. mHandler is used without a null check, so
        // this relies on onCreate having created it. For example,
        // startLoading(MSG_CONNECT_TIMEOUT, 20000) shows the connect-fail dialog 20 s later unless
        // the message is removed first.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(msg), timeout);
    }

    @Override
    public void onItemClick(int groupPosition) {
        // groupPosition indexes the shared devices list. As on the scan path, the overlay and the
        // 20 s timeout are armed before connecting.
        LogUtil.info(TAG, "onItemClickonItemClick position:{}", groupPosition);
        startLoading(MSG_CONNECT_TIMEOUT, scanConnectTime);
        SeamlessTransferManager.getInstance().connect((PeerDevice) devices.get(groupPosition), connectCallback);
    }
    /**
     * 设置控件可用状态和透明度
     *
     * @param view view
     * @param enabled enabled
     * @param alpha alpha
     */
    public void setViewEnabledAndAlpha(View view, boolean enabled, float alpha) {
        // A null view is ignored.
        if (view != null) {
            view.setEnabled(enabled);
            view.setAlpha(alpha);
        }
    }
    /**
     * showPermissionReason
     *
     * @param permissionTitle permissionTitle
     */
    private void showPermissionReason(String permissionTitle) {
        // A fresh dialog replaces any earlier one in permissionDialog each time a rationale is
        // shown.
        permissionDialog = new AlertDialog.Builder(this).create();
        permissionDialog.setCanceledOnTouchOutside(true);
        permissionDialog.setCancelable(true);
        View contentView = LayoutInflater.from(this).inflate(R.layout.permission_reason_dialog, null);
        TextView reasonTitle = contentView.findViewById(R.id.sub_title_view);
        if (reasonTitle != null) {
            reasonTitle.setText(permissionTitle);
        }
        if (!isFinishing()) {
            permissionDialog.show();
        }
        // The content is set after show() because AlertDialog installs its own layout when first
        // shown, which would replace a view set earlier.
        permissionDialog.setContentView(contentView);
        Window window = permissionDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(getDrawable(R.drawable.permission_reason_bg));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Pinned to the top at full screen width, with height following the content.
            window.setGravity(Gravity.TOP);
            window.setAttributes(attributes);
        }
    }

    /**
     * setProgressBarColor
     *
     * @param progressBar progressBar
     * @param iconColor iconColor
     */
    private void setProgressBarColor(HwProgressBar progressBar, int iconColor) {
        if (progressBar != null) {
            Drawable drawable = progressBar.getIndeterminateDrawable();
            // The colour is applied only when the indeterminate drawable is an
            // HwGravitationalLoadingDrawable; any other drawable is left unchanged.
            if (drawable instanceof HwGravitationalLoadingDrawable) {
                ((HwGravitationalLoadingDrawable) drawable).b(iconColor);
            }
        }
    }

    /**
     * dispatchShowPinTimeoutError
     *
     * @param activity cabinconnActivity
     */
    public static void dispatchShowPinTimeoutError(CabinConnActivity activity) {
        // The static dispatch and get methods here give nested classes and callbacks a route to
        // this activity's private members through an explicit instance.
        activity.showPinTimeoutError();
    }

    /**
     * dispatchRemoveLoadingView
     *
     * @param activity cabinconnActivity
     */
    public static void dispatchRemoveLoadingView(CabinConnActivity activity) {
        activity.removeLoadingView();
    }

    /**
     * dispatchDismissDialog
     *
     * @param dialog dialog
     * @param view view
     */
    public static void dispatchDismissDialog(Dialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    /**
     * dispatchPinRemainCount
     *
     * @param activity cabinconnActivity
     * @param pinErrorCount pinErrorCount
     */
    public static void dispatchPinRemainCount(CabinConnActivity activity, int pinErrorCount) {
        activity.showPinRemainCount(pinErrorCount);
    }

    /**
     * dispatchCloseWifiApToast
     *
     * @param activity cabinconnActivity
     */
    public static void dispatchCloseWifiApToast(CabinConnActivity activity) {
        activity.showCloseWifiApToast();
    }

    /**
     * dispatchOpenWifiToast
     *
     * @param activity cabinconnActivity
     */
    public static void dispatchOpenWifiToast(CabinConnActivity activity) {
        activity.showOpenWifiToast();
    }

    /**
     * dispatchUserGuideLaidOut
     *
     * @param userGuideContent userGuideContent
     */
    public static void dispatchUserGuideLaidOut(HwTextView userGuideContent) {
        onUserGuideLaidOut(userGuideContent);
    }

    /**
     * dispatchDialogDismissed
     *
     * @param dialog dialog
     * @param activity cabinconnActivity
     */
    public static void dispatchDialogDismissed(CabinConnActivity activity, DialogInterface dialog) {
        activity.onDialogDismissed(dialog);
    }

    /**
     * getAdapter
     *
     * @param activity cabinconnActivity
     * @return adapter
     */
    public static DeviceAdapter getAdapter(CabinConnActivity activity) {
        // Null until initDeviceList has run; onFound checks deviceAdapter before reaching this.
        return activity.deviceAdapter;
    }

    /**
     * getHandler
     *
     * @param activity cabinconnActivity
     * @return handler
     */
    public static Handler getHandler(CabinConnActivity activity) {
        // Null before onCreate's main branch runs and after onDestroy.
        return activity.mHandler;
    }

    /**
     * isDiscoverFailed
     *
     * @param activity cabinconnActivity
     * @return discoverFailed
     */
    public static boolean isDiscoverFailed(CabinConnActivity activity) {
        return activity.discoverFailed;
    }

    /**
     * getConnectCallback
     *
     * @param activity cabinconnActivity
     * @return connectCallback
     */
    public static IActionCallback getConnectCallback(CabinConnActivity activity) {
        return activity.connectCallback;
    }

    /**
     * dispatchStartLoading
     *
     * @param activity cabinconnActivity
     */
    public static void dispatchStartLoading(CabinConnActivity activity) {
        activity.startLoading(MSG_CONNECT_TIMEOUT, scanConnectTime);
    }

    /**
     * dispatchDiscoverFail
     *
     * @param activity CabinConnActivity
     * @param error    error
     */
    public static void dispatchDiscoverFail(CabinConnActivity activity, int error) {
        activity.onDiscoverFail(error);
    }

    /**
     * dispatchShowAttentionDialog
     *
     * @param tip      tip
     * @param activity activity
     */
    public static void dispatchShowAttentionDialog(CabinConnActivity activity, String tip) {
        activity.showAttentionDialog(tip);
    }

    /**
     * dispatchConnectFailure
     *
     * @param errorCode errorCode
     * @param activity activity
     */
    public static void dispatchConnectFailure(CabinConnActivity activity, int errorCode) {
        // Receives every code from connectCallback.onFailure, including PIN prompts and P2P
        // progress, not only failures.
        activity.handleConnectingEvent(errorCode);
    }

    /**
     * dispatchClearPendingMessages
     *
     * @param activity activity
     */
    public static void dispatchClearPendingMessages(CabinConnActivity activity) {
        activity.clearPendingMessages();
    }

    /**
     * dispatchConnectError
     *
     * @param errorId errorId
     * @param activity activity
     */
    public static void dispatchConnectError(CabinConnActivity activity, int errorId) {
        activity.showConnectError(errorId);
    }

    /**
     * dispatchPinTimeoutError
     *
     * @param activity activity
     */
    public static void dispatchPinTimeoutError(CabinConnActivity activity) {
        // Also called on the handler thread when MSG_PIN_INPUT_TIMEOUT fires.
        activity.handlePinTimeoutError();
    }

    /**
     * handleNeedPin
     */
    private void handleNeedPin() {
        // Authentication now waits on the user, so the 10 s authentication timer is replaced by
        // the 30 s PIN-entry timer and the device sheet is closed.
        LogUtil.info(TAG, "handleNeedPin");
        if (mHandler != null) {
            mHandler.removeMessages(MSG_AUTHENTICATION_CONNECT_TIMEOUT);
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_PIN_INPUT_TIMEOUT), PIN_INPUT_TIMEOUT);
        }
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
            // Nulled so later isShowing checks and adjustDialogLayout treat the sheet as gone.
            bottomDialog = null;
        }
    }

    private void handlePinInputError() {
        // Passes the error to the handler thread, which shows the too-many-errors toast on the UI
        // thread and records a fault.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(MSG_INPUT_ERROR);
        }
    }

    /**
     * handleAuthenticationSuccess
     */
    private void handleAuthenticationSuccess() {
        LogUtil.info(TAG, "handleAuthenticationSuccess");
        // Clears both authentication deadlines. The connect timeout was already removed when the
        // P2P link came up, and completion arrives through onConnectionStateChanged.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_AUTHENTICATION_CONNECT_TIMEOUT);
            mHandler.removeMessages(MSG_PIN_INPUT_TIMEOUT);
        }
    }

    /**
     * handlePinTimeoutError
     */
    private void handlePinTimeoutError() {
        // May run on the handler thread after MSG_PIN_INPUT_TIMEOUT or from a 3009 event, so the
        // dialog is posted to the UI thread.
        LogUtil.info(TAG, "handlePinTimeoutError");
        String deviceId = getCurrentDeviceId();
        // Skipped when ChannelManager reports no current device id.
        if (!TextUtils.isEmpty(deviceId)) {
            SeamlessTransferManager.getInstance().removeRecord(deviceId);
        }
        if (mHandler != null) {
            // All timers are cleared before the error is shown, so no second timeout error
            // follows.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Asks FinishActivityManager to finish PinActivity before the error dialog appears.
        FinishActivityManager.getManager().finishActivity(PinActivity.class);
        // connectError
        runOnUiThread(() -> {
            showPinTimeoutError();
        });
    }

    /**
     * handleWifiP2pConnected
     */
    private void handleWifiP2pConnected() {
        LogUtil.info(TAG, "handleWifiP2pConnected");
        if (mHandler != null) {
            // From here the 10 s authentication deadline applies; a later NEED_PIN or
            // AUTHENTICATION_SUCESS removes it.
            mHandler.removeMessages(MSG_CONNECT_TIMEOUT);
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_AUTHENTICATION_CONNECT_TIMEOUT),
                AUTHENTICATION_CONNECT_TIMEOUT);
        }
    }

    /**
     * initFeeler
     */
    private void initFeeler() {
        // Reached only once permissions are granted. A well-formed mac extra starts a direct
        // connect; anything else opens the discovery sheet.
        LogUtil.info(TAG, "init feeler");
        Intent intent = getIntent();
        String mac = intent.getStringExtra("mac");
        // A null or empty mac, or one such as "00-11-22-33-44-55", fails the check and leads to
        // the bottom sheet.
        if (!TextUtils.isEmpty(mac) && MAC_PATTERN.matcher(mac).find()) {
            String pin = intent.getStringExtra("pin");
            String deviceId = intent.getStringExtra("deviceId");
            // A PIN is stored only when both the pin and deviceId extras are present.
            if (!TextUtils.isEmpty(pin) && !TextUtils.isEmpty(deviceId)) {
                SeamlessTransferManager.getInstance().setPinCode(pin, deviceId);
            }
            LogUtil.info(TAG, "scan loading");
            startLoading(MSG_CONNECT_TIMEOUT, scanConnectTime);
            // Discovery runs alongside the direct connect. No sheet exists on this path, so
            // onFound sees a null deviceAdapter and drops found devices.
            SeamlessTransferManager.getInstance().startDiscovery();
            SeamlessTransferManager.getInstance().connect(mac, connectCallback);
        } else {
            LogUtil.warn(TAG, "MAC_PATTERN is note match mac");
            showScanResultPrompt();
        }
    }

    /**
     * 初始化列表项
     */
    private void initDeviceList() {
        // The list is looked up inside bottomDialog, so its content must already be set.
        LogUtil.info(TAG, "initItemList");

        recyclerView = bottomDialog.findViewById(R.id.rv_device_list);

        // 构造用于展示发现的设备列表的DeviceAdapter对象，并设置设备单击监听
        deviceAdapter = new DeviceAdapter(this, devices, deviceIds);
        deviceAdapter.setOnItemClickListener(this);
        deviceAdapter.setHasStableIds(true);

        // 给Recyclerview设置adapter
        recyclerView.setAdapter(deviceAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration dividerDecoration = new DividerDecoration(this);
        Drawable drawable = getResources().getDrawable(R.drawable.recyclerview_divider);
        // A missing divider drawable is treated as a fatal setup error rather than drawing without
        // dividers.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        dividerDecoration.divider = drawable;
        recyclerView.addItemDecoration(dividerDecoration);
    }

    private void removeLoadingView() {
        // Acts only when an overlay exists. loadingLayout is nulled, so a second call leaves the
        // main view alone.
        if (mainParent != null && loadingLayout != null) {
            mainParent.removeView(loadingLayout);
            loadingLayout = null;
            setViewEnabledAndAlpha(mainView, true, 1.0f);
        }
    }

    /**
     * showPinTimeoutError
     */
    private void showPinTimeoutError() {
        // Uses the attention-dialog path of showConnectError, so dismissing the dialog closes the
        // activity.
        showConnectError(R.string.pin_timeout_error);
    }

    /**
     * showConnectError
     *
     * @param connectError connectError
     */
    private void showConnectError(int connectError) {
        // Returns silently once onDestroy has nulled mHandler, so no dialog is built for a
        // destroyed activity.
        if (mHandler == null) {
            return;
        }

        if (progressBar != null) {
            progressBar.stopNestedScroll();
        }
        // The overlay is hidden rather than removed, so the main view stays hidden behind the
        // attention dialog.
        if (loadingLayout != null) {
            loadingLayout.setEnabled(true);
            loadingLayout.setVisibility(View.GONE);
        }
        // Unlike handleNeedPin, this keeps the bottomDialog reference.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
        // Resets the ControlP2pChannel singleton before the dialog appears.
        ControlP2pChannel.getInstance().reset();
        showAttentionDialog(getString(connectError));
    }

    /**
     * 连接时输入密码框弹框消息处理
     *
     * @param pinInputCount pinInputCount
     */
    private void showPinCountToast(int pinInputCount) {
        LogUtil.info(TAG, "showPinInputCountToast:{}", pinInputCount);
        // Receives a single digit from handleConnectingEvent. Only 0 to 4 produce a toast, which
        // is posted to the UI thread.
        if (pinInputCount < PIN_INPUT_MAX_COUNT) {
            runOnUiThread(() -> {
                showPinRemainCount(pinInputCount);
            });
        }
    }

    private String getCurrentDeviceId() {
        String deviceId;
        deviceId = ChannelManager.getInstance().getCurrentDeviceId();
        return deviceId;
    }

    @Override
    public void attachBaseContext(Context context) {
        // The activity's base context is the one returned by CommonUtil.getConfigurationContext,
        // so resources resolve through it.
        super.attachBaseContext(CommonUtil.getConfigurationContext(context));
    }

    @Override
    public void onBackPressed() {
        LogUtil.info(TAG, "onBackPressed");
        // Teardown runs before the default back handling.
        closeActivity();
        super.onBackPressed();
    }

    public void onClick(View v) {
        // Handles the sheet buttons. Any tap first cancels the 30 s no-device timer, so it cannot
        // fire while the user cancels or scans.
        LogUtil.info(TAG, "CabinConnActivity onClick");
        int viewId = v.getId();
        if (mHandler != null) {
            mHandler.removeMessages(MSG_DISCOVERY_DEVICE);
        }
        if (viewId == R.id.cancle_scan) {
            // cancel() fires onBottomDialogCanceled, which closes the activity.
            bottomDialog.cancel();
        } else if (viewId == R.id.feeler_scan_qr_button) {
            LogUtil.info(TAG, "connect_device click");
            // Scanning needs Wi-Fi on and the hotspot off. Each failed check shows a toast and
            // returns before ScanActivity is launched.
            if (!WifiP2pTools.isWiFiEnabled(this)) {
                LogUtil.warn(TAG, "CabinConnActivity wifi switch closed, please open");
                runOnUiThread(() -> {
                    showOpenWifiToast();
                });
                return;
            }
            if (WifiP2pTools.isWifiApOpen(getApplicationContext())) {
                LogUtil.warn(TAG, "CabinConnActivity wifiAp is open, please close");
                runOnUiThread(() -> {
                    showCloseWifiApToast();
                });
                return;
            }
            Intent startFeelerScanIntent = new Intent(this, ScanActivity.class);
            scanLauncher.launch(startFeelerScanIntent);
        }
    }

    /**
     * Activity onConfigurationChanged
     *
     * @param newConfig newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtil.info(TAG, "CabinConnActivity-onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        // Resizes the sheet to the new screen width after a configuration change handled in place.
        adjustDialogLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.info(TAG, "CabinConnActivity-onCreate");
        super.onCreate(savedInstanceState);
        // 把activity添加到application管理
        FinishActivityManager.getManager().addActivity(this);
        // Checks only the GPS provider. When it is off, the activity shows a settings prompt and
        // skips all other setup, leaving mHandler and mainView null.
        LogUtil.info("LocationUtil", "isLocationEnabled");
        boolean gpsEnabled = ((LocationManager) getSystemService(Context.LOCATION_SERVICE))
            .isProviderEnabled(LocationManager.GPS_PROVIDER);
        LogUtil.info("LocationUtil", "isLocationEnabled gpsEnabled:{}", gpsEnabled);
        if (!gpsEnabled) {
            LogUtil.info(TAG, "Location position is disable");
            Dialog dialogPos = new Dialog(this, R.style.commonDialog);
            dialogPos.setContentView(R.layout.dialog_position_setting);

            HwTextView prostionCancel = dialogPos.findViewById(R.id.position_cancel);
            // Both buttons are handled by ViewUtil. The dialog cannot be cancelled by outside taps
            // or the back key, so one of them must be used.
            prostionCancel.setOnClickListener(v -> ViewUtil.dismissAndFinish(dialogPos, v));
            HwTextView positionSetting = dialogPos.findViewById(R.id.position_setting);
            positionSetting.setOnClickListener(v -> ViewUtil.launchSettingsAndDismiss(CabinConnActivity.this, dialogPos, v));
            // This padding is in raw pixels, unlike the dp-based width and offset below.
            dialogPos.getWindow().getDecorView().setPadding(12, 16, 12, 16);
            WindowManager.LayoutParams posLp = dialogPos.getWindow().getAttributes();
            posLp.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(this, 16);
            posLp.y = DensityUtil.dp2px(this, 8);
            dialogPos.getWindow().setAttributes(posLp);
            dialogPos.setCanceledOnTouchOutside(false);
            dialogPos.setCancelable(false);
            dialogPos.create();
            if (!isFinishing()) {
                dialogPos.getWindow().setGravity(Gravity.BOTTOM);
                dialogPos.show();
            }

        } else {
            setContentView(R.layout.activity_splash);

            mainView = findViewById(R.id.cabin_conn);

            // Timeouts are delivered on this dedicated thread. MessageHandler posts its dialogs
            // and toasts back with runOnUiThread.
            handlerThread = new HandlerThread(TAG);
            handlerThread.start();
            mHandler = new MessageHandler(handlerThread.getLooper());

            // Initialisation is requested before the callback is registered and before
            // checkPermission can start discovery or a connect.
            SeamlessTransferManager.getInstance().init(getApplicationContext(), 2, "10000002", new InitCallback());
            // 添加观察者监听组网信息
            SeamlessTransferManager.getInstance().registerTransferCallback(transferCallback);
            // Assigned before checkPermission, because initFeeler may pass it to connect at once
            // when permissions are already granted.
            connectCallback = new IActionCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.info(TAG, "onSuccess");
                }

                @Override
                public void onFailure(int errorCode) {
                    LogUtil.info(TAG, "onFailure:{}", errorCode);
                    // Every code, including progress codes such as 4009, is routed into
                    // handleConnectingEvent.
                    dispatchConnectFailure(CabinConnActivity.this, errorCode);
                }
            };
            LogService logReporter = LogService.getInstance();
            logReporter.init("1.0.0.334");
            logReporter.recordEventId(LOG_EVENT_ID);
            logReporter.recordEventType(0);
            checkPermission();
            // Registered during onCreate, as the activity result API requires registration before
            // the activity is started.
            scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                scanResultCallback);
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses dialogs, unregisters transferCallback, drops all timeouts and stops the
        // handler thread. Disconnecting and destroying the managers are done in closeActivity.
        super.onDestroy();
        releaseDialogs();
        LogUtil.info(TAG, "lifecycle: onDestroy");
        discoverFailed = false;
        connectCallback = null;
        SeamlessTransferManager.getInstance().unregisterTransferCallback(transferCallback);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            // Once mHandler is null, later callbacks and showConnectError skip their handler work.
            mHandler = null;
        }
        if (handlerThread != null) {
            // quit() ends the looper; its queued messages were already removed above.
            handlerThread.quit();
        }
        if (recyclerView != null) {
            recyclerView = null;
        }
        if (loadingLayout != null) {
            loadingLayout = null;
        }

        if (progressBar != null) {
            progressBar = null;
        }

        if (loadingTip != null) {
            loadingTip = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.info(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // Replacing the intent makes initFeeler read the new mac, pin and deviceId extras after
        // the permission check.
        setIntent(intent);

        checkPermission();
    }

    /**
     * onRequestPermissionsResult
     *
     * @param requestCode requestCode
     * @param permissions permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the code 100 request from checkPermission is handled.
        if (requestCode == 100) {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
            // Granting everything continues into initFeeler. Any denial, or an empty result, shows
            // a toast and finishes all tracked activities.
            if (allPermissionsGranted(grantResults)) {
                // 同意授权
                initFeeler();
            } else {
                // 用户不同意授权
                LogUtil.info(TAG, "permission not be grant");
                ViewUtil.showToast(getApplicationContext(), getResources().getString(R.string.no_permission_toast));
                FinishActivityManager.getManager().finishAllActivity();
            }
        } else {
            LogUtil.info(TAG, "permission got unknown code.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.info(TAG, "CabinConnActivity-onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.info(TAG, "CabinConnActivity-onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void update(Observable observable, Object obj) {
    }

    /**
     * Receives the outcome of SeamlessTransferManager.init from onCreate. Both results are only
     * logged, so setup continues either way.
     */
    public static class InitCallback implements IActionCallback {
        @Override
        public void onSuccess() {
            LogUtil.info(TAG, "init feeler success");
        }

        @Override
        public void onFailure(int i) {
            LogUtil.info(TAG, "init feeler failure:{}", i);
        }
    }

    /**
     * Receives the discovery, connection-state and message events registered in onCreate.
     */
    public class TransferCallback implements ITransferCallback {

        @Override
        public void onFound(PeerDevice peerDevice) {
            LogUtil.info(TAG, "onFound deviceName:{}", LogSecFilter.maskString(peerDevice.getDeviceName()));
            if (mHandler != null) {
                LogUtil.info(TAG, "remove message MSG_DISCOVERY_DEVICE");
                // Any found device cancels the 30 s no-device timer, even when it is then dropped
                // below.
                mHandler.removeMessages(MSG_DISCOVERY_DEVICE);
            } else {
                LogUtil.warn(TAG, "mHandler is null");
            }
            // Devices are dropped when no sheet has been built, as on the direct-MAC path, or
            // after discovery has failed.
            if (deviceAdapter == null || isDiscoverFailed(CabinConnActivity.this)) {
                return;
            }
            // The adapter is updated on the UI thread.
            runOnUiThread(() -> {
                addDeviceToAdapter(peerDevice);
            });
        }

        @Override
        public void onConnectionStateChanged(int state, PeerDevice myDevice) {
            LogUtil.info(TAG, "onConnectionStateChanged");
            if (state != DEVICE_STATE_ONLINE) {
                LogUtil.info(TAG, "state is not in DEVICE_STATE_ONLINE");
                return;
            }
            if (mHandler != null) {
                // Going online cancels every pending timeout before the next screen opens.
                mHandler.removeCallbacksAndMessages(null);
            }
            if (myDevice != null) {
                String deviceId = myDevice.getDeviceId();
                int capability = myDevice.getCapability();
                // Also removes the loading overlay on the UI thread.
                clearPendingMessages();
                LogService logReporter = LogService.getInstance();
                // Records the connect success time and sends the resulting log string through
                // ChannelManager.
                logReporter.recordTime("CONNECT_SUCCESS_TIME");
                LogInfo connectSuccessEndTime = new LogInfo(0, 0, 0, logReporter.getRecordString());
                ChannelManager.getInstance().sendLogMessage(LOG_EVENT_ID, 1, connectSuccessEndTime, "1.0.0.334");
                // The next screen receives the peer's deviceId and capability as extras.
                Intent intent = new Intent(CabinConnActivity.this, InterconnectionActivity.class);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("capability", capability);
                LogUtil.info(TAG, "cabinconnactivity capability:{}", capability);
                // Right after this, the activity is finished through FinishActivityManager.
                startActivity(intent);

                // 释放资源
                FinishActivityManager.getManager().finishActivity(CabinConnActivity.class);
            }
        }

        @Override
        public void onMessage(CommonMessage commonMessage) {
            // Messages are only logged; no namespace is handled here.
            LogUtil.info(TAG, "onMessage {}", JsonUtil.objectToJson(commonMessage, CommonMessage.class));
            LogUtil.info(TAG, "unknown namespace {}", commonMessage.getNamespace());
        }

        @Override
        public void onFailure(int i) {
            LogUtil.info(TAG, "onFailure {}", i);
        }

        /**
         * addDevice
         *
         * @param peerDevice 设备
         */
        private void addDeviceToAdapter(PeerDevice peerDevice) {
            // Runs on the UI thread from onFound, after deviceAdapter was checked to be non-null.
            getAdapter(CabinConnActivity.this).addDevice(peerDevice);
        }
    }

    /**
     * Runs on handlerThread's looper. Each case logs, and most also post UI work to the UI thread
     * and record a fault code in LogService.
     */
    public class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
            LogUtil.info(TAG, "ItemHandler");
        }

        /**
         * handleMessage
         *
         * @param message the incoming message
         */
        @Override
        public void handleMessage(Message message) {
            LogUtil.info(TAG, "ItemHandler processEvent id: " + message.what);
            switch (message.what) {
                case MSG_INPUT_ERROR:
                    LogUtil.info(TAG, "MSG_INPUT_ERROR");
                    runOnUiThread(() -> {
                        showTooManyPinErrors();
                    });
                    LogService.getInstance().recordFaultAndStore(5);
                    break;
                // Fires 20 s after startLoading unless the P2P link came up, a device went online
                // or the overlay was tapped.
                case MSG_CONNECT_TIMEOUT:
                    LogUtil.info(TAG, "SCAN_CONNECT_TIMEOUT");
                    runOnUiThread(() -> {
                        showConnectFail();
                    });
                    LogService.getInstance().recordFaultAndStore(4);
                    break;
                // Fires 10 s after the P2P link came up if neither a PIN request nor
                // authentication success removed it.
                case MSG_AUTHENTICATION_CONNECT_TIMEOUT:
                    LogUtil.info(TAG, "MSG_AUTHENTICATION_CONNECT_TIMEOUT");
                    runOnUiThread(() -> {
                        showConnectFailMessage();
                    });
                    LogService.getInstance().recordFaultAndStore(1);
                    break;
                // Fires 30 s after the sheet opened when no device was found and no sheet button
                // was tapped.
                case MSG_DISCOVERY_DEVICE:
                    LogUtil.info(TAG, "MSG_DISCOVERY_DEVICE, not discover device");
                    runOnUiThread(() -> {
                        showDiscoverFail();
                    });
                    LogService.getInstance().recordFaultAndStore(12);
                    break;
                case MSG_PIN_INPUT_TIMEOUT:
                    LogUtil.info(TAG, "MSG_PIN_INPUT_TIMEOUT");
                    // Runs directly on this thread; handlePinTimeoutError posts its own dialog to
                    // the UI thread.
                    dispatchPinTimeoutError(CabinConnActivity.this);
                    break;
                case MSG_QR_SCAN_ERROR:
                    LogUtil.info(TAG, "MSG_QR_SCAN_ERROR");
                    runOnUiThread(() -> {
                        showScanError();
                    });
                    break;
                default:
                    break;
            }
        }

        private void showScanError() {
            // Dismissing this dialog closes the activity.
            dispatchShowAttentionDialog(CabinConnActivity.this, getString(R.string.notice_scan_error_tip));
        }


        private void showTooManyPinErrors() {
            ViewUtil.showToast(CabinConnActivity.this, getResources().getString(R.string.input_pin_too_many_error));
        }

        private void showConnectFail() {
            dispatchConnectError(CabinConnActivity.this, R.string.connect_fail);
        }

        /**
         * showDiscoverFail
         */
        private void showDiscoverFail() {
            // Leaves the sheet open with the unavailable-devices tip rather than showing a dialog.
            dispatchDiscoverFail(CabinConnActivity.this, R.string.discover_fail);
        }

        /**
         * showConnectFailMessage
         */
        private void showConnectFailMessage() {
            // Shows the same connect-fail dialog as the connect timeout, through showConnectError.
            dispatchConnectError(CabinConnActivity.this, R.string.connect_fail);
        }
    }

}
