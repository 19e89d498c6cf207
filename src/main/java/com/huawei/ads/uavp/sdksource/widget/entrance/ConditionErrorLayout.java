/*
 * Shows a condition-error screen with a swipeable background carousel of parking functions, error
 * text and a DDI component whose visibility depends on the failure reason. Entrance data is set
 * through setEntranceInitData into a LiveData that init observes forever. Each value resets the
 * carousel to the two VPD entries, hides the RDA, RPA and SVS selectors, sets support-parking and
 * DDI visibility, and shows page 0. Horizontal swipes on the background step mCurrentPic through
 * mFunctions, and setVisibility redraws or clears the backgrounds. The host supplies the back, RDA
 * and RPA callbacks and must call setLifecycleOwner for binding and token refresh.
 */
package com.huawei.ads.uavp.sdksource.widget.entrance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.EntranceInitData;
import com.huawei.ads.embed.LogUtil;
import com.huawei.ads.embed.RtcConfig;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ReflectMethodChecker;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.constants.FunctionEnum;
import com.huawei.ads.uavp.sdksource.databinding.ComponentConditionErrorBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AdsPageReportDto;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public class ConditionErrorLayout extends ConstraintLayout {
    private static final String TAG = "ConditionErrorLayout";
    private ComponentConditionErrorBinding mBinding;
    private LifecycleOwner mLifecycleOwner;
    /**
     * setValue on this LiveData must run on the main thread, and each value, null included,
     * reaches handleEntranceInitData.
     */
    private final MutableLiveData<EntranceInitData> mEntranceInitData = new MutableLiveData<>();
    private SimpleCallback2 mBackClick;
    private View.OnClickListener mOnSupportParkingClick;
    /**
     * X position of the last ACTION_DOWN on the background, compared at ACTION_UP to pick the
     * swipe direction.
     */
    private float mTouchX;
    /**
     * Index into mFunctions of the shown background; it must stay below mFunctions.size() because
     * bgViewChange reads it without a bound check.
     */
    private int mCurrentPic;
    /**
     * Ordered carousel entries: init fills five, and showBanner cuts the list down to the two VPD
     * entries.
     */
    private List<FunctionEnum> mFunctions = new ArrayList<>();

    /**
     * List size without the two VPD entries; the VPD add and remove helpers compare against it to
     * decide whether those entries sit at the front.
     */
    private static final int BASE_FUNCTION_COUNT = 3;
    private static final int VPD_FUNCTIONS_COUNT = 2;
    private static final int FIRST_INDEX = 0;

    private static final boolean IS_OTA_CLOSE_SVS = true;

    public ConditionErrorLayout(@NonNull Context context) {
        this(context, null);
    }

    public ConditionErrorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConditionErrorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Used as the ImageSwitcher factory, so every child the switcher creates starts out
     * center-cropped with the given resource.
     */
    public static View createImageView(Context context, int view) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(view);
        return imageView;
    }

    /**
     * A negative index clears both backgrounds by resetting the resource and the drawable; any
     * other index pushes that entry's backgrounds, title, tip and checked dot id. For example,
     * after showBanner index 1 shows VPD_SUMMON.
     */
    private void bgViewChange(int cuttentPoint) {
        if (cuttentPoint < 0) {
            mBinding.homeBg.setImageResource(0);
            mBinding.homeBg.setImageDrawable(null);
            mBinding.homePhoneBg.setImageResource(0);
            mBinding.homePhoneBg.setImageDrawable(null);
        } else {
            mBinding.homeBg.setImageResource(mFunctions.get(cuttentPoint).getHomeBg());
            mBinding.homePhoneBg.setImageResource(mFunctions.get(cuttentPoint).getHomePhoneBg());
            mBinding.tvTittle.setText(mFunctions.get(cuttentPoint).getTitle());
            mBinding.tvDesc.setText(mFunctions.get(cuttentPoint).getTip());
            mBinding.rgPoint.setCheckedId(mFunctions.get(cuttentPoint).getId());
        }
    }

    private void setVpdViewsVisibility(int visibility) {
        mBinding.selectVpdPark.setVisibility(visibility);
        mBinding.selectVpdSummon.setVisibility(visibility);
        mBinding.flSupportParking.setVisibility(visibility);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context) {
        // Inflates and attaches to this layout; the host variable exposes this view to the
        // layout's binding expressions.
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.component_condition_error,
                this,
                true
        );
        mBinding.setVariable(ViewBindingIds.host, this);

        // 设置背景界面
        mFunctions.add(FunctionEnum.VPD_PARK);
        mFunctions.add(FunctionEnum.VPD_SUMMON);
        mFunctions.add(FunctionEnum.SVS);
        mFunctions.add(FunctionEnum.RPA);
        mFunctions.add(FunctionEnum.RDA);
        // Both switchers' first children get entry 0's resources until bgViewChange switches them.
        setBackBg(mBinding.homeBg, context, mFunctions.get(0).getHomeBg());
        setBackBg(mBinding.homePhoneBg, context, mFunctions.get(0).getHomePhoneBg());
        // These fades play whenever setImageResource switches a background.
        mBinding.homeBg.setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        mBinding.homeBg.setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
        mBinding.homePhoneBg.setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        mBinding.homePhoneBg.setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
        mBinding.homeBg.setOnTouchListener(this::handleBackgroundTouch);

        observeEntranceInitData();
        // Navigation only happens when the binding's lifecycle owner is a Fragment, which depends
        // on setLifecycleOwner; any other owner ignores the click.
        setOnSupportParkingClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LifecycleOwner tzOwner = mBinding.getLifecycleOwner();
                if (tzOwner instanceof Fragment) {
                    MainFragmentPageManager.getInstance().gotoSupportParkingPage((Fragment) tzOwner, v, false);
                }
            }
        });
    }

    /**
     * A finger that ends right of where it went down steps back one entry, and one that ends left
     * steps forward, clamped to 0..size-1. For example, with two entries at index 0, a move from
     * x=300 to x=100 gives index 1, while equal x changes nothing. It returns true so the DOWN is
     * consumed and the UP is delivered.
     */
    private boolean handleBackgroundTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                if (x > mTouchX && mCurrentPic > 0) {
                    bgViewChange(--mCurrentPic);
                } else if (x < mTouchX && mCurrentPic < mFunctions.size() - 1) {
                    bgViewChange(++mCurrentPic);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Null data counts as not "NO_APP_AUTH_LOCATION" and leaves DDI visible. showBanner must run
     * first because it resets the list and index that bgViewChange(0) reads.
     */
    private void handleEntranceInitData(EntranceInitData entranceInitData) {
        LogUtil.i(TAG, "entranceInitData:", entranceInitData);
        showBanner(UAvpModule.retryManagement().isVpdAvailable(),
                entranceInitData != null && "NO_APP_AUTH_LOCATION".equals(entranceInitData.getEntranceAccessType()));
        handleDdiVisibility(entranceInitData);
        // 背景界面
        bgViewChange(0);
    }

    /**
     * DDI is hidden only for expired-token, unknown and network failures; null data, a null reason
     * or any other reason shows it.
     */
    private void handleDdiVisibility(EntranceInitData entranceInitData) {
        if (entranceInitData == null) {
            LogUtil.i(TAG, "handleDdiVisibility is null.", entranceInitData);
            mBinding.componentConditionErrorDdi.setVisibility(VISIBLE);
            return;
        }
        AdsPageReportDto.FailureReasonEnum failureReasonEnum = entranceInitData.getFailureReasonEnum();
        LogUtil.i(TAG, "handleDdiVisibility ", failureReasonEnum);
        // 以下错误码隐藏ddi控件
        if (AdsPageReportDto.FailureReasonEnum.TOKEN_EXPIRED.equals(failureReasonEnum)
                || AdsPageReportDto.FailureReasonEnum.UNKNOWN_ERROR.equals(failureReasonEnum)
                || AdsPageReportDto.FailureReasonEnum.NETWORK_ERROR.equals(failureReasonEnum)) {
            mBinding.componentConditionErrorDdi.setVisibility(GONE);
            LogUtil.w(TAG, "handleDdiVisibility hide ddiView.");
        } else {
            mBinding.componentConditionErrorDdi.setVisibility(VISIBLE);
        }
    }

    private void handleVpdAvailable() {
        // The two entries are inserted only when exactly three remain, so repeated calls do not
        // duplicate them.
        if (mFunctions.size() == BASE_FUNCTION_COUNT) {
            mFunctions.add(0, FunctionEnum.VPD_PARK);
            mFunctions.add(1, FunctionEnum.VPD_SUMMON);
        }
        setVpdViewsVisibility(VISIBLE);
    }

    private void handleVpdUnavailable() {
        // Removes the first two entries, assumed to be the VPD ones, only when more than three are
        // present.
        if (mFunctions.size() > BASE_FUNCTION_COUNT) {
            mFunctions.subList(0, VPD_FUNCTIONS_COUNT).clear();
        }
        setVpdViewsVisibility(GONE);
        mBinding.flSupportParking.setVisibility(GONE);
    }

    private void observeEntranceInitData() {
        // Registered without an owner, so it fires for values set even before setLifecycleOwner.
        mEntranceInitData.observeForever(this::handleEntranceInitData);
    }

    private void setBackBg(ImageSwitcher imageSwitcher, Context context, int bgResId) {
        imageSwitcher.setFactory(() -> createImageView(context, bgResId));
    }

    private void setOnSupportParkingClick(View.OnClickListener onClickListener) {
        mOnSupportParkingClick = onClickListener;
    }

    public LiveData<EntranceInitData> getEntranceInitData() {
        return mEntranceInitData;
    }

    public View.OnClickListener getOnSupportParkingClick() {
        return mOnSupportParkingClick;
    }

    public String getShowErrorText(EntranceInitData entranceInitData) {
        // When the global location-auth flag is off, the fixed notice overrides the data;
        // otherwise the text is the title, or an empty string for null data.
        if (!RtcConfig.isAuthLoc) {
            return ContextResources.getString(R.string.not_auth_loc_account_notify);
        }
        return entranceInitData != null ? entranceInitData.getInitResultTitle() : "";
    }

    public boolean hasBluetoothAndRpaCheck() {
        // True only if the current ads provider exposes both the Bluetooth-continuous and the
        // RPA-check methods.
        return ReflectMethodChecker.hasSendBluetoothContinuousMethod(
                AdsStartManagerInner.getInstance().getAdsProvider())
                && ReflectMethodChecker
                .hasStartRpaCheckMethod(AdsStartManagerInner.getInstance().getAdsProvider());
    }

    public void onBackClick() {
        // Without a registered callback, a back click is only logged.
        LogUtil.i(TAG, "onBackClick() mBackClick is null =", mBackClick == null);
        if (mBackClick != null) {
            mBackClick.callback();
        }
    }

    public void setBackClick(SimpleCallback2 backClick) {
        mBackClick = backClick;
    }

    public void setEntranceInitData(EntranceInitData entranceInitData) {
        // entranceInitData的空指针风险，在mEntranceInitData的回调方法处理
        mEntranceInitData.setValue(entranceInitData);
    }

    /**
     * Stores the owner even before the binding exists; the token refresh listener is registered
     * only for a non-null owner.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        ViewDataBinding binding = mBinding;
        if (binding == null) {
            return;
        }
        binding.setLifecycleOwner(mLifecycleOwner);
        if (mLifecycleOwner != null) {
            mBinding.componentConditionErrorDdi.setRefreshTokenListener(
                    DdiRefreshTokenListenerUtils.getRefreshTokenListener(),
                    mLifecycleOwner);
        }
    }

    public void setStartRDACB(SimpleCallback2 callback) {
        mBinding.setStartRDACB(callback);
    }

    public void setStartRPACB(SimpleCallback2 callback) {
        mBinding.setStartRPACB(callback);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Becoming visible restores the current entry; any other state clears both backgrounds
        // through index -1.
        if (visibility == VISIBLE) {
            bgViewChange(mCurrentPic);
        } else {
            bgViewChange(-1);
        }
    }

    private void showBanner(boolean available, boolean noAuthLocation) {
        LogUtil.i(TAG, "showAllBanner vpdAvailable: " + available);
        // The list always ends as the two VPD entries whatever available is, and mCurrentPic goes
        // back to 0 so an index from a longer list cannot overrun it.
        mFunctions.clear();
        mFunctions.add(0, FunctionEnum.VPD_PARK);
        mFunctions.add(1, FunctionEnum.VPD_SUMMON);
        mCurrentPic = 0;
        mBinding.selectRda.setVisibility(GONE);
        mBinding.selectRpa.setVisibility(GONE);
        mBinding.selectSvs.setVisibility(GONE);
        // Visible only when VPD is available and the location is authorized; for example,
        // available=true and noAuthLocation=false gives VISIBLE.
        mBinding.flSupportParking.setVisibility((!available || (noAuthLocation)) ? GONE : VISIBLE);
    }

    /** The handleEntranceInitData observer body for app.core.ObserverAdapter. */
    public static void onEntranceInitDataChanged(ConditionErrorLayout target, EntranceInitData value) {
        // Lets outside code deliver a value exactly as the LiveData observer does.
        target.handleEntranceInitData(value);
    }
}
