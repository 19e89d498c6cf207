/*
 * Fills at most two trip summary rows from a list of trip records. Each row shows a date header,
 * start time, mileage and a duration split into hours and minutes, and it gets two click handlers.
 * Whether a row shows its date, and in which format, depends on the start days of the trips just
 * before and after it. The rows must therefore be bound from the same ordered list.
 */
package com.elvatra.qiankun.vehiclectrl.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.business.vehmgmt.entity.response.TripBriefInfo;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutVehicleDrivingReportItemBinding;

import app.core.ClickListenerWrapper2;
import kotlin.jvm.internal.Intrinsics;
import app.core.TripDetailClickAction;
import app.core.WecodeTripClick;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DrivingReportAdapter extends BaseAdapter {
    public DrivingReportAdapter() {
        super(0);
    }

    @Override
    public final int getLayoutId(int position) {
        return R.layout.vehicle_ctrl_layout_vehicle_driving_report_item;
    }

    @Override
    public final int getItemCount() {
        int size = this.items.size();
        // Caps the rows at two: five trips give 2 rows, one trip gives 1, and an empty list gives
        // 0.
        return size > 2 ? 2 : size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean z;
        Intrinsics.checkNotNullParameter((BaseViewHolder) holder, "holder");
        VehicleCtrlLayoutVehicleDrivingReportItemBinding bind = VehicleCtrlLayoutVehicleDrivingReportItemBinding.bind(((BaseViewHolder) holder).itemView);
        TripBriefInfo tripBriefInfo = (TripBriefInfo) getItem(position);
        // A null trip leaves the recycled row as it was last bound.
        if (tripBriefInfo != null) {
            Calendar calendar = Calendar.getInstance();
            // start_time is read as epoch milliseconds, as Date(long) expects.
            calendar.setTime(new Date(tripBriefInfo.start_time));
            // A null neighbour counts as a trip on another day.
            TripBriefInfo tripBriefInfo2 = (TripBriefInfo) getItem(position - 1);
            Calendar calendar2 = null;
            Calendar calendar3 = tripBriefInfo2 != null ? Calendar.getInstance() : null;
            if (calendar3 != null) {
                calendar3.setTime(new Date(tripBriefInfo2.start_time));
            }
            // For the second row this looks one past the last shown row, so a third trip in the
            // list can still change that row's date format even though it is never displayed.
            TripBriefInfo tripBriefInfo3 = (TripBriefInfo) getItem(position + 1);
            Calendar calendar4 = tripBriefInfo3 != null ? Calendar.getInstance() : null;
            if (calendar4 != null) {
                calendar4.setTime(new Date(tripBriefInfo3.start_time));
                calendar2 = calendar4;
            }
            // Calendar field 1 is YEAR and 6 is DAY_OF_YEAR, so this is true only when the
            // previous trip began on the same calendar day.
            if (calendar3 != null && calendar.get(1) == calendar3.get(1) && calendar.get(6) == calendar3.get(6)) {
                z = true;
            } else {
                z = false;
            }
            boolean z2 = calendar2 != null && calendar.get(1) == calendar2.get(1) && calendar.get(6) == calendar2.get(6);
            AppCompatTextView appCompatTextView = bind.tvDatetime;
            // A trip sharing its day with the row above hides the header (8 is GONE), so each day
            // is labelled once.
            if (z) {
                appCompatTextView.setText((CharSequence) null);
                appCompatTextView.setVisibility(8);
            } else {
                Date time = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "calendarDate.time");
                // The year is dropped only when the next trip falls on the same day; otherwise a
                // two-digit year is shown.
                CharSequence format = new SimpleDateFormat(z2 ? "M/d" : "yy/M/d", Locale.ROOT).format(time);
                Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(sdf, Locale.ROOT).format(date)");
                appCompatTextView.setText(format);
                appCompatTextView.setVisibility(0);
            }
            TextView textView = bind.tvDrivingStartTime;
            Object[] objArr = new Object[1];
            Date time2 = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(time2, "calendarDate.time");
            Intrinsics.checkNotNullExpressionValue(objArr[0] = new SimpleDateFormat("HH:mm", Locale.ROOT).format(time2), "SimpleDateFormat(sdf, Locale.ROOT).format(date)");
            textView.setText(String.format("起始时间 %s", Arrays.copyOf(objArr, 1)));
            bind.tvDrivingMileage.setText(String.valueOf(tripBriefInfo.mileage));
            // cost_time is in seconds and hours are truncated. So 4500 s gives 1 hour, and the
            // minute line gives (4500 − 3600) / 60 = 15. For 3000 s the hour views are hidden and
            // 50 minutes is shown.
            long hours = TimeUnit.SECONDS.toHours((long) tripBriefInfo.cost_time);
            if (hours >= 1) {
                bind.tvDrivingTimeHour.setVisibility(0);
                bind.tvDrivingTimeHourUnit.setVisibility(0);
                bind.tvDrivingTimeHour.setText(String.valueOf(hours));
            } else {
                bind.tvDrivingTimeHour.setVisibility(8);
                bind.tvDrivingTimeHourUnit.setVisibility(8);
            }
            // Taking away the whole hours first keeps the minutes within 0 to 59.
            bind.tvDrivingTimeMinute.setText(String.valueOf(TimeUnit.SECONDS.toMinutes((long) tripBriefInfo.cost_time - TimeUnit.HOURS.toSeconds(hours))));
            View linearLayout = bind.llDetails;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llDetails");
            TripDetailClickAction tripDetailClickAction = new TripDetailClickAction(tripBriefInfo);
            // The details area and the whole row get separate handlers. A tap on the details area
            // goes to its own handler, and taps elsewhere in the row reach the root's handler.
            linearLayout.setOnClickListener(new ClickListenerWrapper2(tripDetailClickAction, 1));
            View constraintLayout = bind.getRoot();
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
            WecodeTripClick wecodeTripClick = WecodeTripClick.INSTANCE;
            Intrinsics.checkNotNullParameter(wecodeTripClick, "onClick");
            constraintLayout.setOnClickListener(new ClickListenerWrapper2(wecodeTripClick, 1));
        }
    }
}
