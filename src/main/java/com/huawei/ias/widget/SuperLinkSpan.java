/*
 * A clickable text span that passes the clicked view to a supplied function and draws its text in
 * a fixed color without underline.
 */
package com.huawei.ias.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuperLinkSpan extends ClickableSpan {

    private final int color;
    private final Function1 onClickFun;

    public SuperLinkSpan(int color, Function1 onClickFun) {
        super();
        Intrinsics.checkNotNullParameter(onClickFun, "onClickFun");
        this.color = color;
        this.onClickFun = onClickFun;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.onClickFun.invoke(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The superclass applies the default link color and underline first, so the color and
        // underline settings here must come after it to override them.
        super.updateDrawState(ds);
        ds.setColor(this.color);
        ds.setUnderlineText(false);
    }

}
