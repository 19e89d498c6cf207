/*
 * Provides static data-binding adapters: textColor parses a color string onto a TextView, and
 * visibleGone shows a view or sets it to GONE.
 */
package com.huawei.ads.embed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

public class BindingAdapterUtil {

    private static final String TAG = "BindAdapterUtil";

    private BindingAdapterUtil() {
    }

    @BindingAdapter(value = {"textColor"})
    public static void setTextColor(@NonNull TextView textView, String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        textView.setTextColor(Color.parseColor(color));
    }

    @BindingAdapter(value = {"visibleGone"})
    public static void setVisibleGone(@NonNull View view, boolean visibleGone) {
        int visibility = visibleGone ? View.VISIBLE : View.GONE;
        // Skips the setter when the visibility already matches.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
