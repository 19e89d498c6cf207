/*
 * Builds a small centred drag handle in code: the view gives itself 80x40dp centred layout params
 * and adds a 60x20dp centred image child. setSliderVisible switches it between VISIBLE and GONE.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.embed.DisplayUtils;
import com.huawei.releaseadssdk.R;

public class VideoSliderView extends FrameLayout {
    private ImageView mSliderHandle;

    public VideoSliderView(@NonNull Context context) {
        this(context, null);
    }

    public VideoSliderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSliderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * These layout params are replaced when a parent inflates this view from XML or adds it with
     * its own params.
     */
    private void initView(Context context) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
            DisplayUtils.dp2px(80),
            DisplayUtils.dp2px(40)
        );
        lp.gravity = Gravity.CENTER;
        this.setLayoutParams(lp);

        mSliderHandle = new ImageView(context);
        mSliderHandle.setImageResource(R.drawable.bottom_sheet_png);
        FrameLayout.LayoutParams sliderLp = new FrameLayout.LayoutParams(
            DisplayUtils.dp2px(60),
            DisplayUtils.dp2px(20)
        );
        sliderLp.gravity = Gravity.CENTER;
        try {
            this.addView(mSliderHandle, sliderLp);
        } catch (IllegalStateException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void setSliderVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden slider takes no space in its parent's layout.
        this.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
