/*
 * Hosts camera video in a rounded-corner layout: a DecodeTextureView at the bottom of flStream and
 * a non-opaque IPM TextureView above it, attached to the shared renderer as scene "Vpd_Scene" plus
 * the view's id name. Camera page, full-surround flag and real state are read from the
 * VideoLayoutDataDomain singleton, where the layout registers under its id name. Window sizes come
 * from the screen width at init. triggerVideoUpdate moves each VideoLayoutViewEntity to the main
 * thread and applies its flags in a fixed order. Distance labels, a self-collapsing pose card and
 * swipe camera switching are handled here too.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.CardLockCallback;
import com.huawei.ads.embed.CameraSwitchListener;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.DrivingUpdateStrategy;
import com.huawei.ads.embed.FullParkViewCallback;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.PathDrawable;
import com.huawei.ads.embed.RadiusSettable;
import com.huawei.ads.embed.RearViewMirrorListener;
import com.huawei.ads.embed.RoundCornerHelper;
import com.huawei.ads.embed.RtsaMessageSender;
import com.huawei.ads.embed.ScreenUtil;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VideoRoundCallback;
import com.huawei.ads.embed.VideoViewStateCallback;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.VisualModeInitializer;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.WindowLayoutResetter;
import com.huawei.ads.glrender.GLRenderProxy;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.databinding.ComponentVideoBinding;
import com.huawei.ads.uavp.sdksource.view.Skin;
import com.huawei.ads.uavp.sdksource.view.VehicleCameraCoverSize;
import com.huawei.ads.uavp.sdksource.view.video.VideoLayoutDataDomain;
import com.huawei.ads.uavp.sdksource.view.video.VideoLayoutViewEntity;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.video.widget.DecodeTextureView;
import com.huawei.adshmi.infrastructure.listener.AdsInfraJNIDataListeners;
import com.huawei.adshmi.infrastructure.msg.AdsMsgDefineCommonXni;
import com.huawei.releaseadssdk.R;

import app.core.BusDispatchTask;
import app.core.DistanceListener;
import app.core.MessageFormatting;
import app.core.ProgressUpdater;
import core.StringFormatter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RoundCornerVideoLayout extends ConstraintLayout
    implements RadiusSettable, RearViewMirrorListener {
    /**
     * Shadow allowance in dp; reCalcVideoSizeParam subtracts it, plus 70 dp when VpdUtils.isQKAPP,
     * from the screen height before sizing the tablet folding square.
     */
    private static final float ACTUAL_SHADOW_SIZE = 16F;
    private static final int CAR_IMG_PADDING_WIDTH = 50;
    private static final float COMMON = 5.003f;

    public static final int DEFAULT_CAMERA_IDX = 0;
    /**
     * Swipe threshold in pixels: onTouchEvent switches camera only when the up and down X
     * positions differ by more than 30, so a 30 px drift counts as a tap.
     */
    private static final int HORIZONTAL_TOUCH_LIMIT = 30;
    /**
     * Preference key holding the generated video user id, so the same id is reused on later
     * launches.
     */
    private static final String KEY_VIDEO_USER_ID = "KEY_VIDEO_USER_ID";
    /**
     * Height-to-width ratios: 0.5625 is 9/16, so a 1000 px wide 16:9 window is 562 px high after
     * the int cast; 1 gives a square.
     */
    private static final double LAYOUT_16TO9_ASPECT_RATIO = 0.5625;
    private static final double LAYOUT_EQUAL_ASPECT_RATIO = 1;
    /**
     * Combined with mIdName to key the renderer scene for attachSurface and cleanRender, so each
     * layout instance clears only its own scene; the re-attach notifier is registered under this
     * name alone.
     */
    private static final String SCENE_NAME = "Vpd_Scene";
    private static final String TAG = "RoundCornerVideoLayout";

    /**
     * Share of ScreenUtil.getShowHeight kept as mBottomPanelHeight, the upper bound for the normal
     * square height in reCalcVideoSizeParam.
     */
    private static final float VIDEO_SCREEN_PERCENTAGE = 0.6f;
    /**
     * Reference video size as width and height; used only as divisors for the ratios that
     * setNomalVideoAndCarParam writes to the log.
     */
    private static final float[] DEFAULT_VIDEO_VIEW = new float[] {998.0f, 1957.0f};
    /**
     * Negative margins applied by setDefaultVideoAndCarParam before the view has a size: index 0
     * for top and bottom outside full surround, index 1 for left and right in full surround.
     */
    private static final int[] DEFAULT_MARGIN = new int[] {228, 418};


    /**
     * Static and volatile: written by onFrontRearDistanceDataChange on whatever thread the
     * distance listener uses and read on the main thread by updatePdcIpmShow, so every instance
     * shows the latest reading; while null the distance labels stay hidden.
     */
    private static volatile AdsMsgDefineCommonXni.FrontRearDistanceToAppXni mIpmDistanceInfo = null;

    private ComponentVideoBinding mBinding;
    private Context mContext;

    /**
     * Default round corner rendering auxiliary class
     */
    private final PathDrawable mRoundCornerHelper = new RoundCornerHelper();

    /**
     * Window sizes in pixels for three shapes: 16:9 for non-surround pages, the normal square for
     * surround on phones and the folding square for surround on sw600dp screens.
     * resizeVideoWidthAndHeight sets all six; reCalcVideoSizeParam and resetVideoViewParamSize
     * adjust them later.
     */
    private int m16To9RoundCornerH;

    private int m16To9RoundCornerW;

    private int mNormalEqualRoundCornerW;

    private int mNormalEqualRoundCornerH;

    private int mFoldingEqualRoundCornerW;
    private int mFoldingEqualRoundCornerH;

    /**
     * Set by setIsBplTriggerBySelectSlot; the pose-card layout listener starts the auto-collapse
     * timer only while this is true.
     */
    public boolean isSlotV2ForceFull = false;

    private float mBottomPanelHeight;

    // text array for video bottom textview
    private final String[] mSelectedText = new String[] {ContextResources.getString(R.string.park_picture_forward_view),
        ContextResources.getString(R.string.park_picture_back_view),
        ContextResources.getString(R.string.park_picture_top_view)};
    /**
     * Parallel to mSelectedText and indexed by the page index in addVideoView, so the page index
     * must be 0, 1 or 2.
     */
    private final int[] mSelectedId = new int[] {R.id.select_front, R.id.select_back, R.id.select_round};

    /**
     * When true, setPickerVisible keeps rgPoint hidden whatever it is asked, and onTouchEvent
     * consumes no touches.
     */
    private boolean mIsDisablePick = false;
    private SimpleCallback2 mOnDetachFromWindowCallBack;

    private int mCurrentRemoteNetState = 0;
    private VideoRoundCallback mResetVideoRoundCallBack;

    /**
     * X position of the last ACTION_DOWN, compared with the ACTION_UP position to detect a swipe.
     */
    private float mTouchDownX;

    private WindowLayoutResetter mResetVideoSizeCallBack;

    /**
     * Last size reported by onSizeChanged; both stay 0 until the first layout, which makes
     * setPreviewCrop fall back to setDefaultVideoAndCarParam.
     */
    private int mCurrentWidth;
    private int mCurrentHeight;
    /**
     * Windowed size recorded by addVideoView outside full surround; read only for the ratios
     * logged in setNomalVideoAndCarParam.
     */
    private int mCurrentSmallHeight;
    private int mCurrentSmallWidth;

    private AppCompatImageView mIvMirrorLeft;
    private AppCompatImageView mIvMirrorRight;

    /**
     * True while the pose card is collapsed. mSelectPoseIdx holds the chosen pose, 0 left, 1
     * middle, 2 right, and is null until set; shrinkOrExpand fills in 1.
     */
    private MainLiveData<Boolean> mIsFoldPose = new MainLiveData<>(false);
    private MainLiveData<Integer> mSelectPoseIdx = new MainLiveData<>();

    private VisualModeInitializer mVideoInitCallBack;

    private CameraSwitchListener mVideoSwitchCameraCallBack;

    private FullParkViewCallback mPreferPoseOnClickCallback;

    /**
     * Backup rearview mirror state
     */
    private int mLastMirrorStatus = -1;

    /**
     * Height of the round-corner window, set by onSizeChanged on the surround page; setCarSize
     * makes the car image 18.4% of it. At 0, before the first size change, the car gets 0 px and
     * setMirrorIconSize returns early.
     */
    private float videoFrameSize = 0;

    /**
     * Volatile, set by the decode view's state callback: true from surface available until
     * destroyed. While true, addDecodeTextureViewOnMain returns at once, so repeated add requests
     * do not pull the view out from under a live surface.
     */
    private volatile boolean mIsVideoAvailable = false;

    /**
     * Maps card colour codes 1, 2 and 3 to red, yellow and green backgrounds; any other code, such
     * as 4, finds no entry and updatePdcText hides the label.
     */
    private final Map<Integer, Integer> mIpmColorToDrawable = new HashMap<>();

    /**
     * Incremented after each distance log call and passed to LogUtil2.filterCount together with
     * 10.
     */
    private int mPdcDistanceLogCnt = 0;

    /**
     * While true, the auto-collapse runnable does nothing; set through setIsPoseCardLocked, where
     * null counts as false.
     */
    private boolean isPoseCardLocked = false;

    /**
     * Set by a pose tap and cleared by the next setIsPoseCardMsgSame, which acts only when it is
     * set, so each tap is answered once.
     */
    private boolean isUserClickedPose = false;

    /**
     * Kept so initPoseCard and onDetachedFromWindow can remove it; without that, each initPoseCard
     * call would add another listener to hsSelectPose.
     */
    private View.OnLayoutChangeListener mPoseLayoutChangeListener;

    /**
     * Guards the layout listener so the timer starts once per attach; onDetachedFromWindow resets
     * it.
     */
    private boolean isStartAutoCollapseTimer = false;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this view.
     */
    private Handler autoCollapseHandler = new Handler();

    /**
     * Resource entry name of this view's id, set in the constructor; it keys the data-domain
     * registration, the render scene and the DecodeTextureView.
     */
    private String mIdName = "";

    /**
     * Persisted user id, generated in init when missing and handed to VideoLayoutDataDomain.
     */
    private String mVideoUserId;

    /**
     * Created once in init and re-parented into flStream by reAddVideoView; public because
     * ReattachSurfaceNotifier reads it.
     */
    public DecodeTextureView mDecodeView = null;

    /**
     * Posted 5 s after startAutoCollapseTimer; collapses the pose card unless it is locked at that
     * moment.
     */
    private Runnable autoCollapseRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPoseCardLocked) {
                LogUtil2.i(TAG, "PoseCard ==> autoCollapseRunnable ");
                collapseLayout();
            }
        }
    };

    public RoundCornerVideoLayout(Context context) {
        this(context, null);
    }

    public RoundCornerVideoLayout(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr.
        this(context, attrs, -1);
    }

    public RoundCornerVideoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getResourceEntryName throws Resources.NotFoundException when the view has no id, so this
        // layout must be declared with an id. mIdName is assigned here, before registration and
        // init, because both use it.
        LogUtil2.d(TAG, "[video] RoundCornerVideoLayout id is", mIdName = getResources().getResourceEntryName(getId()));
        // Registers under the id name before init; onAttachedToWindow registers again after a
        // detach removed it.
        VideoLayoutDataDomain.getInstance().registerRoundCornerVideoLayout(mIdName, this);
        init(context, attrs);
    }

    private void MakeCameraCarShowCorrent() {
        // Shows the car image only on the surround frame. It checks the current camera frame,
        // while addVideoView and getWindowRoundCornerH check the page index.
        if (VideoLayoutDataDomain.getInstance().getmCurrentCameraFrame() != Camera.SURROUND.mId) {
            mBinding.ivCar.setVisibility(GONE); // 在前\后\上视是隐藏
        } else {
            mBinding.ivCar.setVisibility(VISIBLE); // 在环视时是可见的
        }
    }

    // 以下静态方法供主线程任务回调使用
    public static void dispatchMirrorStatus(RoundCornerVideoLayout layout, int mirrorStatus) {
        // Static entry for main-thread tasks; forwards to updateMirrorIconVisibility.
        layout.applyMirrorStatus(mirrorStatus);
    }

    /**
     * Synchronized and handed to the main thread, since the work touches views and is requested
     * from init, state changes and state restore.
     */
    private synchronized void addDecodeTextureView() {
        ThreadUtils.runOnMain(this::addDecodeTextureViewOnMain);
    }

    public static void dispatchDistanceUpdate(RoundCornerVideoLayout layout) {
        // Static entry for main-thread tasks; refreshes the labels, then logs the distance.
        layout.refreshPdcDistance();
    }

    public static void dispatchAddDecodeView(RoundCornerVideoLayout layout) {
        // Static entry that adds the decode view directly, without another post.
        layout.addDecodeTextureViewOnMain();
    }

    /**
     * Removes both texture views from flStream and resets this instance's render scene, so the
     * next reAddVideoView starts from an empty container.
     */
    private void clearViews() {
        LogUtil2.i(TAG, "[video] clearViews");
        mBinding.flStream.removeAllViews();
        // 重置当前Scene的所有import的画面和surface，以便重新填充新的
        RtsaMessageSender.getInstance().getRender().cleanRender(SCENE_NAME + mIdName);
    }

    public static void dispatchFrontRearDistance(WeakReference reference,
        AdsMsgDefineCommonXni.FrontRearDistanceToAppXni info) {
        // Static entry used by the distance listener; the raw WeakReference is cast back to this
        // layout.
        notifyFrontRearDistance(reference, info);
    }

    private void delayLoading() {
        // Car image and mirror icons return only on the surround frame, using the status saved in
        // mLastMirrorStatus.
        if (VideoLayoutDataDomain.getInstance().getmCurrentCameraFrame() == Camera.SURROUND.mId) {
            mBinding.ivCar.setVisibility(VISIBLE);
            updateMirrorIconVisibility(mLastMirrorStatus);
        }

        LogUtil2.i(TAG, "show video and cancel loading, RoundCornerVideoLayout obj: ", this);
        // Alpha goes to 0.999 and back to 1.0 after 16 ms; each change invalidates the decode
        // view, so it is drawn again as the loading view is hidden.
        mDecodeView.setAlpha(0.999f);
        mDecodeView.postDelayed(this::restoreDecodeAlpha, 16);
        mBinding.llLoading.clearAnimation(); // 清除屏幕上的动画
        mBinding.llLoading.setVisibility(GONE);
        mBinding.llLoading.invalidate(); // 刷新屏幕视图
        mBinding.llLoading.requestLayout(); // 重新布局
        LogUtil2.i(TAG, "loading visibility: ", mBinding.llLoading.getVisibility());
    }

    private void doTriggerVideoUpdateInMain(VideoLayoutViewEntity entity) {
        // Flags are applied in code order, not in the numbering of the step comments, and later
        // steps win: an entity with both isVideoVisible and isShowLoading ends with loading shown,
        // because addVideoView hides it and showLoadingView shows it again; with isClearView too,
        // the video views are removed afterwards.
        LogUtil2.d(TAG, "triger!!!!!!!!!!", entity, " ", mIdName);

        // 2 add decode view
        if (entity.isAddDecoderView()) {
            addDecodeTextureView();
        }

        // 1 reset video init state
        if (entity.isNeedCallVideoInit()) {
            doResetVideoInitState(entity.isCallVideoStatus());
        }

        // 3 reset video width or height
        if (entity.isFullCameraChange() && mResetVideoSizeCallBack != null) {
            // Runs only when a window resetter is set; a null callback skips the size change.
            mResetVideoSizeCallBack.resetWindowLayout();
        }

        // 4 make sure car img shows correctly
        if (entity.isMakeSureCarPngShowCurrect()) {
            MakeCameraCarShowCorrent();
        }

        // 5 video view visible,add decode view
        if (entity.isVideoVisible()) {
            updatePdcIpmShow();
            addVideoView();
        }

        // 6 show loading view
        if (entity.isShowLoading()) {
            showLoadingView();
        }

        // 7 clear view
        if (entity.isClearView()) {
            clearViews();
        }

        // 8 resize video
        if (entity.isNeedResetVideoViewParamSize()) {
            resetVideoViewParamSize();
        }
    }

    /**
     * Static entry for main-thread tasks; applies the entity's flags.
     */
    public static void dispatchTriggerVideoUpdate(RoundCornerVideoLayout layout, VideoLayoutViewEntity entity) {
        layout.runTriggerVideoUpdate(entity);
    }

    public static void dispatchDelayLoading(RoundCornerVideoLayout layout) {
        // Restores only the decode view's alpha to 1.0; the loading view is not touched.
        layout.restoreDecodeAlpha();
    }

    private String getImgSize(Bitmap bitmap) {
        // Encodes the bitmap size as "width-height", for example "1200-2250"; setCarSize splits it
        // back on the dash.
        return bitmap.getWidth() + "-" + bitmap.getHeight();
    }

    /**
     * Created lazily by getIpmTextureView and reused across reAddVideoView calls.
     */
    public TextureView mIpmTextureView;

    private TextureView getIpmTextureView() {
        // Created once: later calls return the same view, so its surface listener is installed
        // only once.
        if (mIpmTextureView != null) {
            return mIpmTextureView;
        }
        mIpmTextureView = new TextureView(getContext());
        // Starts hidden and non-opaque so the decode view below shows through; updatePdcIpmShow
        // makes it visible on the surround frame.
        mIpmTextureView.setVisibility(INVISIBLE);
        mIpmTextureView.setOpaque(false);
        mIpmTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                LogUtil2.i(
                    TAG, MessageFormatting.formatPair("ipmTexture onSurfaceTextureAvailable to w=", width, " h=", height));

                // On first availability the renderer is requested with the log path before the
                // surface is attached to this instance's scene.
                RtsaMessageSender.getInstance().getRender().requestRender(
                    getContext(), UAvpConfig.getInstance().getLogPath());
                RtsaMessageSender.getInstance().getRender().attachSurface(surface, width, height, SCENE_NAME + mIdName);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Returning false tells TextureView not to release the SurfaceTexture itself.
                RtsaMessageSender.getInstance().getRender().cleanRender(SCENE_NAME + mIdName);
                return false;
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                LogUtil2.i(
                    TAG, MessageFormatting.formatPair("ipmTexture onSurfaceTextureSizeChanged to w=", width, " h=", height));
                // The same SurfaceTexture is attached again with the new width and height under
                // the same scene.
                RtsaMessageSender.getInstance().getRender().attachSurface(surface, width, height, SCENE_NAME + mIdName);
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
        return mIpmTextureView;
    }

    private void init(Context context, AttributeSet attrs) {
        // Order matters: mBinding is inflated before anything reads its views, and mDecodeView is
        // created before addDecodeTextureView, whose main-thread work dereferences it.
        mContext = context;

        VideoLayoutDataDomain.getInstance().initVideoLayoutData();
        // 为空或为“ADSPhone”时重新生成并缓存用户ID
        mVideoUserId = SharedPreferencesUtil.getString(KEY_VIDEO_USER_ID);
        // An empty id or the bare prefix "ADSPhone" is replaced by "ADSPhone" plus the 32 hex
        // digits of a random UUID with its dashes removed, then saved, so later launches reuse it.
        if (TextUtils.isEmpty(mVideoUserId) || "ADSPhone".equals(mVideoUserId)) {
            mVideoUserId = "ADSPhone" + UUID.randomUUID().toString().replace("-", "");
            SharedPreferencesUtil.put(KEY_VIDEO_USER_ID, mVideoUserId);
        }
        VideoLayoutDataDomain.getInstance().setmVideoUserId(mVideoUserId);

        LogUtil2.i(TAG, " mVideoUserId is null  ", mVideoUserId == null,
            " mIsCurrNetworkAvailable ", VideoLayoutDataDomain.getInstance().ismIsCurrNetworkAvailable(),
            " mCurrentRemoteNetState ", mCurrentRemoteNetState);
        // Inflates component_video with this layout as parent and attaches it, so the binding's
        // views become children of this ConstraintLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.component_video, this, true);
        mIvMirrorLeft = mBinding.ivMirrorLeft;
        mIvMirrorRight = mBinding.ivMirrorRight;
        // 初始化时隐藏后视镜图标
        mIvMirrorLeft.setVisibility(View.GONE);
        mIvMirrorRight.setVisibility(View.GONE);

        mBinding.setVariable(ViewBindingIds.host, this);
        mBinding.llLoading.setAlpha(0.999f);
        mBinding.ivCar.setImageBitmap(Skin.get().getCarSurroundRes(
            AppContextHolder.getApp(), UAvpModule.getVehicleType())); // 车的皮肤
        // The round-corner helper gets the context, attributes and this view here, before draw or
        // onSizeChanged can call it.
        mRoundCornerHelper.init(mContext, attrs, this);
        // Built with the application context and this instance's id name.
        mDecodeView = new DecodeTextureView(AppContextHolder.getApp().getApplicationContext(), mIdName);

        addDecodeTextureView();
        VideoLayoutDataDomain.getInstance().initVideo();
        VideoLayoutDataDomain.getInstance().handleKpiTag();


        // Also registers the distance listener and fills the colour map, so distance updates can
        // be shown from here on.
        resizeVideoWidthAndHeight();
        // Cleared with null in onDetachedFromWindow and set again in onAttachedToWindow.
        DrivingUpdateStrategy.setRearViewMirrorListener(this);

        LogUtil2.i(TAG, " init() finish ");
    }

    private void initIpmColorToDrawable() {
        // put overwrites, so repeated calls from resizeVideoWidthAndHeight leave the same three
        // entries.
        mIpmColorToDrawable.put(1, R.drawable.ipm_distance_bg_red);
        mIpmColorToDrawable.put(2, R.drawable.ipm_distance_bg_yellow);
        mIpmColorToDrawable.put(3, R.drawable.ipm_distance_bg_green);
    }

    private void initPoseCard() {
        // The previous listener is removed first, so repeated calls from
        // setIsSupportPoseMoreThanOne and setRealShowFullVideo keep a single listener on
        // hsSelectPose.
        if (mPoseLayoutChangeListener != null) {
            mBinding.hsSelectPose.removeOnLayoutChangeListener(mPoseLayoutChangeListener);
        }
        mPoseLayoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            // hsSelectPose 所在屏可见时则开始记时。
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                int oldRight, int oldBottom) {
                // Starts the 5 s timer on the first layout pass where the slot is forced full and
                // the pose row is visible; the flag then blocks restarts until detach, and each
                // start clears any earlier user tap.
                if (isSlotV2ForceFull && mBinding.hsSelectPose.getVisibility() == VISIBLE
                    && !isStartAutoCollapseTimer) {
                    isStartAutoCollapseTimer = true;
                    isUserClickedPose = false;
                    startAutoCollapseTimer();
                    LogUtil2.i(TAG, "PoseCard ==> initPoseCard startAutoCollapseTimer ");
                }
            }
        };
        mBinding.hsSelectPose.addOnLayoutChangeListener(mPoseLayoutChangeListener);
    }

    private void addDecodeTextureViewOnMain() {
        LogUtil2.i(TAG, " addDecodeTextureView_", mIsVideoAvailable, " ", mIdName);
        // Returns while the decode surface is alive; once onSurfaceTextureDestroyed clears the
        // flag, the next call re-adds the view.
        if (mIsVideoAvailable) {
            return;
        }
        // The state callback and the re-attach notifier are installed on every call that passes
        // the guard.
        mDecodeView.setVideoViewStateCallBack(new VideoViewStateCallback() {
            @Override
            public void onSurfaceTextureAvailable() {
                LogUtil2.i(TAG, "onSurfaceTextureAvailable " + mIdName);
                mIsVideoAvailable = true;
            }

            @Override
            public void onSurfaceTextureDestroyed() {
                LogUtil2.i(TAG, "onSurfaceTextureed " + mIdName);
                mIsVideoAvailable = false;
                // Losing the decode surface puts the layout back into the loading state, hiding
                // title, picker and car.
                showLoadingView();
            }

            // This callback receives height first, then width.
            @Override
            public void onSurfaceTextureSizeChanged(int height, int width) {
                LogUtil2.i(TAG, "onSurfaceTextureSizeChanged setHeight=" + height + " setWidth=" + width + " ");
            }
        });
        // Registered under SCENE_NAME alone, not SCENE_NAME plus mIdName as used for attachSurface
        // and cleanRender.
        GLRenderProxy.getInstance().setReFreshSurfaceNotifier(
            SCENE_NAME, new ReattachSurfaceNotifier(this));
        reAddVideoView(mDecodeView);
    }

    private void restoreDecodeAlpha() {
        mDecodeView.setAlpha(1.0f);
    }

    private void refreshPdcDistance() {
        updatePdcIpmShow();
        logPdcDistance();
    }

    private void applyMirrorStatus(int i) {
        updateMirrorIconVisibility(i);
    }


    private static void notifyFrontRearDistance(WeakReference weakReference, AdsMsgDefineCommonXni.FrontRearDistanceToAppXni info) {
        // The listener holds only a weak reference, so it does not keep a detached layout alive;
        // once collected, updates are dropped.
        RoundCornerVideoLayout roundCornerVideoLayout = (RoundCornerVideoLayout) weakReference.get();
        if (roundCornerVideoLayout != null) {
            roundCornerVideoLayout.onFrontRearDistanceDataChange(info);
        }
    }

    private void runTriggerVideoUpdate(VideoLayoutViewEntity videoLayoutViewEntity) {
        doTriggerVideoUpdateInMain(videoLayoutViewEntity);
    }

    private void logPdcDistance() {
        // Serialises the whole distance record with Gson on each refresh and passes it to
        // filterCount with the running counter.
        LogUtil2.filterCount("i", 10, mPdcDistanceLogCnt, TAG,
            new Object[] {"ipmDistance info=" + new Gson().toJson(mIpmDistanceInfo)});
        mPdcDistanceLogCnt++;
    }

    private void onFrontRearDistanceDataChange(AdsMsgDefineCommonXni.FrontRearDistanceToAppXni info) {
        // Stored first, then the views are refreshed on the main thread, where updatePdcIpmShow
        // reads the field.
        mIpmDistanceInfo = info;
        ThreadUtils.runOnMain(this::refreshPdcDistance);
    }

    final void reAddVideoView(DecodeTextureView decodeTextureView) {
        // 先从原父视图移除，避免 IllegalStateException：The specified child already has a parent. You must call removeView()
        ViewParent parent = decodeTextureView.getParent();
        if (parent != null) {
            LogUtil2.i(TAG, "addDecodeTextureView parent not null");
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(decodeTextureView);
            }
        }
        // clearViews empties flStream, including the old IPM view, and resets the render scene;
        // adding the IPM view while it still had a parent would throw the same exception.
        clearViews();
        // Decode view first and IPM view second: FrameLayout draws later children on top, so the
        // distance overlay covers the video.
        mBinding.flStream.addView(decodeTextureView); // 把这个画面显示到最底层上
        mBinding.flStream.addView(getIpmTextureView()); // 把这个画面显示到最顶层上
    }

    private void resetVideoViewParamSize() {
        LogUtil2.i(TAG, "[video] resetVideoViewParamSize");

        // Heights are recomputed from the widths, undoing any cut made by reCalcVideoSizeParam; a
        // 984 px 16:9 width gives 553 px, and the folding square becomes 553 by 553.
        mNormalEqualRoundCornerH = (int) (mNormalEqualRoundCornerW * LAYOUT_EQUAL_ASPECT_RATIO);
        m16To9RoundCornerH = (int) (m16To9RoundCornerW * LAYOUT_16TO9_ASPECT_RATIO);

        mFoldingEqualRoundCornerW = m16To9RoundCornerH;
        mFoldingEqualRoundCornerH = (int) (mFoldingEqualRoundCornerW * LAYOUT_EQUAL_ASPECT_RATIO);
    }

    private void resizeVideoWidthAndHeight() {
        // Side padding of 24 dp on sw600dp screens, 16 dp otherwise, taken from both sides of the
        // screen width.
        int deviceHorizontalPadding = (int) (ScreenUtil.isAdapt2Sw600Dp(mContext) ? 24F : 16F);

        LogUtil2.i(TAG, " marginHorizontal >>> ", DisplayUtils.dp2px(deviceHorizontalPadding));

        mBottomPanelHeight = ScreenUtil.getShowHeight() * VIDEO_SCREEN_PERCENTAGE;

        // 16 : 9
        m16To9RoundCornerW = ScreenUtil.getScreenWidth(getResources())
            - (DisplayUtils.dp2px(deviceHorizontalPadding) * 2);
        // Example: a 1080 px screen with dp2px(16) = 48 gives width 1080 - 96 = 984 and height 553
        // (553.5 truncated); the normal square is 984 by 984 and the folding square 553 by 553.
        m16To9RoundCornerH = (int) (m16To9RoundCornerW * LAYOUT_16TO9_ASPECT_RATIO);
        // 1 : 1
        mNormalEqualRoundCornerW = m16To9RoundCornerW;
        mNormalEqualRoundCornerH = (int) (mNormalEqualRoundCornerW * LAYOUT_EQUAL_ASPECT_RATIO);

        mFoldingEqualRoundCornerW = m16To9RoundCornerH;
        mFoldingEqualRoundCornerH = (int) (mFoldingEqualRoundCornerW * LAYOUT_EQUAL_ASPECT_RATIO);

        // The picker's bottom margin is adjusted for the camera cover only outside full surround.
        if (!VideoLayoutDataDomain.getInstance().ismIsFullSurround()) {
            resetRgPointLayoutParams(getCameraCoverHeight());
        }

        WeakReference<RoundCornerVideoLayout> referenceRoundCornerVideoLayout = new WeakReference<>(this);
        // Each call installs a new DistanceListener holding only a weak reference to this layout.
        AdsInfraJNIDataListeners.getInstance().setFrontRearDistanceToAppXniListener(
            new DistanceListener(referenceRoundCornerVideoLayout, 1));

        initIpmColorToDrawable();
    }

    private void setCarSize() {
        // Reads the car bitmap's size through the "width-height" string; if either side comes back
        // as 0, a 1200 by 2250 default is used.
        Bitmap carPng = Skin.get().getCarSurroundRes(AppContextHolder.getApp(), UAvpModule.getVehicleType());
        String imgSize = getImgSize(carPng);
        String[] img = new String[2];
        if (!ValidationUtils.isEmpty(imgSize)) {
            img = imgSize.split("-");
        }

        float imgWidth = 0;
        float imgHeight = 0;
        if (img != null && img.length == 2) {
            imgWidth = Float.parseFloat(img[0]);
            imgHeight = Float.parseFloat(img[1]);
        }
        // 取不到图片尺寸时使用默认值
        if (imgWidth == 0 || imgHeight == 0) {
            imgWidth = 1200f;
            imgHeight = 2250f;
        }

        // Dividing both sides by 3 keeps the ratio, so only the aspect ratio reaches
        // showImgHeight. Example: videoFrameSize 984 and a 1200 by 2250 image give width 984 *
        // 0.184 = 181.056 and height 181.056 * 750 / 400 = 339.48, set as 181 by 339 px.
        imgWidth = imgWidth / 3F;
        imgHeight = imgHeight / 3F;
        float showImgWidth = videoFrameSize * 0.184f;
        float showImgHeight = (showImgWidth * imgHeight) / imgWidth; // 自适应白车的长宽比

        LogUtil2.i(TAG, "setCarSize() >>> imgSize：", imgSize, " imgWidth ", imgWidth, " imgHeight ", imgHeight,
            " actualCarHeight ", " showImgHeight ", showImgHeight, " showImgWidth ", showImgWidth,
            " videoFrameSize ", videoFrameSize, " VehicleType ", UAvpModule.getVehicleType());

        ViewGroup.LayoutParams carLayoutParams = mBinding.ivCar.getLayoutParams();
        carLayoutParams.height = (int) showImgHeight;
        carLayoutParams.width = (int) showImgWidth;
        mBinding.ivCar.setLayoutParams(carLayoutParams);
        // 根据车辆宽度计算后视镜图标尺寸
        setMirrorIconSize((int) showImgWidth);
    }

    /**
     * Used before onSizeChanged has given a size. Negative margins make the child larger than
     * flStream so it is cropped: in full surround it extends 418 px past each side, otherwise 228
     * px past top and bottom. setCarSize runs in both branches.
     */
    private void setDefaultVideoAndCarParam(FrameLayout.LayoutParams childLp) {
        if (VideoLayoutDataDomain.getInstance().ismIsFullSurround()) {
            LogUtil2.i(TAG, " setCarSize() ratio - 4");
            setCarSize();
            childLp.topMargin = 0;
            childLp.bottomMargin = 0;
            childLp.leftMargin = -DEFAULT_MARGIN[1];
            childLp.rightMargin = -DEFAULT_MARGIN[1];
        } else {
            LogUtil2.i(TAG, " setCarSize() ratio - 5");
            setCarSize();
            childLp.leftMargin = 0;
            childLp.rightMargin = 0;
            childLp.topMargin = -DEFAULT_MARGIN[0];
            childLp.bottomMargin = -DEFAULT_MARGIN[0];
        }
    }

    /**
     * 根据车辆图标宽度计算并设置后视镜图标尺寸
     * 后视镜图标会跟随车辆图标尺寸进行适配变化
     * @param carWidth 车辆图标宽度（px）
     */
    private void setMirrorIconSize(int carWidth) {
        // A non-positive width, such as when videoFrameSize is still 0, leaves the icons at their
        // inflated size.
        if (carWidth <= 0) {
            return;
        }
        // 后视镜图标宜设置为车辆图标宽高的 40% 左右，最大 48dp，最小 16dp
        double mirrorIconWidth = Math.max(DisplayUtils.dp2px(16f),
                Math.min(DisplayUtils.dp2px(48f), carWidth * 0.4));
        // Example: carWidth 181 gives 72.4; with dp2px(16) = 48 and dp2px(48) = 144 that stays 72
        // px, while carWidth 500 gives 200 and is clamped to 144.
        if (mIvMirrorLeft != null) {
            ViewGroup.LayoutParams leftLp = mIvMirrorLeft.getLayoutParams();
            if (leftLp != null) {
                leftLp.width = (int) mirrorIconWidth;
                leftLp.height = (int) mirrorIconWidth;
                mIvMirrorLeft.setLayoutParams(leftLp);
            }
        }
        if (mIvMirrorRight != null) {
            ViewGroup.LayoutParams rightLp = mIvMirrorRight.getLayoutParams();
            if (rightLp != null) {
                rightLp.width = (int) mirrorIconWidth;
                rightLp.height = (int) mirrorIconWidth;
                mIvMirrorRight.setLayoutParams(rightLp);
            }
        }
        LogUtil2.i(TAG, "setMirrorIconSize: carWidth=" + carWidth + ", mirrorIconWidth=" + mirrorIconWidth);
    }

    /**
     * Chooses the crop for a known size. A landscape view outside full surround, or on sw600dp,
     * gets zero side margins and keeps whatever top and bottom margins the params already had.
     * Otherwise the child is made as wide as the view is tall: for w 1000 and h 1400 the side
     * margins are -200 each, a 1400 px wide child centred and cropped at both sides.
     */
    private void setNomalVideoAndCarParam(FrameLayout.LayoutParams childLp, boolean isPadDP600) {
        if (mCurrentWidth > mCurrentHeight && (!VideoLayoutDataDomain.getInstance().ismIsFullSurround() || isPadDP600)) {
            if (isPadDP600) { // 平板
                // rario is only logged; setCarSize sizes the car from videoFrameSize in every
                // branch.
                float rario = VideoLayoutDataDomain.getInstance().ismIsFullSurround()
                    ? mCurrentHeight / DEFAULT_VIDEO_VIEW[1]
                    : mCurrentSmallHeight / DEFAULT_VIDEO_VIEW[1];
                LogUtil2.i(TAG, " setCarSize() ratio - 1" , rario);
                setCarSize();
            } else {
                LogUtil2.i(TAG, " setCarSize() ratio - 2" , mCurrentSmallWidth / DEFAULT_VIDEO_VIEW[0]);
                setCarSize();
            }
            childLp.leftMargin = 0;
            childLp.rightMargin = 0;
        } else {
            LogUtil2.i(TAG, " setCarSize() ratio - 3" , mCurrentHeight / DEFAULT_VIDEO_VIEW[1]);
            setCarSize();
            childLp.topMargin = 0;
            childLp.bottomMargin = 0;
            // If the view is wider than tall here, as in full surround on a phone, the margins
            // turn positive and narrow the child to the view height.
            childLp.leftMargin = childLp.rightMargin = -((mCurrentHeight - mCurrentWidth) / 2);
        }
    }

    private void setPickerVisible(boolean isShow) {
        // Disabling overrides any show request.
        if (mIsDisablePick) {
            mBinding.rgPoint.setVisibility(GONE);
        } else {
            mBinding.rgPoint.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    private void showLoadingView() {
        // Returns early when loading is already visible, so repeated calls do not clear the title
        // again.
        if (mBinding.llLoading.getVisibility() == VISIBLE) {
            LogUtil2.i(TAG, " showLoadingView() return, RoundCornerVideoLayout obj: ", this);
            return;
        }
        LogUtil2.i(TAG, "show loading and cancel video, RoundCornerVideoLayout obj: ", this);
        // Showing loading also hides the title, picker and car; addVideoView and its delayLoading
        // step restore them.
        mBinding.llLoading.setVisibility(VISIBLE);
        mBinding.tvTitle.setText("");
        mBinding.tvTitle.setVisibility(GONE);
        setPickerVisible(false);
        mBinding.ivCar.setVisibility(GONE);
    }

    /*** 启动自动收起倒计时 */
    private void startAutoCollapseTimer() {
        // Removing before posting keeps at most one pending collapse, so each call restarts the
        // full 5 s countdown.
        autoCollapseHandler.removeCallbacks(autoCollapseRunnable);
        autoCollapseHandler.postDelayed(autoCollapseRunnable, 5000L);
    }

    /*** 停止自动收起倒计时 */
    private void stopAutoCollapseTimer() {
        // Cancels only the pending collapse; isStartAutoCollapseTimer keeps its value.
        autoCollapseHandler.removeCallbacks(autoCollapseRunnable);
        LogUtil2.i(TAG, "PoseCard ==> stopAutoCollapseTimer ");
    }

    /**
     * 更新后视镜图标显示状态
     * @param mirrorStatus 后视镜状态
     */
    private void updateMirrorIconVisibility(int mirrorStatus) {
        // 只在环视模式显示后视镜图标
        if (VideoLayoutDataDomain.getInstance().getmCurrentCameraFrame() != Camera.SURROUND.mId) {
            // Off the surround frame the icons are hidden and mLastMirrorStatus is left unchanged.
            if (mIvMirrorLeft != null) {
                mIvMirrorLeft.setVisibility(View.GONE);
            }
            if (mIvMirrorRight != null) {
                mIvMirrorRight.setVisibility(View.GONE);
            }
            return;
        }

        // 根据后视镜状态决定是否显示
        boolean isFolded = (mirrorStatus == 0 || mirrorStatus == 2 || mirrorStatus == 3);

        // Statuses 0, 2 and 3 show both icons; any other value, including -1, hides them.
        if (mIvMirrorLeft != null) {
            mIvMirrorLeft.setVisibility(isFolded ? View.VISIBLE : View.GONE);
        }
        if (mIvMirrorRight != null) {
            mIvMirrorRight.setVisibility(isFolded ? View.VISIBLE : View.GONE);
        }

        // 记录当前状态
        mLastMirrorStatus = mirrorStatus;

        LogUtil2.i(TAG, "updateMirrorIconVisibility: mirrorStatus=" + mirrorStatus
                + ", isFolded=" + isFolded + ", visible=" + isFolded);
    }

    private void updatePdcIpmShow() {
        // Off the surround frame the IPM overlay and both labels are hidden.
        if (VideoLayoutDataDomain.getInstance().getmCurrentCameraFrame() != Camera.SURROUND.mId) {
            if (mIpmTextureView != null) {
                mIpmTextureView.setVisibility(GONE);
            }
            mBinding.topDistance.setVisibility(GONE);
            mBinding.bottomDistance.setVisibility(GONE);
            return;
        }
        if (mIpmTextureView != null) {
            mIpmTextureView.setVisibility(VISIBLE);
        }
        // Labels stay hidden until the IPM view exists and a distance record has arrived.
        if (mIpmTextureView == null || mIpmDistanceInfo == null) {
            mBinding.topDistance.setVisibility(GONE);
            mBinding.bottomDistance.setVisibility(GONE);
        } else {
            // Colour code 4 hides a label here; updatePdcText then hides it as well, since 4 has
            // no drawable, and may also hide a label with a negative distance.
            mBinding.topDistance.setVisibility(mIpmDistanceInfo.frontCardColor != 4 ? VISIBLE : GONE);
            mBinding.bottomDistance.setVisibility(mIpmDistanceInfo.rearCardColor != 4 ? VISIBLE : GONE);
            String mStopString = mIpmDistanceInfo.frontMinDistance < 15f ? ContextResources.getString(R.string.ipm_pdc_distance_stop) : null;
            // Distances are multiplied by 100 and truncated: 0.5 becomes 50 and is shown with the
            // distance text, 0.149 becomes 14 and shows the stop text.
            updatePdcText(mBinding.topDistance, (int) (mIpmDistanceInfo.frontMinDistance * 100), mIpmDistanceInfo.frontCardColor);
            updatePdcText(mBinding.bottomDistance, (int) (mIpmDistanceInfo.rearMinDistance * 100), mIpmDistanceInfo.rearCardColor);

        }
    }

    private void updatePdcText(AppCompatTextView mTextView, int distance, int color) {
        // A colour code without a drawable hides the label whatever the distance. Otherwise the
        // background is set, a negative value hides it, below 15 shows the stop string, and 15 or
        // more is formatted into ipm_pdc_distance_show; a reading of -0.005 truncates to 0 and
        // shows stop.
        Integer res = mIpmColorToDrawable.get(color);
        if (res == null) {
            mTextView.setVisibility(GONE);
        } else {
            mTextView.setBackground(ContextResources.getDrawable(res));
            mTextView.setVisibility(VISIBLE);
            if (distance < 0) {
                mTextView.setVisibility(GONE);
            } else if (distance < 15) {
                mTextView.setVisibility(VISIBLE);
                mTextView.setText(ContextResources.getString(R.string.ipm_pdc_distance_stop));
            } else {
                mTextView.setVisibility(VISIBLE);
                mTextView.setText(ContextResources.getString(R.string.ipm_pdc_distance_show, distance));
            }
        }
    }

    /**
     * Returns before anything changes while the decode view has no updated surface, leaving
     * loading on screen.
     */
    public void addVideoView() {
        // 判断调用是否是有效
        if (!mDecodeView.isSurfaceUpdate()) {
            LogUtil2.i(TAG, "[video]mDecodeView not update ");
            return;
        }

        boolean mIsFullSurround = VideoLayoutDataDomain.getInstance().ismIsFullSurround();
        int pageIndex = VideoLayoutDataDomain.getInstance().getmPageIndex();
        LogUtil2.i(TAG, " addVideoView：mCurrentCamera: ", VideoLayoutDataDomain.getInstance().getmCurrentCamera(),
            " mPageIndex: ", pageIndex, " mIsFullSurround ", mIsFullSurround);


        // The switch callback gets the page index on every call that passes the surface check.
        if (mVideoSwitchCameraCallBack != null) {
            mVideoSwitchCameraCallBack.cameraSwitch(pageIndex);
        }

        if (!mIsFullSurround) {
            // Records the windowed size outside full surround.
            mCurrentSmallWidth = getVideoViewW();
            mCurrentSmallHeight = getVideoViewH();
        }

        // pageIndex indexes both three-element arrays; a value outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        mBinding.tvTitle.setText(mSelectedText[pageIndex]);
        // select group
        mBinding.rgPoint.setCheckedId(mSelectedId[pageIndex]);
        UAvpRealState state = VideoLayoutDataDomain.getInstance().getmCurrentRealState();
        // Off-view means the real state is PARK_OUT; like full surround it hides the title and
        // picker on both page types.
        boolean isOffviewState = (state != null) && (state == UAvpRealState.PARK_OUT);

        // 2.1 surround view
        if (pageIndex == Camera.SURROUND.mId) {
            // The surround page crops the texture views with negative margins; other pages reset
            // them to fill flStream.
            setPreviewCrop();
            if (mIsFullSurround || isOffviewState) {
                setPickerVisible(false);
                mBinding.tvTitle.setVisibility(GONE);
            } else {
                mBinding.tvTitle.setVisibility(VISIBLE);
                setPickerVisible(true);
            }
        } else { // 2.2 not surround view
            resetPreviewDimension();
            if (mIsFullSurround || isOffviewState) {
                setPickerVisible(false);
                mBinding.tvTitle.setVisibility(GONE);
            } else {
                mBinding.tvTitle.setVisibility(VISIBLE);
                setPickerVisible(true);
            }
            // Leaving the surround page hides the car and mirror icons and sets the status to -1,
            // so a later delayLoading on the surround frame keeps the icons hidden until a new
            // status arrives.
            mBinding.ivCar.setVisibility(GONE);
            // 其他镜头时隐藏后视镜图标
            if (mIvMirrorLeft != null) {
                mIvMirrorLeft.setVisibility(View.GONE);
            }
            if (mIvMirrorRight != null) {
                mIvMirrorRight.setVisibility(View.GONE);
            }
            mLastMirrorStatus = -1;
        }
        // Hides loading last, after crop and visibility are set.
        delayLoading();
    }

    public void collapseLayout() {
        // Does nothing if already collapsed.
        if (Boolean.TRUE.equals(mIsFoldPose.getValue())) {
            return;
        }
        LogUtil2.i(TAG, "PoseCard ==> collapseLayout ");
        // LiveData and the binding's folding flag are updated together; shrinkOrExpand(false) only
        // makes sure a pose index is set.
        MainLiveData.updateValue(mIsFoldPose, Boolean.TRUE);
        mBinding.setVariable(ViewBindingIds.isFoldingMode, true);
        shrinkOrExpand(false);
    }

    public void disablePick(boolean isDisablePick) {
        // Stores the flag before setPickerVisible reads it, so disabling hides the picker and
        // enabling shows it.
        mIsDisablePick = isDisablePick;
        setPickerVisible(!isDisablePick);
    }

    public void doResetVideoInitState(boolean callStatus) {
        // Without a callback the request is dropped.
        if (mVideoInitCallBack != null) {
            mVideoInitCallBack.init(callStatus);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The helper draws before and after the children, wrapping super.draw.
        mRoundCornerHelper.preDraw(canvas);
        super.draw(canvas);
        mRoundCornerHelper.drawPath(canvas);
    }

    public int get16To9RoundCornerW() {
        return m16To9RoundCornerW;
    }

    /**
     * get cover height
     *
     * @return cameraCoverSize
     */
    public int getCameraCoverHeight() {
        // Cover size for the vehicle type: the surround value on the surround page, the front
        // value on every other page.
        int cameraCoverSize = VehicleCameraCoverSize.getCameraCoverSize(
            UAvpModule.getVehicleType(), VehicleCameraCoverSize.CameraEnum.FRONT);

        int surroundCoverSize = VehicleCameraCoverSize.getCameraCoverSize(
            UAvpModule.getVehicleType(), VehicleCameraCoverSize.CameraEnum.SURROUND);

        return VideoLayoutDataDomain.getInstance().getmPageIndex() == Camera.SURROUND.mId
            ? surroundCoverSize
            : cameraCoverSize;
    }

    @Override
    public PathDrawable getHelperImpl() {
        return mRoundCornerHelper;
    }

    public int getVideoViewH() {
        // The normal square height only for surround on phones; otherwise the 16:9 height,
        // including surround on sw600dp.
        return isNormalEqualAspectRatio() ? mNormalEqualRoundCornerH : m16To9RoundCornerH;
    }

    public int getVideoViewW() {
        // Width is height divided by the page's ratio. Surround on a phone: 984 / 1 = 984. A 16:9
        // page: 553 / 0.5625 = 983.1, truncated to 983, one pixel under the stored width. Surround
        // on sw600dp divides the 16:9 height by 1, giving a square.
        return (int) (1.0 * getVideoViewH() / (1.0 * (VideoLayoutDataDomain.getInstance().getmPageIndex()
                == Camera.SURROUND.mId
            ? LAYOUT_EQUAL_ASPECT_RATIO
            : LAYOUT_16TO9_ASPECT_RATIO)));
    }

    /**
     * Non-surround pages use 16:9; surround uses the folding square on sw600dp and the normal
     * square on phones. getWindowRoundCornerW below picks the matching width.
     */
    public int getWindowRoundCornerH() {
        // for not round view
        if (VideoLayoutDataDomain.getInstance().getmPageIndex() != Camera.SURROUND.mId) {
            return m16To9RoundCornerH;
        } else if (ScreenUtil.isAdapt2Sw600Dp(mContext)) {
            return mFoldingEqualRoundCornerH;
        } else {
            return mNormalEqualRoundCornerH;
        }
    }

    public int getWindowRoundCornerW() {
        // for not round view
        if (VideoLayoutDataDomain.getInstance().getmPageIndex() != Camera.SURROUND.mId) {
            return m16To9RoundCornerW;
        } else if (ScreenUtil.isAdapt2Sw600Dp(mContext)) {
            return mFoldingEqualRoundCornerW;
        } else {
            return mNormalEqualRoundCornerW;
        }
    }

    /**
     * is fold pose equal aspect ratio
     *
     * @return isFoldingEqualAspect
     */
    public boolean isFoldingEqualAspectRatio() {
        boolean isFoldingEqualAspect = VideoLayoutDataDomain.getInstance().getmPageIndex() == Camera.SURROUND.mId
            && ScreenUtil.isAdapt2Sw600Dp(mContext);

        return isFoldingEqualAspect;
    }

    /**
     * is fold pose, but not equal aspect ratio
     *
     * @return isFoldingAspectCatio
     */
    public boolean isFoldingNotEqualAspectRatio() {
        boolean isFoldingAspectCatio = VideoLayoutDataDomain.getInstance().getmPageIndex() != Camera.SURROUND.mId
            && ScreenUtil.isAdapt2Sw600Dp(mContext);

        return isFoldingAspectCatio;
    }

    public boolean isLoadingStatus() {
        // True only while the surface is updating and loading is still shown.
        return mDecodeView.isSurfaceUpdate() && mBinding.llLoading.getVisibility() == VISIBLE;
    }

    /**
     * is normal aspect ratio
     *
     * @return boolen
     */
    public boolean isNormalEqualAspectRatio() {
        return VideoLayoutDataDomain.getInstance().getmPageIndex() == Camera.SURROUND.mId
            && !ScreenUtil.isAdapt2Sw600Dp(mContext);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers what onDetachedFromWindow removed, so a re-attached layout receives
        // data-domain updates and mirror status again.
        VideoLayoutDataDomain.getInstance().registerRoundCornerVideoLayout(mIdName, this);
        DrivingUpdateStrategy.setRearViewMirrorListener(this);
        LogUtil2.i(TAG, "onAttachedToWindow()");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil2.i(TAG, "onDetachedFromWindow()", mIdName);
        // Teardown order: mirror listener first, then the timer flag and layout listener, then the
        // video views and scene, then the registration, with the external callback last.
        DrivingUpdateStrategy.setRearViewMirrorListener(null);
        // Reset so the next attach can start the auto-collapse timer again.
        isStartAutoCollapseTimer = false;
        if (mPoseLayoutChangeListener != null) {
            mBinding.hsSelectPose.removeOnLayoutChangeListener(mPoseLayoutChangeListener);
        }
        // Loading is shown before the views are cleared, so a re-attach starts in the loading
        // state.
        showLoadingView();
        clearViews();
        VideoLayoutDataDomain.getInstance().removeRoundCornerVideoLayout(mIdName);
        if (mOnDetachFromWindowCallBack != null) {
            mOnDetachFromWindowCallBack.callback();
        }
    }

    public void onFoldPoseArrowClick(@NonNull View view) {
        // isFoldingMode is the state before this tap: true means the card now expands and the 5 s
        // timer starts; false means it collapses and the timer stops.
        boolean isFoldingMode = Boolean.TRUE.equals(mIsFoldPose.getValue());
        MainLiveData.updateValue(mIsFoldPose, !isFoldingMode);
        mBinding.setVariable(ViewBindingIds.isFoldingMode, !isFoldingMode);
        LogUtil2.i(TAG, "PoseCard ==> onFoldPoseArrowClick-------------");
        shrinkOrExpand(isFoldingMode);

        if (isFoldingMode) {//展开
            LogUtil2.i(TAG, "PoseCard ==> onFoldPoseArrowClick  startAutoCollapseTimer");
            startAutoCollapseTimer();
        } else {
            stopAutoCollapseTimer();
        }
    }

    public void onPreferPoseTagClick(@NonNull View view) {
        Object tag = view.getTag();
        // Only Integer tags are accepted; anything else is ignored.
        if (!(tag instanceof Integer)) {
            return;
        }
        int poseClickTag = (int) tag;

        int poseIndex;
        // Tag 0 maps to 0, 1 to 1, and any other integer, such as 2 or 7, to 2.
        if (poseClickTag == 0) {
            poseIndex = 0;
        } else if (poseClickTag == 1) {
            poseIndex = 1;
        } else {
            poseIndex = 2;
        }

        mBinding.getRoot().findViewById(R.id.rb_left_pose).setSelected(poseIndex == 0);
        mBinding.getRoot().findViewById(R.id.rb_middle_pose).setSelected(poseIndex == 1);
        mBinding.getRoot().findViewById(R.id.rb_right_pose).setSelected(poseIndex == 2);
        MainLiveData.updateValue(mSelectPoseIdx, poseIndex);
        mBinding.setVariable(ViewBindingIds.isCarSelectLeftPose, poseIndex == 0);
        mBinding.setVariable(ViewBindingIds.isCarSelectCenterPose, poseIndex == 1);
        mBinding.setVariable(ViewBindingIds.isCarSelectRightPose, poseIndex == 2);

        // Stops the timer and flags the tap so setIsPoseCardMsgSame decides whether to collapse.
        stopAutoCollapseTimer();
        isUserClickedPose = true;

        // The callback receives the raw tag, not the mapped index.
        if (mPreferPoseOnClickCallback != null) {
            mPreferPoseOnClickCallback.resetFullParkViewPose(poseClickTag);
        }
    }

    @Override
    public void onRearViewMirrorStatusChanged(int i) {
        LogUtil2.i(TAG, StringFormatter.concat("onRearViewMirrorStatusChanged: ",i));
        // Saved before the main-thread hand-off, so delayLoading can use the status even if the
        // queued update has not run yet.
        mLastMirrorStatus = i;
        ThreadUtils.runOnMain(new ProgressUpdater(this, i, 2));
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        LogUtil2.i(TAG, "RoundCornerVideoLayout onRestoreInstanceState");
        super.onRestoreInstanceState(state);
        // After a state restore the decode view is queued for re-adding.
        addDecodeTextureView();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        LogUtil2.i(TAG, "onSizeChange() _ width", w, " height: ", h, " 参考-width：1148 height: 2037 ");

        boolean mIsFullSurround = VideoLayoutDataDomain.getInstance().ismIsFullSurround();

        // Full surround rounds the whole view; otherwise corners follow the computed window size.
        int width = mIsFullSurround ? w : getWindowRoundCornerW();
        int height = mIsFullSurround ? h : getWindowRoundCornerH();

        int pageIndex = VideoLayoutDataDomain.getInstance().getmPageIndex();
        if (pageIndex == Camera.SURROUND.mId) {
            // On the surround page the car size follows the window height: 984 px gives
            // videoFrameSize 984 and a 181 px wide car.
            videoFrameSize = height;
            setCarSize();
        }

        mRoundCornerHelper.onSizeChanged(w, h, width, height);
        LogUtil2.i(TAG, new StringBuilder("onSizeChanged mPageIndex:")
            .append(pageIndex).append(" mIsFullSurround:").append(mIsFullSurround)
            .append(" w:").append(w).append(" h:").append(h).append(" roundCornerW:").append(width).append(
            " roundCornerH:")
            .append(height).toString());
        // Stored after the helper update; setPreviewCrop reads them later to pick margins.
        mCurrentHeight = h;
        mCurrentWidth = w;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) { // 滑动屏幕拖动
        boolean mIsFullSurround = VideoLayoutDataDomain.getInstance().ismIsFullSurround();
        VideoLayoutDataDomain.getInstance().getmCurrentCamera();
        // Touches are ignored while loading is shown, in full surround, or while picking is
        // disabled.
        if (mBinding.llLoading.getVisibility() == VISIBLE || mIsFullSurround || mIsDisablePick) {
            return false;
        }
        // 记录按下位置
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchDownX = event.getX();
            // Consuming ACTION_DOWN is needed to receive the ACTION_UP that follows.
            return true;
        }
        // 拖动屏幕切换
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float upX = event.getX();
            int fromPageIndex = VideoLayoutDataDomain.getInstance().getmPageIndex();
            // Example: down at 100 and up at 160 is a 60 px swipe and switches; up at 125 is
            // ignored. The window is reset only if the page index actually changed.
            if (Math.abs(upX - mTouchDownX) > HORIZONTAL_TOUCH_LIMIT) {
                VideoLayoutDataDomain.getInstance().touchChangeCamera(upX, mTouchDownX);
                int toPageIndex = VideoLayoutDataDomain.getInstance().getmPageIndex();
                if (mResetVideoSizeCallBack != null && fromPageIndex != toPageIndex) {
                    mResetVideoSizeCallBack.resetWindowLayout();
                }
                LogUtil2.i(TAG, "onTouchEvent() rgPoint visible：", mBinding.rgPoint.getVisibility(),
                    " llLoading visible：", mBinding.llLoading.getVisibility(), " mPageIndex: ", toPageIndex);
                return true;
            }
        }
        return false;
    }

    public void reCalcVideoSizeParam(boolean isFoldingMode, int foldingPoseHeight,
        boolean hasRequestFoldingData) {
        // Runs only on sw600dp screens; phones keep their sizes.
        if (!ScreenUtil.isAdapt2Sw600Dp(mContext)) {
            return;
        }

        if (isFoldingMode) {
            LogUtil2.i(TAG, "reCalcVideoSizeParam - 1 - ");
            // Folded: the square's side equals the 16:9 height.
            mFoldingEqualRoundCornerW = m16To9RoundCornerH;
            mFoldingEqualRoundCornerH = (int) (mFoldingEqualRoundCornerW * LAYOUT_EQUAL_ASPECT_RATIO);
        } else {
            // Unfolded: the normal square height is only ever lowered here, to the bottom panel
            // height minus the pose card height; resetVideoViewParamSize restores it.
            float valueH = (mBottomPanelHeight - 0 - foldingPoseHeight);
            LogUtil2.i(TAG, "reCalcVideoSizeParam - 2 -  ");
            if (valueH < mNormalEqualRoundCornerH) {
                LogUtil2.i(TAG, "reCalcVideoSizeParam - 3 - ");
                mNormalEqualRoundCornerH = (int) valueH;
            }
            if (hasRequestFoldingData) {
                LogUtil2.i(TAG, "reCalcVideoSizeParam - 4 - ");
                // Example: screen height 1600, bottomMargin 48 and pose height 300 give 1252,
                // capped by a 16:9 width of 1500, so the square is 1252 by 1252; a pose taller
                // than the space gives 0.
                int bottomMargin =
                    DisplayUtils.dp2px(ACTUAL_SHADOW_SIZE) + (VpdUtils.isQKAPP ? DisplayUtils.dp2px(70f) : 0);
                mFoldingEqualRoundCornerW = mFoldingEqualRoundCornerH =
                    Math.min(m16To9RoundCornerW, Math.max(0, ScreenUtil.getScreenHeight() - bottomMargin - foldingPoseHeight));
            } else {
                LogUtil2.i(TAG, "reCalcVideoSizeParam - 5 - ");
                mFoldingEqualRoundCornerW = m16To9RoundCornerH;
                mFoldingEqualRoundCornerH = (int) (mFoldingEqualRoundCornerW * LAYOUT_EQUAL_ASPECT_RATIO);
            }
        }

        LogUtil2.i(TAG, "reCalcVideoSizeParam - 6 - ");
    }

    public void resetPreviewDimension() {
        // Walks the leading TextureView children, decode then IPM, and stops at the first other
        // child; each is reset to MATCH_PARENT with zero margins, undoing setPreviewCrop.
        for (int idx = 0; idx < mBinding.flStream.getChildCount(); idx++) {
            if (!(mBinding.flStream.getChildAt(idx) instanceof TextureView)) {
                break;
            }
            TextureView childView = (TextureView) mBinding.flStream.getChildAt(idx);

            if (childView == null) {
                // A null child or missing params ends the whole reset, not just this child.
                return;
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) (childView.getLayoutParams());
            if (layoutParams == null) {
                return;
            }
            layoutParams.height = LayoutParams.MATCH_PARENT;
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.rightMargin = 0;

            childView.setLayoutParams(layoutParams);
        }
    }

    public void resetRgPointLayoutParams(float cameraCoverHeight) {
        ConstraintLayout.LayoutParams rgPointLayoutParams =
            (ConstraintLayout.LayoutParams) mBinding.rgPoint.getLayoutParams();
        // Example: dp2px(12) of 36 and a cover height of 100 give a 136 px bottom margin.
        rgPointLayoutParams.bottomMargin = (int) (DisplayUtils.dp2px(12f) + cameraCoverHeight);
        mBinding.rgPoint.setLayoutParams(rgPointLayoutParams);
    }

    public void restartVideo() {
        // Unlike clearViews, this does not call cleanRender; flStream is emptied and the data
        // domain restarts the video.
        showLoadingView();
        mBinding.flStream.removeAllViews();
        VideoLayoutDataDomain.getInstance().initVideo();
    }

    public void setIsBplTriggerBySelectSlot(Boolean isBplTriggerBySelectSlot) {
        UAvpRealState state = VideoLayoutDataDomain.getInstance().getmCurrentRealState();
        // Force-full needs both an in-task real state and a true flag; the result is also pushed
        // to the data domain.
        boolean isInSlot = state != null && state.isInTask();
        isSlotV2ForceFull = isInSlot && isBplTriggerBySelectSlot;
        VideoLayoutDataDomain.getInstance().setSlotV2ForceFull(isSlotV2ForceFull);
    }

    public void setIsCarSelectCenterPose(boolean isCarSelectCenterPose) {
        mBinding.getRoot().findViewById(R.id.rb_middle_pose).setSelected(isCarSelectCenterPose);
        mBinding.setVariable(ViewBindingIds.isCarSelectCenterPose, isCarSelectCenterPose);
        // Selecting writes index 1; deselecting leaves the stored index as it was. The left and
        // right setters below follow the same rule with 0 and 2.
        if (isCarSelectCenterPose) {
            LogUtil2.i(TAG, "PoseCard ==> setIsCarSelectCenterPose mSelectPoseIdx=1");
            MainLiveData.updateValue(mSelectPoseIdx, 1);
        }
    }

    public void setIsCarSelectLeftPose(boolean isCarSelectLeftPose) {
        mBinding.getRoot().findViewById(R.id.rb_left_pose).setSelected(isCarSelectLeftPose);
        mBinding.setVariable(ViewBindingIds.isCarSelectLeftPose, isCarSelectLeftPose);
        if (isCarSelectLeftPose) {
            LogUtil2.i(TAG, "PoseCard ==> setIsCarSelectLeftPose mSelectPoseIdx=0");
            MainLiveData.updateValue(mSelectPoseIdx, 0);
        }
    }

    public void setIsCarSelectRightPose(boolean isCarSelectRightPose) {
        mBinding.getRoot().findViewById(R.id.rb_right_pose).setSelected(isCarSelectRightPose);
        mBinding.setVariable(ViewBindingIds.isCarSelectRightPose, isCarSelectRightPose);
        if (isCarSelectRightPose) {
            LogUtil2.i(TAG, "PoseCard ==> setIsCarSelectRightPose mSelectPoseIdx=2");
            MainLiveData.updateValue(mSelectPoseIdx, 2);
        }
    }

    public void setIsPoseCardLocked(Boolean isPoseCardLocked) {
        // Null counts as unlocked.
        this.isPoseCardLocked = Boolean.TRUE.equals(isPoseCardLocked);
    }

    public void setIsPoseCardMsgSame(boolean isPoseCardMsgSame) {
        LogUtil2
            .i(TAG, "PoseCard ==> setIsPoseCardMsgSame ", isPoseCardMsgSame, ",isPoseCardLocked=", isPoseCardLocked,
                ", isUserClickedPose=", isUserClickedPose);
        // Acts only once after a user pose tap, then clears the flag.
        if (!isUserClickedPose) {
            return;
        }
        isUserClickedPose = false;
        if (mResetCardLockInfoCallBack != null) {
            // Card lock info is reset to false before deciding.
            mResetCardLockInfoCallBack.resetCardLockInfo(false);
        }
        // The same message collapses the card now; a different one restarts the 5 s timer.
        if (isPoseCardMsgSame) {//收起
            collapseLayout();
            LogUtil2.i(TAG, "PoseCard ==>setIsPoseCardMsgSame collapseLayout ");
        } else {//展开
            startAutoCollapseTimer();
            LogUtil2.i(TAG, "PoseCard ==>setIsPoseCardMsgSame startAutoCollapseTimer ");
        }
    }

    public void setIsShowCenterPose(boolean isShowCenterPose) {
        mBinding.setVariable(ViewBindingIds.isShowCenterPose, isShowCenterPose);
    }

    public void setIsShowLeftPose(boolean isLeftCenterPose) {
        mBinding.setVariable(ViewBindingIds.isShowLeftPose, isLeftCenterPose);
    }

    public void setIsShowRightPose(boolean isShowRightPose) {
        mBinding.setVariable(ViewBindingIds.isShowRightPose, isShowRightPose);
    }

    public void setIsSupportPoseMoreThanOne(boolean isSupportPoseMoreThanOne) {
        mBinding.setVariable(ViewBindingIds.isSupportPoseMoreThanOne, isSupportPoseMoreThanOne);
        // Supporting several poses installs the layout listener that can start the timer.
        if (isSupportPoseMoreThanOne) {
            initPoseCard();
        }
    }

    public void setLifeCycle(LifecycleOwner lifeCycle) {
        mBinding.loadingIv.setLoadingLifeCycle(lifeCycle);
    }

    public void setLoadingViewLayout(int gravity) {
        LinearLayout.LayoutParams loadingLP = (LinearLayout.LayoutParams) mBinding.loadingIv.getLayoutParams();
        int topMargin = 0;
        // Only CENTER_HORIZONTAL gets a top margin; other gravities use 0. Example with a loading
        // height of 312 px: a 984 px window gives (984 - 312) / 2 = 336; on the front page a 553
        // px view with a 100 px cover gives (553 - 100 - 312) / 2 = 70.
        if (gravity == Gravity.CENTER_HORIZONTAL) {
            int loadingHeight = DisplayUtils.dp2px(104f);
            if (VideoLayoutDataDomain.getInstance().getmPageIndex() != Camera.FRONT.mId) {
                topMargin = (getWindowRoundCornerH() - loadingHeight) / 2;
            } else {
                topMargin = (getVideoViewH() - getCameraCoverHeight() - loadingHeight) / 2;
            }
        }
        mBinding.llLoading.setGravity(gravity);
        loadingLP.topMargin = topMargin;
        mBinding.loadingIv.setLayoutParams(loadingLP);
    }

    public void setOnDetachFromWindowCallBack(SimpleCallback2 onDetachFromWindowCallBack) {
        mOnDetachFromWindowCallBack = onDetachFromWindowCallBack;
    }

    public void setPreviewCrop() {
        // Both leading TextureViews get the same margins, so the IPM overlay stays aligned with
        // the video; setCarSize runs once per child.
        for (int idx = 0; idx < mBinding.flStream.getChildCount(); idx++) {

            boolean mIsFullSurround = VideoLayoutDataDomain.getInstance().ismIsFullSurround();
            LogUtil2.i(TAG, "RoundCornerVideoLayout setPreviewCrop width: ", mCurrentWidth,
                " height:", mCurrentHeight,
                " mIsFullSurround: ", mIsFullSurround, " mCurrentSmallHeight ", mCurrentSmallHeight,
                " mCurrentSmallWidth ", mCurrentSmallWidth, StringFormatter.concat(" idx=", idx));
            if (!(mBinding.flStream.getChildAt(idx) instanceof TextureView)) {
                break;
            }
            TextureView childView = (TextureView) mBinding.flStream.getChildAt(idx);

            // A null child is skipped rather than ending the loop.
            if (childView == null) {
                continue;
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) (childView.getLayoutParams());
            layoutParams.height = LayoutParams.MATCH_PARENT;
            layoutParams.width = LayoutParams.MATCH_PARENT;

            boolean isPadDP600 = ScreenUtil.isAdapt2Sw600Dp(mContext); // 平板

            // A size of 0 means onSizeChanged has not run yet.
            if (mCurrentWidth <= 0 || mCurrentHeight <= 0) {
                setDefaultVideoAndCarParam(layoutParams);
            } else {
                setNomalVideoAndCarParam(layoutParams, isPadDP600);
            }

            childView.setLayoutParams(layoutParams);
        }
    }

    public void setRealShowFullVideo(Boolean isFullScreenState) {
        mBinding.setVariable(ViewBindingIds.realShowFullVideo, Boolean.TRUE.equals(isFullScreenState));
        // Null is treated as false here, the same as in the binding line above.
        if (Boolean.TRUE.equals(isFullScreenState)) {
            initPoseCard();
        }
    }

    /**
     * Notified with false by setIsPoseCardMsgSame after a user tap.
     */
    private CardLockCallback mResetCardLockInfoCallBack;

    public void setResetCardLockInfoCallBack(CardLockCallback resetCardLockInfoCallBack) {
        mResetCardLockInfoCallBack = resetCardLockInfoCallBack;
    }

    public void setResetFullParkViewPoseCallBack(
        FullParkViewCallback preferPoseOnClickCallback) {

        mPreferPoseOnClickCallback = preferPoseOnClickCallback;
    }

    public void setResetVideoRoundCornerCallBack(VideoRoundCallback resetVideoRoundCallBack) {
        mResetVideoRoundCallBack = resetVideoRoundCallBack;
    }

    public void setResetVideoSizeCallBack(WindowLayoutResetter resetVideoSizeCallBack) {
        mResetVideoSizeCallBack = resetVideoSizeCallBack;
    }

    public void setUavpRealState(UAvpRealState realState) {
        // Compared with the stored state before it is overwritten: a change into a state at most
        // LEAVE_CAR_VPD_PRE queues the decode view for re-adding; repeating the same state does
        // not.
        if (VideoLayoutDataDomain.getInstance().getmCurrentRealState() != realState
            && realState.isAtMost(UAvpRealState.LEAVE_CAR_VPD_PRE)) {
            addDecodeTextureView();
        }

        VideoLayoutDataDomain.getInstance().setmCurrentRealState(realState);
    }

    public void setVideoInitCallBack(VisualModeInitializer videoInitCallBack) {
        mVideoInitCallBack = videoInitCallBack;
    }

    public void setVideoSwitchCallBack(CameraSwitchListener mVideoSwitchCallBack) {
        mVideoSwitchCameraCallBack = mVideoSwitchCallBack;
    }

    public void shrinkOrExpand(boolean isToExpand) {
        Integer integer = mSelectPoseIdx.getValue();
        // An unset pose index defaults to 1 and is stored; isToExpand is only logged.
        int directId = integer == null ? 1 : integer;
        if (integer == null) {
            MainLiveData.updateValue(mSelectPoseIdx, directId);
        }
        LogUtil2.i(TAG, "PoseCard ==> shrinkOrExpand  directId=", directId, ",isToExpand=", isToExpand);
    }

    public void switchCameraByIdx(int cameraIdx, boolean needNotify) {
        LogUtil2.i(TAG, StringFormatter.concat("RoundCornerVideoLayout switchCameraByIdx idx=", cameraIdx));
        VideoLayoutDataDomain.getInstance().switchCameraByIdx(cameraIdx);
        // The window is reset only when the caller asks and a resetter is set.
        if (needNotify && mResetVideoSizeCallBack != null) {
            mResetVideoSizeCallBack.resetWindowLayout();
        }
    }

    public void switchSurroundCamera() {
        // Passes index 2 straight to the data domain, with no window reset.
        VideoLayoutDataDomain.getInstance().switchCameraByIdx(2);
    }

    public void triggerVideoUpdate(VideoLayoutViewEntity entity) {
        // On the main thread the entity is applied at once; from other threads it is wrapped in a
        // BusDispatchTask and handed to the main thread.
        if (Looper.getMainLooper().isCurrentThread()) {
            doTriggerVideoUpdateInMain(entity);
        } else {
            ThreadUtils.runOnMain(new BusDispatchTask(11, this, entity));
        }
    }
}
