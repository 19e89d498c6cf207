/*
 * Holds the SDK's registered callbacks in one place. Most slots keep a single listener that a
 * setter replaces and a getter returns, or null if it was never set. Parking lights, map
 * selection, SVS info and reconnect tasks keep lists instead. Parking-light events go through one
 * fixed dispatcher, which forwards each result and TransactionMsg to every registered listener in
 * order. The SDK callback is not stored here but read from the UAvpConfig singleton on each call.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementInfoVo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpAppointPathRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LawObeyDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingLightResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PicLoadDoneDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ListenerManager, so other components reach these listeners through that interface's
 * getters and setters rather than the fields.
 */
public class ListenerManagement implements ListenerManager {
    private static final String TAG = "UAvpListenerManagement";

    private SuccessListener<LawObeyDto> mVpdComplianceInfoTransactionListener;

    /**
     * This is the dispatcher returned by getParkingLightsListener. Because it is final, callers
     * always get the same instance and reach subscribers only through it. It reads
     * mParkingLightListenerCollects when invoked, not when it is built, so declaring it before
     * that list is harmless.
     */
    private final SuccessListener<ParkingLightResultDto> mParkingLightListener =
            new SuccessListener<ParkingLightResultDto>() {

                @Override
                public void onSuccess(@NonNull ParkingLightResultDto parkingLightResultDto) {
                    // Iterates the live list in registration order. A subscriber must not add or
                    // remove parking-light listeners from inside onSuccess or notify, because the
                    // for-each over the ArrayList then throws ConcurrentModificationException.
                    for (SuccessListener<ParkingLightResultDto> listener : mParkingLightListenerCollects) {
                        listener.onSuccess(parkingLightResultDto);
                    }
                }

                @Override
                public void notify(@NonNull TransactionMsg transactionMsg) {
                    for (SuccessListener<ParkingLightResultDto> parkingLightResultDtoListener :
                            mParkingLightListenerCollects) {
                        // TransactionMsg notifications take the same fan-out path as results,
                        // reaching each subscriber once per registration.
                        parkingLightResultDtoListener.notify(transactionMsg);
                    }
                }
            };

    /**
     * Starts empty and allows duplicates: registering one listener twice makes it receive each
     * event twice.
     */
    private final List<SuccessListener<ParkingLightResultDto>> mParkingLightListenerCollects = new ArrayList<>();

    /**
     * A single-slot listener: the setter overwrites any previous value without notifying the old
     * one.
     */
    private CarRouteCalculateListener mOnCalculateCarRouteListener;

    private RouteEventListener mOnLastCalculateCarRouteListener;

    private SimpleCallback2 mUpdateMapMarkersCallBack;

    private FloorSwitchListener mOnSwitchFloorListener;

    /**
     * Created on the first addOnMapSelectListener, so it stays null until then and
     * getOnMapSelectedListener returns null.
     */
    private List<ItemSelectListener> mOnMapSelectedListeners;

    /**
     * Created on the first add. getSvsInfoObtainedListeners hides the null state from callers.
     */
    private List<SvsInfoListener> mSvsInfoGetListeners;

    /**
     * Single Callback3 slots: unlike the list-based SVS and map-select listeners, only the last
     * setter call counts.
     */
    private Callback3<Integer> mVehiclePowerStatusListener;

    private Callback3<ParkingMatchResult> mTrackingLinesCallBack;

    /**
     * The download slots for common pictures, finished pictures, bitmap lists and map status each
     * hold one listener.
     */
    private SuccessListener<PicLoadDoneDto> mDownloadCommonPicStatusListener;

    private SuccessListener<PicLoadDoneDto> mDownloadCFinishPicStatusListener;

    private SuccessListener<List<Bitmap>> mDownloadPicStatusListener;

    private ConditionStatusListener mDownloadMapStatusListener;

    /**
     * Pairs each reconnect callback with its tag as a KeyedCallback. The list is created on the
     * first add or the first get, whichever comes first.
     */
    private List<KeyedCallback> mReconnectTaskCallbacks;

