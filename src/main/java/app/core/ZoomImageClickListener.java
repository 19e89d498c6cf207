/*
 * Forwards a click to one of two static ZoomImageActivity handlers, passing the captured activity
 * and the clicked view.
 */
package app.core;

import android.view.View;

import com.huawei.businessui.baseui.activity.ZoomImageActivity;

public final class ZoomImageClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards to.
    public final int variant;
    public final ZoomImageActivity activity;

    public ZoomImageClickListener(ZoomImageActivity zoomImageActivity, int variant) {
        this.variant = variant;
        this.activity = zoomImageActivity;
    }

    @Override
    public final void onClick(View view) {
        ZoomImageActivity zoomImageActivity;
        // 0 forwards to the back handler. Every other value, including negative ones, forwards to
        // the delete handler.
        switch (this.variant) {
            case 0:
                zoomImageActivity = this.activity;
                ZoomImageActivity.dispatchBackClick(zoomImageActivity, view);
                break;
            default:
                zoomImageActivity = this.activity;
                ZoomImageActivity.dispatchDeleteClick(zoomImageActivity, view);
                break;
        }
    }
}
