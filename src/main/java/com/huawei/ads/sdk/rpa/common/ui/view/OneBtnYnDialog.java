/*
 * Single-button dialog: instance packs the title, message and button text into the fragment
 * arguments through the base class's bundle helper, and the overrides supply the theme, the
 * one-button layout and a gravity read from an integer resource.
 */
package com.huawei.ads.sdk.rpa.common.ui.view;

import android.os.Bundle;

import com.huawei.ads.rpacommon.ui.common.dialog.OneBtnBaseYnDialog;
import com.huawei.releaseadssdk.R;

public class OneBtnYnDialog extends OneBtnBaseYnDialog {

    public static OneBtnYnDialog instance(String title, String msg, String btnTxt) {
        OneBtnYnDialog dialog = new OneBtnYnDialog();
        Bundle bundle = OneBtnBaseYnDialog.getBundle(title, msg, btnTxt);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getThemeResId() {
        return R.style.AdsRpaDialogThemes;
    }

    @Override
    public int getGravity() {
        return getResources().getInteger(R.integer.ads_dialog_window_gravity);
    }

    @Override
    public int getOneBtnYnDialogLayout() {
        return R.layout.ads_rpa_dialog_one_bt;
    }
}
