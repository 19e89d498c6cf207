/*
 * Shows a non-negative integer as up to four digit images, each looked up by name as a drawable.
 * The constructor inflates four ImageViews plus an invalid-value container, and gives every digit
 * view the same width and height taken from attributes or default dimensions. setmNumber splits
 * the value into thousands, hundreds, tens and units. It shows only as many digit views as the
 * value needs and sets each image through selectImageSize.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velleria.sdk.R;

/**
 * 图片数字展示布局(最多显示4位数字)
 *
 */
public class JacImageNumberShowLayout extends LinearLayout {
    private static final int NUM_0 = 0;
    private static final int NUM_10 = 10;
    private static final int NUM_100 = 100;
    private static final int NUM_1000 = 1000;
    private static final int NUM_10000 = 10000;
    private static final int NUM_9 = 9;

    private ImageView mThousandIv;
    private ImageView mBitIv;
    private ImageView mHundredIv;
    private ImageView mTenIv;
    private LinearLayout invalidValueLl;
    /**
     * Last value passed to setmNumber, kept as given even when it is negative or capped for
     * display.
     */
    private int mNumber;
    private Context mContext;

    public JacImageNumberShowLayout(Context context) {
        this(context, null);
    }

    public JacImageNumberShowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JacImageNumberShowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.baseui_image_number_show_layout, this, true);
        mThousandIv = rootView.findViewById(R.id.iv_thousand);
        mHundredIv = rootView.findViewById(R.id.iv_hundred);
        mTenIv = rootView.findViewById(R.id.iv_ten);
        mBitIv = rootView.findViewById(R.id.iv_bit);
        invalidValueLl = rootView.findViewById(R.id.ll_invalid_value);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.JacImageNumberShowLayout);
        int numberWith = ta.getDimensionPixelOffset(R.styleable.JacImageNumberShowLayout_jac_inl_item_width, -1);
        int numberHeight = ta.getDimensionPixelOffset(R.styleable.JacImageNumberShowLayout_jac_inl_item_height, -1);
        ta.recycle();

        // -1 means the attribute was absent, so the baseui_dp_27 and baseui_dp_36 dimensions apply
        // instead.
        numberWith = (numberWith == -1) ? getResources().getDimensionPixelOffset(R.dimen.baseui_dp_27) : numberWith;
        numberHeight = (numberHeight == -1) ? getResources().getDimensionPixelOffset(R.dimen.baseui_dp_36) : numberHeight;

        // One LayoutParams object is shared by all four digit views, so they always get the same
        // size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(numberWith, numberHeight);
        mThousandIv.setLayoutParams(params);
        mHundredIv.setLayoutParams(params);
        mTenIv.setLayoutParams(params);
        mBitIv.setLayoutParams(params);
    }

    /**
     * Every branch resolves the drawable named jhomeui_number_ followed by the index in the app
     * package, so a digit of 7 looks up jhomeui_number_7; Resources.getIdentifier returns 0 when
     * no such drawable exists.
     */
    private int selectImageSize(int index) {
        switch (index) {
            case 0:
                return mContext.getResources().getIdentifier("jhomeui_number_" + index, "drawable",
                        mContext.getPackageName());
            case 1:
                return mContext.getResources().getIdentifier("jhomeui_number_" + index, "drawable",
                        mContext.getPackageName());
            case 2:
                return mContext.getResources().getIdentifier("jhomeui_number_" + index, "drawable",
                        mContext.getPackageName());
            case 3:
                return mContext.getResources().getIdentifier("jhomeui_number_" + index, "drawable",
                        mContext.getPackageName());
            case 4:
                return mContext.getResources().getIdentifier("jhomeui_number_" + index, "drawable",
                        mContext.getPackageName());
            case 5:
                return mContext.getResources().getIdentifier("jhomeui_number_" + index, "drawable",
                        mContext.getPackageName());
            case 6:
                return mContext.getResources().getIdentifier("jhomeui_number_" + index, "drawable",
                        mContext.getPackageName());
            case 7:
                return mContext.getResources().getIdentifier("jhomeui_number_" + index, "drawable",
                        mContext.getPackageName());
            case 8:
                return mContext.getResources().getIdentifier("jhomeui_number_" + index, "drawable",
                        mContext.getPackageName());
            case 9:
                return mContext.getResources().getIdentifier("jhomeui_number_" + index, "drawable",
                        mContext.getPackageName());
            default:
                return mContext.getResources().getIdentifier("jhomeui_number_" + index, "drawable",
                        mContext.getPackageName());
        }
    }

    /**
     * get value
     * @return result
     */
    public int getmNumber() {
        return mNumber;
    }

    /**
     * set value
     * @param number score
     */
    public void setmNumber(int number) {
        mNumber = number;
        // Each call first resets the views to a single visible unit digit and hides the
        // invalid-value container; the branches below then turn on the higher digit views the
        // value needs.
        invalidValueLl.setVisibility(GONE);
        mBitIv.setVisibility(VISIBLE);
        mThousandIv.setVisibility(GONE);
        mHundredIv.setVisibility(GONE);
        mTenIv.setVisibility(GONE);
        int a = NUM_0;
        int b = NUM_0;
        int c = NUM_0;
        int d = NUM_0;
        // Negative input keeps every digit at 0 and shows only the unit view, so -5 displays as 0.
        if (mNumber < NUM_0) {
            // negative values are shown as 0
            d = NUM_0;
        } else if (mNumber < NUM_10) {
            a = NUM_0;
            b = NUM_0;
            c = NUM_0;
            d = number;
        } else if (mNumber < NUM_100) {
            a = NUM_0;
            b = NUM_0;
            // For 47 this gives c = 4 and d = 7, with the tens view shown.
            c = number / NUM_10;
            // 个位
            d = number % NUM_10;
            mTenIv.setVisibility(VISIBLE);
        } else if (mNumber < NUM_1000) {
            // For 725 the steps below give b = 7, c = 25 / 10 = 2 and d = 5.
            a = NUM_0;
            // 百位
            b = number / NUM_100;
            // 十位
            c = number % NUM_100 / NUM_10;
            // 个位
            d = number % NUM_100 % NUM_10;
            mTenIv.setVisibility(VISIBLE);
            mHundredIv.setVisibility(VISIBLE);
        } else if (mNumber < NUM_10000) {
            // 千位
            a = number / NUM_1000;
            // 百位
            b = number % NUM_1000 / NUM_100;
            // 十位
            c = number % NUM_1000 % NUM_100 / NUM_10;
            // 个位
            d = number % NUM_1000 % NUM_100 % NUM_10;
            // For 4725 the steps above give a = 4, b = 725 / 100 = 7, c = 25 / 10 = 2 and d = 5,
            // and all four views are shown.
            mThousandIv.setVisibility(VISIBLE);
            mTenIv.setVisibility(VISIBLE);
            mHundredIv.setVisibility(VISIBLE);
        } else {
            // Values of 10000 or more are capped at 9999 on screen, while mNumber keeps the real
            // value.
            a = NUM_9;
            b = NUM_9;
            c = NUM_9;
            d = NUM_9;
            mThousandIv.setVisibility(VISIBLE);
            mTenIv.setVisibility(VISIBLE);
            mHundredIv.setVisibility(VISIBLE);
        }
        // Hidden leading views still get the image for digit 0, so they are ready if a later value
        // needs them.
        mBitIv.setImageResource(selectImageSize(d));
        mTenIv.setImageResource(selectImageSize(c));
        mHundredIv.setImageResource(selectImageSize(b));
        mThousandIv.setImageResource(selectImageSize(a));
    }
}
