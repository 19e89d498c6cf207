/*
 * A vertical LinearLayout that inflates a data-bound layout of search, favourite-place,
 * charging-station, parking-fee, operations and RPA/RDA cards, and acts as the container host
 * those cards ask for a view model and lifecycle owner. The constructor only inflates the binding
 * and initialises the operations view model. setImportFuncs must run next: it stores the host
 * callbacks, wires every card, binds the view models and starts observing operations visibility,
 * and most other methods rely on the host it stores. setImportFuncs passes this component to the
 * binding as its v variable, so its public convert, banner and click methods are reachable from
 * the layout. Those methods turn map, in-spot, environment and charging data into display text and
 * forward user actions to the host or the view model.
 */
package com.huawei.ads.uavp.sdksource.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.ParkingStateUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.RtcConfig;
import com.huawei.ads.embed.LastInSpotData;
import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ChargeStationClickListener;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.FrequentPlaceItem;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.SafeClickListener;
import com.huawei.ads.embed.ReflectMethodChecker;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsVehicleParam;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargePollTaskEnums;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSearchAndCollectionBinding;
import com.huawei.ads.uavp.sdksource.libwrapper.uss.AdsUserServiceWrapper;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.OperateViewModel;
import com.huawei.ads.uavp.sdksource.view.Task;
import com.huawei.ads.uavp.sdksource.view.card.RpaRdaCard;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * 搜索以及收藏组件
 *
 **/
public class SearchAndCollectionComponent extends LinearLayout implements DynamicCardContainer.ContainerHost {
    private static final String TAG = "SearchAndCollectionComponent";

    /**
     * Last banner title built by getBannerTitleText. It persists between calls, so a status that
     * no branch matches returns the previous text. Whether it is empty also decides if the banner
     * row is shown.
     */
    private String mBannerChargeStateTitle = "";
    /**
     * Last banner subtitle built by getBannerSubTitleText. It persists the same way, so statuses
     * that no branch matches return the text from the previous call.
     */
    private String mBannerChargeStateSubTitle = "";

    /**
     * Kept so gotoOperateFunctionPage can open user service pages with the construction context.
     */
    private final Context mContext;

    private ComponentSearchAndCollectionBinding mBinding;

    /**
     * Host callbacks set by setImportFuncs and null until then. The two ContainerHost getters
     * handle that case by logging and returning null. Methods that call it directly require
     * setImportFuncs to have run first.
     */
    private ImportFuncs mImportFuncs;

    /**
     * Created in setImportFuncs around the dynamic card container, with the host's view model.
     */
    private RpaRdaCard rpaRdaCard;

    public SearchAndCollectionComponent(Context context) {
        this(context, null);
    }

    public SearchAndCollectionComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public SearchAndCollectionComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LogUtil2.i(TAG, "SearchAndCollectionComponent construct begin");
        // 设置view的展示方向
        setOrientation(LinearLayout.VERTICAL);
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is true, so the layout's root becomes a child of this LinearLayout. The
        // binding is kept for all later view updates.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.component_search_and_collection, this, true);

        // Prepares the shared operations view model before setImportFuncs observes its
        // widget-visibility LiveData. If the factory has none, only an error is logged.
        initOperateViewmodel();

