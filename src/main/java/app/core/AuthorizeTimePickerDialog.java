/*
 * Builds a time picker dialog for adding an authorization. The dialog uses a view binding and an
 * AlertDialog, both created lazily. setButton shows and wires the negative or positive button.
 * syncTimePickers sets the lowest hour and minute the pickers allow, either from the current time
 * or from zero, and raises any value that falls below its new floor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.mine.databinding.MineVehicleAuthorizeTimePickerExpireBinding;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity;

import java.util.Calendar;

public final class AuthorizeTimePickerDialog {
    public int hour;
    public int minute;
    public int mode;
    public final BindingActivity activity;
    public final SynchronizedLazy bindingLazy;
    public final SynchronizedLazy dialogLazy;

    public AuthorizeTimePickerDialog(AddAuthorizeActivity addAuthorizeActivity) {
        // A full-screen dialog style, passed to the factory that builds the AlertDialog.
        Integer style = R.style.AlertDialog_Fullscreen_a50;
        Intrinsics.checkNotNullParameter(addAuthorizeActivity, "context");
        this.activity = addAuthorizeActivity;
        // Both lazies are only set up here; the binding and dialog are built on the first
        // getBinding or getDialog call.
        this.bindingLazy = LazyFactory.lazy(new TimePickerBindingFactory(this));
        this.dialogLazy = LazyFactory.lazy(new TimePickerDialogFactory(style, this));
    }

    public final MineVehicleAuthorizeTimePickerExpireBinding getBinding() {
        return (MineVehicleAuthorizeTimePickerExpireBinding) this.bindingLazy.getValue();
    }

    public final AlertDialog getDialog() {
        return (AlertDialog) this.dialogLazy.getValue();
    }

    /**
     * i uses the DialogInterface codes: -2 is BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE. Any other
     * value changes nothing. A button stays in its layout state until it is set here.
     */
    public final void setButton(int i, String str, DialogInterface.OnClickListener onClickListener) {
        if (i == -2) {
            getBinding().btnNegative.setVisibility(0);
            getBinding().btnNegative.setText(str);
            View view = getBinding().btnNegative;
            Intrinsics.checkNotNullExpressionValue(view, "binding.btnNegative");
            view.setOnClickListener(new ClickListenerWrapper2(new DialogButtonClickListener(onClickListener, this), 1));
        } else if (i == -1) {
            getBinding().btnPositive.setVisibility(0);
            getBinding().btnPositive.setText(str);
            View view2 = getBinding().btnPositive;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.btnPositive");
            view2.setOnClickListener(new ClickListenerWrapper2(new PositiveButtonAction(onClickListener, this), 1));
        }
    }

    /**
     * Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE. Mode 0 blocks times earlier than now.
     * Example at 14:35: the hour floor becomes 14. If the hour picker shows 14, or an earlier hour
     * such as 10, the minute floor is 35; if it shows 16, the minute floor is 0. Any other mode
     * allows the full range from 0.
     */
    public final void syncTimePickers(int i) {
        Calendar instance = Calendar.getInstance();
        int i2 = instance.get(11);
        int i3 = instance.get(12);
        MineVehicleAuthorizeTimePickerExpireBinding binding = getBinding();
        if (i == 0) {
            binding.npHour.setMinValue(i2);
            // Only the current hour keeps the current minute as its floor; later hours start at 0.
            binding.npMinute.setMinValue(binding.npHour.getValue() <= i2 ? i3 : 0);
        } else {
            binding.npHour.setMinValue(0);
            binding.npMinute.setMinValue(0);
        }
        // After a floor is raised, any value below it is pulled up to it. For example, hour 10
        // becomes 14 while the minute floor stays at 35.
        if (binding.npHour.getValue() < binding.npHour.getMinValue()) {
            binding.npHour.setValue(binding.npHour.getMinValue());
        }
        if (binding.npMinute.getValue() < binding.npMinute.getMinValue()) {
            binding.npMinute.setValue(binding.npMinute.getMinValue());
        }
    }
}
