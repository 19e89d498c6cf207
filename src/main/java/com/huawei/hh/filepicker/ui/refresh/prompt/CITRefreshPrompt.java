/*
 * Shows a refresh result as a banner: an icon followed by a text over a colored background, which
 * slides down from above and later slides back up and is hidden. initView builds the two child
 * views once, styling them from XML attributes or built-in defaults. sendSuccessPrompt and
 * sendFailPrompt restyle both views, make the banner visible, start the enter slide and post a
 * delayed hide message. The handler turns that message into the exit slide, which sets the banner
 * GONE when it finishes.
 */
package com.huawei.hh.filepicker.ui.refresh.prompt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.ui.refresh.layout.internal.HHSafeHandler;
import com.huawei.hh.filepicker.ui.refresh.layout.util.DensityUtil;

/**
 * 下拉刷新成功完成后给出提示，成功或失败的提示图片，提示文字 及背景颜色皆可自定义
 */
public class CITRefreshPrompt extends LinearLayout {
    /**
     * The only message code posted to handler; removeMessages uses it to drop a pending hide
     * before a new one is posted.
     */
    private static final int MSG_HIDE_ANIMATOR_EXIT = 1;

    /**
     * 提示 文本控件
     */
    protected TextView mPromptText;

    /**
     * 提示 图片控件
     */
    protected ImageView mPromptImage;

    /**
     * Pixel size of the icon read from XML. It is set only when both the width and height
     * attributes are present; otherwise it stays 0 while the icon still gets the 15 dp fallback.
     */
    protected int drawablePromptWidth;

    protected int drawablePromptHeight;

    /**
     * Any message it receives starts exitAnimator, since neither msg.what nor ref is checked, so
     * every message posted here hides the banner.
     */
    protected HHSafeHandler handler = new HHSafeHandler(this) {
        @Override
        public void handleMessage(Object ref, Message msg) {
            exitAnimator();
        }
    };

    /**
     * This constructor runs initView with no attributes, so the image and text views use the
     * default style.
     */
    public CITRefreshPrompt(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Used when inflated from XML; each custom attribute present in attrs overrides the matching
     * default chosen in initView.
     */
    public CITRefreshPrompt(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * initView calls obtainStyledAttributes without a default style, so defStyleAttr only reaches
     * the LinearLayout superclass and does not feed the custom attributes.
     */
    public CITRefreshPrompt(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Same as above for defStyleRes; the annotation marks that this LinearLayout constructor needs
     * Lollipop or later.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CITRefreshPrompt(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * 提示view进入动画，从顶部至下滑出.
     */
    private void enterAnimator() {
        // Slides from one full height above its place down to 0 over 600 ms. getHeight() is read
        // at this moment, so if it is 0 the slide has no visible movement.
        ObjectAnimator enterAnimate = ObjectAnimator.ofFloat(this, "translationY", new float[]{-getHeight(), 0});
        AnimatorSet set = new AnimatorSet();
        set.setDuration(600);
        set.play(enterAnimate);
        set.setInterpolator(new LinearInterpolator());
        set.start();
    }

    /**
     * 提示view退出动画，向上滑出隐藏.
     */
    private void exitAnimator() {
        // Reverses the enter slide, from 0 up to minus the current height over 600 ms. The banner
        // ends both translated out of view and GONE, so it also takes no layout space.
        ObjectAnimator exitAnimate = ObjectAnimator.ofFloat(this, "translationY", new float[]{0, -getHeight()});
        final AnimatorSet set = new AnimatorSet();
        set.setDuration(600);
        set.play(exitAnimate);
        set.setInterpolator(new LinearInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(View.VISIBLE);
            }
        });
        set.start();
    }

    /**
     * 对view 初始化操作.
     */
    private void initView(Context context, AttributeSet attrs) {
        DensityUtil density = new DensityUtil();
        mPromptImage = new ImageView(context);
        mPromptText = new TextView(context);

        // With null attrs, as from the one-argument constructor, hasValue is false for every
        // index, so each setter below takes its default branch.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CITRefreshPrompt);
        setImageDrawable(ta, context);
        setLayoutParams(ta, density);

        //文字的相关属性
        setText(ta, context);
        setTextSize(ta);
        setTextColor(ta, context);
        //背景颜色.
        setBackgroundColor(ta, context);

        LayoutParams txtLp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        txtLp.setMargins(density.dip2px(5), 0, 0, 0);
        mPromptText.setLayoutParams(txtLp);

        // LinearLayout's default orientation is horizontal, so adding the image first puts the
        // icon left of the text, which keeps a 5 dp start margin from txtLp.
        addView(mPromptImage);
        addView(mPromptText);
        setGravity(Gravity.CENTER);
        // Returns the TypedArray to the pool; it must not be read afterwards, so every attribute
        // read happens in the calls above.
        ta.recycle();
    }

    /**
     * 设置背景
     */
    private void setBackgroundColor(TypedArray ta, Context context) {
        // A private overload of View.setBackgroundColor(int); the one-argument calls inside
        // resolve to that int version, not back to this method.
        if (ta.hasValue(R.styleable.CITRefreshPrompt_citPromptBgColor)) {
            setBackgroundColor(ta.getColor(R.styleable.CITRefreshPrompt_citPromptBgColor,
                    ContextCompat.getColor(context, R.color.hh_refresh_prompt_green_bg)));
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.hh_refresh_prompt_green_bg));
        }
    }