    private Callback3<TaskState> mInitTaskStateListener;

    /**
     * The SVS path, BLE status, reset VPD and restart VPD slots follow the same single-listener
     * rule.
     */
    private SuccessListener<ElementHumanRoute> mSvsPathResultListener;

    private VehicleBleListener mVpdVehicleBleStatusListener;

    private TaskVpdListener mResetVpdListener;

    private PageLifecycleListener mRestartVpdCallBack;

    private VehicleAccountListener mNotAuthProcessListener;
    private Callback3<Boolean> mChargeTimeoutStateListener;

    /**
     * Charge-related slots, each holding one listener wired by its own setter and getter pair.
     */
    private SuccessListener<AgreementChargeDto> mAgreementChargeListener;
    private SuccessListener<AvpChargePollRes> mChargePollListener;
    private SuccessListener<AvpChargePollRes> mChargeBeginListener;
    private SuccessListener<String> mChargeTerminateListener;
    private SuccessListener<AvpAppointPathRes> mChargeAppointListener;
    private SuccessListener<Boolean> mChargeAppointCancelListener;

    /**
     * The favorites list, upsert, cancel and finish slots each keep a separate listener even where
     * the payload type matches, so setting one never affects the others.
     */
    private SuccessListener<List<UAvpFavoriteInfo>> mFavoritesListListener;
    private SuccessListener<UAvpFavoriteInfo> mUpsertFavoriteListener;
    private SuccessListener<UAvpFavoriteInfo> mCancelFavoriteListener;
    private SuccessListener<UAvpFavoriteInfo> mFinishFragmentFavoriteListener;

    private SuccessListener<List<ChargeStationInfo>> mChargeStationListListener;

    private SuccessListener<AvpChargeTaskInfoRes> mChargeTaskInfoListener;

    private SuccessListener<List<AgreementInfoVo>> mPrivacyAgreementInfoListener;

    @Override
    public void addOnMapSelectListener(ItemSelectListener itemSelectListener) {
        // The list starts with capacity 2. Null and duplicate listeners are accepted and kept.
        if (mOnMapSelectedListeners == null) {
            mOnMapSelectedListeners = new ArrayList<>(2);
        }
        mOnMapSelectedListeners.add(itemSelectListener);
    }

    @Override
    public void addParkingLightsListener(SuccessListener<ParkingLightResultDto> listener) {
        // There is no null or duplicate check. A null entry would throw NullPointerException when
        // the dispatcher reaches it.
        this.mParkingLightListenerCollects.add(listener);
    }

    @Override
    public void addReconnectTaskCallback(Callback3<FusionConditions> callback, String tag) {
        // A null callback is logged and dropped, so the list never holds a KeyedCallback wrapping
        // a null callback. A null tag is still accepted.
        if (callback == null) {
            LogUtil2.error(TAG, "addReconnectTaskCallback callback is null.");
            return;
        }
        if (mReconnectTaskCallbacks == null) {
            mReconnectTaskCallbacks = new ArrayList<>();
        }
        // Tags need not be unique: two callbacks with the same tag are both kept, in insertion
        // order.
        mReconnectTaskCallbacks.add(new KeyedCallback(tag, callback));
    }

    @Override
    public void addSvsInfoObtainedListeners(SvsInfoListener loadSvsInfoListener) {
        if (mSvsInfoGetListeners == null) {
            mSvsInfoGetListeners = new ArrayList<>();
        }
        // contains compares with equals, so a listener already present is not added again and each
        // one is notified once.
        if (mSvsInfoGetListeners.contains(loadSvsInfoListener)) {
            return;
        }
        // The listener is appended at the end, so callers that iterate the list notify in
        // registration order.
        mSvsInfoGetListeners.add(loadSvsInfoListener);
    }

    @Override
    public SuccessListener<AgreementChargeDto> getAgreementChargeListener() {
        // Getters for single slots return whatever the matching setter stored last, or null if it
        // was never called.
        return mAgreementChargeListener;
    }

