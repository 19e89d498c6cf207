/*
 * Shows a vehicle's live camera stream on a TextureView and lets the user switch between four
 * camera positions, rotate into a landscape layout, save a frame to the gallery, trigger two
 * remote-control actions and hold a button to send microphone audio. The TextureView's surface is
 * handed to CloudLiveManager, which starts, stops and releases the session for vehicleId and
 * reports back through the CloudLiveStateChangedListener callbacks. Those callbacks write an
 * integer code into the view model's preview status and post a refresh through runOnUiThread, so
 * the mask view, the camera buttons and the screenshot button all follow that one shared code. The
 * session is torn down in onStop and onDestroy and started again from onResume, the surface
 * callback or the retry button, and every start first stops and releases any earlier session.
 */
package com.elvatra.ivcs.cloudlive;

import app.core.ActivityRunnable;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.cloudlive.api.CloudLiveManager;
import com.huawei.business.cloudlive.bean.ActivationUrlRsp;
import com.huawei.business.cloudlive.bean.CloudLiveError;
import com.huawei.business.cloudlive.listener.CloudLiveStateChangedListener;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.businessui.baseui.activity.BaseActivity;
import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.huawei.businessui.baseui.utils.StatusBarUtil;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.NetworkUtils;
import com.huawei.ivcs.cloudliving.CloudLivingManager;
import com.velleria.sdk.R;
import com.elvatra.ivcs.cloudbase.config.CloudCommonConfigManager;
import com.elvatra.ivcs.cloudbase.utils.ToastUtils;
import com.elvatra.ivcs.cloudbase.webview.CloudWebViewActivity;
import com.elvatra.ivcs.cloudlive.audio.OpusAudioEncoder;
import com.elvatra.ivcs.cloudlive.config.CloudLiveConfigManager;
import com.elvatra.ivcs.cloudlive.config.UIThemeConfig;
import com.elvatra.ivcs.cloudlive.constants.CloudLiveVehicleError;
import com.elvatra.ivcs.cloudlive.view.PreviewMaskView;
import com.elvatra.ivcs.cloudlive.vm.CloudLiveViewModel;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Cloud live preview page
 */
public class CloudLivePreviewActivity extends BaseActivity implements View.OnClickListener, CloudLiveStateChangedListener {
    private static final String TAG = "CloudLivePreviewActivity";
    /**
     * Width-to-height ratio used to size the video; 3f / 2f is 1.5, so a 1080 px wide window gives
     * a 720 px tall preview in resizePreviewViews.
     */
    private static final float VIDEO_ASPECT_RATIO = 3f / 2f;
    /**
     * Sum of 90 000 and 3 000, so 93 000 ms; a -90004 start failure is retried only once at least
     * this long has passed since that start attempt.
     */
    private static final long TIMEOUT_DURATION = 90 * 1000 + 3000;
    /**
     * Values of the type argument to onNetworkCheckNotify; showNetworkPoorToast shows one toast
     * for 0, another for 1, and nothing for any other value.
     */
    private static final int NETWORK_POOR_STATE_CAR = 0;
    private static final int NETWORK_POOR_STATE_PHONE = 1;
    // 1分钟时间间隔
    private static final int NETWORK_CHECK_NOTIFY_INTERVAL = 60 * 1000;
    // 记录上次检测时间
    private long lastNetworkCheckTime = 0;
    private ImageView carModelImageView;
    private PreviewMaskView mPreviewMaskView;
    private ImageView switchFrontCameraBtn;
    private ImageView switchRearCameraBtn;
    private ImageView switchLeftCameraBtn;
    private ImageView switchRightCameraBtn;
    /**
     * Current render target built over mSurfaceTexture; both are replaced together in
     * onSurfaceTextureAvailable and handlePreviewState, and the old pair is released there.
     */
    private Surface mSurface;
    private SurfaceTexture mSurfaceTexture;
    private View zoomOutBtn;
    private TextView tvBack;
    private ImageView screenShotBtn;
    /**
     * True while the landscape layout is requested; flipped only in toggleFullScreen and
     * onBackPressed, and read by initView and updatePerspective to pick landscape icons and
     * labels.
     */
    private boolean isFullscreen;
    private TextureView mTextureView;
    private CloudLiveViewModel cloudLiveViewModel;
    private EnvConfig envConfig;
    /**
     * This initializer only survives when getIntent() returns null; otherwise onCreate overwrites
     * it with the "vehicleId-key" extra, which becomes 0 when the extra is missing.
     */
    private long vehicleId = 527432805052007424L;
    /**
     * Set at the end of onDestroy so a start callback arriving later does not launch another retry
     * through startCloudLiving.
     */
    private boolean isDestroyed = false;
    /**
     * Created in onStart and set to null in onStop, so it only exists while the activity is
     * started; showVoicePopup and hideVoicePopup call it directly.
     */
    private OpusAudioEncoder mOpusAudioEncoder;

    // region 喊话
    private static final int RECORD_AUDIO_PERMISSION_REQUEST_CODE = 1;
    /**
     * Built lazily by initVoicePopup on the first press and reused on later presses.
     */
    private PopupWindow voicePopupWindow;
    private View popupView;
    private ImageView voicePrint;
    /**
     * Hold-to-talk button; stays null when the shout button is disabled in config or the layout
     * lacks it, and updateShoutingStatusOnUi checks for that.
     */
    private FrameLayout flVoiceMic;
    private LinearLayout lRemoteShouting;
    private ImageView ivShoutingMask;
    private LinearLayout layoutFlashLight;
    private AppCompatImageView imgFlashLight;
    private LinearLayout layoutFlashLightAndWhistle;
    private AppCompatImageView imgFlashLightAndWhistle;
    // endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model must exist before initView runs, because initView immediately reads its
        // preview status into the mask view, so initViewModel is called first.
        super.onCreate(savedInstanceState);
        // Both extras come from the launching Intent; an envConfig extra of any other type is
        // ignored and envConfig stays null, which selects the listener overloads without it later
        // on.
        if (getIntent() != null) {
            vehicleId = getIntent().getLongExtra("vehicleId-key", 0);
            Serializable envConfigSerializable = getIntent().getSerializableExtra("envConfig-key");
            if (envConfigSerializable instanceof EnvConfig) {
                envConfig = (EnvConfig) envConfigSerializable;
            }
        }

        // Always starts in the portrait layout; onConfigurationChanged swaps to the landscape
        // layout when the device rotates.
        setContentView(R.layout.cloud_live_preview_activity_portrait);

