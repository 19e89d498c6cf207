/*
 * An EditText that hides its own text, cursor and background and draws the text instead as a row
 * of maxLength boxed cells, one character per cell. Input is capped at 8 characters by a
 * LengthFilter that matches maxLength. onMeasure sizes the view so cells, gaps and padding span
 * the offered width and the height fits a box of 1.5 font spacings. onDraw recomputes the same
 * geometry each frame, colors each border by its index relative to the text length and centres
 * each typed character in its box, with extra handling for the last cell.
 */
package com.elvatra.qiankun.base.widget.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.elvatra.qiankun.base.R;

import kotlin.jvm.internal.Intrinsics;

public final class VehiclePlateNoEditText extends AppCompatEditText {
    public final Paint borderPaint;
    public final float cellSpacing;
    public final int maxLength;
    public final Paint textPaint;

    public VehiclePlateNoEditText(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Must match the LengthFilter below: onDraw draws no cells when the text is longer than
        // maxLength.
        maxLength = 8;
        borderPaint = new Paint(1);
        textPaint = new Paint(1);
        // With no background, cursor or selection and a text color of 0, which is fully
        // transparent, only the cells drawn in onDraw are visible.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setTextColor(0);
        // 8388627 is Gravity.START with CENTER_VERTICAL; input type 1 is plain text.
        setGravity(8388627);
        setInputType(1);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        // Unit 1 is dp: the gap between cells is 8 dp and the border stroke 1 dp, both converted
        // to pixels.
        cellSpacing = TypedValue.applyDimension(1, 8.0f, getContext().getResources().getDisplayMetrics());
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(TypedValue.applyDimension(1, 1.0f, getContext().getResources().getDisplayMetrics()));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_a90));
        // This text size also feeds onMeasure through getFontSpacing.
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size_l_regular));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Same setup as the one-argument constructor, with the attribute set passed to the superclass.
     */
    public VehiclePlateNoEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        maxLength = 8;
        borderPaint = new Paint(1);
        textPaint = new Paint(1);
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setTextColor(0);
        setGravity(8388627);
        setInputType(1);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        cellSpacing = TypedValue.applyDimension(1, 8.0f, getContext().getResources().getDisplayMetrics());
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(TypedValue.applyDimension(1, 1.0f, getContext().getResources().getDisplayMetrics()));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_a90));
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size_l_regular));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Same setup again, also passing defStyleAttr to the superclass.
     */
    public VehiclePlateNoEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        maxLength = 8;
        borderPaint = new Paint(1);
        textPaint = new Paint(1);
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setTextColor(0);
        setGravity(8388627);
        setInputType(1);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        cellSpacing = TypedValue.applyDimension(1, 8.0f, getContext().getResources().getDisplayMetrics());
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(TypedValue.applyDimension(1, 1.0f, getContext().getResources().getDisplayMetrics()));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_a90));
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size_l_regular));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // super draws the real text in a transparent color, so only the cells below show.
        super.onDraw(canvas);
        int maxLength = this.maxLength;
        Integer cellCountOrNull = maxLength;
        // A maxLength of zero or less draws no cells.
        if (!(maxLength > 0)) {
            cellCountOrNull = null;
        }
        if (cellCountOrNull != null) {
            int cellCount = cellCountOrNull;
            Editable text = getText();
            String plate;
            // A null Editable is treated as empty text, so every cell is drawn blank.
            if ((plate = text != null ? text.toString() : null) == null) {
                plate = "";
            }
            // Text longer than the cell count draws no cells at all.
            if (plate.length() <= cellCount) {
                float contentWidth = (getWidth() - getPaddingLeft()) - getPaddingRight();
                int lastIndex = cellCount - 1;
                float spacing = this.cellSpacing;
                // Cell width is what remains after the gaps, split evenly; a content width of 400
                // px with 8 px gaps gives (400 - 7 * 8) / 8 = 43.
                float cellWidth = (contentWidth - (lastIndex * spacing)) / cellCount;
                int index = 0;
                while (index < cellCount) {
                    int next = index + 1;
                    // horizontal center of the current cell
                    float centerX = index * spacing + (index + 0.5f) * cellWidth + getPaddingLeft();
                    float halfWidth = cellWidth / 2;
                    // With those numbers and no padding, cell 2 centres at 2 * 8 + 2.5 * 43 =
                    // 123.5 and spans 102 to 145, after cells at 0 to 43 and 51 to 94.
                    float left = centerX - halfWidth;
                    float right = centerX + halfWidth;
                    // Each box is 1.5 font spacings tall and centred vertically: a height of 100
                    // with spacing 40 gives a 60 px box from 20 to 80, the same height onMeasure
                    // reserves between the paddings.
                    float top = (getHeight() - (textPaint.getFontSpacing() * 1.5f)) / 2;
                    float bottom = textPaint.getFontSpacing() * 1.5f + top;
                    Paint paint = this.borderPaint;
                    // The cell at index plate.length(), the next one to fill, is outlined dark;
                    // cell 7 is green while fewer than 7 characters are typed; all other cells are
                    // light grey, and a filled cell 7 is redrawn green below.
                    int color = index == plate.length() ? ContextCompat.getColor(getContext(), R.color.black_a90) :
                            (index == 7 && plate.length() < lastIndex) ? ContextCompat.getColor(getContext(), R.color.color_64BB5C) :
                            ContextCompat.getColor(getContext(), R.color.black_a20);
                    paint.setColor(color);
                    canvas.drawRect(left, top, right, bottom, paint);
                    // Only cells that hold a character get text; the paint's color and size are
                    // reset for each cell before its metrics are read.
                    if (index < plate.length()) {
                        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_a90));
                        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size_l_regular));
                        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                        // Places the midpoint between ascent and descent on the box's middle line,
                        // since ascent is negative.
                        float baseline = (bottom - top) / 2 + top - (fontMetrics.descent + fontMetrics.ascent) / 2;
                        // The last cell gets a green border over the one drawn above, and its
                        // character is drawn separately.
                        if (index == lastIndex) {
                            String lastChar = String.valueOf(plate.charAt(index));
                            Intrinsics.checkNotNullParameter(lastChar, "text");
                            // Recomputes the last box from maxLength; because cellCount equals
                            // maxLength, this gives the same rectangle as left, top, right and
                            // bottom above.
                            float lastContentWidth = (getWidth() - getPaddingLeft()) - getPaddingRight();
                            float lastIndexValue = maxLength - 1;
                            float offset = spacing * lastIndexValue;
                            float lastCellWidth = (lastContentWidth - offset) / maxLength;
                            float lastCenterX = (lastIndexValue + 0.5f) * lastCellWidth + offset + getPaddingLeft();
                            float lastHalfWidth = lastCellWidth / 2;
                            float lastTop = (getHeight() - (textPaint.getFontSpacing() * 1.5f)) / 2;
                            float lastBottom = textPaint.getFontSpacing() * 1.5f + lastTop;
                            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_64BB5C));
                            canvas.drawRect(lastCenterX - lastHalfWidth, lastTop, lastCenterX + lastHalfWidth, lastBottom, paint);
                            if (TextUtils.isEmpty(lastChar)) {
                                textPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_64BB5C));
                                textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size_small_light));
                                Paint.FontMetrics smallMetrics = textPaint.getFontMetrics();
                                float lineHeight = smallMetrics.descent - smallMetrics.ascent;
                                float blockHeight = lineHeight * 2;
                                float blockTop = (lastBottom - lastTop - blockHeight) / 2 + lastTop;
                                canvas.drawText("新", lastCenterX, lineHeight + blockTop, textPaint);
                                float secondLineBaseline = blockTop + blockHeight;
                                float quarterWidth = lastCellWidth / 4;
                                canvas.drawText("能", lastCenterX - quarterWidth, secondLineBaseline, textPaint);
                                canvas.drawText("源", lastCenterX + quarterWidth, secondLineBaseline, textPaint);
                            } else {
                                // The filled last cell draws its character in the regular color
                                // and size, centred like the others.
                                textPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_a90));
                                textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size_l_regular));
                                Paint.FontMetrics regularMetrics = textPaint.getFontMetrics();
                                canvas.drawText(lastChar, lastCenterX, (lastBottom - lastTop) / 2 + lastTop - (regularMetrics.descent + regularMetrics.ascent) / 2, textPaint);
                            }
                        } else {
                            // Every other cell draws its character at the cell centre on the
                            // shared baseline.
                            canvas.drawText(String.valueOf(plate.charAt(index)), centerX, baseline, textPaint);
                        }
                    }
                    index = next;
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Cell width comes from the offered width exactly as in onDraw; the width passed on is
        // rebuilt from cells, gaps and padding, then reconciled with the spec by resolveSize.
        float cellWidth = (((View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft()) - getPaddingRight()) - ((maxLength - 1) * cellSpacing)) / maxLength;
        // Height is vertical padding plus 1.5 font spacings, matching the box height in onDraw.
        double fontSpacing = (getPaddingTop() + getPaddingBottom()) + (textPaint.getFontSpacing() * 1.5d);
        setMeasuredDimension(resolveSize((int) ((cellSpacing * (maxLength - 1)) + (cellWidth * maxLength) + getPaddingLeft() + getPaddingRight()), widthMeasureSpec),
        resolveSize((int) fontSpacing, heightMeasureSpec));
    }
}
