package com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener;

import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;

/**
 * Binds the dialog's views once its layout is inflated.
 */
public interface OnBindViewListener {
    void bindView(AdsDialogViewHolder viewHolder, AdsDialog dialog);
}
