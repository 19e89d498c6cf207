/*
 * Routes a view click to one of seven static ItemClickMaskHelper handlers. Each handler receives
 * the stored helper and the clicked view, and the action code fixed at construction decides which
 * handler runs.
 */
package app.core;

import android.view.View;

import com.huawei.businessui.baseui.widget.ItemClickMaskHelper;

public final class MaskClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 5 each have their own case; any other value, such as 6 or -1, reaches
     * onMoreDeleteClick.
     */
    public final int action;
    public final ItemClickMaskHelper helper;

    public MaskClickListener(ItemClickMaskHelper helper, int action) {
        this.action = action;
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ItemClickMaskHelper.onMaskClick(helper, view);
                break;
            case 1:
                ItemClickMaskHelper.onSaveGalleryClick(helper, view);
                break;
            case 2:
                ItemClickMaskHelper.onDownloadClick(helper, view);
                break;
            case 3:
                ItemClickMaskHelper.onShareClick(helper, view);
                break;
            case 4:
                ItemClickMaskHelper.onDeleteClick(helper, view);
                break;
            case 5:
                ItemClickMaskHelper.onMoreDownloadClick(helper, view);
                break;
            default:
                ItemClickMaskHelper.onMoreDeleteClick(helper, view);
                break;
        }
    }
}
