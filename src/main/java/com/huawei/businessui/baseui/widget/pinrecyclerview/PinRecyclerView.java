/*
 * Grid list that reads its column count from layout attributes, defaulting to 1. Title rows span
 * the full width, while each content row takes one column. It also installs the decoration that
 * draws the pinned section header.
 */
package com.huawei.businessui.baseui.widget.pinrecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleria.sdk.R;

public class PinRecyclerView extends RecyclerView {
    private int spanCount;

    public PinRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PinRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                R.styleable.PinRecyclerView);
        // Read once here, and the span lookup below returns it for titles, so with 3 columns a
        // title row covers all 3 while each content row covers 1.
        spanCount = ta.getInt(R.styleable.PinRecyclerView_spanCount, 1);
        ta.recycle();
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getAdapter().getItemViewType(position) == Item.TYPE_TITLE ? spanCount : 1;
            }
        });
        setLayoutManager(layoutManager);
        addItemDecoration(new PinTitleItemDecoration(context));
    }

    public int getSpanCount() {
        return spanCount;
    }
}