    @Override
    public SuccessListener<List<AgreementInfoVo>> getAgreementInfoVoListener() {
        return mPrivacyAgreementInfoListener;
    }

    @Override
    public SuccessListener<UAvpFavoriteInfo> getCancelFavoriteListener() {
        return mCancelFavoriteListener;
    }

    @Override
    public SuccessListener<Boolean> getChargeAppointCancelListener() {
        return mChargeAppointCancelListener;
    }

    @Override
    public SuccessListener<AvpAppointPathRes> getChargeAppointListener() {
        return mChargeAppointListener;
    }

    @Override
    public SuccessListener<AvpChargePollRes> getChargeBeginListener() {
        return mChargeBeginListener;
    }

    @Override
    public SuccessListener<AvpChargePollRes> getChargePollListener() {
        return mChargePollListener;
    }

    @Override
    public SuccessListener<AvpChargeTaskInfoRes> getChargeTaskInfoListener() {
        return mChargeTaskInfoListener;
    }

    @Override
    public SuccessListener<String> getChargeTerminateListener() {
        return mChargeTerminateListener;
    }

    @Override
    public Callback3<Boolean> getChargeTimeoutStateListener() {
        return mChargeTimeoutStateListener;
    }

    @Override
    public SuccessListener<List<ChargeStationInfo>> getChargingStationsListener() {
        return mChargeStationListListener;
    }

    @Override
    public SuccessListener<PicLoadDoneDto> getDownloadCommonPicStatusListener() {
        return mDownloadCommonPicStatusListener;
    }

    @Override
    public SuccessListener<PicLoadDoneDto> getDownloadFinishPicStatusListener() {
        return mDownloadCFinishPicStatusListener;
    }

    @Override
    public ConditionStatusListener getDownloadMapStatusListener() {
        return mDownloadMapStatusListener;
    }

    @Override
    public SuccessListener<List<Bitmap>> getDownloadPicStatusListener() {
        return mDownloadPicStatusListener;
    }

    @Override
    public SuccessListener<List<UAvpFavoriteInfo>> getFavoritesListListener() {
        return mFavoritesListListener;
    }

    @Override
    public SuccessListener<UAvpFavoriteInfo> getFinishFragmentFavoriteListener() {
        return mFinishFragmentFavoriteListener;
    }

    @Override
    public Callback3<TaskState> getInitTaskStateListener() {
        return mInitTaskStateListener;
    }

    @Override
    public VehicleAccountListener getNotAuthLocProcessListener() {
        return mNotAuthProcessListener;
    }

    @Override
    public CarRouteCalculateListener getOnCalculateCarRouteListener() {
        // Route calculation uses two separate slots, a CarRouteCalculateListener and a
        // RouteEventListener, each with its own getter.
        return mOnCalculateCarRouteListener;
    }

    @Override
    public RouteEventListener getOnLastCalculateCarRouteListener() {
        return mOnLastCalculateCarRouteListener;
    }

    @Override
    public List<ItemSelectListener> getOnMapSelectedListener() {
        // Returns the live list, or null before any add, so callers must check for null.
        return mOnMapSelectedListeners;
    }

    @Override
    public SuccessListener<ParkingLightResultDto> getParkingLightsListener() {
        // Always returns the fixed dispatcher, never a subscriber, so invoking it reaches every
        // registered parking-light listener.
        return mParkingLightListener;
    }

    @Override
    public List<KeyedCallback> getReconnectTaskCallbacks() {
        // Unlike the SVS getter, this creates and stores the list. A caller that adds to the
        // returned list therefore changes what later calls see.
        if (mReconnectTaskCallbacks == null) {
            mReconnectTaskCallbacks = new ArrayList<>();
        }
        return mReconnectTaskCallbacks;
    }

    @Override
    public TaskVpdListener getResetVpdListener() {
        return mResetVpdListener;
    }

    @Override
    public PageLifecycleListener getRestartVpdCallBack() {
        return mRestartVpdCallBack;
    }

