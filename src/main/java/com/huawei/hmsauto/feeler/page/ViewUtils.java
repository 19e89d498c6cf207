/*
 * Dialog and context helpers for the PIN screen. One fixes the font scale; the other lays out,
 * sizes and shows the PIN input dialog for a given mode.
 */
package com.huawei.hmsauto.feeler.page;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.huawei.hmsauto.feeler.utils.DensityUtil;
import com.huawei.hmsauto.spacelink.kit.R;

public class ViewUtils {
    /**
     * Sets fontScale to 1.0 on a copy of the context's Configuration object, then builds a context
     * from it.
     */
    public static Context getConfigurationContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        return context.createConfigurationContext(configuration);
    }

    public static void showDialog(Dialog dialog, Context context, int i) {
        Dialog dialog2 = dialog;
        int i2 = i;
        dialog2.setContentView(R.layout.popup_feeler_pin_input);
        LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.layout_mode_single);
        LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.layout_mode_share);
        // Mode 1 shows the single layout and hides the share layout, and any other mode does the
        // reverse; here 0 means visible and 8 means gone.
        if (i2 == 1) {
            if (linearLayout != null) {
                linearLayout.setVisibility(0);
            }
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(8);
            }
        } else {
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
            }
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(0);
            }
        }
        WindowManager.LayoutParams attributes = dialog2.getWindow().getAttributes();
        // The width is the screen width minus a 12 dp margin on each side. For example, a 1080 px
        // wide screen with a dp2px result of 36 gives 1080 - 72 = 1008 px.
        attributes.width = context.getResources().getDisplayMetrics().widthPixels - (DensityUtil.dp2px(context, 12.0f) * 2);
        dialog2.getWindow().setAttributes(attributes);
        // Only outside touches are blocked. The back key can still cancel the dialog and trigger
        // its cancel listener.
        dialog2.setCanceledOnTouchOutside(false);
        dialog.create();
        dialog.show();
    }
}
