/*
 * Shows a dialog where the user picks a time of day on hour and minute wheels, plus a
 * morning/afternoon wheel unless the device uses 24-hour format or the app language is Hebrew,
 * with optional weekday checkboxes, a no-time-limit checkbox and a day label. The Builder collects
 * options, and build() runs the constructor, which inflates the layout, fills the wheels,
 * registers listeners and applies a preset time, in that order. Wheel callbacks keep the amOrPm,
 * hour and minute text fields current and refresh the day label. Confirm dismisses the dialog and
 * passes the formatted time, checked weekdays and no-time-limit flag to the builder's listeners.
 */
package com.huawei.businessui.baseui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.huawei.businessui.baseui.utils.DateUtils;
import com.huawei.businessui.baseui.utils.JacLanguageUtil;
import com.huawei.businessui.baseui.widget.PickerView;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.businessui.baseui.utils.DateTimeUtil;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import app.core.ListUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * SelectTimeDialog
 *
 */
public class SelectTimeDialog extends BaseDialog {
    /**
     * Default for Builder.defaultSelectedHour, used as an index into the hour list and not as an
     * hour value: in 24-hour mode index 8 is "08", in 12-hour mode the list starts at "1", so
     * index 8 is "9".
     */
    public static final int BASE_SELECTED_HOUR = 8;

    /**
     * Used by showDayLabel both as the modulus for the 12-hour value and as the offset added for
     * afternoon.
     */
    private static final int HOURS_AM_PM = 12;

    /**
     * Index 0 serves both as the initial minute ("00") and as the morning entry of pickAmOrPm when
     * showDayLabel decides whether to add 12.
     */
    private static final int SELECTED_POSITION = 0;

    /**
     * Numbers below this get a leading "0", so 5 becomes "05"; 12-hour hours are never padded.
     */
    private static final int NUM_SINGLE_CHAR = 10;

    /**
     * Exclusive upper bound of the minute list, so the last entry is below 60.
     */
    private static final int MINUTES_HOUR = 60;

    /**
     * Holds the morning label at index 0 and the afternoon label at index 1; hidden and left
     * without data in 24-hour mode.
     */
    private PickerView pickAmOrPm;

    private PickerView pickHour;

    private PickerView pickMinute;

    /**
     * Shows a single label that depends on whether the chosen time is later than the current clock
     * time; hidden when the builder did not enable it.
     */
    private PickerView pickDayLabel;

    private TextView confirmTv;

    private TextView cancelTv;

    /**
     * Text of the current morning/afternoon selection, first read in initData and then updated by
     * onAmPmChanged.
     */
    private String amOrPm;

    /**
     * Hour text exactly as listed in the wheel ("08" in 24-hour mode, "8" in 12-hour mode), used
     * by showDayLabel and onConfirmClick.
     */
    private String hour;

    /**
     * Minute text as listed in the wheel, always two digits.
     */
    private String minute;

    /**
     * True when the system uses 24-hour format or the app language is Hebrew; chosen in init
     * before initData reads it.
     */
    private boolean is24hour;

    private Builder builder;

    /**
     * Hour-wheel position from the previous scroll callback, compared in onHourScrolled to detect
     * moving between positions 10 and 11.
     */
    private int prePosition;

    /**
     * The seven weekday boxes are assigned only by initRepeatWeek, so they stay null when the week
     * row is hidden.
     */
    private CheckBox monday;

    private CheckBox tuesday;

    private CheckBox wednesday;

    private CheckBox thursday;

    private CheckBox friday;

    private CheckBox saturday;

    private CheckBox sunday;

    private CheckBox checkBoxNoTimeLimit;

    /**
     * Mirrors the no-time-limit checkbox; written only by updateNoTimeLimitStatus and read by the
     * row click and confirm handlers.
     */
    private boolean isChecked;

