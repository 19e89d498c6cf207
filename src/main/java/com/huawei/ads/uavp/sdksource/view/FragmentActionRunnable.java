/*
 * Holds a page jump callback and an action code so that one Runnable type can run any of the
 * callback's three static jump helpers. The code is read only when run executes.
 */
package com.huawei.ads.uavp.sdksource.view;

/**
 * Runs one of the page jump actions of the fragment callback, chosen by action.
 */
public final class FragmentActionRunnable implements Runnable {
    public final int action;
    public final BaseUAvpFragment.PageJumpCallback fragment;

    public FragmentActionRunnable(BaseUAvpFragment.PageJumpCallback callback, int action) {
        this.action = action;
        this.fragment = callback;
    }

    @Override
    public final void run() {
        int action = this.action;
        BaseUAvpFragment.PageJumpCallback callback = this.fragment;
        switch (action) {
            case 0:
                BaseUAvpFragment.PageJumpCallback.runAdvertisementJump(callback);
                return;
            case 1:
                BaseUAvpFragment.PageJumpCallback.runMainPageJump(callback);
                return;
            // Every code other than 0 and 1 reaches this branch, negative values included.
            default:
                BaseUAvpFragment.PageJumpCallback.runMainPageJumpOnError(callback);
                return;
        }
    }
}
