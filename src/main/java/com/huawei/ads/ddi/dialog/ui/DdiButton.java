/*
 * Implements a feedback button that opens a DdiDialog and sends the user's feedback and files
 * through DdiRequestUtils. A click runs a series of gates: the listener must be set, clicks must
 * not be disabled, the DdiTimer cooldown must be over, and permissions are checked unless
 * VpdUtils.isX1. After that it builds the dialog with screenshots. Confirming starts the cooldown,
 * triggers the upload and schedules a one-second hide task, which the upload callbacks can cancel.
 * setRefreshTokenListener must be called before use. Lifecycle resume and pause or detach register
 * and unregister the button with DdiRequestUtils and DdiBtnManage.
 */
package com.huawei.ads.ddi.dialog.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.ddi.dialog.service.DdiBtnCanClickInterface;
import com.huawei.ads.ddi.dialog.service.DdiBtnManage;
import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;
import com.huawei.ads.ddi.dialog.service.RefreshTokenListener;
import com.huawei.ads.ddi.dialog.service.request.UrlWrapper;
import com.huawei.ads.ddi.dialog.utils.DdiFileUtils;
import com.huawei.ads.ddi.dialog.utils.DdiPermissionUtils;
import com.huawei.ads.ddi.dialog.utils.DdiTimer;
import com.huawei.ads.ddi.dialog.utils.ScreenshotUtils;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.releaseadssdk.R;

import java.io.File;
import java.util.List;

/**
 * Registered with DdiBtnManage as a DdiBtnCanClickInterface only between onResume and onPause or
 * detach. The interface callbacks post their work to the main thread.
 */
public class DdiButton extends RelativeLayout implements DefaultLifecycleObserver, DdiBtnCanClickInterface {

    private static final String TAG = "DDI DdiButton";

    /**
     * Bound to the main looper, so mHiddenDDIDialogTask runs on the UI thread and the upload
     * callbacks can cancel it with removeCallbacks on this same handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private DdiDialog mDdiDialog;
    private final Context mContext;
    private ImageView mImageView;
    private TextView mFeedbackTv;
    /**
     * Set while a permission request is outstanding so that repeated clicks return early. It is
     * cleared by showDialog or one second after a blocked click.
     */
    private boolean mIsDisableClick;
    /**
     * Posted one second after confirm. It shows the success toast and dismisses the dialog unless
     * onUploadSucceed or onUploadFailed removes it first.
     */
    private final Runnable mHiddenDDIDialogTask = new Runnable() {
        @Override
        public void run() {
            if (mDdiDialog != null) {
                AdsLogUtil.i(TAG, "mHiddenDDIDialogTask run");
                ToastUtil.showDdiUiToast(ContextResources.getString(R.string.vpd_ddi_up_success));
                if (mDdiDialog.isShowing()) {
                    mDdiDialog.dismiss();
                }
            }
        }
    };

    /**
     * Static, so one value is shared by every instance; it holds the time of the latest click on
     * any button.
     */
    public static long currentTimeMillis;

    /**
     * onButtonClick returns early while this is null, but showDialog and DDIViewCallbackImpl use
     * it without a null check.
     */
    private RefreshTokenListener mRefreshTokenListener;

    private LifecycleOwner mLifecycleOwner;

