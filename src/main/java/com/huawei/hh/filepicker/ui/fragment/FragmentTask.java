/*
 * Runs one of three fragment callbacks, chosen by code, so that one Runnable type can be posted to
 * either the background or the UI thread.
 */
package com.huawei.hh.filepicker.ui.fragment;

import java.util.List;

public final class FragmentTask implements Runnable {
    public final int code;
    public final Object target;

    public final List list;

    public FragmentTask(List list, int code, Object target) {
        this.code = code;
        this.target = target;
        this.list = list;
    }

    public final void run() {
        // Code 0 shows a loaded result, code 1 caches it, and any other value shows a cached list;
        // target must be of the type that branch casts to, or the cast throws.
        switch (this.code) {
            case 0:
                HHFileFragment.LoadFileCallback.runShowResult((HHFileFragment.LoadFileCallback) this.target, this.list);
                return;
            case 1:
                HHFileFragment.LoadFileCallback.runCacheResult((HHFileFragment.LoadFileCallback) this.target, this.list);
                return;
            default:
                HHFileFragment.runShowCachedList((HHFileFragment) this.target, this.list);
                return;
        }
    }
}
