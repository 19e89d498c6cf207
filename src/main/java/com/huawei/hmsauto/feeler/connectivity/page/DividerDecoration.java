/*
 * Adds a bottom gap under each row before the last and paints the divider into it. getItemOffsets
 * reserves the drawable's intrinsic height, and onDraw draws the drawable from each such child's
 * bottom edge across the width inside the list's left and right padding. Both read the public
 * divider field, so while it is null no gap is reserved and nothing is drawn.
 */
package com.huawei.hmsauto.feeler.connectivity.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws {@link #divider} below every row of a vertical list except the last one.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    private final Context context;

    public DividerDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, only positions 0 to 3 get the gap.
        if (divider != null && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Uses the same last-row test as getItemOffsets, so a divider is only drawn in space
            // that was reserved for it.
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
                continue;
            }
            int top = child.getBottom();
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
