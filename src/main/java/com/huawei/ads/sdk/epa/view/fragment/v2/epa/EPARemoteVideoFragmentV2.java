/*
 * Plays the remote parking video and draws parking-distance labels inside a fragment. It creates a
 * 1080x1080 decode texture view. For the RPA feature it also adds a transparent overlay texture
 * that the decode view's renderer draws onto. It registers an RtsaEngineHandlerV2 with the shared
 * RTSA channel and keeps retrying the remote stream start every 100 ms until the call returns 0 or
 * the fragment is hidden. onResume registers with EventBus and, 300 ms later, builds the views and
 * adds the handler; onPause undoes both. Main-thread vehicle notifications feed trajectory, PDC
 * and mirror data to the decode view, while native distance callbacks update two labels.
 */
package com.huawei.ads.sdk.epa.view.fragment.v2.epa;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.sdk.epa.service.RtsaEngineHandlerV2;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.epa.view.DecodeTextureView;
import com.huawei.ads.sdk.epa.view.fragment.epa.EPARemoteVideoFragment;
import com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst;
import com.huawei.ads.sdk.mobile.net.proto.DciBodyReport;
import com.huawei.ads.sdk.mobile.net.proto.Location;
import com.huawei.ads.sdk.services.AdsService;
import com.huawei.ads.uavp.controlcommon.constants.Gear;
import com.huawei.ads.uavp.sdksource.view.Skin;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.uavp.video.rtsa.RTSAUser;
import com.huawei.adshmi.infrastructure.listener.AdsInfraJNIDataListeners;
import com.huawei.adshmi.infrastructure.msg.AdsMsgDefineCommonXni;
import com.huawei.adshmi.infrastructure.msg.VectorObj;
import com.huawei.releaseadssdk.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.core.ValueMapper2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.ThreadMode;

public class EPARemoteVideoFragmentV2 extends EPARemoteVideoFragment {
    private static final String TAG = "EPARemoteVideoFragmentV2";

    /**
     * Null until createRemoteView runs; the vehicle-data path checks it before pushing render
     * data.
     */
    public DecodeTextureView epaDecodeView;

    /**
     * Overlay created at most once by getIpmTextureView, in the RPA branch only. Its being
     * non-null is also what allows updatePdcIpmShow to show the distance labels.
     */
    public TextureView mIpmTextureView;


    public RtsaEngineHandlerV2 handlerV2;

    /**
     * Card colour index to label background. Only indices 1 to 3 get an entry, so any other index,
     * such as 4, makes updatePdcText hide the label.
     */
    private final Map<Integer, Integer> mIpmColorToDrawable = new HashMap<>();
    /**
     * Latest front/rear distance data, written by the listener callback and read on the main
     * thread; volatile so the reader sees the newest write.
     */
    private static volatile AdsMsgDefineCommonXni.FrontRearDistanceToAppXni mIpmDistanceInfo;
    /**
     * True only between onResume and onPause. addRtsaHandlerInternal runs 300 ms after onResume
     * and checks this flag, because the fragment may have paused in between.
     */
    private boolean isActive = false;

    private final Runnable startRemoteCheck = new Runnable() {
        @Override
        public void run() {
            if (isHidden()) {
                return;
            }

            // Stays -1 unless every precondition holds (a current remote user, a ready channel and
            // a created decode view), so any missing one leads to a retry.
            int res = -1;
            RTSAUser user = RTSACommonChannel.getInstance().getCurrentRemoteUser().get();
            if (user != null && RTSACommonChannel.getInstance().isReadyStartRemoteVideo() && hasCreateDecodeView) {
                res = RTSACommonChannel.getInstance().startRemoteVideoStream(user.getUserId(), 1);
                AdsLogUtil.d(TAG, "start remoteVideoStream: " + res);
            }

            // Sent on every attempt, whether or not the stream start was tried.
            RTSACommonChannel.getInstance().sendStartVideo();

            // 如果拉起失败，100ms后重新拉流
            if (res != 0) {
                // Reposts itself until the start succeeds; startRtsaCheck and finishRtsaAndEngine
                // remove pending copies, so only one retry loop runs.
                mHandler.postDelayed(startRemoteCheck, 100);
            }
        }
    };

    /**
     * Set once by createRemoteView. It blocks a second view build, and startRemoteCheck uses it as
     * one of its preconditions.
     */
    public boolean hasCreateDecodeView = false;

    /**
     * Each call builds a new view on the application context; createRemoteView calls it only once
     * per fragment.
     */
    public DecodeTextureView open() {
        DecodeTextureView decodeView = new DecodeTextureView(ContextUtil.getApplication(), 1080, 1080);
        return decodeView;
    }


