/*
 * Shows cast video on a full-screen page and maps six image buttons to integer remote-click codes
 * sent through the LinkMsgHub held by DeviceManager. The layout is built in onCreate and rebuilt
 * on each configuration change. Each rebuild takes the single lazily created VideoSurfaceView off
 * its old parent and adds it to the new container, stretched four times vertically. Playback is
 * started in onResume and paused in onStop, keyed by this process id. A listener on DeviceManager
 * and a hub state check at creation both open a disconnect dialog, and exit paths finish this page
 * and PreConnectServiceActivity through FinishActivityManager.
 */
package com.huawei.hmsauto.feeler.connectivity.page;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hmsauto.feeler.connectivity.cast.common.LinkMsgHub;
import com.huawei.hmsauto.feeler.connectivity.cast.util.CommonUtil;
import com.huawei.hmsauto.feeler.utils.DensityUtil;
import com.huawei.hmsauto.feeler.utils.FinishActivityManager;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.Optional;

/**
 * Implement to quarter surface page
 *
 */
public class QuarterSurfaceActivity extends AppCompatActivity {
    /**
     * tag
     */
    private static final String TAG = "CarLink-QuarterSurfaceActivity";

    /**
     * REMOTE_VOLUME_ADJUSTMENT
     */
    public static final int REMOTE_VOLUME_ADJUSTMENT = 7;
    /**
     * REMOTE_BRIGHTNESS_ADJUSTMENT
     */
    public static final int REMOTE_BRIGHTNESS_ADJUSTMENT = 8;
    /**
     * REMOTE_SEND_DISCONNECT
     */
    public static final int REMOTE_SEND_DISCONNECT = 10;
    /**
     * REMOTE_CLOSE_CURTAIN
     */
    public static final int REMOTE_CLOSE_CURTAIN = 11;
    /**
     * REMOTE_SWIPE_LEFT
     */
    public static final int REMOTE_SWIPE_LEFT = 12;
    /**
     * REMOTE_SWIPE_RIGHT
     */
    public static final int REMOTE_SWIPE_RIGHT = 13;

    /**
     * Wait time between pausing and resuming playback after a configuration change
     */
    private static final int WAIT_TIME = 500;

    /**
     * videoSurfaceView
     */
    protected volatile VideoSurfaceView mSurfaceView;

    /**
     * laserCurtainSurface
     */
    protected RelativeLayout mLaserCurtainSurface;

    /**
     * Only one dialog at a time: showDisconnectedDialog refuses to build another while this one is
     * showing, and clearDialog sets it back to null so the next call builds a fresh dialog.
     */
    private Dialog disconnectedDialog;


    /**
     * Reacts only to link state 501; every other state is ignored. The dialog is built through
     * runOnUiThread because Dialog and its views must be created and touched on the main thread.
     */
    private DeviceManagerListener deviceManagerListener = new DeviceManagerListener() {
        @Override
        public void onLinkStateChange(int state) {
            // 501: cast disconnected
            if (state == 501) {
                LogUtil.info(TAG, "QuarterSurfaceActivity-cast disconnect");
                QuarterSurfaceActivity.this.runOnUiThread(
                        () -> showDisconnectedDialog(getString(R.string.reverse_control_connect_fail_tip)));
            }
        }
    };

    /**
     * Cancels before dropping the reference so the window is closed rather than leaked when the
     * activity is destroyed.
     */
    private void clearDialog() {
        if (disconnectedDialog != null) {
            disconnectedDialog.cancel();
            disconnectedDialog = null;
        }
    }

    /**
     * The disconnect code (10) is sent through the hub before stopApp calls cancelConnect on that
     * same hub, then both this page and the pre-connect page are finished.
     */
    public void onExitClick(View view) {
        LogUtil.info(TAG, "conn_ic_public_exit onclick");
        sendRemoteClick(REMOTE_SEND_DISCONNECT);
        stopApp();
        FinishActivityManager.getManager().finishActivity(PreConnectServiceActivity.class);
        FinishActivityManager.getManager().finishActivity(QuarterSurfaceActivity.class);
    }

