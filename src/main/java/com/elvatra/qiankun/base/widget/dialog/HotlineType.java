/*
 * Lists three hotline brands, each pairing a display tag, which the hotline grid shows as its
 * title, with a string resource id; getString resolves that id against a Context.
 */
package com.elvatra.qiankun.base.widget.dialog;

import android.content.Context;

import androidx.annotation.StringRes;

import com.elvatra.qiankun.base.R;

import kotlin.jvm.internal.Intrinsics;

public enum HotlineType {
    MHERO("\u54c1\u724c\u4e00", R.string.mhero_phone),
    AITO("\u54c1\u724c\u4e8c", R.string.aito_phone),
    LUXEED("\u54c1\u724c\u4e09", R.string.luxeed_phone);

    private final int str;
    private final String tag;

    HotlineType(String tag, @StringRes int str) {
        this.tag = tag;
        this.str = str;
    }

    public final String getTag() {
        return this.tag;
    }

    public final int getStr() {
        return this.str;
    }

    /**
     * Rejects a null context, then looks str up in that context's resources, so the text follows
     * that context's locale and configuration.
     */
    public final String getString(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(str);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(str)");
        return string;
    }
}
