/*
 * Styles a two-button card widget on top of its base class and adds a park-finish panel. The
 * two-argument constructor runs the base initialisation, restyles inherited views, then replaces
 * the contents of parkFinishLayout with an inflated layout whose buttons are bound to inherited
 * and local fields. The overrides for the listener, the right-button text and the widget text keep
 * those finish buttons in step with the base controls. setRpaParkFinishVisible picks which finish
 * layout and which button set are shown, using the page state held by CoreObserverManager and the
 * isEpa flag.
 */
package com.huawei.ads.sdk.rpa.rpa.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetText;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.TwoButtonWidgetCommonBase;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rpacommon.utils.UiUtil;
import com.huawei.releaseadssdk.R;

/**
 * The TwoButtonWidget class is used for implementing the related layout of widgets
 * with two buttons.
 *
 */
public class TwoButtonWidget extends TwoButtonWidgetCommonBase {
    /**
     * Back button of the park-out finish layout; it and the next three fields are assigned only by
     * the two-argument constructor, so they stay null after the one-argument one.
     */
    public Button backBtnParkOutFinish;

    /**
     * Lock-car button of the park-out finish layout; it is given the same text and listener as
     * lockCarButton.
     */
    public Button lockCarBtnParkOutFinish;

    /**
     * Container shown instead of layoutParkInFinish when the page state is SUMMON_FINISH.
     */
    public LinearLayout layoutParkOutFinish;

    public LinearLayout layoutParkInFinish;

    public TwoButtonWidget(Context context) {
        // Only forwards to the base class, so the finish-panel fields stay unbound and any method
        // that uses them fails on a widget built this way.
        super(context);
    }

    public TwoButtonWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styling below overrides settings on views inherited from the base class, so this
        // base initialisation runs first.
        initTwoBtnWidget(context, attrs);