    /**
     * When ListUtils.isAppPackage reports this package, the dialog uses other morning/afternoon
     * strings, puts the marker after the time, and passes a null week list on confirm.
     */
    private static final String JAC_PACKET_NAME = "com.jac.global";

    /**
     * SelectTimeDialog
     *
     * @param builder builder
     */
    public SelectTimeDialog(Builder builder) {
        super(builder.context, R.style.baseui_dialog_default_style);
        // init must run before initWindow, since it calls setContentView and fills every view the
        // window shows.
        init(builder);
        initWindow(Utils.getApp().getResources().getDimensionPixelOffset(R.dimen.baseui_dp_super_wide_dialog_width));
    }

    /**
     * Returns weekday codes in ascending order, never null; for example, with Monday and Friday
     * checked the result is [1, 5].
     */
    private List<Integer> getSelectedWeek() {
        List<Integer> weekList = new ArrayList<>();
        // The checkboxes are only looked up when the week row is shown.
        if (monday == null) {
            return weekList;
        }
        // 1-7 代表周一到周日
        if (monday.isChecked()) {
            weekList.add(1);
        }
        if (tuesday.isChecked()) {
            weekList.add(2);
        }
        if (wednesday.isChecked()) {
            weekList.add(3);
        }
        if (thursday.isChecked()) {
            weekList.add(4);
        }
        if (friday.isChecked()) {
            weekList.add(5);
        }
        if (saturday.isChecked()) {
            weekList.add(6);
        }
        if (sunday.isChecked()) {
            weekList.add(7);
        }
        return weekList;
    }

    /**
     * Order matters here: initView assigns the views, is24hour must be set before initData builds
     * the wheels, and the preset time and checkbox state are applied only after initData has
     * filled the wheels and registered the listeners.
     */
    private void init(Builder builder) {
        initView(builder);

        // Resource ids are applied first, so non-empty plain strings set with left() or right()
        // override them; a leftRes of 0 is treated as unset.
        if (builder.rightRes != null) {
            confirmTv.setText(builder.rightRes);
        }

        if (builder.leftRes != null && builder.leftRes != 0) {
            cancelTv.setText(builder.leftRes);
        }
        if (!TextUtils.isEmpty(builder.right)) {
            confirmTv.setText(builder.right);
        }
        if (!TextUtils.isEmpty(builder.left)) {
            cancelTv.setText(builder.left);
        }

        boolean is24HourFormat = DateFormat.is24HourFormat(getContext());
        boolean isHebrew = false;
        // Both sides go through Locale.getLanguage(), so the language codes are compared in the
        // same normalized form.
        if (new Locale("he").getLanguage().equals(JacLanguageUtil.getCurrentLanguageLocale(Utils.getApp()).getLanguage())) {
            isHebrew = true;
        }
        is24hour = is24HourFormat || isHebrew;
        initData();
        // showTimeOf24Hour holds "HHmm" text from setSelectedTimeData; "1530" selects the "a"
        // marker text and hour "3" in 12-hour mode (matching the unpadded list), or "15" in
        // 24-hour mode, plus minute "30".
        if (!TextUtils.isEmpty(builder.showTimeOf24Hour)) {
            long time = DateTimeUtil.getStringToLong(builder.showTimeOf24Hour, "HHmm");
            String pickerHourValue;
            String pickAmOrPmValue;
            if (is24hour) {
                pickerHourValue = DateTimeUtil.parseTimeToString(time, "HH");
            } else {
                pickAmOrPmValue = DateTimeUtil.parseTimeToString(time, "a");
                pickAmOrPm.setSelected(pickAmOrPmValue);
                pickerHourValue = DateTimeUtil.parseTimeToString(time, "h");
            }
            String pickerMinuteValue = DateTimeUtil.parseTimeToString(time, "mm");
            pickHour.setSelected(pickerHourValue);
            pickMinute.setSelected(pickerMinuteValue);
            showDayLabel();
        }
        // Runs after the checked-change listener is registered, so setting it to true also goes
        // through updateNoTimeLimitStatus and locks the wheels; setting false on an unchecked box
        // fires nothing and leaves isChecked false.
        checkBoxNoTimeLimit.setChecked(builder.isNoTimeLimitChecked);
    }

