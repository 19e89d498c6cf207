package com.huawei.ads.embed;

import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;

/**
 * View binder of dialog
 */
public interface DialogViewBinder {
    /**
     * Binds the dialog's views
     *
     * @param viewHolder view holder of dialog view
     * @param dialog AdsDialog instance
     */
    void bindView(BaseViewHolder viewHolder, AdsDialog dialog);
}
