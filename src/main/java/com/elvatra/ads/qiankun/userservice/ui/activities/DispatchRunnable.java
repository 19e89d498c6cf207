/*
 * Runs one of three unrelated callbacks on a target object, chosen by index: 0 finishes a web page
 * load, 1 refocuses the feedback input, and any other value claims a parking right.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

public final class DispatchRunnable implements Runnable {
    public final int index;
    public final Object target;

    public DispatchRunnable(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        Object target = this.target;
        // The target's runtime type must match the index, otherwise the cast throws
        // ClassCastException.
        switch (index) {
            case 0:
                ((ADSPayIPSActivity.AdsWebViewClient) target).onPageFinishedMain();
                return;
            case 1:
                ((VocFeedbackDetailsActivity$2) target).requestInputFocus();
                return;
            default:
                ((ParkingActivity) target).claimParkingRight();
                return;
        }
    }
}
