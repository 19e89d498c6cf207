/*
 * Builds a load-more footer for the refresh layout: a centered horizontal row holding a rotating
 * progress image and a title text, created in code and customized from the CITFooter attributes.
 * The layout drives it through the RefreshFooter callbacks. onLoadmoreReleased shows and spins the
 * image, onStateChanged switches the title to the loading text, and onFinish stops the spin, hides
 * the image and shows the finish or failed text. While the mLoadmoreFinished flag is set through
 * setLoadmoreFinished, those callbacks do nothing, so the all-loaded text stays shown. Vertical
 * padding is settled once in initPadding and reapplied on every measure.
 */
package com.huawei.hh.filepicker.ui.refresh.footer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshFooter;
import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshKernel;
import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshLayout;
import com.huawei.hh.filepicker.ui.refresh.layout.constant.HHRefreshState;
import com.huawei.hh.filepicker.ui.refresh.layout.constant.HHSpinnerStyle;
import com.huawei.hh.filepicker.ui.refresh.layout.util.DensityUtil;

/**
 * 刷新Footer
 */
public class HHCITFooter extends RelativeLayout implements RefreshFooter {

    /**
     * Null until onInitialized stores it, which is why setPrimaryColor checks it before forwarding
     * the background color.
     */
    protected RefreshKernel mRefreshKernel;
    protected ImageView mProgressView;
    protected TextView mTitleText;
    protected HHSpinnerStyle mHHSpinnerStyle = HHSpinnerStyle.TRANSLATE;
    /**
     * Field initializers run after the RelativeLayout constructor, so getResources already works
     * here; initView may then replace these defaults with attribute values.
     */
    private String refreshFooterLoading = getResources().getString(R.string.refresh_footer_loading);
    /**
     * Empty by default, so a successful load leaves the title blank unless citTextFooterFinish
     * supplies a text.
     */
    private String refreshFooterFinish = "";
    private String refreshFooterFailed = getResources().getString(R.string.refresh_footer_faild);
    private String refreshFooterAllloaded = getResources().getString(R.string.refresh_footer_allloaded);
    /**
     * Returned by onFinish; citFinishDuration can override the 500 default.
     */
    protected int mFinishDuration = 500;

    /**
     * Kept so onInitialized can pass a color set earlier, for example from citPrimaryColor, on to
     * the kernel.
     */
    protected int mBackgroundColor = 0;

    /**
     * When true, onFinish, onLoadmoreReleased and onStateChanged leave the views untouched.
     */
    protected boolean mLoadmoreFinished = false;

    /**
     * Pixel values that onMeasure reapplies whenever the height is not exact; initPadding
     * overwrites these defaults of 20 raw pixels.
     */
    protected int mPaddingTops = 20;
    protected int mPaddingBottoms = 20;

    public HHCITFooter(Context context) {
        super(context);
        initView(context, null);
    }

    public HHCITFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HHCITFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        DensityUtil densityUtil = new DensityUtil();
        // With a null attrs, as in the one-argument constructor, none of the attributes have
        // values, so every default below is used.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CITFooter);
        LinearLayout mLayout = new LinearLayout(context);
        LayoutParams lpHeaderParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        lpHeaderParams.addRule(CENTER_IN_PARENT);
        addView(mLayout, lpHeaderParams);

        // The progress image is added before the title, so it sits on the left of the row.
        configProgres(densityUtil, context, mLayout, ta);
        // The title text is set here, before the citTextfooterLoading override below is read.
        // When that override is present, the title is updated to it right away.
        configTextView(densityUtil, context, mLayout);

        if (ta.hasValue(R.styleable.CITFooter_citTextfooterLoading)) {
            refreshFooterLoading = ta.getString(R.styleable.CITFooter_citTextfooterLoading);
            mTitleText.setText(refreshFooterLoading);
        }
        if (ta.hasValue(R.styleable.CITFooter_citTextFooterFinish)) {
            refreshFooterFinish = ta.getString(R.styleable.CITFooter_citTextFooterFinish);
        }
        if (ta.hasValue(R.styleable.CITFooter_citTextFooterFailed)) {
            refreshFooterFailed = ta.getString(R.styleable.CITFooter_citTextFooterFailed);
        }
        if (ta.hasValue(R.styleable.CITFooter_citTextFooterAllloaded)) {
            refreshFooterAllloaded = ta.getString(R.styleable.CITFooter_citTextFooterAllloaded);
        }

        // 开发视图状态下保持可见
        if (!isInEditMode()) {
            // Outside edit mode the image starts hidden, and onLoadmoreReleased shows it.
            mProgressView.setVisibility(GONE);
        }

