/*
 * Sets its own layout manager when it is built, so a list inflated from a layout works without
 * setting one. The two shorter constructors chain into the three-argument one, which reads the
 * span count once.
 */
package com.huawei.ads.uavp.viewcommon.itemdecoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.releaseadssdk.R;

/**
 * A RecyclerView that sets its own layout manager: a vertical list, or a grid when the layout
 * gives x_gridlayout_spanCount.
 */
public class DRecycleView extends RecyclerView {
    public DRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public DRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stays 0 when the view is built from code with no attributes, which gives the vertical
        // list.
        int spanCount = 0;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DRecycleView);
            spanCount = array.getInt(R.styleable.DRecycleView_x_gridlayout_spanCount, 0);
            array.recycle();
        }
        // A span count of 0 or below, including an absent attribute, gives a LinearLayoutManager;
        // a count of 3 gives a three-column GridLayoutManager.
        setLayoutManager(spanCount <= 0 ? new LinearLayoutManager(context) : new GridLayoutManager(context, spanCount));
    }
}