    /**
     * Same exit sequence as onExitClick but sends the close-curtain code (11) instead of the
     * disconnect code.
     */
    public void onCurtainModeClick(View view) {
        LogUtil.info(TAG, "curtain_mode_btn onclick");
        sendRemoteClick(REMOTE_CLOSE_CURTAIN);
        stopApp();
        FinishActivityManager.getManager().finishActivity(PreConnectServiceActivity.class);
        FinishActivityManager.getManager().finishActivity(QuarterSurfaceActivity.class);
    }

    /**
     * The swipe, volume and brightness handlers only send their code (12, 13, 7, 8) and leave the
     * page and the connection open.
     */
    public void onSwipeLeftClick(View view) {
        LogUtil.info(TAG, "swipe_left_btn onclick");
        sendRemoteClick(REMOTE_SWIPE_LEFT);
    }

    public void onSwipeRightClick(View view) {
        LogUtil.info(TAG, "swipe_right_btn onclick");
        sendRemoteClick(REMOTE_SWIPE_RIGHT);
    }

    public void onVolumeAdjustClick(View view) {
        LogUtil.info(TAG, "volume_adjustment_btn onclick");
        sendRemoteClick(REMOTE_VOLUME_ADJUSTMENT);
    }

    public void onBrightnessAdjustClick(View view) {
        LogUtil.info(TAG, "brightness_adjustment_btn onclick");
        sendRemoteClick(REMOTE_BRIGHTNESS_ADJUSTMENT);
    }

    /**
     * Only wired to the dialog's OK button, so disconnectedDialog is non-null when this runs; the
     * field is not reset here and is cancelled again by clearDialog in onDestroy.
     */
    public void onDisconnectedOkClick(View view) {
        disconnectedDialog.dismiss();
        disconnectedDialog.cancel();
        FinishActivityManager.getManager().finishActivity(PreConnectServiceActivity.class);
        FinishActivityManager.getManager().finishActivity(QuarterSurfaceActivity.class);
    }

