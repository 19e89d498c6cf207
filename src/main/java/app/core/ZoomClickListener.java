package app.core;

import android.view.View;

import com.huawei.businessui.baseui.activity.ZoomImageActivity;

/**
 * Click listener of the zoom page's buttons: 0 the back button, any other value the delete button.
 */
public final class ZoomClickListener implements View.OnClickListener {
    private final ZoomImageActivity activity;
    private final int kind;

    public ZoomClickListener(ZoomImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ZoomImageActivity.dispatchBackClick(activity, view);
        } else {
            ZoomImageActivity.dispatchDeleteClick(activity, view);
        }
    }
}
