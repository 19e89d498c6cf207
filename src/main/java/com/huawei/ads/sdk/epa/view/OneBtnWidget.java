/*
 * Adjusts the inherited one-button widget, and getOneBtnWidget supplies this module's layout
 * resource. Only the attribute constructor, which is the one used for XML inflation, makes the tip
 * title visible, clears its margins, and gives the info-and-button block 16 dp side margins and 32
 * dp bottom padding.
 */
package com.huawei.ads.sdk.epa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.sdk.rpa.rpa.view.OneButtonWidget;
import com.huawei.releaseadssdk.R;

/**
 * Epa OneBtnWidget
 *
 */
public class OneBtnWidget extends OneButtonWidget {
    /**
     * constructor of OneBtnWidget
     *
     * @param context Context Context
     */
    public OneBtnWidget(Context context) {
        super(context);
    }

    /**
     * constructor of OneBtnWidget
     *
     * @param context Context Context
     * @param attrs AttributeSet
     */
    public OneBtnWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipTileLv.setVisibility(View.VISIBLE);
        // The margin params of the inherited views are edited in place without setLayoutParams;
        // dp2px scales the spacing to screen density.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tipTileLv.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) infoAndBtnLv.getLayoutParams();
        layoutParams1.setMargins(
                DisplayUtil.dp2px(context, 16.0F), 0, DisplayUtil.dp2px(context, 16.0F), 0);
        infoAndBtnLv.setPaddingRelative(0, 0, 0, DisplayUtil.dp2px(context, 32.0F));
    }

    @Override
    public int getOneBtnWidget() {
        return R.layout.ads_one_button_widget;
    }
}