    /**
     * 设置文本颜色.
     */
    private void setTextColor(TypedArray ta, Context context) {
        if (ta.hasValue(R.styleable.CITRefreshPrompt_citPromptTextColor)) {
            mPromptText.setTextColor(ta.getColor(R.styleable.CITRefreshPrompt_citPromptTextColor,
                    ContextCompat.getColor(context, R.color.hh_refresh_prompt_green_text_color)));
        } else {
            mPromptText.setTextColor(
                    ContextCompat.getColor(context, R.color.hh_refresh_prompt_green_text_color));
        }
    }

    /**
     * 设置图片drawable.
     */
    private void setImageDrawable(TypedArray ta, Context context) {
        // Uses the XML drawable if given, else the success icon; both send methods later replace
        // it with their own built-in icons.
        if (ta.hasValue(R.styleable.CITRefreshPrompt_citDrawablePrompt)) {
            mPromptImage.setImageDrawable(
                    ta.getDrawable(R.styleable.CITRefreshPrompt_citDrawablePrompt));
        } else {
            mPromptImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.refresh_success));
        }
    }

    /**
     * 设置规定大小.
     */
    private void setLayoutParams(TypedArray ta, DensityUtil density) {
        LayoutParams layoutParams;
        // Both width and height must be given. If only one is set, both sides fall back to
        // density.dip2px(15) in the else branch.
        if (ta.hasValue(R.styleable.CITRefreshPrompt_citDrawablePromptWidth)
                && ta.hasValue(R.styleable.CITRefreshPrompt_citDrawablePromptHeight)) {
            // getDimensionPixelOffset already returns pixels, so the value is used as is below.
            // For example, 20dp on a density-3 screen gives 60 px.
            drawablePromptWidth =
                    ta.getDimensionPixelOffset(R.styleable.CITRefreshPrompt_citDrawablePromptWidth,
                            density.dip2px(15));
            drawablePromptHeight =
                    ta.getDimensionPixelOffset(R.styleable.CITRefreshPrompt_citDrawablePromptHeight,
                            density.dip2px(15));
            layoutParams = new LayoutParams(drawablePromptWidth,
                    drawablePromptHeight);
        } else {
            layoutParams = new LayoutParams(density.dip2px(15), density.dip2px(15));
        }
        mPromptImage.setLayoutParams(layoutParams);
    }

    /**
     * 设置要提示的文字.
     */
    private void setText(TypedArray ta, Context context) {
        if (ta.hasValue(R.styleable.CITRefreshPrompt_citPromptText)) {
            mPromptText.setText(ta.getString(R.styleable.CITRefreshPrompt_citPromptText));
        } else {
            mPromptText.setText(context.getString(R.string.refresh_success));
        }
    }

    /**
     * 提示文字大小.
     */
    private void setTextSize(TypedArray ta) {
        if (ta.hasValue(R.styleable.CITRefreshPrompt_citPromptTextSize)) {
            // Read as pixels and applied below as a pixel value. For example, 14sp at density 3
            // reads as 42, which renders as 42 px.
            int textSize = ta.getDimensionPixelSize(R.styleable.CITRefreshPrompt_citPromptTextSize, 0);
            // A size that resolves to 0 or less, for example 0sp, is ignored and 12 sp is used,
            // the same as when the attribute is absent.
            if (textSize > 0) {
                mPromptText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            } else {
                mPromptText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        } else {
            mPromptText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
    }

    /**
     * 刷新失败提示.
     */
    public void sendFailPrompt() {
        // Overwrites the text, colors and icon with the built-in failure values each time, so
        // XML-customized values from initView do not survive a prompt.
        mPromptText.setText(getResources().getString(R.string.refresh_fail));
        mPromptText.setTextColor(
                ContextCompat.getColor(getContext(), R.color.hh_refresh_prompt_red_text_color));
        mPromptImage
                .setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.refresh_fail));
        setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.hh_refresh_prompt_red_bg));
        // Set VISIBLE before enterAnimator so the banner is drawn during the slide, since an
        // earlier exitAnimator leaves it GONE.
        setVisibility(VISIBLE);
        enterAnimator();
        // Hide is scheduled 2000 ms after the enter animation starts. Earlier hide messages are
        // removed first, so only the latest prompt's hide runs.
        handler.removeMessages(MSG_HIDE_ANIMATOR_EXIT);
        handler.sendEmptyMessageDelayed(MSG_HIDE_ANIMATOR_EXIT, 2000);
    }

    /**
     * 刷新成功提示.
     */
    public void sendSuccessPrompt() {
        // Resets all four styles to the built-in success values, undoing an earlier sendFailPrompt
        // as well as any XML customization.
        mPromptText.setText(getResources().getString(R.string.refresh_success));
        mPromptText.setTextColor(ContextCompat
                .getColor(getContext(), R.color.hh_refresh_prompt_green_text_color));
        mPromptImage.setImageDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.refresh_success));
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.hh_refresh_prompt_green_bg));
        setVisibility(VISIBLE);
        enterAnimator();
        handler.removeMessages(MSG_HIDE_ANIMATOR_EXIT);
        handler.sendEmptyMessageDelayed(MSG_HIDE_ANIMATOR_EXIT, 2000);
    }
}
