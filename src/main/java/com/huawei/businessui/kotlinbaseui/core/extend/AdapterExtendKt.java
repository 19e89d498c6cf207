/*
 * Attach a debounced click handler to a BaseRecyclerAdapter by wrapping a three-argument function
 * in a SingleItemChildClickListener or SingleItemClickListener. Each call passes a new listener to
 * the adapter's setter, and the function gets the adapter, the clicked view and the position. It
 * runs only for clicks that the listener's one-second gap lets through.
 */
package com.huawei.businessui.kotlinbaseui.core.extend;

import android.view.View;

import com.huawei.businessui.kotlinbaseui.core.listener.SingleItemChildClickListener;
import com.huawei.businessui.kotlinbaseui.core.listener.SingleItemClickListener;
import com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseRecyclerAdapter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterExtendKt {

    /**
     * The adapter parameter acts as the receiver; block is invoked with adapter, view and boxed
     * position.
     */
    public static final <T extends BaseRecyclerAdapter<?, ?>> void itemChildClick(T adapter, Function3 block) {
        Intrinsics.checkNotNullParameter(adapter, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // A new listener per call, so each keeps its own last-click time.
        adapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            public void onSingleClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                block.invoke(adapter, view, position);
            }
        });
    }

    /**
     * Same wiring as itemChildClick, but for clicks on a whole item.
     */
    public static final <T extends BaseRecyclerAdapter<?, ?>> void itemClick(T adapter, Function3 block) {
        Intrinsics.checkNotNullParameter(adapter, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // Like the child variant, clicks within MIN_CLICK_DELAY_TIME of the last accepted one
        // never reach block.
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            public void onSingleClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                block.invoke(adapter, view, position);
            }
        });
    }
}