    /**
     * Called from onCreate and again on every configuration change. setContentView replaces the
     * whole view tree, so every findViewById result and click binding below is for fresh views.
     */
    private void onDrawActivityLayout() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_quarter_surface);

        // container of the surface view
        mLaserCurtainSurface = findViewById(R.id.laser_curtain_surfaceview);
        // Must follow the assignment above, because setSurfaceSizeByVideo adds the surface view
        // into mLaserCurtainSurface.
        initSurfaceView();

        // button: exit
        ImageButton backToCarLife = findViewById(R.id.back_btn);
        backToCarLife.setOnClickListener(this::onExitClick);

        // button: curtain mode
        ImageButton curtainMode = findViewById(R.id.curtain_mode_btn);
        curtainMode.setOnClickListener(this::onCurtainModeClick);

        // button: swipe left
        ImageButton swipeLeft = findViewById(R.id.swipe_left_btn);
        swipeLeft.setOnClickListener(this::onSwipeLeftClick);

        // button: swipe right
        ImageButton swipeRight = findViewById(R.id.swipe_right_btn);
        swipeRight.setOnClickListener(this::onSwipeRightClick);

        // button: volume adjust
        ImageButton volumeAdjust = findViewById(R.id.volume_adjustment_btn);
        volumeAdjust.setOnClickListener(this::onVolumeAdjustClick);

        // button: brightness adjust
        ImageButton brightnessAdjust = findViewById(R.id.brightness_adjustment_btn);
        brightnessAdjust.setOnClickListener(this::onBrightnessAdjustClick);
    }

    private void showDisconnectedDialog(String message) {
        // Skips when the activity is finishing or a dialog is already visible, so repeated 501
        // events or a 4004 state at creation do not stack dialogs.
        if (isFinishing() || (disconnectedDialog != null && disconnectedDialog.isShowing())) {
            LogUtil.warn(TAG, "activity is finish or dialog is showing,do not need show");
            return;
        }
        disconnectedDialog = new Dialog(this, R.style.commonDialog);
        disconnectedDialog.setContentView(R.layout.dialog_content_attention);
        HwTextView okButton = disconnectedDialog.findViewById(R.id.user_guide_button);
        HwTextView connectTitle = disconnectedDialog.findViewById(R.id.user_guide_content);
        connectTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        connectTitle.setText(message);
        okButton.setOnClickListener(this::onDisconnectedOkClick);

        // set width and height
        WindowManager.LayoutParams lp = disconnectedDialog.getWindow().getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Half the screen width, e.g. 1920 px wide gives a 960 px dialog; lp.y is a vertical
        // offset of 8 dp converted to pixels, not a height.
        lp.width = (int)(dm.widthPixels * 0.5);
        lp.y = DensityUtil.dp2px(this, 8.0F);
        LogUtil.info(TAG, "dialog width:{}, height:{}", lp.width, lp.y);
        disconnectedDialog.getWindow().setAttributes(lp);
        // Touches outside do not close it; the OK button is the way out.
        disconnectedDialog.setCanceledOnTouchOutside(false);
        disconnectedDialog.create();
        disconnectedDialog.show();
        disconnectedDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Wrap the base context with the configuration context.
     *
     * @param newBase Call attachBaseContext object.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        // Every resource lookup in this activity goes through the context returned by
        // CommonUtil.getConfigurationContext.
        super.attachBaseContext(CommonUtil.getConfigurationContext(newBase));
    }

    /**
     * Manually disconnect.
     */
    public void handleManualDisconnect() {
        LogUtil.info(TAG, "handleManualDisconnect");
        // With no hub the call is a no-op.
        LinkMsgHub svcControl = DeviceManager.getInstance().getLinkMsgHub();
        if (svcControl == null) {
            return;
        }
        svcControl.handleManualDisconnect();
    }

    /**
     * Create the surface view, detach it from its old parent and add it to the layout.
     */
    public void initSurfaceView() {
        // Created once and reused across configuration changes, so the same view moves between old
        // and new containers.
        if (mSurfaceView == null) {
            mSurfaceView = new VideoSurfaceView(this);
        }
        ViewParent oldSurfaceLayout = mSurfaceView.getParent();
        // A view can have only one parent; addView throws IllegalStateException if the view is
        // still attached to the container from the previous layout.
        if (mSurfaceView.getParent() != null && oldSurfaceLayout instanceof ViewGroup) {
            ViewGroup layout = ((ViewGroup)oldSurfaceLayout);
            layout.removeView(mSurfaceView);
        }
        setSurfaceSizeByVideo();
    }

    @Override
    public void onBackPressed() {
        LogUtil.info(TAG, "onBackPressed");
        stopApp();
        FinishActivityManager.getManager().finishActivity(PreConnectServiceActivity.class);
        FinishActivityManager.getManager().finishActivity(QuarterSurfaceActivity.class);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtil.info(TAG, "QuarterSurfaceActivity-onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        onDrawActivityLayout();
        // Pause and play use this process id, the same key as in onResume and onStop. Between them
        // the thread waits WAIT_TIME (500 ms) through ThreadPoolUtil.
        DeviceManager.getInstance().pause(Process.myPid());
        ThreadPoolUtil.waitForPrepare(WAIT_TIME);
        DeviceManager.getInstance().play(Process.myPid());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.info(TAG, "QuarterSurfaceActivity-onCreate");
        // Registered before anything else so FinishActivityManager can finish this page from any
        // exit path.
        FinishActivityManager.getManager().addActivity(this);
        super.onCreate(savedInstanceState);
        onDrawActivityLayout();
        // Registered after the layout exists, because the listener opens a dialog over it;
        // onDestroy unregisters the same instance.
        DeviceManager.getInstance().registerDmListener(deviceManagerListener);
        Optional<LinkMsgHub> svcControl = LinkMsgHub.getInstance();
        // An empty Optional skips the check; state 4004 opens the same dialog as link state 501.
        if (svcControl.isPresent()) {
            // 4004: reverse control connect failed
            if (svcControl.get().getState() == 4004) {
                showDisconnectedDialog(getString(R.string.reverse_control_connect_fail_tip));
            }
        }
    }

    @Override
    public void onDestroy() {
        LogUtil.info(TAG, "QuarterSurfaceActivity-onDestroy");
        // Order: tell the hub to disconnect, close the dialog, stop listening, then finish the
        // base teardown.
        handleManualDisconnect();
        clearDialog();
        if (deviceManagerListener != null) {
            DeviceManager.getInstance().unRegisterDmListener(deviceManagerListener);
        }
        super.onDestroy();
        // Detaches the shared surface view from the container.
        mLaserCurtainSurface.removeAllViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.info(TAG, "QuarterSurfaceActivity-onPause");
    }

    @Override
    public void onResume() {
        LogUtil.info(TAG, "QuarterSurfaceActivity-onResume");
        super.onResume();
        // Starts playback each time the page becomes visible, paired with the pause in onStop.
        DeviceManager.getInstance().play(Process.myPid());
    }

    @Override
    public void onStop() {
        LogUtil.info(TAG, "QuarterSurfaceActivity-onStop");
        // Pauses before the base onStop, so playback stops whenever the page leaves the screen.
        DeviceManager.getInstance().pause(Process.myPid());
        super.onStop();
    }

    /**
     * Send remote click messages.
     */
    public void sendRemoteClick(int type) {
        LogUtil.info(TAG, "sendRemoteClick");
        // No hub means the click is dropped silently.
        LinkMsgHub svcControl = DeviceManager.getInstance().getLinkMsgHub();
        if (svcControl == null) {
            return;
        }
        svcControl.sendRemoteClick(type);
    }

    /**
     * Set the size of surface view by video
     */
    public void setSurfaceSizeByVideo() {
        // get the size of surface view by video
        DeviceManager proxy = DeviceManager.getInstance();
        DisplayMetrics metrics = CommonUtil.getRealDisplayMetrics(this);
        // DeviceManager derives both dimensions from the full display pixel size returned by
        // CommonUtil.
        int playSurfaceWidth = proxy.getPlaySurfaceWidth(metrics.widthPixels, metrics.heightPixels);
        int playSurfaceHeight = proxy.getPlaySurfaceHeight(metrics.widthPixels, metrics.heightPixels);
        LogUtil.info(TAG, "surfaceView RelativeLayout created width:{},height:{}", playSurfaceWidth, playSurfaceHeight);

        // set the size of surface view
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(playSurfaceWidth, playSurfaceHeight);
        mSurfaceView.setScaleY(4.0F);  // original height needs to be increased by 4 times
        // Scaling by 4 about pivot p maps source y to p + 4(y - p). With height 400 and pivot 100,
        // the visible 0..400 shows only source rows 75..175. Before first layout getHeight() is 0,
        // so the pivot is the top edge.
        mSurfaceView.setPivotY(mSurfaceView.getHeight() / 4.0F);
        mLaserCurtainSurface.addView(mSurfaceView, params);
    }

    /**
     * Stop app and exit
     */
    public void stopApp() {
        LogUtil.info(TAG, "stopApp");
        // cancelConnect is skipped when no hub exists; callers still finish their activities
        // afterwards.
        LinkMsgHub svsControl = DeviceManager.getInstance().getLinkMsgHub();
        if (svsControl == null) {
            return;
        }
        svsControl.cancelConnect();
    }
}