    /**
     * Registers the confirm click as well as both no-time-limit handlers; clicking the whole row
     * toggles the checkbox, which then calls back through onNoTimeLimitToggled.
     */
    private void initCheckBoxNoTimeLimitListener() {
        confirmTv.setOnClickListener(this::onConfirmClick);
        findViewById(R.id.ll_no_time_limit).setOnClickListener(this::onNoTimeLimitRowClick);
        checkBoxNoTimeLimit.setOnCheckedChangeListener(this::onNoTimeLimitToggled);
    }

    private void initData() {
        if (is24hour) {
            pickAmOrPm.setVisibility(View.GONE);
            pickMinute.setTextRightSide(false);
        } else {
            // The order matters: index 0 must be morning and index 1 afternoon, because
            // showDayLabel and onHourScrolled treat the positions that way.
            List<String> poiLabelList = new ArrayList<>();
            if (ListUtils.isAppPackage(JAC_PACKET_NAME)) {
                poiLabelList.add(getContext().getString(R.string.baseui_jac_morning));
                poiLabelList.add(getContext().getString(R.string.baseui_jac_afternoon));
            } else {
                poiLabelList.add(getContext().getString(R.string.baseui_morning));
                poiLabelList.add(getContext().getString(R.string.baseui_afternoon));
            }
            pickAmOrPm.setData(poiLabelList);
        }

        // 12-hour mode lists "1" to "12" (12 entries); 24-hour mode lists "00" to "23" (24
        // entries).
        List<String> hourList = new ArrayList<>();
        int start = 1;
        int end = 12;
        if (is24hour) {
            start = 0;
            end = 23;
        }
        for (int i = start; i <= end; i++) {
            if (i < NUM_SINGLE_CHAR && is24hour) {
                hourList.add("0" + i);
            } else {
                hourList.add("" + i);
            }
        }

        pickHour.setData(hourList);
        pickHour.setSelected(builder.defaultSelectedHour);
        // Seeds the scroll tracker with the same index the wheel starts on, so the first scroll
        // compares against the real start position.
        prePosition = builder.defaultSelectedHour;

        List<String> minuteList = new ArrayList<>();
        // minuteStep must be positive or the loop never ends; for example, a step of 15 gives
        // "00", "15", "30", "45".
        for (int i = 0; i < MINUTES_HOUR; i += builder.minuteStep) {
            if (i < NUM_SINGLE_CHAR) {
                minuteList.add("0" + i);
            } else {
                minuteList.add("" + i);
            }
        }

        pickMinute.setData(minuteList);
        pickMinute.setSelected(SELECTED_POSITION);

        // Captures the starting selections so that confirming without touching a wheel still
        // reports a time.
        amOrPm = pickAmOrPm.getSelected();
        hour = pickHour.getSelected();
        minute = pickMinute.getSelected();
        initListener();
    }

    private void initListener() {
        pickAmOrPm.setOnSelectListener(this::onAmPmChanged);

        pickHour.setOnSelectListener(this::onHourChanged);

        pickHour.setOnScrollNumListener(this::onHourScrolled);

        pickMinute.setOnSelectListener(this::onMinuteChanged);

        cancelTv.setOnClickListener(this::onCancelClick);

        initCheckBoxNoTimeLimitListener();
    }

