/*
 * Full-screen activity that shows a remote projection inside a VideoSurfaceView placed in a
 * LinearLayout, and turns its exit, home and back buttons into remote click codes sent through the
 * LinkMsgHub held by DeviceManager. onCreate registers it with FinishActivityManager, builds the
 * layout and registers a link-state listener. onResume and onStop call DeviceManager play and
 * pause with this process id. A configuration change rebuilds the layout and restarts playback
 * after a short wait. A disconnect, reported by the listener or already present at creation, shows
 * a dialog whose button finishes this activity and PreConnectServiceActivity; onDestroy then hands
 * a manual disconnect to the link and unregisters the listener.
 */
package com.huawei.hmsauto.feeler.connectivity.page;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hmsauto.feeler.connectivity.cast.common.LinkMsgHub;
import com.huawei.hmsauto.feeler.connectivity.cast.util.CommonUtil;
import com.huawei.hmsauto.feeler.utils.DensityUtil;
import com.huawei.hmsauto.feeler.utils.FinishActivityManager;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.Optional;

/**
 * car link main view class
 *
 */
public class SurfaceActivity extends AppCompatActivity {
    private static final String TAG = "CarLink-SurfaceAvtivity";

    protected static final int SURFACE_VIEW_ONTOUCH = 102;

    protected static final int BUBBLES_DISAPPEAR_NOTICE = 103;
    /**
     * Wait passed to ThreadPoolUtil.waitForPrepare between pause and play when the configuration
     * changes.
     */
    private static final int WAIT_TIME = 500;

    /**
     * At most one disconnect dialog is tracked; it is rebuilt on each show and nulled by
     * clearDialog.
     */
    private Dialog disconnectedDialog;

    /**
     * Created once and reused across layout rebuilds, so it must be detached from the old layout
     * before it is added again.
     */
    protected volatile VideoSurfaceView mSurfaceView;

    protected LinearLayout applicationLayout;

    // 发送消息给车机，切回HOME界面
    public static final int REMOTE_GO_HOME = 6;
    /**
     * Remote click codes sent by the buttons: back sends 5 and exit sends 10, while home sends 6.
     */
    public static final int REMOTE_SWITCH_BACK = 5;
    public static final int REMOTE_SEND_DISCONNECT = 10;

