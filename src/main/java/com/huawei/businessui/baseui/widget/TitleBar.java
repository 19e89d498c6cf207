package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.huawei.businessui.baseui.utils.JacLanguageUtil;
import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.huawei.businessui.baseui.utils.ViewUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import app.core.ListUtils;

/**
 * A customized widget which combines a back button,
 * a title text, an icon button which resides in
 * the topic bar and a hyper link.
 *
 */
public class TitleBar extends RelativeLayout {
    private static final String TAG = "TitleBar";

    private ImageView ivBackBtn;

    private TextView tvTitle;

    private ImageView ivTitleRightBtn;

    private TextView tvHyperlink;

    private ImageView ivRightBtn;

    private VoisePlayingIcon playingIcon;

    private static final String JAC_PACKET_NAME="com.jac.global";
    /**
     * Indicate whether to enable the playing icon state
     */
    private boolean enablePlayingIconVisible = true;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * get the hyper link text
     *
     * @return Hyper link text
     */
    public String getHyperlink() {
        // Returns an empty string instead of null, so callers can compare the result directly.
        return tvHyperlink.getText() == null ? "" : tvHyperlink.getText().toString();
    }


    /**
     * get the playing icon
     *
     * @return playing icon
     */
    public VoisePlayingIcon getPlayingIcon() {
        return playingIcon;
    }

    /**
     * Get the right icon button
     *
     * @return right icon
     */
    public View getRightBtn() {
        return ivRightBtn;
    }

    /**
     * Get the middle title
     *
     * @return title text
     */
    public String getTitle() {
        // Returns an empty string instead of null when no text is set.
        return tvTitle.getText() == null ? "" : tvTitle.getText().toString();
    }

    /**
     * Whether to display the playing icon
     *
     * @return true to display
     */
    public boolean isEnablePlayingIconVisible() {
        return enablePlayingIconVisible;
    }

    /**
     * Set the enabled state of the hyper link
     *
     * @param enable true to make it enabled
     */
    public void setHyperlinkEnable(boolean enable) {
        this.tvHyperlink.setEnabled(enable);
    }

    /**
     * Set the text color of the hyperlink
     *
     * @param colorResId Color Id resource
     */
    public void setHyperlinkTextColor(int colorResId) {
        // A missing color resource is logged, and the current color is kept.
        try {
            this.tvHyperlink.setTextColor(getResources().getColor(colorResId));
        } catch (Resources.NotFoundException e) {
            Logger.e(TAG, "[setHyperlinkTextColor] Resources.NotFoundException", e);
        }
    }

