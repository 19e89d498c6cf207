/*
 * Provides a reusable settings-style row that inflates baseui_normal_item into itself and
 * configures it from XML attributes. init inflates the layout and binds the child views first,
 * then reads layoutMode and calls one per-mode routine. That routine sets visibilities, texts and
 * the bottom divider, and it relies on the views already being bound. After construction, public
 * setters update texts, switch state, divider and the enabled look. Switch changes reach the
 * registered ISwitchChangeListener through the static dispatchSwitchChange, which forwards them to
 * the private handler.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.velleria.sdk.R;

import app.core.CheckChangeListener;

/**
 * NormalItemLayout 二次封装，方便复用，四种模式<br>
 * 一:  左侧标题 + 右侧解释 + 右侧箭头
 * 二:  左侧图标 + 标题 + 右侧解释
 * 三:  左侧标题 + 右侧的开关
 * 四: 左侧标题 + 左侧副标题 + 右侧的开关
 */
public class NormalItemLayout extends RelativeLayout {
    /**
     * 默认不显示分隔线
     */
    public static final int BOTTOM_DIVIDER_NONE = 0;

    /**
     * 默认显示分隔细线
     */
    public static final int BOTTOM_DIVIDER_NORMAL = 1;

    /**
     * 默认显示加粗分隔线
     */
    public static final int BOTTOM_DIVIDER_BOLD = 2;

    /**
     * The mode values map in order onto the class comment's list: DEFAULT_MODE is the arrow row,
     * FIRST_MODE the icon row, SECOND_MODE the switch row and THIRD_MODE the switch row with
     * subtitle.
     */
    private static final int DEFAULT_MODE = 0;
    private static final int FIRST_MODE = 1;
    private static final int SECOND_MODE = 2;
    private static final int THIRD_MODE = 3;

    /**
     * Indexed by the rightIconVisibility attribute: 0 gives VISIBLE, 1 INVISIBLE and 2 GONE, so
     * the attribute must stay within 0 to 2.
     */
    private static final int[] VISIBILITY_FLAGS = {
            View.VISIBLE, View.INVISIBLE, View.GONE
    };

    private View dividerBottom;
    private View boldDividerBottom;
    private TextView subTitleView;
    private TextView titleView;
    private TextView titleViewSecond;
    private TextView explainView;
    private ImageView itemLeftIcon;
    private TextView itemRightIcon;
    private Switch mSwitch;
    /**
     * Null until setSwitchChangeListener is called; switch changes before that reach no listener.
     */
    private ISwitchChangeListener switchChangeListener;
    /**
     * Set once in init from the attribute and defaults to 0, which is DEFAULT_MODE.
     */
    private int layoutMode;
    private TextView titleHintView;

    /**
     * With no attrs, the row takes the default mode with every attribute at its default.
     */
    public NormalItemLayout(Context context) {
        super(context);
        init(context, null);
    }

