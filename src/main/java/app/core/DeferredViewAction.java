/*
 * Runnable that applies one view operation, chosen by the actionId fixed at construction, each
 * time it runs.
 */
package app.core;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.huawei.businessui.baseui.utils.ClickUtils;
import com.elvatra.qiankun.media.image.ImageFragment;

public final class DeferredViewAction implements Runnable {
    public final int actionId;
    public final View view;

    public DeferredViewAction(View view, int actionId) {
        this.actionId = actionId;
        this.view = view;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        View v = this.view;
        switch (id) {
            case 0:
                v.requestLayout();
                break;
            case 1:
                ViewUtils.requestFocusAndShowKeyboard(v, false);
                break;
            case 2:
                ClickUtils.enableView(v);
                break;
            case 3:
                ImageFragment.showProgressTimeGroup(v);
                break;
            // Any id outside 0 to 3, including negative ids, falls through to hiding the
            // progress-time group.
            default:
                ImageFragment.hideProgressTimeGroup(v);
                break;
        }
    }
}
