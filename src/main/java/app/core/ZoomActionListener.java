package app.core;

import android.view.View;

import com.huawei.businessui.baseui.activity.ZoomImageActivity;
import com.huawei.businessui.baseui.customizedialog.CommonDialog;

/**
 * The zoom page's actions: a tap on the picture closes the page, the delete dialog's confirm
 * button deletes the picture.
 */
public final class ZoomActionListener implements View.OnClickListener, CommonDialog.IBtnClickListener {
    private final ZoomImageActivity activity;

    public ZoomActionListener(ZoomImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ZoomImageActivity.dispatchCloseClick(activity, view);
    }

    @Override
    public void onClick(String inputMsg) {
        ZoomImageActivity.dispatchDeleteConfirmed(activity, inputMsg);
    }
}
