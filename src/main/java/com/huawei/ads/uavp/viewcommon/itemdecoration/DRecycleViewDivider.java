/*
 * Item decoration that gives each RecyclerView item up to four colored edge lines, described per
 * layout position by the subclass's getDivider. getItemOffsets reserves space equal to each
 * present side's width, and onDraw fills those strips with rectangles drawn just outside the
 * child's margins, one per present side. Horizontal lines are stretched by the left and right line
 * widths, whether or not those sides are present, and then trimmed by their start and end padding.
 * Vertical lines span the child's height plus margins, with start padding trimming the top and end
 * padding the bottom. All drawing reuses one Paint whose color is reset before each rectangle.
 */
package com.huawei.ads.uavp.viewcommon.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.embed.DividerSpec;

/**
 *
 * 自定义布局分隔器
 *
 */
public abstract class DRecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Fill style with anti-aliasing; its color is overwritten before every rectangle, so drawing
     * always mutates this shared Paint.
     */
    private final Paint mPaint;

    public DRecycleViewDivider() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Called for each item in getItemOffsets and again for each attached child on every onDraw;
     * offsets and drawn lines match only if both calls return matching specs for a position.
     */
    @NonNull
    public abstract DividerSpec getDivider(int position);

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Uses the layout position, which is the same value onDraw uses, so the reserved space and
        // the drawn strip refer to the same spec.
        int position = layoutParams.getViewLayoutPosition();

        DividerSpec divider = getDivider(position);
        // A side that is not present reserves 0 pixels whatever width its line holds.
        int left = divider.getLeftSideLine().isHave() ? divider.getLeftSideLine().getWidth() : 0;
        int top = divider.getTopSideLine().isHave() ? divider.getTopSideLine().getWidth() : 0;
        int right = divider.getRightSideLine().isHave() ? divider.getRightSideLine().getWidth() : 0;
        int bottom = divider.getBottomSideLine().isHave() ? divider.getBottomSideLine().getWidth() : 0;

        // Example: top width 2 and bottom width 1 with no side lines reserve 2px above the item
        // and 1px below it.
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, and onDraw paints beneath the item views, so lines
        // show only in the space reserved by getItemOffsets.
        int count = parent.getChildCount();
        for (int index = 0; index < count; index++) {
            View view = parent.getChildAt(index);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = layoutParams.getViewLayoutPosition();
            DividerSpec divider = getDivider(position);

            if (divider.getLeftSideLine().isHave()) {
                drawChildLeftVertical(view, canvas, divider);
            }

            if (divider.getTopSideLine().isHave()) {
                drawChildTopHorizontal(view, canvas, divider);
            }

            if (divider.getRightSideLine().isHave()) {
                drawChildRightVertical(view, canvas, divider);
            }

            if (divider.getBottomSideLine().isHave()) {
                drawChildBottomHorizontal(view, canvas, divider);
            }
        }
    }

    private void drawChildTopHorizontal(@NonNull View view, @NonNull Canvas canvas,
                                        @NonNull DividerSpec divider) {
        // Negative paddings are clamped to 0, so they can never stretch the line.
        int start = Math.max(getTopStartPadding(divider), 0);
        int end = Math.max(getTopEndPadding(divider), 0);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Example: view left 100, left margin 0, left line width 2, start padding 10 gives left =
        // 100 - 0 - 2 + 10 = 108.
        int left = view.getLeft() - layoutParams.leftMargin - getStartWidth(divider) + start;
        int right = view.getRight() + layoutParams.rightMargin + getEndWidth(divider) - end;
        int bottom = view.getTop() - layoutParams.topMargin;
        // The strip ends at the top margin edge and grows upward by the top width, filling the
        // space reserved above the item.
        int top = bottom - getTopWidth(divider);
        mPaint.setColor(getTopColor(divider));
        canvas.drawRect(left, top, right, bottom, mPaint);
    }

    private void drawChildRightVertical(@NonNull View view, @NonNull Canvas canvas,
                                        @NonNull DividerSpec divider) {
        int start = Math.max(getEndStartPadding(divider), 0);
        // A positive end padding is negated so it pulls the bottom up, e.g. padding 4 with a
        // bottom edge of 200 gives 196; zero or negative gives no change.
        int end = getEndEndPadding(divider) > 0 ? -getEndEndPadding(divider) : 0;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Start padding pushes the top edge down from the top margin.
        int top = view.getTop() - layoutParams.topMargin + start;
        int bottom = view.getBottom() + layoutParams.bottomMargin + end;
        // The strip begins at the right margin edge and is as wide as the right line, matching the
        // right offset reserved in getItemOffsets.
        int left = view.getRight() + layoutParams.rightMargin;
        int right = left + getEndWidth(divider);
        mPaint.setColor(getEndColor(divider));
        canvas.drawRect(left, top, right, bottom, mPaint);
    }

    private void drawChildBottomHorizontal(@NonNull View view, @NonNull Canvas canvas,
                                           @NonNull DividerSpec divider) {
        int start = Math.max(getBottomStartPadding(divider), 0);
        int end = Math.max(getBottomEndPadding(divider), 0);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int left = view.getLeft() - layoutParams.leftMargin - getStartWidth(divider) + start;
        // Example: view right 300, right margin 0, right line width 2, end padding 5 gives right =
        // 300 + 0 + 2 - 5 = 297.
        int right = view.getRight() + layoutParams.rightMargin + getEndWidth(divider) - end;
        // Starts below the bottom margin and extends down by the bottom width.
        int top = view.getBottom() + layoutParams.bottomMargin;
        int bottom = top + getBottomWidth(divider);
        mPaint.setColor(getBottomColor(divider));
        canvas.drawRect(left, top, right, bottom, mPaint);
    }

    private void drawChildLeftVertical(@NonNull View view, @NonNull Canvas canvas,
                                       @NonNull DividerSpec divider) {
        int start = Math.max(getStartStartPadding(divider), 0);
        int end = getStartEndPadding(divider) > 0 ? -getStartEndPadding(divider) : 0;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int top = view.getTop() - layoutParams.topMargin + start;
        int bottom = view.getBottom() + layoutParams.bottomMargin + end;
        int right = view.getLeft() - layoutParams.leftMargin;
        // Grows leftward from the left margin edge by the left line width.
        int left = right - getStartWidth(divider);
        mPaint.setColor(getStartColor(divider));

        canvas.drawRect(left, top, right, bottom, mPaint);
    }

    @ColorInt
    private int getTopColor(@NonNull DividerSpec divider) {
        return divider.getTopSideLine().getColor();
    }

    private int getTopStartPadding(@NonNull DividerSpec divider) {
        return divider.getTopSideLine().getStartPadding();
    }

    private int getTopEndPadding(@NonNull DividerSpec divider) {
        return divider.getTopSideLine().getEndPadding();
    }

    private int getTopWidth(@NonNull DividerSpec divider) {
        return divider.getTopSideLine().getWidth();
    }

    /**
     * The End helpers read the right side line and the Start helpers read the left side line,
     * regardless of layout direction.
     */
    @ColorInt
    private int getEndColor(@NonNull DividerSpec divider) {
        return divider.getRightSideLine().getColor();
    }

    private int getEndStartPadding(@NonNull DividerSpec divider) {
        return divider.getRightSideLine().getStartPadding();
    }

    private int getEndEndPadding(@NonNull DividerSpec divider) {
        return divider.getRightSideLine().getEndPadding();
    }

    private int getEndWidth(@NonNull DividerSpec divider) {
        return divider.getRightSideLine().getWidth();
    }

    @ColorInt
    private int getBottomColor(@NonNull DividerSpec divider) {
        return divider.getBottomSideLine().getColor();
    }

    private int getBottomStartPadding(@NonNull DividerSpec divider) {
        return divider.getBottomSideLine().getStartPadding();
    }

    private int getBottomEndPadding(@NonNull DividerSpec divider) {
        return divider.getBottomSideLine().getEndPadding();
    }

    private int getBottomWidth(@NonNull DividerSpec divider) {
        return divider.getBottomSideLine().getWidth();
    }

    @ColorInt
    private int getStartColor(@NonNull DividerSpec divider) {
        return divider.getLeftSideLine().getColor();
    }

    private int getStartStartPadding(@NonNull DividerSpec divider) {
        return divider.getLeftSideLine().getStartPadding();
    }

    private int getStartEndPadding(@NonNull DividerSpec divider) {
        return divider.getLeftSideLine().getEndPadding();
    }

    private int getStartWidth(@NonNull DividerSpec divider) {
        return divider.getLeftSideLine().getWidth();
    }
}
