/*
 * Wraps a path result listener with an action code so that one Runnable type can later run either
 * of the listener's two static helpers. Code 0 selects enterArNaviState, and every other value
 * selects restoreDefaultPageMode.
 */
package com.huawei.ads.uavp.sdksource.view;

/**
 * Runs one of the path result actions of the listener, chosen by action.
 */
public final class SvsPathResultRunnable implements Runnable {
    public final int action;
    public final BaseUAvpViewModel.SvsHumanPathResultListener listener;

    public SvsPathResultRunnable(BaseUAvpViewModel.SvsHumanPathResultListener svsHumanPathResultListener, int action) {
        this.action = action;
        this.listener = svsHumanPathResultListener;
    }

    @Override
    public final void run() {
        int action = this.action;
        BaseUAvpViewModel.SvsHumanPathResultListener svsHumanPathResultListener = this.listener;
        switch (action) {
            case 0:
                BaseUAvpViewModel.SvsHumanPathResultListener.enterArNaviState(svsHumanPathResultListener);
                return;
            // Any nonzero code, negative ones included, falls through to this branch.
            default:
                BaseUAvpViewModel.SvsHumanPathResultListener.restoreDefaultPageMode(svsHumanPathResultListener);
                return;
        }
    }
}
