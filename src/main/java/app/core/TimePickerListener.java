/*
 * Listener for a SelectTimeDialog picker. The mode routes a selected string to the am/pm handler
 * (0), the hour handler (1) or the minute handler (any other value).
 */
package app.core;

import com.huawei.businessui.baseui.dialog.SelectTimeDialog;
import com.huawei.businessui.baseui.widget.PickerView;

public final class TimePickerListener implements PickerView.SelectListener, PickerView.ScrollNumListener {
    public final int mode;

    public final SelectTimeDialog dialog;

    public TimePickerListener(SelectTimeDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onScrollNum(int num) {
        // Every scroll count goes to the hour handler, whatever the mode.
        dialog.onHourScrolled(num);
    }

    @Override
    public final void onSelect(String str) {
        switch (mode) {
            case 0:
                dialog.onAmPmChanged(str);
                break;
            case 1:
                dialog.onHourChanged(str);
                break;
            default:
                dialog.onMinuteChanged(str);
                break;
        }
    }
}
