/*
 * Draws a sticky section header after the children are drawn. It paints a full-width band holding
 * the title of the topmost visible row, and pushes that band upward as the next section's title
 * row scrolls into it. Colors, band height, paddings and text size come from resources once.
 */
package com.huawei.businessui.baseui.widget.pinrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.core.base.utils.ArrayUtils;
import com.velleria.sdk.R;

class PinTitleItemDecoration extends RecyclerView.ItemDecoration {
    private Paint bgPaint;
    private Paint textPaint;
    private int textLeftPadding;
    private int textTopPadding;
    private int height;
    private Rect rect;

    public PinTitleItemDecoration(Context context) {
        bgPaint = new Paint();
        bgPaint.setColor(ContextCompat.getColor(context, R.color.baseui_background_color));
        bgPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(context, R.color.baseui_sub_text_color));
        textPaint.setAntiAlias(true);

        // Band height, and also the distance at which an incoming title row starts pushing the
        // pinned band up.
        height = context.getResources().getDimensionPixelSize(R.dimen.baseui_dp_29);
        textLeftPadding = context.getResources().getDimensionPixelSize(R.dimen.baseui_dp_6);
        textTopPadding = context.getResources().getDimensionPixelSize(R.dimen.baseui_dp_9);
        int textSize = context.getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_secondary);

        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(textSize);

        rect = new Rect();
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        if (parent.getChildCount() <= 0) {
            return;
        }
        PinAdapter adapter = (PinAdapter)parent.getAdapter();
        if (ArrayUtils.isEmpty(adapter.items)) {
            return;
        }

        int topPos = parent.getChildAdapterPosition(parent.getChildAt(0));
        // A negative position means the first child has no adapter row right now, so nothing is
        // pinned this frame.
        if (topPos < 0) {
            return;
        }
        //title of the current top item, drawn as the pinned header
        String curTitle = adapter.items.get(topPos).getTitle();;
        //next title item
        View titleView = null;
        // Finds the first visible title row, in child order, that still maps to an adapter
        // position.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View tmp = parent.getChildAt(i);
            if (parent.getChildViewHolder(tmp).getItemViewType() == Item.TYPE_TITLE
                    && parent.getChildAdapterPosition(tmp) >= 0) {
                titleView = tmp;
                break;
            }
        }

        int offset = 0;
        String title = "";
        int top = 0;

        if (titleView != null) {
            title = adapter.items.get(parent.getChildAdapterPosition(titleView)).getTitle();
            top =  titleView.getTop();
            // Push only when the incoming title differs from the pinned one and its top is inside
            // the band; e.g. height 29px and top 10px give offset 19, moving the band up 19px.
            if (!title.equals(curTitle) && top < height) {
                offset = height - top;
            }
        }
        int titleOffsetTop = offset;
        //regular position draw title
        int realOffsetTop = 0 - titleOffsetTop;
        rect.left = 0;
        // For an offset up to height the band top is minus the offset; e.g. top -5px gives offset
        // 34 and -34 is not above -29, so the band resets to 0.
        rect.top = realOffsetTop > -height ? realOffsetTop : 0;
        rect.right = parent.getRight();
        rect.bottom = rect.top + height;
        canvas.drawRect(rect, bgPaint);
        // The baseline sits textTopPadding above the band's bottom, so the text moves up together
        // with the band.
        int baseLine = rect.bottom - textTopPadding;
        canvas.drawText(curTitle, textLeftPadding, baseLine, textPaint);
    }
}
