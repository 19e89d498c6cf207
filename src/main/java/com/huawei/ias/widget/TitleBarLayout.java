/*
 * Builds a title bar by inflating a layout with a title text, a back button image and a right-side
 * prompt image, filled from the title, drawable_back and drawable_prompt XML attributes. The
 * constructors chain to the three-argument one, which does the setup only when attributes exist.
 * setImageResource and setOnBackBtnClickListener then act on the back button stored there. When
 * the view is built without attributes, nothing is inflated and ivBackBtn stays null, so both
 * setters throw.
 */
package com.huawei.ias.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.velleria.sdk.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleBarLayout extends LinearLayout {

    /**
     * Both image views are assigned only in the attribute branch of the constructor, and
     * ivPromptImg is not read again after setup.
     */
    private ImageView ivBackBtn;
    private ImageView ivPromptImg;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        if (attrs != null) {
            TypedArray arr;
            String title;
            int backId;
            int promptId;
            View backView;
            arr = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
            Intrinsics.checkNotNullExpressionValue(arr, "context.obtainStyledAttr\u2026styleable.TitleBarLayout)");
            title = arr.getString(R.styleable.TitleBarLayout_title);
            // A resource id of 0 is the default when the attribute is absent, and below it means
            // no image, so that view keeps the visibility the inflated layout gives it.
            backId = arr.getResourceId(R.styleable.TitleBarLayout_drawable_back, 0);
            promptId = arr.getResourceId(R.styleable.TitleBarLayout_drawable_prompt, 0);
            arr.recycle();
            LayoutInflater.from(context).inflate(R.layout.ias_layout_title_bar, this, true);
            View childView = findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(childView, "findViewById(R.id.tv_title)");
            ((AppCompatTextView) childView).setText(title);
            backView = findViewById(R.id.iv_back_btn);
            Intrinsics.checkNotNullExpressionValue(backView, "findViewById(R.id.iv_back_btn)");
            this.ivBackBtn = (ImageView) backView;
            // Only a supplied drawable both sets the image and makes the back button visible; for
            // example, with drawable_back absent backId is 0 and the button is left as inflated.
            if (backId != 0) {
                this.ivBackBtn.setImageResource(backId);
                ImageView imageView = this.ivBackBtn;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivBackBtn");
                    throw null;
                }
            }
            childView = findViewById(R.id.iv_title_right_btn);
            Intrinsics.checkNotNullExpressionValue(childView, "findViewById(R.id.iv_title_right_btn)");
            this.ivPromptImg = (ImageView) childView;
            if (promptId != 0) {
                this.ivPromptImg.setImageResource(promptId);
                ImageView promptView = this.ivPromptImg;
                if (promptView != null) {
                    promptView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivPromptImg");
                    throw null;
                }
            }
        }
    }

    /**
     * Replaces only the back button image and does not touch visibility, so the button shows only
     * if the constructor or the layout made it visible.
     */
    public final void setImageResource(int res) {
        ImageView imageView = this.ivBackBtn;
        if (imageView != null) {
            imageView.setImageResource(res);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivBackBtn");
            throw null;
        }
    }

    /**
     * Sets the back button's click listener, or clears it when given null.
     */
    public final void setOnBackBtnClickListener(View.OnClickListener onClick) {
        ImageView imageView = this.ivBackBtn;
        if (imageView != null) {
            imageView.setOnClickListener(onClick);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivBackBtn");
            throw null;
        }
    }
}
