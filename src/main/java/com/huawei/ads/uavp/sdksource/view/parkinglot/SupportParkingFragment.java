/*
 * Drives a map screen with a bottom sheet that has two tabs: a paged list of parking areas for the
 * chosen city, and a "light" tab with parking statistics and rankings. A city reaches the host
 * view model from a service list, a cached list or a parking result, and selectCity reacts to it,
 * requesting pages of 100 areas. Each page comes back as a ParkingAreaDataTopic, and
 * handleParkingAreaInfos appends it. Picking an area on the map stores it in the view model,
 * fetches its SD map data and fills the floor picker. The paging flags mPageNum,
 * mIsLoadingNextPage, mIsLastPage and mIsTableOnError are shared by the scroll listener, the
 * result handlers and the retry actions. initViewBinding and initOperateListeners register the
 * listeners and subscriptions that onDestroy removes, and initViewBinding reads mHostViewModel,
 * which only initDataBinding assigns.
 */
package com.huawei.ads.uavp.sdksource.view.parkinglot;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;
import com.huawei.ads.embed.ParkingCityInfo;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.CityItem;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ScreenUtil;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.FloorInfo;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.LogSingleObserver;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.listener.LightParkDataRequest;
import com.huawei.ads.location.listener.SearchingMapSelectedListener;
import com.huawei.ads.location.loc.LocationController;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.loc.locationTopic.HttpTransactionMsg;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.loc.locationTopic.ParkingAreaDataTopic;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentSupportParkingBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.ads.uavp.sdksource.view.Skin;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingLightResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCityItemDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCityListDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.releaseadssdk.R;

import app.core.ContactSortComparator;
import app.core.FragmentObserver;
import app.core.RcDataObservable;
import app.core.LiveDataObserverDispatcher;
import app.core.CommonUtils3;
import app.core.ParkingFragmentCallback;
import app.core.DisposableGroup;
import app.core.StringConcat;
import app.core.ParkListItemClickListener;
import app.core.SwitchClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Builds on the binding base typed to FragmentSupportParkingBinding; every view, show-flag and
 * bound variable used below is reached through mBinding.
 */
public class SupportParkingFragment extends BaseBindingFragment<FragmentSupportParkingBinding> {
    /**
     * Used as the log tag and also as the "searchFrom" value passed to the city search page.
     */
    private static final String TAG = "SupportParkingFragment";

    // Posted by ListScrollTask when the next page starts loading: shows the loading footer.
    public static void scrollParkingList(RecyclerView recyclerView) {
        ((ParkingCollectionWidget) recyclerView).addLoadItem();
    }

    // 供 ParkingFragmentCallback 调用的静态桥接方法
    public static void onParkingAreaDataTopic(SupportParkingFragment fragment, ParkingAreaDataTopic topic)
            throws Throwable {
        fragment.handleParkingAreaDataTopic(topic);
    }

    /**
     * Posts an SD map response into mSelectedAvpSDData; that LiveData is observed with kind 1,
     * which onObserved maps to showSdFloors.
     */
    public static void postSdMapData(SupportParkingFragment fragment, AvpSDData sdData) throws Throwable {
        fragment.requestMapRCDataSuccess(sdData);
    }

    /**
     * Hands an SD map response straight to the map overlay, skipping the LiveData path that
     * postSdMapData uses.
     */
    public static void forwardSdMapData(SupportParkingFragment fragment, AvpSDData sdData) throws Throwable {
        fragment.applySdMapResponse(sdData);
    }

    /**
     * A new map centre also moves paging back to page 1, because the next request is built around
     * mSDCenter.
     */
    public static void onMapCenterChanged(SupportParkingFragment fragment, AvpLatLng center) {
        fragment.setMapCenter(center);
    }

    public static void onFloorSelected(SupportParkingFragment fragment, FloorInfo floorInfo) {
        fragment.applyFloorSelection(floorInfo);
    }

    /**
     * Appended to either the current city name or COUNTRY to form the hot-parking title in
     * handleParkingLightsSuccessInfo.
     */
    private static final String HOT_PARKING = "热门停车场";
    private static final String COUNTRY = "全国";

    /**
     * Marker type for the list item appended after the last page; it carries no parking data.
     */
    private static final int TYPE_BOTTOM = -1002;

    /**
     * Set up in initBottomSheet; its peek and max heights come from the screen height plus the
     * status bar.
     */
    private BottomSheetBehavior<LinearLayout> mBottomSheetBeh;
    /**
     * City code for the light tab only, kept apart from mCityCode; an empty value makes light
     * requests fall back to the default code.
     */
    private String mCurrentCityCode;
    /**
     * Starts true; onSlide switches it off once the visible part of the sheet reaches 70% of the
     * screen.
     */
    private final MutableLiveData<Boolean> mShowToVehicleBtn = new MutableLiveData<>(true);
    /**
     * Written with postValue so it can be filled from a non-main thread; its observer builds the
     * floor list.
     */
    private final MutableLiveData<AvpSDData> mSelectedAvpSDData = new MutableLiveData<>();
    /**
     * Blocks duplicate page requests. Set before each request and cleared on a successful page, or
     * 2s after a failure.
     */
    boolean mIsLoadingNextPage;
    /**
     * Set only when selectCity requests a city's areas itself. The first non-empty page then moves
     * the camera once and clears it.
     */
    private boolean mNeedChangeCameraToCenter;
    /**
     * 下一页将要请求的页码
     */
    int mPageNum = 1;
    /**
     * 当前选择城市
     */
    private String mCityCode = "A72";
    private String mCityName;
    /**
     * Index that comes with the city list and is passed to the city picker; -1 when no service
     * list was used.
     */
    private int mIndex = -1;
    /**
     * 是否设置城市时已经请求了停车位数据
     */
    private boolean mIsSetCityWithoutRequestParkingArea = false;

    /**
     * Each status maps to at most one of the four show-flags set in updateShowStatus.
     */
    public enum ShowStatus {LOADING, NO_PARKING, ERROR, NORMAL}

    /**
     * hideLoadingViewsBody only acts while this is still LOADING, so a later status cancels the
     * delayed hide.
     */
    private ShowStatus mCurrentShowStatus = ShowStatus.LOADING;

    /**
     * Kept as a field so onDestroy can remove the same instance from LocationController.
     */
    private final TableSearchingMapSelectedListener mTableSupportMapSelectedListener =
            new TableSearchingMapSelectedListener();
    /**
     * Last converted ranking list, replayed by LightParkRequestImpl without a new request; null
     * until the first light result arrives.
     */
    private List<UAvpParkingAreaInfo> mLightParkInfo;
    /**
     * The same instance is added in initViewBinding and removed in onDestroy.
     */
    private final ParkingLightResultListener mParkingLightResultListener = new ParkingLightResultListener();
    /**
     * Installed on LocationController in initViewBinding and replaced by null in onDestroy.
     */
    private final LightParkDataRequest mLightParkDataRequest = new LightParkRequestImpl();