    /**
     * defaultWeeks uses the same 1-7 codes as getSelectedWeek; for example, [6, 7] checks only
     * Saturday and Sunday, and an empty list clears all seven.
     */
    private void initRepeatWeek(View contentView) {
        monday = contentView.findViewById(R.id.baseui_monday_cb);
        tuesday = contentView.findViewById(R.id.baseui_tuesday_cb);
        wednesday = contentView.findViewById(R.id.baseui_wednesday_cb);
        thursday = contentView.findViewById(R.id.baseui_thursday_cb);
        friday = contentView.findViewById(R.id.baseui_friday_cb);
        saturday = contentView.findViewById(R.id.baseui_saturday_cb);
        sunday = contentView.findViewById(R.id.baseui_sunday_cb);
        if (!ArrayUtils.isEmpty(builder.defaultWeeks)) {
            monday.setChecked(builder.defaultWeeks.contains(1));
            tuesday.setChecked(builder.defaultWeeks.contains(2));
            wednesday.setChecked(builder.defaultWeeks.contains(3));
            thursday.setChecked(builder.defaultWeeks.contains(4));
            friday.setChecked(builder.defaultWeeks.contains(5));
            saturday.setChecked(builder.defaultWeeks.contains(6));
            sunday.setChecked(builder.defaultWeeks.contains(7));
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

    private void initView(Builder builder) {
        this.builder = builder;
        // The inflated layout, default or set with setLayout, must contain every id looked up
        // below.
        View contentView = LayoutInflater.from(builder.context).inflate(this.builder.mResource, null);
        setContentView(contentView);

        TextView tvTitle = contentView.findViewById(R.id.ctdialog_title_tv);

        cancelTv = contentView.findViewById(R.id.ctdialog_cancel_tv);
        confirmTv = contentView.findViewById(R.id.ctdialog_confirm_tv);
        pickDayLabel = contentView.findViewById(R.id.pick_day_label);
        pickAmOrPm = contentView.findViewById(R.id.pick_day);
        pickHour = contentView.findViewById(R.id.pick_hour);
        pickMinute = contentView.findViewById(R.id.pick_minute);
        // Looked up on the dialog rather than on contentView; this works because setContentView
        // has already run.
        checkBoxNoTimeLimit = findViewById(R.id.checkbox_no_time_limit);

        LinearLayout llNoTimeLimit = findViewById(R.id.ll_no_time_limit);
        llNoTimeLimit.setVisibility(builder.isNoTimeLimitVisible ? View.VISIBLE : View.GONE);

        // 重复星期
        findViewById(R.id.repeat_week_ll).setVisibility(builder.weekVisible ? View.VISIBLE : View.GONE);

        tvTitle.setText(builder.title);
        // The weekday boxes are looked up only when the row is visible, which is why
        // getSelectedWeek checks monday for null.
        if (builder.weekVisible) {
            initRepeatWeek(contentView);
        }
    }

    /**
     * Time text formats: 24-hour gives "09:30"; 12-hour gives the marker first, as in "<morning>
     * 9:30", or last, as in "9:30 <morning>", when the package check matches. If both listeners
     * are set, the plain one is called first. The wheels keep their values while the no-time-limit
     * box is checked, so a time is reported together with the flag.
     */
    private void onConfirmClick(View view) {
        dismiss();
        String currentTime = "";
        if (is24hour) {
            currentTime = hour + ":" + minute;
        } else {
            if (ListUtils.isAppPackage(JAC_PACKET_NAME)) {
                currentTime = hour + ":" + minute + " " + amOrPm;
            } else {
                currentTime = amOrPm + " " + hour + ":" + minute;
            }
        }
        if (builder.listener != null) {
            builder.listener.onSelected(this, currentTime, isChecked);
        }

        if (builder.selectTimeAndWeekListener != null) {
            // Stays null under the package check even when the week row is shown; otherwise it is
            // the possibly empty list from getSelectedWeek.
            List<Integer> weeksSelected = null;
            if (ListUtils.isAppPackage(JAC_PACKET_NAME)) {
                builder.selectTimeAndWeekListener.onSelected(this, currentTime, weeksSelected, isChecked);
            } else {
                weeksSelected = getSelectedWeek();
                builder.selectTimeAndWeekListener.onSelected(this, currentTime, weeksSelected, isChecked);
            }
        }
    }

    private void onNoTimeLimitRowClick(View view) {
        // Toggles from the isChecked field, which always matches the box because every change
        // passes through onNoTimeLimitToggled.
        checkBoxNoTimeLimit.setChecked(!isChecked);
    }

    private void onNoTimeLimitToggled(CompoundButton checkBox, boolean isChecked) {
        updateNoTimeLimitStatus(isChecked);
    }

    public void onAmPmChanged(String text) {
        amOrPm = text;
        showDayLabel();
    }

    public void onHourChanged(String text) {
        hour = text;
        showDayLabel();
    }

    /**
     * In 12-hour mode positions 10 and 11 hold "11" and "12", so moving between them in either
     * direction crosses noon or midnight and flips the morning/afternoon wheel between indexes 0
     * and 1. For example, going from "11" morning to "12" selects afternoon.
     */
    public void onHourScrolled(int position) {
        int finPosition = position;
        boolean isTenClosing = position == 10 && prePosition == 11;
        boolean isEleventhMoveToTen = position == 11 && prePosition == 10;
        if (!is24hour && (isTenClosing || isEleventhMoveToTen)) {
            int positionPre = pickAmOrPm.getSelectedPos();
            int positionAfter = 1;
            if (positionPre == 1) {
                positionAfter = 0;
            }
            pickAmOrPm.setSelected(positionAfter);
            pickAmOrPm.invalidate();
        }
        // Updated on every callback, including in 24-hour mode, so the next comparison uses the
        // latest position.
        prePosition = finPosition;
    }

    public void onMinuteChanged(String text) {
        minute = text;
        showDayLabel();
    }

    private void onCancelClick(View view) {
        // The left-button listener runs before the dialog is dismissed, so it still sees the
        // dialog open.
        if (builder.leftBtnListener != null) {
            builder.leftBtnListener.onClick(this);
        }
        dismiss();
    }

    /**
     * Enabled wheels get three separate theme colors; disabled wheels get the disable color for
     * all three.
     */
    private void setPickerViewEnable(PickerView pickerView, boolean isEnable) {
        if (isEnable) {
            pickerView.setColor(builder.context.getResources().getColor(R.color.baseui_nav_text_color), builder.context.getResources().getColor(R.color.baseui_sub_text_color), builder.context.getResources().getColor(R.color.baseui_card_color));
        } else {
            pickerView.setColor(builder.context.getResources().getColor(R.color.baseui_disable_color), builder.context.getResources().getColor(R.color.baseui_disable_color), builder.context.getResources().getColor(R.color.baseui_disable_color));
        }
    }

    private void showDayLabel() {
        // When the label is turned off, the wheel is also emptied so no stale label stays behind.
        if (!builder.isShowDayLabel) {
            pickDayLabel.setVisibility(View.GONE);
            pickDayLabel.setData(Collections.emptyList());
            return;
        }

        // Converts to "HHmm": the 12-hour value is taken modulo 12, 12 is added when afternoon
        // (index 1) is selected, and the hour is padded to two digits. For example, "3" afternoon
        // with "05" gives "1505", while 24-hour "09" with "30" gives "0930".
        String hourOf24 = is24hour ? hour : String.format(Locale.ROOT, "%02d", Integer.parseInt(hour) % HOURS_AM_PM + (pickAmOrPm.getSelectedPos() == SELECTED_POSITION ? 0 : HOURS_AM_PM));
        // Hour "12" maps to "00" in the morning and to "12" in the afternoon because of the
        // modulo.
        long givenTime = DateTimeUtil.getStringToLong(hourOf24 + minute, "HHmm");
        SimpleDateFormat dateFormat = new SimpleDateFormat("HHmm");
        Calendar calendar = Calendar.getInstance();
        String currentTimeStr = dateFormat.format(calendar.getTime());
        // The current clock is reduced to "HHmm" and parsed with the same pattern, so only the
        // time of day is compared; for example, at 14:00 a choice of "1505" is later and gets the
        // first label, while "1400" or earlier gets the tomorrow label.
        long currentTime = DateTimeUtil.getStringToLong(currentTimeStr, "HHmm");
        if (givenTime > currentTime) {
            pickDayLabel.setData(Collections.singletonList(getContext().getString(R.string.baseui_jac_abb)));
        } else {
            pickDayLabel.setData(Collections.singletonList(getContext().getString(R.string.baseui_jac_tomorrow)));
        }
    }

    /**
     * Only locks and greys the three wheels; their selected values stay as they are, so
     * onConfirmClick still builds a time string.
     */
    private void updateNoTimeLimitStatus(boolean isNoTimeLimit) {
        isChecked = isNoTimeLimit;
        pickAmOrPm.setMoveEnable(!isChecked);
        pickHour.setMoveEnable(!isChecked);
        pickMinute.setMoveEnable(!isChecked);
        if (isChecked) {
            setPickerViewEnable(pickAmOrPm, false);
            setPickerViewEnable(pickHour, false);
            setPickerViewEnable(pickMinute, false);
        } else {
            setPickerViewEnable(pickAmOrPm, true);
            setPickerViewEnable(pickHour, true);
            setPickerViewEnable(pickMinute, true);
        }
    }

    /**
     * Builder
     *
     */
    public static class Builder {
        /**
         * Required: the dialog constructor uses it for the theme and the inflater, and
         * setSelectedTimeData reads it.
         */
        private Context context;

        private String title;

        private String left;

        private String right;

        private SelectTimeListener listener;

        private SelectTimeAndWeekListener selectTimeAndWeekListener;

        /**
         * A replacement layout set with setLayout must keep the same view ids as this default.
         */
        private int mResource = R.layout.baseui_select_time_dialog;

        /**
         * 分钟间隔
         */
        private int minuteStep = 1;

        /**
         * 选中的时间
         */
        private int defaultSelectedHour = BASE_SELECTED_HOUR;

        private boolean weekVisible = false;

        /**
         * Weekday codes 1 (Monday) to 7 (Sunday); applied only when weekVisible is true.
         */
        private List<Integer> defaultWeeks;

        /**
         * Kept as Integer so that null means no resource was given; a plain text set with right()
         * still overrides it.
         */
        private Integer rightRes;

        private Integer leftRes;

        private LeftBtnListener leftBtnListener;

        /**
         * "HHmm" text applied in init; stays null unless setSelectedTimeData is called.
         */
        private String showTimeOf24Hour;

        private boolean isShowDayLabel;

        private boolean isNoTimeLimitVisible;

        private boolean isNoTimeLimitChecked;

        /**
         * Off by default; when on, the label is refreshed after each wheel change and after a
         * preset time is applied.
         */
        public Builder setShowDayLabel(boolean showDayLabel) {
            isShowDayLabel = showDayLabel;
            return this;
        }

        /**
         * 设置选中的时间
         *
         * @param selectedTime 默认时间
         */
        public Builder setSelectedTimeData(String selectedTime) {
            // Passes the context field as it is when this runs, so call from() before this method.
            this.showTimeOf24Hour = DateUtils.formatTimeTo24(selectedTime, context);
            return this;
        }

        /**
         * create
         *
         * @return Builder
         */
        public static Builder create() {
            return new Builder();
        }

        /**
         * resource
         *
         * @param resource res
         * @return Builder
         */
        public Builder setLayout(int resource) {
            this.mResource = resource;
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
         * left
         *
         * @param left left
         * @return Builder
         */
        public Builder left(String left) {
            this.left = left;
            return this;
        }

        /**
         * right
         *
         * @param right right
         * @return Builder
         */
        public Builder right(String right) {
            this.right = right;
            return this;
        }

        /**
         * listener
         *
         * @param listener listener
         * @return Builder
         */
        public Builder selectTimeListener(SelectTimeListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * weekVisible
         *
         * @param weekVisible weekVisible
         * @return Builder
         */
        public Builder weekVisible(boolean weekVisible) {
            this.weekVisible = weekVisible;
            return this;
        }

        /**
         * selectTimeAndWeekListener
         *
         * @param selectTimeAndWeekListener selectTimeAndWeekListener
         * @return Builder
         */
        public Builder selectTimeAndWeekListener(SelectTimeAndWeekListener selectTimeAndWeekListener) {
            this.selectTimeAndWeekListener = selectTimeAndWeekListener;
            return this;
        }

        /**
         * 设置分钟间隔
         *
         * @param minuteStep minuteStep
         * @return Builder
         */
        public Builder setMinuteStep(int minuteStep) {
            // Must be positive; values that divide 60 give evenly spaced minutes, for example 10
            // gives six entries.
            this.minuteStep = minuteStep;
            return this;
        }

        /**
         * 设置选中的时间
         *
         * @param hourIndex hourIndex
         * @return Builder
         */
        public Builder setDefaultSelectedHour(int hourIndex) {
            // Takes a position in the hour list, not an hour: in 12-hour mode index 0 is "1", in
            // 24-hour mode it is "00".
            this.defaultSelectedHour = hourIndex;
            return this;
        }

        /**
         * 设置默认的星期
         *
         * @param defaultWeeks defaultWeeks
         * @return Builder
         */
        public Builder defaultWeeks(List<Integer> defaultWeeks) {
            this.defaultWeeks = defaultWeeks;
            return this;
        }

        /**
         * build
         *
         * @return SelectTimeDialog
         */
        public SelectTimeDialog build() {
            // Builds the whole dialog right away, so every option must be set before this call;
            // later setter calls do not reach an existing dialog.
            return new SelectTimeDialog(this);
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
         * leftRes
         *
         * @param left left
         * @return Builder
         */
        public Builder leftRes(@StringRes int left) {
            this.leftRes = left;
            return this;
        }

        /**
         * leftActionListener
         *
         * @param leftBtnListener leftBtnListener
         * @return Builder
         */
        public Builder leftActionListener(LeftBtnListener leftBtnListener) {
            this.leftBtnListener = leftBtnListener;
            return this;
        }

        /**
         * setNoTimeLimitVisible
         *
         * @param isNoTimeLimitVisible isNoTimeLimitVisible
         * @return Builder
         */
        public Builder setNoTimeLimitVisible(boolean isNoTimeLimitVisible) {
            this.isNoTimeLimitVisible = isNoTimeLimitVisible;
            return this;
        }

        /**
         * setNoTimeLimitChecked
         *
         * @param isNoTimeLimitChecked isNoTimeLimitChecked
         * @return Builder
         */
        public Builder setNoTimeLimitChecked(boolean isNoTimeLimitChecked) {
            // Applied after the wheels are set up, so true starts the dialog with the wheels
            // locked and greyed.
            this.isNoTimeLimitChecked = isNoTimeLimitChecked;
            return this;
        }
    }

    /**
     * SelectTimeAndWeekListener
     *
     */
    public interface SelectTimeAndWeekListener {
        /**
         * onSelected
         *
         * @param dialog dialog
         * @param time time
         * @param weekList weekList
         * @param isNoTimeLimitChecked isNoTimeLimitChecked
         */
        void onSelected(SelectTimeDialog dialog, String time, List<Integer> weekList, boolean isNoTimeLimitChecked);
    }

    /**
     * SelectTimeListener
     *
     */
    public interface SelectTimeListener {
        /**
         * onSelected
         *
         * @param dialog dialog
         * @param time time
         * @param isNoTimeLimitChecked isNoTimeLimitChecked
         */
        void onSelected(SelectTimeDialog dialog, String time, boolean isNoTimeLimitChecked);
    }

    /**
     * LeftBtnListener
     *
     */
    public interface LeftBtnListener {
        /**
         * onClick
         *
         * @param dialog dialog
         */
        void onClick(SelectTimeDialog dialog);
    }
}
