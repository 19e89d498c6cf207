/*
 * Builds a date-range picker dialog. generateCalendarData lays out every month from today through
 * today plus dayCount days as a title row followed by whole weeks of day cells. CalendarAdapter
 * draws those cells in a seven-column grid, and onClick turns taps into a begin and end selection.
 * The selection lives both in the selectedBeginDate and selectedEndDate fields and in each
 * DateBean's item state, which the adapter reads on every rebind. Confirm passes both chosen dates
 * to the listener and closes the dialog.
 */
package com.huawei.businessui.baseui.customizedialog.calendardialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.businessui.baseui.dialog.BaseDialog;
import com.huawei.businessui.baseui.utils.OnViewFreqClickListener;
import com.huawei.businessui.baseui.utils.ToastDisplayer;
import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 选择开始和结束日期对话框
 */
public class CalendarDialog extends BaseDialog {
    /**
     * Tag for the Logger calls that print the computed range and each month's first and last day.
     */
    private static final String TAG = "CalendarDialog";

    /**
     * Grid column count, and also the span a month title takes so that it fills a whole row.
     */
    private static final int DAYS_OF_WEEK = 7;

    /**
     * Owns the cell list (dateBeans) that generateCalendarData fills and that onClick and setState
     * index into.
     */
    private final CalendarAdapter calendarAdapter;

    /**
     * onClick enables this only once an end date is chosen, and disables it again whenever a new
     * begin date is picked.
     */
    private TextView confirmTv;

    /**
     * Cell of the chosen start day. It stays null until the first tap on a day, and is replaced by
     * a tap earlier than it or by any tap after a range is complete.
     */
    private DateBean selectedBeginDate;

    /**
     * Cell of the chosen end day, null while only a begin exists. When the same day is tapped
     * twice it is the same cell as selectedBeginDate.
     */
    private DateBean selectedEndDate;

    /**
     * Lower bound of the selectable days: the moment generateCalendarData ran. The adapter
     * disables cells dated before it.
     */
    private Date beginDate;

    /**
     * Upper bound: beginDate plus dayCount days at the same time of day. The adapter disables
     * cells dated after it.
     */
    private Date endDate;

    /**
     * Read when confirm is tapped, not at construction, so assigning it after the private
     * constructor returns still takes effect.
     */
    private OnSegmentDateSelectListener onSegmentDateSelectListener;

    public CalendarDialog(@NonNull Context context, int dayCount,
                          OnSegmentDateSelectListener onSegmentDateSelectListener) {
        this(context, dayCount);
        this.onSegmentDateSelectListener = onSegmentDateSelectListener;
    }

