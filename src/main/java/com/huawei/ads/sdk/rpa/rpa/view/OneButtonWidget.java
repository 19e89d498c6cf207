/*
 * Styles a one-button card widget on top of its base class. The two-argument constructor first
 * runs the base initialisation, then overrides margins, paddings, fonts, icons, colours and button
 * heights of views inherited from that base, converting integer resources with DisplayUtil.dp2px.
 * Each layout change edits the view's current layout params and sets them back. The loading button
 * starts hidden and is given the same height as the state button.
 */
package com.huawei.ads.sdk.rpa.rpa.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.OneButtonWidgetCommonBase;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rpacommon.utils.UiUtil;
import com.huawei.releaseadssdk.R;

/**
 * The OneButtonWidget class is used for implementing the related layout of widgets
 * with one button.
 *
 */
public class OneButtonWidget extends OneButtonWidgetCommonBase {

    /**
     * Only forwards to the base class, so none of the initialisation or styling done by the
     * two-argument constructor is applied to widgets built this way.
     */
    public OneButtonWidget(Context context) {
        super(context);
    }

    public OneButtonWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The lines below read views inherited from the base class and override their settings, so
        // this base initialisation runs before any of them.
        initOneBtnWidget(context, attrs);

        // change margin
        final ViewGroup.MarginLayoutParams tipLp = (ViewGroup.MarginLayoutParams) tipTileLv.getLayoutParams();
        // The same resource sets both the top and bottom margins of the tip row, and its
        // horizontal margins are set to zero.
        tipLp.setMargins(0, DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_margin_top_bottom_common_a)), 0,
            DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_margin_top_bottom_common_a)));
        // The params object is edited in place and then set back so the view picks up the new
        // margins.
        tipTileLv.setLayoutParams(tipLp);
        tipImg.setImageDrawable(ContextCompat.getDrawable(
            context, R.drawable.ads_rpa_shape_solid_circle_color));
        tipWarningTitleTv.setTextColor(getResources().getColor(R.color.ads_main_text_color));

        // cardview content
        infoAndBtnLv.setBackgroundResource(R.drawable.ads_rpa_shape_bg_card);
        final ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) infoAndBtnLv.getLayoutParams();
        // The card gets equal start and end margins from one resource and no vertical margin; its
        // padding uses separate resources for top and bottom.
        layoutParams.setMargins(DisplayUtil.dp2px(context, getResources()
            .getInteger(R.integer.ads_rpa_layout_margin_start_end_common_a)), 0, DisplayUtil.dp2px(
            context, getResources().getInteger(R.integer.ads_rpa_layout_margin_start_end_common_a)), 0);
        infoAndBtnLv.setPaddingRelative(DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_padding_start_end_common_a)),
            DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_padding_top_common_a)),
            DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_padding_start_end_common_a)),
            DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_padding_bottom_common_a)));
        infoAndBtnLv.setLayoutParams(layoutParams);

        // car and title
        infoLv.setPaddingRelative(DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_padding_start_end_common_b)), 0,
            DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_padding_start_end_common_b)), 0);
        title.setTypeface(null, Typeface.BOLD);

        // Bluetooth status
        statusText.setTypeface(null, Typeface.BOLD);
        // The connected icon is set as the image content, so a background set later through
        // setmBluetoothImg is drawn beneath it rather than replacing it.
        mBluetoothImg.setImageDrawable(ContextCompat.getDrawable(
            context, R.drawable.ads_rpa_icon_bluetooth_connected));
        mBluetoothImg.setVisibility(VISIBLE);

        // Bluetooth button
        final ViewGroup.LayoutParams btnLp = stateButtonLv.getLayoutParams();
        btnLp.height = DisplayUtil.dp2px(context, getResources()
            .getInteger(R.integer.ads_rpa_layout_button_height));
        stateButtonLv.setLayoutParams(btnLp);
        stateButtonLv.setBackgroundResource(R.drawable.ads_rpa_selector_btn_normal_bg);
        // Both arguments are colour resources resolved without a theme, passed as pressed then
        // normal.
        stateButtonLv.setTextColorDrawable(UiUtil.createColorStateList(getResources().getColor(
            R.color.ads_rpa_btn_right_txt_color_pressed, null), getResources().getColor(
            R.color.ads_rpa_btn_right_txt_color_normal, null)));

        // loading view
        final Drawable drawable = ContextCompat.getDrawable(context,
            R.drawable.ads_rpa_progress_bar_loading_ani);
        setLoadingImg(drawable);
        // The loading button is hidden from the start, so only the state button shows until a
        // caller changes this.
        setLoadingBtnVisible(false);
        // The stroke width is read as a plain integer, while the two colours are passed as
        // resource ids, not resolved colour values.
        progress.setInfo(getResources().getInteger(R.integer.ads_rpa_widget_ring_progress_stroke_width),
            R.color.progress_bg_color_common, R.color.ads_gear_cicle_color);

        // loading button
        final ViewGroup.LayoutParams invisibleBtnLp = loadingBtn.getLayoutParams();
        // The same button-height resource as the state button is used, so both buttons take the
        // same height when one is swapped for the other.
        invisibleBtnLp.height = DisplayUtil.dp2px(context, getResources()
            .getInteger(R.integer.ads_rpa_layout_button_height));
        loadingBtn.setLayoutParams(invisibleBtnLp);
        loadingBtn.setBackgroundResource(R.drawable.ads_rpa_shape_btn_bg_loading_bar);

        // loading text color
        specialCarLoading.setTextColor(getResources().getColor(R.color.ads_rpa_btn_loading_txt_color,
            null));
    }

    /**
     * Sets a background resource on the Bluetooth image view, leaving the image drawable set in
     * the constructor in place on top of it.
     */
    public void setmBluetoothImg(int value) {
        mBluetoothImg.setBackgroundResource(value);
    }
}
