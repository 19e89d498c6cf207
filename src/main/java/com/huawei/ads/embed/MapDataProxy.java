/*
 * Holds shared map-screen state in a lazily created singleton. It keeps flags for roaming, SVS
 * navigation and its end, VPD distance compliance, downgraded drawing and MovingCarLayer
 * restoration, plus the last target and the latest car and human route match results. Getters and
 * setters only store and return values, with no checks or notifications, so callers read whatever
 * was last set. Whether a drive route exists is not stored here but read from MapHolder.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.viewcommon.uavpmap.MapHolder;

public class MapDataProxy implements Clearable2 {
    private static MapDataProxy sInstance;
    private static final String TAG = "MapDataProxy";
    // 是否处于漫游状态
    private boolean mIsRoaming;
    // 是否处于SVS导航中
    private boolean mIsOnSvsNavi;
    // SVS导航是否已经结束
    private boolean mIsSvsNaviEnd;
    // 路线判断
    private boolean mIsVpdDistanceComplianceSatisfied;
    // 最后存放的目标数据
    private TargetData mLastTarget;
    // 是否需要恢复MovingCarLayer
    private boolean mRestoreMovingCarLayer;
    private CarRouteMatchResult mCarRouteMatchResult;
    private HumanRouteMatchResult mHumanRouteMatchResult;
    // 是否开启降级绘制模式
    private boolean mDowngradeDraw = false;

    /** 单例模式 */
    public static synchronized MapDataProxy get() {
        // get is synchronized on the class, so concurrent first calls build one instance. The
        // fields themselves are read and written without locking.
        if (sInstance == null) {
            sInstance = new MapDataProxy();
        }
        return sInstance;
    }

    public CarRouteMatchResult getCarRouteMatchResult() {
        return mCarRouteMatchResult;
    }

    public HumanRouteMatchResult getHumanRouteMatchResult() {
        return mHumanRouteMatchResult;
    }

    /**
     * 获取最后存放的目标数据
     * @return 目标数据
     */
    public TargetData getLastTarget() {
        return mLastTarget;
    }

    /**
     * 是否开启降级绘制模式
     *
     * @return 当前降级绘制开关状态
     */
    public boolean isDowngradeDraw() {
        return mDowngradeDraw;
    }

    public boolean isHavingRoute() {
        // Asks MapHolder on every call, so the answer follows the map's current route and not any
        // state kept here.
        return MapHolder.get().isHaveDriveRoute();
    }

    /** 是否处于SVS导航中 */
    public boolean isOnSvsNavi() {
        return mIsOnSvsNavi;
    }

    /**
     * 获取是否需要恢复MovingCarLayer
     *
     * @return 当前是否需要恢复MovingCarLayer
     */
    public boolean isRestoreMovingCarLayer() {
        return mRestoreMovingCarLayer;
    }

    /** 是否处于漫游状态 */
    public boolean isRoaming() {
        return mIsRoaming;
    }

    /** SVS导航是否已经结束 */
    public boolean isSvsNaviEnd() {
        return mIsSvsNaviEnd;
    }

    /**
     * 当前VPD是否满足新建路线规划条件
     *
     * @return 当前VPD是否满足新建路线规划条件
     */
    public boolean isVpdDistanceComplianceSatisfied() {
        return mIsVpdDistanceComplianceSatisfied;
    }

    @Override
    public void onCleared() {
        Clearable2.super.onCleared();
        // Dropping the static reference means the next get() builds a fresh instance with every
        // flag false and every reference null. Code still holding the old instance keeps its old
        // values.
        sInstance = null;
    }

    public void setCarRouteMatchResult(CarRouteMatchResult carRouteMatchResult) {
        mCarRouteMatchResult = carRouteMatchResult;
    }

    /**
     * 设置是否开启降级绘制模式
     */
    public void setDowngradeDraw(boolean downgradeDraw) {
        mDowngradeDraw = downgradeDraw;
    }

    public void setHumanRouteMatchResult(HumanRouteMatchResult humanRouteMatchResult) {
        mHumanRouteMatchResult = humanRouteMatchResult;
    }

    /** 标记 是否处于SVS导航中 */
    public void setIsOnSvsNavi(boolean isOnSvsNavi) {
        mIsOnSvsNavi = isOnSvsNavi;
    }

    /** 标记 SVS导航是否已经结束 */
    public void setIsSvsNaviEnd(boolean isSvsNaviEnd) {
        mIsSvsNaviEnd = isSvsNaviEnd;
    }

    /**
     * 保存最后的目标数据
     * @param lastTarget 目标数据
     */
    public void setLastTarget(TargetData lastTarget) {
        mLastTarget = lastTarget;
    }

    /** 清除最后的目标数据，并重置MovingCarLayer恢复标记 */
    public void setLastTargetNull() {
        // Clearing the target also resets the restore flag, so isRestoreMovingCarLayer returns
        // false until setRestoreMovingCarLayer(true) is called again.
        mLastTarget = null;
        mRestoreMovingCarLayer = false;
    }

    /**
     * 设置是否需要恢复MovingCarLayer
     *
     * @param restoreMovingCarLayer 是否需要恢复MovingCarLayer
     */
    public void setRestoreMovingCarLayer(boolean restoreMovingCarLayer) {
        mRestoreMovingCarLayer = restoreMovingCarLayer;
    }

    /** 设置是否处于漫游状态 */
    public void setRoaming(boolean roaming) {
        mIsRoaming = roaming;
    }

    /**
     * 标记当前VPD是否满足新建路线规划条件
     *
     * @param vpdDistanceComplianceSatisfied true 满足新建路线规划条件，false 不满足新建路线规划条件
     */
    public void setVpdDistanceComplianceSatisfied(boolean vpdDistanceComplianceSatisfied) {
        mIsVpdDistanceComplianceSatisfied = vpdDistanceComplianceSatisfied;
    }
}
