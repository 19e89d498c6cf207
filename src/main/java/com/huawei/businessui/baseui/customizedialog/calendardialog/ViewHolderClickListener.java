/*
 * Click listener held per view holder that routes a click to the adapter's static dispatch
 * methods: day handling when viewType is 0 and month handling for any other value, casting the
 * stored holder to the matching holder type.
 */
package com.huawei.businessui.baseui.customizedialog.calendardialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int viewType;

    public final CalendarDialog.CalendarAdapter adapter;

    public final RecyclerView.ViewHolder holder;

    public ViewHolderClickListener(CalendarDialog.CalendarAdapter adapter, RecyclerView.ViewHolder holder, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The holder must match viewType, otherwise its cast throws ClassCastException.
        switch (this.viewType) {
            case 0:
                CalendarDialog.CalendarAdapter.dispatchDayItemClick(adapter, (CalendarDialog.CalendarAdapter.DayViewHolder) holder, v);
                break;
            default:
                CalendarDialog.CalendarAdapter.dispatchMonthItemClick(adapter, (CalendarDialog.CalendarAdapter.MonthViewHolder) holder, v);
        }
    }
}