        CloudLivingManager.getInstance().init(this, "", null);
        // 初始化
        initViewModel();
        // Microphone permission is requested only when the shout button is enabled, since audio is
        // captured only from that button.
        initView();
        // 检查录音权限
        if (CloudLiveConfigManager.getInstance().isShowShoutButton()) {
            checkAudioRecordPermission();
        }
    }

    /**
     * Finds the views of whichever layout is current and wires their clicks, so it is called again
     * after each layout swap in onConfigurationChanged. The zoom, back and screenshot views are
     * null-checked because a layout may not contain them.
     */
    private void initView() {
        carModelImageView = findViewById(R.id.car_model_imageview);
        mPreviewMaskView = findViewById(R.id.preview_mask_view);
        // Shows the status the view model already holds, so a status set before a rotation is
        // still visible after the layout is rebuilt.
        mPreviewMaskView.updateStatus(cloudLiveViewModel.getmPreviewViewStatus());
        mPreviewMaskView.getRetryBtn().setOnClickListener(this);
        switchFrontCameraBtn = findViewById(R.id.front_camera_btn);
        switchFrontCameraBtn.setOnClickListener(this);
        switchRearCameraBtn = findViewById(R.id.rear_camera_btn);
        switchRearCameraBtn.setOnClickListener(this);
        switchLeftCameraBtn = findViewById(R.id.left_camera_btn);
        switchLeftCameraBtn.setOnClickListener(this);
        switchRightCameraBtn = findViewById(R.id.right_camera_btn);
        switchRightCameraBtn.setOnClickListener(this);
        zoomOutBtn = findViewById(R.id.zoom_out_fly);
        if (zoomOutBtn != null) {
            zoomOutBtn.setOnClickListener(this);
        }
        tvBack = findViewById(R.id.back_btn);
        if (tvBack != null) {
            tvBack.setOnClickListener(this);
        }
        screenShotBtn = findViewById(R.id.screen_shot_btn);
        if (screenShotBtn != null) {
            screenShotBtn.setOnClickListener(this);
        }
        // Each call sets a fresh surface listener on the new TextureView, and that listener is
        // what hands the new surface to the running session.
        initTextureView();
        adapterViewSize();

        // 设置view 图标
        UIThemeConfig themeConfig = CloudLiveConfigManager.getInstance().getUiThemeConfig();
        // Picks portrait or landscape icon sets from the theme; only the landscape branch changes
        // the screenshot icon.
        if (!isFullscreen) {
            switchFrontCameraBtn.setImageResource(themeConfig.getFrontCamDrawable());
            switchRearCameraBtn.setImageResource(themeConfig.getRearCamDrawable());
            switchLeftCameraBtn.setImageResource(themeConfig.getLeftCamDrawable());
            switchRightCameraBtn.setImageResource(themeConfig.getRightCamDrawable());
        } else {
            switchFrontCameraBtn.setImageResource(themeConfig.getFrontCamLandScapeDrawable());
            switchRearCameraBtn.setImageResource(themeConfig.getRearCamLandScapeDrawable());
            switchLeftCameraBtn.setImageResource(themeConfig.getLeftCamLandScapeDrawable());
            switchRightCameraBtn.setImageResource(themeConfig.getRightCamLandScapeDrawable());
            if (screenShotBtn != null) {
                screenShotBtn.setImageResource(themeConfig.getShotScreenLandScapeDrawable());
            }
        }
    }

    /**
     * Wires the optional controls of the current layout: each remote-control layout is shown only
     * when its listener is registered in CloudLiveConfigManager, otherwise it is hidden with GONE.
     */
    private void adapterViewSize() {
        layoutFlashLight = findViewById(R.id.layout_flash_light);
        if (layoutFlashLight != null) {
            layoutFlashLight.setVisibility(CloudLiveConfigManager.getInstance().getOnFlashLightListener() == null ?
                    View.GONE : View.VISIBLE);
            layoutFlashLight.setOnClickListener(this);
        }
        imgFlashLight = findViewById(R.id.img_flash_light);
        layoutFlashLightAndWhistle = findViewById(R.id.layout_flash_light_and_whistle);
        if (layoutFlashLightAndWhistle != null) {
            layoutFlashLightAndWhistle.setVisibility(CloudLiveConfigManager.getInstance().getOnFlashAndWhistleListener() == null ?
                    View.GONE : View.VISIBLE);
            layoutFlashLightAndWhistle.setOnClickListener(this);
        }
        if (CloudLiveConfigManager.getInstance().isShowShoutButton()) {
            initVoiceShouting();
        }
        imgFlashLightAndWhistle = findViewById(R.id.img_flash_light_and_whistle);
        // Posted through runOnUiThread, so the resize runs after initView has returned when called
        // on the UI thread.
        runOnUiThread(() -> {
            // 调整预览尺寸
            resizePreviewViews();
        });
        // Refreshes the mask and buttons from the shared code so a freshly inflated layout does
        // not show stale enabled states.
        updateCurRenderStatus();
    }

    /**
     * NewInstanceFactory with this activity as owner keeps one CloudLiveViewModel across
     * rotations, so its first-open flag, live state and preview status survive a layout swap.
     */
    private void initViewModel() {
        cloudLiveViewModel =
                new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CloudLiveViewModel.class);
        cloudLiveViewModel.setVehicleId(vehicleId);
    }

    /**
     * Installs the surface callbacks that decide, from the view model's state, whether to start a
     * new session or only rebind the surface.
     */
    private void initTextureView() {
        mTextureView = findViewById(R.id.texture_view);
        BaseLogHelper.getInstance().i(TAG, "mTextureView width : " + mTextureView.getMeasuredWidth());
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // The previous pair is kept so it can be released only after the new surface has
                // been handed to the manager.
                Surface oldSurface = mSurface;
                SurfaceTexture oldSurfaceTexture = mSurfaceTexture;
                mSurface = new Surface(surface);
                mSurfaceTexture = surface;
                BaseLogHelper.getInstance().i(TAG, "onSurfaceTextureAvailable , isFirstOpenCloudLiving : "
                        + mSurface.toString());
                // First surface ever starts the session and registers the listener; if the session
                // is STARTED only the render surface is replaced; if it was CLOSED (as onStop
                // leaves it) the listener is registered again and a new session starts.
                if (cloudLiveViewModel.isFirstOpenCloudLiving()) {
                    cloudLiveViewModel.setFirstOpenCloudLiving(false);
                    registerCloudLiveStateChangedListener();
                    startCloudLiving(mSurface);
                } else if (cloudLiveViewModel.getCloudLiveState() == CloudLiveState.STARTED) {
                    setSurface(mSurface);
                } else if (cloudLiveViewModel.getCloudLiveState() == CloudLiveState.CLOSED) {
                    registerCloudLiveStateChangedListener();
                    startCloudLiving(mSurface);
                } else {
                    // Any other state only swaps the render surface without restarting the
                    // session.
                    CloudLiveManager.getInstance().setOnlyRenderSurface(vehicleId, mSurface);
                }
                // The previous surface is no longer the render target, so it is released here.
                if (oldSurface != null) {
                    oldSurface.release();
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Returning false tells the TextureView not to release the texture; the code
                // releases it itself when a newer one arrives or in handlePreviewState.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, Back only returns to portrait and clears the flag; the activity closes
        // only on a Back press from portrait.
        if (isFullscreen) {
            // 设置为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            BaseLogHelper.getInstance().i(TAG, "switch to portrait");
            isFullscreen = !isFullscreen;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; camera buttons that are already selected are ignored, so tapping
        // the current view does not restart a camera switch.
        int viewId = view.getId();
        if (viewId == R.id.front_camera_btn) {
            if (!switchFrontCameraBtn.isSelected()) {
                switchCamera(CameraPosition.FRONT);
            }
        } else if (viewId == R.id.rear_camera_btn) {
            if (!switchRearCameraBtn.isSelected()) {
                switchCamera(CameraPosition.REAR);
            }
        } else if (viewId == R.id.left_camera_btn) {
            if (!switchLeftCameraBtn.isSelected()) {
                switchCamera(CameraPosition.LEFT);
            }
        } else if (viewId == R.id.right_camera_btn) {
            if (!switchRightCameraBtn.isSelected()) {
                switchCamera(CameraPosition.RIGHT);
            }
        } else if (viewId == R.id.zoom_out_fly) {
            toggleFullScreen();
        } else if (viewId == R.id.back_btn) {
            if (isFullscreen) {
                toggleFullScreen();
            } else {
                finish();
            }
        } else if (viewId == R.id.screen_shot_btn) {
            screenShot();
        } else if (viewId == R.id.retry_btn) {
            // The retry button acts on the current code: 202300 opens the subscribe flow, -100001
            // (set on a start network error) opens system Settings, and any other code restarts
            // the session on the current surface.
            if (cloudLiveViewModel.getmPreviewViewStatus().getErrorCode() == 202300) {
                onClickSubscribe();
            } else {
                if (cloudLiveViewModel.getmPreviewViewStatus().getErrorCode() == -100001) {
                    startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
                } else {
                    startCloudLiving(mSurface);
                }
            }
        } else if (viewId == R.id.layout_flash_light_and_whistle) {
            // The flash-and-whistle layout runs onClickFlashLight, which uses the
            // flash-and-whistle listener and views; the flash-light layout runs
            // onClickFlashAndWhistle, which uses the flash-light listener and views.
            onClickFlashLight();
        } else if (viewId == R.id.layout_flash_light) {
            onClickFlashAndWhistle();
        }
    }

    /**
     * Sends the flash-light remote command through the registered listener; while it runs the
     * layout is disabled and a loading animation replaces the icon, and every callback outcome
     * re-enables it and restores the icon.
     */
    private void onClickFlashAndWhistle() {
        ICallback<Void, BasicError> callback = new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void unused) {
                BaseLogHelper.getInstance().i(TAG, "[onSuccess] flash light");
                ToastUtils.getInstance().showText("闪灯已开启");
                // Each outcome repeats the same reset so the button cannot stay disabled or
                // animating whatever the command result is.
                layoutFlashLight.setEnabled(true);
                if (imgFlashLight.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) imgFlashLight.getDrawable()).stop();
                }
                imgFlashLight.setImageResource(R.mipmap.ic_flashlight);
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                BaseLogHelper.getInstance().i(TAG, "[onBusinessError] flash light ");
                ToastUtils.getInstance().showText("闪灯失败");
                layoutFlashLight.setEnabled(true);
                if (imgFlashLight.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) imgFlashLight.getDrawable()).stop();
                }
                imgFlashLight.setImageResource(R.mipmap.ic_flashlight);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                BaseLogHelper.getInstance().i(TAG, "[onNetworkError] flash light");
                ToastUtils.getInstance().showText("闪灯失败");
                layoutFlashLight.setEnabled(true);
                if (imgFlashLight.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) imgFlashLight.getDrawable()).stop();
                }
                imgFlashLight.setImageResource(R.mipmap.ic_flashlight);
            }
        };
        // Without a registered listener nothing happens, matching adapterViewSize hiding this
        // layout in that case.
        if (CloudLiveConfigManager.getInstance().getOnFlashLightListener() != null) {
            layoutFlashLight.setEnabled(false);
            // The animation drawable must be set before the instanceof check, because the check
            // reads the drawable just assigned.
            imgFlashLight.setImageResource(R.drawable.loading_anim);
            if (imgFlashLight.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) imgFlashLight.getDrawable()).start();
            }
            // The envConfig overload is used only when the launcher supplied a config.
            if (envConfig == null) {
                CloudLiveConfigManager.getInstance().getOnFlashLightListener().onExecRemoteCtrl(callback);
            } else {
                CloudLiveConfigManager.getInstance().getOnFlashLightListener().onExecRemoteCtrl(envConfig, callback);
            }
        }
    }

    /**
     * Same flow as onClickFlashAndWhistle but for the flash-and-whistle listener and its views,
     * restoring the horn icon when any callback arrives.
     */
    private void onClickFlashLight() {
        ICallback<Void, BasicError> callback = new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void unused) {
                BaseLogHelper.getInstance().i(TAG, "[onSuccess] flash light and whistle");
                ToastUtils.getInstance().showText("鸣笛已开启");
                layoutFlashLightAndWhistle.setEnabled(true);
                if (imgFlashLightAndWhistle.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) imgFlashLightAndWhistle.getDrawable()).stop();
                }
                imgFlashLightAndWhistle.setImageResource(R.mipmap.ic_horn);
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                BaseLogHelper.getInstance().i(TAG, "[onBusinessError] flash light and whistle");
                ToastUtils.getInstance().showText("鸣笛失败");
                layoutFlashLightAndWhistle.setEnabled(true);
                if (imgFlashLightAndWhistle.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) imgFlashLightAndWhistle.getDrawable()).stop();
                }
                imgFlashLightAndWhistle.setImageResource(R.mipmap.ic_horn);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                BaseLogHelper.getInstance().i(TAG, "[onNetworkError] flash light and whistle");
                ToastUtils.getInstance().showText("鸣笛失败");
                layoutFlashLightAndWhistle.setEnabled(true);
                if (imgFlashLightAndWhistle.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) imgFlashLightAndWhistle.getDrawable()).stop();
                }
                imgFlashLightAndWhistle.setImageResource(R.mipmap.ic_horn);
            }
        };
        // Without a registered listener the tap does nothing, matching adapterViewSize hiding the
        // layout in that case.
        if (CloudLiveConfigManager.getInstance().getOnFlashAndWhistleListener() != null) {
            layoutFlashLightAndWhistle.setEnabled(false);
            imgFlashLightAndWhistle.setImageResource(R.drawable.loading_anim);
            if (imgFlashLightAndWhistle.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) imgFlashLightAndWhistle.getDrawable()).start();
            }
            if (envConfig == null) {
                CloudLiveConfigManager.getInstance().getOnFlashAndWhistleListener().onExecRemoteCtrl(callback);
            } else {
                CloudLiveConfigManager.getInstance().getOnFlashAndWhistleListener().onExecRemoteCtrl(envConfig, callback);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Runs when the system delivers the rotation to this activity: the layout matching the new
        // orientation is inflated and all views are looked up again, losing the previous view
        // references.
        super.onConfigurationChanged(newConfig);
        BaseLogHelper.getInstance().i(TAG, "set newConfig.orientation ：" + newConfig.orientation);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.cloud_live_preview_activity_landscape);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setContentView(R.layout.cloud_live_preview_activity_portrait);
        }
        // Rebuilds listeners, icons and sizes for the new views; the new TextureView then reports
        // its own texture through onSurfaceTextureAvailable, which moves the session onto it.
        initView();
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        boolean isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        // The status bar is hidden in landscape and shown again in portrait; other orientations
        // leave it as is.
        if (isLandscape) {
            hideStatusBar();
        } else if (isPortrait) {
            showStatusBar();
        }
    }

    /**
     * A registered subscribe listener takes over the whole flow; otherwise the activation URL is
     * fetched and opened in CloudWebViewActivity.
     */
    private void onClickSubscribe() {
        if (CloudCommonConfigManager.getInstance().getOnSubscribeListener() != null) {
            Logger.i(TAG, "exec onSubscribe");
            if (envConfig == null) {
                CloudCommonConfigManager.getInstance().getOnSubscribeListener().onSubscribe(this);
            } else {
                CloudCommonConfigManager.getInstance().getOnSubscribeListener().onSubscribe(this, envConfig, vehicleId);
            }
        } else {
            // The loading dialog is dismissed in every callback branch, so it cannot remain after
            // a reply.
            showLoadingWithoutMsg();
            CloudLiveManager.getInstance().getActivationUrl(envConfig, vehicleId, new ICallback<ActivationUrlRsp,
                    BasicError>() {
                @Override
                public void onSuccess(ActivationUrlRsp activationUrlRsp) {
                    dismissLoadingDialog();
                    // A null reply or an empty URL is treated like a failure and shows the same
                    // no-licence prompt.
                    if (activationUrlRsp == null || TextUtils.isEmpty(activationUrlRsp.getUrl())) {
                        ToastUtils.getInstance().showText(getString(R.string.sv_base_no_licence_prompt));
                        return;
                    }
                    // The URL is passed as the "html_url" extra together with fixed flags that the
                    // web view activity reads.
                    Intent intent = new Intent(CloudLivePreviewActivity.this, CloudWebViewActivity.class);
                    intent.putExtra("html_url", activationUrlRsp.getUrl());
                    intent.putExtra("title", "");
                    intent.putExtra("is_jac", true);
                    intent.putExtra("open_JS", true);
                    startActivity(intent);
                }

                @Override
                public void onBusinessError(BasicError basicError) {
                    dismissLoadingDialog();
                    ToastUtils.getInstance().showText(getString(R.string.sv_base_no_licence_prompt));
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    dismissLoadingDialog();
                    ToastUtils.getInstance().showText(getString(R.string.sv_base_no_licence_prompt));
                }
            });
        }
    }

    /**
     * Null-safe because camera buttons come from whichever layout is loaded.
     */
    private void setSwitchImgSelected(ImageView view, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }

    // 横竖屏切换
    private void toggleFullScreen() {
        // Only requests the new orientation and flips the flag; the layout swap itself happens
        // later in onConfigurationChanged.
        BaseLogHelper.getInstance().i(TAG, " isFullscreen = " + isFullscreen);
        if (!isFullscreen) {
            // 设置为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // 设置为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        isFullscreen = !isFullscreen;
    }

    /**
     * Sets the code that disables the camera buttons, pauses the network check and asks the
     * manager to move the stream to the requested camera.
     */
    private void switchCamera(CameraPosition cameraPosition) {
        updateLoading();
        CloudLivingManager.getInstance().stopNetworkCheck();
        CloudLiveManager.getInstance().switchCameraPosition(envConfig, vehicleId, cameraPosition);
    }

    /**
     * Saves the current TextureView frame as a JPEG in the shared Pictures collection through
     * MediaStore, so no file path or storage permission is handled here.
     */
    private void screenShot() {
        BaseLogHelper.getInstance().i(TAG, "screenShot");
        // Reads the last frame drawn on the TextureView; the file name is "SCREENSHOT_" plus the
        // local time in yyyyMMdd_HHmmss form plus ".jpg".
        Bitmap bitmap = mTextureView.getBitmap();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String dateStr = simpleDateFormat.format(new Date());
        String filename = "SCREENSHOT_" + dateStr + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = getContentResolver();
        // A null uri means the resolver refused the insert, and the failure toast is shown without
        // writing anything.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream os = resolver.openOutputStream(uri)) {
                if (os != null) {
                    // Quality 100 is the maximum JPEG quality; the success toast is shown only
                    // when an output stream was actually opened.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    os.flush();
                    ToastUtils.getInstance().showText("已保存至手机本地相册");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.getInstance().showText("保存至手机本地相册失败");
            }
        } else {
            ToastUtils.getInstance().showText("保存至手机本地相册失败");
        }
    }

    /**
     * Moves the perspective update onto the UI thread because onRenderSuccess may be called from
     * the session's thread.
     */
    private void updatePerspectiveOnRenderSuccess(final CameraPosition curCameraPosition) {
        runOnUiThread(() -> {
            updatePerspective(curCameraPosition);
        });
    }

    /**
     * Every change to the shared preview code goes through this, so views are always touched on
     * the UI thread.
     */
    private void updateCurRenderStatus() {
        Logger.i(TAG, "updateCurRenderStatus");
        runOnUiThread(() -> {
            refreshRenderStatusOnUi();
        });
    }

    /**
     * Same UI-thread hand-off for the shout controls, driven by the live state rather than the
     * preview code.
     */
    private void updateCurShoutingStatus() {
        runOnUiThread(() -> {
            updateShoutingStatusOnUi();
        });
    }

    /**
     * The code 100000 is the only value that enables the four camera buttons and shows the
     * screenshot button; any other code, including the one updateLoading writes, disables them and
     * hides the screenshot button.
     */
    private void refreshRenderStatusOnUi() {
        mPreviewMaskView.updateStatus(cloudLiveViewModel.getmPreviewViewStatus());

        // Example: onRenderSuccess writes 100000, so the buttons become enabled; a following
        // switchCamera writes 100001 and they are disabled again until the next render report.
        boolean enable = cloudLiveViewModel.getmPreviewViewStatus().getErrorCode() == 100000;
        switchFrontCameraBtn.setEnabled(enable);
        switchRearCameraBtn.setEnabled(enable);
        switchLeftCameraBtn.setEnabled(enable);
        switchRightCameraBtn.setEnabled(enable);

        screenShotBtn.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Both shout controls are usable only while the session is STARTED, and the update is skipped
     * when the layout has no shout views.
     */
    private void updateShoutingStatusOnUi() {
        if (flVoiceMic != null && lRemoteShouting != null) {
            flVoiceMic.setEnabled(cloudLiveViewModel.getCloudLiveState() == CloudLiveState.STARTED);
            lRemoteShouting.setEnabled(cloudLiveViewModel.getCloudLiveState() == CloudLiveState.STARTED);
        }
    }

    /**
     * Sizes the texture and the mask to the full window width at 3:2, so the mask exactly covers
     * the video area.
     */
    private void resizePreviewViews() {
        ViewGroup.LayoutParams textureViewParams = mTextureView.getLayoutParams();
        ViewGroup.LayoutParams maskViewParams = mPreviewMaskView.getLayoutParams();
        Size windowSize = ScreenUtil.getWindowSize(this);
        textureViewParams.width = windowSize.getWidth();
        // The cast truncates: a 1081 px width gives 720.666… and so a height of 720.
        textureViewParams.height = (int) (windowSize.getWidth() / VIDEO_ASPECT_RATIO);
        maskViewParams.width = textureViewParams.width;
        maskViewParams.height = textureViewParams.height;

        // 同步调整mPreviewMaskView尺寸
        ViewGroup.LayoutParams previewMaskViewParams = mPreviewMaskView.getLayoutParams();
        previewMaskViewParams.width = textureViewParams.width;
        previewMaskViewParams.height = textureViewParams.height;
    }

    /**
     * Rebinds rendering to a new surface of a running session without restarting it.
     */
    private void setSurface(Surface surface) {
        BaseLogHelper.getInstance().i(TAG, "setSurface");
        CloudLiveManager.getInstance().setRenderSurface(vehicleId, surface);
    }

    /**
     * Every start first stops and releases any existing session for this vehicle and shows the
     * loading code, so calling it while a session runs restarts rather than duplicates it.
     */
    private void startCloudLiving(Surface surface) {
        BaseLogHelper.getInstance().i(TAG, "startCloudLiving invoke");
        CloudLiveManager.getInstance().stop(envConfig, vehicleId);
        CloudLiveManager.getInstance().release(envConfig, vehicleId);
        updateLoading();

        // Uses elapsedRealtime so the timeout check is not affected by wall-clock changes.
        long startTime = SystemClock.elapsedRealtime();
        CloudLiveManager.getInstance().start(envConfig, vehicleId, surface, new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void unused) {
                BaseLogHelper.getInstance().i(TAG, "startCloudLiving onSuccess ");
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                if (basicError instanceof CloudLiveError) {
                    CloudLiveError error = (CloudLiveError) basicError;
                    BaseLogHelper.getInstance().i(TAG, "startCloudLiving onBusinessError : " + error.getMsg() + " code: " + error.getFullFaultCode());
                    // -90001 and -90002 restart at once; -90004 restarts only after
                    // TIMEOUT_DURATION, e.g. at 95 000 ms after start it retries, at 10 000 ms it
                    // falls through and the code is shown.
                    if (error.getFullFaultCode() == -90001 || error.getFullFaultCode() == -90002 || (error.getFullFaultCode() == -90004 && SystemClock.elapsedRealtime() - startTime >= TIMEOUT_DURATION)) {
                        BaseLogHelper.getInstance().i(TAG, "attempt to restart");
                        // A retry after onDestroy is dropped so a closed page does not restart
                        // streaming.
                        if (isDestroyed) {
                            BaseLogHelper.getInstance().i(TAG, "activity is destroyed");
                        } else {
                            startCloudLiving(surface);
                        }
                    } else {
                        // Other start failures store the error's full fault code for the mask and
                        // buttons to show.
                        cloudLiveViewModel.getmPreviewViewStatus().setErrorCode(error.getFullFaultCode());
                        updateCurRenderStatus();
                        // This check reads getCode, not the full fault code, and hands certificate
                        // renewal to the registered listener if one exists.
                        if (error.getCode() == 11000) { // 证书刷新逻辑
                            if (CloudLiveConfigManager.getInstance().getOnCertificateActionListener() != null) {
                                CloudLiveConfigManager.getInstance().getOnCertificateActionListener().onNeedApplyCert(envConfig);
                            }
                        }
                    }
                } else {
                    // Any business error that is not a CloudLiveError is shown with the generic
                    // -99 code.
                    cloudLiveViewModel.getmPreviewViewStatus().setErrorCode(-99);
                    updateCurRenderStatus();
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                BaseLogHelper.getInstance().i(TAG, "startCloudLiving startCloudLiving net error! ");
                // This code makes the retry button open system Settings and makes onResume test
                // the network before restarting.
                cloudLiveViewModel.getmPreviewViewStatus().setErrorCode(-100001);
                updateCurRenderStatus();
            }
        });
    }

    /**
     * Registers this activity as the session listener for the current vehicleId; the surface
     * callback calls it again before each new start after the first open or a CLOSED state.
     */
    private void registerCloudLiveStateChangedListener() {
        BaseLogHelper.getInstance().i(TAG, "registerCloudLiveStateChangedListener net vehicleId! " + vehicleId);
        CloudLiveManager.getInstance().registerCloudLiveStateChangedListener(vehicleId, this);
    }

    /**
     * Writes the in-progress code 100001 and refreshes, which disables the camera controls until a
     * render report arrives.
     */
    private void updateLoading() {
        cloudLiveViewModel.getmPreviewViewStatus().setErrorCode(100001);
        updateCurRenderStatus();
    }

    @Override
    public void onResume() {
        // Restarts streaming on return to the page, because onStop closes the session each time
        // the page stops.
        super.onResume();
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        if (isFullscreen) {
            StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        }
        // After a network failure the session restarts only once a network is available; otherwise
        // the network error code is kept on screen.
        if (cloudLiveViewModel.getmPreviewViewStatus().getErrorCode() == -100001) {
            if (NetworkUtils.isNetworkAvailable()) {
                cloudLiveViewModel.getmPreviewViewStatus().setErrorCode(-99);
                updateCurRenderStatus();
                // On the first resume there is no surface yet, so the start is left to
                // onSurfaceTextureAvailable.
                if (mSurface != null) {
                    startCloudLiving(mSurface);
                }
            } else {
                cloudLiveViewModel.getmPreviewViewStatus().setErrorCode(-100001);
                updateCurRenderStatus();
            }
        } else if (mSurface != null) {
            // With stored code 11000 the session restarts only when the remote-control manager
            // reports a certificate for this vehicle; any other code restarts it directly.
            if (cloudLiveViewModel.getmPreviewViewStatus().getErrorCode() == 11000) {
                // 证书逻辑
                boolean isExist = ApiFactory.getRemoteCtrlMng().checkIsExistCert(vehicleId);
                if (isExist) {
                    startCloudLiving(mSurface);
                }
            } else {
                startCloudLiving(mSurface);
            }
        }
    }

    @Override
    public void onDestroy() {
        BaseLogHelper.getInstance().i(TAG, "onDestroy mPreviewViewStatus : " +
                cloudLiveViewModel.getmPreviewViewStatus().getErrorCode());
        // Stops and releases the network check as well as the session for this vehicle before the
        // activity goes away.
        CloudLivingManager.getInstance().stopNetworkCheck();
        CloudLivingManager.getInstance().networkCheckRelease();
        CloudLiveManager.getInstance().stop(envConfig, vehicleId);
        CloudLiveManager.getInstance().release(envConfig, vehicleId);

        // Set before super.onDestroy so start callbacks that arrive afterwards see it and skip
        // their retry.
        isDestroyed = true;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new encoder for each start/stop cycle, since onStop discards the old one.
        mOpusAudioEncoder = new OpusAudioEncoder();
    }

    @Override
    public void onStop() {
        // Stops audio capture and the network check first, then stops and releases the session.
        super.onStop();
        // 停止采集音频数据
        CloudLivingManager.getInstance().stopLocalAudioStream();
        // 停止网络检测
        CloudLivingManager.getInstance().stopNetworkCheck();

        CloudLiveManager.getInstance().stop(envConfig, vehicleId);
        CloudLiveManager.getInstance().release(envConfig, vehicleId);
        // Marking CLOSED makes the next onSurfaceTextureAvailable register the listener again and
        // start a new session instead of only rebinding.
        cloudLiveViewModel.setCloudLiveState(CloudLiveState.CLOSED);
        // The encoder is stopped and dropped here, and onStart creates a new one.
        if (mOpusAudioEncoder != null) {
            mOpusAudioEncoder.stop();
            mOpusAudioEncoder = null;
        }
    }

    // region 云驾驶sdk 回调
    @Override
    public void onRenderSuccess(byte[] i) {
        // Any render report clears the shown error and enables the camera controls before the
        // payload is even inspected.
        cloudLiveViewModel.getmPreviewViewStatus().setErrorCode(100000);
        updateCurRenderStatus();
        BaseLogHelper.getInstance().i(TAG, "onRenderSuccess i : " + Arrays.toString(i));
        // Only the first byte of the payload is read as the camera position; without one the
        // perspective stays as it is.
        if (i == null || i.length == 0) {
            return;
        }
        // Byte 0 is mapped through CameraPosition.convert and the UI update is posted to the UI
        // thread.
        CameraPosition currentPositionEnum = CameraPosition.convert(i[0]);
        updatePerspectiveOnRenderSuccess(currentPositionEnum);
    }

    /**
     * Clears the selection on all four camera buttons and then selects only the one for the given
     * position, so exactly one or none stays selected.
     */
    private void updatePerspective(CameraPosition currentPositionEnum) {
        setSwitchImgSelected(switchFrontCameraBtn, false);
        setSwitchImgSelected(switchRearCameraBtn, false);
        setSwitchImgSelected(switchRightCameraBtn, false);
        setSwitchImgSelected(switchLeftCameraBtn, false);
        // 设置车辆展示
        switch (currentPositionEnum) {
            case FRONT:
                if (carModelImageView != null) {
                    carModelImageView.setImageResource(CloudLiveConfigManager.getInstance().getUiThemeConfig().getFrontCamSelectedResId());
                }
                setSwitchImgSelected(switchFrontCameraBtn, true);
                // The back label carries the camera name only in landscape, where tvBack is shown
                // with that text.
                if (isFullscreen && tvBack != null) {
                    tvBack.setText(R.string.cloud_living_front);
                }
                break;
            case REAR:
                if (carModelImageView != null) {
                    carModelImageView.setImageResource(CloudLiveConfigManager.getInstance().getUiThemeConfig().getRearCamSelectedResId());
                }
                setSwitchImgSelected(switchRearCameraBtn, true);
                if (isFullscreen && tvBack != null) {
                    tvBack.setText(R.string.cloud_living_rear);
                }
                break;
            case LEFT:
                if (carModelImageView != null) {
                    carModelImageView.setImageResource(CloudLiveConfigManager.getInstance().getUiThemeConfig().getLeftCamSelectedResId());
                }
                setSwitchImgSelected(switchLeftCameraBtn, true);
                if (isFullscreen && tvBack != null) {
                    tvBack.setText(R.string.cloud_living_left);
                }
                break;
            case RIGHT:
                if (carModelImageView != null) {
                    carModelImageView.setImageResource(CloudLiveConfigManager.getInstance().getUiThemeConfig().getRightCamSelectedResId());
                }
                setSwitchImgSelected(switchRightCameraBtn, true);
                if (isFullscreen && tvBack != null) {
                    tvBack.setText(R.string.cloud_living_right);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRTSAError(int i, String s) {
        BaseLogHelper.getInstance().i(TAG, " onRTSAError error code : "
                + i + " reason: " + s + " mPreviewViewStatus : " + cloudLiveViewModel.getmPreviewViewStatus().getErrorCode());
        // Errors reported while the session is not STARTED are only logged; while STARTED the
        // generic -99 code is shown and the session is stopped on the UI thread without being
        // released.
        if (cloudLiveViewModel.getCloudLiveState() == CloudLiveState.STARTED) {
            cloudLiveViewModel.getmPreviewViewStatus().setErrorCode(-99);
            updateCurRenderStatus();
            runOnUiThread(() -> {
                stopCloudLivingOnRtsaError();
            });
        }
    }

    @Override
    public void onReceiveFaultCode(boolean b, int i) {
        BaseLogHelper.getInstance().i(TAG, "onReceiveFaultCode starting:" + b
                + " i : " + i + " mPreviewViewStatus : " + cloudLiveViewModel.getmPreviewViewStatus().getErrorCode());
        // Hands b, this activity and i to an ActivityRunnable run on the UI thread.
        runOnUiThread(new ActivityRunnable(b, this, i, 1));
    }

    /**
     * Static entry point taking the activity explicitly; it does nothing when b is false,
     * otherwise it stores i as the preview code and refreshes the views.
     */
    public static void handlePreviewState(CloudLivePreviewActivity activity, boolean b, int i) {
        if (b) {
            // Only while the code is 100000 and i matches a CloudLiveVehicleError is the session
            // stopped and released and the texture replaced.
            if (100000 == activity.cloudLiveViewModel.getmPreviewViewStatus().getErrorCode() &&
                    CloudLiveVehicleError.fromErrorCode(i) != null) {
                CloudLiveManager.getInstance().stop(activity.envConfig, activity.vehicleId);
                CloudLiveManager.getInstance().release(activity.envConfig, activity.vehicleId);
                // The current texture is released and a new one is set on the view, so a later
                // start has a usable surface.
                if (activity.mTextureView.isAvailable() && activity.mTextureView.getSurfaceTexture() != null) {
                    activity.mTextureView.getSurfaceTexture().release();
                    // A fresh texture is set so a later start renders to a live surface.
                    SurfaceTexture texture = new SurfaceTexture(false);
                    activity.mTextureView.setSurfaceTexture(texture);
                    activity.mSurface.release();
                    activity.mSurface = new Surface(texture);
                    activity.mSurfaceTexture = texture;
                }
            }
            // Stored even when no teardown happened, so the mask shows i whenever b is true.
            activity.cloudLiveViewModel.getmPreviewViewStatus().setErrorCode(i);
            activity.updateCurRenderStatus();
        }
    }

    @Override
    public void onRemoteOffline(int i) {
        // Only logged; the preview status is not changed here.
        BaseLogHelper.getInstance().i(TAG, " omRemoteOffline i: " + i + " mPreviewViewStatus : " + cloudLiveViewModel.getmPreviewViewStatus().getErrorCode());
    }

    /**
     * Stops without release, unlike the teardown in onStop and onDestroy.
     */
    private void stopCloudLivingOnRtsaError() {
        CloudLiveManager.getInstance().stop(envConfig, vehicleId);
    }

    @Override
    public void onRenderCameraPos(boolean b, final CameraPosition curCameraPosition) {
        BaseLogHelper.getInstance().i(TAG, "onRenderCameraPos b : " + b + " cameraPosition ： " + (b ? curCameraPosition : "none"));
        // The code is set to 100000 whether or not the switch worked, so the camera buttons are
        // re-enabled in both cases.
        cloudLiveViewModel.getmPreviewViewStatus().setErrorCode(100000);
        // On failure a toast is shown and the views are refreshed at once; on success the refresh
        // and perspective update wait 200 ms on the TextureView's queue.
        if (!b) {
            runOnUiThread(() -> showSwitchCameraFailedToast());
            updateCurRenderStatus();
        } else {
            cloudLiveViewModel.getmPreviewViewStatus().setErrorCode(100000);
            mTextureView.postDelayed(() -> {
                updateCameraPositionOnUi(curCameraPosition);
            }, 200);
        }
    }

    @Override
    public void onRTSAStateChanged(CloudLiveState cloudLiveState) {
        BaseLogHelper.getInstance().i(TAG, "cloudLiveState : " + cloudLiveState);
        // Stored first so the other state checks in this activity read the new state.
        cloudLiveViewModel.setCloudLiveState(cloudLiveState);
        // The network check is stopped for any state other than STARTED.
        if (!CloudLiveState.STARTED.equals(cloudLiveState)) {
            CloudLivingManager.getInstance().stopNetworkCheck();
        }
        // 启动音频采集
        if (CloudLiveState.STARTED.equals(cloudLiveState)) {
            // Local audio capture starts each time STARTED is reported; onStop stops it again.
            CloudLivingManager.getInstance().startLocalAudioStream();
            BaseLogHelper.getInstance().i(TAG, "start local audio stream " + cloudLiveState);
        }
        // 刷新喊话
        if (CloudLiveConfigManager.getInstance().isShowShoutButton()) {
            updateCurShoutingStatus();
        }
    }
    // endregion

    private void updateCameraPositionOnUi(CameraPosition curCameraPosition) {
        // 刷新当前渲染状态
        updateCurRenderStatus();
        // 刷新视角
        if (curCameraPosition != null) {
            // A null position skips the perspective update but the render status is still
            // refreshed above.
            updatePerspective(curCameraPosition);
        }
    }

    /**
     * Shown from onRenderCameraPos when the manager reports the switch failed.
     */
    private void showSwitchCameraFailedToast() {
        ToastUtils.getInstance().showText(getString(R.string.cloud_living_switch_camera_failed));
    }

    /**
     * The insets controller can be null, in which case the status bar is left as it is.
     */
    private void showStatusBar() {
        BaseLogHelper.getInstance().i(TAG, "showStatusBar");
        WindowInsetsControllerCompat windowInsetsControllerCompat = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        if (windowInsetsControllerCompat != null) {
            windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // 显示状态栏
            windowInsetsControllerCompat.show(WindowInsetsCompat.Type.statusBars());
        }
    }

    /**
     * Hidden bars reappear briefly on a swipe because of the behavior set before the hide.
     */
    private void hideStatusBar() {
        BaseLogHelper.getInstance().i(TAG, "hideStatusBar");
        WindowInsetsControllerCompat windowInsetsControllerCompat = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        if (windowInsetsControllerCompat != null) {
            windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // 隐藏状态栏
            windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.statusBars());
        }
    }

    @Override
    public void onNetworkCheckNotify(int type) {
        // Wall-clock time is used so it can be compared with lastNetworkCheckTime, which starts at
        // 0 and therefore lets the first notice through.
        long currentTime = System.currentTimeMillis();
        // Throttles the notice to once per 60 000 ms and only while STARTED; e.g. notices at 0 s,
        // 30 s and 61 s show toasts at 0 s and 61 s only.
        if ((currentTime - lastNetworkCheckTime >= NETWORK_CHECK_NOTIFY_INTERVAL) && CloudLiveState.STARTED.equals(cloudLiveViewModel.getCloudLiveState())) {
            runOnUiThread(() -> showNetworkPoorToast(type));
            // The timestamp moves only when a toast is shown, so suppressed notices do not push
            // the next toast back.
            lastNetworkCheckTime = currentTime; // 更新上次显示Toast的时间
        }
    }

    /**
     * Static because it only reads the type and shows a toast; unknown types are ignored.
     */
    private static void showNetworkPoorToast(int type) {
        if (type == NETWORK_POOR_STATE_CAR) {
            ToastUtils.getInstance().showText("当前车端网络较差");
        } else if (type == NETWORK_POOR_STATE_PHONE) {
            ToastUtils.getInstance().showText("当前手机端网络较差");
        }
    }

    // region 喊话
    private void checkAudioRecordPermission() {
        // Requests RECORD_AUDIO only when it is not already granted; the result is not handled
        // here, and the touch handler checks the permission again on each press.
        if (!hasAudioPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    RECORD_AUDIO_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Checked on each press of the mic button, so a permission granted later works without
     * reopening the page.
     */
    private boolean hasAudioPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the hold-to-talk button and installs a touch handler in place of a click listener,
     * because talking lasts from finger down to finger up.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initVoiceShouting() {
        flVoiceMic = findViewById(R.id.voiceMic);
        // When the layout has no mic view, the shout views stay null and the shout features are
        // skipped.
        if (flVoiceMic != null) {
            flVoiceMic.setVisibility(View.VISIBLE);
            lRemoteShouting = findViewById(R.id.layout_remote_shouting);
            ivShoutingMask = findViewById(R.id.img_voice_mask);
            flVoiceMic.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // DOWN starts talking only with permission; UP and CANCEL both end it, so a
                    // gesture taken over by a parent still stops the recording.
                    boolean isDown = event.getAction() == MotionEvent.ACTION_DOWN;
                    boolean isUp = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
                    if (isDown) {
                        if (hasAudioPermission()) {
                            showVoicePopup();
                        } else {
                            showPermissionRequiredToast();
                        }
                    } else if (isUp) {
                        hideVoicePopup();
                    }
                    // Returning true consumes the DOWN event, which is needed for the later UP or
                    // CANCEL to reach this listener.
                    return true;
                }
            });
        }
    }

    private void showVoicePopup() {
        // Each encoded frame is forwarded through sendAudioFrame while the button is held.
        mOpusAudioEncoder.start(audioFrame -> sendAudioFrame(audioFrame));

        // The mask replaces the shouting label while talking; hideVoicePopup swaps them back.
        ivShoutingMask.setVisibility(View.VISIBLE);
        lRemoteShouting.setVisibility(View.INVISIBLE);
        initVoicePopup();
        if (flVoiceMic != null && voicePopupWindow != null) {
            int[] location = new int[2];
            flVoiceMic.getLocationOnScreen(location);
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Centres the popup over the mic: with the mic at x=100, 200 px wide, and a 120 px
            // popup, x = 100 + (200 − 120) / 2 = 140.
            int popupX = location[0] + (flVoiceMic.getWidth() - popupView.getMeasuredWidth()) / 2;
            // Places the popup's bottom edge 60 dp above the top of the mic button, using the size
            // measured with unspecified specs.
            int popupY = location[1] - popupView.getMeasuredHeight() - ScreenUtil.dp2Px(60f);
            voicePopupWindow.showAtLocation(flVoiceMic, Gravity.NO_GRAVITY, popupX, popupY);
        }
        if (voicePrint != null) {
            voicePrint.setImageResource(R.drawable.cloud_living_voice_animation);
            if (voicePrint.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) voicePrint.getDrawable()).start();
            }
        }
    }

    /**
     * Passes each encoded frame to the living manager with the fixed argument 3.
     */
    public static void sendAudioFrame(byte[] audioFrame) {
        CloudLivingManager.getInstance().sendAudioFrameData(audioFrame, 3);
    }

    /**
     * Inflates the popup once and keeps it for later presses; the voice print view is found inside
     * the popup, not the activity.
     */
    private void initVoicePopup() {
        if (voicePopupWindow == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.dialog_audio_effect, null);
            voicePrint = popupView.findViewById(R.id.voicePrint);
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The final false makes the popup non-focusable, and the transparent background lets
            // only the inflated layout show.
            voicePopupWindow = new PopupWindow(popupView, width, height, false);
            voicePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            voicePopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        }
    }

    /**
     * Safe to call when the popup was never shown; it dismisses only a visible popup and stops
     * only a running animation.
     */
    private void hideVoicePopup() {
        if (voicePopupWindow != null && voicePopupWindow.isShowing()) {
            voicePopupWindow.dismiss();
        }
        if (voicePrint != null && voicePrint.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) voicePrint.getDrawable()).stop();
        }
        ivShoutingMask.setVisibility(View.INVISIBLE);
        lRemoteShouting.setVisibility(View.VISIBLE);
        // Ends audio encoding, so no frames are sent after the finger is lifted.
        mOpusAudioEncoder.stop();
    }

    /**
     * Shown when the mic is pressed without the audio permission.
     */
    private void showPermissionRequiredToast() {
        ToastUtils.getInstance().showText(getString(R.string.cloud_living_error_no_audio_permission));
    }

    // endregion
}
