// Stand-in for com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView of the Huawei UIKit (not served by any
// registry): AndroidX's RecyclerView, with the animator step a that sets a named view property.
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HwRecyclerView extends RecyclerView {
    public HwRecyclerView(Context context) {
        super(context);
    }

    public HwRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** One animation frame: sets the float view property named (alpha, translationY, scaleX …) to the animated value. */
    public static void a(HwRecyclerView view, String propertyName, ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        if (!(value instanceof Number)) {
            return;
        }
        Property<View, Float> property = Property.of(View.class, Float.class, propertyName);
        property.set(view, ((Number) value).floatValue());
    }
}
