/*
 * Builds a card row from an inflated layout with a left icon, title, subtitle, content text and a
 * right image button, filled from XML attributes at construction. The constructor calls the same
 * public update methods a caller uses later. Each of them finds its child by id on every call, so
 * inflation has to happen first. Icons are hidden when their resource id is not positive, and the
 * subtitle when its text is empty; title and content are set as given.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velleria.sdk.R;

public class BottomCardLayout extends LinearLayout {

    public BottomCardLayout(Context context) {
        this(context, null);
    }

    public BottomCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.baseui_bottom_card_layout, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomCardLayout);
        // An absent attribute yields -1, which the update methods read as no icon.
        int leftIconId = typedArray.getResourceId(R.styleable.BottomCardLayout_bcl_leftIcon, -1);
        int rightBtnId = typedArray.getResourceId(R.styleable.BottomCardLayout_bcl_rightBtn, -1);
        String title = typedArray.getString(R.styleable.BottomCardLayout_bcl_title);
        String subtitle = typedArray.getString(R.styleable.BottomCardLayout_bcl_subtitle);
        String content = typedArray.getString(R.styleable.BottomCardLayout_bcl_content);
        typedArray.recycle();

        updateLeftIcon(leftIconId);
        updateRightBtn(rightBtnId);
        updateTitle(title);
        updateSubTitle(subtitle);
        updateContent(content);
    }

    /**
     * The listener is attached even while the button is GONE, so it takes effect once
     * updateRightBtn shows an image.
     */
    public final void setOnRightBtnClick(View.OnClickListener onClickListener) {
        ImageView iv = findViewById(R.id.iv_right_btn);
        iv.setOnClickListener(onClickListener);
    }

    public final void updateContent(String content) {
        TextView tv = findViewById(R.id.tv_content);
        tv.setText(content);
    }

    public final void updateLeftIcon(int leftIconId) {
        ImageView iv = findViewById(R.id.iv_left_icon);
        // Both -1 and 0 fail this test and make the icon GONE, so it takes no space.
        if (leftIconId > 0) {
            iv.setVisibility(VISIBLE);
            iv.setImageResource(leftIconId);
        } else {
            iv.setVisibility(GONE);
        }
    }

    public final void updateRightBtn(int rightBtnId) {
        ImageView iv = findViewById(R.id.iv_right_btn);
        if (rightBtnId > 0) {
            iv.setVisibility(VISIBLE);
            iv.setImageResource(rightBtnId);
        } else {
            iv.setVisibility(GONE);
        }
    }

    public final void updateSubTitle(String subtitle) {
        TextView tv = findViewById(R.id.tv_subtitle);
        // Null or empty text hides the subtitle row instead of leaving a blank line.
        if (TextUtils.isEmpty(subtitle)) {
            tv.setVisibility(GONE);
        } else {
            tv.setVisibility(VISIBLE);
            tv.setText(subtitle);
        }
    }

    public final void updateTitle(String title) {
        TextView tv = findViewById(R.id.tv_title);
        tv.setText(title);
    }
}