        LogUtil2.i(TAG, "SearchAndCollectionComponent construct end");
    }

    /**
     * Supplied by the embedding screen. Besides the view model and lifecycle owner inherited from
     * ContainerHost, it performs the navigation this view triggers: AR page, path search, summon,
     * parking fee, and the RPA and RDA activities.
     */
    public interface ImportFuncs extends DynamicCardContainer.ContainerHost {

        /**
         * 开启自动寻车
         *
         */
        void onStartAutoSvsPath();

        /**
         * vpd自主代客
         *
         */
        void onStartAutoSummonVpd();

        /**
         * 打开AR页面
         *
         */
        void onOpenArPage();

        /**
         * 点击停车计费卡片
         *
         */
        void onParkFeeCardClick();

        /**
         * Reached through startRpaActivity, which sets the jumpFromVpdAds flag before calling it.
         */
        void startBLRpaActivity();

        void startBLRdaActivity();
    }

    /**
     * 根据车辆位置启动AR页面、寻车路径或vpd代客
     *
     * @param vpd vpd
     */
    public void autoClickMyLocationLabel(boolean vpd) {
        // AR takes priority over both other actions. When the map supports AR finding and advanced
        // functions are open, the AR page opens whatever vpd says. Otherwise vpd true starts
        // summon unless the main map mode places the car in a VPD area, where the path search is
        // used instead. vpd false always starts the path search.
        BaseUAvpViewModel baseUAvpViewModel = getBaseUAvpViewModel();
        // 地图支持AR寻车且开启了高级功能时，进入AR页面
        if (Boolean.TRUE.equals(baseUAvpViewModel.getViewAction().getMapSupportARFind().getValue())
                && baseUAvpViewModel.getViewAction().isOpenSvsAdvancedFunc()) {
            mImportFuncs.onOpenArPage();
            return;
        }

        if (vpd) {
            boolean carIsInVpd = ParkingElementHelper.isCarInVpdNotSupportFloor(
                    baseUAvpViewModel.getMainPageMapMode().getValue());
            if (carIsInVpd) {
                mImportFuncs.onStartAutoSvsPath();
                return;
            }
            mImportFuncs.onStartAutoSummonVpd();
        } else {
            mImportFuncs.onStartAutoSvsPath();
        }
    }

    private void applyOperateVisibility(Boolean isReport) {
        // Both the showUSS runtime flag and a TRUE observed value are needed. A null value counts
        // as false: showUSS true with isReport null hides the title and the cards.
        Boolean isAutoCar = Boolean.FALSE;
        boolean isShowUSS = RtcConfig.showUSS;
        if (isShowUSS && Boolean.TRUE.equals(isReport)) {
            isAutoCar = Boolean.TRUE;
        }
        mBinding.tvOperateTitle.setVisibility(isAutoCar ? VISIBLE : GONE);
        mBinding.operateCards.getRoot().setVisibility(isAutoCar ? VISIBLE : GONE);
    }

    /**
     * Static so the retry lambda built in setImportFuncs can call it with the captured map view
     * model. It returns quietly when there is no view model or no recorded download failure;
     * otherwise it asks that failure object to try again.
     */
    public static void retryDownloadMap(MapViewModel mapViewModel, View view) {
        if (mapViewModel == null || mapViewModel.getDownLoadMapFailedError() == null) {
            return;
        }
        mapViewModel.getDownLoadMapFailedError().tryAgain();
    }

    /**
     * Handles statuses 4, 5, 7, 8, 9, 10 and 12 after getBannerTitleText has handled the others.
     * Then it sets banner visibility from the cached title: non-empty shows the row, empty hides
     * it. Because the title persists, a status matched by neither method keeps the row in its
     * previous state.
     */
    private String getBannerTitleTextNext(int currentStatus) {
        if (currentStatus == 4) {
            mBannerChargeStateTitle = "充电准备";
        }
        if (currentStatus == 7) {
            mBannerChargeStateTitle = "代客充电完成";
        }
        if (currentStatus == 8) {
            // Status 8 consults the charge view model. If it exists and is not terminated, the
            // title adds that the car will leave soon. If it is missing or terminated, the title
            // only says valet charging is complete.
            if (getChargeViewModel() != null && !getChargeViewModel().isTerminated) {
                mBannerChargeStateTitle = "代客充电完成，即将驶离";
            } else {
                mBannerChargeStateTitle = "代客充电完成";
            }
        }
        if (currentStatus == 5
                || currentStatus == 9
                || currentStatus == 10
                || currentStatus == 12) {
            // Statuses 5, 9, 10 and 12 share the charging-abnormal title; getBannerSubTitleText
            // gives each of them its own subtitle.
            mBannerChargeStateTitle = "充电异常";
        }

        if (ValidationUtils.isNotEmpty(mBannerChargeStateTitle)) {
            mBinding.llChargeStateBanner.setVisibility(VISIBLE);
        } else {
            mBinding.llChargeStateBanner.setVisibility(GONE);
        }
        return mBannerChargeStateTitle;
    }

    /**
     * Fetched from the factory on each call rather than cached, so status 8 sees the current
     * instance or null.
     */
    private ChargingDetailVM getChargeViewModel() {
        return ViewModelFactory.getViewModel(ChargingDetailVM.class);
    }

    private void initOperateViewmodel() {
        OperateViewModel mOperateViewModel = ViewModelFactory.getViewModel(OperateViewModel.class);
        if (mOperateViewModel == null) {
            LogUtil2.e(TAG, "initOperateViewmodel failed");
            return;
        }
        mOperateViewModel.init();
    }

    private void setTopPanelCarLocation(String carLocation) {
        // Without a reachable view model, for example before setImportFuncs, the label is not
        // written and only a warning is logged.
        BaseUAvpViewModel baseUAvpViewModel = getBaseUAvpViewModel();
        if (baseUAvpViewModel == null) {
            LogUtil2.w(TAG, "setTopPanelCarLocation uAvpViewModel == null");
            return;
        }
        baseUAvpViewModel.getViewAction().setCarPoi(carLocation);
    }

    /**
     * Reads the host, so it is only called from setImportFuncs. The payment binding gets the view
     * model and lifecycle owner. Clicks pass through SafeClickListener's filterRepeatClick before
     * reaching onParkFeeCardClick.
     */
    private void setUpParkingFeeCard() {
        mBinding.nonVpdParkingFeeCard.initPaymentBinding(mImportFuncs.getBaseUAvpViewModel(),
                mImportFuncs.getLifecycleOwner());
        mBinding.nonVpdParkingFeeCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void filterRepeatClick(View v) {
                mImportFuncs.onParkFeeCardClick();
            }
        });
    }

    /**
     * Uses the same sources as convertToParkCardLoc, but the environment description overrides the
     * last in-spot name whenever a parking space number is present. The result is shown only if it
     * contains a hyphen. Otherwise the panel shows the my-car string: a name such as "A12" has no
     * hyphen, so the fallback is used.
     */
    private void syncTopPanelCarLocation(MapInfo mapInfo, LastInSpotData lastInSpotData, EnvInfoDto envInfoDto) {
        String location = "";
        if (lastInSpotData != null && lastInSpotData.getInSpotInfo() != null) {
            SelectElement selectElement = ParkingElementHelper.toSelectedElement(lastInSpotData.getInSpotInfo(),
                    BottomPanelState.SELECTED_ELEMENT_PANEL, Task.get());
            if (ValidationUtils.isNotEmpty(selectElement.getElementName(mapInfo))) {
                location = selectElement.getElementName(mapInfo);
            }
        }
        if (null != envInfoDto) {
            String parkSpaceNo = envInfoDto.getParkSpaceNo();
            String locationByEnvInfoDto = ParkingElementHelper.combineDesc(envInfoDto.getFloor(),
                    envInfoDto.getArea(), parkSpaceNo);
            // Only a non-empty space number lets the environment text win. Floor and area alone
            // leave the in-spot name, or the empty string, in place.
            if (ValidationUtils.isNotEmpty(parkSpaceNo)) {
                location = locationByEnvInfoDto;
            }
        }
        // 没有带"-"的车位描述时，显示我的爱车
        if (ValidationUtils.isEmpty(location) || (ValidationUtils.isNotEmpty(location) && !location.contains(
                "-"))) {
            setTopPanelCarLocation(ContextResources.getString(R.string.my_love_car));
        } else {
            setTopPanelCarLocation(location);
        }
    }

    /**
     * Makes the first non-null appointed station the current one. The first time only, it also
     * requests charge details with FIRST_OPEN. A null or empty list returns before touching the
     * first-poll flag. Otherwise the flag is cleared after the loop even when no station is
     * appointed, so that first poll is used up either way.
     */
    private void updateCurrentChargeStationRes(List<AvpChargeStationRes> chargeStationResList) {
        if (chargeStationResList == null || chargeStationResList.isEmpty()) {
            return;
        }
        for (AvpChargeStationRes avpChargeStationRes : chargeStationResList) {
            if (avpChargeStationRes == null || !avpChargeStationRes.isAppointed()) {
                continue;
            }
            getBaseUAvpViewModel().setCurrentChargeStationRes(avpChargeStationRes);
            if (UAvpModule.getIsNeedFirstChargePoll()) {
                UAvpModule.setIsNeedFirstChargePoll(false);
                UAvpModule.requestChargeDetail(ChargePollTaskEnums.FIRST_OPEN);
            }
            // Only the first appointed station counts; later appointed entries are ignored.
            break;
        }
        UAvpModule.setIsNeedFirstChargePoll(false);
    }

    /**
     * Switches to the favourite-places tab. The selected title gets the 90% black colour and the
     * other the 60% one. The view model's two show flags are set opposite each other, so only one
     * list is visible.
     */
    public void onFrequentPlaceTitleClick(View view) {
        BaseUAvpViewModel baseUAvpViewModel = getBaseUAvpViewModel();
        if (baseUAvpViewModel == null) {
            LogUtil2.e(TAG, "BaseUAvpViewModel is null");
            return;
        }
        mBinding.frequentPlaceCardTitle.setTextColor(ContextResources.getColor(R.color.black_90alpha));
        baseUAvpViewModel.setShowFrequentPlaceItems(true);
        mBinding.chargingStationCardTitle.setTextColor(ContextResources.getColor(R.color.black_60alpha));
        baseUAvpViewModel.setShowChargingStationItems(false);
    }

    public void onChargingStationTitleClick(View view) {
        BaseUAvpViewModel baseUAvpViewModel = getBaseUAvpViewModel();
        if (baseUAvpViewModel == null) {
            LogUtil2.e(TAG, "BaseUAvpViewModel is null");
            return;
        }
        // An empty station list leaves the current tab unchanged and only shows a toast. This also
        // ensures get(0) below has an element.
        if (mBinding.chargingStationCard.getSize() == 0) {
            ToastUtil.showUiToast("充电场站列表为空");
            return;
        }
        mBinding.frequentPlaceCardTitle.setTextColor(ContextResources.getColor(R.color.black_60alpha));
        baseUAvpViewModel.setShowFrequentPlaceItems(false);
        mBinding.chargingStationCardTitle.setTextColor(ContextResources.getColor(R.color.black_90alpha));
        baseUAvpViewModel.setShowChargingStationItems(true);
        // Opening the tab also selects the first station, so the details shown match the top list
        // item.
        baseUAvpViewModel.selectChargeStationItem(mBinding.chargingStationCard.getStationList().get(0));
    }

    /**
     * Looks up the default parking favourite among the collection items and selects it on the map
     * through selectMapPoint with its ids. The marker handler below uses onParkingClick with the
     * element id and name instead. When no default item exists, nothing happens.
     */
    public void onDefaultParkDetailClick(View view) {
        FrequentPlaceItem frequentPlaceItem = ParkingElementHelper.getDefaultParkMaker(
                mImportFuncs.getBaseUAvpViewModel().getCollectionItems().getValue());
        if (null == frequentPlaceItem) {
            return;
        }
        mImportFuncs.getBaseUAvpViewModel().selectMapPoint(
                1,
                frequentPlaceItem.getFloor(),
                frequentPlaceItem.getElementType(),
                frequentPlaceItem.getIds(),
                frequentPlaceItem.getPoint(),
                frequentPlaceItem.getDesc());
    }

    /**
     * Same lookup as onDefaultParkDetailClick, but it triggers the parking action and passes the
     * item's own machinery flag.
     */
    public void onDefaultParkMakerClick(View view) {
        FrequentPlaceItem frequentPlaceItem = ParkingElementHelper.getDefaultParkMaker(
                mImportFuncs.getBaseUAvpViewModel().getCollectionItems().getValue());
        if (null == frequentPlaceItem) {
            return;
        }
        mImportFuncs.getBaseUAvpViewModel().onParkingClick(
                frequentPlaceItem.getFloor(), frequentPlaceItem.getElementType(),
                frequentPlaceItem.getElementId(), frequentPlaceItem.getPoint(),
                frequentPlaceItem.getDesc(), frequentPlaceItem.getName(), frequentPlaceItem.isMachineryType());
    }

    /**
     * Mirrors onDefaultParkDetailClick for the default summon item instead of the default parking
     * item.
     */
    public void onDefaultPickupDetailClick(View view) {
        FrequentPlaceItem frequentPlaceItem = ParkingElementHelper.getDefaultSummonMaker(
                mImportFuncs.getBaseUAvpViewModel().getCollectionItems().getValue());
        if (null == frequentPlaceItem) {
            return;
        }
        mImportFuncs.getBaseUAvpViewModel().selectMapPoint(
                1,
                frequentPlaceItem.getFloor(),
                frequentPlaceItem.getElementType(),
                frequentPlaceItem.getIds(),
                frequentPlaceItem.getPoint(),
                frequentPlaceItem.getDesc());
    }

    /**
     * Unlike onDefaultParkMakerClick, this always passes false for the machinery flag instead of
     * reading it from the item.
     */
    public void onDefaultPickupMakerClick(View view) {
        FrequentPlaceItem frequentPlaceItem = ParkingElementHelper.getDefaultSummonMaker(
                mImportFuncs.getBaseUAvpViewModel().getCollectionItems().getValue());
        if (null == frequentPlaceItem) {
            return;
        }
        mImportFuncs.getBaseUAvpViewModel().onParkingClick(
                frequentPlaceItem.getFloor(), frequentPlaceItem.getElementType(),
                frequentPlaceItem.getElementId(), frequentPlaceItem.getPoint(),
                frequentPlaceItem.getDesc(), frequentPlaceItem.getName(), false);
    }

    /**
     * 将停车时间转换为long，格式错误时返回0
     *
     * @param parkTime 停车时间
     * @return 停车时间
     */
    public long convertToLongParkingTime(String parkTime) {
        // Any input Long.parseLong rejects, null included, is logged and yields 0. For example
        // "1700" gives 1700 and "abc" gives 0.
        long longParkTime = 0;
        try {
            longParkTime = Long.parseLong(parkTime);
        } catch (NumberFormatException ex) {
            LogUtil2.e(TAG, "parkTime violates number format: " + parkTime);
        }
        return longParkTime;
    }

    /**
     * 转换定位
     *
     * @return 定位
     */
    public String convertToParkCardLoc(String poi, MapInfo mapInfo, LastInSpotData lastInSpotData,
            EnvInfoDto envInfoDto) {
        // Refreshes the top panel label as a side effect, so every evaluation of the card location
        // also updates the panel.
        syncTopPanelCarLocation(mapInfo, lastInSpotData, envInfoDto);
        // 1、上次入位信息
        if (lastInSpotData != null && lastInSpotData.getInSpotInfo() != null) {
            SelectElement selectElement = ParkingElementHelper.toSelectedElement(lastInSpotData.getInSpotInfo(),
                    BottomPanelState.SELECTED_ELEMENT_PANEL, Task.get());
            if (ValidationUtils.isNotEmpty(selectElement.getElementName(mapInfo))) {
                LogUtil2.i(TAG, "convertToParkCardLoc use lastInSpotData");
                return selectElement.getElementName(mapInfo);
            }
        }

        // 2、环境信息中的车位号
        if (null != envInfoDto) {
            String locationByEnvInfoDto = ParkingElementHelper.combineDesc(envInfoDto.getFloor(), envInfoDto.getArea(),
                    envInfoDto.getParkSpaceNo());
            if (ValidationUtils.isNotEmpty(locationByEnvInfoDto)) {
                LogUtil2.i(TAG, "convertToParkCardLoc use envInfoDto");
                String suffix = "车位";
                // The lazy group keeps everything before a trailing 车位 and any spaces after it.
                // For example "X101车位 " becomes "X101"; text without that suffix is returned
                // unchanged.
                return locationByEnvInfoDto.replaceAll("(.*?)" + suffix + "\\s*$", "$1");
            }
        }

        // 3、地图名称
        if (mapInfo != null && ValidationUtils.isNotEmpty(mapInfo.getMapName())) {
            LogUtil2.i(TAG, "convertToParkCardLoc use mapName");
            return mapInfo.getMapName();
        }

        // 4、poi地址
        if (ValidationUtils.isNotEmpty(poi)) {
            LogUtil2.i(TAG, "convertToParkCardLoc use poi");
            return poi;
        }

        // 5、默认文案
        LogUtil2.i(TAG, "convertToParkCardLoc use default");
        return ContextResources.getString(R.string.layout_park_card_unknown_location);
    }

    /**
     * 转换到停车场名称
     *
     * @return 停车场名称
     */
    public String convertToParkinglotName(MapInfo mapInfo, LastInSpotData lastInSpotData, String poi,
            MapState mapState) {
        // Without a map name, it returns poi when the map state is SD-only or poi is non-empty.
        // Otherwise it returns the vehicle-position loading text, which hasPoi treats as no name.
        // With a map name, that name is the result.
        LogUtil2.d(TAG, "convertToParkinglotName mapInfo=" + mapInfo + ", lastInSpotData=" + lastInSpotData
                + ", poi is NonNull=" + ValidationUtils.isNotEmpty(poi) + ", mapState=" + mapState);
        if (mapInfo == null || ValidationUtils.isEmpty(mapInfo.getMapName())) {
            LogUtil2.e(TAG, "updateParkinglotName failed, mapInfo=" + mapInfo + " mapState=" + mapState);
            if (mapState != null && (MapEnum.ONLY_SD.equals(mapState.getMapEnum()) || !TextUtils.isEmpty(poi))) {
                return poi;
            }
            return ContextResources.getString(R.string.loading_map_vehicle_position);
        }

        String mapName = mapInfo.getMapName();
        if (lastInSpotData != null && lastInSpotData.isInLastSpot() && lastInSpotData.getInSpotInfo() != null) {
            if (lastInSpotData.getFavoriteName() != null) {
                lastInSpotData.getFavoriteName();
            } else {
                lastInSpotData.getSpotDesc();
            }
        }
        if (!ValidationUtils.isNotEmpty(mapName)) {
            return "";
        }
        return mapName;
    }

    /**
     * 停车场总车位数文本
     *
     * @param areaInfo 数据类
     */
    public String convertTotalParkingSpots(UAvpParkingAreaInfo areaInfo) {
        // Returns null when there is no area info; otherwise it formats the total_spots string
        // with the spot count.
        if (areaInfo == null) {
            return null;
        }
        return ContextResources.getString(R.string.total_spots, areaInfo.getTotalParkingSpots());
    }

    /**
     * Sets the shared jumpFromVpdAds flag before the host starts the activity, so the flag is
     * already set when the activity runs. startRdaActivity follows the same order.
     */
    public void startRpaActivity() {
        LogUtil2.d(TAG, "startRpaActivity click");
        RtcConfig.jumpFromVpdAds.set(true);
        mImportFuncs.startBLRpaActivity();
    }

    public void startRdaActivity() {
        LogUtil2.d(TAG, "startRdaActivity click");
        RtcConfig.jumpFromVpdAds.set(true);
        mImportFuncs.startBLRdaActivity();
    }

    /**
     * 判断是否同时有蓝牙持续发送和rpa检查的方法
     * @return 是否有方法
     */
    public boolean hasBluetoothAndRpaCheck() {
        // Both checks inspect the ADS provider by reflection. The result is true only when both
        // the continuous Bluetooth send method and the RPA check method exist.
        return ReflectMethodChecker.hasSendBluetoothContinuousMethod(
                AdsStartManagerInner.getInstance().getAdsProvider())
            && ReflectMethodChecker.hasStartRpaCheckMethod(AdsStartManagerInner.getInstance().getAdsProvider());
    }

    public boolean hasPoi(MapInfo mapInfo, LastInSpotData lastInSpotData, String poi, MapState mapState) {
        // True only when a real name comes back: both empty text and the loading placeholder count
        // as no poi.
        String parkingName = convertToParkinglotName(mapInfo, lastInSpotData, poi, mapState);
        return !TextUtils.isEmpty(parkingName) && !ContextResources.getString(
                R.string.loading_map_vehicle_position).equals(parkingName);
    }

    /**
     * A null listener is rejected with an error log, and any previously set listener stays in
     * place.
     */
    public void setOnChargeItemClick(ChargeStationClickListener listener) {
        if (listener == null) {
            LogUtil2.e(TAG, "setOnChargeItemClick failed");
            return;
        }
        mBinding.chargingStationCard.setListener(listener);
    }

    public void setChargeDetailClick(OnClickListener listener) {
        if (listener == null) {
            LogUtil2.e(TAG, "setChargeDetailClick failed");
            return;
        }
        // Stored as a binding variable, so the layout attaches it to the charge detail view.
        mBinding.setChargeDetailClick(listener);
    }

    /**
     * Status 2 gives the waiting icon, 1 the going icon, and 7 or 8 the finish icon. Every other
     * value, unknown ones included, falls through to the charging icon.
     */
    public Drawable getBannerIconDrawable(int currentStatus) {
        if (currentStatus == 2) {
            return ContextResources.getDrawable(R.drawable.svg_icon_charge_state_banner_waiting);
        } else if (currentStatus == 1) {
            return ContextResources.getDrawable(R.drawable.svg_icon_charge_state_banner_going);
        } else if (currentStatus == 7
                || currentStatus == 8) {

            return ContextResources.getDrawable(R.drawable.svg_icon_charge_state_banner_finish);
        }
        return ContextResources.getDrawable(R.drawable.svg_icon_charge_state_banner_charging);
    }

    public String getBannerSubTitleText(int currentStatus, AvpChargeStationRes chargeStationRes,
            TargetData chargingTarget) {
        // Status 0 or a missing station clears the cached subtitle. Statuses 1, 6 and 8 show the
        // station name, extended with the floor name and target description when the description
        // is non-blank: station "S", floor name "F" and description "12" give "S F-12". Status 2
        // uses the station name alone, and the other listed statuses set fixed text.
        if (currentStatus == 0 || chargeStationRes == null) {
            mBannerChargeStateSubTitle = "";
            return "";
        }
        if (currentStatus == 2) {
            mBannerChargeStateSubTitle = chargeStationRes.getStationName();
        }
        if (currentStatus == 1
                || currentStatus == 6
                || currentStatus == 8) {

            if (chargingTarget != null && chargingTarget.getDesc() != null) {
                // A description made only of spaces counts as missing, so just the station name is
                // shown.
                if (ValidationUtils.isNotEmpty(chargingTarget.getDesc().trim())) {
                    String favorite = chargeStationRes.getStationName();
                    String parkingSpot =
                            FloorNameUtils.floorIdToName(chargingTarget.getFloor()) + "-" + chargingTarget.getDesc();
                    mBannerChargeStateSubTitle = favorite + " " + parkingSpot;
                } else {
                    mBannerChargeStateSubTitle = chargeStationRes.getStationName();
                }
            } else {
                mBannerChargeStateSubTitle = chargeStationRes.getStationName();
            }
        }
        if (currentStatus == 3) {
            mBannerChargeStateSubTitle = "等待插枪";
        }
        if (currentStatus == 4) {
            mBannerChargeStateSubTitle = "插枪成功";
        }
        if (currentStatus == 7) {
            mBannerChargeStateSubTitle = "正在移除充电枪";
        }
        if (currentStatus == 5) {
            mBannerChargeStateSubTitle = "插枪失败";
        }
        if (currentStatus == 9) {
            mBannerChargeStateSubTitle = "拔枪失败，请联系工作人员处理";
        }
        if (currentStatus == 10) {
            mBannerChargeStateSubTitle = "充电失败";
        }
        if (currentStatus == 12) {
            mBannerChargeStateSubTitle = "充电失败，即将驶离前往默认车位";
        }
        return mBannerChargeStateSubTitle;
    }

    public String getBannerTitleText(int currentStatus, String queueNumber, String endChargePercent) {
        // Statuses 0 and 21, and those ParkingStateUtils hides, clear the title.
        // getBannerTitleTextNext then hides the banner because the title is empty.
        if (currentStatus == 0 || currentStatus == 21
                || ParkingStateUtils.isHideBannerState(currentStatus)) {
            mBannerChargeStateTitle = "";
        }
        if (currentStatus == 2) {
            // When the queue position is known it is appended; queueNumber "3" gives the queueing
            // text with 3 people ahead.
            if (queueNumber == null) {
                mBannerChargeStateTitle = "代客充电排队中";
            } else {
                mBannerChargeStateTitle = "代客充电排队中，前面" + queueNumber + "人";
            }
        }
        if (currentStatus == 1) {
            // Status 1 shows the heading-to-charging-spot title only while the real state is in a
            // task; otherwise the title is cleared and the banner hidden.
            if (GlobalUAvpRealStateConfig.isRealStateInTask()) {
                mBannerChargeStateTitle = "正在前往充电车位";
            } else {
                mBannerChargeStateTitle = "";
            }
        }
        if (currentStatus == 3) {
            mBannerChargeStateTitle = "充电准备";
        }
        if (currentStatus == 6) {
            // A null percent or the "-" placeholder leaves out the battery figure.
            if ("-".equals(endChargePercent) || endChargePercent == null) {
                mBannerChargeStateTitle = "车辆充电中";
            } else {
                mBannerChargeStateTitle = "车辆充电中，电量" + endChargePercent;
            }
        }
        // Remaining statuses, and the visibility update, are handled by getBannerTitleTextNext.
        return getBannerTitleTextNext(currentStatus);
    }

    public String getDownLoadStatusStr(MapState mapState, boolean isDownloading) {
        // Empty for a missing or SD-only map state. Otherwise it shows the downloading title while
        // a download runs. After that it shows the vehicle-position loading text until the
        // location service has a fix, and then the tips text.
        if (mapState == null || MapEnum.ONLY_SD.equals(mapState.getMapEnum())) {
            return "";
        }
        if (isDownloading) {
            return ContextResources.getString(R.string.loading_map_title_avp);
        }
        return VehicleLocationService.getInstance().getVehicleLocationLatLng() == null
                ? ContextResources.getString(R.string.loading_map_vehicle_position)
                : ContextResources.getString(R.string.loading_map_tips_avp);
    }

    public void setIsAppointEnable(MutableLiveData<Boolean> isAppointEnable) {
        // Reads the LiveData's current value once and does not observe it, so later changes need
        // another call. A null value disables the items.
        LogUtil2.i(TAG, "setIsAppointEnable  isAppointEnable.getValue():" + isAppointEnable.getValue());
        if (Boolean.TRUE.equals(isAppointEnable.getValue())) {
            mBinding.chargingStationCard.setItemsEnable(true);
        } else {
            mBinding.chargingStationCard.setItemsEnable(false);
        }
    }

    /**
     * ContainerHost implementation that delegates to the host. The dynamic card container receives
     * this component, so it gets null until setImportFuncs has run.
     */
    @Nullable
    @Override
    public BaseUAvpViewModel getBaseUAvpViewModel() {
        if (mImportFuncs == null) {
            LogUtil2.e(TAG, "getBaseUAvpViewModel failed");
            return null;
        }
        return mImportFuncs.getBaseUAvpViewModel();
    }

    @Nullable
    @Override
    public LifecycleOwner getLifecycleOwner() {
        if (mImportFuncs == null) {
            LogUtil2.e(TAG, "getLifecycleOwner failed");
            return null;
        }
        return mImportFuncs.getLifecycleOwner();
    }

    /**
     * Like the other listener setters, this ignores null with an error log and otherwise hands the
     * listener to the binding.
     */
    public void setAutoRoamingClick(OnClickListener listener) {
        if (listener == null) {
            LogUtil2.e(TAG, "setAutoRoamingClick failed");
            return;
        }
        mBinding.setAutoRoamingClick(listener);
    }

    public void setSearchClick(OnClickListener listener) {
        if (listener == null) {
            LogUtil2.e(TAG, "setSearchClick failed");
            return;
        }
        mBinding.setSearchClick(listener);
    }

    /**
     * The list is updated first, then the current appointed station. The station update uses the
     * view model, so an appointed entry requires setImportFuncs to have run.
     */
    public void setItems(List<AvpChargeStationRes> items) {
        mBinding.chargingStationCard.setItems(items);
        updateCurrentChargeStationRes(items);
    }

    public void gotoOperateFunctionPage(int type) {
        // 1:车况报告、2：意见反馈、3：保险建议、4：驾驶评分
        LogUtil2.i(TAG, "[Operate] goto function=" + type);
        // The switch reads only the enable flag of the requested type. Unknown types stay
        // disabled.
        boolean isOpen = false;
        AdsVehicleParam mParam;
        String vin = "";
        OperateViewModel mOperateViewModel = ViewModelFactory.getViewModel(OperateViewModel.class);
        if (mOperateViewModel == null) {
            LogUtil2.e(TAG, "find operateViewModel failed");
            return;
        }

        switch (type) {
            case 1:
                if (Boolean.TRUE.equals(mOperateViewModel.getIsReportOpen().getValue())) {
                    isOpen = true;
                }
                break;
            case 2:
                if (Boolean.TRUE.equals(mOperateViewModel.getIsFeedbackOpen().getValue())) {
                    isOpen = true;
                }
                break;
            case 3:
                if (Boolean.TRUE.equals(mOperateViewModel.getIsInsuranceOpen().getValue())) {
                    isOpen = true;
                }
                break;
            case 4:
                if (Boolean.TRUE.equals(mOperateViewModel.getIsSafeScoreOpen().getValue())) {
                    isOpen = true;
                }
                break;
            default:
                break;
        }
        mParam = AdsStartManagerInner.getInstance().getAdsVehicleParam();
        // Under the isQKAPP flag, a disabled type shows a stay-tuned toast instead of navigating.
        // Without the flag, the page opens for any type. The VIN comes from the vehicle parameters
        // when present and is passed as empty otherwise.
        if (RtcConfig.isQKAPP) {
            if (isOpen) {
                if (mParam != null) {
                    vin = mParam.getVIN();
                }
                AdsUserServiceWrapper.jumpUserServicePage(mContext, type, vin);
            } else {
                ToastUtil.showUiToast(ContextResources.getString(R.string.ads_stay_tuned));
            }
        } else {
            if (mParam != null) {
                vin = mParam.getVIN();
            }
            AdsUserServiceWrapper.jumpUserServicePage(mContext, type, vin);
        }
    }

    /**
     * Runs after construction and wires everything in order. The cards receive the lifecycle owner
     * and view model first, and a new RpaRdaCard is created. Then the binding variables and its
     * lifecycle owner are set. setUpParkingFeeCard and initRpaAvailable come afterwards because
     * they need the stored host and the card created here.
     */
    public void setImportFuncs(ImportFuncs importFuncs) {
        mImportFuncs = importFuncs;
        // 动态卡片容器
        mBinding.dynamicHomepageCardContainer.setImportFuncs(this);
        // 处理自由寻车卡片初始化
        mBinding.autoRoamCard.setLifecycleOwner(mImportFuncs.getLifecycleOwner());
        mBinding.frequentPlaceCard.setLifecycleOwner(mImportFuncs.getLifecycleOwner(), mImportFuncs.getBaseUAvpViewModel());
        mBinding.chargingStationCard.setLifecycleOwner(mImportFuncs.getLifecycleOwner(), mImportFuncs.getBaseUAvpViewModel());
        // 处理RPA和RDA卡片
        rpaRdaCard = new RpaRdaCard(getContext(), mBinding.dynamicHomepageCardContainer, mImportFuncs.getBaseUAvpViewModel());

        mBinding.setV(this);
        mBinding.setVm(mImportFuncs.getBaseUAvpViewModel());
        // Map and charging view models are bound only if the factory has them; otherwise those
        // binding variables stay unset.
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel != null) {
            mBinding.setMapVm(ViewModelFactory.getViewModel(MapViewModel.class));
        }
        ChargingDetailVM chargingViewModel = ViewModelFactory.getViewModel(ChargingDetailVM.class);
        if (chargingViewModel != null) {
            mBinding.setChvm(ViewModelFactory.getViewModel(ChargingDetailVM.class));
        }
        mBinding.setLifecycleOwner(mImportFuncs.getLifecycleOwner());
        setUpParkingFeeCard();
        // 检查RPA是否显示
        rpaRdaCard.initRpaAvailable(mImportFuncs.getLifecycleOwner());

        // The retry lambda captures the map view model fetched above. That may be null, in which
        // case retryDownloadMap does nothing.
        mBinding.setDownloadMapTryAgain(view -> retryDownloadMap(mapViewModel, view));

        final OperateViewModel mOperateViewModel = ViewModelFactory.getViewModel(OperateViewModel.class);
        // 控制运营模块显示隐藏
        if (mOperateViewModel != null && mBinding != null) {
            mBinding.setOpvm(mOperateViewModel);

            // Observing with the host's lifecycle owner limits visibility updates to that
            // lifecycle. Without an owner or LiveData, nothing is observed and the operations
            // views keep their current visibility.
            LiveData<Boolean> isreport = mOperateViewModel.getIsOperateWidgetShow();
            LifecycleOwner lifecycleOwner = mImportFuncs.getLifecycleOwner();
            if (isreport != null && lifecycleOwner != null) {
                isreport.observe(
                        lifecycleOwner, this::applyOperateVisibility
                );
            }
        }
    }

    /** The applyOperateVisibility observer body for app.core.ObserverAdapter. */
    public static void updateOperateVisibility(SearchAndCollectionComponent target, Boolean value) {
        // Applies the same showUSS-and-TRUE visibility rule to the given component, which is
        // dereferenced directly.
        target.applyOperateVisibility(value);
    }
}
