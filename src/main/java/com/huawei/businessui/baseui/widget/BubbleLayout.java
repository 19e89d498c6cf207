/*
 * Lays out a bubble of text with optional icons on either side, reading its text, left icon and
 * five spacing values from XML attributes. The spacing values are stored once in the constructor
 * and applied by setHorizontalSpacing, which picks the padding set that matches whether the left
 * icon is visible. Changing the left icon always reapplies that spacing; changing the right icon
 * or the text leaves the padding alone.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.velleria.sdk.R;

/**
 * 组合气泡框架布局
 *
 */
public class BubbleLayout extends LinearLayout {

    private TextView tvContent;

    private ImageView leftIconIv;

    private ImageView rightIconIv;

    /**
     * Pixel values read in the constructor: the with-icon pair and iconToTextSpacing apply while
     * the left icon is visible, and the without-icon pair applies otherwise.
     */
    private int paddingStartWithIcon;

    private int paddingEndWithIcon;

    private int iconToTextSpacing;

    private int paddingStartWithoutIcon;

    private int paddingEndWithoutIcon;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.baseui_bubble_layout, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
        int leftIconId = typedArray.getResourceId(R.styleable.BubbleLayout_bl_leftIcon, -1);
        String content = typedArray.getString(R.styleable.BubbleLayout_bl_content);

        // Each default is given in dp and converted. With no attributes the bubble gets 10dp start
        // and 18dp end padding beside an icon, 8dp between icon and text, and 18dp on both sides
        // without an icon.
        paddingStartWithIcon = typedArray.getDimensionPixelOffset(
                R.styleable.BubbleLayout_bl_padding_start_with_icon, ScreenUtil.dp2Px(10.0F));
        paddingEndWithIcon =
                typedArray.getDimensionPixelOffset(R.styleable.BubbleLayout_bl_padding_end_with_icon, ScreenUtil.dp2Px(18.0F));

        iconToTextSpacing =
                typedArray.getDimensionPixelOffset(R.styleable.BubbleLayout_bl_icon_to_text_spacing, ScreenUtil.dp2Px(8.0F));

        paddingStartWithoutIcon = typedArray.getDimensionPixelOffset(
                R.styleable.BubbleLayout_bl_padding_start_without_icon, ScreenUtil.dp2Px(18.0F));
        paddingEndWithoutIcon =
                typedArray.getDimensionPixelOffset(R.styleable.BubbleLayout_bl_padding_end_without_icon, ScreenUtil.dp2Px(18.0F));
        typedArray.recycle();

        tvContent = findViewById(R.id.tv_content);
        leftIconIv = findViewById(R.id.iv_left_icon);
        rightIconIv = findViewById(R.id.iv_right_icon);
        // The views are found before these calls, since both update paths use the cached fields.
        innerUpdateLeftIcon(leftIconId);
        innerUpdateContent(content);
    }

    private void innerUpdateContent(String content) {
        tvContent.setText(content);
    }

    private void innerUpdateLeftIcon(int leftIconId) {
        if (leftIconId > 0) {
            leftIconIv.setVisibility(VISIBLE);
            leftIconIv.setImageResource(leftIconId);
        } else {
            leftIconIv.setVisibility(GONE);
        }
        setHorizontalSpacing();
    }

    public String getContent() {
        // Returns an empty string rather than null when the TextView holds no text.
        return tvContent.getText() == null ? "" : tvContent.getText().toString();
    }

    public TextView getTextView() {
        return tvContent;
    }

    public void setHorizontalSpacing() {
        if (leftIconIv.getVisibility() == VISIBLE) {
            setPadding(paddingStartWithIcon, 0, paddingEndWithIcon, 0);
            // Only the icon's right margin is set here; when the icon is hidden, only the padding
            // changes and the margin keeps its last value.
            LinearLayout.LayoutParams lp = (LayoutParams) leftIconIv.getLayoutParams();
            lp.rightMargin = iconToTextSpacing;
        } else {
            setPadding(paddingStartWithoutIcon, 0, paddingEndWithoutIcon, 0);
        }
    }

    public void updateContent(String content) {
        innerUpdateContent(content);
    }

    public void updateLeftIcon(int leftIconId) {
        innerUpdateLeftIcon(leftIconId);
    }

    public void updateRightIcon(int rightIconId) {
        if (rightIconId > 0) {
            rightIconIv.setVisibility(VISIBLE);
            rightIconIv.setImageResource(rightIconId);
        } else {
            rightIconIv.setVisibility(GONE);
        }
    }

}