    /**
     * Inflates the layout, wires cancel and confirm, then sets up and fills the grid.
     * generateCalendarData runs here, so beginDate is fixed to the moment the dialog is
     * constructed.
     */
    private CalendarDialog(@NonNull Context context, int dayCount) {
        super(context, R.style.baseui_dialog_background_dim_enabled);
        View contentView = LayoutInflater.from(context).inflate(R.layout.baseui_calendar_dialog, null);
        // Cancel only dismisses; the listener is not called.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        confirmTv = contentView.findViewById(R.id.tv_confirm);
        confirmTv.setOnClickListener(new OnViewFreqClickListener() {
            @Override
            public void onViewClick(View view) {
                // Without a listener the tap does nothing and the dialog stays open. Both selected
                // cells are dereferenced here, and onClick enables the button only after
                // selectedEndDate is set.
                if (onSegmentDateSelectListener != null) {
                    onSegmentDateSelectListener.onSegmentDateSelected(selectedBeginDate.getDate(),
                            selectedEndDate.getDate());
                    dismiss();
                }
            }
        });

        RecyclerView rvDate = contentView.findViewById(R.id.rv_calendar);
        calendarAdapter = new CalendarAdapter(this, rvDate);
        // Seven columns, one per weekday with Sunday in column 0, matching the DAY_OF_WEEK - 1
        // offsets used for placeholders.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, DAYS_OF_WEEK);
        // Month titles (item type 2) take all seven spans and every other cell takes one, so each
        // month title starts a fresh row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 月份标题占满一整行
                return calendarAdapter.dateBeans.get(position).getItemType() == 2 ?
                        DAYS_OF_WEEK : 1;
            }
        });
        rvDate.setLayoutManager(gridLayoutManager);
        rvDate.setAdapter(calendarAdapter);
        calendarAdapter.dateBeans.addAll(generateCalendarData(dayCount));
        rvDate.addItemDecoration(new SpaceItemDecoration(context));
        // Taps arrive as adapter positions, which equal indexes in dateBeans because the list is
        // filled once, just above.
        calendarAdapter.setOnRecyclerViewItemClickListener((view, position)
                -> onClick(calendarAdapter.dateBeans.get(position)));

        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        Window window = getWindow(true);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Appends monthStartPosition blank cells that carry only the month label. Having no day text,
     * they are ignored by onClick and skipped by setState; a count of zero adds nothing.
     */
    private void addDatePlaceholder(List<DateBean> dateBeans, int monthStartPosition, String monthStr) {
        for (int i = 0; i < monthStartPosition; i++) {
            DateBean dateBean = new DateBean();
            dateBean.setMonthStr(monthStr);
            dateBeans.add(dateBean);
        }
    }

    /**
     * Emits whole months, so days before today in the first month and after endDate in the last
     * month are also listed and later drawn disabled. Example: created on day 20 of a 31-day month
     * with dayCount 30, endDate is day 19 of the next month. Two months are emitted, and the loop
     * stops at the first of the month after that.
     */
    private List<DateBean> generateCalendarData(int dayCount) {
        List<DateBean> dateBeans = new ArrayList<>();
        // Keeps beginDate's time of day throughout, so every generated cell has that same time of
        // day and compares exactly against beginDate and endDate.
        Calendar monthCalendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // The month title pattern comes from a string resource, and the formatter locale is fixed
        // to English.
        SimpleDateFormat monthFormat = new SimpleDateFormat(getContext().getString(R.string
                .baseui_calendar_month_format),
                Locale.ENGLISH);

        beginDate = new Date();
        monthCalendar.setTime(beginDate);
        // dayCount 0 makes the range a single day; a negative value puts endDate before beginDate.
        monthCalendar.add(Calendar.DAY_OF_MONTH, dayCount);
        endDate = new Date(monthCalendar.getTimeInMillis());
        Logger.d(TAG, "开始日期:" + simpleDateFormat.format(beginDate) + "，结束日期:"
                + simpleDateFormat.format(endDate));
        // 开始日期的月份
        monthCalendar.setTime(beginDate);
        // Rewinds to the first of the start month. Each pass advances this by one month, and the
        // loop ends once a month's first day is later than endDate.
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);

        // Walks the days of one month. It is reused across months and reset from monthCalendar at
        // the start of each pass.
        Calendar dayCalendar = Calendar.getInstance();
        while (monthCalendar.getTimeInMillis() <= endDate.getTime()) {
            DateBean monthDateBean = new DateBean();
            monthDateBean.setDate(monthCalendar.getTime());
            monthDateBean.setMonthStr(monthFormat.format(monthDateBean.getDate()));
            // 月份标题
            monthDateBean.setItemType(2);
            dateBeans.add(monthDateBean);

            dayCalendar.setTime(monthCalendar.getTime());
            dayCalendar.set(Calendar.DAY_OF_MONTH, 1);
            Date monthBeginDate = monthCalendar.getTime();
            // Adding one month to the first and stepping back one day gives this month's last day
            // (for example 28 or 29 in February), which bounds the inner loop.
            dayCalendar.add(Calendar.MONTH, 1);
            dayCalendar.add(Calendar.DAY_OF_MONTH, -1);
            // 当前月份的最后一天
            Date monthEndDate = dayCalendar.getTime();
            Logger.d(TAG, "月份的开始日期:" + simpleDateFormat.format(monthBeginDate) + "，结束日期:" + simpleDateFormat.format
                    (monthEndDate));

            // dayCalendar is still inside this month, so setting day 1 brings it back to the
            // month's first day before walking forward.
            dayCalendar.set(Calendar.DAY_OF_MONTH, 1);
            while (dayCalendar.getTimeInMillis() <= monthEndDate.getTime()) {
                // 每个月的第一天，更新偏移量
                if (dayCalendar.get(Calendar.DAY_OF_MONTH) == 1) {
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. A month starting on a
                    // Wednesday (4) therefore gets 3 leading blanks, and its day 1 lands in column
                    // 3.
                    int dateOffset = dayCalendar.get(Calendar.DAY_OF_WEEK) - 1;
                    addDatePlaceholder(dateBeans, dateOffset, monthDateBean.getMonthStr());
                }
                DateBean dateBean = new DateBean();
                dateBean.setDate(dayCalendar.getTime());
                dateBean.setDay(String.valueOf(dayCalendar.get(Calendar.DAY_OF_MONTH)));
                dateBean.setMonthStr(monthDateBean.getMonthStr());
                dateBeans.add(dateBean);

                // The exact millisecond match works because every day keeps the same time of day.
                // The trailing fill of 7 - DAY_OF_WEEK closes the last row. Example: a 31-day
                // month starting Wednesday ends Friday (6), so 3 + 31 + 1 = 35 cells, five full
                // rows.
                if (dayCalendar.getTimeInMillis() == monthEndDate.getTime()) {
                    addDatePlaceholder(dateBeans, DAYS_OF_WEEK - dayCalendar.get(Calendar.DAY_OF_WEEK), monthDateBean
                            .getMonthStr());
                }
                dayCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            // Keeps day 1 and the time of day, so the loop test compares the next month's first
            // day against endDate.
            monthCalendar.add(Calendar.MONTH, 1);
        }
        return dateBeans;
    }

    /**
     * The first tap sets a begin (state 1). The next tap either moves the begin earlier, closes a
     * one-day range (state 3), or sets the end (state 2) and marks the days between as state 4. A
     * tap after a complete range resets it to state 5 and starts a new begin. Every path past the
     * guard rebinds all cells.
     */
    private void onClick(DateBean dateBean) {
        // Month titles and blank placeholder cells never take part in a selection.
        if (dateBean.getItemType() == 2 || TextUtils.isEmpty(dateBean.getDay())) {
            return;
        }
        // 开始日期未选择
        if (selectedBeginDate == null) {
            selectedBeginDate = dateBean;
            dateBean.setItemState(1);

            confirmTv.setEnabled(false);
            ToastDisplayer.showToast(R.string.baseui_calendar_dialog_select_end_tip);
        } else if (selectedEndDate == null) {
            // 点击的日期早于开始日期，重新选择开始日期
            if (dateBean.getDate().getTime() < selectedBeginDate.getDate().getTime()) {
                // State 5 falls through to the plain-day branch when bound, which clears the old
                // begin's highlight.
                selectedBeginDate.setItemState(5);
                selectedBeginDate = dateBean;
                dateBean.setItemState(1);

                confirmTv.setEnabled(false);
                ToastDisplayer.showToast(R.string.baseui_calendar_dialog_select_end_tip);
            } else if (dateBean.getDate().getTime() == selectedBeginDate.getDate().getTime()) {
                // 连续选择同一天当成结束日期
                confirmTv.setEnabled(true);
                // The same cell becomes both begin and end. State 3 draws it as one selected day,
                // and setState is skipped because nothing lies between.
                selectedEndDate = dateBean;
                dateBean.setItemState(3);
            } else {
                confirmTv.setEnabled(true);
                selectedEndDate = dateBean;
                dateBean.setItemState(2);
                // Marks only the cells strictly between begin and end, so the endpoints keep
                // states 1 and 2.
                setState(4);
            }
        } else {
            // setState(5) reads both selections, so it must run before selectedEndDate is cleared.
            // If begin and end are the same cell, it is reset by both calls.
            selectedBeginDate.setItemState(5);
            setState(5);
            selectedEndDate.setItemState(5);
            selectedBeginDate = dateBean;
            selectedEndDate = null;
            dateBean.setItemState(1);

            confirmTv.setEnabled(false);
            ToastDisplayer.showToast(R.string.baseui_calendar_dialog_select_end_tip);
        }
        // One tap can change cells far apart, such as a whole in-between run, so the entire list
        // is rebound.
        calendarAdapter.notifyDataSetChanged();
    }

    /**
     * 设置选中日期的选中状态
     */
    private void setState(int state) {
        // Both ends are needed; with either missing there is no span to mark.
        if (selectedEndDate == null || selectedBeginDate == null) {
            return;
        }
        // Starts one past the begin cell and stops before the end cell. Month titles and blank
        // placeholders inside the span have no day text and are skipped.
        int beginIndex = calendarAdapter.dateBeans.indexOf(selectedBeginDate) + 1;
        int endIndex = calendarAdapter.dateBeans.indexOf(selectedEndDate);
        for (int i = beginIndex; i < endIndex; i++) {
            DateBean dateBean = calendarAdapter.dateBeans.get(i);
            if (!TextUtils.isEmpty(dateBean.getDay())) {
                dateBean.setItemState(state);
            }
        }
    }

    /**
     * 选择日期段监听
     */
    public interface OnSegmentDateSelectListener {
        /**
         * 当日期段选中时回调
         *
         * @param beginDate - 开始日期
         * @param endDate   - 结束日期
         */
        void onSegmentDateSelected(Date beginDate, Date endDate);
    }

    /**
     * Renders dateBeans as month-title and day cells. Each day cell's look comes from its item
     * state, its grid column, and the dialog's selection and bounds.
     */
    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Filled and indexed directly by the enclosing dialog; grid position i is element i here.
         */
        List<DateBean> dateBeans = new ArrayList<>();

        private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

        private RecyclerView rvDate;

        /**
         * Back-reference used while binding to read the selection and the beginDate and endDate
         * bounds.
         */
        private CalendarDialog calendarDialog;

        public CalendarAdapter(CalendarDialog calendarDialog, RecyclerView rvDate) {
            this.calendarDialog = calendarDialog;
            this.rvDate = rvDate;
        }

        /**
         * Draws a begin as a lone selected day when no end exists yet or when it sits in the last
         * column. Otherwise it gets the begin background and a right connector toward the
         * following days.
         */
        private void bindItemOfBeginDate(int position, DayViewHolder viewHolder) {
            GridLayoutManager layoutManager = (GridLayoutManager) rvDate.getLayoutManager();
            // The span index equals the weekday column, because titles fill whole rows and each
            // month is padded to whole weeks.
            int leftSpace = layoutManager.getSpanSizeLookup().getSpanIndex(position,
                    layoutManager.getSpanCount());
            // 尚未选择结束日期
            if (calendarDialog.selectedEndDate == null) {
                // 选中日期没有填充
                viewHolder.tvDay.setBackgroundResource(R.drawable.baseui_calendar_item_selected_date_bg);
                viewHolder.leftMarginView.setVisibility(View.INVISIBLE);
                viewHolder.rightMarginView.setVisibility(View.INVISIBLE);
            } else {
                // 开始日期在一周的末尾
                if (leftSpace == layoutManager.getSpanCount() - 1) {
                    viewHolder.tvDay.setBackgroundResource(R.drawable.baseui_calendar_item_selected_date_bg);
                    viewHolder.leftMarginView.setVisibility(View.INVISIBLE);
                    viewHolder.rightMarginView.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.tvDay.setBackgroundResource(R.drawable.baseui_calendar_item_begin_date_bg);
                    viewHolder.leftMarginView.setVisibility(View.INVISIBLE);
                    viewHolder.rightMarginView.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * A single-day range gets the same lone selected look as an unpaired begin, with no
         * connectors.
         */
        private void bindItemOfBeginWithEndDate(DayViewHolder viewHolder) {
            // 起止日期为同一天
            viewHolder.tvDay.setBackgroundResource(R.drawable.baseui_calendar_item_selected_date_bg);
            viewHolder.leftMarginView.setVisibility(View.INVISIBLE);
            viewHolder.rightMarginView.setVisibility(View.INVISIBLE);
        }

        /**
         * Mirror of the begin case. An end in column 0 has no day to its left in its row, so it is
         * drawn alone; otherwise it gets the end background and a left connector.
         */
        private void bindItemOfEndDate(int position, DayViewHolder viewHolder) {
            GridLayoutManager layoutManager = (GridLayoutManager) rvDate.getLayoutManager();
            int leftSpace = layoutManager.getSpanSizeLookup().getSpanIndex(position, layoutManager.getSpanCount());
            // 结束日期在一周的开头
            if (leftSpace == 0) {
                viewHolder.tvDay.setBackgroundResource(R.drawable.baseui_calendar_item_selected_date_bg);
                viewHolder.leftMarginView.setVisibility(View.INVISIBLE);
                viewHolder.rightMarginView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tvDay.setBackgroundResource(R.drawable.baseui_calendar_item_end_date_bg);
                viewHolder.leftMarginView.setVisibility(View.VISIBLE);
                viewHolder.rightMarginView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Clears anything a previous selection state set, then enables the cell only if its date
         * lies within beginDate and endDate. Placeholders have no date, stay enabled and show no
         * text.
         */
        private void bindItemOfNormalDate(DayViewHolder viewHolder, DateBean dateBean) {
            viewHolder.tvDay.setBackground(null);
            viewHolder.leftMarginView.setVisibility(View.INVISIBLE);
            viewHolder.rightMarginView.setVisibility(View.INVISIBLE);
            if (dateBean.getDate() != null) {
                // Both bounds are inclusive in effect: cells share beginDate's time of day, so
                // today's cell equals beginDate and is not before it.
                if (dateBean.getDate().before(calendarDialog.beginDate) ||
                        dateBean.getDate().after(calendarDialog.endDate)) {
                    viewHolder.itemView.setEnabled(false);
                    viewHolder.tvDay.setEnabled(false);
                } else {
                    viewHolder.itemView.setEnabled(true);
                    viewHolder.tvDay.setEnabled(true);
                }
            } else {
                viewHolder.itemView.setEnabled(true);
                viewHolder.tvDay.setEnabled(true);
            }
        }

        /**
         * In-range days get a rounded left end in column 0, a rounded right end in the last
         * column, and a flat fill with connectors on both sides elsewhere. A range over several
         * weeks therefore reads as one band per row.
         */
        private void bindItemOfSelectedDate(int position, DayViewHolder viewHolder) {
            GridLayoutManager layoutManager = (GridLayoutManager) rvDate.getLayoutManager();
            int leftSpace = layoutManager.getSpanSizeLookup().getSpanIndex(position, layoutManager.getSpanCount());
            // 刚好在一周的开头
            if (leftSpace == 0) {
                viewHolder.tvDay.setBackgroundResource(R.drawable.baseui_calendar_item_left_selected_date_bg);
                viewHolder.leftMarginView.setVisibility(View.INVISIBLE);
                viewHolder.rightMarginView.setVisibility(View.VISIBLE);
            } else if (leftSpace == layoutManager.getSpanCount() - 1) {
                viewHolder.tvDay.setBackgroundResource(R.drawable.baseui_calendar_item_right_selected_date_bg);
                viewHolder.leftMarginView.setVisibility(View.VISIBLE);
                viewHolder.rightMarginView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tvDay.setBackgroundResource(R.color.baseui_fence_fill_color);
                viewHolder.leftMarginView.setVisibility(View.VISIBLE);
                viewHolder.rightMarginView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Static entry points that forward a click to this adapter's private handlers.
         */
        static void dispatchDayItemClick(CalendarAdapter adapter, DayViewHolder holder, View view) {
            adapter.handleDayItemClick(holder, view);
        }

        static void dispatchMonthItemClick(CalendarAdapter adapter, MonthViewHolder holder, View view) {
            adapter.handleMonthItemClick(holder, view);
        }

        /**
         * Reports the holder's layout position, which the dialog uses as an index into dateBeans.
         */
        private void handleDayItemClick(DayViewHolder myViewHolder, View view) {
            if (onRecyclerViewItemClickListener != null) {
                onRecyclerViewItemClickListener.onItemClick(view, myViewHolder.getLayoutPosition());
            }
        }

        /**
         * Month title taps are reported the same way; the dialog's onClick drops them by item
         * type.
         */
        private void handleMonthItemClick(MonthViewHolder myViewHolder, View view) {
            if (onRecyclerViewItemClickListener != null) {
                onRecyclerViewItemClickListener.onItemClick(view, myViewHolder.getLayoutPosition());
            }
        }

        @Override
        public int getItemCount() {
            return dateBeans.size();
        }

        /**
         * The bean's item type doubles as the view type: 1 creates a day holder and 2 a month
         * holder.
         */
        @Override
        public int getItemViewType(int position) {
            return dateBeans.get(position).getItemType();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MonthViewHolder) {
                MonthViewHolder viewHolder = (MonthViewHolder) holder;
                viewHolder.tvMonth.setText(dateBeans.get(position).getMonthStr());
            } else {
                DayViewHolder viewHolder = (DayViewHolder) holder;
                DateBean dateBean = dateBeans.get(position);
                viewHolder.tvDay.setText(dateBean.getDay());
                // State 5, used to clear a previous selection, and any unlisted value fall through
                // to the plain-day branch.
                if (dateBean.getItemState() == 1) {
                    // 开始日期
                    bindItemOfBeginDate(position, viewHolder);
                } else if (dateBean.getItemState() == 2) {
                    // 结束日期
                    bindItemOfEndDate(position, viewHolder);
                } else if (dateBean.getItemState() == 4) {
                    // 期间日期
                    bindItemOfSelectedDate(position, viewHolder);
                } else if (dateBean.getItemState() == 3) {
                    // 起止日期为同一天
                    bindItemOfBeginWithEndDate(viewHolder);
                } else {
                    bindItemOfNormalDate(viewHolder, dateBean);
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            // 1 为日期，2 为月份标题
            if (viewType == 1) {
                viewHolder = new DayViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.baseui_calendar_dialog_item_day,
                                parent, false));
                viewHolder.itemView.setOnClickListener(new ViewHolderClickListener(this, viewHolder, 0));
                // Day holders are marked non-recyclable, so RecyclerView does not reuse them for
                // other positions.
                viewHolder.setIsRecyclable(false);
            } else if (viewType == 2) {
                viewHolder = new MonthViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.baseui_calendar_dialog_item_month,
                                parent, false));
                viewHolder.itemView.setOnClickListener(new ViewHolderClickListener(this, viewHolder, 1));
            }
            return viewHolder;
        }

        /**
         * The dialog sets this once, in its constructor, to route taps to onClick.
         */
        public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener
                                                               onRecyclerViewItemClickListener) {
            this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
        }

        /**
         * Passes only a position; the receiver looks the cell up in dateBeans itself.
         */
        public interface OnRecyclerViewItemClickListener {
            void onItemClick(View view, int position);
        }

        /**
         * Holds the day text plus two side views that act as connectors to neighbouring cells in a
         * highlighted range.
         */
        public class DayViewHolder extends RecyclerView.ViewHolder {
            private TextView tvDay;

            private View leftMarginView;

            private View rightMarginView;

            private DayViewHolder(@NonNull View itemView) {
                super(itemView);
                tvDay = itemView.findViewById(R.id.tv_day);
                leftMarginView = itemView.findViewById(R.id.left_view);
                rightMarginView = itemView.findViewById(R.id.right_view);
            }
        }

        /**
         * Holds only the month label text.
         */
        public class MonthViewHolder extends RecyclerView.ViewHolder {
            private TextView tvMonth;

            private MonthViewHolder(@NonNull View itemView) {
                super(itemView);
                tvMonth = itemView.findViewById(R.id.tv_month);
            }
        }
    }
}
