/*
 * Shows the remote video for an EPA screen and lays a car image and two mirror icons over it,
 * sized and placed from the video height. Observers on the shared EPAObserver react to room info
 * by joining the RTC room once, and to the video-live flag by toggling the loading view. The
 * lifecycle order matters: onAttach picks up the callback activity, onViewCreated finds views
 * before registering observers, and onResume starts room checks and schedules a one-time layout
 * tweak. onPause removes detection, and only when the activity is finishing does it remove
 * observers and tear down the handler and engine. Mirror status is cached so it can be replayed
 * when the stream returns.
 */
package com.huawei.ads.sdk.epa.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rtsa.RTSAEngine;
import com.huawei.ads.rtsa.data.RtcRoomInfo;
import com.huawei.ads.sdk.epa.service.EpaRtsaEngine;
import com.huawei.ads.sdk.epa.service.RtsaCallBack;
import com.huawei.ads.sdk.epa.service.RtsaEngineHandler;
import com.huawei.ads.sdk.epa.service.observer.EPAObserver;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.epa.view.activity.EPAMainActivity;
import com.huawei.ads.sdk.services.AdsService;
import com.huawei.ads.uavp.sdksource.view.Skin;
import com.huawei.releaseadssdk.R;

public class BaseRemoteVideoFragment extends Fragment {
    private static final String TAG = "EPARemoteVideoFragment";
    public View root;
    public EpaRtsaEngine epaRtsaEngine;
    public RtsaCallBack callBack;
    public FrameLayout epaViewFrame;
    /**
     * Set after the first successful room-info join; later room-info updates are ignored while it
     * is true.
     */
    public boolean isJoinSuccess = false;
    public ImageView mCarView;
    /**
     * Created only when usable room info arrives, and set back to null on finishing teardown, so
     * every use checks for null.
     */
    private RtsaEngineHandler rtsaEngineHandler;
    // 反光镜图标
    private ImageView mIvMirrorLeft;
    private ImageView mIvMirrorRight;

    /**
     * 更新反光镜图标可见性，按反光镜状态有效处理
     *
     * @param mirrorStatus 反光镜状态
     */
    public void updateMirrorIconVisibility(int mirrorStatus) {
        // Treats the status as valid by passing 1.
        updateMirrorIconVisibility(mirrorStatus, 1);
    }

    /**
     * Starts at -1, which is not 0, 2 or 3, so replaying it before any real status arrives hides
     * the icons.
     */
    private int mLastMirrorStatus = -1;

    // 上一次反光镜状态的有效性，与 mLastMirrorStatus 一起回放
    private int mLastMirrorValid = 1;

    /**
     * 更新反光镜图标可见性
     * 只有在 RPA 场景下且反光镜状态有效时，才根据反光镜状态控制反光镜图标显示
     * 非 RPA 场景下不显示反光镜图标
     *
     * @param mirrorStatus 反光镜状态
     * @param isValid      反光镜状态是否有效：1-有效
     */
    public void updateMirrorIconVisibility(int mirrorStatus, int isValid) {
        // The values are cached before any check, so a later replay from onVideoLiveChanged uses
        // the latest status even if this call hid the icons.
        mLastMirrorStatus = mirrorStatus;
        mLastMirrorValid = isValid;
        // 判断是否为 RPA 场景
        boolean isRpaScene = FeatureType.RPA.equals(AdsParamUtil.featureType);

        if (!isRpaScene) {
            // 非 RPA 场景，不显示反光镜图标
            if (mIvMirrorLeft != null) {
                mIvMirrorLeft.setVisibility(View.GONE);
            }
            if (mIvMirrorRight != null) {
                mIvMirrorRight.setVisibility(View.GONE);
            }
            return;
        }
        if (isValid != 1) {
            // 反光镜无效，隐藏图标
            if (mIvMirrorLeft != null) {
                mIvMirrorLeft.setVisibility(View.GONE);
            }
            if (mIvMirrorRight != null) {
                mIvMirrorRight.setVisibility(View.GONE);
            }
            AdsLogUtil.d(TAG, "updateMirrorIconVisibility: isValid=" + isValid + ", not valid, hide icons");
            return;
        }

        // RPA 场景，根据反光镜状态控制显示
        // 反光镜状态为 0、2、3 时显示，其余状态隐藏
        boolean shouldShow = (mirrorStatus == 0 || mirrorStatus == 2 || mirrorStatus == 3);

        if (mIvMirrorLeft != null) {
            mIvMirrorLeft.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
        if (mIvMirrorRight != null) {
            mIvMirrorRight.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }

        AdsLogUtil.d(TAG, "updateMirrorIconVisibility: mirrorStatus=" + mirrorStatus +
                ", isValid=" + isValid + ", isFolded=" + shouldShow + ", visible=" + shouldShow);
    }
    /**
     * Bound to the main looper so the delayed layout runnable can touch views.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards initVideoLayout so it runs once per fragment instance, even though onResume schedules
     * it on every resume.
     */
    public boolean firstDisplay = false;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the car and mirror sizes for the new configuration; this relies on initView
        // having set mCarView.
        initLayoutParams();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdsLogUtil.d(TAG, "onActivityCreated");
        // Views must be looked up first, because the observer callbacks use root, mCarView,
        // epaViewFrame and epaRtsaEngine.
        initView();
        initObserver();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is taken only from an EPAMainActivity that implements RtsaCallBack;
        // otherwise it stays null, and a null callback is what the engine handler receives on
        // join.
        if (getActivity() != null && isRpaOrRdaActivity(getActivity()) && getActivity() instanceof RtsaCallBack) {
            callBack = (RtsaCallBack) getActivity();
        }
    }

