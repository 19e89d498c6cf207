/*
 * Picker selection listener that passes each selected string to one of two static handlers on the
 * dialog. The id given at construction chooses the handler.
 */
package app.core;

import com.huawei.businessui.baseui.dialog.DoubleSelectDialog;
import com.huawei.businessui.baseui.widget.PickerView;

public final class DoubleSelectListener implements PickerView.SelectListener {
    public final int selectorId;
    public final DoubleSelectDialog dialog;

    public DoubleSelectListener(DoubleSelectDialog doubleSelectDialog, int i) {
        this.selectorId = i;
        this.dialog = doubleSelectDialog;
    }

    @Override
    public final void onSelect(String str) {
        int i = this.selectorId;
        DoubleSelectDialog doubleSelectDialog = this.dialog;
        // Id 0 goes to the first-selection handler; any other value, not only 1, goes to the
        // second.
        switch (i) {
            case 0:
                DoubleSelectDialog.handleFirstSelection(doubleSelectDialog, str);
                return;
            default:
                DoubleSelectDialog.handleSecondSelection(doubleSelectDialog, str);
                return;
        }
    }
}
