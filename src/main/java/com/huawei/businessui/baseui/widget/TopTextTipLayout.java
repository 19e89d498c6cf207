/*
 * Shows a one-line tip in a TextView, which can end in a tappable phrase drawn in the theme
 * colour. Content and click text come from the tl_content and tl_click_text XML attributes or from
 * later setText calls, and both paths go through updateText. When click text is present, a
 * ClickableSpan forwards taps to the OnInnerClickListener. The listener is read at tap time, so it
 * may be set after the text.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

import app.core.CommonUtils2;

/**
 * Top text tip
 */
public class TopTextTipLayout extends LinearLayout {
    private static final String TAG = "TopTextTipLayout";
    private TextView tvContent;
    private OnInnerClickListener onInnerClickListener;

    public interface OnInnerClickListener {
        void onTextClick();
    }

    public TopTextTipLayout(Context context) {
        this(context, null);
    }

    public TopTextTipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends up here. The layout is inflated into this view before tv_content is
     * looked up, and the attributes are read and recycled before use.
     */
    public TopTextTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.baseui_top_text_tip_layout, this, true);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TopTextTipLayout);
        // Either attribute may be absent and come back null; updateText treats null click text the
        // same as empty.
        String content = typedArray.getString(R.styleable.TopTextTipLayout_tl_content);
        String clickText = typedArray.getString(R.styleable.TopTextTipLayout_tl_click_text);
        typedArray.recycle();
        tvContent = findViewById(R.id.tv_content);
        updateText(content, clickText);
    }

    public void setText(String content, String clickText) {
        updateText(content, clickText);
    }

    /**
     * Sets plain text with no span; a movement method set by an earlier two-argument call stays on
     * the TextView.
     */
    public void setText(String content) {
        tvContent.setText(content);
    }

    private void updateText(String content, String clickText) {
        // No click text means no span and no link handling, so taps on the tip do nothing.
        if (TextUtils.isEmpty(clickText)) {
            setText(content);
        } else {
            String mergeText = CommonUtils2.concatTwo(content, clickText); // concat content and clickText
            SpannableStringBuilder ssb = new SpannableStringBuilder(mergeText);
            //set click text
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Logger.i(TAG, "onClick");
                    if (onInnerClickListener != null) {
                        onInnerClickListener.onTextClick();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Drops the default link underline and applies the theme colour to the
                    // clickable part only.
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.baseui_theme_color));
                }
            }, mergeText.length() - clickText.length(), mergeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(ssb);
            //necessary to add, otherwise the listener will not take effect
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * set click listener
     *
     * @param listener listener for clicks on the click text
     */
    public void setOnInnerClickListener(OnInnerClickListener listener) {
        this.onInnerClickListener = listener;
    }
}
