/*
 * Keeps at most one Disposable per enum tag. Registering under a tag disposes the task it
 * replaces, and cancel removes the task and disposes it. onDestroyAllTask disposes every task and
 * raises a flag, so later registrations are disposed at once until onReInitWhenCreateView lowers
 * it.
 */
package com.huawei.ads.location;

import androidx.annotation.NonNull;

import com.huawei.ads.location.utils.AdsLocLogManager;

import app.core.Disposable;

import java.util.concurrent.ConcurrentHashMap;

public class RxTaskRegistry {
    private final ConcurrentHashMap<Enum<?>, Disposable> taskMap = new ConcurrentHashMap<>();
    private volatile boolean isClearAll = false;

    /**
     * 添加并移除任务
     *
     * @param tag  任务TAG
     * @param task 订阅
     */
    public void addAndRemoveOld(@NonNull Enum<?> tag, Disposable task) {
        if (task == null) {
            return;
        }
        if (isClearAll) {
            task.dispose();
            onDestroyAllTask();
            return;
        }
        // put returns the task previously stored under this tag, which is disposed here unless it
        // is already disposed.
        Disposable oldTask = taskMap.put(tag, task);
        if (oldTask != null && !oldTask.isDisposed()) {
            oldTask.dispose();
        }
        // This second check catches a clear-all that ran between the first check and put, so the
        // task just stored is cancelled as well.
        if (isClearAll) {
            onDestroyAllTask();
        }
    }

    /**
     * 取消当前任务
     */
    public void cancel(@NonNull Enum<?> tag) {
        Disposable task = taskMap.remove(tag);
        if (task != null && !task.isDisposed()) {
            task.dispose();
        }
    }

    /**
     * 生命周期OnDestroy调用（清理所有订阅）
     */
    public void onDestroyAllTask() {
        isClearAll = true;
        AdsLocLogManager.getLog().i("RxTaskRegistry", "clearAll");
        // ConcurrentHashMap allows cancel to remove keys during this loop without throwing.
        for (Enum<?> key : taskMap.keySet()) {
            cancel(key);
        }
    }

    /**
     * 当重新创建了Activity时，需要在onCreateView()时重新标记为可订阅
     */
    public void onReInitWhenCreateView(){
        isClearAll = false;
    }
}
