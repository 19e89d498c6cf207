/*
 * A numeric code entry field that hides the EditText's own text and instead draws each typed
 * character centered above its own underline, across six equal slots. The constructors set up the
 * same fixed state: slot count, spacing and paints. onMeasure forces the width to the screen width
 * minus the view's horizontal margins, and onDraw splits that width into slots on each draw. The
 * length filter and codeCount both hold 6, so the input never has more characters than there are
 * slots.
 */
package com.huawei.ias.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.velleria.sdk.R;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationCodeEditText extends AppCompatEditText {

    /**
     * The number of slots drawn; if the filter allowed more characters than this, the extra ones
     * would be stored but never drawn.
     */
    private final int codeCount;
    private final float codeSpacing;
    private final Paint linePaint;
    private final Path linePath;
    private final Paint textPaint;

    public VerificationCodeEditText(Context context) {
        super(context);
        this.codeCount = 6;
        this.linePaint = new Paint(1);
        this.linePath = new Path();
        this.textPaint = new Paint(1);
        Intrinsics.checkNotNullParameter(context, "context");
        // Removing the background and cursor and making the text transparent leaves only what
        // onDraw paints visible, while the EditText still takes and stores the typed digits.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setTextColor(Color.TRANSPARENT);
        setGravity(8388627);
        setInputType(2);
        // setFilters replaces any input filters set earlier and caps the text at six characters,
        // matching codeCount.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // The gap between slots is 8 converted to pixels through the display metrics, in the unit
        // chosen by the first argument; the underline stroke width is converted the same way
        // below.
        this.codeSpacing = TypedValue.applyDimension(1, 8F, getContext().getResources().getDisplayMetrics());
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(TypedValue.applyDimension(1, 1F, getContext().getResources().getDisplayMetrics()));
        this.textPaint.setColor(ContextCompat.getColor(getContext(), R.color.ias_black_a90));
        this.textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size_big));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.codeCount = 6;
        this.linePaint = new Paint(1);
        this.linePath = new Path();
        this.textPaint = new Paint(1);
        Intrinsics.checkNotNullParameter(context, "context");
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setTextColor(Color.TRANSPARENT);
        setGravity(8388627);
        setInputType(2);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        this.codeSpacing = TypedValue.applyDimension(1, 8F, getContext().getResources().getDisplayMetrics());
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(TypedValue.applyDimension(1, 1F, getContext().getResources().getDisplayMetrics()));
        this.textPaint.setColor(ContextCompat.getColor(getContext(), R.color.ias_black_a90));
        this.textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size_big));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.codeCount = 6;
        this.linePaint = new Paint(1);
        this.linePath = new Path();
        this.textPaint = new Paint(1);
        Intrinsics.checkNotNullParameter(context, "context");
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setTextColor(Color.TRANSPARENT);
        setGravity(8388627);
        setInputType(2);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        this.codeSpacing = TypedValue.applyDimension(1, 8F, getContext().getResources().getDisplayMetrics());
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(TypedValue.applyDimension(1, 1F, getContext().getResources().getDisplayMetrics()));
        this.textPaint.setColor(ContextCompat.getColor(getContext(), R.color.ias_black_a90));
        this.textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size_big));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float ty;
        String text = String.valueOf(getText());
        // Slot width is what remains after the codeCount-1 gaps, split evenly; for example, width
        // 600 px and spacing 24 px give (600 - 5*24)/6 = 80 px per slot.
        float oneCodeWidth = (((float) getWidth()) - this.codeSpacing * ((float) (this.codeCount - 1))) / ((float) this.codeCount);
        int i = 0;
        int count = this.codeCount;
        if (count > 0) {
            while (true) {
                int next = i + 1;
                // horizontal center of the i-th code slot
                float x = (((float) i) * this.codeSpacing) + ((((float) i) + 0.5F) * oneCodeWidth);
                this.linePath.reset();
                // The underline runs half a slot to each side of x along the bottom edge; with the
                // numbers above, slot 0 centers at 40 and spans 0 to 80, and slot 1 centers at 24
                // + 1.5*80 = 144 and spans 104 to 184.
                this.linePath.moveTo(x - (oneCodeWidth / 2.0F), (float) getHeight());
                this.linePath.lineTo((oneCodeWidth / 2.0F) + x, (float) getHeight());
                // Only slots that already hold a character draw text and use the first line color,
                // and the rest use the second, so empty text draws six underlines in the second
                // color.
                if (i < text.length()) {
                    Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
                    // Ascent is negative and descent positive, so subtracting half their sum from
                    // the midline puts the glyph's middle on the view's vertical center.
                    ty = (((float) getHeight()) / 2.0F) - ((fontMetrics.descent + fontMetrics.ascent) / 2.0F);
                    char charAt = text.charAt(i);
                    canvas.drawText(String.valueOf(charAt), x, ty, this.textPaint);
                    this.linePaint.setColor(ContextCompat.getColor(getContext(), R.color.ias_black_a90));
                }
                else {
                    linePaint.setColor(ContextCompat.getColor(getContext(), R.color.ias_black_999999));
                }
                canvas.drawPath(linePath, linePaint);
                if (next >= count) {
                    break;
                }
                i = next;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired width ignores the parent's proposal and is the screen width minus this
        // view's own left and right margins; for example, 1080 - 48 - 48 = 984 px.
        int screenWidth = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams2 = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        int leftMar = layoutParams2 != null ? layoutParams2.leftMargin : 0;
        int rightMar = layoutParams2 != null ? layoutParams2.rightMargin : 0;
        // resolveSize keeps 984 under an unspecified spec, takes the smaller of 984 and the limit
        // under an at-most spec, and uses the parent's size under an exact spec; the result is
        // then passed on as exact, and the superclass measures height as usual.
        super.onMeasure(MeasureSpec.makeMeasureSpec(resolveSize((screenWidth - leftMar) - rightMar, widthMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
