/*
 * Keeps observers as weak references in a synchronized list, so the pool never keeps them alive.
 * Register and unregister ignore null and check identity first, which makes duplicate
 * registrations and removal of absent observers no-ops. getNotNullObserverList returns a new list
 * of live observers for callers to iterate. Entries for collected observers are not pruned, so
 * size() counts them too.
 */
package com.huawei.it.wmbridge.common;

import com.huawei.it.wmcore.log.WmLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Observer Pool
 *
 * @param <T>
 */
public class WmObserverPool<T> {

    private static final String TAG = "wema:bridge:WmObserverPool";
    private final List<WeakReference<T>> mObserverList;

    public WmObserverPool() {
        mObserverList = Collections.synchronizedList(new ArrayList<>());
    }

    private boolean hasObserver(T observer) {
        // Iterating a synchronizedList requires locking the list itself, because the wrapper only
        // locks single calls.
        synchronized (mObserverList) {
            for (WeakReference<T> ref : mObserverList) {
                // Matching uses identity (==), not equals, so two equal but distinct observers are
                // both kept.
                if (ref.get() == observer) {
                    return true;
                }
            }
        }
        return false;
    }

    private void addObserver(T observer) {
        mObserverList.add(new WeakReference<>(observer));
    }

    /**
     * Only the first matching entry is removed, found by its reference object. Registration keeps
     * at most one entry per observer.
     */
    private void removeObserver(T observer) {
        WeakReference<T> ref = null;
        synchronized (mObserverList) {
            for (WeakReference<T> r : mObserverList) {
                if (r.get() == observer) {
                    ref = r;
                    break;
                }
            }
        }
        if (ref != null) {
            mObserverList.remove(ref);
        }
    }

    public int size() {
        return mObserverList.size();
    }

    public List<T> getNotNullObserverList() {
        List<T> list;
        // The stream walks the list without the wrapper's own lock, so the explicit lock covers
        // the whole traversal.
        synchronized (mObserverList) {
            list = mObserverList.stream()
                    .map(WeakReference::get)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        }
        // If three observers were registered and one has been collected, this logs "2/3" and
        // returns the two live ones.
        if (list.size() != mObserverList.size()) {// 存在已被回收的observer
            WmLog.w(TAG, "has null observer " + list.size() + "/" + mObserverList.size());
        }
        return list;
    }

    /**
     * register observer
     */
    public void registerObserver(T observer) {
        if (observer == null) {
            WmLog.e(TAG, "observer is null");
            return;
        }
        // A second registration of the same object is ignored, so each observer is notified once
        // per event.
        if (hasObserver(observer)) {
            WmLog.w(TAG, "observer already registed");
            return;
        }
        addObserver(observer);
    }

    /**
     * unregister observer
     */
    public void unregisterObserver(T observer) {
        if (observer == null) {
            WmLog.e(TAG, "observer is null");
            return;
        }
        if (!hasObserver(observer)) {
            WmLog.w(TAG, "observer already unregisted");
            return;
        }
        removeObserver(observer);
    }

}
