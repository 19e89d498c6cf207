package com.huawei.ias.widget.wheelview;

import android.view.View;

import com.huawei.ias.widget.wheelview.listener.ISelectTimeCallback;
import com.velleria.sdk.R;

import java.util.Calendar;

/**
 * A year / month / day picker made of the three WheelViews (ids year, month, day) inside the
 * given view. Months are shown 1 to 12; the day wheel follows the length of the chosen month.
 */
public class WheelTime {
    private static final int START_YEAR = 1900;

    private static final int END_YEAR = 2100;

    private final WheelView wvYear;

    private final WheelView wvMonth;

    private final WheelView wvDay;

    private boolean centerLabel = true;

    private ISelectTimeCallback selectChangeCallback;

    public WheelTime(View view) {
        wvYear = view.findViewById(R.id.year);
        wvMonth = view.findViewById(R.id.month);
        wvDay = view.findViewById(R.id.day);
    }

    /**
     * Shows the given date; month is 0-based as in Calendar.MONTH.
     */
    public void setPicker(int year, int month, int day) {
        wvYear.setMinValue(START_YEAR);
        wvYear.setMaxValue(END_YEAR);
        wvYear.setValue(year);
        wvMonth.setMinValue(1);
        wvMonth.setMaxValue(12);
        wvMonth.setValue(month + 1);
        wvDay.setMinValue(1);
        updateDayRange();
        wvDay.setValue(day);
        setLabels();
        wvYear.setOnItemSelectedListener(index -> handleItemSelected(this, index));
        wvMonth.setOnItemSelectedListener(index -> handleItemSelected(this, index));
        wvDay.setOnItemSelectedListener(index -> handleItemSelected(this, index));
    }

    /**
     * Any wheel settling: the day range is fitted to the year and month, then the callback runs.
     */
    public static void handleItemSelected(WheelTime wheelTime, int index) {
        wheelTime.updateDayRange();
        if (wheelTime.selectChangeCallback != null) {
            wheelTime.selectChangeCallback.onTimeSelectChanged();
        }
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wvYear.getValue(), wvMonth.getValue() - 1, 1);
        wvDay.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void setLabels() {
        wvYear.setLabel("年", centerLabel);
        wvMonth.setLabel("月", centerLabel);
        wvDay.setLabel("日", centerLabel);
    }

    public void setCyclic(boolean cyclic) {
        wvYear.setCyclic(cyclic);
        wvMonth.setCyclic(cyclic);
        wvDay.setCyclic(cyclic);
    }

    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
        setLabels();
    }

    public void setSelectChangeCallback(ISelectTimeCallback selectChangeCallback) {
        this.selectChangeCallback = selectChangeCallback;
    }

    /**
     * The selected date as {year, month (1-12), day}.
     */
    public int[] getTime() {
        return new int[] {wvYear.getValue(), wvMonth.getValue(), wvDay.getValue()};
    }
}
