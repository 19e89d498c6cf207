/*
 * Number picker that starts with a 0 to 100 range without wrap-around and restyles its text input.
 * Each addView overload forwards to NumberPicker, and if the added child is an EditText it then
 * sets a fixed color and a 16 sp text size. As a result, an EditText added through any of these
 * overloads gets that style.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elvatra.ads.qiankun.userservice.R;

import app.core.ViewPropertyMapping;

public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        super(context);
        setupPicker();
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPicker();
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPicker();
    }

    @Override
    public final void addView(View child) {
        super.addView(child);
        if (child instanceof EditText) {
            TextView tv = (EditText) child;
            tv.setTextColor(getResources().getColor(R.color.common_black_90alpha, null));
            // setTextSize(float) interprets 16 as scaled pixels.
            tv.setTextSize(16);
        }
    }

    @Override
    public final void addView(View child, int index) {
        super.addView(child, index);
        if (child instanceof EditText) {
            TextView tv = (EditText) child;
            tv.setTextColor(getResources().getColor(R.color.common_black_90alpha, null));
            tv.setTextSize(16);
        }
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof EditText) {
            TextView tv = (EditText) child;
            tv.setTextColor(getResources().getColor(R.color.common_black_90alpha, null));
            tv.setTextSize(16);
        }
    }

    /**
     * Clears any displayed labels before setting the range, so the picker shows the plain numbers
     * 0 to 100. With wrapping off, scrolling stops at both ends.
     */
    public final void setupPicker() {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(100);
        setWrapSelectorWheel(false);
    }

    public final void applyDisplayFix() {
        // Acts only on API 29 and later; on older versions the call is skipped.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            ViewPropertyMapping.setSelectionDividerHeight(this);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Delegates unchanged; being final, it stops subclasses from overriding drawing.
        super.onDraw(canvas);
    }
}