        // change margin
        final ViewGroup.MarginLayoutParams tipLp = (ViewGroup.MarginLayoutParams) tipTileLv.getLayoutParams();
        // Unlike the top and bottom margins, the end margin comes from the start/end resource,
        // while the start margin is zero.
        tipLp.setMargins(0,
            DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_margin_top_bottom_common_a)),
            DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_margin_start_end_common_a)),
            DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_margin_top_bottom_common_a)));
        tipTileLv.setLayoutParams(tipLp);
        tipImg.setImageDrawable(ContextCompat.getDrawable(
            context, R.drawable.ads_rpa_shape_solid_circle_color));
        tipWarningTitleTv.setTextColor(getResources().getColor(R.color.ads_main_text_color));

        // cardview content
        infoAndBtnLv.setBackgroundResource(R.drawable.ads_rpa_shape_bg_card);
        final ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) infoAndBtnLv.getLayoutParams();
        layoutParams.setMargins(DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_margin_start_end_common_a)), 0,
            DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_margin_start_end_common_a)), 0);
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
        final ViewGroup.MarginLayoutParams carLp = (ViewGroup.MarginLayoutParams) infoLv.getLayoutParams();
        // Clears any margins on the info row so that only the padding set next separates its
        // content from the card edges.
        carLp.setMargins(0, 0, 0, 0);
        infoLv.setLayoutParams(carLp);
        infoLv.setPaddingRelative(DisplayUtil.dp2px(context,
            getResources().getInteger(R.integer.ads_rpa_layout_padding_start_end_common_b)), 0,
            DisplayUtil.dp2px(context,
                getResources().getInteger(R.integer.ads_rpa_layout_padding_start_end_common_b)), 0);
        title.setTypeface(null, Typeface.BOLD);

        // Bluetooth status
        statusText.setTypeface(null, Typeface.BOLD);
        mBluetoothImg.setImageDrawable(ContextCompat.getDrawable(
            context, R.drawable.ads_rpa_icon_bluetooth_connected));
        mBluetoothImg.setVisibility(VISIBLE);

        // time icon
        timeIcon.setImageDrawable(ContextCompat.getDrawable(
            context, R.drawable.ads_rpa_img_park_time));
        timeText.setTextColor(getResources().getColor(R.color.ads_rpa_park_time_txt_color));

        // left and right buttons
        final ViewGroup.MarginLayoutParams leftLp = (ViewGroup.MarginLayoutParams) leftRightLv.getLayoutParams();
        // The button row is fixed to the shared button-height resource and separated from the
        // content above by a top margin.
        leftLp.height = DisplayUtil.dp2px(context, getResources()
            .getInteger(R.integer.ads_rpa_layout_button_height));
        leftLp.setMargins(0, DisplayUtil.dp2px(context,
            getResources().getInteger(R.integer.ads_rpa_layout_margin_top_common_b)), 0, 0);
        leftRightLv.setLayoutParams(leftLp);
        leftRightLv.setPaddingRelative(DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_padding_start_end_common_b)), 0,
            DisplayUtil.dp2px(context, getResources()
                .getInteger(R.integer.ads_rpa_layout_padding_start_end_common_b)), 0);
        leftButton.setBackgroundResource(R.drawable.ads_rpa_btn_left);
        // Each button gets a colour state list built from its own pressed and normal colour
        // resources, passed in that order.
        leftButton.setTextColorDrawable(UiUtil.createColorStateList(
            getResources().getColor(R.color.ads_rpa_btn_left_txt_color_pressed, null),
            getResources().getColor(R.color.ads_rpa_btn_left_txt_color_normal, null)));
        rightButton.setBackgroundResource(R.drawable.ads_rpa_selector_btn_bg_short);
        rightButton.setTextColorDrawable(UiUtil.createColorStateList(
            getResources().getColor(R.color.ads_rpa_btn_right_txt_color_pressed, null),
            getResources().getColor(R.color.ads_rpa_btn_right_txt_color_normal, null)));

        // loading view
        final Drawable drawable = ContextCompat.getDrawable(context,
            R.drawable.ads_rpa_progress_bar_loading_ani);
        setLoadingImg(drawable);
        // Uses the short loading-bar background, the counterpart of the short right-button
        // background set above.
        loadingBtn.setBackgroundResource(R.drawable.ads_rpa_shape_btn_bg_loading_bar_short);
        progress.setInfo(getResources().getInteger(R.integer.ads_rpa_widget_ring_progress_stroke_width),
            R.color.progress_bg_color_common, R.color.ads_gear_cicle_color);

        // park in / park out finish views
        parkFinishLayout.removeAllViews();
        // Inflating with a null parent ignores the root element's layout attributes, so addView
        // later gives the root the container's default layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.ads_rpa_rpa_park_finish, null);
        layoutParkOutFinish = view.findViewById(R.id.layout_park_out_finish);
        layoutParkInFinish = view.findViewById(R.id.layout_park_in_finish);
        backButton = view.findViewById(R.id.back_btn);
        backBtnParkOutFinish = view.findViewById(R.id.btn_park_out_finish_back);
        epaBackBtn = view.findViewById(R.id.back_btn_epa_common);
        lockCarButton = view.findViewById(R.id.lock_car_btn);
        lockCarBtnParkOutFinish = view.findViewById(R.id.btn_park_out_finish_lock_car);
        jumpToRdaButton = view.findViewById(R.id.jump_to_rda_btn);
        epaJumpToRdaButton = view.findViewById(R.id.jump_to_rda_epa_btn);
        parkFinishLayout.addView(view);

        // park finish
        final ViewGroup.MarginLayoutParams params
            = (ViewGroup.MarginLayoutParams) parkFinishLayout.getLayoutParams();
        // The bottom margin is built by passing 0 dp to dp2px, while the top margin uses the
        // shared top-margin resource.
        params.setMargins(0, DisplayUtil.dp2px(context,
            getResources().getInteger(R.integer.ads_rpa_layout_margin_top_common_b)), 0,
            DisplayUtil.dp2px(context, 0.0F));
        parkFinishLayout.setLayoutParams(params);
        parkFinishLayout.setPaddingRelative(0, 0, 0, 0);

        // loading text color
        specialCarTwoBtnLoading.setTextColor(getResources().getColor(R.color.ads_rpa_btn_loading_txt_color));
    }

    /**
     * Set back button's visibility
     *
     * @param visibility visibility to be set
     */
    public void setBackButtonVisibility(int visibility) {
        // backButton is the view bound from the inflated finish layout, not the one the base class
        // first assigned.
        backButton.setVisibility(visibility);
    }

    /**
     * Set left right button gone
     */
    @Override
    public void setBtnFinish() {
        // After the base finish handling, the left/right button row is set to GONE so it no longer
        // takes up layout space.
        super.setBtnFinish();
        leftRightLv.setVisibility(GONE);
    }

    @Override
    public void setButtonListener(OnClickListener listener) {
        // With a null listener only the base class is updated, and the finish-panel buttons keep
        // whatever listeners they had before.
        super.setButtonListener(listener);
        if (listener != null) {
            // All seven finish-panel buttons share the one listener, so it has to tell them apart,
            // for example by view id.
            lockCarButton.setOnClickListener(listener);
            lockCarBtnParkOutFinish.setOnClickListener(listener);
            jumpToRdaButton.setOnClickListener(listener);
            backButton.setOnClickListener(listener);
            backBtnParkOutFinish.setOnClickListener(listener);
            epaBackBtn.setOnClickListener(listener);
            epaJumpToRdaButton.setOnClickListener(listener);
        }
    }

    /**
     * Set epa back button's visibility
     *
     * @param visibility visibility to be set
     */
    public void setEpaBackBtnVisibility(int visibility) {
        this.epaBackBtn.setVisibility(visibility);
    }

    /**
     * Set epa jump to rda button's visibility
     *
     * @param visibility visibility to be set
     */
    public void setEpaJumpToRdaBtnVisibility(int visibility) {
        epaJumpToRdaButton.setVisibility(visibility);
    }

    /**
     * Set jump to rda button's visibility
     *
     * @param visibility visibility to be set
     */
    public void setJumpToRdaBtnVisibility(int visibility) {
        jumpToRdaButton.setVisibility(visibility);
    }

    /**
     * Set park in finish layout visibility.
     *
     * @param visibility visibility to be set.
     */
    public void setLayoutParkInFinishVisibility(int visibility) {
        layoutParkInFinish.setVisibility(visibility);
    }

    /**
     * Set park out finish layout visibility.
     *
     * @param visibility visibility to be set.
     */
    public void setLayoutParkOutFinishVisibility(int visibility) {
        layoutParkOutFinish.setVisibility(visibility);
    }

    /**
     * Set lock car button's visibility
     *
     * @param visibility visibility to be set
     */
    public void setLockCarBtnVisibility(int visibility) {
        lockCarButton.setVisibility(visibility);
    }

    /**
     * Set the visibility of park finish layout.
     *
     * @param visible visible to be set.
     */
    public void setParkFinishVisible(int visible) {
        parkFinishLayout.setVisibility(visible);
    }

    /**
     * Set right button's text
     *
     * @param text The displayed text of right button
     */
    @Override
    public void setRightButtonText(String text) {
        super.setRightButtonText(text);
        // Both lock-car buttons take this text. setText later gives them the left-button text, so
        // whichever of the two methods runs last decides what they show.
        lockCarButton.setText(text);
        lockCarBtnParkOutFinish.setText(text);
    }

    /**
     * Set rpa park finish visible.
     *
     * @param isEpa whether epa request
     */
    public void setRpaParkFinishVisible(boolean isEpa) {
        // The park-out layout is shown in the summon finish state; otherwise the park-in layout
        // is shown.
        setParkFinishVisible(VISIBLE);
        // With state SUMMON_FINISH and isEpa true, the park-out layout shows with the epa back and
        // epa jump buttons, and lockCarButton, jumpToRdaButton and backButton are hidden.
        // backBtnParkOutFinish and lockCarBtnParkOutFinish are not touched by either branch.
        if (RpaPageState.SUMMON_FINISH.equals(CoreObserverManager.getInstance()
            .getCurrentRpaPageState())) {
            setLayoutParkInFinishVisibility(GONE);
            setLayoutParkOutFinishVisibility(VISIBLE);
        } else {
            setLayoutParkInFinishVisibility(VISIBLE);
            setLayoutParkOutFinishVisibility(GONE);
        }
        if (isEpa) {
            setLockCarBtnVisibility(GONE);
            setJumpToRdaBtnVisibility(GONE);
            setBackButtonVisibility(GONE);
            setEpaBackBtnVisibility(VISIBLE);
            setEpaJumpToRdaBtnVisibility(VISIBLE);
        } else {
            setLockCarBtnVisibility(VISIBLE);
            setJumpToRdaBtnVisibility(VISIBLE);
            setBackButtonVisibility(VISIBLE);
            setEpaBackBtnVisibility(GONE);
            setEpaJumpToRdaBtnVisibility(GONE);
        }
    }

    /**
     * Set the widget texts; the left button text is also applied to the park finish buttons.
     *
     * @param widgetTextBean texts to be shown
     */
    @Override
    public void setText(WidgetText widgetTextBean) {
        // Nothing is applied when the bean is null or the widget is GONE, not even the base class
        // texts.
        if (widgetTextBean == null || getVisibility() == GONE) {
            return;
        }
        super.setText(widgetTextBean);
        // The left-button text is an int, which Button.setText(int) treats as a string resource
        // id.
        final int leftBtn = widgetTextBean.getLeftBtnText();
        backButton.setText(leftBtn);
        backBtnParkOutFinish.setText(leftBtn);
        // The lock-car buttons are given the left-button text here as well, overwriting any text
        // set through setRightButtonText earlier.
        lockCarButton.setText(leftBtn);
        lockCarBtnParkOutFinish.setText(leftBtn);
    }
}
