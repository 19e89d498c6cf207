/*
 * Tracks the parking spot the car last entered or left and forwards each change to registered
 * listeners. notifyCarIsInSpot returns early when no listener is registered. Once a first notice
 * has gone out, it suppresses repeats: null after null, or a spot with the same id as the last
 * one. Listeners sit in a CopyOnWriteArraySet, so a listener added twice is stored once, and the
 * set may change while a notification loop runs.
 */
package com.huawei.ads.embed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 车是否进入/离开车位代理
 *
 */
public class CarInSpotProxy {
    private static final String TAG = "CarInSpotProxy";

    private final Set<SpotUpdateListener> mOnCarInSpotListeners = new CopyOnWriteArraySet<>();

    /**
     * 车最近一次进入或离开的车位信息
     */
    private ParkSpot mCarLastInSpotInfo;

    /**
     * 车是否进入/离开车位车位状态是否已经通知app侧
     */
    private boolean mIsNotified;

    /**
     * 添加车是否进入/离开车位监听
     *
     * @param listener 车是否进入/离开车位监听
     */
    public void addOnCarInSpotListener(SpotUpdateListener listener) {
        if (listener == null) {
            LogUtil2.error(TAG, "addOnCarInSpotListener listener is null.");
            return;
        }
        mOnCarInSpotListeners.add(listener);
    }

    /**
     * 通知车是否进入/离开车位到各注册端
     *
     * @param spot 车位信息
     */
    public void notifyCarIsInSpot(final ParkSpot spot) {
        // 1.无需通知的情况
        if (mOnCarInSpotListeners.isEmpty()) {
            // Returning here leaves mCarLastInSpotInfo untouched, so a change that arrives while
            // no listener is registered is not remembered for later duplicate checks.
            return;
        }
        // 2.重复车位状态通知，不再通知
        if (mIsNotified) {
            if (spot == null && mCarLastInSpotInfo == null) {
                return;
            }
            // Spots are compared by id only: a spot with id 7 after a last id of 7 is skipped even
            // if its other fields differ. A switch between null and a spot always gets through.
            if (spot != null && mCarLastInSpotInfo != null && spot.getId() == mCarLastInSpotInfo.getId()) {
                return;
            }
        }
        // 3.需要通知的情况
        mCarLastInSpotInfo = spot;
        // 通知注册端
        for (SpotUpdateListener listener : mOnCarInSpotListeners) {
            // The conversion runs once per listener, and a null spot, meaning the car has left, is
            // passed through it as well.
            listener.onSpotUpdate(ParkSpot.toTargetData(spot));
        }

        // 车位状态已经通知
        mIsNotified = true;
    }

    /**
     * 移除车是否进入/离开车位监听
     *
     * @param listener 车是否进入/离开车位监听
     */
    public void removeOnCarInSpotListener(SpotUpdateListener listener) {
        if (listener == null || mOnCarInSpotListeners.isEmpty()) {
            // This line also logs when the set is empty, and then it prints "is null=false".
            LogUtil2.error(TAG, "removeOnCarInSpotListener listener is null=" + (listener == null));
            return;
        }
        mOnCarInSpotListeners.remove(listener);
    }
}
