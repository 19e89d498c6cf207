// Stand-in for com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker of the Huawei UIKit (not
// served by any registry): Android's NumberPicker, with the UIKit listener type and the two handlers w and z.
package com.huawei.uikit.hwadvancednumberpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

public class HwAdvancedNumberPicker extends NumberPicker {
    /** Value changes, reported with the UIKit picker; it is also a NumberPicker listener, so either kind may be set. */
    public interface OnValueChangeListener extends NumberPicker.OnValueChangeListener {
        void onValueChange(HwAdvancedNumberPicker picker, int oldVal, int newVal);

        @Override
        default void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            onValueChange((HwAdvancedNumberPicker) picker, oldVal, newVal);
        }
    }

    private NumberPicker.OnValueChangeListener valueChangeListener;
    private NumberPicker.Formatter formatter;

    public HwAdvancedNumberPicker(Context context) {
        super(context);
    }

    public HwAdvancedNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwAdvancedNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnValueChangedListener(NumberPicker.OnValueChangeListener listener) {
        valueChangeListener = listener;
        super.setOnValueChangedListener(listener);
    }

    @Override
    public void setFormatter(NumberPicker.Formatter formatter) {
        this.formatter = formatter;
        super.setFormatter(formatter);
    }

    /** The formatter set last, null when values show as plain numbers. */
    public NumberPicker.Formatter getFormatter() {
        return formatter;
    }

    /** Moves to value and tells the listener, as a user's change does. */
    private boolean stepTo(int value) {
        int old = getValue();
        if (value > getMaxValue()) {
            value = getWrapSelectorWheel() ? getMinValue() : getMaxValue();
        } else if (value < getMinValue()) {
            value = getWrapSelectorWheel() ? getMaxValue() : getMinValue();
        }
        if (value == old) {
            return false;
        }
        setValue(value);
        if (valueChangeListener != null) {
            valueChangeListener.onValueChange(this, old, value);
        }
        return true;
    }

    /** Click on the picker: a click in its upper half goes one value back, in its lower half one forward. */
    public static void w(HwAdvancedNumberPicker picker, View clicked) {
        boolean upper = clicked != picker && clicked.getBottom() <= picker.getHeight() / 2;
        picker.stepTo(picker.getValue() + (upper ? -1 : 1));
    }

    /** Generic scroll (wheel or crown): scrolling down goes one value forward, up one back. */
    public static boolean z(HwAdvancedNumberPicker picker, float scrollX, float scrollY, MotionEvent event) {
        if (scrollY == 0f) {
            return false;
        }
        return picker.stepTo(picker.getValue() + (scrollY > 0f ? 1 : -1));
    }
}
