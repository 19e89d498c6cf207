/*
 * Draws a ring or gauge chart in which each scored item becomes an arc whose share of sweepAngle
 * is its score over total, stroked with a two-colour sweep gradient and an optional blurred,
 * offset shadow copy. applyData stores the items and total and resets the per-item gradient cache.
 * When animation is on, it also replays a one-second 0 to 1 progress value that onDraw uses to
 * grow the arcs in order from startAngle. onDraw first works out how much of each arc is visible,
 * then picks one cap slice that is split in half, with its first half drawn before and its second
 * half after all other slices. Setters update the shared fields and paints, then request a redraw.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.FloatHolder;
import com.elvatra.ads.qiankun.userservice.NameValuePair;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ScoredItem;

import java.util.ArrayList;
import java.util.List;

public class ADSCircularChartView extends View {

    // The visual cap angle for rounded ends (in degrees)
    public float capAngle = 8f;

    public Paint ringPaint;
    /**
     * Stroke width in pixels for ring, track and shadow; XML values are read with getDimension, so
     * dp values arrive already converted.
     */
    public float ringThickness = 10f;

    public Paint blurPaint;
    public boolean blurEnabled = true;
    /**
     * Radius handed to BlurMaskFilter for the shadow paint; a new value only takes effect through
     * updatePaints, which builds a fresh filter.
     */
    public float blurRadius = 15f;
    /**
     * Pixel offsets that shift the shadow arc's bounding box away from the ring.
     */
    public float blurOffsetX = 0f;
    public float blurOffsetY = 0f;
    /**
     * Shadow opacity as a fraction; updatePaints scales it to 0..255, so 0.6 becomes 153.
     */
    public float blurAlpha = 0.6f;

    public Paint backgroundPaint;
    /**
     * Colour of the unfilled track drawn under the slices across the whole sweepAngle.
     */
    public int backgroundColor = Color.parseColor("#1A2D4980");

    /**
     * Angles follow Canvas.drawArc, in degrees clockwise from 3 o'clock, so -90 starts the ring at
     * 12 o'clock.
     */
    public float startAngle = -90f;
    public float sweepAngle = 360f; // 360 for full ring; set <360 for gauge (half ring = 180)
    public boolean animationEnabled = true;

    /**
     * Colour pairs used when an item carries none of its own, picked by item index modulo the
     * palette length, so the tenth item reuses the first pair; name is the start colour and value
     * the end colour, both parsed with Color.parseColor.
     */
    public final NameValuePair[] palette = {
            new NameValuePair("#FF5722", "#FF9800"), // orange
            new NameValuePair("#2196F3", "#03A9F4"), // blue
            new NameValuePair("#4CAF50", "#8BC34A"), // green
            new NameValuePair("#9C27B0", "#E91E63"), // purple
            new NameValuePair("#FFEB3B", "#FFC107"), // yellow
            new NameValuePair("#795548", "#9E9E9E"), // brown - gray
            new NameValuePair("#607D8B", "#B0BEC5"), // blue gray
            new NameValuePair("#F44336", "#E53935"), // red
            new NameValuePair("#00BCD4", "#00838F")  // cyan - teal
    };

    public List<ScoredItem> data = new ArrayList<>();
    /**
     * Denominator for every slice share; when it exceeds the sum of scores, part of the ring stays
     * empty.
     */
    public float total = 0f;
    /**
     * Share from 0 to 1 of the sweep that onDraw may fill; it stays at 1 until applyData resets it
     * for an animated replay.
     */
    public float animationProgress = 1.0f;
    private ValueAnimator progressAnimator;
    /** The item picked on the chart; cleared together with the data. */
    public ScoredItem selected;

    /**
     * A null total means the scores are summed; a given total can leave the ring partly unfilled,
     * e.g. scores 30 and 20 with total 100 fill half of sweepAngle. Null data becomes an empty
     * list, which onDraw shows as the bare track.
     */
    public final void applyData(List<ScoredItem> data, Float total) {
        this.data = data != null ? data : new ArrayList<>();
        if (total != null) {
            this.total = total;
        } else {
            this.total = 0f;
            for (ScoredItem d : this.data) this.total += d.score;
        }
        // Clear/resize cache to avoid stale gradients when data length changes
        this.gradients = new SweepGradient[this.data.size()];
        if (animationEnabled) {
            // Progress must drop below 1 first, because startAnimation does nothing while it is at
            // 1.
            animationProgress = 0f;
            startAnimation();
        } else {
            invalidate();
        }
    }

    public final void startAnimation() {
        // Because progress starts at 1, the call made from initAttributes passes this guard only
        // after something has lowered it.
        if (animationEnabled && animationProgress < 1f) {
            // Cancelling the previous animator keeps two animators from writing progress at the
            // same time.
            if (progressAnimator != null) progressAnimator.cancel();
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            progressAnimator = animator;
            animator.setDuration(1000);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(this::updateAnimationProgress);
            animator.start();
        }
    }

    /**
     * Runs on each animation frame with the eased value from 0 to 1 and requests a redraw so the
     * arcs grow.
     */
    public final void updateAnimationProgress(ValueAnimator animation) {
        animationProgress = (float) animation.getAnimatedValue();
        invalidate();
    }

    public ADSCircularChartView(Context context) {
        super(context);
        initAttributes(null);
    }

    public void setData(List<ScoredItem> data) {
        applyData(data, null);
    }

    public ADSCircularChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ADSCircularChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Shared setup for all constructors: paints are created with the field defaults, XML
     * attributes then overwrite the fields, and updatePaints copies the loaded thickness, colours
     * and blur settings onto the paints, without which the paints would keep the defaults.
     */
    public final void initAttributes(AttributeSet attrs) {
        // Main ring paint
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeJoin(Paint.Join.ROUND);

        // Blur paint
        blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blurPaint.setStyle(Paint.Style.STROKE);
        blurPaint.setStrokeCap(Paint.Cap.ROUND);
        blurPaint.setStrokeJoin(Paint.Join.ROUND);

        if (blurEnabled) {
            BlurMaskFilter blurFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
            blurPaint.setMaskFilter(blurFilter);
        }

        // Background ring paint
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        // Load attributes
        if (attrs != null) {
            // Attributes missing from the XML keep the current field value as their default;
            // recycle must come after the last read.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ADSUSCircularChartView);

            ringThickness = a.getDimension(R.styleable.ADSUSCircularChartView_ringThickness, ringThickness);

            blurEnabled = a.getBoolean(R.styleable.ADSUSCircularChartView_blurEnabled, blurEnabled);
            blurRadius = a.getDimension(R.styleable.ADSUSCircularChartView_blurRadius, blurRadius);
            blurOffsetX = a.getDimension(R.styleable.ADSUSCircularChartView_blurOffsetX, blurOffsetX);
            blurOffsetY = a.getDimension(R.styleable.ADSUSCircularChartView_blurOffsetY, blurOffsetY);
            blurAlpha = a.getFloat(R.styleable.ADSUSCircularChartView_blurAlpha, blurAlpha);

            backgroundColor = a.getColor(R.styleable.ADSUSCircularChartView_backgroundColor, backgroundColor);

            startAngle = a.getFloat(R.styleable.ADSUSCircularChartView_startAngle, startAngle);
            sweepAngle = a.getFloat(R.styleable.ADSUSCircularChartView_sweepAngle, sweepAngle);
            animationEnabled = a.getBoolean(R.styleable.ADSUSCircularChartView_animationEnabled, animationEnabled);

            a.recycle();
        }

        updatePaints();
        if (animationEnabled) startAnimation();
    }

    public final void updatePaints() {
        ringPaint.setStrokeWidth(ringThickness);
        backgroundPaint.setStrokeWidth(ringThickness);
        backgroundPaint.setColor(backgroundColor);

        blurPaint.setStrokeWidth(ringThickness);
        blurPaint.setAlpha((int) (blurAlpha * 255));

        if (blurEnabled) {
            BlurMaskFilter blurFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
            blurPaint.setMaskFilter(blurFilter);
        } else {
            blurPaint.setMaskFilter(null);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        float centerX = width / 2f;
        float centerY = height / 2f;
        // The radius is measured to the stroke centre, so half the thickness is removed to keep
        // the stroke inside the view: a 200 by 200 view with thickness 10 gives radius 95 and a
        // stroke from 90 to 100.
        float radius = Math.min(width, height) / 2f - ringThickness / 2f;

        // background
        RectF bgOval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        canvas.drawArc(bgOval, startAngle, sweepAngle, false, backgroundPaint);

        // The track is drawn even when there is nothing to plot; a zero or negative total also
        // stops here, before it is used as a divisor.
        if (data.isEmpty() || total <= 0) return;

        float currentProgress = animationEnabled ? animationProgress : 1f;

        float[] sweepAngles = new float[data.size()];
        float[] startAngles = new float[data.size()];

        // First pass computes each slice's visible sweep and start without drawing. A slice's
        // position is the angle used by earlier slices divided by sweepAngle. Example with scores
        // 3 and 1, sweep 360 and progress 0.5: slice 0 has share 0.75 and gets min(1, 0.5 / 0.75)
        // of 270, which is 180 degrees; slice 1 sits at 0.5, which is not below 0.5, so it gets 0.
        float currentAngle = startAngle;
        for (int i = 0; i < data.size(); i++) {
            float percentage = data.get(i).score / total;
            float segmentSweep = sweepAngle * percentage;

            float drawnSweep = 0f;
            float segmentProgress = (i == 0) ? 0f : startAngles[i - 1] + sweepAngles[i - 1] - startAngle;
            float normalizedProgress = segmentProgress / sweepAngle;
            // Slices not yet reached keep a zero sweep and start where the drawn part ends.
            if (normalizedProgress >= currentProgress) {
                drawnSweep = 0f;
                startAngles[i] = currentAngle;
            } else {
                float remainingProgress = currentProgress - normalizedProgress;
                // A zero score gives share 0, the division yields infinity, min caps it at 1, and
                // the sweep stays 0.
                float progressInThisSegment = Math.min(1f, remainingProgress / percentage);
                drawnSweep = segmentSweep * progressInThisSegment;
                startAngles[i] = currentAngle;
                currentAngle += drawnSweep;
            }
            sweepAngles[i] = drawnSweep;
        }

        // Pick the largest slice wider than the cap angle to carry the cap
        int overlapIndex = -1;
        float maxCapProximity = 0f;
        // Ties keep the earlier slice because the comparison is strict.
        for (int i = 0; i < sweepAngles.length; i++) {
            // Only consider valid sweeps larger than cap threshold
            if (sweepAngles[i] > capAngle) {
                // Midpoint angle of this slice
                float candidateAngle = startAngle;
                for (int j = 0; j <= i; j++) {
                    if (j == i) {
                        candidateAngle += sweepAngles[j] / 2f;
                    } else {
                        candidateAngle += sweepAngles[j];
                    }
                }
                // Normalize to 0-360
                candidateAngle = (candidateAngle % 360 + 360) % 360;
                // Always within range after normalizing
                if (candidateAngle >= 0 && candidateAngle <= 360) {
                    if (sweepAngles[i] > maxCapProximity) {
                        overlapIndex = i;
                        maxCapProximity = sweepAngles[i];
                    }
                }
            }
        }
        // If nothing found above, pick the first slice with >capAngle/2, else the first visible slice
        if (overlapIndex == -1) {
            // Reached when no slice exceeds capAngle, e.g. early in the animation when every
            // visible sweep is still small.
            for (int i = 0; i < sweepAngles.length; i++) {
                if (sweepAngles[i] > capAngle / 2f) {
                    overlapIndex = i;
                    break;
                }
            }
            if (overlapIndex == -1) {
                for (int i = 0; i < sweepAngles.length; i++) {
                    if (sweepAngles[i] > 0f) {
                        overlapIndex = i;
                        break;
                    }
                }
            }
        }
        // If the first slice was chosen but is small (at most twice the cap angle), prefer another slice
        if (overlapIndex == 0 && sweepAngles[0] <= capAngle * 2) {
            // Look for a second slice (if present)
            overlapIndex = -1;
            // Example with capAngle 8: a single item animated to 10 degrees is picked above
            // because 10 > 8, but 10 <= 16, so the search moves to later slices; finding none,
            // overlapIndex ends at -1 and the last-resort path draws it.
            float maxAngleFallback = 0f;
            for (int i = 0; i < sweepAngles.length; i++) {
                if (i != 0 && sweepAngles[i] > capAngle) {
                    float possibleAngle = startAngle;
                    for (int j = 0; j <= i; j++) {
                        if (j == i) possibleAngle += sweepAngles[j] / 2f;
                        else possibleAngle += sweepAngles[j];
                    }
                    possibleAngle = (possibleAngle % 360 + 360) % 360;
                    if (possibleAngle >= 0 && possibleAngle <= 360) {
                        if (sweepAngles[i] > maxAngleFallback) {
                            overlapIndex = i;
                            maxAngleFallback = sweepAngles[i];
                        }
                    }
                }
            }
            if (overlapIndex == -1) {
                // otherwise the first later slice with >capAngle/2, else the first visible later slice
                for (int i = 0; i < sweepAngles.length; i++) {
                    if (i != 0 && sweepAngles[i] > capAngle / 2f) {
                        overlapIndex = i;
                        break;
                    }
                }
                if (overlapIndex == -1) {
                    for (int i = 0; i < sweepAngles.length; i++) {
                        if (i != 0 && sweepAngles[i] > 0f) {
                            overlapIndex = i;
                            break;
                        }
                    }
                }
            }
        }

        // Last resort: draw the slices in order without a cap slice
        if (overlapIndex == -1) {
            // This path recomputes sweeps from scores and runningTotal rather than from the arrays
            // above, and draws each slice once with its gradient rotated to its own start.
            if (!data.isEmpty() && total > 0) {
                float cumulativeAngle = startAngle;
                float runningTotal = 0f;
                float currentProgressVal = animationEnabled ? animationProgress : 1f;
                for (int i = 0; i < data.size(); i++) {
                    ScoredItem item = data.get(i);
                    float percentage = item.score / total;
                    float segmentSweep = sweepAngle * percentage;
                    float normalizedProgress = (runningTotal / total);
                    if (normalizedProgress >= currentProgressVal) break;
                    float remaining = currentProgressVal - normalizedProgress;
                    float subProgress = Math.min(1f, remaining / percentage);
                    float drawSweep = segmentSweep * subProgress;
                    if (drawSweep <= 0f) continue;
                    // An item's own colours take priority over the palette.
                    NameValuePair color = item.item != null ? item.item : palette[i % palette.length];
                    drawSegment(canvas, centerX, centerY, radius, cumulativeAngle, drawSweep, color, i, null);
                    cumulativeAngle += drawSweep;
                    runningTotal += item.score * subProgress;
                }
            }
            return;
        }

        // We have overlapIndex >= 0 (this is the 'cap' slice)
        float overlapSweep = sweepAngles[overlapIndex];
        // From here the cap slice is split at its midpoint into two equal halves.
        FloatHolder overlapCap = null;

        // Calculate cap rotation
        if (overlapSweep > 0) {
            // Both halves rotate the gradient by the slice's start angle rather than each half's
            // own start, so the colours run on across the split.
            overlapCap = new FloatHolder();
            // The overlap slice's startAngle in screen space:
            overlapCap.value = startAngles[overlapIndex];
        }

        // --- Draw all other slices (except cap slice) with full gradient & color ---
        // Draw first half of capped item (continued), if allowed
        if (overlapSweep > 0) {
            // Order matters because arcs drawn later paint over the rounded ends of earlier ones:
            // the cap's first half, then earlier slices from nearest to farthest, then later
            // slices from last back to the one after the cap, and finally the cap's second half on
            // top.
            float half = overlapSweep / 2f;
            NameValuePair colorData = null;
            if (data.get(overlapIndex).item != null) {
                colorData = data.get(overlapIndex).item;
            } else {
                colorData = palette[overlapIndex % palette.length];
            }
            drawSegment(canvas, centerX, centerY, radius, startAngles[overlapIndex], half, colorData, overlapIndex, overlapCap);
        }
        // Draw right side items (from start up to before cap)
        for (int i = overlapIndex - 1; i >= 0; i--) {
            if (sweepAngles[i] > 0) {
                NameValuePair colorData;
                if (data.get(i).item != null) {
                    colorData = data.get(i).item;
                } else {
                    colorData = palette[i % palette.length];
                }
                drawSegment(canvas, centerX, centerY, radius, startAngles[i], sweepAngles[i], colorData, i, null);
            }
        }
        // Draw left side items (after cap)
        for (int i = data.size() - 1; i > overlapIndex; i--) {
            if (sweepAngles[i] > 0) {
                NameValuePair colorData;
                if (data.get(i).item != null) {
                    colorData = data.get(i).item;
                } else {
                    colorData = palette[i % palette.length];
                }
                drawSegment(canvas, centerX, centerY, radius, startAngles[i], sweepAngles[i], colorData, i, null);
            }
        }
        // Draw second half of the overlapped item (from midpoint to end)
        if (overlapSweep > 0) {
            float half = overlapSweep / 2f;
            // case: overlapIndex is the only segment
            if (data.size() > 1) {
                // several segments: second half uses the same gradient and rotation
                NameValuePair colorData = null;
                if (data.get(overlapIndex).item != null) {
                    colorData = data.get(overlapIndex).item;
                } else {
                    colorData = palette[overlapIndex % palette.length];
                }
                drawSegment(canvas, centerX, centerY, radius, startAngles[overlapIndex] + half, half, colorData, overlapIndex, overlapCap);
            } else {
                // only one segment: split its gradient at the blended midpoint color
                // Negative indices are outside the gradient cache, so these halves use the chunked fallback
                // Draw first gradient: start to mid
                NameValuePair colorData = data.get(overlapIndex).item;
                if (colorData == null) colorData = palette[overlapIndex % palette.length];
                // The midpoint colour is rebuilt as an #AARRGGBB string, a form Color.parseColor
                // reads back in drawSegment.
                int start = Color.parseColor(colorData.name);
                int end = Color.parseColor(colorData.value);
                // blendColor at 0.5 gives each channel the halfway value, e.g. red 0 and 200 give
                // 100.
                int blend = blendColor(0.5f, start, end);
                String blendColor = String.format("#%08X", blend);
                NameValuePair beginData = new NameValuePair(colorData.name, blendColor);
                drawSegment(canvas, centerX, centerY, radius, startAngles[overlapIndex], half, beginData, -1, null);
                NameValuePair endData = new NameValuePair(blendColor, colorData.value);
                drawSegment(canvas, centerX, centerY, radius, startAngles[overlapIndex] + half, half, endData, -2, null);
            }
        }
    }

    // Gradient cache, one entry per data item
    public SweepGradient[] gradients;

    /**
     * Draws one arc and its optional shadow. index selects the cached gradient, and rotator, when
     * given, sets the gradient rotation instead of startAngle. The shadow is the same arc drawn
     * with the blur paint in a box moved by the blur offsets, painted before the main arc so the
     * ring covers it.
     */
    public final void drawSegment(Canvas canvas, float centerX, float centerY, float radius, float startAngle, float sweepAngle,
                                  NameValuePair colorData, int index, FloatHolder rotator) {
        // Zero or negative sweeps draw nothing.
        if (sweepAngle <= 0) return;

        // Gradient end colors
        int startColor = Color.parseColor(colorData.name);
        // Both parses sit outside the try, so a malformed colour string is not handled by the
        // chunked fallback below.
        int endColor = Color.parseColor(colorData.value);

        // Stroke center is on the measured circle of radius 'radius'.
        final float shadowDx = blurOffsetX;
        final float shadowDy = blurOffsetY;

        RectF baseRect = new RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        );
        RectF shadowRect = new RectF(
                centerX - radius + shadowDx,
                centerY - radius + shadowDy,
                centerX + radius + shadowDx,
                centerY + radius + shadowDy
        );

        try {
            // Reuse cached gradient for this index (values are interpolated between two colors only)
            SweepGradient base = gradients[index];
            // The cache keys on index only, so each gradient keeps the centre from its first use;
            // onSizeChanged and applyData empty the cache to rebuild it.
            if (base == null) {
                int[] colors = new int[]{startColor, endColor};
                float[] positions = new float[]{0f, 1f};
                base = new SweepGradient(centerX, centerY, colors, positions);
                gradients[index] = base;
            }
            // Apply local rotation
            Matrix mtx = new Matrix();
            if (rotator != null) {
                float rotationAngle = rotator.value;
                // A sweep gradient begins at 0 degrees (3 o'clock); rotating by the arc start
                // minus capAngle/2 places its start colour just before the arc. Example: start -90
                // with capAngle 8 rotates by -94.
                mtx.setRotate(rotationAngle - capAngle / 2f, centerX, centerY);
            } else {
                mtx.setRotate(startAngle - capAngle / 2f, centerX, centerY);
            }
            base.setLocalMatrix(mtx);

            // Copies carry the shader, so the shared ring and blur paints keep no shader of their
            // own.
            Paint gp = new Paint(ringPaint);
            gp.setShader(base);

            Paint blurGp = new Paint(blurPaint);
            blurGp.setShader(base);

            if (blurEnabled) {
                canvas.drawArc(shadowRect, startAngle, sweepAngle, false, blurGp);
            }

            canvas.drawArc(baseRect, startAngle, sweepAngle, false, gp);
        } catch (Exception ignore) {
            // If something unexpected occurs, fallback to simple round-cap chunks to avoid crashes
            final float unitDeg = 2f;
            // Two chunks per degree and at least four: a 90-degree sweep gives 180 chunks of 0.5
            // degrees.
            int chunks = Math.max(4, (int) (sweepAngle * unitDeg));
            final float chunkSweep = sweepAngle / chunks;
            float a0 = startAngle;
            for (int c = 0; c < chunks; c++) {
                // t runs from 0 on the first chunk to 1 on the last, so the ends match the two
                // gradient colours; chunks is at least 4, so chunks - 1 is never zero.
                float t = c / (float) (chunks - 1);
                int partColor = blendColor(t, startColor, endColor);

                RectF part = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
                RectF partShadow = new RectF(
                        centerX - radius + shadowDx,
                        centerY - radius + shadowDy,
                        centerX + radius + shadowDx,
                        centerY + radius + shadowDy
                );

                // The last chunk ends exactly at startAngle + sweepAngle, absorbing float rounding
                // from the repeated additions.
                float sweep = (c == chunks - 1) ? (startAngle + sweepAngle - a0) : chunkSweep;

                Paint gp = new Paint(ringPaint);
                gp.setColor(partColor);

                Paint blurGp = new Paint(blurPaint);
                blurGp.setColor(partColor);

                if (blurEnabled) {
                    canvas.drawArc(partShadow, a0, sweep, false, blurGp);
                }
                canvas.drawArc(part, a0, sweep, false, gp);

                a0 += chunkSweep;
            }
        }
    }

    /**
     * Blends linearly per ARGB channel with t clamped to 0..1; results truncate toward zero, e.g.
     * t 0.5 between red 0 and 255 gives 127.
     */
    public static int blendColor(float t, int a, int b) {
        t = Math.max(0f, Math.min(1f, t));
        int aA = Color.alpha(a);
        int aR = Color.red(a);
        int aG = Color.green(a);
        int aB = Color.blue(a);
        int bA = Color.alpha(b);
        int bR = Color.red(b);
        int bG = Color.green(b);
        int bB = Color.blue(b);
        int rA = (int) (aA + (bA - aA) * t);
        int rR = (int) (aR + (bR - aR) * t);
        int rG = (int) (aG + (bG - aG) * t);
        int rB = (int) (aB + (bB - aB) * t);
        return Color.argb(rA, rR, rG, rB);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached gradients hold the old centre, so they are rebuilt for the new size.
        if (gradients != null) gradients = new SweepGradient[gradients.length];
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces a square of the smaller offered size whatever the measure mode: 300 by 500
        // becomes 300 by 300.
        int size = Math.min(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
        );
        setMeasuredDimension(size, size);
    }

    public void setRingThickness(float thickness) {
        this.ringThickness = thickness;
        updatePaints();
        invalidate();
    }

    public void setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
        updatePaints();
        invalidate();
    }

    public void setBlurRadius(float radius) {
        this.blurRadius = radius;
        updatePaints();
        invalidate();
    }

    public void setBlurAlpha(float alpha) {
        // Clamped to 0..1 before updatePaints scales it to an alpha byte.
        this.blurAlpha = Math.max(0, Math.min(1, alpha));
        updatePaints();
        invalidate();
    }

    /**
     * Overrides View.setBackgroundColor without calling super, so it recolours only the ring
     * track, not the view's own background.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setStartAngle(float angle) {
        this.startAngle = angle;
        invalidate();
    }

    public void setSweepAngle(float angle) {
        // Clamped to 0..360; 180 draws a half-ring gauge.
        this.sweepAngle = Math.max(0, Math.min(360, angle));
        invalidate();
    }

    /**
     * Re-enabling replays nothing if progress already reached 1, since startAnimation needs
     * progress below 1; disabling forces full arcs.
     */
    public void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
        if (enabled) {
            startAnimation();
        } else {
            animationProgress = 1f;
            invalidate();
        }
    }

    // Only redraws; the flag is not stored
    public void setEnableOverlapEffect(boolean enabled) {
        this.invalidate();
    }

    // The clamped value is not stored; only redraws
    public void setSmallAngleThreshold(float degrees) {
        Math.max(1f, Math.min(90f, degrees));
        invalidate();
    }

    public void setCapAngle(float degrees) {
        // Clamped to 1..30 degrees; the value sets both the threshold for the cap slice and the
        // shift applied to each gradient's start.
        this.capAngle = Math.max(1f, Math.min(30f, degrees));
        invalidate();
    }
}