    /**
     * Assigned only in initDataBinding; almost every handler here reads it without a null check.
     */
    private BaseUAvpViewModel mHostViewModel;
    private String mCurrentCityName;
    /**
     * True when the light-tab city lookup gave a non-empty name; chooses between the city name and
     * COUNTRY in the title.
     */
    private boolean mCurrentCityExist;
    /**
     * 底部卡片最近一次的滑动偏移量
     */
    public float mBottomSheetLastSlideOffset;
    /**
     * Remembered so that setStatisticsDataEmpty can still show the last known time after a later
     * failure.
     */
    private String mCurrentLastTime;

    /**
     * 地图相机移动结束后的中心点
     */
    AvpLatLng mSDCenter;

    // 是否已经到底最后一页
    boolean mIsLastPage;
    /**
     * Switches the scroll listener from paging mode to retry mode. Set on a failed page and
     * cleared by the next successful page.
     */
    boolean mIsTableOnError;
    /**
     * Disposed in onDestroy.
     */
    private final DisposableGroup mCompositeDisposable = new DisposableGroup();

    // Register and Clear rxjava task list
    private final RxTaskRegistry rxTaskRegistry = new RxTaskRegistry();

    /**
     * The Bundle overload below does all the setup; this one is left empty.
     */
    @Override
    public void initViewBinding() {
    }

