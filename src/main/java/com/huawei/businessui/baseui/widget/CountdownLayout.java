/*
 * Shows a minutes:seconds countdown as four digit images. The constructor inflates the layout,
 * keeps the four image views and reads num_size. setMillis formats the duration and sets each
 * view's background to the drawable named from a size prefix and one digit. No timer lives here;
 * callers call setMillis on each tick.
 */
package com.huawei.businessui.baseui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

import app.core.StringFormatter;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class CountdownLayout extends LinearLayout {
    private static final String TAG = "CountdownShowLayout";

    private Context mContext;

    private ImageView minuteNum1Iv;

    private ImageView minuteNum2Iv;

    private ImageView secondNum1Iv;

    private ImageView secondNum2Iv;

    /**
     * 倒计时控件显示数字大小
     */
    private int imageNumSize;

    public CountdownLayout(Context context) {
        this(context, null);
    }

    public CountdownLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.baseui_countdown_show_layout, this, true);
        this.minuteNum1Iv = (ImageView) view.findViewById(R.id.iv_minute_num1);
        this.minuteNum2Iv = (ImageView) view.findViewById(R.id.iv_minute_num2);
        this.secondNum1Iv = (ImageView) view.findViewById(R.id.iv_second_num1);
        this.secondNum2Iv = (ImageView) view.findViewById(R.id.iv_second_num2);
        TypedArray countdownNumSize = context.obtainStyledAttributes(attrs, R.styleable.CountdownLayout);
        this.imageNumSize = countdownNumSize.getInt(R.styleable.CountdownLayout_num_size, 0);
        countdownNumSize.recycle();
    }

    /**
     * Looks up the drawable by name at run time; getIdentifier returns 0 when no such drawable
     * exists, and setBackgroundResource(0) then clears the image.
     */
    private int selectImageSize(String number) {
        int size = this.imageNumSize;
        if (size == 0) {
            return this.mContext.getResources().getIdentifier(StringFormatter.concat("baseui_width_26dp_height_53dp_", number),
                    "drawable", this.mContext.getPackageName());
        }
        if (size == 1) {
            return this.mContext.getResources().getIdentifier(StringFormatter.concat("baseui_width_31dp_height_64dp_", number),
                    "drawable", this.mContext.getPackageName());
        }
        return this.mContext.getResources().getIdentifier(StringFormatter.concat(
                "baseui_width_34dp_height_70dp_", number), "drawable", this.mContext.getPackageName());
    }

    @SuppressLint("SimpleDateFormat")
    public void setMillis(long millis) {
        // "mm" is minute-of-hour, so durations of an hour or more show only the minutes inside the
        // hour, e.g. 3,600,000 ms shows 00:00.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        // A duration, not a wall-clock time: avoid shifting minutes by the zone offset
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = format.format(Long.valueOf(millis));
        Logger.i(TAG, time);
        // For 125,000 ms the text is "02:05": characters 0 and 1 give "0" and "2", index 2 is the
        // colon, and characters 3 and 4 give "0" and "5".
        this.minuteNum1Iv.setBackgroundResource(selectImageSize(time.substring(0, 1)));
        this.minuteNum2Iv.setBackgroundResource(selectImageSize(time.substring(1, 2)));
        this.secondNum1Iv.setBackgroundResource(selectImageSize(time.substring(3, 4)));
        this.secondNum2Iv.setBackgroundResource(selectImageSize(time.substring(4)));
    }
}
