/*
 * NumberPicker formatter that zero-pads values to at least two digits. For example, 7 becomes
 * "07", 123 stays "123", and -5 stays "-5".
 */
package app.core;

import android.widget.NumberPicker;

import java.util.Arrays;

public final class TwoDigitFormatter implements NumberPicker.Formatter {
    public final int mode;

    public TwoDigitFormatter(int i) {
        this.mode = i;
    }

    @Override
    public final String format(int i) {
        // Both branches use the same format, so mode does not change the output. String.format
        // uses the default locale for digits.
        switch (mode) {
            case 0:
                return String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            default:
                return String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
        }
    }
}
