/*
 * Reacts to number-picker changes in an authorization-expiry time dialog. The kind fixed at
 * construction chooses between updating the dialog's mode and updating its hour. Hour changes stop
 * the minute picker from offering minutes already past in the current hour.
 */
package app.core;

import android.widget.NumberPicker;

import com.elvatra.qiankun.mine.databinding.MineVehicleAuthorizeTimePickerExpireBinding;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class NumberPickerListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final AuthorizeTimePickerDialog dialog;

    public NumberPickerListener(AuthorizeTimePickerDialog authorizeTimePickerDialog, int i) {
        this.kind = i;
        this.dialog = authorizeTimePickerDialog;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.mode = i2;
                this.dialog.syncTimePickers(i2);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.hour = i2;
                // Calendar field 11 is HOUR_OF_DAY and field 12 is MINUTE.
                int i3 = Calendar.getInstance().get(11);
                int i4 = Calendar.getInstance().get(12);
                MineVehicleAuthorizeTimePickerExpireBinding binding = this.dialog.getBinding();
                // Example at 14:35, with the hour picker starting at 14: picking 14 makes 35 the
                // lowest minute, and picking 15 lowers it back to 0.
                if (i2 == binding.npHour.getMinValue()) {
                    binding.npMinute.setMinValue(i4);
                } else {
                    binding.npMinute.setMinValue(0);
                }
                if (binding.npHour.getMinValue() == i3 && binding.npMinute.getMinValue() < i4) {
                    binding.npMinute.setMinValue(0);
                }
                // A minute value now below the new minimum is raised to it, so 14:10 becomes
                // 14:35.
                if (binding.npMinute.getValue() < binding.npMinute.getMinValue()) {
                    NumberPicker numberPicker2 = binding.npMinute;
                    numberPicker2.setValue(numberPicker2.getMinValue());
                    return;
                }
                return;
        }
    }
}
