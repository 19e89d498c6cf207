/*
 * Shows a time-of-day picker with only the hour and minute wheels visible. The constructor fills
 * both option arrays, inflates the layout and wires the buttons. onCreate then loads the wheels
 * with the options and the defaults stored by setDefaultTime. Confirm reads each wheel's position
 * as an index into its own options array.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.TimePickerDialogBinding;

import java.util.Arrays;

/**
 * Dialog for picking a time of day from an hour and a minute wheel; confirm hands the chosen
 * "HH" and "mm" strings to onConfirmListener.
 */
public final class BottomSelectDialog extends AlertDialog {
    public String[] hourOptions = new String[24];
    public String[] minuteOptions = new String[60];
    public StringPairCallback onConfirmListener;
    private final TimePickerDialogBinding binding;
    private String defaultHour;
    private String defaultMinute;

    public BottomSelectDialog(Context context) {
        super(context, R.style.AlertDialog_Fullscreen_a50);
        // One loop fills both arrays: each i from 0 to 59 becomes a minute such as "07", and only
        // i below 24 also becomes an hour.
        for (int i = 0; i < 60; i++) {
            String value = String.format("%02d", i);
            if (i < 24) {
                hourOptions[i] = value;
            }
            minuteOptions[i] = value;
        }
        binding = TimePickerDialogBinding.inflate(LayoutInflater.from(context));
        binding.npDate.setVisibility(View.GONE);
        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.tvConfirm.setOnClickListener(view -> {
            // The wheel values are indices, because setWheel sets each wheel's range from 0 to
            // options.length - 1.
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onResult(hourOptions[binding.npHour.getValue()], minuteOptions[binding.npMinute.getValue()]);
            }
        });
    }

    /**
     * These defaults are read only in onCreate, so they must be set before the dialog is first
     * shown.
     */
    public final void setDefaultTime(String hour, String minute) {
        defaultHour = hour;
        defaultMinute = minute;
    }

    @Override
    public final void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setWheel(binding.npHour, hourOptions, defaultHour);
        setWheel(binding.npMinute, minuteOptions, defaultMinute);
    }

    /** Shows the options on the wheel and selects the given one, or the first when it is absent. */
    private static void setWheel(android.widget.NumberPicker picker, String[] options, String selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(options.length - 1);
        picker.setDisplayedValues(options);
        // indexOf gives -1 for a null or unlisted default, which selects index 0. For example, "7"
        // instead of "07" shows "00".
        picker.setValue(Math.max(Arrays.asList(options).indexOf(selected), 0));
    }

    public static void show(BottomSelectDialog dialog) {
        dialog.show();
    }
}
