/*
 * Builds a card in code that shows an optional title and subtitle, a step progress bar and one
 * text label per step. setSteps stores the step texts, rebuilds the labels and hands the count to
 * the bar. setCurrentStep clamps the position and hands it to the bar. Both then recolor the
 * labels through updateLabelColors. onLayout places each label by hand, centered under the x
 * position the bar reports for its step and kept inside the labels row. setSteps does not re-clamp
 * currentStep, so a position set earlier can exceed a smaller new count, and the labels then all
 * show as reached.
 */
package com.elvatra.qiankun.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvatra.qiankun.base.R;

import app.core.AppHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.RoundCornerOutline;
import app.core.StepProgressBar;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DrawAllocation")
public final class StepProgressCardView extends FrameLayout {
    /**
     * Color for reached step labels and the title; inactiveColor is used for later steps and the
     * subtitle.
     */
    public final int activeColor;
    public final int dotSize;
    public final int inactiveColor;
    /**
     * The card's own list of step texts, filled by setSteps, so later changes to the caller's list
     * do not reach the labels.
     */
    public final ArrayList<String> steps = new ArrayList<>();
    public final int trackColor;
    /**
     * Ranges from 0 to stepCount when set through setCurrentStep; a value equal to stepCount means
     * every step is reached.
     */
    public int currentStep;
    /**
     * After setSteps this equals steps.size() and labelViews.size(); onLayout indexes labelViews
     * up to this count.
     */
    public int stepCount;
    public final int themeColor;
    public final int whiteColor;
    public final int outerDotSize;
    /**
     * One TextView per step, in step order, each a child of labelsContainer.
     */
    public final ArrayList<TextView> labelViews;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final FrameLayout progressContainer;
    public final StepProgressBar progressContentView;
    public final FrameLayout labelsContainer;

    public StepProgressCardView(Context context) {
        // Mask 6 has bit 2 set (6 & 2 = 2), so the attribute set becomes null and defStyleAttr is
        // 0.
        this(context, (AttributeSet) null, 6, 0);
    }

    public StepProgressCardView(Context context, AttributeSet attrs) {
        // Mask 4 has bit 2 clear (4 & 2 = 0), so attrs is passed on unchanged.
        this(context, attrs, 4, 0);
    }