    public boolean isRpaOrRdaActivity(Activity activity) {
        return activity instanceof EPAMainActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_epa_remote_video, container, false);
        return root;
    }

    public void remoteObservers() {
        if (rtsaEngineHandler != null) {
            rtsaEngineHandler.deleteAllRemoteView();
        }
        EPAObserver.getInstance().getRtcroomInfo().removeObservers(getViewLifecycleOwner());
        EPAObserver.getInstance().getIsVideoLive().removeObservers(getViewLifecycleOwner());
    }

    public void finishRtsaAndEngine() {
        if (rtsaEngineHandler != null) {
            // Detection is removed on every pause, but the room, engine and observers are torn
            // down only when the activity is finishing, so a plain pause keeps the session.
            rtsaEngineHandler.removeRtsaDetect();
        }
        if (requireActivity().isFinishing()) {
            remoteObservers();
            if (rtsaEngineHandler != null) {
                rtsaEngineHandler.setRtsaCallBack(null);
            }
            rtsaEngineHandler = null;
            AdsLogUtil.d(TAG, "leaveRoom");
            // Leaves the room before destroying the engine.
            epaRtsaEngine.leaveRoom();
            epaRtsaEngine.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        finishRtsaAndEngine();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void updateMirrorIconsPosition(int top, int height) {
        int iconMargin = 70;
        int iconWidth = 48;
        // Puts the icon tops so the icons sit vertically beside the car. Example: with top 100 and
        // height 80, if dp2px(24) returns 48, the top margin is 100 + 40 - 24 = 116.
        int iconTopMargin = top + height / 2 - DisplayUtil.dp2px(getContext(), iconWidth / 2) / 2;
        // The pattern match skips the icon unless its parent gives it FrameLayout params.
        if (mIvMirrorLeft != null && mIvMirrorLeft.getLayoutParams() instanceof FrameLayout.LayoutParams l) {
            l.topMargin = iconTopMargin;
            // 左边反光镜：从左侧留出 iconMargin 距离
            l.leftMargin = DisplayUtil.dp2px(getContext(), iconMargin);
            mIvMirrorLeft.setLayoutParams(l);
        }
        if (mIvMirrorRight != null && mIvMirrorRight.getLayoutParams() instanceof FrameLayout.LayoutParams l) {
            l.topMargin = iconTopMargin;
            // 右边反光镜：从右侧留出 iconMargin 距离
            l.rightMargin = DisplayUtil.dp2px(getContext(), iconMargin);
            mIvMirrorRight.setLayoutParams(l);
        }
    }

    public void initLayoutParams() {
        // The cast assumes the car view sits in a FrameLayout.
        FrameLayout.LayoutParams mCarLp = (FrameLayout.LayoutParams) mCarView.getLayoutParams();
        Bitmap carBmp = Skin.get().getCarSurroundRes(getContext(),
                AdsService.getInstance().info.getVehicleType());
        // With no bitmap for the vehicle type, the car and mirror icons keep their previous size
        // and position.
        if (carBmp != null) {
            float fractionHeight = 0.092f;
            float fractionWidth = 2 * fractionHeight;
            // Example: with video height 1000, the car width is 1000 × 0.184 = 184. A 200×400
            // bitmap then gives height 184 × 400 / 200 = 368 and top margin (1000 − 368) / 2 =
            // 316, which centres the car vertically in the video.
            float carWidth = EpaUtil.videoHeight * fractionWidth;
            mCarLp.width = (int) carWidth;
            mCarLp.height = (int) (carWidth * carBmp.getHeight() / carBmp.getWidth());
            mCarLp.topMargin = (EpaUtil.videoHeight - mCarLp.height) / 2;
            mCarView.setLayoutParams(mCarLp);
            mCarView.setImageBitmap(carBmp);
            // 更新反光镜图标位置，确保与车辆图标水平对齐
            updateMirrorIconsPosition(mCarLp.topMargin, mCarLp.height);
            // 更新反光镜图标尺寸，与车辆图标宽度保持关联
            setMirrorIconSize(mCarLp.width);
        }
    }

    public void initObserver() {
        initRtcRoomInfoObserve();
        EPAObserver.getInstance().getIsVideoLive().observe(getViewLifecycleOwner(),
                isVideoLive -> onVideoLiveChanged(isVideoLive));
    }

    public void initRtcRoomInfoObserve() {
        EPAObserver.getInstance().getRtcroomInfo().observe(getViewLifecycleOwner(),
                roomInfo -> onRtcRoomInfoChanged(roomInfo));
    }

    // 保存上一次的 isVideoLive 状态，用于检测状态变化
    private boolean lastVideoLive = false;

    /**
     * lastVideoLive starts false, so the first emission and every change from not-live both re-lay
     * out the car, show it, and replay the cached mirror state.
     */
    private void onVideoLiveChanged(Boolean isVideoLive) {
        // 更新视频 loading 可见性
        root.findViewById(R.id.epa_video_loading).setVisibility(isVideoLive ?
                View.GONE : View.VISIBLE);

        // 上一次处于断流状态时，更新反光镜和车辆图标
        if (!lastVideoLive) {
            // 更新反光镜和车辆图标
            initLayoutParams();
            // 强制显示车辆图标
            mCarView.setVisibility(View.VISIBLE);
            // 更新反光镜图标可见性
            updateMirrorIconVisibility(mLastMirrorStatus, mLastMirrorValid);
        }

        // 更新上一次的状态
        lastVideoLive = isVideoLive;
    }

    private void onRtcRoomInfoChanged(RtcRoomInfo rtcRoomInfo) {
        // Room info without an app id is treated as a failed request and ignored.
        if (rtcRoomInfo == null || TextUtils.isEmpty(rtcRoomInfo.getAppId())) {
            AdsLogUtil.e(TAG, "request roomInfo failed");
            return;
        }
        if (isJoinSuccess) {
            AdsLogUtil.d(TAG, "already in room, and not need join room");
            return;
        }
        // Each join gets a fresh handler that is given the video frame before the engine is
        // created with it; the callback is attached afterwards.
        rtsaEngineHandler = new RtsaEngineHandler();
        rtsaEngineHandler.setEpaViewFrame(epaViewFrame);
        RTSAEngine.create(getContext(), rtsaEngineHandler, rtcRoomInfo);
        rtsaEngineHandler.setRtsaCallBack(callBack);
        epaRtsaEngine.joinRoom(rtcRoomInfo);
        isJoinSuccess = true;
    }

    public void initView() {
        epaRtsaEngine = new EpaRtsaEngine();
        epaRtsaEngine.setHandler(new RtsaEngineHandler());
        epaViewFrame = root.findViewById(R.id.epa_video_frame);
        mCarView = root.findViewById(R.id.epa_main_car);
        initMirrorIcons();
    }

    /**
     * 初始化反光镜图标
     */
    private void initMirrorIcons() {
        mIvMirrorLeft = root.findViewById(R.id.epa_iv_mirror_left);
        mIvMirrorRight = root.findViewById(R.id.epa_iv_mirror_right);
        // 初始化时隐藏反光镜图标，等收到反光镜状态后再显示
        if (mIvMirrorLeft != null) {
            mIvMirrorLeft.setVisibility(View.GONE);
        }
        if (mIvMirrorRight != null) {
            mIvMirrorRight.setVisibility(View.GONE);
        }
    }

    public void initVideoLayoutHandle() {
        // The 100 ms delay gives the first layout pass time to finish before margins are changed.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!firstDisplay) {
                    firstDisplay = true;
                    initVideoLayout();
                }
            }
        }, 100);
    }

    public void initVideoLayout() {
        // 只在RPA场景下调整VideoLoading的底部间距
        if (FeatureType.RPA.equals(AdsParamUtil.featureType)) {
            View videoLoading = root.findViewById(R.id.epa_video_loading);
            if (videoLoading.getLayoutParams() instanceof FrameLayout.LayoutParams lp) {
                if (getContext() != null) {
                    lp.bottomMargin = DisplayUtil.dp2px(getContext(), 100F);
                    videoLoading.setLayoutParams(lp);
                }
            }
        } else {
            View videoLoading = root.findViewById(R.id.epa_video_loading);
            // 同步修改epa_video_frame的top
            final int commonTopMargin = 176;
            if (videoLoading.getLayoutParams() instanceof FrameLayout.LayoutParams lp &&
                    getContext() != null) {
                lp.topMargin = DisplayUtil.dp2px(getContext(), commonTopMargin);
                videoLoading.setLayoutParams(lp);
                if (epaViewFrame.getLayoutParams() instanceof FrameLayout.LayoutParams frameLp) {
                    frameLp.topMargin = DisplayUtil.dp2px(getContext(), commonTopMargin);
                    epaViewFrame.setLayoutParams(frameLp);
                }
            }
        }
    }

    /**
     * Room checking starts only once a join has created the handler; the layout tweak is scheduled
     * regardless.
     */
    public void startRtsaCheck() {
        if (rtsaEngineHandler != null) {
            rtsaEngineHandler.startRoomCheck();
        }

        initVideoLayoutHandle();
    }

    @Override
    public void onResume() {
        super.onResume();

        startRtsaCheck();
    }

    /**
     * 设置反光镜图标尺寸，与车辆图标宽度保持关联
     */
    public void setMirrorIconSize(int carWidth) {
        // A zero or negative width would leave the icons at the 16dp minimum for no reason, so it
        // is ignored and the current size is kept.
        if (carWidth <= 0) {
            return;
        }

        // 反光镜图标尺寸为车辆图标宽度的 40%，限制在 16dp 到 48dp 之间
        final double iconWidthRatio = 0.4;
        final int minSizeDp = 16;
        final int maxSizeDp = 48;

        int minSize = DisplayUtil.dp2px(getContext(), minSizeDp);
        int maxSize = DisplayUtil.dp2px(getContext(), maxSizeDp);
        // The icon side is clamped to the range [minSize, maxSize]. Example: if 16dp and 48dp
        // convert to 32 and 96 px, a car width of 184 gives 73.6, which becomes 73 px, while a car
        // width of 400 gives 160, which is capped at 96.
        double mirrorIconWidth = Math.max(minSize, Math.min(maxSize, carWidth * iconWidthRatio));

        // 设置左侧反光镜图标尺寸
        if (mIvMirrorLeft != null) {
            ViewGroup.LayoutParams lp = mIvMirrorLeft.getLayoutParams();
            if (lp != null) {
                lp.width = (int) mirrorIconWidth;
                lp.height = (int) mirrorIconWidth;
                mIvMirrorLeft.setLayoutParams(lp);
            }
        }

        // 设置右侧反光镜图标尺寸
        if (mIvMirrorRight != null) {
            ViewGroup.LayoutParams lp = mIvMirrorRight.getLayoutParams();
            if (lp != null) {
                lp.width = (int) mirrorIconWidth;
                lp.height = (int) mirrorIconWidth;
                mIvMirrorRight.setLayoutParams(lp);
            }
        }

        AdsLogUtil.d(TAG, "setMirrorIconSize: carWidth=" + carWidth + ", mirrorIconWidth=" + mirrorIconWidth);
    }
}
