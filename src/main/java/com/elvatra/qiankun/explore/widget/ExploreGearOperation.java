/*
 * Stepper control with minus and plus buttons around a level label, used to show and adjust a
 * numeric setting. bindData stores the range, current value, step, unit, editable flag and
 * callback in public fields and renders the label. The click handlers attached in the constructor
 * are given this view. bindingOf lets code outside the class reach the lazily inflated binding.
 * setEnable dims the whole control, and setLevelText overrides the label directly.
 */
package com.elvatra.qiankun.explore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvatra.qiankun.explore.databinding.ExploreGearOperationBinding;

import app.core.AddClickHandler;
import app.core.ClickListenerWrapper2;
import app.core.ExploreGearInflater;
import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import app.core.Logger2;
import app.core.GearListener;
import app.core.OperateSeatListener;
import app.core.SubClickHandler;
import app.core.SynchronizedLazy;

public final class ExploreGearOperation extends ConstraintLayout {
    public final SynchronizedLazy bindingLazy;
    public GearListener callback;
    public Float currentValue;
    public boolean editable;
    public Float maxValue;
    public Float minValue;
    public Float step;
    public String unit;

    /**
     * Static accessor for the private lazy binding, so code that holds only the view can reach its
     * children.
     */
    public static final ExploreGearOperationBinding bindingOf(ExploreGearOperation operation) {
        return operation.getBinding();
    }

    // Bit 2 of mask means the attribute set was left out by the caller
    public ExploreGearOperation(Context context, AttributeSet attrs, int mask, int marker) {
        // From the one-argument constructor the mask is 6, so attrs becomes null. From the
        // two-argument constructor the mask is 4, so attrs passes through. defStyleAttr is always
        // 0, and marker is not read.
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    private final ExploreGearOperationBinding getBinding() {
        return (ExploreGearOperationBinding) this.bindingLazy.getValue();
    }

    public ExploreGearOperation(Context context) {
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ExploreGearOperation(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ExploreGearOperation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The lazy must be assigned before the listeners below, because reading ivSub and ivAdd is
        // what triggers inflation.
        this.bindingLazy = LazyFactory.lazy(new ExploreGearInflater(context, this));
        View view = getBinding().ivSub;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ivSub");
        view.setOnClickListener(new ClickListenerWrapper2(new SubClickHandler(this), 1));
        View view2 = getBinding().ivAdd;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.ivAdd");
        view2.setOnClickListener(new ClickListenerWrapper2(new AddClickHandler(this), 1));
    }

    public final void bindData(Float minValue, Float maxValue, Float currentValue, float step, String unit, boolean editable, OperateSeatListener callback) {
        String str;
        String str2;
        Logger2 logger = Logger2.INSTANCE;
        logger.info("ExploreGearOperation", minValue + ", " + maxValue + ", " + currentValue + ", " + step + ", " + unit + ", " + editable);
        // A null current value is only logged, not rejected: the fields are still overwritten and
        // the label falls back to dashes.
        if (currentValue == null) {
            logger.error("ExploreGearOperation", "Illegal parameter: " + minValue + ", " + maxValue + ", " + currentValue);
        }
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.currentValue = currentValue;
        this.step = step;
        this.unit = unit;
        this.editable = editable;
        this.callback = callback;
        TextView textView = getBinding().tvLevel;
        if (currentValue == null) {
            // With no value the label shows "--", with the unit appended when there is one, for
            // example "--%".
            str2 = "--";
            if (unit != null) {
                str2 = "--".concat(unit);
            }
        } else {
            // With no unit the raw value is shown and never clamped. With a unit, minValue and
            // maxValue are unboxed, so they must be non-null. Values at or past a bound show LO or
            // HI, and currentValue is pulled to that bound. Example: for range 16 to 32 with unit
            // "°", inputs 16 and 10 show LO and store 16, 35 shows HI and stores 32, and 20 shows
            // "20.0°" because Float text keeps its decimal.
            if (unit == null) {
                str = String.valueOf(currentValue);
            } else if (currentValue.floatValue() <= minValue.floatValue()) {
                this.currentValue = minValue;
                str = "LO";
            } else if (currentValue.floatValue() >= maxValue.floatValue()) {
                this.currentValue = maxValue;
                str = "HI";
            } else {
                str = currentValue + unit;
            }
            str2 = str;
        }
        textView.setText(str2);
    }

    public final void setEnable(boolean enable) {
        float f;
        ExploreGearOperationBinding binding = getBinding();
        View view = binding.ivSub;
        view.setEnabled(enable);
        // Disabled parts fade to 40% opacity. The label is only faded, while both buttons also
        // stop taking clicks.
        if (enable) {
            f = 1.0f;
        } else {
            f = 0.4f;
        }
        view.setAlpha(f);
        TextView textView = binding.tvLevel;
        if (enable) {
            f = 1.0f;
        } else {
            f = 0.4f;
        }
        textView.setAlpha(f);
        View view2 = binding.ivAdd;
        view2.setEnabled(enable);
        if (enable) {
            f = 1.0f;
        } else {
            f = 0.4f;
        }
        view2.setAlpha(f);
    }

    /**
     * Replaces the label text without touching currentValue or the range, so the next bindData
     * call redraws it.
     */
    public final void setLevelText(String level) {
        Intrinsics.checkNotNullParameter(level, "level");
        getBinding().tvLevel.setText(level);
    }
}
