/*
 * Holds observable UI state for user actions on the map: self-car centering, the vehicle and human
 * routes, a battery flag, a bitmask of started-task tags, picture lists and the selected target.
 * initBatterySource derives the battery flag from the route through a mediator.
 * getSelectTargetState compares the selected target with the route. setMapView must come before
 * init or any visual-mode update, since those call the map view directly. onCleared drops the map
 * view and the task-tag listener.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

public class UserActionViewModel implements Clearable2 {
    /**
     * True while the map is centered on the car. The isSelfCarCentered preference stores the
     * inverse of this value.
     */
    private final MainLiveData<Boolean> mSelfCarCentered = new MainLiveData<>();

    private final MainLiveData<ElementRoute> mRoute = new MainLiveData<>();

    private final MainLiveData<ElementHumanRoute> mHumanRoute = new MainLiveData<>();

    /**
     * Set to true by initBatterySource, then recomputed on each non-null route.
     */
    private final MediatorLiveData<Boolean> mBattery = new MediatorLiveData<>();

    /**
     * Bitmask built up by updateStartTaskTag; null or 0 means no task has started.
     */
    private final MainLiveData<Integer> mStartTaskTag = new MainLiveData<>();

    private final MainLiveData<List<Bitmap>> mAvpPics = new MainLiveData<>();

    private final MainLiveData<List<Bitmap>> mAvpCommonPics = new MainLiveData<>();

    private final MainLiveData<TargetData> mTargetData = new MainLiveData<>();

    private static final String TAG = "UserActionData";

    private boolean isVpdReCalculating;

    private UAvpMapView mMapView;

    private OnStartTaskTagChangedListener mOnStartTaskTagChangedListener;

    private ElementFloor mElementFloor;

    private static final float LOW_BATTERY = 2.0F;

    public UserActionViewModel() {}

    /**
     * Any non-zero tag counts as started; null and 0 do not.
     */
    public boolean isStartTask(@Nullable Integer tag) {
        return tag != null && tag != 0;
    }

    public boolean isStartTask() {
        return isStartTask(mStartTaskTag.getValue());
    }

    public static void onRouteChangedForBattery(UserActionViewModel view, ElementRoute route) {
        view.updateBattery(route);
    }

    /**
     * A null route leaves the flag unchanged. Otherwise the value passed is battery above 2.0, so
     * exactly 2.0 reports false.
     */
    private void updateBattery(ElementRoute route) {
        if (route != null) {
            MainLiveData.updateBoolean(
                    mBattery, route.getBattery() > 2.0F);
        }
    }

    /**
     * ORs tag 2 into the mask and then passes the listener the literal 2, not the combined mask. A
     * mask of 1 becomes 3, yet the listener receives 2.
     */
    public void enterExecuteUAvpTask() {
        updateStartTaskTag(2);
        if (mOnStartTaskTagChangedListener == null) {
            return;
        }
        mOnStartTaskTagChangedListener.onStartTaskTagChanged(2);
    }

    @NonNull
    public LiveData<List<Bitmap>> getAvpCommonPics() {
        return mAvpCommonPics;
    }

    @NonNull
    public LiveData<List<Bitmap>> getAvpPics() {
        return mAvpPics;
    }

    @NonNull
    public LiveData<Boolean> getBattery() {
        return mBattery;
    }

    public ElementFloor getElementFloor() {
        return mElementFloor;
    }

    public MainLiveData<ElementHumanRoute> getHumanRoute() {
        return mHumanRoute;
    }

    public UAvpMapView getMapView() {
        return mMapView;
    }

    @NonNull
    public LiveData<ElementRoute> getRoute() {
        return mRoute;
    }

    /**
     * Checks in order. No target gives SELECT_NONE, and a target with no route gives SELECT_ONLY.
     * An auto-roam route wins before any comparison; after that, equals against the route's target
     * picks EQUALS or NOT_EQUALS.
     */
    public @SelectTargetState int getSelectTargetState() {
        TargetData target = mTargetData.getValue();

        if (target == null) {
            return SelectTargetState.SELECT_NONE;
        }

        ElementRoute route = mRoute.getValue();

        if (route == null) {
            return SelectTargetState.SELECT_ONLY;
        } else if (route.isAutoRoamRoute()) {
            return SelectTargetState.SELECT_AT_AUTO_ROAM_ROUTE;
        } else if (target.equals(route.getTarget())) {
            return SelectTargetState.SELECT_EQUALS_ROUTE;
        } else {
            return SelectTargetState.SELECT_NOT_EQUALS_ROUTE;
        }
    }

    @NonNull
    public MainLiveData<Boolean> getSelfCarCentered() {
        return mSelfCarCentered;
    }

    @NonNull
    public LiveData<Integer> getStartTaskTag() {
        return mStartTaskTag;
    }

    public LiveData<TargetData> getTargetData() {
        return mTargetData;
    }

    /**
     * Clears the target, route and task tag, then restores centering from the preference. mMapView
     * must already be set, because onMapVisualModeUpdate calls it.
     */
    @AnyThread
    public void init() {
        mTargetData.updateValue(null);
        mRoute.updateValue(null);
        mStartTaskTag.updateValue(null);
        // A stored true, or a missing key (which defaults to true), gives mode 0, not centered.
        // Only a stored false gives mode 1.
        onMapVisualModeUpdate(
                !SharedPreferencesUtil.getBoolean(
                        "isSelfCarCentered", true)
                                ? 1
                                : 0);
    }

    /**
     * Removing the route source before adding it lets this run more than once. Otherwise
     * MediatorLiveData would reject the route source being added again with a new lambda observer.
     */
    public void initBatterySource() {
        MainLiveData.updateBoolean(mBattery, true);
        mBattery.removeSource(mRoute);
        mBattery.addSource(mRoute, route -> onRouteChangedForBattery(this, route));
    }

    public boolean isVpdReCalculating() {
        LogUtil2.info(TAG, "isVpdReCalculating query result: ", isVpdReCalculating);
        return isVpdReCalculating;
    }

    @Override
    public void onCleared() {
        // Runs the interface default first, then drops the listener and map view references.
        Clearable2.super.onCleared();
        mOnStartTaskTagChangedListener = null;
        mMapView = null;
    }

    /**
     * Reads the current centering state, treating null as false. The SVS flag counts only while
     * SVS navigation has not ended.
     */
    public void onControlMapVisualClick(boolean isOnSvsNavi) {
        boolean selfCarCentered = Boolean.TRUE.equals(mSelfCarCentered.getValue());

        LogUtil2.info(
                TAG,
                "onControlMapVisualClick => selfCarCentered = ",
                selfCarCentered,
                " isOnSvsNavi = ",
                isOnSvsNavi);
        onControlOverviewOrSelfCarCentered(
                selfCarCentered, isOnSvsNavi && !MapDataProxy.get().isSvsNaviEnd());
        mSelfCarCentered.updateValue(!selfCarCentered);
    }

    /**
     * selfCarCentered is the state before the toggle. True recenters: on the person in SVS page
     * mode with SVS navigation, on the car if it is on the shown floor, or after a floor switch
     * otherwise. False shows the overview.
     */
    public void onControlOverviewOrSelfCarCentered(boolean selfCarCentered, boolean isOnSvsNavi) {
        if (selfCarCentered) {
            if (CarFloorManager.getInstance().isInSvsPageMode() && isOnSvsNavi) {
                UAvpModule.selfPersonCentered();
            } else if (CarFloorManager.getInstance().isCarAtCurrentShowFloor()) {
                UAvpModule.selfCarCentered();
            } else {
                // 车辆不在当前显示楼层时，先切换到车辆所在楼层
                UAvpModule.switchFloor(CarFloorManager.getInstance().getCurrentCarFloor(), false);
                // The floor switch finishes asynchronously, so centering waits for the next map
                // creation. The observer removes itself so that later creations do not recenter
                // again.
                MapLifecycleObserver lifeCycle =
                        new MapLifecycleObserver() {
                            @Override
                            public void onCreate() {
                                // 切换楼层的异步操作，在创建后可以调用自车居中
                                UAvpModule.selfCarCentered();
                                UAvpModule.mapManagement().removeMapLifecycleObserver(this);
                            }
                        };
                UAvpModule.mapManagement().addMapLifecycleObserver(lifeCycle, false);
            }
        } else {
            UAvpModule.overview();
        }

        // The live value becomes the toggled state, while the preference stores the pre-toggle
        // flag, which is the inverse that init expects.
        mSelfCarCentered.updateValue(!selfCarCentered);
        SharedPreferencesUtil.put("isSelfCarCentered", selfCarCentered);
    }

    // 1: 自车居中；0: 非自车居中
    public void onMapVisualModeUpdate(int visualMode) {
        // Only 1 and 0 are acted on; any other value leaves the scale and the centering state
        // untouched.
        if (visualMode == 1) {
            mMapView.restoreNormalScale();
            mSelfCarCentered.updateValue(true);
        } else if (visualMode == 0) {
            mMapView.restoreNormalScale();
            mSelfCarCentered.updateValue(false);
        }
    }

    /**
     * Clears the target through updateTargetData, along with the human route and the floor, but
     * keeps the vehicle route and the task tags.
     */
    public void restoreToDefaultPageMode() {
        updateTargetData(null);
        mHumanRoute.updateValue(null);
        mElementFloor = null;
    }

    public void setElementFloor(ElementFloor elementFloor) {
        mElementFloor = elementFloor;
    }

    public void setIsVpdReCalculating(boolean vpdReCalculating) {
        isVpdReCalculating = vpdReCalculating;
    }

    public void setMapView(UAvpMapView mapView) {
        mMapView = mapView;
    }

    public void setOnStartTaskTagChangedListener(OnStartTaskTagChangedListener listener) {
        mOnStartTaskTagChangedListener = listener;
    }

    public void updateAvpCommonPics(List<Bitmap> avpPics) {
        mAvpCommonPics.updateValue(avpPics);
    }

    public void updateAvpPics(List<Bitmap> avpPics) {
        mAvpPics.updateValue(avpPics);
    }

    public void updateHumanRoute(ElementHumanRoute route) {
        mHumanRoute.updateValue(route);
    }

    public void updateRoute(ElementRoute route) {
        mRoute.updateValue(route);
    }

    /**
     * Tag 0 resets the mask. Any other tag is ORed in, with null treated as 0, so tags 1 then 2
     * give 3, and adding 2 again keeps 3.
     */
    public void updateStartTaskTag(int tag) {
        if (tag == 0) {
            mStartTaskTag.updateValue(0);
        } else {
            Integer tags = mStartTaskTag.getValue();

            mStartTaskTag.updateValue((tags == null ? 0 : tags) | tag);
        }
    }

    /**
     * Before publishing a non-null target, replaces its point's floor on the caller's object with
     * a one-item list holding the currently shown floor. Null clears the selection. The route
     * check afterwards only logs.
     */
    public void updateTargetData(final TargetData target) {
        LogUtil2.info(TAG, "updateTargetData = ", target);
        if (target != null) {
            target.getTargetPoint()
                    .setFloor(
                            Collections.singletonList(
                                    CarFloorManager.getInstance().getCurrentShowFloor()));
        }
        mTargetData.updateValue(target);
        ElementRoute route = mRoute.getValue();
        if (route != null && route.getTarget() != null) {
            LogUtil2.info(TAG, "updateTargetData route.getTarget() = ", route.getTarget());
        }
    }

    /**
     * Values returned by getSelectTargetState.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectTargetState {
        int SELECT_NONE = 0;

        int SELECT_ONLY = 1;

        int SELECT_EQUALS_ROUTE = 2;

        int SELECT_NOT_EQUALS_ROUTE = 3;

        int SELECT_AT_AUTO_ROAM_ROUTE = 4;
    }

    /**
     * Called by enterExecuteUAvpTask with the tag it just added.
     */
    public interface OnStartTaskTagChangedListener {
        void onStartTaskTagChanged(int tags);
    }
}
