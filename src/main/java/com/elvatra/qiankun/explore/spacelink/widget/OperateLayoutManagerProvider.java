/*
 * Builds the operate list's grid layout manager when first asked: a GridLayoutManager with two
 * columns, whose span sizes come from an OperateSpanSizeLookup bound to the same OperateView, so
 * the lookup can reach that view's adapter.
 */
package com.elvatra.qiankun.explore.spacelink.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

public final class OperateLayoutManagerProvider extends Lambda implements ValueSupplier3 {
    final Context context;
    final OperateView operateView;

    @Override
    public final GridLayoutManager invoke() {
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        OperateView view = operateView;
        manager.setSpanSizeLookup(new OperateSpanSizeLookup(view));
        return manager;
    }

    public OperateLayoutManagerProvider(Context context, OperateView operateView) {
        super(0);
        this.context = context;
        this.operateView = operateView;
    }
}
