package com.huawei.ias.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.huawei.ias.widget.wheelview.listener.OnItemSelectedListener;

/**
 * One scrolling wheel of numbers, built on the platform's NumberPicker. Items are indexed from the
 * minimum value, so index 0 is getMinValue().
 */
public class WheelView extends NumberPicker {
    private String label = "";

    private boolean centerLabel;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    /**
     * With a center label only the selected item carries the label; otherwise every item does.
     */
    public void setLabel(String label, boolean centerLabel) {
        this.label = label;
        this.centerLabel = centerLabel;
        setFormatter(value -> (!this.centerLabel || value == getValue()) ? value + this.label : String.valueOf(value));
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            invalidate();
            listener.onItemSelected(newVal - getMinValue());
        });
    }

    public int getCurrentItem() {
        return getValue() - getMinValue();
    }
}
