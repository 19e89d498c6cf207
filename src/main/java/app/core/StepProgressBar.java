/*
 * Draws a horizontal step indicator for a StepProgressCardView: a rounded track, a filled segment
 * up to the current step, and one dot per step. Colors and dot size are read from the card once,
 * at construction. stepCount and currentStep are read on every onDraw, which places dots with
 * stepX and paints each one with drawStep. Finished steps get a filled dot with a check mark, the
 * current step a whiteColor dot with a theme ring, and later steps a whiteColor dot with a
 * track-colored ring.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.elvatra.qiankun.base.widget.StepProgressCardView;
import kotlin.jvm.internal.Intrinsics;

public final class StepProgressBar extends View {
    public final StepProgressCardView card;
    public int currentStep;
    public int stepCount;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths dot and bar edges.
     */
    public final Paint trackPaint = new Paint(1);
    public final Paint progressPaint = new Paint(1);
    public final Paint doneDotPaint = new Paint(1);
    public final Paint dotPaint = new Paint(1);
    public final Paint ringPaint = new Paint(1);
    public final Paint checkPaint = new Paint(1);
    public final float dotRadius;
    public final float barHeight;

    public StepProgressBar(StepProgressCardView parent, Context context) {
        super(context);
        this.card = parent;
        this.trackPaint.setStyle(Paint.Style.FILL);
        this.trackPaint.setColor(this.card.trackColor);
        this.trackPaint.setStrokeWidth(AppHelper.dpToPx(context, 4.0f));
        this.trackPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.progressPaint.setColor(this.card.themeColor);
        this.progressPaint.setStrokeWidth(AppHelper.dpToPx(context, 4.0f));
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.doneDotPaint.setStyle(Paint.Style.FILL);
        this.doneDotPaint.setColor(this.card.whiteColor);
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.dotPaint.setColor(this.card.themeColor);
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeWidth(AppHelper.dpToPx(context, 2.0f));
        this.checkPaint.setStyle(Paint.Style.STROKE);
        this.checkPaint.setStrokeWidth(AppHelper.dpToPx(context, 1.0f));
        this.checkPaint.setColor(this.card.whiteColor);
        this.checkPaint.setStrokeCap(Paint.Cap.ROUND);
        this.checkPaint.setStrokeJoin(Paint.Join.ROUND);
        this.dotRadius = this.card.dotSize / 2.0f;
        this.barHeight = AppHelper.dpToPx(context, 4.0f);
    }

    public final void drawStep(Canvas canvas, float x, float centerY, int step, boolean isComplete) {
        // Shrinks the radius by half the ring's stroke so the stroked ring's outer edge sits on
        // dotRadius instead of spilling past it.
        float r = this.dotRadius - (this.ringPaint.getStrokeWidth() / 2);
        if (step < this.currentStep || isComplete) {
            // ringPaint is shared by all three states, so its color is set again before each ring
            // is drawn.
            this.ringPaint.setColor(this.card.themeColor);
            canvas.drawCircle(x, centerY, r, this.ringPaint);
            canvas.drawCircle(x, centerY, r, this.dotPaint);
            Path pathCheck = new Path();
            // The check mark scales with the dot: arm is 80% of dotRadius, and its three points
            // are offsets from the center. Example: dotRadius 10 gives arm 8, with the start point
            // 4 left of and 1.6 below center.
            float arm = 0.8f * this.dotRadius;
            pathCheck.moveTo((x - (0.5f * arm)) + (0.0f * arm), (0.2f * arm) + centerY);
            pathCheck.lineTo(x - (0.1f * arm), (0.5f * arm) + centerY);
            pathCheck.lineTo((0.5f * arm) + x, centerY - (0.4f * arm));
            canvas.drawPath(pathCheck, this.checkPaint);
            return;
        }
        if (step == this.currentStep) {
            canvas.drawCircle(x, centerY, r, this.doneDotPaint);
            this.ringPaint.setColor(this.card.themeColor);
            canvas.drawCircle(x, centerY, r, this.ringPaint);
            return;
        }
        canvas.drawCircle(x, centerY, r, this.doneDotPaint);
        this.ringPaint.setColor(this.card.trackColor);
        canvas.drawCircle(x, centerY, r, this.ringPaint);
    }

    public final float stepX(int index) {
        // With no steps, returns 0; a single step is centered; otherwise steps are spread evenly
        // between outerDotSize insets. Example: width 300, inset 20 and 3 steps give 20, 150 and
        // 280.
        if (this.stepCount <= 0) {
            return 0.0f;
        }
        int paddingStart = this.card.outerDotSize;
        if (this.stepCount == 1) {
            return getWidth() / 2.0f;
        }
        return paddingStart + ((float) index / (this.stepCount - 1) * (getWidth() - (paddingStart * 2)));
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.stepCount <= 0) {
            return;
        }
        float centerY = getHeight() / 2.0f;
        float barTop = centerY - (this.barHeight / 2.0f);
        float paddingStart = 0.0f;
        float barRight = getWidth();
        // currentStep at or beyond stepCount means every step is finished: the whole bar fills and
        // every dot gets a check.
        boolean isAllDone = this.currentStep >= this.stepCount;
        if (this.stepCount == 1) {
            drawStep(canvas, stepX(0), centerY, 0, isAllDone);
            return;
        }
        // The track spans the full width because paddingStart is 0, while the dots are inset, so
        // the bar runs past the first and last dot.
        RectF rectTrack = new RectF(paddingStart, barTop, barRight, this.barHeight + barTop);
        canvas.drawRoundRect(rectTrack, this.barHeight / 2.0f, this.barHeight / 2.0f, this.trackPaint);
        if (this.currentStep > 0 || isAllDone) {
            // The filled part ends at the current step's dot center, or at the right edge once all
            // steps are done. With currentStep 0 and not all done, nothing is filled.
            RectF rectDone = new RectF(paddingStart, barTop, isAllDone ? barRight : stepX(this.currentStep), this.barHeight + barTop);
            canvas.drawRoundRect(rectDone, this.barHeight / 2.0f, this.barHeight / 2.0f, this.progressPaint);
        }
        int i = this.stepCount;
        for (int i2 = 0; i2 < i; i2++) {
            drawStep(canvas, stepX(i2), centerY, i2, isAllDone);
        }
    }
}
