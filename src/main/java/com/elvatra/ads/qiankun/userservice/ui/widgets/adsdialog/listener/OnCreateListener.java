package com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener;

import android.os.Bundle;
import android.view.View;

import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;

/**
 * Told when the dialog's view has been created.
 */
public interface OnCreateListener {
    void onCreate(AdsDialog dialog, View view, Bundle savedInstanceState);
}
