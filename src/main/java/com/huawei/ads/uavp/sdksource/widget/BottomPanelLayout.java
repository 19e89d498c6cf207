/*
 * Shows the bottom panel of the parking screen and swaps between two data-binding layouts: a
 * selection layout and a control layout that holds the video. Callers push vehicle state, network,
 * gear, route, charging and compliance values through the setters into LiveData fields, which the
 * inflated layout reads through its host variable. The public decision methods, such as
 * createDrawable, isStartButtonEnable, createStartText and createStartButtonIcon, derive icons,
 * text and enabled flags from those values. When the real state, the control-area height or the
 * full-video flag changes, onRealStateUpdate lays the video out again: full screen during a task
 * when requested, otherwise small or at calculation size. setLifecycleOwner has to be called
 * before the first layout is added, because addLayout and handleWarnChange hand the stored owner
 * to the binding and to LiveData.observe.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.StringUtils2;
import com.huawei.ads.embed.CardLockCallback;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.RadiusSettable;
import com.huawei.ads.embed.VehicleDistanceInfo;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.FullParkViewCallback;
import com.huawei.ads.embed.VideoRoundCallback;
import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.VehicleNaviMatchInfo;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.SlopeSituation;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.ScreenUtil;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.embed.DecimalMath;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ParkStateIcons;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.CameraSwitchListener;
import com.huawei.ads.embed.TorMessageController;
import com.huawei.ads.embed.ViewClickUtils;
import com.huawei.ads.embed.ElementHumanRoute;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ParkSlotInfo2;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.embed.RtsaMessageSender;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.location.service.GeoSearchService;
import com.huawei.ads.location.service.IGeoSearchCallback;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.databinding.ComponentStateBinding;
import com.huawei.ads.uavp.sdksource.databinding.LayoutSelectBinding;
import com.huawei.ads.uavp.sdksource.databinding.LayoutStateBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingStationsVM;
import com.huawei.ads.uavp.sdksource.view.video.VideoLayoutDataDomain;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeFeeInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeSlotInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LLAPosition;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LawObeyDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SsStateDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.enums.DistanceStatus;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotSideType;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.ads.uavp.uavpbase.widget.CollectTextView;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.releaseadssdk.R;

import app.core.DispatchRunnable3;
import app.core.LayoutChangeListener;
import app.core.BottomPanelCallbacks;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class BottomPanelLayout extends FrameLayout {
    /**
     * Placeholder poi text of one space. poi holds it until setSdPOI replaces it with a map name,
     * a geocoded address or the default no-poi string.
     */
    public static final String INIT_POI_NAME = " ";
    private static final String TAG = "BottomPanelLayout";
    /**
     * Left, right and top margin of the small video in showSmallVideo. It is converted from 19dp
     * once, when the class is initialised, so later density changes are not picked up.
     */
    private static final int SMALL_VIDEO_MARGIN = DisplayUtils.dp2px(19.0F);
    /**
     * Lock time meaning "no lock". While the state is OFF, createDrawable shows the warning icon
     * and isStartButtonEnable blocks start for any other value (for the button, only when not
     * charging).
     */
    private static final long UNLOCK_TIME = 0;
    /**
     * The LiveData fields below are the panel's shared state. Setters write them, the layout
     * observes them through the host variable, and the decision methods read their current values.
     * setValue must run on the main thread and notifies observers at once; postValue may run on
     * any thread and is delivered later.
     */
    private final MutableLiveData<SelectElement> mSelectElement = new MutableLiveData<>();
    private final MutableLiveData<TargetData> mTargetData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mShowFullVideo = new MutableLiveData<>(false);
    private final MutableLiveData<ElementHumanRoute> mElementHumanRouteMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<UAvpRealState> mRealState = new MutableLiveData<>();
    private final MainLiveData<Boolean> mIsWrongTime = new MainLiveData<>(false);
    private final MainLiveData<Integer> mUAvpCommand = new MainLiveData<>();
    private final MutableLiveData<RouteCardAction> mTask = new MutableLiveData<>();
    private final MutableLiveData<MapInfo> mMapInfo = new MutableLiveData<>();
    private final MutableLiveData<Integer> mNetWorkState = new MutableLiveData<>(0);
    private final MutableLiveData<List<AvpPncWarnInfo>> mWarnInfos = new MutableLiveData<>();
    private final MutableLiveData<Long> mTorId = new MutableLiveData<>();
    private final MutableLiveData<String> mGear = new MutableLiveData<>();
    private final MutableLiveData<SlopeSituation> mSlopeStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mBattery = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mChargeOperationalTimeout = new MutableLiveData<>(false);
    private final MutableLiveData<Long> mLockTime = new MutableLiveData<>(UNLOCK_TIME);
    private final MutableLiveData<TorMessageController> mMsgCtrl = new MutableLiveData<>();
    /**
     * Field initialisers run after the FrameLayout constructor, so getResources is already usable
     * here; the panel starts with the loading title.
     */
    private final MutableLiveData<String> mTitleTxt = new MutableLiveData<>(getResources().getString(R.string.uavp_path_loading));
    private final MutableLiveData<String> mTipsTxt = new MutableLiveData<>(getResources().getString(R.string.park_state_tip_system_default_prepare));
    private final MutableLiveData<Integer> mStartCommand = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mBottomPanelStatus = new MutableLiveData<>();
    private final MainLiveData<Boolean> mSmsNeedBind = new MainLiveData<>();
    private final MutableLiveData<Boolean> mTagBtnEnabled = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> mFavoriteBtnEnabled = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> mSearchVehicleBtnEnabled = new MutableLiveData<>(false);
    private final MainLiveData<SvsPathCalcState> mSvsPathCalcState = new MainLiveData<>();
    private final MainLiveData<UavpPageState> mUavpPageState = new MainLiveData<>(UavpPageState.DEFAULT);
    private final MainLiveData<SvsHumanPathInfo> mSvsHumanPathInfo = new MainLiveData<>();
    private final MainLiveData<Boolean> mShowARNaviBtn = new MainLiveData<>();
    /**
     * Distance warning state, starting as SAFE. mPanelWarningHandler observes it to style the
     * warning strip, and autoClickCheckStart starts only while it is SAFE.
     */
    private final MutableLiveData<DistanceStatus> mDistanceWarnUIDto = new MainLiveData<>(DistanceStatus.SAFE);
    /**
     * One shared observer instance, so handleWarnChange can remove and re-add it without stacking
     * duplicates each time the layout or the lifecycle owner changes.
     */
    private final PanelWarningHandler mPanelWarningHandler = new PanelWarningHandler();
    private final MutableLiveData<Boolean> mIsVPDDoubleCheckDialogShowing = new MainLiveData<>();
    private final MutableLiveData<Boolean> mRemoteControlPermission = new MainLiveData<>();
    private final MutableLiveData<Integer> mCommandState = new MainLiveData<>();
    private final MutableLiveData<View.OnClickListener> mOnConfirmBtnClick = new MainLiveData<>();
    private final MutableLiveData<View.OnClickListener> mOnCancelBtnClick = new MainLiveData<>();
    private final MutableLiveData<Integer> mVPDDoubleCheckBtnStatus = new MutableLiveData<>();
    private final MainLiveData<LawObeyDto> mVpdComplianceInfo = new MainLiveData<>();
    private final MainLiveData<Boolean> mIsVpdDistanceComplianceSatisfied = new MainLiveData<>();
    private final MainLiveData<ElementRoute> mCurrentRoute = new MainLiveData<>();
    private final MainLiveData<VehicleNaviMatchInfo> mVehicleNaviMatchInfo = new MainLiveData<>();
    private final MainLiveData<VehicleDistanceInfo> mVehicleDeviceDistanceInfo = new MainLiveData<>();
    /**
     * Id of the last route that isVpdComplianceAllSatisfied reported for. With -1 to start, the
     * first route with any other id is reported.
     */
    private int mLastRouteId = -1;
    /**
     * True when the VPD map mode applies. updateVpdMap stores the inverse of
     * MapState.showDetailBottom, and true when there is no map state.
     */
    private final MutableLiveData<Boolean> mVpdMap = new MutableLiveData<>(true);
    /**
     * Whether the calculation video may show. Each VPD selection sets it true,
     * releaseVideoResource sets it false, setIsFoldVideo toggles it outside navigation, and
     * updateVideoSliderVisibility requires it.
     */
    private final MutableLiveData<Boolean> mIsShowCalcVideo = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> mIsClickGotoSummon = new MutableLiveData<>(false);
    private final MutableLiveData<MainPageMapMode> mMainPageMapMode = new MutableLiveData<>(MainPageMapMode.COMPLETE_VPD);
    private final MutableLiveData<LatLng> mLatLng = new MutableLiveData<>();
    private final MutableLiveData<MapState> mapState = new MutableLiveData<>();
    private final MutableLiveData<String> poi = new MutableLiveData<>(INIT_POI_NAME);
    private final MainLiveData<VehicleState> mVehicleState = new MainLiveData<>();
    private final MainLiveData<SsStateDto> mSsState = new MainLiveData<>();
    /**
     * Turn direction flag flipped by onSwitchVehicleDirectionClick; it starts as true.
     */
    public final MainLiveData<Boolean> mIsCarTurnRight = new MainLiveData<>(true);
    private ControlClickListener mClickListener;
    private ViewDataBinding mBinding;
    private CalcRouteCallback mCalcRouteClick;
    private CalcSvsRoutePathCallback mOnCalcSvsRoutePathCallback;
    private CalcRouteCallback mResetClick;
    /**
     * Wall-clock time of the last setLatLng call that passed the 5000 ms throttle.
     */
    private long mLastQueryTime;
    private SimpleCallback2 mOnSvsNaviBackClick;
    private View.OnClickListener mOnSvsNaviClickListener;
    private OperateClickListener mOnOperateClick;
    private EditElementCallback mSelectElementClick;
    private OperateClickListener mOnFavoriteClick;
    private CheckStartCallback mCheckStartClick;
    private SimpleCallback2 mCancelSelectClick;
    private TextColorCallback mStatusBarTextColor;
    private CalcTypeChangeCallback mChangeCalcRouteTypeCallback;
    private SwitchDirectionCallback mOnSwitchVehicleDirectionClick;
    private ChargingStationsVM mChargingStationsVM;
    private FullParkViewCallback mResetFullParkViewPoseCallBack;
    private SimpleCallback2 mStartGPSCallback;
    private CardLockCallback mResetCardLockInfoCallBack;
    private PoiCallback mPoiCallBack;
    private MapCameraAdjustCallback mMapCameraAdjustCallback;
    private SimpleCallback2 mBackClick;
    /**
     * Latest calculation message from setTitleAndTipsByCalcMsg. The title and tips refreshes
     * started from other setters reuse it, and isPrePare reads its loading and success flags.
     */
    private TransactionMsg mTransactionMsg;
    private StartButtonStateCallback mOnStartButtonStateChangeCallback;
    private LifecycleOwner mLifecycleOwner;
    private RealFullVideoCallback mShowRealFullVideoCallBack;
    private VideoSliderView mVideoSliderView;
    /**
     * State and full-video flag from the previous onRealStateUpdate call. Comparing against them
     * keeps setFullSurround from being called again while neither has changed.
     */
    private volatile boolean mIsPreviousVideoShowFull;
    private volatile UAvpRealState mLastRealStateToVideo;
    /**
     * Last start text and icon. The builders return these unchanged when no branch picks a new
     * value, for example for a visible, not-cancelled OFF state, so the button keeps its previous
     * look.
     */
    private String mStartText = ContextResources.getString(R.string.park_state_start_park);
    private Drawable mButtonIcon = ContextResources.getDrawable(R.drawable.png_uavp_btn_icon_start);
    /**
     * Set in setStartTask when a start request is first accepted, so a later request skips the
     * second initVideo and the delayed dispatch; this class never sets it back to false.
     */
    private boolean mIsClickStart = false;
    /**
     * Height in px kept free below the video for the control area. The layout-change handlers set
     * it and every video layout uses it as the bottom margin.
     */
    private int mCtrlLayoutHeight = 0;
    /**
     * Camera id last reported by the video's switch callback. setPreviewCropForSurround compares
     * it with Camera.SURROUND.mId.
     */
    private int mCurrCamera = 0;

    /**
     * Reverse-geocode service and its callback object built around this view; setLatLng registers
     * the callback on each query it sends.
     */
    private GeoSearchService geoSearchService = new GeoSearchService();
    private IGeoSearchCallback geoSearchCallback = new BottomPanelCallbacks(this);

    private final MainLiveData<String> mSlotV2Tips = new MainLiveData<String>();
    private final MainLiveData<Boolean> mIsGoParkSlotV2Clicked = new MainLiveData<Boolean>(false);
    /**
     * Starts as an empty ParkSlotInfo2 rather than null, so readers of the current value get an
     * object before any slot is selected.
     */
    private MainLiveData<ParkSlotInfo2> mCurSelectUiInfo = new MainLiveData<ParkSlotInfo2>(new ParkSlotInfo2());
    private MainLiveData<Boolean> mIsPoseCardLocked = new MainLiveData<>(false);
    private MainLiveData<Boolean> mIsPoseCardMsgSame = new MainLiveData<>(true);
    private MainLiveData<Boolean> mIsCarInSlot = new MainLiveData<>(false);
    private final MainLiveData<Boolean> mIsBplTriggerBySelectSlot = new MainLiveData<Boolean>(false);
    /**
     * Whether the video has been initialised. setStartTask calls initVideo while it is false,
     * setInitVideoFlag sets it, and releaseVideo clears it.
     */
    private boolean mIsInitVideo = false;
    private final MainLiveData<Boolean> mIsExitBtnClick = new MainLiveData<Boolean>(false);
    private final MainLiveData<Boolean> mIsNearbyParkClicked = new MainLiveData<Boolean>(false);
    private final MainLiveData<Integer> mChargingState = new MainLiveData<Integer>();
    private LottieAnimationView mLottieAnimationView;

    /**
     * Looks for the loading animation among the current children right after delegating. Before
     * addLayout has run there are none, so the null check decides whether the animation is set and
     * started.
     */
    public BottomPanelLayout(Context context) {
        this(context, null);
        mLottieAnimationView = findViewById(R.id.cl_loading_animation_icon);
        if (mLottieAnimationView != null) {
            mLottieAnimationView.setAnimation("calc_loading_icon.json");
            mLottieAnimationView.playAnimation();
        }
    }

    public BottomPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The static methods of this kind forward to the private method of the same name on the given
     * instance.
     */
    public static void setInitVideoFlag(BottomPanelLayout bottomPanelLayout, boolean isInitVideo) {
        bottomPanelLayout.setInitVideoFlag(isInitVideo);
    }

    /**
     * Picks the slope or gear icon. A slope wins, giving the uphill or downhill icon; otherwise
     * the upper-cased gear selects the D, N or R icon, and any other letter falls back to the P
     * icon. For example, "r" becomes "R" and gives the R icon. gear must be non-null, which
     * getDrawable checks before calling.
     */
    private Drawable createDrawable(String gear, SlopeSituation slopeSituation) {
        if (slopeSituation != null && slopeSituation.isInSlope()) {
            boolean isGoUp = slopeSituation.isGoUp();
            int drawable = isGoUp ? R.drawable.svg_ic_uavp_go_uphill : R.drawable.svg_ic_uavp_go_downhill;
            return ContextResources.getDrawable(getContext(), drawable);
        }

        Drawable drawable;
        // Locale.ENGLISH makes the upper-casing independent of the device language.
        switch (gear.toUpperCase(Locale.ENGLISH)) {
            case "D":
                drawable = ContextResources.getDrawable(getContext(), R.drawable.svg_ic_uavp_gear_d);
                break;
            case "N":
                drawable = ContextResources.getDrawable(getContext(), R.drawable.svg_ic_uavp_gear_n);
                break;
            case "R":
                drawable = ContextResources.getDrawable(getContext(), R.drawable.svg_ic_uavp_gear_r);
                break;
            default:
                drawable = ContextResources.getDrawable(getContext(), R.drawable.svg_ic_uavp_gear_p);
        }
        return drawable;
    }

    /**
     * Chooses the panel's state icon by testing conditions in a fixed priority and returning the
     * first match. The order is: compliance failure, failed calculation, SMS binding needed at or
     * below STANDBY, a purpose-title icon, tag 1, an active warning, then the not-ready cases.
     * When none match, getDrawable derives the icon from gear and state.
     */
    public Drawable createDrawable(String gear, UAvpRealState realState, boolean isStartable, long lockTime,
                                   Integer netWorkState, Integer tag, Integer direction, Boolean needBind,
                                   SlopeSituation slopeSituation, SelectElement element, String parkTitle, boolean isWarn) {
        // BEGIN: VPD Compliance
        if (!isVpdComplianceAllSatisfied()) {
            return ContextResources.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_warn);
        }
        // END: VPD Compliance

        if (element != null && element.getCalcMsg() != null
            && element.getCalcMsg().getStatus() == 2) {
            return ContextResources.getDrawable(getContext(), R.drawable.svg_ic_uavp_calc_failed_icon);
        }

        // needBind is compared with equals(true), so a null or false binding flag never blocks
        // here.
        if (realState != null && needBind != null && realState.isAtMost(UAvpRealState.STANDBY)
            && needBind.equals(true)) {
            return ContextResources.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_warn);
        }

        Drawable drawable = null;
        // A recognised purpose title can still map to no icon; in that case the remaining checks
        // run as usual.
        if (ParkStateIcons.isPurposeTitle(parkTitle)) {
            drawable = ParkStateIcons.getPurposeIcon(parkTitle);
            if (drawable != null) {
                return drawable;
            }
        }
        // Tag 1 gives the route icon before the warning flag is looked at, so a warning does not
        // override it.
        if (tag != null && tag == 1) {
            return ContextResources.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_route);
        } else if (isWarn) {
            return ContextResources.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_warn);
        }
        // Three not-ready cases give the warning icon: STANDBY with a gear other than P, a
        // non-zero network state while the state is not pause-ready, or OFF with a lock time set.
        // For example, STANDBY with gear "D" shows the warning icon even when isWarn is false.
        boolean statusNotReady = realState == UAvpRealState.STANDBY && !"P".equalsIgnoreCase(gear);
        boolean showNotReady = realState != null && !realState.isPauseReady();
        boolean targetStatus = netWorkState != null && !netWorkState.equals(0);
        boolean statusNotReadyWhenIdle = realState == UAvpRealState.OFF && lockTime != UNLOCK_TIME;
        if (statusNotReady || (targetStatus && showNotReady) || statusNotReadyWhenIdle) {
            LogUtil2.filterRandom("i", 30, TAG, " lockTime: ", lockTime, " netWorkState: ",
                netWorkState, "realState: ", realState);
            return ContextResources.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_warn);
        }
        return getDrawable(gear, realState, isStartable, direction, slopeSituation);
    }

    /**
     * Replaces the current children with a freshly inflated layout and binds this view as host,
     * with the current lifecycle owner. Views of the previous layout, including the video and its
     * callbacks, are discarded, so handleControlPanel sets up video callbacks and the slider again
     * after each inflation.
     */
    private void addLayout(final BottomPanelState panelState, @LayoutRes int layoutId) {
        this.removeAllViews();
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), layoutId, this, true);
        mBinding.setVariable(ViewBindingIds.host, this);
        mBinding.setLifecycleOwner(mLifecycleOwner);
        // Attaches the height listeners; on the selection layout there is no state binding, so
        // this does nothing.
        getCtrlLayoutHeight();
        // to prevent some state has not been set before addLayout
        setRealState(mRealState.getValue());
        // Re-registers the warning observer against mLifecycleOwner; LiveData.observe needs a
        // non-null owner here.
        handleWarnChange();
    }

    /**
     * Fallback icon once no warning case applies. A null state gives the route icon, and OFF or a
     * non-startable state gives the warning icon. Otherwise an occupied spot with direction 3
     * gives the routing icon, a begun task with a known gear gives the gear or slope icon, and
     * anything else keeps the route icon.
     */
    @Nullable
    private Drawable getDrawable(String gear, UAvpRealState realState, boolean isStartable, Integer direction,
                                 SlopeSituation slopeSituation) {
        Drawable drawable = ContextResources.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_route);
        if (realState == null) {
            return drawable;
        }
        // For example, OFF gives the warning icon even when isStartable is true, because this test
        // requires a state other than OFF.
        if (realState != UAvpRealState.OFF && isStartable) {
            if (realState.isSpotOccupied() && direction != null
                && direction == 3) {
                drawable = ContextResources.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_routing);
            } else if (realState.isBeginTask() && gear != null) {
                drawable = createDrawable(gear, slopeSituation);
            }
        } else {
            drawable = ContextResources.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_warn);
        }
        return drawable;
    }

    /**
     * Returns nothing. It attaches a LayoutChangeListener to the park layout and to the
     * double-check panel, passing this view and an index of 0 or 1, and only does so while the
     * state layout is shown.
     */
    private void getCtrlLayoutHeight() {
        LayoutStateBinding layoutStateBinding = getLayoutStateBinding();
        if (layoutStateBinding == null) {
            return;
        }
        FrameLayout frameLayout = layoutStateBinding.componentStateInclude.clParkLayout;
        frameLayout.addOnLayoutChangeListener(new LayoutChangeListener(this, frameLayout, 0));
        LinearLayout linearLayout = layoutStateBinding.componentStateInclude.vpdDoubleCheck;
        linearLayout.addOnLayoutChangeListener(new LayoutChangeListener(this, linearLayout, 1));
    }

    public static void onGeoCodeResult(BottomPanelLayout bottomPanelLayout, RegeocodeResult result) {
        bottomPanelLayout.onGeoCodeResult(result);
    }

    public static void setPreviewCropForSurround(BottomPanelLayout bottomPanelLayout) {
        bottomPanelLayout.setPreviewCropForSurround();
    }

    public static void onVpdDoubleCheckLayoutChange(BottomPanelLayout bottomPanelLayout, LinearLayout linearLayout,
                                                    View view, int left, int top, int right, int bottom, int oldLeft,
                                                    int oldTop, int oldRight, int oldBottom) {
        bottomPanelLayout.onVpdDoubleCheckLayoutChange(linearLayout, view, left, top, right, bottom, oldLeft, oldTop,
            oldRight, oldBottom);
    }

    public static void onFullSurroundReset(BottomPanelLayout bottomPanelLayout) {
        bottomPanelLayout.onFullSurroundReset();
    }

    public static void onClParkLayoutChange(BottomPanelLayout bottomPanelLayout, FrameLayout frameLayout, View view,
                                            int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                            int oldRight, int oldBottom) {
        bottomPanelLayout.onClParkLayoutChange(frameLayout, view, left, top, right, bottom, oldLeft, oldTop, oldRight,
            oldBottom);
    }

    /**
     * Removing before observing keeps exactly one registration. LiveData also rejects adding the
     * same observer under a different owner, so the removal lets a new lifecycle owner take over.
     */
    private void handleWarnChange() {
        mDistanceWarnUIDto.removeObserver(mPanelWarningHandler);
        mDistanceWarnUIDto.observe(mLifecycleOwner, mPanelWarningHandler);
    }

    /**
     * Hides the video background and video of the state layout, which the swipe-down gesture uses,
     * then asks the host to recentre the map camera; the callback runs only after the views are
     * hidden.
     */
    private void hideVideo() {
        ViewDataBinding binding = getLayoutStateBinding();
        if (binding == null) {
            return;
        }
        View root = binding.getRoot();
        View videoBg = root.findViewById(R.id.view_video_bg);
        RoundCornerVideoLayout videoLayout = root.findViewById(R.id.rvl_video);
        if (videoBg != null) {
            videoBg.setVisibility(View.GONE);
        }
        if (videoLayout != null) {
            videoLayout.setVisibility(View.GONE);
        }

        if (mMapCameraAdjustCallback != null) {
            LogUtil2.i(TAG, "hideVideo: call map camera adjust callback");
            mMapCameraAdjustCallback.onAdjustMapCameraToCenter();
        }
    }

    /**
     * Counterpart of hideVideo for swipe-up; it does not move the map camera back.
     */
    private void showVideo() {
        ViewDataBinding binding = getLayoutStateBinding();
        if (binding == null) {
            return;
        }
        View root = binding.getRoot();
        View videoBg = root.findViewById(R.id.view_video_bg);
        RoundCornerVideoLayout videoLayout = root.findViewById(R.id.rvl_video);
        if (videoBg != null) {
            videoBg.setVisibility(View.VISIBLE);
        }
        if (videoLayout != null) {
            videoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the slider and installs the swipe listener on the state layout's root.
     * handleControlPanel calls it after each state inflation because the previous root is gone.
     */
    private void initVideoSlider(LayoutStateBinding layoutStateBinding) {
        if (layoutStateBinding == null) {
            return;
        }

        View root = layoutStateBinding.getRoot();
        mVideoSliderView = root.findViewById(R.id.video_slider_view);

        // The root is kept in a field so onDetachedFromWindow can remove the listener again.
        mVideoAreaRootView = layoutStateBinding.getRoot();
        if (mVideoAreaRootView != null) {
            setupVideoAreaTouchListener(mVideoAreaRootView);
        }
    }

    // BEGIN: VPD Compliance
    private boolean isVpdComplianceAllSatisfied() {
        // Shortcut used by the icon and text builders, with every argument null.
        return isVpdComplianceAllSatisfied(null, null, null, null, null);
    }

    /**
     * Returns true when compliance is switched off. Otherwise it reports once per new route,
     * refreshes title and tips, then requires location permission, route distance and
     * vehicle-device distance in that order. Each sub-check passes once the real state has begun a
     * task, so during a task the result is true.
     */
    public boolean isVpdComplianceAllSatisfied(Boolean isVpdCompliance, ElementRoute route, UAvpRealState realState,
                                               VehicleNaviMatchInfo vehicleNaviMatchInfo, VehicleDistanceInfo vehicleDistanceInfo) {
        if (!VpdUtils.isShouldOpenVpdCompliance()) {
            return true;
        }

        // KPI report once per route
        if (mCurrentRoute.getValue() != null && mCurrentRoute.getValue().getId() != mLastRouteId) {
            mLastRouteId = mCurrentRoute.getValue().getId();
            FailureReasonPropertiesDto dto = new FailureReasonPropertiesDto();
            if (!isVehicleDeviceDistanceSatisfied()) {
                dto.setFailureReason(9);
            }

            if (!isRouteDistanceSatisfied()) {
                dto.setFailureReason(10);
            }
            UAvpModule.serviceManagement().kpiReport("30309", dto, "failed");
        }

        // VPD Compliance, should call each time isVpdComplianceAllSatisfied
        updateTitleAndTips(mTransactionMsg, mMsgCtrl.getValue());

        // location permission
        if (!isLocationPermissionSatisfied()) {
            return false;
        }

        // BEGIN: 路径至终点距离限制
        if (!isRouteDistanceSatisfied()) {
            return false;
        }
        // END: 路径至终点距离限制

        // BEGIN: 车-终端配对距离限制
        if (!isVehicleDeviceDistanceSatisfied()) {
            return false;
        }
        // END: 车-终端配对距离限制

        return true;
    }
    // END: VPD Compliance

    private boolean isRouteDistanceSatisfied() {
        boolean vpdDistanceComplianceStatus = true;
        if (VpdUtils.isShouldOpenVpdCompliance() && (mRealState.getValue() == null
            || !(mRealState.getValue().isBeginTask()))) {
            ElementRoute routeNewParam = mCurrentRoute.getValue();
            BaseUAvpViewModel viewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
            if (viewModel == null) {
                vpdDistanceComplianceStatus = false;
                return vpdDistanceComplianceStatus;
            }

            if (routeNewParam == null) {
                return vpdDistanceComplianceStatus;
            }

            LawObeyDto vpdCompliance = viewModel.getVpdComplianceInfo().getValue();
            if (vpdCompliance == null) {
                vpdCompliance = new LawObeyDto(true);
            }

            VehicleNaviMatchInfo naviMatchInfo = viewModel.getVehicleNaviMatchInfo().getValue();
            // For example, distance 120, offset 30 on the same route and limit 100 leave 90, which
            // passes. With a different route id the offset stays 0, and 120 fails.
            double distanceRouteOffsetToStart = 0;
            if (naviMatchInfo != null && naviMatchInfo.routePathId == routeNewParam.getId()) {
                distanceRouteOffsetToStart = naviMatchInfo.distanceRouteOffsetToStart;
            }

            // The limit differs depending on whether CarFloorManager reports the car at ground
            // level.
            int maxLimitDistance = vpdCompliance.getMaxPathLimitByGround(CarFloorManager.getInstance().isCarAtGround());
            // The remaining distance passes when it is less than or equal to the limit, so a value
            // exactly at the limit passes.
            if (DecimalMath.less(routeNewParam.getDistance() - distanceRouteOffsetToStart, maxLimitDistance) ||
                DecimalMath.equal(routeNewParam.getDistance() - distanceRouteOffsetToStart, maxLimitDistance)) {
                vpdDistanceComplianceStatus = true;
            } else {
                vpdDistanceComplianceStatus = false;
            }
        }

        return vpdDistanceComplianceStatus;
    }

    /**
     * With compliance on and no task begun, this passes only when the stored flag is exactly TRUE,
     * so a flag that was never set counts as failing.
     */
    private boolean isVehicleDeviceDistanceSatisfied() {
        if (VpdUtils.isShouldOpenVpdCompliance() && (mRealState.getValue() == null
            || !(mRealState.getValue().isBeginTask()))) {
            return Boolean.TRUE.equals(mIsVpdDistanceComplianceSatisfied.getValue());
        }
        return true;
    }

    /**
     * Takes the park layout's measured height as the control height and lays the video out again.
     * It is skipped while the layout is GONE, so the height from the visible panel is kept.
     */
    private void onClParkLayoutChange(FrameLayout frameLayout, View view, int left, int top, int right, int bottom,
                                      int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (frameLayout.getVisibility() == GONE) {
            return;
        }

        mCtrlLayoutHeight = frameLayout.getMeasuredHeight();
        onRealStateUpdate(mRealState.getValue(), Boolean.TRUE.equals(mShowFullVideo.getValue()));
    }

    /**
     * Same as onClParkLayoutChange but for the double-check panel, adding 24dp to its height. For
     * example, a 200px panel at density 3 gives 200 + 72 = 272px. Whichever visible panel laid out
     * last sets mCtrlLayoutHeight.
     */
    private void onVpdDoubleCheckLayoutChange(LinearLayout linearLayout, View view, int left, int top, int right,
                                              int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (linearLayout.getVisibility() == GONE) {
            return;
        }

        int panelHeight = linearLayout.getMeasuredHeight() + DisplayUtils.dp2px(24.0F);
        mCtrlLayoutHeight = panelHeight;
        onRealStateUpdate(mRealState.getValue(), Boolean.TRUE.equals(mShowFullVideo.getValue()));
    }

    private void setInitVideoFlag(boolean isInitVideo) {
        LogUtil2.i(TAG, " setPanelState() >  mIsInitVideo : ", mIsInitVideo, " isInitVideo: ", isInitVideo);
        mIsInitVideo = isInitVideo;
    }

    /**
     * Reads the full-surround flag and pushes it to the host callback, the video layout and
     * mShowFullVideo, in that order. It does nothing until a real state is known.
     */
    private void onFullSurroundReset() {
        UAvpRealState uAvpRealState = mRealState.getValue();
        if (uAvpRealState == null) {
            return;
        }

        boolean isResetFullSurround = VideoLayoutDataDomain.getInstance().ismIsFullSurround();
        LogUtil2.i(TAG, "isResetFullSurround: ", isResetFullSurround);
        if (mShowRealFullVideoCallBack != null) {
            mShowRealFullVideoCallBack.showRealFullVideo(isResetFullSurround);
        }
        onRealStateUpdate(uAvpRealState, isResetFullSurround);
        setShowFullVideo(isResetFullSurround);
    }

    private void onGeoCodeResult(RegeocodeResult result) {
        updateGeoCode(result);
    }

    /**
     * Crops the preview only when the last reported camera is the surround one. mBinding is cast
     * without a check, so the state layout must be shown.
     */
    private void setPreviewCropForSurround() {
        if (mCurrCamera == Camera.SURROUND.mId) {
            ((LayoutStateBinding) mBinding).componentStateInclude.rvlVideo.setPreviewCrop();
        }
    }

    /**
     * Remembers the last logged full-video flag, so this frequently called method logs only on
     * change.
     */
    private Boolean mLastShowFullVideoForLog = null;

    /**
     * Central video layout refresh, called on panel height changes, surround resets and panel
     * status changes. It hands the state to the video, restarts frame retries when navigation
     * begins, updates full surround on change, lays out the video, sets the status-bar text colour
     * and updates the slider.
     */
    private void onRealStateUpdate(UAvpRealState uAvpRealState, boolean isPreviousVideoShowFull) {
        if (!Objects.equals(mLastShowFullVideoForLog, isPreviousVideoShowFull)) {
            LogUtil2.i(TAG, "onRealStateUpdate showFullVideo", isPreviousVideoShowFull);
            mLastShowFullVideoForLog = isPreviousVideoShowFull;
        }

        LayoutStateBinding layoutStateBinding = getLayoutStateBinding();
        if (uAvpRealState == null || layoutStateBinding == null) {
            return;
        }
        RoundCornerVideoLayout rvlVideo = layoutStateBinding.componentStateInclude.rvlVideo;
        rvlVideo.setUavpRealState(uAvpRealState);
        rvlVideo.setIsBplTriggerBySelectSlot(mIsBplTriggerBySelectSlot.getValue());

        // For example, going from STANDBY to a navigating state calls startVideoFrameRetry once;
        // further calls while navigating do not, because mLastRealStateToVideo is updated below.
        if ((mLastRealStateToVideo == UAvpRealState.OFF
            || mLastRealStateToVideo == UAvpRealState.STANDBY)
            && uAvpRealState.isNavigating()) {
            VideoLayoutDataDomain.getInstance().startVideoFrameRetry();
        }

        // Full surround is on when the nearby-park and select-slot flags are both TRUE, or when a
        // task runs with full video requested.
        if (mLastRealStateToVideo != mRealState.getValue() || mIsPreviousVideoShowFull != isPreviousVideoShowFull) {
            VideoLayoutDataDomain.getInstance().setFullSurround(
                (Boolean.TRUE.equals(mIsNearbyParkClicked.getValue())
                    && Boolean.TRUE.equals(mIsBplTriggerBySelectSlot.getValue()))
                    || (uAvpRealState.isInTask() && isPreviousVideoShowFull));
        }
        // Stored after the comparison, so the next call compares against this call's values.
        mIsPreviousVideoShowFull = isPreviousVideoShowFull;
        mLastRealStateToVideo = mRealState.getValue();

        setStateAndVideoLayout(layoutStateBinding, uAvpRealState, isPreviousVideoShowFull);
        if (mStatusBarTextColor != null) {
            // Text is light except during a task shown with full video, where showFullVideo
            // extends the video to the top of the parent.
            boolean lightText = !uAvpRealState.isInTask() || !isPreviousVideoShowFull;
            mStatusBarTextColor.onChangeTextColor(lightText);
        }

        updateVideoSliderVisibility(uAvpRealState);
    }

    /**
     * Returns null while the selection layout or no layout is shown; most video methods use this
     * to detect that there is nothing to update.
     */
    private LayoutStateBinding getLayoutStateBinding() {
        if (!(mBinding instanceof LayoutStateBinding)) {
            return null;
        }
        return (LayoutStateBinding) mBinding;
    }

    /**
     * Static because it needs only the shared view model; without one it logs and does nothing.
     */
    private static void querySupportLotBind() {
        BaseUAvpViewModel viewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        if (viewModel == null) {
            LogUtil2.e(TAG, "querySupportLotBind BaseUAvpViewModel is null!");
            return;
        }
        viewModel.querySupportLotBind();
    }

    /**
     * Inflates the layout matching the element's panel state unless that layout is already shown,
     * so repeated selections of the same kind keep the current views and video. Other panel states
     * leave the layout unchanged.
     */
    private void setPanelState(@NonNull SelectElement element) {
        BottomPanelState state = element.getPanelState();
        if (state == BottomPanelState.SELECTED_ELEMENT_PANEL) {
            LogUtil2.i(TAG, "setPanelState_1_", state);
            if (mBinding instanceof LayoutSelectBinding) {
                return;
            }
            addLayout(state, R.layout.layout_select);
        } else if (state == BottomPanelState.UAVP_CONTROL_PANEL) {
            if (mBinding instanceof LayoutStateBinding) {
                return;
            }
            handleControlPanel(state);
        }
    }

    /**
     * Recomputes the video size from the begun state, the control height and double-check
     * visibility, sets the loading-view gravity, then lays out either the full video (a task with
     * full requested) or the small or calculation-stage video.
     */
    private void setStateAndVideoLayout(LayoutStateBinding layoutStateBinding, UAvpRealState uAvpRealState,
                                        boolean isPreviousVideoShowFull) {
        ComponentStateBinding stateBinding = layoutStateBinding.componentStateInclude;
        RoundCornerVideoLayout rvlVideo = stateBinding.rvlVideo;
        LinearLayout linearLayout = stateBinding.vpdDoubleCheck;
        rvlVideo.reCalcVideoSizeParam(uAvpRealState.isBeginTask(), mCtrlLayoutHeight,
            linearLayout.getVisibility() == VISIBLE);
        if (uAvpRealState.isInTask()) {
            // Full video during a task uses the full-video layout and returns early, skipping
            // the small-video path. Gravity for the loading view is centred in both directions
            // only here.
            if (isPreviousVideoShowFull) {
                rvlVideo.setLoadingViewLayout(Gravity.CENTER);
                showFullVideo(layoutStateBinding);
                return;
            } else {
                rvlVideo.setLoadingViewLayout(Gravity.CENTER_HORIZONTAL);
            }
        } else {
            // After a task has finished, the loading gravity keeps whatever value was set last.
            if (!uAvpRealState.isTaskFinished()) {
                rvlVideo.setLoadingViewLayout(Gravity.CENTER_HORIZONTAL);
            }
        }

        showSmallVideoAndCalcCtrlHeight(layoutStateBinding, uAvpRealState);
    }

    /**
     * Before a task begins, the video sits above the control area at calculation size; once it has
     * begun, the small floating video is used.
     */
    private void showSmallVideoAndCalcCtrlHeight(LayoutStateBinding layoutStateBinding, UAvpRealState uAvpRealState) {
        if (!uAvpRealState.isBeginTask()) {
            setVideoLayoutParamInCalc(layoutStateBinding);
        } else {
            showSmallVideo(layoutStateBinding, uAvpRealState);
        }
    }

    /**
     * Sizes the video for the route-calculation stage, anchored only by a bottom margin equal to
     * mCtrlLayoutHeight. With an equal-aspect folding layout and the double-check panel visible,
     * the video becomes a square of the height left over. For example: screen 2000px, 16dp = 48px
     * at density 3 with isQKAPP false, control 1200px gives 752, capped at the 16:9 rounded width
     * and floored at 0.
     */
    private void setVideoLayoutParamInCalc(LayoutStateBinding layoutStateBinding) {
        RoundCornerVideoLayout rvlVideo = layoutStateBinding.componentStateInclude.rvlVideo;
        int videoRoundW = rvlVideo.get16To9RoundCornerW();
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) rvlVideo.getLayoutParams();
        int videoW = rvlVideo.getVideoViewW();
        int videoH = rvlVideo.getVideoViewH();
        LinearLayout linearLayout = layoutStateBinding.componentStateInclude.vpdDoubleCheck;
        if (rvlVideo.isFoldingEqualAspectRatio() && linearLayout.getVisibility() == VISIBLE) {
            boolean isQkApp = VpdUtils.isQKAPP;
            int panelHeight = DisplayUtils.dp2px(16.0F) + (isQkApp ? DisplayUtils.dp2px(70.0F) : 0);
            videoW = Math.min(videoRoundW, Math.max(0, ScreenUtil.getScreenHeight() - panelHeight - mCtrlLayoutHeight));
            videoH = videoW;
        }

        lp.bottomMargin = mCtrlLayoutHeight;
        lp.width = videoW;
        lp.height = videoH;
        // Clearing the top constraint undoes the top anchoring set by the full and small layouts,
        // so the bottom margin alone places the video.
        lp.topToTop = ConstraintLayout.LayoutParams.UNSET;
        lp.topMargin = 0;
        rvlVideo.setLayoutParams(lp);
        rvlVideo.resetRgPointLayoutParams(0f);
        rvlVideo.setRadius(8f);

        // The grey background gets the same size as the video so it sits exactly behind it.
        View viewVideoBg = layoutStateBinding.componentStateInclude.viewVideoBg;
        ConstraintLayout.LayoutParams lps = (ConstraintLayout.LayoutParams) viewVideoBg.getLayoutParams();
        lps.width = videoW;
        lps.height = videoH;
        lps.bottomMargin = 0;
        viewVideoBg.setLayoutParams(lps);
        viewVideoBg.setBackgroundResource(R.drawable.drawable_bg_c8_gray);
    }

    /**
     * Expands the state container to match its parent and stretches the video from the parent's
     * top with square corners. Height is screen height plus status bar plus 24dp minus the control
     * height, and the bottom margin is the control height minus 24dp, so the video overlaps the
     * control area by 24dp. For example, 2000 + 80 + 72 − 600 = 1552px high with a 528px margin.
     */
    private void showFullVideo(LayoutStateBinding layoutStateBinding) {
        if (mShowRealFullVideoCallBack != null) {
            mShowRealFullVideoCallBack.showRealFullVideo(true);
        }
        ViewGroup.LayoutParams lparams = layoutStateBinding.clState.getLayoutParams();
        // The context is cast to Activity, so this view must be created with an Activity context.
        int screenHeight = ScreenUtil.getHeight((Activity) getContext()) + ScreenUtil.getStatusBarHeight();
        lparams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutStateBinding.clState.setLayoutParams(lparams);
        int offset = DisplayUtils.dp2px(24.0F);
        RoundCornerVideoLayout rvlVideo = layoutStateBinding.componentStateInclude.rvlVideo;
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) rvlVideo.getLayoutParams();
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.height = screenHeight + offset - mCtrlLayoutHeight;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.leftMargin = 0;
        lp.rightMargin = 0;
        lp.topMargin = 0;
        lp.bottomMargin = mCtrlLayoutHeight - offset;
        rvlVideo.setLayoutParams(lp);
        rvlVideo.setRadius(0f);
    }

    /**
     * Shrinks the container to wrap its content and places the video at its natural size,
     * constrained to the parent's top and bottom, with 19dp side and top margins and the control
     * height as bottom margin.
     */
    private void showSmallVideo(LayoutStateBinding layoutStateBinding, UAvpRealState uAvpRealState) {
        if (mShowRealFullVideoCallBack != null) {
            mShowRealFullVideoCallBack.showRealFullVideo(false);
        }
        ViewGroup.LayoutParams lparams = layoutStateBinding.clState.getLayoutParams();
        lparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutStateBinding.clState.setLayoutParams(lparams);
        RoundCornerVideoLayout rvlVideo = layoutStateBinding.componentStateInclude.rvlVideo;
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) rvlVideo.getLayoutParams();
        int videoW = rvlVideo.getVideoViewW();
        int videoH = rvlVideo.getVideoViewH();
        int videoRoundW = rvlVideo.get16To9RoundCornerW();

        lp.width = videoW;
        lp.height = videoH;
        lp.bottomMargin = mCtrlLayoutHeight;
        rvlVideo.resetRgPointLayoutParams(0);
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.leftMargin = SMALL_VIDEO_MARGIN;
        lp.rightMargin = SMALL_VIDEO_MARGIN;
        lp.topMargin = SMALL_VIDEO_MARGIN;
        rvlVideo.setLayoutParams(lp);

        View viewVideoBg = layoutStateBinding.componentStateInclude.viewVideoBg;
        ConstraintLayout.LayoutParams lps = (ConstraintLayout.LayoutParams) viewVideoBg.getLayoutParams();
        // On sw600dp screens, a square video gets square corners and any other shape gets 8f. The
        // background takes the 16:9 rounded width and the video's height.
        if (ScreenUtil.isAdapt2Sw600Dp(getContext())) {
            if (videoH != videoW) {
                rvlVideo.setRadius(8f);
                lps.height = videoH;
                lps.bottomMargin = 0;
            } else {
                rvlVideo.setRadius(0f);
                lps.height = videoH;
                lps.bottomMargin = 0;
            }
            lps.width = videoRoundW;
            viewVideoBg.setBackgroundResource(R.drawable.drawable_bg_c8_gray);
        } else {
            rvlVideo.setRadius(8f);
            lps.height = videoH;
            lps.bottomMargin = 0;
            viewVideoBg.setLayoutParams(lps);
        }
    }

    /**
     * Copies the element's tag and pose onto the selection buttons: tags 1, 2, 3 go to charge,
     * elevator, stair, and poses 0, 1, 2 to left, middle, right. It then stores the side and slot
     * direction in UAvpConfig, where isCarSelectPose reads the side back. It runs only while the
     * selection layout shows a selection-panel element. For example, tag 0 leaves all three tag
     * buttons unselected.
     */
    private void setTagSelection(SelectElement selectElement, ViewDataBinding binding) {
        if (selectElement == null || selectElement.getPanelState() != BottomPanelState.SELECTED_ELEMENT_PANEL
            || !(binding instanceof LayoutSelectBinding)) {
            return;
        }

        LayoutSelectBinding layoutSelectBinding = (LayoutSelectBinding) binding;

        int tagType = selectElement.getTag();
        layoutSelectBinding.getRoot().findViewById(R.id.rb_charge).setSelected(tagType == 1);
        layoutSelectBinding.getRoot().findViewById(R.id.rb_elevator).setSelected(tagType == 2);
        layoutSelectBinding.getRoot().findViewById(R.id.rb_stair).setSelected(tagType == 3);

        int currentPose = selectElement.getPose();
        layoutSelectBinding.getRoot().findViewById(R.id.rb_left_pose).setSelected(currentPose == 0);
        layoutSelectBinding.getRoot().findViewById(R.id.rb_middle_pose).setSelected(currentPose == 1);
        layoutSelectBinding.getRoot().findViewById(R.id.rb_right_pose).setSelected(currentPose == 2);

        ParkSlotSideType side = ParkSlotSideType.getPoseEnum(currentPose);
        UAvpConfig.getInstance().setSkCmdLatestSide(side);
        UAvpConfig.getInstance().setSdkLatestSide(side);
        ParkSlotDirection direction = selectElement.getTargetSlotDirection();
        UAvpConfig.getInstance().setSdkLatestDirection(direction);
        LogUtil2.i(TAG + "[PS2]", "setTagSelection tag=", tagType, ", side=",
            side, ", direction=", direction);
    }

    /**
     * Detects vertical swipes on the state layout root: up shows the video and down hides it. The
     * touch-down coordinates live in one-element arrays so the anonymous listener can change them.
     * DOWN and short moves return false so the view's normal handling still runs.
     */
    private void setupVideoAreaTouchListener(View videoAreaView) {
        final float[] touchDownY = new float[1];
        final float[] touchDownX = new float[1];
        final float[] touchDownRawY = new float[1];

        videoAreaView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With a slider present but hidden, gestures are ignored; when no slider was found
                // at all, they still work.
                if (mVideoSliderView != null && mVideoSliderView.getVisibility() != VISIBLE) {
                    return false;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownY[0] = event.getY();
                        touchDownX[0] = event.getX();
                        touchDownRawY[0] = event.getRawY();
                        return false;
                    case MotionEvent.ACTION_MOVE: {
                        float deltaY = event.getY() - touchDownY[0];
                        float deltaX = event.getX() - touchDownX[0];

                        // A move is consumed once it is mostly vertical and longer than 10px.
                        if (Math.abs(deltaY) > Math.abs(deltaX) && Math.abs(deltaY) > 10) {
                            return true;
                        }
                        return false;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        float deltaY = event.getY() - touchDownY[0];
                        float deltaX = event.getX() - touchDownX[0];

                        // A release acts only when the travel is mostly vertical and at least
                        // 50px. For example, down at y=400 and up at y=330 with 5px horizontal
                        // travel gives deltaY −70 and shows the video.
                        if (Math.abs(deltaY) > Math.abs(deltaX) && Math.abs(deltaY) >= 50) {
                            if (deltaY < 0) {
                                LogUtil2.i(TAG, "Video area swipe up: show video");
                                showVideo();
                            } else {
                                LogUtil2.i(TAG, "Video area swipe down: hide video");
                                hideVideo();
                            }
                            return true;
                        }
                        return false;
                    }
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * The slider shows only before a task begins, with calculation video allowed and the selected
     * element's calculation successful; in every other case it is hidden. With no slider or no
     * state, nothing changes.
     */
    private void updateVideoSliderVisibility(UAvpRealState uAvpRealState) {
        if (mVideoSliderView == null) {
            return;
        }
        if (uAvpRealState == null) {
            return;
        }
        SelectElement selectElement = mSelectElement.getValue();
        if (Boolean.TRUE.equals(mIsShowCalcVideo.getValue()) && selectElement != null
            && selectElement.getCalcMsg() != null && selectElement.getCalcMsg().isSuccess()
            && !uAvpRealState.isBeginTask()) {
            mVideoSliderView.setSliderVisible(true);
        } else {
            mVideoSliderView.setSliderVisible(false);
        }
    }

    /**
     * Root view that carries the swipe listener; cleared on detach.
     */
    private View mVideoAreaRootView;

    /**
     * Removes the swipe listener so the detached root no longer holds this view through the
     * anonymous listener.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mVideoAreaRootView != null) {
            try {
                mVideoAreaRootView.setOnTouchListener(null);
            } catch (Exception e) {
                LogUtil2.e(TAG, "Failed to remove touch listener: " + e.getMessage());
            }
            mVideoAreaRootView = null;
        }
    }

    public ControlClickListener getClickListener() {
        return mClickListener;
    }

    public void setClickListener(ControlClickListener clickListener) {
        mClickListener = clickListener;
    }

    public LiveData<String> getGear() {
        return mGear;
    }

    public void setGear(String gear) {
        mGear.setValue(gear);
    }

    /**
     * Stores the map state, then refreshes poi and map mode through setParkState, except on the
     * SVS path-plan page, where the stored state waits for the next refresh. Every call logs the
     * state as JSON through Gson.
     */
    public void setMapStateChanged(MapState mapState) {
        LogUtil2.i(TAG, "BottomPanel_updateMapState:", new Gson().toJson(mapState));
        this.mapState.setValue(mapState);
        if (mUavpPageState.getValue() == UavpPageState.SVS_PATH_PLAN_PAGE) {
            return;
        }
        setParkState();
    }

    public void switchCamera(int cameraIdx, boolean needRePlay) {
        LayoutStateBinding binding = getLayoutStateBinding();
        if (binding == null) {
            return;
        }
        binding.componentStateInclude.rvlVideo.switchCameraByIdx(cameraIdx, needRePlay);
    }

    /**
     * Automatic switches, where isUserOperation is false, are skipped while the car is in its
     * spot; user switches go through and always replay.
     */
    public void trySwitchCameraByIdx(int cameraIdx, boolean isUserOperation) {
        if (!isUserOperation && UAvpModule.isInSpotForMyCar()) {
            LogUtil2.i(TAG, "trySwitchCameraByIdx() isInSpotForMyCar");
            return;
        }

        LayoutStateBinding binding = getLayoutStateBinding();
        if (binding == null) {
            return;
        }
        binding.componentStateInclude.rvlVideo.switchCameraByIdx(cameraIdx, true);
    }

    public void switchSurroundCamera() {
        LayoutStateBinding binding = getLayoutStateBinding();
        if (binding == null) {
            LogUtil2.e(TAG, "trySwitchCameraByIdx failed");
            return;
        }
        binding.componentStateInclude.rvlVideo.switchSurroundCamera();
    }

    public void disableVideoPick(boolean isDisable) {
        LayoutStateBinding binding = getLayoutStateBinding();
        if (binding == null) {
            return;
        }
        binding.componentStateInclude.rvlVideo.disablePick(isDisable);
    }

    /**
     * Inflates the selection layout for any element with a non-null panel state, and re-inflates
     * it even when it is already shown, unlike setPanelState.
     */
    public void refreshLayout(SelectElement element) {
        LogUtil2.i(TAG, "refreshLayout in");
        if (element == null) {
            LogUtil2.i(TAG, "refreshLayout selectElement is null");
            return;
        }

        BottomPanelState state = element.getPanelState();
        if (state == null) {
            LogUtil2.i(TAG, "refreshLayout state is null");
            return;
        }
        addLayout(state, R.layout.layout_select);
    }

    /**
     * Marks the selected element as a control-panel element and shows the state layout unless it
     * is already shown. Unlike handleControlPanel, it wires no video callbacks and no slider.
     */
    public void goSvsPlanPage() {
        LogUtil2.i(TAG, "goSvsPlanPage in");
        SelectElement selectElement = mSelectElement.getValue();
        if (selectElement != null && selectElement.getPanelState() != BottomPanelState.UAVP_CONTROL_PANEL) {
            selectElement.setPanelState(BottomPanelState.UAVP_CONTROL_PANEL);
        }
        if (mBinding instanceof LayoutStateBinding) {
            LogUtil2.w(TAG, "goSvsPlanPage in LayoutStateBinding");
            return;
        }

        addLayout(BottomPanelState.UAVP_CONTROL_PANEL, R.layout.layout_state);
    }

    /**
     * Inflates the state layout and wires the video. The init and size callbacks go to
     * BottomPanelCallbacks around this view, the camera switch callback records mCurrCamera, and
     * the corner callback toggles an 8f or 0f radius. The swipe slider is attached last.
     */
    public void handleControlPanel(BottomPanelState state) {
        LogUtil2.i(TAG, "setPanelState_2_", state);
        addLayout(state, R.layout.layout_state);
        LayoutStateBinding layoutStateBinding = getLayoutStateBinding();
        if (layoutStateBinding == null) {
            return;
        }
        layoutStateBinding.componentStateInclude.rvlVideo.setVideoInitCallBack(new BottomPanelCallbacks(this));
        layoutStateBinding.componentStateInclude.rvlVideo.setVideoSwitchCallBack(new CameraSwitchListener() {
            @Override
            public void cameraSwitch(int camera) {
                mCurrCamera = camera;
            }
        });
        layoutStateBinding.componentStateInclude.rvlVideo.setResetVideoRoundCornerCallBack(new VideoRoundCallback() {
            @Override
            public void resetVideoRoundCallBack(boolean isRound) {
                RadiusSettable rvlVideo = layoutStateBinding.componentStateInclude.rvlVideo;
                if (isRound) {
                    rvlVideo.setRadius(8f);
                } else {
                    rvlVideo.setRadius(0f);
                }
            }
        });
        layoutStateBinding.componentStateInclude.rvlVideo.setResetVideoSizeCallBack(new BottomPanelCallbacks(this));
        initVideoSlider(layoutStateBinding);
    }

    public void isAppOnResume(boolean isOnResume) {
        LogUtil2.i(TAG, " isAppOnResume() ", isOnResume);
        VideoLayoutDataDomain.getInstance().isAppOnResume(isOnResume);
    }

    public RoundCornerVideoLayout getRoundCornerVideo() {
        LogUtil2.i(TAG, "getRoundCornerVideo() >>>>> ");
        LayoutStateBinding binding = getLayoutStateBinding();
        if (binding == null) {
            return null;
        }
        return binding.componentStateInclude.rvlVideo;
    }

    /**
     * Restarts playback only while the state layout is shown.
     */
    public void restartVideo() {
        ViewDataBinding binding = this.mBinding;
        if (!(binding == null || !(binding instanceof LayoutStateBinding))) {
            ((LayoutStateBinding) binding).componentStateInclude.rvlVideo.restartVideo();
        }
    }

    /**
     * Leaves the video session and force-releases the decoder; mIsInitVideo keeps its value, and
     * releaseVideo is what clears it.
     */
    public void destroyVideoPlayer() {
        LogUtil2.i(TAG, "destroyVideoPlayer() >>>");
        VideoLayoutDataDomain.getInstance().leaveAndClose();
        RtsaMessageSender.getInstance().safeAndForceReleaseMediaCodec();
    }

    public LiveData<SlopeSituation> getSlopeStatus() {
        return mSlopeStatus;
    }

    public void setSlopeStatus(SlopeSituation slopeSituation) {
        mSlopeStatus.setValue(slopeSituation);
    }

    public LiveData<Boolean> getBattery() {
        return mBattery;
    }

    public void setBattery(boolean battery) {
        mBattery.setValue(battery);
    }

    public MainLiveData<LawObeyDto> getVpdComplianceInfo() {
        return mVpdComplianceInfo;
    }

    public void setVpdComplianceInfo(LawObeyDto lawObeyRes) {
        mVpdComplianceInfo.updateValue(lawObeyRes);
    }

    public MainLiveData<Boolean> getIsVpdDistanceComplianceSatisfied() {
        return mIsVpdDistanceComplianceSatisfied;
    }

    public void setIsVpdDistanceComplianceSatisfied(Boolean isVpdDistanceComplianceSatisfied) {
        mIsVpdDistanceComplianceSatisfied.updateValue(isVpdDistanceComplianceSatisfied);
    }

    public MainLiveData<ElementRoute> getCurrentRoute() {
        return mCurrentRoute;
    }

    public void setCurrentRoute(ElementRoute elementRoute) {
        mCurrentRoute.updateValue(elementRoute);
    }

    /**
     * Enabled when a state exists and is not off. When the state cannot be paused, the network
     * state must also equal 0. For example, a non-pausable state with network 1 gives false, while
     * a pausable state ignores the network. Every evaluation reports the result to the
     * start-button callback.
     */
    public boolean isButtonEnable(UAvpRealState realState, Integer netWorkState, List<AvpPncWarnInfo> warnInfoList) {
        boolean canPaused = realState != null && !realState.isOff();
        if (realState != null && !realState.canPaused()) {
            canPaused = canPaused && (netWorkState != null && netWorkState.equals(0));
        }
        LogUtil2.filterRandom("i", 30, TAG, " realState: ", realState, " netWorkState: ",
            netWorkState, "warnInfos.size: ", warnInfoList != null ? warnInfoList.size() : 0);
        if (mOnStartButtonStateChangeCallback != null) {
            mOnStartButtonStateChangeCallback.onStartBtnStateChange(canPaused);
        }
        return canPaused;
    }

    /**
     * A blocking tor id disables the button; it is checked on the first warning in the list and
     * then on the tor argument. Otherwise the same state and network rule as isButtonEnable
     * applies, without notifying the start-button callback.
     */
    public boolean isContinueButtonEnable(UAvpRealState realState, Integer netWorkState, List<AvpPncWarnInfo> warnInfoList,
                                          Long tor) {
        if (ValidationUtils.isNotEmpty(warnInfoList)) {
            long torId = warnInfoList.get(0).getWarningId();
            if (ParkingElementHelper.isContinueDisableTor(torId)) {
                LogUtil2.w(TAG, "ContinueButton Disabled ==> ", torId);
                return false;
            }
        }
        if (tor != null && ParkingElementHelper.isContinueDisableTor(tor)) {
            LogUtil2.w(TAG, "ContinueButton Disabled ==> ", tor);
            return false;
        }
        boolean canPaused = realState != null && !realState.isOff();
        if (realState != null && !realState.canPaused()) {
            canPaused = canPaused && (netWorkState != null && netWorkState.equals(0));
        }
        return canPaused;
    }

    public void setTorId(Long torId) {
        mTorId.setValue(torId);
    }

    public void setSvsPathCalcState(SvsPathCalcState calcState) {
        MainLiveData.updateValue(mSvsPathCalcState, calcState);
    }

    public MutableLiveData<MapState> getMapState() {
        return mapState;
    }

    public void setLockTime(long lockTime) {
        mLockTime.setValue(lockTime);
    }

    /**
     * Empty unless the state is FAIL; the text then depends on network connectivity at the time of
     * the call.
     */
    public String getSvsCalcExceptionTitle(SvsPathCalcState svsPathCalcState) {
        if (svsPathCalcState != SvsPathCalcState.FAIL) {
            return "";
        }
        return NetWorkUtil.isConnectedNetwork()
            ? ContextResources.getString(R.string.ar_fail_tips_to_vehicle_same_floor)
            : ContextResources.getString(R.string.svs_page_network_error_no_connect);
    }

    public String getArFailCardTips(SvsPathCalcState svsPathCalcState) {
        if (svsPathCalcState != SvsPathCalcState.AR_FAIL) {
            return "";
        }
        return ContextResources.getString(R.string.ar_fail_tips_to_vehicle_same_floor);
    }

    /**
     * Fills the title's format placeholder with the name of the car's current floor.
     */
    public String getArFailCardTitle(SvsPathCalcState svsPathCalcState) {
        if (svsPathCalcState != SvsPathCalcState.AR_FAIL) {
            return "";
        }
        final String title = ContextResources.getString(R.string.ar_fail_title_to_right_floor);
        int floorMarker = CarFloorManager.getInstance().getCurrentCarFloor();
        return String.format(title, FloorNameUtils.floorIdToName(floorMarker));
    }

    public void setUavpPageState(UavpPageState uavpPageState) {
        MainLiveData.updateValue(mUavpPageState, uavpPageState);
    }

    /**
     * Sets poi to the map name, or to the current poi when there is none, and recomputes the map
     * mode flag.
     */
    private void updateBottomPanelView() {
        setSdPOI(getMapName());
        updateVpdMap();
    }

    public void setSvsHumanPathInfo(SvsHumanPathInfo info) {
        MainLiveData.updateValue(mSvsHumanPathInfo, info);
    }

    /**
     * True only for a slot V2 target with the V2 UI shown, a selection and ui info present, and
     * the side last stored in UAvpConfig equal to sideType.
     */
    public boolean isCarSelectPose(TargetData targetData, SelectElement selectElement, ParkSlotInfo2 uiInfo,
                                   ParkSlotSideType sideType, boolean isSlotV2Shown) {
        if (!ParkingElementHelper.isSlotV2(targetData) || !isSlotV2Shown) {
            return false;
        }

        ParkSlotSideType side = UAvpConfig.getInstance().getSdkLatestSide();
        boolean flag = selectElement != null && uiInfo != null && Objects.equals(side, sideType);
        LogUtil2.i(TAG, "posecard isCarSelectPose ==>", flag,
            ", sideType=", sideType, ", uiInfo == null :", uiInfo == null,
            ", selectElement == null :", selectElement == null);
        return flag;
    }

    /**
     * With the V2 UI, a pose shows when the slot's supported sides contain it; without it, the
     * global all-spot pose switch decides.
     */
    public boolean isShowPose(TargetData targetData, ParkSlotInfo2 uiInfo,
                              ParkSlotSideType sideType, boolean isSlotV2Shown) {
        if (isSlotV2Shown) {
            if (!ParkingElementHelper.isSlotV2(targetData)) {
                return false;
            }

            boolean isShow = (uiInfo != null && uiInfo.getActualSupportParkSides().contains(sideType));
            LogUtil2.i(TAG, "posecard sideType : ", sideType, ", isShowPose ==> ", isShow);
            return uiInfo != null && uiInfo.getActualSupportParkSides().contains(sideType);
        } else {
            return VpdUtils.isSupportAllSpotParkPose();
        }
    }

    public boolean isShowParkSlotV2PartUi(TargetData targetData, ParkSlotInfo2 parkSlotInfo,
                                          ParkSlotDirection parkInDirection, boolean isSlotV2Shown) {
        return ParkingElementHelper.isSlotV2(targetData) && isSlotV2Shown && parkSlotInfo != null
            && parkSlotInfo.isSupportParkInDirection(parkInDirection);
    }

    public boolean isShowParkSlotV2GlobalUi(TargetData targetData, ParkSlotInfo2 parkSlotInfo,
                                            boolean isSlotV2Shown) {
        return ParkingElementHelper.isSlotV2(targetData) && isSlotV2Shown && parkSlotInfo != null
            && ValidationUtils.isNotEmpty(parkSlotInfo.getActualSupportParkInDirection());
    }

    /**
     * In the V2 UI, pose choice is offered only for a tail-in direction with more than one
     * supported side: two sides give true, one side gives false. Without the V2 UI, it needs the
     * global pose switch and the element's own pose support.
     */
    public boolean supportChoosePoseInFullVideo(TargetData targetData, SelectElement selectElement,
                                                ParkSlotInfo2 uiInfo, boolean isSlotV2Shown) {
        if (isSlotV2Shown) {
            if (!ParkingElementHelper.isSlotV2(targetData)) {
                return false;
            }
            if (selectElement != null
                && selectElement.getTargetSlotDirection() == ParkSlotDirection.TAIL) {
                boolean isSupportPoseMoreThanOne = (uiInfo != null && uiInfo.getActualSupportParkSides().size() > 1);
                LogUtil2.i(TAG, "posecard isSupportPoseMoreThanOne ==>", isSupportPoseMoreThanOne);
                return isSupportPoseMoreThanOne;
            } else {
                return false;
            }
        } else {
            return VpdUtils.isSupportAllSpotParkPose() && selectElement != null && selectElement.supportParkPose();
        }
    }

    public MainLiveData<Boolean> getIsBplTriggerBySelectSlot() {
        return mIsBplTriggerBySelectSlot;
    }

    public void setRealState(UAvpRealState realState) {
        LogUtil2.i(TAG, "setRealState=" + realState);
        mRealState.setValue(realState);
    }

    public MainLiveData<ParkSlotInfo2> getCurSelectUiInfo() {
        return mCurSelectUiInfo;
    }

    public void setCurSelectUiInfo(ParkSlotInfo2 curSelectSlot) {
        MainLiveData.updateValue(mCurSelectUiInfo, curSelectSlot);
    }

    public boolean isShowDirectionUI(TargetData targetData, SelectElement element,
                                     ParkSlotDirection parkInDirection, boolean isSlotV2Shown) {
        return ParkingElementHelper.isSlotV2(targetData) && isSlotV2Shown && element != null
            && Objects.equals(element.getTargetSlotDirection(), parkInDirection);
    }

    /**
     * Count-down values 6, 5 and 3 select the exit, continue and pause loading indicators
     * respectively; any other value shows none of them.
     */
    public boolean showExitLoading(int countDown) {
        return countDown == 6;
    }

    public boolean showPauseLoading(int countDown) {
        return countDown == 3;
    }

    public boolean showContinueLoading(int countDown) {
        return countDown == 5;
    }

    /**
     * element must be non-null; the VPD direction switch is read first.
     */
    public boolean showDirection(SelectElement element) {
        return VpdUtils.supportVpdCalcDirection && element.supportShowDirection();
    }

    /**
     * Priority: a tail direction on a free V2 slot shows the preferred pose, then the all-spot
     * pose switch defers to the element, and otherwise both favourite-pose support and a favourite
     * element are required.
     */
    public boolean showPreferPose(SelectElement selectElement, TargetData targetData, boolean isSlotV2Shown) {
        if (selectElement == null) {
            return false;
        }
        if (selectElement.getTargetSlotDirection() == ParkSlotDirection.TAIL
            && ParkingElementHelper.isFreeSlotV2(targetData) && isSlotV2Shown) {
            return true;
        } else if (VpdUtils.isSupportAllSpotParkPose()) {
            return selectElement.supportParkPose();
        } else {
            return VpdUtils.isSupportFavoriteSpotParkPose()
                && selectElement.isFavorite()
                && selectElement.supportParkPose();
        }
    }

    public void setShowRealFullVideoCallBack(RealFullVideoCallback callBack) {
        mShowRealFullVideoCallBack = callBack;
    }

    public MainLiveData<Boolean> getShowArNaviBtn() {
        return mShowARNaviBtn;
    }

    public void setShowARNaviBtn(Boolean showArNaviBtn) {
        mShowARNaviBtn.updateValue(showArNaviBtn);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Stores the owner and, when a layout exists, applies it to the binding, the video and the
     * warning observer. Before any layout exists the owner is only stored, and addLayout applies
     * it later.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        ViewDataBinding binding = this.mBinding;
        if (binding == null) {
            return;
        }
        binding.setLifecycleOwner(lifecycleOwner);
        if (mBinding instanceof LayoutStateBinding) {
            ((LayoutStateBinding) mBinding).componentStateInclude.rvlVideo.setLifeCycle(lifecycleOwner);
        }
        handleWarnChange();
    }

    public void onBackClick() {
        if (mBackClick != null) {
            LogUtil2.i(TAG, "onBackClick()");
            mBackClick.callback();
        }
    }

    public void setBackClick(SimpleCallback2 backClick) {
        mBackClick = backClick;
    }

    public MainLiveData<String> getSlotV2Tips() {
        return mSlotV2Tips;
    }

    public void setSlotV2Tips(String slotV2Tips) {
        MainLiveData.updateValue(mSlotV2Tips, slotV2Tips);
    }

    public void setIsGoParkSlotV2Clicked(Boolean isPark) {
        MainLiveData.updateBoolean(mIsGoParkSlotV2Clicked, isPark);
    }

    public MainLiveData<Boolean> getIsGoParkSlotV2Clicked() {
        return mIsGoParkSlotV2Clicked;
    }

    public void setIsPoseCardMsgSame(Boolean isPoseCardMsgSame) {
        mIsPoseCardMsgSame.updateValue(isPoseCardMsgSame);
    }

    public MainLiveData<Boolean> getIsPoseCardMsgSame() {
        return mIsPoseCardMsgSame;
    }

    public void setIsPoseCardLocked(Boolean isPoseCardLocked) {
        mIsPoseCardLocked.updateValue(isPoseCardLocked);
    }

    public MainLiveData<Boolean> getIsPoseCardLocked() {
        return mIsPoseCardLocked;
    }

    public void setIsCarInSlot(Boolean isCarInSlot) {
        MainLiveData.updateBoolean(mIsCarInSlot, isCarInSlot);
    }

    public MainLiveData<Boolean> getIsCarInSlot() {
        return mIsCarInSlot;
    }

    public void setIsBplTriggerBySelectSlot(Boolean isBplTriggerBySelectSlot) {
        mIsBplTriggerBySelectSlot.updateValue(isBplTriggerBySelectSlot);
    }

    public void setStartCommand(int startCommand) {
        mStartCommand.setValue(startCommand);
    }

    /**
     * Handles a start request. It is ignored without a layout, while the finish page shows a
     * finished, exited or at-most-STANDBY state, or without a video view. The video is initialised
     * if needed. A first start request outside ROUTING marks mIsClickStart, initialises the video
     * again and posts DispatchRunnable3 with code 5 on the main thread after 100 ms.
     */
    public void setStartTask(boolean isStartTask) {
        LogUtil2.i(TAG, " setStartTask()_1 ", isStartTask);
        if (mBinding == null) {
            return;
        }
        // Ignore path calculation from the vehicle while the finish page is shown
        if (VpdUtils.isInFinishPage && (mRealState.getValue() != null) && (mRealState.getValue().isFinishOrExit()
            || mRealState.getValue().isAtMost(UAvpRealState.STANDBY))) {
            LogUtil2.i(TAG, " isInFinishPage calPath from car is not accept ", mIsInitVideo);
            return;
        }
        if (getRoundCornerVideo() == null) {
            return;
        }
        LogUtil2.i(TAG, " mIsInitVideo >> ", mIsInitVideo);
        if (!mIsInitVideo) {
            VideoLayoutDataDomain.getInstance().initVideo();
        }

        // For example, isStartTask true, not yet clicked and state STANDBY schedules the dispatch;
        // any later call finds the flag set and only runs the init check above.
        final boolean isDuplicationCalcRoute =
            isStartTask && !mIsClickStart && mRealState.getValue() != UAvpRealState.ROUTING;
        if (isDuplicationCalcRoute) {
            LogUtil2.i(TAG, " setStartTask()_2  mIsClickStart ", mIsClickStart, " mCurrCamera ",
                mCurrCamera);
            mIsClickStart = true;
            VideoLayoutDataDomain.getInstance().initVideo();
            ThreadUtils.runOnMain(new DispatchRunnable3(this, 5), 100L);
        }
    }

    @NonNull
    public LiveData<Integer> getStartCommand() {
        return mStartCommand;
    }

    /**
     * postValue allows callers on any thread; observers get the value later on the main thread.
     */
    public void setIsClickGotoSummon(boolean isClickGotoSummon) {
        mIsClickGotoSummon.postValue(isClickGotoSummon);
    }

    public LiveData<Boolean> getIsClickGotoSummon() {
        return mIsClickGotoSummon;
    }

    /**
     * Stores the controller, then rebuilds title and tips with the stored calculation message.
     */
    public void setMsgCtrl(TorMessageController msgCtrl) {
        mMsgCtrl.setValue(msgCtrl);
        updateTitleAndTips(mTransactionMsg, msgCtrl);
    }

    /**
     * Stores the message so later refreshes from setMsgCtrl and the compliance check reuse it.
     */
    public void setTitleAndTipsByCalcMsg(TransactionMsg calcMsg) {
        mTransactionMsg = calcMsg;
        updateTitleAndTips(calcMsg, mMsgCtrl.getValue());
    }

    /**
     * Unlike setMsgCtrl, the controller is not stored, so later refreshes still use the older
     * mMsgCtrl value.
     */
    public void setTitleAndTipsByMsgCtrlBo(TorMessageController msgCtrl) {
        updateTitleAndTips(mTransactionMsg, msgCtrl);
    }

    public LiveData<String> getTitleTxt() {
        return mTitleTxt;
    }

    public LiveData<String> getTipsTxt() {
        return mTipsTxt;
    }

    public MainLiveData<UavpPageState> getUavpPageState() {
        return mUavpPageState;
    }

    /**
     * Priority: missing location permission (compliance on, no task begun) shows the unavailable
     * texts; a compliance message wins next; a finished or exited state keeps the current texts;
     * otherwise getTitle and getTips derive them. Values are posted, so the text changes on a
     * later main-thread pass.
     */
    public void updateTitleAndTips(TransactionMsg calcMsg, TorMessageController msgCtrl) {
        // VPD Compliance, should call each time isVpdComplianceAllSatisfied
        if (!isLocationPermissionSatisfied()) {
            mTitleTxt.postValue(ContextResources.getString(R.string.vpd_unavailable_title));
            mTipsTxt.postValue(ContextResources.getString(R.string.vpd_compliance_no_location_permission_tips));
            return;
        }
        if (updateTitleAndTipsByVPDCompliance()) {
            return;
        }
        if (mRealState.getValue() != null && mRealState.getValue().isFinishOrExit()) {
            return;
        }
        mTitleTxt.postValue(getTitle(calcMsg, msgCtrl));
        mTipsTxt.postValue(getTips(calcMsg, msgCtrl));
    }

    /**
     * Returns true after posting a compliance title and tips. With BLE to the vehicle or user app,
     * only route distance is checked; otherwise route distance, then vehicle-device distance.
     * Last, while cruising with compliance on, a distance flag that is not TRUE and
     * isNonRoamEPDActive false, the low-danger texts apply. Without a view model nothing is
     * checked.
     */
    private boolean updateTitleAndTipsByVPDCompliance() {
        BaseUAvpViewModel viewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        if (viewModel == null) {
            return false;
        }

        // BLE connected with vehicle or user app
        if (Boolean.TRUE.equals(viewModel.getIsVehicleBleConnected().getValue())
            || Boolean.TRUE.equals(viewModel.getIsUserAppBleConnected().getValue())) {
            if (!isRouteDistanceSatisfied()) {
                mTitleTxt.postValue(ContextResources.getString(R.string.vpd_compliance_route_distance_title));
                mTipsTxt.postValue(ContextResources.getString(R.string.vpd_compliance_route_distance_tips));
                return true;
            }
        } else {
            // BEGIN: 路径至终点距离限制
            if (!isRouteDistanceSatisfied()) {
                mTitleTxt.postValue(ContextResources.getString(R.string.vpd_compliance_route_distance_title));
                mTipsTxt.postValue(ContextResources.getString(R.string.vpd_compliance_route_distance_tips));
                return true;
            }
            // END: 路径至终点距离限制

            // BEGIN: 车-终端配对距离限制
            if (!isVehicleDeviceDistanceSatisfied()) {
                mTitleTxt.postValue(ContextResources.getString(R.string.vpd_compliance_vehicle_device_distance_title));
                mTipsTxt.postValue(ContextResources.getString(R.string.vpd_compliance_vehicle_device_distance_tips));
                return true;
            }
            // END: 车-终端配对距离限制
        }

        if (VpdUtils.isShouldOpenVpdCompliance() && mRealState.getValue() != null
            && mRealState.getValue().isCruising() && !Boolean.TRUE.equals(mIsVpdDistanceComplianceSatisfied.getValue())
            && !GlobalUAvpRealStateConfig.isNonRoamEPDActive()) {
            mTitleTxt.postValue(ContextResources.getString(R.string.vpd_compliance_low_danger_title));
            mTipsTxt.postValue(ContextResources.getString(R.string.vpd_compliance_low_danger_tips));
            return true;
        }

        return false;
    }

    /**
     * Status 0 and 2 use the message text, status 1 uses the controller's tips, and other statuses
     * keep the default prepare tip; empty values also keep it. For example, status 1 with a null
     * controller gives the default tip.
     */
    public String getTips(TransactionMsg calcMsg, TorMessageController msgCtrl) {
        String tips = getResources().getString(R.string.park_state_tip_system_prepare);

        if (calcMsg == null) {
            return tips;
        }

        int status = calcMsg.getStatus();
        switch (status) {
            case 0:
                // no break
            case 2:
                if (!ValidationUtils.isEmpty(calcMsg.getMessage())) {
                    tips = calcMsg.getMessage();
                }
                break;
            case 1:
                if (msgCtrl != null && !ValidationUtils.isEmpty(msgCtrl.getTips())) {
                    tips = msgCtrl.getTips();
                }
                break;
            default:
                break;
        }

        return tips;
    }

    /**
     * Status 1 uses the controller title when it is non-empty, and status 2 uses the message title
     * or the failed string. Status 0, other statuses and a null message keep the loading title.
     */
    public String getTitle(TransactionMsg calcMsg, TorMessageController msgCtrl) {
        String title = getResources().getString(R.string.uavp_path_loading);

        if (calcMsg == null) {
            return title;
        }

        int status = calcMsg.getStatus();
        switch (status) {
            case 1:
                if (msgCtrl != null && !ValidationUtils.isEmpty(msgCtrl.getTitle())) {
                    title = msgCtrl.getTitle();
                }
                break;
            case 2:
                title = ValidationUtils.isEmpty(calcMsg.getTitle()) ? getResources().getString(R.string.uavp_path_failed)
                    : calcMsg.getTitle();
                break;
            default:
                break;
        }

        return title;
    }

    public LiveData<Long> getTorId() {
        return mTorId;
    }

    public LiveData<Boolean> getIsVPDDoubleCheckDialogShowing() {
        return mIsVPDDoubleCheckDialogShowing;
    }

    /**
     * Before a task begins, the calculation-stage video size depends on the double-check panel, so
     * the layout is recomputed right after the flag changes.
     */
    public void setIsVPDDoubleCheckDialogShowing(Boolean value) {
        mIsVPDDoubleCheckDialogShowing.setValue(value);
        LayoutStateBinding layoutStateBinding = getLayoutStateBinding();
        if (layoutStateBinding != null && mRealState.getValue() != null
            && !mRealState.getValue().isBeginTask()) {
            setVideoLayoutParamInCalc(layoutStateBinding);
        }
    }

    public void setWarnInfos(List<AvpPncWarnInfo> list) {
        mWarnInfos.setValue(list);
    }

    public LiveData<List<AvpPncWarnInfo>> getWarnInfos() {
        return mWarnInfos;
    }

    public LiveData<Integer> getNetWorkState() {
        return mNetWorkState;
    }

    public void setNetWorkState(Integer networkState) {
        mNetWorkState.setValue(networkState);
    }

    /**
     * Map name when known and non-empty, else the current poi value.
     */
    public String getMapName() {
        if (mMapInfo.getValue() != null && !ValidationUtils.isEmpty(mMapInfo.getValue().getMapName())) {
            return mMapInfo.getValue().getMapName();
        }
        return getPoi().getValue();
    }

    /**
     * Same map-name priority as getMapName(), but falls back to the given address instead of poi.
     */
    public String getMapName(String currentAddress) {
        if (mMapInfo.getValue() != null && !ValidationUtils.isEmpty(mMapInfo.getValue().getMapName())) {
            return mMapInfo.getValue().getMapName();
        }
        return currentAddress;

    }

    @NonNull
    public LiveData<MapInfo> getMapInfo() {
        return mMapInfo;
    }

    public void setMapInfo(MapInfo mapInfo) {
        mMapInfo.setValue(mapInfo);
    }

    public LiveData<Boolean> getRemoteControlPermission() {
        return mRemoteControlPermission;
    }

    public CalcTypeChangeCallback getChangeCalcRouteTypeCallback() {
        return mChangeCalcRouteTypeCallback;
    }

    public void setRemoteControlPermission(Boolean permission) {
        mRemoteControlPermission.setValue(permission);
    }

    public int getCurCameraIdx() {
        return VideoLayoutDataDomain.getInstance().getmPageIndex();
    }

    public MainLiveData<Boolean> getIsExitBtnClick() {
        return mIsExitBtnClick;
    }

    public void setIsExitBtnClick(Boolean isExitBtnClick) {
        MainLiveData.updateValue(mIsExitBtnClick, isExitBtnClick);
    }

    public MainLiveData<Boolean> getIsNearbyParkClicked() {
        return mIsNearbyParkClicked;
    }

    public void setIsNearbyParkClicked(Boolean isNearbyParkClicked) {
        MainLiveData.updateValue(mIsNearbyParkClicked, isNearbyParkClicked);
    }

    public void setOnConfirmBtnClick(View.OnClickListener listener) {
        mOnConfirmBtnClick.setValue(listener);
    }

    public LiveData<View.OnClickListener> getOnConfirmBtnClick() {
        return mOnConfirmBtnClick;
    }

    public void setOnCancelBtnClick(View.OnClickListener listener) {
        mOnCancelBtnClick.setValue(listener);
    }

    public LiveData<View.OnClickListener> getOnCancelBtnClick() {
        return mOnCancelBtnClick;
    }

    public void setCommandState(Integer state) {
        mCommandState.setValue(state);
    }

    public LiveData<Integer> getCommandState() {
        return mCommandState;
    }

    public void setVPDDoubleCheckBtnStatus(Integer status) {
        mVPDDoubleCheckBtnStatus.postValue(status);
    }

    public MutableLiveData<Integer> getVPDDoubleCheckBtnStatus() {
        return mVPDDoubleCheckBtnStatus;
    }

    public LiveData<UAvpRealState> getRealState() {
        return mRealState;
    }

    public void setVehicleNaviMatchInfo(VehicleNaviMatchInfo vehicleNaviMatchInfo) {
        mVehicleNaviMatchInfo.updateValue(vehicleNaviMatchInfo);
    }

    public LiveData<VehicleNaviMatchInfo> getVehicleNaviMatchInfo() {
        return mVehicleNaviMatchInfo;
    }

    public void setVehicleDeviceDistance(VehicleDistanceInfo vehicleDeviceDistanceInfo) {
        mVehicleDeviceDistanceInfo.updateValue(vehicleDeviceDistanceInfo);
    }

    public LiveData<VehicleDistanceInfo> getVehicleDeviceDistance() {
        return mVehicleDeviceDistanceInfo;
    }

    public void setIsShowCalcVideo(Boolean isShowCalcVideo) {
        MainLiveData.updateValue(mIsShowCalcVideo, isShowCalcVideo);
    }

    /**
     * Folding hides the calculation video and unfolding shows it, but only outside navigation and
     * never while the double-check dialog is up. With no state yet, it does nothing.
     */
    public void setIsFoldVideo(boolean isFoldVideo) {
        LogUtil2.i(TAG, " setIsFoldVideo>>> ", isFoldVideo);
        if (Boolean.TRUE.equals(mIsVPDDoubleCheckDialogShowing.getValue())) {
            LogUtil2.i(TAG, " setIsFoldVideo but IsVPDDoubleCheckDialogShowing, do nothing");
            return;
        }
        UAvpRealState realState = mRealState.getValue();
        if (realState != null && !realState.isNavigating()) {
            mIsShowCalcVideo.setValue(!isFoldVideo);
        }
    }

    public LiveData<Boolean> getVpdMap() {
        return mVpdMap;
    }

    public void updateVpdMap() {
        if (mapState.getValue() == null) {
            mVpdMap.setValue(true);
            return;
        }
        boolean isShowVideo = MapState.showDetailBottom(mapState.getValue());
        mVpdMap.setValue(!isShowVideo);
    }

    public boolean showLabel(SelectElement selectElement) {
        if (selectElement == null) {
            return false;
        }
        return selectElement.showLabel();
    }

    public LiveData<TorMessageController> getMsgCtrl() {
        return mMsgCtrl;
    }

    public void setChangeCalcRouteTypeCallback(CalcTypeChangeCallback changeCalcRouteTypeCallback) {
        mChangeCalcRouteTypeCallback = changeCalcRouteTypeCallback;
    }

    public EditElementCallback getSelectElementClick() {
        return mSelectElementClick;
    }

    public void setSelectElementClick(EditElementCallback selectElementClick) {
        mSelectElementClick = selectElementClick;
    }

    /**
     * Logs a user-action marker on every read of the callback.
     */
    public CalcRouteCallback getCalcRouteClick() {
        LogUtil2.i(TAG, "UAction --- GoRouteLoading");
        return mCalcRouteClick;
    }

    public void setCalcRouteClick(CalcRouteCallback calcRouteClick) {
        mCalcRouteClick = calcRouteClick;
    }

    public CalcSvsRoutePathCallback getGoSearchVehicleClick() {
        return mOnCalcSvsRoutePathCallback;
    }

    public void setGoSearchVehicleClick(CalcSvsRoutePathCallback goSearchVehicleClick) {
        mOnCalcSvsRoutePathCallback = goSearchVehicleClick;
    }

    public MainLiveData<SvsHumanPathInfo> getSvsHumanPathInfo() {
        return mSvsHumanPathInfo;
    }

    public MainLiveData<SvsPathCalcState> getSvsPathCalcState() {
        return mSvsPathCalcState;
    }

    public void setOnSvsNaviBackClick(SimpleCallback2 onSvsNaviBackClick) {
        mOnSvsNaviBackClick = onSvsNaviBackClick;
    }

    public void onSvsNaviBackClick() {
        if (mOnSvsNaviBackClick != null) {
            LogUtil2.i(TAG, "ArNavi onSvsNaviBackClick => ");
            mOnSvsNaviBackClick.callback();
        } else {
            LogUtil2.e(TAG, "ArNavi onSvsNaviBackClick failed");
        }
    }

    /**
     * Passes a null view, so the listener cannot use its view argument.
     */
    public void onSvsNaviClick() {
        LogUtil2.i(TAG, "ArNavi onClick go navi");
        if (mOnSvsNaviClickListener != null) {
            mOnSvsNaviClickListener.onClick(null);
        }
    }

    public void setSvsNaviClick(View.OnClickListener onSvsNaviClick) {
        mOnSvsNaviClickListener = onSvsNaviClick;
    }

    public void setResetClick(CalcRouteCallback reset) {
        mResetClick = reset;
    }

    /**
     * Logs a retry user-action marker on every read of the callback.
     */
    public CalcRouteCallback getResetClick() {
        LogUtil2.i(TAG, "UAction --- CalculateRetry");
        return mResetClick;
    }

    public void setOnStartButtonStateChangeCallback(StartButtonStateCallback callback) {
        mOnStartButtonStateChangeCallback = callback;
    }

    public MainLiveData<Boolean> getSmsNeedBind() {
        return mSmsNeedBind;
    }

    public void setSmsNeedBind(boolean smsNeedBind) {
        LogUtil2.i(TAG, "setSmsNeedBind() smsNeedBind:", smsNeedBind);
        MainLiveData.updateValue(mSmsNeedBind, smsNeedBind);
    }

    public LiveData<Boolean> getTagBtnEnabled() {
        return mTagBtnEnabled;
    }

    public void setTagBtnEnabled(Boolean tagBtnEnabled) {
        mTagBtnEnabled.setValue(tagBtnEnabled);
    }

    public LiveData<Boolean> getIsWrongTime() {
        return mIsWrongTime;
    }

    public void setIsWrongTime(Boolean isWrongTime) {
        mIsWrongTime.updateValue(isWrongTime);
    }

    public LiveData<Integer> getUAvpCommand() {
        return mUAvpCommand;
    }

    public void setUAvpCommand(int command) {
        mUAvpCommand.updateValue(command);
    }

    @NonNull
    public LiveData<RouteCardAction> getTask() {
        return mTask;
    }

    public void setTask(RouteCardAction task) {
        mTask.setValue(task);
    }

    public void setFavoriteBtnEnabled(Boolean favoriteBtnEnabled) {
        mFavoriteBtnEnabled.setValue(favoriteBtnEnabled);
    }

    public LiveData<Boolean> getFavoriteBtnEnabled() {
        return mFavoriteBtnEnabled;
    }

    public void setOperateClick(OperateClickListener operateClick) {
        mOnOperateClick = operateClick;
    }

    public LiveData<ElementHumanRoute> getHumanRoute() {
        return mElementHumanRouteMutableLiveData;
    }

    public void setHumanRoute(ElementHumanRoute humanRoute) {
        mElementHumanRouteMutableLiveData.setValue(humanRoute);
    }

    public OperateClickListener getFavoriteClick() {
        return mOnFavoriteClick;
    }

    public void setFavoriteClick(OperateClickListener favoriteClick) {
        mOnFavoriteClick = favoriteClick;
    }

    /**
     * Sets the element's target tag from the clicked view's Integer tag: a selected view clears it
     * to 0, an unselected one sets its tag, then operation 0 is reported. For example, tapping an
     * unselected view tagged 2 sets tag 2; tapping it again once it shows as selected sets 0.
     */
    public void onCollectTagClickListener(@NonNull View view) {
        LogUtil2.i(TAG, "onCollectTagClickListener()");

        Object pointObject = view.getTag();

        SelectElement selectElement = mSelectElement.getValue();
        if (!(pointObject instanceof Integer) || selectElement == null) {
            return;
        }

        int tag = (int) pointObject;
        selectElement.setTargetTag(view.isSelected() ? 0 : tag);
        if (mOnOperateClick == null) {
            return;
        }
        mOnOperateClick.onOperateClick(0, selectElement);
    }

    /**
     * Tapping the already selected pose does nothing. Otherwise the pose comes from the view's
     * Integer tag and operation 2 is reported.
     */
    public void onPreferPoseTagClick(@NonNull View view) {
        Object pointObject = view.getTag();

        SelectElement selectElement = mSelectElement.getValue();
        if (!(pointObject instanceof Integer) || selectElement == null) {
            return;
        }

        if (view.isSelected()) {
            LogUtil2.i(TAG, "onPreferPoseRTagClick view is Selected!");
            return;
        }
        int poseTag = (int) pointObject;
        selectElement.setTargetPose(poseTag);
        LogUtil2.i(TAG, "onPreferPoseRTagClick poseTag : ", poseTag);

        if (mOnOperateClick == null) {
            return;
        }

        mOnOperateClick.onOperateClick(2, selectElement);
    }

    /**
     * Reads a ParkSlotDirection from the view tag, stores it on the element, restyles the head and
     * tail buttons directly and reports operation 3.
     */
    public void onParkClickListener(@NonNull View view) {
        Object pointObject = view.getTag();

        SelectElement selectElement = mSelectElement.getValue();
        if (!(pointObject instanceof ParkSlotDirection) || selectElement == null) {
            return;
        }

        ParkSlotDirection tag = (ParkSlotDirection) pointObject;
        selectElement.setTargetSlotDirection(tag);

        updateParkInViewStyle(tag);
        if (mOnOperateClick == null) {
            return;
        }
        mOnOperateClick.onOperateClick(3, selectElement);
    }

    /**
     * Any direction other than HEAD highlights the tail button; if either button is missing from
     * the current layout, nothing changes.
     */
    private void updateParkInViewStyle(ParkSlotDirection direction) {
        LogUtil2.i(TAG, "onParkInDirectionClickListener(), tag = ", direction);
        CollectTextView headRb = (CollectTextView) findViewById(R.id.rb_park_in_head);
        CollectTextView tailRb = (CollectTextView) findViewById(R.id.rb_park_in_tail);
        if (headRb == null || tailRb == null) {
            LogUtil2.i(TAG + "[PS2]", "onParkClickListener() can not find view!");
            return;
        }

        boolean isHeadSelected = direction == ParkSlotDirection.HEAD;
        updateCollectTextViewStyle(headRb, isHeadSelected);
        updateCollectTextViewStyle(tailRb, !isHeadSelected);
    }

    /**
     * Selected buttons get the first background with 90% black text, others the second background
     * with level-5 font colour.
     */
    private void updateCollectTextViewStyle(CollectTextView view, boolean isSelected) {
        int backgroundRes = isSelected ? R.drawable.theme_sl_bg_uavp_park_in_1 :
            R.drawable.theme_sl_bg_uavp_park_in_2;
        int textColorRes = isSelected ? R.color.black_90alpha : R.color.theme_color_font_level5;
        view.setBackground(ContextResources.getDrawable(backgroundRes));
        view.setTextColor(ContextResources.getColor(textColorRes));
    }

    /**
     * Turns the geocoded address into a poi string, though a known map name still wins. Only the
     * address length is logged.
     */
    private void updateGeoCode(RegeocodeResult result) {
        if (result == null || result.getRegeocodeAddress() == null) {
            LogUtil2.e(TAG, "regeocodeAddress is null!");
            return;
        }
        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
        String currentAddress = geoSearchService.getPlacePoiFromAddress(regeocodeAddress);
        LogUtil2.i(TAG, "updateGeoCode back, currentPOILength", StringUtils2.getStringLength(currentAddress));
        setSdPOI(getMapName(currentAddress));
    }

    /**
     * Throttled to one query per 5000 ms; positions inside the window are dropped, not queued.
     * After the window the timestamp always moves on, but a query is sent only for a new position.
     * For example, calls at 0 s, 3 s and 6 s: the 3 s call is dropped and the 6 s call queries
     * only if the position changed.
     */
    public void setLatLng(LLAPosition position) {
        if (position == null || System.currentTimeMillis() - mLastQueryTime < 5000L) {
            return;
        }
        mLastQueryTime = System.currentTimeMillis();
        LatLng latLng = new LatLng(position.getLatitude(), position.getLongitude());
        if (mLatLng.getValue() == null || !Objects.equals(mLatLng.getValue(), latLng)) {
            LogUtil2.i(TAG, "query poi start");
            geoSearchService.initGeocodeSearch(AppContextHolder.getApp(), geoSearchCallback);
            geoSearchService.sendPlaceQueryByLatLng(latLng);
            mLatLng.setValue(latLng);
        }
    }

    public LiveData<SelectElement> getSelectElement() {
        return mSelectElement;
    }

    /**
     * Null refreshes poi and then clears the selection. Otherwise the element is published, a
     * missing floor is filled from the shown floor when map info exists, and goSvsPlanPage shows
     * the state layout. setValue notifies observers before the floor is filled.
     */
    public void setSelectElementNonVpdState(SelectElement selectElement) {
        if (selectElement == null) {
            LogUtil2.i(TAG, "setSelectElementNonVpdState element set to null");
            setParkState();
            mSelectElement.setValue(null);
            return;
        }
        mSelectElement.setValue(selectElement);
        if (getMapInfo().getValue() != null && selectElement.getFloor() == null) {
            selectElement.setFloor(CarFloorManager.getInstance().getCurrentShowFloor());
        }
        LogUtil2.i(TAG, "setSelectElementNonVpdState_", selectElement.toString());
        goSvsPlanPage();
    }

    /**
     * Null is ignored. Order: allow the calculation video, publish the element, set the distance
     * warning, fill a missing floor, inflate the matching layout, copy tags onto buttons, start
     * the remote video stream for the control panel if it is not running, then refresh poi and map
     * mode.
     */
    public void setSelectElementAtVpdState(SelectElement selectElement) {
        if (selectElement == null) {
            LogUtil2.i(TAG, "setSelectElementAtVpdState element set to null");
            return;
        }
        mIsShowCalcVideo.setValue(true);
        mSelectElement.setValue(selectElement);
        showDistanceWarning(selectElement);
        if (selectElement.getFloor() == null) {
            selectElement.setFloor(CarFloorManager.getInstance().getCurrentShowFloor());
        }
        LogUtil2.i(TAG, "setSelectElementAtVpdState_", selectElement.toString());

        setPanelState(selectElement);
        setTagSelection(selectElement, mBinding);

        // the control panel needs the remote video stream
        if (BottomPanelState.UAVP_CONTROL_PANEL.equals(selectElement.getPanelState())) {
            if (!RTSACommonChannel.getInstance().getStartRemoteVideo()) {
                RTSACommonChannel.getInstance().startRemoteVideoStream();
            }
        }

        updateBottomPanelView();
    }

    /**
     * Only for successful calculations. At or below STANDBY without full location permission, the
     * warning becomes UNSAFE_LOCATION_UNKNOWN; otherwise SAFE. This method never sets
     * UNSAFE_OVER_DISTANCE.
     */
    private void showDistanceWarning(SelectElement element) {
        if (element.getCalcMsg() == null || !element.getCalcMsg().isSuccess()) {
            return;
        }

        if (mRealState.getValue() != null && mRealState.getValue().isAtMost(UAvpRealState.STANDBY)
            && !GpsManager.getInstance().isSysAndAppPermissionAllPassed()) {
            mDistanceWarnUIDto.setValue(DistanceStatus.UNSAFE_LOCATION_UNKNOWN);
        } else {
            mDistanceWarnUIDto.setValue(DistanceStatus.SAFE);
        }
    }

    public MutableLiveData<DistanceStatus> getDistanceWarn() {
        return mDistanceWarnUIDto;
    }

    public FullParkViewCallback getResetFullParkViewPoseCallBack() {
        return mResetFullParkViewPoseCallBack;
    }

    public void setResetFullParkViewPoseCallBack(FullParkViewCallback resetFullParkViewCallBack) {
        mResetFullParkViewPoseCallBack = resetFullParkViewCallBack;
    }

    public void setStatusBarTextColor(TextColorCallback statusBarTextColor) {
        mStatusBarTextColor = statusBarTextColor;
    }

    public MapCameraAdjustCallback getMapCameraAdjustCallback() {
        return mMapCameraAdjustCallback;
    }

    public void setMapCameraAdjustCallback(MapCameraAdjustCallback mapCameraAdjustCallback) {
        mMapCameraAdjustCallback = mapCameraAdjustCallback;
    }

    public void setCheckStartClick(CheckStartCallback checkStartClick) {
        mCheckStartClick = checkStartClick;
    }

    public void setCancelSelectClick(SimpleCallback2 cancelSelectClick) {
        mCancelSelectClick = cancelSelectClick;
    }

    /**
     * Programmatic start. The callback fires only when the layout's start button is enabled, no
     * SMS binding is needed, the warning is SAFE and an element is selected. The button is looked
     * up in mBinding, so a layout containing that id must be shown.
     */
    public void autoClickCheckStart() {
        if (mCheckStartClick == null) {
            return;
        }
        View view = mBinding.getRoot().findViewById(R.id.cl_park_btn_start_by);
        boolean isEnabled = view.isEnabled();
        boolean smsNeedBind = mSmsNeedBind.getValue() == null ? false : mSmsNeedBind.getValue();

        DistanceStatus distanceStatus = mDistanceWarnUIDto.getValue();
        LogUtil2.i(TAG, "autoClickCheckStart => distanceStatus: ", distanceStatus,
            ", btn enabled: ", isEnabled, ", needBindSms: ", smsNeedBind);
        if (isEnabled && !smsNeedBind && DistanceStatus.SAFE.equals(distanceStatus) &&
            mSelectElement.getValue() != null) {
            mCheckStartClick.onCheckStartClick(mSelectElement.getValue().getTask());
        }
    }

    public void onCheckStartClick(@NonNull View view, RouteCardAction task, boolean isCancel) {
        LogUtil2.i(TAG, " === onCheckStartClick() === ", "UAction --- DriveStart");
        // With a cancel handler set, a cancel-mode click (isCancel true) cancels the selection. A
        // normal click also cancels once the charge operation has timed out.
        if (mCancelSelectClick != null && (isCancel || Boolean.TRUE.equals(mChargeOperationalTimeout.getValue()))) {
            mCancelSelectClick.callback();
            return;
        }
        // Repeated fast taps on the same view id are dropped after the cancel check above.
        if (ViewClickUtils.isClickTooQuick(view.getId())) {
            return;
        }

        // The bind prompt and lot-bind query apply only when the network state equals 0; with any
        // other network state the start goes ahead.
        if (Boolean.TRUE.equals(mSmsNeedBind.getValue()) && Objects.equals(mNetWorkState.getValue(),
            Integer.valueOf(0))) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_support_bind_park_paying));
            querySupportLotBind();
            return;
        }

        // Clears any warning state before the start callback runs.
        mDistanceWarnUIDto.setValue(DistanceStatus.SAFE);

        if (mCheckStartClick != null) {
            mCheckStartClick.onCheckStartClick(task);
        }
    }

    /**
     * Flips mIsCarTurnRight even without a selection, but notifies the callback only when an
     * element is selected, passing the new value. For example, true becomes false and
     * onClick(false) is called.
     */
    public void onSwitchVehicleDirectionClick(@NonNull View view) {
        boolean canSwitch = Boolean.TRUE.equals(mIsCarTurnRight.getValue());
        MainLiveData.updateValue(mIsCarTurnRight, !canSwitch);

        SelectElement selectElement = mSelectElement.getValue();
        if (selectElement == null) {
            return;
        }
        if (mOnSwitchVehicleDirectionClick == null) {
            return;
        }
        mOnSwitchVehicleDirectionClick.onClick(!canSwitch);
    }

    public void setSwitchVehicleDirectionClick(SwitchDirectionCallback onSwitchVehicleDirectionClick) {
        mOnSwitchVehicleDirectionClick = onSwitchVehicleDirectionClick;
    }

    public LiveData<Boolean> getIsTurnRight() {
        return mIsCarTurnRight;
    }

    /**
     * Permission is required only with compliance on and before a task begins; otherwise this is
     * true.
     */
    public boolean isLocationPermissionSatisfied() {
        if (VpdUtils.isShouldOpenVpdCompliance()) {
            if (mRealState.getValue() == null || !(mRealState.getValue().isBeginTask())) {
                return GpsManager.getInstance().isSysAndAppPermissionAllPassed();
            }
        }
        return true;
    }

    public void setPoiCallBack(PoiCallback poiCallBack) {
        mPoiCallBack = poiCallBack;
    }

    /**
     * With all permissions granted nothing happens; otherwise the host callback is asked to start
     * the permission flow.
     */
    public void getLocationPermission() {
        if (GpsManager.getInstance().isSysAndAppPermissionAllPassed()) {
            return;
        }
        LogUtil2.i(TAG, "VPDCompliance getLocationPermission");

        if (mStartGPSCallback != null) {
            mStartGPSCallback.callback();
        }
    }

    public void setStartGPSCallback(SimpleCallback2 startGPSCallback) {
        mStartGPSCallback = startGPSCallback;
    }

    public CardLockCallback getResetCardLockInfoCallBack() {
        return mResetCardLockInfoCallBack;
    }

    public void setResetCardLockInfoCallBack(CardLockCallback resetCardLockInfoCallBack) {
        mResetCardLockInfoCallBack = resetCardLockInfoCallBack;
    }

    /**
     * Disabled while the calculation status is 0, and when SMS binding is needed at or below
     * STANDBY. A hidden start area counts as enabled and reports true. When visible, it is
     * disabled for OFF with a lock time while not charging, or STANDBY with a gear other than P.
     * Otherwise isButtonEnable decides. For example, STANDBY with gear "p" passes, because the
     * gear comparison ignores case.
     */
    public boolean isStartButtonEnable(UAvpRealState realState, Integer netWorkState, List<AvpPncWarnInfo> warnInfoList,
                                       boolean isVisible, long lockTime, String gear, Boolean needBind, TransactionMsg calcMsg) {
        if (calcMsg != null && calcMsg.getStatus() == 0) {
            return false;
        }
        if (realState != null && needBind != null && realState.isAtMost(UAvpRealState.STANDBY)
            && needBind.equals(true)) {
            return false;
        }

        // BEGIN: VPD Compliance, Start Button Clickable Control
        if (!isVisible) {
            if (mOnStartButtonStateChangeCallback != null) {
                mOnStartButtonStateChangeCallback.onStartBtnStateChange(true);
            }
            return true;
        } else if ((realState == UAvpRealState.OFF && (lockTime != UNLOCK_TIME) && !UAvpModule.isCharging()) ||
            (realState == UAvpRealState.STANDBY && !("P".equalsIgnoreCase(gear)))) {
            LogUtil2.filterRandom("i", 30, TAG, "lockTime = ", lockTime, " realState = ", realState);
            if (mOnStartButtonStateChangeCallback != null) {
                mOnStartButtonStateChangeCallback.onStartBtnStateChange(false);
            }
            return false;
        }
        // END: VPD Compliance

        return isButtonEnable(realState, netWorkState, warnInfoList);
    }

    /**
     * Returns false only when a state and a non-loading message exist, the status text does not
     * contain the prepare tip, and it is not the case of a successful message with lock needed and
     * state OFF. Every other combination is true, including a null message.
     */
    public boolean isPrePare(String status, UAvpRealState uAvpRealState) {
        return (uAvpRealState != null && mTransactionMsg != null && !mTransactionMsg.isLoading()
            && !(ValidationUtils.isNotEmpty(status) && status.contains(
            ContextResources.getString(R.string.park_state_tip_system_prepare))) && !(mTransactionMsg.isSuccess()
            && VpdUtils.isNeedLockBplState() && uAvpRealState == UAvpRealState.OFF)) ? false : true;
    }

    /**
     * Compliance failure resets the icon to start, and status 2 gives retry. A hidden or cancel
     * button gives back. Otherwise a pausable state gives pause, summon or any non-OFF state gives
     * start, and OFF keeps the icon stored in mButtonIcon.
     */
    public Drawable createStartButtonIcon(UAvpRealState realState, RouteCardAction taskType, boolean isVisible,
                                          TransactionMsg calcMsg, boolean isCancel) {
        // BEGIN: VPD Compliance, Icon
        if (!(isVpdComplianceAllSatisfied())) {
            mButtonIcon = ContextResources.getDrawable(R.drawable.png_uavp_btn_icon_start);
            return mButtonIcon;
        }
        // END: VPD Compliance

        if (calcMsg != null && calcMsg.getStatus() == 2) {
            return ContextResources.getDrawable(getContext(), R.drawable.png_uavp_bottom_btn_icon_retry);
        }

        if (isVisible && !isCancel) {
            if (realState != null && realState.canPaused()) {
                mButtonIcon = ContextResources.getDrawable(R.drawable.png_uavp_btn_icon_pause);
            } else if (taskType != null && taskType.getTaskType() == UAvpTaskType.SUMMON) {
                mButtonIcon = ContextResources.getDrawable(R.drawable.png_uavp_btn_icon_start);
            } else if (realState == null || !realState.isOff()) {
                mButtonIcon = ContextResources.getDrawable(R.drawable.png_uavp_btn_icon_start);
            }
        } else {
            return ContextResources.getDrawable(R.drawable.png_uavp_btn_icon_back_white);
        }
        return mButtonIcon;
    }

    /**
     * Drops the remembered text and icon that the builders otherwise keep across calls in the OFF
     * state.
     */
    public void resetStartTextAndButtonIcon() {
        mStartText = ContextResources.getString(R.string.park_state_start_park);
        mButtonIcon = ContextResources.getDrawable(R.drawable.png_uavp_btn_icon_start);
    }

    /**
     * Only clears the init flag, and only while a video view exists, so the next setStartTask
     * initialises the video again.
     */
    public void releaseVideo() {
        RoundCornerVideoLayout roundCornerVideoLayout = getRoundCornerVideo();
        if (roundCornerVideoLayout != null) {
            mIsInitVideo = false;
        }
    }

    public void releaseVideoResource() {
        LogUtil2.i(TAG, "releaseVideoResource() >>>");
        mIsShowCalcVideo.setValue(false);
        releaseVideo();
    }

    /**
     * Same order as createStartButtonIcon, except that cancel gives back and hidden gives
     * park-state back. For example, visible, not cancelled, OFF and not summon assigns nothing, so
     * the previous text is returned.
     */
    public String createStartText(UAvpRealState realState, RouteCardAction taskType, boolean isVisible,
                                  TransactionMsg calcMsg, boolean isCancel) {
        // BEGIN: VPD Compliance, Icon
        if (!(isVpdComplianceAllSatisfied())) {
            mStartText = ContextResources.getString(R.string.park_state_start_park);
            return mStartText;
        }
        // END: VPD Compliance

        if (calcMsg != null && calcMsg.getStatus() == 2) {
            return ContextResources.getString(R.string.retry);
        }

        if (isCancel) {
            return ContextResources.getString(R.string.back);
        } else if (!isVisible) {
            return ContextResources.getString(R.string.park_state_back);
        } else if (realState != null && realState.canPaused()) {
            mStartText = ContextResources.getString(R.string.park_state_pause);
        } else if (taskType != null && taskType.getTaskType() == UAvpTaskType.SUMMON) {
            mStartText = ContextResources.getString(R.string.park_state_start_summon);
        } else if (realState == null || !realState.isOff()) {
            mStartText = ContextResources.getString(R.string.park_state_start_park);
        }
        return mStartText;
    }

    public MutableLiveData<String> getPoi() {
        return poi;
    }

    /**
     * Empty input falls back to the default no-poi string; the host callback receives the same
     * value that poi holds.
     */
    public void setSdPOI(String currentAddress) {
        String address = ValidationUtils.isEmpty(currentAddress)
            ? ContextResources.getString(R.string.no_poi_default_text)
            : currentAddress;
        poi.setValue(address);
        if (mPoiCallBack != null) {
            mPoiCallBack.poiCallBack(address);
        }
    }

    /**
     * Needs a map state; without one it only logs, so the first refresh happens after
     * setMapStateChanged.
     */
    public void setParkState() {
        MapState currentMapState = mapState.getValue();
        if (currentMapState == null) {
            LogUtil2.i(TAG, "currentMapState is null.");
            return;
        }
        updateBottomPanelView();
    }

    public void setShowFullVideo(boolean showFullVideo) {
        mShowFullVideo.setValue(showFullVideo);
    }

    /**
     * Stores the flag, then lays the video out again with the current full-video flag.
     */
    public void setBottomPanelStatus(boolean bottomPanelStatus) {
        LogUtil2.i(TAG, "setBottomPanelStatus()");
        mBottomPanelStatus.setValue(bottomPanelStatus);
        onRealStateUpdate(mRealState.getValue(), Boolean.TRUE.equals(mShowFullVideo.getValue()));
    }

    public LiveData<Boolean> getSearchVehicleBtnEnabled() {
        return mSearchVehicleBtnEnabled;
    }

    public LiveData<Boolean> getIsShowCalcVideo() {
        return mIsShowCalcVideo;
    }

    public LiveData<Boolean> getShowFullVideo() {
        return mShowFullVideo;
    }

    public void setSearchVehicleBtnEnabled(Boolean isVisible) {
        mSearchVehicleBtnEnabled.setValue(isVisible);
    }

    public LiveData<MainPageMapMode> getMainPageMapMode() {
        return mMainPageMapMode;
    }

    public void setMainPageMapMode(MainPageMapMode pageMode) {
        mMainPageMapMode.setValue(pageMode);
    }

    public MutableLiveData<TargetData> getTargetData() {
        return mTargetData;
    }

    /**
     * Posted, so callers on any thread are fine and readers of getValue see the new target only
     * later.
     */
    public void setTargetData(TargetData targetData) {
        mTargetData.postValue(targetData);
    }

    public LiveData<Boolean> getChargeOperationalTimeout() {
        return mChargeOperationalTimeout;
    }

    public void setChargeOperationalTimeout(boolean isTimeout) {
        mChargeOperationalTimeout.postValue(isTimeout);
    }

    public void setChargeStationVm(ChargingStationsVM chargingStationsVM) {
        mChargingStationsVM = chargingStationsVM;
    }

    public LiveData<Long> getLockTime() {
        return mLockTime;
    }

    public MainLiveData<Integer> getChargingState() {
        return mChargingState;
    }

    public void setChargingState(Integer state) {
        MainLiveData.updateValue(mChargingState, state);
    }

    public MainLiveData<VehicleState> getVehicleState() {
        return mVehicleState;
    }

    public void setVehicleState(VehicleState state) {
        MainLiveData.updateValue(mVehicleState, state);
    }

    public MainLiveData<SsStateDto> getSsState() {
        return mSsState;
    }

    public void setSsState(SsStateDto ssState) {
        mSsState.updateValue(ssState);
    }

    /**
     * Maps the element to its virtual number and takes the part after the last '-' as the spot
     * number; for example, "B2-017" gives "017", and a number without '-' is used whole. A MAC
     * number that is empty or reads "null" in any case counts as missing.
     */
    public boolean isChargeSpotWithMac(TargetData chargingTargetData) {
        if (chargingTargetData == null) {
            return false;
        }
        String virtualNumber = MapPbUtil.getVirtualNumberById(chargingTargetData.getElementId());
        LogUtil2.i(TAG, "isChargeSpotWithMac virtualNumber: ", virtualNumber);
        if (mChargingStationsVM == null || !ValidationUtils.isNotEmpty(virtualNumber)) {
            return false;
        }
        String[] chip = virtualNumber.split("-");
        String spotNumber = chip[chip.length - 1];
        AvpChargeSlotInfoRes chargeSlotInfo = mChargingStationsVM.getAvpChargeSlotInfoResBySpotNumber(spotNumber);
        if (chargeSlotInfo != null &&
            ValidationUtils.isNotEmpty(chargeSlotInfo.getMacNo()) &&
            !"null".equals(chargeSlotInfo.getMacNo().toLowerCase(Locale.ROOT))) {
            LogUtil2.i(TAG, "isChargeSpotWithMac chargeSlotInfo getMacNo: ", chargeSlotInfo.getMacNo());
            return true;
        }
        return false;
    }

    /**
     * Spots listed under the "AUTO" key get the station's auto operation time, others
     * getChargeArtiOperateTime; empty when there is no station, view model or virtual number.
     */
    public String getChargeOperationTime(TargetData chargingTargetData) {
        String operationTime = "";
        if (chargingTargetData == null) {
            return operationTime;
        }
        String virtualNumber = MapPbUtil.getVirtualNumberById(chargingTargetData.getElementId());
        if (mChargingStationsVM != null && ValidationUtils.isNotEmpty(virtualNumber)) {
            String[] chip = virtualNumber.split("-");
            String spotNumber = chip[chip.length - 1];
            AvpChargeStationRes chargingStation = mChargingStationsVM.getChargeStationBySpotNumber(spotNumber);
            List<String> speedSpotNos =
                UAvpModule.uavpChargeManagement().getChargeSpotNosMap().get("AUTO");
            if (chargingStation != null) {
                boolean isAutoSpot = speedSpotNos != null && speedSpotNos.contains(spotNumber);
                operationTime = isAutoSpot ? chargingStation.getChargeAutoOperateTime()
                    : chargingStation.getChargeArtiOperateTime();
            }
        }
        return operationTime;
    }

    /**
     * Only while the selection layout is shown and a charging view model exists. It writes the
     * first in-range fee with a positive price into the price texts and returns true, defaulting
     * missing times to 00:00:00 and 24:00:00. For example, price 1.5 from 08:00:00 with no end
     * shows "1.50" and "08:00:00-24:00:00" after the label.
     */
    public boolean isShowChargeBusyAndFeeInfo(TargetData chargingTargetData) {
        ViewDataBinding binding = this.mBinding;
        if (chargingTargetData == null || (binding == null || !(binding instanceof LayoutSelectBinding))) {
            return false;
        }
        if (mChargingStationsVM == null) {
            return false;
        }
        String virtualNumber = MapPbUtil.getVirtualNumberById(chargingTargetData.getElementId());
        LogUtil2.i(TAG, "isShowChargeBusyAndFeeInfo virtualNumber: ", virtualNumber);
        if (ValidationUtils.isEmpty(virtualNumber)) {
            return false;
        }
        String[] chip = virtualNumber.split("-");
        String spotNumber = chip[chip.length - 1];
        AvpChargeSlotInfoRes chargeSlotInfo = mChargingStationsVM.getAvpChargeSlotInfoResBySpotNumber(spotNumber);
        if (chargeSlotInfo != null && ValidationUtils.isNotEmpty(chargeSlotInfo.getChargingFeeInfo())) {
            for (AvpChargeFeeInfoRes chargingFeeInfo : chargeSlotInfo.getChargingFeeInfo()) {
                if (chargingFeeInfo != null && chargingFeeInfo.getIsInChargeFeeRange() &&
                    chargingFeeInfo.getElecPrice() > 0) {
                    // Locale.ROOT keeps a dot as the decimal separator whatever the device
                    // language.
                    String feePrice = String.format(Locale.ROOT, "%.2f", chargingFeeInfo.getElecPrice());
                    String startTime = ValidationUtils.isNotEmpty(chargingFeeInfo.getStartTime())
                        ? chargingFeeInfo.getStartTime() : "00:00:00";
                    String endTime = ValidationUtils.isNotEmpty(chargingFeeInfo.getEndTime())
                        ? chargingFeeInfo.getEndTime() : "24:00:00";
                    String feeTimeRange = ContextResources.getString(R.string.charge_station_current_fee_time)
                        + " " + startTime + "-" + endTime;
                    ((LayoutSelectBinding) mBinding).tvElecprice.setText(feePrice);
                    ((LayoutSelectBinding) mBinding).tvElecpriceTime.setText(feeTimeRange);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Receives the task of the selected element or the clicked card when a start passes all
     * checks.
     */
    public interface CheckStartCallback {
        void onCheckStartClick(RouteCardAction taskType);
    }

    /**
     * Told true for light text outside a full-video task, false otherwise.
     */
    public interface TextColorCallback {
        void onChangeTextColor(boolean isLightText);
    }

    public interface MapCameraAdjustCallback {
        void onAdjustMapCameraToCenter();
    }

    public interface CalcTypeChangeCallback {
        void onCalcTypeChange(UAvpTaskType type);
    }

    /**
     * Host handler for route calculation with the selected element and its task.
     */
    public interface CalcRouteCallback {
        void onCalcRoute(SelectElement selectElement, RouteCardAction taskType);
    }

    public interface CalcSvsRoutePathCallback {
        void onCalcSvsRoutePathClick(SelectElement selectElement);
    }

    /**
     * Receives every enabled result reported by isButtonEnable and isStartButtonEnable.
     */
    public interface StartButtonStateCallback {
        void onStartBtnStateChange(boolean canStart);
    }

    public interface EditElementCallback {
        void onEditElementClick(View view, SelectElement selectElement);
    }

    /**
     * Flag values sent by this class are 0 for the tag, 2 for the pose and 3 for the park
     * direction.
     */
    public interface OperateClickListener {
        void onOperateClick(int flag, SelectElement selectElement);
    }

    /**
     * Restyles the distance-warning strip of the state layout. Over-distance always uses warning
     * styling; location-unknown uses location styling with a location button only when compliance
     * is on. SAFE and other values change nothing, so the strip keeps its last look, and without
     * the state layout nothing happens.
     */
    public class PanelWarningHandler implements Observer<DistanceStatus> {
        private PanelWarningHandler() {
        }

        @Override
        public void onChanged(DistanceStatus distanceStatus) {
            LayoutStateBinding layoutStateBinding = null;
            if (mBinding instanceof LayoutStateBinding) {
                layoutStateBinding = (LayoutStateBinding) mBinding;
            }
            if (layoutStateBinding == null) {
                return;
            }
            if (DistanceStatus.UNSAFE_OVER_DISTANCE.equals(distanceStatus)) {
                layoutStateBinding.componentStateInclude.llVpdDistanceWarn.setBackground(ContextResources.getDrawable(R.drawable.theme_vpd_distance_warn_bg));
                layoutStateBinding.componentStateInclude.llVpdDistanceWarnIcon.setVisibility(View.VISIBLE);
                layoutStateBinding.componentStateInclude.llVpdDistanceWarnLocationIcon.setVisibility(View.GONE);
                layoutStateBinding.componentStateInclude.llVpdDistanceWarnText.setText(R.string.vpd_warning_distance_over_10km);
                layoutStateBinding.componentStateInclude.llVpdDistanceWarnText.setTextColor(Color.parseColor("#ED6F21"));
                layoutStateBinding.componentStateInclude.llVpdDistanceWarnLocationBtn.getRoot().setVisibility(View.GONE);
            } else if (DistanceStatus.UNSAFE_LOCATION_UNKNOWN.equals(distanceStatus)) {
                // Without compliance, location-unknown reuses the over-distance background and
                // warning icon but shows the non-compliance text and no location button.
                if (VpdUtils.isShouldOpenVpdCompliance()) {
                    layoutStateBinding.componentStateInclude.llVpdDistanceWarn.setBackground(ContextResources.getDrawable(R.drawable.theme_vpd_location_warn_bg));
                    layoutStateBinding.componentStateInclude.llVpdDistanceWarnIcon.setVisibility(View.GONE);
                    layoutStateBinding.componentStateInclude.llVpdDistanceWarnLocationIcon.setVisibility(View.VISIBLE);
                    layoutStateBinding.componentStateInclude.llVpdDistanceWarnText.setText(R.string.vpd_warning_location_unknown_compliance);
                    layoutStateBinding.componentStateInclude.llVpdDistanceWarnText.setTextColor(Color.parseColor("#274F84"));
                    layoutStateBinding.componentStateInclude.llVpdDistanceWarnLocationBtn.getRoot().setVisibility(View.VISIBLE);
                } else {
                    layoutStateBinding.componentStateInclude.llVpdDistanceWarn.setBackground(ContextResources.getDrawable(R.drawable.theme_vpd_distance_warn_bg));
                    layoutStateBinding.componentStateInclude.llVpdDistanceWarnIcon.setVisibility(View.VISIBLE);
                    layoutStateBinding.componentStateInclude.llVpdDistanceWarnLocationIcon.setVisibility(View.GONE);
                    layoutStateBinding.componentStateInclude.llVpdDistanceWarnText.setText(R.string.vpd_warning_location_unknown_no_compliance);
                    layoutStateBinding.componentStateInclude.llVpdDistanceWarnText.setTextColor(Color.parseColor("#ED6F21"));
                    layoutStateBinding.componentStateInclude.llVpdDistanceWarnLocationBtn.getRoot().setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Receives the same poi text that setSdPOI stores.
     */
    public interface PoiCallback {
        void poiCallBack(String poi);
    }

    /**
     * Receives the new value of the turn direction flag after it flips.
     */
    public interface SwitchDirectionCallback {
        void onClick(boolean canSwitch);
    }

    /**
     * Told true when the video goes full screen, false when it returns to the small layout or a
     * surround reset turns full off.
     */
    public interface RealFullVideoCallback {
        void showRealFullVideo(boolean showRealFullVideo);
    }
}
