/*
 * Adjusts the inherited two-button widget, and getTwoBtnWidget supplies this module's layout
 * resource. Only the attribute constructor clears the tip title and info margins and gives the
 * info-and-button block 16 dp side margins and 32 dp bottom padding. It also places the left-right
 * row 20 dp below with no padding.
 */
package com.huawei.ads.sdk.epa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.sdk.rpa.rpa.view.TwoButtonWidget;
import com.huawei.releaseadssdk.R;

/**
 * Epa TwoBtnWidget
 *
 */
public class TwoBtnWidget extends TwoButtonWidget {
    /**
     * constructor of TwoBtnWidget
     *
     * @param context Context
     */
    public TwoBtnWidget(Context context) {
        super(context);
    }

    /**
     * constructor of TwoBtnWidget
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public TwoBtnWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tipTileLv.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) infoAndBtnLv.getLayoutParams();
        layoutParams1.setMargins(
                DisplayUtil.dp2px(context, 16.0F), 0, DisplayUtil.dp2px(context, 16.0F), 0);
        infoAndBtnLv.setPaddingRelative(0, 0, 0, DisplayUtil.dp2px(context, 32.0F));

        // Unlike the first two edits, the info and left-right params are passed back through
        // setLayoutParams, which requests a new layout.
        ViewGroup.MarginLayoutParams infoLvLP = (ViewGroup.MarginLayoutParams) infoLv.getLayoutParams();
        infoLvLP.setMargins(0, 0, 0, 0);
        infoLv.setLayoutParams(infoLvLP);

        ViewGroup.MarginLayoutParams leftRightLvLp = (ViewGroup.MarginLayoutParams) leftRightLv.getLayoutParams();
        leftRightLvLp.setMargins(0,
                DisplayUtil.dp2px(context,20.0f), 0,0);
        leftRightLv.setLayoutParams(leftRightLvLp);
        leftRightLv.setPaddingRelative(0, 0, 0,0);
    }

    @Override
    public int getTwoBtnWidget() {
        return R.layout.ads_two_button_widget;
    }
}
