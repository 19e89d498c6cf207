/*
 * Shows a dialog with one picker wheel filled from the builder's string array, and reports the
 * chosen index when the user confirms. init inflates the layout, fills the wheel, reads its
 * initial position and wires the wheel and both buttons. The position field follows each wheel
 * selection. Both buttons call the builder's listener before dismissing, so actionListener must be
 * set before either button is pressed.
 */
package com.huawei.businessui.baseui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.huawei.businessui.baseui.widget.PickerView;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * SingleSelectDialog
 *
 */
public class SingleSelectDialog extends BaseDialog {

    private Builder builder;

    private PickerView pickData;

    /**
     * Index of the current wheel selection; this, not the text, is what the confirm callback
     * receives.
     */
    private int position;

    /**
     * SingleSelectDialog
     *
     * @param builder builder
     */
    public SingleSelectDialog(Builder builder) {
        super(builder.context, R.style.baseui_dialog_default_style);
        init(builder);
        initWindow(Utils.getApp().getResources().getDimensionPixelOffset(R.dimen.baseui_dp_super_wide_dialog_width));
    }

    /**
     * setData
     *
     * @param position position
     */
    public void setData(int position) {
        // Public so callers can preselect an entry by index after build().
        pickData.setSelected(position);
    }

    /**
     * setData
     *
     * @param text text
     */
    public void setData(String text) {
        // Selects the entry whose text matches; the text must be one of the builder's strings.
        pickData.setSelected(text);
    }

    private void init(Builder builder) {
        this.builder = builder;
        View contentView = LayoutInflater.from(builder.context).inflate(this.builder.resource, null);
        setContentView(contentView);

        TextView tvTitle = contentView.findViewById(R.id.dialog_title_tv);
        TextView tvCancel = contentView.findViewById(R.id.dialog_cancel_tv);
        TextView tvConfirm = contentView.findViewById(R.id.dialog_confirm_tv);
        pickData = contentView.findViewById(R.id.pick_data);
        tvTitle.setText(builder.title);
        if (builder.rightRes != null) {
            tvConfirm.setText(builder.rightRes);
        }
        List<String> list = new ArrayList<>();
        // The builder's array is copied into a new list, so setData(String[]) must have been
        // called before build(); iterating a null array throws NullPointerException.
        for (String str : builder.strings) {
            list.add(str);
        }
        pickData.setData(list);
        // Reads the wheel's initial position, so confirming without scrolling still reports a
        // valid index.
        position = pickData.getSelectedPos();
        pickData.setOnSelectListener(this::onSelectionChanged);
        tvCancel.setOnClickListener(this::onCancelButtonClick);
        tvConfirm.setOnClickListener(this::onConfirmButtonClick);
    }

    /**
     * Static form that forwards to the given dialog's instance handler.
     */
    public static void onSelectionChanged(SingleSelectDialog dialog, String text) {
        dialog.onSelectionChanged(text);
    }

    private void onSelectionChanged(String text) {
        // Ignores the text and asks the wheel for its index, so duplicate strings still map to the
        // scrolled entry.
        position = pickData.getSelectedPos();
    }

    public void onCancelButtonClick(View view) {
        builder.listener.onCancelClick(this);
        dismiss();
    }

    public void onConfirmButtonClick(View view) {
        // Called before dismiss, with the last index recorded by the selection listener.
        builder.listener.onConfirmClick(this, position);
        dismiss();
    }

    /**
     * Builder
     *
     */
    public static class Builder {
        private Context context;

        private String title;

        private String[] strings;

        /**
         * A replacement layout must keep the title, button and pick_data ids used in init.
         */
        private int resource = R.layout.baseui_single_select_dialog;

        private SingleSelectListener listener;

        /**
         * Integer so that null leaves the layout's own confirm text in place.
         */
        private Integer rightRes;

        /**
         * create
         *
         * @return Builder
         */
        public static Builder create() {
            return new Builder();
        }

        /**
         * setLayout
         *
         * @param resource resource
         * @return Builder
         */
        public Builder setLayout(int resource) {
            this.resource = resource;
            return this;
        }

        /**
         * title
         *
         * @param title title
         * @return Builder
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * rightRes
         *
         * @param right right
         * @return Builder
         */
        public Builder rightRes(@StringRes int right) {
            this.rightRes = right;
            return this;
        }

        /**
         * actionListener
         *
         * @param listener listener
         * @return Builder
         */
        public Builder actionListener(SingleSelectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * setData
         *
         * @param strings strings
         * @return Builder
         */
        public Builder setData(String[] strings) {
            this.strings = strings;
            return this;
        }

        /**
         * build
         *
         * @return SingleSelectDialog
         */
        public SingleSelectDialog build() {
            // The dialog is inflated and filled here, so data, title and listener must already be
            // set.
            return new SingleSelectDialog(this);
        }

        /**
         * context
         *
         * @param context context
         * @return Builder
         */
        public Builder from(Context context) {
            this.context = context;
            return this;
        }
    }

    /**
     * SingleSelectListener
     *
     */
    public interface SingleSelectListener {
        /**
         * onConfirmClick
         *
         * @param dialog dialog
         * @param position position
         */
        void onConfirmClick(SingleSelectDialog dialog, int position);

        /**
         * onCancelClick
         *
         * @param dialog dialog
         */
        void onCancelClick(SingleSelectDialog dialog);
    }
}
