/*
 * Holds the screen's display state as LiveData fields, some set directly by callers and others
 * derived by MediatorLiveData from several inputs. In the constructor, the selected element and
 * the route-calculation flag are combined into the search/favorite visibility. That visibility in
 * turn drives the select-destination layout and, once wired, the task-tag view. The init methods
 * attach outside sources such as the user-action model, the real-time state, the map page and the
 * order info. Derived values only update after those init calls and only while an observer is
 * active. A plain in-memory list also collects walked route points until it is reset.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.List;

public class NaviViewModel {
	private static final String TAG = "ViewActionData";
	private final MediatorLiveData<Boolean> mShowSearchFavoriteView = new MediatorLiveData<>();
	private final MediatorLiveData<Boolean> mShowTaskTagView = new MediatorLiveData<>();
	private final MediatorLiveData<Boolean> mShowSelectDestinationLayout = new MediatorLiveData<>();
	private final MediatorLiveData<Boolean> mShowSelectDestinationView = new MediatorLiveData<>();
	private final MainLiveData<SelectElement> mSelectedElement = new MainLiveData<>();
	private final MainLiveData<Boolean> mIsCalcRoute = new MainLiveData<>();
	/**
	 * Starts as true, so a charging click counts as made before any caller sets it.
	 */
	private final MutableLiveData<Boolean> mIsClickCharging = new MutableLiveData<>(true);
	private final MutableLiveData<Boolean> mIsShowChargeDetail = new MutableLiveData<>(false);
	private final MutableLiveData<Boolean> mIsShowFinish = new MutableLiveData<>();
	private final MediatorLiveData<Boolean> mIsShowCarSummonBubble = new MediatorLiveData<>();
	private final MediatorLiveData<Boolean> mIsARNaviBtnShow = new MediatorLiveData<>();
	/**
	 * Seeded with two empty strings and false, so observers never receive a null entrance value
	 * before updateInitResult is called.
	 */
	private final MainLiveData<EntranceInitData> mEntranceInitData = new MainLiveData<>(new EntranceInitData("", "", false));
	private final MediatorLiveData<Boolean> mShowFullVideo = new MediatorLiveData<>();
	private final MainLiveData<Boolean> mBottomPanelStatus = new MainLiveData<>();
	private final MainLiveData<Boolean> mTagBtnEnabled = new MainLiveData<>(true);
	private final MainLiveData<Boolean> mFavoriteBtnEnabled = new MainLiveData<>(true);
	private final MainLiveData<MapState> mMapState = new MainLiveData<>();
	private final MainLiveData<Boolean> mVehicleOwnerTag = new MainLiveData<>();
	private final MainLiveData<Boolean> mFunctionOpened = new MainLiveData<>();
	private final MainLiveData<Boolean> mIsVersionEnough = new MainLiveData<>();
	private final MainLiveData<Boolean> mLightedTabSelect = new MainLiveData<>();
	private final MainLiveData<Boolean> mCityHotParkingTabSelect = new MainLiveData<>();
	private final MainLiveData<Boolean> mSvsAdvanceFunBtnEnabled = new MainLiveData<>(false);
	private final MainLiveData<Boolean> mMapSupportARFind = new MainLiveData<>(false);
	private final MainLiveData<SvsPathCalcState> mSvsPathCalcState = new MainLiveData<>();
	private final MainLiveData<SvsHumanPathInfo> mSvsHumanPathInfo = new MainLiveData<>();
	private final MainLiveData<Boolean> mSvsNaviIsArrival = new MainLiveData<>(false);
	private final MainLiveData<String> mMyLocation = new MainLiveData<>("");
	private final MainLiveData<Boolean> mIsOnSvsNavi = new MainLiveData<>();
	private final MainLiveData<Boolean> mChargeRemoteStopFailed = new MainLiveData<>(false);
	/**
	 * This is a plain field, not LiveData, so changing it notifies no observer; callers must poll
	 * it through isWaitingArLocProcess.
	 */
	private boolean isWaitingArLocProcess = false;

	private final MainLiveData<String> mCarPoi = new MainLiveData<>("");

	private final MediatorLiveData<Boolean> mIsShowOrdersBtn = new MediatorLiveData<>();
	public NaviViewModel() {
		// postValue is asynchronous, so these initial values reach observers only on a later
		// main-thread turn, not when the constructor returns.
		mShowTaskTagView.postValue(true);
		mIsShowOrdersBtn.postValue(false);

		// Each removeSource comes before the matching addSource because MediatorLiveData rejects a
		// source that is already attached with a different observer; removing first keeps the
		// wiring from stacking or throwing.
		mShowSearchFavoriteView.removeSource(mSelectedElement);
		mShowSearchFavoriteView.removeSource(mIsCalcRoute);
		mShowSearchFavoriteView.removeSource(mMapState);
		// Either input reads the other's current value, so the search/favorite flag is recomputed
		// from both whichever one changes; nothing is delivered while the mediator has no active
		// observer.
		mShowSearchFavoriteView.addSource(mSelectedElement,
			element -> updateSearchFavoriteFromElement(element));
		mShowSearchFavoriteView.addSource(mIsCalcRoute,
			isCalcRoute -> updateSearchFavoriteFromCalcRoute(isCalcRoute));

		// This makes the layout visibility the inverse of the search/favorite flag, chaining a
		// second mediator onto the first.
		mShowSelectDestinationLayout.removeSource(mShowSearchFavoriteView);
		mShowSelectDestinationLayout.addSource(mShowSearchFavoriteView,
			isShow -> updateSelectDestinationLayoutFromFavorite(isShow));
	}

	@NonNull
	public LiveData<Boolean> getShowSearchFavoriteView() {
		return mShowSearchFavoriteView;
	}

	@NonNull
	public LiveData<Boolean> getShowTaskTagView() {
		return mShowTaskTagView;
	}

	@NonNull
	public LiveData<Boolean> getShowSelectDestinationLayout() {
		return mShowSelectDestinationLayout;
	}

	@NonNull
	public LiveData<Boolean> getShowSelectDestinationView() {
		return mShowSelectDestinationView;
	}

	@NonNull
	public LiveData<SelectElement> getSelectedElement() {
		return mSelectedElement;
	}

	public LiveData<Boolean> getIsClickCharging() {
		return mIsClickCharging;
	}

	public LiveData<Boolean> getIsShowChargeDetail() {
		return mIsShowChargeDetail;
	}

	/**
	 * postValue lets this be called off the main thread; observers see the value later.
	 */
	public void setIsShowFinish(Boolean isShowFinish) {
		mIsShowFinish.postValue(isShowFinish);
	}

	public MutableLiveData<Boolean> getIsShowFinish() {
		return mIsShowFinish;
	}

	public LiveData<Boolean> getShowCarSummonBubble() {
		return mIsShowCarSummonBubble;
	}

	public LiveData<Boolean> getIsARNaviBtnShow() {
		return mIsARNaviBtnShow;
	}

	@NonNull
	public LiveData<EntranceInitData> getEntranceInitData() {
		return mEntranceInitData;
	}

	/**
	 * 地图view展示时控制视频隐藏
	 *
	 * @param realStateLiveData 视频状态
	 * @param mapPageLiveData   地图类型
	 */
	public void initShowFullVideo(@NonNull LiveData<UAvpRealState> realStateLiveData,
		@NonNull LiveData<String> mapPageLiveData) {
		mShowFullVideo.removeSource(realStateLiveData);
		mShowFullVideo.removeSource(mapPageLiveData);
		mShowFullVideo.addSource(realStateLiveData, realState -> {
			// A real-state change reads the current map page and passes true, which lets
			// onShowFullVideoUpdate flip the bottom-panel flag even when the video flag did not
			// change.
			onShowFullVideoUpdate(realState, mapPageLiveData.getValue(), true);
		});
		mShowFullVideo.addSource(mapPageLiveData, mapPage -> {
			// A map-page change passes false, so the bottom panel is flipped only if updateBoolean
			// returned true for the video flag.
			onShowFullVideoUpdate(realStateLiveData.getValue(), mapPage, false);
		});
	}

	@NonNull
	public LiveData<Boolean> getShowFullVideo() {
		return mShowFullVideo;
	}

	@NonNull
	public LiveData<Boolean> getBottomPanelStatus() {
		return mBottomPanelStatus;
	}

	public void init() {
		// Resetting the calc-route flag to false and clearing the selection makes the
		// search/favorite mediator compute true, as long as it is being observed.
		MainLiveData.updateBoolean(mIsCalcRoute, false);
		updateSelectElement(null);
	}

	public void initShowSelectDestinationView(UserActionViewModel userActionViewModel) {
		if (userActionViewModel == null) {
			return;
		}
		// Removal only works if getStartTaskTag returns the same LiveData instance it returned
		// when the source was first added.
		mShowSelectDestinationView.removeSource(userActionViewModel.getStartTaskTag());
		mShowSelectDestinationView.removeSource(mSelectedElement);
		mShowSelectDestinationView.addSource(userActionViewModel.getStartTaskTag(),
			tag -> updateSelectDestinationViewFromIndex(userActionViewModel, tag));
		mShowSelectDestinationView.addSource(mSelectedElement,
			selectElement -> updateSelectDestinationViewFromElement(userActionViewModel, selectElement));
	}

	public void initShowTaskTagView(UserActionViewModel userActionViewModel) {
		if (userActionViewModel == null) {
			return;
		}
		// The task-tag view listens both to the start-task tag and to the derived search/favorite
		// flag, so it must be wired after the constructor has built that flag.
		mShowTaskTagView.removeSource(userActionViewModel.getStartTaskTag());
		mShowTaskTagView.removeSource(mShowSearchFavoriteView);
		mShowTaskTagView.addSource(userActionViewModel.getStartTaskTag(),
			tag -> updateTaskTagViewFromStartTask(userActionViewModel, tag));
		mShowTaskTagView.addSource(mShowSearchFavoriteView,
			isShow -> updateTaskTagViewFromBoolean(userActionViewModel, isShow));
	}

	public void initShowSummonBubble(@NonNull LiveData<UAvpRealState> realStateLiveData) {
		mIsShowCarSummonBubble.removeSource(mSelectedElement);
		mIsShowCarSummonBubble.removeSource(realStateLiveData);
		// Each source reads the other's latest value, so the bubble is recomputed from the current
		// selection and real state together.
		mIsShowCarSummonBubble.addSource(mSelectedElement, selectedElement -> {
			onSummonBubbleUpdate(selectedElement, realStateLiveData.getValue());
		});
		mIsShowCarSummonBubble.addSource(realStateLiveData, realState -> {
			onSummonBubbleUpdate(mSelectedElement.getValue(), realState);
		});
	}

	public void initShowParkPaymentButton(LiveData<ParkingPaymentInfo2> orderInfo, LiveData<UavpPageState> uavpPageState,
		LiveData<Boolean> isVersionEnough) {
		mIsShowOrdersBtn.removeSource(orderInfo);
		mIsShowOrdersBtn.removeSource(uavpPageState);
		mIsShowOrdersBtn.removeSource(isVersionEnough);
		mIsShowOrdersBtn.removeSource(mIsCalcRoute);
		// Each of the four sources passes its new value and reads the other three's current
		// values, so all of them funnel into updateIsShowOrderBtn with a full set of inputs.
		mIsShowOrdersBtn.addSource(orderInfo, order -> updateParkPaymentButtonFromOrder(uavpPageState, isVersionEnough, order));
		mIsShowOrdersBtn.addSource(uavpPageState, pageState -> updateParkPaymentButtonFromPageState(orderInfo, isVersionEnough, pageState));
		mIsShowOrdersBtn.addSource(isVersionEnough, version -> updateParkPaymentButtonFromBoolean(orderInfo, uavpPageState, version));
		mIsShowOrdersBtn.addSource(mIsCalcRoute, isCalcRoute -> updateParkPaymentButtonFromFlags(orderInfo, uavpPageState, isVersionEnough, isCalcRoute));
	}

	public MediatorLiveData<Boolean> getIsShowOrdersButton() {
		return mIsShowOrdersBtn;
	}

	/**
	 * 选择具体的停车场
	 */
	public void updateSelectElement(SelectElement selectElement) {
		LogUtil2.debug(TAG, "updateSelectElement, element=" + selectElement);
		mSelectedElement.updateValue(selectElement);
	}

	/**
	 * 刷新选中的停车场的计算详情
	 *
	 * @param transactionMsg 计算结果
	 */
	public void updateCalcCarResult(@NonNull TransactionMsg transactionMsg) {
		// The element is changed in place and then passed back through updateSelectElement, so
		// selected-element observers are notified with the same instance now carrying the new
		// message.
		SelectElement selectElement = mSelectedElement.getValue();
		if (selectElement == null) {
			LogUtil2.error(TAG, "updateCalcCarResult => selectElement = NULL");
			return;
		}
		selectElement.setCalcMsg(transactionMsg);
		updateSelectElement(selectElement);
	}

	public void postSelectElement(SelectElement selectElement) {
		// Unlike updateSelectElement, this posts asynchronously and can be called from a
		// background thread.
		LogUtil2.debug(TAG, "postSelectElement, element=" + selectElement);
		mSelectedElement.postValue(selectElement);
	}

	private void isShowSearchFavoriteView(SelectElement element, Boolean isCalcRoute) {
		// Shown only with no selection and a route calculation that is not TRUE; null counts as
		// not calculating. For example, null element and null flag give true, while null element
		// and TRUE give false.
		boolean showSearchFavorite = element == null && (isCalcRoute == null || Boolean.FALSE.equals(isCalcRoute));
		LogUtil2.info(TAG, "isShowSearchFavoriteView = ", showSearchFavorite);
		// setValue is safe here because mediator callbacks run on the main thread.
		mShowSearchFavoriteView.setValue(showSearchFavorite);
	}

	public void setShowSearchFavoriteView(boolean isShowSearchFavoriteView) {
		// A directly posted value lasts only until the next emission from the selected element or
		// calc-route source, which overwrites it.
		mShowSearchFavoriteView.postValue(isShowSearchFavoriteView);
	}

	public void setIsClickCharging(Boolean isClick) {
		// setValue must run on the main thread, unlike the posting setters next to it.
		mIsClickCharging.setValue(isClick);
	}

	public void setIsShowChargeDetail(Boolean isClick) {
		mIsShowChargeDetail.postValue(isClick);
	}

	public void setCarPoi(String carPoi) {
		MainLiveData.updateValue(mCarPoi, carPoi);
	}

	public MainLiveData<String> getCarPoi() {
		return mCarPoi;
	}

	public void setIsCalcRouteStatus(Boolean isCalcRoute) {
		// The route flag is stored first, so the mediators that read it see the new value before
		// any video start is requested.
		mIsCalcRoute.updateValue(isCalcRoute);
		// 添加视频按需推拉流策略
		if (RtcConfig.useRtcV2 && Boolean.TRUE.equals(isCalcRoute)) {
			RTSACommonChannel.getInstance().sendStartVideo();
		}
	}

	public boolean isCalcRoute() {
		return Boolean.TRUE.equals(mIsCalcRoute.getValue());
	}

	public void hideCarSummonBubble() {
		// This forces the bubble off, but the next emission from the selection or real state can
		// turn it back on.
		MainLiveData.updateBoolean(mIsShowCarSummonBubble, false);
	}

	public void updateInitResult(EntranceInitData data) {
		mEntranceInitData.updateValue(data);
	}

	public void initSvsNaviBtnShow() {
		mIsARNaviBtnShow.removeSource(mIsOnSvsNavi);
		mIsARNaviBtnShow.removeSource(mSvsNaviIsArrival);
		// Both handlers read the other flag's current value, so the button depends on both being
		// in a suitable state.
		mIsARNaviBtnShow.addSource(mIsOnSvsNavi, this::updateArNaviBtnFromOnSvsNavi);
		mIsARNaviBtnShow.addSource(mSvsNaviIsArrival, this::updateArNaviBtnFromArrival);
	}

	/**
	 * 切换了实况路的地图
	 */
	private void onShowFullVideoUpdate(UAvpRealState realState, String mapPage, boolean isRealStateUpdate) {
		// Without a real state, full video is forced off and the bottom-panel flag is left alone.
		if (realState == null) {
			MainLiveData.updateBoolean(mShowFullVideo, false);
			return;
		}
		// This keeps full video on when the state is pause-ready and video is already showing, so
		// that step does not drop it.
		boolean isOnSettleStateAfterPause = realState.isPauseReady() && Boolean.TRUE.equals(mShowFullVideo.getValue());
		// For example, mapPage "r" with isPauseStill() true shows full video even if
		// isShowFullVideo() is false; the comparison ignores case.
		boolean isShowFullVideo = realState.isShowFullVideo()
			|| ("R".equalsIgnoreCase(mapPage) && realState.isPauseStill()) || isOnSettleStateAfterPause;
		boolean isUpdate = MainLiveData.updateBoolean(mShowFullVideo, isShowFullVideo);
		LogUtil2.info(TAG, "onShowFullVideoUpdate isRealStateUpdate: ", isRealStateUpdate, " isUpdate: ", isUpdate,
			" mShowFullVideo: ", mShowFullVideo.getValue(), " realState: ", realState);
		// 地图切换状态重置下半屏幕 不重置视频
		if (!isRealStateUpdate && !isUpdate) {
			return;
		}
		// This flips the flag as a change signal: FALSE becomes true, while TRUE or null becomes
		// false.
		MainLiveData.updateValue(mBottomPanelStatus, Boolean.FALSE.equals(mBottomPanelStatus.getValue()));
	}

	private void onSummonBubbleUpdate(SelectElement selectElement, UAvpRealState realState) {
		if (selectElement == null) {
			// With nothing selected, the bubble is always shown, whatever the real state.
			MainLiveData.updateBoolean(mIsShowCarSummonBubble, true);
			LogUtil2.info(TAG, "onSummonBubbleUpdate  selectElement == null.");
			return;
		}

		// Once an element is selected, the bubble is only ever hidden here, never shown. It is
		// hidden for a selected-element panel at the last spot with the real state at most
		// STANDBY, or while the calculation message is loading. Otherwise it keeps its previous
		// value. A null realState does not hide it on the last-spot branch.
		if ((selectElement.getPanelState() == BottomPanelState.SELECTED_ELEMENT_PANEL && selectElement.isInLastSpot()
			&& realState != null && realState.isAtMost(UAvpRealState.STANDBY))
			|| selectElement.getCalcMsg() != null && selectElement.getCalcMsg().isLoading()) {
			MainLiveData.updateBoolean(mIsShowCarSummonBubble, false);
		}
	}

	private void updateSearchFavoriteFromElement(SelectElement element) {
		isShowSearchFavoriteView(element, mIsCalcRoute.getValue());
	}

	private void updateSearchFavoriteFromCalcRoute(Boolean isCalcRoute) {
		isShowSearchFavoriteView(mSelectedElement.getValue(), isCalcRoute);
	}

	private void updateSelectDestinationLayoutFromFavorite(Boolean isShow) {
		// Only an explicit FALSE shows the layout; a null search/favorite value hides it.
		MainLiveData.updateBoolean(mShowSelectDestinationLayout, Boolean.FALSE.equals(isShow));
	}

	/**
	 * This tag handler checks isStartTask for the new tag, while the element handler below uses
	 * the no-argument isStartTask.
	 */
	private void updateSelectDestinationViewFromIndex(UserActionViewModel userActionViewModel, Integer tag) {
		SelectElement selectElement = mSelectedElement.getValue();
		TransactionMsg transactionMsg = selectElement != null ? selectElement.getCalcMsg() : null;
		MainLiveData.updateBoolean(
			mShowSelectDestinationView,
			transactionMsg != null && Boolean.FALSE.equals(userActionViewModel.isStartTask(tag))
		);
	}

	private void updateSelectDestinationViewFromElement(UserActionViewModel userActionViewModel,
		SelectElement selectElement) {
		TransactionMsg transactionMsg = selectElement != null ? selectElement.getCalcMsg() : null;
		MainLiveData.updateValue(
			mShowSelectDestinationView,
			transactionMsg != null && Boolean.FALSE.equals(userActionViewModel.isStartTask())
		);
	}

	private void updateShowTaskTagView(Boolean isStartTask, Boolean isShowView) {
		LogUtil2.info(TAG, "updateShowTaskTagView startTask = ", isStartTask, " showSearchFavoriteView = ", isShowView);
		boolean isShowTaskTagView = Boolean.TRUE.equals(isShowView);
		// Outside the state that MapState.isVpdState accepts, the task tag is always shown. Inside
		// it, the tag follows the search/favorite flag, with null treated as hidden.
		if (!MapState.isVpdState(mMapState.getValue())) {
			MainLiveData.updateBoolean(mShowTaskTagView, true);
		} else {
			MainLiveData.updateBoolean(mShowTaskTagView, isShowTaskTagView);
		}
	}

	private void updateTaskTagViewFromBoolean(UserActionViewModel userActionViewModel, Boolean isShow) {
		updateShowTaskTagView(userActionViewModel.isStartTask(), isShow);
	}

	private void updateTaskTagViewFromStartTask(UserActionViewModel userActionViewModel, Integer tag) {
		updateShowTaskTagView(userActionViewModel.isStartTask(tag), mShowSearchFavoriteView.getValue());
	}

	private void updateArNaviBtnFromOnSvsNavi(Boolean onNavi) {
		// The button is shown while on SVS navigation and not arrived; a null arrival flag counts
		// as not arrived.
		mIsARNaviBtnShow.setValue(Boolean.TRUE.equals(onNavi) && !Boolean.TRUE.equals(mSvsNaviIsArrival.getValue()));
	}

	private void updateArNaviBtnFromArrival(Boolean isArrival) {
		// This mirrors the handler above from the arrival side, reading the latest navigation
		// flag.
		mIsARNaviBtnShow.setValue(!Boolean.TRUE.equals(isArrival) && Boolean.TRUE.equals(mIsOnSvsNavi.getValue()));
	}

	/**
	 * This is public, so calling it outside the mediator recomputes the button from the current
	 * LiveData values plus the given order.
	 */
	public void updateParkPaymentButtonFromOrder(LiveData<UavpPageState> uavpPageState,
		LiveData<Boolean> isVersionEnough, ParkingPaymentInfo2 order) {
		updateIsShowOrderBtn(order, uavpPageState.getValue(), isVersionEnough.getValue(), mIsCalcRoute.getValue());
	}

	public void updateParkPaymentButtonFromPageState(LiveData<ParkingPaymentInfo2> orderInfo,
		LiveData<Boolean> isVersionEnough, UavpPageState pageState) {
		updateIsShowOrderBtn(orderInfo.getValue(), pageState, isVersionEnough.getValue(), mIsCalcRoute.getValue());
	}

	public void updateParkPaymentButtonFromBoolean(LiveData<ParkingPaymentInfo2> orderInfo,
		LiveData<UavpPageState> uavpPageState, Boolean isVersionEnough) {
		updateIsShowOrderBtn(orderInfo.getValue(), uavpPageState.getValue(), isVersionEnough, mIsCalcRoute.getValue());
	}

	public void updateParkPaymentButtonFromFlags(LiveData<ParkingPaymentInfo2> orderInfo,
		LiveData<UavpPageState> uavpPageState, LiveData<Boolean> isVersionEnough, Boolean isCalcRoute) {
		updateIsShowOrderBtn(orderInfo.getValue(), uavpPageState.getValue(), isVersionEnough.getValue(), isCalcRoute);
	}

	private void updateIsShowOrderBtn(ParkingPaymentInfo2 orderInfo, UavpPageState uavpPageState,
		Boolean isVersionEnough, Boolean isCalcRoute) {
		boolean isShowParkPaymentButton;
		// The button can show only in the DEFAULT page state with route calculation not TRUE. Any
		// other page state, or an active calculation, hides it.
		if (uavpPageState == UavpPageState.DEFAULT && !Boolean.TRUE.equals(isCalcRoute)) {
			// When UAvpModule.isBindTsp() is false, the button is hidden even if an order exists.
			if (!UAvpModule.isBindTsp()) {
				MainLiveData.updateBoolean(mIsShowOrdersBtn, false);
				return;
			}
			// For example, DEFAULT state, calc null, bound, no order and version TRUE give true;
			// no order and version null give false.
			isShowParkPaymentButton = orderInfo != null || Boolean.TRUE.equals(isVersionEnough);
			MainLiveData.updateBoolean(mIsShowOrdersBtn, isShowParkPaymentButton);
		} else {
			MainLiveData.updateBoolean(mIsShowOrdersBtn, false);
		}
	}

	public MainLiveData<Boolean> getTagBtnEnabled() {
		return mTagBtnEnabled;
	}

	public void updateTagBtnEnabled(Boolean isEnabled) {
		mTagBtnEnabled.updateValue(isEnabled);
	}

	public MainLiveData<Boolean> getFavoriteBtnEnabled() {
		return mFavoriteBtnEnabled;
	}

	public void updateFavoriteBtnEnabled(Boolean isEnabled) {
		mFavoriteBtnEnabled.updateValue(isEnabled);
	}

	public void updateMapState(MapState mapState) {
		MainLiveData.updateValue(mMapState, mapState);
	}

	public void setVehicleOwnerTag(Boolean isPlateUpdate) {
		MainLiveData.updateBoolean(mVehicleOwnerTag, isPlateUpdate);
	}

	public MutableLiveData<Boolean> getVehicleOwnerTag() {
		return mVehicleOwnerTag;
	}

	public void setFunctionOpened(Boolean isOpened) {
		MainLiveData.updateBoolean(mFunctionOpened, isOpened);
	}

	public MutableLiveData<Boolean> getFunctionOpened() {
		return mFunctionOpened;
	}

	public MainLiveData<Boolean> getIsVersionEnough() {
		return mIsVersionEnough;
	}

	public void setIsVersionEnough(Boolean isVersionEnough) {
		MainLiveData.updateBoolean(mIsVersionEnough, isVersionEnough);
	}

	public MutableLiveData<Boolean> getLightedTabSelect() {
		return mLightedTabSelect;
	}

	public void setLightedTabSelect(Boolean isSelect) {
		MainLiveData.updateBoolean(mLightedTabSelect, isSelect);
	}

	public MutableLiveData<Boolean> getCityHotParkingTabSelect() {
		return mCityHotParkingTabSelect;
	}

	public void setCityHotParkingTabSelect(Boolean isSelect) {
		MainLiveData.updateBoolean(mCityHotParkingTabSelect, isSelect);
	}

	public void setSvsAdvanceFunBtn(Boolean btn) {
		MainLiveData.updateBoolean(mSvsAdvanceFunBtnEnabled, btn);
	}

	public MainLiveData<Boolean> getSvsAdvanceFunBtnEnabled() {
		return mSvsAdvanceFunBtnEnabled;
	}

	public boolean isOpenSvsAdvancedFunc() {
		// A null value counts as closed.
		return Boolean.TRUE.equals(mSvsAdvanceFunBtnEnabled.getValue());
	}

	public void setMapSupportARFind(boolean showArNavBtn) {
		int svsReleaseMode = RtcConfig.svsReleaseMode;
		// When svsReleaseMode is 2, the caller's flag is used; for any other mode, the flag is
		// true only when the mode equals 1, whatever the caller passed.
		if (svsReleaseMode == 2) {
			MainLiveData.updateBoolean(mMapSupportARFind, showArNavBtn);
		} else {
			MainLiveData.updateBoolean(mMapSupportARFind, svsReleaseMode == 1);
		}
	}

	public MainLiveData<Boolean> getMapSupportARFind() {
		return mMapSupportARFind;
	}

	public MainLiveData<SvsPathCalcState> getSvsPathCalcState() {
		return mSvsPathCalcState;
	}

	public void setSvsPathCalcState(SvsPathCalcState state) {
		// state must not be null, because its name() is read for the log before it is stored.
		LogUtil2.info(TAG, "ArNavi svsPath SvsPathCalcState change to " + state.name());
		MainLiveData.updateValue(mSvsPathCalcState, state);
	}

	public MainLiveData<SvsHumanPathInfo> getSvsHumanPathInfo() {
		return mSvsHumanPathInfo;
	}

	public void setSvsHumanPathInfo(SvsHumanPathInfo info) {
		MainLiveData.updateValue(mSvsHumanPathInfo, info);
	}

	public MutableLiveData<Boolean> getIsSvsNaviArrival() {
		return mSvsNaviIsArrival;
	}

	public void setIsSvsNaviArrival(boolean naviArrival) {
		// Setting arrival to true hides the AR navigation button through the mediator wired in
		// initSvsNaviBtnShow.
		mSvsNaviIsArrival.updateValue(naviArrival);
	}

	public MainLiveData<String> getMyLocation() {
		return mMyLocation;
	}

	public void setMyLocation(String location) {
		MainLiveData.updateValue(mMyLocation, location);
	}

	public MainLiveData<Boolean> getIsOnSvsNavi() {
		return mIsOnSvsNavi;
	}

	public void setIsOnSvsNavi(Boolean onSvsNavi) {
		// This also drives the AR navigation button; a null value is treated like false there.
		mIsOnSvsNavi.updateValue(onSvsNavi);
	}

	public boolean isOnSvsNavi() {
		return Boolean.TRUE.equals(mIsOnSvsNavi.getValue());
	}

	public void updateChargeRemoteStopFailed(Boolean isFailed) {
		MainLiveData.updateBoolean(mChargeRemoteStopFailed, isFailed);
	}

	public boolean isWaitingArLocProcess() {
		return isWaitingArLocProcess;
	}

	public void setWaitingArLocProcess(boolean waitingArLocProcess) {
		isWaitingArLocProcess = waitingArLocProcess;
	}




	/**
	 * The list stays null until the first insert and returns to null on reset, so readers must
	 * handle null.
	 */
	private List<UAvpPoint> mAllSvsWalkedRoute;

	/**
	 * 存储走过的实况路路段
	 *
	 * @param section 存储走过的实况路路段
	 */
	public void insertSvsWaledRouteSection(List<UAvpPoint> section) {
		if (mAllSvsWalkedRoute == null) {
			mAllSvsWalkedRoute = new ArrayList<>();
		}
		// The section must not be null. Points are appended in call order and duplicates are kept.
		mAllSvsWalkedRoute.addAll(section);
	}

	public void resetSvsWalkedRoute() {
		mAllSvsWalkedRoute = null;
	}

	/**
	 * 获取存储的实况路路段
	 *
	 * @return 存储的实况路路段
	 */
	public List<UAvpPoint> getAllSvsWalkedRoute() {
		// The internal list itself is returned, not a copy, so changes made by the caller change
		// the stored route.
		return mAllSvsWalkedRoute;
	}

	/**
	 * This clears the path info, marks arrival false (which can re-show the AR button if
	 * navigation is still on) and drops the walked route list.
	 */
	public void restoreToDefaultPageMode() {
		setSvsHumanPathInfo(null);
		setIsSvsNaviArrival(false);
		resetSvsWalkedRoute();
	}
}
