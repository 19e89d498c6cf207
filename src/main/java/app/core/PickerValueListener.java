/*
 * Forwards value changes from a number picker to the charge start time fragment, so one class can
 * serve two pickers. Index 0 routes to the minute handler and any other index to the hour handler,
 * passing the picker and both values on unchanged.
 */
package app.core;

import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.elvatra.qiankun.vehiclectrl.charge.fragment.ChargeStartTimeFragment;

public final class PickerValueListener implements HwAdvancedNumberPicker.OnValueChangeListener {

    /**
     * Fixed at construction, so each picker needs its own instance.
     */
    public final int index;
    public final ChargeStartTimeFragment fragment;

    public PickerValueListener(ChargeStartTimeFragment chargeStartTimeFragment, int i10) {
        this.index = i10;
        this.fragment = chargeStartTimeFragment;
    }

    @Override // com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker.OnValueChangeListener
    public final void onValueChange(HwAdvancedNumberPicker hwAdvancedNumberPicker, int i10, int i11) {
        int i12 = this.index;
        ChargeStartTimeFragment chargeStartTimeFragment = this.fragment;
        switch (i12) {
            case 0:
                ChargeStartTimeFragment.onMinuteChanged(chargeStartTimeFragment, hwAdvancedNumberPicker, i10, i11);
                return;
            default:
                ChargeStartTimeFragment.onHourChanged(chargeStartTimeFragment, hwAdvancedNumberPicker, i10, i11);
                return;
        }
    }
}