    /**
     * set the hyper link visibility
     *
     * @param visible true to show
     */
    public void setHyperlinkVisibility(boolean visible) {
        tvHyperlink.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Set left image button's icon
     *
     * @param resId left image button's icon's res id
     */
    public void setLeftBtn(int resId) {
        // A resource id of 0 is ignored, so the current icon is kept.
        if (resId != 0) {
            ivBackBtn.setImageResource(resId);
        }
    }

    /**
     * Set the listener of the back button
     *
     * @param listener on back button clicked listener
     */
    public void setOnBackBtnClickListener(View.OnClickListener listener) {
        ivBackBtn.setOnClickListener(listener);
    }

    /**
     * Set the hyper link's click action
     *
     * @param listener on hyper link clicked listener
     */
    public void setOnHyperlinkClickListener(View.OnClickListener listener) {
        tvHyperlink.setOnClickListener(listener);
    }

    /**
     * Set the right button's click listener
     *
     * @param listener right button click listener
     */
    public void setOnRightBtnClickListener(View.OnClickListener listener) {
        ivRightBtn.setOnClickListener(listener);
    }

    /**
     * Set the title right icon button's click listener
     *
     * @param listener concerned listener
     */
    public void setOnTitleRightBtnClickListener(View.OnClickListener listener) {
        ivTitleRightBtn.setOnClickListener(listener);
    }

    /**
     * set the icon's click listener
     *
     * @param listener click listener
     */
    public void setPlayingIconClickListener(View.OnClickListener listener) {
        playingIcon.setOnClickListener(listener);
    }

    /**
     * set the right button rivDrawable
     *
     * @param rivDrawable rivDrawable id
     */
    public void setRightBtnDrawable(int rivDrawable) {
        // Passing 0 hides the right button instead of clearing its image.
        if (rivDrawable != 0) {
            ivRightBtn.setVisibility(View.VISIBLE);
            ivRightBtn.setImageResource(rivDrawable);
        } else {
            ivRightBtn.setVisibility(View.GONE);
        }
    }

    /**
     * set the right button enable
     *
     * @param enable true to enabled
     */
    public void setRightBtnEnable(boolean enable) {
        ivRightBtn.setEnabled(enable);
    }

    /**
     * Set the visibility of the right icon button
     *
     * @param visible true to show
     */
    public void setRightBtnVisibility(boolean visible) {
        ivRightBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Set the title's text color
     *
     * @param colorResId Color resource id
     */
    public void setTitleColor(int colorResId) {
        try {
            this.tvTitle.setTextColor(getResources().getColor(colorResId));
        } catch (Resources.NotFoundException e) {
            Logger.e(TAG, "[setTitleColor] Resources.NotFoundException", e);
        }
    }

    /**
     * Set the visibility of the title right icon button
     *
     * @param visible true to show
     */
    public void setTitleRightBtnVisibility(boolean visible) {
        this.ivTitleRightBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Set the visibility of the title text view
     *
     * @param visible true to show
     */
    public void setTitleVisibility(boolean visible) {
        tvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Modify the text of the hyper link programmatically
     *
     * @param hyperlink The hyper link text
     */
    public void updateHyperlink(String hyperlink) {
        tvHyperlink.setText(hyperlink);
    }


    private void init(Context context, AttributeSet attrs) {
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.baseui_title_bar, this, true);
        ivBackBtn = findViewById(R.id.iv_back_btn);
        tvTitle = findViewById(R.id.tv_title);
        ivTitleRightBtn = findViewById(R.id.iv_title_right_btn);
        tvHyperlink = findViewById(R.id.tv_hyperlink);
        ivRightBtn = findViewById(R.id.iv_right_btn);
        playingIcon = findViewById(R.id.voise_playint_icon);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Without attributes, none of the visibility defaults below are applied, and every child
        // keeps its state from the layout.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.TitleBar);
        boolean isBackBtnVisible = typedArray.getBoolean(R.styleable.TitleBar_isBackBtnVisible, true);
        String titleStr = typedArray.getString(R.styleable.TitleBar_titleText);
        // A value of -1 means no attribute was given. initTitleRightIcon then hides the button
        // because it only accepts ids above zero.
        int titleRiDrawable
                = typedArray.getResourceId(R.styleable.TitleBar_titleRightBtnDrawable, -1);
        String hyperlinkStr = typedArray.getString(R.styleable.TitleBar_hyperlinkText);
        int hyperlinkTextColor = typedArray
                .getResourceId(R.styleable.TitleBar_hyperlinkTextColor, -1);
        boolean hyperLinkTextIsMedium
                = typedArray.getBoolean(R.styleable.TitleBar_hyperLinkTextIsMedium, false);
        boolean isHyperlinkEnable
                = typedArray.getBoolean(R.styleable.TitleBar_isHyperlinkEnable, true);
        int leftBtnDrawableRes = typedArray.getResourceId(R.styleable.TitleBar_leftBtnDrawable,
                R.drawable.baseui_icon_back);
        // A value of 0 means no right button. initRightDrawable hides it in that case.
        int rightBtnDrawableRes
                = typedArray.getResourceId(R.styleable.TitleBar_rightBtnDrawable, 0);
        boolean isRightBtnEnable
                = typedArray.getBoolean(R.styleable.TitleBar_isRightBtnEnable, true);
        boolean isPlayingIconEnable
                = typedArray.getBoolean(R.styleable.TitleBar_playingIconEnable, false);
        // A missing color or dimension resource aborts only the remaining styling in this block.
        // The visibility and text setup after the catch still runs.
        try {
            // The fallback passed here is the default color's resource id, which getColor then
            // resolves like any other id. The > 0 check guards the lookup.
            int titleTextColorResId = typedArray.getResourceId(R.styleable.TitleBar_titleTextColor,
                    R.color.baseui_nav_text_color);
            if (titleTextColorResId > 0) {
                tvTitle.setTextColor(getResources().getColor(titleTextColorResId));
            }
            float titleTextSizeRes
                    = typedArray.getDimension(R.styleable.TitleBar_titleTextSize,
                        getResources().getDimension(R.dimen.baseui_fontsize_17));

            // The dimension is already in pixels, so the unit must stay COMPLEX_UNIT_PX or the
            // size would be scaled twice.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSizeRes);
            // The default of -1 skips this, so the hyperlink keeps its color from the layout.
            if(hyperlinkTextColor > 0){
                tvHyperlink.setTextColor(getResources().getColor(hyperlinkTextColor));
            }
            if (hyperLinkTextIsMedium) {
                Typeface fontType = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                tvHyperlink.setTypeface(fontType);
            }
            initTvHyperlink(typedArray);
            initRightDrawable(rightBtnDrawableRes, isRightBtnEnable,isPlayingIconEnable,
                    typedArray.getColor(R.styleable.TitleBar_playingIconColor, getResources().getColor(R.color.baseui_main_text_color)));
        } catch (Resources.NotFoundException e) {
            Logger.e(TAG, "[initAttrs] Resources.NotFoundException", e);
        }

        // Recycling happens after the try block, so it runs even when a resource lookup above
        // failed. It must not move before initTvHyperlink or the playing icon color read, which
        // still use the TypedArray.
        typedArray.recycle();
        initBackBtn(isBackBtnVisible);
        initTitle(titleStr);
        initTitleRightIcon(titleRiDrawable);
        initHyperlink(hyperlinkStr, isHyperlinkEnable);
        // This runs last, so the left drawable always replaces whatever image the inflated layout
        // gave the back button. Without the attribute, the default back icon is used.
        ivBackBtn.setImageResource(leftBtnDrawableRes);
    }


    private void initHyperlink(String str, boolean isHyperlinkEnable) {
        // An empty or absent text hides the hyperlink. Its enabled state is only applied when text
        // is present.
        if (TextUtils.isEmpty(str)) {
            tvHyperlink.setVisibility(GONE);
        }else{
            tvHyperlink.setVisibility(View.VISIBLE);
            tvHyperlink.setText(str);
            tvHyperlink.setEnabled(isHyperlinkEnable);
        }
    }

    private void initRightDrawable(int rivDrawable, boolean isRightBtnEnable,boolean playingIconEnable,int playingIconColor) {
        if (rivDrawable > 0) {
            ivRightBtn.setVisibility(View.VISIBLE);
            ivRightBtn.setImageResource(rivDrawable);
            ivRightBtn.setEnabled(isRightBtnEnable);

            // The padding is 20 dp for the JAC package and 16 dp otherwise. It goes on the start
            // edge in right-to-left layouts and on the end edge otherwise, so the icon keeps its
            // distance from the screen edge.
            int padding = ScreenUtil.dp2Px(Utils.getApp().getPackageName().equalsIgnoreCase(JAC_PACKET_NAME)?20:16);
            if (JacLanguageUtil.isRTL()) {
                ivRightBtn.setPadding(padding, 0, 0, 0);
            } else {
                ivRightBtn.setPadding(0, 0, padding, 0);
            }

        } else {
            ivRightBtn.setVisibility(View.GONE);
        }

        // The playing icon color is only applied when the icon is enabled. A hidden icon keeps its
        // layout color.
        if(playingIconEnable){
            playingIcon.setVisibility(VISIBLE);
            playingIcon.setPointerColor(playingIconColor);
        }else{
            playingIcon.setVisibility(GONE);
        }
    }

    private void initTitle(String str) {
        // An empty title hides the title view. updateTitle makes it visible again.
        if (TextUtils.isEmpty(str)) {
            tvTitle.setVisibility(GONE);
        }else{
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(str);
        }
    }

    public void updateTitle(@StringRes int resId) {
        // Shows the title first, since an empty title attribute leaves it hidden.
        ViewUtils.setVisibility(tvTitle, View.VISIBLE);
        tvTitle.setText(resId);
    }

    public void updateTitle(String str) {
        ViewUtils.setVisibility(tvTitle, View.VISIBLE);
        tvTitle.setText(str);
    }

    public void setTitleLeft(int textSize, String str) {
        ViewUtils.setVisibility(tvTitle, View.VISIBLE);
        // Without a unit, this size is read as scaled pixels, unlike the pixel size applied from
        // attributes.
        tvTitle.setTextSize(textSize);

        // This cast assumes the title stays a direct child of this RelativeLayout in the inflated
        // layout.
        LayoutParams params = (LayoutParams)tvTitle.getLayoutParams();
        // The rule is only added and never removed, so the title stays placed right of the back
        // button after the first call.
        params.addRule(RelativeLayout.RIGHT_OF, R.id.iv_back_btn);
        // These margins are raw pixels, not dp, so the gap changes with screen density.
        params.setMargins(16,0,0,0);
        tvTitle.setLayoutParams(params);

        tvTitle.setText(str);
    }

    public void setTitleLeft(int textSize, @StringRes int resId) {
        ViewUtils.setVisibility(tvTitle, View.VISIBLE);
        tvTitle.setTextSize(textSize);

        LayoutParams params = (LayoutParams)tvTitle.getLayoutParams();
        params.addRule(RelativeLayout.RIGHT_OF, R.id.iv_back_btn);
        params.setMargins(16,0,0,0);
        tvTitle.setLayoutParams(params);

        tvTitle.setText(resId);
    }


    private void initTitleRightIcon(int resId) {
        if (resId > 0) {
            ivTitleRightBtn.setVisibility(View.VISIBLE);
            ivTitleRightBtn.setImageResource(resId);
        } else{
            ivTitleRightBtn.setVisibility(View.GONE);
        }
    }

    private void initTvHyperlink(TypedArray typedArray) {
        float tvTextSize = typedArray
                .getDimension(R.styleable.TitleBar_hyperlinkTextSize,
                        getResources().getDimension(R.dimen.baseui_fontsize_primary));
        tvHyperlink.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);

        RelativeLayout.LayoutParams hyperLinkParams = (LayoutParams) tvHyperlink.getLayoutParams();
        // The fixed 16 or 14 is only used when no attribute size is given. Those values are in
        // scaled pixels, while the attribute size is in raw pixels.
        boolean hasHyperlinkTextSize = typedArray.hasValue(R.styleable.TitleBar_hyperlinkTextSize);
        if(ListUtils.isAppPackage(JAC_PACKET_NAME)){
            if (!hasHyperlinkTextSize) {
                tvHyperlink.setTextSize(16);
            }
            // Only the field of the existing params is changed. No setLayoutParams call follows,
            // so the new margin relies on a later layout pass.
            hyperLinkParams.rightMargin = ScreenUtil.dp2Px(20);
        } else {
            if (!hasHyperlinkTextSize) {
                tvHyperlink.setTextSize(14);
            }
            hyperLinkParams.rightMargin = ScreenUtil.dp2Px(16);
        }

    }

    /**
     * Initialize the back button according to
     * whether it is defined to be visible
     *
     * @param isBackBtnVisible true if back button is defined to visible
     */
    public void initBackBtn(boolean isBackBtnVisible) {
        // Padding is applied to both horizontal sides whether or not the button is visible. This
        // is 20 dp for the JAC package and 16 dp otherwise.
        if (isBackBtnVisible) {
            ivBackBtn.setVisibility(VISIBLE);
        } else {
            ivBackBtn.setVisibility(GONE);
        }
        if(ListUtils.isAppPackage(JAC_PACKET_NAME)){
            ivBackBtn.setPadding(getResources().getDimensionPixelSize(R.dimen.baseui_dp_20), 0,
                    getResources().getDimensionPixelSize(R.dimen.baseui_dp_20),
                    0);
        } else {
            ivBackBtn.setPadding(getResources().getDimensionPixelSize(R.dimen.baseui_dp_16), 0,
                    getResources().getDimensionPixelSize(R.dimen.baseui_dp_16),
                    0);
        }
    }

    /**
     * Switch between enabled and disabled
     * state of the playing icon
     *
     * @param enablePlayingIconVisible enable the playing icon or not
     */
    public void setEnablePlayingIconVisible(boolean enablePlayingIconVisible) {
        // This only stores the flag. It does not change the playing icon's current visibility.
        this.enablePlayingIconVisible = enablePlayingIconVisible;
    }
}
