package com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener;

import android.view.View;

import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;

/**
 * Told when one of the dialog's click views is clicked.
 */
public interface OnViewClickListener {
    void onViewClick(AdsDialogViewHolder viewHolder, View view, AdsDialog dialog);
}
