/*
 * Draws a sticky month band across the top of a grid calendar list, short begin/end labels above
 * selected day cells, and a gap between day rows. getItemOffsets adds the top gap to day items
 * (view type 1) unless the row directly follows a month header (view type 2). onDrawOver finds the
 * first visible header and works out how far it pushes the band up. It then paints the band and
 * the first visible item's month, and calls drawTagText for each child whose top is at or below
 * the band's bottom. drawTagText reads the item state from the adapter's dateBeans and draws the
 * matching label, handing state 3 to drawStatusByType. The paints and rect are fields reused on
 * every draw.
 */
package com.huawei.businessui.baseui.customizedialog.calendardialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    /**
     * Fills the sticky band; textPaint draws the month name in it and statusPaint draws the day
     * labels, all three configured once in the constructor.
     */
    private Paint bgPaint = new Paint();

    private Paint textPaint = new Paint();

    private Paint statusPaint = new Paint();

    /**
     * Top gap in pixels given to day rows that do not sit directly under a month header.
     */
    private int spaceVertical;

    /**
     * Height of the sticky band, and also the distance over which the next header pushes it up.
     */
    private int height;

    /**
     * Reused for each frame; its bottom also marks where day labels may start being drawn.
     */
    private Rect rect = new Rect();

    public SpaceItemDecoration(Context context){
        this.context = context;
        bgPaint.setColor( ContextCompat.getColor(context, R.color.baseui_alert_color) );
        bgPaint.setStyle(Paint.Style.FILL);

        textPaint.setColor(ContextCompat.getColor(context, R.color.baseui_sub_text_color));
        textPaint.setAntiAlias(true);

        statusPaint.setColor(ContextCompat.getColor(context, R.color.baseui_theme_color));
        statusPaint.setAntiAlias(true);

        spaceVertical = context.getResources().getDimensionPixelSize(R.dimen.baseui_dp_14);
        height = context.getResources().getDimensionPixelSize(R.dimen.baseui_dp_36);

        int textSize = context.getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_secondary);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(textSize);

        int statusTextSize = context.getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_9);
        statusPaint.setTextAlign(Paint.Align.CENTER);
        statusPaint.setTextSize(statusTextSize);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildLayoutPosition(view);

        // The cast requires the list to use a GridLayoutManager.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = gridLayoutManager.getSpanCount();
        int itemType = parent.getChildViewHolder(view).getItemViewType();
        // day rows get vertical spacing unless the row directly follows a month header
        if (itemType == 1) {
            // Subtracting the span index gives the first item of this row, and the extra one steps
            // to the item before it; with 7 spans, position 10 at span index 3 gives head position
            // 6.
            int headPosition = position
                    - gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, spanCount)
                    - 1;
            if (parent.getAdapter().getItemViewType(headPosition) == 2) {
                outRect.top = 0;
            } else {
                outRect.top = spaceVertical;
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() <= 0) {
            return;
        }

        // The cast requires a CalendarAdapter, and dateBeans is indexed by adapter position.
        CalendarDialog.CalendarAdapter calendarAdapter = (CalendarDialog.CalendarAdapter) parent.getAdapter();

        View firstItem = parent.getChildAt(0);
        int firstItemPos = parent.getChildAdapterPosition(firstItem);
        // The band always shows the month of the first visible child, not that of the header found
        // below.
        String firstMonthStr = calendarAdapter.dateBeans.get(firstItemPos).getMonthStr();
        int pushedDis = 0;
        int top = 0;

        String monthTag = "";
        // Only the first visible header counts, because the loop stops at the first match.
        // With no visible header, monthTag stays empty and top stays 0.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
            int childBindingPos = parent.getChildAdapterPosition(child);
            if (viewHolder.getItemViewType() == 2) {
                monthTag = calendarAdapter.dateBeans.get(childBindingPos).getMonthStr();
                top = child.getTop();
                break;
            }
        }

        // the next month header pushes the sticky header up
        if (!monthTag.equals(firstMonthStr) && top < height) {
            pushedDis = height - top;
        }
        top = 0 - pushedDis;
        // Once the band would be pushed fully off screen, for example when the header's top is 0
        // or negative, it is drawn back at its resting place.
        if (top <= -height) {
            top = 0;
        }
        rect.left = 0;
        rect.top = top;
        rect.right = parent.getRight();
        rect.bottom = top + height;
        c.drawRect(rect, bgPaint);

        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Centers the text vertically: with the band at 0..100, fm.top -30 and fm.bottom 8, the
        // baseline is (100 + 0 - 8 + 30) / 2 = 61.
        int baseLine = (rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) >> 1;
        c.drawText(firstMonthStr, Utils.getApp().getResources().getDimensionPixelOffset(R.dimen.baseui_dp_4), baseLine, textPaint);

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childTop = child.getTop();
            // Skips children that start above the band's bottom, so that labels are not painted
            // over the band.
            if (childTop < rect.bottom) {
                continue;
            }

            drawTagText(c, parent, calendarAdapter, child);
        }
    }

    private void drawTagText(@NonNull Canvas c, @NonNull RecyclerView parent, CalendarDialog.CalendarAdapter calendarAdapter, View child) {
        // State 1 draws the begin label, 2 the end label and 3 the combined label; any other state
        // draws nothing. Labels are centered over the cell, margin pixels above its top.
        int schedule = calendarAdapter.dateBeans.get(parent.getChildAdapterPosition(child)).getItemState();
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_3);
        // Resets alignment because drawStatusByType may leave statusPaint aligned LEFT or RIGHT.
        statusPaint.setTextAlign(Paint.Align.CENTER);
        if (schedule == 1) {
            String begin = context.getString(R.string.baseui_calendar_dialog_select_begin);
            c.drawText(begin, (child.getLeft() + child.getRight()) >> 1, child.getTop() - margin, statusPaint);
        } else if (schedule == 2) {
            String end = context.getString(R.string.baseui_calendar_dialog_select_end);
            c.drawText(end, (child.getLeft() + child.getRight()) >> 1, child.getTop() - margin, statusPaint);
        } else if (schedule == 3) {
            drawStatusByType(c, child, margin);
        }
    }

    private void drawStatusByType(@NonNull Canvas c, View child, int margin) {
        Paint paint = new Paint();
        Rect bounds = new Rect();
        String beginEnd = context.getString(R.string.baseui_calendar_dialog_select_begin_with_end);
        paint.getTextBounds(beginEnd, 0, beginEnd.length(), bounds);
        // Half of the label's width as measured with statusPaint, which is the paint that draws
        // it.
        int textCenterHalfWidth = (int) (statusPaint.measureText(beginEnd) / 2.0f);

        // A label that would start left of 0 is left-aligned to the cell's left edge. One that
        // would end past the 264dp limit is right-aligned to the cell's right edge. Otherwise it
        // stays centered: with a cell spanning 0..40 and a half width of 30, beginLeft is -10, so
        // it is left-aligned.
        int beginLeft = ((child.getLeft() + child.getRight()) >> 1) - textCenterHalfWidth;
        int endRight = ((child.getLeft() + child.getRight()) >> 1) + textCenterHalfWidth;
        if (beginLeft < 0) {
            statusPaint.setTextAlign(Paint.Align.LEFT);
            c.drawText(beginEnd, child.getLeft(), child.getTop() - margin, statusPaint);
        } else if (endRight > context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_264)) {
            statusPaint.setTextAlign(Paint.Align.RIGHT);
            c.drawText(beginEnd, child.getRight(), child.getTop() - margin, statusPaint);
        } else {
            c.drawText(beginEnd, (child.getLeft() + child.getRight()) >> 1, child.getTop() - margin, statusPaint);
        }
    }
}
