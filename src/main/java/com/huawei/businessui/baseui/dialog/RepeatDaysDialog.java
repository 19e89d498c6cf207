/*
 * Shows a dialog of seven day toggles and reports the checked ones as day numbers 1 (Monday) to 7
 * (Sunday). The Builder collects the context, layout, title, confirm text, starting days and
 * listener, and build() passes itself to the constructor. The constructor runs init(), which
 * inflates the layout, finds the toggles and applies the Builder values once. Later clicks read
 * only the toggles and the stored listener.
 */
package com.huawei.businessui.baseui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.huawei.businessui.baseui.widget.CheckButtonItemLayout;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class RepeatDaysDialog extends BaseDialog {

    /**
     * Held in Monday-to-Sunday order; getSelectedDays turns that order into the numbers 1 to 7.
     */
    private CheckButtonItemLayout monday, tuesday, wednesday, thursday, friday, saturday, sunday;

    private Builder builder;

    public RepeatDaysDialog(Builder builder) {
        super(builder.context, R.style.baseui_dialog_default_style);
        this.builder = builder;
        init();
        // The width comes from the application's resources, not the builder's context.
        initWindow(Utils.getApp().getResources().getDimensionPixelOffset(R.dimen.baseui_dp_super_wide_dialog_width));
    }

    public interface DaysCheckedListener {
        void onConfirmClick(RepeatDaysDialog repeatDaysDialog, List<Integer> days);
    }

    private void init() {
        // The layout must contain all seven toggle ids plus tv_cancel and tv_confirm, because they
        // are looked up and used without null checks; tv_title is only looked up when a title is
        // set.
        View view = LayoutInflater.from(builder.context).inflate(builder.mResource, null);
        setContentView(view);
        monday = (CheckButtonItemLayout) findViewById(R.id.repeat_monday_wcb);
        tuesday = (CheckButtonItemLayout) findViewById(R.id.repeat_tuesday_wcb);
        wednesday = (CheckButtonItemLayout) findViewById(R.id.repeat_wednesday_wcb);
        thursday = (CheckButtonItemLayout) findViewById(R.id.repeat_thursday_wcb);
        friday = (CheckButtonItemLayout) findViewById(R.id.repeat_friday_wcb);
        saturday = (CheckButtonItemLayout) findViewById(R.id.repeat_saturday_wcb);
        sunday = (CheckButtonItemLayout) findViewById(R.id.repeat_sunday_wcb);

        // A null or empty title leaves whatever title text the layout already has.
        if (!TextUtils.isEmpty(builder.title)) {
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(builder.title);
        }

        view.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        TextView textView = view.findViewById(R.id.tv_confirm);
        textView.setOnClickListener(this::onConfirmClick);

        // rightRes is an Integer so that null can mean "not set", and the confirm text then stays
        // as the layout defines it.
        if (builder.rightRes != null) {
            textView.setText(builder.rightRes);
        }

        // Only the values 1 to 7 check a toggle and any other number is ignored, so [1, 6, 9]
        // checks Monday and Saturday; when ArrayUtils reports the list empty, every toggle is
        // explicitly cleared.
        if (!ArrayUtils.isEmpty(builder.days)) {
            monday.setChecked(builder.days.contains(1));
            tuesday.setChecked(builder.days.contains(2));
            wednesday.setChecked(builder.days.contains(3));
            thursday.setChecked(builder.days.contains(4));
            friday.setChecked(builder.days.contains(5));
            saturday.setChecked(builder.days.contains(6));
            sunday.setChecked(builder.days.contains(7));
        } else {
            monday.setChecked(false);
            tuesday.setChecked(false);
            wednesday.setChecked(false);
            thursday.setChecked(false);
            friday.setChecked(false);
            saturday.setChecked(false);
            sunday.setChecked(false);
        }
    }

    public void onCancelClick(View view) {
        dismiss();
    }

    public void onConfirmClick(View view) {
        // Each click sends a newly built list, and the dialog is passed along so the listener can
        // dismiss it; nothing here closes it.
        builder.listener.onConfirmClick(this, getSelectedDays());
    }

    // Checked days as numbers, 1 = Monday ... 7 = Sunday
    private List<Integer> getSelectedDays() {
        List<Boolean> list = new ArrayList<Boolean>();
        list.add(monday.isChecked());
        list.add(tuesday.isChecked());
        list.add(wednesday.isChecked());
        list.add(thursday.isChecked());
        list.add(friday.isChecked());
        list.add(saturday.isChecked());
        list.add(sunday.isChecked());
        List<Integer> days = new ArrayList<Integer>();
        // Position plus one gives the day number: with Tuesday and Sunday checked the flags are
        // [F,T,F,F,F,F,T] and the result is [2, 7], always in ascending order.
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index)) {
                days.add(index + 1);
            }
        }
        return days;
    }

    public static class Builder {
        private Context context;

        /**
         * setLayout replaces this, and the replacement must keep the same view ids that init()
         * looks up.
         */
        private int mResource = R.layout.baseui_dialog_repaet_days;

        private String title;

        private Integer rightRes;

        /**
         * Kept by reference and read only once, inside init() during construction, so changes made
         * to the list after build() do not change the toggles.
         */
        private List<Integer> days;

        private DaysCheckedListener listener;

        public static Builder create() {
            return new Builder();
        }

        public Builder from(Context from) {
            this.context = from;

            return this;
        }

        public Builder setLayout(int layoutRes) {
            this.mResource = layoutRes;
            return this;
        }

        public Builder title(String title) {
            this.title = title;

            return this;
        }

        public Builder actionListener(DaysCheckedListener listener) {
            this.listener = listener;

            return this;
        }

        public Builder initSelectedDays(List<Integer> days) {
            this.days = days;
            return this;
        }

        public Builder rightRes(@StringRes int rightRes) {
            this.rightRes = rightRes;
            return this;
        }

        public RepeatDaysDialog build() {
            // Each call makes a new dialog; from() must be called first because the constructor
            // reads the context.
            return new RepeatDaysDialog(this);
        }
    }
}