    @Override
    public SdkCallBack getSdkCallBack() {
        // Not cached: each call reads UAvpConfig's current SDK callback, so a later change there
        // is seen at once.
        return UAvpConfig.getInstance().getSdkCallBack();
    }

    @NonNull
    @Override
    public List<SvsInfoListener> getSvsInfoObtainedListeners() {
        if (mSvsInfoGetListeners == null) {
            // Returns a fresh empty list that is not stored, so anything added to it is lost.
            // Callers should register through addSvsInfoObtainedListeners instead.
            return new ArrayList<>();
        }
        return mSvsInfoGetListeners;
    }

    @Override
    public SuccessListener<ElementHumanRoute> getSvsPathResultListener() {
        return mSvsPathResultListener;
    }

    @Override
    public FloorSwitchListener getSwitchFloorListener() {
        return mOnSwitchFloorListener;
    }

    @Override
    public Callback3<ParkingMatchResult> getTrackingLinesCallBack() {
        return mTrackingLinesCallBack;
    }

    @Override
    public SimpleCallback2 getUpdateMapMarkersCallBack() {
        return mUpdateMapMarkersCallBack;
    }

    @Override
    public SuccessListener<UAvpFavoriteInfo> getUpsertFavoriteListener() {
        return mUpsertFavoriteListener;
    }

    @Override
    public Callback3<Integer> getVehiclePowerStatusListener() {
        return mVehiclePowerStatusListener;
    }

    @Override
    public SuccessListener<LawObeyDto> getVpdComplianceInfoTransactionListener() {
        return mVpdComplianceInfoTransactionListener;
    }

    @Override
    public VehicleBleListener getVpdVehicleBleStatusListener() {
        return mVpdVehicleBleStatusListener;
    }

    @Override
    public void removeParkingLightsListener(SuccessListener<ParkingLightResultDto> listener) {
        // Removes only the first equal entry, so a listener added twice still gets each event once
        // more. An unknown listener is ignored.
        this.mParkingLightListenerCollects.remove(listener);
    }

    @Override
    public void removeSvsInfoObtainedListeners(SvsInfoListener loadSvsInfoListener) {
        // Before the first add there is nothing to remove. Removing an absent listener leaves the
        // list unchanged.
        if (mSvsInfoGetListeners != null) {
            mSvsInfoGetListeners.remove(loadSvsInfoListener);
        }
    }

    @Override
    public void setAgreementChargeListener(SuccessListener<AgreementChargeDto> successListener) {
        // Setters replace the stored listener. Passing null clears the slot, so the getter then
        // returns null.
        mAgreementChargeListener = successListener;
    }

    @Override
    public void setAgreementInfoVoListener(SuccessListener<List<AgreementInfoVo>> successListener) {
        mPrivacyAgreementInfoListener = successListener;
    }

    @Override
    public void setCancelFavoriteListener(SuccessListener<UAvpFavoriteInfo> successListener) {
        mCancelFavoriteListener = successListener;
    }

    @Override
    public void setChargeAppointCancelListener(SuccessListener<Boolean> successListener) {
        mChargeAppointCancelListener = successListener;
    }

    @Override
    public void setChargeAppointListener(SuccessListener<AvpAppointPathRes> successListener) {
        this.mChargeAppointListener = successListener;
    }

    @Override
    public void setChargeBeginListener(SuccessListener<AvpChargePollRes> successListener) {
        mChargeBeginListener = successListener;
    }

    @Override
    public void setChargePollListener(SuccessListener<AvpChargePollRes> successListener) {
        this.mChargePollListener = successListener;
    }

    @Override
    public void setChargeTaskInfoListener(SuccessListener<AvpChargeTaskInfoRes> successListener) {
        this.mChargeTaskInfoListener = successListener;
    }

    @Override
    public void setChargeTerminateListener(SuccessListener<String> successListener) {
        mChargeTerminateListener = successListener;
    }

    @Override
    public void setChargeTimeoutStateListener(Callback3<Boolean> callback3) {
        mChargeTimeoutStateListener = callback3;
    }

