/*
 * Draws a pinned date header over the top of a grid list and spaces out its cells. onDrawOver
 * paints a white band holding the title of the first visible item. As the next title row (view
 * type 0) nears the top, the band slides up, so the incoming title appears to push the old one
 * out. getItemOffsets adds vertical gaps around each cell, plus a doubled gap on the inner side of
 * each column in a two-span grid. All sizes and colours are read from resources once, in the
 * constructor.
 */
package com.elvatra.ivcs.sentryvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.businessui.baseui.widget.pinrecyclerview.Item;
import com.huawei.businessui.baseui.widget.pinrecyclerview.PinAdapter;
import com.huawei.core.base.utils.ArrayUtils;
import com.velleria.sdk.R;

public class PinTitleItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint();
    /**
     * Pixel height of the pinned band; it is also the distance at which an incoming title starts
     * pushing the band up.
     */
    private int height;
    /**
     * Gap between the band's bottom and the text baseline.
     */
    private int textTopPadding;
    private int paddingStart;
    private int inner;
    private final Rect rect = new Rect();

    public PinTitleItemDecoration(Context context) {
        bgPaint.setColor(ContextCompat.getColor(context, R.color.white));
        bgPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ContextCompat.getColor(context, R.color.colorBlack_90));
        textPaint.setAntiAlias(true);
        height = context.getResources().getDimensionPixelSize(R.dimen.baseui_dp_54);
        textTopPadding = context.getResources().getDimensionPixelSize(R.dimen.baseui_dp_4);
        paddingStart = context.getResources().getDimensionPixelSize(R.dimen.baseui_dp_24);
        // The cell gap reuses the text padding size.
        inner = textTopPadding;
        int textSize = context.getResources().getDimensionPixelSize(R.dimen.baseui_textsize_20);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        if (!(manager instanceof GridLayoutManager)) {
            return;
        }

        GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        int type = adapter.getItemViewType(position);
        int spanCount = gridLayoutManager.getSpanCount();
        // A single column gets only top and bottom gaps; span counts other than 1 and 2 get no
        // offsets at all.
        if (spanCount == 1) {
            outRect.set(0, inner, 0, inner);
        } else if (spanCount == 2) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = params.getSpanIndex();
            int spanSize = params.getSpanSize();
            // A full-width item gets no side gap. A left cell gets 2×inner on its right and a
            // right cell 2×inner on its left, so the two columns sit 4×inner apart.
            if (spanSize == 2) {
                outRect.set(0, inner, 0, inner);
            } else if (spanIndex == 0) {
                outRect.set(0, inner, inner * 2, inner);
            } else {
                outRect.set(inner * 2, inner, 0, inner);
            }

        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() <= 0) {
            return;
        }
        // The adapter must be a PinAdapter, since titles are read from its item list.
        PinAdapter adapter = (PinAdapter) parent.getAdapter();
        if (ArrayUtils.isEmpty(adapter.getItems())) {
            return;
        }
        View firstVisibleView = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(firstVisibleView);
        // A child that has no adapter position yet, for example during an animation, gives a
        // negative position and no header is drawn.
        if (position < 0) {
            return;
        }
        String firstItem = adapter.getItems().get(position).getTitle();
        String secondItem = "";
        int firstViewTop = 0;
        // Finds the first on-screen title row with a valid position, and records its title and its
        // top edge.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            int type = holder.getItemViewType();
            int childPosition = parent.getChildAdapterPosition(child);
            if (type == 0 && childPosition >= 0) {
                secondItem = adapter.getItems().get(childPosition).getTitle();
                firstViewTop = child.getTop();
                break;
            }
        }

        int top = 0;
        // The band shifts only when that title row belongs to a different group and is within one
        // band height of the top. Example: height 54 and a title top of 20 give top = -34, so the
        // band spans -34 to 20 and its bottom meets the incoming row.
        if (!secondItem.equals(firstItem)) {
            if (firstViewTop < height) {
                top = height - firstViewTop;
            }
        }
        top = 0 - top;
        rect.left = 0;
        // A shift of a full height falls back to 0. This includes the case where no title row is
        // on screen, because firstViewTop stays 0 and top becomes -height, so the band then stays
        // fully shown.
        rect.top = top > -height ? top : 0;
        rect.right = parent.getRight();
        rect.bottom = rect.top + height;
        c.drawRect(rect, bgPaint);
        // The text starts paddingStart from the left, with its baseline textTopPadding above the
        // band bottom, so it moves with the band.
        c.drawText(firstItem, paddingStart, rect.bottom - textTopPadding, textPaint);
    }
}
