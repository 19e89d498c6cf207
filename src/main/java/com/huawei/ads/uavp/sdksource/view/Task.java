/*
 * A lazily created singleton that forwards every RouteCardAction call to a current task handler,
 * while caching one handler per UAvpTaskType. PARK maps to ParkActionImpl and every other type to
 * SummonTaskHandler. Until resetTask selects a type, the PARK handler serves as the delegate.
 * onCleared empties the cache and drops the singleton, so the next get() builds a fresh instance.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.ParkActionImpl;
import com.huawei.ads.embed.SummonTaskHandler;
import com.huawei.ads.embed.Clearable2;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;

import java.util.Map;

/**
 * 任务
 */
public class Task implements RouteCardAction, Clearable2 {
    /**
     * Volatile so that the double-checked locking in get() publishes a fully constructed instance
     * to other threads.
     */
    private static volatile Task sInstance;
    /**
     * Repeated lookups of the same type return the same handler object.
     */
    private final Map<UAvpTaskType, RouteCardAction> mTaskMap = new ArrayMap<>(2);
    /**
     * Null until the first forwarded call or a resetTask call.
     */
    private RouteCardAction mTask;

    private Task() {
    }

    @NonNull
    private RouteCardAction createTask(@NonNull UAvpTaskType uAvpTaskType) {
        return (uAvpTaskType == UAvpTaskType.PARK) ? new ParkActionImpl() : new SummonTaskHandler();
    }

    /**
     * 获取任务，不存在时创建并缓存
     *
     * @param uAvpTaskType 任务类型
     * @return 任务
     */
    @NonNull
    public RouteCardAction getTask(@NonNull UAvpTaskType uAvpTaskType) {
        RouteCardAction task = mTaskMap.get(uAvpTaskType);
        if (task != null) {
            return task;
        }

        task = createTask(uAvpTaskType);
        mTaskMap.put(uAvpTaskType, task);
        return task;
    }

    @NonNull
    private RouteCardAction getTask() {
        if (mTask == null) {
            // If no type was chosen before the first forwarded call, PARK becomes the delegate.
            mTask = resetTask(UAvpTaskType.PARK);
        }
        return mTask;
    }

    /**
     * 获取任务
     *
     * @return 任务
     */
    @NonNull
    public static Task get() {
        if (sInstance == null) {
            synchronized (Task.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (sInstance == null) {
                    sInstance = new Task();
                }
            }
        }
        return sInstance;
    }

    /**
     * 再次确认提示
     *
     * @return 提示语id
     */
    @Override
    public int getDoubleCheckTips() {
        return getTask().getDoubleCheckTips();
    }

    /**
     * 当前任务类型
     *
     * @return 任务类型
     */
    @Override
    @NonNull
    public UAvpTaskType getTaskType() {
        return getTask().getTaskType();
    }

    /**
     * 算路按钮点击回调
     */
    @Override
    public void onCalculateRouteClick() {
        getTask().onCalculateRouteClick();
    }

    /**
     * 被清除时回调
     */
    @Override
    public void onCleared() {
        mTaskMap.clear();
        Clearable2.super.onCleared();
        // With the reference gone, the next get() returns a new Task with an empty cache and no
        // delegate.
        sInstance = null;
    }

    /**
     * 重置Task
     *
     * @param uAvpTaskType 任务类型
     * @return Task
     */
    @NonNull
    public RouteCardAction resetTask(@NonNull UAvpTaskType uAvpTaskType) {
        // Going through the cache means switching from PARK to another type and back reuses the
        // same PARK handler and whatever state it holds.
        mTask = getTask(uAvpTaskType);
        return mTask;
    }
}
