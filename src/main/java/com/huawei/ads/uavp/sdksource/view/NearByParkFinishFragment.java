/*
 * Shows the end screen of a nearby-park task. It waits up to five seconds for a captured
 * end-or-exit frame to appear in VpdUtils, then shows that frame with rounded corners, a car model
 * overlay sized from the image zone, and the capture time; if no frame arrives it shows a retry
 * prompt. initViewBinding observes real state, cloud-task state and remote statistics on the
 * shared host view model, and each observer goes through a static dispatch helper to an instance
 * handler. Finish or exit states are republished through getNearParkFinishState, next to helpers
 * that map a state to titles and background flags. onBackPressed and onDestroy reset the host
 * view-model flags and the static VpdUtils capture switch.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.InfoStyleUtil;
import com.huawei.ads.embed.LifecycleOwnerUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.PageLifecycleListener;
import com.huawei.ads.embed.RtsaMessageSender;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.databinding.FragmentNearbyFinishBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.releaseadssdk.R;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class NearByParkFinishFragment extends BaseBindingFragment<FragmentNearbyFinishBinding> {
    private static final String TAG = "NearByParkFinishFragment";

    /**
     * Fraction of the computed zone height used for the first car width in setCarModel: a height
     * of 960 px gives (int)(960 * 0.14) = 134 px, before getCarSize replaces the size.
     */
    private static final float CAR_RADIO = 0.14f;

    /**
     * Only finish or exit states are posted here: exit or stop states pass through as they are,
     * and every other finish state becomes PARK_FINISH.
     */
    private final MainLiveData<UAvpRealState> mNearParkFinishState = new MainLiveData<>();

    private BaseUAvpViewModel mHostViewModel;

    private ParkFinishViewModel mViewModel;

    private ConstraintLayout mImageZone;

    private View mLoadingBar;

    private ImageView mVideoImage;

    private ImageView mCarModel;

    private AppCompatTextView mUpdateTime;

    private AppCompatTextView mRetryImage;

    /**
     * Null whenever no wait is running, because stopTimer cancels the timer and clears the field;
     * startTimer relies on this so that two timers never poll at once.
     */
    private CountDownTimer mImageCountDown;

    /**
     * The static helpers below let the observer lambdas and posted runnables reach the instance
     * handlers through the fragment reference they capture.
     */
    private static void finishPage(NearByParkFinishFragment fragment) {
        fragment.finishAndDestroy();
    }

    public static void dispatchRemoteStatistics(NearByParkFinishFragment fragment,
            Pair<TaskStatisticsDto, Integer> remoteStatInfo) {
        fragment.onRemoteStatisticsUpdate(remoteStatInfo);
    }

    public static void dispatchCloudTaskState(NearByParkFinishFragment fragment, Boolean isCloudTask) {
        fragment.onCloudTaskStateChanged(isCloudTask);
    }

    public static void dispatchRealState(NearByParkFinishFragment fragment, UAvpRealState state) {
        fragment.onRealStateUpdate(state);
    }

    private static void clearQuickExitFlag(NearByParkFinishFragment fragment) {
        fragment.resetHostQuickExitFlag();
    }

    /**
     * Turns the bitmap size into a "w-h" string and splits it back into two floats. It falls back
     * to 1200x2250 when either value is zero, then divides both by 3. Example: a 600x1200 bitmap
     * becomes 200x400; with a zone height of 1000 the first value is 1000 * 0.184 = 184 and the
     * second is 184 * 400 / 200 = 368. Before the zone is laid out its height is 0, so both
     * results are 0.
     */
    private Pair<Float, Float> getCarSize(Bitmap bitmap) {
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        String imgSize = imgWidth + "-" + imgHeight;
        String[] sizeInfo = new String[2];
        if (!ValidationUtils.isEmpty(imgSize)) {
            sizeInfo = imgSize.split("-");
        }

        float width = 0;
        float height = 0;

        if (sizeInfo != null && sizeInfo.length == 2) {
            width = Float.parseFloat(sizeInfo[0]);
            height = Float.parseFloat(sizeInfo[1]);
        }

        // 尺寸无效时使用默认尺寸
        if (width == 0 || height == 0) {
            width = 1200;
            height = 2250;
        }

        width = width / 3;
        height = height / 3;

        int videoFrameSize = mBinding.nearbyImgZone.getHeight();
        float actualCarHeight = videoFrameSize * 0.184f;
        float showImgHeight = actualCarHeight;
        float showImgWidth = (showImgHeight * height) / width;

        LogUtil2.info(TAG, "setCarSize() >>> imgSize：", imgSize, " imgWidth ",
                width, " imgHeight ", height, " actualCarHeight ",
                actualCarHeight, " showImgHeight ", showImgWidth,
                " showImgWidth ", showImgHeight, " videoFrameSize ",
                videoFrameSize, " VehicleType ", UAvpModule.getVehicleType());
        // The caller uses the first value as the view width and the second as the view height.
        return new Pair<>(actualCarHeight, showImgWidth);
    }

    @NonNull
    private BaseUAvpViewModel getHostViewModel() {
        if (mHostViewModel == null) {
            mHostViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        }
        return mHostViewModel;
    }

    @NonNull
    private ParkFinishViewModel getViewModel() {
        if (mViewModel == null) {
            mViewModel = findViewModel(ParkFinishViewModel.class);
        }

        return mViewModel;
    }

    /**
     * Used only when a cloud task is reported. It runs the full back handling first and then the
     * destroy cleanup.
     */
    private void finishAndDestroy() {
        onBackPressed();
        onDestroy();
    }

    private void onCloudTaskStateChanged(Boolean isCloudTask) {
        LogUtil2.info(TAG, "getIsCloudTaskState", isCloudTask);
        // Null and false are both ignored; only true closes the page, and the close is handed to
        // ThreadUtils.runOnMain.
        if (isCloudTask == null || Boolean.FALSE.equals(isCloudTask)) {
            return;
        }

        ThreadUtils.runOnMain(() -> finishPage(this));
    }

    /**
     * Runs 3000 ms after onBackPressed to undo the quick-exit flag set there. It does nothing if
     * the host view model was never fetched.
     */
    private void resetHostQuickExitFlag() {
        if (mHostViewModel != null) {
            mHostViewModel.setIsQuickExitFinish(false);
        }
    }

    private void onRealStateUpdate(UAvpRealState realState) {
        LogUtil2.info(TAG, "onRealStateUpdate realState = ", realState);
        // States that are neither finish nor exit leave the page unchanged.
        if (realState == null || !realState.isFinishOrExit()) {
            return;
        }

        // Exit or stop states keep their own value so that the title and background helpers can
        // tell exit apart from a normal PARK_FINISH.
        if (realState.isExitOrStop()) {
            mNearParkFinishState.postValue(realState);
        } else {
            mNearParkFinishState.postValue(UAvpRealState.PARK_FINISH);
        }
        // Clears the start-task tag to 0 once any finish or exit state is reached.
        mHostViewModel.getUserAction().updateStartTaskTag(0);
    }

    private void onRemoteStatisticsUpdate(Pair<TaskStatisticsDto, Integer> remoteStatInfo) {
        if (remoteStatInfo == null) {
            return;
        }

        // Acts only when the integer part is 2 and the statistics type is 0. The first element is
        // dereferenced without a check, so it must be non-null for any non-null pair.
        if (remoteStatInfo.second != 2
                || remoteStatInfo.first.getStaticType() != 0) {
            return;
        }

        // The flag on ParkFinishViewModel stops repeated statistics updates from sending
        // STATISTIC_ACK more than once.
        if (mViewModel.isSendStatisticAsk()) {
            return;
        }
        mViewModel.setSendStatisticAsk(true);
        // 上报统计事件
        UAvpModule.sendCommand(Command.STATISTIC_ACK);
    }

    /**
     * Height starts as dp2px of the zone height and is replaced by the screen width minus
     * dp2px(40) when that is larger; 14% of it gives the first width. The layout params end up
     * with the getCarSize result, so the final size depends on the zone height and the bitmap
     * shape. onConfigurationChanged calls this again.
     */
    private void setCarModel() {
        WindowManager windowManager = requireActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        final int screenWidth = dm.widthPixels;
        final int maxWidth = mImageZone.getHeight();

        int height = DisplayUtils.dp2px(maxWidth);
        int width = screenWidth - DisplayUtils.dp2px(40.0F);
        if (width > maxWidth) {
            height = width;
        }

        // 根据不同车型获取车辆模型图
        Bitmap bitmap = Skin.get().getCarSurroundRes(AppContextHolder.getApp(), UAvpModule.getVehicleType());
        // 车辆模型图bitmap为空
        if (bitmap == null) {
            LogUtil2.error(TAG, "setCarModel bitmap is null");
            return;
        }
        int carWidth = (int) (height * CAR_RADIO);
        int carHeight = bitmap.getHeight() / bitmap.getWidth() * carWidth;

        // 车辆相对于背景居中
        ConstraintLayout.LayoutParams imageParams = new ConstraintLayout.LayoutParams(carWidth, carHeight);
        // Pinning all four edges to the parent centres the car inside the image zone.
        imageParams.topToTop = ConstraintSet.PARENT_ID;
        imageParams.bottomToBottom = ConstraintSet.PARENT_ID;
        imageParams.startToStart = ConstraintSet.PARENT_ID;
        imageParams.endToEnd = ConstraintSet.PARENT_ID;
        // 获取车辆实际大小
        Pair<Float, Float> carSizePair = getCarSize(bitmap);
        imageParams.width = carSizePair.first.intValue();
        imageParams.height = carSizePair.second.intValue();
        mCarModel.setLayoutParams(imageParams);

        // 设置车辆模型图
        mCarModel.setImageBitmap(bitmap);
        mCarModel.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the static capture time and then clears it, so each capture time is shown once. A
     * value of 0 means no time was recorded, and the previous text stays.
     */
    private void setUpdateTime() {
        long lastCaptureTime = VpdUtils.vpdEndOrErrorTime;
        if (lastCaptureTime != 0L) {
            mUpdateTime.setText(InfoStyleUtil.getTimeStyle(lastCaptureTime));
        }
        VpdUtils.vpdEndOrErrorTime = 0L;
    }

    /**
     * Decodes the file named in VpdUtils and clears the name, so the polling timer stops seeing a
     * pending image and the next retry waits for a new capture. The raw bitmap is shown at once.
     * Glide then reloads it center-cropped with the application context and swaps in a drawable
     * with 16 dp rounded corners when the load completes.
     */
    private void setVideoImage() {
        Bitmap bitmap = BitmapFactory.decodeFile(VpdUtils.vpdEndOrErrorImageName);
        VpdUtils.vpdEndOrErrorImageName = "";
        mVideoImage.setImageBitmap(bitmap);

        final RequestOptions transformations = RequestOptions.bitmapTransform(new CenterCrop());
        Context context = AppContextHolder.getApp().getApplicationContext();
        RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap().load(bitmap)
            .apply(transformations);

        requestBuilder.into(new BitmapImageViewTarget(mVideoImage) {
            @Override
            public void setResource(@NonNull Bitmap resource) {
                super.setResource(resource);

                RoundedBitmapDrawable bitmapReal = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // 设置圆角
                bitmapReal.setCornerRadius(DisplayUtils.dp2px(context, 16.0F));
                mVideoImage.setImageDrawable(bitmapReal);
            }
        });
    }

    /**
     * The retry text shown here is where retryCapturePic starts a new capture wait.
     */
    private void showFailedImage() {
        mLoadingBar.setVisibility(View.GONE);
        mRetryImage.setVisibility(View.VISIBLE);
        mVideoImage.setVisibility(View.INVISIBLE);
        mCarModel.setVisibility(View.INVISIBLE);
        mUpdateTime.setVisibility(View.INVISIBLE);
    }

    /**
     * setVideoImage and setUpdateTime each consume a one-shot static value from VpdUtils, and
     * setCarModel needs the image zone to be measured.
     */
    private void showValidImage() {
        setVideoImage();
        setCarModel();
        setUpdateTime();

        mLoadingBar.setVisibility(View.GONE);
        mRetryImage.setVisibility(View.GONE);
        mVideoImage.setVisibility(View.VISIBLE);
        mCarModel.setVisibility(View.VISIBLE);
        mUpdateTime.setVisibility(View.VISIBLE);
    }

    /**
     * The timer polls every 100 ms for up to 5000 ms. A tick that finds an image name shows it at
     * once. onFinish shows the image if one arrived late, or the failure view if none arrived.
     * Because showValidImage clears the name, a later check finds it empty.
     */
    private void startTimer() {
        // 先停掉
        stopTimer();
        mImageCountDown = new CountDownTimer(5000, 100) {
            @Override
            public void onFinish() {
                stopTimer();
                if (ValidationUtils.isNotEmpty(VpdUtils.vpdEndOrErrorImageName)) {
                    showValidImage();
                } else {
                    showFailedImage();
                }
            }

            @Override
            public void onTick(long l) {
                if (ValidationUtils.isNotEmpty(VpdUtils.vpdEndOrErrorImageName)) {
                    stopTimer();
                    showValidImage();
                }
            }
        };

        mImageCountDown.start();
    }

    private void stopTimer() {
        if (mImageCountDown != null) {
            mImageCountDown.cancel();
            mImageCountDown = null;
        }
    }

    /**
     * Null gives an empty title; exit or stop gives the exit title; any other state gives the
     * finish title.
     */
    public String createMainTitle(UAvpRealState realState) {
        if (realState == null) {
            return "";
        }

        if (realState.isExitOrStop()) {
            return ContextResources.getString(R.string.uavp_nearby_finish_title_exit);
        }

        return ContextResources.getString(R.string.uavp_nearby_finish_title_finish);
    }

    /**
     * Unlike createMainTitle, a null state falls through to the finish subtitle.
     */
    public String createSubTitle(UAvpRealState realState) {
        if (realState != null && realState.isExitOrStop()) {
            return ContextResources.getString(R.string.uavp_nearby_finish_sub_title_exit);
        }

        return ContextResources.getString(R.string.uavp_nearby_finish_sub_title_finish);
    }

    public MainLiveData<UAvpRealState> getNearParkFinishState() {
        return mNearParkFinishState;
    }

    @Override
    public void initDataBinding(List<BaseViewModel> vmList) {
        getHostViewModel();
        getViewModel();
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_nearby_finish;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViewBinding() {
        LogUtil2.info(TAG, "NearByParkFinishFragment initViewBinding");
        mBinding.setV(this);
        BaseUAvpViewModel hostViewModel = getHostViewModel();
        hostViewModel.getUAvpRealState().observe(LifecycleOwnerUtils.compatibleOwner(this),
                uAvpRealState -> dispatchRealState(this, uAvpRealState));
        hostViewModel.setIsNearbyParkClicked(Boolean.FALSE);
        hostViewModel.setShowTopPanel(false);
        hostViewModel.setShowNoTopPanelFragment(true);
        hostViewModel.setIsNearbyShowFinish(true);

        mImageZone = mBinding.nearbyImgZone;
        mLoadingBar = mBinding.nearbyLoading;
        mVideoImage = mBinding.rilPicture;
        mCarModel = mBinding.nearbyCarImage;
        mUpdateTime = mBinding.clFinishTvTime;
        mRetryImage = mBinding.tvLoadFailed;

        hostViewModel.getIsCloudTaskState().observe(LifecycleOwnerUtils.compatibleOwner(this),
                isCloudTask -> dispatchCloudTaskState(this, isCloudTask));
        hostViewModel.getRemoteStatistics().observe(LifecycleOwnerUtils.compatibleOwner(this),
                remoteStatistics -> dispatchRemoteStatistics(this, remoteStatistics));
        // 接入ddi
        mBinding.finishFlDdi.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(), this);
        startTimer();
    }

    /**
     * True only for PARK_FINISH; null gives false.
     */
    public boolean isShowNormalBg(UAvpRealState realState) {
        if (realState == null) {
            return false;
        }

        return realState == UAvpRealState.PARK_FINISH;
    }

    /**
     * True for exit or stop states; null gives false.
     */
    public boolean isShowUnNormalBg(UAvpRealState realState) {
        if (realState == null) {
            return false;
        }
        return realState.isExitOrStop();
    }

    @Override
    public void onBackPressed() {
        LogUtil2.info(TAG, "NearByParkFinishFragment ==> onBackPressed() begin");
        SharedPreferencesUtil.remove("search_keyword");

        // 关闭截图开关
        VpdUtils.isNeedSaveImage = false;
        if (mViewModel != null) {
            mViewModel.resetInit();
            mHostViewModel.updatePicByWsTsMsg(null);
        }

        if (mHostViewModel != null) {
            mHostViewModel.setIsBplTriggerBySelectSlot(Boolean.FALSE);
            // 关闭停车完成页
            mHostViewModel.setIsNearbyShowFinish(false);
            // 通知快速退出
            mHostViewModel.setIsQuickExitFinish(true);
            mHostViewModel.onParkFinishFragmentDestroy();
            mHostViewModel.getViewAction().setShowSearchFavoriteView(true);
        }

        // 延迟重置快速退出标记
        ThreadUtils.runOnMain(() -> clearQuickExitFlag(this), 3000L);

        UAvpModule.onFinishPageRequestUAvpCondition();
        super.onBackPressed();
        onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The car size depends on screen width and zone height, so it is recomputed after rotation
        // or a resize while the car model is shown.
        if (mCarModel.getVisibility() == View.VISIBLE) {
            setCarModel();
        }
    }

    @Override
    public void onDestroy() {
        LogUtil2.info(TAG, "onDestroy: ");
        stopTimer();
        VpdUtils.isNeedSaveImage = false;
        if (mHostViewModel != null) {
            mHostViewModel.setIsNearbyShowFinish(false);
            mHostViewModel.setShowTopPanel(true);
            mHostViewModel.setShowNoTopPanelFragment(false);
            mHostViewModel.getViewAction().setShowSearchFavoriteView(true);
            mHostViewModel.getViewAction().updateSelectElement(null);
        }

        PageLifecycleListener restartVpdCallBack = UAvpModule.listenerManagement().getRestartVpdCallBack();
        if (restartVpdCallBack != null) {
            restartVpdCallBack.onBackFinish();
        } else {
            LogUtil2.error(TAG, "resetState failed");
        }

        LogUtil2.info(TAG, "super.onDestroy: ");
        super.onDestroy();
    }

    /**
     * Turns image saving back on, asks RtsaMessageSender to save a new end-or-exit frame, shows
     * only the loading bar and restarts the five-second wait.
     */
    public void retryCapturePic() {
        VpdUtils.isNeedSaveImage = true;
        RtsaMessageSender.getInstance().saveEndOrExitImage();

        mLoadingBar.setVisibility(View.VISIBLE);
        mRetryImage.setVisibility(View.GONE);
        mVideoImage.setVisibility(View.INVISIBLE);
        mCarModel.setVisibility(View.INVISIBLE);
        mUpdateTime.setVisibility(View.INVISIBLE);
        startTimer();
    }
}
