/*
 * Forwards each checked-state change of a compound button to
 * CancelledRadioGroup.dispatchChildCheckedChanged. It passes the group given at construction, the
 * button that changed and its new checked state. The handler itself holds no state of its own.
 */
package app.core;

import android.widget.CompoundButton;

import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;

public final class RadioGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final CancelledRadioGroup group;

    public RadioGroupCheckListener(CancelledRadioGroup group, int type) {
        this.type = type;
        this.group = group;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CancelledRadioGroup.dispatchChildCheckedChanged(this.group, compoundButton, isChecked);
    }
}
