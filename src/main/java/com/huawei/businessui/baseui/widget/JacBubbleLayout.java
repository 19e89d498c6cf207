/*
 * Shows a text bubble with optional left and right icons, inflated from a layout. Construction
 * reads the initial left icon and text, plus five padding and spacing sizes with dp defaults, from
 * the BubbleLayout attributes. It then applies them through updateLeftIcon and updateContent. The
 * horizontal padding depends only on whether the left icon is visible. It is recomputed each time
 * the left icon changes; the right icon never affects it.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.velleria.sdk.R;

public class JacBubbleLayout extends LinearLayout {


    private TextView tvContent;

    private ImageView leftIconIv;

    private ImageView rightIconIv;

    /**
     * Start padding used while the left icon is visible; 10dp by default.
     */
    private int paddingStartWithIcon;

    private int paddingEndWithIcon;
    /**
     * Gap between the left icon and the text, applied as the icon's right margin; 8dp by default.
     */
    private int iconToTextSpacing;

    /**
     * Start padding used without a left icon; 18dp by default, as are both end paddings.
     */
    private int paddingStartWithoutIcon;

    private int paddingEndWithoutIcon;

    public JacBubbleLayout(Context context) {
        this(context, null);
    }

    public JacBubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JacBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.baseui_jac_bubble_layout, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
        // -1 when the attribute is absent, which updateLeftIcon treats as no icon.
        int leftIcon = typedArray.getResourceId(R.styleable.BubbleLayout_bl_leftIcon, -1);
        // Null when the attribute is absent, and TextView shows null text as empty.
        String content = typedArray.getString(R.styleable.BubbleLayout_bl_content);
        paddingStartWithIcon = typedArray.getDimensionPixelOffset(
                R.styleable.BubbleLayout_bl_padding_start_with_icon,
                ScreenUtil.dp2Px(10.0F));
        paddingEndWithIcon = typedArray.getDimensionPixelOffset(
                R.styleable.BubbleLayout_bl_padding_end_with_icon,
                ScreenUtil.dp2Px(18.0F));
        iconToTextSpacing = typedArray.getDimensionPixelOffset(
                R.styleable.BubbleLayout_bl_icon_to_text_spacing,
                ScreenUtil.dp2Px(8.0F));
        paddingStartWithoutIcon = typedArray.getDimensionPixelOffset(
                R.styleable.BubbleLayout_bl_padding_start_without_icon,
                ScreenUtil.dp2Px(18.0F));
        paddingEndWithoutIcon = typedArray.getDimensionPixelOffset(
                R.styleable.BubbleLayout_bl_padding_end_without_icon,
                ScreenUtil.dp2Px(18.0F));
        typedArray.recycle();
        tvContent = findViewById(R.id.tv_content);
        leftIconIv = findViewById(R.id.iv_left_icon);
        rightIconIv = findViewById(R.id.iv_right_icon);

        updateLeftIcon(leftIcon);
        updateContent(content);
    }

    public String getContent() {
        // Returns an empty string rather than null when the TextView has no text.
        return tvContent.getText() == null ? "" : tvContent.getText().toString();
    }

    public TextView getTextView() {
        return tvContent;
    }

    public void setHorizontalSpacing() {
        // With an icon, the padding and the icon margin are both applied. Without one, only the
        // padding changes, and the old margin stays on the GONE icon, where it takes no space.
        if (leftIconIv.getVisibility() == View.VISIBLE) {
            setPadding(paddingStartWithIcon, 0, paddingEndWithIcon, 0);
            ((LinearLayout.LayoutParams) leftIconIv.getLayoutParams()).rightMargin = iconToTextSpacing;
        } else {
            setPadding(paddingStartWithoutIcon, 0, paddingEndWithoutIcon, 0);
        }
    }

    public void updateContent(String content) {
        tvContent.setText(content);
    }

    public void updateLeftIcon(int resId) {
        // Any id of 0 or below, including the -1 default, hides the icon.
        if (resId > 0) {
            leftIconIv.setVisibility(View.VISIBLE);
            leftIconIv.setImageResource(resId);
        } else {
            leftIconIv.setVisibility(View.GONE);
        }
        // Padding must follow each change to the left icon's visibility, so it is recomputed here.
        setHorizontalSpacing();
    }

    public void updateRightIcon(int resId) {
        // Unlike the left icon, showing or hiding this one leaves the padding unchanged.
        if (resId > 0) {
            rightIconIv.setVisibility(View.VISIBLE);
            rightIconIv.setImageResource(resId);
        } else {
            rightIconIv.setVisibility(View.GONE);
        }
    }
}
