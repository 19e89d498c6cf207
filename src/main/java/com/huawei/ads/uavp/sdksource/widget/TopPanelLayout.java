/*
 * Inflates a data-bound top panel into this FrameLayout and registers itself as the binding's host
 * variable. That gives the layout access to its LiveData getters, display helpers and click
 * handlers. The owning screen pushes state in through the setters. Search and back taps pass
 * through prohibitClick, which checks the command state and the global in-task flag.
 * setLifecycleOwner must run before LiveData changes can reach the views and before the real state
 * is mirrored. The support-parking and report handlers only navigate once that owner is a
 * Fragment.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.databinding.LayoutTopBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.sdksource.view.AnnualReportViewModel;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.releaseadssdk.R;

/**
 * UAVP页面顶部面板
 *
 */
public class TopPanelLayout extends FrameLayout {

    private static final String TAG = "TopPanelLayout";

    /**
     * Created in init during construction and never reassigned, so the public methods can use it
     * without waiting for setLifecycleOwner.
     */
    private LayoutTopBinding mBinding;

    /**
     * When null, search taps that pass prohibitClick are dropped without a callback.
     */
    private SearchClickListener mSearchClick;

    private SimpleCallback2 mBackClick;

    /**
     * Unlike mBackClick, this callback is not gated by prohibitClick.
     */
    private SimpleCallback2 mOnSvsNaviBackClick;

    /**
     * Its description is what onSearchClick hands to the listener. Setting it to null also resets
     * mIsForceHideBanner.
     */
    private final MutableLiveData<SelectElement> mSelectElement = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mShowSearchFavoriteView = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mIsInVPDTask = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mShowTaskTagView = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mShowSelectDestinationLayout = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mShowSelectDestinationView = new MutableLiveData<>();

    private View.OnClickListener mSupportParkingClick;

    private final MutableLiveData<Boolean> mShowSupportParking = new MutableLiveData<>(false);

    private View.OnClickListener mNewYearReportClick;

    /**
     * Only the value 1 blocks search and back taps; null or any other value leaves the decision to
     * the global in-task flag.
     */
    private final MutableLiveData<Integer> mCommandState = new MutableLiveData<>();

    /**
     * Written with postValue, so a change made on any thread reaches observers later, on the main
     * thread.
     */
    private final MutableLiveData<Boolean> mIsShowChargeDetail = new MutableLiveData<>();

    private final MutableLiveData<MapInfo> mMapInfo = new MutableLiveData<>();

    private final MutableLiveData<AvpChargeStationRes> mChargeStationRes = new MutableLiveData<>();

    /**
     * These MainLiveData fields start with non-null defaults, so isEligibleShowBanner and the
     * bindings see false, DEFAULT or an empty string before any setter runs.
     */
    private final MainLiveData<Boolean> mIsVpdState = new MainLiveData<>(false);

    private final MainLiveData<Boolean> mShowDynamicIcon = new MainLiveData<>(false);

    private final MainLiveData<UavpPageState> mUavpPageState = new MainLiveData<>(UavpPageState.DEFAULT);

    private final MainLiveData<Boolean> mIsOnSvsNavi = new MainLiveData<>(false);

    private final MainLiveData<String> mMyLocation = new MainLiveData<>("");

    private final MainLiveData<Boolean> mIsForceHideBanner = new MainLiveData<>(false);

    private final MainLiveData<String> mCarPoi = new MainLiveData<>("");

    /**
     * Has no initial value and stays empty until observeRealState starts forwarding the view
     * model's real state.
     */
    private final MainLiveData<UAvpRealState> mRealStateMainLiveData = new MainLiveData<>();

    public TopPanelLayout(@NonNull Context context) {
        this(context, null);
    }

    public TopPanelLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs exactly once whichever constructor the
     * inflater or code uses.
     */
    public TopPanelLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        // attachToRoot is true, so the inflated tree becomes a child of this FrameLayout rather
        // than a detached view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_top, this, true);
        mBinding.setVariable(ViewBindingIds.host, this);

        // Looked up after inflation because the animation view lives in the inflated layout; the
        // JSON animation asset starts playing at construction time.
        LottieAnimationView animationView = this.findViewById(R.id.fl_light_icon);
        animationView.setAnimation("support_area.json");
        animationView.playAnimation();

