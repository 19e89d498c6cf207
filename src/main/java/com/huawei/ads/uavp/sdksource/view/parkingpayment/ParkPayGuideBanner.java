/*
 * Shows a swipeable guide of four pages, one TitleImageInfo at a time in a GridView, with a row of
 * dot indicators below. A horizontal swipe is found by comparing the x position at ACTION_DOWN
 * with the x at ACTION_UP: moving right goes to the previous page and moving left to the next,
 * both wrapping around. Each page change builds a new ParkPayGuideAdapter over a one-item list and
 * then recolours the dots, so the grid only ever holds the current page.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.ads.embed.TitleImageInfo;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParkPayGuideBanner extends RelativeLayout implements View.OnTouchListener {
    public static final String TAG = "ParkPayGuideBanner";
    /**
     * One dot per guide entry, indexed like parkPayGuideDataList.
     */
    private ImageView[] tips;
    /**
     * Set at ACTION_DOWN and compared at ACTION_UP.
     */
    private float downX;
    private LinearLayout mPointContainerLl;
    private GridView gradView;
    private List<TitleImageInfo> parkPayGuideDataList;
    /**
     * Current page, kept from 0 to the list size minus 1.
     */
    private int index = 0;
    private Context mContext;

    /**
     * Converts dp to pixels using the display density and truncates; for example 5 dp at density
     * 2.0 gives 10 px.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    public ParkPayGuideBanner(Context context) {
        this(context, null);
    }

    public ParkPayGuideBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParkPayGuideBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.ads_vpd_guide_banner, this, true);
        // Three entries come from the anonymous subclass initializer and a fourth is added after
        // it; list order is page order.
        parkPayGuideDataList = new ArrayList<TitleImageInfo>() {
            {
                add(new TitleImageInfo(R.string.ads_vpd_guide_add_planet, R.layout.ads_vpd_guide_add_planet));
                add(new TitleImageInfo(R.string.ads_vpd_guide_support_lot, R.layout.ads_vpd_guide_scan));
                add(new TitleImageInfo(R.string.ads_vpd_guide_order_detail, R.layout.ads_vpd_guide_detail));
            }
        };
        parkPayGuideDataList.add(new TitleImageInfo(R.string.ads_vpd_guide_bind_hw_account,
                R.layout.ads_vpd_guide_bind_hw_account));

        gradView = (GridView) findViewById(R.id.ads_vpd_guide_adapter);
        gradView.setOnTouchListener(this);
        mPointContainerLl = (LinearLayout) findViewById(R.id.ads_vpd_banner_point_view);
        // Sized after all four entries are added, so there is one dot per page.
        tips = new ImageView[parkPayGuideDataList.size()];
        for (int i = 0; i < parkPayGuideDataList.size(); i++) {
            ImageView img = new ImageView(context);
            tips[i] = img;
            //params设置在线性布局容器中
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));
            params.rightMargin = dp2px(context, 5);//设置点距离右侧的margin距离为 5dp
            params.leftMargin = dp2px(context, 5);//设置点距离左侧的margin距离为 5dp
            // This translucent colour is replaced by setImageBackground straight after the loop.
            img.setBackgroundColor(getResources().getColor(R.color.translucent));
            //设置完params后将params设置到容器中
            mPointContainerLl.addView(img, params);
        }
        // The banner always starts on the first page.
        index = 0;
        ParkPayGuideAdapter parkPayGuideAdapter = new ParkPayGuideAdapter(mContext,
                Collections.singletonList(parkPayGuideDataList.get(index)));
        //在GridView中设置Adapter
        gradView.setAdapter(parkPayGuideAdapter);
        setImageBackground(index);
    }

    //根据滑动position，设置点标记的滑动效果
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.ads_vpd_guide_focus);
            } else {
                tips[i].setBackgroundResource(R.drawable.ads_vpd_guide_unfocus);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //当手指点击滑动的GridView时，将滑动的x坐标赋给downX
                downX = event.getX();
                break;

            case MotionEvent.ACTION_UP:
                //当手指松开时，将滑动的x坐标赋给for_x
                float for_x = event.getX();
                //如果for_x大于downX则执行上一个页面
                if (for_x > downX) {
                    // Adding the size keeps the value non-negative: from 0 with four pages, (0 - 1
                    // + 4) % 4 = 3.
                    index = (index - 1 + parkPayGuideDataList.size()) % parkPayGuideDataList.size();
                    ParkPayGuideAdapter parkPayGuideAdapter = new ParkPayGuideAdapter(mContext,
                            Collections.singletonList(parkPayGuideDataList.get(index)));
                    // 在GridView中设置Adapter
                    gradView.setAdapter(parkPayGuideAdapter);
                    setImageBackground(index);
                }
                //如果for_x小于downX则执行下一个页面
                if (for_x < downX) {
                    // Wraps forward: from 3 with four pages, (3 + 1) % 4 = 0.
                    index = (index + 1) % parkPayGuideDataList.size();
                    ParkPayGuideAdapter parkPayGuideAdapter = new ParkPayGuideAdapter(mContext,
                            Collections.singletonList(parkPayGuideDataList.get(index)));
                    //在GridView中设置Adapter
                    gradView.setAdapter(parkPayGuideAdapter);
                    setImageBackground(index);
                }
                break;
            default:
                break;
        }
        // Every event is consumed, so the GridView never handles touches itself; a tap with equal
        // x values changes nothing.
        return true;
    }
}
