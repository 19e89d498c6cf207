/*
 * Item decoration for the activity list that leaves a 16dp gap below every row except the last,
 * using the application context's display density.
 */
package com.elvatra.qiankun.mine.activities;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppHolder;

public final class MineActivity$initView$1$1 extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter the last-row check is skipped, so every row gets the gap.
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            // No spacing below the last item
            if (parent.getChildAdapterPosition(view) == itemCount - 1) {
                return;
            }
        }
        // 16dp converted to pixels
        Context context = AppHolder.mApplication;
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. density 1.33 gives 21.28
        // + 0.5 = 21.78, which becomes 21. With no application context, rows get no gap.
        outRect.bottom = context != null && context.getResources() != null
                ? (int) (16.0F * context.getResources().getDisplayMetrics().density + 0.5F) : 0;
    }
}