    /**
     * Filled only in the RPA branch of createRemoteView, which is also the only branch that
     * creates the overlay the labels depend on.
     */
    private void initIpmColorToDrawable() {
        mIpmColorToDrawable.put(1, R.drawable.ipm_distance_bg_red);
        mIpmColorToDrawable.put(2, R.drawable.ipm_distance_bg_yellow);
        mIpmColorToDrawable.put(3, R.drawable.ipm_distance_bg_green);

    }

    /**
     * Returns the cached overlay, or on the first call creates a transparent one. Its surface
     * callbacks hand the surface to the decode view's renderer under the scene name "Epa_Scene",
     * and destroying the surface clears that scene.
     */
    private TextureView getIpmTextureView(DecodeTextureView decodeTextureView) {
        if (mIpmTextureView != null) {
            return mIpmTextureView;
        } else {
            LogUtil2.debug(TAG, "getIpmTextureView create new");
            mIpmTextureView = new TextureView(getContext());
            mIpmTextureView.setVisibility(View.VISIBLE);
            mIpmTextureView.setOpaque(false);
            mIpmTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                    AdsLogUtil.i(TAG, "ipmTexture onSurfaceTextureAvailable to w=" + width + " h=" + height);
                    decodeTextureView.getRender().requestRender(getContext(), AdsLogUtil.getFilePath());
                    decodeTextureView.getRender().attachSurface(surface, width, height, "Epa_Scene");
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                    AdsLogUtil.i(TAG, "ipmTexture onSurfaceTextureSizeChanged to w=" + width + " h=" + height);
                    epaDecodeView.getRender().attachSurface(surface, width, height, "Epa_Scene");
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                    AdsLogUtil.i(TAG, "onSurfaceTextureDestroyed");
                    if (epaDecodeView.getRender() != null) {
                        epaDecodeView.getRender().cleanRender("Epa_Scene");
                    }
                    // Returning false keeps the TextureView from releasing the SurfaceTexture
                    // itself.
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                    // do nothing
                }
            });
        }
        return mIpmTextureView;
    }

    /**
     * Moves the label only when it sits in a FrameLayout; with other layout params it is left
     * where it is.
     */
    private void handleDistance(AppCompatTextView textView, int showTopDistance) {
        if (textView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams focusParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
            if (focusParams != null) {
                focusParams.topMargin = showTopDistance;
                textView.setLayoutParams(focusParams);
            }
        }
    }

    @Override
    public void initLayoutParams() {
        // Sizes the car image to 18.4% of the video height, keeps the bitmap's aspect ratio and
        // centres it vertically. With a video height of 1000 and a 200x400 bitmap: width 184,
        // height 368, top margin (1000-368)/2 = 316. If no bitmap is found, the labels are placed
        // from the existing params.
        if (mCarView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams focusParams = (FrameLayout.LayoutParams) mCarView.getLayoutParams();

            String carType = AdsService.getInstance().info.getVehicleType();
            Bitmap carImgBitmap = Skin.get().getCarSurroundRes(getContext(), carType);

            if (carImgBitmap != null) {
                // EpaUtil.videoHeight is set from the frame height in createRemoteView.
                float fvw = EpaUtil.videoHeight * 0.184F;

                focusParams.width = (int) fvw;
                focusParams.height =
                        (int) (fvw * carImgBitmap.getHeight() / carImgBitmap.getWidth());
                focusParams.topMargin = (EpaUtil.videoHeight - focusParams.height) / 2;

                mCarView.setLayoutParams(focusParams);
                mCarView.setImageBitmap(carImgBitmap);

                updateMirrorIconsPosition(focusParams.topMargin, focusParams.height);
                setMirrorIconSize(focusParams.width);
            }

            AppCompatTextView epa_top_distance = root.findViewById(R.id.epa_top_distance);
            AppCompatTextView epa_bottom_distance = root.findViewById(R.id.epa_bottom_distance);
            if (epa_top_distance != null && epa_bottom_distance != null) {
                // Top label 24 px above the car image, bottom label right under it; with the
                // numbers above, 292 and 684.
                handleDistance(epa_top_distance, focusParams.topMargin - 24);
                handleDistance(epa_bottom_distance, focusParams.topMargin + focusParams.height);
            }
        }
    }

    @Override
    public void startRtsaCheck() {
        // Removing first keeps repeated calls from stacking several retry loops.
        mHandler.removeCallbacks(startRemoteCheck);
        mHandler.post(startRemoteCheck);
        RTSACommonChannel.getInstance().sendStartVideo();
    }

    @Override
    public void finishRtsaAndEngine() {
        // 向车机发送结束的控制命令
        RtsaCommandManager.getInstance().stopEpaCommand();
        RTSACommonChannel.getInstance().sendStopVideo();

        // 关闭远端视频流渲染
        mHandler.removeCallbacks(startRemoteCheck);
        RTSAUser user = RTSACommonChannel.getInstance().getCurrentRemoteUser().get();
        if (user != null) {
            int res = RTSACommonChannel.getInstance().stopRemoteVideoStream(user.getUserId(), 1);
            AdsLogUtil.d(TAG, "stop remoteVideoStream: " + res);
        }

        // Views are removed only when the activity is finishing, otherwise they stay for reuse;
        // requireActivity throws if the fragment is detached.
        if (requireActivity().isFinishing()) {
            deleteAllRemoteView();
        }
    }

    /**
     * Builds the video views once. The RPA branch adds the decode view, an overlay on top and a
     * distance listener; the RDA branch adds the decode view alone. Any other feature type adds
     * nothing and leaves videoHeight unchanged, yet still sets the one-shot flag.
     */
    public void createRemoteView() {
        if (!hasCreateDecodeView) {
            hasCreateDecodeView = true;
            epaDecodeView = open();
            if (FeatureType.RPA.equals(AdsParamUtil.featureType)) {
                // Frame height minus 24 dp minus 100 px; for example 1200 px at density 2 gives
                // 1200-48-100 = 1052. The views are square, and gravity 1 is
                // Gravity.CENTER_HORIZONTAL.
                EpaUtil.videoHeight = epaViewFrame.getHeight() - DisplayUtil.dp2px(epaViewFrame.getContext(),
                        24.0F) - 100;
                AdsLogUtil.d(TAG, "rpa epaViewFrame:" + EpaUtil.videoHeight);
                epaViewFrame.addView(epaDecodeView, new FrameLayout.LayoutParams(
                        EpaUtil.videoHeight, EpaUtil.videoHeight, 1));
                // Added after the decode view, so the overlay draws above it.
                epaViewFrame.addView(getIpmTextureView(epaDecodeView), new FrameLayout.LayoutParams(
                        EpaUtil.videoHeight, EpaUtil.videoHeight, 1));

                // The listener sits in a singleton, so it holds the fragment only weakly and drops
                // updates once the fragment is collected.
                WeakReference<EPARemoteVideoFragmentV2> weakReference = new WeakReference<>(this);
                AdsInfraJNIDataListeners.getInstance().setFrontRearDistanceToAppXniListener(info -> {
                    EPARemoteVideoFragmentV2 fragment = weakReference.get();
                    if (fragment != null) {
                        fragment.onFrontRearDistanceDataChange(info);
                    }
                });
                initIpmColorToDrawable();
            } else {
                if (FeatureType.RDA.equals(AdsParamUtil.featureType)) {
                    EpaUtil.videoHeight = epaViewFrame.getHeight();
                    AdsLogUtil.d(TAG, "rda epaViewFrame:" + EpaUtil.videoHeight);
                    epaViewFrame.addView(epaDecodeView, new FrameLayout.LayoutParams(
                            EpaUtil.videoHeight, EpaUtil.videoHeight, 1));
                }
            }
        }
    }

    public void close(DecodeTextureView needDeleteView) {
        // 关闭远端视频流渲染
        RTSAUser user = RTSACommonChannel.getInstance().getCurrentRemoteUser().get();
        if (user != null) {
            int res = RTSACommonChannel.getInstance().stopRemoteVideoStream(user.getUserId(), 1);
            AdsLogUtil.d(TAG, "stop remoteVideoStream: " + res);
        }

        // 释放textureView
        if (needDeleteView != null) {
            needDeleteView.destroyDrawingCache();

        }
    }

    /**
     * Runs on the calling thread. It always stops the stream through close first, and returns
     * early if the view is null or the frame is null or empty. Otherwise it removes the view's
     * runnables, clears the "Epa_Scene" render and removes every child of the frame, overlay
     * included. hasCreateDecodeView is not reset, so createRemoteView will not rebuild the views
     * in this instance.
     */
    public void asyncDeleteRemoteView(DecodeTextureView needDeleteView) {
        AdsLogUtil.i(TAG, "asyncDeleteRemoteView start");

        close(epaDecodeView);

        if (Objects.equals(needDeleteView, null) || epaViewFrame == null || epaViewFrame.getChildCount() == 0) {
            return;
        }

        needDeleteView.removeRunnable();

        if (needDeleteView.getRender() != null) {
            needDeleteView.getRender().cleanRender("Epa_Scene");
        }

        epaViewFrame.removeAllViews();

        AdsLogUtil.i(TAG, "asyncDeleteRemoteView remove success");
    }

    public void deleteAllRemoteView() {
        if (epaDecodeView != null) {
            asyncDeleteRemoteView(epaDecodeView);
        }

    }


    /**
     * 根据车辆数据更新轨迹、PDC渲染数据和后视镜图标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleVehicleNotify(VehicleDataNotify notify) {
        // Render data is pushed only when a relative pose is present.
        if (notify == null || notify.getVehicleLocationV2() == null ||
                notify.getVehicleLocationV2().getRelativePoseMap() == null) {
            return;
        }

        Location.Pose pose = notify.getVehicleLocationV2().getRelativePoseMap().getPose();
        // Maps vehicle axes (x, y, z) to render axes (x, z, -y); for example (1, 2, 3) becomes (1,
        // 3, -2). The orientation quaternion is passed unchanged.
        VectorObj.Vector3D pos = new VectorObj.Vector3D((float) pose.getPosition().getX(),
                (float) pose.getPosition().getZ(),
                -(float) pose.getPosition().getY());
        VectorObj.Vector4D rot = new VectorObj.Vector4D((float) pose.getOrientation().getX(),
                (float) pose.getOrientation().getY(),
                (float) pose.getOrientation().getZ(),
                (float) pose.getOrientation().getW());

        // Planning road points use the same axis mapping, through roadPointToVector3D.
        List<VectorObj.Vector3D> roadPoints = notify.getApaPlanningRstV2().getRoadPointsList().stream().map(EPARemoteVideoFragmentV2::roadPointToVector3D).collect(Collectors.toList());

        List<VectorObj.Vector3D> roadFreeSpaceLeft = notify.getApaPlanningRstV2().getRoadPointsList().stream().map(ValueMapper2::mapRoadFreeSpaceLeftPoint).collect(Collectors.toList());

        // An empty gear icon is sent when the notification has no basic state.
        String curGear = "";
        if (notify.getBasicState() != null) {
            curGear = Gear.getEnum(notify.getBasicState().getGear()).getIcon();
        }

        if (epaDecodeView != null) {
            epaDecodeView.updateTrajectoryRenderData(pos, rot, roadPoints, curGear, roadFreeSpaceLeft);
        }

        // PDC counts and distances are copied into float arrays in list order; empty lists give
        // zero-length arrays.
        float[] ussCount = new float[notify.getPdcData().getUssDistanceCountListCount()];
        for (int i = 0; i < notify.getPdcData().getUssDistanceCountListCount(); i++) {
            float index = notify.getPdcData().getUssDistanceCountList(i);
            ussCount[i] = index;
        }

        float[] uss = new float[notify.getPdcData().getUssDistanceListCount()];
        for (int i = 0; i < notify.getPdcData().getUssDistanceListCount(); i++) {
            float index = (float) notify.getPdcData().getUssDistanceList(i);
            uss[i] = index;
        }

        if (epaDecodeView != null) {
            epaDecodeView.updatePdcRenderData(uss, ussCount);
        }

        // Mirror icons change only when the body report and its common status are present, and the
        // validity flag is passed along.
        if (notify.getBasicState() != null) {
            DciBodyReport.BodyReport bodyReport = notify.getBasicState().getBodyReport();
            if (bodyReport != null && bodyReport.getCommonStatus() != null) {
                updateMirrorIconVisibility(bodyReport.getCommonStatus().getRearViewMirrorStatus(), bodyReport.getCommonStatus().getIsValid());
            }
        }
    }


    /**
     * Runs on the main thread through onFrontRearDistanceDataChange. Both labels stay hidden
     * without the overlay, without distance data, or while the front card colour is 4; otherwise
     * each label is drawn from its own distance and colour.
     */
    public void updatePdcIpmShow() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        AppCompatTextView epa_top_distance = root.findViewById(R.id.epa_top_distance);
        AppCompatTextView epa_bottom_distance = root.findViewById(R.id.epa_bottom_distance);
        if (epa_top_distance == null || epa_bottom_distance == null) {
            return;
        }

        if (mIpmTextureView == null || mIpmDistanceInfo == null) {
            // 空的时候不显示
            epa_top_distance.setVisibility(View.GONE);
            epa_bottom_distance.setVisibility(View.GONE);
            return;
        }
        // The front colour alone decides visibility for both labels here; updatePdcText may still
        // hide each one afterwards.
        epa_top_distance.setVisibility(mIpmDistanceInfo.frontCardColor == 4 ? View.GONE : View.VISIBLE);
        epa_bottom_distance.setVisibility(mIpmDistanceInfo.frontCardColor == 4 ? View.GONE : View.VISIBLE);
        if (mIpmDistanceInfo.frontCardColor == 4) {
            return;
        }

        if (mIpmDistanceInfo.frontMinDistance < 15.0F) {
            String text = getString(R.string.ipm_pdc_distance_stop);
        }
        // Distances are multiplied by 100 and cut to an int, so 0.427 becomes 42.
        updatePdcText(epa_top_distance, (int) (mIpmDistanceInfo.frontMinDistance * 100), mIpmDistanceInfo.frontCardColor);
        updatePdcText(epa_bottom_distance, (int) (mIpmDistanceInfo.rearMinDistance * 100), mIpmDistanceInfo.rearCardColor);
    }

    /**
     * Hides the label if the colour has no drawable or the value is negative. A value below 15
     * shows the stop text, and any other value is formatted in: 14 shows stop, 15 shows 15.
     */
    private void updatePdcText(AppCompatTextView tv, int rpaPdcValue, int colorIndex) {
        Integer integer = mIpmColorToDrawable.get(colorIndex);
        if (integer == null) {
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setBackground(ContextResources.getDrawable(integer));
        tv.setVisibility(View.VISIBLE);
        // 距离值为负时，表示没有数据，不显示
        if (rpaPdcValue < 0) {
            tv.setVisibility(View.GONE);
        } else {
            if (rpaPdcValue < 15) {
                tv.setVisibility(View.VISIBLE);
                String text = getString(R.string.ipm_pdc_distance_stop);
                tv.setText(text);
            } else {
                tv.setVisibility(View.VISIBLE);
                String text = getString(R.string.ipm_pdc_distance_show, rpaPdcValue);
                tv.setText(text);
            }

        }
    }

    private void addRTSAHandler() {
        // Delayed 300 ms after onResume; isActive is checked when it runs.
        mHandler.postDelayed(this::addRtsaHandlerInternal, 300);
    }

    @Override
    public void initRtcRoomInfoObserve() {
        // Stops any current remote stream before initVideoLayout runs 100 ms later.
        RTSAUser user = RTSACommonChannel.getInstance().getCurrentRemoteUser().get();
        if (user != null) {
            RTSACommonChannel.getInstance().stopRemoteVideoStream(user.getUserId(), 1);
        }
        mHandler.postDelayed(this::initVideoLayout, 100);
    }


    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
        AdsLogUtil.i(TAG, "onResume :");
        // Registering here and unregistering in onPause limits vehicle updates to the resumed
        // state.
        EventBus.getDefault().register(this);
        addRTSAHandler();
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
        AdsLogUtil.i(TAG, "onPause :");
        EventBus.getDefault().unregister(this);
        // The handler is removed from the channel but the instance is kept, so the next resume
        // adds the same one again.
        if (handlerV2 != null) {
            RTSACommonChannel.getInstance().removeHandler(handlerV2);
            handlerV2.removed();
        }
    }

    public void addRtsaHandlerInternal() {
        if (!isActive) {
            AdsLogUtil.w(TAG, "addRTSAHandler fragment not active.");
            return;
        }

        // Views and handler are created only on the first active run; later resumes just add the
        // existing handler again.
        if (handlerV2 == null) {
            AdsLogUtil.i(TAG, "onResume : create handlerV2.");
            createRemoteView();

            handlerV2 = new RtsaEngineHandlerV2();
            handlerV2.setCurrentView(epaDecodeView);
        }

        RTSACommonChannel.getInstance().addHandler(handlerV2);
    }

    // 供回调类调用的静态桥接方法; the update is dropped once the fragment is collected.
    public static void handleFrontRearDistance(WeakReference reference,
        AdsMsgDefineCommonXni.FrontRearDistanceToAppXni info) {
        // The raw reference is cast, so it must refer to this fragment type.
        EPARemoteVideoFragmentV2 fragment = (EPARemoteVideoFragmentV2) reference.get();
        if (fragment != null) {
            fragment.onFrontRearDistanceDataChange(info);
        }
    }

    private void onFrontRearDistanceDataChange(AdsMsgDefineCommonXni.FrontRearDistanceToAppXni info) {
        // Stored first, then the label update is posted to the main thread.
        mIpmDistanceInfo = info;
        ThreadUtils.runOnMain(this::updatePdcIpmShow);
    }

    private static VectorObj.Vector3D roadPointToVector3D(DciApaPlanningRst.RoadPoint point) {
        return new VectorObj.Vector3D((float) point.getX(), (float) point.getZ(), -(float) point.getY());
    }
}