    public DdiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The URL host is initialised before the view is built or any request can be made.
        UrlWrapper.initHost(context);
        initView(attrs);
        initEvent();
        AdsLogUtil.i(TAG, "obj:" + this);
    }

    /**
     * With all permissions granted the dialog shows at once. Otherwise a callback is registered,
     * clicks are disabled and permissions are requested. Both grant and denial end by showing the
     * dialog, but if a dialog is already showing when permissions complete, only its phone
     * listener is reinitialised.
     */
    private void checkPermissionsBeforeShowDialog() {
        Activity activity = getActivity();
        if (activity == null) {
            AdsLogUtil.e(TAG, "Activity is null, cannot check permissions");
            return;
        }
        if (DdiPermissionUtils.hasAllPermissions(activity)) {
            showDialog();
            return;
        }
        DdiPermissionUtils.setPermissionCompletedCallback(new DdiPermissionUtils.PermissionCompletedCallback() {
            @Override
            public void onPermissionCompleted() {
                if (mDdiDialog != null && mDdiDialog.isShowing()) {
                    AdsLogUtil.i(TAG, "onPermissionCompleted reinitializePhoneListener()");
                    // If the dialog box is displayed, re-initialize its phone listener
                    mDdiDialog.reinitializePhoneListener();
                } else {
                    AdsLogUtil.i(TAG, "onPermissionCompleted showDialog");
                    showDialog();
                }
            }

            @Override
            public void onPermissionDenied() {
                AdsLogUtil.i(TAG, "onPermissionDenied showDialog");
                showDialog();
            }
        });
        mIsDisableClick = true;
        // Permissions are insufficient, request them
        DdiPermissionUtils.checkDdiPermission(activity, false);
    }

    /**
     * Returns null for any context that is not itself an Activity, and then the permission path
     * shows no dialog.
     */
    private Activity getActivity() {
        // Check if mContext is an instance of Activity
        if (mContext instanceof Activity) {
            return (Activity) mContext;
        }
        return null;
    }

    private void initEvent() {
        setOnClickListener(v -> handleClickEvent(this, v));
    }

    /**
     * Static entry point that delegates to the private onButtonClick of the given button.
     */
    public static void handleClickEvent(DdiButton button, View view) {
        button.onButtonClick();
    }

    /**
     * The click is timestamped and reported to the listener before the disabled and cooldown
     * checks, so blocked clicks are recorded too.
     */
    private void onButtonClick() {
            AdsLogUtil.i(TAG, "click " + DdiButton.this.toString());
            currentTimeMillis = System.currentTimeMillis();
            if (mRefreshTokenListener == null) {
                AdsLogUtil.e(TAG, "ddi mRefreshTokenListener null.");
                return;
            }
            mRefreshTokenListener.clickCallback("Mobile Feedback"); // Record DDI button clicked events
            if (mIsDisableClick) {
                AdsLogUtil.w(TAG, "mIsDisableClick true");
                // Each blocked click clears the flag after 1000 ms, so a permission request that
                // never calls back cannot disable the button for good.
                new Handler().postDelayed(this::resetDisableClick, 1000);
                return;
            }
            // The cooldown is started in DDIViewCallbackImpl.onConfirm; until it ends, the
            // listener is told about frequent clicks instead.
            if (!DdiTimer.getInstance().getCanDdi()) {
                AdsLogUtil.e(TAG, "startTimer time not over.");
                mRefreshTokenListener.frequentClicks();
                return;
            }
            // On X1 the permission step is skipped, and showDialog also hides the record button.
            if (!VpdUtils.isX1) {
                // Check permissions before displaying dialog box
                checkPermissionsBeforeShowDialog();
            } else {
                showDialog();
            }
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.ddi_icon_layout, this, true);
        mImageView = findViewById(R.id.img_ddi);
        mFeedbackTv = findViewById(R.id.ddi_feedback_tv);
        setGravity(Gravity.CENTER);
        // Selected means the cooldown is over, so the initial look matches the timer.
        setFeedbackBtnSelect(DdiTimer.getInstance().getCanDdi());
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.DdiButton);
        // Elevation defaults to 2. A background colour of -1 means none was given, and the layout
        // keeps its own background.
        float elevation = typedArray.getDimension(R.styleable.DdiButton_ddi_elevation, 2);
        int backgroundColor = typedArray.getColor(R.styleable.DdiButton_ddi_backgroundColor, -1);
        typedArray.recycle();
        findViewById(R.id.ddi_lr_parent).setElevation(elevation);
        if (backgroundColor != -1) {
            findViewById(R.id.ddi_lr_parent).setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer is re-added here because onDetachedFromWindow removes it; before
        // setRefreshTokenListener nothing is registered.
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        AdsLogUtil.i(TAG, "onDetachedFromWindow");
        // Detaching drops the listener from DdiRequestUtils, the DdiBtnManage registration and
        // the lifecycle observer.
        removeRes();
        DdiBtnManage.getInstance().removeDdiBtnCanClickInterface(this);
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(this);
        }
        super.onDetachedFromWindow();
    }

    private void removeRes() {
        AdsLogUtil.i(TAG, "removeRes" + toString());
        // Release resources
        DdiRequestUtils
                .getInstance(getContext())
                .removeRefreshTokenListener(mRefreshTokenListener);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        AdsLogUtil.i(TAG, "onPause: " + this);
        // Recording is cancelled only while the dialog is showing, before the listener and the
        // button are unregistered.
        if (mDdiDialog != null && mDdiDialog.isShowing()) {
            mDdiDialog.cancelRecord();
        }
        removeRes();
        // Unregister the DDI button
        DdiBtnManage.getInstance().removeDdiBtnCanClickInterface(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // The button state is refreshed first, then the same listener and this button are
        // registered again after any earlier pause.
        overUpload();
        AdsLogUtil.i(TAG, "RESUME: " + this);
        DdiRequestUtils
                .getInstance(getContext())
                .setRefreshTokenListener(mRefreshTokenListener);
        // Register the DDI button
        DdiBtnManage.getInstance().addDdiBtnCanClickInterface(this);
    }

    @Override
    public void onUploadFailed() {
        ThreadUtils.runOnMain(() -> {
            // Cancelling the hide task keeps the dialog open so it can show the failure.
            mHandler.removeCallbacks(mHiddenDDIDialogTask);
            if (mDdiDialog != null) {
                mDdiDialog.onUploadFailed();
            }
        });
    }

    @Override
    public void onUploadSucceed() {
        ThreadUtils.runOnMain(() -> {
            mHandler.removeCallbacks(mHiddenDDIDialogTask);
            // The result is dropped when no dialog is open, so no success toast appears for a
            // closed dialog.
            if (mDdiDialog == null || mDdiDialog.isDismissed() || !mDdiDialog.isShowing()) {
                return;
            }
            ToastUtil.showDdiUiToast(ContextResources.getString(R.string.vpd_ddi_up_success));

            // Notify the dialog box that the upload succeeded
            mDdiDialog.onUploadSucceed();
        });
    }

    @Override
    public void overUpload() {
        AdsLogUtil.i(TAG, "overUpload");
        ThreadUtils.runOnMain(() -> {
            // Refresh the button state from the timer
            setFeedbackBtnSelect(DdiTimer.getInstance().getCanDdi());
        });
    }

    /**
     * Static entry point for resetting the disabled-click flag of the given button.
     */
    public static void resetDisableClick(DdiButton button) {
        button.resetDisableClick();
    }

    private void resetDisableClick() {
        mIsDisableClick = false;
    }

    private void setFeedbackBtnSelect(boolean canDdi) {
        AdsLogUtil.i(TAG, "setFeedbackBtnSelect canDdi:" + canDdi);
        mImageView.setSelected(canDdi);
        mFeedbackTv.setSelected(canDdi);
    }

    /**
     * The AR flag is true only when the listener reports both AR map support and advanced SVS
     * auth. The Activity screenshot is taken on the calling thread before show(). The map
     * screenshot is fetched on a separate thread, merged side by side with it, and passed to the
     * dialog. Clicks are re-enabled at the end.
     */
    private void showDialog() {
        mDdiDialog = new DdiDialog(mContext, new DDIViewCallbackImpl(),
                mRefreshTokenListener.getMapIsSupportAR() && mRefreshTokenListener.getIsAdvancedSvsAuth());
        if (VpdUtils.isX1) {
            mDdiDialog.hideRecordBtn();
        }
        // Get screenshots of the current Activity
        Bitmap activityScreenShot = ScreenshotUtils.captureActivityFullScreen(mContext);
        // Get the map screenshot asynchronously
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap mapScreenShot = mRefreshTokenListener.getMapScreenShot();
                // Display map screenshots asynchronously
                mDdiDialog.setScreenShot(ScreenshotUtils.mergeBitmapsSideBySide(activityScreenShot, mapScreenShot));
            }
        }, "MapScreenShot").start();
        mDdiDialog.setAdditionalInfo(mRefreshTokenListener.getAdditionInfo());
        mDdiDialog.show();
        mIsDisableClick = false;
    }

    /**
     * The owner must be non-null. Adding the observer to an already-resumed lifecycle makes
     * AndroidX dispatch onResume at once, so the button is registered right away.
     */
    public void setRefreshTokenListener(
            RefreshTokenListener refreshTokenListener, LifecycleOwner owner) {
        mRefreshTokenListener = refreshTokenListener;
        mLifecycleOwner = owner;
        DdiRequestUtils
                .getInstance(getContext())
                .setRefreshTokenListener(refreshTokenListener);
        owner.getLifecycle().addObserver(this);
    }

    public class DDIViewCallbackImpl implements DdiDialog.DDIViewCallback {
        /**
         * The private constructor means only DdiButton creates these callbacks, one per dialog in
         * showDialog.
         */
        private DDIViewCallbackImpl() {}

        @Override
        public void onCancel() {
            // Notify the listener that the dialog was cancelled
            mRefreshTokenListener.cancelCallback();
        }

        @Override
        public void onConfirm(long currentTime, String content, List<File> fileList) {
            // Starting the timer at the current time makes getCanDdi false, so the next line shows
            // the button as unselected until the cooldown ends.
            DdiTimer.getInstance().startTimer(System.currentTimeMillis());
            setFeedbackBtnSelect(DdiTimer.getInstance().getCanDdi());
            // Set the upload status
            DdiFileUtils.setUpload(mContext);
            // The token is fetched from the listener at confirm time and sent with the dialog's
            // timestamp and the chosen files.
            DdiRequestUtils
                    .getInstance(getContext())
                    .triggerCarLog(mRefreshTokenListener.refreshToken(),
                            new DdiRequestUtils.DdiTimeMsg(currentTime, false), fileList);
            // If no upload result arrives within 1000 ms, the task shows the success toast and
            // closes the dialog anyway.
            mHandler.postDelayed(mHiddenDDIDialogTask, 1000);
        }
    }
}
