/*
 * Keeps at most one prepare task per sandbox key in a concurrent map and runs the pool's lifecycle
 * over it. prepare creates and starts a task only for a new key, and update reloads options into
 * an existing unreleased task. remove drops a task only after the task releases. canDestroy
 * reports false while any task's sandbox is in state 3.
 */
package com.huawei.it.wmruntime.prepare;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.log.WmLog;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * WmPrepare
 */
@SuppressWarnings("unused")
@Keep
public class WmSandboxPool implements IWmSandboxPool {
    private static final String TAG = "wema:runtime:WmSandboxPoolImpl";

    /**
     * ConcurrentHashMap lets destroy iterate the key set while remove deletes from it, without a
     * ConcurrentModificationException.
     */
    private final Map<String, WmPrepareTask> mTaskCache = new ConcurrentHashMap<>();

    public WmSandboxPool() {
    }

    @Override
    public boolean canDestroy() {
        for (WmPrepareTask task : mTaskCache.values()) {
            // state 3: sandbox is attached
            if (task.getSandboxState() == 3) {
                WmLog.e(TAG, task.getKey() + "is attached, so can not destroy this pool");
                return false;
            }
        }
        return true;
    }

    @Override
    public void destroy() {
        WmLog.w(TAG, "destroy pool size is " + mTaskCache.size());
        Set<String> keySet = mTaskCache.keySet();
        for (String key : keySet) {
            if (!remove(key)) {
                WmLog.e(TAG, "remove " + key + " fail in destroy");
            }
        }
        // Entries whose release failed are still mapped after the loop, so clearing the map drops
        // them without destroying their sandboxes.
        mTaskCache.clear();
    }

    @Override
    public Set<String> getAllKeys() {
        // Returns the map's live key view, so it reflects later changes, and removing a key from
        // it removes the task.
        return mTaskCache.keySet();
    }

    @Override
    public WmPrepareTask getTask(String key) {
        if (mTaskCache.containsKey(key)) {
            return mTaskCache.get(key);
        }
        return null;
    }

    @Override
    public WmPrepareTask prepare(WmOptions options) {
        if (options == null || !options.isValid()) {
            WmLog.e(TAG, "prepare options is null or invalid");
            return null;
        }
        String key = sandboxKey(options);
        if (TextUtils.isEmpty(key)) {
            WmLog.e(TAG, "prepare sandboxKey fail");
            return null;
        }
        // A repeat request for the same key returns the existing task without restarting it or
        // applying the new options.
        if (mTaskCache.containsKey(key)) {
            WmLog.i(TAG, "prepare already: " + key);
            return mTaskCache.get(key);
        }
        WmLog.i(TAG, "prepare task: " + key);
        WmPrepareTask task = new WmPrepareTask(key);
        mTaskCache.put(key, task);
        task.start(options);
        return task;
    }

    @Override
    public boolean remove(String key) {
        WmLog.i(TAG, "remove: " + key);
        WmPrepareTask task = getTask(key);
        if (task == null) {
            WmLog.i(TAG, "not find task: " + key);
            // A missing key counts as removed, so destroy logs no failure for it.
            return true;
        }
        boolean result = task.release();
        WmLog.i(TAG, "release " + key + " success: " + result);
        // A task that refused release, such as one whose sandbox is attached, stays in the map.
        if (result) {
            mTaskCache.remove(key);
        }
        return result;
    }

    @Override
    public String sandboxKey(WmOptions options) {
        if (options == null || !options.isValid()) {
            WmLog.e(TAG, "sandboxKey options is null or invalid");
            return null;
        }
        // The key is the id found in the options, so options with the same id share one task.
        return options.findWmId();
    }

    /**
     * update sandbox bean
     */
    @Override
    public WmPrepareTask update(WmOptions options) {
        if (options == null || !options.isValid()) {
            WmLog.e(TAG, "update options is null or invalid");
            return null;
        }
        String key = sandboxKey(options);
        if (TextUtils.isEmpty(key)) {
            WmLog.e(TAG, "update sandboxKey fail");
            return null;
        }
        WmPrepareTask task = mTaskCache.get(key);
        if (task == null) {
            WmLog.e(TAG, "update not task: " + key);
            return null;
        }
        if (task.isReleased()) {
            WmLog.e(TAG, "update task is released: " + key);
            return null;
        }
        // A task whose idle start has not run yet gets its sandbox created now with the new
        // options; the queued start later finds the sandbox and skips loading.
        if (task.getSandbox() == null) {
            WmLog.i(TAG, "update task not executed, so use new options executed");
            task.readySandbox(WmCore.getApplicationContext()).loadWm(options);
        } else {
            int sandboxState = task.getSandbox().getSandboxState();
            // state 3: sandbox is attached
            if (sandboxState == 3) {
                WmLog.e(TAG, "update sandbox is attached");
                return null;
            }
            // Only state 2 accepts a reload; any other state leaves the sandbox untouched and
            // returns null.
            if (sandboxState == 2) {
                WmLog.i(TAG, "update task: " + key);
                task.getSandbox().loadWm(options);
            } else {
                WmLog.e(TAG, "update unknow sandbox state\uff1a" + sandboxState);
                return null;
            }
        }
        return task;
    }
}
