/*
 * Pull-down refresh header whose views come from the hh_refresh_header layout: an animated
 * three-dot view, plus a tip row with an icon and text over a colored background. While the user
 * pulls, onStateChanged hides the tip and shows the dots on a neutral background. onStartAnimator
 * starts the dots, and onFinish stops them and, when showTip is on, shows a green success or red
 * failure tip and returns 500, otherwise 0. CITHeader attributes can supply the tip texts and turn
 * the tip off. It always reports the TRANSLATE spinner style.
 */
package com.huawei.hh.filepicker.ui.refresh.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshHeader;
import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshKernel;
import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshLayout;
import com.huawei.hh.filepicker.ui.refresh.layout.constant.HHRefreshState;
import com.huawei.hh.filepicker.ui.refresh.layout.constant.HHSpinnerStyle;
import com.huawei.hh.filepicker.ui.refresh.layout.view.HHThreeDotView;

/**
 * HHCIT 默认样式下拉刷新头部。
 *
 */
public class HHCITHeader extends RelativeLayout implements RefreshHeader {

    protected View tipView;
    protected View backgroundView;
    protected HHThreeDotView HHThreeDotView;
    protected TextView tipTv;

    /**
     * These stay null when the attribute is absent; onFinish then uses the refresh_success or
     * refresh_fail string.
     */
    private String failTip;
    private String successTip;
    /**
     * True unless the showTip attribute says otherwise. When false, onFinish hides the tip and
     * returns 0.
     */
    private boolean showTip = true;

    protected ImageView tipImageView;

    public HHCITHeader(Context context) {
        // Both shorter constructors chain to the three-argument one with defStyleAttr 0, so init
        // runs exactly once.
        this(context, null);
    }

    public HHCITHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HHCITHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initView(context);
        // The views are found before the attributes are read, and parseAttr only sets fields. A
        // null attrs leaves every default in place.
        parseAttr(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.hh_refresh_header, this, true);
        tipView = findViewById(R.id.tip);
        backgroundView = findViewById(R.id.root);
        tipTv = (TextView) findViewById(R.id.tipTextView);
        tipImageView = (ImageView) findViewById(R.id.tipImageView);
        // Each setter and callback below uses these lookups without a null check, so the inflated
        // layout must contain every one of these ids.
        HHThreeDotView = (HHThreeDotView) findViewById(R.id.threeDotView);

    }

    private void parseAttr(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CITHeader);
            failTip = a.getString(R.styleable.CITHeader_failTip);
            successTip = a.getString(R.styleable.CITHeader_successTip);
            showTip = a.getBoolean(R.styleable.CITHeader_showTip, true);
            a.recycle();
        }
    }

    /**
     * 设置默认颜色
     *
     * @param color
     */
    public void setDefaultColor(int color) {
        // Delegates straight to the dot view; the per-dot setters below do the same for a single
        // dot.
        HHThreeDotView.setDefaultColor(color);
    }

    /**
     * 设置第一个点颜色
     *
     * @param color
     */
    public void setOneDotColor(int color) {
        HHThreeDotView.setOneDotColor(color);
    }

    /**
     * 设置第二个点颜色
     *
     * @param color
     */
    public void setTwoDotColor(int color) {
        HHThreeDotView.setTwoDotColor(color);
    }

    /**
     * 设置第三个点颜色
     *
     * @param color
     */
    public void setThreeDotColor(int color) {
        HHThreeDotView.setThreeDotColor(color);
    }

    @Override
    @NonNull
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public HHSpinnerStyle getSpinnerStyle() {
        return HHSpinnerStyle.TRANSLATE;//指定为平移，不能null
    }

    /**
     * 是否支持水平拖动
     *
     * @return false将会禁止Header水平拖动
     */
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, HHRefreshState oldState, HHRefreshState newState){
        // Only NONE and PULL_DOWN_TO_REFRESH reset the view. Other states keep whatever onFinish
        // showed, so the tip stays visible until the next pull begins.
        switch (newState) {
            case NONE:
            case PULL_DOWN_TO_REFRESH:
                // INVISIBLE rather than GONE, so the tip keeps its place in the layout while the
                // dots show.
                tipView.setVisibility(INVISIBLE);
                HHThreeDotView.setVisibility(VISIBLE);
                backgroundView.setBackgroundColor(getResources().getColor(R.color.hh_refresh_prompt_bg));
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight) {
        HHThreeDotView.startAnimator();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The dots are stopped and hidden whether or not the tip is shown.
        HHThreeDotView.stopAnimator();
        HHThreeDotView.setVisibility(INVISIBLE);
        if (showTip) {
            tipView.setVisibility(VISIBLE);
            if (success) {
                // TextUtils.isEmpty catches both null and an empty attribute, so either one falls
                // back to the resource string.
                tipTv.setText(TextUtils.isEmpty(successTip) ? getResources().getString(R.string.refresh_success) : successTip);
                tipTv.setTextColor(ContextCompat.getColor(this.getContext(), R.color.hh_refresh_prompt_green_text_color));
                tipImageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.refresh_new_success));
                backgroundView.setBackgroundColor(getResources().getColor(R.color.hh_refresh_prompt_green_bg));
            } else {
                tipTv.setText(TextUtils.isEmpty(failTip) ? getResources().getString(R.string.refresh_fail) : failTip);
                tipTv.setTextColor(ContextCompat.getColor(this.getContext(), R.color.hh_refresh_prompt_red_text_color));
                tipImageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.refresh_new_fail));
                backgroundView.setBackgroundColor(getResources().getColor(R.color.hh_refresh_prompt_red_bg));
            }
            // The same 500 is returned for success and failure.
            return 500;
        } else {
            tipView.setVisibility(INVISIBLE);
            return 0;
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {
    }

    @Override
    public void onRefreshReleased(RefreshLayout layout, int headerHeight, int extendHeight) {
    }

    @Override
    public void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            // Only the first color is used, as the dot view's background; an empty array changes
            // nothing.
            HHThreeDotView.setBackgroundColor(colors[0]);
        }
    }
}
