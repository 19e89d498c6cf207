/*
 * Holds process-wide floor and map-page state for the vehicle in one lazily created singleton: the
 * car's floor and its layer id list, the route start and target floors, the floor being shown, the
 * ground layer, the floors that allow vpd, and flags for marker hiding, map clicks, vpd distance
 * and license. Callers reach it through getInstance(). setCurrentCarFloor moves the shown floor to
 * the car, while setCurrentShowFloor moves only the shown floor; both mark the shown floor as set
 * until resetCurrentShowFloor runs. onCleared drops the singleton, so the next getInstance()
 * starts again from the field defaults.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.location.constant.UavpPageState;

import java.util.List;

/**
 * 当前车辆楼层管理器
 */
public final class CarFloorManager implements Clearable2 {
    private static final String TAG = "UavpConfig";
    /**
     * Monitor used only on the creation path; once the instance exists, reads of sInstance take no
     * lock.
     */
    private static final Object LOCK = new Object();
    /**
     * volatile, so a thread that sees a non-null reference in the unlocked first check also sees a
     * fully built object.
     */
    private static volatile CarFloorManager sInstance = null;
    //车辆当前楼层
    private int mCurrentCarFloor;

    //车辆当前楼层对应的楼层id列表
    private List<Integer> mCurrentCarLayers;

    //起点层
    private int mStartFloor;

    //目标层
    private int mTargetFloor;

    //当前展示楼层
    private int mCurrentShowFloor;

    //是否设置过当前展示楼层
    private boolean mHasSetCurrentShowFloor;

    //地上层
    private int mGroundLayer;

    /**
     * Starts false, so markers show until setHideMarkTarget(true) is called.
     */
    private boolean isHideMarker = false;
    private boolean mIsMapCanClick = true;
    /**
     * Starts true, so the distance counts as meeting the requirement until
     * setIsVpdDistanceSafe(false) is called.
     */
    private boolean mIsVpdDistanceSafe = true; // 是否满足vpd距离安全要求

    /**
     * Read by isInSvsPageMode and isInDefaultPageMode; starts in DEFAULT.
     */
    private UavpPageState mUavpPageState = UavpPageState.DEFAULT;

    private boolean mIsVpdLicenseInVpdMap = false;

