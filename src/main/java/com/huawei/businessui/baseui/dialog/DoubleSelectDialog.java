/*
 * The constructor fills the first picker with the names of the builder's items and gives each
 * picker a DoubleSelectListener, tagged 0 and 1. handleFirstSelection and handleSecondSelection
 * keep firstSelected and secondSelected, the only selection state the dialog holds. A new first
 * pick reloads the second picker with that item's options and resets the second pick, so the
 * second value follows the current first. Confirm and cancel read this state and the check box,
 * call the builder's listener when it is set, and then dismiss.
 */
package com.huawei.businessui.baseui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.huawei.businessui.baseui.widget.PickerView;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.List;

import app.core.ClickHandler2;
import app.core.DoubleSelectListener;
import app.core.SwitchClickListener;

/**
 * Dialog with two linked pickers: the first lists the items, the second the options of the item
 * picked in the first. Confirm reports both picks and the check box, cancel reports the check box;
 * both close the dialog. Tapping the check box's label toggles it.
 */
public class DoubleSelectDialog extends BaseDialog {
    private final Builder builder;

    private final PickerView firstPicker;

    private final PickerView secondPicker;

    private final CheckBox checkBox;

    /**
     * With an empty item list the constructor records no first pick, so a confirm before any
     * selection reports null.
     */
    private String firstSelected;

    /**
     * Null when the current item has no options, or when no first pick has been handled yet.
     */
    private String secondSelected;

    public DoubleSelectDialog(Builder builder) {
        super(builder.context, R.style.baseui_dialog_default_style);
        this.builder = builder;
        View contentView = LayoutInflater.from(builder.context).inflate(R.layout.baseui_double_select_dialog, null);
        setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.dialog_title_tv)).setText(builder.title);
        firstPicker = contentView.findViewById(R.id.pick_one);
        secondPicker = contentView.findViewById(R.id.pick_two);
        checkBox = contentView.findViewById(R.id.check_box);
        TextView checkText = contentView.findViewById(R.id.tv_check);
        checkText.setText(builder.checkText);
        checkText.setOnClickListener(new ClickHandler2(checkBox, 14));
        List<String> names = new ArrayList<>();
        // Names keep the order of the builder's list, so the first picker shows the items as they
        // were supplied.
        for (DialogDataItem item : builder.items) {
            names.add(mapDialogItem(item));
        }
        firstPicker.setData(names);
        firstPicker.setOnSelectListener(new DoubleSelectListener(this, 0));
        secondPicker.setOnSelectListener(new DoubleSelectListener(this, 1));
        // Seeds both picks from the picker's initial selection, so confirming without scrolling
        // still reports values; this is skipped when there are no names to select.
        if (!names.isEmpty()) {
            handleFirstSelection(this, firstPicker.getSelected());
        }
        // The cancel listener gets this dialog and the check box, the same arguments that
        // onButtonClick takes besides the view.
        contentView.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new SwitchClickListener(11, this, checkBox));
        contentView.findViewById(R.id.dialog_confirm_tv).setOnClickListener(new ClickHandler2(this, 13));
        initWindow(Utils.getApp().getResources().getDimensionPixelOffset(R.dimen.baseui_dp_super_wide_dialog_width));
    }

    public static String mapDialogItem(DialogDataItem item) {
        return item.name;
    }

    /** A new first pick fills the second picker with that item's options. */
    public static void handleFirstSelection(DoubleSelectDialog dialog, String selected) {
        dialog.firstSelected = selected;
        for (DialogDataItem item : dialog.builder.items) {
            // Matching is by name, so when names are duplicated only the first such item's options
            // are shown. When no item matches, firstSelected changes while the second picker and
            // secondSelected keep their earlier values.
            if (item.name.equals(selected)) {
                // The picker gets a new list holding the options, not the item's own list object.
                dialog.secondPicker.setData(new ArrayList<>(item.options));
                // An empty option list gives null rather than whatever the picker reports;
                // otherwise the picker's selection right after setData becomes the second pick.
                dialog.secondSelected = item.options.isEmpty() ? null : dialog.secondPicker.getSelected();
                break;
            }
        }
    }

    public static void handleSecondSelection(DoubleSelectDialog dialog, String selected) {
        dialog.secondSelected = selected;
    }

    public static void confirmSelection(DoubleSelectDialog dialog, View view) {
        if (dialog.builder.listener != null) {
            // Reports the last handled picks, which can be null as described above, together with
            // the check box state at the moment of the tap.
            dialog.builder.listener.onConfirmClick(dialog, dialog.firstSelected, dialog.secondSelected, dialog.checkBox.isChecked());
        }
        dialog.dismiss();
    }

    public static void onButtonClick(DoubleSelectDialog dialog, CheckBox checkBox, View view) {
        if (dialog.builder.listener != null) {
            dialog.builder.listener.onCancelClick(dialog, checkBox.isChecked());
        }
        dialog.dismiss();
    }

    /**
     * Flipping the box here lets a tap on the label act like a tap on the box itself.
     */
    public static void toggleCheckBox(CheckBox checkBox, View view) {
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * One entry of the first picker with the options the second picker shows for it.
     */
    public static class DialogDataItem {
        private final String name;

        /**
         * Kept as given; every matching first pick copies it into the second picker.
         */
        private final List<String> options;

        public DialogDataItem(String name, List<String> options) {
            this.name = name;
            this.options = options;
        }
    }

    /**
     * Builder
     */
    public static class Builder {
        private Context context;

        private String title;

        private String checkText;

        /**
         * Starts empty, so a build() without setData shows an empty first picker. setData replaces
         * the list rather than adding to it, and a null list would throw in the constructor's
         * loop.
         */
        private List<DialogDataItem> items = new ArrayList<>();

        private SelectActionListener listener;

        public Builder from(Context context) {
            this.context = context;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder checkText(String checkText) {
            this.checkText = checkText;
            return this;
        }

        public Builder setData(List<DialogDataItem> items) {
            this.items = items;
            return this;
        }

        public Builder actionListener(SelectActionListener listener) {
            this.listener = listener;
            return this;
        }

        public DoubleSelectDialog build() {
            return new DoubleSelectDialog(this);
        }
    }

    /**
     * SelectActionListener
     */
    public interface SelectActionListener {
        void onConfirmClick(DoubleSelectDialog dialog, String first, String second, boolean checked);

        void onCancelClick(DoubleSelectDialog dialog, boolean checked);
    }
}
