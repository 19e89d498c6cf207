/*
 * Holds Clearable2 callbacks in two lists and runs them either when an observed LifecycleOwner is
 * destroyed or when this ViewModel is cleared. Callbacks in the destroy list run only if register
 * was called with an owner before that owner reached onDestroy, after which the observer removes
 * itself. Each release pass calls onCleared on entries in list order and empties the list, so each
 * added entry runs at most once. releaseAllViewModel drains the cleared list before the framework
 * does.
 */
package com.huawei.ads.uavp.uavpbase.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.embed.Clearable2;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.uavpbase.lifecycleobserver.LogLifecycleObserver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ClearerViewModel
 */
public class ClearerViewModel extends ViewModel implements LogLifecycleObserver {
    private static final String TAG = "Clearable";
    private final List<Clearable2> mDestroyClearables = new ArrayList<>();
    private final List<Clearable2> mClearedClearables = new ArrayList<>();

    public void addClearable(Clearable2 clearable2) {
        addClearable(adsGive.ON_VM_CLEARED, clearable2);
    }

    public void addClearable(int type, Clearable2 clearable2) {
        if (clearable2 == null) {
            LogUtil2.error(TAG, this, " addClearable clearable is null");
            return;
        }
        // Any type other than ON_OWNER_DESTROY, including unknown values, lands in the cleared
        // list.
        if (type == adsGive.ON_OWNER_DESTROY) {
            mDestroyClearables.add(clearable2);
        } else {
            mClearedClearables.add(clearable2);
        }
    }

    /**
     * Removes every entry through the iterator and skips the call for null ones; if an onCleared
     * throws, that entry and the ones after it stay in the list.
     */
    private void release(@NonNull List<Clearable2> list, String str) {
        Iterator<Clearable2> it = list.iterator();
        while (it.hasNext()) {
            Clearable2 next = it.next();
            if (next == null) {
                it.remove();
            } else {
                LogUtil2.info(TAG, this, " ", str, " => clearable = ", next);
                next.onCleared();
                it.remove();
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        LogUtil2.info(TAG, "ClearerViewModel onCleared");
        release(mClearedClearables, "onCleared");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        LogUtil2.info(TAG, this, " onDestroy =======================================>");
        release(mDestroyClearables, "onDestroy");
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    public void register(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            LogUtil2.error(TAG, this, " register owner is null.");
        } else {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    public void releaseAllViewModel() {
        release(this.mClearedClearables, "release");
    }

    /**
     * Source-retention marker holding the two int codes addClearable accepts; it is not present at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface adsGive {
        int ON_OWNER_DESTROY = 0;
        int ON_VM_CLEARED = 1;
    }
}