    public NormalItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 初始化相关的布局
        initLayout(context);
        // Must follow initLayout, because every mode routine writes to the views that initLayout
        // binds.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NormalItemLayout);
        layoutMode = typedArray.getInt(R.styleable.NormalItemLayout_layoutMode, 0);
        selectMode(typedArray);
        typedArray.recycle();
    }

    private void initDefaultModeLayout(TypedArray typedArray) {
        // 默认的布局，隐藏左边的Icon，第二个标题等控件
        itemLeftIcon.setVisibility(GONE);
        titleViewSecond.setVisibility(GONE);
        mSwitch.setVisibility(GONE);

        String itemTitle = typedArray.getString(R.styleable.NormalItemLayout_titleContent);
        titleView.setText(itemTitle);
        String explainStr = typedArray.getString(R.styleable.NormalItemLayout_explainContent);
        explainView.setText(explainStr);
        int rightArrowInt = typedArray.getInt(R.styleable.NormalItemLayout_rightIconVisibility, 0);
        // A value of 2, for example, maps to GONE, which hides the arrow and frees its space.
        int rightArrowVisibility = VISIBILITY_FLAGS[rightArrowInt];
        itemRightIcon.setVisibility(rightArrowVisibility);
        String explainHint = typedArray.getString(R.styleable.NormalItemLayout_explainHint);
        explainView.setHint(explainHint);
        // Falls back to baseui_sub_text_color and baseui_fontsize_13 when the attributes are
        // absent.
        int itemExplainColor = typedArray.getColor(R.styleable.NormalItemLayout_explainContentColor,
                getResources().getColor(R.color.baseui_sub_text_color));
        explainView.setTextColor(itemExplainColor);
        float itemExplainTextSize = typedArray.getDimension(R.styleable.NormalItemLayout_explainContentTextSize,
                getResources().getDimension(R.dimen.baseui_fontsize_13));
        explainView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemExplainTextSize);

        // 添加底部分隔线的逻辑处理
        int dividerType = typedArray.getInt(R.styleable.NormalItemLayout_dividerType, BOTTOM_DIVIDER_NONE);
        setBottomDividerType(dividerType);

        String subTitleStr = typedArray.getString(R.styleable.NormalItemLayout_subtitleContent);
        String titleHintStr = typedArray.getString(R.styleable.NormalItemLayout_titleHintContent);

        // The title hint and the subtitle are shown only when their attribute is present;
        // otherwise they keep the visibility from the inflated layout.
        if (titleHintStr != null) {
            titleHintView.setText(titleHintStr);
            titleHintView.setVisibility(View.VISIBLE);
        }

        if (subTitleStr != null) {
            subTitleView.setText(subTitleStr);
            subTitleView.setVisibility(View.VISIBLE);
            // A subtitle next to an empty explanation, with no text and no hint, gets the sub text
            // colour. If the explanation shows anything, the subtitle is dimmed to the disable
            // colour.
            if (TextUtils.isEmpty(explainView.getText())
                    && TextUtils.isEmpty(explainView.getHint())) {
                subTitleView.setTextColor(getResources().getColor(R.color.baseui_sub_text_color));
            } else {
                subTitleView.setTextColor(getResources().getColor(R.color.baseui_disable_color));
            }
        }
    }

    private void initLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.baseui_normal_item, this, true);
        // 初始化相关的控件
        dividerBottom = findViewById(R.id.divider_bottom);
        boldDividerBottom = findViewById(R.id.bold_divider_bottom);
        titleView = findViewById(R.id.item_title);
        subTitleView = findViewById(R.id.item_sub_title);
        titleViewSecond = findViewById(R.id.item_title_second);
        explainView = findViewById(R.id.item_right_explain);
        itemLeftIcon = findViewById(R.id.item_left_icon);
        itemRightIcon = findViewById(R.id.item_right_icon);
        mSwitch = findViewById(R.id.item_right_switch);
        titleHintView = findViewById(R.id.item_title_hint);

        // 对Switch添加切换事件
        mSwitch.setOnCheckedChangeListener(new CheckChangeListener(this, 4));
    }

    /**
     * In the icon row, titleViewSecond takes the title instead of titleView, and the right arrow
     * keeps its visibility from the inflated layout.
     */
    private void initOneModeLayout(TypedArray typedArray) {
        titleView.setVisibility(GONE);
        mSwitch.setVisibility(GONE);

        String itemTitle = typedArray.getString(R.styleable.NormalItemLayout_titleContent);
        titleViewSecond.setText(itemTitle);
        String explainStr = typedArray.getString(R.styleable.NormalItemLayout_explainContent);
        explainView.setText(explainStr);
        // Without a leftIcon attribute the arrow drawable serves as the icon. The drawable is set
        // as the background, not as the image source.
        int leftIconResId = typedArray.getResourceId(R.styleable.NormalItemLayout_leftIcon,
                R.drawable.baseui_item_right_arrow_icon);
        itemLeftIcon.setBackground(getResources().getDrawable(leftIconResId));

        // 添加底部分隔线的逻辑处理
        int dividerType = typedArray.getInt(R.styleable.NormalItemLayout_dividerType, BOTTOM_DIVIDER_NONE);
        setBottomDividerType(dividerType);
    }

    /**
     * In the switch row only the title and the switch remain, and the explanation attributes are
     * not read.
     */
    private void initSecondModeLayout(TypedArray typedArray) {
        itemLeftIcon.setVisibility(GONE);
        titleViewSecond.setVisibility(GONE);
        itemRightIcon.setVisibility(GONE);
        mSwitch.setVisibility(VISIBLE);

        String itemTitle = typedArray.getString(R.styleable.NormalItemLayout_titleContent);
        titleView.setText(itemTitle);

        // 添加底部分隔线的逻辑处理
        int dividerType = typedArray.getInt(R.styleable.NormalItemLayout_dividerType, BOTTOM_DIVIDER_NONE);
        setBottomDividerType(dividerType);
    }

    private void initThirdModeLayout(TypedArray typedArray) {
        titleViewSecond.setVisibility(GONE);
        mSwitch.setVisibility(VISIBLE);
        itemRightIcon.setVisibility(GONE);

        String itemTitle = typedArray.getString(R.styleable.NormalItemLayout_titleContent);
        titleView.setText(itemTitle);
        // Unlike the default mode, this mode shows the subtitle even when its attribute is absent;
        // the text is then null, so the subtitle is blank.
        String subTitleStr = typedArray.getString(R.styleable.NormalItemLayout_subtitleContent);
        subTitleView.setText(subTitleStr);
        subTitleView.setVisibility(View.VISIBLE);
        subTitleView.setTextColor(getResources().getColor(R.color.baseui_sub_text_color));

        // 添加底部分隔线的逻辑处理
        int dividerType = typedArray.getInt(R.styleable.NormalItemLayout_dividerType, BOTTOM_DIVIDER_NONE);
        setBottomDividerType(dividerType);
    }

    private void selectMode(TypedArray typedArray) {
        // A mode outside 0 to 3 matches no case and leaves the inflated layout as it is.
        switch (layoutMode) {
            case SECOND_MODE:
                initSecondModeLayout(typedArray);
                break;
            case THIRD_MODE:
                initThirdModeLayout(typedArray);
                break;
            case FIRST_MODE:
                initOneModeLayout(typedArray);
                break;
            case DEFAULT_MODE:
                initDefaultModeLayout(typedArray);
                break;
        }
    }

    public String getExplainContent() {
        return explainView.getText().toString();
    }

    public int getExplainLineCount() {
        // The count comes from the last layout pass, so it only reflects the current text once the
        // explanation view has been laid out.
        return explainView.getLineCount();
    }

    public Switch getSwitch() {
        return mSwitch;
    }

    /**
     * 获取当前的主标题内容
     */
    public String getTitleContent() {
        return titleView.getText().toString();
    }

    public boolean isChecked() {
       return mSwitch.isChecked();
    }

    /**
     * 设置底部的分割线，0代表默认不显示分隔线，1代表显示细线，2代表显示粗线
     */
    public void setBottomDividerType(int dividerType) {
        // Any value other than 0 or 1, for example 5, falls through to the bold divider.
        if (dividerType == BOTTOM_DIVIDER_NONE) {
            dividerBottom.setVisibility(GONE);
            boldDividerBottom.setVisibility(GONE);
        } else if (dividerType == BOTTOM_DIVIDER_NORMAL) {
            dividerBottom.setVisibility(VISIBLE);
            boldDividerBottom.setVisibility(GONE);
        } else {
            dividerBottom.setVisibility(GONE);
            boldDividerBottom.setVisibility(VISIBLE);
        }
    }

    public void setChecked(boolean isChecked) {
        mSwitch.setChecked(isChecked);
    }

    public void setComponentEnable(boolean enable) {
        // Both branches set fixed colours. This overwrites any explanation colour given by
        // attribute and the subtitle colour the default mode chose.
        if (enable) {
            titleView.setTextColor(getContext().getColor(R.color.baseui_main_text_color));
            subTitleView.setTextColor(getContext().getColor(R.color.baseui_sub_text_color));
            explainView.setTextColor(getContext().getColor(R.color.baseui_sub_text_color));
            itemRightIcon.setBackgroundResource(R.drawable.baseui_item_right_arrow_icon);
            // setEnabled on this layout does not by itself change the enabled state of its
            // children, such as the switch.
            setEnabled(true);
        } else {
            titleView.setTextColor(getContext().getColor(R.color.baseui_disable_color));
            subTitleView.setTextColor(getContext().getColor(R.color.baseui_black_color_50_percent));
            explainView.setTextColor(getContext().getColor(R.color.baseui_black_color_50_percent));
            itemRightIcon.setBackgroundResource(R.drawable.baseui_item_right_arrow_icon_disable);
            setEnabled(false);
        }
    }

    public void setContentTitle(String title) {
        titleView.setText(title);
    }

    public void setRightIconVisibility(int visibility) {
        itemRightIcon.setVisibility(visibility);
    }

    /**
     * 添加开关切换的事件
     */
    public void setSwitchChangeListener(ISwitchChangeListener listener) {
        this.switchChangeListener = listener;
    }

    /**
     * 设置开关是否可点击
     */
    public void setSwitchClickable(boolean clickable) {
        // Only blocks taps on the switch; setChecked still changes it in code.
        mSwitch.setClickable(clickable);
    }

    public void setSwitchGone() {
        // Hides the switch without changing its checked state or its listener.
        mSwitch.setVisibility(GONE);
    }


    public void setSwitchVisible() {
        mSwitch.setVisibility(VISIBLE);
    }

    public void updateExplainContent(String updateExplainText) {
        explainView.setText(updateExplainText);
    }

    public void updateExplainContent(@StringRes int res) {
        explainView.setText(res);
    }

    public void updateSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
    }

    public void updateTitle(@StringRes int res) {
        titleView.setText(res);
    }

    /**
     * Static entry point that lets code holding a layout route a switch change into that layout's
     * private handler; only isChecked reaches the listener.
     */
    public static void dispatchSwitchChange(NormalItemLayout layout, CompoundButton buttonView, boolean isChecked) {
        layout._handleSwitchChange(buttonView, isChecked);
    }

    private void _handleSwitchChange(CompoundButton buttonView, boolean isChecked) {
        if (switchChangeListener != null) {
            switchChangeListener.onSwitchChange(isChecked);
        }
    }

    public interface ISwitchChangeListener {
        /**
         * 当前开关变化之后事件
         */
        void onSwitchChange(boolean isCheck);
    }
}
