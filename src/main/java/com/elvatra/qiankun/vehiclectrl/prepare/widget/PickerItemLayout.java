/*
 * Compound row for a cycle picker: it inflates its layout into itself and keeps the text, select
 * icon and checkbox. Its setters map booleans to VISIBLE or GONE and forward text, color and
 * checked state. Every constructor ends in the three-argument one, which does all the view
 * lookups.
 */
package com.elvatra.qiankun.vehiclectrl.prepare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvatra.qiankun.base.widget.item.CommonCheckBoxItemLayout;
import com.elvatra.qiankun.vehicle_ctrl.R;

/**
 * 备车周期单元控件
 */
public final class PickerItemLayout extends LinearLayout {

    public final TextView cycleText;

    public final ImageView selectIcon;

    public final CommonCheckBoxItemLayout checkbox;

    public final boolean getCheckboxIsChecked() {
        return checkbox.isChecked();
    }

    /**
     * INVISIBLE still counts as visible here; only GONE returns false.
     */
    public final boolean getSelectVisibility() {
        return !(selectIcon.getVisibility() == View.GONE);
    }

    // Bit 2 of the mask drops the attribute set.
    public PickerItemLayout(Context context, AttributeSet attrs, int mask, int defStyleRes) {
        // defStyleRes is not forwarded, and defStyleAttr is always 0.
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public final void setCheckboxIsChecked(boolean value) {
        checkbox.setChecked(value);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the checkbox's layout space.
     */
    public final void setCheckboxVisibility(boolean value) {
        int i;
        if (value) {
            i = 0;
        }
        else {
            i = 8;
        }
        checkbox.setVisibility(i);
    }

    public final void setSelectVisibility(boolean value) {
        int i;
        if (value) {
            i = 0;
        }
        else {
            i = 8;
        }
        selectIcon.setVisibility(i);
    }

    /**
     * Takes a color resource id, not an ARGB value; ContextCompat.getColor throws
     * Resources.NotFoundException for an id it cannot resolve.
     */
    public final void setTextColor(int color) {
        cycleText.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public final void setTitle(String value) {
        cycleText.setText(value);
    }

    public PickerItemLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet,0);
    }

    public PickerItemLayout(Context context) {
        this(context, null, 2,
                0
        );
    }

    public PickerItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // lookups below can reach them. An id that is missing, or bound to another view type,
        // fails here during construction.
        LayoutInflater.from(context).inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_dialog_picker_item, this, true);
        View findViewById = findViewById(R.id.tv_cycle);
        cycleText = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.iv_select);
        selectIcon = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.item_checkbox);
        checkbox = (CommonCheckBoxItemLayout) findViewById3;
    }
}
