/*
 * Switches between medium and regular sans-serif typefaces according to the selected state,
 * choosing the typeface on every draw so that a selection change, which makes the view redraw, is
 * enough to change the text weight.
 */
package com.huawei.ads.uavp.uavpbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * description 自定义collectTextView 区分选中未选中状态
 *
 */
public class CollectTextView extends AppCompatTextView {

    public CollectTextView(Context context) {
        super(context);
    }

    public CollectTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isSelected()) {
            setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        }
        super.onDraw(canvas);
    }
}
