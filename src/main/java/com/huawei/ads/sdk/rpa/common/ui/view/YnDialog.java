/*
 * Two-button dialog built the same way as OneBtnYnDialog: instance stores the title, message and
 * both button labels as fragment arguments, and the overrides pick the theme, the two-button
 * layout and the gravity from resources.
 */
package com.huawei.ads.sdk.rpa.common.ui.view;

import android.os.Bundle;

import com.huawei.ads.rpacommon.ui.common.dialog.YnBaseDialog;
import com.huawei.releaseadssdk.R;

public class YnDialog extends YnBaseDialog {

    /**
     * create dialog
     */
    public static YnDialog instance(String title, String msg, String leftBtnTxt, String
            rightBtnTxt) {
        YnDialog dialog = new YnDialog();
        Bundle bundle = YnBaseDialog.getBundle(title, msg, leftBtnTxt, rightBtnTxt);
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
    public int getYnDialogLayout() {
        return R.layout.ads_rpa_dialog_two_bt;
    }
}
