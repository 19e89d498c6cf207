/*
 * Shows a button-like layout that holds a progress bar and a text label, inflated from
 * baseui_progress_button_layout into this ConstraintLayout. init reads an optional text size, in
 * px, from attributes and falls back to a 16 sp-style dimension resource. The progress bar starts
 * hidden and the text starts white. Callers then toggle the spinner and change the label through
 * the setters, which forward to the child views.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.businessui.baseui.utils.ResUtils;
import com.velleria.sdk.R;

/**
 * 【进度按钮】
 *
 */
public class ProgressButton extends ConstraintLayout {
    /**
     * 进度控件
     */
    protected ProgressBar progressBar;

    /**
     * 文本控件
     */
    protected TextView textView;

    public ProgressButton(@NonNull Context context) {
        this(context, null);
    }

    public ProgressButton(@NonNull Context context,
                          @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProgressButton(@NonNull Context context,
                          @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // -1 means the attribute was not given, or that no attribute set exists, so the default
        // dimension is used.
        int textSize = -1;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.ProgressButton);
            textSize = typedArray.getDimensionPixelOffset(R.styleable.ProgressButton_text_size,
                    -1);
            typedArray.recycle();
        }
        if (textSize == -1) {
            textSize = getResources().getDimensionPixelOffset(R.dimen.baseui_fontsize_16);
        }
        // Passing this as root attaches the inflated children directly, so view refers to this
        // layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout
                .baseui_progress_button_layout, this);
        progressBar = view.findViewById(R.id.progress_bar);
        textView = view.findViewById(R.id.text_view);
        // Stays hidden until setProgressBarVisibility shows it.
        progressBar.setVisibility(View.GONE);
        textView.setTextColor(ResUtils.getColor(R.color.baseui_jac_white_color));
        // The size is already in pixels, so the PX unit stops TextView from scaling it again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setProgressBarVisibility(int visibility) {
        progressBar.setVisibility(visibility);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setText(int stringId) {
        textView.setText(stringId);
    }
}