    @Override
    public void setChargingStationsListener(SuccessListener<List<ChargeStationInfo>> successListener) {
        mChargeStationListListener = successListener;
    }

    @Override
    public void setDownloadCommonPicStatusListener(SuccessListener<PicLoadDoneDto> picLoadDoneDtoListener) {
        mDownloadCommonPicStatusListener = picLoadDoneDtoListener;
    }

    @Override
    public void setDownloadFinishPicStatusListener(SuccessListener<PicLoadDoneDto> picLoadDoneDtoListener) {
        // Stores into mDownloadCFinishPicStatusListener, the slot that
        // getDownloadFinishPicStatusListener reads.
        mDownloadCFinishPicStatusListener = picLoadDoneDtoListener;
    }

    @Override
    public void setDownloadMapStatusListener(ConditionStatusListener conditionStatusListener) {
        mDownloadMapStatusListener = conditionStatusListener;
    }

    @Override
    public void setDownloadPicStatusListener(SuccessListener<List<Bitmap>> bitmapListListener) {
        mDownloadPicStatusListener = bitmapListListener;
    }

    @Override
    public void setFavoritesListListener(SuccessListener<List<UAvpFavoriteInfo>> successListener) {
        mFavoritesListListener = successListener;
    }

    @Override
    public void setFinishFragmentFavoriteListener(SuccessListener<UAvpFavoriteInfo> successListener) {
        mFinishFragmentFavoriteListener = successListener;
    }

    @Override
    public void setInitTaskStateListener(Callback3<TaskState> callback3) {
        mInitTaskStateListener = callback3;
    }

    @Override
    public void setNotAuthLocProcessListener(VehicleAccountListener vehicleAccountListener) {
        // The setter and getter names say NotAuthLoc, but both use mNotAuthProcessListener.
        mNotAuthProcessListener = vehicleAccountListener;
    }

    @Override
    public void setOnCalculateCarRouteListener(CarRouteCalculateListener carRouteCalculateListener) {
        this.mOnCalculateCarRouteListener = carRouteCalculateListener;
    }

    @Override
    public void setOnLastCalculateCarRouteListener(RouteEventListener routeEventListener) {
        mOnLastCalculateCarRouteListener = routeEventListener;
    }

    @Override
    public void setResetVpdListener(TaskVpdListener taskVpdListener) {
        mResetVpdListener = taskVpdListener;
    }

    @Override
    public void setRestartVpdCallBack(PageLifecycleListener pageLifecycleListener) {
        mRestartVpdCallBack = pageLifecycleListener;
    }

    @Override
    public void setSvsPathResultListener(SuccessListener<ElementHumanRoute> onSvsPathResultListener) {
        mSvsPathResultListener = onSvsPathResultListener;
    }

    @Override
    public void setSwitchFloorListener(FloorSwitchListener switchFloorListener) {
        this.mOnSwitchFloorListener = switchFloorListener;
    }

    @Override
    public void setTrackingLinesCallBack(Callback3<ParkingMatchResult> callback3) {
        // Overwrites the previous tracking-lines callback, so only one consumer receives
        // ParkingMatchResult through this manager.
        this.mTrackingLinesCallBack = callback3;
    }

    @Override
    public void setUpdateMapMarkersCallBack(SimpleCallback2 simpleCallback2) {
        mUpdateMapMarkersCallBack = simpleCallback2;
    }

    @Override
    public void setUpsertFavoriteListener(SuccessListener<UAvpFavoriteInfo> successListener) {
        mUpsertFavoriteListener = successListener;
    }

    @Override
    public void setVehiclePowerStatusListener(Callback3<Integer> callback3) {
        mVehiclePowerStatusListener = callback3;
    }

    @Override
    public void setVpdComplianceInfoTransactionListener(SuccessListener<LawObeyDto> successListener) {
        mVpdComplianceInfoTransactionListener = successListener;
    }

    @Override
    public void setVpdVehicleBleStatusListener(VehicleBleListener vehicleBleListener) {
        mVpdVehicleBleStatusListener = vehicleBleListener;
    }
}