        // Stored privately and exposed through getSupportParkingClick for the layout. Before
        // setLifecycleOwner the owner is null, so the instanceof check fails and a tap does
        // nothing.
        setSupportParkingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LifecycleOwner owner = mBinding.getLifecycleOwner();
                if (owner instanceof Fragment) {
                    MainFragmentPageManager.getInstance().gotoSupportParkingPage(((Fragment) owner), v, false);
                }
            }
        });

        // Same pattern as the support-parking handler: the report page opens only when the
        // binding's owner is a Fragment.
        setNewYearReportClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LifecycleOwner owner = mBinding.getLifecycleOwner();
                if (owner instanceof Fragment) {
                    MainFragmentPageManager.getInstance().showReportPage(((Fragment) owner), v);
                }
            }
        });
    }

    /**
     * Needs the binding's lifecycle owner, which is why only setLifecycleOwner calls it, after
     * setting that owner. Each call registers one more observer on the shared real-state LiveData.
     */
    private void observeRealState() {
        BaseUAvpViewModel baseUAvpViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        baseUAvpViewModel.getUAvpRealState().observe(mBinding.getLifecycleOwner(), mRealStateMainLiveData::updateValue);
    }

    /**
     * Blocks a tap if either condition holds. Command state 1 returns true. Null or 0 returns true
     * only while the global real state is in a task. Null or 0 with no task returns false.
     */
    private boolean prohibitClick() {
        Integer commandState = mCommandState.getValue();
        boolean isInTask = GlobalUAvpRealStateConfig.isRealStateInTask();
        LogUtil2.info(TAG, "prohibitClick() isRealStateInTask = ", isInTask, " commandState = ", commandState);
        // The null check comes first so that unboxing the Integer for the comparison cannot throw.
        return (commandState != null && commandState == 1) || isInTask;
    }

    /**
     * The order matters: the prohibit check logs and returns before the listener check, and the
     * description falls back to an empty string when nothing is selected.
     */
    public void onSearchClick(View view) {
        if (prohibitClick()) {
            LogUtil2.info(TAG, "onSearchClick() START_LOADING");
            return;
        }
        if (mSearchClick == null) {
            return;
        }
        LogUtil2.info(TAG, "UAction --- HomeListSearch");

        SelectElement element = mSelectElement.getValue();
        String desc = element == null ? "" : element.getDesc();
        mSearchClick.onSearchClick(view, desc);
    }

    /**
     * Only a roam-target element produces a tip; null and any other element give an empty string.
     */
    public String vpdSearchDestinationTips(SelectElement element) {
        if (element == null) {
            return "";
        }
        if (element.isRoamTarget()) {
            return ContextResources.getString(R.string.nearest_spot_in_auto_roam);
        }
        return "";
    }

    public String chargeSearchDestinationTips(AvpChargeStationRes selectElement) {
        if (selectElement != null) {
            return selectElement.getStationName();
        }
        return "";
    }

    public boolean isElementSelectPanel(SelectElement element) {
        return element != null && BottomPanelState.SELECTED_ELEMENT_PANEL.equals(element.getPanelState());
    }

    /**
     * Caps the tip width at 120dp, except for a roam target, which gets the much larger 999dp
     * limit so its longer tip has room.
     */
    public int vpdSearchDestinationTipsMaxWidth(SelectElement element) {
        if (element == null) {
            return DisplayUtils.dp2px(120);
        }
        if (element.isRoamTarget()) {
            return DisplayUtils.dp2px(999);
        }
        return DisplayUtils.dp2px(120);
    }

    /**
     * A roam target shows the empty-string resource instead of a name; other elements resolve
     * their name against the given map info, which may be null.
     */
    public String vpdSearchDestinationDesc(SelectElement element, MapInfo mapInfo) {
        if (element == null) {
            return "";
        }
        if (element.isRoamTarget()) {
            return ContextResources.getString(R.string.uavp_empty_string);
        }
        return element.getElementName(mapInfo);
    }

    /**
     * Subject to the same prohibitClick gate as search; a null callback makes the tap a no-op.
     */
    public void onBackClick() {
        if (prohibitClick()) {
            LogUtil2.info(TAG, "onBackClick() START_LOADING");
            return;
        }
        if (mBackClick != null) {
            LogUtil2.info(TAG, "onBackClick()");
            mBackClick.callback();
        }
    }

    private void setNewYearReportClick(View.OnClickListener newYearReportClick) {
        this.mNewYearReportClick = newYearReportClick;
    }

    /**
     * A null listener is ignored, so the one already set on the binding stays in place.
     */
    public void setArBtnClick(OnClickListener l) {
        if (l == null) {
            return;
        }
        mBinding.setArBtnClick(l);
    }

    /**
     * A null value is ignored and leaves the current AR button visibility unchanged.
     */
    public void setArBtnBtnEnabled(Boolean isArEnabled) {
        if (isArEnabled == null) {
            return;
        }
        mBinding.setShowArBtn(isArEnabled);
    }

    private void setSupportParkingClick(View.OnClickListener supportParkingClick) {
        this.mSupportParkingClick = supportParkingClick;
    }

    public LiveData<Boolean> getIsInVpdTask() {
        return mIsInVPDTask;
    }

    @NonNull
    public LiveData<Boolean> getShowTaskTagView() {
        return mShowTaskTagView;
    }

    public LiveData<SelectElement> getSelectElement() {
        return mSelectElement;
    }

    /**
     * All three must hold: the page is SVS_PATH_PLAN_PAGE, the path-calc state supports a banner,
     * and forceHideBanner is exactly FALSE. A null forceHideBanner therefore hides the banner.
     */
    public boolean isEligibleShowBanner(UavpPageState pageState, SvsPathCalcState pathCalcState, Boolean forceHideBanner) {
        return pageState == UavpPageState.SVS_PATH_PLAN_PAGE && SvsPathCalcState.isSupportShowBanner(pathCalcState)
            && Boolean.FALSE.equals(forceHideBanner);
    }

    public LiveData<UAvpRealState> getRealState() {
        return mRealStateMainLiveData;
    }

    public MainLiveData<UavpPageState> getUavpPageState() {
        return mUavpPageState;
    }

    public LiveData<Boolean> getIsOnSvsNavi() {
        return mIsOnSvsNavi;
    }

    public MainLiveData<Boolean> isVpdState() {
        return mIsVpdState;
    }

    public MainLiveData<Boolean> getIsForceHideBanner() {
        return mIsForceHideBanner;
    }

    public View.OnClickListener getNewYearReportClick() {
        return mNewYearReportClick;
    }

    /**
     * Returns the larger bottom edge of the two DDI components, each measured relative to its own
     * parent. Before layout, both report 0.
     */
    public int getDdiBtnBottom() {
        return Math.max(mBinding.selectDestination.componentSelDesDdi.getBottom(),
            mBinding.taskTag.componentTaskTagDdi.getBottom());
    }

    public interface SearchClickListener {

        void onSearchClick(View view, String desc);
    }

    /**
     * A null owner, or a null binding, is ignored. The refresh-token listener is attached only
     * when both DDI components exist. The owner is then given to the outer binding and then to the
     * nested destination binding, and only after that does real-state observation start.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mBinding != null && owner != null) {
            if (mBinding.taskTag.componentTaskTagDdi != null && mBinding.selectDestination.componentSelDesDdi != null) {
                LogUtil2.info(TAG, "prohibitClick add ddi owner ");
                mBinding.taskTag.componentTaskTagDdi.setRefreshTokenListener(
                    DdiRefreshTokenListenerUtils.getRefreshTokenListener(), owner);
                mBinding.selectDestination.componentSelDesDdi.setRefreshTokenListener(
                    DdiRefreshTokenListenerUtils.getRefreshTokenListener(), owner);
            }
            mBinding.setLifecycleOwner(owner);
            // The included destination layout has its own binding and needs its own owner for its
            // LiveData expressions to update.
            mBinding.selectDestination.includeLayoutDestination.setLifecycleOwner(owner);

            observeRealState();
        }
    }

    public void setSearchClick(SearchClickListener searchClick) {
        this.mSearchClick = searchClick;
    }

    public void setBackClick(SimpleCallback2 simpleCallback2) {
        this.mBackClick = simpleCallback2;
    }

    public void setBplHost(BottomPanelLayout bottomPanelLayout) {
        mBinding.setBplHost(bottomPanelLayout);
    }

    /**
     * Clearing the selection also clears any forced banner hiding, so the next selection starts
     * with the banner allowed again.
     */
    public void setSelectElement(SelectElement element) {
        mSelectElement.setValue(element);
        if (element == null) {
            setIsForceHideBanner(false);
        }
    }

    public LiveData<Boolean> getShowSearchFavoriteView() {
        return mShowSearchFavoriteView;
    }

    /**
     * Uses setValue, so like the other setValue setters it must be called on the main thread.
     */
    public void setShowSearchFavoriteView(boolean value) {
        mShowSearchFavoriteView.setValue(value);
    }

    public void setIsInVPDTask(boolean value) {
        mIsInVPDTask.setValue(value);
    }

    public void setShowTaskTagView(Boolean showTaskTag) {
        mShowTaskTagView.setValue(showTaskTag);
    }

    @NonNull
    public LiveData<Boolean> getShowSelectDestinationLayout() {
        return mShowSelectDestinationLayout;
    }

    public void setShowSelectDestinationLayout(Boolean showSelDStLayout) {
        mShowSelectDestinationLayout.setValue(showSelDStLayout);
    }

    @NonNull
    public LiveData<Boolean> getShowSelectDestinationView() {
        return mShowSelectDestinationView;
    }

    public void setShowSelectDestinationView(Boolean showSelDstView) {
        mShowSelectDestinationView.setValue(showSelDstView);
    }

    public void setShowSupportParking(boolean showSupportParking) {
        mShowSupportParking.setValue(showSupportParking);
    }

    public MutableLiveData<Boolean> getShowSupportParking() {
        return mShowSupportParking;
    }

    public View.OnClickListener getSupportParkingClick() {
        return mSupportParkingClick;
    }

    /**
     * Setting 1 blocks search and back taps through prohibitClick until another value is set.
     */
    public void setCommandState(int value) {
        mCommandState.setValue(value);
    }

    public MutableLiveData<Boolean> getIsShowChargeDetail() {
        return mIsShowChargeDetail;
    }

    public void setIsShowChargeDetail(Boolean saasReport) {
        mIsShowChargeDetail.postValue(saasReport);
    }

    @NonNull
    public LiveData<MapInfo> getMapInfo() {
        return mMapInfo;
    }

    public void setMapInfo(MapInfo mapInfo) {
        mMapInfo.setValue(mapInfo);
    }

    @NonNull
    public LiveData<AvpChargeStationRes> getAvpChargeStationRes() {
        return mChargeStationRes;
    }

    public void setAvpChargeStationRes(AvpChargeStationRes chargeStationRes) {
        mChargeStationRes.setValue(chargeStationRes);
    }

    /**
     * Runs regardless of command state or task state, unlike onBackClick.
     */
    public void onSvsNaviBackClick() {
        LogUtil2.info(TAG, "ArNavi TopPanel onSvsNaviBackClick");
        if (mOnSvsNaviBackClick != null) {
            mOnSvsNaviBackClick.callback();
        }
    }

    public void setOnSvsNaviBackClick(SimpleCallback2 onSvsNaviBackClick) {
        this.mOnSvsNaviBackClick = onSvsNaviBackClick;
    }

    public void setIsOnSvsNavi(Boolean isOnSvsNavi) {
        mIsOnSvsNavi.updateValue(isOnSvsNavi);
    }

    public void setIsVpdState(Boolean isVpdState) {
        mIsVpdState.updateValue(isVpdState);
    }

    public void setIsForceHideBanner(boolean value) {
        mIsForceHideBanner.updateValue(value);
    }

    public MainLiveData<String> getCarPoi() {
        return mCarPoi;
    }

    public void setCarPoi(String carPoi) {
        MainLiveData.updateValue(mCarPoi, carPoi);
    }

    /**
     * Falls back to a fresh LiveData holding false when the view model is unavailable. Each such
     * call returns a new instance, so observers of an earlier one never see changes.
     */
    public LiveData<Boolean> getIsShowAnnualReport() {
        AnnualReportViewModel annualReportViewModel = ViewModelFactory.getViewModel(AnnualReportViewModel.class);
        if (annualReportViewModel != null) {
            return annualReportViewModel.getIsReportOpenUrl();
        }
        return new MutableLiveData<>(false);
    }

    public void setShowDynamicIcon(boolean showDynamicIcon) {
        MainLiveData.updateBoolean(mShowDynamicIcon, showDynamicIcon);
    }

    public MutableLiveData<Boolean> getShowDynamicIcon() {
        return mShowDynamicIcon;
    }

    public void setUavpPageState(UavpPageState pageState) {
        MainLiveData.updateValue(mUavpPageState, pageState);
    }

    public void setMyLocation(String locationDesc) {
        MainLiveData.updateValue(mMyLocation, locationDesc);
    }

    public MainLiveData<String> getMyLocation() {
        return mMyLocation;
    }


    /**
     * Takes View visibility constants for the task tag container and the select-destination
     * container, and does nothing if the binding is null.
     */
    public void setShowWhichState(int vpdVisibility, int chargeVisibility) {
        if (mBinding != null) {
            mBinding.taskTag.taskTagContainerId.setVisibility(vpdVisibility);
            mBinding.selectDestination.componentSelectDestinationContainer.setVisibility(chargeVisibility);
        }
    }

}