    /**
     * 避免被构造
     */
    private CarFloorManager() {
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    @NonNull
    public static CarFloorManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                // The test is repeated inside the lock because two threads can both pass the outer
                // test; only the first to enter creates the instance.
                if (sInstance == null) {
                    sInstance = new CarFloorManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取车辆所在楼层
     *
     * @return 楼层id
     */
    public int getCurrentCarFloor() {
        return mCurrentCarFloor;
    }

    /**
     * 获取车辆所在楼层对应的id列表
     *
     * @return id列表
     */
    public List<Integer> getCurrentCarLayers() {
        return mCurrentCarLayers;
    }

    /**
     * 获取当前展示楼层
     *
     * @return 楼层id
     */
    public int getCurrentShowFloor() {
        return mCurrentShowFloor;
    }

    /**
     * 获取地上层
     *
     * @return 地上层id
     */
    public int getGroundLayer() {
        return mGroundLayer;
    }

    /**
     * 获取起点层
     *
     * @return 楼层id
     */
    public int getStartFloor() {
        return mStartFloor;
    }

    /**
     * 获取目标层
     *
     * @return 楼层id
     */
    public int getTargetFloor() {
        return mTargetFloor;
    }

    /**
     * 重置当前展示楼层
     */
    public void resetCurrentShowFloor() {
        LogUtil2.info(TAG, "resetCurrentShowFloor");
        // Clears the set flag and zeroes both the shown floor and the car floor, so afterwards
        // isCarAtCurrentShowFloor() and isCarAtGround() both return true.
        mHasSetCurrentShowFloor = false;
        mCurrentShowFloor = 0;
        mCurrentCarFloor = 0;
    }

    /**
     * 设置车辆当前所在楼层id
     *
     * @param currentCarFloor 当前所在楼层id
     */
    public void setCurrentCarFloor(int currentCarFloor) {
        LogUtil2.info(TAG, " setCurrentCarFloor==", currentCarFloor);
        this.mCurrentCarFloor = currentCarFloor;
        // The shown floor follows the car: after setCurrentCarFloor(-2), getCurrentShowFloor() is
        // -2 and isCarAtCurrentShowFloor() stays true until setCurrentShowFloor picks another
        // floor.
        this.mCurrentShowFloor = currentCarFloor;
        this.mHasSetCurrentShowFloor = true;
    }

    /**
     * 设置车辆当前所在楼层对应的id列表
     *
     * @param layers id列表
     */
    public void setCurrentCarLayers(List<Integer> layers) {
        // The list is stored as passed, not copied, so later changes the caller makes to it show
        // through getCurrentCarLayers; null is accepted.
        this.mCurrentCarLayers = layers;
    }

    /**
     * 设置当前展示楼层id
     *
     * @param floor 展示楼层id
     */
    public void setCurrentShowFloor(int floor) {
        LogUtil2.info(TAG, " setCurrentShowFloor==", floor);
        // Leaves the car floor unchanged, so showing floor 1 while the car is on -2 makes
        // isCarAtCurrentShowFloor() false.
        this.mCurrentShowFloor = floor;
        this.mHasSetCurrentShowFloor = true;
    }

    /**
     * 设置地上层id
     *
     * @param groundLayer 地上层id
     */
    public void setGroundLayer(int groundLayer) {
        this.mGroundLayer = groundLayer;
    }

    /**
     * 设置是否应该隐藏View
     *
     * @param hideMarker true = 隐藏；
     */
    public void setHideMarkTarget(boolean hideMarker) {
        this.isHideMarker = hideMarker;
    }

    /**
     * 设置起点层与目标层
     *
     * @param startFloor  起点层
     * @param targetFloor 目标层
     */
    public void setStartAndTargetFloor(int startFloor, int targetFloor) {
        this.mStartFloor = startFloor;
        this.mTargetFloor = targetFloor;
    }

    /**
     * 查询当前楼层是否是应该隐藏View
     *
     * @return true = 当前隐藏；
     */
    public boolean isHideMarker() {
        return isHideMarker;
    }

    /**
     * 查询当前楼层是否已经设置了
     *
     * @return true = 已经设置；
     */
    public boolean hasSetCurrentShowFloor() {
        return mHasSetCurrentShowFloor;
    }

    /**
     * 展示楼层是否和车在同一层
     *
     * @return true = 当前展示楼层和车在同一层;
     */
    public boolean isCarAtCurrentShowFloor() {
        return mCurrentCarFloor == mCurrentShowFloor;
    }

    /**
     * 车是否在地上层
     *
     * @return true = 当前车在地上层;
     */
    public boolean isCarAtGround() {
        // Uses the fixed value 0 and does not read mGroundLayer, so the result depends only on the
        // stored car floor.
        return mCurrentCarFloor == 0;
    }

    @Override
    public void onCleared() {
        Clearable2.super.onCleared();
        // After this, the next getInstance() builds a new object with every field at its default;
        // a reference a caller kept still points to the old object.
        sInstance = null;
    }

    public void setMapCanClick(boolean isMapCanClick) {
        this.mIsMapCanClick = isMapCanClick;
    }

    public boolean isMapCanClick() {
        return this.mIsMapCanClick;
    }

    /**
     * 查询目标层是否可vpd
     *
     * @param integer 楼层
     * @return true 可进行vpd
     */
    public boolean isTargetFloorCanVpd(Integer integer) {
        // Until a list is set, no floor is reported as able to do vpd.
        if (mUnmannedLayerList == null) {
            return false;
        }
        // contains compares with equals, so any Integer holding the same value matches, for
        // example Integer.valueOf(-1) against a stored -1.
        return mUnmannedLayerList.contains(integer);
    }

    private List<Integer> mUnmannedLayerList;

    /**
     * 设置可做vpd楼层id列表
     *
     * @param unmannedLayerList 可做vpd楼层id列表
     */
    public void setUnmannedLayerList(List<Integer> unmannedLayerList) {
        mUnmannedLayerList = unmannedLayerList;
    }

    public void setUavpPageState(UavpPageState uavpPageState) {
        mUavpPageState = uavpPageState;
    }

    /**
     * The two mode checks are independent: a state equal to neither DEFAULT nor SVS_PATH_PLAN_PAGE
     * makes both return false.
     */
    public boolean isInSvsPageMode() {
        return mUavpPageState == UavpPageState.SVS_PATH_PLAN_PAGE;
    }

    public boolean isInDefaultPageMode() {
        return mUavpPageState == UavpPageState.DEFAULT;
    }

    public boolean isVpdDistanceSafe() {
        return mIsVpdDistanceSafe;
    }

    public void setIsVpdDistanceSafe(boolean vpdDistanceSafe) {
        LogUtil2.info(TAG, "setIsVpdDistanceSafe value => ", vpdDistanceSafe);
        mIsVpdDistanceSafe = vpdDistanceSafe;
    }

    public boolean isVpdLicenseInVpdMap() {
        return mIsVpdLicenseInVpdMap;
    }

    public void setIsVpdLicenseInVpdMap(boolean vpdLicenseInVpdMap) {
        LogUtil2.info(TAG, "setIsVpdLicenseInVpdMap => ", vpdLicenseInVpdMap);
        mIsVpdLicenseInVpdMap = vpdLicenseInVpdMap;
    }
}