        mFinishDuration = ta.getInt(R.styleable.CITFooter_citFinishDuration, mFinishDuration);
        // The attribute's integer is used directly as an enum ordinal; when it is absent, the
        // current TRANSLATE ordinal keeps the default.
        mHHSpinnerStyle = HHSpinnerStyle.values()[ta.getInt(
                R.styleable.CITFooter_citClassicsSpinnerStyle,
                mHHSpinnerStyle.ordinal())];

        if (ta.hasValue(R.styleable.CITFooter_citDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(R.styleable.CITFooter_citDrawableProgress));
        } else {
            mProgressView.setImageDrawable(this.getResources().getDrawable(R.drawable.cit_footer));
        }

        if (ta.hasValue(R.styleable.CITFooter_citTextSizeTitle)) {
            // A given title size is applied in pixels; the dp2px(16) fallback is never reached
            // because hasValue has already been checked. Without the attribute, the size is 12sp.
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ta.getDimensionPixelSize(R.styleable.CITFooter_citTextSizeTitle, DensityUtil.dp2px(16)));
        } else {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        if (ta.hasValue(R.styleable.CITFooter_citPrimaryColor)) {
            // These setters run before any kernel is attached, so setPrimaryColor only stores and
            // paints the color here.
            setPrimaryColor(ta.getColor(R.styleable.CITFooter_citPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.CITFooter_citAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.CITFooter_citAccentColor, 0));
        }

        // Recycled only after every attribute is read, including those read inside configProgres.
        ta.recycle();
        // Runs after the attributes so it sees the padding declared on the view.
        initPadding(densityUtil);
    }

    private void configProgres(DensityUtil densityUtil, Context context, LinearLayout mLayout, TypedArray ta) {
        // The image starts at 14dp square. citDrawableProgressSize and then citDrawableSize may
        // replace that size below.
        LinearLayout.LayoutParams lpProgressParams = new LinearLayout.LayoutParams(densityUtil.dip2px(14), densityUtil.dip2px(14));
        lpProgressParams.gravity = Gravity.CENTER_VERTICAL;
        mProgressView = new ImageView(context);
        // The linear interpolator makes the long rotation in onLoadmoreReleased turn at a constant
        // speed.
        mProgressView.animate().setInterpolator(new LinearInterpolator());
        mLayout.addView(mProgressView, lpProgressParams);

        lpProgressParams.width = ta.getLayoutDimension(R.styleable.CITFooter_citDrawableProgressSize, lpProgressParams.width);
        lpProgressParams.height = ta.getLayoutDimension(R.styleable.CITFooter_citDrawableProgressSize, lpProgressParams.height);

        // Read after citDrawableProgressSize, so citDrawableSize wins when both are set.
        lpProgressParams.width = ta.getLayoutDimension(R.styleable.CITFooter_citDrawableSize, lpProgressParams.width);
        lpProgressParams.height = ta.getLayoutDimension(R.styleable.CITFooter_citDrawableSize, lpProgressParams.height);
    }

    private void configTextView(DensityUtil densityUtil, Context context, LinearLayout mLayout) {
        mTitleText = new TextView(context);
        mTitleText.setId(android.R.id.widget_frame);
        mTitleText.setTextColor(context.getResources().getColor(R.color.hh_footer_text_color));
        // Uses the resource default at this point. initView replaces it if citTextfooterLoading is
        // present.
        mTitleText.setText(refreshFooterLoading);
        LinearLayout.LayoutParams lpTitleParams
                = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        // A 6dp left margin separates the text from the progress image.
        lpTitleParams.setMargins(densityUtil.dip2px(6), 0, 0, 0);
        lpTitleParams.gravity = Gravity.CENTER_VERTICAL;
        mLayout.addView(mTitleText, lpTitleParams);
    }

    /**
     * A side left at zero gets 20dp and a side already set is kept. For example, with top 0 and
     * bottom 12px, the top becomes 20dp and the bottom stays 12px. When both sides are nonzero,
     * the values are only recorded and setPadding is not called.
     */
    private void initPadding(DensityUtil densityUtil) {
        if (getPaddingTop() == 0) {
            mPaddingTops = densityUtil.dip2px(20);
            if (getPaddingBottom() == 0) {
                mPaddingBottoms = densityUtil.dip2px(20);
                setPadding(getPaddingLeft(), mPaddingTops, getPaddingRight(), mPaddingBottoms);
            } else {
                mPaddingBottoms = getPaddingBottom();
                setPadding(getPaddingLeft(), mPaddingTops, getPaddingRight(), mPaddingBottoms);
            }
        } else {
            mPaddingTops = getPaddingTop();
            // This 20dp bottom is used only when the declared bottom is zero; the else branch
            // below replaces it with the declared bottom.
            mPaddingBottoms = densityUtil.dip2px(20);
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), mPaddingTops, getPaddingRight(), mPaddingBottoms);
            } else {
                mPaddingTops = getPaddingTop();
                mPaddingBottoms = getPaddingBottom();
            }
        }
    }

    @Override
    @NonNull
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public HHSpinnerStyle getSpinnerStyle() {
        return mHHSpinnerStyle;
    }

    /**
     * 是否支持水平拖动
     *
     * @return false将会禁止Footer水平拖动
     */
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (!mLoadmoreFinished) {
            // Rotates back to 0 over 300ms, which ends the 60-second spin begun in
            // onLoadmoreReleased.
            mProgressView.animate().rotation(0).setDuration(300);
            mProgressView.setVisibility(GONE);
            if (success) {
                mTitleText.setText(refreshFooterFinish);
            } else {
                mTitleText.setText(refreshFooterFailed);
            }
            // The all-loaded state returns 0 instead, and its text is left in place.
            return mFinishDuration;
        }
        return 0;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
        // The stored color is forwarded now because setPrimaryColor could not reach the kernel
        // before this call.
        mRefreshKernel.requestDrawBackgoundForFooter(mBackgroundColor);
    }

    @Override
    public void onPullingUp(float percent, int offset, int footerHeight, int extendHeight) {
    }

    @Override
    public void onPullReleasing(float percent, int offset, int footerHeight, int extendHeight) {
    }

    @Override
    public void onLoadmoreReleased(RefreshLayout layout, int footerHeight, int extendHeight) {
        if (!mLoadmoreFinished) {
            mProgressView.setVisibility(View.VISIBLE);
            // Turns 36000 degrees in 60000ms, that is 100 turns at 0.6s each, so the image keeps
            // spinning until onFinish or setLoadmoreFinished resets it.
            mProgressView.animate().rotation(36000).setDuration(60000);
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, HHRefreshState oldState, HHRefreshState newState) {
        if (!mLoadmoreFinished) {
            switch (newState) {
                case REFRESHING:
                    // A header refresh hides the footer's spinner.
                    mProgressView.setVisibility(GONE);
                    break;
                case LOADING:
                case LOAD_RELEASED:
                    // Puts the loading text back over any finish or failed text left from an
                    // earlier load.
                    mTitleText.setText(refreshFooterLoading);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置指示器颜色
     */
    public HHCITFooter setAccentColor(@ColorInt int accentColor) {
        mTitleText.setTextColor(accentColor);
        return this;
    }

    /**
     * 设置主题颜色
     */
    public HHCITFooter setPrimaryColor(@ColorInt int primaryColor) {
        // Stored as well as painted, so a kernel attached later still gets the color in
        // onInitialized.
        mBackgroundColor = primaryColor;
        setBackgroundColor(primaryColor);
        if (mRefreshKernel != null) {
            mRefreshKernel.requestDrawBackgoundForFooter(mBackgroundColor);
        }
        return this;
    }

    public HHCITFooter setProgressResource(@DrawableRes int resId) {
        mProgressView.setImageResource(resId);
        return this;
    }

    /**
     * 设置颜色
     */
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // This only acts in FIXED_BEHIND style with at least one color. A BitmapDrawable
        // background is kept rather than replaced by colors[0].
        if (mHHSpinnerStyle == HHSpinnerStyle.FIXED_BEHIND && colors.length > 0) {
            if (!(getBackground() instanceof BitmapDrawable)) {
                setPrimaryColor(colors[0]);
            }
            if (colors.length > 1) {
                setAccentColor(colors[1]);
            } else {
                // With a single color, the text gets a contrasting color: a white background
                // (0xffffffff) gets gray 0xff666666, and any other color gets white.
                setAccentColor(colors[0] == 0xffffffff ? 0xff666666 : 0xffffffff);
            }
        }
    }

    /**
     * 设置内容视图显示完整的反馈
     */
    @Override
    public boolean setLoadmoreFinished(boolean finished) {
        // The views change only when the flag changes. In both directions the spinner is stopped
        // and hidden, but the title is changed only when the flag turns true.
        if (mLoadmoreFinished != finished) {
            mLoadmoreFinished = finished;
            if (finished) {
                mTitleText.setText(refreshFooterAllloaded);
            }
            mProgressView.animate().rotation(0).setDuration(300);
            mProgressView.setVisibility(GONE);
        }
        // Returns true whether or not the flag changed.
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            // An exact height drops the vertical padding to zero; otherwise the padding from
            // initPadding is restored. The padding is set before super.onMeasure, so this measure
            // pass already uses it.
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), mPaddingTops, getPaddingRight(), mPaddingBottoms);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public HHCITFooter setSpinnerStyle(HHSpinnerStyle mHHSpinnerStyle) {
        this.mHHSpinnerStyle = mHHSpinnerStyle;
        return this;
    }
}