    @Override
    public void initViewBinding(Bundle savedInstanceState) {
        // Without a context the binding cannot be used, so the activity is finished and nothing is
        // set up or registered.
        if (getContext() == null) {
            LogUtil2.e(TAG, "initViewBinding getContext is null.");
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }

        mBinding.setView(this);
        mBinding.setVm(mHostViewModel);

        // Starts nested scrolling in step with the current tab; a null tab value counts as the
        // parking-list tab.
        setNestedScrollingEnabled(Boolean.TRUE.equals(mHostViewModel.getViewAction().getLightedTabSelect().getValue()));

        // The topic subscription is stored under a fixed tag in rxTaskRegistry, and onDestroy
        // disposes it through onDestroyAllTask.
        rxTaskRegistry.addAndRemoveOld(RxGlobalTag.Location.SDSUPPORTFRAGMENT_PARKINGAREA,
                LocationCacheFromWebManager.getInstance().subscribe(ParkingAreaDataTopic.class, false)
                        .subscribeWith(new ParkingFragmentCallback(this, 2),
                                CommonUtils3.userIdKey));
        UAvpModule.addParkingLightsListener(mParkingLightResultListener);

        initOperateListeners();
        initBottomSheet();

        // Gives the map layer a way to ask whether the light tab is active and to ask for light
        // parking data; reset to null in onDestroy.
        LocationController.getInstance().setLightParkDataRequestImpl(mLightParkDataRequest);
        // Light-tab data is requested at startup, whichever tab is shown.
        requestParingLightsInfo();

        // The map gets the saved state here and is then driven by onResumeMap, onPauseMap and
        // onDestroyMap in the matching lifecycle methods.
        mBinding.parkSdMapview.onCreateMap(getContext(), savedInstanceState, Skin.get().getCarSurroundRes(
                AppContextHolder.getApp(), UAvpModule.getVehicleType()));
        mBinding.flSupportParkingDdi.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(),
                this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBottomSheet() {
        mBottomSheetBeh = BottomSheetBehavior.from(mBinding.bottomCl);
        // 设置初始状态
        mBottomSheetBeh.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Peek is 40% of the screen height plus the status bar. For example, 2000 + 100 gives 840
        // px, and the 0.85 max below gives 1785 px.
        mBottomSheetBeh.setPeekHeight((int) ((ScreenUtil.getHeight(getActivity()) + ScreenUtil.getStatusBarHeight())
                * 0.4));
        // 设置底部卡片最大高度，
        mBottomSheetBeh.setMaxHeight((int) ((ScreenUtil.getHeight(getActivity()) + ScreenUtil.getStatusBarHeight())
                * 0.85));
        mBottomSheetBeh.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float bottomSheetSlideOffset) {
                mBottomSheetLastSlideOffset = bottomSheetSlideOffset;
                // Visible height is the sheet height times the slide offset. With a 1785 px sheet
                // at offset 0.9 that is about 1606 px, which reaches the 70% target of 1470 px, so
                // the back-to-vehicle button is hidden.
                float showHeight = bottomSheet.getHeight() * bottomSheetSlideOffset;
                int target = (int) ((ScreenUtil.getHeight(getActivity()) + ScreenUtil.getStatusBarHeight()) * 0.7);
                setShowToVehicleBtn(showHeight < target);
            }
        });

        // Snaps the sheet when the finger lifts: expanded above half-open, collapsed otherwise.
        // Only ACTION_UP is consumed, so drags still reach the sheet behaviour.
        mBinding.bottomCl.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mBottomSheetLastSlideOffset > 0.5f) {
                    mBottomSheetBeh.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    mBottomSheetBeh.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                return true;
            }
            return false;
        });
        // Floor clicks from the float view go to the shared callback object, built here with kind
        // 1.
        mBinding.fvFloorFloatView.setOnFloorClickListener(
                new ParkingFragmentCallback(this, 1));
    }

    private void initOperateListeners() {
        // Opens the city picker with the current city name (null before any city is chosen) and
        // its index.
        mBinding.clSelectedCity.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("cityName", mCityName);
            bundle.putInt("index", mIndex);
            MainFragmentPageManager.getInstance().gotoSupportCityPage(getParentFragmentManager(), bundle);
        });
        // Removed again in onDestroy using the same field instance.
        LocationController.getInstance().addSupportMapSelectedListener(mTableSupportMapSelectedListener);
        mBinding.parkSdMapview.setOnMapCameraChangeFinish(new ParkingFragmentCallback(this, 0));
        // The floor picker and the ruler are shown only while the AVP map is visible; the ruler
        // values are refreshed on every change, visible or not.
        mBinding.parkSdMapview.setOnAvpMapVisibleChange(sdData -> {
            mBinding.fvFloorFloatView.setVisibility(sdData.getAvpMapVisible() ? View.VISIBLE : View.GONE);
            mBinding.rulerMap.getRoot().setVisibility(sdData.getAvpMapVisible() ? View.VISIBLE : View.GONE);
            mBinding.rulerMap.rulerView.setRulerMeter(sdData.getRulerDistance());
            mBinding.rulerMap.rulerView.setRulerWidth(sdData.getRulerWidth());
        });

        // Works in one of two modes, chosen by mIsTableOnError: retry after a failure, or load the
        // next page when the end of the list is reached.
        mBinding.rvParkingCollection.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private LinearLayoutManager lm;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Retry mode only: state changes are ignored while the list is healthy.
                if (!mIsTableOnError) {
                    return;
                }
                // Any drag or fling after a failure asks for the same page again.
                // mIsLoadingNextPage then blocks repeats until success or the 2s clear in
                // handleParkingAreaDataTopic.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // 网络错误时滚动触发重新请求
                    if (!mIsLoadingNextPage) {
                        mIsLoadingNextPage = true;
                        UAvpModule.requestParkingAreas("", "", mPageNum, 100, mSDCenter);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging is paused while the list is in error; scroll-state changes handle retries
                // then.
                if (mIsTableOnError) {
                    return;
                }
                // The layout manager is cached on first use; without one nothing can be measured,
                // so the event is dropped.
                if (lm == null) {
                    lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (lm == null) {
                        return;
                    }
                }
                int lastVisible = lm.findLastVisibleItemPosition();
                int totalCount = lm.getItemCount();
                // Paging starts only when the very last adapter item is visible. For example, with
                // 100 items, last-visible position 99 passes and 98 returns.
                if (lastVisible != totalCount - 1) {
                    // 没有滚到最后
                    return;
                }
                if (mIsLastPage) {
                    // 没有下一页了
                    return;
                }
                if (!mIsLoadingNextPage) {
                    // The loading footer is posted rather than added at once, so the adapter
                    // changes after this scroll callback returns; an empty list gets no footer.
                    if (totalCount > 0) {
                        recyclerView.post(new ListScrollTask(recyclerView, 2));
                    }
                    mIsLoadingNextPage = true;
                    // The page size of 100 must match the "fewer than 100 means last page" test in
                    // handleParkingAreaInfos.
                    UAvpModule.requestParkingAreas("", "", mPageNum, 100, mSDCenter);
                }
            }
        });

        mBinding.rvParkingCollection.setOnParkListItemClick(new ParkListItemClickListener(1));

        // Tab changes reach onObserved with kind 2, whose default branch calls switchLightTab.
        mHostViewModel.getViewAction().getLightedTabSelect().observe(getViewLifecycleOwner(),
                new FragmentObserver(this, 2));
    }

    /**
     * Static entry for callers without a fragment reference. onBackPressed and
     * onShowParkingCollections dispatch null through the same controller to clear the selection.
     */
    public static void notifySupportMapSelected(UAvpParkingAreaInfo areaInfo) {
        LocationController.getInstance().dispatchSupportMapSelectedEvent(areaInfo);
    }

    /**
     * 轻停车位标签切换时通知地图图层
     *
     * @param select 是否选中轻停车位标签
     */
    private void switchLightTab(Boolean select) {
        // A null tab value is treated as not selected.
        boolean isLightParkTab = select != null && select;
        // The overlay can be null, for example before the map is ready, so every overlay call in
        // this class is guarded and silently skipped then.
        if (mBinding.parkSdMapview.getmAvpMapOverlay() != null) {
            mBinding.parkSdMapview.getmAvpMapOverlay().onLightParkTabSwitch(isLightParkTab);
        }
    }

    /**
     * Run 2s after a failed page so that scroll-triggered retries can fire again.
     */
    public void clearLoadingNextPage() {
        mIsLoadingNextPage = false;
    }

    /**
     * Checks run in order: loading, then failure, then data. A topic without a transaction message
     * goes straight to the data check.
     */
    private void handleParkingAreaDataTopic(ParkingAreaDataTopic value) throws Throwable {
        List<UAvpParkingAreaInfo> parkingAreaInfos = value.getParkingAreaInfos();
        HttpTransactionMsg transactionMsg = value.getHttpTransactionMsg();
        if (transactionMsg != null && transactionMsg.isLoading()) {
            updateShowStatus(ShowStatus.LOADING);
            return;
        }
        if (transactionMsg != null && transactionMsg.isFailure()) {
            updateShowStatus(ShowStatus.ERROR);
            mIsTableOnError = true;
            // The loading footer is swapped for a retry item, which handleParkingAreaInfos removes
            // on the next success.
            mBinding.rvParkingCollection.removeLoadItem();
            mBinding.rvParkingCollection.addRetryItem();
            // The loading guard stays set for 2s, so retries triggered by scrolling are at least
            // that far apart.
            new Handler(Looper.getMainLooper()).postDelayed(this::clearLoadingNextPage, 2000);
            ToastUtil.showUiToast(ContextResources.getString(R.string.network_error_try_again));
            return;
        }
        // NORMAL is set first; handleParkingAreaInfos may then replace it with NO_PARKING when
        // page 1 is empty.
        if (parkingAreaInfos != null) {
            updateShowStatus(ShowStatus.NORMAL);
            handleParkingAreaInfos(parkingAreaInfos);
        }
    }

    /**
     * postValue lets this run off the main thread; the observer then runs on the main thread.
     */
    private void requestMapRCDataSuccess(AvpSDData it) throws Throwable {
        AdsLocLogManager.getLog().i(TAG, "SupportParkingFragment get response SD map data");
        mSelectedAvpSDData.postValue(it);
    }

    /**
     * Appends one page of results. A page of fewer than 100 items ends paging, and a full page
     * advances mPageNum.
     */
    private void handleParkingAreaInfos(@NonNull List<UAvpParkingAreaInfo> parkingAreaInfoList) {
        // An empty page clears mCityCode, so later equality checks against the located city's code
        // fail.
        if (parkingAreaInfoList.isEmpty()) {
            mCityCode = "";
        } else {
            // 移动摄像头到中心
            if (mNeedChangeCameraToCenter && mBinding.parkSdMapview.getmAvpMapOverlay() != null) {
                mBinding.parkSdMapview.getmAvpMapOverlay()
                        .moveCamera(new AvpLatLng(parkingAreaInfoList.get(0).getPosition().getLatitude(),
                                parkingAreaInfoList.get(0).getPosition().getLongitude()));
                mNeedChangeCameraToCenter = false;
            }

            // 城市有变化时，设置城市并进行处理
            if (!Objects.equals(mCityCode, parkingAreaInfoList.get(0).getCityCode())) {
                mIsSetCityWithoutRequestParkingArea = true;
                mHostViewModel.setSelectedParkingCityItem(new CityItem(
                        parkingAreaInfoList.get(0).getCityCode(),
                        parkingAreaInfoList.get(0).getCityName(),
                        parkingAreaInfoList.get(0).getCityName()));
            }
        }

        // Page 1 replaces the list; later pages append to it.
        if (mPageNum == 1) {
            // 如果是第一页，先清空列表
            mBinding.rvParkingCollection.clearAllData();
            if (ValidationUtils.isEmpty(parkingAreaInfoList)) {
                mBinding.tvSelectedCity.setText(R.string.default_selected_city);
                updateShowStatus(ShowStatus.NO_PARKING);
            }
        }

        // Any success clears the footers and both the loading and error flags, which brings the
        // scroll listener back to paging mode.
        mBinding.rvParkingCollection.removeLoadItem();
        mBinding.rvParkingCollection.removeRetryItem();
        mIsLoadingNextPage = false;
        mIsTableOnError = false;
        // For example, 37 items mark the last page and leave mPageNum as it is, while exactly 100
        // items advance it. A later empty page then adds only the bottom marker.
        if (parkingAreaInfoList.size() < 100) {
            mIsLastPage = true;
        } else {
            mIsLastPage = false;
        }
        if (mIsLastPage) {
            // The bottom marker is added to the received list itself before that list is handed to
            // the adapter.
            parkingAreaInfoList.add(new UAvpParkingAreaInfo(TYPE_BOTTOM));
            // The second argument is true only when the listed city is the located city.
            mBinding.rvParkingCollection.addData(parkingAreaInfoList,
                    Objects.equals(mHostViewModel.getLocationCityItem().getCityCode(), mCityCode));
        } else {
            mBinding.rvParkingCollection.addData(parkingAreaInfoList,
                    Objects.equals(mHostViewModel.getLocationCityItem().getCityCode(), mCityCode));
            updateShowStatus(ShowStatus.NORMAL);
            mPageNum++;
        }
    }

    private void applySdMapResponse(AvpSDData sdData) throws Throwable {
        if (mBinding.parkSdMapview.getmAvpMapOverlay() != null) {
            mBinding.parkSdMapview.getmAvpMapOverlay().onAvpSDDataResponse(sdData);
        }
    }

    /**
     * Prefers the vehicle location and falls back to GPS. A point counts as missing when the
     * absolute value of either coordinate is 1e-6 or less; null is returned when neither source is
     * usable.
     */
    private AvpLatLng getValidLocation() {
        AvpLatLng mAuthorizedLocation = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        double[] location = GpsManager.getInstance().getLocation();
        boolean vehicleLocIsInvalid = !(mAuthorizedLocation != null
                && Math.abs(mAuthorizedLocation.latitude) > 1.0E-6f
                && Math.abs(mAuthorizedLocation.longitude) > 1.0E-6f);
        if (vehicleLocIsInvalid) {
            if (location != null && Math.abs(location[0]) > 1.0E-6f && Math.abs(location[1]) > 1.0E-6f) {
                // The GPS array is read as longitude at index 0 and latitude at index 1, because
                // AvpLatLng takes latitude first, as in handleParkingAreaInfos.
                mAuthorizedLocation = new AvpLatLng(location[1], location[0]);
            } else {
                mAuthorizedLocation = null;
            }
        }
        return mAuthorizedLocation;
    }

    /**
     * Scheduled 2s after a LOADING status on a list that already has data. It does nothing if
     * another status has been set since.
     */
    public void hideLoadingViewsBody() {
        if (mCurrentShowStatus == ShowStatus.LOADING) {
            mBinding.setShowEmptyView(false);
            mBinding.setShowErrorView(false);
            mBinding.setShowLoadingView(false);
            mBinding.setShowRetryBanner(false);
        }
    }

    /**
     * Runs from a network callback, so it returns if the fragment is no longer attached.
     */
    private void handleParkingCityItems(ParkingCityInfo parkingCityInfo) {
        if (!isAdded()) {
            return;
        }
        CityItem selectedCityItem;
        // 第一个城市作为定位城市
        if (parkingCityInfo != null && !ValidationUtils.isEmpty(parkingCityInfo.getParkingCityItemList())) {
            mIndex = parkingCityInfo.getIndex();
            List<CityItem> parkingCityVoList = parkingCityInfo.getParkingCityItemList();
            // The first city in the service order becomes the located city before sorting; sorting
            // first would pick a different city.
            selectedCityItem = parkingCityVoList.get(0);
            mHostViewModel.setLocationCityItem(selectedCityItem);
            // 按首字母排序
            Collections.sort(parkingCityVoList, new ContactSortComparator(11));
            mHostViewModel.setParkingCity(parkingCityInfo);
        } else {
            mIndex = -1;
            // With no usable list, the index becomes -1 and the default code is paired with the
            // localised shanghai name.
            selectedCityItem = new CityItem("A72", getString(R.string.shanghai), "shanghai");
        }
        // Both branches set the flag, so the city chosen here only updates labels and does not
        // request parking areas.
        mIsSetCityWithoutRequestParkingArea = true;
        mHostViewModel.setSelectedParkingCityItem(selectedCityItem);
    }

    private void requestHttpParkingSupportCities() {
        // An empty service list goes through the same null path as handleParkingCityItems.
        UAvpModule.serviceManagement().getParkingCitys(new StandardResponseCallback<UAvpCityListDto>() {
            @Override
            public void handleResponseData(@NonNull UAvpCityListDto response) {
                List<UAvpCityItemDto> avpParkingCityList = response.getCityCodeListVo();
                if (ValidationUtils.isEmpty(avpParkingCityList)) {
                    LogUtil2.w(TAG, "requestHttpParkingSupportCities avpParkingCityList isEmpty!");
                    handleParkingCityItems(null);
                    return;
                }
                ArrayList<CityItem> targetList = new ArrayList<>(avpParkingCityList.size());
                for (UAvpCityItemDto uAvpCityItemDto : avpParkingCityList) {
                    targetList.add(new CityItem(uAvpCityItemDto.getCityCode(), uAvpCityItemDto.getZhName(),
                            uAvpCityItemDto.getEnName()));
                }
                handleParkingCityItems(new ParkingCityInfo(targetList, response.getIndex()));
            }

            @Override
            public void handleTransactionMsg(TransactionMsg transactionMsg) {
                if (!isAdded()) {
                    return;
                }
                // On failure the default city is set without the one-shot flag, so selectCity does
                // request its areas, unless the label already shows that name.
                if (transactionMsg.isFailure()) {
                    LogUtil2.e(TAG, "requestHttpParkingSupportCities failure msg => ", transactionMsg.toString());
                    mHostViewModel.setSelectedParkingCityItem(
                            new CityItem("A72", getString(R.string.shanghai), "shanghai"));
                    mIndex = -1;
                }
            }
        });
    }

    /**
     * 请求轻车位信息
     */
    private void requestParingLightsInfo() {
        // Resolves the light-tab city from the current location and then requests light data for
        // it. Without a location, the default code is requested at once.
        AvpLatLng latLng = getValidLocation();
        if (latLng != null) {
            UAvpModule.requestParingCityCodes(latLng,
                    new LogSingleObserver<StandardResponse<UAvpCityListDto>>("requestParingCityCodes") {
                        @Override
                        public void onSuccessImpl(StandardResponse<UAvpCityListDto> standardResp) {
                            UAvpCityListDto response = standardResp.getData();
                            // A non-success response or a missing body takes the same path as a
                            // network error.
                            if (standardResp.isSuccess() && response != null) {
                                List<UAvpCityItemDto> avpParkingCityList = response.getCityCodeListVo();
                                if (ValidationUtils.isEmpty(avpParkingCityList)) {
                                    handleSuccess(null);
                                    LogUtil2.e(TAG, "requestParingCityCodes avpParkingCityList is null.");
                                    return;
                                }
                                ArrayList<CityItem> targetList = new ArrayList<>(avpParkingCityList.size());
                                for (UAvpCityItemDto uAvpCityItemDto : avpParkingCityList) {
                                    targetList.add(new CityItem(uAvpCityItemDto.getCityCode(),
                                            uAvpCityItemDto.getZhName(), uAvpCityItemDto.getEnName()));
                                }
                                handleSuccess(new ParkingCityInfo(targetList, response.getIndex()));
                            } else {
                                handleError();
                            }
                        }

                        @Override
                        public void onErrorImpl(Throwable e) {
                            handleError();
                        }

                        // Shows the light network banner only when offline, and recomputes
                        // mCurrentCityExist from the previous name, which can be null.
                        private void handleError() {
                            mBinding.setShowLightNetErrorView(!NetWorkUtil.isConnectedNetwork());
                            mCurrentCityExist = !ValidationUtils.isEmpty(mCurrentCityName);
                            // 默认请求上海的城市
                            UAvpModule.requestParingLightsInfo("A72");
                        }

                        // Takes the first city's name and code. An empty code keeps the earlier
                        // mCurrentCityCode, and with no code at all the default is requested; a
                        // null list still sends a request.
                        private void handleSuccess(ParkingCityInfo parkingCityInfo) {
                            if (parkingCityInfo != null
                                    && ValidationUtils.isNotEmpty(parkingCityInfo.getParkingCityItemList())) {
                                List<CityItem> parkingCityVoList = parkingCityInfo.getParkingCityItemList();
                                if (parkingCityVoList.get(0) != null) {
                                    String cityCode = parkingCityVoList.get(0).getCityCode();
                                    mCurrentCityName = parkingCityVoList.get(0).getZhName();
                                    mCurrentCityExist = !ValidationUtils.isEmpty(mCurrentCityName);
                                    mBinding.setCurrentCityNameExist(mCurrentCityExist);
                                    // 更新city code 并请求
                                    if (ValidationUtils.isNotEmpty(cityCode)) {
                                        mCurrentCityCode = cityCode;
                                    }
                                }
                            }

                            // 默认在上海
                            UAvpModule.requestParingLightsInfo(ValidationUtils.isEmpty(mCurrentCityCode) ? "A72" :
                                    mCurrentCityCode);
                        }
                    });
        } else {
            UAvpModule.requestParingLightsInfo("A72");
        }
    }

    private void setNestedScrollingEnabled(boolean enable) {
        // 选中轻停车位标签时仅轻停车位列表可嵌套滚动
        if (enable) {
            mBinding.rvParkingCollection.setNestedScrollingEnabled(false);
            mBinding.lightCityList.setNestedScrollingEnabled(true);
            mBinding.lightParkingList.setNestedScrollingEnabled(true);
        } else {
            mBinding.rvParkingCollection.setNestedScrollingEnabled(true);
            mBinding.lightCityList.setNestedScrollingEnabled(false);
            mBinding.lightParkingList.setNestedScrollingEnabled(false);
        }
    }

    /**
     * All four flags start false, so NORMAL, and any status without a case, hides every
     * placeholder.
     */
    private void updateShowStatus(ShowStatus showStatus) {
        LogUtil2.i(TAG, "SupportParkingFragment updateShowStatus showStatus=" + showStatus.toString());
        mCurrentShowStatus = showStatus;

        boolean showEmptyView = false;
        boolean showErrorView = false;
        boolean showLoadingView = false;
        boolean showRetryBanner = false;

        switch (showStatus) {
            case LOADING:
                // The full-screen spinner appears only for an empty list; with data on screen, the
                // placeholders are hidden after 2s if the status is still LOADING.
                if (mBinding.rvParkingCollection.isDataEmpty()) {
                    showLoadingView = true;
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(this::hideLoadingViewsBody, 2000);
                }
                break;
            case NO_PARKING:
                showEmptyView = true;
                break;
            case ERROR:
                // A failure with no rows shows the full error view; with rows already listed, only
                // the retry banner appears.
                if (mBinding.rvParkingCollection.isDataEmpty()) {
                    showErrorView = true;
                } else {
                    showRetryBanner = true;
                }
                break;
            default:
                break;
        }

        mBinding.setShowEmptyView(showEmptyView);
        mBinding.setShowErrorView(showErrorView);
        mBinding.setShowLoadingView(showLoadingView);
        mBinding.setShowRetryBanner(showRetryBanner);
    }

    /**
     * Mirror of getLightSelectTabGround: for the same value the two methods return opposite
     * backgrounds, so the two tabs always look opposite; null counts as false.
     */
    public Drawable getDefaultSelectTabGround(Boolean boolValue) {
        return Boolean.TRUE.equals(boolValue) ? ContextResources.getDrawable(R.drawable.no_select_support_area_light_btn_bg)
                : ContextResources.getDrawable(R.drawable.select_support_area_light_btn_bg);
    }

    public Drawable getLightSelectTabGround(Boolean boolValue) {
        return Boolean.TRUE.equals(boolValue) ? ContextResources.getDrawable(R.drawable.select_support_area_light_btn_bg)
                : ContextResources.getDrawable(R.drawable.no_select_support_area_light_btn_bg);
    }

    /**
     * Bound in the layout to show or hide the back-to-vehicle button.
     */
    public MutableLiveData<Boolean> getShowToVehicleBtn() {
        return mShowToVehicleBtn;
    }

    /**
     * Gets the shared view model and watches the selected city, whose kind 0 goes to selectCity.
     * It then either requests the city list or reuses the cached one.
     */
    @Override
    public void initDataBinding(List<BaseViewModel> extraVMList) {
        mHostViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        mHostViewModel.getSelectedParkingCityItem().observe(getViewLifecycleOwner(),
                new FragmentObserver(this, 0));
        if ((mHostViewModel.getParkingCity() == null
                || ValidationUtils.isEmpty(mHostViewModel.getParkingCity().getParkingCityItemList()))) {
            requestHttpParkingSupportCities();
        } else {
            // Reuses the cached index and located city, with the one-shot flag set, so that
            // returning to this screen does not request areas again.
            mIndex = mHostViewModel.getParkingCity().getIndex();
            mIsSetCityWithoutRequestParkingArea = true;
            mHostViewModel.setSelectedParkingCityItem(mHostViewModel.getLocationCityItem());
        }

        // inflate with a non-null root attaches the row to bottomLlSelection and returns that
        // root, so the holder wraps the container itself.
        ParkDetailsViewHolder parkDetailsViewHolder = new ParkDetailsViewHolder(LayoutInflater.from(getContext()
        ).inflate(R.layout.item_park_collection_single, mBinding.bottomLlSelection));
        mHostViewModel.getSelectedParkingArea().observe(getViewLifecycleOwner(),
                new LiveDataObserverDispatcher(0, this, parkDetailsViewHolder));
        // SD map data arrives with kind 1, which onObserved maps to showSdFloors.
        mSelectedAvpSDData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_support_parking;
    }

    @Override
    public boolean useInstanceStateInViewBinding() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only when no area is selected; otherwise it just clears the
        // selection.
        if (mHostViewModel.getSelectedParkingArea().getValue() == null) {
            getParentFragmentManager().popBackStack();
        } else {
            LocationController.getInstance().dispatchSupportMapSelectedEvent(null);
        }
    }

    /**
     * Zooms the map to the vehicle; when no vehicle location is known, it shows a toast and does
     * nothing else.
     */
    public void onBackToVehicleClicked() {
        AvpLatLng vehicleAvpLocation = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        if (vehicleAvpLocation == null) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.cannot_get_vehicle_location));
            return;
        }
        mBinding.parkSdMapview.syncZoomView(
                new double[]{vehicleAvpLocation.latitude, vehicleAvpLocation.longitude});
    }

    public void onCityHotParkingBtnClick(View view) {
        mHostViewModel.getViewAction().setCityHotParkingTabSelect(true);
    }

    /**
     * Removes every listener and subscription set up in initViewBinding and initOperateListeners,
     * then destroys the map before the base class runs.
     */
    @Override
    public void onDestroy() {
        LogUtil2.i(TAG, "onDestroy");
        LocationController.getInstance().removeSupportMapSelectedListener(mTableSupportMapSelectedListener);
        UAvpModule.removeParkingLightsListener(mParkingLightResultListener);
        LocationController.getInstance().setLightParkDataRequestImpl(null);
        mCompositeDisposable.dispose();
        rxTaskRegistry.onDestroyAllTask();
        mBinding.parkSdMapview.onDestroyMap();
        super.onDestroy();
    }

    public void onHotCityRankingBtnClick(View view) {
        mHostViewModel.getViewAction().setCityHotParkingTabSelect(false);
    }

    /**
     * Selecting the light tab stops parking-area loading on the map and hands nested scrolling to
     * the light lists.
     */
    public void onLightedBtnClick(View view) {
        mHostViewModel.getViewAction().setLightedTabSelect(true);
        // 停止请求停车场数据
        mBinding.parkSdMapview.setRequestParkingAreaData(false);

        setNestedScrollingEnabled(true);

        mBinding.setShowLightNetErrorView(!NetWorkUtil.isConnectedNetwork());
        KpiReporter.watchLightParkKpiReport(1);
    }

    /**
     * The city code passed on can be empty if the last page for that city came back empty.
     */
    public void onParkingSearchClick(View view) {
        Bundle bundle = StringConcat.bundleOf("searchFrom", TAG);
        bundle.putString("cityCode", mCityCode);
        MainFragmentPageManager.getInstance().gotoParkingCitySearchPage(getParentFragmentManager(), bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.parkSdMapview.onPauseMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.parkSdMapview.onResumeMap();
    }

    /**
     * Offline, only a toast is shown. Otherwise the known light city is requested again, or the
     * whole location-to-city lookup is repeated.
     */
    public void onRetryLightClick(View view) {
        if (!NetWorkUtil.isConnectedNetwork()) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.network_error_no_connect), Toast.LENGTH_LONG);
            return;
        }
        LogUtil2.i(TAG, "onRetryLightClick");
        if (ValidationUtils.isNotEmpty(mCurrentCityCode)) {
            UAvpModule.requestParingLightsInfo(mCurrentCityCode);
        } else {
            requestParingLightsInfo();
        }
    }

    /**
     * Requests mPageNum again; since the number only advances after a full page, this repeats the
     * page that failed.
     */
    public void onRetryParkingAreaClick(View view) {
        updateShowStatus(ShowStatus.LOADING);
        UAvpModule.requestParkingAreas("", "", mPageNum, 100, mSDCenter);
    }

    /**
     * Does nothing when no area is selected; otherwise it clears the selection through the
     * controller.
     */
    public void onShowParkingCollections() {
        if (mHostViewModel.getSelectedParkingArea().getValue() == null) {
            return;
        }
        LocationController.getInstance().dispatchSupportMapSelectedEvent(null);
    }

    /**
     * Going back to the parking tab restarts area loading on the map and hands nested scrolling
     * back to the area list.
     */
    public void onSupportParkingBtnClick(View view) {
        mHostViewModel.getViewAction().setLightedTabSelect(false);
        // 打开，并重新开始请求
        mBinding.parkSdMapview.setRequestParkingAreaData(true);

        setNestedScrollingEnabled(false);
    }

    /**
     * Areas whose map can be shown have their SD map data fetched; other areas only move the
     * camera to them.
     */
    public void requestMapRCData(UAvpParkingAreaInfo areaInfo) {
        String mapId = areaInfo.getMapId();
        // 如果不合法就zoom过去
        if (areaInfo.isShowMapLegal()) {
            // Without a request implementation on LocationController, nothing is fetched.
            if (LocationController.getInstance().getAvpSDDataRequestImpl() == null) {
                AdsLocLogManager.getLog().e(TAG, "requestMapRCData getAvpSDDataRequestImpl is null");
                return;
            }
            AdsLocLogManager.getLog().i(TAG, "AvpMapOverlay requestMapRCData, mapId=" + mapId);

            // The fetch is stored under its own tag in rxTaskRegistry, which onDestroy clears; the
            // callback objects use kinds 3 and 4.
            rxTaskRegistry.addAndRemoveOld(RxGlobalTag.VpdWebCache.RequestRcData,
                    new RcDataObservable(
                            LocationController.getInstance().getAvpSDDataRequestImpl().requestRCData(mapId),
                            new ParkingFragmentCallback(this, 3))
                            .subscribeWith(new ParkingFragmentCallback(this, 4),
                                    CommonUtils3.userIdKey));
        } else {
            AdsLocLogManager.getLog().i(TAG, "AvpMapOverlay showMapIllegal, mapId=" + mapId);
            // zoom过去
            if (mBinding.parkSdMapview.getmAvpMapOverlay() != null) {
                mBinding.parkSdMapview.getmAvpMapOverlay().animateAmapCamera(areaInfo);
            }
        }
    }

    /**
     * Builds the floor list only if the data belongs to the selected area, tested as a substring
     * match of the area's decimal patchId in mapId (patchId 12 matches a mapId containing "12").
     * Every floor gets id 0.
     */
    private void showSdFloors(AvpSDData sdData) {
        if (mHostViewModel.getSelectedParkingArea().getValue() != null &&
                sdData.mapId.contains(
                        String.valueOf(mHostViewModel.getSelectedParkingArea().getValue().getPatchId()))) {
            if (sdData.getTotalFloors() == null) {
                return;
            }
            ArrayList<FloorInfo> floors = new ArrayList<>();
            for (String floorName : sdData.getTotalFloors()) {
                floors.add(new FloorInfo(0, floorName));
            }
            mBinding.fvFloorFloatView.initFloorList(floors);
            mBinding.fvFloorFloatView.setCurrentFloor(sdData.getDefaultFloor());
        }
    }

    /**
     * A null area clears the floor picker and leaves the detail row as it was.
     */
    public void bindParkDetailsView(ParkDetailsViewHolder holder,
                                     UAvpParkingAreaInfo selectedParkingArea) {
        if (selectedParkingArea == null) {
            mBinding.fvFloorFloatView.initFloorList(null);
            return;
        }
        holder.mTvCityPoiName.setText(selectedParkingArea.getPoiName());
        holder.mTvCityPoiName.setOnClickListener(new SwitchClickListener(5, this,
                selectedParkingArea));
        String distance;
        // Distance is shown only when the area is in the located city; otherwise an empty string
        // is passed.
        if (Objects.equals(mHostViewModel.getLocationCityItem().getCityCode(),
                selectedParkingArea.getCityCode())) {
            distance = selectedParkingArea.getDistance();
        } else {
            distance = "";
        }
        holder.showLocationInfo(selectedParkingArea.isCurrentLocation(),
                distance, selectedParkingArea.getCityName());
        //构造string 可用楼层 – 1、2、4、7
        StringBuilder tmp = new StringBuilder(getResources().getString(R.string.available_floors));
        List<Integer> floor = selectedParkingArea.getAvailableLayer();
        if (!ValidationUtils.isEmpty(floor)) {
            tmp.append(getAvailableFloors(floor));
        }
        // 层数
        tmp.append(ContextResources.getString(R.string.available_layer, selectedParkingArea.getTotalFloors()));
        holder.mTvAvailableLayer.setText(tmp.toString());
        holder.mTvTotalParkingSpots.setText(ContextResources.getString(R.string.total_spots,
                selectedParkingArea.getTotalParkingSpots()));
    }

    /**
     * Converts each floor id with FloorNameUtils and joins the names with "、", keeping the list
     * order; an empty list gives an empty string.
     */
    private String getAvailableFloors(List<Integer> floor) {
        int size = floor.size();
        String[] floors = new String[size];
        for (int i = 0; i < size; i++) {
            floors[i] = FloorNameUtils.floorIdToName(floor.get(i));
        }
        return String.join("、", floors);
    }

    /**
     * Orders two cities by their first letters: negative when the left one sorts first, zero when
     * they are equal.
     */
    private static int compareFirstLetter(CityItem lftTmp, CityItem rhtTmp) {
        return lftTmp.getFirstLetter().compareTo(rhtTmp.getFirstLetter());
    }

    /**
     * Switches the overlay to the floor's name; nothing happens while the overlay is null.
     */
    private void applyFloorSelection(FloorInfo floorInfo) {
        if (mBinding.parkSdMapview.getmAvpMapOverlay() != null) {
            mBinding.parkSdMapview.getmAvpMapOverlay().onFloorChanged(floorInfo.getName());
        }
    }

    /**
     * Zooms to the area's position; the View argument is not read.
     */
    public void zoomToArea(UAvpParkingAreaInfo selectedParkingArea, View ignore) {
        mBinding.parkSdMapview.syncZoomView(
                new double[]{selectedParkingArea.getPosition().getLatitude(),
                        selectedParkingArea.getPosition().getLongitude()});
    }

    /**
     * The one-shot flag is read and reset before any early return, so it only ever affects the
     * next city change.
     */
    private void selectCity(CityItem cityItem) {
        boolean isSetCityWithoutRequestParkingArea = mIsSetCityWithoutRequestParkingArea;
        mIsSetCityWithoutRequestParkingArea = false;
        if (cityItem == null) {
            return;
        }
        // Matching on the displayed Chinese name makes a repeated selection a no-op, with no
        // paging reset and no request.
        if (mBinding.tvSelectedCity.getText().toString().equals(cityItem.getZhName())) {
            return;
        }
        //设置城市名称
        mBinding.tvSelectedCity.setText(cityItem.getZhName());
        mPageNum = 1;
        mCityCode = cityItem.getCityCode();
        mCityName = cityItem.getZhName();
        if (!isSetCityWithoutRequestParkingArea) {
            // A user-chosen city is requested from page 1 with an empty AvpLatLng instead of the
            // map centre. The camera then moves to the first result.
            UAvpModule.requestParkingAreas(mCityCode, "", mPageNum, 100, new AvpLatLng());
            mNeedChangeCameraToCenter = true;
        }
    }

    /**
     * Only records the centre and resets paging; the next area request uses the new centre.
     */
    private void setMapCenter(AvpLatLng center) {
        this.mSDCenter = center;
        mPageNum = 1;
    }

    /**
     * postValue lets onSlide and other callers set it from any thread.
     */
    public void setShowToVehicleBtn(Boolean showToVehicleBtn) {
        mShowToVehicleBtn.postValue(showToVehicleBtn);
    }

    /**
     * Zeroes the counters. The last-update time stays visible if an earlier success recorded one;
     * otherwise it is hidden.
     */
    public void setStatisticsDataEmpty() {
        mBinding.percentage.setText("0%");
        mBinding.parkingNum.setText("0");
        mBinding.usedNum.setText("0");
        mBinding.unlockCityNum.setText("0");
        if (ValidationUtils.isEmpty(mCurrentLastTime)) {
            mBinding.lightLastTime.setVisibility(View.GONE);
        } else {
            mBinding.lightLastTime.setText(getString(R.string.light_last_time) + mCurrentLastTime);
        }
    }

    /**
     * A success sets all three access flags to true, because the error path is the only place that
     * clears them.
     */
    @SuppressLint("SetTextI18n")
    private void handleParkingLightsSuccessInfo(ParkingLightResultDto parkingLightResultDto) {
        mHostViewModel.getViewAction().setVehicleOwnerTag(true);
        mHostViewModel.getViewAction().setFunctionOpened(true);
        mHostViewModel.getViewAction().setIsVersionEnough(true);
        mBinding.percentage.setText(parkingLightResultDto.getWinPercent());
        mBinding.parkingNum.setText(Long.toString(parkingLightResultDto.getUsedParkCnt()));
        mBinding.usedNum.setText(Long.toString(parkingLightResultDto.getUsedVpdCount()));
        mBinding.unlockCityNum.setText(Long.toString(parkingLightResultDto.getUsedCityCnt()));
        mCurrentLastTime = parkingLightResultDto.getLastTime();
        mBinding.lightLastTime.setText(getString(R.string.light_last_time) + mCurrentLastTime);
        mBinding.lightLastTime.setVisibility(View.VISIBLE);
        mBinding.rankNum.setText(String.valueOf(parkingLightResultDto.getCurCityRank()));
        mBinding.currentCityName.setText(mCurrentCityName);
        // For example, with no current city name the title is COUNTRY followed by HOT_PARKING.
        mBinding.cityNameTitle.setText((mCurrentCityExist ? mCurrentCityName : COUNTRY) + HOT_PARKING);

        // Both lists are filled only once the hot-parking tab value is known, and they get
        // opposite flags from it.
        if (mHostViewModel.getViewAction().getCityHotParkingTabSelect().getValue() != null) {
            mBinding.lightParkingList.setData(parkingLightResultDto,
                    mHostViewModel.getViewAction().getCityHotParkingTabSelect().getValue(), mCurrentCityExist);
            mBinding.lightCityList.setData(parkingLightResultDto,
                    !mHostViewModel.getViewAction().getCityHotParkingTabSelect().getValue(), mCurrentCityExist);
        }

        // 转换为停车场信息列表
        mLightParkInfo = ParkingLightResultDto.convertToUAvpParkingAreaInfo(
                parkingLightResultDto.getRankParkofCurCityList());
        if (mBinding.parkSdMapview.getmAvpMapOverlay() != null) {
            mBinding.parkSdMapview.getmAvpMapOverlay().onLightParkingAreasResponse(mLightParkInfo);
        }
    }

    /**
     * Four known codes update the feature flags and the explanation text. Any other code clears
     * the owner flag and shows the network banner only when offline. Both lists are cleared in
     * every case.
     */
    private void handleParkingLightsErrorInfo(String errorCode) {
        ErrorCode errorCodeType = ErrorCode.getEnum(errorCode);
        switch (errorCodeType) {
            case USER_EXPERIENCE_VERSION_NOT_ENABLED:
            case USER_EXPERIENCE_VERSION_NOT_ENOUGH:
            case SMART_DRIVING_REPORT_NOT_OPEN:
            case CURRENT_USER_NOT_VEHICLE_OWNERS:
                updateViewActions(errorCode);
                break;
            default:
                LogUtil2.i(TAG, "handleParkingLightsErrorInfo setVehicleOwnerTag default false");
                mHostViewModel.getViewAction().setVehicleOwnerTag(false);
                mBinding.setShowLightNetErrorView(!NetWorkUtil.isConnectedNetwork());
                break;
        }
        mBinding.lightParkingList.clearAllData();
        mBinding.lightCityList.clearAllData();
    }

    /**
     * Each flag is false exactly for its own codes. For example, VERSION_NOT_ENOUGH leaves owner
     * and function as true, sets version to false and shows the version text.
     */
    private void updateViewActions(String errorCode) {
        // 配置 停车轻助手 相关说明文案及行为
        boolean isNotVehicleOwner = ErrorCode.CURRENT_USER_NOT_VEHICLE_OWNERS.getCode().equals(errorCode);
        mHostViewModel.getViewAction().setVehicleOwnerTag(!isNotVehicleOwner);

        boolean isSwitchError = ErrorCode.SMART_DRIVING_REPORT_NOT_OPEN.getCode().equals(errorCode)
                || ErrorCode.USER_EXPERIENCE_VERSION_NOT_ENABLED.getCode().equals(errorCode);
        mHostViewModel.getViewAction().setFunctionOpened(!isSwitchError);

        boolean isNotEnoughVersion = ErrorCode.USER_EXPERIENCE_VERSION_NOT_ENOUGH.getCode().equals(errorCode);
        mHostViewModel.getViewAction().setIsVersionEnough(!isNotEnoughVersion);

        mBinding.mentionText.setText(isNotEnoughVersion ? getString(R.string.light_mention_version_not_enough) :
                getString(R.string.light_mention_fun_switch_not_open));
    }

    /**
     * The selection is always stored in the view model, but SD map data is requested only when the
     * overlay exists and the area is not null.
     */
    public class TableSearchingMapSelectedListener implements SearchingMapSelectedListener {
        private TableSearchingMapSelectedListener() {
        }

        @Override
        public void onMapSelected(UAvpParkingAreaInfo areaInfo) {
            // 记录当前选中数据
            mHostViewModel.setSelectedParkingArea(areaInfo);
            if (mBinding.parkSdMapview.getmAvpMapOverlay() != null) {
                mBinding.parkSdMapview.getmAvpMapOverlay().onMapSelected(areaInfo);
                if (areaInfo != null) {
                    requestMapRCData(areaInfo);
                }
            }
        }
    }

    /**
     * 轻停车位数据的监听【热门停车场和城市排名】
     */
    public class ParkingLightResultListener implements SuccessListener<ParkingLightResultDto> {
        private ParkingLightResultListener() {
        }

        @Override
        public void onSuccess(@NonNull ParkingLightResultDto parkingLightResultDto) {
            if (!isAdded()) {
                return;
            }
            handleParkingLightsSuccessInfo(parkingLightResultDto);
        }

        @Override
        public void notify(@NonNull TransactionMsg msg) {
            if (!isAdded()) {
                return;
            }
            // Only failures are handled here; successes arrive through onSuccess.
            if (msg.isFailure()) {
                setStatisticsDataEmpty();
                handleParkingLightsErrorInfo(msg.getMessage());
            }
        }
    }

    /**
     * Lets the map layer ask whether the light tab is active and ask for light parking areas.
     */
    public class LightParkRequestImpl implements LightParkDataRequest {
        private LightParkRequestImpl() {
        }

        @Override
        public boolean isLightParkActivate() {
            // True only for an explicit TRUE tab value; null counts as inactive.
            return Boolean.TRUE.equals(mHostViewModel.getViewAction().getLightedTabSelect().getValue());
        }

        @Override
        public void requestParkingAreas() {
            // The cached ranking list is replayed when both it and the overlay exist; otherwise
            // the full light request runs again.
            if (mLightParkInfo != null && mBinding.parkSdMapview.getmAvpMapOverlay() != null) {
                LogUtil2.i(TAG, "requestParingLightsInfo use current data");
                mBinding.parkSdMapview.getmAvpMapOverlay().onLightParkingAreasResponse(mLightParkInfo);
            } else {
                requestParingLightsInfo();
            }
        }
    }

    /**
     * The bodies of this fragment's LiveData observers (app.core.FragmentObserver kinds): 0 the
     * selected city, 1 the selected SD map data, any other kind the lighted-tab selection.
     */
    public static void onObserved(SupportParkingFragment fragment, int kind, Object value) {
        switch (kind) {
            case 0:
                fragment.selectCity((CityItem) value);
                return;
            case 1:
                fragment.showSdFloors((AvpSDData) value);
                return;
            default:
                // Any kind other than 0 or 1 casts the value to Boolean; switchLightTab treats
                // null as unselected.
                fragment.switchLightTab((Boolean) value);
        }
    }
}
