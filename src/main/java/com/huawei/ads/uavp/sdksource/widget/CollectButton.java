/*
 * A checkbox that re-picks its typeface on each draw: sans-serif-medium while checked and plain
 * sans-serif otherwise. Because of this, the weight follows the checked state without any
 * listener.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

public class CollectButton extends AppCompatCheckBox {
    public CollectButton(Context context) {
        super(context);
    }

    public CollectButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isChecked()) {
            setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        }
        super.onDraw(canvas);
    }
}
