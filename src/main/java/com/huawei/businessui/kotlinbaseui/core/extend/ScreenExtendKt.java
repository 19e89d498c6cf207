/*
 * Helpers that read screen size in pixels from a Context's display metrics and convert a dp count
 * to pixels using the application's resources.
 */
package com.huawei.businessui.kotlinbaseui.core.extend;

import android.content.Context;
import android.util.TypedValue;

import com.huawei.core.base.utils.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenExtendKt {
    public static final int getScreenWidth(Context $this$screenWidth) {
        Intrinsics.checkNotNullParameter($this$screenWidth, "<this>");
        // Pixel width taken from the given Context's display metrics.
        return $this$screenWidth.getResources().getDisplayMetrics().widthPixels;
    }

    public static final int getScreenHeight(Context $this$screenHeight) {
        Intrinsics.checkNotNullParameter($this$screenHeight, "<this>");
        return $this$screenHeight.getResources().getDisplayMetrics().heightPixels;
    }

    public static final int getDp(int px) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the argument is treated as dp: 10 on a density
        // of 3.0 gives 30, with any fraction truncated by the int cast.
        return (int)TypedValue.applyDimension(1, (float)px, Utils.getApp().getResources().getDisplayMetrics());
    }
}