    /**
     * The callback may run off the UI thread, so the dialog is posted with runOnUiThread.
     */
    private DeviceManagerListener deviceManagerListener = new DeviceManagerListener() {
        @Override
        public void onLinkStateChange(int state) {
            // 501: cast link disconnected
            if (state == 501) {
                LogUtil.info(TAG, "SurfaceActivity-cast disconnect");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDisconnectedDialog(getString(R.string.reverse_control_connect_fail_tip));
                    }
                });
            }
        }
    };

    /**
     * Cancels and drops the dialog so that a later show builds a fresh one.
     */
    private void clearDialog() {
        if (disconnectedDialog != null) {
            disconnectedDialog.cancel();
            disconnectedDialog = null;
        }
    }

    /**
     * draw activity layout and bind the control buttons
     */
    private void onDrawActivityLayout() {
        // setContentView replaces the whole view tree, so applicationLayout must be looked up
        // again and the surface view re-added on every call, from onCreate and
        // onConfigurationChanged.
        setContentView(R.layout.activity_surface_avtivity);
        applicationLayout = findViewById(R.id.playout_application);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initSurfaceView();
        HwImageView exit = findViewById(R.id.conn_ic_public_exit);
        // The disconnect code is sent to the car before cancelConnect tears the link down; then
        // both activities are finished.
        exit.setOnClickListener(view -> {
            LogUtil.info(TAG, "conn_ic_public_exit onclick");
            sendRemoteClick(REMOTE_SEND_DISCONNECT);
            stopApp();

            FinishActivityManager.getManager().finishActivity(PreConnectServiceActivity.class);
            FinishActivityManager.getManager().finishActivity(SurfaceActivity.class);
        });
        HwImageView home = findViewById(R.id.conn_ic_public_home);
        home.setOnClickListener(view -> {
            LogUtil.info(TAG, "conn_ic_public_home onclick");
            sendRemoteClick(REMOTE_GO_HOME);
        });
        HwImageView back = findViewById(R.id.conn_ic_public_back);
        back.setOnClickListener(view -> {
            LogUtil.info(TAG, "conn_ic_public_back onclick");
            sendRemoteClick(REMOTE_SWITCH_BACK);
        });
    }

    /**
     * show disconnected dialog
     */
    private void showDisconnectedDialog(String text) {
        // Stops repeated link-state events, or the check in onCreate, from stacking dialogs, and
        // skips showing on a finishing activity.
        if (isFinishing() || (disconnectedDialog != null && disconnectedDialog.isShowing())) {
            LogUtil.warn(TAG, "activity is finish or dialog is showing,do not need show");
            return;
        }
        disconnectedDialog = new Dialog(this, R.style.commonDialog);
        disconnectedDialog.setContentView(R.layout.dialog_content_attention);
        HwTextView okButton = disconnectedDialog.findViewById(R.id.user_guide_button);
        HwTextView textView = disconnectedDialog.findViewById(R.id.user_guide_content);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(text);
        // Dismissing the dialog also ends the session screens, as the exit button does but without
        // sending a disconnect code.
        okButton.setOnClickListener(v -> {
            disconnectedDialog.dismiss();
            disconnectedDialog.cancel();
            FinishActivityManager.getManager().finishActivity(PreConnectServiceActivity.class);
            FinishActivityManager.getManager().finishActivity(SurfaceActivity.class);
        });
        WindowManager.LayoutParams params = disconnectedDialog.getWindow().getAttributes();
        DisplayMetrics mDisplayMetrics = getResources().getDisplayMetrics();
        // The dialog takes half the screen width, e.g. 1920 px wide gives 960 px.
        params.width = (int) (mDisplayMetrics.widthPixels * 0.5);
        // Moves the dialog 8 dp along y; the log line below prints this offset as its height.
        params.y = DensityUtil.dp2px(this, 8.0F);
        LogUtil.info(TAG, "dialog width:{}, height:{}", new Integer[]{params.width, params.y});
        disconnectedDialog.getWindow().setAttributes(params);
        disconnectedDialog.setCanceledOnTouchOutside(false);
        disconnectedDialog.create();
        disconnectedDialog.show();
        // Vertical centering is applied to the window after show.
        disconnectedDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is replaced by the one CommonUtil builds from it before the activity
        // uses it.
        super.attachBaseContext(CommonUtil.getConfigurationContext(newBase));
    }

    /**
     * handle reverse control manual disconnect
     */
    public void handleManualDisconnect() {
        LogUtil.info(TAG, "handleManualDisconnect");
        // Nothing is sent when DeviceManager has no LinkMsgHub.
        LinkMsgHub linkMsgHub = DeviceManager.getInstance().getLinkMsgHub();
        if (linkMsgHub != null) {
            linkMsgHub.handleManualDisconnect();
        }
    }

    /**
     * Reuses the existing surface view if there is one, detaches it from any previous parent, then
     * sizes it and adds it to the current applicationLayout.
     */
    public void initSurfaceView() {
        if (mSurfaceView == null) {
            mSurfaceView = new VideoSurfaceView(this);
        }
        ViewParent mVideoParent = mSurfaceView.getParent();
        // A view can have only one parent, and adding it while it is still attached would throw
        // IllegalStateException.
        if ((mSurfaceView.getParent() != null) && (mVideoParent instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) mVideoParent;
            viewGroup.removeView(mSurfaceView);
        }
        setSurfaceSizeByVideo();
    }

    @Override
    public void onBackPressed() {
        LogUtil.info(TAG, "onBackPressed");
        // Back cancels the connection and finishes both activities without sending a remote click.
        stopApp();
        FinishActivityManager.getManager().finishActivity(PreConnectServiceActivity.class);
        FinishActivityManager.getManager().finishActivity(SurfaceActivity.class);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        LogUtil.info(TAG, "SurfaceActivity-onConfigurationChanged");
        super.onConfigurationChanged(newConfiguration);
        onDrawActivityLayout();
        // Pausing, waiting, then playing lets the stream restart against the newly built surface.
        DeviceManager.getInstance().pause(android.os.Process.myPid());
        ThreadPoolUtil.waitForPrepare(WAIT_TIME);
        DeviceManager.getInstance().play(android.os.Process.myPid());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.info(TAG, "SurfaceAvtivity-onCreate");
        // Registered here so that finishActivity calls from the buttons and dialog can close it.
        FinishActivityManager.getManager().addActivity(this);
        onDrawActivityLayout();
        DeviceManager.getInstance().registerDmListener(deviceManagerListener);
        Optional<LinkMsgHub> linkResource = LinkMsgHub.getInstance();
        // Covers a state already reached before the listener was registered, which would otherwise
        // raise no dialog.
        if (linkResource.isPresent() && linkResource.get().getState() == 4004) {
            showDisconnectedDialog(getString(R.string.reverse_control_connect_fail_tip));
        }
    }

    @Override
    public void onDestroy() {
        LogUtil.info(TAG, "SurfaceActivity-onDestroy");
        // The link is told about the manual disconnect before the dialog is cleared and the
        // listener removed.
        handleManualDisconnect();
        clearDialog();
        if (deviceManagerListener != null) {
            DeviceManager.getInstance().unRegisterDmListener(deviceManagerListener);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.info(TAG, "SurfaceActivity-onPause");
    }

    @Override
    public void onResume() {
        LogUtil.info(TAG, "SurfaceActivity-onResume");
        super.onResume();
        // Paired with the pause in onStop so playback runs only while the activity is visible.
        DeviceManager.getInstance().play(android.os.Process.myPid());
    }

    @Override
    public void onStop() {
        LogUtil.info(TAG, "SurfaceAvtivity-onStop");
        DeviceManager.getInstance().pause(android.os.Process.myPid());
        super.onStop();
    }

    /**
     * send remote click event
     *
     * @param clickType click event id
     */
    public void sendRemoteClick(int clickType) {
        LogUtil.info(TAG, "sendRemoteClick");
        LinkMsgHub linkMsgHub = DeviceManager.getInstance().getLinkMsgHub();
        if (linkMsgHub != null) {
            linkMsgHub.sendRemoteClick(clickType);
        }
    }

    public void setSurfaceSizeByVideo() {
        // Uses the real display size rather than getResources metrics, which can leave out system
        // bars.
        DisplayMetrics dm = CommonUtil.getRealDisplayMetrics(this);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        // DeviceManager derives the play size from the screen size; the same size goes to the
        // view's fixed buffer size and to its layout params.
        int width = DeviceManager.getInstance().getPlaySurfaceWidth(widthPixels, heightPixels);
        int height = DeviceManager.getInstance().getPlaySurfaceHeight(widthPixels, heightPixels);
        LogUtil.info(TAG, "surfaceView created width:{},height:{}", new Integer[]{width, height});
        mSurfaceView.setSurfaceSize(width, height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        applicationLayout.addView(mSurfaceView, layoutParams);
    }

    /**
     * stop app excute method
     */
    public void stopApp() {
        LogUtil.info(TAG, "stopApp");
        LinkMsgHub linkMsgHub = DeviceManager.getInstance().getLinkMsgHub();
        if (linkMsgHub != null) {
            linkMsgHub.cancelConnect();
        }
    }
}
