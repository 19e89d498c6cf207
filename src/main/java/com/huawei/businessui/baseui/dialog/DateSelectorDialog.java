/*
 * The constructor takes its context, title and listener from the Builder. It inflates the layout,
 * shows the title, keeps the DatePicker and attaches listeners to the cancel and confirm buttons.
 * The static confirmDate and onButtonClick then read the picker and the builder's listener, and
 * both dismiss the dialog. The Builder's context must be set before build(), because the super
 * call and the inflater both use it.
 */
package com.huawei.businessui.baseui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import app.core.ClickHandler2;
import app.core.SwitchClickListener;

/**
 * Dialog for picking one date: confirm reports the picked year, month (1 to 12) and day to the
 * builder's listener, cancel reports the cancel; both close the dialog.
 */
public class DateSelectorDialog extends BaseDialog {
    private final Builder builder;

    private final DatePicker datePicker;

    public DateSelectorDialog(Builder builder) {
        super(builder.context, R.style.baseui_dialog_default_style);
        this.builder = builder;
        View contentView = LayoutInflater.from(builder.context).inflate(R.layout.baseui_date_selector_dialog, null);
        setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.dialog_title_tv)).setText(builder.title);
        datePicker = contentView.findViewById(R.id.date_picker);
        // The cancel listener gets this dialog and the builder, the same two objects that
        // onButtonClick receives along with the view.
        contentView.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new SwitchClickListener(10, this, builder));
        contentView.findViewById(R.id.dialog_confirm_tv).setOnClickListener(new ClickHandler2(this, 12));
        // The width comes from the shared wide-dialog dimension, read through the app's resources
        // rather than builder.context.
        initWindow(Utils.getApp().getResources().getDimensionPixelOffset(R.dimen.baseui_dp_super_wide_dialog_width));
    }

    public static void confirmDate(DateSelectorDialog dialog, View view) {
        DatePicker picker = dialog.datePicker;
        if (dialog.builder.listener != null) {
            // DatePicker counts months from 0, so one is added: a March pick gives getMonth() 2
            // and is reported as 3.
            dialog.builder.listener.onConfirmClick(dialog, picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
        }
        // Dismiss sits outside the listener check, so confirm closes the dialog even when no
        // listener is set.
        dialog.dismiss();
    }

    public static void onButtonClick(DateSelectorDialog dialog, Builder builder, View view) {
        if (builder.listener != null) {
            builder.listener.onCancelClick(dialog);
        }
        dialog.dismiss();
    }

    /**
     * Builder
     */
    public static class Builder {
        private Context context;

        private String title;

        /**
         * Optional; when it is null, both buttons still close the dialog but report nothing.
         */
        private DateSelectListener listener;

        public Builder from(Context context) {
            this.context = context;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder actionListener(DateSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public DateSelectorDialog build() {
            return new DateSelectorDialog(this);
        }
    }

    /**
     * DateSelectListener
     */
    public interface DateSelectListener {
        void onConfirmClick(DateSelectorDialog dialog, int year, int month, int day);

        void onCancelClick(DateSelectorDialog dialog);
    }
}