    public StepProgressCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.activeColor = ContextCompat.getColor(context, R.color.black_a90);
        this.inactiveColor = ContextCompat.getColor(context, R.color.black_a60);
        this.trackColor = ContextCompat.getColor(context, R.color.black_a10);
        this.themeColor = ContextCompat.getColor(context, R.color.theme_blue);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        this.whiteColor = -1;
        int dp16 = AppHelper.dpToPx(context, 16.0f);
        int barHeight = AppHelper.dpToPx(context, 12.0f);
        this.dotSize = AppHelper.dpToPx(context, 10.0f);
        this.outerDotSize = AppHelper.dpToPx(context, 20.0f);
        this.labelViews = new ArrayList<>();
        FrameLayout themedView = this;
        themedView.setBackground(ContextCompat.getDrawable(themedView.getContext(), R.drawable.step_progress_card_view_bg));
        FrameLayout cardView = this;
        Context context2 = cardView.getContext();
        LinearLayout container = new LinearLayout(context2);
        // 1 is VERTICAL, so the title, subtitle, bar row and labels row stack top to bottom in the
        // order they are added below.
        container.setOrientation(1);
        int width = -1;
        int height = -2;
        container.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        container.setPadding(dp16, dp16, dp16, dp16);
        Context context3 = cardView.getContext();
        TextView titleTextView = new TextView(context3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.bottomMargin = AppHelper.dpToPx(titleTextView.getContext(), 4.0f);
        titleTextView.setLayoutParams(params);
        titleTextView.setTextSize(16.0f);
        titleTextView.setTextColor(this.activeColor);
        // GONE until setTitle gets a non-empty string, so an untitled card leaves no gap.
        titleTextView.setVisibility(8);
        this.titleTextView = titleTextView;
        Context context4 = cardView.getContext();
        TextView containerTextView = new TextView(context4);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, -2);
        params2.bottomMargin = AppHelper.dpToPx(containerTextView.getContext(), 16.0f);
        containerTextView.setLayoutParams(params2);
        containerTextView.setTextSize(12.0f);
        containerTextView.setTextColor(this.inactiveColor);
        containerTextView.setVisibility(8);
        this.subtitleTextView = containerTextView;
        Context context5 = cardView.getContext();
        FrameLayout progressContainer2 = new FrameLayout(context5);
        // The bar row is exactly barHeight (12dp) tall and spans the full width.
        progressContainer2.setLayoutParams(new LinearLayout.LayoutParams(-1, barHeight));
        this.progressContainer = progressContainer2;
        // The bar is given this card as well as the context.
        StepProgressBar progressBar = new StepProgressBar(this, cardView.getContext());
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(-1, barHeight));
        this.progressContentView = progressBar;
        Context context6 = cardView.getContext();
        FrameLayout labelsContainer2 = new FrameLayout(context6);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -2);
        params3.topMargin = AppHelper.dpToPx(labelsContainer2.getContext(), 8.0f);
        // Keeps the labels row at least 20dp tall, even when there are no steps.
        labelsContainer2.setMinimumHeight(AppHelper.dpToPx(labelsContainer2.getContext(), 20.0f));
        labelsContainer2.setLayoutParams(params3);
        this.labelsContainer = labelsContainer2;
        FrameLayout frameLayout = this.progressContainer;
        if (frameLayout != null) {
            StepProgressBar stepProgressBar = this.progressContentView;
            if (stepProgressBar != null) {
                frameLayout.addView(stepProgressBar);
                TextView textView = this.titleTextView;
                if (textView != null) {
                    container.addView(textView);
                    TextView textView2 = this.subtitleTextView;
                    if (textView2 != null) {
                        container.addView(textView2);
                        FrameLayout frameLayout2 = this.progressContainer;
                        if (frameLayout2 != null) {
                            container.addView(frameLayout2);
                            FrameLayout frameLayout3 = this.labelsContainer;
                            if (frameLayout3 != null) {
                                container.addView(frameLayout3);
                                // The vertical container is the card's only child.
                                cardView.addView(container);
                                cardView.setOutlineProvider(new RoundCornerOutline(StepProgressCardView.this));
                                // Clipping to the outline trims the card's drawing, children
                                // included, to the shape the outline provider supplies.
                                cardView.setClipToOutline(true);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("labelsContainer");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("progressContainer");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("progressContentView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressContainer");
        throw null;
    }

    // Bit 2 of the mask means the attribute set was left at its default.
    public StepProgressCardView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    /**
     * Labels with an index below currentStep get activeColor and the rest get inactiveColor; when
     * currentStep is at or past stepCount, every label is active. With 4 steps and currentStep 2,
     * labels 0 and 1 are active and 2 and 3 inactive; with currentStep 4, all four are active.
     */
    public final void updateLabelColors() {
        int passedFlag = this.currentStep < this.stepCount ? 0 : 1;
        ArrayList<TextView> labels = this.labelViews;
        int index = 0;
        for (Object item : labels) {
            int nextIndex = index + 1;
            // index goes negative only if the counter overflows int, and then it throws.
            if (index >= 0) {
                TextView label = (TextView) item;
                if (index < this.currentStep || passedFlag != 0) {
                    label.setTextColor(this.activeColor);
                } else {
                    label.setTextColor(this.inactiveColor);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Skipped until setSteps has created labels; the loop relies on labelViews holding
        // stepCount entries, which setSteps ensures.
        if (this.stepCount > 0 && (!this.labelViews.isEmpty())) {
            int step = 0;
            int i = this.stepCount;
            while (step < i) {
                TextView label = this.labelViews.get(step);
                TextView label2 = label;
                StepProgressBar stepProgressBar = this.progressContentView;
                if (stepProgressBar != null) {
                    // cx is the x that the bar reports for this step; it is used directly as an x
                    // inside labelsContainer, which spans the same width as the bar row.
                    float cx = stepProgressBar.stepX(step);
                    // The label is measured no wider than the space between dots so it wraps or
                    // ellipsizes there, and can be centered under its dot.
                    int maxWidth = this.stepCount > 1
                            ? (int) Math.abs(stepProgressBar.stepX(1) - stepProgressBar.stepX(0))
                            : (this.labelsContainer != null ? this.labelsContainer.getWidth() : 0);
                    // Height mode 0 is UNSPECIFIED, so the label takes whatever height its lines
                    // need.
                    label2.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, 0));
                    int width = label2.getMeasuredWidth();
                    // Centers the label on cx: with cx 100 and width 60, left is 70.
                    int left2 = (int) (cx - ((float) (width / 2)));
                    // A label near the first dot could start left of the row; for example, cx 10
                    // and width 60 give -20, which is clamped to 0.
                    if (left2 < 0) {
                        left2 = 0;
                    }
                    FrameLayout labels = this.labelsContainer;
                    if (labels != null) {
                        // Keeps the right edge inside the row. This clamp runs after the 0 clamp,
                        // so for a label wider than the row it decides the result and left ends up
                        // negative.
                        int maxLeft = labels.getWidth() - width;
                        if (left2 > maxLeft) {
                            left2 = maxLeft;
                        }
                        // Every label gets top 0 in the labels row.
                        label2.layout(left2, 0, left2 + width, label2.getMeasuredHeight());
                        step++;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("labelsContainer");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressContentView");
                    throw null;
                }
            }
        }
    }

    /**
     * Clamps to the range 0 to stepCount. With 3 steps, 5 becomes 3 (all reached) and -1 becomes
     * 0; with no steps, any value becomes 0.
     */
    public final void setCurrentStep(int step) {
        int i;
        if (step >= this.stepCount) {
            i = this.stepCount;
        } else {
            if (step < 0) {
                i = 0;
            } else {
                i = step;
            }
        }
        this.currentStep = i;
        StepProgressBar stepProgressBar = this.progressContentView;
        if (stepProgressBar != null) {
            // The bar keeps its own copy of the position, so the value is pushed to it and the bar
            // is redrawn before the labels are recolored.
            stepProgressBar.currentStep = this.currentStep;
            stepProgressBar.invalidate();
            updateLabelColors();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressContentView");
        throw null;
    }

    /**
     * Replaces everything tied to the old list: the stored texts, the count, the bar's count and
     * the labels; currentStep is left as it was.
     */
    public final void setSteps(List<String> steps) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        this.steps.clear();
        this.steps.addAll(steps);
        this.stepCount = steps.size();
        // labelViews and the container's children are cleared together, so onLayout never pairs a
        // step with an old label.
        this.labelViews.clear();
        StepProgressBar stepProgressBar = this.progressContentView;
        if (stepProgressBar != null) {
            stepProgressBar.stepCount = this.stepCount;
            stepProgressBar.invalidate();
            ViewGroup labelsContainer2 = this.labelsContainer;
            if (labelsContainer2 != null) {
                labelsContainer2.removeAllViews();
                int i = 0;
                int i2 = this.stepCount;
                while (i < i2) {
                    TextView label = new TextView(getContext());
                    // The index is always in range here, so the "" fallback only covers null
                    // entries in the list.
                    String text = CollectionsKt.getOrNull(this.steps, i);
                    if (text == null) {
                        text = "";
                    }
                    label.setText(text);
                    label.setTextSize(12.0f);
                    label.setTextColor(this.inactiveColor);
                    // 17 is Gravity.CENTER, which centers each line within the label's measured
                    // width.
                    label.setGravity(17);
                    label.setMaxLines(2);
                    label.setLineSpacing(0.0f, 1.2f);
                    label.setSingleLine(false);
                    label.setEllipsize(TextUtils.TruncateAt.END);
                    // The label is added to labelViews before the container, so both keep step
                    // order.
                    this.labelViews.add(label);
                    // Wrap-content params; the real position is set in onLayout.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                    ViewGroup labelsContainer3 = this.labelsContainer;
                    if (labelsContainer3 != null) {
                        labelsContainer3.addView(label, params);
                        i++;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("labelsContainer");
                        throw null;
                    }
                }
                // New labels start with inactiveColor; this applies the current step to them.
                updateLabelColors();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("labelsContainer");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressContentView");
        throw null;
    }

    /**
     * A null or empty subtitle hides the view with GONE so it takes no space; any other value is
     * set and shown.
     */
    public final void setSubtitle(String subtitle) {
        if (subtitle == null || subtitle.length() == 0) {
            TextView textView = this.subtitleTextView;
            if (textView != null) {
                textView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
                throw null;
            }
        } else {
            TextView textView2 = this.subtitleTextView;
            if (textView2 != null) {
                textView2.setText(subtitle);
                TextView textView3 = this.subtitleTextView;
                if (textView3 != null) {
                    textView3.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
                throw null;
            }
        }
    }

    /**
     * Follows the same rule as setSubtitle, for the title view.
     */
    public final void setTitle(String title) {
        if (title == null || title.length() == 0) {
            TextView textView = this.titleTextView;
            if (textView != null) {
                textView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
        } else {
            TextView textView2 = this.titleTextView;
            if (textView2 != null) {
                textView2.setText(title);
                TextView textView3 = this.titleTextView;
                if (textView3 != null) {
                    textView3.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
        }
    }
}
